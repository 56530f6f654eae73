/*
 * Holds public references to twenty views of a home screen layout (tab rows, icons, banner, menu,
 * section, refresh layout and list) and a protected HomeFragmentVm. It has no binding logic of its
 * own. The constructor stores each view argument as given and passes localFieldCount to
 * ViewDataBinding. Concrete subclasses supply setViewModel, and since viewModel has no getter,
 * only subclasses and classes in this package can read it.
 */
package com.dorlador.hangyu_android_airline.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dorlador.hangyu_android_airline.model.vmmodel.HomeFragmentVm;

public abstract class HomeFragmentBaseBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llTop;
    @NonNull
    public final LinearLayout llTabOne;
    @NonNull
    public final LinearLayout llTabTwo;
    @NonNull
    public final LinearLayout llTabThree;
    @NonNull
    public final ImageView ivIconOne;
    @NonNull
    public final ImageView ivIconTwo;
    @NonNull
    public final ImageView ivIconThree;
    @NonNull
    public final ImageView ivIconFour;
    @NonNull
    public final LinearLayout llTabFour;
    @NonNull
    public final LinearLayout llBanner;
    @NonNull
    public final LinearLayout llNoData;
    @NonNull
    public final LinearLayout llMenu;
    @NonNull
    public final LinearLayout llTabFive;

    @NonNull
    public final LinearLayout llTabSix;
    @NonNull
    public final LinearLayout llTabSeven;
    @NonNull
    public final LinearLayout llTabEight;
    @NonNull
    public final LinearLayout llSection;
    /**
     * Declared in the middle of the fields but passed as the last constructor argument.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView rvList;


    // variables
    protected HomeFragmentVm viewModel;

    /**
     * Arguments are matched by position, and most of them are LinearLayouts, so a caller that
     * swaps two of them still compiles but binds the wrong views.
     */
    protected HomeFragmentBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , LinearLayout llTop

            , LinearLayout llTabOne
            , LinearLayout llTabTwo
            , LinearLayout llTabThree
            , ImageView ivIconOne
            , ImageView ivIconTwo
            , ImageView ivIconThree
            , ImageView ivIconFour
            , LinearLayout llTabFour
            , LinearLayout llBanner
            , LinearLayout llNoData
            , LinearLayout llMenu
            , LinearLayout llTabFive
            , LinearLayout llTabSix
            , LinearLayout llTabSeven
            , LinearLayout llTabEight
            , LinearLayout llSection
            , SmartRefreshLayout refreshLayout
            , RecyclerView rvList
            , View divider
    ) {
        super(bindingComponent, root, localFieldCount);
        this.llTop = llTop;
        this.llTabOne = llTabOne;
        this.llTabTwo = llTabTwo;
        this.llTabThree = llTabThree;
        this.ivIconOne = ivIconOne;
        this.ivIconTwo = ivIconTwo;
        this.ivIconThree = ivIconThree;
        this.ivIconFour = ivIconFour;
        this.llTabFour = llTabFour;
        this.llBanner = llBanner;
        this.llNoData = llNoData;
        this.llMenu = llMenu;
        this.llTabFive = llTabFive;
        this.llTabSix = llTabSix;
        this.llTabSeven = llTabSeven;
        this.llTabEight = llTabEight;
        this.llSection = llSection;
        this.refreshLayout = refreshLayout;
        this.rvList = rvList;
        this.divider = divider;
    }
    /**
     * Subclasses decide how the model is stored and when a rebind is requested.
     */
    public abstract void setViewModel(@Nullable HomeFragmentVm viewModel);
}
