/*
 * Thin wrapper over CommonViewHolder's findView. The setters return this so calls can chain, e.g.
 * holder.setText(a, s).setVisibility(b, View.GONE).
 */
package app.adapter;

import android.view.View;
import android.widget.TextView;

import app.recycler2.CommonViewHolder;

/**
 * Row of a BaseMessageAdapter: the project's CommonViewHolder (views found by id once), with the
 * chainable setters the message adapters call.
 */
public class ViewHolder extends CommonViewHolder {

    public ViewHolder(View itemView) {
        super(itemView.getContext(), itemView);
    }

    public <V extends View> V getView(int id) {
        return findView(id);
    }

    public ViewHolder setText(int id, CharSequence text) {
        // The id must name a TextView in this row.
        TextView view = findView(id);
        view.setText(text);
        return this;
    }

    public ViewHolder setVisibility(int id, int visibility) {
        findView(id).setVisibility(visibility);
        return this;
    }
}
