/*
 * Holds a header view for HeaderFooterAdapter, along with a reference to the adapter that created
 * it.
 */
package app.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class HeaderViewHolder extends RecyclerView.ViewHolder {

    public final HeaderFooterAdapter wrapperAdapter;

    public HeaderViewHolder(HeaderFooterAdapter wrapperAdapter, View itemView) {
        super(itemView);
        this.wrapperAdapter = wrapperAdapter;
    }

}
