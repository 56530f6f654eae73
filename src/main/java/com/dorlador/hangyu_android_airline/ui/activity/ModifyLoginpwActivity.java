/*
 * Screen for changing the login password, backed by a ModifyLoginpwVm that initView attaches to
 * the layout binding. Clicks from the registered views all arrive at onClick, which branches on
 * the view id. onMessageReceived switches the view model into its reset state when one specific
 * message arrives.
 */
package com.dorlador.hangyu_android_airline.ui.activity;

import android.view.View;

import com.dorlador.hangyu_android_airline.R;
import com.dorlador.hangyu_android_airline.base.BaseActivity;
import com.dorlador.hangyu_android_airline.databinding.AbstractModifyLoginpwBinding;
import com.dorlador.hangyu_android_airline.model.vmmodel.ModifyLoginpwVm;
import com.dorlador.hangyu_android_airline.util.ToastUtils;

public final class ModifyLoginpwActivity extends BaseActivity<AbstractModifyLoginpwBinding> implements View.OnClickListener {
    private ModifyLoginpwVm viewModel = new ModifyLoginpwVm();

    @Override
    public void onClick(View v) {
        // A null view gives a null id, which matches neither branch, so the click is ignored.
        Integer viewId;
        if (v != null) {
            viewId = Integer.valueOf(v.getId());
        } else {
            viewId = null;
        }
        if (viewId != null && viewId.intValue() == R.id.bt_forgetpw) {
            com.lorsalix.apollo.core.Apollo.emit("VERIFY_PHONE", "FORGET_PASSWORD", true);
            startActivityWithAnim(getHostActivity(), VerifyPhoneActivity.class, null);
        } else if (viewId != null && viewId.intValue() == R.id.bt_next) {
            ToastUtils.show(getHostActivity(), "修改登录密码成功");
        }
    }

    @Override
    protected void initView() {
        AbstractModifyLoginpwBinding binding = (AbstractModifyLoginpwBinding) getBinding();
        if (binding != null) {
            binding.setModifyLoginpwVm(this.viewModel);
        }
    }

    @Override
    protected void initData() {
        AbstractModifyLoginpwBinding modifyLoginpwBinding = (AbstractModifyLoginpwBinding) getBinding();
        // This activity is the click listener for both password views, and each is registered only
        // when the binding and that view exist.
        if (!(modifyLoginpwBinding == null || modifyLoginpwBinding.tvOldPassword == null)) {
            modifyLoginpwBinding.tvOldPassword.setOnClickListener(this);
        }
        modifyLoginpwBinding = (AbstractModifyLoginpwBinding) getBinding();
        if (!(modifyLoginpwBinding == null || modifyLoginpwBinding.tvNewPassword == null)) {
            modifyLoginpwBinding.tvNewPassword.setOnClickListener(this);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_modify_loginpw;
    }

    public final void onMessageReceived(String message) {
        // Calling equals on the literal keeps a null message from throwing; any other message
        // leaves the view model unchanged.
        if ("aaaa".equals(message)) {
            this.viewModel.setReset(true);
        }
    }
}
