/*
 * Base for the app's data-bound activities. onCreate hides any support action bar and inflates the
 * subclass layout through data binding. It then styles the status bar and calls initView and
 * initData in that order, and finally binds an Apollo subscription that onDestroy unbinds. Helpers
 * start and finish activities with fixed transition animations, and the back key goes through the
 * finishing animation.
 */
package com.dorlador.hangyu_android_airline.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

import com.gyf.immersionbar.ImmersionBar;
import com.dorlador.hangyu_android_airline.R;

import me.yokeyword.fragmentation.SupportActivity;

/**
 * @describe: activity基类
 */

public abstract class BaseActivity<T extends ViewDataBinding>
        extends SupportActivity
{
    /**
     * The same instance cast to Activity, returned by getHostActivity.
     */
    private final Activity mActivity= (Activity)this;

    protected final Activity getHostActivity() {
        return this.mActivity;
    }

    /**
     * Assigned in onCreate, so getBinding returns null before then.
     */
    private T binding;

    protected final T getBinding() {
        return this.binding;
    }

    private com.lorsalix.apollo.core.contract.ApolloBinder eventSubscription;

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initData();

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
        // The binding has to exist before initView and initData run, because subclasses reach
        // their views through getBinding.
        binding = DataBindingUtil.setContentView((Activity)this,this.getLayoutId());
        this.initImmersionBar();
        this.initView();
        this.initData();
        eventSubscription = com.lorsalix.apollo.core.Apollo.bind(this);
        //在Activity的onCreate方法中调用下面方法
        if (Build.VERSION.SDK_INT >= 28) {
            // On API 28 and above, the cutout mode is written into the window attributes and
            // applied with setAttributes, so content stays out of the display cutout.
            Window window = getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_NEVER;
            window = getWindow();
            window.setAttributes(lp);
        }
    }

    protected void onDestroy() {
        super.onDestroy();
        if (this.eventSubscription != null) {
            com.lorsalix.apollo.core.contract.ApolloBinder subscription = this.eventSubscription;
            if (subscription != null) {
                subscription.unbind();
            }
        }
    }

    private void initImmersionBar() {
        ImmersionBar.with((Activity)this).statusBarDarkFont(true).init();
        this.getWindow().setBackgroundDrawable(null);
    }

    /**
     * mContext must be an Activity because it is cast for overridePendingTransition. The bundle's
     * extras are copied into the intent only when bundle is non-null.
     */
    public final void startActivityWithAnim(Context mContext,
                                            Class<?> toActivityClass,
                                            Bundle bundle) {
        Intent intent = new Intent(mContext, toActivityClass);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        mContext.startActivity(intent);
        ((Activity) mContext).overridePendingTransition(R.anim.push_right_in, R.anim.not_exit_push_left_out);
    }

    public final void startIntentWithAnim(Activity mContext, Intent intent) {
        mContext.startActivity(intent);
        mContext.overridePendingTransition(R.anim.push_right_in, R.anim.not_exit_push_left_out);
    }

    /**
     * Plays the reverse pair of transitions to those used when starting an activity.
     */
    protected void finishWithAnim() {
        this.finish();
        this.overridePendingTransition(R.anim.not_exit_push_left_in, R.anim.push_right_out);
    }

    public boolean onKeyDown(final int keyCode, final KeyEvent event) {
        // Key code 4 is KeyEvent.KEYCODE_BACK. Requiring a repeat count of 0 means only the first
        // event of a held key finishes the activity, and returning true skips the default back
        // handling.
        if (keyCode == 4 && event != null && event.getRepeatCount() == 0) {
            this.finishWithAnim();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
