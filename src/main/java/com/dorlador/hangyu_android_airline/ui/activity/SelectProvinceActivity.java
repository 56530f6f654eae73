/*
 * Shows a fixed list of province names in a RecyclerView and returns the tapped one to the calling
 * activity. initView builds the list and copies it into the ItemAdapter. initData attaches a
 * lazily created LinearLayoutManager and the adapter, and installs a click listener that maps the
 * clicked position back into the provinces list. The chosen name goes back as an Intent extra
 * named "province" with result code 1222, and the screen then finishes with the base class's
 * animation.
 */
package com.dorlador.hangyu_android_airline.ui.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import com.dorlador.hangyu_android_airline.R;
import com.dorlador.hangyu_android_airline.databinding.RecyclerBinding2;
import com.dorlador.hangyu_android_airline.base.BaseActivity;
import com.dorlador.hangyu_android_airline.model.databean.ProvinceBean;
import com.dorlador.hangyu_android_airline.ui.adapter.ItemAdapter;

import java.util.ArrayList;
import java.util.Collection;

public final class SelectProvinceActivity extends BaseActivity<RecyclerBinding2> {
    /**
     * Kotlin-style property metadata for the lazily delegated manager; getManager reads entry 0
     * next to the Lazy.
     */
    static final KProperty[] $$delegatedProperties = {Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SelectProvinceActivity.class), "manager",
            "getManager()Landroid/support/v7/widget/LinearLayoutManager;"))};
    private ArrayList<ProvinceBean> provinces = new ArrayList();
    private ItemAdapter adapter = new ItemAdapter();
    /**
     * The layout manager is built on the first getManager call, with this activity as its context.
     * Later calls return the same instance.
     */
    private final Lazy manager$delegate = LazyKt.lazy((Function0)(new Function0() {
        public final LinearLayoutManager createManager() {
            return new LinearLayoutManager(SelectProvinceActivity.this);
        }

        @Override
        public Object invoke() {
            return this.createManager();
        }
    }));

    public static final void finishActivity(SelectProvinceActivity activity) {
        activity.finishWithAnim();
    }

    public final ArrayList<ProvinceBean> getProvinces() {
        return this.provinces;
    }

    @Override
    protected void initView() {
        // 31 names in a fixed order. This order is the row order, and the click handler depends on
        // it matching the adapter.
        this.provinces.add(new ProvinceBean("安徽省"));
        this.provinces.add(new ProvinceBean("北京市"));
        this.provinces.add(new ProvinceBean("重庆市"));
        this.provinces.add(new ProvinceBean("福建省"));
        this.provinces.add(new ProvinceBean("甘肃省"));
        this.provinces.add(new ProvinceBean("广东省"));
        this.provinces.add(new ProvinceBean("广西壮族自治区"));
        this.provinces.add(new ProvinceBean("贵州省"));
        this.provinces.add(new ProvinceBean("海南省"));
        this.provinces.add(new ProvinceBean("河北省"));
        this.provinces.add(new ProvinceBean("河南省"));
        this.provinces.add(new ProvinceBean("黑龙江省"));
        this.provinces.add(new ProvinceBean("湖北省"));
        this.provinces.add(new ProvinceBean("湖南省"));
        this.provinces.add(new ProvinceBean("吉林省"));
        this.provinces.add(new ProvinceBean("江苏省"));
        this.provinces.add(new ProvinceBean("江西省"));
        this.provinces.add(new ProvinceBean("辽宁省"));
        this.provinces.add(new ProvinceBean("内蒙古自治区"));
        this.provinces.add(new ProvinceBean("宁夏回族自治区"));
        this.provinces.add(new ProvinceBean("青海省"));
        this.provinces.add(new ProvinceBean("山东省"));
        this.provinces.add(new ProvinceBean("山西省"));
        this.provinces.add(new ProvinceBean("陕西省"));
        this.provinces.add(new ProvinceBean("上海"));
        this.provinces.add(new ProvinceBean("四川省"));
        this.provinces.add(new ProvinceBean("天津市"));
        this.provinces.add(new ProvinceBean("西藏自治区"));
        this.provinces.add(new ProvinceBean("新疆维吾尔自治区"));
        this.provinces.add(new ProvinceBean("云南省"));
        this.provinces.add(new ProvinceBean("浙江省"));
        // The adapter receives the same elements in the same order, so a row position indexes
        // provinces directly.
        this.adapter.getItems().addAll((Collection)this.provinces);
    }

    @Override
    protected void initData() {
        RecyclerBinding2 binding = (RecyclerBinding2)this.getBinding();
        if(binding != null) {
            RecyclerView recyclerView = binding.recyclerView;
            if(recyclerView != null) {
                recyclerView.setLayoutManager(this.getManager());
            }
        }

        binding = (RecyclerBinding2)this.getBinding();
        if(binding != null) {
            RecyclerView recyclerView = binding.recyclerView;
            if(recyclerView != null) {
                recyclerView.setAdapter(this.adapter);
            }
        }

        // position is used as-is to index provinces, so the adapter's items must stay in step with
        // that list.
        this.adapter.setOnItemClickListener((ItemAdapter.OnItemClickListener)(new ItemAdapter.OnItemClickListener() {
            @Override
            public final void onItemClick(View view, int position) {
                Intent data = new Intent();
                ProvinceBean province = (ProvinceBean)SelectProvinceActivity.this.getProvinces().get(position);
                data.putExtra("province", province.getName());
                // The caller must check for result code 1222 and read the "province" string extra
                // to get the chosen name.
                SelectProvinceActivity.this.setResult(1222, data);
                SelectProvinceActivity.finishActivity(SelectProvinceActivity.this);
            }
        }));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_province;
    }

    public final LinearLayoutManager getManager() {
        Lazy managerLazy = this.manager$delegate;
        KProperty property = $$delegatedProperties[0];
        // getValue creates the manager on first access and returns the cached one afterwards.
        return (LinearLayoutManager)managerLazy.getValue();
    }
}
