/*
 * Hosts the app's bottom tab bar and a full-screen publish popup. initData fills the tab bar with
 * five entries in display order and inflates the popup layout, then builds the popup from it. It
 * then wires the post icon to open the popup, and the popup's views to close it or to open
 * CapacityDemandActivity. The popup and its binding are kept in fields so the click listeners,
 * which run later, can reach them. onKeyDown takes over the back key and turns it into a two-press
 * exit to the home screen.
 */
package com.dorlador.hangyu_android_airline.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.KeyEvent;
import android.view.View;

import com.zyyoona7.popup.EasyPopup;
import com.dorlador.hangyu_android_airline.R;
import com.dorlador.hangyu_android_airline.base.BaseActivity;
import com.dorlador.hangyu_android_airline.databinding.AbstractMainBinding;
import com.dorlador.hangyu_android_airline.databinding.PublishBinding;
import com.dorlador.hangyu_android_airline.ui.fragment.BusisnessFragment;
import com.dorlador.hangyu_android_airline.ui.fragment.HomeFragment;
import com.dorlador.hangyu_android_airline.ui.fragment.MessageFragment;
import com.dorlador.hangyu_android_airline.ui.fragment.PersonFragment;
import com.dorlador.hangyu_android_airline.ui.widget.MainNavigateTabBar;
import com.dorlador.hangyu_android_airline.util.ToastUtils;

public final class MainActivity extends BaseActivity<AbstractMainBinding> {
    private EasyPopup popupWindow;
    private PublishBinding popupBinding;

    /**
     * Time in milliseconds of the last back press that showed the exit toast. It starts at 0, so
     * the first press always takes the toast branch, because the current epoch time is far beyond
     * 2000 ms.
     */
    private long lastBackPressTime;

    /**
     * Static accessors that the anonymous listeners below use to reach the binding and host
     * activity of the enclosing instance.
     */
    public static final AbstractMainBinding bindingOf(MainActivity activity) {
        return activity.getBinding();
    }

    public static final Activity hostActivityOf(MainActivity activity) {
        return activity.getHostActivity();
    }

    /**
     * Returns null until initData has built the popup, which is why every listener null-checks it.
     */
    public final EasyPopup getPopupWindow() {
        return this.popupWindow;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        // Tabs are added one at a time in display order. Each step re-reads the binding and skips
        // the add if the binding or its tab bar is null.
        AbstractMainBinding binding = getBinding();
        if (!(binding == null || binding.tabBar == null)) {
            binding.tabBar.addTab(HomeFragment.class, new MainNavigateTabBar.TabConfig(R.mipmap.tabbar_home_unselected, R.mipmap.tabbar_home_selected, R.string.home_menu_name1));
        }
        binding = getBinding();
        if (!(binding == null || binding.tabBar == null)) {
            binding.tabBar.addTab(MessageFragment.class, new MainNavigateTabBar.TabConfig(R.mipmap.tabbar_message_unselected, R.mipmap.tabbar_message_selected, R.string.home_menu_name2));
        }
        binding = getBinding();
        if (!(binding == null || binding.tabBar == null)) {
            // The third entry registers no fragment class and zero icon resources, only the label,
            // so it has no page of its own.
            binding.tabBar.addTab(null, new MainNavigateTabBar.TabConfig(0, 0, R.string.home_menu_name3));
        }
        binding = getBinding();
        if (!(binding == null || binding.tabBar == null)) {
            binding.tabBar.addTab(BusisnessFragment.class, new MainNavigateTabBar.TabConfig(R.mipmap.tabbar_order_unselected, R.mipmap.tabbar_order_selected, R.string.home_menu_name4));
        }
        binding = getBinding();
        if (!(binding == null || binding.tabBar == null)) {
            binding.tabBar.addTab(PersonFragment.class, new MainNavigateTabBar.TabConfig(R.mipmap.tabbar_person_unselected, R.mipmap.tabbar_person_selected, R.string.home_menu_name5));
        }
        // The layout is inflated with no parent and without attaching, so its root view can be
        // handed to the popup as content.
        this.popupBinding = (PublishBinding) DataBindingUtil.inflate(getLayoutInflater(), R.layout.pop_publish, null, false);
        EasyPopup builder = EasyPopup.create();
        PublishBinding publishBinding = this.popupBinding;
        // Width and height of -1 are MATCH_PARENT, so the popup covers the screen. Focus and
        // outside touches are enabled, and the background is dimmed with white at 0.95. apply()
        // comes last so the builder settings are in place before the popup is first shown.
        this.popupWindow = (EasyPopup) ((EasyPopup) ((EasyPopup) ((EasyPopup) builder.setContentView(publishBinding != null ? publishBinding.getRoot() : null).setFocusAndOutsideEnable(true).setBackgroundDimEnable(true).setDimColor(getResources().getColor(R.color.white)).setDimValue(0.95f)).setWidth(-1)).setHeight(-1)).apply();
        binding = getBinding();
        if (!(binding == null || binding.tabPostIcon == null)) {
            binding.tabPostIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens the popup anchored below containerLayout; if the main binding is
                    // missing, the anchor passed is null.
                    EasyPopup popup = MainActivity.this.getPopupWindow();
                    if (popup != null) {
                        AbstractMainBinding mainBinding = MainActivity.bindingOf(MainActivity.this);
                        popup.showAsDropDown((View) (mainBinding != null ? mainBinding.containerLayout : null));
                    }
                }
            });
        }
        PublishBinding publishBinding2 = this.popupBinding;
        if (!(publishBinding2 == null || publishBinding2.imageView == null)) {
            publishBinding2.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // The popup's image view only closes the popup.
                    EasyPopup popup = MainActivity.this.getPopupWindow();
                    if (popup != null) {
                        popup.dismiss();
                    }
                }
            });
        }
        publishBinding2 = this.popupBinding;
        if (!(publishBinding2 == null || publishBinding2.linearLayout == null)) {
            publishBinding2.linearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // The popup's linear layout opens CapacityDemandActivity from the host
                    // activity; the popup is not dismissed here.
                    MainActivity.this.startActivityWithAnim(MainActivity.hostActivityOf(MainActivity.this), CapacityDemandActivity.class, null);
                }
            });
        }
    }

    // A second back press within two seconds sends the app to the home screen.
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Key code 4 is KEYCODE_BACK; every other key goes to the default handling.
        if (keyCode != 4) {
            return super.onKeyDown(keyCode, event);
        }
        // Example: a press at 10,000 ms after one at 5,000 ms differs by 5,000, so it shows the
        // toast and stores 10,000. A press at 11,500 then differs by 1,500 and goes home.
        if (System.currentTimeMillis() - this.lastBackPressTime > 2000) {
            ToastUtils.show(getHostActivity(), "再按一次退出程序");
            this.lastBackPressTime = System.currentTimeMillis();
        } else {
            // The HOME intent with flag 268435456 (FLAG_ACTIVITY_NEW_TASK) brings up the launcher.
            // This activity is not finished; it only moves to the background.
            Intent intent = new Intent("android.intent.action.MAIN");
            intent.setFlags(268435456);
            intent.addCategory("android.intent.category.HOME");
            startActivity(intent);
        }
        // Returning true consumes the back key in both branches, so the default back action never
        // runs.
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }
}
