package app.recycler2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.text.util.Linkify;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.AbsListView;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

/**
 * Row holder shared by RecyclerView and list adapters. It caches child views by id so each lookup
 * walks the tree once per row, and every setter returns this for chaining.
 */
public class CommonViewHolder extends RecyclerView.ViewHolder{

    public Context context;

    public View itemView;

    public SparseArray<View> views;

    public int position;

    public int layoutId;


    /**
     * List-adapter constructor. It tags itemView with this holder so that from() can recover the
     * holder when the row comes back as convertView.
     */
    public CommonViewHolder(Context context, View itemView, ViewGroup parent, int position){
        super(itemView);
        this.context = context;
        this.itemView = itemView;
        this.position = position;
        views = new SparseArray<View>();
        itemView.setTag(this);
    }

    /**
     * RecyclerView constructor. It does not tag itemView, so a view built here must never be
     * passed to from() as convertView, where the null tag would fail.
     */
    public CommonViewHolder(Context context, View itemView) {
        super(itemView);
        this.context = context;
        this.itemView = itemView;
        views = new SparseArray<View>();
    }

    /**
     * convertView must be null or a view first created by this method. On reuse the layoutId
     * argument is ignored and the holder keeps its original layout, so one recycled view must not
     * serve two layouts.
     */
    public static CommonViewHolder from(Context context, View convertView, ViewGroup parent,
                                        int layoutId, int position) {
        if (convertView == null) {
            View itemView = LayoutInflater.from(context).inflate(layoutId, parent, false);
            CommonViewHolder holder = new CommonViewHolder(context, itemView, parent, position);
            holder.layoutId = layoutId;
            return holder;
        } else {
            CommonViewHolder holder = (CommonViewHolder) convertView.getTag();
            // Only the position changes on reuse; cached child views stay valid because the view
            // tree is the same.
            holder.position = position;
            return holder;
        }
    }

    public View getItemView() {
        return itemView;
    }

    public int getItemPosition() {
        return position;
    }

    public void setItemPosition(int position) {
        this.position = position;
    }

    public int getLayoutId() {
        return layoutId;
    }

    /**
     * 通过viewId获取控件
     *
     * @param viewId
     * @return
     */
    public <T extends View> T findView(int viewId) {
        // A missing id caches null, so later calls repeat the lookup. The cast is unchecked, so a
        // wrong T fails with ClassCastException at the caller.
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }

    /**
     * Will set the text of a TextView.
     *
     * @param viewId
     * @param text
     *
     * @return viewHolder for chaining.
     */
    public CommonViewHolder setText(int viewId, String text) {
        TextView view = findView(viewId);
        view.setText(text);
        return this;
    }

    /**
     * Set the image resource of an ImageView
     *
     * @param viewId
     * @param resId
     *
     * @return viewHolder for chaining.
     */
    public CommonViewHolder setImageResource(int viewId, int resId) {
        ImageView view = findView(viewId);
        view.setImageResource(resId);
        return this;
    }

    /**
     * Set a view visibility to VISIBLE (true) or GONE (false);
     *
     * @param viewId
     * @param visible
     *
     * @return viewHolder for chaining.
     */
    public CommonViewHolder setVisible(int viewId, boolean visible) {
        View view = findView(viewId);
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    /**
     * Add links in TextView.
     *
     * @param viewId
     *
     * @return viewHolder for chaining.
     */
    public CommonViewHolder linkify(int viewId) {
        TextView view = findView(viewId);
        Linkify.addLinks(view, Linkify.ALL);
        return this;
    }

    /**
     * Hiding sets the row to height 1 and GONE; showing restores WRAP_CONTENT for both width and
     * height. A row without layout params gets new AbsListView.LayoutParams.
     */
    public void setWrapVisible(boolean visible) {
        View view = getItemView();
        if (view != null) {
            if (visible) {
                if (view.getLayoutParams() != null) {
                    view.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
                    view.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                } else {
                    view.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT));
                }
                view.setVisibility(View.VISIBLE);
            } else {
                if (view.getLayoutParams() != null) {
                    view.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
                    view.getLayoutParams().height = 1;
                } else {
                    view.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
                }
                view.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Same as setWrapVisible, except a shown row takes MATCH_PARENT width.
     */
    public void setFullWidthVisible(boolean visible) {
        View view = getItemView();
        if (view != null) {
            if (visible) {
                if (view.getLayoutParams() != null) {
                    view.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
                    view.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                } else {
                    view.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT));
                }
                view.setVisibility(View.VISIBLE);
            } else {
                if (view.getLayoutParams() != null) {
                    view.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
                    view.getLayoutParams().height = 1;
                } else {
                    view.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
                }
                view.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Will set background color of a view.
     *
     * @param viewId
     * @param color
     *
     * @return viewHolder for chaining.
     */
    public CommonViewHolder setBackgroundColor(int viewId, int color) {
        View view = findView(viewId);
        view.setBackgroundColor(color);
        return this;
    }

    /**
     * Will set background of a view.
     *
     * @param viewId
     * @param backgroundRes
     *
     * @return viewHolder for chaining.
     */
    public CommonViewHolder setBackgroundResource(int viewId, int backgroundRes) {
        View view = findView(viewId);
        view.setBackgroundResource(backgroundRes);
        return this;
    }

    /**
     * Will set text color of a TextView.
     *
     * @param viewId
     * @param textColor
     *
     * @return viewHolder for chaining.
     */
    public CommonViewHolder setTextColor(int viewId, int textColor) {
        TextView view = findView(viewId);
        view.setTextColor(textColor);
        return this;
    }

    public CommonViewHolder setTextColorRes(int viewId, int textColorRes) {
        TextView view = findView(viewId);
        // Resources.getColor(int) is deprecated from API 23 but still resolves the color without a
        // theme.
        view.setTextColor(context.getResources().getColor(textColorRes));
        return this;
    }

    /**
     * Will set the rating of a RatingBar.
     *
     * @param viewId
     * @param rating
     *
     * @return viewHolder for chaining.
     */
    public CommonViewHolder setRating(int viewId, float rating) {
        RatingBar view = findView(viewId);
        view.setRating(rating);
        return this;
    }
    /**
     * Sets the progress of a ProgressBar.
     *
     * @param viewId
     * @param progress
     *
     * @return viewHolder for chaining.
     */
    public CommonViewHolder setProgress(int viewId, int progress) {
        ProgressBar view = findView(viewId);
        view.setProgress(progress);
        return this;
    }

    /**
     * Will set the image of an ImageView from a drawable.
     *
     * @param viewId
     * @param drawable
     *
     * @return viewHolder for chaining.
     */
    public CommonViewHolder setImageDrawable(int viewId, Drawable drawable) {
        ImageView view = findView(viewId);
        view.setImageDrawable(drawable);
        return this;
    }

    /**
     * Will set the image of an ImageView from a bitmap.
     */
    public CommonViewHolder setImageBitmap(int viewId, Bitmap bitmap) {
        ImageView view = findView(viewId);
        view.setImageBitmap(bitmap);
        return this;
    }

    /**
     * Sets the progress of a ProgressBar.
     *
     * @param viewId
     * @param progress
     * @param max
     *
     * @return viewHolder for chaining.
     */
    public CommonViewHolder setProgressWithMax(int viewId, int progress, int max) {
        // Max is set before progress so that a value above the old max is not clamped to it.
        ProgressBar view = findView(viewId);
        view.setMax(max);
        view.setProgress(progress);
        return this;
    }

    public CommonViewHolder setRatingWithMax(int viewId, float rating, int max) {
        RatingBar view = findView(viewId);
        // Max is set before the rating so the rating is applied against the new max.
        view.setMax(max);
        view.setRating(rating);
        return this;
    }

    /**
     * Sets the max of a ProgressBar.
     *
     * @param viewId
     * @param max
     *
     * @return viewHolder for chaining.
     */
    public CommonViewHolder setMax(int viewId, int max) {
        ProgressBar view = findView(viewId);
        view.setMax(max);
        return this;
    }

    /**
     * Set the alpha of a view
     *
     * @param viewId
     * @param value
     *
     * @return viewHolder for chaining.
     */
    @SuppressLint("NewApi")
    public CommonViewHolder setAlpha(int viewId, float value) {
        // View.setAlpha exists from API 11. Older versions use a zero-length AlphaAnimation with
        // fillAfter, so the alpha stays applied after the animation ends.
        if (Build.VERSION.SDK_INT >= 11) {
            findView(viewId).setAlpha(value);
        } else {
            // Pre-honeycomb hack to set Alpha value
            AlphaAnimation alpha = new AlphaAnimation(value, value);
            alpha.setDuration(0);
            alpha.setFillAfter(true);
            findView(viewId).startAnimation(alpha);
        }
        return this;
    }

    public CommonViewHolder setTypeface(Typeface typeface, int... viewIds) {
        for (int viewId : viewIds) {
            TextView view = findView(viewId);
            view.setTypeface(typeface);
            // The subpixel flag is OR-ed into the existing flags so the other paint flags survive.
            view.setPaintFlags(view.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
        }

        return this;
    }

    /**
     * Sets the checked status of a checkable.
     *
     * @param viewId
     * @param checked
     *
     * @return viewHolder for chaining.
     */
    public CommonViewHolder setChecked(int viewId, boolean checked) {
        // The view must implement Checkable; otherwise the unchecked cast fails here.
        Checkable view = findView(viewId);
        view.setChecked(checked);
        return this;
    }

    public CommonViewHolder setTag(int viewId, Object tag) {
        View view = findView(viewId);
        view.setTag(tag);
        return this;
    }

    public CommonViewHolder setTag(int viewId, int key, Object tag) {
        View view = findView(viewId);
        view.setTag(key, tag);
        return this;
    }

    public CommonViewHolder setSelected(int viewId, boolean selected) {
        View view = findView(viewId);
        view.setSelected(selected);
        return this;
    }

    public CommonViewHolder setOnClickListener(int viewId, View.OnClickListener listener) {
        findView(viewId).setOnClickListener(listener);
        return this;
    }

    public CommonViewHolder setOnTouchListener(int viewId, View.OnTouchListener listener) {
        findView(viewId).setOnTouchListener(listener);
        return this;
    }

    public CommonViewHolder setOnLongClickListener(int viewId, View.OnLongClickListener listener) {
        findView(viewId).setOnLongClickListener(listener);
        return this;
    }

}
