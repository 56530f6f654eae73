/*
 * Builds a title bar by inflating its layout into itself, filling the right-hand text and the
 * title from the XML attributes text and title, and wiring the back view to the hosting activity's
 * back action. Callers can later change both texts and attach a click handler to the right-hand
 * text.
 */
package com.dorlador.hangyu_android_airline.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorlador.hangyu_android_airline.R;

/**
 * 标题栏：返回、标题、右侧文字按钮。
 * 布局里可用android:title设置标题、android:text设置右侧文字。
 */
public class MyTabbar extends RelativeLayout {

    // obtainStyledAttributes要求按属性id升序
    private static final int[] ATTRS = {android.R.attr.text, android.R.attr.title};

    private final TextView titleView;
    private final TextView rightView;

    public MyTabbar(Context context) {
        this(context, null);
    }

    public MyTabbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attaching to this layout makes the inflated views its children, so the findViewById
        // calls below can find them.
        LayoutInflater.from(context).inflate(R.layout.widget_tabbar, this, true);
        titleView = (TextView) findViewById(R.id.tv_tabbar_title);
        rightView = (TextView) findViewById(R.id.tv_tabbar_right);
        TypedArray a = context.obtainStyledAttributes(attrs, ATTRS);
        // The indexes follow ATTRS: 0 is android:text for the right view and 1 is android:title
        // for the title; an absent attribute gives null and leaves that view empty.
        rightView.setText(a.getText(0));
        titleView.setText(a.getText(1));
        a.recycle();
        findViewById(R.id.tv_tabbar_back).setOnClickListener(v -> {
            // When the context is not an Activity, for example a wrapped context, the tap does
            // nothing.
            if (getContext() instanceof Activity) {
                ((Activity) getContext()).onBackPressed();
            }
        });
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setRightText(String text) {
        rightView.setText(text);
    }

    public void setRightClickListener(View.OnClickListener listener) {
        rightView.setOnClickListener(listener);
    }
}
