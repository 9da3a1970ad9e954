/*
 * Wraps another adapter and appends one loading row at index wrappedAdapter.getItemCount() while
 * loadingVisible is true. Positions below that index go straight to the wrapped adapter for types,
 * holders and binding, and its change events are forwarded by an observer. setWrappedAdapter must
 * run before the adapter is used, and initFooter before footers are created if they are to be laid
 * out for a horizontal list.
 */
package app.recycler;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.vellano.vellano.widget.LoadMoreFooterView;

/**
 * Wraps the list's own adapter and adds one loading row after its items while more can load.
 * StarRecyclerview builds one for each adapter it is given.
 */
public class LoadMoreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The loading row's view type; the wrapped adapter's own types must differ from
     * Integer.MAX_VALUE, or its items would be created as footers.
     */
    public static final int TYPE_FOOTER = Integer.MAX_VALUE;

    public final Context context;
    public RecyclerView.Adapter wrappedAdapter;
    public OnItemClickListener itemClickListener;
    public boolean loadingVisible;
    /**
     * Size of the loading row: full width for vertical lists, full height after initFooter.
     */
    public int footerWidth = ViewGroup.LayoutParams.MATCH_PARENT;
    public int footerHeight = ViewGroup.LayoutParams.WRAP_CONTENT;

    public LoadMoreAdapter(Context context) {
        this.context = context;
    }

    /**
     * Changes in the wrapped adapter are passed on with the same positions, since the loading row
     * comes after all of its items.
     */
    public void setWrappedAdapter(RecyclerView.Adapter adapter) {
        wrappedAdapter = adapter;
        wrappedAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyItemRangeChanged(positionStart, itemCount);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart, itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart, itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                notifyItemMoved(fromPosition, toPosition);
            }
        });
    }

    public void setLoadingVisible(boolean visible) {
        // The early return keeps the insert or remove notice from being sent twice, which would
        // make RecyclerView's count disagree with getItemCount.
        if (loadingVisible == visible) {
            return;
        }
        loadingVisible = visible;
        if (visible) {
            // The row sits right after the wrapped items, so with 20 items it is inserted or
            // removed at position 20.
            notifyItemInserted(wrappedAdapter.getItemCount());
        } else {
            notifyItemRemoved(wrappedAdapter.getItemCount());
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    /**
     * Lays the loading row out for a horizontal list: as tall as the list, as wide as its content.
     */
    public void initFooter() {
        footerWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
        footerHeight = ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public int getItemCount() {
        return wrappedAdapter.getItemCount() + (loadingVisible ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        // This index exists only while loadingVisible is true, since getItemCount adds the row
        // only then.
        if (position == wrappedAdapter.getItemCount()) {
            return TYPE_FOOTER;
        }
        return wrappedAdapter.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER) {
            LoadMoreFooterView footerView = LoadMoreFooterView.create(context);
            // Sizes are read when the holder is created, so initFooter has no effect on footer
            // views already made.
            footerView.setLayoutParams(new RecyclerView.LayoutParams(footerWidth, footerHeight));
            footerView.showLoading();
            return new FooterHolder(footerView);
        }
        return wrappedAdapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // The footer needs no binding; showLoading was called when its view was made.
        if (holder instanceof FooterHolder) {
            return;
        }
        wrappedAdapter.onBindViewHolder(holder, position);
        if (itemClickListener != null) {
            // The position is read at click time, so rows moved since binding report where they are now.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListener.onItemClick(v, holder.getAdapterPosition());
                }
            });
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public static class FooterHolder extends RecyclerView.ViewHolder {
        public FooterHolder(View itemView) {
            super(itemView);
        }
    }
}
