/*
 * Collects a plan response to a demand and sends it to the server. initView reads the parcelable
 * "demand" extra, prefills the view model from its first plan and relabels the buttons by response
 * progress. initData wires the click handlers, builds the date picker and loads a saved draft
 * whose non-empty fields overwrite the prefill. Dialogs write choices back into the shared
 * FillInformationVm, while setDemand, setPlanList and addDeletedId supply the demand id, the date
 * bound, the plan list and the deleted ids that submitPlan and serializePlans send. On success,
 * either submission opens CapacityInformationActivity for the same demand and closes this screen.
 */
package com.dorlador.hangyu_android_airline.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.Gson;
import com.dorlador.hangyu_android_airline.R;
import com.dorlador.hangyu_android_airline.api.ApiClient;
import com.dorlador.hangyu_android_airline.api.BaseObserver;
import com.dorlador.hangyu_android_airline.base.BaseActivity;
import com.dorlador.hangyu_android_airline.databinding.FillInformationBindingBase;
import com.dorlador.hangyu_android_airline.model.databean.DemandDetailBean;
import com.dorlador.hangyu_android_airline.model.databean.IntentionBean;
import com.dorlador.hangyu_android_airline.model.databean.ResponsePlan;
import com.dorlador.hangyu_android_airline.model.vmmodel.FillInformationVm;
import com.dorlador.hangyu_android_airline.ui.widget.IosCycleDialog;
import com.dorlador.hangyu_android_airline.ui.widget.IosListDialog;
import com.dorlador.hangyu_android_airline.ui.widget.IosMakesureDialog;
import com.dorlador.hangyu_android_airline.ui.widget.IosPayDialog;
import com.dorlador.hangyu_android_airline.ui.widget.IosPaySureDialog;
import com.dorlador.hangyu_android_airline.util.RxSchedulers;
import com.dorlador.hangyu_android_airline.util.SpUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Screen for entering or editing a plan against a demand; it submits through
 * responseToAirlineDemand (or reEditingResponseForApp for an edit) and then opens
 * CapacityInformationActivity with the demand id.
 */
public final class FillInformationActivity extends BaseActivity<FillInformationBindingBase> implements View.OnClickListener {
    /**
     * Offers the time-requirement labels; its selection is mapped to a time-choice id in onClick.
     */
    private final IosListDialog listDialog = new IosListDialog();
    /**
     * Day picker; it is seeded from the first plan's days and later from the view model's proposed
     * date before each show.
     */
    private final IosCycleDialog cycleDialog = new IosCycleDialog();
    /**
     * Shared state bound to the layout; every dialog and the draft loader write into it, and both
     * submit calls read from it.
     */
    private FillInformationVm viewModel = new FillInformationVm();
    /**
     * Rebuilt by every initTimePicker call, so it stays null until initData or setDemand has run.
     */
    private TimePickerView timePicker;
    private IosPaySureDialog paySureDialog = new IosPaySureDialog();
    private IosPayDialog payDialog = new IosPayDialog();
    /**
     * First plan of the incoming demand. It supplies the aircraft type, id, remark and seating to
     * both submit calls, each of which sends null for these when it is absent.
     */
    private DemandDetailBean.ObjBean.PlanListBean planBean;
    /**
     * Upper bound for the date picker in "year-month-day" form, set by setDemand; while it is
     * empty a fixed end is used.
     */
    private String demandTime = "";
    /**
     * Comma-separated ids built by addDeletedId and sent unchanged as the deleted-ids argument.
     */
    private String deletedIds = "";
    /**
     * Stays 0 unless initView finds a demand extra or setDemand is called; it is sent as a string
     * and passed on to the next screen.
     */
    private int demandId;
    private String reserveText = "";
    private String reserveNote = "";
    /**
     * Serialized with Gson as the route list on every submit; setPlanList is its only writer.
     */
    private ArrayList<ResponsePlan> planList;

    public final FillInformationVm getViewModel() {
        return viewModel;
    }

    public final IosPaySureDialog getPaySureDialog() {
        return paySureDialog;
    }

    public final IosPayDialog getPayDialog() {
        return payDialog;
    }

    public final int getDemandId() {
        return demandId;
    }

    public final DemandDetailBean.ObjBean.PlanListBean getPlanBean() {
        return planBean;
    }

    /**
     * Read by the picker's own buttons at click time instead of being captured, so after setDemand
     * rebuilds the picker they act on the newest instance.
     */
    public final TimePickerView getTimePicker() {
        return timePicker;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fill_information;
    }

    @Override
    protected void initView() {
        // The binding may be null, so every access below is null-checked before the view model is
        // attached.
        FillInformationBindingBase binding = getBinding();
        if (binding != null) {
            binding.setVm(viewModel);
        }
        Intent intent = getIntent();
        // Without this extra nothing is prefilled, demandId stays 0 and the buttons keep their
        // layout labels.
        DemandDetailBean.ObjBean demenbean = intent.getParcelableExtra("demand");
        if (demenbean != null) {
            com.orhanobut.logger.Logger.d("  看看需求id  " + demenbean.getId());
            demandId = demenbean.getId();
            // Only the first plan is used; the contact, phone, time choice, days and validity
            // period are copied from it, and it is kept as planBean for the submit calls.
            if (demenbean.getPlanList().size() > 0) {
                DemandDetailBean.ObjBean.PlanListBean mben = demenbean.getPlanList().get(0);
                viewModel.setContact(mben.getContact());
                viewModel.setContactPhone(mben.getIHome());
                viewModel.setTimeChoice(mben.getTimeRequirementsStr());
                viewModel.setTimeChoiceid(mben.getTimeRequirements());
                viewModel.setProposedDate(mben.getDays());
                // The cycle dialog gets the same days so that it opens with them already marked.
                cycleDialog.setSelectedDays(mben.getDays());
                viewModel.setValidityPeriod(mben.getPeriodValidity());
                planBean = mben;
            }

            // Response progress "0" turns the buttons into "确认修改" and "取消", which makes onClick
            // re-edit or close the screen; "2" turns submit into "确认支付", which leads to payment.
            // Any other value keeps the layout labels.
            String status = demenbean.getResponseProgress();
            if (status != null) {
                switch (status) {
                    case "0":
                        FillInformationBindingBase binding1 = getBinding();
                        if (binding1 != null) {
                            TextView textView = binding1.submitPlanButton;
                            if (textView != null) {
                                textView.setText("确认修改");
                            }
                        }
                        FillInformationBindingBase binding2 = getBinding();
                        if (binding2 != null) {
                            TextView textView = binding2.saveDraftButton;
                            if (textView != null) {
                                textView.setText("取消");
                            }
                        }
                        break;
                    case "2":
                        FillInformationBindingBase binding3 = getBinding();
                        if (binding3 != null) {
                            TextView textView = binding3.submitPlanButton;
                            if (textView != null) {
                                textView.setText("确认支付");
                            }
                        }
                        break;
                }
            }
        }
    }

    @Override
    protected void initData() {
        // Listeners go on the plan-time, quote and days rows and on both buttons; onClick
        // dispatches by view id.
        FillInformationBindingBase binding = getBinding();
        if (binding != null) {
            LinearLayout linearLayout = binding.llPlanTime;
            if (linearLayout != null) {
                linearLayout.setOnClickListener(this);
            }
        }
        FillInformationBindingBase binding1 = getBinding();
        if (binding1 != null) {
            LinearLayout linearLayout = binding1.llQuote;
            if (linearLayout != null) {
                linearLayout.setOnClickListener(this);
            }
        }
        FillInformationBindingBase binding2 = getBinding();
        if (binding2 != null) {
            LinearLayout linearLayout = binding2.llDays;
            if (linearLayout != null) {
                linearLayout.setOnClickListener(this);
            }
        }
        FillInformationBindingBase binding3 = getBinding();
        if (binding3 != null) {
            TextView textView = binding3.saveDraftButton;
            if (textView != null) {
                textView.setOnClickListener(this);
            }
        }
        FillInformationBindingBase binding4 = getBinding();
        if (binding4 != null) {
            TextView textView = binding4.submitPlanButton;
            if (textView != null) {
                textView.setOnClickListener(this);
            }
        }
        // Payment runs in two steps. Confirming here closes this dialog and opens the pay dialog,
        // and only a successful pay result submits the plan with status "2". A failed result does
        // nothing, so the pay dialog stays open.
        paySureDialog.setSureListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                paySureDialog.dismiss();
                payDialog.show(getSupportFragmentManager(), "pay");
                payDialog.setPayListener(new IosPayDialog.OnPayResultListener() {
                    @Override
                    public void onPayResult(boolean success) {
                        com.orhanobut.logger.Logger.d("  是不是进来走了支付流程");
                        if (success) {
                            //  调用提交方案接口
                            submitPlan("2");
                            payDialog.dismiss();
                        }
                    }
                });
            }
        });
        // Declining payment still submits the plan, with status "3" (the draft status), and then
        // also starts MainActivity.
        paySureDialog.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitPlan("3");
                paySureDialog.dismiss();
                startActivityWithAnim(getHostActivity(), MainActivity.class, null);
            }
        });
        // Contact and phone are taken from the stored preferences "User_contat" and "User_Phone".
        viewModel.setContact(SpUtils.getInstance().getString("User_contat"));
        viewModel.setContactPhone(SpUtils.getInstance().getString("User_Phone"));
        // The picker is built here with whatever demandTime holds now; setDemand rebuilds it if a
        // bound arrives later.
        initTimePicker();
        //  获取意向信息
        loadIntention(demandId);
    }

    private void loadIntention(int demandId) {
        // Fetches the saved draft for this user and demand, sending the stored user id and token.
        ApiClient.getApi().getIntentionDraftInformation(SpUtils.getInstance().getString("userid"),
                String.valueOf(demandId), SpUtils.getInstance().getString("userToken"))
                .compose(RxSchedulers.getObservableTransformer())
                .compose(RxSchedulers.handleResult())
                .subscribeWith(new BaseObserver() {
                    @Override
                    public void onSuccess(Object t) {
                        handleIntention((IntentionBean) t);
                    }

                    // A failure is ignored, and the prefilled values remain.
                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {

                    }

                    protected void handleIntention(IntentionBean t) {
                        // The draft's id is stored on planBean as its response id as a string.
                        if (planBean != null) {
                            planBean.setResponseId(String.valueOf(t != null && t.getObj() != null ? t.getObj().getId() : null));
                        }
                        if ((t != null ? t.getObj() : null) != null) {
                            // Only non-empty draft fields replace the view-model values, so an
                            // empty field keeps the prefill from the demand.
                            if (!TextUtils.isEmpty(t != null ? t.getObj().getDays() : null)) {
                                viewModel.setProposedDate(t.getObj().getDays());
                            }
                            if (!TextUtils.isEmpty(t != null ? t.getObj().getTimeRequirements() : null)) {
                                viewModel.setTimeChoiceid(t.getObj().getTimeRequirements());
                            }
                            if (!TextUtils.isEmpty(t != null ? t.getObj().getPeriodValidity() : null)) {
                                viewModel.setValidityPeriod(t.getObj().getPeriodValidity());
                            }

                        }
                    }
                });
    }

    private void initTimePicker() {
        // The selected date is now; the start is today's date, the earliest day that can be
        // picked.
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        startDate.set(startDate.get(Calendar.YEAR), startDate.get(Calendar.MONTH), startDate.get(Calendar.DAY_OF_MONTH));
        Calendar endDate = Calendar.getInstance();
        //设置日期
        if (!TextUtils.isEmpty(demandTime)) {
            // demandTime is split on "-" into year, month and day; the month is lowered by one
            // because Calendar months start at 0, so month 3 becomes index 2. A value with fewer
            // than three parts or with non-numeric parts throws.
            List<String> list = kotlin.text.StringsKt.split(demandTime, new String[]{"-"}, false, 0);
            String y = list != null ? list.get(0) : null;
            if (y == null) {
                Intrinsics.throwNpe();
            }
            int year = Integer.parseInt(y);
            String m = list != null ? list.get(1) : null;
            if (m == null) {
                Intrinsics.throwNpe();
            }
            int month = Integer.parseInt(m);
            String da = list != null ? list.get(2) : null;
            if (da == null) {
                Intrinsics.throwNpe();
            }
            endDate.set(year, month - 1, Integer.parseInt(da));
        } else {
            endDate.set(2019, 12, 11);
        }

        // A confirmed date is written to the validity period as "yyyy-MM-dd".
        timePicker = new com.bigkoo.pickerview.builder.TimePickerBuilder(this, new com.bigkoo.pickerview.listener.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd");
                viewModel.setValidityPeriod(s.format(date));
            }
        }).setDate(selectedDate)
                .setRangeDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_time, new com.bigkoo.pickerview.listener.CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        // The custom layout's own finish button confirms with returnData and then
                        // dismisses, and its cancel button only dismisses.
                        final TextView finishButton = (TextView) v.findViewById(R.id.bt_finish_picker);
                        TextView cancelButton = (TextView) v.findViewById(R.id.bt_cancel_picker);

                        finishButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                TimePickerView timePicker = getTimePicker();
                                if (timePicker != null) {
                                    timePicker.returnData();
                                }
                                TimePickerView timePicker1 = getTimePicker();
                                if (timePicker1 != null) {
                                    timePicker1.dismiss();
                                }
                            }
                        });
                        cancelButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                TimePickerView timePicker = getTimePicker();
                                if (timePicker != null) {
                                    timePicker.dismiss();
                                }
                            }
                        });
                    }
                }).setContentTextSize(18).setLineSpacingMultiplier(2.5F)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setDividerColor(getResources().getColor(R.color.pick_line_color))
                .isCyclic(true)
                .build();

    }

    /**
     * Writes its argument into the validity period, not into the proposed days.
     */
    public final void updateCycle(String mcycle) {
        Intrinsics.checkParameterIsNotNull(mcycle, "mcycle");
        viewModel.setValidityPeriod(mcycle);
    }

    /**
     * Sets the demand id and the date bound, then rebuilds the picker so its end date follows the
     * demand's validity period.
     */
    public final void setDemand(DemandDetailBean.ObjBean id) {
        Intrinsics.checkParameterIsNotNull(id, "id");
        this.demandId = id.getId();
        this.demandTime = id.getPeriodValidity();
        com.orhanobut.logger.Logger.d(" 看看需求id   " + demandId);
        com.orhanobut.logger.Logger.d("  先收到    " + demandTime);
        initTimePicker();
    }

    /**
     * The list is kept by reference and serialized only when a submit happens.
     */
    public final void setPlanList(ArrayList<ResponsePlan> mtag) {
        Intrinsics.checkParameterIsNotNull(mtag, "mtag");
        com.orhanobut.logger.Logger.d("  看看获取的数据  "+mtag);
        this.planList = mtag;
    }

    /**  提交方案  */
    private void submitPlan(String statu) {
        // The plan list becomes JSON for the last argument; the empty strings and the fixed "0"
        // are sent as they stand.
        Gson gson = new Gson();
        String routList = gson.toJson(planList);

        ApiClient.getApi().responseToAirlineDemand(planBean != null ? planBean.getAirCrftTyp() : null,
                "",
                viewModel.getContact(),
                viewModel.getProposedDate(),
                deletedIds,
                String.valueOf(demandId),
                "",
                SpUtils.getInstance().getString("userid"),
                planBean != null ? String.valueOf(planBean.getId()) : null,
                viewModel.getContactPhone(),
                "0",
                viewModel.getValidityPeriod(),
                "",
                "",
                "",
                statu,
                planBean != null ? planBean.getRemark() : null,
                null,
                viewModel.getTimeChoiceid(),
                planBean != null ? planBean.getSeating() : null,
                SpUtils.getInstance().getString("userToken"),
                routList).compose(RxSchedulers.getObservableTransformer()).compose(RxSchedulers.handleResult()).subscribeWith(submitObserver());
    }

    // Every successful submit, draft, paid or edited, leads to the capacity screen for the same
    // demand.
    private BaseObserver submitObserver() {
        // Only a success continues; the result is cast to String and then unused.
        return new BaseObserver() {
            @Override
            public void onSuccess(Object t) {
                onSubmitted((String) t);
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) {

            }

            protected void onSubmitted(String str) {
                // The demand id is passed as a string extra named "demandid", and this screen is
                // finished after the next one starts.
                Intent intent = new Intent(FillInformationActivity.this.getHostActivity(), CapacityInformationActivity.class);
                intent.putExtra("demandid", String.valueOf(getDemandId()));
                startIntentWithAnim(FillInformationActivity.this.getHostActivity(), intent);
                finishWithAnim();
            }
        };
    }

    /**
     * Appends with commas: adding 7 to an empty list gives "7", and then adding 9 gives "7,9".
     * Duplicates are not checked.
     */
    public final void addDeletedId(long id) {
        if (TextUtils.isEmpty(deletedIds)) {
            this.deletedIds = String.valueOf(id);
        } else {
            this.deletedIds = this.deletedIds + "," + id;
        }
        com.orhanobut.logger.Logger.d(" 看看删除以后的参数" + deletedIds);
    }

    /**  确认修改：与提交方案相同的参数，走重新编辑接口；该按钮只在 responseProgress "0" 时出现  */
    private void serializePlans(String statu) {
        // The arguments match submitPlan's, with an extra "0" before the seating.
        Gson gson = new Gson();
        String routList = gson.toJson(planList);

        ApiClient.getApi().reEditingResponseForApp(planBean != null ? planBean.getAirCrftTyp() : null,
                "",
                viewModel.getContact(),
                viewModel.getProposedDate(),
                deletedIds,
                String.valueOf(demandId),
                "",
                SpUtils.getInstance().getString("userid"),
                planBean != null ? String.valueOf(planBean.getId()) : null,
                viewModel.getContactPhone(),
                "0",
                viewModel.getValidityPeriod(),
                "",
                "",
                "",
                statu,
                planBean != null ? planBean.getRemark() : null,
                null,
                viewModel.getTimeChoiceid(),
                "0",
                planBean != null ? planBean.getSeating() : null,
                SpUtils.getInstance().getString("userToken"),
                routList).compose(RxSchedulers.getObservableTransformer()).compose(RxSchedulers.handleResult()).subscribeWith(submitObserver());
    }


    @Override
    public void onClick(View v) {
        // A null view maps to NO_ID and matches no case.
        switch (v != null ? v.getId() : View.NO_ID) {
            case R.id.ll_timeChoice:
                listDialog.show(getSupportFragmentManager(), "datachioce");
                listDialog.setOnListSelectListener(new IosListDialog.OnListSelectListener() {
                    @Override
                    public void onSelected(String member) {
                        //  选中以后通知更新数据
                        viewModel.setTimeChoice(member);
                        //  需要向意向当中设置数据
                        String malterBack = viewModel.getTimeChoice();
                        if (malterBack != null) {
                            // The case numbers are the hash codes of the labels, and the equals
                            // checks guard against collisions. "不限", "晚班" and "白班" map to ids "2",
                            // "1" and "0"; any other label leaves the id unchanged.
                            switch (malterBack.hashCode()) {
                                case 657891:    //不限
                                    if (malterBack.equals("不限")) {
                                        viewModel.setTimeChoiceid("2");
                                    }
                                    break;
                                case 841939:
                                    if (malterBack.equals("晚班")) {
                                        viewModel.setTimeChoiceid("1");
                                    }
                                    break;
                                case 970000:
                                    if (malterBack.equals("白班")) {
                                        viewModel.setTimeChoiceid("0");
                                    }
                                    break;
                            }
                        }
                    }
                });
                break;
            case R.id.ll_chosedata:
                //  上拉弹窗
                cycleDialog.show(getSupportFragmentManager(), "chosedata");
                // The dialog is reseeded with the current proposed days when there are any, and a
                // new selection replaces them.
                if (!TextUtils.isEmpty(viewModel.getProposedDate())) {
                    cycleDialog.setSelectedDays(viewModel.getProposedDate());
                }
                cycleDialog.setOnCycleSelectListener(new IosCycleDialog.OnCycleSelectListener() {
                    @Override
                    public void onSelected(String mcycle) {
                        //  向意向当中设置参数
                        viewModel.setProposedDate(mcycle);
                    }
                });
                break;
            case R.id.ll_plantime:
                if (timePicker != null) {
                    timePicker.show();
                }
                break;
            case R.id.bt_save_draft:
                FillInformationBindingBase binding5 = getBinding();
                // The action depends on the button's label. "取消" closes the screen, "保存草稿" asks
                // for confirmation before saving with status "3", and any other label does
                // nothing.
                if (Intrinsics.areEqual((binding5 != null ? binding5.saveDraftButton : null) != null ? binding5.saveDraftButton.getText() : null, "取消")) {
                    finishWithAnim();
                } else {
                    FillInformationBindingBase binding1 = getBinding();
                    if (Intrinsics.areEqual((binding1 != null ? binding1.saveDraftButton : null) != null ? binding1.saveDraftButton.getText() : null, "保存草稿")) {
                        final IosMakesureDialog makesureDialog = new IosMakesureDialog("是否保存为草稿？保存后可在下次点开后查看", "确认");
                        makesureDialog.show(getSupportFragmentManager(), "保存");
                        // Cancelling only closes the confirmation, and nothing is sent.
                        makesureDialog.setCancelListener(new DismissClickListener(makesureDialog));
                        makesureDialog.setSureListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                submitPlan("3");
                                makesureDialog.dismiss();
                            }
                        });
                    }
                }
                break;
            case R.id.bt_submit_plan:
                FillInformationBindingBase binding6 = getBinding();
                CharSequence text = null;
                if (binding6 != null) {
                    TextView textView = binding6.submitPlanButton;
                    if (textView != null) {
                        text = textView.getText();
                    }
                }
                // "确认修改" re-edits with status "2", "确认支付" opens the payment confirmation, and any
                // other label does nothing.
                if (Intrinsics.areEqual(text, "确认修改")) {
                    serializePlans("2");
                } else {
                    FillInformationBindingBase binding = getBinding();
                    if (Intrinsics.areEqual((binding != null ? binding.submitPlanButton : null) != null ? binding.submitPlanButton.getText() : null, "确认支付")) {
                        paySureDialog.show(getSupportFragmentManager(), "paysure");
                    }
                }
                break;
        }
    }
}
