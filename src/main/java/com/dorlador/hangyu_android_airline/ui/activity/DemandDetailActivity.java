/*
 * Shows details for one bill item. setBillItem stores the item and requests its details at once,
 * and initView sends the same request when an item is already set. The request passes the item's
 * demand id, refresh time and title, plus the saved token, to billDetail. A reply is bound into
 * the layout through setBillDetail and logged.
 */
package com.dorlador.hangyu_android_airline.ui.activity;

import android.view.View;

import com.dorlador.hangyu_android_airline.R;
import com.dorlador.hangyu_android_airline.api.AirlineApi;
import com.dorlador.hangyu_android_airline.api.ApiClient;
import com.dorlador.hangyu_android_airline.api.BaseObserver;
import com.dorlador.hangyu_android_airline.base.BaseActivity;
import com.dorlador.hangyu_android_airline.databinding.BillDetailBaseBinding;
import com.dorlador.hangyu_android_airline.model.databean.BillDeatilBean;
import com.dorlador.hangyu_android_airline.model.databean.BillItemBean;
import com.dorlador.hangyu_android_airline.util.RxSchedulers;
import com.dorlador.hangyu_android_airline.util.SpUtils;

public final class DemandDetailActivity extends BaseActivity<BillDetailBaseBinding> implements View.OnClickListener {
    /**
     * Set only through setBillItem; while it is null, initView sends no request.
     */
    private BillItemBean.ListBeanX.ListBean billItem;

    @Override
    public void onClick(View v) {
        if (v == null) {
            return;
        }
        switch (v.getId()) {
        }
    }


    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        // Prevents a request before any item is known.
        if (this.billItem != null) {
            loadBillDetail();
        }
    }

    private final void loadBillDetail() {
        AirlineApi apiClient_Airline = ApiClient.getApi();
        BillItemBean.ListBeanX.ListBean dataBean = billItem;
        // Each field falls back to null when billItem is null, so setBillItem(null) still sends a
        // request, with null values.
        String toId = dataBean != null ? dataBean.getDemandId() : null;
        BillItemBean.ListBeanX.ListBean dataBean2 = billItem;
        String type = dataBean2 != null ? dataBean2.getRefreshTime() : null;
        BillItemBean.ListBeanX.ListBean dataBean3 = billItem;
        String title = dataBean3 != null ? dataBean3.getTitle() : null;
        String token = SpUtils.getInstance().getString("userToken");
        apiClient_Airline.billDetail(toId, type, title, token)
                .compose(RxSchedulers.applySchedulers()).compose(RxSchedulers.handleResult()).subscribeWith(
                new BaseObserver() {
            @Override
            public void onSuccess(Object o) {
                onResult((BillDeatilBean) o);
            }

            @Override
            protected void onFailure(Throwable e, boolean b) {

            }

            protected void onResult(BillDeatilBean billDeatilBean) {
                BillDetailBaseBinding billDetailBinding = (BillDetailBaseBinding) DemandDetailActivity.this.getBinding();
                if (billDetailBinding != null) {
                    billDetailBinding.setBillDetail(billDeatilBean);
                }
                com.orhanobut.logger.Logger.d(billDeatilBean);
            }
        });
    }

    public final void setBillItem(BillItemBean.ListBeanX.ListBean message) {
        this.billItem = message;
        // Loads at once, so calling setBillItem twice sends two requests, and each reply rebinds
        // the layout in the order it arrives.
        loadBillDetail();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_demand_detail;
    }
}
