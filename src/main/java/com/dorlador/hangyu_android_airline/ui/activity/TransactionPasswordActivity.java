/*
 * Screen for changing the transaction password, backed by a TransactionPasswordVm bound to the
 * layout. initData registers this activity as the click listener of passwordView. onClick acts
 * only on a view whose id is bt_next, showing a "修改完成" (change complete) toast; it makes no
 * request.
 */
package com.dorlador.hangyu_android_airline.ui.activity;

import android.view.View;
import android.widget.TextView;

import com.dorlador.hangyu_android_airline.R;
import com.dorlador.hangyu_android_airline.base.BaseActivity;
import com.dorlador.hangyu_android_airline.databinding.TransactionPasswordBinding;
import com.dorlador.hangyu_android_airline.model.vmmodel.TransactionPasswordVm;
import com.dorlador.hangyu_android_airline.util.ToastUtils;

/**
 * 修改交易密码
 */
public final class TransactionPasswordActivity extends BaseActivity<TransactionPasswordBinding> implements View.OnClickListener {


    private TransactionPasswordVm viewModel = new TransactionPasswordVm();

    /**
     * Lets callers outside this class set the view model's reset flag.
     */
    public final void setPasswordEnabled(boolean enabled) {
        this.viewModel.setReset(enabled);
    }


    @Override
    public void onClick(View v) {
        // Boxing the id lets a null view pass through as null instead of throwing.
        Integer verifyId = v != null ? v.getId() : null;
        if (verifyId != null) {
            if (verifyId == R.id.bt_next) {
                ToastUtils.showToast(getHostActivity(), "修改完成");
            }
        }
    }


    @Override
    protected void initView() {

        TransactionPasswordBinding binding = getBinding();
        if (binding != null) {
            binding.setTransactionPasswordVm(viewModel);
        }

    }

    @Override
    protected void initData() {

        TransactionPasswordBinding binding = getBinding();
        if (binding != null) {
            TextView passwordView = binding.passwordView;
            if (passwordView != null) {
                passwordView.setOnClickListener(this);
            }
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_transaction_password;
    }

}
