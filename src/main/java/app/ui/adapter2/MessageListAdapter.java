/*
 * RecyclerView adapter for one message category, fixed at construction in messageType. The
 * category alone picks the view type, so every row uses the same holder class: "QUSANS" uses
 * QusAnsMessageHolder, "INVITE_ANS" uses InviteAnsMessageHolder, and any other category gets a
 * CommonViewHolder over an empty View. Holders that implement MessageBindable receive the message
 * and its position. The repository is passed to each holder when the holder is created.
 */
package app.ui.adapter2;

import app.databinding.MessageItemBinding;
import app.databinding.MessageRowBinding;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vellano.vellano.R;
import com.vellano.vellano.ui.mine.model.Message;

import viewholder.MessageBindable;

import viewholder.QusAnsMessageHolder;

import viewholder.InviteAnsMessageHolder;

import app.feed2.CommonViewHolder;

import app.mine.MessagePresenter;

import android.databinding.DataBindingUtil;

import java.util.ArrayList;
import java.util.List;

import android.support.annotation.NonNull;

public class MessageListAdapter extends RecyclerView.Adapter {
    public static final int TYPE_INVITE_ANS = 11;
    public static final int TYPE_QUS_ANS = 10;
    public Context context;
    public List<Message> messages;
    public MessageListActionListener listener;
    public String messageType;
    /**
     * Read only when holders are created, so each holder gets whatever value this field has at
     * that moment.
     */
    public MessagePresenter repository;

    public interface MessageListActionListener {
        void onItemClick(String url);

        void onSecondaryClick(String url);
    }

    /**
     * The message list starts empty and is never reassigned, so the item methods can use it
     * without a null check.
     */
    public MessageListAdapter(Context context, String type) {
        this.context = context;
        this.messages = new ArrayList();
        this.messageType = type;
    }

    /**
     * Null input is ignored, and all rows are redrawn after the append.
     */
    public void appendItems(List<Message> list) {
        if (list != null) {
            this.messages.addAll(list);
            notifyDataSetChanged();
        }
    }

    /**
     * An empty list clears the rows, while null keeps them.
     */
    public void replaceItems(List<Message> list) {
        if (list != null) {
            this.messages.clear();
            this.messages.addAll(list);
            notifyDataSetChanged();
        }
    }

    /**
     * Unlike replaceItems, this empties the list unconditionally.
     */
    public void clearItems() {
        this.messages.clear();
        notifyDataSetChanged();
    }

    public void setListener(MessageListActionListener listener) {
        this.listener = listener;
    }

    public void setRepository(MessagePresenter repository) {
        this.repository = repository;
    }

    @Override // android.support.v7.widget.RecyclerView.Adapter
    public int getItemViewType(int position) {
        // Starts as a marker that matches neither case below; only a confirmed match changes it.
        char c = 65535;
        // Each case checks the string's hashCode and then confirms with equals, because different
        // strings can share a hash.
        switch (this.messageType.hashCode()) {
            case -1894969161:
                if (this.messageType.equals("QUSANS")) {
                    c = 0;
                    break;
                }
                break;
            case 1684448144:
                if (this.messageType.equals("INVITE_ANS")) {
                    c = 1;
                    break;
                }
                break;
        }
        // 0 maps to view type 10 and 1 to view type 11; any other category falls back to
        // RecyclerView.Adapter's default view type of 0.
        switch (c) {
            case 0:
                return 10;
            case 1:
                return 11;
            default:
                return super.getItemViewType(position);
        }
    }

    @Override // android.support.v7.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.messages.size();
    }

    @Override // android.support.v7.widget.RecyclerView.Adapter
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case 10:
                MessageRowBinding binding10 = (MessageRowBinding) DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.layout_system_message_item_answer, parent, false);
                QusAnsMessageHolder holder10 = new QusAnsMessageHolder(this.context, binding10, binding10.getRoot(), this.repository);
                return holder10;
            case 11:
                MessageItemBinding binding11 = (MessageItemBinding) DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.layout_system_message_invite_answer, parent, false);
                InviteAnsMessageHolder holder11 = new InviteAnsMessageHolder(this.context, binding11, binding11.getRoot(), this.repository);
                return holder11;
            default:
                // Unknown view types get a bare View, so those rows show nothing.
                return new CommonViewHolder(this.context, new View(this.context));
        }
    }

    @Override // android.support.v7.widget.RecyclerView.Adapter
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Holders that do not implement MessageBindable are left as they were created.
        if (holder instanceof MessageBindable) {
            ((MessageBindable) holder).bind(this.messages.get(position), position);
        }
    }
}
