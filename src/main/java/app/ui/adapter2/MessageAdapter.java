/*
 * Binds a ListView of messages from one category, given by type, and reuses each row's data
 * binding through the view tag. Unread rows show a red badge, and for "GIFT" messages the read
 * state is worked out again from the gift status on every bind. A row tap acts only when a
 * listener is set and the message has an href. It then either shows a deleted-post toast or calls
 * onItemClick; after that, for any type but GIFT it hides the badge and marks the message read,
 * and for any type but SYSTEM it also calls MessagePresenter.markMessageRead. The avatar forwards
 * href2 to onSecondaryClick.
 */
package app.ui.adapter2;

import app.net.StringUtils;

import app.databinding.MessageItemBinding4;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Toast;

import com.vellano.vellano.R;
import com.vellano.vellano.ui.mine.model.Message;

import android.databinding.DataBindingUtil;

import app.mine.MessagePresenter;

import java.util.List;

public class MessageAdapter extends BaseAdapter {

    public Context context;
    public List<Message> messages;
    /**
     * Optional: when the caller never sets one, it is created on the first tap that needs it.
     */
    public MessagePresenter messageRepository;
    public MessageActionListener listener;
    public String type;


    /**
     * The list is stored as given and may be null, in which case getCount returns 0.
     */
    public MessageAdapter(Context context, String type, List<Message> messages) {
        this.context = context;
        this.messages = messages;
        this.type = type;
    }

    public void setListener(MessageActionListener listener) {
        this.listener = listener;
    }

    public void setRepository(MessagePresenter messageRepository) {
        this.messageRepository = messageRepository;
    }

    @Override
    public int getCount() {
        return messages != null ? messages.size() : 0;
    }

    @Override
    public Message getItem(int position) {
        return messages != null ? messages.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        MessageItemBinding4 binding;

        View view;

        // New rows store their binding as the view tag, so recycled rows get it back from the tag
        // instead of inflating again.
        if (convertView == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_system_message_item, parent, false);
            view = binding.getRoot();
            view.setTag(binding);
        } else {
            binding = (MessageItemBinding4) convertView.getTag();
            view = convertView;
        }

        //获取数据
        Message data = getItem(position);

        //计算读取状态
        if (type.equals("GIFT")) {
            // A gift status of 1 means unread and any other status means read, which replaces
            // whatever read flag the message carried.
            data.setRead(data.getGiftStatus() == 1 ? false : true);
        }

        //红点指示
        if (data.isRead()) {
            binding.badgeImage.setVisibility(View.GONE); //已读
        } else {
            binding.badgeImage.setVisibility(View.VISIBLE); //未读
        }

        binding.setMessage(data);

        if (data != null) {

            // The time text is shown only when the message has an href and the type is not
            // "SYSTEM".
            if (StringUtils.isEmpty(data.getHref())) {
                //没有跳转(null,'',)
                binding.timeText.setVisibility(View.GONE);
            } else {
                if ("SYSTEM".equals(type)) {
                    binding.timeText.setVisibility(View.GONE); //系统消息没有查看详情
                } else {
                    binding.timeText.setVisibility(View.VISIBLE);
                }
            }

            // COMMENT rows align countText to the left and every other type aligns it to the
            // right.
            if ("COMMENT".equals(type)) {
                binding.countText.setGravity(Gravity.LEFT);
            } else {
                binding.countText.setGravity(Gravity.RIGHT);
            }

            // Captured for the click handler so that the tap hides the badge on this row's own
            // binding.
            MessageItemBinding4 itemBinding = binding;
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        if (!StringUtils.isEmpty(data.getHref())) {
                            // For non-SYSTEM types, a timeline status of 0 shows a toast instead
                            // of navigating, but the read marking below still runs.
                            if (!"SYSTEM".equals(type) && data.getTimelineStatus() == 0) {  //不是系统通知，并且时间线被删除了
                                Toast.makeText(context, "该动态已经删除", Toast.LENGTH_SHORT).show();
                            } else {
                                listener.onItemClick(data.getHref());
                            }

                            // GIFT rows keep their badge, because their read state comes only from
                            // gift status in getView.
                            if ("GIFT".equals(type)) {
                                //礼物消息不消除红点指示
                            } else {
                                itemBinding.badgeImage.setVisibility(View.GONE);
                                data.setRead(true);
                                // SYSTEM messages are marked read only on the local Message
                                // object, with no call to the repository.
                                if (!"SYSTEM".equals(type)) {
                                    if (messageRepository == null) {
                                        messageRepository = new MessagePresenter(context);
                                    }
                                    messageRepository.markMessageRead(type, data.getMsgId());
                                }
                            }

                        }
                    }
                }
            });

            // The avatar listener is set or cleared on every bind, so a recycled row never keeps
            // the previous message's handler.
            if (listener != null && !StringUtils.isEmpty(data.getHref2())) {
                binding.avatarImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onSecondaryClick(data.getHref2());
                    }
                });
            } else {
                binding.avatarImage.setOnClickListener(null);
            }

        }

        return view;
    }

    public interface MessageActionListener {

        void onItemClick(String url);

        void onSecondaryClick(String url);

    }

}
