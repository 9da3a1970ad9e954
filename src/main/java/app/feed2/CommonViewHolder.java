/*
 * Caches the child views of one list or RecyclerView row and offers chainable setters that find a
 * child by id and change its text, image, progress, visibility, listeners or tags. Every setter
 * goes through findView, which looks up an id once with findViewById and keeps the result in a
 * SparseArray for later calls. obtain follows the adapter pattern of reusing a convertView: the
 * holder kept in the item view's tag is taken back and only its position changes. setSizeToContent
 * and setShown expand or collapse the whole row through its layout params and visibility.
 */
package app.feed2;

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
 * 万能的ViewHolder
 */
public class CommonViewHolder extends RecyclerView.ViewHolder {
    /**
     * Set only when obtain inflates a new row; a holder taken back from a reused convertView keeps
     * the value it was given at inflation.
     */
    public int layoutId;
    /**
     * Child views keyed by view id, filled lazily by findView so each id is searched for in the
     * view tree only once per holder.
     */
    public SparseArray<View> views;
    public View itemView;
    public Context context;

    /**
     * Adapter position of the row this holder currently shows; obtain and setPosition overwrite it
     * on every rebind.
     */
    public int position;

    public CommonViewHolder(Context context, View itemView, ViewGroup parent, int position) {
        super(itemView);
        this.context = context;
        this.itemView = itemView;
        this.position = position;
        views = new SparseArray<View>();
        // Storing the holder in the item view's tag is what lets obtain recover it from a recycled
        // convertView.
        itemView.setTag(this);
    }

    /**
     * Unlike the four-argument constructor, this one leaves position at 0 and does not store the
     * holder in the view's tag, so obtain cannot recover a holder built here.
     */
    public CommonViewHolder(Context context, View itemView) {
        super(itemView);
        this.context = context;
        this.itemView = itemView;
        views = new SparseArray<View>();
    }

    /**
     * 拿到一个ViewHolder对象
     */
    public static CommonViewHolder obtain(Context context, View convertView, ViewGroup parent, int layoutId,
                                          int position) {
        CommonViewHolder holder;
        // No view to reuse: inflate the layout against parent without attaching it, which lets the
        // parent's layout params apply while the adapter does the attaching.
        if (convertView == null) {
            View itemView = LayoutInflater.from(context).inflate(layoutId, parent, false);
            holder = new CommonViewHolder(context, itemView, parent, position);
            holder.layoutId = layoutId;
        } else {
            // Reuse path: the tag must hold a CommonViewHolder, otherwise the cast throws
            // ClassCastException.
            holder = (CommonViewHolder) convertView.getTag();
            holder.position = position;
        }
        return holder;
    }

    public View getView() {
        return itemView;
    }

    public int getItemPosition() {
        return position;
    }

    /**
     * 通过viewId获取控件
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T findView(int viewId) {
        // A hit returns the cached view; a miss searches the item view and caches the result. If
        // the id is not in the layout, null is stored and get keeps returning null, so the search
        // repeats on each call.
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        // The cast is unchecked here; a wrong target type fails with ClassCastException where the
        // caller assigns the result, not inside this method.
        return (T) view;
    }

    public CommonViewHolder setText2(int viewId, String text) {
        TextView view = findView(viewId);
        view.setText(text);
        return this;
    }

    public CommonViewHolder setTypeface(Typeface typeface, int... viewIds) {
        // With no ids passed, the loop does nothing and the holder is returned unchanged.
        for (int viewId : viewIds) {
            TextView view = findView(viewId);
            view.setTypeface(typeface);
            // OR-ing the flag into the current paint flags turns on subpixel text positioning
            // without clearing flags already set on the view.
            view.setPaintFlags(view.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
        }
        return this;
    }

    public CommonViewHolder setImageRes(int viewId, int resId) {
        ImageView view = findView(viewId);
        view.setImageResource(resId);
        return this;
    }

    public CommonViewHolder setImageBitmap2(int viewId, Bitmap bitmap) {
        ImageView view = findView(viewId);
        view.setImageBitmap(bitmap);
        return this;
    }

    public CommonViewHolder setImageDrawable2(int viewId, Drawable drawable) {
        ImageView view = findView(viewId);
        view.setImageDrawable(drawable);
        return this;
    }

    public CommonViewHolder setBackgroundColor2(int viewId, int color) {
        View view = findView(viewId);
        view.setBackgroundColor(color);
        return this;
    }

    @SuppressLint("NewApi")
    public CommonViewHolder setAlpha2(int viewId, float value) {
        // View.setAlpha exists from API 11. Older devices get the same look from an animation
        // whose start and end alpha are equal, e.g. 0.5 to 0.5.
        if (Build.VERSION.SDK_INT >= 11) {
            findView(viewId).setAlpha(value);
        } else {
            AlphaAnimation alpha = new AlphaAnimation(value, value);
            alpha.setDuration(0);
            // Zero duration plus fillAfter keeps the animated alpha applied after the animation
            // ends; without fillAfter the view would return to full opacity.
            alpha.setFillAfter(true);
            View view = findView(viewId);
            view.startAnimation(alpha);
        }
        return this;
    }

    public CommonViewHolder setChecked2(int viewId, boolean checked) {
        Checkable view = findView(viewId);
        view.setChecked(checked);
        return this;
    }

    public CommonViewHolder setProgress2(int viewId, int progress) {
        ProgressBar view = findView(viewId);
        view.setProgress(progress);
        return this;
    }

    public CommonViewHolder setMax2(int viewId, int max) {
        ProgressBar view = findView(viewId);
        view.setMax(max);
        return this;
    }

    public CommonViewHolder setProgressAndMax(int viewId, int progress, int max) {
        ProgressBar view = findView(viewId);
        // Max is set before progress because ProgressBar clamps progress to the current max: with
        // an old max of 100, setting progress 150 first would store 100 even though the new max is
        // 200.
        view.setMax(max);
        view.setProgress(progress);
        return this;
    }

    public CommonViewHolder setRating2(int viewId, float rating) {
        RatingBar view = findView(viewId);
        view.setRating(rating);
        return this;
    }

    public CommonViewHolder setRatingAndMax(int viewId, float rating, int max) {
        RatingBar view = findView(viewId);
        // Same order as setProgressAndMax, so a rating above the old max is not clamped before the
        // new max is in place.
        view.setMax(max);
        view.setRating(rating);
        return this;
    }

    public CommonViewHolder setVisible(int viewId, boolean visible) {
        View view = findView(viewId);
        // false maps to GONE rather than INVISIBLE, so the hidden view also gives up its space in
        // the layout.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public CommonViewHolder setTag2(int viewId, Object tag) {
        View view = findView(viewId);
        view.setTag(tag);
        return this;
    }

    public CommonViewHolder setTagWithKey(int viewId, int key, Object tag) {
        View view = findView(viewId);
        view.setTag(key, tag);
        return this;
    }

    public CommonViewHolder setOnClickListener2(int viewId, View.OnClickListener listener) {
        View view = findView(viewId);
        view.setOnClickListener(listener);
        return this;
    }

    public CommonViewHolder setOnTouchListener2(int viewId, View.OnTouchListener listener) {
        View view = findView(viewId);
        view.setOnTouchListener(listener);
        return this;
    }

    public CommonViewHolder setOnLongClickListener2(int viewId, View.OnLongClickListener listener) {
        View view = findView(viewId);
        view.setOnLongClickListener(listener);
        return this;
    }

    public CommonViewHolder setTextColor2(int viewId, int textColor) {
        TextView view = findView(viewId);
        view.setTextColor(textColor);
        return this;
    }

    public CommonViewHolder setTextColorRes(int viewId, int textColorRes) {
        TextView view = findView(viewId);
        // The color resource is resolved through the holder's context each call, so the view shows
        // whatever value the current resources define.
        view.setTextColor(context.getResources().getColor(textColorRes));
        return this;
    }

    public CommonViewHolder addLinks(int viewId) {
        TextView view = findView(viewId);
        // Linkify.ALL turns web addresses, email addresses, phone numbers and map addresses found
        // in the current text into clickable links; it must run after the text is set.
        Linkify.addLinks(view, Linkify.ALL);
        return this;
    }

    public CommonViewHolder setBackgroundRes(int viewId, int backgroundRes) {
        View view = findView(viewId);
        view.setBackgroundResource(backgroundRes);
        return this;
    }

    public CommonViewHolder setSelected2(int viewId, boolean selected) {
        View view = findView(viewId);
        view.setSelected(selected);
        return this;
    }

    public void setPosition(int position) {
        // Only the stored index changes; no view is touched, so getItemPosition reports this value
        // from then on.
        this.position = position;
    }

    /**
     * 为true时按内容尺寸显示，否则收起为1像素高并设为GONE。
     */
    public void setSizeToContent(boolean toSize) {
        View view = getView();

        if (view == null) {
            return;
        }

        if (toSize) {
            // Existing params are changed in place; for true, width becomes WRAP_CONTENT here,
            // while newly created params below use FILL_PARENT for width.
            if (view.getLayoutParams() != null) {
                view.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
                view.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            } else {
                // Rows without params get AbsListView.LayoutParams, the params type a ListView or
                // GridView expects on its children.
                view.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.FILL_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            view.setVisibility(View.VISIBLE);
        } else {
            if (view.getLayoutParams() != null) {
                view.getLayoutParams().width = ViewGroup.LayoutParams.FILL_PARENT;
                // Collapsed rows keep a height of 1 pixel and are also set to GONE.
                view.getLayoutParams().height = 1;
            } else {
                view.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.FILL_PARENT, 1));
            }
            view.setVisibility(View.GONE);
        }
    }

    /**
     * 为true时宽度撑满、高度包裹内容并显示，否则收起为1像素高并设为GONE。
     */
    public void setShown(boolean toSize) {
        View view = getView();

        if (view == null) {
            return;
        }

        if (toSize) {
            if (view.getLayoutParams() != null) {
                // Unlike setSizeToContent, width is FILL_PARENT in both branches, so a shown row
                // always spans the parent's width.
                view.getLayoutParams().width = ViewGroup.LayoutParams.FILL_PARENT;
                view.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            } else {
                view.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.FILL_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            view.setVisibility(View.VISIBLE);
        } else {
            if (view.getLayoutParams() != null) {
                view.getLayoutParams().width = ViewGroup.LayoutParams.FILL_PARENT;
                view.getLayoutParams().height = 1;
            } else {
                view.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.FILL_PARENT, 1));
            }
            view.setVisibility(View.GONE);
        }
    }

    public int getLayoutId() {
        return layoutId;
    }
}
