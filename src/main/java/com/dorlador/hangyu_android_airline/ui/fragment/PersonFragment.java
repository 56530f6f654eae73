/*
 * Shows the user's personal-centre page. A tap on a row opens the matching activity, and the
 * logout button finishes the host activity and opens the login screen. Every resume and every
 * change of hidden state fetches personal-centre data with the user id and token stored in
 * SpUtils. On success the bean is kept in personCenter and bound to the layout, and two employee
 * fields are written back to SpUtils under User_airport and User_air. initData attaches this
 * fragment as the click listener of each row, and onClick chooses the action by view id.
 */
package com.dorlador.hangyu_android_airline.ui.fragment;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorlador.hangyu_android_airline.R;
import com.dorlador.hangyu_android_airline.api.ApiClient;
import com.dorlador.hangyu_android_airline.api.BaseObserver;
import com.dorlador.hangyu_android_airline.base.BaseFragment;
import com.dorlador.hangyu_android_airline.databinding.PersonCenterBinding;
import com.dorlador.hangyu_android_airline.model.databean.PersonCenterBean;
import com.dorlador.hangyu_android_airline.ui.activity.CompanyAccountActivity;
import com.dorlador.hangyu_android_airline.ui.activity.ContactCustomerActivity;
import com.dorlador.hangyu_android_airline.ui.activity.LoginActivity;
import com.dorlador.hangyu_android_airline.ui.activity.MyBillActivity;
import com.dorlador.hangyu_android_airline.ui.activity.MyCollectionActivity;
import com.dorlador.hangyu_android_airline.ui.activity.MyDraftActivity;
import com.dorlador.hangyu_android_airline.ui.activity.PersonalInformationActivity;
import com.dorlador.hangyu_android_airline.ui.activity.SetActivity;
import com.dorlador.hangyu_android_airline.util.RxSchedulers;
import com.dorlador.hangyu_android_airline.util.SpUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class PersonFragment extends BaseFragment<PersonCenterBinding> implements View.OnClickListener {

    private HashMap _$_findViewCache;
    /**
     * Starts as an empty bean and is replaced by each successful load. The layout binding receives
     * a bean only after a load succeeds.
     */
    private PersonCenterBean personCenter = new PersonCenterBean();

    @Override
    public void onClick(View v) {
        Integer valueOf = v != null ? v.getId() : null;             // 获取点击view的id
        // The edit-person row and the ci_edit_person id both open the personal-information screen.
        if (valueOf != null && (valueOf.intValue() == R.id.ll_edit_person
                || valueOf.intValue() == R.id.ci_edit_person)) {
            // A null context throws NullPointerException here instead of skipping the navigation;
            // the draft, collection, company-account, contact and settings branches behave the
            // same way.
            Context context = getAttachedContext();
            if (context == null) {
                Intrinsics.throwNpe();
            }
            startActivityWithAnim(context, PersonalInformationActivity.class, null);

            return;
        }
        // contact_customer, ll_draft, ll_collect and ll_comaccount each return after starting
        // their activity. Only ids that match none of them reach the ll_set, ll_mybill and
        // bt_logout checks below.
        if (valueOf == null || valueOf.intValue() != R.id.contact_customer) {
            if (valueOf == null || valueOf.intValue() != R.id.ll_draft) {
                if (valueOf != null && valueOf.intValue() == R.id.ll_collect) {
                    Context context = getAttachedContext();
                    if (context == null) {
                        Intrinsics.throwNpe();
                    }
                    startActivityWithAnim(context, MyCollectionActivity.class, null);
                    return;
                } else if (valueOf != null && valueOf.intValue() == R.id.ll_comaccount) {
                    Context context = getAttachedContext();
                    if (context == null) {
                        Intrinsics.throwNpe();
                    }
                    startActivityWithAnim(context, CompanyAccountActivity.class, null);
                    return;
                }
            } else {
                Context context = getAttachedContext();
                if (context == null) {
                    Intrinsics.throwNpe();
                }
                startActivityWithAnim(context, MyDraftActivity.class, null);

                return;
            }
        } else {
            Context context = getAttachedContext();
            if (context == null) {
                Intrinsics.throwNpe();
            }
            startActivityWithAnim(context, ContactCustomerActivity.class, null);


            return;
        }

        if (valueOf != null && valueOf.intValue() == R.id.ll_set) {
            Context context = getAttachedContext();
            if (context == null) {
                Intrinsics.throwNpe();
            }
            startActivityWithAnim(context, SetActivity.class, null);
        } else if (valueOf != null && valueOf.intValue() == R.id.ll_mybill) {
            // Unlike the other branches, the bill row passes the context with no null check.
            startActivityWithAnim(getAttachedContext(), MyBillActivity.class, null);
        } else {
            if (valueOf != null && valueOf.intValue() == R.id.bt_logout) {
                // The host activity is finished first, and the login screen is then started from
                // _mActivity. Android's finish does not destroy the activity at once, so it can
                // still start the next one.
                FragmentActivity activity = getActivity();
                if (activity != null) {
                    activity.finish();
                }

                FragmentActivity hostActivity = this._mActivity;
                // A null _mActivity makes this check throw an exception before LoginActivity is
                // started.
                Intrinsics.checkExpressionValueIsNotNull(hostActivity, "_mActivity");
                startActivityWithAnim(hostActivity, LoginActivity.class, null);
            }
        }
    }

    public final void setPersonCenter(PersonCenterBean personCenterBean) {                  // 设置PersonCenterBean
        // A null argument throws here, so personCenter is never null.
        Intrinsics.checkParameterIsNotNull(personCenterBean, "<set-?>");
        this.personCenter = personCenterBean;
    }

    @Override
    protected void initView() {
    }

    @Override
    public void onHiddenChanged(boolean z) {                                    // 更新
        // The z argument is not checked, so data is fetched again both when the fragment is hidden
        // and when it is shown.
        super.onHiddenChanged(z);
        loadPersonInfo();
    }

    @Override
    public void onResume() {
        super.onResume();
        loadPersonInfo();
    }

    private final void loadPersonInfo() {
        // The id and token are read on each call, so values stored by a later login take effect at
        // the next resume or visibility change.
        final String userId = SpUtils.getInstance().getString("userid");
        final String userToken = SpUtils.getInstance().getString("userToken");
        ApiClient.getService()
                .personalCenter(userId, userToken)
                .compose(RxSchedulers.applySchedulers())
                .compose(RxSchedulers.handleResult())
                .subscribeWith(new BaseObserver() {
                    @Override
                    public void onSuccess(Object obj) {
                        handlePersonCenter((PersonCenterBean) obj);
                    }

                    @Override
                    protected void onFailure(Throwable th, boolean z) {
                    }

                    protected void handlePersonCenter(PersonCenterBean personCenterBean) {
                        // A null bean throws here, before anything is stored or bound.
                        if (personCenterBean == null) {
                            Intrinsics.throwNpe();
                        }
                        PersonFragment.this.setPersonCenter(personCenterBean);
                        PersonCenterBinding binding = (PersonCenterBinding) PersonFragment.this.getBinding();
                        // The binding receives the bean that was just stored, not a copy kept
                        // separately.
                        if (binding != null) {
                            binding.setBean(PersonFragment.this.getPersonCenter());
                        }
                        SpUtils spUtils = SpUtils.getInstance();
                        PersonCenterBean.EmployeeBean employee = personCenterBean.getEmployee();
                        String airportCode = null;
                        // A null employee or a null concat name throws NullPointerException after
                        // the binding has already been updated.
                        String airportName = employee != null ? employee.getConcatName() : null;
                        if (airportName == null) {
                            Intrinsics.throwNpe();
                        }
                        // The employee's concat name is stored under User_airport.
                        spUtils.put("User_airport", airportName);
                        SpUtils spUtils2 = SpUtils.getInstance();
                        PersonCenterBean.EmployeeBean employee2 = personCenterBean.getEmployee();
                        if (employee2 != null) {
                            // If this value is null, the throw below comes after User_airport has
                            // already been written, so the two keys can end up from different
                            // loads.
                            airportCode = employee2.getAirlineretrievalcondition();
                        }
                        if (airportCode == null) {
                            Intrinsics.throwNpe();
                        }
                        spUtils2.put("User_air", airportCode);
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_person;
    }

    @Override
    protected void initData() {
        CircleImageView circleImageView;
        LinearLayout linearLayout;
        LinearLayout linearLayout2;
        LinearLayout linearLayout3;
        LinearLayout linearLayout4;
        LinearLayout linearLayout5;
        LinearLayout linearLayout6;
        // Each row is fetched from the binding again and null-checked, so a missing binding or
        // view only skips that one listener.
        PersonCenterBinding binding = (PersonCenterBinding) getBinding();
        if (binding != null && (circleImageView = binding.ivAvatar) != null) {
            circleImageView.setOnClickListener(this);
        }

        PersonCenterBinding binding2 = (PersonCenterBinding) getBinding();
        if (binding2 != null && (linearLayout6 = binding2.llMyBill) != null) {
            linearLayout6.setOnClickListener(this);
        }
        PersonCenterBinding binding3 = (PersonCenterBinding) getBinding();
        if (!(binding3 == null || binding3.contactCustomer == null)) {
            // contactCustomer is a plain View and is wired with the same listener as the rows.
            View view = binding3.contactCustomer;
            if (view != null) {
                view.setOnClickListener(this);
            }
        }

        PersonCenterBinding binding4 = (PersonCenterBinding) getBinding();
        if (binding4 != null && (linearLayout5 = binding4.llComaccount) != null) {
            linearLayout5.setOnClickListener(this);
        }
        PersonCenterBinding binding5 = (PersonCenterBinding) getBinding();
        if (binding5 != null && (linearLayout4 = binding5.llCollect) != null) {
            linearLayout4.setOnClickListener(this);
        }
        PersonCenterBinding binding6 = (PersonCenterBinding) getBinding();
        if (binding6 != null && (linearLayout3 = binding6.llSet) != null) {
            linearLayout3.setOnClickListener(this);
        }
        PersonCenterBinding binding7 = (PersonCenterBinding) getBinding();
        if (binding7 != null && (linearLayout2 = binding7.llDraft) != null) {
            linearLayout2.setOnClickListener(this);
        }
        PersonCenterBinding binding8 = (PersonCenterBinding) getBinding();
        if (binding8 != null && (linearLayout = binding8.llEditPerson) != null) {
            linearLayout.setOnClickListener(this);
        }
        PersonCenterBinding binding9 = (PersonCenterBinding) getBinding();
        if (!(binding9 == null || binding9.btLogout == null)) {
            TextView textView2 = binding9.btLogout;
            if (textView2 != null) {
                textView2.setOnClickListener(this);
            }
        }
    }

    public final PersonCenterBean getPersonCenter() {
        return this.personCenter;
    }

    public void _$_clearFindViewByIdCache() {
        if (this._$_findViewCache != null) {
            this._$_findViewCache.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        _$_clearFindViewByIdCache();
    }

    /**
     * Returns the binding cast to PersonCenterBinding.
     */
    public static final PersonCenterBinding bindingOf(PersonFragment personFragment) {
        return (PersonCenterBinding) personFragment.getBinding();
    }
}
