/*
 * Robolectric tests of a route demand's details screen and the plan screens it leads to, run
 * against an AirlineServer started before each test. Each test first puts the server into a state
 * with direct posts made under a user's token, such as a response, a selection or a new demand,
 * then logs in through the UI, opens a demand with open() and reads the bottom button, the
 * more-menu names and the plan pages. Every activity reached through next() is recorded in opened
 * so that @After can destroy it before the server stops, and rotate() keeps that list pointing at
 * the live screen.
 */
package com.dorlador.hangyu_android_airline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import androidx.test.platform.app.InstrumentationRegistry;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dorlador.hangyu_android_airline.databinding.AbstractMainBinding;
import com.dorlador.hangyu_android_airline.databinding.CollectBinding;
import com.dorlador.hangyu_android_airline.databinding.DemandDetailBinding;
import com.dorlador.hangyu_android_airline.databinding.PlanDetailBinding4;
import com.dorlador.hangyu_android_airline.databinding.ProgramListBinding;
import com.dorlador.hangyu_android_airline.databinding.RecyclerBinding;
import com.dorlador.hangyu_android_airline.databinding.ReasonDialogBinding;
import com.dorlador.hangyu_android_airline.databinding.WebBaseBinding;
import com.dorlador.hangyu_android_airline.model.databean.DemandFilterBean;
import com.dorlador.hangyu_android_airline.model.event.MessageEvent;
import com.dorlador.hangyu_android_airline.ui.activity.ContactCustomerActivity;
import com.dorlador.hangyu_android_airline.ui.activity.MainActivity;
import com.dorlador.hangyu_android_airline.ui.activity.MessageDeatilActivity;
import com.dorlador.hangyu_android_airline.ui.activity.MoreSolutionsActivity;
import com.dorlador.hangyu_android_airline.ui.activity.MyCollectionActivity;
import com.dorlador.hangyu_android_airline.ui.activity.MyDemandDetailsActivity;
import com.dorlador.hangyu_android_airline.ui.activity.MyPlanActivity;
import com.dorlador.hangyu_android_airline.ui.activity.ProgramDetailsActivity;
import com.dorlador.hangyu_android_airline.ui.activity.ViewPactActivity;
import com.dorlador.hangyu_android_airline.util.SpUtils;
import com.lorsalix.apollo.core.Apollo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import backend.AirlineServer;

/** A route demand's details, its plans and their actions, from the start against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class DemandDetailTest {
    private AirlineServer server;

    @Before
    public void startServer() throws Exception {
        server = AppStart.startServer();
    }

    @After
    public void stopServer() {
        // Activities left alive would keep their event subscriptions and take the next test's sticky events.
        for (Activity activity : opened) InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(activity);
        server.stop();
    }

    private final List<Activity> opened = new ArrayList<>();
    /**
     * Set by open(); a test that returns to the main screen's tabs uses it.
     */
    private MainActivity main;

    private <T extends Activity> T next(Activity from, Class<T> type) {
        T activity = Flows.next(from, type);
        opened.add(activity);
        return activity;
    }

    /** The dialog fragment shown under the tag (once the pending show has run). */
    private static DialogFragment dialog(Activity activity, String tag) {
        ShadowLooper.idleMainLooper();
        // Assumes a FragmentActivity host and gives null when nothing is shown under the tag.
        return (DialogFragment) ((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag(tag);
    }

    /** Logs in and opens a demand the way a Home row does: the id as sticky MY_DEMAND_ID, then the screen. */
    private MyDemandDetailsActivity open(String phone, String password, int demandId) {
        main = Flows.logIn(phone, password);
        // Emitted as sticky before the screen starts, so the details screen still receives the id
        // when it subscribes after creation.
        Apollo.emit("MY_DEMAND_ID", demandId, true);
        main.startActivityWithAnim(main, MyDemandDetailsActivity.class, null);
        MyDemandDetailsActivity details = next(main, MyDemandDetailsActivity.class);
        Flows.waitUntil("the demand", () -> details.getDemandDetail() != null);
        return details;
    }

    private static DemandDetailBinding binding(MyDemandDetailsActivity details) {
        return Flows.binding(details);
    }

    /** Reloads the shown demand (as a return to the screen does) and waits for the answer. */
    private static void reload(MyDemandDetailsActivity details) {
        // Compared by identity, so an answer equal in content to the old one still ends the wait,
        // as long as it is a new object.
        Object before = details.getDemandDetail();
        // setDemandId with the same id is how the screen reloads; the id comes from the detail
        // already loaded.
        details.setDemandId(details.getDemandDetail().getObj().getId());
        Flows.waitUntil("the reload", () -> details.getDemandDetail() != before);
    }

    private static void layOut(View view) {
        // Measuring at exactly 1080 wide and at most 1920 high, then laying out, makes lists and
        // pagers create child views, which getChildAt needs before a row can be clicked.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 1080, view.getMeasuredHeight());
    }

    /** Opens the "more" menu and taps the item of that name. */
    private static void menu(MyDemandDetailsActivity details, String name) {
        binding(details).ivIcon2.performClick();
        // The popup is found through the application's shadow as the latest one shown.
        PopupWindow popup = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        RecyclerView list = (RecyclerView) popup.getContentView().findViewById(R.id.rv_filter);
        layOut(list);
        // The row index follows the order of getFilterItems; with duplicate names the last match
        // wins, and a missing name leaves -1, so getChildAt returns null and the tap fails.
        int row = -1;
        for (int i = 0; i < details.getFilterItems().size(); i++) {
            if (details.getFilterItems().get(i).getName().equals(name)) row = i;
        }
        list.getChildAt(row).performClick();
    }

    private static String menuNames(MyDemandDetailsActivity details) {
        StringBuilder names = new StringBuilder();
        // Joined with spaces and trimmed, for example 需求下架 联系客服, so that a test can compare the
        // whole menu as one string.
        for (DemandFilterBean item : details.getFilterItems()) names.append(item.getName()).append(' ');
        return names.toString().trim();
    }

    private static String button(MyDemandDetailsActivity details) {
        DemandDetailBinding binding = binding(details);
        // tvTitle serves as the bottom button; an invisible or gone one reads as the empty string.
        return binding.tvTitle.getVisibility() == View.VISIBLE ? binding.tvTitle.getText().toString() : "";
    }

    /** The airport publishes route demand 5, KMG→CAN, which then waits for its deposit. */
    private void publishDemandFive() throws Exception {
        // Posted as airport user 13800000002 with demandtype 0 and one plan; the tests then open
        // it as demand id 5 and see 支付意向金 on its button.
        Flows.post(server, "releaseRoutesAndCommissionDemand", "token", Flows.token(server, "13800000002", "Airport123"),
                "demandtype", "0", "targetPoint", "CAN", "contact", "李场", "iHome", "13800000002",
                "plans", "[{\"dpt\":\"KMG\",\"arrv\":\"CAN\",\"quoteType\":\"0\",\"routeType\":\"0\"}]");
    }

    /** Turns the device; the screen made again takes the old one's place among those to close. */
    private MyDemandDetailsActivity rotate(MyDemandDetailsActivity shown) {
        MyDemandDetailsActivity turned = Flows.rotate(shown);
        // Replaces the old entry at its index, so @After destroys the rotated screen and not the
        // one it replaced.
        opened.set(opened.indexOf(shown), turned);
        return turned;
    }

    /** The text a confirm dialog asks with. */
    private static String message(DialogFragment dialog) {
        return ((TextView) dialog.getView().findViewById(R.id.tv_dialog_message)).getText().toString();
    }

    /** Taps the sure button of the dialog shown under that tag. */
    private static void sure(Activity activity, String tag) {
        // Runs the pending show first through dialog(), then taps tv_dialog_sure.
        dialog(activity, tag).getView().findViewById(R.id.tv_dialog_sure).performClick();
    }

    /** The user responds to demand 1 with one direct plan KMG→PEK at a fixed subsidy of 5. */
    private void respond(String phone) throws Exception {
        // quoteType 1 with quotedPrice "5" is what the details screen shows as 定补:5万/班, and the
        // ihome number is the one the dial intent later uses.
        Flows.post(server, "addOrSaveDraftIntentionsAndSaveOrSubmitIntentions", "token", Flows.token(server, phone, "Airline123"),
                "demandId", "1", "savatype", "2", "contact", "张三", "ihome", "13900000000",
                "aircrfttyp", "A320", "seating", "F8Y150", "dptTime", "08:00,10:30", "arrvTime", "12:00,14:30", "days", "1234567",
                "responsePlansStr", "[{\"dpt\":\"KMG\",\"arrv\":\"PEK\",\"quoteType\":1,\"quotedPrice\":\"5\"}]");
    }

    /** Demand 1's owner selects the plan that user responded with. */
    private void select(String employeeId) throws Exception {
        // employeeId is a user id: "2" picks 13800000001's plan and "5" picks 13800000004's,
        // matching the seeded logins.
        Flows.post(server, "confirmPlanForApp", "token", Flows.token(server, "13800000002", "Airport123"),
                "demandId", "1", "employeeId", employeeId);
    }

    /** The id of the user's own plan on demand 1, as the server shows it to them. */
    private String myPlanId(String phone) throws Exception {
        // Asked as the user themselves, so isCurrentUserResponsePlan marks their plan; the first
        // such plan's id is returned, and having none throws AssertionError.
        Map<?, ?> obj = (Map<?, ?>) ((Map<?, ?>) Flows.post(server, "viewDemandDetails", "token",
                Flows.token(server, phone, "Airline123"), "demandId", "1")).get("obj");
        for (Object plan : (List<?>) obj.get("planList")) {
            if ("1".equals(((Map<?, ?>) plan).get("isCurrentUserResponsePlan"))) return String.valueOf(((Map<?, ?>) plan).get("id"));
        }
        throw new AssertionError("no plan of " + phone);
    }

    /** Taps the shown demand's first plan page in the pager (only the responder's own page opens). */
    private ProgramDetailsActivity openMyPlanPage(MyDemandDetailsActivity details) {
        DemandDetailBinding binding = binding(details);
        Flows.waitUntil("the plan pages", () -> binding.cycleViewPager.getAdapter().getCount() > 0);
        // The whole decor view is laid out so the pager has a first child to tap.
        layOut(details.getWindow().getDecorView());
        binding.cycleViewPager.getChildAt(0).performClick();
        ProgramDetailsActivity plan = next(details, ProgramDetailsActivity.class);
        Flows.waitUntil("the plan", () -> plan.getPlanDetail() != null);
        return plan;
    }

    /** "More plans", then the (only) row of the ranked list. */
    private ProgramDetailsActivity openFromMoreSolutions(MyDemandDetailsActivity details) {
        binding(details).tvSubtitle.performClick();
        MoreSolutionsActivity more = next(details, MoreSolutionsActivity.class);
        // Waits for exactly one row, so a demand with more plans makes this wait fail.
        Flows.waitUntil("the plans", () -> more.getItems().size() == 1);
        RecyclerView list = ((ProgramListBinding) Flows.binding(more)).recyclerView;
        layOut(list);
        list.getChildAt(0).performClick();
        ProgramDetailsActivity plan = next(more, ProgramDetailsActivity.class);
        Flows.waitUntil("the plan", () -> plan.getPlanDetail() != null);
        return plan;
    }

    @Test
    public void viewDemandShowsItsPlansAndTogglesTheCollect() throws Exception {
        respond("13800000004");
        MyDemandDetailsActivity details = open("13800000001", "Airline123", 1);
        DemandDetailBinding binding = binding(details);
        // Viewed by 13800000001, who has not responded, so the button offers 我有运力; the one
        // response is 13800000004's.
        assertEquals("（已有1条方案响应）", binding.tvLabel2.getText().toString());
        assertEquals("定补:5万/班", binding.tvLabel4.getText().toString());
        assertEquals("我有运力", button(details));
        assertEquals(1, binding.cycleViewPager.getAdapter().getCount());

        binding.ivIcon1.performClick();
        Flows.waitUntil("the collect", () -> details.getDemandDetail().getObj().getCollectType() == 1);
        // Reloading shows that the server stored the collect, not just that the screen flipped it.
        reload(details);
        assertEquals(1, details.getDemandDetail().getObj().getCollectType());
        binding.ivIcon1.performClick();
        Flows.waitUntil("the cancel", () -> details.getDemandDetail().getObj().getCollectType() == 0);
    }

    @Test
    public void aCollectedDemandOpensFromMyCollections() throws Exception {
        MyDemandDetailsActivity details = open("13800000001", "Airline123", 2);
        binding(details).ivIcon1.performClick();
        Flows.waitUntil("the collect", () -> details.getDemandDetail().getObj().getCollectType() == 1);
        binding(details).viewTop.performClick();
        // viewTop finishes the screen; the destroy the system would run next is called by hand,
        // and the entry is removed so @After does not destroy it again.
        assertTrue(details.isFinishing());
        InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(details);  // what the system does next
        opened.remove(details);
        ((AbstractMainBinding) Flows.binding(main)).tabBar.getChildAt(4).performClick();
        // Idling runs the switch to the fifth tab, which holds ll_collect.
        ShadowLooper.idleMainLooper();
        main.findViewById(R.id.ll_collect).performClick();
        MyCollectionActivity collections = next(main, MyCollectionActivity.class);
        Flows.waitUntil("the collections", () -> collections.getItems().size() == 1);
        RecyclerView list = ((CollectBinding) Flows.binding(collections)).rvCollect;
        layOut(list);
        list.getChildAt(0).performClick();
        MyDemandDetailsActivity again = next(collections, MyDemandDetailsActivity.class);
        Flows.waitUntil("the demand", () -> again.getDemandDetail() != null);
        assertEquals(2, again.getDemandDetail().getObj().getId());
        assertEquals(1, again.getDemandDetail().getObj().getCollectType());
    }

    @Test
    public void moreSolutionsListsThePlansAndARowOpensItsDetails() throws Exception {
        respond("13800000004");
        MyDemandDetailsActivity details = open("13800000002", "Airport123", 1);
        ProgramDetailsActivity plan = openFromMoreSolutions(details);
        // The owner, 13800000002, is offered selecting the plan.
        assertEquals("选择该方案", ((PlanDetailBinding4) Flows.binding(plan)).sureButton.getText().toString());
    }

    @Test
    public void withdrawMyPlanFromItsDetails() throws Exception {
        respond("13800000001");
        MyDemandDetailsActivity details = open("13800000001", "Airline123", 1);
        ProgramDetailsActivity plan = openMyPlanPage(details);
        PlanDetailBinding4 buttons = Flows.binding(plan);
        assertEquals("撤回方案", buttons.cancelButton.getText().toString());
        buttons.cancelButton.performClick();
        // The confirm dialogs are found by tag: chehui here, jujue for refusing and quren for
        // confirming.
        sure(plan, "chehui");
        Flows.waitUntil("the withdrawal", plan::isFinishing);
        assertEquals("撤回成功！", ShadowToast.getTextOfLatestToast());
        reload(details);
        // After the withdrawal the response count drops to 0 and the responder can offer capacity
        // again.
        assertEquals("（已有0条方案响应）", binding(details).tvLabel2.getText().toString());
        assertEquals("我有运力", button(details));
    }

    @Test
    public void refuseAndWithdrawASelectedPlan() throws Exception {
        respond("13800000001");
        select("2");
        MyDemandDetailsActivity details = open("13800000001", "Airline123", 1);
        ProgramDetailsActivity plan = openMyPlanPage(details);
        PlanDetailBinding4 buttons = Flows.binding(plan);
        // The plan was selected for this responder, so the cancel button offers refusing rather
        // than plain withdrawal.
        assertEquals("拒绝并撤回", buttons.cancelButton.getText().toString());
        buttons.cancelButton.performClick();
        sure(plan, "jujue");
        Flows.waitUntil("the refusal", plan::isFinishing);
        reload(details);
        assertEquals("我有运力", button(details));
        // Refusing sends the demand back to 需求发布 progress.
        assertEquals("需求发布", details.getDemandDetail().getObj().getDemandprogressStr());
    }

    @Test
    public void confirmASelectedPlan() throws Exception {
        respond("13800000001");
        select("2");
        MyDemandDetailsActivity details = open("13800000001", "Airline123", 1);
        ProgramDetailsActivity plan = openMyPlanPage(details);
        PlanDetailBinding4 buttons = Flows.binding(plan);
        assertEquals("确认方案", buttons.sureButton.getText().toString());
        buttons.sureButton.performClick();
        sure(plan, "quren");
        Flows.waitUntil("the confirmation", plan::isFinishing);
        reload(details);
        assertEquals("交易完成", details.getDemandDetail().getObj().getDemandprogressStr());
        // Confirming finishes the trade, and the bottom button then opens the opening agreement.
        assertEquals("查看开航协议", button(details));
    }

    @Test
    public void ownerCancelsASelection() throws Exception {
        respond("13800000001");
        select("2");
        MyDemandDetailsActivity details = open("13800000002", "Airport123", 1);
        ProgramDetailsActivity plan = openFromMoreSolutions(details);
        PlanDetailBinding4 buttons = Flows.binding(plan);
        assertEquals("撤销选定", buttons.cancelButton.getText().toString());
        buttons.cancelButton.performClick();
        // Cancelling a selection needs no dialog and goes straight to a new details screen with
        // the toast.
        MyDemandDetailsActivity again = next(plan, MyDemandDetailsActivity.class);
        assertEquals("已撤销选定", ShadowToast.getTextOfLatestToast());
        Flows.waitUntil("the demand", () -> again.getDemandDetail() != null);
        assertEquals("意向征集", again.getDemandDetail().getObj().getDemandprogressStr());
    }

    @Test
    public void contactTheRespondentFromAPlanByMessageOrCall() throws Exception {
        respond("13800000001");
        MyDemandDetailsActivity details = open("13800000002", "Airport123", 1);
        ProgramDetailsActivity plan = openFromMoreSolutions(details);
        PlanDetailBinding4 binding = Flows.binding(plan);
        binding.tabbar.findViewById(R.id.tv_tabbar_right).performClick();
        // tv_tabbar_right opens the contact dialog under tag contac, and message_contact chooses a
        // chat.
        dialog(plan, "contac").getView().findViewById(R.id.message_contact).performClick();
        MessageDeatilActivity chat = next(plan, MessageDeatilActivity.class);
        // The chat is addressed to user id 2, the responder 13800000001.
        assertEquals(2, ((MessageEvent) chat.getIntent().getParcelableExtra("message")).getToNameId());

        binding.tabbar.findViewById(R.id.tv_tabbar_right).performClick();
        dialog(plan, "contac").getView().findViewById(R.id.bt_phonecontact).performClick();
        Intent dial = Shadows.shadowOf(plan).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dial number is the ihome given in respond().
        assertEquals("tel:13900000000", dial.getDataString());
    }

    @Test
    public void oneClickCommissionFromTheMenu() throws Exception {
        publishDemandFive();
        MyDemandDetailsActivity details = open("13800000002", "Airport123", 5);
        // A freshly published demand waits for its deposit, hence 支付意向金.
        assertEquals("支付意向金", button(details));
        menu(details, "一键委托");
        sure(details, "yjwt");
        Flows.waitUntil("the commission popup", () -> details.getConfirmBinding().getRoot().isShown());
        reload(details);
        // After commission the demand's type becomes 3 and the button offers to cancel it.
        assertEquals("3", details.getDemandDetail().getObj().getDemandtype());
        assertEquals("取消委托", button(details));
    }

    @Test
    public void confirmationsKeepWhatTheyAskWhenTheDeviceTurns() throws Exception {
        publishDemandFive();
        MyDemandDetailsActivity details = open("13800000002", "Airport123", 5);
        menu(details, "一键委托");
        // With the commission dialog still up, the bottom button opens the pay dialog under topay,
        // whose amount arrives from the server.
        details.findViewById(R.id.bt_bottom_button).performClick();
        Flows.waitUntil("the amount", () -> message(dialog(details, "topay")).startsWith("确认支付航线发布金额："));
        MyDemandDetailsActivity turned = rotate(details);
        // Both dialogs survive the turn: the commission one keeps its message, and the rebuilt pay
        // one fetches its amount again.
        assertEquals("确认将此航线需求委托给平台？", message(dialog(turned, "yjwt")));
        Flows.waitUntil("the amount", () -> message(dialog(turned, "topay")).startsWith("确认支付航线发布金额："));
    }

    @Test
    public void takeTheDemandDownWithAReason() throws Exception {
        respond("13800000004");
        MyDemandDetailsActivity shown = open("13800000002", "Airport123", 1);
        menu(shown, "需求下架");
        // The device turns while the dialog shows: the dialog is made again, for the same demand.
        MyDemandDetailsActivity details = rotate(shown);
        // The binding is recovered from the rebuilt dialog's view, since the rotated screen holds
        // no reference to it.
        ReasonDialogBinding reason = android.databinding.DataBindingUtil.getBinding(
                dialog(details, "xqxj").getView());
        reason.etReason.setText("运力调整");
        reason.btSure.performClick();
        // The screen shows the closed demand once the server answers; nothing else reloads it.
        Flows.waitUntil("the closed demand", () -> "需求已关闭".equals(button(details)));
        // The toast text is the server's answer, which the dialog shows on success.
        assertEquals("需求已下架", ShadowToast.getTextOfLatestToast());
        assertEquals("关闭原因：运力调整", binding(details).tvLabel1.getText().toString());
    }

    @Test
    public void contactCustomerServiceFromTheMenu() throws Exception {
        respond("13800000004");
        MyDemandDetailsActivity details = open("13800000002", "Airport123", 1);
        menu(details, "联系客服");
        // Only the start of the contact screen is checked.
        next(details, ContactCustomerActivity.class);
    }

    @Test
    public void viewTheOpeningAgreementOfAFinishedTrade() throws Exception {
        respond("13800000001");
        select("2");
        Flows.post(server, "responderConfirmationScheme", "token", Flows.token(server, "13800000001", "Airline123"),
                "responsePlanId", myPlanId("13800000001"));
        MyDemandDetailsActivity details = open("13800000001", "Airline123", 1);
        assertEquals("查看开航协议", button(details));
        binding(details).tvTitle.performClick();
        ViewPactActivity pact = next(details, ViewPactActivity.class);
        String url = Shadows.shadowOf(((WebBaseBinding) Flows.binding(pact)).mWebView).getLastLoadedUrl();
        // The agreement page URL carries the demand id and the logged-in token after the server's
        // base URL.
        assertEquals(server.url() + "test.html?demandId=1&token=" + SpUtils.getInstance().getString("userToken"), url);
        // The page is fetched over HTTP; a Scanner delimited by \A reads the whole stream as one
        // token, which must contain the demand's title.
        try (java.util.Scanner page = new java.util.Scanner(new java.net.URL(url).openStream(), "UTF-8").useDelimiter("\\A")) {
            assertTrue(page.next().contains(details.getDemandDetail().getObj().getTitle()));
        }
    }

    @Test
    public void myPlanShowsTheDemandsRoutePlans() throws Exception {
        MyDemandDetailsActivity details = open("13800000001", "Airline123", 2);
        // tvPrice opens this demand's route plans, and demand 2 has exactly one.
        binding(details).tvPrice.performClick();
        MyPlanActivity plans = next(details, MyPlanActivity.class);
        RecyclerView list = ((RecyclerBinding) Flows.binding(plans)).recyclerView;
        // Waits on the adapter count, since the rows are filled from the server.
        Flows.waitUntil("the plans", () -> list.getAdapter().getItemCount() == 1);
        layOut(list);
        assertEquals(1, list.getChildCount());
    }

    /** The bottom button and the menu follow the demand's type and progress and the viewer's own plan. */
    @Test
    public void bottomButtonAndMenuFollowTheDemandsState() throws Exception {
        respond("13800000004");
        MyDemandDetailsActivity details = open("13800000001", "Airline123", 1);
        // Demand 1 as seen by 13800000001 before responding: progress, button and menu compared as
        // one string.
        assertEquals("意向征集 我有运力 需求下架 联系客服",
                details.getDemandDetail().getObj().getDemandprogressStr() + " " + button(details) + " " + menuNames(details));

        respond("13800000001");
        reload(details);
        // Once the viewer has responded, the button offers editing their plan.
        assertEquals("编辑方案", button(details));

        select("5");  // someone else's plan is chosen: mine is still open to edit
        reload(details);
        assertEquals("订单确认 编辑方案", details.getDemandDetail().getObj().getDemandprogressStr() + " " + button(details));

        // The console confirms 13800000004's plan, then the owner selects 13800000001's, so the
        // viewer is asked to confirm.
        Flows.post(server, "consoleConfirmPlanForApp", "token", Flows.token(server, "13800000002", "Airport123"),
                "responsePlanId", myPlanId("13800000004"));
        select("2");
        reload(details);
        assertEquals("前去确认 需求下架 联系客服", button(details) + " " + menuNames(details));
        binding(details).tvTitle.performClick();
        ProgramDetailsActivity plan = next(details, ProgramDetailsActivity.class);
        Flows.waitUntil("the plan", () -> plan.getPlanDetail() != null);
        // The bottom button here leads straight to the viewer's plan and its confirm button.
        assertEquals("确认方案", ((PlanDetailBinding4) Flows.binding(plan)).sureButton.getText().toString());

        Flows.post(server, "responderConfirmationScheme", "token", Flows.token(server, "13800000001", "Airline123"),
                "responsePlanId", myPlanId("13800000001"));
        reload(details);
        // After the responder confirms, the trade is done and 查看开航协议 becomes the bottom button.
        assertEquals("交易完成 查看开航协议 联系客服",
                details.getDemandDetail().getObj().getDemandprogressStr() + " " + button(details) + " " + menuNames(details));

        Flows.post(server, "lowerShelfDemandForApp", "token", Flows.token(server, "13800000003", "Airport123"),
                "demandId", "3", "closeReason", "过期");
        // setDemandId with another id switches the shown demand, so the wait is on the new id
        // rather than on a new object.
        details.setDemandId(3);
        Flows.waitUntil("demand 3", () -> details.getDemandDetail().getObj().getId() == 3);
        // Demand 3, closed under 13800000003's token, offers relisting and shows the reason.
        assertEquals("需求已关闭 重新上架 联系客服", button(details) + " " + menuNames(details));
        assertEquals("关闭原因：过期", binding(details).tvLabel1.getText().toString());

        Flows.post(server, "oneClickCommission", "token", Flows.token(server, "13800000002", "Airport123"), "demandId", "2");
        details.setDemandId(2);
        Flows.waitUntil("demand 2", () -> details.getDemandDetail().getObj().getId() == 2);
        // A commissioned demand shows only 取消委托 and a menu of 联系客服.
        assertEquals("取消委托 联系客服", button(details) + " " + menuNames(details));
    }
}
