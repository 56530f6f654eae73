// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.SmartRefreshLayout): wraps one scrolling
// child; pulling it down past the header starts a refresh, pulling it up at the end starts a load-more.
package com.scwang.smartrefresh.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean refreshEnabled = true;
    private boolean noMoreData;
    private boolean refreshing;
    private boolean loading;

    private View content;
    private TextView header;
    private TextView footer;
    private final int triggerHeight;
    private final int touchSlop;
    private float downY;
    private int dragDirection;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        triggerHeight = (int) (60 * getResources().getDisplayMetrics().density);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        content = getChildAt(0);
        header = addIndicator(Gravity.TOP);
        footer = addIndicator(Gravity.BOTTOM);
        move(0);
    }

    private TextView addIndicator(int gravity) {
        TextView indicator = new TextView(getContext());
        indicator.setGravity(Gravity.CENTER);
        addView(indicator, 0, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, triggerHeight, gravity));
        return indicator;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.refreshListener = listener;
    }

    /** Sets the load-more listener; the latest one wins. */
    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.loadMoreListener = listener;
    }

    /** Sets refresh and load-more at once. */
    public void setOnRefreshLoadMoreListener(final OnRefreshLoadMoreListener listener) {
        this.loadMoreListener = listener;
        this.refreshListener = new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                listener.onRefresh(refreshLayout);
            }
        };
    }

    /** Ends the refresh. */
    public void finishRefresh() {
        // The content springs back at once; the library's finishRefresh first shows a finished
        // state on the header for a short while.
        refreshing = false;
        settle();
    }

    /** Ends the load-more. */
    public void finishLoadMore() {
        loading = false;
        settle();
    }

    /** Ends the load-more and blocks further load-more until the no-more-data flag is cleared. */
    public void finishLoadMoreWithNoMoreData() {
        noMoreData = true;
        finishLoadMore();
    }

    /** Sets the no-more-data flag. */
    public void setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
    }

    /** Clears the no-more-data flag and any running refresh or load-more. */
    public void resetNoMoreData() {
        // This also cancels a running refresh or load-more, unlike the library's resetNoMoreData,
        // which only clears the flag.
        noMoreData = false;
        refreshing = false;
        loading = false;
        settle();
    }

    /** Ends the load-more; success or not. */
    public void finishLoadMore(boolean success) {
        // success is ignored here; in the library false shows a failed state on the footer.
        finishLoadMore();
    }

    /** Enables or disables pull-down refresh. */
    public void setEnableRefresh(boolean enabled) {
        this.refreshEnabled = enabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return startsDrag(ev);
    }

    /** Tracks a gesture until it turns into a pull-down (refresh) or a pull-up at the end (load-more). */
    private boolean startsDrag(MotionEvent ev) {
        if (content == null || refreshing || loading) {
            return false;
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            dragDirection = 0;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && dragDirection == 0) {
            float dy = ev.getY() - downY;
            if (dy > touchSlop && refreshEnabled && refreshListener != null && !canScroll(content, -1)) {
                dragDirection = 1;
            } else if (dy < -touchSlop && !noMoreData && loadMoreListener != null && !canScroll(content, 1)) {
                // Load-more starts only from a pull-up past the trigger height; with the library's
                // default auto load-more it also starts when the list scrolls to its end.
                dragDirection = -1;
            }
        }
        return dragDirection != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Reached when no child took the gesture, or after onInterceptTouchEvent took it.
        if (dragDirection == 0) {
            return startsDrag(ev) || ev.getActionMasked() == MotionEvent.ACTION_DOWN;
        }
        float offset = (ev.getY() - downY) / 2;
        offset = dragDirection > 0 ? Math.max(0, offset) : Math.min(0, offset);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                move(offset);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean fire = ev.getActionMasked() == MotionEvent.ACTION_UP && Math.abs(offset) >= triggerHeight;
                int direction = dragDirection;
                dragDirection = 0;
                if (!fire) {
                    settle();
                } else if (direction > 0) {
                    refreshing = true;
                    animateTo(triggerHeight);
                    refreshListener.onRefresh(this);
                } else {
                    loading = true;
                    animateTo(-triggerHeight);
                    loadMoreListener.onLoadMore(this);
                }
                break;
            default:
                break;
        }
        return true;
    }

    private static boolean canScroll(View view, int direction) {
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                if (child.getVisibility() == VISIBLE && canScroll(child, direction)) {
                    return true;
                }
            }
        }
        return false;
    }

    private void settle() {
        animateTo(0);
    }

    private void animateTo(float target) {
        if (content == null) {
            return;
        }
        ValueAnimator animator = ValueAnimator.ofFloat(content.getTranslationY(), target);
        animator.setDuration(200);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                move((Float) animation.getAnimatedValue());
            }
        });
        animator.start();
    }

    private void move(float offset) {
        if (content == null) {
            return;
        }
        content.setTranslationY(offset);
        header.setTranslationY(offset - triggerHeight);
        footer.setTranslationY(offset + triggerHeight);
        header.setText(refreshing ? "正在刷新..." : offset >= triggerHeight ? "释放立即刷新" : "下拉刷新");
        footer.setText(loading ? "正在加载..." : noMoreData ? "没有更多数据了" : -offset >= triggerHeight ? "释放立即加载" : "上拉加载更多");
    }
}
