// Stand-in for EasyPopup (callers' name com.f.a.b_2): a reusable PopupWindow built by a chain of setters; it takes
// focus, closes on an outside touch, and while showing dims the window (or only a given ViewGroup).
package com.f.a;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

public class b_2 {

    private final PopupWindow popup = new PopupWindow();
    private View contentView;
    private boolean focusAndOutside;
    private boolean dimEnabled;
    private float dimValue = 0.7f;
    private int dimColor = Color.BLACK;
    private ViewGroup dimView;
    private View anchor;
    private int offsetY;
    private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
    private PopupWindow.OnDismissListener dismissListener;
    private ColorDrawable dimDrawable;
    private ViewGroup dimmedView;

    /** Creates a popup builder. */
    public static b_2 tY() {
        return new b_2();
    }

    /** The content view. */
    public b_2 p(View contentView) {
        this.contentView = contentView;
        return this;
    }

    /** Take focus and close on an outside touch or back. */
    public b_2 bg(boolean enable) {
        this.focusAndOutside = enable;
        return this;
    }

    /** Dim the background while showing. */
    public b_2 bh(boolean enable) {
        this.dimEnabled = enable;
        return this;
    }

    /** Dim alpha, 0 to 1. */
    public b_2 u(float dimValue) {
        this.dimValue = dimValue;
        return this;
    }

    /** Dim colour. */
    public b_2 cp(int color) {
        this.dimColor = color;
        return this;
    }

    /** Dim only this view group instead of the whole window. */
    public b_2 c(ViewGroup dimView) {
        this.dimView = dimView;
        return this;
    }

    /** Anchor for tU(). */
    public b_2 q(View anchor) {
        this.anchor = anchor;
        return this;
    }

    /** Vertical offset from the anchor, in px. */
    public b_2 co(int offsetY) {
        this.offsetY = offsetY;
        return this;
    }

    /** Width in px, or MATCH_PARENT / WRAP_CONTENT. */
    public b_2 cm(int width) {
        this.width = width;
        return this;
    }

    /** Height in px, or MATCH_PARENT / WRAP_CONTENT. */
    public b_2 cn(int height) {
        this.height = height;
        return this;
    }

    public b_2 a(PopupWindow.OnDismissListener listener) {
        this.dismissListener = listener;
        return this;
    }

    /** Builds the popup from the settings. */
    public b_2 tM() {
        popup.setContentView(contentView);
        popup.setWidth(width);
        popup.setHeight(height);
        popup.setFocusable(focusAndOutside);
        popup.setOutsideTouchable(focusAndOutside);
        popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                clearDim();
                if (dismissListener != null) {
                    dismissListener.onDismiss();
                }
            }
        });
        return this;
    }

    /** Shows below the anchor set with q(). */
    public void tU() {
        showAsDropDown(anchor, 0, offsetY);
    }

    public void showAsDropDown(View anchor) {
        showAsDropDown(anchor, 0, 0);
    }

    public void showAsDropDown(View anchor, int xoff, int yoff) {
        applyDim(anchor);
        popup.showAsDropDown(anchor, xoff, yoff);
    }

    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        applyDim(anchor);
        popup.showAsDropDown(anchor, xoff, yoff, gravity);
    }

    public void dismiss() {
        popup.dismiss();
    }

    private void applyDim(View anchor) {
        if (!dimEnabled || popup.isShowing()) {
            return;
        }
        dimmedView = dimView != null ? dimView : (ViewGroup) anchor.getRootView();
        dimDrawable = new ColorDrawable(dimColor);
        dimDrawable.setBounds(0, 0, dimmedView.getWidth(), dimmedView.getHeight());
        dimDrawable.setAlpha((int) (255 * dimValue));
        dimmedView.getOverlay().add(dimDrawable);
    }

    private void clearDim() {
        if (dimmedView != null) {
            dimmedView.getOverlay().remove(dimDrawable);
            dimmedView = null;
        }
    }
}
