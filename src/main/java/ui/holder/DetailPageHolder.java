/*
 * Declares getters for a detail layout's widgets: one option item, a submit button, four text
 * views and two recycler lists.
 */
package ui.holder;

import android.widget.Button;
import android.widget.TextView;

import com.lqr.optionitemview.OptionItemView;
import com.lqr.recyclerview.LQRRecyclerView;

public interface DetailPageHolder {
        OptionItemView getOptionItem();
        Button getSubmitButton();
        TextView getTitleView();
        TextView getStatusView();
        TextView getSubtitleView();
        TextView getInfoView();
        LQRRecyclerView getListView();
        LQRRecyclerView getDetailListView();
}
