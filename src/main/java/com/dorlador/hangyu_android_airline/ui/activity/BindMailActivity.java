/*
 * Lets a signed-in user manage the email tied to the account: check or unbind with the login
 * password, and bind an address using a code sent by mail. Every input is read from the BindMailVM
 * given to the layout in initView. Each request sends the stored userToken, passes through the
 * shared result and scheduler transformers, and reports back on an anonymous BaseObserver. Sending
 * a code starts a one-second countdown, and its Subscription is kept in a field so the send
 * request's failure handler can stop it and re-enable the button.
 */
package com.dorlador.hangyu_android_airline.ui.activity;

import io.reactivex.Flowable;

import android.app.Activity;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.dorlador.hangyu_android_airline.R;
import com.dorlador.hangyu_android_airline.api.AirlineApi;
import com.dorlador.hangyu_android_airline.api.ApiClient;
import com.dorlador.hangyu_android_airline.api.BaseObserver;
import com.dorlador.hangyu_android_airline.base.BaseActivity;
import com.dorlador.hangyu_android_airline.databinding.BindMailBaseBinding;
import com.dorlador.hangyu_android_airline.model.vmmodel.BindMailVM;
import com.dorlador.hangyu_android_airline.util.Md5Helper;
import com.dorlador.hangyu_android_airline.util.PhoneValidator;
import com.dorlador.hangyu_android_airline.util.RxSchedulers;
import com.dorlador.hangyu_android_airline.util.SpUtils;
import com.dorlador.hangyu_android_airline.util.ToastUtils;

import java.util.concurrent.TimeUnit;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public final class BindMailActivity extends BaseActivity<BindMailBaseBinding> implements View.OnClickListener {

    /**
     * Countdown subscription, stored in onSubscribe so the send-code failure callback can cancel
     * the ticks; starting a new countdown replaces it.
     */
    private Subscription subscription;
    /**
     * Shared with the layout in initView; the click handlers read password, email and code only
     * from this model, and a passed password check sets its bind flag.
     */
    private BindMailVM viewModel = new BindMailVM();

    public final BindMailVM getViewModel() {
        return this.viewModel;
    }

    public final void setSubscription(Subscription subscription) {
        this.subscription = subscription;
    }

    public final Subscription getSubscription() {
        return this.subscription;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_mail;
    }

    @Override
    public void onClick(View view) {
        // Boxed so a null view gives a null id; each id test below checks for null first, and a
        // null id falls through to the final return.
        Integer viewId = (view == null) ? null : Integer.valueOf(view.getId());
        if (viewId != null && viewId.intValue() == R.id.bt_next) {
            CharSequence charSequence;
            BindMailBaseBinding binding = getBinding();
            if (binding == null) {
                charSequence = null;
            } else {
                TextView textView = binding.btNext;
                charSequence = textView == null ? null : textView.getText();
            }
            // The action of bt_next depends on its current label: a null-safe equals against the
            // unbind label runs the unbind request, the next-step label runs the password check,
            // and any other text does nothing.
            if (kotlin.jvm.internal.Intrinsics.areEqual(charSequence, "解绑")) {
                // An empty or null password stops here with a toast, and no request is sent.
                if (TextUtils.isEmpty(this.viewModel.getPassword())) {
                    ToastUtils.show(getHostActivity(), "请输入登陆密码后解绑");
                    return;
                }
                AirlineApi apiClient = ApiClient.getInstance();
                String userId = SpUtils.getInstance().getString("userid");
                // The password goes out only as its MD5 digest, for both the unbind request and
                // the next-step check.
                String passwordMd5 = Md5Helper.md5(this.viewModel.getPassword());
                // On success the user gets a toast and the screen closes through the static
                // bridges below; onFailure is empty, so the screen stays open with the typed
                // password kept.
                apiClient.unBindEmailApp(userId, passwordMd5, SpUtils.getInstance().getString("userToken")).compose(RxSchedulers.getResultTransformer()).compose(RxSchedulers.applySchedulers()).subscribeWith(new BaseObserver() {
                    @Override
                    public void onSuccess(Object result) {
                        onResult((String) result);
                    }

                    protected void onResult(String result) {
                        ToastUtils.show(BindMailActivity.hostActivityOf(BindMailActivity.this), "邮箱解绑成功");
                        BindMailActivity.closeActivity(BindMailActivity.this);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean z) {
                    }
                });
                return;
            } else if (kotlin.jvm.internal.Intrinsics.areEqual(charSequence, "下一步")) {
                if (TextUtils.isEmpty(this.viewModel.getPassword())) {
                    ToastUtils.show(getHostActivity(), "请输入密码后进入下一步");
                    return;
                }
                AirlineApi apiClient = ApiClient.getInstance();
                String userId = SpUtils.getInstance().getString("userid");
                String passwordMd5 = Md5Helper.md5(this.viewModel.getPassword());
                // A correct password only sets the model's bind flag to true; there is no toast or
                // navigation on this path.
                apiClient.validPassword(userId, passwordMd5, SpUtils.getInstance().getString("userToken")).compose(RxSchedulers.getResultTransformer()).compose(RxSchedulers.applySchedulers()).subscribeWith(new BaseObserver() {
                    @Override
                    public void onSuccess(Object result) {
                        onResult((String) result);
                    }

                    protected void onResult(String result) {
                        BindMailActivity.this.getViewModel().setBind(true);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean z) {
                    }
                });
                return;
            } else {
                return;
            }
        }
        if (viewId != null && viewId.intValue() == R.id.bt_bind) {
            // Checks run in order and stop at the first failure: the email must pass
            // PhoneValidator.isEmail, then the code must be non-empty, and only then is
            // bindEmailApp called with the code as typed.
            if (!PhoneValidator.isEmail(this.viewModel.getEmail())) {
                ToastUtils.show(getHostActivity(), "请输入正确的邮箱格式");
                return;
            } else if (TextUtils.isEmpty(this.viewModel.getCode())) {
                ToastUtils.show(getHostActivity(), "请输入验证码后绑定");
                return;
            } else {
                AirlineApi apiClient = ApiClient.getInstance();
                String userId = SpUtils.getInstance().getString("userid");
                String email = this.viewModel.getEmail();
                String code = this.viewModel.getCode();
                // Success shows a toast and finishes the screen; the empty onFailure leaves the
                // inputs in place for another try.
                apiClient.bindEmailApp(userId, email, code, SpUtils.getInstance().getString("userToken")).compose(RxSchedulers.getResultTransformer()).compose(RxSchedulers.applySchedulers()).subscribeWith(new BaseObserver() {
                    @Override
                    public void onSuccess(Object result) {
                        onResult((String) result);
                    }

                    protected void onResult(String result) {
                        ToastUtils.show(BindMailActivity.hostActivityOf(BindMailActivity.this), "邮箱绑定成功");
                        BindMailActivity.closeActivity(BindMailActivity.this);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean z) {
                    }
                });
                return;
            }
        } else if (viewId != null && viewId.intValue() == R.id.send_code) {
            // The same email check guards the code request, so an invalid address neither starts
            // the countdown nor sends mail.
            if (!PhoneValidator.isEmail(this.viewModel.getEmail())) {
                ToastUtils.show(getHostActivity(), "请输入正确的邮箱格式");
                return;
            } else {
                // Ticks once a second and counts down from 59 to 0
                Flowable.interval(0L, 1L, TimeUnit.SECONDS).onBackpressureBuffer().take(59L).map(new CountdownMapper(59L)).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Subscriber() {
                    // interval emits elapsed counts 0, 1, 2 and so on with no initial delay,
                    // take(59) keeps 0 to 58, and CountdownMapper(59) turns these into 59, 58 and
                    // so on down to 1, each delivered on the main thread; after the 59th tick
                    // onComplete runs.
                    @Override
                    public void onSubscribe(Subscription subscription) {
                        // send_code is disabled first, so a second tap cannot start another
                        // countdown while this one runs.
                        BindMailBaseBinding binding = BindMailActivity.bindingOf(BindMailActivity.this);
                        if (binding != null) {
                            TextView sendCode = binding.sendCode;
                            if (sendCode != null) {
                                sendCode.setEnabled(false);
                            }
                        }
                        // The subscription is stored before the mail request is made.
                        // Long.MAX_VALUE requests ticks without limit, and onBackpressureBuffer
                        // holds any ticks the main thread has not yet taken.
                        BindMailActivity.this.setSubscription(subscription);
                        if (subscription != null) {
                            subscription.request(Long.MAX_VALUE);
                        }
                        // The mail is requested only after the countdown has subscribed, so the
                        // button is already disabled while the request is in flight; the success
                        // handler does nothing more.
                        ApiClient.getInstance().sendEmailMessage(BindMailActivity.this.getViewModel().getEmail(), SpUtils.getInstance().getString("userToken")).compose(RxSchedulers.getResultTransformer()).compose(RxSchedulers.applySchedulers()).subscribeWith(new BaseObserver() {
                            @Override
                            public void onSuccess(Object result) {
                                onResult((String) result);
                            }

                            @Override
                            protected void onFailure(Throwable e, boolean z) {
                                // On failure the button gets its resource label back and is
                                // re-enabled, and the countdown is cancelled so no later tick
                                // overwrites that label.
                                BindMailBaseBinding binding = BindMailActivity.bindingOf(BindMailActivity.this);
                                if (binding != null) {
                                    TextView sendCode = binding.sendCode;
                                    if (sendCode != null) {
                                        sendCode.setText(BindMailActivity.this.getResources().getString(R.string.Get_phone_verification_code));
                                    }
                                }
                                BindMailBaseBinding binding1 = BindMailActivity.bindingOf(BindMailActivity.this);
                                if (binding1 != null) {
                                    TextView sendCode = binding1.sendCode;
                                    if (sendCode != null) {
                                        sendCode.setEnabled(true);
                                    }
                                }
                                Subscription subscription = BindMailActivity.this.getSubscription();
                                if (subscription != null) {
                                    subscription.cancel();
                                }
                            }

                            protected void onResult(String result) {
                            }
                        });
                    }

                    public void showCountdown(Long l) {
                        // For l = 42 this builds "42s后重新发送", grey across its whole length; flag 33
                        // is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
                        SpannableString spannableString = new SpannableString(l + "s后重新发送");
                        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.gray)), 0, spannableString.length(), 33);
                        BindMailBaseBinding binding = BindMailActivity.bindingOf(BindMailActivity.this);
                        if (binding != null) {
                            TextView sendCode = binding.sendCode;
                            if (sendCode != null) {
                                sendCode.setText(spannableString);
                            }
                        }
                        BindMailBaseBinding binding1 = BindMailActivity.bindingOf(BindMailActivity.this);
                        if (binding1 != null) {
                            TextView sendCode = binding1.sendCode;
                            if (sendCode != null) {
                                // The grey shape is shown while counting; onComplete puts the
                                // normal shape back.
                                sendCode.setBackgroundResource(R.drawable.bt_recharge_shape_gary);
                            }
                        }
                    }

                    @Override
                    public void onNext(Object obj) {
                        showCountdown((Long) obj);
                    }

                    @Override
                    public void onComplete() {
                        // After the tick for 1, the label, the normal background and the enabled
                        // state are all restored, and then the stored subscription is cancelled.
                        BindMailBaseBinding binding = BindMailActivity.bindingOf(BindMailActivity.this);
                        if (binding != null) {
                            TextView sendCode = binding.sendCode;
                            if (sendCode != null) {
                                sendCode.setText("发送验证码");
                            }
                        }
                        BindMailBaseBinding binding1 = BindMailActivity.bindingOf(BindMailActivity.this);
                        if (binding1 != null) {
                            TextView sendCode = binding1.sendCode;
                            if (sendCode != null) {
                                sendCode.setBackgroundResource(R.drawable.bt_recharge_shape);
                            }
                        }
                        BindMailBaseBinding binding2 = BindMailActivity.bindingOf(BindMailActivity.this);
                        if (binding2 != null) {
                            TextView sendCode = binding2.sendCode;
                            if (sendCode != null) {
                                sendCode.setEnabled(true);
                            }
                        }
                        Subscription subscription = BindMailActivity.this.getSubscription();
                        if (subscription != null) {
                            subscription.cancel();
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        // Errors are only printed; the button keeps its last countdown label and
                        // its disabled state.
                        if (error != null) {
                            error.printStackTrace();
                        }
                    }
                });
                return;
            }
        } else if (viewId != null && viewId.intValue() == R.id.bt_forgetpw) {
            // Leaves this screen and opens RetrievePasswordActivity in its place.
            finishWithAnim();
            startActivityWithAnim(getHostActivity(), RetrievePasswordActivity.class, null);
            return;
        } else {
            return;
        }
    }

    @Override
    protected void initView() {
        // Gives the layout the same model instance the click handlers read, so values the layout
        // writes into the model are the ones validated and sent.
        BindMailBaseBinding binding = getBinding();
        if (binding != null) {
            binding.setViewModel(this.viewModel);
        }
    }

    @Override
    protected void initData() {
        // Routes all four buttons to the single onClick, which tells them apart by view id; a
        // missing binding or view only skips that one registration.
        BindMailBaseBinding binding = getBinding();
        if (binding != null) {
            TextView textView = binding.btNext;
            if (textView != null) {
                textView.setOnClickListener(this);
            }
        }
        binding = getBinding();
        if (binding != null) {
            TextView textView2 = binding.btBind;
            if (textView2 != null) {
                textView2.setOnClickListener(this);
            }
        }
        binding = getBinding();
        if (binding != null) {
            TextView textView3 = binding.sendCode;
            if (textView3 != null) {
                textView3.setOnClickListener(this);
            }
        }
        binding = getBinding();
        if (binding != null) {
            TextView textView4 = binding.btForgetpw;
            if (textView4 != null) {
                textView4.setOnClickListener(this);
            }
        }
    }

    /**
     * Static bridges that the anonymous callbacks above use to reach the host activity,
     * finishWithAnim and the binding of this activity.
     */
    public static final Activity hostActivityOf(BindMailActivity activity) {
        return activity.getHostActivity();
    }

    public static final void closeActivity(BindMailActivity activity) {
        activity.finishWithAnim();
    }

    public static final BindMailBaseBinding bindingOf(BindMailActivity activity) {
        return activity.getBinding();
    }

    /**
     * Passes flag straight to the model's unbind setter.
     */
    public final void setVmFlag(boolean flag) {
        this.viewModel.setUnbind(flag);
    }
}
