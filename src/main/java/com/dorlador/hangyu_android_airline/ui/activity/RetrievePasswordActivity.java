/*
 * Runs a password-reset screen. The user enters a phone number, requests an SMS code, can check
 * that code, and then submits a new password twice. initView fills the shared RetrievePasswordVM
 * with hint and label strings and attaches it to the data binding. initData wires click handlers
 * onto the bound views, and each handler reads the field values from that view model at click
 * time. The get-code handler checks the phone locally and then with the server, and then starts a
 * one-second countdown whose onSubscribe sends the SMS. The countdown's Subscription is kept in a
 * field so that the SMS failure handler can cancel it, and a successful reset opens LoginActivity.
 */
package com.dorlador.hangyu_android_airline.ui.activity;

import android.app.Activity;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.orhanobut.logger.Logger;
import com.dorlador.hangyu_android_airline.R;
import com.dorlador.hangyu_android_airline.databinding.RetrievePasswordBaseBinding;
import com.dorlador.hangyu_android_airline.base.BaseActivity;
import com.dorlador.hangyu_android_airline.api.BaseObserver;
import com.dorlador.hangyu_android_airline.api.ApiClient;
import com.dorlador.hangyu_android_airline.util.PhoneValidator;
import com.dorlador.hangyu_android_airline.util.RxSchedulers;
import com.dorlador.hangyu_android_airline.util.SpUtils;
import com.dorlador.hangyu_android_airline.util.ToastUtils;
import com.dorlador.hangyu_android_airline.model.vmmodel.RetrievePasswordVM;

import java.util.concurrent.TimeUnit;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public final class RetrievePasswordActivity extends BaseActivity<RetrievePasswordBaseBinding> {
    /**
     * Holds what the layout binds to: hints, typed phone, code and passwords, the visibility flags
     * and the get-code label. Listeners read and write these values here rather than on the views.
     */
    private RetrievePasswordVM viewModel = new RetrievePasswordVM();
    /**
     * Set only in the countdown's onSubscribe and read by the SMS failure handler and by
     * onComplete to cancel that countdown. It stays null until the first countdown starts, and
     * each new countdown overwrites it.
     */
    private Subscription subscription;

    public final RetrievePasswordVM getViewModel() {
        return this.viewModel;
    }

    public final Subscription getSubscription() {
        return this.subscription;
    }

    public final void setSubscription(Subscription subscription) {
        this.subscription = subscription;
    }

    @Override
    protected void initView() {
        // Hint and label texts come from string resources and are pushed into the view model, so
        // the layout bound to it below can show them.
        this.viewModel.setHintPhone(this.getResources().getString(R.string.phone_numbe));
        this.viewModel.setHintCode(this.getResources().getString(R.string.verification_code));
        this.viewModel.setHintPassword(this.getResources().getString(R.string.password));
        this.viewModel.setHintRepassword(this.getResources().getString(R.string.confirm_password));
        this.viewModel.setGetCode(this.getResources().getString(R.string.Get_phone_verification_code));
        RetrievePasswordBaseBinding binding = (RetrievePasswordBaseBinding)this.getBinding();
        // getBinding may return null; the check then skips attaching the view model, and the
        // layout gets none of these values.
        if(binding != null) {
            binding.setViewModel(this.viewModel);
        }

    }

    @Override
    protected void initData() {
        // Each handler block below re-reads the binding and null-checks both the binding and its
        // view. A missing binding or view leaves that control without a listener and raises no
        // error.
        RetrievePasswordBaseBinding binding = (RetrievePasswordBaseBinding)this.getBinding();
        if(binding != null) {
            ImageView submitView = binding.ivSubmit;
            if(submitView != null) {
                submitView.setOnClickListener((new View.OnClickListener() {
                    @Override
                    public final void onClick(View it) {
                        // Checks run in this order and stop at the first failure, each with its
                        // own toast: empty password, empty repeat, pattern, then equality. For
                        // example, "abc" typed into both fields fails the pattern check before
                        // equality is tested. The phone number is not checked on this path.
                        if(TextUtils.isEmpty(RetrievePasswordActivity.this.getViewModel().getPassword())) {
                            ToastUtils.show(RetrievePasswordActivity.asActivity(RetrievePasswordActivity.this), "密码不能为空");
                        } else if(TextUtils.isEmpty(RetrievePasswordActivity.this.getViewModel().getRePassword())) {
                            ToastUtils.show(RetrievePasswordActivity.asActivity(RetrievePasswordActivity.this), "再次输入的密码不能为空");
                        } else if(!PhoneValidator.matches("^(?=(.*[A-Z]){1})(?=.*[0-9]{1})(?=(.*[a-z]){1})[A-Za-z0-9@$#]{8,16}$", RetrievePasswordActivity.this.getViewModel().getPassword())) {
                            ToastUtils.show(RetrievePasswordActivity.asActivity(RetrievePasswordActivity.this), "新密码应包含大小写字母和数字，长度在8-16位之间");
                        } else if(TextUtils.equals(RetrievePasswordActivity.this.getViewModel().getPassword(), RetrievePasswordActivity.this.getViewModel().getRePassword())) {
                            Logger.d("  进来设置新密码 1 ");
                            // Sends the view model's phone and the new password. Only the success
                            // path acts on the answer: it opens LoginActivity with no extras, and
                            // failures show nothing.
                            ApiClient.getInstance().forgetPassword(RetrievePasswordActivity.this.getViewModel().getPhone(), RetrievePasswordActivity.this.getViewModel().getPassword()).compose(RxSchedulers.applySchedulers()).compose(RxSchedulers.getResultTransformer()).subscribeWith(new BaseObserver<String>() {
                                @Override
                                protected void onFailure(Throwable e, boolean isNetWorkError) {
                                }

                                @Override
                                protected void onSuccess(String t) {
                                    RetrievePasswordActivity.this.startActivityWithAnim(RetrievePasswordActivity.asActivity(RetrievePasswordActivity.this), LoginActivity.class, null);
                                }
                            });
                        } else {
                            // Reached only when both fields are non-empty, the first matches the
                            // pattern, and the two texts differ.
                            ToastUtils.show(RetrievePasswordActivity.asActivity(RetrievePasswordActivity.this), "两次输入的密码不一致，请修改一致后提交");
                        }

                    }
                }));
            }
        }

        binding = (RetrievePasswordBaseBinding)this.getBinding();
        if(binding != null) {
            ImageView verifyView = binding.ivVerify;
            if(verifyView != null) {
                verifyView.setOnClickListener((new View.OnClickListener() {
                    @Override
                    public final void onClick(View it) {
                        // Checks the typed code for the typed phone, with an empty string as the
                        // third argument. On success the view model's iscode flag is cleared; a
                        // failure changes nothing.
                        ApiClient.getInstance().validCodeForApp(RetrievePasswordActivity.this.getViewModel().getPhone(), RetrievePasswordActivity.this.getViewModel().getCode(), "").compose(RxSchedulers.applySchedulers()).compose(RxSchedulers.getResultTransformer()).subscribeWith(new BaseObserver<String>() {
                            @Override
                            protected void onFailure(Throwable e, boolean isNetWorkError) {
                            }

                            @Override
                            protected void onSuccess(String t) {
                                RetrievePasswordActivity.this.getViewModel().setIscode(false);
                            }
                        });
                    }
                }));
            }
        }

        binding = (RetrievePasswordBaseBinding)this.getBinding();
        if(binding != null) {
            ImageView passwordToggle = binding.ivPasswordToggle;
            if(passwordToggle != null) {
                passwordToggle.setOnClickListener((new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        // isSeePw is true while the text is shown plainly. A click then masks it
                        // with PasswordTransformationMethod and clears the flag; otherwise
                        // HideReturnsTransformationMethod shows the characters and the flag is
                        // set.
                        if(RetrievePasswordActivity.this.getViewModel().isSeePw()) {
                            RetrievePasswordBaseBinding currentBinding = RetrievePasswordActivity.bindingOf(RetrievePasswordActivity.this);
                            if(currentBinding != null) {
                                EditText passwordText = currentBinding.etPassword;
                                if(passwordText != null) {
                                    passwordText.setTransformationMethod((TransformationMethod)PasswordTransformationMethod.getInstance());
                                }
                            }
                            RetrievePasswordActivity.this.getViewModel().setSeePw(false);
                        } else {
                            RetrievePasswordBaseBinding currentBinding = RetrievePasswordActivity.bindingOf(RetrievePasswordActivity.this);
                            if(currentBinding != null) {
                                EditText passwordText = currentBinding.etPassword;
                                if(passwordText != null) {
                                    passwordText.setTransformationMethod((TransformationMethod)HideReturnsTransformationMethod.getInstance());
                                }
                            }
                            RetrievePasswordActivity.this.getViewModel().setSeePw(true);
                        }

                        // Keep the cursor at the end of the text after switching visibility
                        RetrievePasswordBaseBinding currentBinding = RetrievePasswordActivity.bindingOf(RetrievePasswordActivity.this);
                        if(currentBinding != null) {
                            EditText passwordText = currentBinding.etPassword;
                            if(passwordText != null) {
                                RetrievePasswordBaseBinding lengthBinding = RetrievePasswordActivity.bindingOf(RetrievePasswordActivity.this);
                                EditText lengthText;
                                Editable editable;
                                Integer length;
                                // The cursor position is the current text length. For example, a
                                // 10-character password gives setSelection(10), which puts the
                                // cursor after the last character.
                                if(lengthBinding != null && (lengthText = lengthBinding.etPassword) != null && (editable = lengthText.getText()) != null) {
                                    length = editable.length();
                                } else {
                                    length = null;
                                }
                                passwordText.setSelection(length.intValue());
                            }
                        }
                    }
                }));
            }
        }

        binding = (RetrievePasswordBaseBinding)this.getBinding();
        if(binding != null) {
            ImageView rePasswordToggle = binding.ivRePasswordToggle;
            if(rePasswordToggle != null) {
                rePasswordToggle.setOnClickListener((new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        // Same toggle as the first password field, but driven by the separate
                        // isSeerePw flag and applied to etRePassword, so the two fields switch
                        // independently.
                        if(RetrievePasswordActivity.this.getViewModel().isSeerePw()) {
                            RetrievePasswordBaseBinding currentBinding = RetrievePasswordActivity.bindingOf(RetrievePasswordActivity.this);
                            if(currentBinding != null) {
                                EditText rePasswordText = currentBinding.etRePassword;
                                if(rePasswordText != null) {
                                    rePasswordText.setTransformationMethod((TransformationMethod)PasswordTransformationMethod.getInstance());
                                }
                            }
                            RetrievePasswordActivity.this.getViewModel().setSeerePw(false);
                        } else {
                            RetrievePasswordBaseBinding currentBinding = RetrievePasswordActivity.bindingOf(RetrievePasswordActivity.this);
                            if(currentBinding != null) {
                                EditText rePasswordText = currentBinding.etRePassword;
                                if(rePasswordText != null) {
                                    rePasswordText.setTransformationMethod((TransformationMethod)HideReturnsTransformationMethod.getInstance());
                                }
                            }
                            RetrievePasswordActivity.this.getViewModel().setSeerePw(true);
                        }

                        RetrievePasswordBaseBinding currentBinding = RetrievePasswordActivity.bindingOf(RetrievePasswordActivity.this);
                        if(currentBinding != null) {
                            EditText rePasswordText = currentBinding.etRePassword;
                            if(rePasswordText != null) {
                                RetrievePasswordBaseBinding lengthBinding = RetrievePasswordActivity.bindingOf(RetrievePasswordActivity.this);
                                EditText lengthText;
                                Editable editable;
                                Integer length;
                                if(lengthBinding != null && (lengthText = lengthBinding.etRePassword) != null && (editable = lengthText.getText()) != null) {
                                    length = editable.length();
                                } else {
                                    length = null;
                                }
                                rePasswordText.setSelection(length.intValue());
                            }
                        }
                    }
                }));
            }
        }

        binding = (RetrievePasswordBaseBinding)this.getBinding();
        if(binding != null) {
            ImageView backView = binding.ivBack;
            if(backView != null) {
                backView.setOnClickListener((new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        // Leaves the screen through the base class's animated finish.
                        RetrievePasswordActivity.closeActivity(RetrievePasswordActivity.this);
                    }
                }));
            }
        }

        binding = (RetrievePasswordBaseBinding)this.getBinding();
        if(binding != null) {
            TextView getCodeView = binding.tvGetCode;
            if(getCodeView != null) {
                getCodeView.setOnClickListener((new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        // Two gates come before any code is sent: the local format check, then the
                        // server check, sent with "1" and an empty string. Both gates show the
                        // same toast when they fail, and so does a network error on the server
                        // check.
                        if(!PhoneValidator.isPhoneNumber(RetrievePasswordActivity.this.getViewModel().getPhone())) {
                            ToastUtils.show(RetrievePasswordActivity.asActivity(RetrievePasswordActivity.this), "请填写正确的手机号码后发送验证码");
                        } else {
                            ApiClient.getInstance().verifyThatTheMobilePhoneNumberIsValid(RetrievePasswordActivity.this.getViewModel().getPhone(), "1", "").compose(RxSchedulers.getObservableTransformer()).compose(RxSchedulers.getResultTransformer()).subscribeWith(new BaseObserver<String>() {
                                @Override
                                protected void onFailure(Throwable e, boolean isNetWorkError) {
                                    ToastUtils.show(RetrievePasswordActivity.asActivity(RetrievePasswordActivity.this), "请填写正确的手机号码后发送验证码");
                                }

                                // Once the server approves, a countdown starts. interval fires its
                                // first tick at once and then every second, and
                                // onBackpressureBuffer queues ticks if the consumer lags. take(59)
                                // ends the stream after 59 ticks, and each tick goes through
                                // CountdownMapper(59) before it is delivered on the main thread.
                                @Override
                                protected void onSuccess(String t) {
                                    // One tick per second, counting down from 59
                                    Flowable.interval(0L, 1L, TimeUnit.SECONDS).onBackpressureBuffer().take(59L).map(new CountdownMapper(59L)).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber() {
                                        @Override
                                        public void onSubscribe(Subscription s) {
                                            // The get-code view is disabled first, so a second
                                            // countdown and a second SMS cannot start while this
                                            // one runs.
                                            RetrievePasswordBaseBinding currentBinding = RetrievePasswordActivity.bindingOf(RetrievePasswordActivity.this);
                                            if(currentBinding != null) {
                                                TextView codeView = currentBinding.tvGetCode;
                                                if(codeView != null) {
                                                    codeView.setEnabled(false);
                                                }
                                            }
                                            // The Subscription is stored before request so that
                                            // the SMS failure handler below can cancel this
                                            // countdown.
                                            RetrievePasswordActivity.this.setSubscription(s);
                                            if(s != null) {
                                                // The value is Long.MAX_VALUE, which Reactive
                                                // Streams treats as unbounded demand, so ticks flow
                                                // without further request calls.
                                                s.request(9223372036854775807L);
                                            }

                                            // The SMS is sent from onSubscribe, so the countdown
                                            // is already running before the server answers. The
                                            // phone goes with the stored userToken, or with an
                                            // empty string if none is stored.
                                            String accessToken = SpUtils.getInstance().getString("userToken", "");
                                            Logger.d("  看看  发送的好嘛   " + RetrievePasswordActivity.this.getViewModel().getPhone());
                                            ApiClient.getInstance().sendMessage(RetrievePasswordActivity.this.getViewModel().getPhone(), accessToken).compose(RxSchedulers.getObservableTransformer()).compose(RxSchedulers.getResultTransformer()).subscribeWith(new BaseObserver<String>() {
                                                @Override
                                                protected void onFailure(Throwable e, boolean isNetWorkError) {
                                                    // On SMS failure the screen is reset as in
                                                    // onComplete: the label is restored, the view is
                                                    // re-enabled, and the stored countdown is cancelled
                                                    // so that later ticks do not overwrite the restored
                                                    // label.
                                                    RetrievePasswordActivity.this.getViewModel().setGetCode(RetrievePasswordActivity.this.getResources().getString(R.string.Get_phone_verification_code));
                                                    RetrievePasswordBaseBinding failedBinding = RetrievePasswordActivity.bindingOf(RetrievePasswordActivity.this);
                                                    if(failedBinding != null) {
                                                        TextView codeView = failedBinding.tvGetCode;
                                                        if(codeView != null) {
                                                            codeView.setEnabled(true);
                                                        }
                                                    }
                                                    Subscription it = RetrievePasswordActivity.this.getSubscription();
                                                    if(it != null) {
                                                        it.cancel();
                                                    }

                                                }

                                                @Override
                                                protected void onSuccess(String t) {
                                                }
                                            });
                                        }

                                        @Override
                                        public void onNext(Object value) {
                                            // Each mapped tick value becomes the get-code label
                                            // through showCountdown.
                                            this.showCountdown((Long)value);
                                        }

                                        @Override
                                        public void onError(Throwable t) {
                                            // Errors are only printed. The view stays disabled and
                                            // the label keeps its last countdown text.
                                            if(t != null) {
                                                t.printStackTrace();
                                            }

                                        }

                                        @Override
                                        public void onComplete() {
                                            // After the 59th tick the label returns to the
                                            // get-code text and the view is re-enabled, so another
                                            // code can be requested.
                                            RetrievePasswordActivity.this.getViewModel().setGetCode(RetrievePasswordActivity.this.getResources().getString(R.string.Get_phone_verification_code));
                                            RetrievePasswordBaseBinding currentBinding = RetrievePasswordActivity.bindingOf(RetrievePasswordActivity.this);
                                            if(currentBinding != null) {
                                                TextView codeView = currentBinding.tvGetCode;
                                                if(codeView != null) {
                                                    codeView.setEnabled(true);
                                                }
                                            }
                                            Subscription it = RetrievePasswordActivity.this.getSubscription();
                                            if(it != null) {
                                                it.cancel();
                                            }

                                        }

                                        public void showCountdown(Long second) {
                                            SpannableString spannableString = new SpannableString((second + "s后重新获取"));
                                            // Colours characters 0 to 2 in blue. For the value 58
                                            // that is "58s"; for a single-digit value such as 9 it
                                            // is "9s" plus the first character after it.
                                            spannableString.setSpan(new ForegroundColorSpan(RetrievePasswordActivity.this.getResources().getColor(R.color.blue)), 0, 3, 33);
                                            RetrievePasswordActivity.this.getViewModel().setGetCode(spannableString);
                                        }
                                    });
                                }
                            });
                        }

                    }
                }));
            }
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_retrieve_password;
    }

    /**
     * These static helpers let the anonymous listeners reach the host Activity, the binding and
     * the animated finish through the outer instance.
     */
    public static final Activity asActivity(RetrievePasswordActivity activity) {
        return activity.getHostActivity();
    }

    public static final RetrievePasswordBaseBinding bindingOf(RetrievePasswordActivity activity) {
        return (RetrievePasswordBaseBinding)activity.getBinding();
    }

    public static final void closeActivity(RetrievePasswordActivity activity) {
        activity.finishWithAnim();
    }
}
