/*
 * Makes a single-line text view whose marquee scrolls without end, even while another view holds
 * focus.
 */
package com.dorlador.hangyu_android_airline.ui.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.util.AttributeSet;

/**
 * 跑马灯TextView：不需要获得焦点也一直滚动
 */
public class MyScrollTextView extends AppCompatTextView {

    public MyScrollTextView(Context context) {
        this(context, null);
    }

    public MyScrollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        // The value -1 repeats the marquee forever, and the marquee needs the single line and
        // MARQUEE ellipsizing set just above.
        setMarqueeRepeatLimit(-1);
    }

    @Override
    public boolean isFocused() {
        return true;
    }
}
