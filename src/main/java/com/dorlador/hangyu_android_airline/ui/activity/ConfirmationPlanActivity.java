/*
 * Declares a screen that only supplies R.layout.activity_confirmation_plan with a
 * ConfirmationBaseBinding; its initView and initData hooks are empty, so it adds no behaviour of
 * its own.
 */
package com.dorlador.hangyu_android_airline.ui.activity;

import com.dorlador.hangyu_android_airline.R;
import com.dorlador.hangyu_android_airline.base.BaseActivity;
import com.dorlador.hangyu_android_airline.databinding.ConfirmationBaseBinding;

public final class ConfirmationPlanActivity extends BaseActivity<ConfirmationBaseBinding> {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_confirmation_plan;
    }


    @Override
    protected void initView() {
    }


    @Override
    protected void initData() {
    }
}
