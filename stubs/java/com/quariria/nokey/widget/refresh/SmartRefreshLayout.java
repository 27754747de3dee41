// Stand-in for SmartRefreshLayout as the app keeps it under its own package (see
// smart.refresh.layout.api.RefreshLayout): pulling the content down from its top reveals the header;
// let go past the header's height and a refresh starts, which finishRefresh ends.
package com.quariria.nokey.widget.refresh;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.quariria.nokey.widget.refresh.header.ImageHeader;
import com.quariria.nokey.widget.refresh.smart.refresh.layout.api.RefreshHeader;
import com.quariria.nokey.widget.refresh.smart.refresh.layout.api.RefreshLayout;
import com.quariria.nokey.widget.refresh.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;
import com.quariria.nokey.widget.refresh.smart.refresh.layout.listener.DefaultRefreshInitializer;
import com.quariria.nokey.widget.refresh.smart.refresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private static DefaultRefreshInitializer refreshInitializer;
    private static DefaultRefreshHeaderCreator headerCreator;

    private final int touchSlop;
    private final RefreshHeader header;
    private View content;
    private OnRefreshListener listener;
    private boolean headerTranslationContent = true;
    private boolean refreshing;
    private boolean dragging;
    private float downY;
    private float offset;
    private ValueAnimator animator;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        if (refreshInitializer != null) {
            refreshInitializer.initialize(context, this);
        }
        header = headerCreator != null ? headerCreator.createRefreshHeader(context, this) : new ImageHeader(context);
    }

    public static void setDefaultRefreshInitializer(DefaultRefreshInitializer initializer) {
        refreshInitializer = initializer;
    }

    public static void setDefaultRefreshHeaderCreator(DefaultRefreshHeaderCreator creator) {
        headerCreator = creator;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        content = getChildAt(0);
        addView(header.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        moveTo(refreshing && (animator == null || !animator.isRunning()) ? headerHeight() : offset);
    }

    private int headerHeight() {
        return header.getView().getHeight();
    }

    private void moveTo(float y) {
        offset = y;
        header.getView().setTranslationY(y - headerHeight());
        if (content != null && headerTranslationContent) {
            content.setTranslationY(y);
        }
        if (headerHeight() > 0) {
            header.onMoving(y / headerHeight());
        }
    }

    private void animateTo(float y) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(offset, y).setDuration(250);
        animator.addUpdateListener(a -> moveTo((float) a.getAnimatedValue()));
        animator.start();
    }

    /**
     * In this stub a pull is seen only through touch interception; the library also takes part in
     * nested scrolling, so pulls from nested scrolling children that this check misses would reach
     * it there.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!isEnabled() || refreshing || content == null) {
            return false;
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            dragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE
                && ev.getY() - downY > touchSlop && !content.canScrollVertically(-1)) {
            dragging = true;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return isEnabled() && !refreshing;
            case MotionEvent.ACTION_MOVE:
                dragging = dragging || ev.getY() - downY > touchSlop;
                if (dragging) {
                    moveTo(Math.max(0, (ev.getY() - downY - touchSlop) / 2));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    if (offset >= headerHeight() && headerHeight() > 0) {
                        startRefresh();
                    } else {
                        animateTo(0);
                    }
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    private void startRefresh() {
        refreshing = true;
        animateTo(headerHeight());
        header.onStartAnimator(this);
        if (listener != null) {
            listener.onRefresh(this);
        }
    }

    @Override
    public RefreshLayout finishRefresh() {
        if (refreshing) {
            refreshing = false;
            header.onFinish(this);
            animateTo(0);
        }
        return this;
    }

    @Override
    public boolean autoRefresh() {
        if (refreshing) {
            return false;
        }
        startRefresh();
        return true;
    }

    @Override
    public boolean isRefreshing() {
        return refreshing;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public RefreshLayout setEnableHeaderTranslationContent(boolean enabled) {
        headerTranslationContent = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableAutoLoadMore(boolean enabled) {
        return this;
    }

    @Override
    public RefreshLayout setEnableOverScrollDrag(boolean enabled) {
        return this;
    }

    @Override
    public RefreshLayout setEnableOverScrollBounce(boolean enabled) {
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMoreWhenContentNotFull(boolean enabled) {
        return this;
    }

    @Override
    public RefreshLayout setEnableScrollContentWhenRefreshed(boolean enabled) {
        return this;
    }

    @Override
    public RefreshLayout setFooterMaxDragRate(float rate) {
        return this;
    }

    @Override
    public RefreshLayout setFooterHeight(float heightDp) {
        return this;
    }
}
