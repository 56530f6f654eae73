/*
 * Shows a single transaction record: setRecord binds the given record into the layout, and the
 * back button closes the screen.
 */
package com.dorlador.hangyu_android_airline.ui.activity;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.dorlador.hangyu_android_airline.R;
import com.dorlador.hangyu_android_airline.base.BaseActivity;
import com.dorlador.hangyu_android_airline.databinding.TransactionRecordBindingBase;
import com.dorlador.hangyu_android_airline.model.databean.CompanyAccountBean;

public final class FlowingWaterActivity extends BaseActivity<TransactionRecordBindingBase> implements View.OnClickListener {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_flowing_water;
    }

    @Override
    protected void initView() {

    }

    @Override
    public void onClick(View v) {
        // Only the back button's id is handled; a null view maps to NO_ID and is ignored.
        switch (v != null ? v.getId() : View.NO_ID) {
            case R.id.bt_back:
                finishWithAnim();
                break;
        }

    }

    @Override
    protected void initData() {
        TransactionRecordBindingBase binding = getBinding();
        if (binding != null) {
            View view = binding.backButton;
            if (view != null) {
                view.setOnClickListener(this);
            }
        }
    }

    /**
     * The binding may be null, in which case the record is silently dropped.
     */
    public final void setRecord(CompanyAccountBean.TransactionRecordsBean message) {
        Intrinsics.checkParameterIsNotNull(message, "message");
        TransactionRecordBindingBase binding = getBinding();
        if (binding != null) {
            binding.setTransactionRecord(message);
        }
    }
}
