// Small working replacement for com.leochuan.CarouselLayoutManager (the library is not served here): a horizontal
// RecyclerView.LayoutManager. Item 0 starts centred; neighbours sit itemSpace px apart (edge to edge) and shrink
// linearly with their distance from the centre, down to minScale one slot away. Scrolling stops at the first/last item.
package com.leochuan;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class CarouselLayoutManager extends RecyclerView.LayoutManager {

    private int itemSpace;
    private float minScale = 0.8f;

    /** Scroll position in px: 0 centres item 0, (count - 1) * interval centres the last item. */
    private int offset;
    /** Centre-to-centre distance between neighbouring items: item width + itemSpace. */
    private int interval;
    private int itemWidth;

    public CarouselLayoutManager(Context context, int itemSpace) {
        this.itemSpace = itemSpace;
    }

    public void setItemSpace(int itemSpace) {
        this.itemSpace = itemSpace;
        requestLayout();
    }

    public void setMinScale(float minScale) {
        this.minScale = minScale;
        requestLayout();
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getItemCount() == 0) {
            removeAndRecycleAllViews(recycler);
            offset = 0;
            return;
        }
        fill(recycler);
    }

    @Override
    public boolean canScrollHorizontally() {
        return true;
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (dx == 0 || getChildCount() == 0) {
            return 0;
        }
        int target = clamp(offset + dx, 0, maxOffset());
        int consumed = target - offset;
        offset = target;
        fill(recycler);
        return consumed;
    }

    /** Lays out the items that are (partly) visible for the current offset and recycles the rest. */
    private void fill(RecyclerView.Recycler recycler) {
        detachAndScrapAttachedViews(recycler);
        int count = getItemCount();

        int centre = interval > 0 ? clamp(Math.round(offset / (float) interval), 0, count - 1) : 0;
        View centreView = recycler.getViewForPosition(centre);
        addView(centreView);
        measureChildWithMargins(centreView, 0, 0);
        itemWidth = getDecoratedMeasuredWidth(centreView);
        int newInterval = Math.max(1, itemWidth + itemSpace);
        if (interval > 0 && newInterval != interval) {
            offset = Math.round(offset * (newInterval / (float) interval));
        }
        interval = newInterval;
        offset = clamp(offset, 0, maxOffset());
        layoutItem(centreView, centre);

        int left = getPaddingLeft();
        int right = getWidth() - getPaddingRight();
        for (int p = centre - 1; p >= 0 && slotCentre(p) + itemWidth / 2 > left; p--) {
            View view = recycler.getViewForPosition(p);
            addView(view, 0);
            measureChildWithMargins(view, 0, 0);
            layoutItem(view, p);
        }
        for (int p = centre + 1; p < count && slotCentre(p) - itemWidth / 2 < right; p++) {
            View view = recycler.getViewForPosition(p);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            layoutItem(view, p);
        }

        List<RecyclerView.ViewHolder> leftOver = new ArrayList<>(recycler.getScrapList());
        for (RecyclerView.ViewHolder holder : leftOver) {
            recycler.recycleView(holder.itemView);
        }
    }

    private void layoutItem(View view, int position) {
        int width = getDecoratedMeasuredWidth(view);
        int height = getDecoratedMeasuredHeight(view);
        int centreX = slotCentre(position);
        int l = centreX - width / 2;
        int t = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - height) / 2;
        layoutDecoratedWithMargins(view, l, t, l + width, t + height);

        float distance = Math.min(1f, Math.abs(centreX - parentCentre()) / (float) interval);
        float scale = 1f - (1f - minScale) * distance;
        view.setScaleX(scale);
        view.setScaleY(scale);
    }

    private int slotCentre(int position) {
        return parentCentre() + position * interval - offset;
    }

    private int parentCentre() {
        return getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2;
    }

    private int maxOffset() {
        return Math.max(0, (getItemCount() - 1) * interval);
    }

    private static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }
}
