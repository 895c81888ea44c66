// Stand-in for MultiImageView (com.yds.library), not served here. Shows its images as a grid of
// square cells, three to a row, each loaded by the app's IMultiImageLoader; a tap on a cell
// reports its index.
package com.yds.library;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

public class MultiImageView extends ViewGroup {

    private static final int COLUMNS = 3;

    private final List<Object> images = new ArrayList<>();
    private final int gap;
    private IMultiImageLoader multiImageLoader;
    private OnItemImageClickListener onItemImageClickListener;

    public interface OnItemImageClickListener {
        void onItemImageClick(Context context, ImageView imageView, int index, List<Object> images);
    }

    public MultiImageView(Context context) {
        this(context, null);
    }

    public MultiImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gap = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
    }

    public void setImagesData(List<?> data) {
        images.clear();
        if (data != null) {
            images.addAll(data);
        }
        removeAllViews();
        for (int i = 0; i < images.size(); i++) {
            final int index = i;
            final ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setOnClickListener(v -> {
                if (onItemImageClickListener != null) {
                    onItemImageClickListener.onItemImageClick(getContext(), imageView, index, new ArrayList<>(images));
                }
            });
            addView(imageView);
        }
        loadImages();
    }

    public IMultiImageLoader getMultiImageLoader() {
        return multiImageLoader;
    }

    public void setMultiImageLoader(IMultiImageLoader loader) {
        this.multiImageLoader = loader;
        loadImages();
    }

    public void setOnItemImageClickListener(OnItemImageClickListener listener) {
        this.onItemImageClickListener = listener;
    }

    private void loadImages() {
        if (multiImageLoader == null) {
            return;
        }
        for (int i = 0; i < getChildCount() && i < images.size(); i++) {
            multiImageLoader.load(getContext(), images.get(i), (ImageView) getChildAt(i));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int cell = Math.max(0, (width - getPaddingLeft() - getPaddingRight() - gap * (COLUMNS - 1)) / COLUMNS);
        int rows = (getChildCount() + COLUMNS - 1) / COLUMNS;
        int cellSpec = MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(cellSpec, cellSpec);
        }
        int height = rows == 0 ? 0 : rows * cell + (rows - 1) * gap;
        setMeasuredDimension(width, resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int cell = child.getMeasuredWidth();
            int left = getPaddingLeft() + (i % COLUMNS) * (cell + gap);
            int top = getPaddingTop() + (i / COLUMNS) * (cell + gap);
            child.layout(left, top, left + cell, top + cell);
        }
    }
}
