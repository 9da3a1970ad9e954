/*
 * Binds one reply-style UserMediaInfo into a MediaItemBinding2. It handles the detail link, voice
 * playback and a copy context menu, without praise or share. bindMedia sets the text from a topic
 * or the plain content, shows images and applies any reply text. Voice taps go through
 * VoicePlayPresenter, whose onPrepared and onCompleted callbacks drive the play icon, the
 * animation and the chronometer together with VoiceTickListener. TopicClickSpan2,
 * VoiceTickListener and CopyCommentListener reach back into this holder through its getters.
 */
package app.dynamic;

import app.parser.MessageParser;

import app.databinding.MediaItemBinding2;
import app.net.StringUtils;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.text.style.ClickableSpan;
import android.view.Menu;
import android.view.View;
import android.widget.Chronometer;

import com.vellano.vellano.R;
import com.vellano.vellano.ui.home.model.UserMediaInfo;
import com.vellano.vellano.ui.thought.DynamicDetailActivity;
import com.vellano.vellano.ui.thought.model.CommentsBean;
import com.vellano.vellano.ui.thought.model.VoiceBean;

import java.util.Arrays;
import java.util.List;

import app.util3.DateUtils;

public class ReplyMomentHolder implements VoicePlayPresenter.VoicePlayCallback, View.OnClickListener {
    private MediaItemBinding2 binding;
    private UserMediaInfo media;
    private String topicName;
    private String commentId;
    private VoiceBean voiceBean;
    private VoicePlayPresenter voicePlayer;
    private Context context;
    private ClickableSpan topicSpan = new TopicClickSpan2(this);
    private boolean voicePlaying = false;
    private boolean canReply;

    public ReplyMomentHolder(Context context, MediaItemBinding2 binding, UserMediaInfo media) {
        this.context = context;
        this.binding = binding;
        this.media = media;
        canReply = true;
    }

    public Context getContext() {
        return context;
    }

    public UserMediaInfo getMedia() {
        return media;
    }

    public MediaItemBinding2 getBinding() {
        return binding;
    }

    public String getTopicName() {
        return topicName;
    }

    /**
     * Built once from the bound media and cleared by bindMedia, so each newly bound moment gets
     * its own clip.
     */
    private VoiceBean getVoiceBean() {
        if (voiceBean == null) {
            UserMediaInfo media = binding.getMediaInfo();
            voiceBean = new VoiceBean(media.getMediaId(), media.getVoiceUrl(), media.getVoiceSeconds());
        }
        return voiceBean;
    }


    public void showVoiceIdle() {
        // The idle icon goes on the avatar view, and the animation view is hidden but keeps its
        // space.
        binding.avatar.setImageResource(R.drawable.voice_idle);
        binding.contentVideo.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.content_text: {
                // Opens the detail screen only when href is non-empty, and passes the media id as
                // timelineId.
                if (!StringUtils.isEmpty(media.getHref())) {
                    Intent intent = new Intent(context, DynamicDetailActivity.class);
                    intent.putExtra("timelineId", binding.getMediaInfo().getMediaId());
                    context.startActivity(intent);
                }
                break;
            }
            case R.id.action_layout: {
                // The avatar switches to the playing icon at the tap. The presenter is created on
                // the first tap and reused after that.
                binding.avatar.setImageResource(R.drawable.voice_playing);
                if (voicePlayer == null) {
                    voicePlayer = new VoicePlayPresenter(context, this);
                }
                voicePlayer.startPlayback(getVoiceBean());
                break;
            }
            default:
        }
    }

    public void setLimitLines(int lines) {
        binding.descText.setLimitLines(lines);
        binding.descText.setNeedExpend(true);
    }

    public void setCanReply(boolean canReply) {
        this.canReply = canReply;
    }
    @Override
    public void onCompleted() {
        showVoiceIdle();
        Chronometer chronometer = binding.chronometer;
        chronometer.stop();
        chronometer.setBase(SystemClock.elapsedRealtime());
        // After stopping, the timer shows the full clip length.
        chronometer.setText(DateUtils.formatVoiceDuration(binding.getMediaInfo().getVoiceSeconds()));

    }

    public void showVoicePlaying() {
        // Only the animation changes here; the playing icon was already set when the tap happened.
        binding.contentVideo.setImageResource(R.drawable.gif_voice_icon);
        binding.contentVideo.setVisibility(View.VISIBLE);
    }

    public void resumeVoice() {
        if (voicePlayer != null) {
            voicePlayer.stopPlaybackIfSame(getVoiceBean());
        }
    }

    public void setVoicePlaying(boolean voicePlaying) {
        // Only stores the flag; no view changes.
        this.voicePlaying = voicePlaying;
    }

    private void showReply(UserMediaInfo media) {
        CommentsBean.ContentBean comment = media.getReplyComment();
        String commenterName = "" + comment.getCommenter().getNickname();
        String normalText = media.getMessage() + commenterName + " " + comment.getMessage();
        commenterName = StringUtils.wrapTag(commenterName, "reply");
        // The displayed text is the message, then the wrapped commenter name, then the reply
        // message.
        String annotatedReply = media.getMessage() + commenterName + comment.getMessage();
        binding.descText.setContent(annotatedReply);
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    /**
     * Unlike the other holder, there is no mission branch, and empty content is not hidden. Reply
     * text replaces whatever text is set here.
     */
    public void bindMedia(UserMediaInfo media) {
        this.media = media;
        // The voice clip is built again from the new media when it is next played.
        voiceBean = null;
        binding.setMediaInfo(this.media);
        String tags[] = MessageParser.parse(media.getMessage());
        String topic = tags[0];
        String content = tags[1];
        if (!StringUtils.isEmpty(topic)) {
            showTopic(media.getMessage(), topic);
        } else {
            binding.descText.setContent(content);
        }

        if (!StringUtils.isEmpty(media.getPicUrl())) {
            // The picture URLs are comma separated. The configured ratio is used only when there
            // is exactly one image and exactly one config entry; otherwise it is 1.
            List<String> images = Arrays.asList(media.getPicUrl().split(","));
            if (images.size() > 0) {
                float ratio = 1f;
                if (media.getConfigData() != null && media.getConfigData().getPicConfig() != null) {
                    List<UserMediaInfo.ConfigData.PicConfigBean> picConfigs = media.getConfigData().getPicConfig();
                    if (images.size() == 1 && picConfigs.size() == 1) {
                        ratio = picConfigs.get(0).getWdRatio();
                    }
                }
                binding.contentMultiImage.setImages(images, ratio);
                binding.contentMultiImage.setOnItemClickListener(new ImageGalleryLauncher());
                binding.contentMultiImage.setVisibility(View.VISIBLE);
            }
        } else {
            binding.contentMultiImage.setVisibility(View.GONE);
        }

        if (this.media.getReplyComment() != null) {
            showReply(this.media);
        }
        binding.descText.setOnClickListener(this);
        binding.contentLayout.setOnClickListener(this);
        // Registered again on each bind. Long-pressing the text opens the copy menu through
        // fillMenu.
        binding.descText.setOnCreateContextMenuListener(new CommentMenuListener(this));
    }

    public void fillMenu(Menu menu) {
        menu.add(0, R.id.menu_copy, Menu.NONE, "").setOnMenuItemClickListener(new CopyCommentListener(this));
    }
    @Override
    public void onPrepared() {
        showVoicePlaying();
        Chronometer chronometer = binding.chronometer;
        chronometer.setBase(SystemClock.elapsedRealtime());
        // The tick listener reads the clip length from the bound media so it can stop updating
        // once the clip's length is reached.
        chronometer.setOnChronometerTickListener(new VoiceTickListener(this));
        chronometer.start();
    }

    private void showTopic(String message, String topic) {
        // Records the topic for TopicClickSpan2 and shows the full message, including the topic.
        if (message.startsWith("#") && !StringUtils.isEmpty(topic)) {
            topicName = topic;
            String content = MessageParser.parse(message)[1];
            binding.descText.setContent(message);
        }
    }

}
