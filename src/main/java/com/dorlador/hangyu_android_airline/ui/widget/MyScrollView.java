/*
 * Passes each new vertical scroll offset of a scroll view to one optional listener, so a caller
 * can react to how far the content has moved.
 */
package com.dorlador.hangyu_android_airline.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * 回调滚动位置的ScrollView，用于控制标题栏的显示和隐藏
 */
public class MyScrollView extends ScrollView {

    public interface OnScrollListener {
        void onScroll(int scrollY);
    }

    /**
     * Only one listener is held: a later setListener call replaces it, and null stops the
     * reporting.
     */
    private OnScrollListener listener;

    public MyScrollView(Context context) {
        super(context);
    }

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(OnScrollListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // The superclass runs first; only the new vertical offset t is passed on, and the
        // horizontal one is dropped.
        super.onScrollChanged(l, t, oldl, oldt);
        if (listener != null) {
            listener.onScroll(t);
        }
    }
}
