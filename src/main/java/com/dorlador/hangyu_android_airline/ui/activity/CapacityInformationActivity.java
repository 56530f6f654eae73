/*
 * Shows one capacity demand fetched from the server and turns its progress state into the screen's
 * menu, notice banner and bottom button. The demand id comes from the "demandid" intent extra or
 * from setDemandId. loadDemandDetail runs on every onResume: it fetches the detail, binds it,
 * fills the subsidy and plan views and calls updateStatusViews. updateStatusViews chooses the
 * bottom-button label and the filterList entries, which are copied into filterAdapter for a lazily
 * built drop-down popup. onClick dispatches on the button's current label and the popup handler on
 * the chosen entry's text, so those labels double as command keys.
 */
package com.dorlador.hangyu_android_airline.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

import com.zyyoona7.popup.EasyPopup;
import com.gigamole.infinitecycleviewpager.HorizontalInfiniteCycleViewPager;
import com.dorlador.hangyu_android_airline.R;
import com.dorlador.hangyu_android_airline.api.ApiClient;
import com.dorlador.hangyu_android_airline.api.AirlineApi;
import com.dorlador.hangyu_android_airline.api.BaseObserver;
import com.dorlador.hangyu_android_airline.base.BaseActivity;
import com.dorlador.hangyu_android_airline.databinding.DemandDetailBinding4;
import com.dorlador.hangyu_android_airline.databinding.FilterListBinding;
import com.dorlador.hangyu_android_airline.databinding.PopupBinding;
import com.dorlador.hangyu_android_airline.application.MyApplication;
import com.dorlador.hangyu_android_airline.model.databean.DemandDetailBean;
import com.dorlador.hangyu_android_airline.model.databean.DemandDetailBean.ObjBean;
import com.dorlador.hangyu_android_airline.model.databean.DemandDetailBean.ObjBean.DemandPlansBean;
import com.dorlador.hangyu_android_airline.model.databean.DemandFilterBean;
import com.dorlador.hangyu_android_airline.model.event.PlanDetailEvent;
import com.dorlador.hangyu_android_airline.ui.adapter.ItemAdapter;
import com.dorlador.hangyu_android_airline.ui.adapter.PlanPagerAdapter;
import com.dorlador.hangyu_android_airline.ui.adapter.ViewTypeItem;
import com.dorlador.hangyu_android_airline.ui.widget.IosMakesureDialog;
import com.dorlador.hangyu_android_airline.ui.widget.IosxqxjDialog;
import com.dorlador.hangyu_android_airline.ui.widget.MyScrollView;
import com.dorlador.hangyu_android_airline.ui.widget.MyTabbar;
import com.dorlador.hangyu_android_airline.util.RxSchedulers;
import com.dorlador.hangyu_android_airline.util.SpUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The activity is its own click listener for the more, back and bottom buttons; initData registers
 * this instance on those three views, and onClick tells them apart by view id.
 */
public final class CapacityInformationActivity
    extends BaseActivity<DemandDetailBinding4>
    implements View.OnClickListener
{
    /**
     * Server id of the demand shown. It stays null until initView parses the "demandid" extra or
     * setDemandId is called, and loadDemandDetail does nothing while it is null.
     */
    private Integer demandId;
    /**
     * Latest detail returned by the server, replaced on each successful load. Every handler reads
     * the demand's id, plans and state through getObj() on this value, so before the first
     * response most of them see null.
     */
    private DemandDetailBean demandDetail;
    /**
     * Plans shown in the pager. PlanPagerAdapter receives this same list object, so handleDetail
     * refills it in place and then notifies the adapter rather than handing over a copy.
     */
    private ArrayList<ObjBean.PlanListBean> planList = new ArrayList<ObjBean.PlanListBean>();
    /**
     * Binding inflated from pop_recycler_filter in initData. Its root becomes the content of the
     * drop-down popup, so it has to exist before getCirclePop is first called.
     */
    private FilterListBinding popupBinding;
    /**
     * Reflective property reference named mCirclePop with its getter signature, stored alongside
     * the lazy delegate below.
     */
    static final KProperty[] circlePopDelegates = { (KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(CapacityInformationActivity.class), "mCirclePop", "getMCirclePop()Lcom/zyyoona7/popup/EasyPopup;")) };
    /**
     * Builds the drop-down popup through CirclePopBuilder on first access and returns that same
     * popup afterwards; the build reads popupBinding and the menu layout as they are at that
     * moment.
     */
    private final Lazy circlePopLazy = LazyKt.lazy((kotlin.jvm.functions.Function0) new CirclePopBuilder());
    /**
     * Content binding and popup for the "一键委托" entry. Both are replaced each time that entry is
     * chosen, and the confirm request's success handler dismisses whichever popup is stored here
     * when it runs.
     */
    private PopupBinding yjwtBinding;
    private EasyPopup yjwtPopup;
    /**
     * Adapter of the popup's list. Its items are cleared at the start of each load and of each
     * updateStatusViews call, then refilled from filterList.
     */
    private ItemAdapter filterAdapter = new ItemAdapter();
    /**
     * Entries offered in the popup for the current state. The item click handler looks entries up
     * here by adapter position, so this list and filterAdapter's items must hold the same entries
     * in the same order. That holds because every branch that fills the adapter does so with
     * addAll(filterList) right after building this list.
     */
    private final ArrayList<DemandFilterBean> filterList = new ArrayList<DemandFilterBean>();

    /**
     * Static accessor that the anonymous listeners and the popup builder use to reach this
     * activity's binding.
     */
    public static final DemandDetailBinding4 bindingOf(final CapacityInformationActivity capacityInformationActivity) {
        return capacityInformationActivity.getBinding();
    }

    /**
     * Static entry that reruns updateStatusViews on the given activity.
     */
    public static final void refreshStatusViews(final CapacityInformationActivity capacityInformationActivity) {
        capacityInformationActivity.updateStatusViews();
    }

    /**
     * Static accessor for the host activity, which inner classes use as the Context and as the
     * launching activity.
     */
    public static final Activity hostActivityOf(final CapacityInformationActivity capacityInformationActivity) {
        return capacityInformationActivity.getHostActivity();
    }

    public final void setDemandDetail(final DemandDetailBean demandDetail) {
        this.demandDetail = demandDetail;
    }

    public final DemandDetailBean getDemandDetail() {
        return this.demandDetail;
    }

    public final ArrayList<ObjBean.PlanListBean> getPlanList() {
        return this.planList;
    }

    public final FilterListBinding getPopupBinding() {
        return this.popupBinding;
    }

    public final ArrayList<DemandFilterBean> getFilterList() {
        return this.filterList;
    }

    public final void setYjwtPopup(final EasyPopup yjwtPopup) {
        this.yjwtPopup = yjwtPopup;
    }

    public final EasyPopup getYjwtPopup() {
        return this.yjwtPopup;
    }

    public final void setYjwtBinding(final PopupBinding yjwtBinding) {
        this.yjwtBinding = yjwtBinding;
    }

    public final PopupBinding getYjwtBinding() {
        return this.yjwtBinding;
    }

    /**
     * Dispatches by view id. The more button opens MoreSolutionsActivity for the current demand
     * and back finishes with animation. For the bottom button, the action comes from its current
     * label as set by updateStatusViews; a label that matches none of the branches below, such as
     * "审核中" or "待处理", makes the tap do nothing.
     */
    @Override
    public void onClick(final View view) {
        // The id is boxed so that a null view falls through every branch without any click action.
        Integer value = null;
        if (view != null) {
            value = view.getId();
        }
        if (value != null && value == R.id.bt_more) {
            final Context context = this.getHostActivity();
            final Intent intent = new Intent(context, (Class)MoreSolutionsActivity.class);
            final DemandDetailBean demandDetail = this.demandDetail;
            Integer id = null;
            if (demandDetail != null) {
                final ObjBean obj2 = demandDetail.getObj();
                if (obj2 != null) {
                    id = obj2.getId();
                }
            }
            // Without a loaded demand there is no id to pass, so the tap is ignored instead of
            // opening the list screen.
            if (id == null) {
                return;
            }
            // Unboxed to int under "mid"; the null case has already returned above.
            intent.putExtra("mid", (int)id);
            this.startIntentWithAnim((Activity)this.getHostActivity(), intent);
        }
        else if (value != null && value == R.id.bt_back) {
            this.finishWithAnim();
        }
        else if (value != null && value == R.id.bt_bottom_button) {
            // The label is read back from the view, so each branch below depends on exact string
            // equality with the texts written in updateStatusViews. Changing a label there without
            // changing the matching comparison here disconnects the button from its action.
            final DemandDetailBinding4 binding = this.getBinding();
            CharSequence text = null;
            if (binding != null && binding.btBottomButton != null) {
                text = binding.btBottomButton.getText();
            }
            if (Intrinsics.areEqual(text, "重新编辑")) {
                // Re-edit path: opens CapacityDemandActivity with "isrepub" true and the demand id
                // as "repubid". The id is put as a Serializable and is null when no detail is
                // loaded.
                final Context context2 = this.getHostActivity();
                final Intent intent2 = new Intent(context2, (Class)CapacityDemandActivity.class);
                intent2.putExtra("isrepub", true);
                final DemandDetailBean demandDetail2 = this.demandDetail;
                Integer id2 = null;
                if (demandDetail2 != null) {
                    final ObjBean obj3 = demandDetail2.getObj();
                    if (obj3 != null) {
                        id2 = obj3.getId();
                    }
                }
                intent2.putExtra("repubid", (Serializable)id2);
                this.startIntentWithAnim((Activity)this.getHostActivity(), intent2);
            }
            else if (Intrinsics.areEqual(text, "查看方案")) {
                // The intent for ProgramDetailsActivity is built from the application context, not
                // from the host activity.
                final Context mContext = MyApplication.mContext;
                final Intent intent3 = new Intent(mContext, (Class)ProgramDetailsActivity.class);
                final DemandDetailBean demandDetail3 = this.demandDetail;
                ObjBean obj4;
                Integer planId;
                if (demandDetail3 != null && (obj4 = demandDetail3.getObj()) != null) {
                    planId = obj4.getId();
                }
                else {
                    planId = null;
                }
                // A missing id throws a null-pointer exception here, so this branch needs a loaded
                // detail.
                if (planId == null) {
                    Intrinsics.throwNpe();
                }
                final int n = planId;
                final DemandDetailBean demandDetail4 = this.demandDetail;
                ObjBean obj5;
                String typeText;
                Integer typeValue;
                // The demand type is stored as text and parsed to int for PlanDetailEvent. For
                // example "2" becomes 2; null throws just below, and non-numeric text makes
                // parseInt throw NumberFormatException.
                if (demandDetail4 != null && (obj5 = demandDetail4.getObj()) != null && (typeText = obj5.getDemandtype()) != null) {
                    typeValue = Integer.parseInt(typeText);
                }
                else {
                    typeValue = null;
                }
                if (typeValue == null) {
                    Intrinsics.throwNpe();
                }
                final int int1 = typeValue;
                String title = null;
                final DemandDetailBean demandDetail5 = this.demandDetail;
                if (demandDetail5 != null) {
                    final ObjBean obj6 = demandDetail5.getObj();
                    if (obj6 != null) {
                        title = obj6.getTitle();
                    }
                }
                // PlanDetailEvent carries the demand id, the parsed type and the title, and the
                // title may be null.
                intent3.putExtra("plandetail", (Parcelable)new PlanDetailEvent(n, int1, title));
                this.startIntentWithAnim((Activity)this.getHostActivity(), intent3);
            }
            else if (Intrinsics.areEqual(text, "支付意向金")) {
                // Deposit path: before MyBiddingPlanActivity starts, four values are emitted with
                // true as the third argument each time. In order they are DESIGNTAG "运力", the
                // demand object as CAPACITYID, FillTAG "add", and the first demand plan as
                // CAPACITYID2.
                com.lorsalix.apollo.core.Apollo.emit("DESIGNTAG", "运力", true);
                final DemandDetailBean demandDetail4 = this.demandDetail;
                ObjBean obj5;
                if (demandDetail4 != null) {
                    obj5 = demandDetail4.getObj();
                }
                else {
                    obj5 = null;
                }
                // A missing demand object throws here, before any emission that follows.
                if (obj5 == null) {
                    Intrinsics.throwNpe();
                }
                com.lorsalix.apollo.core.Apollo.emit("CAPACITYID", obj5, true);
                com.lorsalix.apollo.core.Apollo.emit("FillTAG", "add", true);
                final DemandDetailBean demandDetail5 = this.demandDetail;
                DemandPlansBean demandPlansBean;
                if (demandDetail5 != null) {
                    final ObjBean obj6 = demandDetail5.getObj();
                    if (obj6 != null) {
                        // Only the first demand plan is taken. A null list leads to the throw
                        // below, and an empty list makes get(0) throw IndexOutOfBoundsException.
                        final List<DemandPlansBean> mn = obj6.getDemandPlans();
                        if (mn != null) {
                            demandPlansBean = mn.get(0);
                        }
                        else {
                            demandPlansBean = null;
                        }
                    }
                    else {
                        demandPlansBean = null;
                    }
                }
                else {
                    demandPlansBean = null;
                }
                if (demandPlansBean == null) {
                    Intrinsics.throwNpe();
                }
                com.lorsalix.apollo.core.Apollo.emit("CAPACITYID2", demandPlansBean, true);
                final Context context3 = this.getHostActivity();
                final Intent intent4 = new Intent(context3, (Class)MyBiddingPlanActivity.class);
                final DemandDetailBean demandDetail6 = this.demandDetail;
                // The demand object also goes directly to the new screen as the Parcelable extra
                // "demanddetail", and it is null if no detail is loaded.
                intent4.putExtra("demanddetail", (Parcelable)(demandDetail6 != null ? demandDetail6.getObj() : null));
                this.startIntentWithAnim((Activity)this.getHostActivity(), intent4);
            }
            else if (Intrinsics.areEqual(text, "编辑方案")) {
                // Edit-plan path: follows the deposit path but also emits the demand object as
                // CAPACITYID1. It emits FillTAG "change" last, after CAPACITYID2, where the
                // deposit path emits "add" before it.
                com.lorsalix.apollo.core.Apollo.emit("DESIGNTAG", "运力", true);
                final DemandDetailBean demandDetail7 = this.demandDetail;
                ObjBean obj9;
                if (demandDetail7 != null) {
                    obj9 = demandDetail7.getObj();
                }
                else {
                    obj9 = null;
                }
                if (obj9 == null) {
                    Intrinsics.throwNpe();
                }
                com.lorsalix.apollo.core.Apollo.emit("CAPACITYID", obj9, true);
                final DemandDetailBean demandDetail8 = this.demandDetail;
                ObjBean obj10;
                if (demandDetail8 != null) {
                    obj10 = demandDetail8.getObj();
                }
                else {
                    obj10 = null;
                }
                if (obj10 == null) {
                    Intrinsics.throwNpe();
                }
                com.lorsalix.apollo.core.Apollo.emit("CAPACITYID1", obj10, true);
                final DemandDetailBean demandDetail9 = this.demandDetail;
                DemandPlansBean demandPlansBean2;
                if (demandDetail9 != null) {
                    final ObjBean obj11 = demandDetail9.getObj();
                    if (obj11 != null) {
                        final List<DemandPlansBean> mn2 = obj11.getDemandPlans();
                        if (mn2 != null) {
                            demandPlansBean2 = mn2.get(0);
                        }
                        else {
                            demandPlansBean2 = null;
                        }
                    }
                    else {
                        demandPlansBean2 = null;
                    }
                }
                else {
                    demandPlansBean2 = null;
                }
                if (demandPlansBean2 == null) {
                    Intrinsics.throwNpe();
                }
                com.lorsalix.apollo.core.Apollo.emit("CAPACITYID2", demandPlansBean2, true);
                com.lorsalix.apollo.core.Apollo.emit("FillTAG", "change", true);
                final Context context4 = this.getHostActivity();
                final Intent intent5 = new Intent(context4, (Class)MyBiddingPlanActivity.class);
                final DemandDetailBean demandDetail10 = this.demandDetail;
                intent5.putExtra("demanddetail", (Parcelable)(demandDetail10 != null ? demandDetail10.getObj() : null));
                this.startIntentWithAnim((Activity)this.getHostActivity(), intent5);
            }
            else if (Intrinsics.areEqual(text, "前去选择")) {
                // Go-choose path: opens the same screen as the more button, but a missing id
                // throws a null-pointer exception instead of returning quietly.
                final Context context5 = this.getHostActivity();
                final Intent intent6 = new Intent(context5, (Class)MoreSolutionsActivity.class);
                final DemandDetailBean demandDetail11 = this.demandDetail;
                Integer id4 = null;
                if (demandDetail11 != null) {
                    final ObjBean obj13 = demandDetail11.getObj();
                    if (obj13 != null) {
                        id4 = obj13.getId();
                    }
                }
                if (id4 == null) {
                    Intrinsics.throwNpe();
                }
                intent6.putExtra("mid", (int)id4);
                this.startIntentWithAnim((Activity)this.getHostActivity(), intent6);
            }
            else if (Intrinsics.areEqual(text, "查看开航协议")) {
                // Opens ViewPactActivity with the id as a string. String.valueOf turns a missing
                // id into the text "null" instead of failing.
                final Context context6 = this.getHostActivity();
                final Intent intent7 = new Intent(context6, (Class)ViewPactActivity.class);
                final DemandDetailBean demandDetail12 = this.demandDetail;
                Object id5 = null;
                if (demandDetail12 != null) {
                    final ObjBean obj14 = demandDetail12.getObj();
                    if (obj14 != null) {
                        id5 = obj14.getId();
                    }
                }
                intent7.putExtra("demandid", String.valueOf(id5));
                this.startIntentWithAnim((Activity)this.getHostActivity(), intent7);
            }
        }
    }

    /**
     * Reads the demand id from the "demandid" string extra. An absent or empty extra leaves
     * demandId null, so no load happens. Text such as "42" becomes 42, and non-numeric text makes
     * parseInt throw NumberFormatException.
     */
    @Override
    protected void initView() {
        final String stringExtra = this.getIntent().getStringExtra("demandid");
        if (!TextUtils.isEmpty(stringExtra)) {
            Intrinsics.checkExpressionValueIsNotNull(stringExtra, "stringExtra");
            this.demandId = Integer.parseInt(stringExtra);
        }
    }

    /**
     * Reloads on every resume, so returning from the edit, plan or agreement screens shows the
     * state the server reports now.
     */
    @Override
    protected void onResume() {
        super.onResume();
        this.loadDemandDetail();
    }

    /**
     * Fetches the detail for demandId and, on success, passes it to handleDetail. Before the
     * request it empties filterList and the popup items and notifies the pager, so no stale menu
     * entries remain while the response is pending. The plan list is left as it is until a
     * response with plans arrives.
     */
    @SuppressLint({ "CheckResult" })
    private final void loadDemandDetail() {
        if (this.demandId == null) {
            return;
        }
        // filterList and the adapter items are cleared together, which keeps positions in the two
        // lists matching.
        this.filterList.clear();
        if (this.filterAdapter != null && this.filterAdapter.getItems() != null) {
            this.filterAdapter.getItems().clear();
            this.filterAdapter.notifyDataSetChanged();
        }
       DemandDetailBinding4 dBinding = this.getBinding();
       if (dBinding != null) {
            HorizontalInfiniteCycleViewPager vp = dBinding.planPager;
            if (vp != null) {
                 PagerAdapter ptA = vp.getAdapter();
                 if (ptA != null) {
                      ptA.notifyDataSetChanged();
                 }
            }
       }

        com.orhanobut.logger.Logger.d("  进来去获取详情了吗");

        // The request takes the stored "userid" and "userToken" values plus demandId, and passes
        // through the two RxSchedulers transformers before the observer receives a
        // DemandDetailBean.
        ApiClient.getService().viewDemandDetails(SpUtils.getInstance().getString("userid"), SpUtils.getInstance().getString("userToken"), this.demandId)
                .compose(RxSchedulers.applySchedulers())
                .compose(RxSchedulers.getResultTransformer())
                .subscribeWith(new BaseObserver<DemandDetailBean>() {
                    // Applies one response. It stores and binds the detail, then runs
                    // executePendingBindings so the bound views take the new values at once
                    // instead of on a later frame. After that it calls updateStatusViews and sets
                    // the subsidy texts, the favourite label, the income text and the plan pager.
                    // Each t.getObj() call below assumes the object is present.
                    protected void handleDetail(DemandDetailBean t) {
                        if (t == null) {
                            Intrinsics.throwNpe();
                        }
                        demandDetail = t;
                        DemandDetailBinding4 binding = getBinding();
                        if (binding != null) {
                            binding.setDemandDetail(getDemandDetail());
                        }
                        DemandDetailBinding4 binding4 = getBinding();
                        if (binding4 != null) {
                            binding4.executePendingBindings();
                        }
                        // This runs before the text updates below, so the menu and bottom button
                        // already reflect the new state if a later step throws.
                        updateStatusViews();
                        //显示迹象数据
                        if ((!TextUtils.isEmpty(t.getObj().getFixedSubsidyPrice()))&&(!TextUtils.isEmpty(t.getObj().getBottomSubsidyPrice()))) {
                            // A price of "0" in either field is treated like an empty one and
                            // falls back to the policy string.
                            if ((!TextUtils.equals(t.getObj().getFixedSubsidyPrice(), "0"))&&(!TextUtils.equals(t.getObj().getBottomSubsidyPrice(), "0"))) {
                                DemandDetailBinding4 value7 = getBinding();
                                if (value7 != null) {
                                    TextView view7 = value7.subsidyText;
                                    if (view7 != null) {
                                        view7.setVisibility(View.VISIBLE);
                                    }
                                }
                                DemandDetailBinding4 value8 = getBinding();
                                if (value8 != null) {
                                    TextView view8 = value8.guaranteeText;
                                    if (view8 != null) {
                                        view8.setVisibility(View.VISIBLE);
                                    }
                                }
                                DemandDetailBinding4 value9 = getBinding();
                                if (value9 != null) {
                                    TextView view9 = value9.subsidyText;
                                    if (view9 != null) {
                                        view9.setText(("定补:" + t.getObj().getFixedSubsidyPrice() + "万/班"));
                                    }
                                }
                                DemandDetailBinding4 value10 = getBinding();
                                if (value10 != null) {
                                    TextView view10 = value10.guaranteeText;
                                    if (view10 != null) {
                                        view10.setText(("保底:" + t.getObj().getBottomSubsidyPrice() + "万/班"));
                                    }
                                }
                            }else {
                                if (StringsKt.contains(t.getObj().getSubsidypolicyStr(), ",", false)) {//如果包含字符串
                                    DemandDetailBinding4 demandDetailBinding4 = getBinding();
                                    if (demandDetailBinding4 != null) {
                                        TextView textView = demandDetailBinding4.subsidyText;
                                        if (textView != null) {
                                            textView.setVisibility(View.VISIBLE);
                                        }
                                    }
                                    DemandDetailBinding4 demandDetailBinding42 = getBinding();
                                    if (demandDetailBinding42 != null) {
                                        TextView textView2 = demandDetailBinding42.guaranteeText;
                                        if (textView2 != null) {
                                            textView2.setVisibility(View.VISIBLE);
                                        }
                                    }
                                    // Splitting "A,B" gives ["A","B"], and parts 0 and 1 fill the
                                    // two texts. The contains check above guarantees at least two
                                    // parts, "A," yields an empty second text, and any parts after
                                    // the second are not shown.
                                    List list = StringsKt.split(t.getObj().getSubsidypolicyStr(), new String[]{","}, false, 0);
                                    DemandDetailBinding4 demandDetailBinding43 = getBinding();
                                    if (demandDetailBinding43 != null) {
                                        TextView textView3 = demandDetailBinding43.subsidyText;
                                        if (textView3 != null) {
                                            textView3.setText((CharSequence) list.get(0));
                                        }
                                    }

                                    DemandDetailBinding4 demandDetailBinding5 = getBinding();
                                    if (demandDetailBinding5 != null) {
                                        TextView textView5 = demandDetailBinding5.guaranteeText;
                                        if (textView5 != null) {
                                            textView5.setText((CharSequence) list.get(1));
                                        }
                                    }
                                } else {
                                    /*显示单个迹象*/
                                    DemandDetailBinding4 demandDetailBinding42 = getBinding();
                                    // Single-part policy: the whole string goes to subsidyText and
                                    // guaranteeText is hidden, so no second text from an earlier
                                    // response stays visible beside it.
                                    if (demandDetailBinding42 != null) {
                                        TextView textView = demandDetailBinding42.subsidyText;
                                        if (textView != null) {
                                            textView.setText(t.getObj().getSubsidypolicyStr());
                                        }
                                    }
                                    DemandDetailBinding4 demandDetailBinding43 = getBinding();
                                    if (demandDetailBinding43 != null) {
                                        TextView textView3 = demandDetailBinding43.subsidyText;
                                        if (textView3 != null) {
                                            textView3.setVisibility(View.VISIBLE);
                                        }
                                        if (demandDetailBinding43.guaranteeText != null) {
                                            demandDetailBinding43.guaranteeText.setVisibility(View.GONE);
                                        }
                                    }
                                }
                            }
                        } else {
                            /*显示单个迹象*/
                            if (StringsKt.contains(t.getObj().getSubsidypolicyStr(), ",", false)) {//如果包含字符串
                                DemandDetailBinding4 demandDetailBinding4 = getBinding();
                                if (demandDetailBinding4 != null) {
                                    TextView textView = demandDetailBinding4.subsidyText;
                                    if (textView != null) {
                                        textView.setVisibility(View.VISIBLE);
                                    }
                                }
                                DemandDetailBinding4 demandDetailBinding42 = getBinding();
                                if (demandDetailBinding42 != null) {
                                    TextView textView2 = demandDetailBinding42.guaranteeText;
                                    if (textView2 != null) {
                                        textView2.setVisibility(View.VISIBLE);
                                    }
                                }
                                List list = StringsKt.split(t.getObj().getSubsidypolicyStr(), new String[]{","}, false, 0);
                                DemandDetailBinding4 demandDetailBinding43 = getBinding();
                                if (demandDetailBinding43 != null) {
                                    TextView textView3 = demandDetailBinding43.subsidyText;
                                    if (textView3 != null) {
                                        textView3.setText((CharSequence) list.get(0));
                                    }
                                }

                                DemandDetailBinding4 demandDetailBinding5 = getBinding();
                                if (demandDetailBinding5 != null) {
                                    TextView textView5 = demandDetailBinding5.guaranteeText;
                                    if (textView5 != null) {
                                        textView5.setText((CharSequence) list.get(1));
                                    }
                                }
                            } else {
                                // Same single-text layout as the nested branch above, reached here
                                // when either price field is empty.
                                DemandDetailBinding4 demandDetailBinding42 = getBinding();
                                if (demandDetailBinding42 != null) {
                                    TextView textView = demandDetailBinding42.subsidyText;
                                    if (textView != null) {
                                        textView.setText(t.getObj().getSubsidypolicyStr());
                                    }
                                }
                                DemandDetailBinding4 demandDetailBinding43 = getBinding();
                                if (demandDetailBinding43 != null) {
                                    TextView textView3 = demandDetailBinding43.subsidyText;
                                    if (textView3 != null) {
                                        textView3.setVisibility(View.VISIBLE);
                                    }
                                    if (demandDetailBinding43.guaranteeText != null) {
                                        demandDetailBinding43.guaranteeText.setVisibility(View.GONE);
                                    }
                                }
                            }
                        }
                        // A collectType of 0 sets the tab bar's right text to "收藏", and any other
                        // value, not just 1, sets "已收藏".
                        if (t.getObj().getCollectType() == 0) {
                            DemandDetailBinding4 value3 = getBinding();
                            if (value3 != null) {
                                MyTabbar tabbar = value3.tabbar;
                                if (tabbar != null) {
                                    tabbar.setRightText("收藏");
                                }
                            }
                        } else {
                            DemandDetailBinding4 value2 = getBinding();
                            if (value2 != null) {
                                MyTabbar tabbar = value2.tabbar;
                                if (tabbar != null) {
                                    tabbar.setRightText("已收藏");
                                }
                            }
                        }
                        // The income text is hidden when either policy field is exactly "待议".
                        // Otherwise it shows the combined policy string, the same text the subsidy
                        // views fall back to.
                        if ((TextUtils.equals("待议", t.getObj().getSubsidypolicy()))||(TextUtils.equals("待议", t.getObj().getSubsidypolicyStr()))) {
                            DemandDetailBinding4 value1 = getBinding();
                            if (value1 != null) {
                                TextView view1 = value1.incomeText;
                                if (view1 != null) {
                                    view1.setVisibility(View.GONE);
                                }
                            }
                        } else {
                            DemandDetailBinding4 value11 = getBinding();
                            if (value11 != null) {
                                TextView view11 = value11.incomeText;
                                if (view11 != null) {
                                    view11.setText(t.getObj().getSubsidypolicyStr());
                                }
                            }
                        }
                        // Plans are replaced only when the response has at least one. Each plan is
                        // first stamped with the demand id through setMyDemindID, then planList is
                        // refilled in place and the pager gets a new adapter carrying the loaded
                        // demand object. An empty plan list leaves planList and the pager as they
                        // were.
                        if (t.getObj().getPlanList().size() > 0) {
                            getPlanList().clear();
                            int i = 0;
                            int length = t.getObj().getPlanList().size();
                            while (i < length) {
                                t.getObj().getPlanList().get(i).setMyDemindID(t.getObj().getId());
                                i++;
                            }
                            ArrayList value5 = getPlanList();
                            ArrayList value6 = t.getObj().getPlanList();
                            if (value6 == null) {
                                Intrinsics.throwNpe();
                            }
                            value5.addAll(value6);
                            DemandDetailBinding4 demandDetailBinding6 = getBinding();
                            if (demandDetailBinding6 != null) {
                                HorizontalInfiniteCycleViewPager horizontalInfiniteCycleViewPager = demandDetailBinding6.planPager;
                                if (horizontalInfiniteCycleViewPager != null) {
                                    DemandDetailBean demandDetailBean = getDemandDetail();
                                    // A new adapter is created so it receives the loaded demand
                                    // object; the one made in initData received whatever
                                    // demandDetail held at that time.
                                    horizontalInfiniteCycleViewPager.setAdapter(new PlanPagerAdapter(getPlanList(), hostActivityOf(CapacityInformationActivity.this), demandDetailBean != null ? demandDetailBean.getObj() : null));
                                }
                            }

                            DemandDetailBinding4 demandDetailBinding7 = getBinding();
                            if (demandDetailBinding7 != null) {
                                HorizontalInfiniteCycleViewPager horizontalInfiniteCycleViewPager2 = demandDetailBinding7.planPager;
                                if (horizontalInfiniteCycleViewPager2 != null) {
                                    PagerAdapter adapter = horizontalInfiniteCycleViewPager2.getAdapter();
                                    if (adapter != null) {
                                        adapter.notifyDataSetChanged();
                                    }

                                }
                            }
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                    }

                    // Success path of the detail request; every screen update happens in
                    // handleDetail.
                    @Override
                    public void onSuccess(DemandDetailBean t) {
                        handleDetail(t);
                    }
                });
    }

        /**
         * Turns the demand's progress string into the state of menuLayout, noticeLayout,
         * bottomButtonBg and btBottomButton, and rebuilds filterList and the popup items. The
         * popup items are emptied first, so states that add no entries leave the popup list empty.
         * A null detail stops right after that clear, and an empty or null progress only hides the
         * menu. Each recognised state ends the method after its own case.
         */
        private final void updateStatusViews() {
            List<ViewTypeItem> items;
            ItemAdapter itemAdapter = this.filterAdapter;
            if (itemAdapter != null && (items = itemAdapter.getItems()) != null) {
                items.clear();
        }
        if ((this.demandDetail == null)) {
            return;

        }
        DemandDetailBean detailForCheck = this.demandDetail;
        ObjBean objForCheck;
        String stateForCheck;
        if (detailForCheck != null && (objForCheck = detailForCheck.getObj()) != null) {
            stateForCheck = objForCheck.getDemandprogress();
        } else {
            stateForCheck = null;
        }
        if (TextUtils.isEmpty(stateForCheck)) {

                DemandDetailBinding4 dBinding = getBinding();
                if  ((dBinding !=null)&&(dBinding.menuLayout != null)) {
                    dBinding.menuLayout.setVisibility(View.GONE);
                }
        }else {

            String logState;
            ObjBean obj2;
            DemandDetailBean demandDetailBean = this.demandDetail;
            if (demandDetailBean != null) {
                obj2 = demandDetailBean.getObj();
            } else {
                obj2 = null;
            }
            if (obj2 != null) {
                logState = obj2.getDemandprogress();
            } else {
                logState = null;
            }
            com.orhanobut.logger.Logger.d("    进来设置详情状态   ".concat(String.valueOf(logState)));

            DemandDetailBean demandDetailBean2 = this.demandDetail;
            ObjBean obj3;
            if (demandDetailBean2 != null) {
                obj3 = demandDetailBean2.getObj();
            } else {
                obj3 = null;
            }

            String state = null;
            if (obj3 != null) {
                state = obj3.getDemandprogress();
            }
            if (state != null) {
                // Switching on hashCode and then checking equals selects the state string: "-1"
                // hashes to 45*31+49=1444, "0" to 48 and "12" to 49*31+50=1569. A new state needs
                // both a case value and its equals check. A state not listed here leaves the views
                // as the previous pass set them, apart from the cleared popup items.
                switch (state.hashCode()) {
                    // State "-1" hides the menu and sets the bottom button to "支付意向金", which
                    // onClick maps to the deposit path.
                    case 1444:
                        if (state.equals("-1")) {
                            DemandDetailBinding4 dBinding = getBinding();
                            if (dBinding != null) {
                                LinearLayout linearLayout2 = dBinding.menuLayout;
                                if (linearLayout2 != null) {
                                    linearLayout2.setVisibility(View.GONE);
                                }
                            }


                            DemandDetailBinding4 dBinding2 = getBinding();
                            if (dBinding2 != null) {
                                TextView textView3 = dBinding2.btBottomButton;
                                if (textView3 != null) {
                                    textView3.setText("支付意向金");
                                }
                            }
                            return;
                        }
                        break;
                    // State "0" shows the menu, hides the bottom button and its background, and
                    // shows a blue notice with a close control. The popup offers "重新编辑" first when
                    // editable is "1", then "一键委托", "需求下架" and "联系客服", so the entry at position 0
                    // depends on editable.
                    case 48:
                        if (state.equals("0")) {
                            DemandDetailBinding4 dBinding3 = getBinding();
                            if (dBinding3 != null) {
                                LinearLayout linearLayout3 = dBinding3.menuLayout;
                                if (linearLayout3 != null) {
                                    linearLayout3.setVisibility(View.VISIBLE);
                                }
                            }

                            DemandDetailBinding4 dBinding4 = getBinding();
                            if (dBinding4 != null) {
                                ImageView imageView = dBinding4.bottomButtonBg;
                                if (imageView != null) {
                                    imageView.setVisibility(View.GONE);
                                }
                            }


                            DemandDetailBinding4 dBinding5 = getBinding();
                            if (dBinding5 != null) {
                                TextView textView4 = dBinding5.btBottomButton;
                                if (textView4 != null) {
                                    textView4.setVisibility(View.GONE);
                                }
                            }


                            DemandDetailBinding4 dBinding6 = getBinding();
                            if (dBinding6 != null) {
                                LinearLayout linearLayout4 = dBinding6.noticeLayout;
                                if (linearLayout4 != null) {
                                    linearLayout4.setVisibility(View.VISIBLE);
                                }
                            }
                            this.filterList.clear();
                            DemandDetailBean demandDetailBean4 = this.demandDetail;
                            String obj6 = null;
                            if (demandDetailBean4 != null) {
                                ObjBean obj62 = demandDetailBean4.getObj();
                                if (obj62 != null) {
                                    obj6 = obj62.getEditable();
                                }
                            }
                            if (Intrinsics.areEqual(obj6, "1")) {
                                this.filterList.add(new DemandFilterBean("重新编辑"));

                                DemandDetailBinding4 dBinding7 = getBinding();
                                if (dBinding7 != null) {
                                    TextView textView5 = dBinding7.btBottomButton;
                                    if (textView5 != null) {
                                        textView5.setText("重新编辑");
                                    }
                                }
                            }
                            this.filterList.add(new DemandFilterBean("一键委托"));
                            this.filterList.add(new DemandFilterBean("需求下架"));
                            this.filterList.add(new DemandFilterBean("联系客服"));

                            ItemAdapter itemAdapter2 = this.filterAdapter;
                            if (itemAdapter2 != null) {
                                List<ViewTypeItem> it2 = itemAdapter2.getItems();
                                if (it2 != null) {
                                    it2.addAll(this.filterList);
                                }
                            }

                            ItemAdapter itemAdapter3 = this.filterAdapter;
                            if (itemAdapter3 != null) {
                                itemAdapter3.notifyDataSetChanged();
                            }

                            // The menu click listener is installed per state. getCirclePop builds
                            // the popup on first use, anchored to menuLayout, and showAsDropDown
                            // places it below the menu with an x offset of 10 and a y offset of 0.
                            DemandDetailBinding4 dBinding8 = getBinding();
                            if (dBinding8 != null) {
                                LinearLayout linearLayout5 = dBinding8.menuLayout;
                                if (linearLayout5 != null) {
                                    linearLayout5.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public final void onClick(View view) {
                                            EasyPopup value = getCirclePop();
                                            if (value != null) {
                                                DemandDetailBinding4 value2 = bindingOf(CapacityInformationActivity.this);
                                                value.showAsDropDown(value2 != null ? value2.menuLayout : (View) null, 10, 0);
                                            }
                                        }
                                    });
                                }
                            }

                            DemandDetailBinding4 dBinding9 = getBinding();
                            if (dBinding9 != null) {
                                LinearLayout linearLayout6 = dBinding9.noticeLayout;
                                if (linearLayout6 != null) {
                                    linearLayout6.setBackgroundColor(getResources().getColor(R.color.blue));
                                }
                            }

                            DemandDetailBinding4 dBinding10 = getBinding();
                            if (dBinding10 != null) {
                                TextView textView6 = dBinding10.noticeText;
                                if (textView6 != null) {
                                    textView6.setText("该需求已发布成功，请耐心等待机场响应，预计三个工作日。");
                                }
                            }

                            // The close control only hides the banner; the next pass through state
                            // "0", "3" or "12" makes it visible again.
                            DemandDetailBinding4 dBinding11 = getBinding();
                            if (dBinding11 != null) {
                                ImageView imageView2 = dBinding11.noticeClose;
                                if (imageView2 != null) {
                                    imageView2.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public final void onClick(View view) {
                                            DemandDetailBinding4 value = bindingOf(CapacityInformationActivity.this);
                                            if (value != null) {
                                                LinearLayout linearLayout = value.noticeLayout;
                                                if (linearLayout != null) {
                                                    linearLayout.setVisibility(View.GONE);
                                                }
                                            }
                                        }
                                    });
                                }
                            }
                            return;
                        }
                        break;
                    // State "1": the popup offers "需求下架" and "联系客服", and the bottom button reads
                    // "前去选择", which onClick sends to MoreSolutionsActivity.
                    case 49:
                        if (state.equals("1")) {
                            this.filterList.clear();
                            this.filterList.add(new DemandFilterBean("需求下架"));
                            this.filterList.add(new DemandFilterBean("联系客服"));

                            ItemAdapter itemAdapter4 = this.filterAdapter;
                            if (itemAdapter4 != null) {
                                List<ViewTypeItem> it2 = itemAdapter4.getItems();
                                if (it2 != null) {
                                    it2.addAll(this.filterList);
                                }
                            }

                            ItemAdapter itemAdapter5 = this.filterAdapter;
                            if (itemAdapter5 != null) {
                                itemAdapter5.notifyDataSetChanged();
                            }


                            DemandDetailBinding4 dBinding12 = getBinding();
                            if (dBinding12 != null) {
                                LinearLayout linearLayout7 = dBinding12.menuLayout;
                                if (linearLayout7 != null) {
                                    linearLayout7.setVisibility(View.VISIBLE);
                                }
                            }


                            DemandDetailBinding4 dBinding13 = getBinding();
                            if (dBinding13 != null) {
                                LinearLayout linearLayout8 = dBinding13.menuLayout;
                                if (linearLayout8 != null) {
                                    linearLayout8.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public final void onClick(View view) {
                                            EasyPopup value = getCirclePop();
                                            if (value != null) {
                                                DemandDetailBinding4 value2 = bindingOf(CapacityInformationActivity.this);
                                                value.showAsDropDown(value2 != null ? value2.menuLayout : (View) null, 10, 0);
                                            }
                                        }
                                    });
                                }
                            }

                            DemandDetailBinding4 dBinding14 = getBinding();
                            if (dBinding14 != null) {
                                TextView textView7 = dBinding14.btBottomButton;
                                if (textView7 != null) {
                                    textView7.setText("前去选择");
                                    return;
                                }
                                return;
                            }
                            return;
                        }
                        break;
                    // State "2": same popup entries as state "1", with the bottom button set to
                    // "查看方案", which opens ProgramDetailsActivity.
                    case 50:
                        if (state.equals("2")) {
                            this.filterList.clear();
                            this.filterList.add(new DemandFilterBean("需求下架"));
                            this.filterList.add(new DemandFilterBean("联系客服"));

                            ItemAdapter itemAdapter6 = this.filterAdapter;
                            if (itemAdapter6 != null) {
                                List<ViewTypeItem> it2 = itemAdapter6.getItems();
                                if (it2 != null) {
                                    it2.addAll(this.filterList);
                                }
                            }

                            ItemAdapter itemAdapter7 = this.filterAdapter;
                            if (itemAdapter7 != null) {
                                itemAdapter7.notifyDataSetChanged();
                            }

                            DemandDetailBinding4 dBinding15 = getBinding();
                            if (dBinding15 != null) {
                                LinearLayout linearLayout9 = dBinding15.menuLayout;
                                if (linearLayout9 != null) {
                                    linearLayout9.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public final void onClick(View view) {
                                            EasyPopup value = getCirclePop();
                                            if (value != null) {
                                                DemandDetailBinding4 value2 = bindingOf(CapacityInformationActivity.this);
                                                value.showAsDropDown(value2 != null ? value2.menuLayout : (View) null, 10, 0);
                                            }
                                        }
                                    });
                                }
                            }

                            DemandDetailBinding4 dBinding16 = getBinding();
                            if (dBinding16 != null) {
                                LinearLayout linearLayout10 = dBinding16.menuLayout;
                                if (linearLayout10 != null) {
                                    linearLayout10.setVisibility(View.VISIBLE);
                                }
                            }

                            DemandDetailBinding4 dBinding17 = getBinding();
                            if (dBinding17 != null) {
                                TextView textView8 = dBinding17.btBottomButton;
                                if (textView8 != null) {
                                    textView8.setText("查看方案");
                                    return;
                                }
                                return;
                            }
                            return;
                        }
                        break;
                    // State "3": the popup offers "重新上架" and "联系客服", the notice turns gray and
                    // shows the close reason, and the button reads "需求已关闭" on a gray background.
                    // No onClick branch matches that label.
                    case 51:
                        if (state.equals("3")) {
                            this.filterList.clear();
                            this.filterList.add(new DemandFilterBean("重新上架"));
                            this.filterList.add(new DemandFilterBean("联系客服"));

                            ItemAdapter itemAdapter8 = this.filterAdapter;
                            if (itemAdapter8 != null) {
                                List<ViewTypeItem> it2 = itemAdapter8.getItems();
                                if (it2 != null) {
                                    it2.addAll(this.filterList);
                                }
                            }

                            ItemAdapter itemAdapter9 = this.filterAdapter;
                            if (itemAdapter9 != null) {
                                itemAdapter9.notifyDataSetChanged();
                            }

                            DemandDetailBinding4 dBinding18 = getBinding();
                            if (dBinding18 != null) {
                                LinearLayout linearLayout11 = dBinding18.menuLayout;
                                if (linearLayout11 != null) {
                                    linearLayout11.setVisibility(View.VISIBLE);
                                }
                            }

                            DemandDetailBinding4 dBinding19 = getBinding();
                            if (dBinding19 != null) {
                                LinearLayout linearLayout12 = dBinding19.noticeLayout;
                                if (linearLayout12 != null) {
                                    linearLayout12.setVisibility(View.VISIBLE);
                                }
                            }

                            DemandDetailBinding4 dBinding20 = getBinding();
                            if (dBinding20 != null) {
                                LinearLayout linearLayout13 = dBinding20.noticeLayout;
                                if (linearLayout13 != null) {
                                    linearLayout13.setBackgroundColor(getResources().getColor(R.color.gray));
                                }
                            }


                            DemandDetailBinding4 dBinding21 = getBinding();
                            if (dBinding21 != null) {
                                TextView textView9 = dBinding21.noticeText;
                                if (textView9 != null) {
                                    // StringBuilder appends a null close reason as the text
                                    // "null", which gives "关闭原因：null".
                                    StringBuilder sb = new StringBuilder();
                                    sb.append("关闭原因：");
                                    String closeReason = null;
                                    DemandDetailBean demandDetailBean8 = this.demandDetail;
                                    if (demandDetailBean8 != null) {
                                        ObjBean obj7 = demandDetailBean8.getObj();
                                        if (obj7 != null) {
                                            closeReason = obj7.getCloseReason();
                                        }
                                    }
                                    sb.append(closeReason);
                                    textView9.setText(sb.toString());
                                }
                            }



                            DemandDetailBinding4 dBinding22 = getBinding();
                            if (dBinding22 != null) {
                                TextView textView10 = dBinding22.btBottomButton;
                                if (textView10 != null) {
                                    textView10.setText("需求已关闭");
                                }
                            }

                            DemandDetailBinding4 dBinding23 = getBinding();
                            if (dBinding23 != null) {
                                ImageView imageView3 = dBinding23.bottomButtonBg;
                                if (imageView3 != null) {
                                    imageView3.setImageResource(R.mipmap.pic_button_graybg);
                                }
                            }

                            DemandDetailBinding4 dBinding24 = getBinding();
                            if (dBinding24 != null) {
                                LinearLayout linearLayout14 = dBinding24.menuLayout;
                                if (linearLayout14 != null) {
                                    linearLayout14.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public final void onClick(View view) {
                                            EasyPopup value = getCirclePop();
                                            if (value != null) {
                                                DemandDetailBinding4 value2 = bindingOf(CapacityInformationActivity.this);
                                                value.showAsDropDown(value2 != null ? value2.menuLayout : (View) null, 10, 0);
                                            }
                                        }
                                    });
                                    return;
                                }
                                return;
                            }
                            return;
                        }
                        break;
                    // State "4": the menu is hidden and the button becomes a gray "我已落选", a label
                    // with no click branch.
                    case 52:
                        if (state.equals("4")) {
                            DemandDetailBinding4 dBinding25 = getBinding();
                            if (dBinding25 != null) {
                                LinearLayout linearLayout15 = dBinding25.menuLayout;
                                if (linearLayout15 != null) {
                                    linearLayout15.setVisibility(View.GONE);
                                }
                            }

                            DemandDetailBinding4 dBinding26 = getBinding();
                            if (dBinding26 != null) {
                                TextView textView11 = dBinding26.btBottomButton;
                                if (textView11 != null) {
                                    textView11.setText("我已落选");
                                }
                            }

                            DemandDetailBinding4 dBinding27 = getBinding();
                            if (dBinding27 != null) {
                                ImageView imageView4 = dBinding27.bottomButtonBg;
                                if (imageView4 != null) {
                                    imageView4.setImageResource(R.mipmap.pic_button_graybg);
                                    return;
                                }
                                return;
                            }
                            return;
                        }
                        break;
                    // State "5": the menu is hidden and the button reads "查看开航协议", which opens
                    // ViewPactActivity.
                    case 53:
                        if (state.equals("5")) {
                            DemandDetailBinding4 dBinding28 = getBinding();
                            if (dBinding28 != null) {
                                LinearLayout linearLayout16 = dBinding28.menuLayout;
                                if (linearLayout16 != null) {
                                    linearLayout16.setVisibility(View.GONE);
                                }
                            }

                            DemandDetailBinding4 dBinding29 = getBinding();
                            if (dBinding29 != null) {
                                TextView textView12 = dBinding29.btBottomButton;
                                if (textView12 != null) {
                                    textView12.setText("查看开航协议");
                                    return;
                                }
                                return;
                            }
                            return;
                        }
                        break;
                    // State "6": same button as state "5", but filterList is also emptied and the
                    // notice hidden.
                    case 54:
                        if (state.equals("6")) {
                            this.filterList.clear();
                            DemandDetailBinding4 dBinding30 = getBinding();
                            if (dBinding30 != null) {
                                LinearLayout linearLayout17 = dBinding30.noticeLayout;
                                if (linearLayout17 != null) {
                                    linearLayout17.setVisibility(View.GONE);
                                }
                            }


                            DemandDetailBinding4 dBinding31 = getBinding();
                            if (dBinding31 != null) {
                                LinearLayout linearLayout18 = dBinding31.menuLayout;
                                if (linearLayout18 != null) {
                                    linearLayout18.setVisibility(View.GONE);
                                }
                            }

                            DemandDetailBinding4 dBinding32 = getBinding();
                            if (dBinding32 != null) {
                                TextView textView13 = dBinding32.btBottomButton;
                                if (textView13 != null) {
                                    textView13.setText("查看开航协议");
                                    return;
                                }
                                return;
                            }
                            return;
                        }
                        break;
                    // State "7": the menu offers "取消委托" and "联系客服", the notice is hidden, and the
                    // button becomes a gray "待处理" with no click branch.
                    case 55:
                        if (state.equals("7")) {
                            DemandDetailBinding4 dBinding33 = getBinding();
                            if (dBinding33 != null) {
                                LinearLayout linearLayout19 = dBinding33.menuLayout;
                                if (linearLayout19 != null) {
                                    linearLayout19.setVisibility(View.VISIBLE);
                                }
                            }

                            DemandDetailBinding4 dBinding34 = getBinding();
                            if (dBinding34 != null) {
                                LinearLayout linearLayout20 = dBinding34.noticeLayout;
                                if (linearLayout20 != null) {
                                    linearLayout20.setVisibility(View.GONE);
                                }
                            }
                            this.filterList.clear();
                            this.filterList.add(new DemandFilterBean("取消委托"));
                            this.filterList.add(new DemandFilterBean("联系客服"));
                            ItemAdapter itemAdapter15 = this.filterAdapter;
                            if (itemAdapter15 != null) {
                                List<ViewTypeItem> it2 = itemAdapter15.getItems();
                                if (it2 != null) {
                                    it2.addAll(this.filterList);
                                }
                            }
                            ItemAdapter itemAdapter16 = this.filterAdapter;
                            if (itemAdapter16 != null) {
                                itemAdapter16.notifyDataSetChanged();
                            }

                            DemandDetailBinding4 dBinding35 = getBinding();
                            if (dBinding35 != null) {
                                LinearLayout linearLayout21 = dBinding35.menuLayout;
                                if (linearLayout21 != null) {
                                    linearLayout21.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public final void onClick(View view) {
                                            EasyPopup value = getCirclePop();
                                            if (value != null) {
                                                DemandDetailBinding4 value2 = bindingOf(CapacityInformationActivity.this);
                                                value.showAsDropDown(value2 != null ? value2.menuLayout : (View) null, 10, 0);
                                            }
                                        }
                                    });
                                }
                            }

                            DemandDetailBinding4 dBinding36 = getBinding();
                            if (dBinding36 != null) {
                                ImageView imageView5 = dBinding36.bottomButtonBg;
                                if (imageView5 != null) {
                                    imageView5.setImageResource(R.mipmap.pic_button_graybg);
                                }
                            }
                            DemandDetailBinding4 dBinding37 = getBinding();
                            if (dBinding37 != null) {
                                TextView textView14 = dBinding37.btBottomButton;
                                if (textView14 != null) {
                                    textView14.setText("待处理");
                                    return;
                                }
                                return;
                            }
                            return;
                        }
                        break;
                    // State "8": the menu is hidden and the button reads "继续提交", a label with no
                    // click branch.
                    case 56:
                        if (state.equals("8")) {
                            DemandDetailBinding4 dBinding38 = getBinding();
                            if (dBinding38 != null) {
                                LinearLayout linearLayout22 = dBinding38.menuLayout;
                                if (linearLayout22 != null) {
                                    linearLayout22.setVisibility(View.GONE);
                                }
                            }


                            DemandDetailBinding4 dBinding39 = getBinding();
                            if (dBinding39 != null) {
                                TextView textView15 = dBinding39.btBottomButton;
                                if (textView15 != null) {
                                    textView15.setText("继续提交");
                                    return;
                                }
                                return;
                            }
                            return;
                        }
                        break;
                    // State "9": the menu shows only "联系客服" and the notice is hidden. The bottom
                    // button keeps whatever the previous pass set.
                    case 57:
                        if (state.equals("9")) {
                            DemandDetailBinding4 dBinding40 = getBinding();
                            if (dBinding40 != null) {
                                LinearLayout linearLayout23 = dBinding40.menuLayout;
                                if (linearLayout23 != null) {
                                    linearLayout23.setVisibility(View.VISIBLE);
                                }
                            }

                            DemandDetailBinding4 dBinding41 = getBinding();
                            if (dBinding41 != null) {
                                LinearLayout linearLayout24 = dBinding41.noticeLayout;
                                if (linearLayout24 != null) {
                                    linearLayout24.setVisibility(View.GONE);
                                }
                            }
                            this.filterList.clear();
                            this.filterList.add(new DemandFilterBean("联系客服"));
                            ItemAdapter itemAdapter17 = this.filterAdapter;
                            if (itemAdapter17 != null) {
                                List<ViewTypeItem> it2 = itemAdapter17.getItems();
                                if (it2 != null) {
                                    it2.addAll(this.filterList);
                                }
                            }
                            ItemAdapter itemAdapter18 = this.filterAdapter;
                            if (itemAdapter18 != null) {
                                itemAdapter18.notifyDataSetChanged();
                            }

                            DemandDetailBinding4 dBinding42 = getBinding();
                            if (dBinding42 != null) {
                                LinearLayout linearLayout25 = dBinding42.menuLayout;
                                if (linearLayout25 != null) {
                                    linearLayout25.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public final void onClick(View view) {
                                            EasyPopup value = getCirclePop();
                                            if (value != null) {
                                                DemandDetailBinding4 value2 = bindingOf(CapacityInformationActivity.this);
                                                value.showAsDropDown(value2 != null ? value2.menuLayout : (View) null, 10, 0);
                                            }
                                        }
                                    });
                                    return;
                                }
                                return;
                            }
                            return;
                        }
                        break;
                    // State "12": the popup offers "重新编辑" when editable is "1", then "需求下架" and
                    // "联系客服". The bottom button ends as a gray "审核中" with white text, and a blue
                    // notice is shown with its own close listener.
                    case 1569:
                        if (state.equals("12")) {
                            this.filterList.clear();
                            DemandDetailBean demandDetailBean9 = this.demandDetail;
                            String editable = null;
                            if (demandDetailBean9 != null) {
                                ObjBean obj8 = demandDetailBean9.getObj();
                                if (obj8 != null) {
                                    editable = obj8.getEditable();
                                }
                            }
                            if (Intrinsics.areEqual(editable, "1")) {
                                this.filterList.add(new DemandFilterBean("重新编辑"));

                                DemandDetailBinding4 dBinding43 = getBinding();
                                if (dBinding43 != null) {
                                    TextView textView16 = dBinding43.btBottomButton;
                                    if (textView16 != null) {
                                        textView16.setText("重新编辑");
                                    }
                                }
                            }
                            this.filterList.add(new DemandFilterBean("需求下架"));
                            this.filterList.add(new DemandFilterBean("联系客服"));

                            // This label overwrites the "重新编辑" text set just above, so in this
                            // state re-editing can only be reached from the popup.
                            DemandDetailBinding4 dBinding44 = getBinding();
                            if (dBinding44 != null) {
                                TextView textView17 = dBinding44.btBottomButton;
                                if (textView17 != null) {
                                    textView17.setText("审核中");
                                }
                            }


                            DemandDetailBinding4 dBinding45 = getBinding();
                            if (dBinding45 != null) {
                                TextView textView18 = dBinding45.btBottomButton;
                                if (textView18 != null) {
                                    textView18.setTextColor(getResources().getColor(R.color.white));
                                }
                            }

                            DemandDetailBinding4 dBinding46 = getBinding();
                            if (dBinding46 != null) {
                                ImageView imageView6 = dBinding46.bottomButtonBg;
                                if (imageView6 != null) {
                                    imageView6.setImageResource(R.mipmap.pic_button_graybg);
                                }
                            }

                            ItemAdapter itemAdapter19 = this.filterAdapter;
                            if (itemAdapter19 != null) {
                                List<ViewTypeItem> it3 = itemAdapter19.getItems();
                                if (it3 != null) {
                                    it3.addAll(this.filterList);
                                }
                            }

                            ItemAdapter itemAdapter20 = this.filterAdapter;
                            if (itemAdapter20 != null) {
                                itemAdapter20.notifyDataSetChanged();
                            }

                            DemandDetailBinding4 dBinding47 = getBinding();
                            if (dBinding47 != null) {
                                LinearLayout linearLayout26 = dBinding47.menuLayout;
                                if (linearLayout26 != null) {
                                    linearLayout26.setVisibility(View.VISIBLE);
                                }
                            }


                            DemandDetailBinding4 dBinding48 = getBinding();
                            if (dBinding48 != null) {
                                LinearLayout linearLayout27 = dBinding48.menuLayout;
                                if (linearLayout27 != null) {
                                    linearLayout27.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public final void onClick(View view) {
                                            EasyPopup value = getCirclePop();
                                            if (value != null) {
                                                DemandDetailBinding4 value2 = bindingOf(CapacityInformationActivity.this);
                                                value.showAsDropDown(value2 != null ? value2.menuLayout : (View) null, 10, 0);
                                            }
                                        }
                                    });
                                }
                            }


                            DemandDetailBinding4 dBinding49 = getBinding();
                            if (dBinding49 != null) {
                                LinearLayout linearLayout28 = dBinding49.noticeLayout;
                                if (linearLayout28 != null) {
                                    linearLayout28.setVisibility(View.VISIBLE);
                                }
                            }

                            DemandDetailBinding4 dBinding50 = getBinding();
                            if (dBinding50 != null) {
                                LinearLayout linearLayout29 = dBinding50.noticeLayout;
                                if (linearLayout29 != null) {
                                    linearLayout29.setBackgroundColor(getResources().getColor(R.color.blue));
                                }
                            }

                            DemandDetailBinding4 dBinding51 = getBinding();
                            if (dBinding51 != null) {
                                TextView textView19 = dBinding51.noticeText;
                                if (textView19 != null) {
                                    textView19.setText("为遵守中华人民共和国有关法律规定，发布的需求需经审核后才能在平台公开展示.审核期最长不超过1个工作日。");
                                }
                            }

                            DemandDetailBinding4 dBinding52 = getBinding();
                            if (dBinding52 != null) {
                                ImageView imageView7 = dBinding52.noticeClose;
                                if (imageView7 != null) {
                                    imageView7.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public final void onClick(View view) {
                                            DemandDetailBinding4 value = bindingOf(CapacityInformationActivity.this);
                                            if (value != null) {
                                                LinearLayout linearLayout = value.noticeLayout;
                                                if (linearLayout != null) {
                                                    linearLayout.setVisibility(View.GONE);
                                                }
                                            }
                                        }
                                    });
                                }
                            }
                        }
                        break;
                }
            }
        }
    }

    /**
     * Wires the fixed parts of the screen: the three click listeners, the pager's adapter and
     * look, the scroll listener that toggles the tab bar, and the popup's list and item handler.
     * It has to run before the popup is first opened, since getCirclePop uses popupBinding as it
     * is at that moment.
     */
    @Override
    protected void initData() {
        DemandDetailBinding4 dBinding = getBinding();
        if (dBinding != null) {
            TextView textView = dBinding.btMore;
            if (textView != null) {
                textView.setOnClickListener(this);
            }
        }
        DemandDetailBinding4 dBinding2 = getBinding();
        if (dBinding2 != null) {
            View view = dBinding2.btBack;
            if (view != null) {
                view.setOnClickListener(this);
            }
        }
        DemandDetailBinding4 dBinding3 = getBinding();
        if (dBinding3 != null) {
            HorizontalInfiniteCycleViewPager horizontalInfiniteCycleViewPager = dBinding3.planPager;
            if (horizontalInfiniteCycleViewPager != null) {
                DemandDetailBean demandDetailBean = this.demandDetail;
                // The pager adapter shares planList by reference, and handleDetail later replaces
                // this adapter with a new one over the same list.
                horizontalInfiniteCycleViewPager.setAdapter(new PlanPagerAdapter(this.planList, getHostActivity(), demandDetailBean != null ? demandDetailBean.getObj() : null));
            }
        }
        DemandDetailBinding4  dBinding4 = getBinding();
        if (dBinding4 != null) {
            HorizontalInfiniteCycleViewPager horizontalInfiniteCycleViewPager2 = dBinding4.planPager;
            if (horizontalInfiniteCycleViewPager2 != null) {
                // Pager settings passed straight to HorizontalInfiniteCycleViewPager: scroll
                // duration 500, page scales from 0.5 to 0.8, and scale offsets of 30 for the
                // centre page and 5 for the smallest.
                horizontalInfiniteCycleViewPager2.setScrollDuration(500);
            }
        }
        DemandDetailBinding4  dBinding5 = getBinding();
        if (dBinding5 != null) {
            HorizontalInfiniteCycleViewPager horizontalInfiniteCycleViewPager3 = dBinding5.planPager;
            if (horizontalInfiniteCycleViewPager3 != null) {
                horizontalInfiniteCycleViewPager3.setMediumScaled(true);
            }
        }
        DemandDetailBinding4 dBinding6 = getBinding();
        if (dBinding6 != null) {
            HorizontalInfiniteCycleViewPager horizontalInfiniteCycleViewPager4 = dBinding6.planPager;
            if (horizontalInfiniteCycleViewPager4 != null) {
                horizontalInfiniteCycleViewPager4.setMaxPageScale(0.8f);
            }
        }
        DemandDetailBinding4 dBinding7 = getBinding();
        if (dBinding7 != null) {
            HorizontalInfiniteCycleViewPager horizontalInfiniteCycleViewPager5 = dBinding7.planPager;
            if (horizontalInfiniteCycleViewPager5 != null) {
                horizontalInfiniteCycleViewPager5.setMinPageScale(0.5f);
            }
        }
        DemandDetailBinding4 dBinding8 = getBinding();
        if (dBinding8 != null) {
            HorizontalInfiniteCycleViewPager horizontalInfiniteCycleViewPager6 = dBinding8.planPager;
            if (horizontalInfiniteCycleViewPager6 != null) {
                horizontalInfiniteCycleViewPager6.setCenterPageScaleOffset(30.0f);
            }
        }
        DemandDetailBinding4 dBinding9 = getBinding();
        if (dBinding9 != null) {
            HorizontalInfiniteCycleViewPager horizontalInfiniteCycleViewPager7 = dBinding9.planPager;
            if (horizontalInfiniteCycleViewPager7 != null) {
                horizontalInfiniteCycleViewPager7.setMinPageScaleOffset(5.0f);
            }
        }
        DemandDetailBinding4 dBinding10 = getBinding();
        if (dBinding10 != null) {
            MyScrollView myScrollView = dBinding10.scrollView;
            if (myScrollView != null) {
                // On each scroll, getGlobalVisibleRect reports whether any part of headerText is
                // on screen. While it is, the tab bar is hidden; once it scrolls out, the tab bar
                // is shown. A missing headerText throws a null-pointer exception.
                myScrollView.setListener(new MyScrollView.OnScrollListener() {
                    @Override
                    public final void onScroll(int position) {
                        Rect search = new Rect();
                        DemandDetailBinding4 dBinding = bindingOf(CapacityInformationActivity.this);
                        Boolean value = null;
                        TextView textView = dBinding != null ? dBinding.headerText : null;
                        if (textView != null) {
                            value = Boolean.valueOf(textView.getGlobalVisibleRect(search));
                        }
                        if (value == null) {
                            Intrinsics.throwNpe();
                        }
                        // 标题区域可见时隐藏顶部栏
                        if (value) {
                            DemandDetailBinding4 dBinding3 = bindingOf(CapacityInformationActivity.this);
                            if (dBinding3 != null) {
                                MyTabbar tabbar = dBinding3.tabbar;
                                if (tabbar != null) {
                                    tabbar.setVisibility(View.GONE);
                                    return;
                                }
                                return;
                            }
                            return;
                        }
                        DemandDetailBinding4 dBinding2 = bindingOf(CapacityInformationActivity.this);
                        if (dBinding2 != null) {
                            MyTabbar tabbar = dBinding2.tabbar;
                            if (tabbar != null) {
                                tabbar.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                });
            }
        }
        // The bottom button also goes to onClick, where its current label selects the action.
        DemandDetailBinding4 dBinding11 = getBinding();
        if (dBinding11 != null) {
            TextView textView2 = dBinding11.btBottomButton;
            if (textView2 != null) {
                textView2.setOnClickListener(this);
            }
        }


        // Inflated without a parent so its root can serve as the popup's content view;
        // getCirclePop reads this field.
        this.popupBinding = (FilterListBinding) android.databinding.DataBindingUtil.inflate(getLayoutInflater(), R.layout.pop_recycler_filter, null, false);

        FilterListBinding filterListBinding = this.popupBinding;
        if (filterListBinding != null) {
            RecyclerView recyclerView = filterListBinding.recyclerView;
            if (recyclerView != null) {
                recyclerView.setLayoutManager(new LinearLayoutManager(this));
            }
        }

        FilterListBinding filterListBinding2 = this.popupBinding;
        if (filterListBinding2 != null) {
            RecyclerView recyclerView2 = filterListBinding2.recyclerView;
            if (recyclerView2 != null) {
                recyclerView2.setAdapter(this.filterAdapter);
            }
        }

        // Handles a tap on a popup entry. The popup is dismissed and the entry at that position is
        // matched by name. runOnUiThread runs the dismiss at once when the caller is already on
        // the UI thread.
        this.filterAdapter.setOnItemClickListener(new ItemAdapter.OnItemClickListener() {
            @Override
            public final void onItemClick(View view, int position) {
                runOnUiThread(new Runnable() {
                    @Override
                    public final void run() {
                        getCirclePop().dismiss();
                    }
                });
                // The position indexes filterList, which works because the adapter items were
                // copied from it in the same order.
                DemandFilterBean themItem = (DemandFilterBean) getFilterList().get(position);
                Intrinsics.checkExpressionValueIsNotNull(themItem, "themList.get(position)");
                String name = themItem.getName();
                ObjBean idObj = null;
                if (name != null) {
                    // The hashCode switch followed by equals selects the entry by its exact text.
                    // A name with no case, or one whose equals check fails, does nothing.
                    switch (name.hashCode()) {
                        case 632305330:
                            if (name.equals("一键委托")) {
                                // "一键委托" shows a confirm dialog whose cancel only closes it. A
                                // dimmed full-window popup from yjwt_fragment is also built and
                                // stored, and its close icon dismisses it. Confirming sends
                                // oneClickCommission, and on success both the dialog and the
                                // stored popup are dismissed.
                                final IosMakesureDialog sureDialog = new IosMakesureDialog("确认将此运力委托给平台吗?", "确认");
                                sureDialog.show(CapacityInformationActivity.this.getSupportFragmentManager(), "issure");
                                sureDialog.setCancelListener(new View.OnClickListener() {
                                    @Override
                                    public final void onClick(View view) {
                                        sureDialog.dismiss();
                                    }
                                });
                                // Each tap on this entry makes a fresh binding and popup,
                                // replacing the stored ones.
                                setYjwtBinding((PopupBinding) android.databinding.DataBindingUtil.inflate(getLayoutInflater(), R.layout.yjwt_fragment, null, false));
                                PopupBinding contentBinding = getYjwtBinding();
                                EasyPopup popupBuilder = EasyPopup.create().setContentView(contentBinding != null ? contentBinding.getRoot() : null).setFocusAndOutsideEnable(true).setBackgroundDimEnable(true).setDimValue(0.5f);
                                DemandDetailBinding4 anchorBinding = bindingOf(CapacityInformationActivity.this);
                                // Width and height of -1 are the MATCH_PARENT value, so the popup
                                // fills the window, and the 0.5 dim darkens what lies behind it.
                                setYjwtPopup(popupBuilder.setAnchorView((View) (anchorBinding != null ? anchorBinding.menuLayout : null)).setWidth(-1).setHeight(-1).apply());
                                PopupBinding yjwtBinding2 = getYjwtBinding();
                                if (yjwtBinding2 != null) {
                                    ImageView imageView = yjwtBinding2.ivClose;
                                    if (imageView != null) {
                                        imageView.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public final void onClick(View view) {
                                                EasyPopup value = getYjwtPopup();
                                                if (value != null) {
                                                    value.dismiss();
                                                }
                                            }
                                        });
                                    }
                                }
                                sureDialog.setSureListener(new View.OnClickListener() {
                                    @Override
                                    public final void onClick(View view) {
                                        AirlineApi api = ApiClient.getService();
                                        String string = SpUtils.getInstance().getString("userid");
                                        DemandDetailBean demandDetail = getDemandDetail();
                                        ObjBean detailObj;
                                        Integer id;
                                        if (demandDetail != null && (detailObj = demandDetail.getObj()) != null) {
                                            id = detailObj.getId();
                                        } else {
                                            id = null;
                                        }
                                        // String.valueOf turns a missing id into the text "null",
                                        // and the request sends that text.
                                        String valueOf = String.valueOf(id);
                                        String string2 = SpUtils.getInstance().getString("userToken");
                                        api.oneClickCommission(string, valueOf, string2).compose(RxSchedulers.applySchedulers()).compose(RxSchedulers.getResultTransformer()).subscribeWith(new BaseObserver<String>() {

                                            // Runs on a successful commission response; the
                                            // returned string is not examined.
                                            protected void onPaySuccess(String isPay) {
                                                sureDialog.dismiss();
                                                EasyPopup value = getYjwtPopup();
                                                if (value != null) {
                                                    value.dismiss();
                                                }
                                            }

                                            @Override
                                            protected void onFailure(Throwable e, boolean isNetWorkError) {
                                            }

                                            @Override
                                            public void onSuccess(String t) {
                                                onPaySuccess(t);
                                            }
                                        });
                                    }
                                });
                                return;
                            }
                            return;
                        case 667058934:
                            // "取消委托" and "需求下架" both open IosxqxjDialog under the fragment tag
                            // "xqxj", passing the demand object, which is null when no detail is
                            // loaded.
                            if (name.equals("取消委托")) {
                                DemandDetailBean demandDetailBean = demandDetail;
                                if (demandDetailBean != null) {
                                    idObj = demandDetailBean.getObj();
                                }
                                IosxqxjDialog p = new IosxqxjDialog(idObj);
                                p.show(getSupportFragmentManager(), "xqxj");

                                return;
                            }
                            return;
                        case 1010194706:
                            if (name.equals("联系客服")) {
                                startActivityWithAnim(hostActivityOf(CapacityInformationActivity.this), ContactCustomerActivity.class, null);
                                return;
                            }
                            return;
                        case 1010197063:
                            // "联系对方" is matched but has no action.
                            if (name.equals("联系对方")) {
                                return;
                            }
                            return;
                        case 1137611695:
                            // "重新上架" opens CapacityDemandActivity with "reshelf" true and the
                            // demand object under the extra key "deatail".
                            if (name.equals("重新上架")) {
                                Activity hostActivity = hostActivityOf(CapacityInformationActivity.this);
                                Intent reshelfIntent = new Intent(hostActivity, CapacityDemandActivity.class);
                                reshelfIntent.putExtra("reshelf", true);
                                DemandDetailBean demandDetailBean2 = demandDetail;
                                reshelfIntent.putExtra("deatail", (Parcelable) (demandDetailBean2 != null ? demandDetailBean2.getObj() : null));
                                startIntentWithAnim(hostActivityOf(CapacityInformationActivity.this), reshelfIntent);
                                return;
                            }
                            return;
                        case 1138011134:
                            // "重新编辑" builds the same intent as the bottom button's re-edit path:
                            // "isrepub" true and the id as "repubid".
                            if (name.equals("重新编辑")) {
                                Activity hostActivity2 = hostActivityOf(CapacityInformationActivity.this);
                                Intent repubIntent = new Intent(hostActivity2, CapacityDemandActivity.class);
                                repubIntent.putExtra("isrepub", true);
                                DemandDetailBean demandDetailBean3 = demandDetail;
                                Object id;
                                if (demandDetailBean3 != null) {
                                    ObjBean obj = demandDetailBean3.getObj();
                                    if (obj != null) {
                                        id = obj.getId();
                                    } else {
                                        id = null;
                                    }
                                } else {
                                    id = null;
                                }
                                repubIntent.putExtra("repubid", (Serializable) id);
                                startIntentWithAnim(hostActivityOf(CapacityInformationActivity.this), repubIntent);
                                return;
                            }
                            return;
                        case 1178879949:
                            if (name.equals("需求下架")) {
                                DemandDetailBean demandDetailBean4 = demandDetail;
                                if (demandDetailBean4 != null) {
                                    idObj = demandDetailBean4.getObj();
                                }
                                new IosxqxjDialog(idObj).show(getSupportFragmentManager(), "xqxj");
                                return;
                            }
                            return;
                        default:
                            return;
                    }
                }
            }
        });

        DemandDetailBinding4 dBinding12 = getBinding();
        if (dBinding12 != null) {
            ImageView imageView = dBinding12.noticeClose;
            if (imageView != null) {
                // A close listener is registered on the notice here too, so the banner can be
                // closed in state "3", which sets none; states "0" and "12" replace it with an
                // equivalent listener.
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        DemandDetailBinding4 value = bindingOf(CapacityInformationActivity.this);
                        if (value != null) {
                            LinearLayout linearLayout = value.noticeLayout;
                            if (linearLayout != null) {
                                linearLayout.setVisibility(View.GONE);
                            }
                        }
                    }
                });
            }
        }
    }

    /**
     * Sets the id and loads at once, without waiting for onResume; the next resume loads the same
     * id again.
     */
    public final void setDemandId(int int2) {
        this.demandId = int2;
        this.loadDemandDetail();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_capacity_information;
    }

    /**
     * Returns the single lazily built popup. The first call fixes its content to popupBinding's
     * root and its anchor to menuLayout as they are then, and every later call returns that same
     * instance.
     */
    public final EasyPopup getCirclePop() {
        return (EasyPopup) this.circlePopLazy.getValue();
    }

    /**
     * Supplier given to the lazy delegate; invoke delegates to buildCirclePop, which runs once
     * when the popup is first requested.
     */
    final class CirclePopBuilder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

        public final EasyPopup buildCirclePop() {
            EasyPopup popup = EasyPopup.create();
            FilterListBinding contentBinding = CapacityInformationActivity.this.getPopupBinding();
            // The popup has no background dim (0.0) and has focus and outside touch enabled; width
            // is a fixed 200 and height -2 is WRAP_CONTENT.
            EasyPopup builder = popup.setContentView(contentBinding != null ? contentBinding.getRoot() : null).setFocusAndOutsideEnable(true).setBackgroundDimEnable(true).setDimValue(0.0f);
            DemandDetailBinding4 binding3 = bindingOf(CapacityInformationActivity.this);
            return builder.setAnchorView((View) (binding3 != null ? binding3.menuLayout : null)).setWidth(200).setHeight(-2).apply();
        }

        @Override
        public Object invoke() {
            return this.buildCirclePop();
        }

        CirclePopBuilder() {
            super(0);
        }
    }
}
