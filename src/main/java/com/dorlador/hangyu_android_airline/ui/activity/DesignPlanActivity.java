/*
 * Lets the user design a route plan (origin, optional stop, destination and quote) answering a
 * demand, then validates it and hands it back to the calling screen as a ResponsePlan. initView
 * reads the intent extras: an existing bid plan to edit, the first plan of a demand and a design
 * tag. It loads them into the data-bound DesignPlanVm and into three AirportBean fields. Clicks
 * switch route mode and pricing mode, open the airport picker, cancel, or confirm. The
 * view-model's text fields and the AirportBean fields are shared state that must move together,
 * because validation reads the beans while the result carries both.
 */
package com.dorlador.hangyu_android_airline.ui.activity;

import android.content.Intent;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import kotlin.jvm.internal.Intrinsics;

import com.dorlador.hangyu_android_airline.R;
import com.dorlador.hangyu_android_airline.databinding.DesignPlanBinding;
import com.dorlador.hangyu_android_airline.base.BaseActivity;
import com.dorlador.hangyu_android_airline.util.AirportHelper;
import com.dorlador.hangyu_android_airline.util.SpUtils;
import com.dorlador.hangyu_android_airline.util.ToastUtils;
import com.dorlador.hangyu_android_airline.model.databean.AirportBean;
import com.dorlador.hangyu_android_airline.model.databean.DemandDetailBean;
import com.dorlador.hangyu_android_airline.model.databean.MyBiddingPlanBean;
import com.dorlador.hangyu_android_airline.model.databean.ResponsePlan;
import com.dorlador.hangyu_android_airline.model.vmmodel.DesignPlanVm;

/**
 * 航段设计 Activity
 */
public final class DesignPlanActivity extends BaseActivity<DesignPlanBinding> implements View.OnClickListener {

    /**
     * Compared against "运力" to decide whether the route must start at the demand's origin and
     * include the user's airport; initView replaces this empty default with the "mDesignTag"
     * extra, which may be null.
     */
    private String designTag = "";
    /**
     * Read from SpUtils once when the activity is constructed; it is compared both with the
     * demand's dptNm and with AirportBean IATA values in the checks below.
     */
    private String userAirport = SpUtils.getDefault().getString("User_airport");
    /**
     * First plan of the received demand; stays null when no demand extra was passed, and then each
     * origin comparison is made against null.
     */
    private DemandDetailBean.ObjBean.DemandPlansBean demandPlan;
    /**
     * Set only in edit mode by fillPlan; it supplies the id, responseId, state and calculation
     * fields of the returned ResponsePlan, which are null for a new plan.
     */
    private MyBiddingPlanBean.PlanListBean planBean;
    private DesignPlanVm viewModel = new DesignPlanVm();
    /**
     * Mirror viewModel's apt, pst and arrv texts; every IATA, province and area check on confirm
     * reads these beans rather than the text.
     */
    private AirportBean originAirport, stopAirport, destAirport;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_design_plan;
    }

    /**
     * Fills the view-model from the intent; the order of steps matters because later steps
     * overwrite what earlier ones set.
     */
    @Override
    protected void initView() {
        DesignPlanBinding binding = getBinding();

        // Binding the view-model first lets the later setter calls appear in the layout.
        if (binding != null) {
            binding.setViewModel(viewModel);
        }

        // Edit mode runs first, so when a demand is also passed its origin and destination
        // overwrite the ones fillPlan set.
        if (getIntent().getBooleanExtra("iseditplan", false)) {
            MyBiddingPlanBean.PlanListBean plan = getIntent().getParcelableExtra("plandeatil");
            DesignPlanActivity.this.fillPlan(plan);
        }

        DemandDetailBean.ObjBean demand = getIntent().getParcelableExtra("demand");
        String intentstring = getIntent().getStringExtra("mDesignTag");
        // designTag must be set before setDemandPlan below, because that method branches on it.
        designTag = intentstring;
        if (demand != null) {
            com.orhanobut.logger.Logger.d("  查看我收到的 运力信息详情  " + demand);
            viewModel.setFlight(true);
            // Only the first demand plan is used; an empty plan list would throw here. The
            // demand's dpt code is turned into a display name, and that name is looked up to fill
            // originAirport.
            viewModel.setApt(AirportHelper.INSTANCE.getAirlineName(demand.getDemandPlans().get(0).getDpt()));
            originAirport = AirportHelper.INSTANCE.findAirport(viewModel.getApt());
            // The destination defaults to the user's own airport, with destAirport resolved from
            // the same value.
            viewModel.setArrv(userAirport);
            destAirport = AirportHelper.INSTANCE.findAirport(viewModel.getArrv());
            // May switch the mode from direct to one stop when the demand mandates a stop point.
            setDemandPlan(demand.getDemandPlans().get(0));
        }
    }

    /**
     * Registers this activity as click listener on the bound views, skipping any view the binding
     * does not hold.
     */
    @Override
    protected void initData() {
        DesignPlanBinding binding = getBinding();

        // 注册点击事件
        if (binding != null) {
            if (binding.tagText != null) {
                binding.tagText.setOnClickListener(this);
            }
            if (binding.remarkText != null) {
                binding.remarkText.setOnClickListener(this);
            }
            if (binding.statusText != null) {
                binding.statusText.setOnClickListener(this);
            }
            if (binding.checkIcon != null) {
                binding.checkIcon.setOnClickListener(this);
            }
            if (binding.fixedIcon != null) {
                binding.fixedIcon.setOnClickListener(this);
            }
            if (binding.arrowIcon != null) {
                binding.arrowIcon.setOnClickListener(this);
            }
            if (binding.unitText != null) {
                binding.unitText.setOnClickListener(this);
            }
            if (binding.priceText != null) {
                binding.priceText.setOnClickListener(this);
            }
            if (binding.priceEdit != null) {
                binding.priceEdit.setOnClickListener(this);
            }
            if (binding.codeText != null) {
                binding.codeText.setOnClickListener(this);
            }
            if (binding.nameText != null) {
                binding.nameText.setOnClickListener(this);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Boxing the id lets a null view yield null, so it matches none of the branches below.
        Integer id = v != null ? v.getId() : null;

        // Direct flight: hides the stop row and its divider, then in "运力" mode rebuilds the
        // airports for a two-point route.
        if (id != null && id == R.id.tv_flight) {
            // 直飞
            viewModel.setFlight(true);
            DesignPlanBinding binding = getBinding();
            if (binding != null) {
                View view = binding.divider2;
                if (view != null) {
                    view.setVisibility(View.GONE);
                }
            }
            DesignPlanBinding binding1 = getBinding();
            if (binding1 != null) {
                LinearLayout linearLayout = binding1.secondLayout;
                if (linearLayout != null) {
                    linearLayout.setVisibility(View.GONE);
                }
            }
            if (Intrinsics.areEqual(designTag, "运力")) {
                // Example: if userAirport differs from the demand's dptNm, the route becomes dptNm
                // → userAirport and the stop is cleared; otherwise the stop and arrival texts are
                // cleared, while destAirport is still looked up from userAirport.
                if (!Intrinsics.areEqual(userAirport, demandPlan != null ? demandPlan.getDptNm() : null)) {
                    viewModel.setArrv(userAirport);
                    destAirport = AirportHelper.INSTANCE.findAirport(userAirport);
                    viewModel.setApt(demandPlan != null ? demandPlan.getDptNm() : null);
                    originAirport = AirportHelper.INSTANCE.findAirport(viewModel.getApt());
                    viewModel.setPst("");
                    stopAirport = AirportHelper.INSTANCE.findAirport(viewModel.getPst());
                } else {
                    viewModel.setPst("");
                    viewModel.setApt(demandPlan != null ? demandPlan.getDptNm() : null);
                    viewModel.setArrv("");
                    stopAirport = AirportHelper.INSTANCE.findAirport(viewModel.getPst());
                    originAirport = AirportHelper.INSTANCE.findAirport(viewModel.getApt());
                    destAirport = AirportHelper.INSTANCE.findAirport(userAirport);
                }
            }
        } else if (id != null && id == R.id.tv_Stop) {
            // 经停一个点
            viewModel.setStop(true);
            DesignPlanBinding binding = getBinding();
            if (binding != null) {
                View view = binding.divider2;
                if (view != null) {
                    view.setVisibility(View.VISIBLE);
                }
            }
            DesignPlanBinding binding1 = getBinding();
            if (binding1 != null) {
                LinearLayout linearLayout = binding1.secondLayout;
                if (linearLayout != null) {
                    linearLayout.setVisibility(View.VISIBLE);
                }
            }
            if (Intrinsics.areEqual(designTag, "运力")) {
                // When the user's airport is not the demand origin, it becomes the stop, the
                // origin is the demand's dptNm and the arrival text is cleared for the user to
                // choose.
                if (!Intrinsics.areEqual(userAirport, demandPlan != null ? demandPlan.getDptNm() : null)) {
                    viewModel.setPst(userAirport);
                    viewModel.setApt(demandPlan != null ? demandPlan.getDptNm() : null);
                    viewModel.setArrv("");
                    stopAirport = AirportHelper.INSTANCE.findAirport(viewModel.getPst());
                    originAirport = AirportHelper.INSTANCE.findAirport(viewModel.getApt());
                    destAirport = AirportHelper.INSTANCE.findAirport(userAirport);
                } else {
                    viewModel.setPst("");
                    viewModel.setApt(demandPlan != null ? demandPlan.getDptNm() : null);
                    viewModel.setArrv("");
                    stopAirport = AirportHelper.INSTANCE.findAirport(viewModel.getPst());
                    originAirport = AirportHelper.INSTANCE.findAirport(viewModel.getApt());
                    destAirport = AirportHelper.INSTANCE.findAirport(userAirport);
                }
            }
        } else if (id != null && id == R.id.tv_fei) {
            // 经停两个点
            viewModel.setFei(true);
            DesignPlanBinding binding = getBinding();
            if (binding != null) {
                View view = binding.divider2;
                if (view != null) {
                    view.setVisibility(View.VISIBLE);
                }
            }
            DesignPlanBinding binding1 = getBinding();
            if (binding1 != null) {
                LinearLayout linearLayout = binding1.secondLayout;
                if (linearLayout != null) {
                    linearLayout.setVisibility(View.VISIBLE);
                }
            }
            if (Intrinsics.areEqual(designTag, "运力")) {
                // When the user's airport is not the demand origin, it becomes the arrival here
                // rather than the stop, and the stop is cleared.
                if (!Intrinsics.areEqual(userAirport, demandPlan != null ? demandPlan.getDptNm() : null)) {
                    viewModel.setPst("");
                    viewModel.setApt(demandPlan != null ? demandPlan.getDptNm() : null);
                    viewModel.setArrv(userAirport);
                    stopAirport = AirportHelper.INSTANCE.findAirport(viewModel.getPst());
                    originAirport = AirportHelper.INSTANCE.findAirport(viewModel.getApt());
                    destAirport = AirportHelper.INSTANCE.findAirport(userAirport);
                } else {
                    viewModel.setApt(demandPlan != null ? demandPlan.getDptNm() : null);
                    viewModel.setArrv("");
                    viewModel.setPst("");
                    stopAirport = AirportHelper.INSTANCE.findAirport(viewModel.getPst());
                    originAirport = AirportHelper.INSTANCE.findAirport(viewModel.getApt());
                    destAirport = AirportHelper.INSTANCE.findAirport(userAirport);
                }
            }
        } else if (id != null && id == R.id.iv_Guarantee) {
            // 保底价格
            viewModel.setGuarantee(true);
            DesignPlanBinding binding = getBinding();
            if (binding != null) {
                LinearLayout linearLayout = binding.firstLayout;
                if (linearLayout != null) {
                    linearLayout.setVisibility(View.VISIBLE);
                }
            }
            DesignPlanBinding binding1 = getBinding();
            if (binding1 != null) {
                View view = binding1.divider1;
                if (view != null) {
                    view.setVisibility(View.VISIBLE);
                }
            }
        } else if (id != null && id == R.id.iv_Fixed) {
            // 固定价格
            viewModel.setFixed(true);
            DesignPlanBinding binding = getBinding();
            if (binding != null) {
                LinearLayout linearLayout = binding.firstLayout;
                if (linearLayout != null) {
                    linearLayout.setVisibility(View.VISIBLE);
                }
            }
            DesignPlanBinding binding1 = getBinding();
            if (binding1 != null) {
                View view = binding1.divider1;
                if (view != null) {
                    view.setVisibility(View.VISIBLE);
                }
            }
        } else if (id != null && id == R.id.iv_Pending) {
            // 待定
            viewModel.setPending(true);
            DesignPlanBinding binding = getBinding();
            if (binding != null) {
                LinearLayout linearLayout = binding.firstLayout;
                if (linearLayout != null) {
                    linearLayout.setVisibility(View.GONE);
                }
            }
            DesignPlanBinding binding1 = getBinding();
            if (binding1 != null) {
                View view = binding1.divider1;
                if (view != null) {
                    view.setVisibility(View.GONE);
                }
            }
        } else if (id != null && id == R.id.bt_confirm) {
            // 确认
            // 检查出发机场是否一致
            if (!Intrinsics.areEqual(viewModel.getApt(), demandPlan != null ? demandPlan.getDptNm() : null)) {
                ToastUtils.show(getHostActivity(), "始发航点必须为始发机场！");
            }
            // 直飞检查起降机场
            if (viewModel.isFlight()) {
                if (TextUtils.isEmpty(viewModel.getApt()) || TextUtils.isEmpty(viewModel.getArrv())) {
                    ToastUtils.show(getHostActivity(), "请填写始发和到达机场！");
                    return;
                }
            } else if (viewModel.isStop()) { // 经停一个点检查
                if (TextUtils.isEmpty(viewModel.getApt()) || TextUtils.isEmpty(viewModel.getArrv()) || TextUtils.isEmpty(viewModel.getPst())) {
                    ToastUtils.show(getHostActivity(), "请填写完整方案！");
                    return;
                }
            } else if (viewModel.isFei()) { // 经停两个点检查
                if (TextUtils.isEmpty(viewModel.getApt()) || TextUtils.isEmpty(viewModel.getArrv()) || TextUtils.isEmpty(viewModel.getPst())) {
                    ToastUtils.show(getHostActivity(), "请填写完整方案！");
                    return;
                }
            }
            // 收到的是运力时，方案必须以需求的始发机场出发，并包含本机场
            if (Intrinsics.areEqual(designTag, "运力")) {
                if (!Intrinsics.areEqual(viewModel.getApt(), demandPlan != null ? demandPlan.getDptNm() : null)) {
                    ToastUtils.show(getHostActivity(), "始发航点必须为始发机场！");
                    return;
                }
                // A direct route must end at the user's airport, compared by destAirport's IATA.
                if (viewModel.isFlight() && !Intrinsics.areEqual(userAirport, destAirport != null ? destAirport.getIATA() : null)) {
                    ToastUtils.show(getHostActivity(), "必须同时含有本机场和始发航点！");
                    return;
                }
                // With stops, the user's airport may sit at any of the three positions; the check
                // fails only if none matches.
                if (viewModel.isStop() || viewModel.isFei()) {
                    if (!Intrinsics.areEqual(originAirport != null ? originAirport.getIATA() : null, userAirport)
                            && !Intrinsics.areEqual(stopAirport != null ? stopAirport.getIATA() : null, userAirport)
                            && !Intrinsics.areEqual(destAirport != null ? destAirport.getIATA() : null, userAirport)) {
                        ToastUtils.show(getHostActivity(), "必须同时含有本机场和始发航点！");
                        return;
                    }
                }
            }
            // 航点规范检查
            if (demandPlan != null && demandPlan.getPstMandatoryDesignation() == 1) {
                //需求中指定分区
                if (Intrinsics.areEqual(demandPlan != null ? demandPlan.getPstAreaType() : null, "1")) {
                    //A区
                    if (!Intrinsics.areEqual(stopAirport != null ? stopAirport.getIATA() : null, demandPlan != null ? demandPlan.getPst() : null)) {
                        ToastUtils.show(getHostActivity(), "请提交符合该航司要求的方案！");
                        return;
                    }
                } else if (Intrinsics.areEqual(demandPlan != null ? demandPlan.getPstAreaType() : null, "2")) {
                    //B区
                    if (!Intrinsics.areEqual(stopAirport != null ? stopAirport.getProvince() : null, demandPlan != null ? demandPlan.getPst() : null)) {
                        ToastUtils.show(getHostActivity(), "请提交符合该航司要求的方案！");
                        return;
                    }
                } else if (Intrinsics.areEqual(demandPlan != null ? demandPlan.getPstAreaType() : null, "3")) {
                    //C区
                    if (!Intrinsics.areEqual(stopAirport != null ? stopAirport.getAirportArea() : null, demandPlan != null ? demandPlan.getPst() : null)) {
                        ToastUtils.show(getHostActivity(), "请提交符合该航司要求的方案！");
                        return;
                    }
                }
            }
            // The same three-way rule applies to the destination, using areaType and the demand's
            // arrv.
            if (demandPlan != null && demandPlan.getMandatoryDesignation() == 1) {
                //需求中指定分区
                if (Intrinsics.areEqual(demandPlan != null ? demandPlan.getAreaType() : null, "1")) {
                    //A区
                    if (!Intrinsics.areEqual(destAirport != null ? destAirport.getIATA() : null, demandPlan != null ? demandPlan.getArrv() : null)) {
                        ToastUtils.show(getHostActivity(), "请提交符合该航司要求的方案！");
                        return;
                    }
                } else if (Intrinsics.areEqual(demandPlan != null ? demandPlan.getAreaType() : null, "2")) {
                    //B区
                    if (!Intrinsics.areEqual(destAirport != null ? destAirport.getProvince() : null, demandPlan != null ? demandPlan.getArrv() : null)) {
                        ToastUtils.show(getHostActivity(), "请提交符合该航司要求的方案！");
                        return;
                    }
                } else if (Intrinsics.areEqual(demandPlan != null ? demandPlan.getAreaType() : null, "3")) {
                    //C区
                    if (!Intrinsics.areEqual(destAirport != null ? destAirport.getAirportArea() : null, demandPlan != null ? demandPlan.getArrv() : null)) {
                        ToastUtils.show(getHostActivity(), "请提交符合该航司要求的方案！");
                        return;
                    }
                }
            }
            // 检查报价金额
            if (!viewModel.isPending() && TextUtils.isEmpty(viewModel.getPrice())) {
                ToastUtils.show(getHostActivity(), "请填写报价方式及金额s！");
                return;
            }

            // 返回设计好的方案
            ResponsePlan responsePlan = new ResponsePlan(
                    planBean != null ? planBean.getId() : null,
                    planBean != null ? planBean.getResponseId() : null,
                    originAirport != null ? originAirport.getIATA() : null,
                    viewModel.getApt(),
                    stopAirport != null ? stopAirport.getIATA() : null,
                    viewModel.getPst(),
                    destAirport != null ? destAirport.getIATA() : null,
                    viewModel.getArrv(),
                    Integer.parseInt(viewModel.getQuoteType()),
                    planBean != null ? planBean.getQuoteTypeStr() : null,
                    viewModel.getPrice(),
                    planBean != null ? planBean.getState() : null,
                    "",
                    "",
                    planBean != null ? planBean.getRouteType() : null,
                    planBean != null ? planBean.getCalculationState() : null,
                    planBean != null ? planBean.getCalculationRoute() : null,
                    planBean != null && planBean.getCalculationId() != null ? Long.valueOf(Long.parseLong(planBean.getCalculationId())) : null
            );
            Intent intent = new Intent();
            intent.putExtra("data", (Parcelable) responsePlan);
            // The caller receives result code 1000 with the plan under the "data" extra.
            getHostActivity().setResult(1000, intent);
            finishWithAnim();
        } else if (id != null && id == R.id.bt_cancel) {
            // 取消
            finishWithAnim();
        } else if (id != null && id == R.id.tv_apt) {
            // 出发机场选择
            com.lorsalix.apollo.core.Apollo.emit("DESIGNCHOSE", "DESIGNAPT", true);
            startActivityWithAnim(getHostActivity(), AirportListActivity.class, null);
        } else if (id != null && id == R.id.tv_pst) {
            // 经停机场选择
            com.lorsalix.apollo.core.Apollo.emit("DESIGNCHOSE", "DESIGNPST", true);
            startActivityWithAnim(getHostActivity(), AirportListActivity.class, null);
        } else if (id != null && id == R.id.tv_arrv) {
            // 到达机场选择
            com.lorsalix.apollo.core.Apollo.emit("DESIGNCHOSE", "DESIGNARRV", true);
            startActivityWithAnim(getHostActivity(), AirportListActivity.class, null);
        }
    }

    /**
     * Each setter updates the view-model text (from getAirlnCdName) and the matching bean
     * together, keeping them in step; a null bean throws.
     */
    public final void setDepartureAirport(AirportBean apt) {
        viewModel.setApt(apt.getAirlnCdName());
        originAirport = apt;
    }

    public final void setStopAirport(AirportBean pst) {
        viewModel.setPst(pst.getAirlnCdName());
        stopAirport = pst;
    }

    public final void setArrivalAirport(AirportBean arrav) {
        viewModel.setArrv(arrav.getAirlnCdName());
        destAirport = arrav;
    }


    //我的投标方案传过来的的方案点来填充编辑页面
    private void fillPlan(MyBiddingPlanBean.PlanListBean planListBean) {


        // routeType "0", "1" and "2" select direct, one stop and two stops; any other value leaves
        // the mode unchanged.
        if (Intrinsics.areEqual(planListBean.getRouteType(), "0")) {
            viewModel.setFlight(true);
        } else if (Intrinsics.areEqual(planListBean.getRouteType(), "1")) {
            viewModel.setStop(true);
        } else if (Intrinsics.areEqual(planListBean.getRouteType(), "2")) {
            viewModel.setFei(true);
        }
        viewModel.setApt(AirportHelper.INSTANCE.getAirlineName(planListBean.getDpt()));
        originAirport = AirportHelper.INSTANCE.findAirport(viewModel.getApt());
        viewModel.setArrv(AirportHelper.INSTANCE.getAirlineName(planListBean.getArrv()));
        destAirport = AirportHelper.INSTANCE.findAirport(viewModel.getArrv());
        // The stop is resolved only when the plan has one, so stopAirport stays null for a direct
        // plan.
        if (!TextUtils.isEmpty(planListBean.getPst())) {
            viewModel.setPst(AirportHelper.INSTANCE.getAirlineName(planListBean.getPst()));
            stopAirport = AirportHelper.INSTANCE.findAirport(viewModel.getPst());
        }
        // The quoted price fills the price field, so confirm passes the price check unless it is
        // empty.
        viewModel.setPrice(planListBean.getQuotedPrice());
        com.orhanobut.logger.Logger.d("看看传过来的价格  " + planListBean.getQuotedPrice());
        // Stored here so that confirm can copy the plan's id and state fields into the result.
        planBean = planListBean;
        // Rewriting the texts from the beans gives them the same format the picker setters use; a
        // failed lookup, or a plan with no stop, leaves that text null.
        viewModel.setApt(originAirport != null ? originAirport.getAirlnCdName() : null);
        viewModel.setPst(stopAirport != null ? stopAirport.getAirlnCdName() : null);
        viewModel.setArrv(destAirport != null ? destAirport.getAirlnCdName() : null);
        com.orhanobut.logger.Logger.d("  为啥最后没有 数据 " + (destAirport != null ? destAirport.getAirlnCdName() : null));
    }

    /**
     * Replaces the tag that setDemandPlan and the confirm checks compare with "运力".
     */
    public final void setDesignTag(String mtag) {
        designTag = mtag;
    }

    /**
     * Accepts null. Only a demand that mandates a stop changes anything, switching to one stop;
     * outside "运力" mode it changes just the mode.
     */
    public final void setDemandPlan(DemandDetailBean.ObjBean.DemandPlansBean mtag) {
        com.orhanobut.logger.Logger.d(mtag);
        demandPlan = mtag;
        // 需求指定了经停点时，默认经停一个点
        if (demandPlan != null && demandPlan.getPstMandatoryDesignation() == 1) {
            viewModel.setStop(true);

            if (Intrinsics.areEqual(designTag, "运力")) {
                // These defaults change only the texts; originAirport, stopAirport and destAirport
                // keep the beans set in initView until a picker or route button replaces them.
                if (!Intrinsics.areEqual(userAirport, demandPlan != null ? demandPlan.getDptNm() : null)) {
                    // 本机场不是需求的始发机场时，取本机场作为经停点
                    viewModel.setPst(userAirport);
                    // 默认出发机场为 需求中的始发机场
                    viewModel.setApt(demandPlan != null ? demandPlan.getDptNm() : null);
                    // The arrival text is cleared in both branches, so the user must pick a
                    // destination before confirm passes.
                    viewModel.setArrv("");
                } else {
                    // 本机场即为始发机场，经停点留空
                    viewModel.setPst("");
                    viewModel.setApt(demandPlan != null ? demandPlan.getDptNm() : null);
                    viewModel.setArrv("");
                }
            }

        }

    }


}
