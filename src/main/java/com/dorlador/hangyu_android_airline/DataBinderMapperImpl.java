/*
 * Maps an inflated layout to the ViewDataBinding class that binds it, for the Android data binding
 * library. getDataBinder first turns an R.layout resource id into a dense index from 1 to 87
 * through the static layoutIds table. It then picks one of two switch methods by that index, and
 * that method checks the root view's tag against the expected layout tag before it builds the
 * binding. Indices 1 to 50 go to bindLayoutGroupOne and 51 to 87 go to bindLayoutGroupTwo, so the
 * table, the group arithmetic and the case labels must stay in step. The table is filled once in a
 * static initializer and is only read afterwards, and collectDependencies returns one further
 * mapper from the library.
 */
package com.dorlador.hangyu_android_airline;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Every successful path builds a new binding with new, and nothing is cached, so two calls for the
 * same view yield two distinct binding instances.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Keys are R.layout resource ids and values are the dense indices used as case labels below.
   * SparseIntArray.get(int) returns 0 for an absent key, which is why numbering starts at 1: a 0
   * result tells getDataBinder that the layout is not one this mapper knows. The initial capacity
   * of 87 equals the number of put calls, so the array is sized for every entry up front.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(87);

  static {
    // Entries are listed in alphabetical order of layout name with consecutive indices. The switch
    // cases test the index, not the resource id, so renumbering an entry means moving its case
    // label as well.
    layoutIds.put(R.layout.activity_airport_list, 1);
    layoutIds.put(R.layout.activity_bind_mail, 2);
    // activity_capacity_demand and activity_capacity_demand1 are separate layouts with their own
    // indices, 3 and 4, and each is bound by a different class below.
    layoutIds.put(R.layout.activity_capacity_demand, 3);
    layoutIds.put(R.layout.activity_capacity_demand1, 4);
    layoutIds.put(R.layout.activity_capacity_information, 5);
    layoutIds.put(R.layout.activity_chose_target_point, 6);
    layoutIds.put(R.layout.activity_company_account, 7);
    layoutIds.put(R.layout.activity_confirmation_plan, 8);
    layoutIds.put(R.layout.activity_contact_customer, 9);
    layoutIds.put(R.layout.activity_demand_detail, 10);
    layoutIds.put(R.layout.activity_demand_fill_information, 11);
    layoutIds.put(R.layout.activity_demand_plan, 12);
    layoutIds.put(R.layout.activity_design_demand_plan, 13);
    layoutIds.put(R.layout.activity_design_plan, 14);
    layoutIds.put(R.layout.activity_editplan3, 15);
    layoutIds.put(R.layout.activity_fill_information, 16);
    layoutIds.put(R.layout.activity_flowing_water, 17);
    layoutIds.put(R.layout.activity_login, 18);
    layoutIds.put(R.layout.activity_main, 19);
    layoutIds.put(R.layout.activity_message_deatil, 20);
    layoutIds.put(R.layout.activity_modify_loginpw, 21);
    layoutIds.put(R.layout.activity_more_solutions, 22);
    layoutIds.put(R.layout.activity_my_bidding_plan, 23);
    layoutIds.put(R.layout.activity_my_bill, 24);
    layoutIds.put(R.layout.activity_my_collection, 25);
    layoutIds.put(R.layout.activity_my_demand_details, 26);
    layoutIds.put(R.layout.activity_my_draft, 27);
    layoutIds.put(R.layout.activity_my_plan, 28);
    layoutIds.put(R.layout.activity_operation_commission, 29);
    layoutIds.put(R.layout.activity_options, 30);
    layoutIds.put(R.layout.activity_options1, 31);
    layoutIds.put(R.layout.activity_personal_information, 32);
    layoutIds.put(R.layout.activity_plan_cycle, 33);
    layoutIds.put(R.layout.activity_program_details, 34);
    layoutIds.put(R.layout.activity_quote, 35);
    layoutIds.put(R.layout.activity_quote1, 36);
    layoutIds.put(R.layout.activity_release_capacity, 37);
    layoutIds.put(R.layout.activity_release_operation, 38);
    layoutIds.put(R.layout.activity_replace_phone, 39);
    layoutIds.put(R.layout.activity_retrieve_password, 40);
    layoutIds.put(R.layout.activity_route_requirements, 41);
    layoutIds.put(R.layout.activity_route_requirements1, 42);
    layoutIds.put(R.layout.activity_search, 43);
    layoutIds.put(R.layout.activity_select_province, 44);
    layoutIds.put(R.layout.activity_set, 45);
    layoutIds.put(R.layout.activity_sing_up, 46);
    layoutIds.put(R.layout.activity_splash, 47);
    layoutIds.put(R.layout.activity_transaction_password, 48);
    layoutIds.put(R.layout.activity_verify_phone, 49);
    // Index 50 is the last one that bindLayoutGroupOne handles, because (50 - 1) / 50 is 0.
    layoutIds.put(R.layout.activity_view_pact, 50);
    // Index 51 starts the second group: (51 - 1) / 50 is 1, so this entry and every later one
    // reach bindLayoutGroupTwo.
    layoutIds.put(R.layout.activity_welcome_to_sing_up, 51);
    layoutIds.put(R.layout.contact_fragment, 52);
    layoutIds.put(R.layout.fragment_busisness, 53);
    layoutIds.put(R.layout.fragment_home, 54);
    layoutIds.put(R.layout.fragment_message, 55);
    layoutIds.put(R.layout.fragment_person, 56);
    layoutIds.put(R.layout.item_aircrft, 57);
    layoutIds.put(R.layout.item_busstate, 58);
    layoutIds.put(R.layout.item_collection, 59);
    layoutIds.put(R.layout.item_company_account, 60);
    layoutIds.put(R.layout.item_demandmore, 61);
    layoutIds.put(R.layout.item_draft, 62);
    layoutIds.put(R.layout.item_leavemessage, 63);
    layoutIds.put(R.layout.item_message_list_left, 64);
    layoutIds.put(R.layout.item_message_list_right, 65);
    layoutIds.put(R.layout.item_mybiddingplan, 66);
    layoutIds.put(R.layout.item_mybill, 67);
    layoutIds.put(R.layout.item_mydemandplan, 68);
    layoutIds.put(R.layout.item_myneeds, 69);
    layoutIds.put(R.layout.item_myplan, 70);
    layoutIds.put(R.layout.item_mytrans, 71);
    layoutIds.put(R.layout.item_mytransorder, 72);
    layoutIds.put(R.layout.item_mytransrelease, 73);
    layoutIds.put(R.layout.item_notify, 74);
    layoutIds.put(R.layout.item_province, 75);
    layoutIds.put(R.layout.item_routedemand, 76);
    layoutIds.put(R.layout.item_search_airport, 77);
    layoutIds.put(R.layout.item_search_history, 78);
    layoutIds.put(R.layout.item_solutions, 79);
    layoutIds.put(R.layout.orderpop_bill_filter, 80);
    layoutIds.put(R.layout.pop_bill_filter, 81);
    layoutIds.put(R.layout.pop_bill_filter_billstate, 82);
    layoutIds.put(R.layout.pop_filter, 83);
    layoutIds.put(R.layout.pop_publish, 84);
    layoutIds.put(R.layout.pop_recycler_filter, 85);
    layoutIds.put(R.layout.xqxj_fragment, 86);
    // Index 87 is the highest. A new layout would take 88 and need a matching case in
    // bindLayoutGroupTwo. An index above 100 gives (101 - 1) / 50 = 2, which has no group method
    // or switch case in getDataBinder, so getDataBinder would return null for it.
    layoutIds.put(R.layout.yjwt_fragment, 87);
  }

  /**
   * Handles indices 1 through 50. For a matching index it requires the tag to equal that layout's
   * string with the _0 suffix, and it returns a new binding built from the supplied component and
   * root view. A tag mismatch throws, and an index with no case falls through to null.
   */
  private final ViewDataBinding bindLayoutGroupOne(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    // The switch value is the dense index from layoutIds, not the R.layout id, so the labels here
    // do not depend on the numeric values of the resource ids.
    switch (localizedLayoutId) {
      case 1: {
        // The literal is the receiver of equals, so a null tag would simply not match rather than
        // throw NullPointerException; getDataBinder has already rejected null tags before calling
        // here.
        if ("layout/activity_airport_list_0".equals(tag)) {
          // Each case names its binding class directly and does not derive it from the layout
          // name. AirportListBinding2 serves activity_airport_list only because this line says so.
          return new com.dorlador.hangyu_android_airline.databinding.AirportListBinding2(bindingComponent, view);
        }
        // A view whose tag names another layout, or carries a different suffix, ends here with the
        // received tag in the message. It is not bound with a class built for a different view
        // tree.
        throw new IllegalArgumentException("The tag for activity_airport_list is invalid. Received: " + tag);
      }
      case 2: {
        if ("layout/activity_bind_mail_0".equals(tag)) {
          return new com.dorlador.hangyu_android_airline.databinding.BindMailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_mail is invalid. Received: " + tag);
      }
      case 3: {
        if ("layout/activity_capacity_demand_0".equals(tag)) {
          return new com.dorlador.hangyu_android_airline.databinding.CapacityDemandBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_capacity_demand is invalid. Received: " + tag);
      }
      case 4: {
        if ("layout/activity_capacity_demand1_0".equals(tag)) {
          // activity_capacity_demand1 is bound through EditPlanBindingImpl. Replacing or renaming
          // that class means editing this case, since nothing else links the two.
          return new com.dorlador.hangyu_android_airline.databinding.EditPlanBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_capacity_demand1 is invalid. Received: " + tag);
      }
      case 5: {
        if ("layout/activity_capacity_information_0".equals(tag)) {
          return new com.dorlador.hangyu_android_airline.databinding.DemandDetailBindingImpl2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_capacity_information is invalid. Received: " + tag);
      }
      case 6: {
        if ("layout/activity_chose_target_point_0".equals(tag)) {
          return new com.dorlador.hangyu_android_airline.databinding.ChoseTargetBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_chose_target_point is invalid. Received: " + tag);
      }
      case 7: {
        if ("layout/activity_company_account_0".equals(tag)) {
          return new com.dorlador.hangyu_android_airline.databinding.CompanyAccountBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_company_account is invalid. Received: " + tag);
      }
      case 8: {
        if ("layout/activity_confirmation_plan_0".equals(tag)) {
          return new com.dorlador.hangyu_android_airline.databinding.ConfirmationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_confirmation_plan is invalid. Received: " + tag);
      }
      case 9: {
        if ("layout/activity_contact_customer_0".equals(tag)) {
          return new com.dorlador.hangyu_android_airline.databinding.TabbarBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_contact_customer is invalid. Received: " + tag);
      }
      case 10: {
        if ("layout/activity_demand_detail_0".equals(tag)) {
          return new com.dorlador.hangyu_android_airline.databinding.BillDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_demand_detail is invalid. Received: " + tag);
      }
      // Some classes follow the Activity<Name>Binding naming form and others do not. The dispatch
      // treats them alike and only needs each class to have a constructor taking the component and
      // the root view.
      case 11: {
        if ("layout/activity_demand_fill_information_0".equals(tag)) {
          return new com.dorlador.hangyu_android_airline.databinding.ActivityDemandFillInformationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_demand_fill_information is invalid. Received: " + tag);
      }
      case 12: {
        if ("layout/activity_demand_plan_0".equals(tag)) {
          return new com.dorlador.hangyu_android_airline.databinding.ActivityDemandPlanBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_demand_plan is invalid. Received: " + tag);
      }
      case 13: {
        if ("layout/activity_design_demand_plan_0".equals(tag)) {
          return new com.dorlador.hangyu_android_airline.databinding.DesignPlanBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_design_demand_plan is invalid. Received: " + tag);
      }
      case 14: {
        if ("layout/activity_design_plan_0".equals(tag)) {
          return new com.dorlador.hangyu_android_airline.databinding.DesignPlanBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_design_plan is invalid. Received: " + tag);
      }
      case 15: {
        if ("layout/activity_editplan3_0".equals(tag)) {
          return new com.dorlador.hangyu_android_airline.databinding.EditPlan3Binding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_editplan3 is invalid. Received: " + tag);
      }
      case 16: {
        if ("layout/activity_fill_information_0".equals(tag)) {
          return new com.dorlador.hangyu_android_airline.databinding.FillInformationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_fill_information is invalid. Received: " + tag);
      }
      case 17: {
        if ("layout/activity_flowing_water_0".equals(tag)) {
          return new com.dorlador.hangyu_android_airline.databinding.TransactionRecordBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_flowing_water is invalid. Received: " + tag);
      }
      case 18: {
        if ("layout/activity_login_0".equals(tag)) {
          return new com.dorlador.hangyu_android_airline.databinding.LoginBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case 19: {
        if ("layout/activity_main_0".equals(tag)) {
          return new com.dorlador.hangyu_android_airline.databinding.MainBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case 20: {
        if ("layout/activity_message_deatil_0".equals(tag)) {
          return new com.dorlador.hangyu_android_airline.databinding.MessageDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_deatil is invalid. Received: " + tag);
      }
      case 21: {
        if ("layout/activity_modify_loginpw_0".equals(tag)) {
          return new com.dorlador.hangyu_android_airline.databinding.ModifyLoginpwBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_modify_loginpw is invalid. Received: " + tag);
      }
      case 22: {
        if ("layout/activity_more_solutions_0".equals(tag)) {
          return new com.dorlador.hangyu_android_airline.databinding.ProgramListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_more_solutions is invalid. Received: " + tag);
      }
      case 23: {
        if ("layout/activity_my_bidding_plan_0".equals(tag)) {
          return new com.dorlador.hangyu_android_airline.databinding.PlanBarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_bidding_plan is invalid. Received: " + tag);
      }
      case 24: {
        if ("layout/activity_my_bill_0".equals(tag)) {
          return new com.dorlador.hangyu_android_airline.databinding.BillBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_bill is invalid. Received: " + tag);
      }
      case 25: {
        if ("layout/activity_my_collection_0".equals(tag)) {
          return new com.dorlador.hangyu_android_airline.databinding.CollectBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_collection is invalid. Received: " + tag);
      }
      case 26: {
        if ("layout/activity_my_demand_details_0".equals(tag)) {
          return new com.dorlador.hangyu_android_airline.databinding.DemandDetailBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_demand_details is invalid. Received: " + tag);
      }
      case 27: {
        if ("layout/activity_my_draft_0".equals(tag)) {
          return new com.dorlador.hangyu_android_airline.databinding.DraftListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_draft is invalid. Received: " + tag);
      }
      case 28: {
        if ("layout/activity_my_plan_0".equals(tag)) {
          return new com.dorlador.hangyu_android_airline.databinding.RecyclerListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_plan is invalid. Received: " + tag);
      }
      case 29: {
        if ("layout/activity_operation_commission_0".equals(tag)) {
          // DemandDetailBindingImpl here and DemandDetailBindingImpl2 in case 5 are separate
          // classes serving separate layouts, so keep them apart when editing either case.
          return new com.dorlador.hangyu_android_airline.databinding.DemandDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_operation_commission is invalid. Received: " + tag);
      }
      case 30: {
        if ("layout/activity_options_0".equals(tag)) {
          // Three layouts, activity_options, activity_options1 and activity_program_details, bind
          // to three distinct classes: PlanDetailBinding3, PlanDetailBinding2 and
          // PlanDetailBindingImpl.
          return new com.dorlador.hangyu_android_airline.databinding.PlanDetailBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_options is invalid. Received: " + tag);
      }
      case 31: {
        if ("layout/activity_options1_0".equals(tag)) {
          return new com.dorlador.hangyu_android_airline.databinding.PlanDetailBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_options1 is invalid. Received: " + tag);
      }
      case 32: {
        if ("layout/activity_personal_information_0".equals(tag)) {
          return new com.dorlador.hangyu_android_airline.databinding.PersonBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_personal_information is invalid. Received: " + tag);
      }
      case 33: {
        if ("layout/activity_plan_cycle_0".equals(tag)) {
          return new com.dorlador.hangyu_android_airline.databinding.PlanCycleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_plan_cycle is invalid. Received: " + tag);
      }
      case 34: {
        if ("layout/activity_program_details_0".equals(tag)) {
          return new com.dorlador.hangyu_android_airline.databinding.PlanDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_program_details is invalid. Received: " + tag);
      }
      case 35: {
        if ("layout/activity_quote_0".equals(tag)) {
          return new com.dorlador.hangyu_android_airline.databinding.QuoteAltBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_quote is invalid. Received: " + tag);
      }
      case 36: {
        if ("layout/activity_quote1_0".equals(tag)) {
          return new com.dorlador.hangyu_android_airline.databinding.QuoteBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_quote1 is invalid. Received: " + tag);
      }
      case 37: {
        if ("layout/activity_release_capacity_0".equals(tag)) {
          return new com.dorlador.hangyu_android_airline.databinding.ActivityReleaseCapacityBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_release_capacity is invalid. Received: " + tag);
      }
      case 38: {
        if ("layout/activity_release_operation_0".equals(tag)) {
          return new com.dorlador.hangyu_android_airline.databinding.ActivityReleaseOperationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_release_operation is invalid. Received: " + tag);
      }
      case 39: {
        if ("layout/activity_replace_phone_0".equals(tag)) {
          return new com.dorlador.hangyu_android_airline.databinding.ActivityReplacePhoneBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_replace_phone is invalid. Received: " + tag);
      }
      case 40: {
        if ("layout/activity_retrieve_password_0".equals(tag)) {
          return new com.dorlador.hangyu_android_airline.databinding.RetrievePasswordBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_retrieve_password is invalid. Received: " + tag);
      }
      case 41: {
        if ("layout/activity_route_requirements_0".equals(tag)) {
          return new com.dorlador.hangyu_android_airline.databinding.EditPlan2Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_route_requirements is invalid. Received: " + tag);
      }
      case 42: {
        if ("layout/activity_route_requirements1_0".equals(tag)) {
          return new com.dorlador.hangyu_android_airline.databinding.RouteRequireBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_route_requirements1 is invalid. Received: " + tag);
      }
      case 43: {
        if ("layout/activity_search_0".equals(tag)) {
          return new com.dorlador.hangyu_android_airline.databinding.SearchBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case 44: {
        if ("layout/activity_select_province_0".equals(tag)) {
          return new com.dorlador.hangyu_android_airline.databinding.RecyclerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_province is invalid. Received: " + tag);
      }
      case 45: {
        if ("layout/activity_set_0".equals(tag)) {
          return new com.dorlador.hangyu_android_airline.databinding.SetBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_set is invalid. Received: " + tag);
      }
      case 46: {
        if ("layout/activity_sing_up_0".equals(tag)) {
          return new com.dorlador.hangyu_android_airline.databinding.SingUpBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_sing_up is invalid. Received: " + tag);
      }
      case 47: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new com.dorlador.hangyu_android_airline.databinding.SplashBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case 48: {
        if ("layout/activity_transaction_password_0".equals(tag)) {
          return new com.dorlador.hangyu_android_airline.databinding.TransactionPasswordBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_transaction_password is invalid. Received: " + tag);
      }
      case 49: {
        if ("layout/activity_verify_phone_0".equals(tag)) {
          // In this method every exception message names the layout, not the binding class, so a
          // failure points at the tag in the layout file rather than at the Java class.
          return new com.dorlador.hangyu_android_airline.databinding.VerifyPhoneSendCodeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_verify_phone is invalid. Received: " + tag);
      }
      // Case 50 is the last label this method can receive from getDataBinder, and it sits on the
      // boundary set by the group arithmetic.
      case 50: {
        if ("layout/activity_view_pact_0".equals(tag)) {
          return new com.dorlador.hangyu_android_airline.databinding.WebPageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_view_pact is invalid. Received: " + tag);
      }
    }
    // Reached only when the index has no case here. getDataBinder passes only indices 1 to 50 to
    // this method, and all of them have cases, so null comes back only to callers that pass other
    // values.
    return null;
  }

  /**
   * Handles indices 51 through 87 with the same tag check as bindLayoutGroupOne. The split keeps
   * each switch to at most 50 cases, and the boundary between the two methods must match the
   * arithmetic in getDataBinder.
   */
  private final ViewDataBinding bindLayoutGroupTwo(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    switch (localizedLayoutId) {
      // Case labels continue from 51 rather than restarting at 1, because the full dense index is
      // passed through unchanged.
      case 51: {
        if ("layout/activity_welcome_to_sing_up_0".equals(tag)) {
          return new com.dorlador.hangyu_android_airline.databinding.WelcomeSignUpBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_welcome_to_sing_up is invalid. Received: " + tag);
      }
      case 52: {
        // Fragment, item and popup layouts use the same layout/<name>_0 tag form as activity
        // layouts, so the tag check does not depend on what inflated the view.
        if ("layout/contact_fragment_0".equals(tag)) {
          return new com.dorlador.hangyu_android_airline.databinding.ContactPickerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for contact_fragment is invalid. Received: " + tag);
      }
      case 53: {
        if ("layout/fragment_busisness_0".equals(tag)) {
          return new com.dorlador.hangyu_android_airline.databinding.BusinessBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_busisness is invalid. Received: " + tag);
      }
      case 54: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new com.dorlador.hangyu_android_airline.databinding.HomeFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case 55: {
        if ("layout/fragment_message_0".equals(tag)) {
          return new com.dorlador.hangyu_android_airline.databinding.FragmentMessageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
      }
      case 56: {
        if ("layout/fragment_person_0".equals(tag)) {
          return new com.dorlador.hangyu_android_airline.databinding.PersonCenterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_person is invalid. Received: " + tag);
      }
      case 57: {
        if ("layout/item_aircrft_0".equals(tag)) {
          return new com.dorlador.hangyu_android_airline.databinding.AircrftBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_aircrft is invalid. Received: " + tag);
      }
      case 58: {
        if ("layout/item_busstate_0".equals(tag)) {
          // The tag string carries the layout name exactly as it is spelled in resources. A
          // renamed layout file therefore needs both its R.layout key in the static block and this
          // string updated, or the lookup or the tag check fails.
          return new com.dorlador.hangyu_android_airline.databinding.BusinessStatItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_busstate is invalid. Received: " + tag);
      }
      case 59: {
        if ("layout/item_collection_0".equals(tag)) {
          return new com.dorlador.hangyu_android_airline.databinding.CollectionItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_collection is invalid. Received: " + tag);
      }
      case 60: {
        if ("layout/item_company_account_0".equals(tag)) {
          return new com.dorlador.hangyu_android_airline.databinding.TransactionRecordItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_company_account is invalid. Received: " + tag);
      }
      case 61: {
        if ("layout/item_demandmore_0".equals(tag)) {
          return new com.dorlador.hangyu_android_airline.databinding.DemandFilterItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_demandmore is invalid. Received: " + tag);
      }
      case 62: {
        if ("layout/item_draft_0".equals(tag)) {
          return new com.dorlador.hangyu_android_airline.databinding.DraftItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_draft is invalid. Received: " + tag);
      }
      case 63: {
        if ("layout/item_leavemessage_0".equals(tag)) {
          return new com.dorlador.hangyu_android_airline.databinding.ItemLeaveMessageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_leavemessage is invalid. Received: " + tag);
      }
      case 64: {
        // item_message_list_left and item_message_list_right are separate layouts with separate
        // indices and binding classes, so each row type resolves on its own.
        if ("layout/item_message_list_left_0".equals(tag)) {
          return new com.dorlador.hangyu_android_airline.databinding.ItemMessageListLeftBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_message_list_left is invalid. Received: " + tag);
      }
      case 65: {
        if ("layout/item_message_list_right_0".equals(tag)) {
          return new com.dorlador.hangyu_android_airline.databinding.ItemMessageListRightBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_message_list_right is invalid. Received: " + tag);
      }
      case 66: {
        if ("layout/item_mybiddingplan_0".equals(tag)) {
          return new com.dorlador.hangyu_android_airline.databinding.ItemMyBiddingPlanBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_mybiddingplan is invalid. Received: " + tag);
      }
      case 67: {
        if ("layout/item_mybill_0".equals(tag)) {
          return new com.dorlador.hangyu_android_airline.databinding.BillItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_mybill is invalid. Received: " + tag);
      }
      case 68: {
        if ("layout/item_mydemandplan_0".equals(tag)) {
          return new com.dorlador.hangyu_android_airline.databinding.PlansBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_mydemandplan is invalid. Received: " + tag);
      }
      case 69: {
        if ("layout/item_myneeds_0".equals(tag)) {
          return new com.dorlador.hangyu_android_airline.databinding.HomeRightBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_myneeds is invalid. Received: " + tag);
      }
      case 70: {
        if ("layout/item_myplan_0".equals(tag)) {
          return new com.dorlador.hangyu_android_airline.databinding.DemandDetailBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_myplan is invalid. Received: " + tag);
      }
      case 71: {
        if ("layout/item_mytrans_0".equals(tag)) {
          return new com.dorlador.hangyu_android_airline.databinding.TransactionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_mytrans is invalid. Received: " + tag);
      }
      case 72: {
        if ("layout/item_mytransorder_0".equals(tag)) {
          return new com.dorlador.hangyu_android_airline.databinding.ItemTransactionOrderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_mytransorder is invalid. Received: " + tag);
      }
      case 73: {
        if ("layout/item_mytransrelease_0".equals(tag)) {
          return new com.dorlador.hangyu_android_airline.databinding.ItemTransactionReleaseBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_mytransrelease is invalid. Received: " + tag);
      }
      case 74: {
        if ("layout/item_notify_0".equals(tag)) {
          return new com.dorlador.hangyu_android_airline.databinding.ItemNoticeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_notify is invalid. Received: " + tag);
      }
      case 75: {
        if ("layout/item_province_0".equals(tag)) {
          return new com.dorlador.hangyu_android_airline.databinding.ItemProvinceBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_province is invalid. Received: " + tag);
      }
      case 76: {
        if ("layout/item_routedemand_0".equals(tag)) {
          return new com.dorlador.hangyu_android_airline.databinding.ItemHomeLeftBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_routedemand is invalid. Received: " + tag);
      }
      case 77: {
        if ("layout/item_search_airport_0".equals(tag)) {
          return new com.dorlador.hangyu_android_airline.databinding.AirportItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_search_airport is invalid. Received: " + tag);
      }
      case 78: {
        if ("layout/item_search_history_0".equals(tag)) {
          return new com.dorlador.hangyu_android_airline.databinding.SearchHistoryItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_search_history is invalid. Received: " + tag);
      }
      case 79: {
        if ("layout/item_solutions_0".equals(tag)) {
          return new com.dorlador.hangyu_android_airline.databinding.MorePlanItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_solutions is invalid. Received: " + tag);
      }
      case 80: {
        // orderpop_bill_filter, pop_bill_filter and pop_bill_filter_billstate are three layouts
        // with indices 80 to 82, and each is bound by its own class.
        if ("layout/orderpop_bill_filter_0".equals(tag)) {
          return new com.dorlador.hangyu_android_airline.databinding.FlowLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for orderpop_bill_filter is invalid. Received: " + tag);
      }
      case 81: {
        if ("layout/pop_bill_filter_0".equals(tag)) {
          return new com.dorlador.hangyu_android_airline.databinding.OrderStatsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pop_bill_filter is invalid. Received: " + tag);
      }
      case 82: {
        if ("layout/pop_bill_filter_billstate_0".equals(tag)) {
          return new com.dorlador.hangyu_android_airline.databinding.TripStatsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pop_bill_filter_billstate is invalid. Received: " + tag);
      }
      case 83: {
        if ("layout/pop_filter_0".equals(tag)) {
          return new com.dorlador.hangyu_android_airline.databinding.FilterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pop_filter is invalid. Received: " + tag);
      }
      case 84: {
        if ("layout/pop_publish_0".equals(tag)) {
          return new com.dorlador.hangyu_android_airline.databinding.PublishBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pop_publish is invalid. Received: " + tag);
      }
      case 85: {
        if ("layout/pop_recycler_filter_0".equals(tag)) {
          return new com.dorlador.hangyu_android_airline.databinding.FilterListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pop_recycler_filter is invalid. Received: " + tag);
      }
      case 86: {
        // xqxj_fragment is bound through ReasonDialogBindingImpl, a class chosen by this case
        // alone.
        if ("layout/xqxj_fragment_0".equals(tag)) {
          return new com.dorlador.hangyu_android_airline.databinding.ReasonDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for xqxj_fragment is invalid. Received: " + tag);
      }
      case 87: {
        // Index 87 is the last case. A layout added at 88 needs its own case after this one, or
        // getDataBinder reaches the null return below for it.
        if ("layout/yjwt_fragment_0".equals(tag)) {
          return new com.dorlador.hangyu_android_airline.databinding.PopupBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for yjwt_fragment is invalid. Received: " + tag);
      }
    }
    // Reached only for an index without a case. For the indices 51 to 87 that getDataBinder sends
    // here, every value has one.
    return null;
  }

  /**
   * Resolves a binding for a single root view, where layoutId is an R.layout resource id. The
   * result is null for any id absent from layoutIds, which means this mapper has no binding for
   * that layout. For a known layout, a missing tag throws RuntimeException and a wrong tag throws
   * IllegalArgumentException from the group method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // An id that was not put in the static block yields 0, the default value of
    // SparseIntArray.get(int).
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known, so views of unmapped layouts are never
      // inspected.
      Object tag = view.getTag();
      // A known layout with no tag cannot match any expected tag string. It fails here with a
      // RuntimeException instead of an IllegalArgumentException from a group method.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are dispatched in groups of 50.
      switch((localizedLayoutId - 1) / 50) {
        // Index 1 gives (1 - 1) / 50 = 0 and index 50 gives 49 / 50 = 0, so both are handled here.
        // Integer division rounds down, which puts exactly indices 1 to 50 in group 0.
        case 0: {
          return bindLayoutGroupOne(bindingComponent, view, localizedLayoutId, tag);
        }
        // Index 51 gives 50 / 50 = 1 and index 87 gives 86 / 50 = 1, so every remaining index
        // lands here. Indices 101 and above would give 2 and match no case.
        case 1: {
          return bindLayoutGroupTwo(bindingComponent, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for unknown layouts, whose index is 0, and for any group number without a case.
    return null;
  }

  /**
   * Overload for a layout made of several root views. Every path here returns null or throws. A
   * null or empty array returns null, a known layout whose first view has no tag throws, and
   * everything else returns null, so this overload produces no binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // The null and empty checks come first, so views[0] below is never read from a missing or
    // empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Only the first view's tag is checked. The && evaluates the table lookup first, so unknown
    // layouts skip the tag read.
    if(layoutIds.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  /**
   * Returns the mappers this one depends on. The list holds a single mapper from the data binding
   * library's baseAdapters package, so bindings registered there can also be looked up.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 1 matches the single element added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new instance is created on each call; nothing here keeps or reuses it.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
