package com.vellano.vellano.widget.multiImage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * The pictures of a post: one picture at two thirds of the width with the given width/height
 * ratio, four in a 2x2 grid, any other count in rows of three square cells (at most MAX_COUNT).
 * A tap on a picture reports its position and the whole list.
 */
public class MultiImageView extends ViewGroup {
    public static final int MAX_COUNT = 9;

    public interface OnImageClickListener {
        void onImageClick(View sharedImage, int position, List<String> paths);
    }

    public List<String> images;
    /**
     * Width divided by height of a single picture.
     */
    public float ratio = 1f;
    public OnImageClickListener onItemClickListener;
    public final int gap;

    public MultiImageView(Context context) {
        this(context, null);
    }

    public MultiImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gap = Math.round(4 * context.getResources().getDisplayMetrics().density);
    }

    public void setOnItemClickListener(OnImageClickListener listener) {
        onItemClickListener = listener;
    }

    public void setImages(List<String> images, float ratio) {
        this.images = images;
        this.ratio = ratio > 0 ? ratio : 1f;
        removeAllViews();
        int count = Math.min(images.size(), MAX_COUNT);
        for (int i = 0; i < count; i++) {
            final int position = i;
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onImageClick(v, position, MultiImageView.this.images);
                    }
                }
            });
            addView(imageView);
            Glide.with(getContext()).load(images.get(i)).into(imageView);
        }
    }

    private int columns() {
        int count = getChildCount();
        return count == 1 ? 1 : count == 4 ? 2 : 3;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int innerWidth = width - getPaddingLeft() - getPaddingRight();
        int count = getChildCount();
        int cellWidth;
        int cellHeight;
        if (count == 1) {
            cellWidth = innerWidth * 2 / 3;
            cellHeight = Math.round(cellWidth / ratio);
        } else {
            // Four pictures use the cell size of a three-column row, so 2x2 is not wider than 3x3.
            cellWidth = (innerWidth - 2 * gap) / 3;
            cellHeight = cellWidth;
        }
        for (int i = 0; i < count; i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(cellWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(cellHeight, MeasureSpec.EXACTLY));
        }
        int rows = count == 0 ? 0 : (count + columns() - 1) / columns();
        int height = rows == 0 ? 0 : rows * cellHeight + (rows - 1) * gap;
        setMeasuredDimension(width, height + getPaddingTop() + getPaddingBottom());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int columns = columns();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int left = getPaddingLeft() + (i % columns) * (child.getMeasuredWidth() + gap);
            int top = getPaddingTop() + (i / columns) * (child.getMeasuredHeight() + gap);
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
        }
    }
}
