/*
 * Shows one response plan for a demand and lets the user act on it according to the plan's
 * progress codes. The launching intent supplies a PlanDetailEvent with the demand and plan ids,
 * and initView and onResume pass them to loadPlanDetail. That method's observer stores the
 * returned PlanDetailBean, binds it, fills the time fields and calls updateButtons. updateButtons
 * writes labels onto the two bottom buttons, and onClick later reads those same labels back to
 * pick a request or screen; withdraw, reject and confirm ask first through IosMakesureDialog and
 * finish the activity on success. The tab bar's right action opens a contact dialog for messaging
 * or dialling the other party.
 */
package com.dorlador.hangyu_android_airline.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import com.dorlador.hangyu_android_airline.R;
import com.dorlador.hangyu_android_airline.api.AirlineApi;
import com.dorlador.hangyu_android_airline.api.ApiClient;
import com.dorlador.hangyu_android_airline.api.BaseObserver;
import com.dorlador.hangyu_android_airline.application.MyApplication;
import com.dorlador.hangyu_android_airline.base.BaseActivity;
import com.dorlador.hangyu_android_airline.databinding.PlanDetailBinding4;
import com.dorlador.hangyu_android_airline.model.databean.PlanDetailBean;
import com.dorlador.hangyu_android_airline.model.event.EditPlanEvent;
import com.dorlador.hangyu_android_airline.model.event.MessageEvent;
import com.dorlador.hangyu_android_airline.model.event.PlanDetailEvent;
import com.dorlador.hangyu_android_airline.ui.widget.IosContactDialog;
import com.dorlador.hangyu_android_airline.ui.widget.IosMakesureDialog;
import com.dorlador.hangyu_android_airline.ui.widget.MyTabbar;
import com.dorlador.hangyu_android_airline.util.RxSchedulers;
import com.dorlador.hangyu_android_airline.util.SpUtils;
import com.dorlador.hangyu_android_airline.util.ToastUtils;

import java.util.List;

/**
 * initData registers this activity as the click listener of both bottom buttons, so one onClick
 * serves both and tells them apart by view id.
 */
public final class ProgramDetailsActivity extends BaseActivity<PlanDetailBinding4> implements View.OnClickListener {

    /**
     * Ids taken from the launching intent's "plandetail" extra; it stays null without that extra,
     * and onResume then ends in throwNpe.
     */
    private PlanDetailEvent planEvent;
    /**
     * Latest PlanDetailBean returned by the server; null until the first request succeeds, so
     * every reader checks it before use.
     */
    private PlanDetailBean planDetail;
    /**
     * Taken from the "isshow" extra, default false; when true the loaded plan's seating is blanked
     * before it is bound.
     */
    private boolean showMode;
    /**
     * Demand id kept as text for the intents that open the edit and options screens; it is only
     * filled in when initView finds an event.
     */
    private String demandid = "";

    public final PlanDetailEvent getPlanEvent() {
        return this.planEvent;
    }

    public final void setPlanDetail(PlanDetailBean planDetail) {
        this.planDetail = planDetail;
    }

    public final PlanDetailBean getPlanDetail() {
        return this.planDetail;
    }

    public final boolean isShowMode() {
        return this.showMode;
    }

    @Override
    protected void initView() {
        // Binds whatever planDetail holds at this point, which is null unless setPlanDetail ran
        // earlier, so the layout shows its empty state until the request returns.
        PlanDetailBinding4 binding = getBinding();
        if (binding != null) {
            binding.setPlanDetail(this.planDetail);
        }

        this.showMode = getIntent().getBooleanExtra("isshow", false);
        PlanDetailEvent event = getIntent().getParcelableExtra("plandetail");
        if (event != null) {
            this.demandid = String.valueOf(event.getDemandid());
            this.planEvent = event;
            PlanDetailEvent currentEvent = this.planEvent;
            Integer planId = null;
            Integer demandId;
            if (currentEvent != null) {
                demandId = currentEvent.getDemandid();
            } else {
                demandId = null;
            }
            // Both ids must be present: a missing demand id here, or a missing plan id below, ends
            // in throwNpe before any request is made.
            if (demandId == null) {
                Intrinsics.throwNpe();
            }

            int demandValue = demandId;
            PlanDetailEvent currentEvent1 = this.planEvent;
            if (currentEvent1 != null) {
                planId = currentEvent1.getPlanid();
            }
            if (planId == null) {
                Intrinsics.throwNpe();
            }

            // First detail request; onResume makes the same call, so the detail is fetched again
            // each time the screen returns to the foreground.
            this.loadPlanDetail(demandValue, planId);
        }
    }

    /**
     * Requests the plan detail for the given ids with the stored "userToken", runs the call
     * through RxSchedulers' transformers and hands the result to InnerObserver. On success the
     * observer writes the result into planDetail, the binding and the buttons; failures reach an
     * empty onFailure and change nothing on screen.
     */
    private final void loadPlanDetail(int demandid, int planid) {
        // Observer for one detail request; it reaches the activity's state through the outer
        // instance's accessors and the static helpers at the end of the class.
        final class InnerObserver extends BaseObserver {
            InnerObserver() {
            }

            @Override
            public void onSuccess(Object data) {
                // The response arrives as Object and is cast to PlanDetailBean before any field is
                // read.
                bindDetail((PlanDetailBean) data);
            }

            protected void bindDetail(PlanDetailBean data) {
                // In show mode the seating value is replaced by an empty string before binding, so
                // it is displayed blank; being non-null, it also keeps the seating-is-null branch
                // below from running.
                if (ProgramDetailsActivity.this.isShowMode() && data != null) {
                    PlanDetailBean.PlanBean plan = data.getPlan();
                    if (plan != null) {
                        plan.setSeating("");
                    }
                }

                // Stored first because the steps below read the plan back through getPlanDetail
                // rather than through data.
                ProgramDetailsActivity.this.setPlanDetail(data);
                // Bound again after storing so the data-binding layout reflects the new plan.
                PlanDetailBinding4 binding = ProgramDetailsActivity.getBinding(ProgramDetailsActivity.this);
                if (binding != null) {
                    binding.setPlanDetail(ProgramDetailsActivity.this.getPlanDetail());
                }

                // map the airline type code to its display text
                PlanDetailBean detail = ProgramDetailsActivity.this.getPlanDetail();
                PlanDetailBean.PlanBean detailPlan = detail != null ? detail.getPlan() : null;
                String airlineType = detailPlan != null ? detailPlan.getAirlineType() : null;
                // Only codes "0", "1" and "2" receive a label; any other or missing code leaves
                // airlineTypeStr as the server sent it.
                if (Intrinsics.areEqual(airlineType, "0")) {
                    if (detailPlan != null) {
                        detailPlan.setAirlineTypeStr("全服务航空");
                    }
                } else if (Intrinsics.areEqual(airlineType, "1")) {
                    if (detailPlan != null) {
                        detailPlan.setAirlineTypeStr("低成本航空");
                    }
                } else if (Intrinsics.areEqual(airlineType, "2")) {
                    if (detailPlan != null) {
                        detailPlan.setAirlineTypeStr("都接受");
                    }
                }

                ProgramDetailsActivity activity = ProgramDetailsActivity.this;
                // A null response ends here with throwNpe, before updateButtons dereferences it.
                if (data == null) {
                    Intrinsics.throwNpe();
                }

                // Runs before the time fields are filled, so an exception while splitting times
                // below does not stop the buttons from being set.
                activity.updateButtons(data);
                PlanDetailBean.PlanBean dataPlan = data.getPlan();
                // The time list chooses the layout: null hides both time rows; two or three
                // entries fill four fields; four or more fill eight. A list with zero or one entry
                // matches no branch and leaves the fields untouched.
                List<String> times;
                if (dataPlan != null) {
                    times = dataPlan.getTimeList();
                } else {
                    times = null;
                }

                // The binding is fetched again here; when it is null, no time field or label is
                // changed, though the plan data above was still stored.
                PlanDetailBinding4 timeBinding = ProgramDetailsActivity.getBinding(ProgramDetailsActivity.this);
                if (times == null) {
                    if (timeBinding != null) {
                        if (timeBinding.time1Layout != null) {
                            timeBinding.time1Layout.setVisibility(View.GONE);
                        }
                        if (timeBinding.time2Layout != null) {
                            timeBinding.time2Layout.setVisibility(View.GONE);
                        }
                    }

                    // With no times and no seating, the labels switch to schedule wording:
                    // seatText shows the days value and tagText the time requirements.
                    if ((dataPlan != null ? dataPlan.getSeating() : null) == null) {
                        if (timeBinding != null) {
                            if (timeBinding.typeText != null) {
                                timeBinding.typeText.setText("班期");
                            }
                            if (timeBinding.requirementText != null) {
                                timeBinding.requirementText.setText("时刻要求 ");
                            }
                            if (timeBinding.seatText != null) {
                                timeBinding.seatText.setText(dataPlan != null ? dataPlan.getDays() : null);
                            }
                            if (timeBinding.tagText != null) {
                                timeBinding.tagText.setText(
                                        String.valueOf(dataPlan != null ? dataPlan.getTimeRequirements() : null));
                            }
                        }

                        PlanDetailBean currentDetail = ProgramDetailsActivity.this.getPlanDetail();
                        if (currentDetail != null) {
                            PlanDetailBean.PlanBean currentPlan = currentDetail.getPlan();
                            if (currentPlan != null) {
                                currentPlan.setTimeRequirements(dataPlan != null ? dataPlan.getTimeRequirements() : null);
                            }
                        }
                    }
                } else if (times.size() >= 2 && times.size() < 4) {
                    String time1 = times.get(0);
                    String time2 = times.get(1);
                    List<String> parts1 = StringsKt.split(time1, new String[]{"-"}, false, 0);
                    List<String> parts2 = StringsKt.split(time2, new String[]{"-"}, false, 0);
                    if (timeBinding != null) {
                        // The first entry's parts go to time1Text and time4Text in order, while
                        // the second entry is written in reverse: part 1 to time5Text, part 0 to
                        // time8Text.
                        if (timeBinding.time1Text != null) {
                            timeBinding.time1Text.setText(parts1.get(0));
                        }
                        if (timeBinding.time4Text != null) {
                            timeBinding.time4Text.setText(parts1.get(1));
                        }
                        if (timeBinding.time5Text != null) {
                            timeBinding.time5Text.setText(parts2.get(1));
                        }
                        if (timeBinding.time8Text != null) {
                            timeBinding.time8Text.setText(parts2.get(0));
                        }
                    }
                } else if (times.size() >= 4) {
                    String time1 = times.get(0);
                    String time2 = times.get(1);
                    String time3 = times.get(2);
                    String time4 = times.get(3);
                    List<String> parts1 = StringsKt.split(time1, new String[]{"-"}, false, 0);
                    List<String> parts2 = StringsKt.split(time2, new String[]{"-"}, false, 0);
                    List<String> parts3 = StringsKt.split(time3, new String[]{"-"}, false, 0);
                    List<String> parts4 = StringsKt.split(time4, new String[]{"-"}, false, 0);
                    // Entry 1 fills time1Text and fromText, entry 2 fills toText and time4Text,
                    // entry 4 fills dateText (part 0) and time5Text (part 1), and entry 3 fills
                    // time8Text (part 0) and dayText (part 1). Example: with entry 4
                    // "20:00-22:00", dateText shows 20:00 and time5Text 22:00.
                    if (timeBinding != null) {
                        if (timeBinding.time1Text != null) {
                            timeBinding.time1Text.setText(parts1.get(0));
                        }
                        if (timeBinding.fromText != null) {
                            timeBinding.fromText.setText(parts1.get(1));
                        }
                        if (timeBinding.toText != null) {
                            timeBinding.toText.setText(parts2.get(0));
                        }
                        if (timeBinding.time4Text != null) {
                            timeBinding.time4Text.setText(parts2.get(1));
                        }
                        if (timeBinding.time5Text != null) {
                            timeBinding.time5Text.setText(parts4.get(1));
                        }
                        if (timeBinding.dateText != null) {
                            timeBinding.dateText.setText(parts4.get(0));
                        }
                        if (timeBinding.dayText != null) {
                            timeBinding.dayText.setText(parts3.get(1));
                        }
                        if (timeBinding.time8Text != null) {
                            timeBinding.time8Text.setText(parts3.get(0));
                        }
                    }
                }
            }

            /**
             * On failure nothing runs: planDetail, the binding and the buttons keep their previous
             * state.
             */
            @Override
            protected void onFailure(Throwable e, boolean isNetworkError) {
            }
        }

        // subscribeWith returns the observer it was given, which is why the cast to InnerObserver
        // holds.
        InnerObserver subscriber = (InnerObserver) ApiClient.getApi()
                .responsePlanDetailForApp(planid, SpUtils.getInstance().getString("userToken"), demandid)
                .compose(RxSchedulers.getObservableTransformer()).compose(RxSchedulers.handleResult())
                .subscribeWith(new InnerObserver());
    }

    /**
     * The view id picks the button and the button's current text picks the action, so every label
     * tested here must match exactly what updateButtons writes. A null view, another id or an
     * unlisted label does nothing.
     */
    @Override
    public void onClick(View view) {
        Integer id;
        if (view != null) {
            id = view.getId();
        } else {
            id = null;
        }

        if (id != null && id == R.id.bt_cancle) {
            PlanDetailBinding4 binding = getBinding();
            TextView cancelButton;
            CharSequence text;
            if (binding != null && (cancelButton = binding.cancelButton) != null) {
                text = cancelButton.getText();
            } else {
                text = null;
            }

            // Withdraw asks for confirmation first; only the dialog's sure button sends the
            // request.
            if (Intrinsics.areEqual(text, "撤回方案")) {
                com.orhanobut.logger.Logger.d("  进入这里了吗 ");
                final IosMakesureDialog withdrawDialog = new IosMakesureDialog("确认撤回此方案？", "确认");
                withdrawDialog.show(getSupportFragmentManager(), "chehui");
                withdrawDialog.setCancelListener(new DismissClickListener(withdrawDialog));
                withdrawDialog.setSureListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View sureView) {
                        AirlineApi api = ApiClient.getApi();
                        PlanDetailBean detail = ProgramDetailsActivity.this.getPlanDetail();
                        PlanDetailBean.PlanBean plan;
                        Integer planId;
                        // The plan id comes from the loaded planDetail; if nothing has loaded yet,
                        // String.valueOf turns the null Integer into the text "null", which is
                        // what gets sent.
                        if (detail != null && (plan = detail.getPlan()) != null) {
                            planId = plan.getId();
                        } else {
                            planId = null;
                        }

                        // Withdraw request carries the plan id as text and the saved "userToken",
                        // passing through applySchedulers and handleResult before the observer
                        // sees it.
                        api.withdrawingResponsePlanByAirportForApp(String.valueOf(planId),
                                SpUtils.getInstance().getString("userToken"))
                                .compose(RxSchedulers.applySchedulers()).compose(RxSchedulers.handleResult())
                                .subscribeWith(new BaseObserver() {
                                    @Override
                                    public void onSuccess(Object data) {
                                        handleSuccess((String) data);
                                    }

                                    // On success it toasts, closes the dialog, then calls
                                    // reloadDetail, which finishes this activity through
                                    // finishWithAnim.
                                    protected void handleSuccess(String message) {
                                        ToastUtils.show(ProgramDetailsActivity.getHostActivity(ProgramDetailsActivity.this),
                                                "撤回成功！");
                                        withdrawDialog.dismiss();
                                        ProgramDetailsActivity.reloadDetail(ProgramDetailsActivity.this);
                                    }

                                    // On failure the dialog stays open and nothing is reported to
                                    // the user from here.
                                    @Override
                                    protected void onFailure(Throwable e, boolean isNetworkError) {
                                    }
                                });
                    }
                });
            } else if (Intrinsics.areEqual(text, "拒绝并撤回")) {
                final IosMakesureDialog rejectDialog = new IosMakesureDialog("您将拒绝并撤回此方案，请确认无误", "确认");
                rejectDialog.show(getSupportFragmentManager(), "jujue");
                rejectDialog.setCancelListener(new DismissClickListener(rejectDialog));
                rejectDialog.setSureListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View sureView) {
                        AirlineApi api = ApiClient.getApi();
                        PlanDetailEvent event = ProgramDetailsActivity.this.getPlanEvent();
                        api.responderRefuseDAndWithDrawForApp(
                                String.valueOf(event != null ? Integer.valueOf(event.getPlanid()) : null),
                                SpUtils.getInstance().getString("userToken"))
                                .compose(RxSchedulers.applySchedulers()).compose(RxSchedulers.handleResult())
                                .subscribeWith(new BaseObserver() {
                                    @Override
                                    public void onSuccess(Object data) {
                                        handleSuccess((String) data);
                                    }

                                    // Unlike withdraw, success shows no toast; it only closes the
                                    // dialog and finishes the activity through reloadDetail.
                                    protected void handleSuccess(String message) {
                                        rejectDialog.dismiss();
                                        ProgramDetailsActivity.reloadDetail(ProgramDetailsActivity.this);
                                    }

                                    @Override
                                    protected void onFailure(Throwable e, boolean isNetworkError) {
                                    }
                                });
                    }
                });
            } else if (Intrinsics.areEqual(text, "撤销选定")) {
                AirlineApi api = ApiClient.getApi();
                Integer planId = null;
                // As with withdraw, an unloaded planDetail leaves planId null and the request
                // carries the text "null".
                PlanDetailBean detail = this.planDetail;
                if (detail != null) {
                    PlanDetailBean.PlanBean plan = detail.getPlan();
                    if (plan != null) {
                        planId = plan.getId();
                    }
                }

                api.consoleConfirmPlanForApp(String.valueOf(planId), SpUtils.getInstance().getString("userToken"))
                        .compose(RxSchedulers.applySchedulers()).compose(RxSchedulers.handleResult())
                        .subscribeWith(new BaseObserver() {
                            @Override
                            public void onSuccess(Object data) {
                                handleSuccess((String) data);
                            }

                            // Shows the server's returned text as a toast, then opens
                            // MyDemandDetailsActivity with this demand's id; this activity is not
                            // finished here.
                            protected void handleSuccess(String message) {
                                ToastUtils.show(ProgramDetailsActivity.getHostActivity(ProgramDetailsActivity.this), message);
                                Intent intent = new Intent(ProgramDetailsActivity.getHostActivity(ProgramDetailsActivity.this),
                                        MyDemandDetailsActivity.class);
                                PlanDetailEvent event = ProgramDetailsActivity.this.getPlanEvent();
                                intent.putExtra("demandid",
                                        String.valueOf(event != null ? Integer.valueOf(event.getDemandid()) : null));
                                ProgramDetailsActivity.this.startIntentWithAnim(
                                        ProgramDetailsActivity.getHostActivity(ProgramDetailsActivity.this), intent);
                            }

                            @Override
                            protected void onFailure(Throwable e, boolean isNetworkError) {
                            }
                        });
            }
        } else if (id != null && id == R.id.bt_sure) {
            PlanDetailBinding4 binding = getBinding();
            TextView sureButton;
            CharSequence text;
            if (binding != null && (sureButton = binding.sureButton) != null) {
                text = sureButton.getText();
            } else {
                text = null;
            }

            // Re-edit opens CapacityDemandActivity1 with an EditPlanEvent built from planDetail.
            // The ids go through String.valueOf, so any missing id becomes the text "null", while
            // responseProgress is passed as-is and may stay null.
            if (Intrinsics.areEqual(text, "重新编辑")) {
                Intent intent = new Intent(getHostActivity(), CapacityDemandActivity1.class);
                EditPlanEvent editEvent = new EditPlanEvent();
                editEvent.setDemandid(this.demandid);
                PlanDetailBean detail = this.planDetail;
                PlanDetailBean.PlanBean plan;
                Integer planId;
                if (detail != null && (plan = detail.getPlan()) != null) {
                    planId = plan.getId();
                } else {
                    planId = null;
                }
                editEvent.setPlanid(String.valueOf(planId));

                PlanDetailBean detail1 = this.planDetail;
                PlanDetailBean.PlanBean plan1;
                Integer responseId;
                if (detail1 != null && (plan1 = detail1.getPlan()) != null) {
                    responseId = plan1.getResponseId();
                } else {
                    responseId = null;
                }
                editEvent.setResponseId(String.valueOf(responseId));

                PlanDetailBean detail2 = this.planDetail;
                PlanDetailBean.PlanBean plan2;
                Integer employeeId;
                if (detail2 != null && (plan2 = detail2.getPlan()) != null) {
                    employeeId = plan2.getResponseEmployeeId();
                } else {
                    employeeId = null;
                }
                editEvent.setEmployeeId(String.valueOf(employeeId));

                String responseProgress = null;
                PlanDetailBean detail3 = this.planDetail;
                if (detail3 != null) {
                    PlanDetailBean.PlanBean plan3 = detail3.getPlan();
                    if (plan3 != null) {
                        responseProgress = plan3.getResponseProgress();
                    }
                }
                editEvent.setResponseProgress(responseProgress);
                // The event travels as a Parcelable under "edit", together with the boolean
                // "reedit" set to true.
                intent.putExtra("edit", (Parcelable) editEvent);
                intent.putExtra("reedit", true);
                this.startIntentWithAnim(getHostActivity(), intent);
            } else if (Intrinsics.areEqual(text, "确认方案")) {
                final IosMakesureDialog confirmDialog = new IosMakesureDialog("确认方案并生产订单", "确认");
                confirmDialog.show(getSupportFragmentManager(), "quren");
                confirmDialog.setCancelListener(new DismissClickListener(confirmDialog));
                confirmDialog.setSureListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View sureView) {
                        AirlineApi api = ApiClient.getApi();
                        PlanDetailEvent event = ProgramDetailsActivity.this.getPlanEvent();
                        api.responderConfirmationScheme(
                                String.valueOf(event != null ? Integer.valueOf(event.getPlanid()) : null),
                                SpUtils.getInstance().getString("userToken"))
                                .compose(RxSchedulers.applySchedulers()).compose(RxSchedulers.handleResult())
                                .subscribeWith(new BaseObserver() {
                                    @Override
                                    public void onSuccess(Object data) {
                                        handleSuccess((String) data);
                                    }

                                    protected void handleSuccess(String message) {
                                        confirmDialog.dismiss();
                                        ProgramDetailsActivity.reloadDetail(ProgramDetailsActivity.this);
                                    }

                                    @Override
                                    protected void onFailure(Throwable e, boolean isNetworkError) {
                                    }
                                });
                    }
                });
            } else if (Intrinsics.areEqual(text, "选择该方案")) {
                Intent intent = new Intent(getHostActivity(), OptionsActivity1.class);
                intent.putExtra("plan", (Parcelable) this.planDetail);
                intent.putExtra("demandid", this.demandid);
                this.startIntentWithAnim(getHostActivity(), intent);
            } else if (Intrinsics.areEqual(text, "重新编辑该方案")) {
                Intent intent = new Intent(getHostActivity(), OptionsActivity1.class);
                intent.putExtra("plan", (Parcelable) this.planDetail);
                intent.putExtra("demandid", this.demandid);
                intent.putExtra("ischange", true);
                this.startIntentWithAnim(getHostActivity(), intent);
            }
        }
    }

    @Override
    protected void initData() {
        PlanDetailBinding4 binding1 = getBinding();
        if (binding1 != null) {
            TextView cancelButton = binding1.cancelButton;
            if (cancelButton != null) {
                cancelButton.setOnClickListener(this);
            }
        }

        PlanDetailBinding4 binding2 = getBinding();
        if (binding2 != null) {
            TextView sureButton = binding2.sureButton;
            if (sureButton != null) {
                sureButton.setOnClickListener(this);
            }
        }

        PlanDetailBinding4 binding3 = getBinding();
        if (binding3 != null) {
            MyTabbar tabbar = binding3.tabbar;
            if (tabbar != null) {
                tabbar.setRightClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        // A new contact dialog is created on each tap; both of its handlers
                        // dismiss it before acting.
                        final IosContactDialog contactDialog = new IosContactDialog();
                        contactDialog.show(ProgramDetailsActivity.this.getSupportFragmentManager(), "contac");

                        contactDialog.setMessageListener(new View.OnClickListener() {
                            @Override
                            public final void onClick(View messageView) {
                                contactDialog.dismiss();
                                // The chat screen is started through MyApplication.mActivity
                                // rather than through this activity.
                                Intent detailIntent = new Intent(MyApplication.mActivity, MessageDeatilActivity.class);
                                MessageEvent event = new MessageEvent();
                                String userId = SpUtils.getInstance().getString("userid");
                                // The stored "userid" must parse as an int; otherwise parseInt
                                // throws NumberFormatException and the chat screen is not opened.
                                event.setFromNameId(Integer.parseInt(userId));

                                PlanDetailBean detail = ProgramDetailsActivity.this.getPlanDetail();
                                String otherProgress = null;
                                PlanDetailBean.PlanBean plan;
                                Integer chatEmployeeId;
                                if (detail != null && (plan = detail.getPlan()) != null) {
                                    chatEmployeeId = plan.getChatEmployeeId();
                                } else {
                                    chatEmployeeId = null;
                                }
                                // The chat partner id and, below, the plan id are required; when
                                // either is missing, throwNpe ends the handler after the dialog is
                                // already closed.
                                if (chatEmployeeId == null) {
                                    Intrinsics.throwNpe();
                                }
                                event.setToNameId(chatEmployeeId);

                                PlanDetailEvent planEvent = ProgramDetailsActivity.this.getPlanEvent();
                                Integer planId;
                                if (planEvent != null) {
                                    planId = planEvent.getPlanid();
                                } else {
                                    planId = null;
                                }
                                if (planId == null) {
                                    Intrinsics.throwNpe();
                                }
                                event.setResponsePlanId(planId);

                                PlanDetailBean detail2 = ProgramDetailsActivity.this.getPlanDetail();
                                PlanDetailBean.PlanBean plan2;
                                String contactName;
                                if (detail2 != null && (plan2 = detail2.getPlan()) != null) {
                                    contactName = plan2.getChatEmployeeName();
                                } else {
                                    contactName = null;
                                }
                                event.setContactName(contactName);

                                PlanDetailBean detail3 = ProgramDetailsActivity.this.getPlanDetail();
                                PlanDetailBean.PlanBean plan3;
                                String responseProgress;
                                if (detail3 != null && (plan3 = detail3.getPlan()) != null) {
                                    responseProgress = plan3.getResponseProgress();
                                } else {
                                    responseProgress = null;
                                }

                                // messages can be sent while the response progress is "1" or "0"
                                if (!Intrinsics.areEqual(responseProgress, "1")) {
                                    PlanDetailBean detail4 = ProgramDetailsActivity.this.getPlanDetail();
                                    if (detail4 != null) {
                                        PlanDetailBean.PlanBean plan4 = detail4.getPlan();
                                        if (plan4 != null) {
                                            otherProgress = plan4.getResponseProgress();
                                        }
                                    }
                                    // Any value other than "1" or "0", including null, disables
                                    // sending; for example, progress "6" gives canSend false.
                                    if (!Intrinsics.areEqual(otherProgress, "0")) {
                                        event.setCanSend(false);
                                    } else {
                                        event.setCanSend(true);
                                    }
                                } else {
                                    event.setCanSend(true);
                                }
                                detailIntent.putExtra("message", (Parcelable) event);
                                MyApplication.mActivity.startActivity(detailIntent);
                            }
                        });

                        contactDialog.setCallListener(new View.OnClickListener() {
                            @Override
                            public final void onClick(View callView) {
                                contactDialog.dismiss();
                                PlanDetailBean detail = ProgramDetailsActivity.this.getPlanDetail();
                                String dialNumber = null;
                                PlanDetailBean.PlanBean plan;
                                String phone;
                                if (detail != null && (plan = detail.getPlan()) != null) {
                                    phone = plan.getIHome();
                                } else {
                                    phone = null;
                                }
                                // An empty or null phone number stops here with a toast asking the
                                // user to leave a message instead.
                                if (TextUtils.isEmpty(phone)) {
                                    ToastUtils.show(ProgramDetailsActivity.getHostActivity(ProgramDetailsActivity.this),
                                            "对方电话号码为空，请给对方留言");
                                    return;
                                }

                                PlanDetailBean detail2 = ProgramDetailsActivity.this.getPlanDetail();
                                if (detail2 != null) {
                                    PlanDetailBean.PlanBean plan2 = detail2.getPlan();
                                    if (plan2 != null) {
                                        dialNumber = plan2.getIHome();
                                    }
                                }
                                // ACTION_DIAL opens the dialer with the number filled in; the user
                                // still has to place the call.
                                Uri uri = Uri.parse("tel:" + dialNumber);
                                Intent dialIntent = new Intent("android.intent.action.DIAL", uri);
                                ProgramDetailsActivity.this.startActivity(dialIntent);
                            }
                        });
                    }
                });
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        PlanDetailEvent currentEvent = this.planEvent;
        Integer planId = null;
        Integer demandId;
        if (currentEvent != null) {
            demandId = currentEvent.getDemandid();
        } else {
            demandId = null;
        }
        if (demandId == null) {
            Intrinsics.throwNpe();
        }

        int demandValue = demandId;
        PlanDetailEvent currentEvent1 = this.planEvent;
        if (currentEvent1 != null) {
            planId = currentEvent1.getPlanid();
        }
        if (planId == null) {
            Intrinsics.throwNpe();
        }

        this.loadPlanDetail(demandValue, planId);
    }

    /**
     * Sets which bottom buttons appear and what they say from the plan's progress codes, and
     * onClick depends on these exact labels. mplan and its plan must be non-null. The checks are
     * separate ifs, not else-ifs, and a combination matching none leaves the buttons as the layout
     * or an earlier call left them.
     */
    public final void updateButtons(PlanDetailBean mplan) {
        String responseProgress = mplan.getPlan().getResponseProgress();
        String demandProgress = mplan.getPlan().getDemandProgress();
        // Logs the three codes that decide the buttons; a null plan makes these first reads throw.
        com.orhanobut.logger.Logger.d("  -- -    " + responseProgress + "       aa a    " + demandProgress
                + "    state   " + mplan.getPlan().getState());

        // buttons for a plan the current user responded with
        if (Intrinsics.areEqual(mplan.getPlan().getIsCurrentUserResponsePlan(), "1")) {
            // Own plan with response "0" and demand "0", "1" or "2": withdraw on the left, re-edit
            // on the right.
            if (Intrinsics.areEqual(mplan.getPlan().getResponseProgress(), "0")
                    && (Intrinsics.areEqual(mplan.getPlan().getDemandProgress(), "0")
                    || Intrinsics.areEqual(mplan.getPlan().getDemandProgress(), "1")
                    || Intrinsics.areEqual(mplan.getPlan().getDemandProgress(), "2"))) {
                com.orhanobut.logger.Logger.d(" 进来设置按钮了吗");
                PlanDetailBinding4 binding = getBinding();
                if (binding != null) {
                    if (binding.buttonLayout != null) {
                        binding.buttonLayout.setVisibility(View.VISIBLE);
                    }
                    if (binding.cancelButton != null) {
                        binding.cancelButton.setVisibility(View.VISIBLE);
                    }
                    if (binding.sureButton != null) {
                        binding.sureButton.setVisibility(View.VISIBLE);
                    }
                    if (binding.cancelButton != null) {
                        binding.cancelButton.setText("撤回方案");
                    }
                    if (binding.sureButton != null) {
                        binding.sureButton.setText("重新编辑");
                    }
                }
            }

            // Own plan with response "1" and demand "2": reject-and-withdraw on the left, confirm
            // on the right.
            if (Intrinsics.areEqual(mplan.getPlan().getResponseProgress(), "1")
                    && Intrinsics.areEqual(mplan.getPlan().getDemandProgress(), "2")) {
                PlanDetailBinding4 binding = getBinding();
                if (binding != null) {
                    if (binding.buttonLayout != null) {
                        binding.buttonLayout.setVisibility(View.VISIBLE);
                    }
                    if (binding.cancelButton != null) {
                        binding.cancelButton.setVisibility(View.VISIBLE);
                    }
                    if (binding.sureButton != null) {
                        binding.sureButton.setVisibility(View.VISIBLE);
                    }
                    if (binding.cancelButton != null) {
                        binding.cancelButton.setText("拒绝并撤回");
                    }
                    if (binding.sureButton != null) {
                        binding.sureButton.setText("确认方案");
                    }
                }
            }

            // Response "6" with demand "4" hides both buttons; the layout becomes INVISIBLE and
            // keeps its space, while the buttons become GONE.
            if (Intrinsics.areEqual(mplan.getPlan().getResponseProgress(), "6")
                    && Intrinsics.areEqual(mplan.getPlan().getDemandProgress(), "4")) {
                PlanDetailBinding4 binding = getBinding();
                if (binding != null) {
                    if (binding.buttonLayout != null) {
                        binding.buttonLayout.setVisibility(View.INVISIBLE);
                    }
                    if (binding.cancelButton != null) {
                        binding.cancelButton.setVisibility(View.GONE);
                    }
                    if (binding.sureButton != null) {
                        binding.sureButton.setVisibility(View.GONE);
                    }
                }
            }
        }

        // buttons for a plan responded by another party
        if (Intrinsics.areEqual(mplan.getPlan().getIsCurrentUserResponsePlan(), "0")) {
            // Other party's plan with response "0" and demand "0" or "1": the left button is
            // removed and the right one reads select; its visibility is not set here, so it keeps
            // its earlier state.
            if (Intrinsics.areEqual(mplan.getPlan().getResponseProgress(), "0")
                    && (Intrinsics.areEqual(mplan.getPlan().getDemandProgress(), "0")
                    || Intrinsics.areEqual(mplan.getPlan().getDemandProgress(), "1"))) {
                PlanDetailBinding4 binding = getBinding();
                if (binding != null) {
                    if (binding.buttonLayout != null) {
                        binding.buttonLayout.setVisibility(View.VISIBLE);
                    }
                    if (binding.cancelButton != null) {
                        binding.cancelButton.setVisibility(View.GONE);
                    }
                    if (binding.sureButton != null) {
                        binding.sureButton.setText("选择该方案");
                    }
                }
            }

            // Other party's plan needs response "1", demand "2" and state "2" for undo-selection
            // and re-edit; with state "1" and the same progress, nothing matches and the buttons
            // stay unchanged.
            if (Intrinsics.areEqual(mplan.getPlan().getResponseProgress(), "1")
                    && Intrinsics.areEqual(mplan.getPlan().getDemandProgress(), "2")
                    && Intrinsics.areEqual(mplan.getPlan().getState(), "2")) {
                PlanDetailBinding4 binding = getBinding();
                if (binding != null) {
                    if (binding.buttonLayout != null) {
                        binding.buttonLayout.setVisibility(View.VISIBLE);
                    }
                    if (binding.cancelButton != null) {
                        binding.cancelButton.setVisibility(View.VISIBLE);
                    }
                    if (binding.sureButton != null) {
                        binding.sureButton.setVisibility(View.VISIBLE);
                    }
                    if (binding.cancelButton != null) {
                        binding.cancelButton.setText("撤销选定");
                    }
                    if (binding.sureButton != null) {
                        binding.sureButton.setText("重新编辑该方案");
                    }
                }
            }

            if (Intrinsics.areEqual(mplan.getPlan().getResponseProgress(), "6")
                    && Intrinsics.areEqual(mplan.getPlan().getDemandProgress(), "4")) {
                PlanDetailBinding4 binding = getBinding();
                if (binding != null) {
                    if (binding.buttonLayout != null) {
                        binding.buttonLayout.setVisibility(View.INVISIBLE);
                    }
                    if (binding.cancelButton != null) {
                        binding.cancelButton.setVisibility(View.GONE);
                    }
                    if (binding.sureButton != null) {
                        binding.sureButton.setVisibility(View.GONE);
                    }
                }
            }

            // Response "5" with demand "6" hides the buttons the same way as the finished case
            // above.
            if (Intrinsics.areEqual(mplan.getPlan().getResponseProgress(), "5")
                    && Intrinsics.areEqual(mplan.getPlan().getDemandProgress(), "6")) {
                PlanDetailBinding4 binding = getBinding();
                if (binding != null) {
                    if (binding.buttonLayout != null) {
                        binding.buttonLayout.setVisibility(View.INVISIBLE);
                    }
                    if (binding.cancelButton != null) {
                        binding.cancelButton.setVisibility(View.GONE);
                    }
                    if (binding.sureButton != null) {
                        binding.sureButton.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_program_details;
    }

    /**
     * Static bridges that let the inner observers and listeners reach the host activity, finish
     * the screen, or get the binding.
     */
    public static final Activity getHostActivity(ProgramDetailsActivity activity) {
        return activity.getHostActivity();
    }

    /**
     * Finishes the activity through finishWithAnim; it sends no new detail request.
     */
    public static final void reloadDetail(ProgramDetailsActivity activity) {
        activity.finishWithAnim();
    }

    public static final PlanDetailBinding4 getBinding(ProgramDetailsActivity activity) {
        return activity.getBinding();
    }
}
