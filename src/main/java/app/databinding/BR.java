package app.databinding;

/**
 * Ids of the bindable properties and variables; the numbers are those of brNames in
 * com.vellano.vellano.DataBinderMapperImpl.
 */
public class BR {
  public static final int _all = 0;
  public static final int msg = 1;
  public static final int gift = 2;
  public static final int catalog = 3;
  public static final int unReadGift = 4;
  public static final int unReadSystemMessage = 5;
  public static final int isDetail = 6;
  public static final int ivRight = 7;
  public static final int postTime = 8;
  public static final int model = 9;
  public static final int text = 10;
  public static final int unReadPraise = 11;
  public static final int image = 12;
  public static final int item = 13;
  public static final int cacheSize = 14;
  public static final int lorreria = 15;
  public static final int unReadComment = 16;
  public static final int avatarUrl = 17;
  public static final int lesson = 18;
  public static final int lastMessageTime = 19;
  public static final int icon3 = 20;
  public static final int icon1 = 21;
  public static final int commenter = 22;
  public static final int icon2 = 23;
  public static final int isSystem = 24;
  public static final int txRight = 25;
  public static final int userMediaInfo = 26;
  public static final int liveuser = 27;
  public static final int introduceRemainNumber = 28;
  public static final int hasUnReadFlag = 29;
  public static final int detail = 30;
  public static final int collect = 31;
  public static final int book = 32;
  public static final int title = 33;
  public static final int isInvite = 34;
  public static final int content = 35;
  public static final int bottomText = 36;
  public static final int imageUrl = 37;
  public static final int retainNum = 38;
  public static final int unReadAt = 39;
  public static final int question = 40;
  public static final int sessionName = 41;
  public static final int follow = 42;
  public static final int followed = 43;
  public static final int isBindMobile = 44;
  public static final int cyvador = 45;
  public static final int btn2 = 46;
  public static final int comment = 47;
  public static final int btn1 = 48;
  public static final int user = 49;
}
