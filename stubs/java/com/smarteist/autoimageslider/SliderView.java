/*
 * Stand-in for the image-slider widget (com.github.smarteist:autoimageslider, not served).
 * A plain frame that shows one page of its adapter at a time; auto cycling moves to the next page
 * every scroll interval (back and forth, forward or backward). Indicator and transform styles are
 * kept but not drawn.
 */
package com.smarteist.autoimageslider;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;

@SuppressWarnings({"rawtypes", "unchecked"})
public class SliderView extends FrameLayout {
    public static final int AUTO_CYCLE_DIRECTION_RIGHT = 0;
    public static final int AUTO_CYCLE_DIRECTION_LEFT = 1;
    public static final int AUTO_CYCLE_DIRECTION_BACK_AND_FORTH = 2;

    private SliderViewAdapter adapter;
    private int position;
    private int direction = AUTO_CYCLE_DIRECTION_RIGHT;
    private boolean forward = true;
    private int scrollTimeInSec = 2;
    private int indicatorSelectedColor;
    private int indicatorUnselectedColor;
    private IndicatorAnimationType indicatorAnimation;
    private SliderAnimations transformAnimation;
    private final Runnable cycle = new Runnable() {
        @Override
        public void run() {
            slideToNextPosition();
            postDelayed(this, scrollTimeInSec * 1000L);
        }
    };

    public SliderView(Context context) {
        super(context);
    }

    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSliderAdapter(SliderViewAdapter adapter) {
        this.adapter = adapter;
        adapter.attach(this);
        showPage(0);
    }

    public SliderViewAdapter getSliderAdapter() {
        return adapter;
    }

    public int getCurrentPagePosition() {
        return position;
    }

    public void setCurrentPagePosition(int page) {
        showPage(page);
    }

    // Unlike the library's slider, which the user can swipe and which animates between pages, this
    // stub only replaces the shown page at once when code calls for a page change.
    void showPage(int page) {
        removeAllViews();
        if (adapter == null || adapter.getCount() == 0) {
            position = 0;
            return;
        }
        position = Math.max(0, Math.min(page, adapter.getCount() - 1));
        SliderViewAdapter.ViewHolder holder = adapter.onCreateViewHolder(this);
        adapter.onBindViewHolder(holder, position);
        addView(holder.itemView);
    }

    public void slideToNextPosition() {
        if (adapter == null || adapter.getCount() < 2) return;
        int count = adapter.getCount();
        if (direction == AUTO_CYCLE_DIRECTION_BACK_AND_FORTH) {
            if (position == count - 1) forward = false;
            else if (position == 0) forward = true;
            showPage(position + (forward ? 1 : -1));
        } else if (direction == AUTO_CYCLE_DIRECTION_LEFT) {
            showPage((position - 1 + count) % count);
        } else {
            showPage((position + 1) % count);
        }
    }

    public void setIndicatorAnimation(IndicatorAnimationType type) {
        indicatorAnimation = type;
    }

    public void setSliderTransformAnimation(SliderAnimations animation) {
        transformAnimation = animation;
    }

    public void setAutoCycleDirection(int direction) {
        this.direction = direction;
    }

    public void setIndicatorSelectedColor(int color) {
        indicatorSelectedColor = color;
    }

    public void setIndicatorUnselectedColor(int color) {
        indicatorUnselectedColor = color;
    }

    public void setScrollTimeInSec(int seconds) {
        scrollTimeInSec = Math.max(1, seconds);
    }

    public void startAutoCycle() {
        removeCallbacks(cycle);
        postDelayed(cycle, scrollTimeInSec * 1000L);
    }

    public void stopAutoCycle() {
        removeCallbacks(cycle);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(cycle);
        super.onDetachedFromWindow();
    }
}
