// Stand-in for com.zyyoona7.popup.EasyPopup: a reusable PopupWindow built by a chain of setters; it takes
// focus, closes on an outside touch, and while showing dims the window (or only a given ViewGroup).
package com.zyyoona7.popup;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

public class EasyPopup {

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
    public static EasyPopup create() {
        return new EasyPopup();
    }

    /** The content view. */
    public EasyPopup setContentView(View contentView) {
        this.contentView = contentView;
        return this;
    }

    /** Take focus and close on an outside touch or back. */
    public EasyPopup setFocusAndOutsideEnable(boolean enable) {
        this.focusAndOutside = enable;
        return this;
    }

    /** Dim the background while showing. */
    public EasyPopup setBackgroundDimEnable(boolean enable) {
        this.dimEnabled = enable;
        return this;
    }

    /** Dim alpha, 0 to 1. */
    public EasyPopup setDimValue(float dimValue) {
        this.dimValue = dimValue;
        return this;
    }

    /** Dim colour. */
    public EasyPopup setDimColor(int color) {
        this.dimColor = color;
        return this;
    }

    /** Dim only this view group instead of the whole window. */
    public EasyPopup setDimView(ViewGroup dimView) {
        this.dimView = dimView;
        return this;
    }

    /** Anchor for showAsDropDown(). */
    public EasyPopup setAnchorView(View anchor) {
        this.anchor = anchor;
        return this;
    }

    /** Vertical offset from the anchor, in px. */
    public EasyPopup setOffsetY(int offsetY) {
        this.offsetY = offsetY;
        return this;
    }

    /** Width in px, or MATCH_PARENT / WRAP_CONTENT. */
    public EasyPopup setWidth(int width) {
        this.width = width;
        return this;
    }

    /** Height in px, or MATCH_PARENT / WRAP_CONTENT. */
    public EasyPopup setHeight(int height) {
        this.height = height;
        return this;
    }

    public EasyPopup setOnDismissListener(PopupWindow.OnDismissListener listener) {
        this.dismissListener = listener;
        return this;
    }

    /** Builds the popup from the settings. */
    public EasyPopup apply() {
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

    /** Shows below the anchor set with setAnchorView(). */
    public void showAsDropDown() {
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
