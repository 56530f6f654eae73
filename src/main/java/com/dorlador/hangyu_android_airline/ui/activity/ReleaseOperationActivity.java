/*
 * Shows an operational hosting demand passed in the intent and sends it to the server, either as a
 * draft or as a release. initView copies the demand into a ReleaseOperaVm bound to the layout.
 * Every request reads its fields from that view model together with the stored user id and token.
 * Cancel saves a draft and opens OperationCommissionActivity for the demand id. Confirm releases
 * the demand, first going through a payment-password check and dialog when the publish flag is
 * set. Each request goes through the RxSchedulers transformers, and only onSuccess acts, casting
 * the result to a String.
 */
package com.dorlador.hangyu_android_airline.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.dorlador.hangyu_android_airline.R;
import com.dorlador.hangyu_android_airline.databinding.ReleaseOperationBinding;
import com.dorlador.hangyu_android_airline.application.MyApplication;
import com.dorlador.hangyu_android_airline.base.BaseActivity;
import com.dorlador.hangyu_android_airline.api.BaseObserver;
import com.dorlador.hangyu_android_airline.api.ApiClient;
import com.dorlador.hangyu_android_airline.util.RxSchedulers;
import com.dorlador.hangyu_android_airline.util.SpUtils;
import com.dorlador.hangyu_android_airline.util.ToastUtils;
import com.dorlador.hangyu_android_airline.model.databean.DemandDetailBean;
import com.dorlador.hangyu_android_airline.model.vmmodel.ReleaseOperaVm;
import com.dorlador.hangyu_android_airline.ui.widget.IosPayDialog;

public final class ReleaseOperationActivity extends BaseActivity<ReleaseOperationBinding> implements View.OnClickListener {
    /**
     * Read by the click handlers directly and by the nested observers and dialog listener through
     * getViewModel.
     */
    private ReleaseOperaVm viewModel = new ReleaseOperaVm();

    /**
     * Parcelable demand from the intent. When null, the view model keeps its empty fields.
     */
    private DemandDetailBean.ObjBean demand;

    /**
     * Chooses the confirm path: true routes through the payment-password check and dialog before
     * releasing, false releases at once.
     */
    private boolean isPublish;

    /**
     * Static helper the nested callbacks use to reach the host activity for toasts and navigation.
     */
    public static final Activity getActivity(ReleaseOperationActivity activity) {
        return activity.getHostActivity();
    }

    @Override
    public void onClick(View v) {
        if (v == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.bt_cancle:

                // Cancel saves the current form as a draft. It sends the same fixed "2" argument
                // as the release calls, plus the demand id held in the view model.
                ApiClient.getInstance().saveOperationalHostingDraft(SpUtils.getInstance().getString("userid"), viewModel.getContanct(), viewModel.getContanctPhone(), viewModel.getFltnumber(),
                        viewModel.getRemark(), SpUtils.getInstance().getString("userToken"), "2",viewModel.getId())
                        .compose(RxSchedulers.getObservableTransformer())
                        .compose(RxSchedulers.getResultTransformer())
                        .subscribeWith(new BaseObserver() {
                            @Override
                            protected void onFailure(Throwable t, boolean isNetWorkError) {

                            }

                            @Override
                            public void onSuccess(Object o) {
                                handleResult((String) o);
                            }

                            // The draft response text is not read; success alone moves on.
                            // Integer.parseInt needs the view model id to be a numeric string,
                            // which initView sets only when a demand was passed; a null id makes
                            // it throw NumberFormatException.
                            protected void handleResult(String s) {
                                Intent it = new Intent(MyApplication.mActivity, OperationCommissionActivity.class);
                                it.putExtra("demand",Integer.parseInt(ReleaseOperationActivity.this.getViewModel().getId()));
                                ReleaseOperationActivity.this.startIntentWithAnim(MyApplication.mActivity, it);
                            }
                        });
                break;
            case R.id.bt_sure:
                // The publish path makes three calls in a chain: the password availability check,
                // then the dialog, then the release request, each started from the previous step's
                // callback.
                if (isPublish){
                    //提交需求
                    ApiClient.getInstance().validPaymentPasswordAvailability(SpUtils.getInstance().getString("userid"),SpUtils.getInstance().getString("userToken"))
                            .compose(RxSchedulers.getObservableTransformer())
                            .compose(RxSchedulers.getResultTransformer())
                            .subscribeWith(new BaseObserver() {
                                @Override
                                public void onSuccess(Object o) {
                                    handleResult((String) o);
                                }
                                protected void handleResult(String s) {
                                    // Only this exact server message leads to the password dialog.
                                    // Any other result string is shown as a toast, and nothing is
                                    // released.
                                    if (Intrinsics.areEqual(s,"支付密码未锁定")){
                                        IosPayDialog iosPayDialog = new IosPayDialog();
                                        iosPayDialog.show(ReleaseOperationActivity.this.getSupportFragmentManager(),"paypw");
                                        // The listener is attached right after show. The release
                                        // request is sent only when the dialog reports success; a
                                        // false result does nothing further.
                                        iosPayDialog.setPayListener(new IosPayDialog.OnPayResultListener() {
                                            @Override
                                            public final void onPayResult(boolean isSuccess) {
                                                if (isSuccess){
                                                    // Sends the same release request as the non-publish
                                                    // path. Like that path, it carries no demand id,
                                                    // unlike the draft call.
                                                    ApiClient.getInstance().releaseOperationalHosting(SpUtils.getInstance().getString("userid"), ReleaseOperationActivity.this.getViewModel().getContanct(), ReleaseOperationActivity.this.getViewModel().getContanctPhone(), ReleaseOperationActivity.this.getViewModel().getFltnumber(),
                                                            ReleaseOperationActivity.this.getViewModel().getRemark(), SpUtils.getInstance().getString("userToken"), "2")
                                                            .compose(RxSchedulers.getObservableTransformer())
                                                            .compose(RxSchedulers.getResultTransformer())
                                                            .subscribeWith(new BaseObserver() {
                                                                @Override
                                                                protected void onFailure(Throwable t, boolean isNetWorkError) {

                                                                }

                                                                @Override
                                                                public void onSuccess(Object o) {
                                                                    handleResult((String) o);
                                                                }

                                                                protected void handleResult(String s) {
                                                                    // After a published release, the user is taken to
                                                                    // MainActivity with no extras, rather than to the
                                                                    // commission screen.
                                                                    ReleaseOperationActivity.this.startActivityWithAnim(ReleaseOperationActivity.getActivity(ReleaseOperationActivity.this), MainActivity.class,null);
                                                                }
                                                            });
                                                }
                                            }
                                        });
                                    }else {
                                        ToastUtils.show(ReleaseOperationActivity.getActivity(ReleaseOperationActivity.this),s);
                                    }
                                }

                                @Override
                                protected void onFailure(Throwable t, boolean isNetWorkError) {

                                }
                            });

                }else {
                    // Without the publish flag, the release goes out directly with no password
                    // step.
                    ApiClient.getInstance().releaseOperationalHosting(SpUtils.getInstance().getString("userid"), viewModel.getContanct(), viewModel.getContanctPhone(), viewModel.getFltnumber(),
                            viewModel.getRemark(), SpUtils.getInstance().getString("userToken"), "2")
                            .compose(RxSchedulers.getObservableTransformer())
                            .compose(RxSchedulers.getResultTransformer())
                            .subscribeWith(new BaseObserver() {
                                @Override
                                protected void onFailure(Throwable t, boolean isNetWorkError) {

                                }

                                @Override
                                public void onSuccess(Object o) {
                                    handleResult((String) o);
                                }

                                // On success this path, like the draft path, opens
                                // OperationCommissionActivity. It has the same need for a numeric
                                // id in the view model.
                                protected void handleResult(String s) {
                                    Intent it = new Intent(MyApplication.mActivity, OperationCommissionActivity.class);
                                    it.putExtra("demand",Integer.parseInt(ReleaseOperationActivity.this.getViewModel().getId()));
                                    ReleaseOperationActivity.this.startIntentWithAnim(MyApplication.mActivity, it);
                                }
                            });
                }
                break;

            default:
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_release_operation;
    }

    @Override
    protected void initView() {
        // The demand and the publish flag come from the "mdemand" and "ispublis" extras. With no
        // demand, initView returns early, leaving the bound view model empty.
        demand = getIntent().getParcelableExtra("mdemand");
        isPublish = getIntent().getBooleanExtra("ispublis", false);
        if (getBinding() != null) {
            getBinding().setVm(viewModel);
        }
        if (demand == null) {
            return;
        }

        // The early return above means demand is non-null here, so each ternary takes its first
        // branch. The phone field is filled from the demand's IHome value.
        viewModel.setContanct(demand != null ? demand.getContact() : null);
        viewModel.setContanctPhone(demand != null ? demand.getIHome() : null);
        viewModel.setFltnumber(demand != null ? demand.getFltNbr() : null);
        viewModel.setRemark(demand != null ? demand.getRemark() : null);
        // The numeric id is stored as a string because the update call takes it in that form.
        viewModel.setId(demand != null ? String.valueOf(demand.getId()) : null);
    }

    @Override
    protected void initData() {
        if (getBinding() != null) {
            // Both buttons feed onClick, which dispatches on the clicked view's id.
            getBinding().btCancel.setOnClickListener(this);
        }
        if (getBinding() != null) {
            getBinding().btSure.setOnClickListener(this);
        }

    }

    /**
     * Gives the anonymous observers and the dialog listener access to the view model.
     */
    public final ReleaseOperaVm getViewModel() {
        return viewModel;
    }
}
