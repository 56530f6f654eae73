/*
 * Builds a horizontal tab row in which each addTab call inflates a tab view and appends to three
 * parallel lists, so child i and entry i of each list describe the same tab. Tabs with a Fragment
 * class switch pages through select, which hides the current fragment and shows or adds the chosen
 * one in R.id.main_container in one transaction. The fragment is taken from the cache, then looked
 * up by its class-name tag, and only then created. updateTab redraws the selected state and icon
 * of the tabs that changed. The host context must be a FragmentActivity.
 */
package com.dorlador.hangyu_android_airline.ui.widget;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorlador.hangyu_android_airline.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页底部导航：每个tab对应一个Fragment，在R.id.main_container里用hide/show切换。
 * Fragment类为null的tab只占位（中间的发布按钮）。
 */
public class MainNavigateTabBar extends LinearLayout {

    /**
     * Resource ids for one tab; an icon id of 0 leaves the ImageView as it is.
     */
    public static class TabConfig {
        final int iconRes;
        final int selectedIconRes;
        final int titleRes;

        public TabConfig(int iconRes, int selectedIconRes, int titleRes) {
            this.iconRes = iconRes;
            this.selectedIconRes = selectedIconRes;
            this.titleRes = titleRes;
        }
    }

    /**
     * fragmentClasses, configs and fragments always grow together in addTab and are indexed by the
     * tab's child position.
     */
    private final List<Class<? extends Fragment>> fragmentClasses = new ArrayList<>();
    private final List<TabConfig> configs = new ArrayList<>();
    /**
     * Lazy cache: each entry stays null until its tab is first selected.
     */
    private final List<Fragment> fragments = new ArrayList<>();
    /**
     * -1 until the first selection; select uses it to tell a first run from a switch.
     */
    private int current = -1;

    public MainNavigateTabBar(Context context) {
        this(context, null);
    }

    public MainNavigateTabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void addTab(Class<? extends Fragment> fragmentClass, TabConfig config) {
        // Read before addView, so it equals this tab's position; a child added to this layout any
        // other way would shift the indices.
        final int index = getChildCount();
        View tab = LayoutInflater.from(getContext()).inflate(R.layout.widget_tab_item, this, false);
        ((TextView) tab.findViewById(R.id.tv_tab_title)).setText(config.titleRes);
        fragmentClasses.add(fragmentClass);
        configs.add(config);
        fragments.add(null);
        addView(tab);
        // Placeholder tabs get no listener, so select only runs for tabs with a class.
        if (fragmentClass != null) {
            tab.setOnClickListener(v -> select(index));
        }
        // Draws the unselected state first; select redraws the tab if it becomes current.
        updateTab(index);
        // 第一个有页面的tab默认选中
        if (current == -1 && fragmentClass != null) {
            select(index);
        }
    }

    private void select(int index) {
        // Tapping the current tab does nothing, so no empty transaction is committed.
        if (index == current) {
            return;
        }
        // The cast requires the view's context to be a FragmentActivity.
        FragmentManager manager = ((FragmentActivity) getContext()).getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        if (current != -1) {
            // Once a tab has been selected, its cached fragment is non-null, since select stores
            // it before changing current.
            transaction.hide(fragments.get(current));
        } else {
            // 重建的Activity里恢复的Fragment先全部隐藏，再显示要选中的
            List<Fragment> restored = manager.getFragments();
            if (restored != null) {
                for (Fragment f : restored) {
                    if (f != null && f.getId() == R.id.main_container) {
                        transaction.hide(f);
                    }
                }
            }
        }
        // The class name doubles as the tag and as the name Fragment.instantiate takes, so
        // findFragmentByTag can find a restored instance.
        String tag = fragmentClasses.get(index).getName();
        Fragment fragment = fragments.get(index);
        if (fragment == null) {
            // 重建的Activity里Fragment已由FragmentManager恢复
            fragment = manager.findFragmentByTag(tag);
        }
        // Example: the first selection in a fresh activity finds nothing in the cache or by tag
        // and adds a new instance; returning to that tab later hits the cache and only shows it.
        if (fragment == null) {
            fragment = Fragment.instantiate(getContext(), tag);
            transaction.add(R.id.main_container, fragment, tag);
        } else {
            transaction.show(fragment);
        }
        fragments.set(index, fragment);
        // commit is asynchronous, so the fragment change lands after this method returns while the
        // tab visuals below update immediately.
        transaction.commit();
        int previous = current;
        current = index;
        // Only the two affected tabs are redrawn.
        if (previous != -1) {
            updateTab(previous);
        }
        updateTab(index);
    }

    private void updateTab(int index) {
        View tab = getChildAt(index);
        TabConfig config = configs.get(index);
        boolean selected = index == current;
        tab.setSelected(selected);
        int icon = selected ? config.selectedIconRes : config.iconRes;
        if (icon != 0) {
            ((ImageView) tab.findViewById(R.id.iv_tab_icon)).setImageResource(icon);
        }
    }
}
