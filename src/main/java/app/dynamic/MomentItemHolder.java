/*
 * Binds one UserMediaInfo moment into a MediaItemBinding and handles that item's taps: opening the
 * detail screen, playing its voice clip, praising and sharing. It also receives callbacks from
 * VoicePlayPresenter, CommentPresenter and CommentActionPresenter, and updates the praise icon,
 * the praise count and the voice timer from them. The voicePlaying flag decides which presenter a
 * praise tap uses. The cached voiceBean is tied to the media bound by the latest bindMedia call.
 */
package app.dynamic;

import app.databinding.MediaItemBinding;
import app.core.LoginGuard;
import app.net.StringUtils;
import app.share.ShareWindow;
import app.share2.SharePresenter;
import app.util3.DateUtils;
import app.parser.MessageParser;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.text.Spannable;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.Menu;
import android.view.View;
import android.widget.Chronometer;

import com.vellano.vellano.R;
import com.vellano.vellano.ui.home.model.UserMediaInfo;
import com.vellano.vellano.ui.thought.DynamicDetailActivity;
import com.vellano.vellano.ui.thought.model.CommentsBean;
import com.vellano.vellano.ui.thought.model.SubCommentBean;
import com.vellano.vellano.ui.thought.model.VoiceBean;

import java.util.Arrays;
import java.util.List;

public class MomentItemHolder implements VoicePlayPresenter.VoicePlayCallback, View.OnClickListener, CommentPresenter.CommentCallback, CommentActionPresenter.CommentActionListener {
    /**
     * Created on the first share tap and reused after that.
     */
    private ShareWindow shareDialog;
    /**
     * Sent with supportComment. It must be set through setCommentId before a praise tap while
     * voicePlaying is true.
     */
    private String commentId;
    private MediaItemBinding binding;
    private UserMediaInfo media;
    private MomentListener listener;
    private String topicName;
    /**
     * Attached to the topic characters in showTopic. It receives this holder so it can read the
     * topic and the media.
     */
    private ClickableSpan topicSpan = new TopicClickSpan(this);
    private VoiceBean voiceBean;
    private VoicePlayPresenter voicePlayer;
    /**
     * Created in the constructor. It handles praise toggling whenever voicePlaying is false.
     */
    private CommentPresenter praisePresenter;
    /**
     * Replaced by a new instance on every praise tap made while voicePlaying is true.
     */
    private CommentActionPresenter commentPresenter;
    private Context context;
    private boolean voicePlaying = false;
    private boolean canReply;

    public MomentItemHolder(Context context, MediaItemBinding binding, UserMediaInfo media) {
        this.context = context;
        this.binding = binding;
        this.media = media;
        praisePresenter = new CommentPresenter(context, this);
        canReply = true;
    }

    public Context getContext() {
        return context;
    }

    public UserMediaInfo getMedia() {
        return media;
    }

    public MediaItemBinding getBinding() {
        return binding;
    }

    public String getTopicName() {
        return topicName;
    }

    private void setPraiseIcon(boolean praised) {
        if (praised) {
            binding.iconView.setImageResource(R.drawable.icon_praise2);
        } else {
            binding.iconView.setImageResource(R.drawable.icon_praise1);
        }
    }

    private void showComments() {
        // Reads the comments from the binding's media, which bindMedia sets to the same object as
        // the media field.
        List<SubCommentBean> subComments = binding.getMediaInfo().getComments();
        if (subComments != null && subComments.size() > 0) {
            binding.footerLayout.setVisibility(View.VISIBLE);
            // commentCount must hold an integer string, because Integer.parseInt throws on any
            // other text.
            new SubCommentHolder(context, binding.includedHeader).bindSubComments(
                    subComments, Integer.parseInt(binding.getMediaInfo().getCommentCount()));
        } else {
            binding.footerLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Built once from the bound media and reused until bindMedia clears it.
     */
    private VoiceBean getVoiceBean() {
        if (voiceBean == null) {
            UserMediaInfo media = binding.getMediaInfo();
            voiceBean = new VoiceBean(media.getMediaId(), media.getVoiceUrl(), media.getVoiceSeconds());
        }
        return voiceBean;
    }

    public void showVoicePlaying() {
        binding.playIconView.setImageResource(R.drawable.voice_playing);
        binding.gifView.setImageResource(R.drawable.gif_voice_icon);
        binding.gifView.setVisibility(View.VISIBLE);
    }

    public void showVoiceIdle() {
        binding.playIconView.setImageResource(R.drawable.voice_idle);
        binding.gifView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.addressIcon:
                // Opens the detail screen only when the media has a non-empty href, and passes the
                // media id as the timelineId extra.
                if (!StringUtils.isEmpty(media.getHref())) {
                    Intent intent = new Intent(context, DynamicDetailActivity.class);
                    intent.putExtra("timelineId", binding.getMediaInfo().getMediaId());
                    context.startActivity(intent);
                }
                break;
            case R.id.currentUserLayout:
                // The playing icon is set before playback is prepared. The presenter is created on
                // the first tap and reused after that.
                binding.playIconView.setImageResource(R.drawable.voice_playing);
                if (voicePlayer == null) {
                    voicePlayer = new VoicePlayPresenter(context, this);
                }
                voicePlayer.startPlayback(getVoiceBean());
                break;
            case R.id.mediaView:
                // Praise requires a logged-in user. While voicePlaying is true, the support value
                // goes through CommentActionPresenter and comes back in onSupported. Otherwise the
                // praised flag is toggled through praisePresenter and comes back in
                // onPraiseResult.
                if (LoginGuard.checkLogin()) {
                    UserMediaInfo media = binding.getMediaInfo();
                    if (media != null) {
                        if (voicePlaying) {
                            initCommentPresenter();
                            praiseComment(media);
                        } else {
                            praisePresenter.setPraised(media.getMediaId(), !media.isPraised());
                        }
                    }
                }
                break;
            case R.id.share_layout:
                if (LoginGuard.checkLogin() && binding.getMediaInfo() != null) {
                    // ShareWindow needs an Activity, so with any other kind of context the tap
                    // does nothing.
                    if (context instanceof Activity) {
                        if (shareDialog == null) {
                            shareDialog = new ShareWindow((Activity) context);
                        }
                        shareDialog.setShareText(SharePresenter.TIMELINE, binding.getMediaInfo().getMediaId());
                        shareDialog.show();
                    }
                }
                break;
        }
    }

    /**
     * Besides storing the flag, this hides the header while playing and shows it again otherwise.
     */
    public void setVoicePlaying(boolean playing) {
        this.voicePlaying = playing;
        if (playing) {
            binding.headerView.setVisibility(View.GONE);
        } else {
            binding.headerView.setVisibility(View.VISIBLE);
        }
    }

    public void setCanReply(boolean reply) {
        this.canReply = reply;
    }

    public void setSelfTextColor(int color) {
        binding.expandableRichText.setSelfTextColor(color);
    }

    public void initCommentPresenter() {
        commentPresenter = new CommentActionPresenter(context, this);
    }

    /**
     * Flips the stored praise state. A praised value of 0 sends support 1, and any other value
     * sends 0. For example, a moment with praised 1 sends 0.
     */
    private void praiseComment(UserMediaInfo media) {
        int support;
        if (media.getPraised() == 0) {
            support = 1;
        } else {
            support = 0;
        }
        commentPresenter.supportComment(commentId, support);
    }

    @Override
    public void onPraiseResult(boolean succeed) {
        // A successful request shows the praised state and a failed request shows the unpraised
        // state. Both cases go through updatePraise.
        boolean praised = false;
        if (succeed) {
            praised = true;
        }
        updatePraise(praised);
    }

    /**
     * Sets the praised flag and moves the count string by one. For example, "5" becomes "6" when
     * praised and "4" when not. The media is then bound again so the views refresh, the listener
     * gets the new count, and the icon is swapped last. A count that is not an integer makes
     * Integer.valueOf throw.
     */
    private void updatePraise(boolean praised) {
        UserMediaInfo media = binding.getMediaInfo();
        if (media != null) {
            media.setPraised(praised ? 1 : 0);
            media.setPraiseCount(String.valueOf(Integer.valueOf(media.getPraiseCount()) + (praised ? 1 : -1)));
            binding.setMediaInfo(media);
            if (this.listener != null) {
                this.listener.onPraiseChanged(praised, media.getPraiseCount());
            }
            setPraiseIcon(praised);
        }
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public void fillMenu(Menu menu) {
        // Adds a single copy item with an empty title, whose click is handled by
        // CopyMessageClickListener.
        menu.add(0, R.id.menu_copy, Menu.NONE, "").setOnMenuItemClickListener(new CopyMessageClickListener(this));
    }

    public void setEditListener(View.OnClickListener l) {
        // Replaces any click listener already set on contentLayout.
        binding.contentLayout.setOnClickListener(l);
    }

    @Override
    public void onPrepared() {
        showVoicePlaying();
        Chronometer chronometer = binding.timer;
        // The base is reset to the current time so the elapsed time counts from the moment
        // playback is prepared.
        chronometer.setBase(SystemClock.elapsedRealtime());
        chronometer.setOnChronometerTickListener(new VoiceTimerTickListener(this));
        chronometer.start();
    }

    @Override
    public void onCompleted() {
        showVoiceIdle();
        Chronometer chronometer = binding.timer;
        chronometer.stop();
        // After stopping, the timer is reset and shows the clip's full length instead of the
        // elapsed time.
        chronometer.setBase(SystemClock.elapsedRealtime());
        chronometer.setText(DateUtils.formatVoiceDuration(binding.getMediaInfo().getVoiceSeconds()));
    }

    public void setLimitLines(int lines) {
        binding.expandableRichText.setLimitLines(lines);
        // Turning on expansion lets text beyond the limit be revealed.
        binding.expandableRichText.setNeedExpend(true);
    }

    public void setListener(MomentListener listener) {
        this.listener = listener;
    }

    /**
     * Rebinds this holder to a new moment. The text is chosen in this order: a topic, then a
     * mission, then the plain content, which is hidden when empty. A reply comment later replaces
     * any text set here. Images, the reply and the comment footer follow, and the click and
     * context-menu listeners are registered again on each bind.
     */
    public void bindMedia(UserMediaInfo media) {
        this.media = media;
        // The voice clip is built again from the new media when it is next played.
        voiceBean = null;
        binding.setMediaInfo(this.media);
        // From how it is used here, index 0 holds the topic and index 1 holds the remaining
        // content.
        String tags[] = MessageParser.parse(media.getMessage());
        String topic = tags[0];
        String content = tags[1];

        if (!StringUtils.isEmpty(topic)) {
            showTopic(media.getMessage(), topic);
        } else if (media.getMission() != null) {
            showMission(media);
        } else {
            binding.expandableRichText.setVisibility(StringUtils.isEmpty(content) ? View.GONE : View.VISIBLE);
            binding.expandableRichText.setContent(content);
        }

        setPraiseIcon(media.getPraised() == 1);
        if (!StringUtils.isEmpty(media.getPicUrl())) {
            // The picture URLs are comma separated, so "a.jpg,b.jpg" gives two images.
            List<String> images = Arrays.asList(media.getPicUrl().split(","));
            // Splitting a string such as "," yields an empty array, which this check guards
            // against.
            if (images.size() > 0) {
                float ratio = 1f;
                if (media.getConfigData() != null && media.getConfigData().getPicConfig() != null) {
                    List<UserMediaInfo.ConfigData.PicConfigBean> picConfigs = media.getConfigData().getPicConfig();
                    // The configured width ratio is used only when there is exactly one image and
                    // exactly one config entry. In every other case the ratio stays at 1.
                    if (images.size() == 1 && picConfigs.size() == 1) {
                        ratio = picConfigs.get(0).getWdRatio();
                    }
                }
                binding.multiImages.setImages(images, ratio);
                binding.multiImages.setOnItemClickListener(new ImageGalleryLauncher());
                binding.multiImages.setVisibility(View.VISIBLE);
            }
        } else {
            binding.multiImages.setVisibility(View.GONE);
        }

        // When present, the reply text replaces the text set by the topic, mission or content
        // branch above.
        if (this.media.getReplyComment() != null) {
            showReply(this.media);
        }
        showComments();
        binding.expandableRichText.setOnClickListener(this);
        binding.actionLayout.setOnClickListener(this);
        binding.headerView.setOnClickListener(this);
        binding.mediaLayout.setOnClickListener(this);
        binding.expandableRichText.setOnCreateContextMenuListener(new CommentContextMenuListener(this));
    }

    private void showMission(UserMediaInfo media) {
        if (media.getMission() != null) {
            // The mission name is enclosed in '#' marks, wrapped as a mission tag and placed in
            // front of the full message.
            String tag = "#" + media.getMission().getName() + "#";
            tag = StringUtils.wrapTag(tag, "mission");
            String content = tag + media.getMessage();
            binding.expandableRichText.setContent(content);
            binding.expandableRichText.setVisibility(View.VISIBLE);
        }
    }

    private void showReply(UserMediaInfo media) {
        CommentsBean.ContentBean comment = media.getReplyComment();
        // Prefixing "" turns the nickname into a String even when it is null.
        String commenterName = "" + comment.getCommenter().getNickname();
        String normalText = media.getMessage() + commenterName + " " + comment.getMessage();
        commenterName = StringUtils.wrapTag(commenterName, "reply");
        // The displayed text is the message, then the wrapped commenter name, then the reply
        // message.
        String annotatedReply = media.getMessage() + commenterName + comment.getMessage();
        binding.expandableRichText.setContent(annotatedReply);
    }

    private void showTopic(String message, String topic) {
        // Runs only for messages starting with '#'. The full message is shown, and the span covers
        // characters 0 up to the topic's length.
        if (message.startsWith("#") && !StringUtils.isEmpty(topic)) {
            topicName = topic;
            String content = MessageParser.parse(message)[1];
            binding.expandableRichText.setContent(message);
            ((Spannable) binding.expandableRichText.getText()).setSpan(topicSpan, 0, topic.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    public void setCommentCount(String commentCount) {
        // Updates the media field and binds it again so the displayed count refreshes.
        if (media != null) {
            media.setCommentCount(commentCount);
            binding.setMediaInfo(media);
        }
    }

    public void resumeVoice() {
        if (voicePlayer != null) {
            // Does nothing if this holder never started playback.
            voicePlayer.stopPlaybackIfSame(getVoiceBean());
        }
    }

    @Override
    public void onDeleteResult() {
    }

    @Override
    public void onCommentPosted(boolean succeed, CommentsBean.ContentBean reply) {
    }

    @Override
    public void onCommentsLoaded(boolean succeed, CommentsBean beans) {
    }

    @Override
    public void onSupported(int support) {
        // A support value of 1 means praised, and any other value means unpraised. The value is
        // the one CommentActionPresenter stored when the request was sent.
        boolean praised = false;
        if (support == 1) {
            praised = true;
        }
        updatePraise(praised);
    }

    @Override
    public void onDeleted() {
    }

    public interface MomentListener {
        void onPraiseChanged(boolean praised, String praiseCount);
    }
}
