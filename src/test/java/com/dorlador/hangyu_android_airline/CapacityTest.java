/*
 * Exercises capacity offers end to end under Robolectric, against a fresh AirlineServer for each
 * test. The owning airline views, takes down, commissions and re-lists an offer; an airport
 * answers it with plans, either straight at the server or through the bidding screens; the owner
 * chooses and changes a plan; and a hosting demand is published, cancelled and re-listed. Tests
 * drive screens by clicks, find dialogs by fragment tag, hand child results back with giveBack and
 * wait for server answers through Flows.waitUntil. The helpers at the end open the item, pick
 * airports and times, and read the item's menu.
 */
package com.dorlador.hangyu_android_airline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import com.dorlador.hangyu_android_airline.databinding.DemandDetailBinding4;
import com.dorlador.hangyu_android_airline.databinding.DemandDetailItemBinding;
import com.dorlador.hangyu_android_airline.databinding.FillInformationBindingBase;
import com.dorlador.hangyu_android_airline.databinding.PlanBarBinding;
import com.dorlador.hangyu_android_airline.databinding.QuoteAltBinding;
import com.dorlador.hangyu_android_airline.databinding.ReasonDialogBinding;
import com.dorlador.hangyu_android_airline.model.databean.DemandFilterBean;
import com.dorlador.hangyu_android_airline.model.databean.HomeRightBean;
import com.dorlador.hangyu_android_airline.model.databean.ResponsePlan;
import com.dorlador.hangyu_android_airline.ui.adapter.ItemAdapter;
import com.dorlador.hangyu_android_airline.ui.activity.AirportListActivity;
import com.dorlador.hangyu_android_airline.ui.activity.CapacityDemandActivity;
import com.dorlador.hangyu_android_airline.ui.activity.CapacityInformationActivity;
import com.dorlador.hangyu_android_airline.ui.activity.DesignPlanActivity;
import com.dorlador.hangyu_android_airline.ui.activity.FillInformationActivity;
import com.dorlador.hangyu_android_airline.ui.activity.MainActivity;
import com.dorlador.hangyu_android_airline.ui.activity.MoreSolutionsActivity;
import com.dorlador.hangyu_android_airline.ui.activity.MyBiddingPlanActivity;
import com.dorlador.hangyu_android_airline.ui.activity.OptionsActivity1;
import com.dorlador.hangyu_android_airline.ui.activity.OperationCommissionActivity;
import com.dorlador.hangyu_android_airline.ui.activity.ProgramDetailsActivity;
import com.dorlador.hangyu_android_airline.ui.activity.QuoteActivity;
import com.dorlador.hangyu_android_airline.ui.activity.ReleaseCapacityActivity;
import com.dorlador.hangyu_android_airline.ui.activity.ReleaseOperationActivity;
import com.dorlador.hangyu_android_airline.ui.activity.RouteRequirementsActivity;
import com.dorlador.hangyu_android_airline.ui.fragment.HomeFragment;
import com.dorlador.hangyu_android_airline.ui.fragment.MessageFragment;
import com.dorlador.hangyu_android_airline.util.AirportHelper;
import com.lorsalix.apollo.core.Apollo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import backend.AirlineServer;

/** A capacity item: view and manage it, choose the plan that answers it, answer it with plans; hosting. */
@RunWith(RobolectricTestRunner.class)
public class CapacityTest {
    /**
     * One plan from CTU to KMG with quoteType 1 and price 5, which answer posts as
     * responsePlansStr.
     */
    private static final String KMG_PLAN = "[{\"dpt\":\"CTU\",\"arrv\":\"KMG\",\"quoteType\":1,\"quotedPrice\":\"5\",\"routeType\":\"0\"}]";
    private AirlineServer server;

    @Before
    public void startServer() throws Exception {
        // Besides starting the server, this clears any saved login, so each test logs in afresh.
        server = AppStart.startServer();
    }

    @After
    public void stopServer() {
        server.stop();
        // Robolectric forgets a test's activities once it ends, so they are closed here, not by the next test.
        Flows.closeScreens();
    }

    @Test
    public void ownerViewsAndTakesDownCapacityItem() {
        CapacityInformationActivity item = openCapacityItem("13800000001", "Airline123");
        DemandDetailBinding4 b = Flows.binding(item);
        // For a freshly published offer the owner gets no bottom button, only the menu.
        assertEquals(View.GONE, b.btBottomButton.getVisibility());
        assertEquals("该需求已发布成功，请耐心等待机场响应，预计三个工作日。", b.noticeText.getText().toString());
        assertEquals("保底:2.5万/班", b.guaranteeText.getText().toString());
        menu(item, "需求下架");
        // Choosing 需求下架 opens a reason dialog tagged xqxj, and its binding is read from the
        // dialog's view.
        ReasonDialogBinding reason = DataBindingUtil.getBinding(dialog(item, "xqxj").getView());
        reason.etReason.setText("机型调整");
        reason.btSure.performClick();
        // The item shows the closed state once the server answers.
        Flows.waitUntil("the closed state", () -> "需求已关闭".equals(b.btBottomButton.getText().toString()));
        // Once closed, the menu offers only 重新上架 and 联系客服.
        assertEquals(names("重新上架", "联系客服"), names(item));
        // Re-listing: the three steps come filled from the item, and the item itself is open again.
        menu(item, "重新上架");
        CapacityDemandActivity first = Flows.next(item, CapacityDemandActivity.class);
        // Each step's next button is pressed without edits, relying on the values filled in from
        // the item.
        first.findViewById(R.id.bt_next).performClick();
        RouteRequirementsActivity route = Flows.next(first, RouteRequirementsActivity.class);
        route.findViewById(R.id.bt_next).performClick();
        ReleaseCapacityActivity release = Flows.next(route, ReleaseCapacityActivity.class);
        // 定补 4 + 保底 2.5 become 保底 3: the form leaves 定补 out, and the item drops it.
        release.findViewById(R.id.ll_baojia).performClick();
        QuoteActivity quote = Flows.next(release, QuoteActivity.class);
        Flows.<QuoteAltBinding>binding(quote).llBaodi.performClick();
        Flows.<QuoteAltBinding>binding(quote).etFrom.setText("3");
        Flows.<QuoteAltBinding>binding(quote).btSure.performClick();
        // The quote screen's result is delivered to the release form by hand.
        giveBack(release, quote);
        release.findViewById(R.id.bt_submit_plan).performClick();
        // Submitting asks for confirmation through the caogao dialog, and its confirm button
        // publishes.
        dialog(release, "caogao").getView().findViewById(R.id.tv_dialog_sure).performClick();
        Flows.waitUntil("the re-listing", () -> "发布成功".equals(ShadowToast.getTextOfLatestToast()));
        // reload takes the item screen through pause and resume, so that it shows the re-listed
        // state.
        reload(item);
        Flows.waitUntil("the open item", () -> names(item).equals(names("重新编辑", "一键委托", "需求下架", "联系客服")));
        // The fixed subsidy comes back as an empty string and the bottom subsidy as "3", and
        // guaranteeText is hidden.
        assertEquals("", item.getDemandDetail().getObj().getFixedSubsidyPrice());
        assertEquals("3", item.getDemandDetail().getObj().getBottomSubsidyPrice());
        assertEquals(View.GONE, b.guaranteeText.getVisibility());
    }

    @Test
    public void ownerChoosesThePlanThatAnsweredIt() throws Exception {
        // An airport submits the KMG plan with savatype "2", so the owner has one plan to choose.
        answer("13800000002", "2", KMG_PLAN);
        OptionsActivity1 options = openOptions();
        // All four time fields must be set before bt_sure; optionsCheckTheChosenPlan shows the
        // toast that appears otherwise.
        pickTimes(options, R.id.ed_dpttime1, R.id.ed_dpttime2, R.id.ed_arrtime1, R.id.ed_arrtime2);
        options.findViewById(R.id.bt_sure).performClick();
        // The iosmake dialog asks for confirmation, and its confirm button sends the choice and
        // opens the item again.
        dialog(options, "iosmake").getView().findViewById(R.id.tv_dialog_sure).performClick();
        CapacityInformationActivity item = Flows.next(options, CapacityInformationActivity.class);
        DemandDetailBinding4 b = Flows.binding(item);
        Flows.waitUntil("the chosen plan", () -> "查看方案".equals(b.btBottomButton.getText().toString()));
        assertEquals("选定方案成功，等待对方确认", ShadowToast.getTextOfLatestToast());
        // Change the chosen plan: its page in the item's pager, its details, 重新编辑该方案.
        layOut(item);
        // layOut runs first so that the pager has its page views before getChildAt(0).
        b.planPager.getChildAt(0).performClick();
        ProgramDetailsActivity details = Flows.next(item, ProgramDetailsActivity.class);
        TextView edit = details.findViewById(R.id.bt_sure);
        // For the chosen plan, the details button reads 重新编辑该方案 instead of 选择该方案.
        Flows.waitUntil("the chosen plan's details", () -> "重新编辑该方案".equals(edit.getText().toString()));
        edit.performClick();
        OptionsActivity1 change = Flows.next(details, OptionsActivity1.class);
        // The screen checks the plan against the demand it loads; confirming before it arrives compares with nothing.
        Flows.letFirstPageArrive();
        pickTimes(change, R.id.ed_dpttime1, R.id.ed_dpttime2, R.id.ed_arrtime1, R.id.ed_arrtime2);
        change.findViewById(R.id.bt_sure).performClick();
        dialog(change, "iosmake").getView().findViewById(R.id.tv_dialog_sure).performClick();
        CapacityInformationActivity changed = Flows.next(change, CapacityInformationActivity.class);
        assertEquals("修改方案成功", ShadowToast.getTextOfLatestToast());
        Flows.waitUntil("the changed item", () -> changed.getDemandDetail() != null);
        // After the change, the item reports demandprogress "2".
        assertEquals("2", changed.getDemandDetail().getObj().getDemandprogress());
    }

    @Test
    public void airportAnswersWithPlansAndPays() {
        CapacityInformationActivity item = openCapacityItem("13800000002", "Airport123");
        DemandDetailBinding4 b = Flows.binding(item);
        // For an airport viewing another party's offer, the bottom button reads 支付意向金 and opens
        // the bidding plan list.
        assertEquals("支付意向金", b.btBottomButton.getText().toString());
        b.btBottomButton.performClick();
        MyBiddingPlanActivity bidding = Flows.next(item, MyBiddingPlanActivity.class);
        PlanBarBinding list = Flows.binding(bidding);
        DesignPlanActivity design = addPlan(bidding);
        // Taps iv_Fixed and enters 6 in the price field before confirming the plan.
        design.findViewById(R.id.iv_Fixed).performClick();
        price(design).setText("6");
        design.findViewById(R.id.bt_confirm).performClick();
        // The design screen's result is delivered to the bidding list by hand, and the list then
        // holds one plan.
        giveBack(bidding, design);
        assertEquals(1, list.rvPlanList.getAdapter().getItemCount());
        list.btNext.performClick();
        FillInformationActivity fill = Flows.next(bidding, FillInformationActivity.class);
        FillInformationBindingBase form = Flows.binding(fill);
        form.submitPlanButton.performClick();
        // The paysure confirmation comes first; pay then fills in the password dialog tagged pay.
        dialog(fill, "paysure").getView().findViewById(R.id.tv_dialog_sure).performClick();
        pay(fill, "pay");
        CapacityInformationActivity answered = Flows.next(fill, CapacityInformationActivity.class);
        assertTrue("the form that submitted takes no later visit's plans", fill.isFinishing());
        Flows.waitUntil("the answer", () -> answered.getDemandDetail() != null);
        // While its answer runs, the airport may only contact customer service.
        assertEquals("9", answered.getDemandDetail().getObj().getDemandprogress());
        assertEquals(names("联系客服"), names(answered));
        // The answer's single plan arrives at KMG.
        assertEquals(1, answered.getPlanList().size());
        assertEquals("KMG", answered.getPlanList().get(0).getArrv());
    }

    /** The owner's bottom button and menu follow the item's state: published, commissioned (待处理), closed. */
    @Test
    public void ownerStateRulesBehindButtonAndMenu() {
        CapacityInformationActivity item = openCapacityItem("13800000001", "Airline123");
        DemandDetailBinding4 b = Flows.binding(item);
        // Published and unanswered, the offer gives the owner a menu of four rows.
        assertEquals(names("重新编辑", "一键委托", "需求下架", "联系客服"), names(item));
        menu(item, "一键委托");
        // The issure dialog confirms the commission, and idling lets its request go out before the
        // reload.
        dialog(item, "issure").getView().findViewById(R.id.tv_dialog_sure).performClick();
        ShadowLooper.idleMainLooper();
        reload(item);
        Flows.waitUntil("the commission", () -> "待处理".equals(b.btBottomButton.getText().toString()));
        // The title now ends in 运力委托, and the menu shrinks to 取消委托 and 联系客服.
        assertEquals("成都双流国际机场-乌鲁木齐地窝堡国际机场 A320 运力委托", item.getDemandDetail().getObj().getTitle());
        assertEquals(names("取消委托", "联系客服"), names(item));
        menu(item, "取消委托");
        ReasonDialogBinding reason = DataBindingUtil.getBinding(dialog(item, "xqxj").getView());
        reason.btSure.performClick();
        // An empty reason is refused with a toast, and the dialog stays open for the second try.
        assertEquals("请填写下架原因", ShadowToast.getTextOfLatestToast());
        reason.etReason.setText("不再委托");
        reason.btSure.performClick();
        Flows.waitUntil("the closed state", () -> "需求已关闭".equals(b.btBottomButton.getText().toString()));
        assertEquals(names("重新上架", "联系客服"), names(item));
    }

    /** OptionsActivity1 refuses a choice without times, with no price, from another origin or without the airport. */
    @Test
    public void optionsCheckTheChosenPlan() throws Exception {
        answer("13800000002", "2", KMG_PLAN);
        OptionsActivity1 options = openOptions();
        View sure = options.findViewById(R.id.bt_sure);
        // Each step fixes the previous refusal and runs into the next one: missing times, a zero
        // price, an origin other than CTU, then an arrival without the airport itself.
        sure.performClick();
        assertEquals("请检查时间填写完毕后提交", ShadowToast.getTextOfLatestToast());
        pickTimes(options, R.id.ed_dpttime1, R.id.ed_dpttime2, R.id.ed_arrtime1, R.id.ed_arrtime2);
        // The price field is found by its hint.
        EditText price = byHint(options.getWindow().getDecorView(), "请输入报价");
        price.setText("0");
        sure.performClick();
        assertEquals("报价不能为空或0", ShadowToast.getTextOfLatestToast());
        price.setText("5");
        chooseAirport(options, R.id.ll_dpt, "XIY");
        sure.performClick();
        assertEquals("始发机场必须为需求始发点", ShadowToast.getTextOfLatestToast());
        chooseAirport(options, R.id.ll_dpt, "CTU");
        // CTU passes as the origin, but PEK as the arrival gets 必须包含机场本场; KMG then passes.
        chooseAirport(options, R.id.ll_arrv, "PEK");
        sure.performClick();
        assertEquals("必须包含机场本场", ShadowToast.getTextOfLatestToast());
        chooseAirport(options, R.id.ll_arrv, "KMG");
        sure.performClick();
        // No assertion follows because dialog itself fails the test unless the iosmake dialog has
        // opened.
        dialog(options, "iosmake");
    }

    /** DesignPlanActivity's route checks against the item's origin and the airport itself; at most three plans, two added in one visit. */
    @Test
    public void designPlanRouteChecksAndThreePlanLimit() throws Exception {
        // With savatype "3" the answer stays a draft, and the bidding list loads its one plan.
        answer("13800000002", "3", KMG_PLAN);
        CapacityInformationActivity item = openCapacityItem("13800000002", "Airport123");
        DemandDetailBinding4 b = Flows.binding(item);
        assertEquals("支付意向金", b.btBottomButton.getText().toString());
        b.btBottomButton.performClick();
        MyBiddingPlanActivity bidding = Flows.next(item, MyBiddingPlanActivity.class);
        PlanBarBinding list = Flows.binding(bidding);
        Flows.waitUntil("the draft's plan", () -> list.rvPlanList.getAdapter().getItemCount() == 1);
        DesignPlanActivity design = addPlan(bidding);
        View confirm = design.findViewById(R.id.bt_confirm);
        confirm.performClick();
        // Confirming with nothing filled in asks for the quote type and amount.
        assertEquals("请填写报价方式及金额s！", ShadowToast.getTextOfLatestToast());
        price(design).setText("3");
        // XIY as origin breaks the rule that the first point is the offer's origin.
        chooseAirport(design, R.id.tv_apt, "XIY");
        confirm.performClick();
        assertEquals("始发航点必须为始发机场！", ShadowToast.getTextOfLatestToast());
        // After tv_Stop is tapped, the plan counts as incomplete until tv_flight is tapped; PEK as
        // the arrival then lacks this airport.
        design.findViewById(R.id.tv_Stop).performClick();
        confirm.performClick();
        assertEquals("请填写完整方案！", ShadowToast.getTextOfLatestToast());
        design.findViewById(R.id.tv_flight).performClick();
        chooseAirport(design, R.id.tv_arrv, "PEK");
        confirm.performClick();
        assertEquals("必须同时含有本机场和始发航点！", ShadowToast.getTextOfLatestToast());
        // Airports picked from the list are checked by their codes and handed on by their names.
        chooseAirport(design, R.id.tv_apt, "CTU");
        chooseAirport(design, R.id.tv_arrv, "KMG");
        confirm.performClick();
        // The result Intent's "data" extra carries the ResponsePlan with the airports' full names.
        ResponsePlan picked = Shadows.shadowOf(design).getResultIntent().getParcelableExtra("data");
        assertEquals("成都双流国际机场-昆明长水国际机场", picked.getDptNm() + "-" + picked.getArrvNm());
        giveBack(bidding, design);
        DesignPlanActivity second = addPlan(bidding);
        price(second).setText("4");
        second.findViewById(R.id.bt_confirm).performClick();
        giveBack(bidding, second);
        // The draft plan plus the two added ones make three, so the add button then refuses.
        assertEquals(3, list.rvPlanList.getAdapter().getItemCount());
        list.llAdd.performClick();
        assertEquals("最多添加三条方案", ShadowToast.getTextOfLatestToast());
    }

    /** Hosting: published through the payment dialog, reached from its notice, cancelled, re-listed and saved. */
    @Test
    public void airlinePublishesAndWorksAHostingDemand() {
        MainActivity main = Flows.logIn("13800000001", "Airline123");
        // The publishing form is opened directly, with ispublis set to true.
        Intent publish = new Intent(main, ReleaseOperationActivity.class).putExtra("ispublis", true);
        ReleaseOperationActivity release = Robolectric.buildActivity(ReleaseOperationActivity.class, publish).setup().get();
        View form = release.getWindow().getDecorView();
        // The four form fields are found by their hints and filled in.
        byHint(form, "请输入联系人").setText("张航");
        byHint(form, "请输入联系电话").setText("13800000001");
        byHint(form, "请输入航班号").setText("3U8888");
        byHint(form, "请输入备注").setText("成都始发");
        release.findViewById(R.id.bt_sure).performClick();
        // The pay dialog, tagged paypw, is awaited rather than read at once.
        Flows.waitUntil("the pay dialog", () -> release.getSupportFragmentManager().findFragmentByTag("paypw") != null);
        pay(release, "paypw");
        MainActivity home = Flows.next(release, MainActivity.class);
        ((ViewGroup) home.findViewById(R.id.mainTabBar)).getChildAt(1).performClick();
        // Tab index 1 opens the messages; idling lets the switch commit before the fragment list
        // is scanned.
        ShadowLooper.idleMainLooper();
        MessageFragment messages = null;
        for (Fragment f : home.getSupportFragmentManager().getFragments()) if (f instanceof MessageFragment) messages = (MessageFragment) f;
        Flows.letFirstPageArrive();
        // ll_notice switches to the notices list, whose first row opens the hosting demand.
        messages.getView().findViewById(R.id.ll_notice).performClick();
        RecyclerView notices = find(messages.getView(), RecyclerView.class);
        Flows.waitUntil("the notices", () -> notices.getAdapter().getItemCount() > 0);
        clickRow(notices, 0);
        // The hosting screen is started from home, the activity that holds the message fragment.
        OperationCommissionActivity hosting = Flows.next(home, OperationCommissionActivity.class);
        TextView bottom = hosting.findViewById(R.id.bt_bottom_button);
        Flows.waitUntil("the hosting demand", () -> "待处理".equals(bottom.getText().toString()));
        hosting.findViewById(R.id.iv_more).performClick();
        // The first row of the more popup opens the xqxj reason dialog that cancels the hosting.
        clickRow(find(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), RecyclerView.class), 0);
        ReasonDialogBinding reason = DataBindingUtil.getBinding(dialog(hosting, "xqxj").getView());
        reason.etReason.setText("改期");
        reason.btSure.performClick();
        // The screen loads only as it is made: once the server answers it is made again and shows the closed demand.
        Flows.waitUntil("the cancel", () -> hosting.isDestroyed());
        assertEquals("需求已下架", ShadowToast.getTextOfLatestToast());
        // The remade screen is looked up by type among the resumed activities.
        OperationCommissionActivity closed = (OperationCommissionActivity) ActivityLifecycleMonitorRegistry.getInstance()
                .getActivitiesInStage(Stage.RESUMED).stream().filter(a -> a instanceof OperationCommissionActivity).findFirst().get();
        TextView relistButton = closed.findViewById(R.id.bt_bottom_button);
        Flows.waitUntil("the closed demand", () -> "重新上架".equals(relistButton.getText().toString()));
        relistButton.performClick();
        ReleaseOperationActivity relist = Flows.next(closed, ReleaseOperationActivity.class);
        // Re-listing fills the form from the closed demand, remark included.
        EditText remark = byHint(relist.getWindow().getDecorView(), "请输入备注");
        assertEquals("成都始发", remark.getText().toString());
        remark.setText("成都始发，每日一班");
        // bt_cancle saves the edited demand and opens its detail screen, which then shows the new
        // remark.
        relist.findViewById(R.id.bt_cancle).performClick();
        OperationCommissionActivity saved = Flows.next(relist, OperationCommissionActivity.class);
        Flows.waitUntil("the saved demand", () -> Flows.<DemandDetailItemBinding>binding(saved).getDemandDetail() != null);
        assertEquals("成都始发，每日一班", Flows.<DemandDetailItemBinding>binding(saved).getDemandDetail().getRemark());
    }

    // ---------------------------------------------------------------- steps

    /** Logs in and opens the first item of the capacity library (the home screen's right tab). */
    private static CapacityInformationActivity openCapacityItem(String phone, String password) {
        MainActivity main = Flows.logIn(phone, password);
        HomeFragment home = null;
        // If several fragments match, the last HomeFragment found wins.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof HomeFragment) home = (HomeFragment) f;
        RecyclerView list = home.getView().findViewById(R.id.rv_list);
        // The market list loads first; switching before it arrives would let it replace the library.
        Flows.waitUntil("the market", () -> list.getAdapter().getItemCount() > 0);
        // ll_right switches the same list over to the capacity library.
        home.getView().findViewById(R.id.ll_right).performClick();
        // The item type check tells library rows apart from market rows still in the adapter.
        Flows.waitUntil("the capacity library", () -> list.getAdapter().getItemCount() > 0
                && ((ItemAdapter) list.getAdapter()).getItems().get(0) instanceof HomeRightBean.ListBeanX.ListBean);
        clickRow(list, 0);
        // The item screen is started from the main activity that hosts the fragment.
        CapacityInformationActivity item = Flows.next(main, CapacityInformationActivity.class);
        Flows.waitUntil("the item", () -> item.getDemandDetail() != null);
        return item;
    }

    /** The owner opens the item, goes to the plans (前去选择), the first plan's details and chooses it. */
    private static OptionsActivity1 openOptions() {
        CapacityInformationActivity item = openCapacityItem("13800000001", "Airline123");
        DemandDetailBinding4 b = Flows.binding(item);
        // With an answer waiting, the owner sees 前去选择 and a menu of two rows.
        assertEquals("前去选择", b.btBottomButton.getText().toString());
        assertEquals(names("需求下架", "联系客服"), names(item));
        b.btBottomButton.performClick();
        MoreSolutionsActivity more = Flows.next(item, MoreSolutionsActivity.class);
        RecyclerView plans = find(more.getWindow().getDecorView(), RecyclerView.class);
        Flows.waitUntil("the plans", () -> plans.getAdapter() != null && plans.getAdapter().getItemCount() > 0);
        clickRow(plans, 0);
        ProgramDetailsActivity details = Flows.next(more, ProgramDetailsActivity.class);
        TextView sure = details.findViewById(R.id.bt_sure);
        Flows.waitUntil("the plan's details", () -> "选择该方案".equals(sure.getText().toString()));
        sure.performClick();
        OptionsActivity1 options = Flows.next(details, OptionsActivity1.class);
        // Lets the options screen's first load arrive, because its checks compare the plan with
        // the demand it loads.
        Flows.letFirstPageArrive();
        return options;
    }

    /** An airport answers the capacity offer straight at the server: savatype "2" submits, "3" keeps a draft. */
    private void answer(String phone, String savatype, String plans) throws Exception {
        // Always answers demand 4 with the airport password, so phone must belong to an airport
        // account; only savatype and plans vary.
        Flows.post(server, "responseToAirlineDemand", "token", Flows.token(server, phone, "Airport123"), "demandId", "4",
                "savatype", savatype, "contact", "李场", "ihome", phone, "days", "每周2班", "timeRequirements", "0",
                "aircrfttyp", "A320", "seating", "Y180", "sailingtime", "整年", "responsePlansStr", plans);
    }

    private static DesignPlanActivity addPlan(MyBiddingPlanActivity bidding) {
        PlanBarBinding list = Flows.binding(bidding);
        list.llAdd.performClick();
        DesignPlanActivity design = Flows.next(bidding, DesignPlanActivity.class);
        // Idles so that the design screen finishes starting before its fields are set.
        ShadowLooper.idleMainLooper();
        return design;
    }

    /** Picks an airport the way the airport list hands it back: by the tag the screen asked for. */
    private static void chooseAirport(Activity from, int field, String iata) {
        from.findViewById(field).performClick();
        // getNextStartedActivity takes the list's intent off the queue, so it is not mistaken for
        // a later start.
        Intent opened = Shadows.shadowOf(from).getNextStartedActivity();
        assertEquals(AirportListActivity.class.getName(), opened.getComponent().getClassName());
        // The tag is DESIGNCHOSE2 for OptionsActivity1 and DESIGNCHOSE for any other screen; the
        // airport found by its IATA code is emitted under that tag, as the list screen would do.
        String tag = (String) Apollo.toFlowable(new String[]{from instanceof OptionsActivity1 ? "DESIGNCHOSE2" : "DESIGNCHOSE"}).blockingFirst();
        Apollo.emit(tag, AirportHelper.INSTANCE.findAirport(iata), true);
        // The condition idles the looper and holds at once, and another idle follows so the screen
        // applies the airport.
        Flows.waitUntil("the airport " + iata, () -> { ShadowLooper.idleMainLooper(); return true; });
        ShadowLooper.idleMainLooper();
    }

    private static EditText byHint(View root, String hint) {
        // Searches depth-first and returns the first match, or null when nothing matches;
        // String.valueOf turns a missing hint into "null".
        if (root instanceof EditText && hint.equals(String.valueOf(((EditText) root).getHint()))) return (EditText) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                EditText found = byHint(((ViewGroup) root).getChildAt(i), hint);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Enters the pay password in the payment dialog shown under tag. */
    private static void pay(FragmentActivity activity, String tag) {
        // Fills the dialog's input with the fixed test pay password and confirms it.
        View pay = dialog(activity, tag).getView();
        ((EditText) pay.findViewById(R.id.et_dialog_input)).setText("123456");
        pay.findViewById(R.id.tv_dialog_sure).performClick();
    }

    private static EditText price(Activity design) {
        // The price field is the first EditText under ll_peice.
        return find(design.findViewById(R.id.ll_peice), EditText.class);
    }

    /** Sets each time field through the shared time picker. */
    private static void pickTimes(Activity activity, int... fields) {
        for (int field : fields) {
            // Each click opens the shared picker, and bt_finish_picker accepts its value before
            // the next field, so the fields are set one at a time.
            activity.findViewById(field).performClick();
            activity.findViewById(R.id.bt_finish_picker).performClick();
        }
    }

    private static void reload(Activity activity) {
        // Pauses and then resumes the activity, as leaving and coming back would; tests call it
        // where the item must be fetched again.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(activity);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(activity);
    }

    /** Opens the item's menu and picks the row with that name. */
    private static void menu(CapacityInformationActivity item, String name) {
        DemandDetailBinding4 b = Flows.binding(item);
        // Opens the popup. The row index comes from getFilterList, so the popup's rows must follow
        // its order: in [重新编辑, 一键委托, 需求下架, 联系客服], 需求下架 is row 2.
        b.menuLayout.performClick();
        List<String> names = names(item);
        assertTrue(names + " has " + name, names.contains(name));
        clickRow(find(item.getPopupBinding().getRoot(), RecyclerView.class), names.indexOf(name));
        ShadowLooper.idleMainLooper();
    }

    private static List<String> names(CapacityInformationActivity item) {
        List<String> names = new ArrayList<>();
        // Each filter entry is cast to DemandFilterBean to read its name.
        for (Object row : item.getFilterList()) names.add(((DemandFilterBean) row).getName());
        return names;
    }

    private static List<String> names(String... names) {
        // Builds a list to compare with names(item) through List.equals, which checks both order
        // and length.
        List<String> list = new ArrayList<>();
        for (String name : names) list.add(name);
        return list;
    }

    private static DialogFragment dialog(FragmentActivity activity, String tag) {
        // Idles first so that a dialog whose show is still pending gets committed.
        ShadowLooper.idleMainLooper();
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        // The failure message carries the latest toast, which can show why a screen refused
        // instead of opening the dialog.
        assertTrue("dialog " + tag + ", toast " + ShadowToast.getTextOfLatestToast(), dialog != null && dialog.getView() != null);
        return dialog;
    }

    private static void giveBack(Activity parent, Activity child) {
        // Passes the child's own starting intent, its result code and its result data to the
        // parent, so the parent's onActivityResult runs as if the child had finished.
        Shadows.shadowOf(parent).receiveResult(child.getIntent(), Shadows.shadowOf(child).getResultCode(),
                Shadows.shadowOf(child).getResultIntent());
    }

    private static void layOut(Activity activity) {
        // Measures and lays out the whole window at 1080x1920 so that views which build their
        // children during layout have them.
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    private static void clickRow(RecyclerView list, int row) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // getChildAt counts attached rows, which match adapter positions only while the list is
        // scrolled to the top; the row must fit within 1920 pixels.
        list.getChildAt(row).performClick();
    }

    @SuppressWarnings("unchecked")
    private static <V extends View> V find(View root, Class<V> type) {
        // Searches depth-first, including the root, and returns the first view of that type, or
        // null.
        if (type.isInstance(root)) return (V) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                V found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
