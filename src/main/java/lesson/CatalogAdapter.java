/*
 * Shows lesson catalog entries as data-bound rows in a RecyclerView and opens each entry's web
 * page when it is tapped. The adapter owns one list: setItems replaces it, addItems appends to it
 * and removeItem shrinks it, and the whole list is refreshed after each change. Binding gives each
 * holder its bean, and the holder's click handler later reads that bean to build the WebActivity
 * intent.
 */
package lesson;

import app.databinding.ItemCatalogBinding;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vellano.vellano.R;
import com.vellano.vellano.common.UrlConstant;
import com.vellano.vellano.ui.lesson.model.LessonCatalogBean;
import com.vellano.vellano.ui.web.WebActivity;

import android.databinding.DataBindingUtil;

import java.util.ArrayList;
import java.util.List;

import android.support.annotation.NonNull;

public class CatalogAdapter extends RecyclerView.Adapter<CatalogAdapter.CatalogHolder> {
    public Context context;
    public List<LessonCatalogBean> items;


    public CatalogAdapter(Context context) {
        this.context = context;
        items = new ArrayList<>();
    }

    public void removeItem(int position) {
        // Only the upper bound is checked: a position equal to or past the size is ignored, but a
        // negative one reaches List.remove and throws.
        if (position < items.size()) {
            items.remove(position);
            notifyItemChanged(position);
            this.notifyDataSetChanged();
        }
    }

    public void addItems(List<LessonCatalogBean> items) {
        if (items != null) {
            this.items.addAll(items);
            this.notifyDataSetChanged();
        }
    }

    public void setItems(List<LessonCatalogBean> items) {
        if (items != null) {
            this.items.clear();
            // Elements are copied into the adapter's own list, so later edits to the caller's list
            // stay invisible until the next update; a null argument leaves the rows as they are.
            this.items.addAll(items);
            this.notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull CatalogHolder holder, int position) {
        holder.bind(items.get(position), position);
    }

    @NonNull
    @Override
    public CatalogHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        ItemCatalogBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.layout_item_article, viewGroup, false);
        return new CatalogHolder(binding.getRoot(), binding);
    }

    public class CatalogHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ItemCatalogBinding binding;

        public int position;
        public LessonCatalogBean bean;

        public CatalogHolder(@NonNull View itemView, ItemCatalogBinding viewDataBinding) {
            super(itemView);
            this.binding = viewDataBinding;
            bindClick();
        }

        private void bindClick() {
            // The listener is attached once per holder; since holders are recycled, onClick reads
            // whichever bean was bound last rather than a captured one.
            binding.container.setOnClickListener(this);
        }

        public void bind(LessonCatalogBean catalogBean, int position) {
            this.bean = catalogBean;
            this.position = position;
            binding.setCatalog(catalogBean);
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.container:
                    Intent intent = new Intent(context, WebActivity.class);
                    // The URL is the H5 base plus the column-detail route with the bean's id as
                    // query, e.g. id 42 gives base + /#/column-detailapp?id=42; the page extra
                    // repeats the route without the id.
                    intent.putExtra("JUMP_WEB_VIEW_URL", UrlConstant.URL_BASE_H5 + "/#/column-detailapp?id=" + bean.getId());
                    intent.putExtra("JUMP_WEB_VIEW_PAGE", "/#/column-detailapp");
                    intent.putExtra("JUMP_WEB_VIEW_TITLE", bean.getTitle());
                    intent.putExtra("JUMP_WEB_VIEW_SHARE", true);
                    context.startActivity(intent);
                    break;
            }
        }
    }
}
