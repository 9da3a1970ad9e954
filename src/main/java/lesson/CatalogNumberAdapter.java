/*
 * Lists lesson catalog entries as numbered rows, each showing its 1-based position and its title,
 * and opens the entry's web page when a row is tapped. The adapter keeps one owned list that
 * setItems replaces and addItems extends, refreshing everything after each change. Each holder
 * keeps the bean from its latest bind, so the click handler can build the WebActivity intent from
 * it.
 */
package lesson;

import app.databinding.ContainerTextBinding;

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

public class CatalogNumberAdapter extends RecyclerView.Adapter<CatalogNumberAdapter.CatalogNumberHolder> {
    public Context context;
    public List<LessonCatalogBean> items;

    public CatalogNumberAdapter(Context context){
        this.context = context;
        this.items = new ArrayList<>();
    }

    public void addItems(List<LessonCatalogBean> items) {
        if (items != null) {
            this.items.addAll(items);
            this.notifyDataSetChanged();
        }
    }

    /**
     * Clears then copies, so the adapter never holds the caller's list; a null list is ignored
     * rather than clearing the rows.
     */
    public void setItems(List<LessonCatalogBean> items) {
        if (items != null) {
            this.items.clear();
            this.items.addAll(items);
            this.notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull CatalogNumberHolder holder, int position) {
        holder.bind(items.get(position), position);
    }

    @NonNull
    @Override
    public CatalogNumberHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        ContainerTextBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.layout_item_lesson_catalog,viewGroup,false);
        return new CatalogNumberHolder(binding.getRoot(), binding);
    }

    public class CatalogNumberHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        public ContainerTextBinding binding;
        public LessonCatalogBean bean;

        public CatalogNumberHolder(@NonNull View itemView, ContainerTextBinding binding) {
            super(itemView);
            this.binding = binding;
            // Registered once in the constructor; recycled holders keep the listener and only
            // their bean changes on rebind.
            this.binding.container.setOnClickListener(this);
        }

        public void bind(LessonCatalogBean bean, int position){
            this.bean = bean;
            // Numbers come from the adapter position, not from the bean: position 0 shows 1 and
            // position 4 shows 5.
            binding.textFirst.setText(String.valueOf(position + 1));
            binding.textSecond.setText(bean.getTitle());
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()){
                case R.id.container :
                    Intent intent = new Intent(context, WebActivity.class);
                    // Same target as the plain catalog list: the H5 base, the column-detail route
                    // and the bean id as query parameter, with sharing enabled.
                    intent.putExtra("JUMP_WEB_VIEW_URL", UrlConstant.URL_BASE_H5+"/#/column-detailapp?id="+bean.getId());
                    intent.putExtra("JUMP_WEB_VIEW_PAGE", "/#/column-detailapp");
                    intent.putExtra("JUMP_WEB_VIEW_TITLE", bean.getTitle());
                    intent.putExtra("JUMP_WEB_VIEW_SHARE", true);
                    context.startActivity(intent);
                    break;
            }
        }
    }

}
