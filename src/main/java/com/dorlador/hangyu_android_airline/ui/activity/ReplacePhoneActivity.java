/*
 * Screen for replacing the user's phone number. Its two buttons, wired in initData, only show
 * toasts, one for sending a code and one for a successful change; no input is read and no request
 * is made.
 */
package com.dorlador.hangyu_android_airline.ui.activity;

import android.view.View;

import com.dorlador.hangyu_android_airline.R;
import com.dorlador.hangyu_android_airline.databinding.ReplacePhoneBinding;
import com.dorlador.hangyu_android_airline.base.BaseActivity;
import com.dorlador.hangyu_android_airline.util.ToastUtils;

public final class ReplacePhoneActivity extends BaseActivity<ReplacePhoneBinding> implements  View.OnClickListener {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_replace_phone;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        if (getBinding() != null) {
            getBinding().btSendCode.setOnClickListener(this);
        }
        if (getBinding() != null) {
            getBinding().btNext.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        if (v == null) {
            return;
        }
        // Dispatches on the clicked view's id. Any view other than the two buttons falls through
        // to default and is ignored.
        switch (v.getId()) {
            case R.id.bt_sendcode:
                ToastUtils.show(ReplacePhoneActivity.this.getHostActivity(),"发送验证码");
                break;
            case R.id.bt_next:
                ToastUtils.show(ReplacePhoneActivity.this.getHostActivity(),"更换手机号码成功");
                break;
            default:
                break;
        }
    }
}
