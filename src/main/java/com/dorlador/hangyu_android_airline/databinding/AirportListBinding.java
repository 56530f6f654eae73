/*
 * Declares the typed view references and the AirportListVm slot for the airport-list layout's
 * binding, while a concrete subclass supplies setViewModel and the binding logic. The constructor
 * passes the component, root and local field count up to ViewDataBinding, then stores the nine
 * view references once, so they stay fixed for the binding's life. Callers attach a view model
 * through setViewModel and read it back with getViewModel, which returns whatever the subclass
 * last stored in mViewModel.
 */
package com.dorlador.hangyu_android_airline.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.gg.widget.LetterSideBar;
import com.dorlador.hangyu_android_airline.model.vmmodel.AirportListVm;
import com.dorlador.hangyu_android_airline.ui.widget.MyTabbar;

public abstract class AirportListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBtClean;
    @NonNull
    public final EditText editText;
    @NonNull
    public final LetterSideBar letterSideBar;
    @NonNull
    public final LinearLayout firstLayout;
    @NonNull
    public final LinearLayout secondLayout;
    @NonNull
    public final LinearLayout thirdLayout;
    @NonNull
    public final MyTabbar tabbar;
    @NonNull
    public final RelativeLayout relativeLayout;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Stays null until a subclass's setViewModel stores a model, so getViewModel returns null
     * before then.
     */
    protected AirportListVm mViewModel;

    protected AirportListBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                 ImageView ivBtClean, EditText editText, LetterSideBar letterSideBar, LinearLayout firstLayout,
                                 LinearLayout secondLayout, LinearLayout thirdLayout, MyTabbar tabbar,
                                 RelativeLayout relativeLayout, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBtClean = ivBtClean;
        this.editText = editText;
        this.letterSideBar = letterSideBar;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.tabbar = tabbar;
        this.relativeLayout = relativeLayout;
        this.recyclerView = recyclerView;
    }

    /**
     * An implementation has to assign the argument to mViewModel for getViewModel to return it;
     * null is allowed.
     */
    public abstract void setViewModel(@Nullable AirportListVm viewModel);

    @Nullable
    public AirportListVm getViewModel() {
        return mViewModel;
    }
}
