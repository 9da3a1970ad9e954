/*
 * Maps Android layout resources to the data-binding classes built for them, and answers the
 * reverse lookups. getDataBinder turns a layout resource id into a dense internal id from 1 to 201
 * through layoutIdsByResource. It requires the root view to carry a tag, then picks one of five
 * createBindingFor methods by (id - 1) / 50. Each of those compares the tag with the single string
 * its case expects and either constructs the binding or throws. getLayoutId goes from such a tag
 * string back to the layout resource, getBrFieldName turns a numeric binding field id into its
 * name, and both read holder tables that are filled on first use.
 */
package com.vellano.vellano;

import app.databinding.ActionBarBinding;
import app.databinding.ActionBarBinding2;
import app.databinding.ActionBarBinding3;
import app.databinding.ActionFooterBindingImpl;
import app.databinding.ActivityChatBinding;
import app.databinding.ActivityLessonBinding;
import app.databinding.ActivitySettingBinding;
import app.databinding.AnswerCommentBinding;
import app.databinding.AttentionRecommendHeaderBinding;
import app.databinding.AudioListBinding;
import app.databinding.AutoScrollGifBindingImpl;
import app.databinding.AvatarBinding3;
import app.databinding.AvatarContainerBinding;
import app.databinding.BannerFormBinding;
import app.databinding.BookInfoBinding;
import app.databinding.LorreRiaItemBinding2;
import app.databinding.CyvaDorBinding;
import app.databinding.BuddhistHomeBinding;
import app.databinding.ButtonBindingImpl;
import app.databinding.ButtonInputBinding;
import app.databinding.ChatBinding;
import app.databinding.ChatInputWithAudioBinding;
import app.databinding.CheckItemBinding2;
import app.databinding.CommentDetailBinding;
import app.databinding.CommentInputBinding;
import app.databinding.CommentItemBinding;
import app.databinding.CommentItemBinding2;
import app.databinding.CommentItemBinding4;
import app.databinding.ContactIndexBinding;
import app.databinding.ContactListBinding;
import app.databinding.ContactsListBinding;
import app.databinding.ContainerBinding;
import app.databinding.ContainerTitleBinding;
import app.databinding.ContextListBinding;
import app.databinding.ContextMenuListBinding;
import app.databinding.ContextMenuRecyclerBinding;
import app.databinding.CoverInfoBinding;
import app.databinding.DrawerItemBindingImpl;
import app.databinding.DualLayoutBinding;
import app.databinding.DynamicDetailBinding2;
import app.databinding.EditBinding;
import app.databinding.EditDialogBinding;
import app.databinding.EditTextToolbarBinding;
import app.databinding.EmptyStubListBinding;
import app.databinding.ExpandableDetailBinding;
import app.databinding.ExpandableInfoBinding;
import app.databinding.ExpandableTextContentBinding;
import app.databinding.ExtendedDetailBinding;
import app.databinding.FansUserItemBinding2;
import app.databinding.FansUserItemBinding3;
import app.databinding.FormEditBindingImpl;
import app.databinding.FormWithToolbarBinding;
import app.databinding.FourTextBinding;
import app.databinding.GifChronometerBinding3;
import app.databinding.GifRecordBindingImpl;
import app.databinding.GifTimerBinding;
import app.databinding.GifTimerBinding2;
import app.databinding.GiftItemBinding;
import app.databinding.GridItemBinding;
import app.databinding.HomeTabsBinding;
import app.databinding.ImageActionBarBinding;
import app.databinding.ImageItemBinding;
import app.databinding.ImageItemBinding2;
import app.databinding.ImageTextBindingImpl;
import app.databinding.ImageTextGridBinding2;
import app.databinding.ItemButtonBinding;
import app.databinding.ItemCardBindingImpl;
import app.databinding.ItemCheckBinding;
import app.databinding.ItemGridBinding;
import app.databinding.ItemHeaderBinding;
import app.databinding.ItemInfoBinding;
import app.databinding.ItemQuestionBinding;
import app.databinding.LessonCatalogItemBindingImpl;
import app.databinding.LessonDetailBinding;
import app.databinding.LessonItemBinding2;
import app.databinding.LinearButtonBinding;
import app.databinding.ListHeaderBinding;
import app.databinding.ListImageBindingImpl;
import app.databinding.ListPanelBindingImpl;
import app.databinding.ListStubBindingImpl;
import app.databinding.MainPageBinding;
import app.databinding.MainTabBindingImpl;
import app.databinding.MediaMessageBinding;
import app.databinding.MenuBindingImpl;
import app.databinding.MessageItemBinding2;
import app.databinding.MessageItemBinding3;
import app.databinding.MessageItemBinding5;
import app.databinding.MessageTabPagerBindingImpl;
import app.databinding.OfficialContactsBinding;
import app.databinding.PairLayoutBinding;
import app.databinding.PairTextBinding;
import app.databinding.PinchImageRelativeBinding;
import app.databinding.ProfileBinding;
import app.databinding.ProfileBindingImpl;
import app.databinding.ProfileCardBinding2;
import app.databinding.ProfileDetailBinding;
import app.databinding.PublishPostBinding;
import app.databinding.PullFrameBinding;
import app.databinding.PullListBinding3;
import app.databinding.PullListBindingImpl;
import app.databinding.PullListBindingImpl2;
import app.databinding.PullListToolbarBinding;
import app.databinding.PullRecyclerBinding5;
import app.databinding.PullRecyclerBinding7;
import app.databinding.PullRecyclerBindingImpl;
import app.databinding.PullRecyclerBindingImpl2;
import app.databinding.PullRecyclerMainBinding;
import app.databinding.PullRefreshRecyclerBinding;
import app.databinding.QuestionCardBinding;
import app.databinding.QuestionDetailBindingImpl;
import app.databinding.QuestionDetailBindingImpl2;
import app.databinding.QuestionItemBinding4;
import app.databinding.QuestionItemBindingImpl;
import app.databinding.QuestionItemBindingImpl2;
import app.databinding.RecyclerBinding;
import app.databinding.RecyclerBindingImpl;
import app.databinding.RecyclerListBindingImpl;
import app.databinding.RecyclerMenuBinding2;
import app.databinding.RecyclerPanelBinding2;
import app.databinding.RefreshListBinding5;
import app.databinding.RefreshListBinding6;
import app.databinding.RefreshStarListBinding;
import app.databinding.RelativeListBinding;
import app.databinding.RelativeListBindingImpl;
import app.databinding.RelativeListBindingImpl2;
import app.databinding.RelativeStubBinding;
import app.databinding.ReplyEmotionBindingImpl;
import app.databinding.ReputationWayItemBinding;
import app.databinding.RoundedCardBinding;
import app.databinding.RoundedImagesBinding;
import app.databinding.ScanBindingImpl;
import app.databinding.ScrollRecyclerBindingImpl;
import app.databinding.ScrollTextBinding;
import app.databinding.SearchPanelBinding;
import app.databinding.SettingsFormBinding;
import app.databinding.SimpleFrameBinding;
import app.databinding.SimpleLayoutBinding;
import app.databinding.SimpleRowBinding;
import app.databinding.SimpleTextBinding;
import app.databinding.SingleTextBinding3;
import app.databinding.SingleTextBinding4;
import app.databinding.SquareItemBindingImpl;
import app.databinding.StarListBinding3;
import app.databinding.StarListBinding4;
import app.databinding.StarListFragmentBinding;
import app.databinding.StarRecyclerBinding;
import app.databinding.StarRecyclerBinding2;
import app.databinding.StarRecyclerBinding4;
import app.databinding.StatsBinding;
import app.databinding.StatsCardBinding;
import app.databinding.TabPagerBinding2;
import app.databinding.TabPagerBinding6;
import app.databinding.TabStripPagerBinding;
import app.databinding.TabSwitchBinding;
import app.databinding.TabToolbarBinding;
import app.databinding.TabbedHomeBindingImpl;
import app.databinding.TextLayoutBinding;
import app.databinding.TextRowBinding;
import app.databinding.TextViewBinding;
import app.databinding.TitleBarBinding;
import app.databinding.TitleBindingImpl;
import app.databinding.TitleEditBinding;
import app.databinding.TitleFrameBinding;
import app.databinding.TitleTabsBinding;
import app.databinding.TitleTextBinding;
import app.databinding.TitleToolbarBinding2;
import app.databinding.TitleToolbarBindingImpl;
import app.databinding.TitleToolbarListBinding;
import app.databinding.TitledTabsBinding;
import app.databinding.ToolbarButtonsBinding;
import app.databinding.ToolbarButtonsBinding2;
import app.databinding.ToolbarEditFormBinding;
import app.databinding.ToolbarFormBinding;
import app.databinding.ToolbarFrameBinding;
import app.databinding.ToolbarListBinding;
import app.databinding.ToolbarListBinding2;
import app.databinding.ToolbarPanelBinding;
import app.databinding.ToolbarPtrListBinding;
import app.databinding.ToolbarPullListBinding;
import app.databinding.ToolbarPullRecyclerBinding;
import app.databinding.ToolbarTabsBinding;
import app.databinding.TwoEditTextBindingImpl;
import app.databinding.UserCardItemBinding;
import app.databinding.UserCenterBinding;
import app.databinding.UserCenterBinding2;
import app.databinding.UserCommentBinding;
import app.databinding.UserInfoBindingImpl;
import app.databinding.UserMediaItemBinding2;
import app.databinding.UserMediaItemBinding3;
import app.databinding.UserProfileBinding2;
import app.databinding.UserProfileBinding3;
import app.databinding.VerticalTextRowBinding;
import app.databinding.VideoBindingImpl;
import app.databinding.VideoPlayerBindingImpl;
import app.databinding.ViewPagerBindingImpl;
import app.databinding.ViewStarListBinding;
import app.databinding.WebBindingImpl;
import app.databinding.WebToolbarBinding;
import app.databinding.WebViewBinding2;
import app.databinding.WebViewToolbarBinding;
import app.databinding.WorkStsDetailBinding;

import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import android.databinding.DataBindingComponent;
import android.databinding.DataBinderMapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every table is static, so any number of instances behave alike. Java
 * runs each static initializer once under the class-initialization lock, so concurrent first calls
 * see fully built tables. The methods shown here only read the tables after their initializers
 * finish.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run from 1 to 201 with no gaps, in the same order as the table entries below.
   * getDataBinder derives a group from (id - 1) / 50, so each constant's value decides which
   * createBindingFor method must hold its case. Zero is never used as an id, because
   * SparseIntArray.get returns 0 for keys it does not hold, and getDataBinder reads 0 as "not
   * listed".
   */
  public static final int LAYOUT_ACTIVITYANSWERDETAIL = 1;
  public static final int LAYOUT_ACTIVITYANSWERDRAFTS = 2;
  public static final int LAYOUT_ACTIVITYANSWERWAIT = 3;
  public static final int LAYOUT_ACTIVITYARTISTDYNAMICLIST = 4;
  public static final int LAYOUT_ACTIVITYARTISTDYNAMICDETAIL = 5;
  public static final int LAYOUT_ACTIVITYARTISTSECONDLEVELCOMMENT = 6;
  public static final int LAYOUT_ACTIVITYBOOKHOME = 7;
  public static final int LAYOUT_ACTIVITYBOOKREADLOG = 8;
  public static final int LAYOUT_ACTIVITYBOOKSEARCH = 9;
  public static final int LAYOUT_ACTIVITYBUDACTIVITY = 10;
  public static final int LAYOUT_ACTIVITYCOINLOG = 11;
  public static final int LAYOUT_ACTIVITYDYNAMICHOME = 12;
  public static final int LAYOUT_ACTIVITYEDITUSERINFO = 13;
  public static final int LAYOUT_ACTIVITYGROUPMEMBERSELECT = 14;
  public static final int LAYOUT_ACTIVITYGUIDE = 15;
  public static final int LAYOUT_ACTIVITYIDENTITYVERIFY = 16;
  public static final int LAYOUT_ACTIVITYIM = 17;
  public static final int LAYOUT_ACTIVITYINVITEREPLY = 18;
  public static final int LAYOUT_ACTIVITYLESSONFIRST = 19;
  public static final int LAYOUT_ACTIVITYLESSONHOME = 20;
  public static final int LAYOUT_ACTIVITYLOGIN = 21;
  public static final int LAYOUT_ACTIVITYLOGINCHOOSE = 22;
  /**
   * Example of routing: id 23 gives (23 - 1) / 50 = 0, so its case sits in createBindingFor1To50
   * with the other ids from 1 to 50.
   */
  public static final int LAYOUT_ACTIVITYMAIN = 23;
  public static final int LAYOUT_ACTIVITYMEMBERINFO = 24;
  public static final int LAYOUT_ACTIVITYMERITSLOG = 25;
  public static final int LAYOUT_ACTIVITYMYFANS = 26;
  public static final int LAYOUT_ACTIVITYMYFOLLOWED = 27;
  public static final int LAYOUT_ACTIVITYMYMESSAGE = 28;
  public static final int LAYOUT_ACTIVITYMYQUSANS = 29;
  public static final int LAYOUT_ACTIVITYPARINAMACOMPLETE = 30;
  public static final int LAYOUT_ACTIVITYPARINAMAEDIT = 31;
  public static final int LAYOUT_ACTIVITYPARINAMALIST = 32;
  public static final int LAYOUT_ACTIVITYPAYQRCODE = 33;
  public static final int LAYOUT_ACTIVITYPUBLISH = 34;
  public static final int LAYOUT_ACTIVITYPUBLISHQUESTION = 35;
  public static final int LAYOUT_ACTIVITYQUESTIONDETAIL = 36;
  public static final int LAYOUT_ACTIVITYQUESTIONHOME = 37;
  public static final int LAYOUT_ACTIVITYRECHARGE = 38;
  public static final int LAYOUT_ACTIVITYRECOMMENDUSER = 39;
  public static final int LAYOUT_ACTIVITYREPLYQUESTION = 40;
  public static final int LAYOUT_ACTIVITYREPUTATIONGET = 41;
  public static final int LAYOUT_ACTIVITYSCAN = 42;
  public static final int LAYOUT_ACTIVITYSEARCHQUESTION = 43;
  public static final int LAYOUT_ACTIVITYSEARCHUSER = 44;
  public static final int LAYOUT_ACTIVITYSELECTCITY = 45;
  public static final int LAYOUT_ACTIVITYSETTING = 46;
  public static final int LAYOUT_ACTIVITYSHARELOCATION = 47;
  public static final int LAYOUT_ACTIVITYSYSTEMMESSAGE = 48;
  public static final int LAYOUT_ACTIVITYUSERINFO = 49;
  /**
   * Last id of the first group: (50 - 1) / 50 = 0, so its case lives in createBindingFor1To50.
   * Renumbering it to 51 would send it to createBindingFor51To100, which has no case for it, and
   * the call would return null.
   */
  public static final int LAYOUT_ACTIVITYUSERINFO2 = 50;
  /**
   * First id of the second group: (51 - 1) / 50 = 1, which routes to createBindingFor51To100.
   */
  public static final int LAYOUT_ACTIVITYUSERINFOSET = 51;
  public static final int LAYOUT_ACTIVITYUSERINVITATION = 52;
  public static final int LAYOUT_ACTIVITYWEB = 53;
  public static final int LAYOUT_ACTIVITYWEBBOOK = 54;
  public static final int LAYOUT_ACTIVITYWEBNATIVE = 55;
  public static final int LAYOUT_ACTIVITYWEBNEW = 56;
  public static final int LAYOUT_ACTIVITYWORKHOME = 57;
  public static final int LAYOUT_ACTIVITYWORKSEARCH = 58;
  /**
   * Dialog layouts take the contiguous ids 59 to 64, all inside the second group because (59 - 1)
   * / 50 and (64 - 1) / 50 both equal 1.
   */
  public static final int LAYOUT_DIALOGADVERTISING = 59;
  public static final int LAYOUT_DIALOGCERTIFICATE = 60;
  public static final int LAYOUT_DIALOGCHOOSEPAYMETHOD = 61;
  public static final int LAYOUT_DIALOGGIFTCONFIRM = 62;
  public static final int LAYOUT_DIALOGOMITTEDVIDEO = 63;
  public static final int LAYOUT_DIALOGSUBMITNUMBER = 64;
  /**
   * Fragment layouts begin at 65 and run to 102, so they straddle the second and third groups: 65
   * to 100 route to group 1 and 101 to 102 route to group 2.
   */
  public static final int LAYOUT_FRAGMENTANSWER = 65;
  public static final int LAYOUT_FRAGMENTANSWERATTENTION = 66;
  public static final int LAYOUT_FRAGMENTANSWERATTENTIONLIST = 67;
  public static final int LAYOUT_FRAGMENTANSWERBG = 68;
  public static final int LAYOUT_FRAGMENTANSWERFOLLOW = 69;
  public static final int LAYOUT_FRAGMENTANSWERHOT = 70;
  public static final int LAYOUT_FRAGMENTANSWERNEW = 71;
  public static final int LAYOUT_FRAGMENTARTICLEPICTEXT = 72;
  public static final int LAYOUT_FRAGMENTARTISTDYNAMICLIST = 73;
  public static final int LAYOUT_FRAGMENTATTENTIONLIST = 74;
  public static final int LAYOUT_FRAGMENTBOOKLIST = 75;
  public static final int LAYOUT_FRAGMENTBOOKMINE = 76;
  public static final int LAYOUT_FRAGMENTBUDCONTENT = 77;
  public static final int LAYOUT_FRAGMENTBUDCONTENTLIST = 78;
  public static final int LAYOUT_FRAGMENTCHATNEW = 79;
  public static final int LAYOUT_FRAGMENTCONTACTS = 80;
  public static final int LAYOUT_FRAGMENTDISCOVER = 81;
  public static final int LAYOUT_FRAGMENTGIFT = 82;
  public static final int LAYOUT_FRAGMENTINVITEREPLY = 83;
  public static final int LAYOUT_FRAGMENTLESSON = 84;
  public static final int LAYOUT_FRAGMENTLESSONCATALOG = 85;
  public static final int LAYOUT_FRAGMENTLESSONINTRO = 86;
  public static final int LAYOUT_FRAGMENTLOCATIONLIST = 87;
  public static final int LAYOUT_FRAGMENTMINE = 88;
  public static final int LAYOUT_FRAGMENTMSGPAGER = 89;
  public static final int LAYOUT_FRAGMENTMSGPAGERNEW = 90;
  public static final int LAYOUT_FRAGMENTMYANSWER = 91;
  public static final int LAYOUT_FRAGMENTMYMESSAGE = 92;
  public static final int LAYOUT_FRAGMENTMYQUESTION = 93;
  public static final int LAYOUT_FRAGMENTQUESTIONLIST = 94;
  public static final int LAYOUT_FRAGMENTQUSANS = 95;
  public static final int LAYOUT_FRAGMENTRECENTSESSION = 96;
  public static final int LAYOUT_FRAGMENTTHOUGHT = 97;
  public static final int LAYOUT_FRAGMENTUSERANSWER = 98;
  public static final int LAYOUT_FRAGMENTUSERLESSON = 99;
  /**
   * (100 - 1) / 50 = 1 keeps id 100 in createBindingFor51To100, as its last case.
   */
  public static final int LAYOUT_FRAGMENTUSERLIST = 100;
  /**
   * First id of the third group: (101 - 1) / 50 = 2, so createBindingFor101To150 handles it.
   */
  public static final int LAYOUT_FRAGMENTVIDEOPREVIEW = 101;
  public static final int LAYOUT_FRAGMENTWORKLIST = 102;
  public static final int LAYOUT_IMTITLETOOLBAR = 103;
  public static final int LAYOUT_ITEMARTICLECOMMENT = 104;
  public static final int LAYOUT_ITEMARTICLECOMMENTNEW = 105;
  public static final int LAYOUT_ITEMGROUPMEMBERSELECT = 106;
  public static final int LAYOUT_ITEMIMRECENTSESSIONHEADLIST = 107;
  public static final int LAYOUT_ITEMIMRECENTSESSIONLIST = 108;
  public static final int LAYOUT_ITEMLOCATIONLIST = 109;
  public static final int LAYOUT_ITEMQUESTION = 110;
  public static final int LAYOUT_ITEMQUSANSLOG = 111;
  public static final int LAYOUT_ITEMSEARCH = 112;
  public static final int LAYOUT_ITEMTRAILERMESSAGEIMAGE = 113;
  public static final int LAYOUT_ITEMUSER = 114;
  public static final int LAYOUT_LAYOUTACTIVITYDATESELECTDIALOG = 115;
  public static final int LAYOUT_LAYOUTADDQUSANSDIALOG = 116;
  public static final int LAYOUT_LAYOUTANSWERCOMMENTDIALOG = 117;
  public static final int LAYOUT_LAYOUTANSWERCOMMENTMOREDIALOG = 118;
  public static final int LAYOUT_LAYOUTANSWERCOMMENTPUBLISH = 119;
  public static final int LAYOUT_LAYOUTANSWERCOMMENTREPLY = 120;
  public static final int LAYOUT_LAYOUTANSWERGIFTDIALOG = 121;
  public static final int LAYOUT_LAYOUTARTICLECOMMENTPUBLISH = 122;
  public static final int LAYOUT_LAYOUTARTISTARTICLEDETAILHEAD = 123;
  public static final int LAYOUT_LAYOUTARTISTSECONDLEVELCOMMENTHEAD = 124;
  public static final int LAYOUT_LAYOUTATTENTIONLISTITEM = 125;
  public static final int LAYOUT_LAYOUTATTENTIONRECOMMENDHEADER = 126;
  public static final int LAYOUT_LAYOUTAUDIORECORD = 127;
  public static final int LAYOUT_LAYOUTAUDIORECORD2 = 128;
  public static final int LAYOUT_LAYOUTAUDIOROW = 129;
  public static final int LAYOUT_LAYOUTBELIEVERSNONE = 130;
  public static final int LAYOUT_LAYOUTBOOKDOWNLOADDIALOG = 131;
  public static final int LAYOUT_LAYOUTBOOKREADERMENU = 132;
  public static final int LAYOUT_LAYOUTBOOKRIGHTDIALOG = 133;
  public static final int LAYOUT_LAYOUTBUDDHISTHOME = 134;
  public static final int LAYOUT_LAYOUTBUDDHISTNONE = 135;
  public static final int LAYOUT_LAYOUTCOMMENTPICTEXT = 136;
  public static final int LAYOUT_LAYOUTCOMMENTSUB = 137;
  public static final int LAYOUT_LAYOUTDIALOGANSWER = 138;
  public static final int LAYOUT_LAYOUTGIFTITEM = 139;
  public static final int LAYOUT_LAYOUTGOLDLISTITEM = 140;
  public static final int LAYOUT_LAYOUTGUIDE = 141;
  public static final int LAYOUT_LAYOUTIMAGEGALLERY = 142;
  public static final int LAYOUT_LAYOUTITEMANSWER = 143;
  public static final int LAYOUT_LAYOUTITEMANSWERCOMMENT = 144;
  public static final int LAYOUT_LAYOUTITEMANSWERCOMMENTSUB = 145;
  public static final int LAYOUT_LAYOUTITEMANSWERDRAFTS = 146;
  public static final int LAYOUT_LAYOUTITEMANSWERGIFT = 147;
  public static final int LAYOUT_LAYOUTITEMANSWERWAIT = 148;
  public static final int LAYOUT_LAYOUTITEMARTICLE = 149;
  /**
   * Last id of the third group: (150 - 1) / 50 = 2, which still selects createBindingFor101To150.
   */
  public static final int LAYOUT_LAYOUTITEMATTENTION = 150;
  /**
   * First id of the fourth group: (151 - 1) / 50 = 3, which selects createBindingFor151To200.
   */
  public static final int LAYOUT_LAYOUTITEMATTENTIONUSERHEADER = 151;
  public static final int LAYOUT_LAYOUTITEMBOOK = 152;
  public static final int LAYOUT_LAYOUTITEMBOOKCOLLECTION = 153;
  public static final int LAYOUT_LAYOUTITEMBUDACTIVITY = 154;
  public static final int LAYOUT_LAYOUTITEMBUDACTIVITYDATE = 155;
  public static final int LAYOUT_LAYOUTITEMBUDACTIVITYTAG = 156;
  public static final int LAYOUT_LAYOUTITEMBUDCONTENT = 157;
  public static final int LAYOUT_LAYOUTITEMCOIN = 158;
  public static final int LAYOUT_LAYOUTITEMIMAGE = 159;
  public static final int LAYOUT_LAYOUTITEMINVITEREPLY = 160;
  public static final int LAYOUT_LAYOUTITEMLESSON = 161;
  public static final int LAYOUT_LAYOUTITEMLESSONCATALOG = 162;
  public static final int LAYOUT_LAYOUTITEMMERITS = 163;
  public static final int LAYOUT_LAYOUTITEMMYANSWER = 164;
  public static final int LAYOUT_LAYOUTITEMMYANSWERHEADER = 165;
  public static final int LAYOUT_LAYOUTITEMMYQUESTION = 166;
  public static final int LAYOUT_LAYOUTITEMMYQUESTIONHEADER = 167;
  public static final int LAYOUT_LAYOUTITEMPARINAMA = 168;
  public static final int LAYOUT_LAYOUTITEMQUESTION = 169;
  public static final int LAYOUT_LAYOUTITEMQUESTIONANSWER = 170;
  public static final int LAYOUT_LAYOUTITEMQUESTIONTAG = 171;
  public static final int LAYOUT_LAYOUTITEMQUESTIONTAGITEM = 172;
  public static final int LAYOUT_LAYOUTITEMQUESTIONTITLE = 173;
  public static final int LAYOUT_LAYOUTITEMQUESTIONTITLESEARCH = 174;
  public static final int LAYOUT_LAYOUTITEMQUESTIONTOPIC = 175;
  public static final int LAYOUT_LAYOUTITEMTOPICPICTEXT = 176;
  public static final int LAYOUT_LAYOUTITEMUSERANSWER = 177;
  public static final int LAYOUT_LAYOUTITEMWORK = 178;
  public static final int LAYOUT_LAYOUTITEMWORK2 = 179;
  public static final int LAYOUT_LAYOUTITEMWORKADD = 180;
  public static final int LAYOUT_LAYOUTITEMWORKHEADER = 181;
  public static final int LAYOUT_LAYOUTLESSONHOMEHEADER = 182;
  public static final int LAYOUT_LAYOUTNEWQUESTION = 183;
  public static final int LAYOUT_LAYOUTNORMALDIALOG = 184;
  public static final int LAYOUT_LAYOUTOFFICIALCONTACTS = 185;
  public static final int LAYOUT_LAYOUTPARINAMAADD = 186;
  public static final int LAYOUT_LAYOUTQUESTIONANSWERDIALOG = 187;
  public static final int LAYOUT_LAYOUTQUESTIONDETAIL = 188;
  public static final int LAYOUT_LAYOUTQUESTIONLIST = 189;
  public static final int LAYOUT_LAYOUTQUESTIONTOPICDIALOG = 190;
  public static final int LAYOUT_LAYOUTRECORDAUDIOPREVIEW = 191;
  public static final int LAYOUT_LAYOUTREPUTATIONWAYITEM = 192;
  public static final int LAYOUT_LAYOUTSEARCH = 193;
  public static final int LAYOUT_LAYOUTSELECTDISTRICT = 194;
  public static final int LAYOUT_LAYOUTSYSTEMMESSAGEINVITEANSWER = 195;
  public static final int LAYOUT_LAYOUTSYSTEMMESSAGEITEM = 196;
  public static final int LAYOUT_LAYOUTSYSTEMMESSAGEITEMANSWER = 197;
  public static final int LAYOUT_LAYOUTUSERCENTERHEADERVIEW = 198;
  public static final int LAYOUT_LAYOUTUSERCENTERITEMVIEW = 199;
  /**
   * (200 - 1) / 50 = 3, so this is the last id that createBindingFor151To200 handles.
   */
  public static final int LAYOUT_TITLETOOLBAR = 200;
  /**
   * The only id in the fifth group: (201 - 1) / 50 = 4 selects createBindingFor201. A new id 202
   * would also fall into group 4 and belong in that method. An id of 251 or more would need a
   * further group case in getDataBinder, or it would fall through to null.
   */
  public static final int LAYOUT_TITLETOOLBARNEW = 201;

  /**
   * Keyed by R.layout resource id and valued by internal id. The capacity 201 matches the number
   * of entries put below, so the static block fills it without regrowth. SparseIntArray keeps its
   * keys sorted and looks them up by binary search, so the order of the puts has no effect on
   * lookups.
   */
  public static final SparseIntArray layoutIdsByResource = new SparseIntArray(201);

  static {
    // Runs once when DataBinderMapperImpl is initialized, before any of its methods can read the
    // table. Each layout name is put once. Because put overwrites, two equal resource ids would
    // keep only the later internal id. R resolves to com.vellano.vellano.R because this class sits
    // in that package, the same class that LayoutIdHolder names in full.
    layoutIdsByResource.put(R.layout.activity_answer_detail, LAYOUT_ACTIVITYANSWERDETAIL);
    layoutIdsByResource.put(R.layout.activity_answer_drafts, LAYOUT_ACTIVITYANSWERDRAFTS);
    layoutIdsByResource.put(R.layout.activity_answer_wait, LAYOUT_ACTIVITYANSWERWAIT);
    layoutIdsByResource.put(R.layout.activity_artist_dynamic_list, LAYOUT_ACTIVITYARTISTDYNAMICLIST);
    layoutIdsByResource.put(R.layout.activity_artist_dynamicdetail, LAYOUT_ACTIVITYARTISTDYNAMICDETAIL);
    layoutIdsByResource.put(R.layout.activity_artist_second_level_comment, LAYOUT_ACTIVITYARTISTSECONDLEVELCOMMENT);
    layoutIdsByResource.put(R.layout.activity_book_home, LAYOUT_ACTIVITYBOOKHOME);
    layoutIdsByResource.put(R.layout.activity_book_read_log, LAYOUT_ACTIVITYBOOKREADLOG);
    layoutIdsByResource.put(R.layout.activity_book_search, LAYOUT_ACTIVITYBOOKSEARCH);
    layoutIdsByResource.put(R.layout.activity_bud_activity, LAYOUT_ACTIVITYBUDACTIVITY);
    layoutIdsByResource.put(R.layout.activity_coin_log, LAYOUT_ACTIVITYCOINLOG);
    layoutIdsByResource.put(R.layout.activity_dynamic_home, LAYOUT_ACTIVITYDYNAMICHOME);
    layoutIdsByResource.put(R.layout.activity_edit_user_info, LAYOUT_ACTIVITYEDITUSERINFO);
    layoutIdsByResource.put(R.layout.activity_group_member_select, LAYOUT_ACTIVITYGROUPMEMBERSELECT);
    layoutIdsByResource.put(R.layout.activity_guide, LAYOUT_ACTIVITYGUIDE);
    layoutIdsByResource.put(R.layout.activity_identity_verify, LAYOUT_ACTIVITYIDENTITYVERIFY);
    // Example trace: R.layout.activity_im maps to 17. (17 - 1) / 50 = 0 routes to
    // createBindingFor1To50, where a view tagged "layout/activity_im_0" becomes an
    // ActivityLessonBinding, whatever the layout's own name suggests.
    layoutIdsByResource.put(R.layout.activity_im, LAYOUT_ACTIVITYIM);
    layoutIdsByResource.put(R.layout.activity_invite_reply, LAYOUT_ACTIVITYINVITEREPLY);
    layoutIdsByResource.put(R.layout.activity_lesson_first, LAYOUT_ACTIVITYLESSONFIRST);
    layoutIdsByResource.put(R.layout.activity_lesson_home, LAYOUT_ACTIVITYLESSONHOME);
    layoutIdsByResource.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    layoutIdsByResource.put(R.layout.activity_login_choose, LAYOUT_ACTIVITYLOGINCHOOSE);
    // Example trace: R.layout.activity_main maps to 23. Group 0 then yields a TabSwitchBinding
    // when the root view's tag is "layout/activity_main_0".
    layoutIdsByResource.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    layoutIdsByResource.put(R.layout.activity_member_info, LAYOUT_ACTIVITYMEMBERINFO);
    layoutIdsByResource.put(R.layout.activity_merits_log, LAYOUT_ACTIVITYMERITSLOG);
    layoutIdsByResource.put(R.layout.activity_my_fans, LAYOUT_ACTIVITYMYFANS);
    layoutIdsByResource.put(R.layout.activity_my_followed, LAYOUT_ACTIVITYMYFOLLOWED);
    layoutIdsByResource.put(R.layout.activity_my_message, LAYOUT_ACTIVITYMYMESSAGE);
    layoutIdsByResource.put(R.layout.activity_my_qusans, LAYOUT_ACTIVITYMYQUSANS);
    layoutIdsByResource.put(R.layout.activity_parinama_complete, LAYOUT_ACTIVITYPARINAMACOMPLETE);
    layoutIdsByResource.put(R.layout.activity_parinama_edit, LAYOUT_ACTIVITYPARINAMAEDIT);
    layoutIdsByResource.put(R.layout.activity_parinama_list, LAYOUT_ACTIVITYPARINAMALIST);
    layoutIdsByResource.put(R.layout.activity_pay_qrcode, LAYOUT_ACTIVITYPAYQRCODE);
    layoutIdsByResource.put(R.layout.activity_publish, LAYOUT_ACTIVITYPUBLISH);
    layoutIdsByResource.put(R.layout.activity_publish_question, LAYOUT_ACTIVITYPUBLISHQUESTION);
    layoutIdsByResource.put(R.layout.activity_question_detail, LAYOUT_ACTIVITYQUESTIONDETAIL);
    layoutIdsByResource.put(R.layout.activity_question_home, LAYOUT_ACTIVITYQUESTIONHOME);
    layoutIdsByResource.put(R.layout.activity_recharge, LAYOUT_ACTIVITYRECHARGE);
    layoutIdsByResource.put(R.layout.activity_recommend_user, LAYOUT_ACTIVITYRECOMMENDUSER);
    layoutIdsByResource.put(R.layout.activity_reply_question, LAYOUT_ACTIVITYREPLYQUESTION);
    layoutIdsByResource.put(R.layout.activity_reputation_get, LAYOUT_ACTIVITYREPUTATIONGET);
    // Example trace: R.layout.activity_scan maps to 42. (42 - 1) / 50 = 0, and the matching tag
    // builds a ScanBindingImpl.
    layoutIdsByResource.put(R.layout.activity_scan, LAYOUT_ACTIVITYSCAN);
    layoutIdsByResource.put(R.layout.activity_search_question, LAYOUT_ACTIVITYSEARCHQUESTION);
    layoutIdsByResource.put(R.layout.activity_search_user, LAYOUT_ACTIVITYSEARCHUSER);
    layoutIdsByResource.put(R.layout.activity_select_city, LAYOUT_ACTIVITYSELECTCITY);
    layoutIdsByResource.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    layoutIdsByResource.put(R.layout.activity_share_location, LAYOUT_ACTIVITYSHARELOCATION);
    layoutIdsByResource.put(R.layout.activity_system_message, LAYOUT_ACTIVITYSYSTEMMESSAGE);
    layoutIdsByResource.put(R.layout.activity_user_info, LAYOUT_ACTIVITYUSERINFO);
    // Example trace: R.layout.activity_user_info2 maps to 50, the top of group 0. The tag it
    // needs, "layout/activity_user_info2_0", differs from the tag for activity_user_info only by
    // the 2, and the exact equals check tells the two apart.
    layoutIdsByResource.put(R.layout.activity_user_info2, LAYOUT_ACTIVITYUSERINFO2);
    // Example trace: R.layout.activity_user_info_set maps to 51. (51 - 1) / 50 = 1 sends it to
    // createBindingFor51To100, which builds a UserProfileBinding3.
    layoutIdsByResource.put(R.layout.activity_user_info_set, LAYOUT_ACTIVITYUSERINFOSET);
    layoutIdsByResource.put(R.layout.activity_user_invitation, LAYOUT_ACTIVITYUSERINVITATION);
    layoutIdsByResource.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    layoutIdsByResource.put(R.layout.activity_web_book, LAYOUT_ACTIVITYWEBBOOK);
    layoutIdsByResource.put(R.layout.activity_web_native, LAYOUT_ACTIVITYWEBNATIVE);
    layoutIdsByResource.put(R.layout.activity_web_new, LAYOUT_ACTIVITYWEBNEW);
    layoutIdsByResource.put(R.layout.activity_work_home, LAYOUT_ACTIVITYWORKHOME);
    layoutIdsByResource.put(R.layout.activity_work_search, LAYOUT_ACTIVITYWORKSEARCH);
    // Example trace: R.layout.dialog_advertising maps to 59. Group 1 builds an
    // AvatarContainerBinding for the tag "layout/dialog_advertising_0".
    layoutIdsByResource.put(R.layout.dialog_advertising, LAYOUT_DIALOGADVERTISING);
    layoutIdsByResource.put(R.layout.dialog_certificate, LAYOUT_DIALOGCERTIFICATE);
    layoutIdsByResource.put(R.layout.dialog_choose_pay_method, LAYOUT_DIALOGCHOOSEPAYMETHOD);
    layoutIdsByResource.put(R.layout.dialog_gift_confirm, LAYOUT_DIALOGGIFTCONFIRM);
    layoutIdsByResource.put(R.layout.dialog_omitted_video, LAYOUT_DIALOGOMITTEDVIDEO);
    layoutIdsByResource.put(R.layout.dialog_submit_number, LAYOUT_DIALOGSUBMITNUMBER);
    layoutIdsByResource.put(R.layout.fragment_answer, LAYOUT_FRAGMENTANSWER);
    layoutIdsByResource.put(R.layout.fragment_answer_attention, LAYOUT_FRAGMENTANSWERATTENTION);
    layoutIdsByResource.put(R.layout.fragment_answer_attention_list, LAYOUT_FRAGMENTANSWERATTENTIONLIST);
    layoutIdsByResource.put(R.layout.fragment_answer_bg, LAYOUT_FRAGMENTANSWERBG);
    layoutIdsByResource.put(R.layout.fragment_answer_follow, LAYOUT_FRAGMENTANSWERFOLLOW);
    layoutIdsByResource.put(R.layout.fragment_answer_hot, LAYOUT_FRAGMENTANSWERHOT);
    layoutIdsByResource.put(R.layout.fragment_answer_new, LAYOUT_FRAGMENTANSWERNEW);
    layoutIdsByResource.put(R.layout.fragment_article_pic_text, LAYOUT_FRAGMENTARTICLEPICTEXT);
    layoutIdsByResource.put(R.layout.fragment_artist_dynamic_list, LAYOUT_FRAGMENTARTISTDYNAMICLIST);
    layoutIdsByResource.put(R.layout.fragment_attention_list, LAYOUT_FRAGMENTATTENTIONLIST);
    layoutIdsByResource.put(R.layout.fragment_book_list, LAYOUT_FRAGMENTBOOKLIST);
    layoutIdsByResource.put(R.layout.fragment_book_mine, LAYOUT_FRAGMENTBOOKMINE);
    layoutIdsByResource.put(R.layout.fragment_bud_content, LAYOUT_FRAGMENTBUDCONTENT);
    layoutIdsByResource.put(R.layout.fragment_bud_content_list, LAYOUT_FRAGMENTBUDCONTENTLIST);
    layoutIdsByResource.put(R.layout.fragment_chat_new, LAYOUT_FRAGMENTCHATNEW);
    layoutIdsByResource.put(R.layout.fragment_contacts, LAYOUT_FRAGMENTCONTACTS);
    layoutIdsByResource.put(R.layout.fragment_discover, LAYOUT_FRAGMENTDISCOVER);
    layoutIdsByResource.put(R.layout.fragment_gift, LAYOUT_FRAGMENTGIFT);
    layoutIdsByResource.put(R.layout.fragment_invite_reply, LAYOUT_FRAGMENTINVITEREPLY);
    layoutIdsByResource.put(R.layout.fragment_lesson, LAYOUT_FRAGMENTLESSON);
    layoutIdsByResource.put(R.layout.fragment_lesson_catalog, LAYOUT_FRAGMENTLESSONCATALOG);
    layoutIdsByResource.put(R.layout.fragment_lesson_intro, LAYOUT_FRAGMENTLESSONINTRO);
    layoutIdsByResource.put(R.layout.fragment_location_list, LAYOUT_FRAGMENTLOCATIONLIST);
    layoutIdsByResource.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    layoutIdsByResource.put(R.layout.fragment_msg_pager, LAYOUT_FRAGMENTMSGPAGER);
    layoutIdsByResource.put(R.layout.fragment_msg_pager_new, LAYOUT_FRAGMENTMSGPAGERNEW);
    layoutIdsByResource.put(R.layout.fragment_my_answer, LAYOUT_FRAGMENTMYANSWER);
    layoutIdsByResource.put(R.layout.fragment_my_message, LAYOUT_FRAGMENTMYMESSAGE);
    layoutIdsByResource.put(R.layout.fragment_my_question, LAYOUT_FRAGMENTMYQUESTION);
    layoutIdsByResource.put(R.layout.fragment_question_list, LAYOUT_FRAGMENTQUESTIONLIST);
    layoutIdsByResource.put(R.layout.fragment_qusans, LAYOUT_FRAGMENTQUSANS);
    layoutIdsByResource.put(R.layout.fragment_recent_session, LAYOUT_FRAGMENTRECENTSESSION);
    layoutIdsByResource.put(R.layout.fragment_thought, LAYOUT_FRAGMENTTHOUGHT);
    layoutIdsByResource.put(R.layout.fragment_user_answer, LAYOUT_FRAGMENTUSERANSWER);
    layoutIdsByResource.put(R.layout.fragment_user_lesson, LAYOUT_FRAGMENTUSERLESSON);
    layoutIdsByResource.put(R.layout.fragment_user_list, LAYOUT_FRAGMENTUSERLIST);
    layoutIdsByResource.put(R.layout.fragment_video_preview, LAYOUT_FRAGMENTVIDEOPREVIEW);
    // Example trace: R.layout.fragment_work_list maps to 102. (102 - 1) / 50 = 2 routes it to
    // createBindingFor101To150, which builds a ContextMenuRecyclerBinding.
    layoutIdsByResource.put(R.layout.fragment_work_list, LAYOUT_FRAGMENTWORKLIST);
    layoutIdsByResource.put(R.layout.im_title_toolbar, LAYOUT_IMTITLETOOLBAR);
    layoutIdsByResource.put(R.layout.item_article_comment, LAYOUT_ITEMARTICLECOMMENT);
    layoutIdsByResource.put(R.layout.item_article_comment_new, LAYOUT_ITEMARTICLECOMMENTNEW);
    layoutIdsByResource.put(R.layout.item_group_member_select, LAYOUT_ITEMGROUPMEMBERSELECT);
    layoutIdsByResource.put(R.layout.item_im_recent_session_head_list, LAYOUT_ITEMIMRECENTSESSIONHEADLIST);
    layoutIdsByResource.put(R.layout.item_im_recent_session_list, LAYOUT_ITEMIMRECENTSESSIONLIST);
    layoutIdsByResource.put(R.layout.item_location_list, LAYOUT_ITEMLOCATIONLIST);
    layoutIdsByResource.put(R.layout.item_question, LAYOUT_ITEMQUESTION);
    layoutIdsByResource.put(R.layout.item_qusans_log, LAYOUT_ITEMQUSANSLOG);
    layoutIdsByResource.put(R.layout.item_search, LAYOUT_ITEMSEARCH);
    layoutIdsByResource.put(R.layout.item_trailermessage_image, LAYOUT_ITEMTRAILERMESSAGEIMAGE);
    // Example trace: R.layout.item_user maps to 114 in group 2, and the matching tag yields an
    // AvatarBinding3.
    layoutIdsByResource.put(R.layout.item_user, LAYOUT_ITEMUSER);
    layoutIdsByResource.put(R.layout.layout_activity_date_select_dialog, LAYOUT_LAYOUTACTIVITYDATESELECTDIALOG);
    layoutIdsByResource.put(R.layout.layout_add_qusans_dialog, LAYOUT_LAYOUTADDQUSANSDIALOG);
    layoutIdsByResource.put(R.layout.layout_answer_comment_dialog, LAYOUT_LAYOUTANSWERCOMMENTDIALOG);
    layoutIdsByResource.put(R.layout.layout_answer_comment_more_dialog, LAYOUT_LAYOUTANSWERCOMMENTMOREDIALOG);
    layoutIdsByResource.put(R.layout.layout_answer_comment_publish, LAYOUT_LAYOUTANSWERCOMMENTPUBLISH);
    layoutIdsByResource.put(R.layout.layout_answer_comment_reply, LAYOUT_LAYOUTANSWERCOMMENTREPLY);
    layoutIdsByResource.put(R.layout.layout_answer_gift_dialog, LAYOUT_LAYOUTANSWERGIFTDIALOG);
    layoutIdsByResource.put(R.layout.layout_article_comment_publish, LAYOUT_LAYOUTARTICLECOMMENTPUBLISH);
    layoutIdsByResource.put(R.layout.layout_artist_articledetail_head, LAYOUT_LAYOUTARTISTARTICLEDETAILHEAD);
    layoutIdsByResource.put(R.layout.layout_artist_second_level_comment_head, LAYOUT_LAYOUTARTISTSECONDLEVELCOMMENTHEAD);
    layoutIdsByResource.put(R.layout.layout_attention_list_item, LAYOUT_LAYOUTATTENTIONLISTITEM);
    layoutIdsByResource.put(R.layout.layout_attention_recommend_header, LAYOUT_LAYOUTATTENTIONRECOMMENDHEADER);
    layoutIdsByResource.put(R.layout.layout_audio_record, LAYOUT_LAYOUTAUDIORECORD);
    layoutIdsByResource.put(R.layout.layout_audio_record_2, LAYOUT_LAYOUTAUDIORECORD2);
    layoutIdsByResource.put(R.layout.layout_audio_row, LAYOUT_LAYOUTAUDIOROW);
    layoutIdsByResource.put(R.layout.layout_believers_none, LAYOUT_LAYOUTBELIEVERSNONE);
    layoutIdsByResource.put(R.layout.layout_book_download_dialog, LAYOUT_LAYOUTBOOKDOWNLOADDIALOG);
    layoutIdsByResource.put(R.layout.layout_book_reader_menu, LAYOUT_LAYOUTBOOKREADERMENU);
    layoutIdsByResource.put(R.layout.layout_book_right_dialog, LAYOUT_LAYOUTBOOKRIGHTDIALOG);
    layoutIdsByResource.put(R.layout.layout_buddhist_home, LAYOUT_LAYOUTBUDDHISTHOME);
    layoutIdsByResource.put(R.layout.layout_buddhist_none, LAYOUT_LAYOUTBUDDHISTNONE);
    layoutIdsByResource.put(R.layout.layout_comment_pic_text, LAYOUT_LAYOUTCOMMENTPICTEXT);
    layoutIdsByResource.put(R.layout.layout_comment_sub, LAYOUT_LAYOUTCOMMENTSUB);
    layoutIdsByResource.put(R.layout.layout_dialog_answer, LAYOUT_LAYOUTDIALOGANSWER);
    layoutIdsByResource.put(R.layout.layout_gift_item, LAYOUT_LAYOUTGIFTITEM);
    layoutIdsByResource.put(R.layout.layout_gold_list_item, LAYOUT_LAYOUTGOLDLISTITEM);
    layoutIdsByResource.put(R.layout.layout_guide, LAYOUT_LAYOUTGUIDE);
    layoutIdsByResource.put(R.layout.layout_imagegallery, LAYOUT_LAYOUTIMAGEGALLERY);
    layoutIdsByResource.put(R.layout.layout_item_answer, LAYOUT_LAYOUTITEMANSWER);
    layoutIdsByResource.put(R.layout.layout_item_answer_comment, LAYOUT_LAYOUTITEMANSWERCOMMENT);
    layoutIdsByResource.put(R.layout.layout_item_answer_comment_sub, LAYOUT_LAYOUTITEMANSWERCOMMENTSUB);
    layoutIdsByResource.put(R.layout.layout_item_answer_drafts, LAYOUT_LAYOUTITEMANSWERDRAFTS);
    layoutIdsByResource.put(R.layout.layout_item_answer_gift, LAYOUT_LAYOUTITEMANSWERGIFT);
    layoutIdsByResource.put(R.layout.layout_item_answer_wait, LAYOUT_LAYOUTITEMANSWERWAIT);
    layoutIdsByResource.put(R.layout.layout_item_article, LAYOUT_LAYOUTITEMARTICLE);
    // Example trace: R.layout.layout_item_attention maps to 150, the last id of group 2. Its
    // neighbour layout_item_attention_user_header maps to 151 and falls in group 3.
    layoutIdsByResource.put(R.layout.layout_item_attention, LAYOUT_LAYOUTITEMATTENTION);
    layoutIdsByResource.put(R.layout.layout_item_attention_user_header, LAYOUT_LAYOUTITEMATTENTIONUSERHEADER);
    layoutIdsByResource.put(R.layout.layout_item_book, LAYOUT_LAYOUTITEMBOOK);
    layoutIdsByResource.put(R.layout.layout_item_book_collection, LAYOUT_LAYOUTITEMBOOKCOLLECTION);
    layoutIdsByResource.put(R.layout.layout_item_bud_activity, LAYOUT_LAYOUTITEMBUDACTIVITY);
    layoutIdsByResource.put(R.layout.layout_item_bud_activity_date, LAYOUT_LAYOUTITEMBUDACTIVITYDATE);
    layoutIdsByResource.put(R.layout.layout_item_bud_activity_tag, LAYOUT_LAYOUTITEMBUDACTIVITYTAG);
    layoutIdsByResource.put(R.layout.layout_item_bud_content, LAYOUT_LAYOUTITEMBUDCONTENT);
    layoutIdsByResource.put(R.layout.layout_item_coin, LAYOUT_LAYOUTITEMCOIN);
    layoutIdsByResource.put(R.layout.layout_item_image, LAYOUT_LAYOUTITEMIMAGE);
    layoutIdsByResource.put(R.layout.layout_item_invite_reply, LAYOUT_LAYOUTITEMINVITEREPLY);
    layoutIdsByResource.put(R.layout.layout_item_lesson, LAYOUT_LAYOUTITEMLESSON);
    layoutIdsByResource.put(R.layout.layout_item_lesson_catalog, LAYOUT_LAYOUTITEMLESSONCATALOG);
    layoutIdsByResource.put(R.layout.layout_item_merits, LAYOUT_LAYOUTITEMMERITS);
    layoutIdsByResource.put(R.layout.layout_item_my_answer, LAYOUT_LAYOUTITEMMYANSWER);
    layoutIdsByResource.put(R.layout.layout_item_my_answer_header, LAYOUT_LAYOUTITEMMYANSWERHEADER);
    layoutIdsByResource.put(R.layout.layout_item_my_question, LAYOUT_LAYOUTITEMMYQUESTION);
    layoutIdsByResource.put(R.layout.layout_item_my_question_header, LAYOUT_LAYOUTITEMMYQUESTIONHEADER);
    layoutIdsByResource.put(R.layout.layout_item_parinama, LAYOUT_LAYOUTITEMPARINAMA);
    layoutIdsByResource.put(R.layout.layout_item_question, LAYOUT_LAYOUTITEMQUESTION);
    layoutIdsByResource.put(R.layout.layout_item_question_answer, LAYOUT_LAYOUTITEMQUESTIONANSWER);
    layoutIdsByResource.put(R.layout.layout_item_question_tag, LAYOUT_LAYOUTITEMQUESTIONTAG);
    layoutIdsByResource.put(R.layout.layout_item_question_tag_item, LAYOUT_LAYOUTITEMQUESTIONTAGITEM);
    layoutIdsByResource.put(R.layout.layout_item_question_title, LAYOUT_LAYOUTITEMQUESTIONTITLE);
    layoutIdsByResource.put(R.layout.layout_item_question_title_search, LAYOUT_LAYOUTITEMQUESTIONTITLESEARCH);
    layoutIdsByResource.put(R.layout.layout_item_question_topic, LAYOUT_LAYOUTITEMQUESTIONTOPIC);
    layoutIdsByResource.put(R.layout.layout_item_topic_pic_text, LAYOUT_LAYOUTITEMTOPICPICTEXT);
    layoutIdsByResource.put(R.layout.layout_item_user_answer, LAYOUT_LAYOUTITEMUSERANSWER);
    // Example trace: R.layout.layout_item_work maps to 178. (178 - 1) / 50 = 3, and group 3 builds
    // an ActionFooterBindingImpl.
    layoutIdsByResource.put(R.layout.layout_item_work, LAYOUT_LAYOUTITEMWORK);
    layoutIdsByResource.put(R.layout.layout_item_work2, LAYOUT_LAYOUTITEMWORK2);
    layoutIdsByResource.put(R.layout.layout_item_work_add, LAYOUT_LAYOUTITEMWORKADD);
    layoutIdsByResource.put(R.layout.layout_item_work_header, LAYOUT_LAYOUTITEMWORKHEADER);
    layoutIdsByResource.put(R.layout.layout_lesson_home_header, LAYOUT_LAYOUTLESSONHOMEHEADER);
    layoutIdsByResource.put(R.layout.layout_new_question, LAYOUT_LAYOUTNEWQUESTION);
    layoutIdsByResource.put(R.layout.layout_normal_dialog, LAYOUT_LAYOUTNORMALDIALOG);
    layoutIdsByResource.put(R.layout.layout_official_contacts, LAYOUT_LAYOUTOFFICIALCONTACTS);
    layoutIdsByResource.put(R.layout.layout_parinama_add, LAYOUT_LAYOUTPARINAMAADD);
    layoutIdsByResource.put(R.layout.layout_question_answer_dialog, LAYOUT_LAYOUTQUESTIONANSWERDIALOG);
    layoutIdsByResource.put(R.layout.layout_question_detail, LAYOUT_LAYOUTQUESTIONDETAIL);
    layoutIdsByResource.put(R.layout.layout_question_list, LAYOUT_LAYOUTQUESTIONLIST);
    layoutIdsByResource.put(R.layout.layout_question_topic_dialog, LAYOUT_LAYOUTQUESTIONTOPICDIALOG);
    layoutIdsByResource.put(R.layout.layout_record_audio_preview, LAYOUT_LAYOUTRECORDAUDIOPREVIEW);
    layoutIdsByResource.put(R.layout.layout_reputation_way_item, LAYOUT_LAYOUTREPUTATIONWAYITEM);
    layoutIdsByResource.put(R.layout.layout_search, LAYOUT_LAYOUTSEARCH);
    layoutIdsByResource.put(R.layout.layout_select_district, LAYOUT_LAYOUTSELECTDISTRICT);
    layoutIdsByResource.put(R.layout.layout_system_message_invite_answer, LAYOUT_LAYOUTSYSTEMMESSAGEINVITEANSWER);
    layoutIdsByResource.put(R.layout.layout_system_message_item, LAYOUT_LAYOUTSYSTEMMESSAGEITEM);
    layoutIdsByResource.put(R.layout.layout_system_message_item_answer, LAYOUT_LAYOUTSYSTEMMESSAGEITEMANSWER);
    layoutIdsByResource.put(R.layout.layout_user_center_header_view, LAYOUT_LAYOUTUSERCENTERHEADERVIEW);
    layoutIdsByResource.put(R.layout.layout_user_center_item_view, LAYOUT_LAYOUTUSERCENTERITEMVIEW);
    // R.layout.title_toolbar maps to 200, the last id of group 3, which builds a
    // TitleToolbarBindingImpl.
    layoutIdsByResource.put(R.layout.title_toolbar, LAYOUT_TITLETOOLBAR);
    // R.layout.title_toolbar_new maps to 201, the only entry that reaches createBindingFor201.
    // Removing this put would make getDataBinder return null for that layout even though the case
    // still exists.
    layoutIdsByResource.put(R.layout.title_toolbar_new, LAYOUT_TITLETOOLBARNEW);
  }

  /**
   * Builds the binding for internal ids 1 to 50. Its only caller is getDataBinder, which has
   * already rejected a null tag, so every equals check compares against a real object. A tag of
   * another type, such as an Integer, never equals a String and so throws. The bindingComponent
   * and view go to the binding constructor exactly as received.
   */
  private final ViewDataBinding createBindingFor1To50(DataBindingComponent bindingComponent,
      View view, int internalId, Object tag) {
    // Every case either returns a new binding or throws, so control never falls from one case into
    // the next. Each case expects exactly one tag string, built from the layout name with the
    // "layout/" prefix and "_0" suffix.
    switch(internalId) {
      // Example: id 1 with the tag "layout/activity_answer_detail_0" yields a new
      // ExtendedDetailBinding. The result is typed as ViewDataBinding, so a caller may cast it
      // only to ExtendedDetailBinding or one of its supertypes; any other binding class fails with
      // ClassCastException.
      case  LAYOUT_ACTIVITYANSWERDETAIL: {
        if ("layout/activity_answer_detail_0".equals(tag)) {
          return new ExtendedDetailBinding(bindingComponent, view);
        }
        // Reached for any tag other than the expected one, such as a tag belonging to another
        // layout or one with a different suffix. The message joins the received object through
        // string concatenation, which calls its toString.
        throw new IllegalArgumentException("The tag for activity_answer_detail is invalid. Received: " + tag);
      }
      // Id 2 builds a RecyclerBindingImpl. This is a different class from the RecyclerBinding that
      // id 78 builds, so a caller must cast each result to the class its own case names.
      case  LAYOUT_ACTIVITYANSWERDRAFTS: {
        if ("layout/activity_answer_drafts_0".equals(tag)) {
          return new RecyclerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_answer_drafts is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYANSWERWAIT: {
        if ("layout/activity_answer_wait_0".equals(tag)) {
          return new ToolbarListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_answer_wait is invalid. Received: " + tag);
      }
      // Id 4 builds a ToolbarListBinding2, while id 3 just above builds ToolbarListBinding.
      // Neighbouring layouts can differ only by the numeric suffix of their binding class.
      case  LAYOUT_ACTIVITYARTISTDYNAMICLIST: {
        if ("layout/activity_artist_dynamic_list_0".equals(tag)) {
          return new ToolbarListBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_artist_dynamic_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYARTISTDYNAMICDETAIL: {
        if ("layout/activity_artist_dynamicdetail_0".equals(tag)) {
          return new ToolbarPtrListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_artist_dynamicdetail is invalid. Received: " + tag);
      }
      // Id 6 builds a RefreshListBinding5. Id 90, fragment_msg_pager_new, builds the sibling class
      // RefreshListBinding6 in createBindingFor51To100.
      case  LAYOUT_ACTIVITYARTISTSECONDLEVELCOMMENT: {
        if ("layout/activity_artist_second_level_comment_0".equals(tag)) {
          return new RefreshListBinding5(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_artist_second_level_comment is invalid. Received: " + tag);
      }
      // Id 7 with the tag "layout/activity_book_home_0" creates a TabPagerBinding6. The
      // capitalisation of the tag must match exactly, because String.equals is case-sensitive.
      case  LAYOUT_ACTIVITYBOOKHOME: {
        if ("layout/activity_book_home_0".equals(tag)) {
          return new TabPagerBinding6(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_book_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBOOKREADLOG: {
        if ("layout/activity_book_read_log_0".equals(tag)) {
          return new TitleToolbarBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_book_read_log is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBOOKSEARCH: {
        if ("layout/activity_book_search_0".equals(tag)) {
          return new SearchPanelBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_book_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBUDACTIVITY: {
        if ("layout/activity_bud_activity_0".equals(tag)) {
          return new PullRecyclerMainBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_bud_activity is invalid. Received: " + tag);
      }
      // Id 11, activity_coin_log, builds an OfficialContactsBinding. The binding class is fixed by
      // this case, not by the layout name, so renaming either side requires this case to change
      // with it.
      case  LAYOUT_ACTIVITYCOINLOG: {
        if ("layout/activity_coin_log_0".equals(tag)) {
          return new OfficialContactsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_coin_log is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDYNAMICHOME: {
        if ("layout/activity_dynamic_home_0".equals(tag)) {
          return new SimpleFrameBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_dynamic_home is invalid. Received: " + tag);
      }
      // Id 13 creates a TitleEditBinding. A view inflated from another layout but passed with this
      // layout's resource id throws at the next check, because its tag names the other layout.
      case  LAYOUT_ACTIVITYEDITUSERINFO: {
        if ("layout/activity_edit_user_info_0".equals(tag)) {
          return new TitleEditBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_user_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGROUPMEMBERSELECT: {
        if ("layout/activity_group_member_select_0".equals(tag)) {
          return new CommentDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_member_select is invalid. Received: " + tag);
      }
      // Id 15, activity_guide, builds a ViewPagerBindingImpl. The tag check here guards against a
      // view tagged for some other layout being wrapped by the wrong binding class.
      case  LAYOUT_ACTIVITYGUIDE: {
        if ("layout/activity_guide_0".equals(tag)) {
          return new ViewPagerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYIDENTITYVERIFY: {
        if ("layout/activity_identity_verify_0".equals(tag)) {
          return new TwoEditTextBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_identity_verify is invalid. Received: " + tag);
      }
      // Id 17, activity_im, builds an ActivityLessonBinding. A caller casting this result to any
      // binding class named after activity_im would get ClassCastException.
      case  LAYOUT_ACTIVITYIM: {
        if ("layout/activity_im_0".equals(tag)) {
          return new ActivityLessonBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_im is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINVITEREPLY: {
        if ("layout/activity_invite_reply_0".equals(tag)) {
          return new MainTabBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_invite_reply is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLESSONFIRST: {
        if ("layout/activity_lesson_first_0".equals(tag)) {
          return new ToolbarPullListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_lesson_first is invalid. Received: " + tag);
      }
      // Id 20, activity_lesson_home, builds a LessonDetailBinding, not the ActivityLessonBinding
      // that id 17 produces.
      case  LAYOUT_ACTIVITYLESSONHOME: {
        if ("layout/activity_lesson_home_0".equals(tag)) {
          return new LessonDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_lesson_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new FormWithToolbarBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGINCHOOSE: {
        if ("layout/activity_login_choose_0".equals(tag)) {
          return new FormEditBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_choose is invalid. Received: " + tag);
      }
      // Id 23, activity_main, builds a TabSwitchBinding. Trace: the resource id gives 23 from
      // layoutIdsByResource, the group is 0, and the tag "layout/activity_main_0" matches.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new TabSwitchBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      // Id 24 creates a UserCenterBinding. Id 88, fragment_mine, creates UserCenterBinding2
      // instead, so the two layouts cannot share a cast.
      case  LAYOUT_ACTIVITYMEMBERINFO: {
        if ("layout/activity_member_info_0".equals(tag)) {
          return new UserCenterBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_member_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMERITSLOG: {
        if ("layout/activity_merits_log_0".equals(tag)) {
          return new StarListFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_merits_log is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYFANS: {
        if ("layout/activity_my_fans_0".equals(tag)) {
          return new ContainerTitleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_fans is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYFOLLOWED: {
        if ("layout/activity_my_followed_0".equals(tag)) {
          return new ToolbarFrameBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_followed is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYMESSAGE: {
        if ("layout/activity_my_message_0".equals(tag)) {
          return new TitleFrameBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_message is invalid. Received: " + tag);
      }
      // Id 29, activity_my_qusans, builds a TitledTabsBinding. Id 37, activity_question_home,
      // builds the differently named TitleTabsBinding.
      case  LAYOUT_ACTIVITYMYQUSANS: {
        if ("layout/activity_my_qusans_0".equals(tag)) {
          return new TitledTabsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_qusans is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPARINAMACOMPLETE: {
        if ("layout/activity_parinama_complete_0".equals(tag)) {
          return new TitleToolbarListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_parinama_complete is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPARINAMAEDIT: {
        if ("layout/activity_parinama_edit_0".equals(tag)) {
          return new EditTextToolbarBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_parinama_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPARINAMALIST: {
        if ("layout/activity_parinama_list_0".equals(tag)) {
          return new ToolbarPullRecyclerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_parinama_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYQRCODE: {
        if ("layout/activity_pay_qrcode_0".equals(tag)) {
          return new ToolbarButtonsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_pay_qrcode is invalid. Received: " + tag);
      }
      // Id 34, activity_publish, builds a ReplyEmotionBindingImpl, and id 35 just below builds a
      // PublishPostBinding. The class names do not follow the layout names, so each case has to be
      // read on its own.
      case  LAYOUT_ACTIVITYPUBLISH: {
        if ("layout/activity_publish_0".equals(tag)) {
          return new ReplyEmotionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_publish is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPUBLISHQUESTION: {
        if ("layout/activity_publish_question_0".equals(tag)) {
          return new PublishPostBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_publish_question is invalid. Received: " + tag);
      }
      // Id 36 builds a PullRecyclerBinding7. Its siblings PullRecyclerBinding5,
      // PullRecyclerBindingImpl and PullRecyclerBindingImpl2 serve ids 73, 94 and 43.
      case  LAYOUT_ACTIVITYQUESTIONDETAIL: {
        if ("layout/activity_question_detail_0".equals(tag)) {
          return new PullRecyclerBinding7(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_question_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYQUESTIONHOME: {
        if ("layout/activity_question_home_0".equals(tag)) {
          return new TitleTabsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_question_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECHARGE: {
        if ("layout/activity_recharge_0".equals(tag)) {
          return new ContactsListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_recharge is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECOMMENDUSER: {
        if ("layout/activity_recommend_user_0".equals(tag)) {
          return new TabToolbarBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_recommend_user is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREPLYQUESTION: {
        if ("layout/activity_reply_question_0".equals(tag)) {
          return new ChatInputWithAudioBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_reply_question is invalid. Received: " + tag);
      }
      // Id 41 builds a PullListBindingImpl2. Id 93 builds PullListBindingImpl and id 89 builds
      // PullListBinding3, three distinct classes that are never interchangeable.
      case  LAYOUT_ACTIVITYREPUTATIONGET: {
        if ("layout/activity_reputation_get_0".equals(tag)) {
          return new PullListBindingImpl2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_reputation_get is invalid. Received: " + tag);
      }
      // Id 42 with the tag "layout/activity_scan_0" creates a ScanBindingImpl. Trace: (42 - 1) /
      // 50 = 0 led here from getDataBinder.
      case  LAYOUT_ACTIVITYSCAN: {
        if ("layout/activity_scan_0".equals(tag)) {
          return new ScanBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_scan is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHQUESTION: {
        if ("layout/activity_search_question_0".equals(tag)) {
          return new PullRecyclerBindingImpl2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_question is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHUSER: {
        if ("layout/activity_search_user_0".equals(tag)) {
          return new ContextListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_user is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTCITY: {
        if ("layout/activity_select_city_0".equals(tag)) {
          return new ContactListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_city is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ToolbarPanelBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHARELOCATION: {
        if ("layout/activity_share_location_0".equals(tag)) {
          return new ToolbarFormBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_share_location is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSYSTEMMESSAGE: {
        if ("layout/activity_system_message_0".equals(tag)) {
          return new MessageTabPagerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_system_message is invalid. Received: " + tag);
      }
      // Id 49 builds a UserProfileBinding2. Id 51, activity_user_info_set, builds
      // UserProfileBinding3 in the next group.
      case  LAYOUT_ACTIVITYUSERINFO: {
        if ("layout/activity_user_info_0".equals(tag)) {
          return new UserProfileBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + tag);
      }
      // Id 50, the last case of this group, creates an ExpandableTextContentBinding. An id of 51
      // passed to this method would match no case and return null.
      case  LAYOUT_ACTIVITYUSERINFO2: {
        if ("layout/activity_user_info2_0".equals(tag)) {
          return new ExpandableTextContentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_info2 is invalid. Received: " + tag);
      }
    }
    // Reached only for an id this switch lacks. From getDataBinder every id from 1 to 50 has a
    // case here, so this null appears only if the constants and groups fall out of step.
    return null;
  }

  /**
   * Builds the binding for internal ids 51 to 100. It follows the same rules as
   * createBindingFor1To50: the tag is non-null on entry, must equal one exact string, and any
   * mismatch throws IllegalArgumentException.
   */
  private final ViewDataBinding createBindingFor51To100(DataBindingComponent bindingComponent,
      View view, int internalId, Object tag) {
    // Switches on the same internal id that getDataBinder used for routing, so the value must lie
    // between 51 and 100 for a case to match.
    switch(internalId) {
      // Id 51, the first in this group, builds a UserProfileBinding3 when the tag is
      // "layout/activity_user_info_set_0".
      case  LAYOUT_ACTIVITYUSERINFOSET: {
        if ("layout/activity_user_info_set_0".equals(tag)) {
          return new UserProfileBinding3(bindingComponent, view);
        }
        // The message names activity_user_info_set and appends the received tag, so a log shows
        // which layout was expected and which tag arrived.
        throw new IllegalArgumentException("The tag for activity_user_info_set is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERINVITATION: {
        if ("layout/activity_user_invitation_0".equals(tag)) {
          return new TitleBarBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_invitation is invalid. Received: " + tag);
      }
      // Id 53, activity_web, builds a WebViewBinding2. The web layouts 53 to 56 each get their own
      // class: WebViewBinding2, WebBindingImpl, WebToolbarBinding and WebViewToolbarBinding.
      case  LAYOUT_ACTIVITYWEB: {
        if ("layout/activity_web_0".equals(tag)) {
          return new WebViewBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBBOOK: {
        if ("layout/activity_web_book_0".equals(tag)) {
          return new WebBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_book is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBNATIVE: {
        if ("layout/activity_web_native_0".equals(tag)) {
          return new WebToolbarBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_native is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBNEW: {
        if ("layout/activity_web_new_0".equals(tag)) {
          return new WebViewToolbarBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWORKHOME: {
        if ("layout/activity_work_home_0".equals(tag)) {
          return new PullListToolbarBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_work_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWORKSEARCH: {
        if ("layout/activity_work_search_0".equals(tag)) {
          return new EditBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_work_search is invalid. Received: " + tag);
      }
      // Id 59, the first dialog layout, builds an AvatarContainerBinding.
      case  LAYOUT_DIALOGADVERTISING: {
        if ("layout/dialog_advertising_0".equals(tag)) {
          return new AvatarContainerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_advertising is invalid. Received: " + tag);
      }
      // Id 60, dialog_certificate, creates a ProfileBindingImpl. Id 198 creates ProfileBinding, a
      // separately named class.
      case  LAYOUT_DIALOGCERTIFICATE: {
        if ("layout/dialog_certificate_0".equals(tag)) {
          return new ProfileBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_certificate is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHOOSEPAYMETHOD: {
        if ("layout/dialog_choose_pay_method_0".equals(tag)) {
          return new GridItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_choose_pay_method is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGGIFTCONFIRM: {
        if ("layout/dialog_gift_confirm_0".equals(tag)) {
          return new ToolbarButtonsBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_gift_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGOMITTEDVIDEO: {
        if ("layout/dialog_omitted_video_0".equals(tag)) {
          return new ImageTextGridBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_omitted_video is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSUBMITNUMBER: {
        if ("layout/dialog_submit_number_0".equals(tag)) {
          return new ToolbarEditFormBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_submit_number is invalid. Received: " + tag);
      }
      // Id 65, fragment_answer, builds an AutoScrollGifBindingImpl. Fragment ids from 65 to 100
      // are all handled in this method.
      case  LAYOUT_FRAGMENTANSWER: {
        if ("layout/fragment_answer_0".equals(tag)) {
          return new AutoScrollGifBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_answer is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTANSWERATTENTION: {
        if ("layout/fragment_answer_attention_0".equals(tag)) {
          return new PullFrameBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_answer_attention is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTANSWERATTENTIONLIST: {
        if ("layout/fragment_answer_attention_list_0".equals(tag)) {
          return new StarRecyclerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_answer_attention_list is invalid. Received: " + tag);
      }
      // Id 68, fragment_answer_bg, creates a VideoBindingImpl. Id 101, fragment_video_preview,
      // creates the separate VideoPlayerBindingImpl in the next group.
      case  LAYOUT_FRAGMENTANSWERBG: {
        if ("layout/fragment_answer_bg_0".equals(tag)) {
          return new VideoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_answer_bg is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTANSWERFOLLOW: {
        if ("layout/fragment_answer_follow_0".equals(tag)) {
          return new ViewStarListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_answer_follow is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTANSWERHOT: {
        if ("layout/fragment_answer_hot_0".equals(tag)) {
          return new RelativeListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_answer_hot is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTANSWERNEW: {
        if ("layout/fragment_answer_new_0".equals(tag)) {
          return new ContextMenuListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_answer_new is invalid. Received: " + tag);
      }
      // Id 72 builds a UserMediaItemBinding3. Id 176, layout_item_topic_pic_text, builds
      // UserMediaItemBinding2.
      case  LAYOUT_FRAGMENTARTICLEPICTEXT: {
        if ("layout/fragment_article_pic_text_0".equals(tag)) {
          return new UserMediaItemBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_article_pic_text is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTARTISTDYNAMICLIST: {
        if ("layout/fragment_artist_dynamic_list_0".equals(tag)) {
          return new PullRecyclerBinding5(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_artist_dynamic_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTATTENTIONLIST: {
        if ("layout/fragment_attention_list_0".equals(tag)) {
          return new RelativeListBindingImpl2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_attention_list is invalid. Received: " + tag);
      }
      // Id 75, fragment_book_list, builds a ContactIndexBinding. The tag must be
      // "layout/fragment_book_list_0"; a tag for fragment_book_mine, id 76, would throw here.
      case  LAYOUT_FRAGMENTBOOKLIST: {
        if ("layout/fragment_book_list_0".equals(tag)) {
          return new ContactIndexBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_book_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBOOKMINE: {
        if ("layout/fragment_book_mine_0".equals(tag)) {
          return new StarRecyclerBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_book_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBUDCONTENT: {
        if ("layout/fragment_bud_content_0".equals(tag)) {
          return new MainPageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bud_content is invalid. Received: " + tag);
      }
      // Id 78 builds a RecyclerBinding, distinct from RecyclerBindingImpl at id 2 and
      // RecyclerListBindingImpl at id 121.
      case  LAYOUT_FRAGMENTBUDCONTENTLIST: {
        if ("layout/fragment_bud_content_list_0".equals(tag)) {
          return new RecyclerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bud_content_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHATNEW: {
        if ("layout/fragment_chat_new_0".equals(tag)) {
          return new ChatBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat_new is invalid. Received: " + tag);
      }
      // Id 80, fragment_contacts, creates a BuddhistHomeBinding. Id 134, layout_buddhist_home,
      // creates a RoundedCardBinding, so the class names do not line up with these layouts.
      case  LAYOUT_FRAGMENTCONTACTS: {
        if ("layout/fragment_contacts_0".equals(tag)) {
          return new BuddhistHomeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contacts is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDISCOVER: {
        if ("layout/fragment_discover_0".equals(tag)) {
          return new ItemGridBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_discover is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGIFT: {
        if ("layout/fragment_gift_0".equals(tag)) {
          return new HomeTabsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gift is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINVITEREPLY: {
        if ("layout/fragment_invite_reply_0".equals(tag)) {
          return new StarListBinding4(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_invite_reply is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLESSON: {
        if ("layout/fragment_lesson_0".equals(tag)) {
          return new RelativeListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_lesson is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLESSONCATALOG: {
        if ("layout/fragment_lesson_catalog_0".equals(tag)) {
          return new StarRecyclerBinding4(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_lesson_catalog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLESSONINTRO: {
        if ("layout/fragment_lesson_intro_0".equals(tag)) {
          return new ScrollTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_lesson_intro is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOCATIONLIST: {
        if ("layout/fragment_location_list_0".equals(tag)) {
          return new ListStubBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_location_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINE: {
        if ("layout/fragment_mine_0".equals(tag)) {
          return new UserCenterBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
      }
      // Id 89, fragment_msg_pager, builds a PullListBinding3, and id 90, fragment_msg_pager_new,
      // builds a RefreshListBinding6. The "_new" layout uses an unrelated class.
      case  LAYOUT_FRAGMENTMSGPAGER: {
        if ("layout/fragment_msg_pager_0".equals(tag)) {
          return new PullListBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_msg_pager is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMSGPAGERNEW: {
        if ("layout/fragment_msg_pager_new_0".equals(tag)) {
          return new RefreshListBinding6(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_msg_pager_new is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYANSWER: {
        if ("layout/fragment_my_answer_0".equals(tag)) {
          return new PullRefreshRecyclerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_answer is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYMESSAGE: {
        if ("layout/fragment_my_message_0".equals(tag)) {
          return new ToolbarTabsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_message is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYQUESTION: {
        if ("layout/fragment_my_question_0".equals(tag)) {
          return new PullListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_question is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTQUESTIONLIST: {
        if ("layout/fragment_question_list_0".equals(tag)) {
          return new PullRecyclerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_question_list is invalid. Received: " + tag);
      }
      // Id 95, fragment_qusans, builds a TabbedHomeBindingImpl.
      case  LAYOUT_FRAGMENTQUSANS: {
        if ("layout/fragment_qusans_0".equals(tag)) {
          return new TabbedHomeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_qusans is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECENTSESSION: {
        if ("layout/fragment_recent_session_0".equals(tag)) {
          return new ListImageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recent_session is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTHOUGHT: {
        if ("layout/fragment_thought_0".equals(tag)) {
          return new TabPagerBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_thought is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERANSWER: {
        if ("layout/fragment_user_answer_0".equals(tag)) {
          return new StarListBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_answer is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERLESSON: {
        if ("layout/fragment_user_lesson_0".equals(tag)) {
          return new EmptyStubListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_lesson is invalid. Received: " + tag);
      }
      // Id 100, the last case of this group, builds a RelativeStubBinding. Trace: (100 - 1) / 50 =
      // 1 routed it here.
      case  LAYOUT_FRAGMENTUSERLIST: {
        if ("layout/fragment_user_list_0".equals(tag)) {
          return new RelativeStubBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_list is invalid. Received: " + tag);
      }
    }
    // As in the first group, getDataBinder never reaches this null, because it routes only ids 51
    // to 100 here and each one has a case.
    return null;
  }

  /**
   * Builds the binding for internal ids 101 to 150: two fragments, the item_ layouts and the first
   * part of the layout_ layouts. It follows the same tag rule as the other groups.
   */
  private final ViewDataBinding createBindingFor101To150(DataBindingComponent bindingComponent,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 101, the first of this group, builds a VideoPlayerBindingImpl when the tag is
      // "layout/fragment_video_preview_0".
      case  LAYOUT_FRAGMENTVIDEOPREVIEW: {
        if ("layout/fragment_video_preview_0".equals(tag)) {
          return new VideoPlayerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWORKLIST: {
        if ("layout/fragment_work_list_0".equals(tag)) {
          return new ContextMenuRecyclerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_work_list is invalid. Received: " + tag);
      }
      // Id 103, im_title_toolbar, creates an ActionBarBinding2. ActionBarBinding and
      // ActionBarBinding3 belong to ids 179 and 184.
      case  LAYOUT_IMTITLETOOLBAR: {
        if ("layout/im_title_toolbar_0".equals(tag)) {
          return new ActionBarBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for im_title_toolbar is invalid. Received: " + tag);
      }
      // Id 104 builds a UserCommentBinding, while id 105, item_article_comment_new, builds a
      // CommentItemBinding4.
      case  LAYOUT_ITEMARTICLECOMMENT: {
        if ("layout/item_article_comment_0".equals(tag)) {
          return new UserCommentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_article_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMARTICLECOMMENTNEW: {
        if ("layout/item_article_comment_new_0".equals(tag)) {
          return new CommentItemBinding4(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_article_comment_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGROUPMEMBERSELECT: {
        if ("layout/item_group_member_select_0".equals(tag)) {
          return new ItemCheckBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_group_member_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMIMRECENTSESSIONHEADLIST: {
        if ("layout/item_im_recent_session_head_list_0".equals(tag)) {
          return new UserInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_im_recent_session_head_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMIMRECENTSESSIONLIST: {
        if ("layout/item_im_recent_session_list_0".equals(tag)) {
          return new CoverInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_im_recent_session_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLOCATIONLIST: {
        if ("layout/item_location_list_0".equals(tag)) {
          return new SimpleTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_location_list is invalid. Received: " + tag);
      }
      // Id 110, item_question, builds a ProfileCardBinding2. Id 169, layout_item_question, builds
      // a QuestionCardBinding, so the two question item layouts are not interchangeable.
      case  LAYOUT_ITEMQUESTION: {
        if ("layout/item_question_0".equals(tag)) {
          return new ProfileCardBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_question is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMQUSANSLOG: {
        if ("layout/item_qusans_log_0".equals(tag)) {
          return new ItemInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_qusans_log is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCH: {
        if ("layout/item_search_0".equals(tag)) {
          return new SingleTextBinding4(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRAILERMESSAGEIMAGE: {
        if ("layout/item_trailermessage_image_0".equals(tag)) {
          return new SquareItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_trailermessage_image is invalid. Received: " + tag);
      }
      // Id 114, item_user, builds an AvatarBinding3. Trace: (114 - 1) / 50 = 2.
      case  LAYOUT_ITEMUSER: {
        if ("layout/item_user_0".equals(tag)) {
          return new AvatarBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_user is invalid. Received: " + tag);
      }
      // Id 115 starts the layout_ layouts. Its tag carries the full name,
      // "layout/layout_activity_date_select_dialog_0", including the repeated word "layout".
      case  LAYOUT_LAYOUTACTIVITYDATESELECTDIALOG: {
        if ("layout/layout_activity_date_select_dialog_0".equals(tag)) {
          return new RecyclerPanelBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_activity_date_select_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTADDQUSANSDIALOG: {
        if ("layout/layout_add_qusans_dialog_0".equals(tag)) {
          return new DualLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_add_qusans_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTANSWERCOMMENTDIALOG: {
        if ("layout/layout_answer_comment_dialog_0".equals(tag)) {
          return new RecyclerMenuBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_answer_comment_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTANSWERCOMMENTMOREDIALOG: {
        if ("layout/layout_answer_comment_more_dialog_0".equals(tag)) {
          return new FourTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_answer_comment_more_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTANSWERCOMMENTPUBLISH: {
        if ("layout/layout_answer_comment_publish_0".equals(tag)) {
          return new CommentInputBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_answer_comment_publish is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTANSWERCOMMENTREPLY: {
        if ("layout/layout_answer_comment_reply_0".equals(tag)) {
          return new ListPanelBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_answer_comment_reply is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTANSWERGIFTDIALOG: {
        if ("layout/layout_answer_gift_dialog_0".equals(tag)) {
          return new RecyclerListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_answer_gift_dialog is invalid. Received: " + tag);
      }
      // Id 122, layout_article_comment_publish, creates an ActivityChatBinding. A cast of the
      // result to any other class fails, whatever the layout name implies.
      case  LAYOUT_LAYOUTARTICLECOMMENTPUBLISH: {
        if ("layout/layout_article_comment_publish_0".equals(tag)) {
          return new ActivityChatBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_article_comment_publish is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTARTISTARTICLEDETAILHEAD: {
        if ("layout/layout_artist_articledetail_head_0".equals(tag)) {
          return new DynamicDetailBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_artist_articledetail_head is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTARTISTSECONDLEVELCOMMENTHEAD: {
        if ("layout/layout_artist_second_level_comment_head_0".equals(tag)) {
          return new CommentItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_artist_second_level_comment_head is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTATTENTIONLISTITEM: {
        if ("layout/layout_attention_list_item_0".equals(tag)) {
          return new FansUserItemBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_attention_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTATTENTIONRECOMMENDHEADER: {
        if ("layout/layout_attention_recommend_header_0".equals(tag)) {
          return new RoundedImagesBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_attention_recommend_header is invalid. Received: " + tag);
      }
      // Id 127 builds a GifTimerBinding, and id 128, layout_audio_record_2, builds a
      // GifRecordBindingImpl. The tag for id 128 is "layout/layout_audio_record_2_0", so the
      // layout's own "_2" sits before the "_0" suffix.
      case  LAYOUT_LAYOUTAUDIORECORD: {
        if ("layout/layout_audio_record_0".equals(tag)) {
          return new GifTimerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_audio_record is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTAUDIORECORD2: {
        if ("layout/layout_audio_record_2_0".equals(tag)) {
          return new GifRecordBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_audio_record_2 is invalid. Received: " + tag);
      }
      // Id 129, layout_audio_row, builds a GifTimerBinding2, not the GifTimerBinding used by id
      // 127.
      case  LAYOUT_LAYOUTAUDIOROW: {
        if ("layout/layout_audio_row_0".equals(tag)) {
          return new GifTimerBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_audio_row is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBELIEVERSNONE: {
        if ("layout/layout_believers_none_0".equals(tag)) {
          return new PairLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_believers_none is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBOOKDOWNLOADDIALOG: {
        if ("layout/layout_book_download_dialog_0".equals(tag)) {
          return new StatsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_book_download_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBOOKREADERMENU: {
        if ("layout/layout_book_reader_menu_0".equals(tag)) {
          return new SettingsFormBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_book_reader_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBOOKRIGHTDIALOG: {
        if ("layout/layout_book_right_dialog_0".equals(tag)) {
          return new MenuBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_book_right_dialog is invalid. Received: " + tag);
      }
      // Id 134 builds a RoundedCardBinding, and id 135, layout_buddhist_none, builds a
      // ButtonInputBinding.
      case  LAYOUT_LAYOUTBUDDHISTHOME: {
        if ("layout/layout_buddhist_home_0".equals(tag)) {
          return new RoundedCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_buddhist_home is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBUDDHISTNONE: {
        if ("layout/layout_buddhist_none_0".equals(tag)) {
          return new ButtonInputBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_buddhist_none is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCOMMENTPICTEXT: {
        if ("layout/layout_comment_pic_text_0".equals(tag)) {
          return new MediaMessageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_comment_pic_text is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCOMMENTSUB: {
        if ("layout/layout_comment_sub_0".equals(tag)) {
          return new ExpandableDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_comment_sub is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDIALOGANSWER: {
        if ("layout/layout_dialog_answer_0".equals(tag)) {
          return new TabStripPagerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_dialog_answer is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTGIFTITEM: {
        if ("layout/layout_gift_item_0".equals(tag)) {
          return new GiftItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_gift_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTGOLDLISTITEM: {
        if ("layout/layout_gold_list_item_0".equals(tag)) {
          return new PairTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_gold_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTGUIDE: {
        if ("layout/layout_guide_0".equals(tag)) {
          return new ImageItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_guide is invalid. Received: " + tag);
      }
      // Id 142 builds a PinchImageRelativeBinding. Its tag is "layout/layout_imagegallery_0", with
      // "imagegallery" written as one word, exactly as the resource is named.
      case  LAYOUT_LAYOUTIMAGEGALLERY: {
        if ("layout/layout_imagegallery_0".equals(tag)) {
          return new PinchImageRelativeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_imagegallery is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTITEMANSWER: {
        if ("layout/layout_item_answer_0".equals(tag)) {
          return new UserCardItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_answer is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTITEMANSWERCOMMENT: {
        if ("layout/layout_item_answer_comment_0".equals(tag)) {
          return new AnswerCommentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_answer_comment is invalid. Received: " + tag);
      }
      // Id 145, layout_item_answer_comment_sub, builds a CommentItemBinding. Id 124 builds
      // CommentItemBinding2 and id 105 builds CommentItemBinding4.
      case  LAYOUT_LAYOUTITEMANSWERCOMMENTSUB: {
        if ("layout/layout_item_answer_comment_sub_0".equals(tag)) {
          return new CommentItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_answer_comment_sub is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTITEMANSWERDRAFTS: {
        if ("layout/layout_item_answer_drafts_0".equals(tag)) {
          return new ItemCardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_answer_drafts is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTITEMANSWERGIFT: {
        if ("layout/layout_item_answer_gift_0".equals(tag)) {
          return new ImageTextBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_answer_gift is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTITEMANSWERWAIT: {
        if ("layout/layout_item_answer_wait_0".equals(tag)) {
          return new ItemQuestionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_answer_wait is invalid. Received: " + tag);
      }
      // Id 149, layout_item_article, creates a LessonCatalogItemBindingImpl. Id 162,
      // layout_item_lesson_catalog, creates a TextRowBinding instead.
      case  LAYOUT_LAYOUTITEMARTICLE: {
        if ("layout/layout_item_article_0".equals(tag)) {
          return new LessonCatalogItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_article is invalid. Received: " + tag);
      }
      // Id 150 is the last case here and builds a FansUserItemBinding2. Id 125 builds
      // FansUserItemBinding3.
      case  LAYOUT_LAYOUTITEMATTENTION: {
        if ("layout/layout_item_attention_0".equals(tag)) {
          return new FansUserItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_attention is invalid. Received: " + tag);
      }
    }
    // getDataBinder sends only ids 101 to 150 here, and each has a case above, so this null is not
    // reached from it.
    return null;
  }

  /**
   * Builds the binding for internal ids 151 to 200, the rest of the layout_ layouts plus
   * title_toolbar. It follows the same exact-tag rule as the other groups.
   */
  private final ViewDataBinding createBindingFor151To200(DataBindingComponent bindingComponent,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 151, the first of this group, builds an AttentionRecommendHeaderBinding when the tag is
      // "layout/layout_item_attention_user_header_0". Id 126, layout_attention_recommend_header,
      // builds a RoundedImagesBinding, so these names do not pair up either.
      case  LAYOUT_LAYOUTITEMATTENTIONUSERHEADER: {
        if ("layout/layout_item_attention_user_header_0".equals(tag)) {
          return new AttentionRecommendHeaderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_attention_user_header is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTITEMBOOK: {
        if ("layout/layout_item_book_0".equals(tag)) {
          return new BookInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_book is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTITEMBOOKCOLLECTION: {
        if ("layout/layout_item_book_collection_0".equals(tag)) {
          return new VerticalTextRowBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_book_collection is invalid. Received: " + tag);
      }
      // Id 154, layout_item_bud_activity, builds a LorreRiaItemBinding2.
      case  LAYOUT_LAYOUTITEMBUDACTIVITY: {
        if ("layout/layout_item_bud_activity_0".equals(tag)) {
          return new LorreRiaItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_bud_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTITEMBUDACTIVITYDATE: {
        if ("layout/layout_item_bud_activity_date_0".equals(tag)) {
          return new SingleTextBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_bud_activity_date is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTITEMBUDACTIVITYTAG: {
        if ("layout/layout_item_bud_activity_tag_0".equals(tag)) {
          return new ItemHeaderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_bud_activity_tag is invalid. Received: " + tag);
      }
      // Id 157, layout_item_bud_content, builds a CyvaDorBinding.
      case  LAYOUT_LAYOUTITEMBUDCONTENT: {
        if ("layout/layout_item_bud_content_0".equals(tag)) {
          return new CyvaDorBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_bud_content is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTITEMCOIN: {
        if ("layout/layout_item_coin_0".equals(tag)) {
          return new StatsCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_coin is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTITEMIMAGE: {
        if ("layout/layout_item_image_0".equals(tag)) {
          return new ImageItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_image is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTITEMINVITEREPLY: {
        if ("layout/layout_item_invite_reply_0".equals(tag)) {
          return new ButtonBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_invite_reply is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTITEMLESSON: {
        if ("layout/layout_item_lesson_0".equals(tag)) {
          return new LessonItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_lesson is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTITEMLESSONCATALOG: {
        if ("layout/layout_item_lesson_catalog_0".equals(tag)) {
          return new TextRowBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_lesson_catalog is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTITEMMERITS: {
        if ("layout/layout_item_merits_0".equals(tag)) {
          return new ExpandableInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_merits is invalid. Received: " + tag);
      }
      // Id 164 creates a QuestionDetailBindingImpl2, and id 174 creates QuestionDetailBindingImpl.
      // Both are item layouts, and their classes are never interchangeable.
      case  LAYOUT_LAYOUTITEMMYANSWER: {
        if ("layout/layout_item_my_answer_0".equals(tag)) {
          return new QuestionDetailBindingImpl2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_my_answer is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTITEMMYANSWERHEADER: {
        if ("layout/layout_item_my_answer_header_0".equals(tag)) {
          return new LinearButtonBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_my_answer_header is invalid. Received: " + tag);
      }
      // Id 166 builds a QuestionItemBindingImpl2, id 173 builds QuestionItemBindingImpl, and id
      // 177 builds QuestionItemBinding4.
      case  LAYOUT_LAYOUTITEMMYQUESTION: {
        if ("layout/layout_item_my_question_0".equals(tag)) {
          return new QuestionItemBindingImpl2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_my_question is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTITEMMYQUESTIONHEADER: {
        if ("layout/layout_item_my_question_header_0".equals(tag)) {
          return new SimpleLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_my_question_header is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTITEMPARINAMA: {
        if ("layout/layout_item_parinama_0".equals(tag)) {
          return new CheckItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_parinama is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTITEMQUESTION: {
        if ("layout/layout_item_question_0".equals(tag)) {
          return new QuestionCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_question is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTITEMQUESTIONANSWER: {
        if ("layout/layout_item_question_answer_0".equals(tag)) {
          return new AudioListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_question_answer is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTITEMQUESTIONTAG: {
        if ("layout/layout_item_question_tag_0".equals(tag)) {
          return new ScrollRecyclerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_question_tag is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTITEMQUESTIONTAGITEM: {
        if ("layout/layout_item_question_tag_item_0".equals(tag)) {
          return new TextViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_question_tag_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTITEMQUESTIONTITLE: {
        if ("layout/layout_item_question_title_0".equals(tag)) {
          return new QuestionItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_question_title is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTITEMQUESTIONTITLESEARCH: {
        if ("layout/layout_item_question_title_search_0".equals(tag)) {
          return new QuestionDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_question_title_search is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTITEMQUESTIONTOPIC: {
        if ("layout/layout_item_question_topic_0".equals(tag)) {
          return new ItemButtonBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_question_topic is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTITEMTOPICPICTEXT: {
        if ("layout/layout_item_topic_pic_text_0".equals(tag)) {
          return new UserMediaItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_topic_pic_text is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTITEMUSERANSWER: {
        if ("layout/layout_item_user_answer_0".equals(tag)) {
          return new QuestionItemBinding4(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_user_answer is invalid. Received: " + tag);
      }
      // Id 178, layout_item_work, builds an ActionFooterBindingImpl, and id 179,
      // layout_item_work2, builds an ActionBarBinding. The tag for id 179 is
      // "layout/layout_item_work2_0", with no underscore before the 2.
      case  LAYOUT_LAYOUTITEMWORK: {
        if ("layout/layout_item_work_0".equals(tag)) {
          return new ActionFooterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_work is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTITEMWORK2: {
        if ("layout/layout_item_work2_0".equals(tag)) {
          return new ActionBarBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_work2 is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTITEMWORKADD: {
        if ("layout/layout_item_work_add_0".equals(tag)) {
          return new TitleTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_work_add is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTITEMWORKHEADER: {
        if ("layout/layout_item_work_header_0".equals(tag)) {
          return new WorkStsDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_work_header is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLESSONHOMEHEADER: {
        if ("layout/layout_lesson_home_header_0".equals(tag)) {
          return new BannerFormBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_lesson_home_header is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTNEWQUESTION: {
        if ("layout/layout_new_question_0".equals(tag)) {
          return new EditDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_new_question is invalid. Received: " + tag);
      }
      // Id 184, layout_normal_dialog, builds an ActionBarBinding3.
      case  LAYOUT_LAYOUTNORMALDIALOG: {
        if ("layout/layout_normal_dialog_0".equals(tag)) {
          return new ActionBarBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_normal_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTOFFICIALCONTACTS: {
        if ("layout/layout_official_contacts_0".equals(tag)) {
          return new SimpleRowBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_official_contacts is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPARINAMAADD: {
        if ("layout/layout_parinama_add_0".equals(tag)) {
          return new TitleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_parinama_add is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTQUESTIONANSWERDIALOG: {
        if ("layout/layout_question_answer_dialog_0".equals(tag)) {
          return new ImageActionBarBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_question_answer_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTQUESTIONDETAIL: {
        if ("layout/layout_question_detail_0".equals(tag)) {
          return new ProfileDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_question_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTQUESTIONLIST: {
        if ("layout/layout_question_list_0".equals(tag)) {
          return new RefreshStarListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_question_list is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTQUESTIONTOPICDIALOG: {
        if ("layout/layout_question_topic_dialog_0".equals(tag)) {
          return new ListHeaderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_question_topic_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTRECORDAUDIOPREVIEW: {
        if ("layout/layout_record_audio_preview_0".equals(tag)) {
          return new GifChronometerBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_record_audio_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTREPUTATIONWAYITEM: {
        if ("layout/layout_reputation_way_item_0".equals(tag)) {
          return new ReputationWayItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_reputation_way_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSEARCH: {
        if ("layout/layout_search_0".equals(tag)) {
          return new TextLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_search is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSELECTDISTRICT: {
        if ("layout/layout_select_district_0".equals(tag)) {
          return new ContainerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_select_district is invalid. Received: " + tag);
      }
      // Ids 195 to 197 build MessageItemBinding2, MessageItemBinding5 and MessageItemBinding3 in
      // that order, so the suffix numbers do not follow the ids.
      case  LAYOUT_LAYOUTSYSTEMMESSAGEINVITEANSWER: {
        if ("layout/layout_system_message_invite_answer_0".equals(tag)) {
          return new MessageItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_system_message_invite_answer is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSYSTEMMESSAGEITEM: {
        if ("layout/layout_system_message_item_0".equals(tag)) {
          return new MessageItemBinding5(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_system_message_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSYSTEMMESSAGEITEMANSWER: {
        if ("layout/layout_system_message_item_answer_0".equals(tag)) {
          return new MessageItemBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_system_message_item_answer is invalid. Received: " + tag);
      }
      // Id 198 builds a ProfileBinding and id 199 builds a DrawerItemBindingImpl.
      case  LAYOUT_LAYOUTUSERCENTERHEADERVIEW: {
        if ("layout/layout_user_center_header_view_0".equals(tag)) {
          return new ProfileBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_user_center_header_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTUSERCENTERITEMVIEW: {
        if ("layout/layout_user_center_item_view_0".equals(tag)) {
          return new DrawerItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_user_center_item_view is invalid. Received: " + tag);
      }
      // Id 200, the last case of this group, builds a TitleToolbarBindingImpl. Id 201,
      // title_toolbar_new, is handled in createBindingFor201 instead.
      case  LAYOUT_TITLETOOLBAR: {
        if ("layout/title_toolbar_0".equals(tag)) {
          return new TitleToolbarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for title_toolbar is invalid. Received: " + tag);
      }
    }
    // Not reached from getDataBinder, because ids 151 to 200 each have a case above.
    return null;
  }

  /**
   * Handles the single id in the fifth group, 201. A new layout numbered 202 to 250 would also
   * need its case here, because getDataBinder sends that whole range to this method.
   */
  private final ViewDataBinding createBindingFor201(DataBindingComponent bindingComponent, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Id 201, title_toolbar_new, builds an ActivitySettingBinding. This differs from the
      // TitleToolbarBindingImpl that title_toolbar, id 200, produces.
      case  LAYOUT_TITLETOOLBARNEW: {
        if ("layout/title_toolbar_new_0".equals(tag)) {
          return new ActivitySettingBinding(bindingComponent, view);
        }
        // Throws for any tag other than "layout/title_toolbar_new_0", including
        // "layout/title_toolbar_0", which belongs to id 200.
        throw new IllegalArgumentException("The tag for title_toolbar_new is invalid. Received: " + tag);
      }
    }
    // Reached only for an id other than 201; getDataBinder sends nothing else here.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Translates the Android resource id into the internal id. Example: R.layout.activity_scan
    // gives 42. A resource not put into layoutIdsByResource gives 0, because SparseIntArray.get
    // returns 0 for missing keys.
    int localizedLayoutId = layoutIdsByResource.get(layoutId);
    // Internal ids start at 1, so a positive value means the layout is listed. Zero skips the
    // whole block and falls to the final return null.
    if(localizedLayoutId > 0) {
      // The root view's tag is what the create methods compare against, so it is read once here
      // and handed down.
      final Object tag = view.getTag();
      // A missing tag fails at this point with RuntimeException for every listed layout, before
      // any group is chosen. The create methods can therefore assume a non-null tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // internal ids are handled in groups of 50
      switch((localizedLayoutId - 1) / 50) {
        // Ids 1 to 50 give (id - 1) / 50 = 0. Example: 23 gives 22 / 50 = 0.
        case 0: {
          return createBindingFor1To50(bindingComponent, view, localizedLayoutId, tag);
        }
        // Ids 51 to 100 give 1. Example: 59 gives 58 / 50 = 1.
        case 1: {
          return createBindingFor51To100(bindingComponent, view, localizedLayoutId, tag);
        }
        // Ids 101 to 150 give 2. Example: 114 gives 113 / 50 = 2.
        case 2: {
          return createBindingFor101To150(bindingComponent, view, localizedLayoutId, tag);
        }
        // Ids 151 to 200 give 3. Example: 200 gives 199 / 50 = 3.
        case 3: {
          return createBindingFor151To200(bindingComponent, view, localizedLayoutId, tag);
        }
        // Only id 201 gives 4 among the listed ids: 200 / 50 = 4.
        case 4: {
          return createBindingFor201(bindingComponent, view, localizedLayoutId, tag);
        }
      }
    }
    // Returned for resource ids the table does not list. A listed id whose group had no case in
    // the switch would also arrive here, after the tag check has already passed.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinders(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null array returns at once, before length is read.
    if(views == null) {
      return null;
    }
    final int length = views.length;
    // An empty array or an unlisted layout returns null. Length is tested first, so views[0] is
    // never read from an empty array. As in getDataBinder, SparseIntArray.get gives 0 for a
    // missing key, and 0 or below counts as unlisted.
    if(length == 0 || layoutIdsByResource.get(layoutId) <= 0) {
      return null;
    }
    // Only the first view's tag is checked. If views[0] is itself null, calling getTag on it
    // throws NullPointerException.
    if(views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0 without touching LayoutIdHolder, so that class is not loaded for this
    // call.
    if (tag == null) {
      return 0;
    }
    // The first access to LayoutIdHolder.layoutIds loads and initializes that class, which fills
    // the map once. Example: "layout/activity_scan_0" gives R.layout.activity_scan, while a string
    // without the exact prefix, name and "_0" suffix gives null.
    final Integer tmpVal = LayoutIdHolder.layoutIds.get(tag);
    // Unboxes only when the lookup succeeded; a miss yields 0. This is the same value
    // getDataBinder treats as "not listed" when it reads layoutIdsByResource.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String getBrFieldName(int id) {
    // Reads BrNameHolder, whose table is filled on first access. Ids 0 to 49 give a name, for
    // example 9 gives "model" and 49 gives "user". Any other id, such as 50 or -1, gives null,
    // since SparseArray.get returns null for missing keys.
    return BrNameHolder.brNames.get(id);
  }

  @Override
  public List<DataBinderMapper> getDependencies() {
    // A capacity of 1 matches the single mapper added. A new list and a new mapper are created on
    // every call, so callers do not share them.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is needed because that mapper's class is also called
    // DataBinderMapperImpl, the same simple name as this class.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * The tag-to-layout map lives in its own nested class so that it is built only when getLayoutId
   * first needs it. Java initializes a nested class on its first active use, not when the outer
   * class loads.
   */
  private static class LayoutIdHolder {
    /**
     * Maps each tag string "layout/<name>_0" to the R.layout id of that name. It has the same 201
     * layouts as layoutIdsByResource, keyed by text instead of by resource id.
     */
    public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(201);
    static {
      // Each key here must equal, character for character, the string that the matching case in a
      // createBindingFor method compares against. Otherwise getLayoutId and getDataBinder would
      // disagree about the same view.
      layoutIds.put("layout/activity_answer_detail_0", com.vellano.vellano.R.layout.activity_answer_detail);
      layoutIds.put("layout/activity_answer_drafts_0", com.vellano.vellano.R.layout.activity_answer_drafts);
      layoutIds.put("layout/activity_answer_wait_0", com.vellano.vellano.R.layout.activity_answer_wait);
      layoutIds.put("layout/activity_artist_dynamic_list_0", com.vellano.vellano.R.layout.activity_artist_dynamic_list);
      layoutIds.put("layout/activity_artist_dynamicdetail_0", com.vellano.vellano.R.layout.activity_artist_dynamicdetail);
      layoutIds.put("layout/activity_artist_second_level_comment_0", com.vellano.vellano.R.layout.activity_artist_second_level_comment);
      layoutIds.put("layout/activity_book_home_0", com.vellano.vellano.R.layout.activity_book_home);
      layoutIds.put("layout/activity_book_read_log_0", com.vellano.vellano.R.layout.activity_book_read_log);
      layoutIds.put("layout/activity_book_search_0", com.vellano.vellano.R.layout.activity_book_search);
      layoutIds.put("layout/activity_bud_activity_0", com.vellano.vellano.R.layout.activity_bud_activity);
      layoutIds.put("layout/activity_coin_log_0", com.vellano.vellano.R.layout.activity_coin_log);
      layoutIds.put("layout/activity_dynamic_home_0", com.vellano.vellano.R.layout.activity_dynamic_home);
      layoutIds.put("layout/activity_edit_user_info_0", com.vellano.vellano.R.layout.activity_edit_user_info);
      layoutIds.put("layout/activity_group_member_select_0", com.vellano.vellano.R.layout.activity_group_member_select);
      layoutIds.put("layout/activity_guide_0", com.vellano.vellano.R.layout.activity_guide);
      layoutIds.put("layout/activity_identity_verify_0", com.vellano.vellano.R.layout.activity_identity_verify);
      layoutIds.put("layout/activity_im_0", com.vellano.vellano.R.layout.activity_im);
      layoutIds.put("layout/activity_invite_reply_0", com.vellano.vellano.R.layout.activity_invite_reply);
      layoutIds.put("layout/activity_lesson_first_0", com.vellano.vellano.R.layout.activity_lesson_first);
      layoutIds.put("layout/activity_lesson_home_0", com.vellano.vellano.R.layout.activity_lesson_home);
      layoutIds.put("layout/activity_login_0", com.vellano.vellano.R.layout.activity_login);
      layoutIds.put("layout/activity_login_choose_0", com.vellano.vellano.R.layout.activity_login_choose);
      layoutIds.put("layout/activity_main_0", com.vellano.vellano.R.layout.activity_main);
      layoutIds.put("layout/activity_member_info_0", com.vellano.vellano.R.layout.activity_member_info);
      layoutIds.put("layout/activity_merits_log_0", com.vellano.vellano.R.layout.activity_merits_log);
      layoutIds.put("layout/activity_my_fans_0", com.vellano.vellano.R.layout.activity_my_fans);
      layoutIds.put("layout/activity_my_followed_0", com.vellano.vellano.R.layout.activity_my_followed);
      layoutIds.put("layout/activity_my_message_0", com.vellano.vellano.R.layout.activity_my_message);
      layoutIds.put("layout/activity_my_qusans_0", com.vellano.vellano.R.layout.activity_my_qusans);
      layoutIds.put("layout/activity_parinama_complete_0", com.vellano.vellano.R.layout.activity_parinama_complete);
      layoutIds.put("layout/activity_parinama_edit_0", com.vellano.vellano.R.layout.activity_parinama_edit);
      layoutIds.put("layout/activity_parinama_list_0", com.vellano.vellano.R.layout.activity_parinama_list);
      layoutIds.put("layout/activity_pay_qrcode_0", com.vellano.vellano.R.layout.activity_pay_qrcode);
      layoutIds.put("layout/activity_publish_0", com.vellano.vellano.R.layout.activity_publish);
      layoutIds.put("layout/activity_publish_question_0", com.vellano.vellano.R.layout.activity_publish_question);
      layoutIds.put("layout/activity_question_detail_0", com.vellano.vellano.R.layout.activity_question_detail);
      layoutIds.put("layout/activity_question_home_0", com.vellano.vellano.R.layout.activity_question_home);
      layoutIds.put("layout/activity_recharge_0", com.vellano.vellano.R.layout.activity_recharge);
      layoutIds.put("layout/activity_recommend_user_0", com.vellano.vellano.R.layout.activity_recommend_user);
      layoutIds.put("layout/activity_reply_question_0", com.vellano.vellano.R.layout.activity_reply_question);
      layoutIds.put("layout/activity_reputation_get_0", com.vellano.vellano.R.layout.activity_reputation_get);
      layoutIds.put("layout/activity_scan_0", com.vellano.vellano.R.layout.activity_scan);
      layoutIds.put("layout/activity_search_question_0", com.vellano.vellano.R.layout.activity_search_question);
      layoutIds.put("layout/activity_search_user_0", com.vellano.vellano.R.layout.activity_search_user);
      layoutIds.put("layout/activity_select_city_0", com.vellano.vellano.R.layout.activity_select_city);
      layoutIds.put("layout/activity_setting_0", com.vellano.vellano.R.layout.activity_setting);
      layoutIds.put("layout/activity_share_location_0", com.vellano.vellano.R.layout.activity_share_location);
      layoutIds.put("layout/activity_system_message_0", com.vellano.vellano.R.layout.activity_system_message);
      layoutIds.put("layout/activity_user_info_0", com.vellano.vellano.R.layout.activity_user_info);
      layoutIds.put("layout/activity_user_info2_0", com.vellano.vellano.R.layout.activity_user_info2);
      layoutIds.put("layout/activity_user_info_set_0", com.vellano.vellano.R.layout.activity_user_info_set);
      layoutIds.put("layout/activity_user_invitation_0", com.vellano.vellano.R.layout.activity_user_invitation);
      layoutIds.put("layout/activity_web_0", com.vellano.vellano.R.layout.activity_web);
      layoutIds.put("layout/activity_web_book_0", com.vellano.vellano.R.layout.activity_web_book);
      layoutIds.put("layout/activity_web_native_0", com.vellano.vellano.R.layout.activity_web_native);
      layoutIds.put("layout/activity_web_new_0", com.vellano.vellano.R.layout.activity_web_new);
      layoutIds.put("layout/activity_work_home_0", com.vellano.vellano.R.layout.activity_work_home);
      layoutIds.put("layout/activity_work_search_0", com.vellano.vellano.R.layout.activity_work_search);
      layoutIds.put("layout/dialog_advertising_0", com.vellano.vellano.R.layout.dialog_advertising);
      layoutIds.put("layout/dialog_certificate_0", com.vellano.vellano.R.layout.dialog_certificate);
      layoutIds.put("layout/dialog_choose_pay_method_0", com.vellano.vellano.R.layout.dialog_choose_pay_method);
      layoutIds.put("layout/dialog_gift_confirm_0", com.vellano.vellano.R.layout.dialog_gift_confirm);
      layoutIds.put("layout/dialog_omitted_video_0", com.vellano.vellano.R.layout.dialog_omitted_video);
      layoutIds.put("layout/dialog_submit_number_0", com.vellano.vellano.R.layout.dialog_submit_number);
      layoutIds.put("layout/fragment_answer_0", com.vellano.vellano.R.layout.fragment_answer);
      layoutIds.put("layout/fragment_answer_attention_0", com.vellano.vellano.R.layout.fragment_answer_attention);
      layoutIds.put("layout/fragment_answer_attention_list_0", com.vellano.vellano.R.layout.fragment_answer_attention_list);
      layoutIds.put("layout/fragment_answer_bg_0", com.vellano.vellano.R.layout.fragment_answer_bg);
      layoutIds.put("layout/fragment_answer_follow_0", com.vellano.vellano.R.layout.fragment_answer_follow);
      layoutIds.put("layout/fragment_answer_hot_0", com.vellano.vellano.R.layout.fragment_answer_hot);
      layoutIds.put("layout/fragment_answer_new_0", com.vellano.vellano.R.layout.fragment_answer_new);
      layoutIds.put("layout/fragment_article_pic_text_0", com.vellano.vellano.R.layout.fragment_article_pic_text);
      layoutIds.put("layout/fragment_artist_dynamic_list_0", com.vellano.vellano.R.layout.fragment_artist_dynamic_list);
      layoutIds.put("layout/fragment_attention_list_0", com.vellano.vellano.R.layout.fragment_attention_list);
      layoutIds.put("layout/fragment_book_list_0", com.vellano.vellano.R.layout.fragment_book_list);
      layoutIds.put("layout/fragment_book_mine_0", com.vellano.vellano.R.layout.fragment_book_mine);
      layoutIds.put("layout/fragment_bud_content_0", com.vellano.vellano.R.layout.fragment_bud_content);
      layoutIds.put("layout/fragment_bud_content_list_0", com.vellano.vellano.R.layout.fragment_bud_content_list);
      layoutIds.put("layout/fragment_chat_new_0", com.vellano.vellano.R.layout.fragment_chat_new);
      layoutIds.put("layout/fragment_contacts_0", com.vellano.vellano.R.layout.fragment_contacts);
      layoutIds.put("layout/fragment_discover_0", com.vellano.vellano.R.layout.fragment_discover);
      layoutIds.put("layout/fragment_gift_0", com.vellano.vellano.R.layout.fragment_gift);
      layoutIds.put("layout/fragment_invite_reply_0", com.vellano.vellano.R.layout.fragment_invite_reply);
      layoutIds.put("layout/fragment_lesson_0", com.vellano.vellano.R.layout.fragment_lesson);
      layoutIds.put("layout/fragment_lesson_catalog_0", com.vellano.vellano.R.layout.fragment_lesson_catalog);
      layoutIds.put("layout/fragment_lesson_intro_0", com.vellano.vellano.R.layout.fragment_lesson_intro);
      layoutIds.put("layout/fragment_location_list_0", com.vellano.vellano.R.layout.fragment_location_list);
      layoutIds.put("layout/fragment_mine_0", com.vellano.vellano.R.layout.fragment_mine);
      layoutIds.put("layout/fragment_msg_pager_0", com.vellano.vellano.R.layout.fragment_msg_pager);
      layoutIds.put("layout/fragment_msg_pager_new_0", com.vellano.vellano.R.layout.fragment_msg_pager_new);
      layoutIds.put("layout/fragment_my_answer_0", com.vellano.vellano.R.layout.fragment_my_answer);
      layoutIds.put("layout/fragment_my_message_0", com.vellano.vellano.R.layout.fragment_my_message);
      layoutIds.put("layout/fragment_my_question_0", com.vellano.vellano.R.layout.fragment_my_question);
      layoutIds.put("layout/fragment_question_list_0", com.vellano.vellano.R.layout.fragment_question_list);
      layoutIds.put("layout/fragment_qusans_0", com.vellano.vellano.R.layout.fragment_qusans);
      layoutIds.put("layout/fragment_recent_session_0", com.vellano.vellano.R.layout.fragment_recent_session);
      layoutIds.put("layout/fragment_thought_0", com.vellano.vellano.R.layout.fragment_thought);
      layoutIds.put("layout/fragment_user_answer_0", com.vellano.vellano.R.layout.fragment_user_answer);
      layoutIds.put("layout/fragment_user_lesson_0", com.vellano.vellano.R.layout.fragment_user_lesson);
      layoutIds.put("layout/fragment_user_list_0", com.vellano.vellano.R.layout.fragment_user_list);
      layoutIds.put("layout/fragment_video_preview_0", com.vellano.vellano.R.layout.fragment_video_preview);
      layoutIds.put("layout/fragment_work_list_0", com.vellano.vellano.R.layout.fragment_work_list);
      layoutIds.put("layout/im_title_toolbar_0", com.vellano.vellano.R.layout.im_title_toolbar);
      layoutIds.put("layout/item_article_comment_0", com.vellano.vellano.R.layout.item_article_comment);
      layoutIds.put("layout/item_article_comment_new_0", com.vellano.vellano.R.layout.item_article_comment_new);
      layoutIds.put("layout/item_group_member_select_0", com.vellano.vellano.R.layout.item_group_member_select);
      layoutIds.put("layout/item_im_recent_session_head_list_0", com.vellano.vellano.R.layout.item_im_recent_session_head_list);
      layoutIds.put("layout/item_im_recent_session_list_0", com.vellano.vellano.R.layout.item_im_recent_session_list);
      layoutIds.put("layout/item_location_list_0", com.vellano.vellano.R.layout.item_location_list);
      layoutIds.put("layout/item_question_0", com.vellano.vellano.R.layout.item_question);
      layoutIds.put("layout/item_qusans_log_0", com.vellano.vellano.R.layout.item_qusans_log);
      layoutIds.put("layout/item_search_0", com.vellano.vellano.R.layout.item_search);
      layoutIds.put("layout/item_trailermessage_image_0", com.vellano.vellano.R.layout.item_trailermessage_image);
      layoutIds.put("layout/item_user_0", com.vellano.vellano.R.layout.item_user);
      layoutIds.put("layout/layout_activity_date_select_dialog_0", com.vellano.vellano.R.layout.layout_activity_date_select_dialog);
      layoutIds.put("layout/layout_add_qusans_dialog_0", com.vellano.vellano.R.layout.layout_add_qusans_dialog);
      layoutIds.put("layout/layout_answer_comment_dialog_0", com.vellano.vellano.R.layout.layout_answer_comment_dialog);
      layoutIds.put("layout/layout_answer_comment_more_dialog_0", com.vellano.vellano.R.layout.layout_answer_comment_more_dialog);
      layoutIds.put("layout/layout_answer_comment_publish_0", com.vellano.vellano.R.layout.layout_answer_comment_publish);
      layoutIds.put("layout/layout_answer_comment_reply_0", com.vellano.vellano.R.layout.layout_answer_comment_reply);
      layoutIds.put("layout/layout_answer_gift_dialog_0", com.vellano.vellano.R.layout.layout_answer_gift_dialog);
      layoutIds.put("layout/layout_article_comment_publish_0", com.vellano.vellano.R.layout.layout_article_comment_publish);
      layoutIds.put("layout/layout_artist_articledetail_head_0", com.vellano.vellano.R.layout.layout_artist_articledetail_head);
      layoutIds.put("layout/layout_artist_second_level_comment_head_0", com.vellano.vellano.R.layout.layout_artist_second_level_comment_head);
      layoutIds.put("layout/layout_attention_list_item_0", com.vellano.vellano.R.layout.layout_attention_list_item);
      layoutIds.put("layout/layout_attention_recommend_header_0", com.vellano.vellano.R.layout.layout_attention_recommend_header);
      layoutIds.put("layout/layout_audio_record_0", com.vellano.vellano.R.layout.layout_audio_record);
      // The key "layout/layout_audio_record_2_0" maps to R.layout.layout_audio_record_2. The
      // layout's own "_2" stays in the name, so a lookup for "layout/layout_audio_record_0"
      // returns the other audio-record layout.
      layoutIds.put("layout/layout_audio_record_2_0", com.vellano.vellano.R.layout.layout_audio_record_2);
      layoutIds.put("layout/layout_audio_row_0", com.vellano.vellano.R.layout.layout_audio_row);
      layoutIds.put("layout/layout_believers_none_0", com.vellano.vellano.R.layout.layout_believers_none);
      layoutIds.put("layout/layout_book_download_dialog_0", com.vellano.vellano.R.layout.layout_book_download_dialog);
      layoutIds.put("layout/layout_book_reader_menu_0", com.vellano.vellano.R.layout.layout_book_reader_menu);
      layoutIds.put("layout/layout_book_right_dialog_0", com.vellano.vellano.R.layout.layout_book_right_dialog);
      layoutIds.put("layout/layout_buddhist_home_0", com.vellano.vellano.R.layout.layout_buddhist_home);
      layoutIds.put("layout/layout_buddhist_none_0", com.vellano.vellano.R.layout.layout_buddhist_none);
      layoutIds.put("layout/layout_comment_pic_text_0", com.vellano.vellano.R.layout.layout_comment_pic_text);
      layoutIds.put("layout/layout_comment_sub_0", com.vellano.vellano.R.layout.layout_comment_sub);
      layoutIds.put("layout/layout_dialog_answer_0", com.vellano.vellano.R.layout.layout_dialog_answer);
      layoutIds.put("layout/layout_gift_item_0", com.vellano.vellano.R.layout.layout_gift_item);
      layoutIds.put("layout/layout_gold_list_item_0", com.vellano.vellano.R.layout.layout_gold_list_item);
      layoutIds.put("layout/layout_guide_0", com.vellano.vellano.R.layout.layout_guide);
      layoutIds.put("layout/layout_imagegallery_0", com.vellano.vellano.R.layout.layout_imagegallery);
      layoutIds.put("layout/layout_item_answer_0", com.vellano.vellano.R.layout.layout_item_answer);
      layoutIds.put("layout/layout_item_answer_comment_0", com.vellano.vellano.R.layout.layout_item_answer_comment);
      layoutIds.put("layout/layout_item_answer_comment_sub_0", com.vellano.vellano.R.layout.layout_item_answer_comment_sub);
      layoutIds.put("layout/layout_item_answer_drafts_0", com.vellano.vellano.R.layout.layout_item_answer_drafts);
      layoutIds.put("layout/layout_item_answer_gift_0", com.vellano.vellano.R.layout.layout_item_answer_gift);
      layoutIds.put("layout/layout_item_answer_wait_0", com.vellano.vellano.R.layout.layout_item_answer_wait);
      layoutIds.put("layout/layout_item_article_0", com.vellano.vellano.R.layout.layout_item_article);
      layoutIds.put("layout/layout_item_attention_0", com.vellano.vellano.R.layout.layout_item_attention);
      layoutIds.put("layout/layout_item_attention_user_header_0", com.vellano.vellano.R.layout.layout_item_attention_user_header);
      layoutIds.put("layout/layout_item_book_0", com.vellano.vellano.R.layout.layout_item_book);
      layoutIds.put("layout/layout_item_book_collection_0", com.vellano.vellano.R.layout.layout_item_book_collection);
      layoutIds.put("layout/layout_item_bud_activity_0", com.vellano.vellano.R.layout.layout_item_bud_activity);
      layoutIds.put("layout/layout_item_bud_activity_date_0", com.vellano.vellano.R.layout.layout_item_bud_activity_date);
      layoutIds.put("layout/layout_item_bud_activity_tag_0", com.vellano.vellano.R.layout.layout_item_bud_activity_tag);
      layoutIds.put("layout/layout_item_bud_content_0", com.vellano.vellano.R.layout.layout_item_bud_content);
      layoutIds.put("layout/layout_item_coin_0", com.vellano.vellano.R.layout.layout_item_coin);
      layoutIds.put("layout/layout_item_image_0", com.vellano.vellano.R.layout.layout_item_image);
      layoutIds.put("layout/layout_item_invite_reply_0", com.vellano.vellano.R.layout.layout_item_invite_reply);
      layoutIds.put("layout/layout_item_lesson_0", com.vellano.vellano.R.layout.layout_item_lesson);
      layoutIds.put("layout/layout_item_lesson_catalog_0", com.vellano.vellano.R.layout.layout_item_lesson_catalog);
      layoutIds.put("layout/layout_item_merits_0", com.vellano.vellano.R.layout.layout_item_merits);
      layoutIds.put("layout/layout_item_my_answer_0", com.vellano.vellano.R.layout.layout_item_my_answer);
      layoutIds.put("layout/layout_item_my_answer_header_0", com.vellano.vellano.R.layout.layout_item_my_answer_header);
      layoutIds.put("layout/layout_item_my_question_0", com.vellano.vellano.R.layout.layout_item_my_question);
      layoutIds.put("layout/layout_item_my_question_header_0", com.vellano.vellano.R.layout.layout_item_my_question_header);
      layoutIds.put("layout/layout_item_parinama_0", com.vellano.vellano.R.layout.layout_item_parinama);
      layoutIds.put("layout/layout_item_question_0", com.vellano.vellano.R.layout.layout_item_question);
      layoutIds.put("layout/layout_item_question_answer_0", com.vellano.vellano.R.layout.layout_item_question_answer);
      layoutIds.put("layout/layout_item_question_tag_0", com.vellano.vellano.R.layout.layout_item_question_tag);
      layoutIds.put("layout/layout_item_question_tag_item_0", com.vellano.vellano.R.layout.layout_item_question_tag_item);
      layoutIds.put("layout/layout_item_question_title_0", com.vellano.vellano.R.layout.layout_item_question_title);
      layoutIds.put("layout/layout_item_question_title_search_0", com.vellano.vellano.R.layout.layout_item_question_title_search);
      layoutIds.put("layout/layout_item_question_topic_0", com.vellano.vellano.R.layout.layout_item_question_topic);
      layoutIds.put("layout/layout_item_topic_pic_text_0", com.vellano.vellano.R.layout.layout_item_topic_pic_text);
      layoutIds.put("layout/layout_item_user_answer_0", com.vellano.vellano.R.layout.layout_item_user_answer);
      layoutIds.put("layout/layout_item_work_0", com.vellano.vellano.R.layout.layout_item_work);
      layoutIds.put("layout/layout_item_work2_0", com.vellano.vellano.R.layout.layout_item_work2);
      layoutIds.put("layout/layout_item_work_add_0", com.vellano.vellano.R.layout.layout_item_work_add);
      layoutIds.put("layout/layout_item_work_header_0", com.vellano.vellano.R.layout.layout_item_work_header);
      layoutIds.put("layout/layout_lesson_home_header_0", com.vellano.vellano.R.layout.layout_lesson_home_header);
      layoutIds.put("layout/layout_new_question_0", com.vellano.vellano.R.layout.layout_new_question);
      layoutIds.put("layout/layout_normal_dialog_0", com.vellano.vellano.R.layout.layout_normal_dialog);
      layoutIds.put("layout/layout_official_contacts_0", com.vellano.vellano.R.layout.layout_official_contacts);
      layoutIds.put("layout/layout_parinama_add_0", com.vellano.vellano.R.layout.layout_parinama_add);
      layoutIds.put("layout/layout_question_answer_dialog_0", com.vellano.vellano.R.layout.layout_question_answer_dialog);
      layoutIds.put("layout/layout_question_detail_0", com.vellano.vellano.R.layout.layout_question_detail);
      layoutIds.put("layout/layout_question_list_0", com.vellano.vellano.R.layout.layout_question_list);
      layoutIds.put("layout/layout_question_topic_dialog_0", com.vellano.vellano.R.layout.layout_question_topic_dialog);
      layoutIds.put("layout/layout_record_audio_preview_0", com.vellano.vellano.R.layout.layout_record_audio_preview);
      layoutIds.put("layout/layout_reputation_way_item_0", com.vellano.vellano.R.layout.layout_reputation_way_item);
      layoutIds.put("layout/layout_search_0", com.vellano.vellano.R.layout.layout_search);
      layoutIds.put("layout/layout_select_district_0", com.vellano.vellano.R.layout.layout_select_district);
      layoutIds.put("layout/layout_system_message_invite_answer_0", com.vellano.vellano.R.layout.layout_system_message_invite_answer);
      layoutIds.put("layout/layout_system_message_item_0", com.vellano.vellano.R.layout.layout_system_message_item);
      layoutIds.put("layout/layout_system_message_item_answer_0", com.vellano.vellano.R.layout.layout_system_message_item_answer);
      layoutIds.put("layout/layout_user_center_header_view_0", com.vellano.vellano.R.layout.layout_user_center_header_view);
      layoutIds.put("layout/layout_user_center_item_view_0", com.vellano.vellano.R.layout.layout_user_center_item_view);
      // "layout/title_toolbar_0" and "layout/title_toolbar_new_0" below are separate keys, and
      // neither is a prefix match for the other, because HashMap compares whole strings.
      layoutIds.put("layout/title_toolbar_0", com.vellano.vellano.R.layout.title_toolbar);
      // The last of the 201 entries, matching internal id 201 in layoutIdsByResource.
      layoutIds.put("layout/title_toolbar_new_0", com.vellano.vellano.R.layout.title_toolbar_new);
    }

    public LayoutIdHolder() {}
  }

  /**
   * Holds the names of binding field ids in a nested class, so the table is built only on the
   * first getBrFieldName call.
   */
  private static class BrNameHolder {
    /**
     * The capacity 51 covers the 50 names put below, ids 0 through 49, without regrowth.
     */
    public static final SparseArray<String> brNames = new SparseArray<String>(51);
    static {
      // Id 0 is named "_all"; the other names from 1 to 49 are single field names.
      brNames.put(0, "_all");
      brNames.put(1, "msg");
      brNames.put(2, "gift");
      brNames.put(3, "catalog");
      brNames.put(4, "unReadGift");
      brNames.put(5, "unReadSystemMessage");
      brNames.put(6, "isDetail");
      brNames.put(7, "ivRight");
      brNames.put(8, "postTime");
      // Example lookup: getBrFieldName(9) returns "model".
      brNames.put(9, "model");
      brNames.put(10, "text");
      brNames.put(11, "unReadPraise");
      brNames.put(12, "image");
      brNames.put(13, "item");
      brNames.put(14, "cacheSize");
      brNames.put(15, "lorreria");
      brNames.put(16, "unReadComment");
      brNames.put(17, "avatarUrl");
      brNames.put(18, "lesson");
      brNames.put(19, "lastMessageTime");
      brNames.put(20, "icon3");
      brNames.put(21, "icon1");
      brNames.put(22, "commenter");
      brNames.put(23, "icon2");
      brNames.put(24, "isSystem");
      brNames.put(25, "txRight");
      brNames.put(26, "userMediaInfo");
      brNames.put(27, "liveuser");
      brNames.put(28, "introduceRemainNumber");
      brNames.put(29, "hasUnReadFlag");
      brNames.put(30, "detail");
      brNames.put(31, "collect");
      brNames.put(32, "book");
      brNames.put(33, "title");
      brNames.put(34, "isInvite");
      brNames.put(35, "content");
      brNames.put(36, "bottomText");
      brNames.put(37, "imageUrl");
      brNames.put(38, "retainNum");
      brNames.put(39, "unReadAt");
      brNames.put(40, "question");
      brNames.put(41, "sessionName");
      brNames.put(42, "follow");
      brNames.put(43, "followed");
      brNames.put(44, "isBindMobile");
      brNames.put(45, "cyvador");
      brNames.put(46, "btn2");
      brNames.put(47, "comment");
      brNames.put(48, "btn1");
      // Id 49 is the highest key, so getBrFieldName(50) returns null.
      brNames.put(49, "user");
    }

    public BrNameHolder() {}
  }
}
