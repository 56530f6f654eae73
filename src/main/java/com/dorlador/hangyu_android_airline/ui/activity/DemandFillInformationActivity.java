/*
 * Hosts the screen for filling in or editing a route demand before it is saved as a draft or paid
 * for and submitted. initView copies the passed-in demand, plan list and flags into the shared
 * MyDemandInformationVm. initData wires the section clicks, the aircraft-type popup and the date
 * picker. onClick then opens dialogs whose callbacks write back into that model. The save and
 * submit buttons read the model when they fire and send it to AirlineApi through RxSchedulers and
 * BaseObserver. Submitting first checks the payment password, then opens a pay dialog, and only
 * then picks one of three calls based on isNew and isReup.
 */
package com.dorlador.hangyu_android_airline.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import com.bigkoo.pickerview.view.TimePickerView;
import com.zyyoona7.popup.EasyPopup;
import com.google.gson.Gson;
import com.dorlador.hangyu_android_airline.R;
import com.dorlador.hangyu_android_airline.api.AirlineApi;
import com.dorlador.hangyu_android_airline.api.ApiClient;
import com.dorlador.hangyu_android_airline.api.BaseObserver;
import com.dorlador.hangyu_android_airline.base.BaseActivity;
import com.dorlador.hangyu_android_airline.databinding.DemandInformationBaseBinding;
import com.dorlador.hangyu_android_airline.databinding.FilterListBinding;
import com.dorlador.hangyu_android_airline.model.databean.AircrftBean;
import com.dorlador.hangyu_android_airline.model.databean.DemandDetailBean;
import com.dorlador.hangyu_android_airline.model.databean.MyDemandPlans;
import com.dorlador.hangyu_android_airline.model.databean.ReleaseBean;
import com.dorlador.hangyu_android_airline.model.vmmodel.MyDemandInformationVm;
import com.dorlador.hangyu_android_airline.ui.adapter.ItemAdapter;
import com.dorlador.hangyu_android_airline.ui.widget.IosCycleDialog;
import com.dorlador.hangyu_android_airline.ui.widget.IosListDialog;
import com.dorlador.hangyu_android_airline.ui.widget.IosListDialog1;
import com.dorlador.hangyu_android_airline.ui.widget.IosMakesureDialog;
import com.dorlador.hangyu_android_airline.ui.widget.IosPayDialog;
import com.dorlador.hangyu_android_airline.ui.widget.IosPaySureDialog;
import com.dorlador.hangyu_android_airline.util.RxSchedulers;
import com.dorlador.hangyu_android_airline.util.SpUtils;
import com.dorlador.hangyu_android_airline.util.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.List;

/**
 * Click listener for every section row and button bound in initData, dispatched by view id in
 * onClick; the layout binding type is fixed by the BaseActivity type argument.
 */
public final class DemandFillInformationActivity extends BaseActivity<DemandInformationBaseBinding> implements android.view.View.OnClickListener  {
   /**
    * Created in initData and shown below llSection1 when the aircraft-type row is tapped; it stays
    * null until initData has run, so every use is null-checked.
    */
   private EasyPopup filterPopup;
   /**
    * Binding for the popup's content view; its recyclerView shows filterAdapter.
    */
   private FilterListBinding filterBinding;
   /**
    * Demand passed in under the "demand" extra; null for a blank form, in which case initView
    * leaves the model at its defaults and requests send a null id or target.
    */
   private DemandDetailBean.ObjBean demandDetail;
   /**
    * Built by initTimePicker at the end of initData, so it is null before then; onClick and the
    * picker's own buttons null-check it.
    */
   private TimePickerView timePicker;
   /**
    * From the "isreup" extra; in the pay step it selects the re-edit call, but only when isNew is
    * false.
    */
   private boolean isReup;
   /**
    * From the "isnew" extra; checked before isReup in the pay step, so when both are true the
    * release call wins.
    */
   private boolean isNew;
   /**
    * Single form model bound to the layout and shared by all dialog callbacks and request
    * builders; each request reads its current values when it fires, not when the listener was set.
    */
   private final MyDemandInformationVm demandVm;
   /**
    * Dialogs are created once per activity and reused, so each click replaces the listener on the
    * same instance.
    */
   private final IosListDialog dataListDialog;
   private final IosListDialog1 wayDialog;
   private final IosCycleDialog cycleDialog;
   /**
    * Items are shared with filterItems in the same order, which lets a clicked position index
    * filterItems directly.
    */
   private ItemAdapter filterAdapter;
   /**
    * Aircraft-type names shown in the popup, filled once in initData.
    */
   private ArrayList<AircrftBean> filterItems;
   /**
    * Request code for PlanCycleActivity; onActivityResult accepts results only when the code
    * matches this value.
    */
   private final int planRequestCode;
   /**
    * Plans sent as JSON with every save or submit; starts empty but is replaced by the "list"
    * extra in initView, which is null when that extra is absent, and Gson then writes the text
    * "null".
    */
   private ArrayList<MyDemandPlans.PlansBean> planList;
   /**
    * Target point used only by the re-edit call; set from the "newtraget" extra and then
    * overwritten by the demand's target point when a demand was passed.
    */
   private String newTarget;

   /**
    * The anonymous listeners and observers read state through these getters when they fire, so
    * they see values changed after they were registered.
    */
   public final DemandDetailBean.ObjBean getDemandDetail() {
      return this.demandDetail;
   }

   public final MyDemandInformationVm getDemandVm() {
      return this.demandVm;
   }

   public final IosCycleDialog getCycleDialog() {
      return this.cycleDialog;
   }

   public final EasyPopup getFilterPopup() {
      return this.filterPopup;
   }

   public final ArrayList<AircrftBean> getFilterItems() {
      return this.filterItems;
   }

   public final TimePickerView getTimePicker() {
      return this.timePicker;
   }

   public final ArrayList<MyDemandPlans.PlansBean> getPlanList() {
      return this.planList;
   }

   public final boolean isReup() {
      return this.isReup;
   }

   public final boolean isNew() {
      return this.isNew;
   }

   public final String getNewTarget() {
      return this.newTarget;
   }

/**
 * Reads the intent and fills the model; because initTimePicker later reads periodValidity from the
 * model, the picker range reflects the demand only if this runs before initData.
 */
@Override
  protected void initView() {
      // Binding the model first lets the setters below update the bound views.
      DemandInformationBaseBinding binding = (DemandInformationBaseBinding)this.getBinding();
      if (binding != null) {
         binding.setVm(this.demandVm);
      }

      // A missing extra yields null here, which skips the whole copy block below.
      this.demandDetail = (DemandDetailBean.ObjBean)this.getIntent().getParcelableExtra("demand");
      // Held as a raw list and assigned straight to planList, replacing the empty default, even
      // when the extra is absent and the result is null.
      ArrayList plans = this.getIntent().getParcelableArrayListExtra("list");
      this.planList = plans;
      this.isReup = this.getIntent().getBooleanExtra("isreup", false);
      this.isNew = this.getIntent().getBooleanExtra("isnew", false);
      // An empty or missing extra keeps the current value, which is the empty string from the
      // constructor.
      String targetExtra = this.getIntent().getStringExtra("newtraget");
      if (!TextUtils.isEmpty(targetExtra)) {
         this.newTarget = targetExtra;
      }

      // Every field is copied only when a demand exists; the inner null checks repeat this guard
      // and always take the non-null side here.
      if (this.demandDetail != null) {
         this.demandVm.setContact(this.demandDetail != null ? this.demandDetail.getContact() : null);
         this.demandVm.setPhone(this.demandDetail != null ? this.demandDetail.getIHome() : null);
         this.demandVm.setTimeRequirements(this.demandDetail != null ? this.demandDetail.getTimeRequirements() : null);
         this.demandVm.setDays(this.demandDetail != null ? this.demandDetail.getDays() : null);
         this.demandVm.setAirlineType(this.demandDetail != null ? this.demandDetail.getAirlineType() : null);
         this.demandVm.setAircrfttyp(this.demandDetail != null ? this.demandDetail.getAircrfttyp() : null);
         this.demandVm.setSailingtime(this.demandDetail != null ? this.demandDetail.getSailingtime() : null);
         this.demandVm.setPeriodValidity(this.demandDetail != null ? this.demandDetail.getPeriodValidity() : null);
         this.demandVm.setRemark(this.demandDetail != null ? this.demandDetail.getRemark() : null);
         // Presets the cycle dialog with the stored days so it opens with them already selected.
         this.cycleDialog.setSelectedDays(this.demandVm.getDays());
         String target;
         DemandDetailBean.ObjBean detail = this.demandDetail;
         if (detail != null) {
            target = detail.getTargetPoint();
         } else {
            target = null;
         }

         // A demand without a target point stops initView here with Kotlin's NullPointerException,
         // so any demand passed in must carry one.
         if (target == null) {
            Intrinsics.throwNpe();
         }

         // Replaces any value from the "newtraget" extra, so that extra only counts when no demand
         // was passed.
         this.newTarget = target;
         detail = this.demandDetail;
         // Three outcomes: a different type sets "0"; this type with a progress matching neither
         // label below sets "0" and returns early; this type with a progress matching either label
         // sets the flag and "3".
         if (kotlin.text.StringsKt.equals(detail != null ? detail.getDemandtypeStr() : null, "航线委托", false)) {
            detail = this.demandDetail;
            if (!kotlin.text.StringsKt.equals(detail != null ? detail.getDemandprogressStr() : null, "已拒绝", false)) {
               detail = this.demandDetail;
               if (!kotlin.text.StringsKt.equals(detail != null ? detail.getDemandprogressStr() : null, "关闭", false)) {
                  // The return only skips the flag-and-"3" lines below, since nothing follows the
                  // if block.
                  this.demandVm.setDemandtype("0");
                  return;
               }
            }

            // The boolean and the string are set as a pair; the iv_check branch of onClick keeps
            // the same pairing, true with "3" and false with "0".
            this.demandVm.setDemandtype(true);
            this.demandVm.setDemandtype("3");
         } else {
            this.demandVm.setDemandtype("0");
         }
      }

   }

/**
 * Wires the clicks, builds the aircraft-type popup and its list, then builds the date picker last
 * so that it reads the period validity set by initView.
 */
@Override
  protected void initData() {
      // Each view is looked up and null-checked separately; onClick tells them apart by id, so a
      // view added here also needs a matching id branch there.
      if (((DemandInformationBaseBinding)this.getBinding()) != null) {
         LinearLayout layout = ((DemandInformationBaseBinding)this.getBinding()).llSection6;
         if (layout != null) {
            layout.setOnClickListener(this);
         }
      }

      if (((DemandInformationBaseBinding)this.getBinding()) != null) {
         LinearLayout layout = ((DemandInformationBaseBinding)this.getBinding()).llSection3;
         if (layout != null) {
            layout.setOnClickListener(this);
         }
      }

      if (((DemandInformationBaseBinding)this.getBinding()) != null) {
         LinearLayout layout = ((DemandInformationBaseBinding)this.getBinding()).llSection2;
         if (layout != null) {
            layout.setOnClickListener(this);
         }
      }

      if (((DemandInformationBaseBinding)this.getBinding()) != null) {
         LinearLayout layout = ((DemandInformationBaseBinding)this.getBinding()).llSection1;
         if (layout != null) {
            layout.setOnClickListener(this);
         }
      }

      if (((DemandInformationBaseBinding)this.getBinding()) != null) {
         LinearLayout layout = ((DemandInformationBaseBinding)this.getBinding()).llSection5;
         if (layout != null) {
            layout.setOnClickListener(this);
         }
      }

      if (((DemandInformationBaseBinding)this.getBinding()) != null) {
         LinearLayout layout = ((DemandInformationBaseBinding)this.getBinding()).llSection4;
         if (layout != null) {
            layout.setOnClickListener(this);
         }
      }

      if (((DemandInformationBaseBinding)this.getBinding()) != null) {
         ImageView icon = ((DemandInformationBaseBinding)this.getBinding()).ivIcon;
         if (icon != null) {
            icon.setOnClickListener(this);
         }
      }

      if (((DemandInformationBaseBinding)this.getBinding()) != null) {
         TextView text = ((DemandInformationBaseBinding)this.getBinding()).tvTitle;
         if (text != null) {
            text.setOnClickListener(this);
         }
      }

      if (((DemandInformationBaseBinding)this.getBinding()) != null) {
         TextView text = ((DemandInformationBaseBinding)this.getBinding()).tvSubtitle;
         if (text != null) {
            text.setOnClickListener(this);
         }
      }

      // The popup's content is inflated without a parent, because EasyPopup hosts it.
      this.filterBinding = (FilterListBinding)DataBindingUtil.inflate(this.getLayoutInflater(), R.layout.pop_recycler_filter, null, false);
      // Width -1 is MATCH_PARENT; outside touches dismiss the popup and the screen behind it is
      // dimmed to half.
      EasyPopup popup = EasyPopup.create();
      FilterListBinding filterList = this.filterBinding;
      // If filterBinding were null the popup would get a null content view; the later blocks check
      // filterBinding separately.
      this.filterPopup = (EasyPopup)((EasyPopup)((EasyPopup)popup.setContentView(filterList != null ? filterList.getRoot() : null).setFocusAndOutsideEnable(true).setBackgroundDimEnable(true).setDimValue(0.5F).setWidth(-1)).setHeight(500)).apply();
      filterList = this.filterBinding;
      if (filterList != null) {
         RecyclerView recyclerView = filterList.recyclerView;
         if (recyclerView != null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            // The adapter is attached before its items are added below; the list is filled through
            // the adapter's own collection.
            recyclerView.setAdapter(this.filterAdapter);
         }
      }

      // Fixed list of type names; its order is the order shown and the order that positions index.
      this.filterItems.add(new AircrftBean("ARJ21"));
      this.filterItems.add(new AircrftBean("MA60"));
      this.filterItems.add(new AircrftBean("E190"));
      this.filterItems.add(new AircrftBean("E195"));
      this.filterItems.add(new AircrftBean("CRJ900"));
      this.filterItems.add(new AircrftBean("A319"));
      this.filterItems.add(new AircrftBean("B737"));
      this.filterItems.add(new AircrftBean("A320"));
      this.filterItems.add(new AircrftBean("A320Neo"));
      this.filterItems.add(new AircrftBean("B738"));
      this.filterItems.add(new AircrftBean("A321"));
      this.filterItems.add(new AircrftBean("B739"));
      this.filterItems.add(new AircrftBean("B738MAX"));
      this.filterItems.add(new AircrftBean("B757"));
      this.filterItems.add(new AircrftBean("B767"));
      this.filterItems.add(new AircrftBean("A330"));
      this.filterItems.add(new AircrftBean("A350"));
      this.filterItems.add(new AircrftBean("B777"));
      this.filterItems.add(new AircrftBean("B787"));
      this.filterItems.add(new AircrftBean("B747"));
      this.filterItems.add(new AircrftBean("A380"));
      // Copies filterItems into the adapter's list so the two match by position; clearing or
      // reordering only one of them would make clicks pick the wrong type.
      this.filterAdapter.getItems().addAll((Collection)this.filterItems);
      this.filterAdapter.setOnItemClickListener(new ItemAdapter.OnItemClickListener() {
         @Override
         public final void onItemClick(View view, int position) {
            // Looks up the name by position in filterItems, not in the adapter, and stores it in
            // the model before closing the popup.
            DemandFillInformationActivity.this.getDemandVm().setAircrfttyp(((AircrftBean)DemandFillInformationActivity.this.getFilterItems().get(position)).getName());
            EasyPopup filterPopup = DemandFillInformationActivity.this.getFilterPopup();
            if (filterPopup != null) {
               filterPopup.dismiss();
            }

         }
      });
      // Must follow initView, since the picker range is fixed at build time from the model's
      // period validity.
      this.initTimePicker();
   }

   /**
    * Builds the period-validity picker once; its range is fixed at build time, so later edits to
    * periodValidity do not move the end date.
    */
   private final void initTimePicker() {
      Calendar selectedDate = Calendar.getInstance();
      Calendar startDate = Calendar.getInstance();
      // Sets only year, month and day, which are today's anyway; hour, minute and second keep the
      // current time, so the range starts now.
      startDate.set(startDate.get(Calendar.YEAR), startDate.get(Calendar.MONTH), startDate.get(Calendar.DATE));
      Calendar endDate = Calendar.getInstance();
      // With a stored value of the form Y-M-D, the end becomes year Y+1 and Calendar month index
      // M+1. Because Calendar months count from zero, index M+1 is two months after month M. The
      // day D stays the same.
      if (!TextUtils.isEmpty(this.demandVm.getPeriodValidity())) {
         // The stored "yyyy-MM-dd" value is shifted by one year and one month to give the range end
         String periodValidity = this.demandVm.getPeriodValidity();
         Integer day = null;
         List parts;
         if (periodValidity != null) {
            // The split uses limit 0, so all parts are kept; a value with fewer than three parts
            // throws IndexOutOfBoundsException on the get calls below.
            parts = kotlin.text.StringsKt.split(periodValidity, new String[]{"-"}, false, 0);
         } else {
            parts = null;
         }

         String yearText;
         Integer year;
         // Integer.parseInt throws NumberFormatException on a non-numeric part, so a malformed
         // stored value fails picker setup and with it initData.
         if (parts != null && (yearText = (String)parts.get(0)) != null) {
            year = Integer.parseInt(yearText);
         } else {
            year = null;
         }

         // Unreachable in practice, since the parts are non-null when the text is non-empty; the
         // check only keeps the Kotlin null contract.
         if (year == null) {
            Intrinsics.throwNpe();
         }

         int endYear = year.intValue() + 1;
         String monthText;
         Integer month;
         if (parts != null && (monthText = (String)parts.get(1)) != null) {
            month = Integer.parseInt(monthText);
         } else {
            month = null;
         }

         if (month == null) {
            Intrinsics.throwNpe();
         }

         int endMonth = month.intValue() + 1;
         if (parts != null) {
            String dayText = (String)parts.get(2);
            if (dayText != null) {
               day = Integer.parseInt(dayText);
            }
         }

         if (day == null) {
            Intrinsics.throwNpe();
         }

         // Calendar is lenient by default, so an index of 12 or more rolls into the next year
         // instead of failing.
         endDate.set(endYear, endMonth, day.intValue());
      } else {
         // Fixed fallback end used when the model has no period; month 12 rolls over in the same
         // way to the first month of the following year.
         endDate.set(2019, 12, 11);
      }

      // The select listener writes the picked date back as yyyy-MM-dd, the same form that is split
      // above. setType shows only the year, month and day wheels of the six labelled ones, and
      // isCyclic lets each wheel wrap around.
      this.timePicker = new com.bigkoo.pickerview.builder.TimePickerBuilder(this, new com.bigkoo.pickerview.listener.OnTimeSelectListener() {
         @Override
         public final void onTimeSelect(Date date, View view) {
            // SimpleDateFormat uses the default locale and time zone.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            DemandFillInformationActivity.this.getDemandVm().setPeriodValidity(format.format(date));
         }
      }).setDate(selectedDate).setRangeDate(startDate, endDate).setLayoutRes(R.layout.pickerview_custom_time, new com.bigkoo.pickerview.listener.CustomListener() {
         @Override
         public final void customLayout(View view) {
            // The custom layout must contain both button ids; a missing one gives a null view and
            // a NullPointerException on setOnClickListener.
            TextView finishButton = (TextView)view.findViewById(R.id.bt_finish_picker);
            TextView cancelButton = (TextView)view.findViewById(R.id.bt_cancel_picker);
            finishButton.setOnClickListener((new android.view.View.OnClickListener() {
               @Override
               public final void onClick(View v) {
                  TimePickerView picker = DemandFillInformationActivity.this.getTimePicker();
                  if (picker != null) {
                     // returnData delivers the wheel selection to onTimeSelect, which updates the
                     // model; it runs before dismiss so the value is stored first.
                     picker.returnData();
                  }

                  picker = DemandFillInformationActivity.this.getTimePicker();
                  if (picker != null) {
                     picker.dismiss();
                  }

               }
            }));
            // Cancel closes the picker without calling returnData, so the model keeps its previous
            // period.
            cancelButton.setOnClickListener((new android.view.View.OnClickListener() {
               @Override
               public final void onClick(View v) {
                  TimePickerView picker = DemandFillInformationActivity.this.getTimePicker();
                  if (picker != null) {
                     picker.dismiss();
                  }

               }
            }));
         }
      }).setContentTextSize(18).setLineSpacingMultiplier(2.5F).setType(new boolean[]{true, true, true, false, false, false})
            .setLabel("年", "月", "日", "时", "分", "秒").setDividerColor(this.getResources().getColor(R.color.pick_line_color)).isCyclic(true).build();
   }

/**
 * Receives the chosen sailing time from PlanCycleActivity.
 */
@Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      // Any result other than RESULT_CANCELED is accepted, including custom result codes.
      if (requestCode == this.planRequestCode && resultCode != Activity.RESULT_CANCELED) {
         String time = null;
         if (data != null) {
            time = data.getStringExtra("time");
         }

         // Null data or a missing "time" extra clears the sailing time to null rather than keeping
         // the old value.
         this.demandVm.setSailingtime(time);
      }

   }

   /**
    * Dispatches on view id through an if-else chain; a null view leaves id null, so no branch
    * matches and nothing happens.
    */
   @Override
   public void onClick(View v) {
      Integer id;
      if (v != null) {
         id = v.getId();
      } else {
         id = null;
      }
      if (id != null && id == R.id.ll_timeChoice) {
         // The dialog is shown before its listener is set; this works because the user cannot pick
         // until the dialog appears, and each click replaces the previous listener.
         dataListDialog.show(this.getSupportFragmentManager(), "datachioce");
         this.dataListDialog.setOnListSelectListener(new IosListDialog.OnListSelectListener() {
            @Override
            public final void onSelected(String str) {
               // The label is stored first and then read back to choose its code; a label that
               // matches none of the three cases stays stored as the label text.
               DemandFillInformationActivity.this.getDemandVm().setTimeRequirements(str);
               String label = DemandFillInformationActivity.this.getDemandVm().getTimeRequirements();
               // Replace the chosen label with its request code
               if (label != null) {
                  // Each hash case still checks equals, so a different label with the same hash
                  // leaves the stored value unchanged.
                  switch(label.hashCode()) {
                  case 657891:
                     if (label.equals("不限")) {
                        DemandFillInformationActivity.this.getDemandVm().setTimeRequirements("2");
                     }
                     break;
                  case 841939:
                     if (label.equals("晚班")) {
                        DemandFillInformationActivity.this.getDemandVm().setTimeRequirements("1");
                     }
                     break;
                  case 970000:
                     if (label.equals("白班")) {
                        DemandFillInformationActivity.this.getDemandVm().setTimeRequirements("0");
                     }
                  }
               }

            }
         });
      } else {
         // The days row opens the shared cycle dialog.
         if (id != null && id == R.id.ll_chosedays) {
            this.cycleDialog.show(this.getSupportFragmentManager(), "chosedata");
            // The preset happens only when days are non-empty, so an empty model keeps whatever
            // selection the dialog last held.
            if (!TextUtils.isEmpty(this.demandVm.getDays())) {
               this.cycleDialog.setSelectedDays(this.demandVm.getDays());
            }

            // Stores the selection and feeds it back to the dialog, so reopening shows the latest
            // choice.
            this.cycleDialog.setOnCycleSelectListener(new IosCycleDialog.OnCycleSelectListener() {
               @Override
               public final void onSelected(String str) {
                  DemandFillInformationActivity.this.getDemandVm().setDays(str);
                  DemandFillInformationActivity.this.getCycleDialog().setSelectedDays(str);
               }
            });
         } else {
            // The airline-type row opens the way-request dialog.
            if (id != null && id == R.id.ll_airlinetype) {
               this.wayDialog.show(this.getSupportFragmentManager(), "hangsiyaoqiu");
               this.wayDialog.setOnWayRequestSelectedListener(new IosListDialog1.OnWayRequestSelectedListener() {
                  @Override
                  public final void onSelected(String str) {
                     // The label goes into airlineTypeStr for display, and the code goes into
                     // airlineType, which the requests send.
                     DemandFillInformationActivity.this.getDemandVm().setAirlineTypeStr(str);
                     String label = DemandFillInformationActivity.this.getDemandVm().getAirlineTypeStr();
                     // Map the chosen label to its airline type code
                     if (label != null) {
                        // A label that matches no case leaves airlineType at its previous code
                        // while airlineTypeStr already shows the new label.
                        switch(label.hashCode()) {
                        case 36481679:
                           if (label.equals("都接受")) {
                              DemandFillInformationActivity.this.getDemandVm().setAirlineType("2");
                           }
                           break;
                        case -1421350100:
                           if (label.equals("全服务航空")) {
                              DemandFillInformationActivity.this.getDemandVm().setAirlineType("0");
                           }
                           break;
                        case -1951193606:
                           if (label.equals("低成本航空")) {
                              DemandFillInformationActivity.this.getDemandVm().setAirlineType("1");
                           }
                        }
                     }

                  }
               });
            } else {
               // The aircraft-type row opens the popup built in initData.
               if (id != null && id == R.id.ll_aircrfttype) {
                  EasyPopup popup = this.filterPopup;
                  if (popup != null) {
                     DemandInformationBaseBinding binding = (DemandInformationBaseBinding)this.getBinding();
                     // Anchored below llSection1; if the binding is null the anchor is null.
                     popup.showAsDropDown((View)(binding != null ? binding.llSection1 : null));
                  }
               } else {
                  // The sailing-time row opens PlanCycleActivity; its result comes back through
                  // onActivityResult.
                  if (id != null && id == R.id.ll_sailingtime) {
                     Intent intent = new Intent(this.getHostActivity(), PlanCycleActivity.class);
                     // Started from the host activity with planRequestCode, and onActivityResult
                     // matches on that same code.
                     this.getHostActivity().startActivityForResult(intent, planRequestCode);
                  } else {
                     // The period row opens the date picker, which stays null until initTimePicker
                     // has run.
                     if (id != null && id == R.id.ll_periodval) {
                        TimePickerView picker = this.timePicker;
                        if (picker != null) {
                           picker.show();
                        }
                     } else {
                        if (id != null && id == R.id.iv_check) {
                           // Flips the boolean and sets the matching string code, keeping the pair
                           // used in initView: true with "3", false with "0".
                           this.demandVm.setDemandtype(!this.demandVm.isDemandtype());
                           if (this.demandVm.isDemandtype()) {
                              this.demandVm.setDemandtype("3");
                           } else {
                              this.demandVm.setDemandtype("0");
                           }
                        } else {
                           // Saves the form as a draft after a confirmation dialog; the cancel and
                           // confirm listeners both capture the final local dialog.
                           if (id != null && id == R.id.bt_save_draft) {
                              final IosMakesureDialog sureDialog = new IosMakesureDialog("确定要保存草稿吗", "确定");
                              sureDialog.show(this.getSupportFragmentManager(), "caogao");
                              sureDialog.setCancelListener((new android.view.View.OnClickListener() {
                                 @Override
                                 public final void onClick(View view) {
                                    sureDialog.dismiss();
                                 }
                              }));
                              sureDialog.setSureListener((new android.view.View.OnClickListener() {
                                 @Override
                                 public final void onClick(View view) {
                                    // The request body is read from the model when confirm is
                                    // tapped, so edits made while the dialog is open are included.
                                    AirlineApi api = ApiClient.getApi();
                                    String userId = SpUtils.getInstance().getString("userid");
                                    DemandDetailBean.ObjBean detail = DemandFillInformationActivity.this.getDemandDetail();
                                    // The draft takes its target from the demand, not from
                                    // newTarget, so it is null when no demand was passed.
                                    String target = detail != null ? detail.getTargetPoint() : null;
                                    String contact = DemandFillInformationActivity.this.getDemandVm().getContact();
                                    String phone = DemandFillInformationActivity.this.getDemandVm().getPhone();
                                    String timeRequirements = DemandFillInformationActivity.this.getDemandVm().getTimeRequirements();
                                    String days = DemandFillInformationActivity.this.getDemandVm().getDays();
                                    String airlineType = DemandFillInformationActivity.this.getDemandVm().getAirlineType();
                                    String aircraftType = DemandFillInformationActivity.this.getDemandVm().getAircrfttyp();
                                    String sailingTime = DemandFillInformationActivity.this.getDemandVm().getSailingtime();
                                    String periodValidity = DemandFillInformationActivity.this.getDemandVm().getPeriodValidity();
                                    String remark = DemandFillInformationActivity.this.getDemandVm().getRemark();
                                    String demandStatus = DemandFillInformationActivity.this.getDemandVm().getDemandtype();
                                    DemandDetailBean.ObjBean currentDetail = DemandFillInformationActivity.this.getDemandDetail();
                                    // The demand id is null, not the text "null", when there is no
                                    // demand; the result transformer unwraps the response before
                                    // the observer's callbacks see it.
                                    api.saveRouteAndCommissionDemandDraft(userId, target, contact, phone, timeRequirements, days, airlineType, aircraftType, sailingTime, periodValidity, remark, demandStatus, currentDetail != null ? String.valueOf(currentDetail.getId()) : null, (new Gson()).toJson(DemandFillInformationActivity.this.getPlanList()), SpUtils.getInstance().getString("userToken")).compose(RxSchedulers.getResultTransformer()).compose(RxSchedulers.applySchedulers()).subscribeWith(new BaseObserver() {
                                       @Override
                                       public void onSuccess(Object bean) {
                                          // A success value that is not a String throws
                                          // ClassCastException here.
                                          this.handleResult((String)bean);
                                       }

                                       @Override
                                       protected void onFailure(Throwable throwable, boolean isNetWorkError) {
                                          // The dialog closes on failure as well as on success, so
                                          // the user can retry.
                                          sureDialog.dismiss();
                                       }

                                       protected void handleResult(String result) {
                                          sureDialog.dismiss();
                                       }
                                    });
                                 }
                              }));
                           } else if (id != null && id == R.id.bt_submit_plan) {
                              // Submitting checks the payment password, asks for it, and then
                              // sends one of three requests.
                              final IosPaySureDialog paySureDialog = new IosPaySureDialog("1");
                              paySureDialog.show(this.getSupportFragmentManager(), "topay");
                              paySureDialog.setCancelListener((new android.view.View.OnClickListener() {
                                 @Override
                                 public final void onClick(View view) {
                                    paySureDialog.dismiss();
                                 }
                              }));
                              // Confirming closes nothing yet; the confirm dialog is dismissed
                              // only when the password check succeeds.
                              paySureDialog.setSureListener((new android.view.View.OnClickListener() {
                                 @Override
                                 public final void onClick(View view) {
                                    AirlineApi api = ApiClient.getApi();
                                    String userId = SpUtils.getInstance().getString("userid");
                                    String token = SpUtils.getInstance().getString("userToken");
                                    // On failure nothing runs, so the confirm dialog stays open.
                                    api.validPaymentPasswordAvailability(userId, token).compose(RxSchedulers.getResultTransformer()).compose(RxSchedulers.applySchedulers()).subscribeWith(new BaseObserver() {
                                       @Override
                                       public void onSuccess(Object bean) {
                                          this.handleResult((String)bean);
                                       }

                                       protected void handleResult(String result) {
                                          paySureDialog.dismiss();
                                          // Only this exact reply opens the pay dialog; any other
                                          // reply is shown as a toast and no request is sent.
                                          if (Intrinsics.areEqual(result, "支付密码未锁定")) {
                                             final IosPayDialog payDialog = new IosPayDialog();
                                             payDialog.show(DemandFillInformationActivity.this.getSupportFragmentManager(), "paypw");
                                             // The pay dialog reports whether the password was
                                             // accepted; a false result does nothing and leaves
                                             // the dialog open.
                                             payDialog.setPayListener(new IosPayDialog.OnPayResultListener() {
                                                @Override
                                                public final void onPayResult(boolean success) {
                                                   if (!success) return;
                                                   AirlineApi api;
                                                   // isNew is tested before isReup, so only one request
                                                   // is ever sent, chosen in the order release,
                                                   // re-edit, then amount freeze.
                                                   if (DemandFillInformationActivity.this.isNew()) {
                                                      api = ApiClient.getApi();
                                                      String userId = SpUtils.getInstance().getString("userid");
                                                      DemandDetailBean.ObjBean detail = DemandFillInformationActivity.this.getDemandDetail();
                                                      String target;
                                                      if (detail != null) {
                                                         target = detail.getTargetPoint();
                                                      } else {
                                                         target = null;
                                                      }

                                                      String contact = DemandFillInformationActivity.this.getDemandVm().getContact();
                                                      String phone = DemandFillInformationActivity.this.getDemandVm().getPhone();
                                                      String timeRequirements = DemandFillInformationActivity.this.getDemandVm().getTimeRequirements();
                                                      String days = DemandFillInformationActivity.this.getDemandVm().getDays();
                                                      String airlineType = DemandFillInformationActivity.this.getDemandVm().getAirlineType();
                                                      String aircraftType = DemandFillInformationActivity.this.getDemandVm().getAircrfttyp();
                                                      String sailingTime = DemandFillInformationActivity.this.getDemandVm().getSailingtime();
                                                      String periodValidity = DemandFillInformationActivity.this.getDemandVm().getPeriodValidity();
                                                      String remark = DemandFillInformationActivity.this.getDemandVm().getRemark();
                                                      String demandStatus = DemandFillInformationActivity.this.getDemandVm().getDemandtype();
                                                      // Release sends no demand id and takes its target
                                                      // from the demand, not from newTarget.
                                                      api.releaseRoutesAndCommissionDemand(userId, target, contact, phone, timeRequirements, days, airlineType, aircraftType, sailingTime, periodValidity, remark, demandStatus, (new Gson()).toJson(DemandFillInformationActivity.this.getPlanList()), SpUtils.getInstance().getString("userToken")).compose(RxSchedulers.getResultTransformer()).compose(RxSchedulers.applySchedulers()).subscribeWith(new BaseObserver() {
                                                         @Override
                                                         public void onSuccess(Object bean) {
                                                            // A success value that is not a ReleaseBean throws
                                                            // ClassCastException here.
                                                            this.handleRelease((ReleaseBean)bean);
                                                         }

                                                         protected void handleRelease(ReleaseBean releaseBean) {
                                                            // On success the result bean is not read; the app
                                                            // goes straight to MainActivity.
                                                            DemandFillInformationActivity.this.startActivityWithAnim(DemandFillInformationActivity.getActivity(DemandFillInformationActivity.this), MainActivity.class, null);
                                                         }

                                                         @Override
                                                         protected void onFailure(Throwable throwable, boolean isNetWorkError) {
                                                         }
                                                      });
                                                   } else if (DemandFillInformationActivity.this.isReup()) {
                                                      api = ApiClient.getApi();
                                                      String userId = SpUtils.getInstance().getString("userid");
                                                      // Only the re-edit call uses newTarget, which is the
                                                      // demand's target point when a demand was passed,
                                                      // else the extra.
                                                      String target = DemandFillInformationActivity.this.getNewTarget();
                                                      String contact = DemandFillInformationActivity.this.getDemandVm().getContact();
                                                      String phone = DemandFillInformationActivity.this.getDemandVm().getPhone();
                                                      String timeRequirements = DemandFillInformationActivity.this.getDemandVm().getTimeRequirements();
                                                      String days = DemandFillInformationActivity.this.getDemandVm().getDays();
                                                      String airlineType = DemandFillInformationActivity.this.getDemandVm().getAirlineType();
                                                      String aircraftType = DemandFillInformationActivity.this.getDemandVm().getAircrfttyp();
                                                      String sailingTime = DemandFillInformationActivity.this.getDemandVm().getSailingtime();
                                                      String periodValidity = DemandFillInformationActivity.this.getDemandVm().getPeriodValidity();
                                                      String remark = DemandFillInformationActivity.this.getDemandVm().getRemark();
                                                      String demandStatus = DemandFillInformationActivity.this.getDemandVm().getDemandtype();
                                                      DemandDetailBean.ObjBean detail = DemandFillInformationActivity.this.getDemandDetail();
                                                      String demandId = null;
                                                      if (detail != null) {
                                                         demandId = String.valueOf(detail.getId());
                                                      }

                                                      // On success the result text is toasted and the app
                                                      // opens the demand's detail screen; on failure
                                                      // nothing runs.
                                                      api.reEditingDemandForApp(userId, target, contact, phone, timeRequirements, days, airlineType, aircraftType, sailingTime, periodValidity, remark, demandStatus, demandId, (new Gson()).toJson(DemandFillInformationActivity.this.getPlanList()), SpUtils.getInstance().getString("userToken")).compose(RxSchedulers.getResultTransformer()).compose(RxSchedulers.applySchedulers()).subscribeWith(new BaseObserver() {
                                                         @Override
                                                         public void onSuccess(Object bean) {
                                                            this.handleResult((String)bean);
                                                         }

                                                         protected void handleResult(String result) {
                                                            // The toast shows the server's result text as it was
                                                            // returned.
                                                            ToastUtils.show(DemandFillInformationActivity.getActivity(DemandFillInformationActivity.this), result);
                                                            payDialog.dismiss();
                                                            Intent intent = new Intent(DemandFillInformationActivity.getActivity(DemandFillInformationActivity.this), MyDemandDetailsActivity.class);
                                                            DemandDetailBean.ObjBean currentDetail = DemandFillInformationActivity.this.getDemandDetail();
                                                            // The detail screen gets the id as a string; it is
                                                            // null when no demand was passed.
                                                            intent.putExtra("demandid", currentDetail != null ? String.valueOf(currentDetail.getId()) : null);
                                                            DemandFillInformationActivity.this.startIntentWithAnim(DemandFillInformationActivity.getActivity(DemandFillInformationActivity.this), intent);
                                                         }

                                                         @Override
                                                         protected void onFailure(Throwable throwable, boolean isNetWorkError) {
                                                         }
                                                      });
                                                   } else {
                                                      // Neither new nor re-upload: only the amount freeze
                                                      // is requested for the existing demand.
                                                      api = ApiClient.getApi();
                                                      DemandDetailBean.ObjBean detail = DemandFillInformationActivity.this.getDemandDetail();
                                                      // With no demand the id expression is a null
                                                      // Integer, and String.valueOf on that object gives
                                                      // the text "null", unlike the draft call, which
                                                      // sends null.
                                                      api.frozenAmountForApp(String.valueOf(detail != null ? Integer.valueOf(detail.getId()) : null), SpUtils.getInstance().getString("userid"), SpUtils.getInstance().getString("userToken")).compose(RxSchedulers.getResultTransformer()).compose(RxSchedulers.applySchedulers()).subscribeWith(new BaseObserver() {
                                                         @Override
                                                         public void onSuccess(Object bean) {
                                                            this.handleResult((String)bean);
                                                         }

                                                         // The same success path as re-edit: toast, close the
                                                         // pay dialog, then open the detail screen.
                                                         protected void handleResult(String result) {
                                                            ToastUtils.show(DemandFillInformationActivity.getActivity(DemandFillInformationActivity.this), result);
                                                            payDialog.dismiss();
                                                            Intent intent = new Intent(DemandFillInformationActivity.getActivity(DemandFillInformationActivity.this), MyDemandDetailsActivity.class);
                                                            DemandDetailBean.ObjBean currentDetail = DemandFillInformationActivity.this.getDemandDetail();
                                                            intent.putExtra("demandid", currentDetail != null ? String.valueOf(currentDetail.getId()) : null);
                                                            DemandFillInformationActivity.this.startIntentWithAnim(DemandFillInformationActivity.getActivity(DemandFillInformationActivity.this), intent);
                                                         }

                                                         @Override
                                                         protected void onFailure(Throwable throwable, boolean isNetWorkError) {
                                                         }
                                                      });
                                                   }

                                                }
                                             });
                                          } else {
                                             // Any other reply from the password check is shown as
                                             // a toast and the flow stops.
                                             ToastUtils.show(DemandFillInformationActivity.getActivity(DemandFillInformationActivity.this), result);
                                          }

                                       }

                                       @Override
                                       protected void onFailure(Throwable throwable, boolean isNetWorkError) {
                                       }
                                    });
                                 }
                              }));
                           }
                        }
                     }
                  }
               }
            }
         }
      }

   }

   /**
    * Static access to the host activity for the anonymous callbacks; the argument must not be
    * null.
    */
   public static final Activity getActivity(DemandFillInformationActivity activity) {
      return activity.getHostActivity();
   }

   /**
    * Returns the layout id that BaseActivity uses for its binding.
    */
   @Override
   protected int getLayoutId() {
      return R.layout.activity_demand_fill_information;
   }

   /**
    * All final helpers are created once here, before initView; the dialogs and the model live as
    * long as the activity.
    */
   public DemandFillInformationActivity() {
      this.demandVm = new MyDemandInformationVm();
      this.dataListDialog = new IosListDialog();
      this.wayDialog = new IosListDialog1();
      this.cycleDialog = new IosCycleDialog();
      this.filterAdapter = new ItemAdapter();
      this.filterItems = new ArrayList<>();
      // Fixed at 1111; onActivityResult compares against this field, so the two always agree.
      this.planRequestCode = 1111;
      this.planList = new ArrayList<>();
      // An empty default, so the re-edit call has a non-null target when neither the extra nor a
      // demand provides one.
      this.newTarget = "";
   }
}
