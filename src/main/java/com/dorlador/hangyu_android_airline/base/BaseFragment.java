/*
 * Base for data-bound fragments built on the Fragmentation library's SupportFragment. onAttach
 * stores the context, and onCreateView inflates the subclass layout through data binding and
 * returns its root. onLazyInitView then runs initView followed by initData. Each time the fragment
 * becomes visible, onSupportVisible reapplies the status bar styling, which on API 28 and above
 * also keeps the host window out of the display cutout. The activity-start helpers match those in
 * BaseActivity.
 */
package com.dorlador.hangyu_android_airline.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.gyf.immersionbar.ImmersionBar;
import com.dorlador.hangyu_android_airline.R;
import com.dorlador.hangyu_android_airline.application.MyApplication;

import java.util.HashMap;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * @describe: fragment基类
 */

public abstract class BaseFragment<T extends ViewDataBinding>
        extends SupportFragment
{
    private HashMap viewCache;

    /**
     * The context received in onAttach. It is null before the fragment is attached.
     */
    private Context mContext;

    protected final Context getAttachedContext() {
        return this.mContext;
    }

    private T binding;

    protected final T getBinding() {
        return this.binding;
    }

    /**
     * 布局
     */
    protected abstract int getLayoutId();

    /**
     * 初始化控件
     */
    protected abstract void initView();

    /**
     * 初始化数据
     */
    protected abstract void initData();


    /**
     * 是否可以实现沉浸式,当为true的时候才可以执行initImmersionBar方法 Immersion bar enabled boolean.
     *
     * @return the boolean
     */
    private boolean isImmersionEnabled() { return true; }

    /**
     * 状态栏id
     */
    protected final int getStatusBarId() {
        return 0; //为布局的view的id
    }

    @Override
    public void onAttach(Context mContext) {
        super.onAttach(mContext);
        this.mContext = mContext;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        // attachToRoot is false because the fragment manager adds the returned root to container
        // itself.
        binding = DataBindingUtil.inflate(inflater, this.getLayoutId(), container, false);
        // On API 19 and above, the translucent-status flag is ORed into the host window's
        // attributes object, but only when both the activity and its window exist.
        if (Build.VERSION.SDK_INT >= 19) {
            WindowManager.LayoutParams lp = null;
            FragmentActivity activity = this.getActivity();
            if (activity != null && activity.getWindow() != null) {
                Window window = activity.getWindow();
                lp = window.getAttributes();
            }
            if (lp != null) {
                lp.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            }
        }
        // A null binding makes this return null, which leaves the fragment without a view.
        if (binding != null) {
            return binding.getRoot();
        }else {
            return null;
        }
    }

    @Override
    public void onLazyInitView(Bundle bundle) {
        super.onLazyInitView(bundle);
        this.initView();
        this.initData();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // The toolbar is inflated with the application-wide context. It is handed to ImmersionBar
        // together with the view looked up by getStatusBarId, using the activity stored in
        // MyApplication rather than this fragment's host.
        View titleBar = View.inflate(MyApplication.mContext, R.layout.toolbar, null);
        ImmersionBar.setTitleBar(MyApplication.mActivity, titleBar);
        View statusBarView = view.findViewById(this.getStatusBarId());
        ImmersionBar.setStatusBarView(MyApplication.mActivity, statusBarView);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // isImmersionEnabled is private and returns true, so the styling is reapplied on every
        // visibility change.
        if (this.isImmersionEnabled()) {
            this.initImmersionBar();
        }
    }

    public final void initImmersionBar() {
        // Turns on ImmersionBar's keyboard handling and uses a dark status bar font, the same font
        // setting as BaseActivity.
        ImmersionBar.with((android.support.v4.app.Fragment) this).keyboardEnable(true).
                statusBarDarkFont(true).init();
        if (Build.VERSION.SDK_INT >= 28) {
            FragmentActivity activity = this.getActivity();
            WindowManager.LayoutParams lp = null;
            if (activity != null && activity.getWindow() != null) {
                Window window = activity.getWindow();
                lp = window.getAttributes();
            }
            // lp stays null when there is no host activity or window. The later setAttributes call
            // has its own null checks on the activity and window.
            if (lp != null) {
                lp.layoutInDisplayCutoutMode =
                        WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_NEVER;
            }
            FragmentActivity activity2 = this.getActivity();
            if (activity2 != null) {
                Window window1 = activity2.getWindow();
                if (window1 != null) {
                    window1.setAttributes(lp);
                }
            }
        }
    }

    /**
     * mContext must be an Activity because of the cast. Extras are added only when bundle is
     * non-null.
     */
    protected final void startActivityWithAnim(Context mContext,
                                               Class<?> toActivityClass,
                                               Bundle bundle) {
        Intent intent = new Intent(mContext, toActivityClass);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        mContext.startActivity(intent);
        ((Activity) mContext).overridePendingTransition(R.anim.push_right_in, R.anim.not_exit_push_left_out);
    }

    public final void startIntentWithAnim(Context mContext, Intent intent) {
        mContext.startActivity(intent);
        // The transition is applied to the host activity instead of mContext, so any Context can
        // start the intent. The transition is skipped when the fragment is detached.
        FragmentActivity activity = this.getActivity();
        if (activity != null) {
            activity.overridePendingTransition(R.anim.push_right_in, R.anim.not_exit_push_left_out);
        }
    }

    public void clearViewCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }
}
