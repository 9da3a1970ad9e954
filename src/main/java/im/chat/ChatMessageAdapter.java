/*
 * Turns a list of ImMessage objects into chat rows. getItemViewType picks a layout resource id
 * from each message's type and whether it was sent or received, and that id serves as the view
 * type. bindView then fills a row in a fixed order: time header, body content, avatar, sender
 * name, send status and click handlers. Video thumbnails are decoded by an AsyncTask that is kept
 * in the thumbnail view's tag. The released flag makes tasks that finish late drop their bitmap.
 */
package im.chat;

import app.R;
import app.text.TextViewHelper;

import app.adapter.BaseMessageAdapter;
import app.adapter.ViewHolder;
import app.util3.AvatarLoader;
import app.util3.DateUtils;
import app.util3.HashUtils;
import app.util3.ImageLoader3;
import app.util3.ImageSizeCalculator;
import app.util3.ScreenUtil;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.pelvalor.mobileim.bean.ImMessage;
import com.pelvalor.mobileim.bean.MsgBody;
import com.pelvalor.mobileim.bean.enums.MessageTypeEnum;
import com.pelvalor.mobileim.bean.enums.SessionTypeEnum;
import com.pelvalor.mobileim.model.IMessage;
import com.pelvalor.mobileim.uikit.widget.BubbleImageView;

import config.UrlConfig;

import java.lang.ref.WeakReference;
import java.util.List;

import im.session.ChatSessionPresenter;

import listener.AvatarClickListener;

public class ChatMessageAdapter extends BaseMessageAdapter<ImMessage> {
    /**
     * Each view type value is the layout resource id for that row, so a type and its layout are
     * the same number.
     */
    public static final int TYPE_TEXT_SEND = R.layout.item_text_send;
    public static final int TYPE_TEXT_RECEIVE = R.layout.item_text_receive;
    public static final int TYPE_IMAGE_SEND = R.layout.item_image_send;
    public static final int TYPE_IMAGE_RECEIVE = R.layout.item_image_receive;
    public static final int TYPE_STICKER_SEND = R.layout.item_sticker_send;
    public static final int TYPE_STICKER_RECEIVE = R.layout.item_sticker_receive;
    public static final int TYPE_VIDEO_SEND = R.layout.item_video_send;
    public static final int TYPE_VIDEO_RECEIVE = R.layout.item_video_receive;
    public static final int TYPE_LOCATION_SEND = R.layout.item_location_send;
    public static final int TYPE_LOCATION_RECEIVE = R.layout.item_location_receive;

    //系统消息
    public static final int TYPE_NOTIFICATION = R.layout.item_notification;
    public static final int TYPE_AUDIO_RECEIVE = R.layout.item_audio_receive;
    public static final int TYPE_AUDIO_SEND = R.layout.item_audio_send;
    public static final int TYPE_RED_PACKET_RECEIVE = R.layout.item_red_packet_receive;
    public static final int TYPE_RED_PACKET_SEND = R.layout.item_red_packet_send;

    // 不支持的消息
    public static final int TYPE_NO_SUPPORT = R.layout.item_no_support_msg_type;
    public static final int TYPE_NOTIFICATION_ALIAS = R.layout.item_notification;


    private ChatSessionPresenter callback;
    private Context context;
    /**
     * This is the same reference handed to the base adapter. getItemViewType and bindTime index
     * into it, so positions here must match the rows the base adapter binds.
     */
    private List<ImMessage> messages;
    private AvatarClickListener avatarClickListener;
    /**
     * Only release sets this, and nothing resets it. VideoThumbnailTask.onPostExecute reads it to
     * decide whether to show its result.
     */
    private boolean released = false;

    public ChatMessageAdapter(Context context, List<ImMessage> data, ChatSessionPresenter callback) {
        super(context, data);
        this.context = context;
        this.messages = data;
        this.callback = callback;
    }

    /**
     * Running thumbnail tasks are not cancelled here. They still finish, but then skip setting
     * their bitmap.
     */
    public void release() {
        released = true;
    }

    @Override
    public void bindView(ViewHolder holder, ImMessage item, int position) {
        bindTime(holder, item, position);
        bindContent(holder, item, position);
        bindAvatar(holder, item, position);
        bindName(holder, item, position);
        bindStatus(holder, item, position);
        bindClickListeners(holder, item, position);
    }

    @Override
    public int getItemViewType(int position) {
        // EVENT messages map to the notification layout whatever their direction. Any type not
        // listed, including null, falls through to TYPE_NO_SUPPORT.
        ImMessage item = messages.get(position);
        boolean isSend = item.isSend();
        MessageTypeEnum type = item.getType();

        if (type == MessageTypeEnum.TEXT) {
            return isSend ? TYPE_TEXT_SEND : TYPE_TEXT_RECEIVE;
        } else if (type == MessageTypeEnum.IMAGE) {
            return isSend ? TYPE_IMAGE_SEND : TYPE_IMAGE_RECEIVE;
        } else if (type == MessageTypeEnum.LOCATION) {
            return isSend ? TYPE_LOCATION_SEND : TYPE_LOCATION_RECEIVE;
        } else if (type == MessageTypeEnum.EVENT) {
            return TYPE_NOTIFICATION;
        } else if (type == MessageTypeEnum.VOICE) {
            return isSend ? TYPE_AUDIO_SEND : TYPE_AUDIO_RECEIVE;
        } else if (type == MessageTypeEnum.VIDEO) {
            return isSend ? TYPE_VIDEO_SEND : TYPE_VIDEO_RECEIVE;
        } else {
            return TYPE_NO_SUPPORT;
        }
    }

    /**
     * The first row always shows its time. A later row shows it only when more than five minutes
     * (300,000 ms) have passed since the previous message. Example: 10:04:59 after 10:00:00 is
     * 299,000 ms, so it is hidden. 10:05:01 is 301,000 ms, so it is shown. A gap of exactly
     * 300,000 ms stays hidden because the test is strict.
     */
    private void bindTime(ViewHolder holder, ImMessage item, int position) {
        boolean isSend = item.isSend();
        long time = item.getTime();
        if (position > 0) {
            ImMessage previous = messages.get(position - 1);
            boolean previousSend = previous.isSend();
            long previousTime = previous.getTime();
            if ((time - previousTime) > 5 * 60 * 1000) {
                holder.setVisibility(R.id.tvTime, View.VISIBLE).setText(R.id.tvTime, DateUtils.formatFriendlyDate(time));
            } else {
                // Setting GONE explicitly matters because a recycled row may still show the time
                // it had for an earlier message.
                holder.setVisibility(R.id.tvTime, View.GONE);
            }
        } else {
            holder.setVisibility(R.id.tvTime, View.VISIBLE).setText(R.id.tvTime, DateUtils.formatFriendlyDate(time));
        }
    }

    private void bindContent(ViewHolder holder, ImMessage item, int position) {
        MessageTypeEnum type = item.getType();
        MsgBody body = item.getBody();
        if (type == MessageTypeEnum.TEXT) {
            TextViewHelper.setText(context, holder.getView(R.id.tvText), body.getText(), 0);
        } else if (type == MessageTypeEnum.IMAGE) {

            BubbleImageView biv = (BubbleImageView) holder.getView(R.id.bivPic);
            //显示大小
            int[] size = ImageSizeCalculator.calculateSize(body.getWidth(), body.getHeight());

            ViewGroup.LayoutParams params = biv.getLayoutParams();
            params.width = size[0];
            params.height = size[1];
            biv.setLayoutParams(params);
            // A copy stored on the device is used when the body reports one. Otherwise the picture
            // URL is turned into a full remote address by UrlConfig.
            ImageLoader3
                    .getInstance()
                    .load(context, body.isExitLocal() ? body.getLocalUrl() : UrlConfig.imageUrl(body.getPicUrl()), biv);
        } else if (type == MessageTypeEnum.LOCATION) {
            //地理位置
            holder.setText(R.id.tvTitle, body.getAddress());
            ImageView imageView = (ImageView) holder.getView(R.id.ivLocation);
            // The same default drawable serves as placeholder and error image, so a failed map
            // load looks like one that is still loading.
            Glide.with(context)
                    .load(body.getUrl(type))
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.default_location)
                            .error(R.drawable.default_location)
                            .centerCrop())
                    .into(imageView);
        } else if (type == MessageTypeEnum.VOICE) {
            //语音
            int maxWidth = (int) ((ScreenUtil.getScreenWidth() / 2 / 120) * (body.getDuration()));
            // 动态设置语音宽度
            holder.setText(R.id.tvDuration, (body.getDuration() + "''"));
            // Bubble width grows linearly with duration: each unit adds a step of screen width
            // divided by 240, and 65 is added before dpToPx converts the total. The result is then
            // capped at half the screen width. Example: on a 1080-pixel screen, any result over
            // 540 becomes 540.
            RelativeLayout rlAudio = (RelativeLayout) holder.getView(R.id.rlAudio);
            ViewGroup.LayoutParams layoutParams1 = rlAudio.getLayoutParams();
            layoutParams1.width = ScreenUtil.dpToPx(maxWidth + 65);
            if (layoutParams1.width > ScreenUtil.getScreenWidth() / 2) {
                layoutParams1.width = ScreenUtil.getScreenWidth() / 2;
            }
            rlAudio.setLayoutParams(layoutParams1);
        } else if (type == MessageTypeEnum.VIDEO) {
            // 视频消息
            holder.setText(R.id.tv_duration, DateUtils.formatVoiceDuration((int) body.getDuration()));
            final BubbleImageView thumbView = (BubbleImageView) holder.getView(R.id.bivPic);
            // The tag holds the started task, so a view starts a new thumbnail task only when it
            // is bound to a different message.
            Object tag = thumbView.getTag();
            // The task's message is compared by identity. If that weakly held message has been
            // collected, get() returns null, which differs from item, so a new task starts.
            if (!(tag instanceof VideoThumbnailTask) || ((VideoThumbnailTask) tag).messageRef.get() != item) {
                // cancel(false) lets the running decode finish without interrupting it. A
                // cancelled AsyncTask does not call onPostExecute, so the old frame never reaches
                // this view.
                if (tag instanceof VideoThumbnailTask) {
                    ((VideoThumbnailTask) tag).cancel(false);
                }
                // The view is cleared first so a recycled row does not show the previous video's
                // frame while the new one decodes.
                thumbView.setImageBitmap(null);
                VideoThumbnailTask task = new VideoThumbnailTask(this, thumbView);
                // messageRef is set before execute so the identity check above already works on
                // the next bind, before doInBackground runs.
                task.messageRef = new WeakReference<>(item);
                task.execute(item);
                thumbView.setTag(task);
            }

        }
    }

    private void bindAvatar(ViewHolder holder, final ImMessage item, int position) {
        ImageView ivAvatar = (ImageView) holder.getView(R.id.ivAvatar);
        // Some layouts have no ivAvatar view, and for those this step does nothing.
        if (ivAvatar != null) {
            AvatarLoader.loadAvatar(context, item.getSenderId(), ivAvatar);
        }
    }

    private void bindName(ViewHolder holder, ImMessage item, int position) {
        // The name is hidden when the session id equals the P2P type's value, or when the local
        // side sent the message. Otherwise it shows the display name looked up from the sender id.
        if (item.getSessionId().equals(SessionTypeEnum.P2P.getValue())) {
            holder.setVisibility(R.id.tvName, View.GONE);
        } else if (item.isSend()) {// 自己发的，不显示用户名
            holder.setVisibility(R.id.tvName, View.GONE);
        } else {
            holder.setVisibility(R.id.tvName, View.VISIBLE).setText(R.id.tvName, AvatarLoader.getDisplayName(item.getSenderId()));
        }
    }

    private void bindStatus(ViewHolder holder, ImMessage item, int position) {
        MessageTypeEnum type = item.getType();
        MsgBody attachment = item.getBody();

        // Text, location and voice rows use a separate progress bar and error view. A status
        // outside the three handled ones leaves both views as they were.
        if (type == MessageTypeEnum.TEXT || type == MessageTypeEnum.LOCATION || type == MessageTypeEnum.VOICE) {
            IMessage.MessageStatus status = item.getMessageStatus();

            if (status == IMessage.MessageStatus.SEND_GOING) {
                holder.setVisibility(R.id.pbSending, View.VISIBLE).setVisibility(R.id.llError, View.GONE);
            } else if (status == IMessage.MessageStatus.SEND_FAILED) {
                holder.setVisibility(R.id.pbSending, View.GONE).setVisibility(R.id.llError, View.VISIBLE);
            } else if (status == IMessage.MessageStatus.SEND_SUCCEED) {
                holder.setVisibility(R.id.pbSending, View.GONE).setVisibility(R.id.llError, View.GONE);
            }
        } else if (type == MessageTypeEnum.IMAGE || type == MessageTypeEnum.VIDEO) {
            BubbleImageView biv = (BubbleImageView) holder.getView(R.id.bivPic);
            if (item.isSend()) {
                IMessage.MessageStatus status = item.getMessageStatus();

                if (status == IMessage.MessageStatus.SEND_GOING) {
                    biv.setProgressVisible(true);
                    // The body's extra field holds the upload percent as text. It is parsed only
                    // when non-empty, and Integer.valueOf throws NumberFormatException if it is
                    // not a decimal integer.
                    if (!TextUtils.isEmpty(attachment.getExtra())) {
                        biv.setPercent(Integer.valueOf(attachment.getExtra()));
                    }
                    biv.setSending(true);
                    holder.setVisibility(R.id.llError, View.GONE);
                } else if (status == IMessage.MessageStatus.SEND_FAILED) {
                    biv.setProgressVisible(false);
                    biv.setSending(false);
                    holder.setVisibility(R.id.llError, View.VISIBLE);
                } else if (status == IMessage.MessageStatus.SEND_SUCCEED) {
                    biv.setProgressVisible(false);
                    biv.setSending(false);
                    holder.setVisibility(R.id.llError, View.GONE);
                } else {
                    biv.setProgressVisible(false);
                    biv.setSending(false);
                }
            } else {
                // Received media never shows upload progress or the error view.
                biv.setProgressVisible(false);
                biv.setSending(false);
                holder.setVisibility(R.id.llError, View.GONE);
            }
        }

    }


    /**
     * Listeners are set again on every bind, so the lambdas capture the current item rather than
     * whatever a recycled row held before.
     */
    private void bindClickListeners(ViewHolder holder, final ImMessage item, int position) {
        holder.getView(R.id.llError).setOnClickListener(v -> {
        });

        holder.getView(R.id.ivAvatar).setOnClickListener(v -> {
            // The listener field is read at click time, so calling setAvatarClickListener after
            // rows are bound still takes effect.
            if (avatarClickListener != null) {
                avatarClickListener.onAvatarClick(item.getSenderId());
            }
        });
    }

    public void setAvatarClickListener(AvatarClickListener avatarClickListener) {
        this.avatarClickListener = avatarClickListener;
    }

    /**
     * All three references are weak, so a pending decode does not keep the adapter, the view or
     * the message reachable.
     */
    private static class VideoThumbnailTask extends AsyncTask<ImMessage, Void, Bitmap> {
        private WeakReference<ChatMessageAdapter> adapterRef;
        private WeakReference<BubbleImageView> viewRef;
        private WeakReference<ImMessage> messageRef;

        public VideoThumbnailTask(ChatMessageAdapter adapter, BubbleImageView thumbView) {
            this.adapterRef = new WeakReference<>(adapter);
            this.viewRef = new WeakReference<>(thumbView);
        }

        @Override
        public Bitmap doInBackground(ImMessage... params) {
            messageRef = new WeakReference<>(params[0]);
            // The frame is fetched from the remote video address that UrlConfig builds. This runs
            // on the AsyncTask's background thread, not the main thread.
            return HashUtils.getVideoFrame(UrlConfig.videoUrl(params[0].getBody().getVideoUrl()));
        }

        @Override
        public void onPostExecute(Bitmap thumb) {
            super.onPostExecute(thumb);
            // The bitmap is dropped when the adapter has been collected or released, or when the
            // view is gone. A null result still clears the image.
            if (adapterRef.get() != null && !adapterRef.get().released) {
                if (viewRef.get() != null) {
                    viewRef.get().setImageBitmap(thumb);
                }
            }
        }
    }
}
