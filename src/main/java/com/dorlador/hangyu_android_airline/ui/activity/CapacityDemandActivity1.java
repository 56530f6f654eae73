/*
 * Lets the user pick an aircraft type from a fixed popup list and enter a seating layout, then
 * hands both on to RouteRequirementsActivity1. initView copies the ids from the incoming "edit"
 * EditPlanEvent into editPlanEvent. It may prefill editPlanVm from the saved draft (reedit) or
 * from the intentionShow response (chehui), and onResume requests the draft for planId again each
 * time it runs. editPlanVm is bound to the layout as choseTarget; the popup click, both network
 * loads and the next-button checks all read or write that one object. Only after the type and the
 * seating pass validation are they copied into editPlanEvent and sent on with the reedit flag.
 */
package com.dorlador.hangyu_android_airline.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Parcelable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.orhanobut.logger.Logger;
import com.zyyoona7.popup.EasyPopup;
import com.dorlador.hangyu_android_airline.R;
import com.dorlador.hangyu_android_airline.api.ApiClient;
import com.dorlador.hangyu_android_airline.api.BaseObserver;
import com.dorlador.hangyu_android_airline.base.BaseActivity;
import com.dorlador.hangyu_android_airline.databinding.CapacityDemandBinding;
import com.dorlador.hangyu_android_airline.databinding.FilterListBinding;
import com.dorlador.hangyu_android_airline.model.databean.AircrftBean;
import com.dorlador.hangyu_android_airline.model.databean.DraftBean;
import com.dorlador.hangyu_android_airline.model.databean.ResBean;
import com.dorlador.hangyu_android_airline.model.event.EditPlan1Event;
import com.dorlador.hangyu_android_airline.model.event.EditPlanEvent;
import com.dorlador.hangyu_android_airline.model.vmmodel.EditPlan1Vm;
import com.dorlador.hangyu_android_airline.ui.adapter.ItemAdapter;
import com.dorlador.hangyu_android_airline.util.PhoneValidator;
import com.dorlador.hangyu_android_airline.util.RxSchedulers;
import com.dorlador.hangyu_android_airline.util.SpUtils;
import com.dorlador.hangyu_android_airline.util.ToastUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.ArraysKt;

/**
 * 选择目标机型，编写座位布局，发布运力的界面
 */
public final class CapacityDemandActivity1 extends BaseActivity<CapacityDemandBinding> implements View.OnClickListener {

  /**
   * Inflated in initData from pop_recycler_filter and used as the popup's content view; its
   * RecyclerView lists the aircraft types.
   */
  private FilterListBinding popupBinding;
  /**
   * Built in initData, so it is null before then; the click handler and the item listener check
   * for null before using it.
   */
  private EasyPopup popupWindow;
  /**
   * Gets its own copy of aircraftList's items in initData. Item clicks index aircraftList by
   * adapter position, so both lists must keep the same contents in the same order.
   */
  private ItemAdapter aircraftAdapter = new ItemAdapter();
  private ArrayList<AircrftBean> aircraftList = new ArrayList<>();
  /**
   * Read from the "reedit" extra, defaulting to false. When true, initView loads the draft, and
   * the flag is passed on unchanged to the next screen.
   */
  private boolean reedit;
  /**
   * Holds the incoming event's demand id, not its plan id. It stays null when there is no "edit"
   * extra, and onResume still passes it to loadDraft.
   */
  private String planId;
  private EditPlan1Vm editPlanVm = new EditPlan1Vm();

  /**
   * These getters give the anonymous callbacks below access to the activity's state.
   */
  public final ArrayList<AircrftBean> getAircraftList() {
    return aircraftList;
  }

  public final EditPlan1Vm getEditPlanVm() {
    return editPlanVm;
  }

  /**
   * Collects the ids copied from the incoming event and, on a valid next click, the aircraft type
   * and seating. It is sent as the "edit1" extra.
   */
  private final EditPlan1Event editPlanEvent = new EditPlan1Event();

  public final EditPlan1Event getEditPlanEvent() {
    return editPlanEvent;
  }

  public final EasyPopup getPopupWindow() {
    return this.popupWindow;
  }

  @Override
  protected void initView() {
    CapacityDemandBinding binding = (CapacityDemandBinding) this.getBinding();
    if (binding != null) {
      binding.setChoseTarget(this.editPlanVm);
    }

    Intent intent = this.getIntent();
    // The extra may be absent. Then only the reedit flag is read, and no ids or title are copied.
    EditPlanEvent editPlanEvent = (EditPlanEvent) intent.getParcelableExtra("edit");
    this.reedit = this.getIntent().getBooleanExtra("reedit", false);
    if (editPlanEvent != null) {
      this.planId = editPlanEvent.getDemandid();
      this.editPlanEvent.setDemandid(editPlanEvent.getDemandid());
      this.editPlanEvent.setResponseId(editPlanEvent.getResponseId());
      this.editPlanEvent.setPlanid(editPlanEvent.getPlanid());
      this.editPlanEvent.setEmployeeId(editPlanEvent.getEmployeeId());
      this.editPlanEvent.setResponseProgress(editPlanEvent.getResponseProgress());
      this.editPlanEvent.setChehui(editPlanEvent.isChehui());
      this.editPlanVm.setTitle(editPlanEvent.getTitle());
      // onResume also calls loadDraft with the same demand id, so on a reedit screen the draft is
      // requested from both places.
      if (this.reedit) {
        this.loadDraft(editPlanEvent.getDemandid());
      }

      // For a chehui plan, the intention for the demand is fetched. Its first response plan
      // replaces the plan id and response id that were just copied from the incoming event.
      if (editPlanEvent.isChehui()) {
        ApiClient.getInstance().intentionShow(SpUtils.getInstance().getString("userToken"), editPlanEvent.getDemandid()).compose(RxSchedulers.getResultTransformer()).compose(RxSchedulers.getObservableTransformer()).subscribeWith(new BaseObserver() {
          @Override
          public void onSuccess(Object t) {
            this.onResBean((ResBean) t);
          }

          protected void onResBean(ResBean resBean) {
            ResBean.ObjBean obj = resBean != null ? resBean.getObj() : null;
            List list = obj != null ? obj.getResponsePlans() : null;
            // Only the first response plan is read; an empty list is treated like a missing one.
            final ResBean.ObjBean.ResponsePlansBean responsePlansBean = list != null && !list.isEmpty() ? (ResBean.ObjBean.ResponsePlansBean) list.get(0) : null;
            EditPlan1Event planEvent = CapacityDemandActivity1.this.getEditPlanEvent();
            // With no response plan, String.valueOf receives a null Integer and stores the text
            // "null". A plan with id 12 stores "12".
            String responsePlanId = String.valueOf(responsePlansBean != null ? Integer.valueOf(responsePlansBean.getId()) : null);
            planEvent.setPlanid(responsePlanId);
            EditPlan1Event responseEvent = CapacityDemandActivity1.this.getEditPlanEvent();
            String responseId = String.valueOf(responsePlansBean != null ? Integer.valueOf(responsePlansBean.getResponseId()) : null);
            responseEvent.setResponseId(responseId);
            ResBean.ObjBean resObj = resBean != null ? resBean.getObj() : null;
            // The aircraft type is overwritten even when the server sends null. Seating is only
            // replaced when it is non-empty, so an empty server value keeps the current layout.
            if (resObj != null) {
              EditPlan1Vm vm = CapacityDemandActivity1.this.getEditPlanVm();
              ResBean.ObjBean typeObj = resBean != null ? resBean.getObj() : null;
              String aircraftType = typeObj != null ? typeObj.getAircrfttyp() : null;
              vm.setAircrfttyp(aircraftType);
              ResBean.ObjBean seatingObj = resBean != null ? resBean.getObj() : null;
              String seating = seatingObj != null ? seatingObj.getSeating() : null;
              if (!TextUtils.isEmpty(seating)) {
                EditPlan1Vm seatingVm = CapacityDemandActivity1.this.getEditPlanVm();
                ResBean.ObjBean newSeatingObj = resBean != null ? resBean.getObj() : null;
                String newSeating = newSeatingObj != null ? newSeatingObj.getSeating() : null;
                seatingVm.setSealing(newSeating);
              }
            }

          }

          // Failures are ignored, so the ids and fields keep whatever they held before the
          // request.
          @Override
          protected void onFailure(Throwable e, boolean isNetWorkError) {
          }
        });
      }
    }

  }

  @Override
  protected void onResume() {
    super.onResume();
    // Runs on every resume, so returning from a later screen reloads the draft over the current
    // aircraft type and seating.
    this.loadDraft(this.planId);
  }

  /**
   * Fetches the draft for the demand id with the stored user token. It applies the same rule as
   * the chehui response: the type is always set from a non-null obj, and seating only when it is
   * non-empty.
   */
  private final void loadDraft(String demandId) {
    ApiClient.getInstance().accessToDraftIntentInformation(demandId, SpUtils.getInstance().getString("userToken")).compose(RxSchedulers.getResultTransformer()).compose(RxSchedulers.getObservableTransformer()).subscribeWith(new BaseObserver() {

      @Override
      public void onSuccess(Object t) {
        DraftBean bean = (DraftBean) t;
        onDraftBean(bean);
      }

      protected void onDraftBean(DraftBean bean) {
        DraftBean.ObjBean obj = bean != null ? bean.getObj() : null;
        if (obj != null) {
          EditPlan1Vm vm = CapacityDemandActivity1.this.getEditPlanVm();
          DraftBean.ObjBean typeObj = bean != null ? bean.getObj() : null;
          String value;
          if (typeObj != null) {
            value = typeObj.getAircrfttyp();
          } else {
            value = null;
          }

          vm.setAircrfttyp(value);
          DraftBean.ObjBean seatingObj = bean != null ? bean.getObj() : null;
          String seating = seatingObj != null ? seatingObj.getSeating() : null;
          if (!TextUtils.isEmpty(seating)) {
            EditPlan1Vm seatingVm = CapacityDemandActivity1.this.getEditPlanVm();
            if (bean != null) {
              DraftBean.ObjBean newSeatingObj = bean.getObj();
              if (newSeatingObj != null) {
                value = newSeatingObj.getSeating();
              } else {
                value = null;
              }
            } else {
              value = null;
            }

            seatingVm.setSealing(value);
          }
        }

      }

      // A failed draft request leaves editPlanVm unchanged.
      @Override
      protected void onFailure(Throwable e, boolean isNetWorkError) {
      }
    });
  }

  @Override
  protected void initData() {
    CapacityDemandBinding binding = (CapacityDemandBinding) this.getBinding();
    if (binding != null) {
      TextView planTypeText = binding.planTypeText;
      if (planTypeText != null) {
        planTypeText.setOnClickListener(this);
      }
    }

    CapacityDemandBinding nextBinding = (CapacityDemandBinding) this.getBinding();
    if (nextBinding != null) {
      TextView nextButton = nextBinding.nextButton;
      if (nextButton != null) {
        nextButton.setOnClickListener(this);
      }
    }

    // Inflated with no parent because the popup, not a view group, hosts this layout.
    this.popupBinding = (FilterListBinding) DataBindingUtil.inflate(this.getLayoutInflater(), R.layout.pop_recycler_filter, null, false);
    EasyPopup popupBuilder = EasyPopup.create();
    FilterListBinding contentBinding = this.popupBinding;
    // The popup is dimmed to half opacity, closes on outside touches and has a fixed height of
    // 500.
    this.popupWindow = (EasyPopup) ((EasyPopup) ((EasyPopup) popupBuilder.setContentView(contentBinding != null ? contentBinding.getRoot() : null)
            .setFocusAndOutsideEnable(true)
            .setBackgroundDimEnable(true)
            .setDimValue(0.5F)
            .setWidth(-1))
            .setHeight(500))
            .apply();
    FilterListBinding listBinding = this.popupBinding;
    if (listBinding != null) {
      RecyclerView recyclerView = listBinding.recyclerView;
      if (recyclerView != null) {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
      }
    }

    listBinding = this.popupBinding;
    if (listBinding != null) {
      RecyclerView recyclerView = listBinding.recyclerView;
      if (recyclerView != null) {
        recyclerView.setAdapter(this.aircraftAdapter);
      }
    }
    // The order of these adds is the order shown in the popup, and it also fixes which index each
    // click position reads.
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
    this.aircraftAdapter.setOnItemClickListener(new ItemAdapter.OnItemClickListener() {
      @Override
      public final void onItemClick(View view, int position) {
        EditPlan1Vm vm = CapacityDemandActivity1.this.getEditPlanVm();
        // Position comes from the adapter but indexes aircraftList. For example, position 1 gives
        // "MA60" because both lists were filled from the same adds.
        Object item = CapacityDemandActivity1.this.getAircraftList().get(position);
        vm.setAircrfttyp(((AircrftBean) item).getName());
        EasyPopup popupWindow = CapacityDemandActivity1.this.getPopupWindow();
        if (popupWindow != null) {
          popupWindow.dismiss();
        }

      }
    });
    CapacityDemandBinding seatingBinding = (CapacityDemandBinding) this.getBinding();
    if (seatingBinding != null) {
      EditText seatingEdit = seatingBinding.seatingEdit;
      if (seatingEdit != null) {
        CapacityDemandBinding filterBinding = (CapacityDemandBinding) this.getBinding();
        InputFilter[] filters;
        if (filterBinding != null) {
          EditText filterEdit = filterBinding.seatingEdit;
          if (filterEdit != null) {
            filters = filterEdit.getFilters();
          } else {
            filters = null;
          }
        } else {
          filters = null;
        }

        // Appends an AllCaps filter and keeps any filters the field already had. Typed "f8y"
        // becomes "F8Y", which the upper-case-only seating pattern checked in onClick needs.
        seatingEdit.setFilters(ArraysKt.plus(filters, (InputFilter) (new InputFilter.AllCaps())));
      }
    }
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_capacity_demand1;
  }

  @Override
  public void onClick(View view) {
    // A null view leaves viewId null, so none of the branches below match.
    Integer viewId = null;
    if (view != null) {
      viewId = view.getId();
    }

    // The ids compared here are R.id.ed_plantype, tv_trageport and bt_next; planTypeText and
    // nextButton carry the first and the last. A view whose id matches none of them does nothing.
    int id = R.id.ed_plantype;
    if (viewId != null && viewId == id) {
      EasyPopup popupWindow = this.popupWindow;
      if (popupWindow != null) {
        CapacityDemandBinding binding = (CapacityDemandBinding) this.getBinding();
        // Drops the list below planTypeAnchor; if the binding is null, a null anchor is passed.
        popupWindow.showAsDropDown((View) (binding != null ? binding.planTypeAnchor : null), 0, 0, 80);
      }
    } else {
      id = R.id.tv_trageport;
      if (viewId != null && viewId == id) {
        com.lorsalix.apollo.core.Apollo.emit("DESIGNCHOSE3", "DESIGNCHOSE4", true);
        this.startActivityWithAnim(this.getHostActivity(), AirportListActivity.class, null);
      } else {
        id = R.id.bt_next;
        if (viewId != null && viewId == id) {
          // The checks run in order: the aircraft type, then an empty seating, then the pattern.
          // Only the first failure shows its message.
          if (TextUtils.isEmpty(this.editPlanVm.getAircrfttyp())) {
            ToastUtils.show(this.getHostActivity(), "请选择拟飞机型后发布运力");
          } else {
            CapacityDemandBinding binding = (CapacityDemandBinding) this.getBinding();
            // Logs the seating read through the binding. It is the same editPlanVm object that is
            // checked next.
            StringBuilder logBuilder = new StringBuilder().append("  看看  作为布局  ");

            String boundSeating = null;
            if (binding != null) {
              EditPlan1Vm boundVm = binding.getChoseTarget();
              if (boundVm != null) {
                boundSeating = boundVm.getSealing();
              }
            }

            Logger.d(logBuilder.append(boundSeating).toString());
            if (TextUtils.isEmpty(this.editPlanVm.getSealing())) {
              ToastUtils.show(this.getHostActivity(), "请填写座位布局后发布运力");
            } else if (!PhoneValidator.matches("^[A-Z0-9]{1,8}$", this.editPlanVm.getSealing())) {
              ToastUtils.show(this.getHostActivity(), "请填写正确的座位布局");
            } else {
              // Only here do the validated values enter editPlanEvent, so the parcel sent on
              // always carries a non-empty type and seating.
              this.editPlanEvent.setAircrfttyp(this.editPlanVm.getAircrfttyp());
              this.editPlanEvent.setSeating(this.editPlanVm.getSealing());
              Intent intent = new Intent(this.getHostActivity(), RouteRequirementsActivity1.class);
              intent.putExtra("edit1", (Parcelable) this.editPlanEvent);
              intent.putExtra("reedit", this.reedit);
              this.startIntentWithAnim(this.getHostActivity(), intent);
            }
          }
        }
      }
    }

  }
}
