/*
 * Verifies a phone number with an SMS code, then sends the user on to a follow-up screen. initView
 * fills VerifyPhoneVm from the parcelable "data" extra, and setVerifyType can later tag the flow
 * and fall back to the stored user phone. Tapping send-code starts a one-second countdown. Its
 * subscriber disables the button, requests the SMS and shows the remaining time, then restores the
 * button when the countdown completes or the SMS call fails. The live Subscription is kept in a
 * field so those paths can cancel it. Tapping next submits the code, and on success the change
 * flags and the tag choose the next screen.
 */
package com.dorlador.hangyu_android_airline.ui.activity;

import io.reactivex.Flowable;
import io.reactivex.Observer;

import android.app.Activity;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.orhanobut.logger.Logger;
import com.dorlador.hangyu_android_airline.R;
import com.dorlador.hangyu_android_airline.api.ApiClient;
import com.dorlador.hangyu_android_airline.api.BaseObserver;
import com.dorlador.hangyu_android_airline.base.BaseActivity;
import com.dorlador.hangyu_android_airline.databinding.VerifyPhoneBinding;
import com.dorlador.hangyu_android_airline.model.event.VerifyPhoneEvent;
import com.dorlador.hangyu_android_airline.model.vmmodel.VerifyPhoneVm;
import com.dorlador.hangyu_android_airline.util.RxSchedulers;
import com.dorlador.hangyu_android_airline.util.SpUtils;
import com.dorlador.hangyu_android_airline.util.ToastUtils;

import java.util.concurrent.TimeUnit;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

/**
 * 验证手机
 */
public final class VerifyPhoneActivity
        extends BaseActivity<VerifyPhoneBinding>
        implements View.OnClickListener {

    /**
     * Assigned in onSubscribe and read by the SMS failure and countdown completion handlers; each
     * new countdown overwrites it.
     */
    private Subscription subscription;
    private VerifyPhoneVm viewModel = new VerifyPhoneVm();

    /**
     * Static accessors let the anonymous observers reach this activity's host, its animated finish
     * and its binding.
     */
    public static final Activity hostActivity(VerifyPhoneActivity activity) {
        return activity.getHostActivity();
    }

    public static final void closeActivity(VerifyPhoneActivity activity) {
        activity.finishWithAnim();
    }

    public static final VerifyPhoneBinding bindingOf(VerifyPhoneActivity activity) {
        return activity.getBinding();
    }

    public final VerifyPhoneVm getViewModel() {
        return this.viewModel;
    }

    public final void setSubscription(Subscription subscription) {
        this.subscription = subscription;
    }

    public final Subscription getSubscription() {
        return this.subscription;
    }

    @Override
    public void onClick(View v) {
        // A null view gives a null id, which enters the first branch but matches neither button,
        // so nothing happens.
        Integer verifyId = v != null ? v.getId() : null;
        if (!(verifyId != null && verifyId == R.id.bt_next)) {
            if (verifyId != null && verifyId == R.id.bt_sendcode) {
                // Emits ticks 0, 1, 2 and so on, one per second, starting at once; take(59) stops
                // after tick 58, about 58 seconds in, and onComplete then runs. Each tick passes
                // through CountdownMapper(59) before reaching onNext. onBackpressureBuffer queues
                // ticks instead of signalling a backpressure error, and observeOn moves every
                // callback to the main thread because they all touch views.
                Flowable.interval(0L, 1L, TimeUnit.SECONDS)
                        .onBackpressureBuffer()
                        .take(59L)
                        .map((io.reactivex.functions.Function) new CountdownMapper(59L))
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe((Subscriber) (new Subscriber() {
                                    @Override
                                    public void onError(Throwable throwable) {
                                        if (throwable != null) {
                                            throwable.printStackTrace();
                                        }

                                    }

                                    @Override
                                    public void onNext(Object o) {
                                        updateCountdownText((Long) o);

                                    }

                                    @Override
                                    public void onSubscribe(Subscription subscription) {
                                        // Disabling the button first stops further taps from
                                        // starting a second countdown and SMS request while this
                                        // one runs.
                                        VerifyPhoneBinding binding = VerifyPhoneActivity.bindingOf(VerifyPhoneActivity.this);
                                        if (binding != null) {
                                            TextView sendCodeButton = binding.sendCodeButton;
                                            if (sendCodeButton != null) {
                                                sendCodeButton.setEnabled(false);
                                            }
                                        }

                                        setSubscription(subscription);
                                        if (subscription != null) {
                                            // A Reactive Streams subscriber receives nothing until
                                            // it requests; Long.MAX_VALUE counts as unbounded, so
                                            // every tick is delivered.
                                            subscription.request(Long.MAX_VALUE);
                                        }
                                        Logger.d("  看看   phone  " + getViewModel().getShowPhone());
                                        // The SMS is requested once per countdown, from
                                        // onSubscribe, for showPhone, the same number the code is
                                        // later checked against, with an empty second argument.
                                        ApiClient.getService().sendMessage(getViewModel().getShowPhone(), "").compose(RxSchedulers.newObservableTransformer()).compose(RxSchedulers.getResultTransformer()).subscribeWith((Observer) (new BaseObserver() {
                                            @Override
                                            public void onSuccess(Object o) {
                                                this.handleSuccess((String) o);
                                            }

                                            protected void handleSuccess(String result) {
                                            }

                                            // On a failed send the label and enabled state are
                                            // restored and the countdown is cancelled, so later
                                            // ticks no longer overwrite the restored label.
                                            @Override
                                            protected void onFailure(Throwable exception, boolean isFromNetwork) {
                                                VerifyPhoneBinding binding = VerifyPhoneActivity.bindingOf(VerifyPhoneActivity.this);
                                                if (binding != null) {
                                                    TextView sendCodeButton = binding.sendCodeButton;
                                                    if (sendCodeButton != null) {
                                                        sendCodeButton.setText(VerifyPhoneActivity.this.getResources().getString(R.string.Get_phone_verification_code));
                                                    }
                                                }

                                                binding = VerifyPhoneActivity.bindingOf(VerifyPhoneActivity.this);
                                                if (binding != null) {
                                                    TextView sendCodeButton = binding.sendCodeButton;
                                                    if (sendCodeButton != null) {
                                                        sendCodeButton.setEnabled(true);
                                                    }
                                                }

                                                Subscription current = VerifyPhoneActivity.this.getSubscription();
                                                if (current != null) {
                                                    current.cancel();
                                                }

                                            }
                                        }));

                                    }

                                    @Override
                                    public void onComplete() {
                                        // Runs after the last tick; it restores the original label
                                        // and re-enables the button so a new code can be
                                        // requested.
                                        VerifyPhoneBinding binding = VerifyPhoneActivity.bindingOf(VerifyPhoneActivity.this);
                                        if (binding != null) {
                                            TextView sendCodeButton = binding.sendCodeButton;
                                            if (sendCodeButton != null) {
                                                sendCodeButton.setText(getResources().getString(R.string.Get_phone_verification_code));
                                            }
                                        }

                                        binding = VerifyPhoneActivity.bindingOf(VerifyPhoneActivity.this);
                                        if (binding != null) {
                                            TextView sendCodeButton = binding.sendCodeButton;
                                            if (sendCodeButton != null) {
                                                sendCodeButton.setEnabled(true);
                                            }
                                        }

                                        Subscription current = VerifyPhoneActivity.this.getSubscription();
                                        if (current != null) {
                                            current.cancel();
                                        }

                                    }

                                    public void updateCountdownText(Long aLong) {
                                        // Builds "<n>s后重新获取" (seconds until it can be requested
                                        // again) and colours the first three characters blue: for
                                        // a value of 59 that is "59s", for 5 it is "5s后". The text
                                        // is at least seven characters long, so a span end of 3 is
                                        // always in range.
                                        SpannableString spStr = new SpannableString((aLong + "s后重新获取"));
                                        int color = getResources().getColor(R.color.blue);
                                        spStr.setSpan(new ForegroundColorSpan(color), 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                        VerifyPhoneBinding binding = VerifyPhoneActivity.bindingOf(VerifyPhoneActivity.this);
                                        if (binding != null) {
                                            TextView sendCodeButton = binding.sendCodeButton;
                                            if (sendCodeButton != null) {
                                                sendCodeButton.setText(spStr);
                                            }
                                        }

                                    }
                                }

                        ));

            }
        } else {
            // The code must be non-empty before any request is made.
            if (android.text.TextUtils.isEmpty(this.viewModel.getCode())) {
                ToastUtils.showToast(getHostActivity(), "请填写验证码后提交");
                return;
            }


            // Checks the code against showPhone, the number the SMS went to, and sends the stored
            // userToken with it.
            ApiClient.getService().validCodeForApp(this.viewModel.getShowPhone(), this.viewModel.getCode(), SpUtils.getDefault().getString("userToken")).compose(RxSchedulers.newObservableTransformer()).compose(RxSchedulers.getResultTransformer()).subscribeWith((Observer) (new BaseObserver() {
                @Override
                protected void onFailure(Throwable exception, boolean isFromNetwork) {
                }

                @Override
                public void onSuccess(Object o) {
                    this.handleSuccess((String) o);
                }

                protected void handleSuccess(String result) {
                    // Each check below is a separate if rather than else-if, so every flag that is
                    // set and a matching tag each start their own screen.
                    if (VerifyPhoneActivity.this.getViewModel().isChangePhone()) {
                        VerifyPhoneActivity.this.startActivityWithAnim(VerifyPhoneActivity.hostActivity(VerifyPhoneActivity.this), ReplacePhoneActivity.class, null);
                        VerifyPhoneActivity.closeActivity(VerifyPhoneActivity.this);
                    }

                    if (VerifyPhoneActivity.this.getViewModel().isChangeTrpw()) {
                        VerifyPhoneActivity.this.startActivityWithAnim(VerifyPhoneActivity.hostActivity(VerifyPhoneActivity.this), TransactionPasswordActivity.class, null);
                        VerifyPhoneActivity.closeActivity(VerifyPhoneActivity.this);
                    }

                    String tag = VerifyPhoneActivity.this.viewModel.getMtag();
                    if (tag != null) {
                        // hashCode narrows the case and equals confirms the exact tag, so another
                        // string with the same hash starts nothing; unknown tags fall through
                        // without effect.
                        switch (tag.hashCode()) {
                            case -1811980115:
                                if (tag.equals("FORGET_PASSWORD")) {
                                    // For FORGET_PASSWORD, an event named REPLACE_PASSWORD is
                                    // emitted through Apollo before the login-password screen
                                    // opens; this branch and the next one close with plain
                                    // finish().
                                    com.lorsalix.apollo.core.Apollo.emit("REPLACE_PASSWORD", "aaaa", true);
                                    VerifyPhoneActivity.this.startActivityWithAnim(VerifyPhoneActivity.hostActivity(VerifyPhoneActivity.this), ModifyLoginpwActivity.class, null);

                                    VerifyPhoneActivity.this.finish();

                                }
                                break;
                            case -1061868804:
                                if (tag.equals("TRANSACTION_PASSWORD")) {
                                    VerifyPhoneActivity.this.startActivityWithAnim(VerifyPhoneActivity.hostActivity(VerifyPhoneActivity.this), TransactionPasswordActivity.class, null);

                                    VerifyPhoneActivity.this.finish();
                                }
                        }
                    }
                }
            }));
        }

    }


    @Override
    protected void onResume() {
        super.onResume();
    }


    @Override
    protected void initView() {

        VerifyPhoneBinding binding = getBinding();
        if (binding != null) {
            binding.setViewModel(this.viewModel);
        }

        // The values cross over: the event's showphone goes to phone and its phone goes to
        // showPhone, and showPhone is what sendMessage and validCodeForApp receive. Without the
        // extra, nothing is set here.
        VerifyPhoneEvent event = (VerifyPhoneEvent) getIntent().getParcelableExtra("data");
        if (event != null) {
            this.viewModel.setPhone(event.getShowphone());
            this.viewModel.setShowPhone(event.getPhone());
            this.viewModel.setChangePhone(event.isChangphone());
            this.viewModel.setChangeTrpw(event.isChangTrpw());
        }

    }

    @Override
    protected void initData() {

        // Both buttons use this activity as their listener; onClick tells them apart by id.
        VerifyPhoneBinding binding = getBinding();
        if (binding != null) {
            TextView nextButton = binding.nextButton;
            if (nextButton != null) {
                nextButton.setOnClickListener(this);
            }
        }

        binding = getBinding();
        if (binding != null) {
            TextView codeButton = binding.sendCodeButton;
            if (codeButton != null) {
                codeButton.setOnClickListener(this);
            }
        }

    }

    /**
     * Stores the flow tag that the success handler switches on, and sets forgetpw only for
     * FORGET_PASSWORD; a showPhone already taken from the intent is kept.
     */
    public final void setVerifyType(String message) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(message, "message");
        this.viewModel.setMtag(message);
        // These flows carry no phone, so the code is sent to and checked for the signed-in phone.
        if (TextUtils.isEmpty(this.viewModel.getShowPhone())) {
            this.viewModel.setShowPhone(SpUtils.getDefault().getString("User_Phone"));
        }
        if (kotlin.jvm.internal.Intrinsics.areEqual(message, "FORGET_PASSWORD")) {
            this.viewModel.setForgetpw(true);
        }

    }

    /**
     * Changes only phone; showPhone, the value sent to the server, stays as it was.
     */
    public final void updatePhone(String message) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(message, "message");
        this.viewModel.setPhone(message);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_verify_phone;
    }

}
