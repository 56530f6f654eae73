package com.dorlador.hangyu_android_airline.util;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * Resizes the activity content to the visible area when the soft keyboard opens or closes.
 */
public class StatusBarUtils {

    private final Activity activity;
    private View contentView;
    private int lastVisibleHeight; // Record the last visible height of the activity
    private FrameLayout.LayoutParams contentLayoutParams;

    /**
     * The instance stays alive only through the layout listener it registers. Call this after
     * setContentView, so child 0 of the content frame exists.
     */
    public static void assistActivity(Activity activity) {
        new StatusBarUtils(activity);
    }

    // 白底深色状态栏
    public static void setLightStatusBar(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = activity.getWindow().getDecorView();
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    @SuppressWarnings("ConstantConditions")
    private StatusBarUtils(Activity activity) {
        this.activity = activity;
        // Get the original view of the setContentView setting of the activity
        FrameLayout content = (FrameLayout) activity.findViewById(android.R.id.content);
        contentView = content.getChildAt(0);
        content.getChildAt(1);

        // lastVisibleHeight starts at 0, so the first layout callback with a non-zero visible
        // height overwrites this height.
        contentView.getLayoutParams().height = contentView.getLayoutParams().height - 200;
        // Listening to the Global Layout event of the internal view of the original Activity (internal sub-View layout or View parameter modification will trigger the callback of this event)
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Resize the activity
                        adjustContentHeight();
                    }
                });
        // Get the layoutParams of the content, thereby changing the height of the content of the activity.
        contentLayoutParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
    }

    /**
     * Resize the original view
     */
    private void adjustContentHeight() {
        // Get the latest height of the visible area of the activity, maybe the visible height becomes short, or the original lengthens
        int newVisibleHeight = computeVisibleHeight();
        if (newVisibleHeight != lastVisibleHeight) { // If not equal to last time
            // Height of the screen not covered by the visible area (the keyboard may be open or not)
            int heightDifference = contentView.getRootView().getHeight() - newVisibleHeight;

            // A gap of more than a quarter of the root height counts as an open keyboard. Example:
            // with root 2000 and visible 1200, the gap is 800, which is over 500, so the height
            // becomes 1200. With visible 1900 the gap is 100, so the height stays 2000.
            if (heightDifference > (this.contentView.getRootView().getHeight() / 4)) {
                // Activity height = screen height - keyboard height
                contentLayoutParams.height = contentView.getRootView().getHeight() - heightDifference;
            } else {
                // Activity height = screen height
                contentLayoutParams.height = contentView.getRootView().getHeight();
            }

            // This triggers another global layout. The height check above stops a loop, because
            // the visible height has not changed.
            contentView.requestLayout(); // Request re-layout
            lastVisibleHeight = newVisibleHeight; // Record the height
        }
    }

    /**
     * Calculate the visible area height
     */
    private int computeVisibleHeight() {
        Rect r = new Rect();
        // Get the visible display frame of the decor view
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
        int top = r.top; // top stands for the height of the status bar
        Rect rect = new Rect();
        // Get the visible display frame of the content view
        contentView.getWindowVisibleDisplayFrame(rect);
        // From API 19 the height of the status bar is added to the visible height
        if (Build.VERSION.SDK_INT >= 19) {
            // Example: a content frame from 80 to 1200 with a status bar top of 80 gives 1200.
            return rect.bottom - rect.top + top;
        } else {
            return rect.bottom - rect.top;
        }
    }
}
