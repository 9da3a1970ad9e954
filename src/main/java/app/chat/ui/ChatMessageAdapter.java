/*
 * Binds chat messages to list rows. getLayoutId picks a sent, received, system or unknown layout
 * from each message's type and its isSend() flag, and bindView fills the row by running the time,
 * content, avatar, nickname, send-status and click binders in turn. The message list given to the
 * constructor is also handed to the base adapter, and is read here for the previous message's time
 * and for the layout choice. A video row with no cached thumbnail starts a VideoThumbTask, which
 * grabs a frame in the background, saves it under a name hashed from the message's fp and draws it
 * into the view that holds the task in its tag. pause() stops finished tasks from drawing.
 */
package app.chat.ui;

import app.adapter.BaseMessageAdapter;
import app.adapter.ViewHolder;

import app.chat3.ChatSessionPresenter;

import app.gift2.GiftPresenter;

import app.text.TextViewHelper;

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
import com.vellano.vellano.R;
import com.vellano.vellano.ui.gift.model.Gift;
import com.pelvalor.mobileim.bean.ImMessage;
import com.pelvalor.mobileim.bean.MsgBody;
import com.pelvalor.mobileim.bean.enums.MessageTypeEnum;
import com.pelvalor.mobileim.bean.enums.SessionTypeEnum;
import com.pelvalor.mobileim.model.IMessage;
import com.pelvalor.mobileim.uikit.widget.BubbleImageView;

import config.UrlConfig;

import java.lang.ref.WeakReference;
import java.util.List;

import listener.AvatarClickListener;
import listener.MessageClickListener;

import app.util3.AvatarLoader;
import app.util3.DateUtils;
import app.util3.FileCopier;
import app.util3.HashUtils;
import app.util3.ImageLoader3;
import app.util3.ImageSizeCalculator;
import app.util3.ScreenUtil;

public class ChatMessageAdapter extends BaseMessageAdapter<ImMessage> {
    /**
     * Context used for every image load, text rendering and string resource lookup in the binders.
     */
    public Context hostContext;
    /**
     * Set by pause() and read by VideoThumbTask through isPaused before it draws a finished
     * thumbnail.
     */
    public boolean paused = false;
    /**
     * Read only when the avatar is clicked, so a listener set after rows are bound still applies;
     * null makes the click do nothing.
     */
    public AvatarClickListener avatarClickListener;
    public MessageClickListener messageClickListener;
    /**
     * Same list reference as the one given to the base adapter; position indexes into it in
     * bindTime and getLayoutId.
     */
    public List<ImMessage> items;
    public ChatSessionPresenter callback;

    public ChatMessageAdapter(Context context, List<ImMessage> data, ChatSessionPresenter callback) {
        super(context, data);
        this.hostContext = context;
        this.items = data;
        this.callback = callback;
    }

    /**
     * After this, finished thumbnail tasks still save their frame to disk but no longer draw it
     * into the view.
     */
    public void pause() {
        paused = true;
    }


    /**
     * Called for each row after getLayoutId has chosen its layout, so every id the binders look up
     * comes from that type's layout.
     */
    @Override
    public void bindView(ViewHolder holder, ImMessage item, int position) {
        bindTime(holder, item, position);
        bindContent(holder, item, position);
        bindAvatar(holder, item, position);
        bindNickname(holder, item, position);
        bindSendStatus(holder, item, position);
        bindClickListeners(holder, item, position);
    }
    private void bindTime(ViewHolder holder, ImMessage item, int position) {
        item.isSend();

        long time = item.getTime();
        if (position > 0) {
            ImMessage t = items.get(position - 1);
            t.isSend();
            // The gap is measured to the previous list entry, not to the last shown timestamp, so
            // messages 4 minutes apart show a time only on the first of the run; a gap of exactly
            // 300000 ms also hides it, since the test is strictly greater.
            long dis = time - t.getTime();
            if (dis > 1000 * 60 * 5) {//大于5分钟显示时间
                holder.setVisibility(R.id.timestamp, View.VISIBLE).setText(R.id.timestamp, DateUtils.formatFriendlyDate(time));
            } else holder.setVisibility(R.id.timestamp, View.GONE);
        } else {
            //第一条消息
            holder.setVisibility(R.id.timestamp, View.VISIBLE).setText(R.id.timestamp, DateUtils.formatFriendlyDate(time));

        }

    }

    /**
     * Fills the body by message type; EVENT and any other type set nothing here and rely on the
     * layout alone.
     */
    private void bindContent(final ViewHolder holder, final ImMessage item, final int position) {
        MessageTypeEnum type = item.getType();
        MsgBody body = item.getBody();
        if (type == MessageTypeEnum.TEXT) {

            TextViewHelper.setText(hostContext, holder.getView(R.id.msg), body.getText(), 0);


        } else if (type == MessageTypeEnum.IMAGE) {
            BubbleImageView v = (BubbleImageView) holder.getView(R.id.bubble_image);
            // calculateSize turns the body's stored size into display bounds returned as {width,
            // height}, and the params are applied before the load starts.
            int[] bound = ImageSizeCalculator.calculateSize(body.getWidth(),body.getHeight());
            ViewGroup.LayoutParams params = (ViewGroup.LayoutParams) v.getLayoutParams();
            params.width = bound[0];
            params.height = bound[1];
            v.setLayoutParams(params);
            // A locally stored copy is loaded by its local path; otherwise picUrl is turned into a
            // full URL by UrlConfig.imageUrl.
            ImageLoader3.getInstance().load(hostContext, body.isExitLocal()?body.getLocalUrl(): UrlConfig.imageUrl(body.getPicUrl()), v);




        } else if (type == MessageTypeEnum.LOCATION) {
            holder.setText(R.id.location_title, body.getAddress());
            ImageView v = (ImageView) holder.getView(R.id.iv_location);
            // The default address image covers both the loading and the failure state of the
            // location snapshot.
            Glide.with(hostContext).load(body.getUrl(type)).apply(new RequestOptions().placeholder(R.mipmap.ic_address_default).error(R.mipmap.ic_address_default).centerCrop()).into(v);


        } else if (type == MessageTypeEnum.VOICE) {
            // 语音条宽度随时长增长，最多占半屏
            int width = (int) ((ScreenUtil.getScreenWidth() / 2 / (60 + 60)) * body.getDuration());

            // The label is the duration followed by two single quotes, e.g. 12''.
            holder.setText(R.id.voice_text, body.getDuration() + "''");
            RelativeLayout content = (RelativeLayout) holder.getView(R.id.voice_content);
            ViewGroup.LayoutParams p = content.getLayoutParams();
            // The width counts pixels per second of duration, then 65 is added and the sum goes
            // through dpToPx; e.g. a step of 4 and a 10-second clip give dpToPx(105). The next
            // line caps the result at half the screen width.
            p.width = ScreenUtil.dpToPx(width+65);
            if(p.width> ScreenUtil.getScreenWidth()/ 2) p.width=ScreenUtil.getScreenWidth()/ 2;

            content.setLayoutParams(p);

        } else if (type == MessageTypeEnum.VIDEO) {
            holder.setText(R.id.video_duration, DateUtils.formatDuration(body.getDuration()));
            BubbleImageView v = (BubbleImageView) holder.getView(R.id.bubble_image);

            // Falls back to the file name hashed from fp, the same name VideoThumbTask saves to,
            // so a frame cached earlier is found even when the body has no path set.
            String filePath =item.getBody().getLocalThumbPic();
            if(TextUtils.isEmpty(filePath))filePath= HashUtils.toFileName(item.getFp());

            if (FileCopier.exists(filePath)) {
                // Recording the path lets later binds skip the hash step.
                item.getBody().setLocalThumbPic(filePath);
                // A pending task in the tag would later overwrite this image, so it is cancelled
                // and the tag cleared; cancel(false) lets a running grab finish, but AsyncTask
                // then skips onPostExecute.
                if (v.getTag() instanceof VideoThumbTask) ((VideoThumbTask) v.getTag()).cancel(false);
                v.setTag(null);
                ImageLoader3.getInstance().load(hostContext, filePath, v);

            } else {
                v.setImageResource(R.mipmap.bg_live_video_default);
                Object tag = v.getTag();
                // A recycled view may still hold a task for another message (or one whose message
                // was collected); cancelling it keeps that frame from being drawn here.
                if (tag instanceof VideoThumbTask && ((VideoThumbTask) tag).message.get() != item) {
                    ((VideoThumbTask) tag).cancel(false);
                    v.setTag(null);
                    tag = null;
                }
                // A VideoThumbTask for the same message already in the tag blocks a second task
                // for this view. A task starts only when the body has a video URL.
                if (tag == null || !(tag instanceof VideoThumbTask)) {
                    if(!TextUtils.isEmpty(item.getBody().getVideoUrl())){
                        // The task is kept in the view's tag so later binds of this view can find
                        // it, compare its message and cancel it.
                        VideoThumbTask task = new VideoThumbTask(this, v);
                        // Set before execute so the same-message check works at once;
                        // doInBackground sets it again to the same message.
                        task.message = new WeakReference<ImMessage>(item);
                        task.execute(item);
                        v.setTag(task);
                    }

                }


            }


        } else if(type==MessageTypeEnum.GIFT) {
            Gift gift = GiftPresenter.findGift(item.getBody().getGiftId());
            // When no gift matches the id, the gift views keep whatever they showed before.
            if (gift != null) {
                ImageView v = (ImageView) holder.getView(R.id.gift_icon);
                ImageLoader3.getInstance().load(hostContext, gift.getItemUrl(), v);
                holder.setText(R.id.gift_num,"[供养]一"+gift.getItemUnit()+gift.getItemName());
                holder.setText(R.id.gift_bean,gift.getPrice() +hostContext.getResources().getString(R.string.unit));
                holder.setText(R.id.gift_send_action,hostContext.getResources().getString(R.string.comfirm_send_gift));

            }

        }
    }
    private void bindNickname(ViewHolder holder, ImMessage item, int position) {

        // The nickname is hidden in P2P sessions; in other sessions it shows only on messages
        // whose isSend() is false, as the display name of the sender id.
        if(item.getMessageType() == SessionTypeEnum.P2P.getValue()){
            holder.setVisibility(R.id.nickname, View.GONE);
        }else {
            if (item.isSend()) {
                holder.setVisibility(R.id.nickname, View.GONE);
            } else {
                holder.setVisibility(R.id.nickname, View.VISIBLE)
                        .setText(R.id.nickname, AvatarLoader.getDisplayName(item.getSenderId()));
            }
        }

    }

    /**
     *  消息的 各项点击事件
     */
    private void bindClickListeners(ViewHolder holder, ImMessage item, int position) {

        // Clicking the resend tip hands the whole message to messageClickListener, which is read
        // at click time; null makes the click do nothing.
        holder.getView(R.id.resend_tip).setOnClickListener(

                v -> {
                    if (null != messageClickListener) {
                        messageClickListener.onMessageClick(item);
                    }
                }

        );

        // 头像的点击事件
        holder.getView(R.id.left_avatar).setOnClickListener(

                v -> {
                    if (null != avatarClickListener) {
                        avatarClickListener.onAvatarClick(item.getSenderId());
                    }
                }

        );
    }

    private void bindSendStatus(final ViewHolder holder, ImMessage item, int position) {
        MessageTypeEnum msgType = item.getType();
        MsgBody body = item.getBody();

        // These types show progress with a separate bar and tip; a status other than the three
        // handled leaves both views as they were.
        if (msgType == MessageTypeEnum.TEXT ||msgType == MessageTypeEnum.LOCATION || msgType == MessageTypeEnum.VOICE ||  msgType == MessageTypeEnum.GIFT) {

            IMessage.MessageStatus status = item.getMessageStatus();
            if (status == IMessage.MessageStatus.SEND_GOING) {
                holder.setVisibility(R.id.progressBar, View.VISIBLE).setVisibility(R.id.resend_tip, View.GONE);

            } else if (status == IMessage.MessageStatus.SEND_FAILED) {
                holder.setVisibility(R.id.progressBar, View.GONE).setVisibility(R.id.resend_tip, View.VISIBLE);

            } else if (status == IMessage.MessageStatus.SEND_SUCCEED) {
                holder.setVisibility(R.id.progressBar, View.GONE).setVisibility(R.id.resend_tip, View.GONE);

            }

        } else if (msgType == MessageTypeEnum.IMAGE ||
                msgType == MessageTypeEnum.VIDEO) {

            // Image and video rows draw progress on the bubble itself, and only for messages whose
            // isSend() is true.
            BubbleImageView v = (BubbleImageView) holder.getView(R.id.bubble_image);
            if (item.isSend()) {
                IMessage.MessageStatus status = item.getMessageStatus();
                if (status == IMessage.MessageStatus.SEND_GOING) {
                    v.setProgressVisible(true);
                    if(!TextUtils.isEmpty(body.getExtra())){
                        // extra holds the upload percent as decimal text; Integer.valueOf throws
                        // NumberFormatException on anything else, and an empty extra keeps the
                        // bubble's previous percent.
                        v.setPercent(Integer.valueOf(body.getExtra()));
                    }
                    v.setSending(true);
                    holder.setVisibility(R.id.resend_tip, View.GONE);
                } else if (status == IMessage.MessageStatus.SEND_FAILED) {
                    v.setProgressVisible(false);
                    v.setSending(false);

                    holder.setVisibility(R.id.resend_tip, View.VISIBLE);
                } else if (status == IMessage.MessageStatus.SEND_SUCCEED) {
                    v.setProgressVisible(false);
                    v.setSending(false);

                    holder.setVisibility(R.id.resend_tip, View.GONE);
                } else {
                    v.setProgressVisible(false);
                    v.setSending(false);

                }
            } else {
                //图片视频的上传提示
                v.setProgressVisible(false);
                v.setSending(false);
                holder.setVisibility(R.id.resend_tip, View.GONE);
            }
        }


    }

    private void bindAvatar(ViewHolder holder, ImMessage item, int position) {
        ImageView v = (ImageView) holder.getView(R.id.left_avatar);
        // Layouts without a left_avatar view skip the avatar load.
        if (v != null) {
            AvatarLoader.loadAvatar(hostContext, item.getSenderId(),v);
        }
    }


    /**
     * Types other than EVENT pick between a SEND and a RECEIVE layout; EVENT always gets the
     * system layout, and any type not listed gets the unknown layout.
     */
    @Override
    public int getLayoutId(int position) {
        ImMessage item = items.get(position);

        // Holds isSend(), so true selects the SEND layouts below.
        boolean isReceivedMessage = item.isSend();
        MessageTypeEnum type = item.getType();
        if (type == MessageTypeEnum.TEXT) {
            return isReceivedMessage ? SEND_TEXT_LAYOUT : RECEIVE_TEXT_LAYOUT;
        } else if (type == MessageTypeEnum.IMAGE) {
            return isReceivedMessage ? SEND_IMAGE_LAYOUT : RECEIVE_IMAGE_LAYOUT;
        } else if (type == MessageTypeEnum.LOCATION) {
            return isReceivedMessage ? SEND_LOCATION_LAYOUT : RECEIVE_LOCATION_LAYOUT;
        } else if (type == MessageTypeEnum.EVENT) {
            return SYSTEM_LAYOUT;
        } else if (type == MessageTypeEnum.VOICE) {
            return isReceivedMessage ? SEND_VOICE_LAYOUT : RECEIVE_VOICE_LAYOUT;
        } else if (type == MessageTypeEnum.VIDEO) {
            return isReceivedMessage ? SEND_VIDEO_LAYOUT : RECEIVE_VIDEO_LAYOUT;
        }else if (type == MessageTypeEnum.GIFT) {
            return isReceivedMessage ? SEND_GIFT_LAYOUT : RECEIVE_GIFT_LAYOUT;
        } 
        return UNKNOWN_LAYOUT;
    }


    public void setAvatarClickListener(AvatarClickListener l) {
        this.avatarClickListener = l;
    }
    public void setMessageClickListener(MessageClickListener l){
        this.messageClickListener=l;
    }


    /**
     * Reads the paused flag; VideoThumbTask calls it before drawing.
     */
    public static boolean isPaused(ChatMessageAdapter adapter) {
        return adapter.paused;
    }


    /**
     * Layout resource ids returned by getLayoutId; EVENT_LAYOUT and SYSTEM_LAYOUT name the same
     * resource.
     */
    public static final int UNKNOWN_LAYOUT = R.layout.list_item_elem_unknown;
    public static final int EVENT_LAYOUT = R.layout.list_item_elem_system;

    public static final int SEND_TEXT_LAYOUT = R.layout.list_item_msg_send_text;
    public static final int RECEIVE_TEXT_LAYOUT = R.layout.list_item_msg_receive_text;

    public static final int SEND_IMAGE_LAYOUT = R.layout.list_item_msg_send_image;
    public static final int RECEIVE_IMAGE_LAYOUT = R.layout.list_item_msg_receive_image;

    public static final int SEND_FILE_LAYOUT = R.layout.list_item_msg_send_file;
    public static final int RECEIVE_FILE_LAYOUT = R.layout.list_item_msg_receive_file;

    public static final int SEND_VIDEO_LAYOUT = R.layout.list_item_msg_send_video;
    public static final int RECEIVE_VIDEO_LAYOUT = R.layout.list_item_msg_receive_video;

    public static final int SEND_LOCATION_LAYOUT = R.layout.list_item_msg_send_location;
    public static final int RECEIVE_LOCATION_LAYOUT = R.layout.list_item_msg_receive_location;

    public static final int SYSTEM_LAYOUT = R.layout.list_item_elem_system;

    public static final int RECEIVE_VOICE_LAYOUT = R.layout.list_item_msg_receive_audio;
    public static final int SEND_VOICE_LAYOUT = R.layout.list_item_msg_send_audio;

    public static final int SEND_GIFT_LAYOUT = R.layout.list_item_msg_send_gift;
    public static final int RECEIVE_GIFT_LAYOUT = R.layout.list_item_msg_receive_gift;


    public static final int SEND_OTHER_LAYOUT = 2131493147;
    public static final int RECEIVE_OTHER_LAYOUT = 2131493148;


    /**
     * Grabs a frame from a message's video off the main thread, caches it as a file named from the
     * message's fp and draws it into the bubble. All three references are weak, so a finished task
     * skips any message, adapter or view that has already been collected.
     */
    private static class VideoThumbTask extends AsyncTask<ImMessage, Void, Bitmap> {
        public WeakReference<ImMessage> message;
        public WeakReference<ChatMessageAdapter> adapterRef;
        public WeakReference<BubbleImageView> viewRef;

        public VideoThumbTask(ChatMessageAdapter adapter, BubbleImageView view) {
            adapterRef = new WeakReference<ChatMessageAdapter>(adapter);
            viewRef = new WeakReference<BubbleImageView>(view);
        }

        @Override
        public Bitmap doInBackground(ImMessage... params) {
            message = new WeakReference<ImMessage>(params[0]);
            // The video URL goes through UrlConfig.videoUrl before HashUtils.getVideoFrame fetches
            // the frame.
            Bitmap b = HashUtils.getVideoFrame(UrlConfig.videoUrl(params[0].getBody().getVideoUrl()));
            return b;
        }

        @Override
        public void onPostExecute(Bitmap bitmap) {
            super.onPostExecute(bitmap);

            // Saves under the same hashed name bindContent checks, so the next bind of this
            // message loads from disk instead of starting another task.
            if (message.get() != null) {
                //缓存起来
                String path =  HashUtils.toFileName(message.get().getFp());
                FileCopier.saveBitmap(bitmap,  path, false);
                message.get().getBody().setLocalThumbPic(path);
            }

            if (adapterRef.get() != null) {
                // While paused, the frame is still cached but not drawn, and the view keeps its
                // tag.
                if (!isPaused(adapterRef.get())) {
                    if (viewRef.get() != null) {
                        viewRef.get().setImageBitmap(bitmap);
                        // Clearing the tag marks the view as free, so a later bind can start a new
                        // task for it.
                        viewRef.get().setTag(null);
                    }
                }
            }
        }
    }

}
