/*
 * Collects the details for a new account and submits them to the server. The phone number comes in
 * as the "phone" intent extra and is stored in the SingUpVM, which is bound to the layout as vm.
 * initData wires the clicks: the close icon finishes the screen, the code layout toggles the view
 * model's showMore flag, and the clear icon validates contact and full name before calling
 * registerForApp. A successful registration shows a toast, finishes this screen and opens
 * LoginActivity.
 */
package com.dorlador.hangyu_android_airline.ui.activity;

import io.reactivex.Observer;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dorlador.hangyu_android_airline.R;
import com.dorlador.hangyu_android_airline.api.ApiClient;
import com.dorlador.hangyu_android_airline.api.BaseObserver;
import com.dorlador.hangyu_android_airline.base.BaseActivity;
import com.dorlador.hangyu_android_airline.databinding.SignUpBinding;
import com.dorlador.hangyu_android_airline.model.vmmodel.SingUpVM;
import com.dorlador.hangyu_android_airline.util.RxSchedulers;
import com.dorlador.hangyu_android_airline.util.ToastUtils;

public final class SingUpActivity
        extends BaseActivity<SignUpBinding> {
    private SingUpVM viewModel = new SingUpVM();

    /**
     * Static wrappers let the anonymous listeners below call finishWithAnim and getHostActivity on
     * this activity.
     */
    public static final void closeActivity(SingUpActivity activity) {
        activity.finishWithAnim();
    }

    public static final Activity hostActivity(SingUpActivity activity) {
        return activity.getHostActivity();
    }

    public final SingUpVM getViewModel() {
        return this.viewModel;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sing_up;
    }

    @Override
    protected void initData() {
        // Each listener block fetches the binding again and silently skips its wiring when the
        // binding or its view is null.
        SignUpBinding binding = getBinding();
        if (binding != null) {
            ImageView closeIcon = binding.closeIcon;
            if (closeIcon != null) {
                closeIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View it) {
                        closeActivity(SingUpActivity.this);
                    }
                });
            }
        }

        binding = getBinding();
        if (binding != null) {
            LinearLayout codeLayout = binding.codeLayout;
            if (codeLayout != null) {
                codeLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View it) {
                        // Flips showMore on every tap, so two taps bring back the original state.
                        SingUpActivity.this.getViewModel().setShowMore(!SingUpActivity.this.getViewModel().isShowMore());
                    }
                });
            }
        }

        binding = getBinding();
        if (binding != null) {
            ImageView clearIcon = binding.clearIcon;
            if (clearIcon != null) {
                clearIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View it) {
                        // Contact and full name are the only fields checked before sending;
                        // TextUtils.isEmpty treats null and "" alike, and either one stops the
                        // submit with a toast ("contact cannot be empty", then "full organisation
                        // name cannot be empty") and sends no request.
                        if (android.text.TextUtils.isEmpty(SingUpActivity.this.getViewModel().getContact())) {
                            ToastUtils.showToast(hostActivity(SingUpActivity.this), "联系人不能为空");
                            return;
                        }

                        if (android.text.TextUtils.isEmpty(SingUpActivity.this.getViewModel().getFullName())) {
                            ToastUtils.showToast(hostActivity(SingUpActivity.this), "单位全称不能为空");
                            return;
                        }

                        // Sends the fixed type "航司" (airline) followed by the view model's fields
                        // in the parameter order of registerForApp; the result reaches onSuccess,
                        // which casts it to String.
                        ApiClient.getService().registerForApp("航司", SingUpActivity.this.getViewModel().getContact(), SingUpActivity.this.getViewModel().getFullName(), SingUpActivity.this.getViewModel().getPhone(), SingUpActivity.this.getViewModel().getDepartment(), SingUpActivity.this.getViewModel().getPosition(), SingUpActivity.this.getViewModel().getMailbox(), SingUpActivity.this.getViewModel().getAddress(), SingUpActivity.this.getViewModel().getRemark()).compose(RxSchedulers.newObservableTransformer()).compose(RxSchedulers.getResultTransformer()).subscribeWith((Observer) new BaseObserver() {
                            @Override
                            public void onSuccess(Object o) {
                                handleSuccess((String) o);
                            }

                            protected void handleSuccess(String result) {
                                ToastUtils.showToast(hostActivity(SingUpActivity.this), "注册成功");
                                closeActivity(SingUpActivity.this);
                                SingUpActivity.this.startActivityWithAnim(hostActivity(SingUpActivity.this), LoginActivity.class, null);
                            }

                            @Override
                            protected void onFailure(Throwable exception, boolean isFromNetwork) {
                            }
                        });
                    }
                });
            }
        }

    }

    @Override
    protected void initView() {
        SignUpBinding binding = getBinding();
        if (binding != null) {
            // Binding here gives the layout the same SingUpVM instance that the submit handler
            // later reads.
            binding.setVm(this.viewModel);
        }

        // A non-empty "phone" extra from the previous screen is required; without it the user is
        // asked to verify the phone first, and the screen closes instead of filling in the phone.
        String phone = getIntent().getStringExtra("phone");
        if (android.text.TextUtils.isEmpty(phone)) {
            ToastUtils.showToast(getHostActivity(), "请验证手机后注册");
            finishWithAnim();
        } else {
            this.viewModel.setPhone(phone);
        }

    }

}
