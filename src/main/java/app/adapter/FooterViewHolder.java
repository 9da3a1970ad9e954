/*
 * Holds a footer view for HeaderFooterAdapter, along with a reference to the adapter that created
 * it.
 */
package app.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class FooterViewHolder extends RecyclerView.ViewHolder {
    public final HeaderFooterAdapter wrapperAdapter;

    public FooterViewHolder(HeaderFooterAdapter wrapperAdapter, View itemView) {
        super(itemView);
        this.wrapperAdapter = wrapperAdapter;
    }

}
