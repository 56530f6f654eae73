/*
 * Replaces smoothScrollToPosition with a LinearSmoothScroller whose time for any distance is
 * capped at the time for 2000 pixels, so long jumps finish in bounded time.
 */
package com.dorlador.hangyu_android_airline.ui.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.RecyclerView;

/**
 * smoothScrollToPosition在限定时间内滚完，列表再长"回到顶部"也很快
 */
public class FastScrollLinearLayoutManager extends LinearLayoutManager {

    // 超过这个距离按这个距离计算滚动时间
    private static final int MAX_SCROLL_DISTANCE = 2000;

    public FastScrollLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            protected int calculateTimeForScrolling(int dx) {
                // Longer distances are timed as 2000: a 10000-pixel step takes as long as a
                // 2000-pixel one, so it moves faster, while shorter steps keep their normal
                // duration.
                return super.calculateTimeForScrolling(Math.min(dx, MAX_SCROLL_DISTANCE));
            }
        };
        // state is not used; the scroller locates the target position itself.
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }
}
