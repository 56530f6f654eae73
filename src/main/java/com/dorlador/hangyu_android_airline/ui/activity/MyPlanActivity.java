/*
 * Lists the demand plans handed in through setPlans in a vertical RecyclerView with item dividers.
 * initData attaches a linear layout manager, the shared adapter and the divider decoration.
 * setPlans then numbers each plan by its index and appends the plans to the items list the adapter
 * shows.
 */
package com.dorlador.hangyu_android_airline.ui.activity;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import com.dorlador.hangyu_android_airline.R;
import com.dorlador.hangyu_android_airline.base.BaseActivity;
import com.dorlador.hangyu_android_airline.databinding.RecyclerBinding;
import com.dorlador.hangyu_android_airline.model.databean.DemandDetailBean;
import com.dorlador.hangyu_android_airline.ui.adapter.ItemAdapter;
import com.dorlador.hangyu_android_airline.ui.adapter.ViewTypeItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class MyPlanActivity extends BaseActivity<RecyclerBinding> {

    private ItemAdapter adapter = new ItemAdapter();
    /**
     * Backing list given to the adapter; setPlans only appends to it and nothing here clears it.
     */
    private ArrayList<ViewTypeItem> items = new ArrayList<ViewTypeItem>();


    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_plan;
    }

    @Override
    protected void initView() {

    }

    /**
     * Each step re-reads the binding and is skipped when the binding or its recycler view is null.
     * Below API 21 the decoration keeps its default divider.
     */
    @Override
    protected void initData() {
        RecyclerBinding binding = getBinding();
        RecyclerView recyclerView = binding != null ? binding.recyclerView : null;
        if (recyclerView != null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
        }

        binding = getBinding();
        recyclerView = binding != null ? binding.recyclerView : null;
        if (recyclerView != null) {
            recyclerView.setAdapter(this.adapter);
        }

        DividerItemDecoration decoration = new DividerItemDecoration(this.getHostActivity(), 1);
        Drawable drawable;
        if (Build.VERSION.SDK_INT >= 21) {
            drawable = this.getHostActivity().getDrawable(R.drawable.normal_item_divider);
            if (drawable == null) {
                Intrinsics.throwNpe();
            }
            decoration.setDrawable(drawable);
        }

        binding = getBinding();
        recyclerView = binding != null ? binding.recyclerView : null;
        if (recyclerView != null) {
            recyclerView.addItemDecoration(decoration);
        }
    }
    /**
     * Logs the incoming count, then numbers and appends the plans. A null argument fails the
     * Intrinsics check before anything is logged.
     */
    public final void setPlans(List<? extends DemandDetailBean.ObjBean.DemandPlansBean> arrys) {
        Intrinsics.checkParameterIsNotNull(arrys, "arrys");
        com.orhanobut.logger.Logger.d(" 看看传过来数据的条数"+arrys.size());
        int i = 0;

        // Each plan gets its index in this call through setPostion, so three plans get 0, 1 and 2,
        // even when earlier calls already filled items.
        for(int size = arrys.size(); i < size; ++i) {
              arrys.get(i).setPostion(i);
        }

        // The plans are added to the shared items list, and the adapter is then given that list
        // and refreshed so the new rows appear.
        this.items.addAll((Collection)arrys);
        this.adapter.setItems((List)this.items);
        this.adapter.notifyDataSetChanged();
    }

}
