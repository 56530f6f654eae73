/*
 * Screen for designing one route plan against a demand, or for editing an existing plan, which
 * returns the finished plan to the calling screen. initView reads the intent extras, fixes the
 * target route point and, when editing, loads the plan's route mode, quote mode, airports and
 * price into the shared DesignPlanVm. initData makes this activity the click listener for every
 * control, so onClick drives the rest. The mode buttons reset the three airport slots around the
 * user's own airport. The confirm button checks the route and the price, then packs a PlansBean
 * into the result intent and closes.
 */
package com.dorlador.hangyu_android_airline.ui.activity;

import android.content.Intent;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.orhanobut.logger.Logger;
import com.dorlador.hangyu_android_airline.R;
import com.dorlador.hangyu_android_airline.base.BaseActivity;
import com.dorlador.hangyu_android_airline.databinding.DesignDemandPlanBinding;
import com.dorlador.hangyu_android_airline.model.databean.AirportBean;
import com.dorlador.hangyu_android_airline.model.databean.DemandDetailBean;
import com.dorlador.hangyu_android_airline.model.databean.MyDemandPlans;
import com.dorlador.hangyu_android_airline.model.vmmodel.DesignPlanVm;
import com.dorlador.hangyu_android_airline.util.AirportHelper;
import com.dorlador.hangyu_android_airline.util.SpUtils;
import com.dorlador.hangyu_android_airline.util.ToastUtils;

/**
 * Keeps state in two places: display strings and mode flags in designPlanVm, which the layout
 * binds to, and the chosen AirportBean objects, whose IATA codes the confirm checks read.
 */
public final class DesignDemandPlanActivity extends BaseActivity<DesignDemandPlanBinding> implements View.OnClickListener {
    /**
     * Shared with the layout through binding.setVm in initView, so a setter called on it is what
     * the screen shows.
     */
    private DesignPlanVm designPlanVm = new DesignPlanVm();
    /**
     * Each airport slot starts as an empty bean. It is set to null when a mode button clears that
     * slot, and replaced by a lookup, a loaded plan or one of the setters at the end of the class.
     */
    private AirportBean departureAirport = new AirportBean();
    private AirportBean stopAirport = new AirportBean();
    private AirportBean arrivalAirport =new AirportBean();
    /**
     * Starts as an empty bean so its getters can feed the result when no plan is being edited;
     * initView swaps in the plan passed as "editplan".
     */
    private MyDemandPlans.PlansBean editPlan =new MyDemandPlans.PlansBean();
    /**
     * Demand passed as "demands"; may stay null, and each use checks for that.
     */
    private DemandDetailBean.ObjBean demand;
    /**
     * Read once at construction. The confirm checks compare against this code, the same
     * "User_airport" the route buttons fill in.
     */
    private String userAirport = SpUtils.getDefault().getString("User_airport");
    /**
     * Code of the route point the plan must include: the new demand's, or the demand's own.
     */
    private String targetPoint = "";
    @Override
    protected int getLayoutId() {
        return R.layout.activity_design_demand_plan;
    }

    /**
     * Dispatches on the clicked view's id. A null view leaves num null, so no branch matches and
     * nothing happens.
     */
    @Override
    public void onClick(View view) {
        Integer num = null;
        if (view != null) {
            num = Integer.valueOf(view.getId());
        }
        // Direct-flight mode: the stop row and its divider are hidden. The user's airport becomes
        // the departure, the edited plan's target string becomes the arrival, and the stop slot is
        // emptied.
        if (num != null && num.intValue() == R.id.tv_flight) {
            this.designPlanVm.setFlight(true);
            DesignDemandPlanBinding binding = (DesignDemandPlanBinding) getBinding();
            View divider = binding != null ? binding.airportDivider : null;
            if (divider != null) {
                divider.setVisibility(View.GONE);
            }
            binding = (DesignDemandPlanBinding) getBinding();
            LinearLayout linearLayout = binding != null ? binding.airportLayout : null;
            if (linearLayout != null) {
                linearLayout.setVisibility(View.GONE);
            }
            // The preference is read fresh here, but the confirm checks compare against
            // userAirport, which was read once when the activity was built.
            this.designPlanVm.setApt(SpUtils.getDefault().getString("User_airport"));
            // The bean is looked up from whatever the view model's departure field now holds. If
            // the lookup gives null, the confirm checks treat that slot as empty.
            this.departureAirport = AirportHelper.INSTANCE.findAirport(this.designPlanVm.getApt());
            this.designPlanVm.setArrv(this.editPlan.getStargetPointStr());
            this.arrivalAirport = AirportHelper.INSTANCE.findAirport(this.designPlanVm.getArrv());
            this.designPlanVm.setPst("");
            this.stopAirport = null;
        } else if (num != null && num.intValue() == R.id.tv_Stop) {
            this.designPlanVm.setStop(true);
            DesignDemandPlanBinding binding = (DesignDemandPlanBinding) getBinding();
            View divider = binding != null ? binding.airportDivider : null;
            if (divider != null) {
                divider.setVisibility(View.VISIBLE);
            }
            binding = (DesignDemandPlanBinding) getBinding();
            LinearLayout linearLayout = binding != null ? binding.airportLayout : null;
            if (linearLayout != null) {
                linearLayout.setVisibility(View.VISIBLE);
            }
            this.designPlanVm.setApt("");
            this.departureAirport = null;
            this.designPlanVm.setPst(SpUtils.getDefault().getString("User_airport"));
            this.stopAirport = AirportHelper.INSTANCE.findAirport(this.designPlanVm.getPst());
            this.designPlanVm.setArrv("");
            this.arrivalAirport = null;
        } else if (num != null && num.intValue() == R.id.tv_fei) {
            this.designPlanVm.setFei(true);
            DesignDemandPlanBinding binding = (DesignDemandPlanBinding) getBinding();
            View divider = binding != null ? binding.airportDivider : null;
            if (divider != null) {
                divider.setVisibility(View.VISIBLE);
            }
            binding = (DesignDemandPlanBinding) getBinding();
            LinearLayout linearLayout = binding != null ? binding.airportLayout : null;
            if (linearLayout != null) {
                linearLayout.setVisibility(View.VISIBLE);
            }
            this.designPlanVm.setApt("");
            this.departureAirport = null;
            this.designPlanVm.setArrv(SpUtils.getDefault().getString("User_airport"));
            this.arrivalAirport = AirportHelper.INSTANCE.findAirport(this.designPlanVm.getArrv());
            this.designPlanVm.setPst("");
            this.stopAirport = null;
        } else if (num != null && num.intValue() == R.id.bt_confirm) {
            // Direct flight needs two checks. The user's airport must be the departure or the
            // arrival, and so must targetPoint. TextUtils.equals treats two nulls as equal, so a
            // null slot matches only a null code. Example: with user "AAA" and target "BBB",
            // AAA→BBB passes, but AAA→CCC fails the second check.
            if (this.designPlanVm.isFlight()) {
                AirportBean airportBean = this.departureAirport;
                if (!TextUtils.equals(airportBean != null ? airportBean.getIATA() : null, this.userAirport)) {
                    airportBean = this.arrivalAirport;
                    if (!TextUtils.equals(airportBean != null ? airportBean.getIATA() : null, this.userAirport)) {
                        ToastUtils.show(getHostActivity(), "必须同时含有本机场和目标航点！");
                        return;
                    }
                }
                airportBean = this.departureAirport;
                if (!TextUtils.equals(airportBean != null ? airportBean.getIATA() : null, this.targetPoint)) {
                    airportBean = this.arrivalAirport;
                    if (!TextUtils.equals(airportBean != null ? airportBean.getIATA() : null, this.targetPoint)) {
                        ToastUtils.show(getHostActivity(), "必须同时含有本机场和目标航点！");
                        return;
                    }
                }
            }
            // In the two stop-over modes, the same rule covers all three slots: the user's airport
            // and the target must each appear as departure, stop or arrival.
            if (this.designPlanVm.isStop() || this.designPlanVm.isFei()) {
                AirportBean airportBean = this.departureAirport;
                if (!TextUtils.equals(airportBean != null ? airportBean.getIATA() : null, this.userAirport)) {
                    airportBean = this.stopAirport;
                    if (!TextUtils.equals(airportBean != null ? airportBean.getIATA() : null, this.userAirport)) {
                        airportBean = this.arrivalAirport;
                        if (!TextUtils.equals(airportBean != null ? airportBean.getIATA() : null, this.userAirport)) {
                            ToastUtils.show(getHostActivity(), "必须同时含有本机场和目标航点！");
                            return;
                        }
                    }
                }
                airportBean = this.departureAirport;
                if (!TextUtils.equals(airportBean != null ? airportBean.getIATA() : null, this.userAirport)) {
                    airportBean = this.stopAirport;
                    if (!TextUtils.equals(airportBean != null ? airportBean.getIATA() : null, this.userAirport)) {
                        airportBean = this.arrivalAirport;
                        if (!TextUtils.equals(airportBean != null ? airportBean.getIATA() : null, this.userAirport)) {
                            ToastUtils.show(getHostActivity(), "必须同时含有本机场和目标航点！");
                            return;
                        }
                    }
                }
                airportBean = this.departureAirport;
                if (!TextUtils.equals(airportBean != null ? airportBean.getIATA() : null, this.targetPoint)) {
                    airportBean = this.stopAirport;
                    if (!TextUtils.equals(airportBean != null ? airportBean.getIATA() : null, this.targetPoint)) {
                        airportBean = this.arrivalAirport;
                        if (!TextUtils.equals(airportBean != null ? airportBean.getIATA() : null, this.targetPoint)) {
                            ToastUtils.show(getHostActivity(), "必须同时含有本机场和目标航点！");
                            return;
                        }
                    }
                }
            }
            // Every quote mode except pending needs a non-empty price string. Pending itself
            // clears the price in its own click branch.
            if (!this.designPlanVm.isPending()) {
                Logger.d("    看看金额"+this.designPlanVm.getPrice());
                if (TextUtils.isEmpty(this.designPlanVm.getPrice())) {
                    ToastUtils.show(getHostActivity(), "请填写报价方式及金额！");
                    return;
                }
            }

            // The result takes its id, demand id, click count, state, area and route types,
            // designations, release time and target fields from editPlan. The airport codes and
            // names come from the current beans, with null for an empty slot, and quote type and
            // price come from the view model. targetPoint is passed right after the plan's own
            // target string.
            MyDemandPlans.PlansBean mplan = new MyDemandPlans.PlansBean((this.editPlan != null ? Integer.valueOf(this.editPlan.getId()) : null).intValue(), this.editPlan.getDemandId(), (departureAirport != null ? departureAirport.getIATA() : null), (departureAirport != null ? departureAirport.getAirlnCdName() : null),
                    (stopAirport != null ? stopAirport.getIATA() : null), (stopAirport != null ? stopAirport.getAirlnCdName() : null),
                    (arrivalAirport != null ? arrivalAirport.getIATA() : null), (arrivalAirport != null ? arrivalAirport.getAirlnCdName() : null),
                    this.designPlanVm.getQuoteType(), this.designPlanVm.getQuoteType(), this.designPlanVm.getPrice(), this.editPlan.getClick(),
                    this.editPlan.getState(), this.editPlan.getAreaType(), this.editPlan.getRouteType(), this.editPlan.getPstAreaType(), this.editPlan.getPstMandatoryDesignation(), this.editPlan.getMandatoryDesignation(), this.editPlan.getReleaseTime(), this.editPlan.getTargetPoint(),this.editPlan.getStargetPointStr(),this.targetPoint,this.editPlan.getPostion());
            Intent intent = new Intent();
            // The plan travels under the "test" extra with result code 1003, set on the host
            // activity before it finishes with its animation.
            intent.putExtra("test", (Parcelable) mplan);
            getHostActivity().setResult(1003, intent);
            finishWithAnim();
        } else if (num != null && num.intValue() == R.id.btnCancel) {
            finishWithAnim();
        } else if (num != null && num.intValue() == R.id.tv_apt) {
            com.lorsalix.apollo.core.Apollo.emit("DESIGNCHOSE1", "DESIGNAPT1", true);
            startActivityWithAnim(getHostActivity(), AirportListActivity.class, null);
        } else if (num != null && num.intValue() == R.id.tv_pst) {
            com.lorsalix.apollo.core.Apollo.emit("DESIGNCHOSE1", "DESIGNPST1", true);
            startActivityWithAnim(getHostActivity(), AirportListActivity.class, null);
        } else if (num != null && num.intValue() == R.id.tv_arrv) {
            com.lorsalix.apollo.core.Apollo.emit("DESIGNCHOSE1", "DESIGNARRV1", true);
            startActivityWithAnim(getHostActivity(), AirportListActivity.class, null);
        } else if (num != null && num.intValue() == R.id.iv_Pending) {
            this.designPlanVm.setPending(true);
            DesignDemandPlanBinding binding = (DesignDemandPlanBinding) getBinding();
            LinearLayout linearLayout = binding != null ? binding.paymentLayout : null;
            if (linearLayout != null) {
                linearLayout.setVisibility(View.GONE);
            }
            binding = (DesignDemandPlanBinding) getBinding();
            View divider = binding != null ? binding.paymentDivider : null;
            if (divider != null) {
                divider.setVisibility(View.GONE);
            }
            this.designPlanVm.setPrice("");
            Logger.d("   看看选择的支付方式  " + this.designPlanVm.getQuoteType() + "    金额 " + this.designPlanVm.getPrice());
        } else if (num != null && num.intValue() == R.id.iv_Guarantee) {
            this.designPlanVm.setGuarantee(true);
            DesignDemandPlanBinding binding = (DesignDemandPlanBinding) getBinding();
            LinearLayout linearLayout = binding != null ? binding.paymentLayout : null;
            if (linearLayout != null) {
                linearLayout.setVisibility(View.VISIBLE);
            }
            binding = (DesignDemandPlanBinding) getBinding();
            View divider = binding != null ? binding.paymentDivider : null;
            if (divider != null) {
                divider.setVisibility(View.VISIBLE);
            }
            Logger.d("   看看选择的支付方式  " + this.designPlanVm.getQuoteType() + "    金额 " + this.designPlanVm.getPrice());
        } else if (num != null && num.intValue() == R.id.iv_Fixed) {
            this.designPlanVm.setFixed(true);
            DesignDemandPlanBinding binding = (DesignDemandPlanBinding) getBinding();
            LinearLayout linearLayout = binding != null ? binding.paymentLayout : null;
            if (linearLayout != null) {
                linearLayout.setVisibility(View.VISIBLE);
            }
            binding = (DesignDemandPlanBinding) getBinding();
            View divider = binding != null ? binding.paymentDivider : null;
            if (divider != null) {
                divider.setVisibility(View.VISIBLE);
            }
            Logger.d("   看看选择的支付方式  " + this.designPlanVm.getQuoteType() + "    金额 " + this.designPlanVm.getPrice());
        }
    }

    @Override
    protected void initView() {
        DesignDemandPlanBinding binding = (DesignDemandPlanBinding) getBinding();
        if (binding != null) {
            binding.setVm(this.designPlanVm);
        }
        Intent intent = getIntent();
        MyDemandPlans.PlansBean plansBean = (MyDemandPlans.PlansBean) intent.getParcelableExtra("editplan");
        demand = (DemandDetailBean.ObjBean) getIntent().getParcelableExtra("demands");
        // The extra key is spelled "newtraget". A non-empty value wins over the demand's target
        // point.
        String newTarget = getIntent().getStringExtra("newtraget");
        Logger.d("看看我收到的目标"+newTarget);
        if (!TextUtils.isEmpty(newTarget)){
            targetPoint = newTarget;
        } else if (demand != null) {
            targetPoint = demand.getTargetPoint();
        }
        // When editing, the plan's own target point replaces whatever the previous step chose, so
        // the order of these two blocks decides which target the confirm checks use.
        if (plansBean != null) {
            this.editPlan = plansBean;
            targetPoint = editPlan.getTargetPoint();
            String routeType = plansBean.getRouteType();
            if (routeType != null) {
                // Route types map "0" to direct flight, "1" to stop-over and "2" to the third
                // mode. Any other value or null sets no mode.
                switch (routeType) {
                    case "0":
                        this.designPlanVm.setFlight(true);
                        break;
                    case "1":
                        this.designPlanVm.setStop(true);
                        break;
                    case "2":
                        this.designPlanVm.setFei(true);
                        break;
                    default:
                        break;
                }
            }
            String quoteType = plansBean.getQuoteType();
            if (quoteType != null) {
                // Quote types map "0" to pending, "1" to fixed and "2" to guarantee; other values
                // set no quote mode.
                switch (quoteType) {
                    case "0":
                        this.designPlanVm.setPending(true);
                        break;
                    case "1":
                        this.designPlanVm.setFixed(true);
                        break;
                    case "2":
                        this.designPlanVm.setGuarantee(true);
                        break;
                    default:
                        break;
                }
            }
            // The plan's codes are turned into names for display, and each bean is then looked up
            // from that stored field. The stop is loaded only when the plan has one, so otherwise
            // it keeps its initial empty bean.
            designPlanVm.setApt(AirportHelper.INSTANCE.getAirlineName(plansBean.getDpt()));
            departureAirport = AirportHelper.INSTANCE.findAirport(designPlanVm.getApt());
            designPlanVm.setArrv(AirportHelper.INSTANCE.getAirlineName(plansBean.getArrv()));
            arrivalAirport = AirportHelper.INSTANCE.findAirport(designPlanVm.getArrv());
            if (!TextUtils.isEmpty(plansBean.getPst())) {
                designPlanVm.setPst(AirportHelper.INSTANCE.getAirlineName(plansBean.getPst()));
                stopAirport = AirportHelper.INSTANCE.findAirport(designPlanVm.getPst());
            }
            designPlanVm.setPrice(plansBean.getQuotedPrice());
        }
        // Copies the demand's target into editPlan, whether it is the loaded plan or the default
        // empty one. This feeds the target field of the result but leaves targetPoint unchanged.
        if (demand!=null){
            editPlan.setTargetPoint(demand.getTargetPoint());
        }
    }

    @Override
    protected void initData() {
        TextView textView;
        DesignDemandPlanBinding binding = (DesignDemandPlanBinding) getBinding();
        if (!(binding == null || (textView = binding.tvFlight) == null)) {
            textView.setOnClickListener(this);
        }
        binding = (DesignDemandPlanBinding) getBinding();
        if (!(binding == null || (textView = binding.tvStop) == null)) {
            textView.setOnClickListener(this);
        }
        binding = (DesignDemandPlanBinding) getBinding();
        if (!(binding == null || (textView = binding.tvFei) == null)) {
            textView.setOnClickListener(this);
        }
        binding = (DesignDemandPlanBinding) getBinding();
        if (!(binding == null || (textView = binding.btConfirm) == null)) {
            textView.setOnClickListener(this);
        }
        binding = (DesignDemandPlanBinding) getBinding();
        if (!(binding == null || (textView = binding.btnCancel) == null)) {
            textView.setOnClickListener(this);
        }
        binding = (DesignDemandPlanBinding) getBinding();
        if (!(binding == null || (textView = binding.tvApt) == null)) {
            textView.setOnClickListener(this);
        }
        binding = (DesignDemandPlanBinding) getBinding();
        if (!(binding == null || (textView = binding.tvPst) == null)) {
            textView.setOnClickListener(this);
        }
        binding = (DesignDemandPlanBinding) getBinding();
        if (!(binding == null || (textView = binding.tvArrv) == null)) {
            textView.setOnClickListener(this);
        }
        binding = (DesignDemandPlanBinding) getBinding();
        ImageView iv = binding != null ? binding.ivPending : null;
        if (iv != null) {
            iv.setOnClickListener(this);
        }
        binding = (DesignDemandPlanBinding) getBinding();
        iv = binding != null ? binding.ivGuarantee : null;
        if (iv != null) {
            iv.setOnClickListener(this);
        }
        binding = (DesignDemandPlanBinding) getBinding();
        iv = binding != null ? binding.ivFixed : null;
        if (iv != null) {
            iv.setOnClickListener(this);
        }
    }

    /**
     * Fills one airport slot: the name goes to the view model for display, and the bean is kept
     * for the IATA checks on confirm. The argument is dereferenced, so it must not be null; the
     * same holds for the two setters below.
     */
    public final void setDepartureAirport(AirportBean apt) {
        designPlanVm.setApt(apt.getAirlnCdName());
        departureAirport = apt;
    }

    public final void setStopAirport(AirportBean pst) {
        designPlanVm.setPst(pst.getAirlnCdName());
        stopAirport = pst;
    }

    public final void setArrivalAirport(AirportBean arrav) {
        designPlanVm.setArrv(arrav.getAirlnCdName());
        arrivalAirport = arrav;
    }
}
