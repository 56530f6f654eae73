/*
 * Runs a phone sign-up screen bound to a WelcomeSingUpVM, and initData wires up its edit fields
 * and click targets. Text watchers keep the view model's sign-up flag in step with whether both
 * fields hold text, while the agreement dialog and the check icon set the pact flag. Tapping the
 * phone text checks the number and asks the server about it, then starts a 59-second countdown and
 * requests an SMS. The countdown's Subscription is kept in a field, so the SMS failure path and
 * completion can cancel it and re-enable the button. The password icon checks the pact and both
 * fields, validates the code with the server, and opens SingUpActivity with the phone number.
 */
package com.dorlador.hangyu_android_airline.ui.activity;

import io.reactivex.Flowable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import kotlin.jvm.internal.Ref;

import com.dorlador.hangyu_android_airline.R;
import com.dorlador.hangyu_android_airline.api.ApiClient;
import com.dorlador.hangyu_android_airline.api.BaseObserver;
import com.dorlador.hangyu_android_airline.base.BaseActivity;
import com.dorlador.hangyu_android_airline.databinding.WelcomeSignUpBaseBinding;
import com.dorlador.hangyu_android_airline.model.vmmodel.WelcomeSingUpVM;
import com.dorlador.hangyu_android_airline.ui.widget.IosAgreementDialog;
import com.dorlador.hangyu_android_airline.util.PhoneValidator;
import com.dorlador.hangyu_android_airline.util.RxSchedulers;
import com.dorlador.hangyu_android_airline.util.ToastUtils;

import java.util.concurrent.TimeUnit;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

/**
 * Binds to WelcomeSignUpBaseBinding; each block in initData calls getBinding again and skips its
 * wiring when the binding or the view it needs is null.
 */
public final class WelcomeToSingUpActivity extends BaseActivity<WelcomeSignUpBaseBinding> {
    /**
     * One view model lives for the whole screen, and the binding, the watchers and every click
     * handler read and write this same object.
     */
    private WelcomeSingUpVM viewModel;
    /**
     * Set in the countdown's onSubscribe and null until the first countdown starts. It is not
     * cleared after cancel, so it can still refer to a finished countdown.
     */
    private Subscription subscription;

    public final WelcomeSingUpVM getViewModel() {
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
        return R.layout.activity_welcome_to_sing_up;
    }

    @Override
    protected void initView() {
        // The default label is set here. Each countdown tick later replaces it, and completion or
        // an SMS failure puts it back.
        this.viewModel.setGetCode(this.getResources().getString(R.string.Get_phone_verification_code));

        // With no binding, the view model is simply never attached and the screen shows nothing
        // from it.
        WelcomeSignUpBaseBinding binding = (WelcomeSignUpBaseBinding)this.getBinding();
        if (binding != null) {
            binding.setViewModel(this.viewModel);
        }

    }

    @Override
    protected void initData() {
        WelcomeSignUpBaseBinding binding = (WelcomeSignUpBaseBinding)this.getBinding();
        EditText editText;
        if (binding != null) {
            editText = binding.mUserNameEdit;
            if (editText != null) {
                // The sign-up flag becomes true only when this field's new text and the stored
                // password are both non-empty. For example, typing a name while the password is
                // empty sets it false.
                editText.addTextChangedListener((TextWatcher)(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // The new text comes from s, but the other field's value is read from the
                        // view model.
                        if (!TextUtils.isEmpty(s)) {
                            if (!TextUtils.isEmpty(WelcomeToSingUpActivity.this.getViewModel().getPassWord())) {
                                WelcomeToSingUpActivity.this.getViewModel().setCansinup(true);
                            } else {
                                WelcomeToSingUpActivity.this.getViewModel().setCansinup(false);
                            }
                        } else {
                            WelcomeToSingUpActivity.this.getViewModel().setCansinup(false);
                        }

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                    }
                }));
            }
        }

        binding = (WelcomeSignUpBaseBinding)this.getBinding();
        if (binding != null) {
            editText = binding.mPasswordEdit;
            if (editText != null) {
                // Mirrors the user-name watcher: the flag becomes true only when this new text and
                // the stored user name are both non-empty.
                editText.addTextChangedListener((TextWatcher)(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // Clearing this field always sets the flag false, whatever the user name
                        // holds.
                        if (!TextUtils.isEmpty(s)) {
                            if (!TextUtils.isEmpty(WelcomeToSingUpActivity.this.getViewModel().getUserName())) {
                                WelcomeToSingUpActivity.this.getViewModel().setCansinup(true);
                            } else {
                                WelcomeToSingUpActivity.this.getViewModel().setCansinup(false);
                            }
                        } else {
                            WelcomeToSingUpActivity.this.getViewModel().setCansinup(false);
                        }

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                    }
                }));
            }
        }

        binding = (WelcomeSignUpBaseBinding)this.getBinding();
        if (binding != null) {
            TextView signUpButton = binding.mSignUpButton;
            if (signUpButton != null) {
                // A click closes this screen through goBack, which calls finishWithAnim.
                signUpButton.setOnClickListener((new View.OnClickListener() {
                    @Override
                    public final void onClick(View it) {
                        WelcomeToSingUpActivity.goBack(WelcomeToSingUpActivity.this);
                    }
                }));
            }
        }

        binding = (WelcomeSignUpBaseBinding)this.getBinding();
        if (binding != null) {
            ImageView passwordIcon = binding.mPasswordIcon;
            if (passwordIcon != null) {
                passwordIcon.setOnClickListener((new View.OnClickListener() {
                    @Override
                    public final void onClick(View it) {
                        // The checks run in this order: pact, then the password field, then the
                        // user name. The first one that fails shows a toast and ends the click
                        // without any network call.
                        if (!WelcomeToSingUpActivity.this.getViewModel().isPact()) {
                            ToastUtils.show(WelcomeToSingUpActivity.this.getHostActivity(), "请同意协议后注册");
                        } else if (TextUtils.isEmpty(WelcomeToSingUpActivity.this.getViewModel().getPassWord())) {
                            ToastUtils.show(WelcomeToSingUpActivity.this.getHostActivity(), "验证码不能为空");
                        } else if (TextUtils.isEmpty(WelcomeToSingUpActivity.this.getViewModel().getUserName())) {
                            ToastUtils.show(WelcomeToSingUpActivity.this.getHostActivity(), "手机号不能为空");
                        } else {
                            // Sends the user name and password values to validCodeForApp with an
                            // empty third argument. The two compose steps apply RxSchedulers'
                            // scheduler setup and result handling before BaseObserver receives the
                            // value.
                            ApiClient.getInstance().validCodeForApp(WelcomeToSingUpActivity.this.getViewModel().getUserName(), WelcomeToSingUpActivity.this.getViewModel().getPassWord(), "").compose(RxSchedulers.applySchedulers()).compose(RxSchedulers.handleResult()).subscribeWith((Observer)(new BaseObserver() {
                                @Override
                                public void onSuccess(Object result) {
                                    this.onResult((String)result);
                                }

                                // This handler does nothing on failure, so the screen stays as it
                                // is.
                                @Override
                                protected void onFailure(Throwable ex, boolean isNetWorkError) {
                                }

                                protected void onResult(String message) {
                                    // The phone number goes in as the "phone" extra so that
                                    // SingUpActivity receives it.
                                    Intent intent = new Intent(WelcomeToSingUpActivity.this.getHostActivity(), SingUpActivity.class);
                                    intent.putExtra("phone", WelcomeToSingUpActivity.this.getViewModel().getUserName());
                                    WelcomeToSingUpActivity.this.startIntentWithAnim(WelcomeToSingUpActivity.this.getHostActivity(), intent);
                                }
                            }));
                        }

                    }
                }));
            }
        }

        binding = (WelcomeSignUpBaseBinding)this.getBinding();
        if (binding != null) {
            TextView pactText = binding.mPactText;
            if (pactText != null) {
                pactText.setOnClickListener((new View.OnClickListener() {
                    @Override
                    public final void onClick(View it) {
                        // The dialog is held in a Ref.ObjectRef so that the agree and disagree
                        // listeners below reach the same instance to dismiss it.
                        Ref.ObjectRef dialogRef = new Ref.ObjectRef();

                        // Each click builds a new dialog, and its listeners are attached after
                        // show is called.
                        dialogRef.element = new IosAgreementDialog("adasd", "同意");

                        ((IosAgreementDialog)dialogRef.element).show(WelcomeToSingUpActivity.this.getSupportFragmentManager(), "agreement");


                        ((IosAgreementDialog)dialogRef.element).setOnAgreeListener((new View.OnClickListener() {
                            @Override
                            public final void onClick(View it) {
                                ((IosAgreementDialog)dialogRef.element).dismiss();
                                // Agreeing sets the pact flag that the password icon checks before
                                // it validates.
                                WelcomeToSingUpActivity.this.getViewModel().setPact(true);
                            }
                        }));


                        ((IosAgreementDialog)dialogRef.element).setOnDisagreeListener((new View.OnClickListener() {
                            @Override
                            public final void onClick(View it) {
                                ((IosAgreementDialog)dialogRef.element).dismiss();
                                // Disagreeing clears the flag even if the check icon had set it
                                // before.
                                WelcomeToSingUpActivity.this.getViewModel().setPact(false);
                            }
                        }));
                    }
                }));
            }
        }

        binding = (WelcomeSignUpBaseBinding)this.getBinding();
        if (binding != null) {
            TextView phoneText = binding.mPhoneText;
            if (phoneText != null) {
                phoneText.setOnClickListener((new View.OnClickListener() {
                    @Override
                    public final void onClick(View it) {
                        // Emptiness is checked before format, so an empty field gets the
                        // empty-number toast and never reaches PhoneValidator.
                        if (TextUtils.isEmpty(WelcomeToSingUpActivity.this.getViewModel().getUserName())) {
                            ToastUtils.show(WelcomeToSingUpActivity.this.getHostActivity(), "手机号不能为空");
                        } else if (!PhoneValidator.isPhoneNumber(WelcomeToSingUpActivity.this.getViewModel().getUserName())) {
                            ToastUtils.show(WelcomeToSingUpActivity.this.getHostActivity(), "手机号码格式不正确");
                        } else {
                            // Asks the server about the number, passing "0" and an empty string as
                            // the other arguments. Only on success do the countdown and SMS
                            // request start; any failure shows the already-registered toast
                            // instead.
                            ApiClient.getInstance().verifyThatTheMobilePhoneNumberIsValid(WelcomeToSingUpActivity.this.getViewModel().getUserName(), "0", "").compose(RxSchedulers.applySchedulers()).compose(RxSchedulers.handleResult()).subscribeWith((Observer)(new BaseObserver() {
                                @Override
                                public void onSuccess(Object result) {
                                    this.onResult((String)result);
                                }

                                @Override
                                protected void onFailure(Throwable ex, boolean isNetWorkError) {
                                    ToastUtils.show(WelcomeToSingUpActivity.this.getHostActivity(), "该手机号已被注册，请更换手机号注册");
                                }

                                protected void onResult(String message) {
                                    // Counts down from 59 seconds, once per second
                                    Function countdownMapper = (Function)(new CountdownMapper(59L));
                                    // interval(0, 1s) emits ticks 0, 1, 2 and so on, starting at
                                    // once. take(59) stops after tick 58, and CountdownMapper(59)
                                    // turns each tick into 59 minus the tick. So the label shows
                                    // 59 down to 1 over about 58 seconds before onComplete runs.
                                    // observeOn moves delivery to the main thread, where the view
                                    // model is updated. onBackpressureBuffer holds ticks that
                                    // arrive before they are requested.
                                    Flowable.interval(0L, 1L, TimeUnit.SECONDS).onBackpressureBuffer().take(59L).map(countdownMapper).observeOn(AndroidSchedulers.mainThread()).subscribe((Subscriber)(new Subscriber() {
                                        @Override
                                        public void onNext(Object value) {
                                            showCountdown((Long)value);
                                        }


                                        public void showCountdown(Long seconds) {
                                            // Colors the first three characters blue. For 59 that
                                            // is "59s", but for 9 it is "9s" plus the next
                                            // character, since the span length does not follow the
                                            // digit count.
                                            SpannableString spannableString = new SpannableString((seconds + "s后重新获取"));
                                            spannableString.setSpan(new ForegroundColorSpan(WelcomeToSingUpActivity.this.getResources().getColor(R.color.blue)), 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                            WelcomeToSingUpActivity.this.getViewModel().setGetCode(spannableString);
                                        }

                                        @Override
                                        public void onError(Throwable error) {
                                            // Only prints the error; the label and the disabled
                                            // button are left unchanged.
                                            if (error != null) {
                                                error.printStackTrace();
                                            }

                                        }

                                        @Override
                                        public void onComplete() {
                                            // Restores the default label and re-enables the phone
                                            // text so the user can ask for a code again.
                                            WelcomeToSingUpActivity.this.getViewModel().setGetCode(WelcomeToSingUpActivity.this.getResources().getString(R.string.Get_phone_verification_code));
                                            WelcomeSignUpBaseBinding currentBinding = (WelcomeSignUpBaseBinding)WelcomeToSingUpActivity.this.getBinding();
                                            if (currentBinding != null) {
                                                TextView codeButton = currentBinding.mPhoneText;
                                                if (codeButton != null) {
                                                    codeButton.setEnabled(true);
                                                }
                                            }

                                            // The stored subscription has already completed at
                                            // this point, so cancelling it has no further effect
                                            // on this countdown.
                                            Subscription currentSubscription = WelcomeToSingUpActivity.this.getSubscription();
                                            if (currentSubscription != null) {
                                                currentSubscription.cancel();
                                            }

                                        }

                                        @Override
                                        public void onSubscribe(Subscription s) {
                                            // Disables the phone text before any tick arrives, so
                                            // repeated taps cannot start a second countdown while
                                            // this one runs.
                                            WelcomeSignUpBaseBinding currentBinding = (WelcomeSignUpBaseBinding)WelcomeToSingUpActivity.this.getBinding();
                                            if (currentBinding != null) {
                                                TextView codeButton = currentBinding.mPhoneText;
                                                if (codeButton != null) {
                                                    codeButton.setEnabled(false);
                                                }
                                            }

                                            // Stored before requesting so that the SMS failure
                                            // handler below can cancel this countdown.
                                            WelcomeToSingUpActivity.this.setSubscription(s);


                                            if (s != null) {
                                                // Requests without bound. Without a request, the
                                                // upstream would deliver no ticks to onNext and the
                                                // label would never change.
                                                s.request(Long.MAX_VALUE);
                                            }

                                            // The SMS is requested only after the countdown has
                                            // subscribed and stored its Subscription, so the
                                            // failure handler can find it.
                                            ApiClient.getInstance().sendMessage(WelcomeToSingUpActivity.this.getViewModel().getUserName(), "").compose(RxSchedulers.applySchedulers()).compose(RxSchedulers.handleResult()).subscribeWith((Observer)(new BaseObserver() {
                                                @Override
                                                public void onSuccess(Object result) {
                                                    this.onResult((String)result);
                                                }

                                                @Override
                                                protected void onFailure(Throwable ex, boolean isNetWorkError) {
                                                    // On SMS failure, undoes the countdown: default
                                                    // label, enabled button, and cancelled ticks. After
                                                    // the cancel, onComplete does not run for this
                                                    // countdown.
                                                    WelcomeToSingUpActivity.this.getViewModel().setGetCode(WelcomeToSingUpActivity.this.getResources().getString(R.string.Get_phone_verification_code));
                                                    WelcomeSignUpBaseBinding failedBinding = (WelcomeSignUpBaseBinding)WelcomeToSingUpActivity.this.getBinding();
                                                    if (failedBinding != null) {
                                                        TextView failedButton = failedBinding.mPhoneText;
                                                        if (failedButton != null) {
                                                            failedButton.setEnabled(true);
                                                        }
                                                    }

                                                    Subscription failedSubscription = WelcomeToSingUpActivity.this.getSubscription();
                                                    if (failedSubscription != null) {
                                                        failedSubscription.cancel();
                                                    }

                                                }

                                                // Success takes no action here; the running
                                                // countdown is the visible result.
                                                protected void onResult(String message) {
                                                }
                                            }));
                                        }
                                    }));

                                }
                            }));
                        }
                    }
                }));
            }
        }

        binding = (WelcomeSignUpBaseBinding)this.getBinding();
        if (binding != null) {
            ImageView agreeCheck = binding.mAgreeCheck;
            if (agreeCheck != null) {
                agreeCheck.setOnClickListener((new View.OnClickListener() {
                    @Override
                    public final void onClick(View it) {
                        // Toggles the pact flag, the same flag the agreement dialog sets
                        // explicitly to true or false.
                        WelcomeToSingUpActivity.this.getViewModel().setPact(!WelcomeToSingUpActivity.this.getViewModel().isPact());
                    }
                }));
            }
        }

    }

    /**
     * Static helpers that forward to the given activity's own methods.
     */
    public static final void goBack(WelcomeToSingUpActivity activity) {
        activity.finishWithAnim();
    }

    public static final Activity getHostActivity(WelcomeToSingUpActivity activity) {
        return activity.getHostActivity();
    }

    public static final WelcomeSignUpBaseBinding getViewBinding(WelcomeToSingUpActivity activity) {
        return (WelcomeSignUpBaseBinding)activity.getBinding();
    }

    /**
     * Creates the view model up front so the field is non-null before initView and initData use
     * it.
     */
    public WelcomeToSingUpActivity() {
        this.viewModel = new WelcomeSingUpVM();
    }
}
