/*
 * Binds one operation log entry into an IconLabelBinding row, choosing the icon, colour and label
 * by operation type.
 */
package question;

import android.view.LayoutInflater;
import android.view.View;

import com.vellano.vellano.R;
import com.vellano.vellano.ui.answer.model.QusansLogBean;

import android.databinding.DataBindingUtil;

import app.databinding.IconLabelBinding;
import recycler.BaseRecyclerAdapter;

public class OperationLogHolder extends BaseRecyclerAdapter<QusansLogBean.ContentBean>.ViewHolder {
    public final OperationLogAdapter adapter;
    public IconLabelBinding binding;

    public OperationLogHolder(OperationLogAdapter adapter, View itemView) {
        // ViewHolder is an inner class of BaseRecyclerAdapter, so its constructor has to be
        // invoked on an adapter instance.
        adapter.super(itemView);
        this.adapter = adapter;
    }

    @Override
    public View createView() {
        // The row is inflated without a parent, so it takes no layout params from the list.
        // binding is set only here, so createView must run before bind.
        binding = DataBindingUtil.inflate(LayoutInflater.from(adapter.context), R.layout.item_qusans_log
                , null, false);
        return binding.getRoot();
    }

    @Override
    public void bind(QusansLogBean.ContentBean data) {
        // Type 1 gets the receive icon, a red nickname and the receiving label; any other type
        // gets the discharge icon, green text and the answer label.
        boolean isReceivingLog = data.getOperType() == 1;

        binding.icon.setImageResource(isReceivingLog ? R.drawable.profile_receive : R.drawable.profile_discharge);
        binding.valueText.setText(data.getNickname());
        int color = isReceivingLog ? R.color.red : R.color.green;
        binding.valueText.setTextColor(adapter.context.getResources().getColor(color));
        binding.labelText.setText(isReceivingLog ? R.string.receiving_log : R.string.answer_log);
        binding.subtitleText.setText(OperationLogAdapter.formatCreateTime(adapter, data.getCreateTime()));
    }

    @Override
    public void onRecycle() {
    }

}
