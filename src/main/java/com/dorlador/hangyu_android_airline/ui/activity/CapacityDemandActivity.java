/*
 * Collects the first step of a capacity listing (plane type, seat layout and origin airport) and
 * hands it on to RouteRequirementsActivity. initView reads the intent flags and prefills the
 * CapacityDemandVm, either from a passed demand detail or from a draft fetched by id. initData
 * wires the clicks, builds the plane-type popup over a fixed aircraft list and forces capitals in
 * the input. onClick opens the popup or the airport list, or validates the model and copies it
 * into the ReleaseYunLi1Event, which already carries any republish or draft id set in initView.
 */
package com.dorlador.hangyu_android_airline.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Parcelable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zyyoona7.popup.EasyPopup;
import com.dorlador.hangyu_android_airline.R;
import com.dorlador.hangyu_android_airline.api.ApiClient;
import com.dorlador.hangyu_android_airline.api.BaseObserver;
import com.dorlador.hangyu_android_airline.base.BaseActivity;
import com.dorlador.hangyu_android_airline.databinding.CapacityDemandBinding2;
import com.dorlador.hangyu_android_airline.databinding.FilterListBinding;
import com.dorlador.hangyu_android_airline.model.databean.AircrftBean;
import com.dorlador.hangyu_android_airline.model.databean.AirportBean;
import com.dorlador.hangyu_android_airline.model.databean.DemandDetailBean;
import com.dorlador.hangyu_android_airline.model.event.ReleaseYunLi1Event;
import com.dorlador.hangyu_android_airline.model.vmmodel.CapacityDemandVm;
import com.dorlador.hangyu_android_airline.ui.adapter.ItemAdapter;
import com.dorlador.hangyu_android_airline.util.PhoneValidator;
import com.dorlador.hangyu_android_airline.util.RxSchedulers;
import com.dorlador.hangyu_android_airline.util.SpUtils;
import com.dorlador.hangyu_android_airline.util.ToastUtils;

import java.util.ArrayList;
import java.util.Collection;

public final class CapacityDemandActivity extends BaseActivity<CapacityDemandBinding2> implements View.OnClickListener {

    /**
     * Source for popup positions: the item click indexes this list, so it must stay in the same
     * order as the adapter's items.
     */
    private ArrayList<AircrftBean> aircraftList = new ArrayList();
    private ItemAdapter aircraftAdapter = new ItemAdapter();
    private CapacityDemandVm viewModel = new CapacityDemandVm();
    /**
     * Built once and filled in two places: initView may set its republish id, and onClick sets the
     * four form fields just before it is sent on.
     */
    private final ReleaseYunLi1Event releaseEvent = new ReleaseYunLi1Event();
    private EasyPopup popupWindow;
    private FilterListBinding popupBinding;
    /**
     * Both flags are read from the intent in initView and forwarded with the next-step intent;
     * isDraft also decides whether draftId goes along.
     */
    private boolean isReshelf;
    private DemandDetailBean.ObjBean demandDetail;
    private boolean isDraft;
    private String draftId = "";

    @Override
    @SuppressLint("CheckResult")
    protected void initView() {
        CapacityDemandBinding2 binding = getBinding();
        if (binding != null) {
            binding.setVm(this.viewModel);
        }
        // A republish id is set only when the flag is on and the id is non-zero; 0 is also the
        // value used when the extra is absent.
        boolean call_for_draft = this.getIntent().getBooleanExtra("isrepub", false);
        this.isReshelf = this.getIntent().getBooleanExtra("reshelf", false);
        this.isDraft = this.getIntent().getBooleanExtra("isdraft", false);
        int demandId;
        if (call_for_draft) {
            demandId = this.getIntent().getIntExtra("repubid", 0);
            if (demandId != 0) {
                this.releaseEvent.setRepubid(String.valueOf(demandId));
            }
        }

        // The reshelf prefill copies type and seating, and takes the origin name and IATA code
        // from the first plan when there is one; the detail is kept so onClick can pass it on.
        if (this.isReshelf) {
            DemandDetailBean.ObjBean demandDetail = (DemandDetailBean.ObjBean) this.getIntent().getParcelableExtra("deatail");
            if (demandDetail != null) {
                this.demandDetail = demandDetail;
                this.viewModel.setPlaneType(demandDetail.getAircrfttyp());
                this.viewModel.setSeatLayout(demandDetail.getSeating());
                // Origin is taken from the first plan only, as on the draft path, when a plan exists.
                if (demandDetail.getDemandPlans().size() > 0) {
                    this.viewModel.setYlsf(((DemandDetailBean.ObjBean.DemandPlansBean) demandDetail.getDemandPlans().get(0)).getDptNm());
                    this.viewModel.setYlsfiata(((DemandDetailBean.ObjBean.DemandPlansBean) demandDetail.getDemandPlans().get(0)).getDpt());
                }
            }
        }

        // Draft mode uses draftid as the republish id, replacing any id set above, and then loads
        // the draft; when the response arrives it overwrites the same four model fields the
        // reshelf path may have set.
        if (this.isDraft) {
            String draftIdExtra = this.getIntent().getStringExtra("draftid");
            this.draftId = draftIdExtra;
            this.releaseEvent.setRepubid(this.draftId);
            ApiClient.getInstance().getDemandDraftInformation(this.draftId, SpUtils.getInstance().getString("userToken")).compose(RxSchedulers.getResultTransformer()).compose(RxSchedulers.applySchedulers()).subscribeWith(new BaseObserver() {
                protected void bindDemand(DemandDetailBean t) {

                    // Does nothing when the response or its obj is null; with no plans, only type
                    // and seating are set.
                    if ((t != null ? t.getObj() : null) != null) {
                        CapacityDemandActivity.this.getViewModel().setPlaneType(t.getObj().getAircrfttyp());
                        CapacityDemandActivity.this.getViewModel().setSeatLayout(t.getObj().getSeating());
                        if (t.getObj().getDemandPlans().size() > 0) {
                            CapacityDemandActivity.this.getViewModel().setYlsfiata(((DemandDetailBean.ObjBean.DemandPlansBean) t.getObj().getDemandPlans().get(0)).getDpt());
                            CapacityDemandActivity.this.getViewModel().setYlsf(((DemandDetailBean.ObjBean.DemandPlansBean) t.getObj().getDemandPlans().get(0)).getDptNm());
                        }
                    }
                }

                @Override
                public void onSuccess(Object o) {
                    this.bindDemand((DemandDetailBean) o);
                }

                @Override
                protected void onFailure(Throwable exception, boolean backup) {
                }
            });

        }

    }

    @Override
    protected void initData() {
        // Registers this activity for tvFirst, tvSecond and btnNext; a missing binding or view
        // only skips that one registration.
        CapacityDemandBinding2 binding = this.getBinding();
        TextView view;
        if (binding != null) {
            view = binding.tvFirst;
            if (view != null) {
                view.setOnClickListener(this);
            }
        }

        binding = this.getBinding();
        if (binding != null) {
            view = binding.tvSecond;
            if (view != null) {
                view.setOnClickListener(this);
            }
        }

        binding = this.getBinding();
        if (binding != null) {
            view = binding.btnNext;
            if (view != null) {
                view.setOnClickListener(this);
            }
        }

        // The popup content is inflated without a parent and wrapped by EasyPopup with focus and
        // outside touches enabled, the background dimmed by 0.5, width -1 (MATCH_PARENT) and a
        // fixed height of 500.
        this.popupBinding = (FilterListBinding) DataBindingUtil.inflate(this.getLayoutInflater(), R.layout.pop_recycler_filter, null, false);
        this.popupWindow = (EasyPopup) ((EasyPopup) ((EasyPopup) EasyPopup.create().setContentView(this.popupBinding != null ? this.popupBinding.getRoot() : null).setFocusAndOutsideEnable(true).setBackgroundDimEnable(true).setDimValue(0.5F).setWidth(-1)).setHeight(500)).apply();
        RecyclerView view1;
        if (this.popupBinding != null) {
            view1 = this.popupBinding.recyclerView;
            if (view1 != null) {
                view1.setLayoutManager(new LinearLayoutManager(this));
            }
        }

        if (this.popupBinding != null) {
            view1 = this.popupBinding.recyclerView;
            if (view1 != null) {
                view1.setAdapter(this.aircraftAdapter);
            }
        }

        // The 21 types are added in display order, and popup position i maps to
        // aircraftList.get(i); for example, tapping the third row picks E190.
        this.aircraftList.add(new AircrftBean("ARJ21"));
        this.aircraftList.add(new AircrftBean("MA60"));
        this.aircraftList.add(new AircrftBean("E190"));
        this.aircraftList.add(new AircrftBean("E195"));
        this.aircraftList.add(new AircrftBean("CRJ900"));
        this.aircraftList.add(new AircrftBean("A319"));
        this.aircraftList.add(new AircrftBean("B737"));
        this.aircraftList.add(new AircrftBean("A320"));
        this.aircraftList.add(new AircrftBean("A320Neo"));
        this.aircraftList.add(new AircrftBean("B738"));
        this.aircraftList.add(new AircrftBean("A321"));
        this.aircraftList.add(new AircrftBean("B739"));
        this.aircraftList.add(new AircrftBean("B738MAX"));
        this.aircraftList.add(new AircrftBean("B757"));
        this.aircraftList.add(new AircrftBean("B767"));
        this.aircraftList.add(new AircrftBean("A330"));
        this.aircraftList.add(new AircrftBean("A350"));
        this.aircraftList.add(new AircrftBean("B777"));
        this.aircraftList.add(new AircrftBean("B787"));
        this.aircraftList.add(new AircrftBean("B747"));
        this.aircraftList.add(new AircrftBean("A380"));
        this.aircraftAdapter.getItems().addAll((Collection) this.aircraftList);
        // A row tap writes that type's name into the model's plane type and dismisses the popup.
        this.aircraftAdapter.setOnItemClickListener(new ItemAdapter.OnItemClickListener() {
            @Override
            public final void onItemClick(View view, int position) {
                CapacityDemandActivity.this.getViewModel().setPlaneType(((AircrftBean) CapacityDemandActivity.this.getAircraftList().get(position)).getName());
                EasyPopup popup = CapacityDemandActivity.this.getPopupWindow();
                if (popup != null) {
                    popup.dismiss();
                }

            }
        });
        binding = this.getBinding();
        if (binding != null) {
            EditText input = binding.etInput;
            if (input != null) {
                InputFilter[] filters = null;
                binding = this.getBinding();
                if (binding != null) {
                    EditText sameInput = binding.etInput;
                    if (sameInput != null) {
                        filters = sameInput.getFilters();
                    }
                }

                // Appends AllCaps to the field's existing filters instead of replacing them, so
                // typed letters come out as capitals; the seat-layout pattern in onClick accepts
                // only A to Z and digits.
                input.setFilters(kotlin.collections.ArraysKt.plus(filters, new InputFilter.AllCaps()));
            }
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_capacity_demand;
    }

    @Override
    public void onClick(View vm) {
        // A null view gives a null id, which matches no branch, so nothing happens.
        Integer v = vm != null ? vm.getId() : null;
        if (v == null || v != R.id.ed_plantype) {
            if (v == null || v != R.id.tv_trageport) {
                if (v != null && v == R.id.bt_next) {
                    Intent IR;
                    // Checks stop at the first failure with a toast: plane type, then a non-empty
                    // seat layout, then a seat layout of 1 to 8 capitals or digits ("F8Y150"
                    // passes, while "f8y150" and "F8Y150ABC" fail), then the origin name.
                    if (TextUtils.isEmpty(this.viewModel.getPlaneType())) {
                        ToastUtils.show(this.getHostActivity(), "请选择拟飞机型后发布运力");
                        return;
                    }

                    if (TextUtils.isEmpty(this.viewModel.getSeatLayout())) {
                        ToastUtils.show(this.getHostActivity(), "请填写座位布局后发布运力");
                        return;
                    }

                    if (!PhoneValidator.matches("^[A-Z0-9]{1,8}$", this.viewModel.getSeatLayout())) {
                        ToastUtils.show(this.getHostActivity(), "请填写正确的座位布局");
                        return;
                    }

                    if (TextUtils.isEmpty(this.viewModel.getYlsf())) {
                        ToastUtils.show(this.getHostActivity(), "请选择运力始发后发布运力");
                        return;
                    }

                    // The model values are copied into releaseEvent only now, so it holds the form
                    // as just validated; demandDetail stays null unless the reshelf prefill found
                    // one.
                    IR = new Intent(this.getHostActivity(), RouteRequirementsActivity.class);
                    this.releaseEvent.setPlaneType(this.viewModel.getPlaneType());
                    this.releaseEvent.setSeatLayout(this.viewModel.getSeatLayout());
                    this.releaseEvent.setYlsf(this.viewModel.getYlsf());
                    this.releaseEvent.setYlsfiata(this.viewModel.getYlsfiata());
                    IR.putExtra("release1", (Parcelable) this.releaseEvent);
                    IR.putExtra("reshelf", this.isReshelf);
                    IR.putExtra("deatail", (Parcelable) this.demandDetail);
                    // The draft extras are added only in draft mode, while the reshelf flag is
                    // sent either way.
                    if (this.isDraft) {
                        IR.putExtra("isdraft", true);
                        IR.putExtra("draftid", this.draftId);
                    }

                    this.startIntentWithAnim(this.getHostActivity(), IR);
                }
            } else {
                // Emits an Apollo event, then opens the airport list.
                com.lorsalix.apollo.core.Apollo.emit("DESIGNCHOSE3", "DESIGNCHOSE4", true);
                this.startActivityWithAnim(this.getHostActivity(), AirportListActivity.class, null);
            }
        } else if (this.popupWindow != null) {
            // The popup drops down from planTypeLayout with zero offsets and gravity 80
            // (Gravity.BOTTOM); a null binding gives a null anchor.
            EasyPopup it = this.popupWindow;
            CapacityDemandBinding2 binding = this.getBinding();
            LinearLayout anchor = binding != null ? binding.planTypeLayout : null;
            it.showAsDropDown(anchor, 0, 0, 80);
        }

    }

    public final ArrayList<AircrftBean> getAircraftList() {
        return this.aircraftList;
    }

    public final CapacityDemandVm getViewModel() {
        return this.viewModel;
    }

    public final EasyPopup getPopupWindow() {
        return this.popupWindow;
    }

    /**
     * Copies the chosen airport's getIATA and getAirlnCdName values into the model's origin
     * fields; a null argument is logged and then throws at getIATA.
     */
    public final void onAirportChosen(AirportBean chosetag) {
        com.orhanobut.logger.Logger.d("看看穿过来的数据 " + chosetag);
        this.viewModel.setYlsfiata(chosetag.getIATA());
        this.viewModel.setYlsf(chosetag.getAirlnCdName());
    }
}
