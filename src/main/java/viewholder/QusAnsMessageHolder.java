/*
 * Shows one answered-question message in a data-binding row and reacts to taps. The holder is
 * recycled, so each bind swaps in the message that the click handler uses.
 */
package viewholder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.vellano.vellano.ui.mine.model.Message;

import app.core.SchemeManager;
import app.databinding.MessageRowBinding;
import app.mine.MessagePresenter;
import app.net.StringUtils;

/**
 * Row of the "QUSANS" message list (a question answered): a tap marks the message read and opens its link.
 */
public class QusAnsMessageHolder extends RecyclerView.ViewHolder implements MessageBindable, View.OnClickListener {

    public final Context context;
    public final MessageRowBinding binding;
    public final MessagePresenter repository;
    public Message message;

    public QusAnsMessageHolder(Context context, MessageRowBinding binding, View itemView, MessagePresenter repository) {
        super(itemView);
        this.context = context;
        this.binding = binding;
        this.repository = repository;
        // onClick relies on bind having set message first, since the listener is attached here
        // only once.
        itemView.setOnClickListener(this);
    }

    @Override
    public void bind(Message message, int position) {
        this.message = message;
        binding.setMessage(message);
        // Applies the new values at once instead of on the next frame, so the recycled row is
        // correct when it is laid out.
        binding.executePendingBindings();
    }

    @Override
    public void onClick(View v) {
        if (!message.isRead()) {
            message.setRead(true);
            // Marking the local copy read first keeps later taps from repeating the request.
            repository.markMessageRead("QUSANS", message.getMsgId());
        }
        if (!StringUtils.isEmpty(message.getHref())) {
            SchemeManager.getInstance().open(context, message.getHref());
        }
    }
}
