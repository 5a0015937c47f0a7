// Stands in for NineGridLayout's com.github.mzule.ninegridlayout.AbstractNineGridLayout: up to
// nine cells inflated from one layout, the first displayCount of them shown in a grid (one cell at
// the single-mode size, four cells 2x2, otherwise three columns).
package com.github.mzule.ninegridlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class AbstractNineGridLayout<T> extends ViewGroup {

    private static final int MAX_CELLS = 9;

    private final int spacing;
    private int displayCount;
    private int singleWidth;
    private int singleHeight;

    public AbstractNineGridLayout(Context context) {
        this(context, null);
    }

    public AbstractNineGridLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        spacing = (int) (4 * getResources().getDisplayMetrics().density);
    }

    /** Creates the cells, usually with fill(layoutId) and findInChildren. */
    protected abstract void fill();

    /** Shows the data in the cells. */
    public abstract void render(T data);

    /** Inflates the cell layout nine times, replacing any cells there were. */
    protected void fill(int layoutId) {
        removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int i = 0; i < MAX_CELLS; i++) {
            addView(inflater.inflate(layoutId, this, false));
        }
    }

    /** The view with this id in each cell, in cell order. */
    @SuppressWarnings("unchecked")
    protected <V extends View> V[] findInChildren(int id, Class<V> type) {
        V[] views = (V[]) java.lang.reflect.Array.newInstance(type, getChildCount());
        for (int i = 0; i < views.length; i++) {
            views[i] = (V) getChildAt(i).findViewById(id);
        }
        return views;
    }

    /** Size of the cell when only one is shown. */
    public void setSingleModeSize(int width, int height) {
        singleWidth = width;
        singleHeight = height;
        requestLayout();
    }

    /** Shows the first count cells and hides the others. */
    public void setDisplayCount(int count) {
        displayCount = Math.min(count, getChildCount());
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(i < displayCount ? VISIBLE : GONE);
        }
        requestLayout();
    }

    private int columns() {
        return displayCount == 4 ? 2 : 3;
    }

    private int cellSize(int width) {
        return Math.max(0, (width - getPaddingLeft() - getPaddingRight() - 2 * spacing) / 3);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int contentHeight;
        if (displayCount == 0) {
            contentHeight = 0;
        } else if (displayCount == 1 && singleWidth > 0 && singleHeight > 0) {
            getChildAt(0).measure(MeasureSpec.makeMeasureSpec(singleWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(singleHeight, MeasureSpec.EXACTLY));
            contentHeight = singleHeight;
        } else {
            int cell = cellSize(width);
            int spec = MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY);
            for (int i = 0; i < displayCount; i++) {
                getChildAt(i).measure(spec, spec);
            }
            int rows = (displayCount + columns() - 1) / columns();
            contentHeight = rows * cell + (rows - 1) * spacing;
        }
        setMeasuredDimension(width, resolveSize(contentHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (displayCount == 1 && singleWidth > 0 && singleHeight > 0) {
            getChildAt(0).layout(getPaddingLeft(), getPaddingTop(),
                    getPaddingLeft() + singleWidth, getPaddingTop() + singleHeight);
            return;
        }
        int cell = cellSize(r - l);
        for (int i = 0; i < displayCount; i++) {
            int left = getPaddingLeft() + (i % columns()) * (cell + spacing);
            int top = getPaddingTop() + (i / columns()) * (cell + spacing);
            getChildAt(i).layout(left, top, left + cell, top + cell);
        }
    }
}
