/*
 * Drives the capacity-publishing flow under Robolectric and checks the results through the app's
 * own API client against the server that AppStart.startServer returns. The flow is: log in, open
 * the tab bar's post popup, then fill three steps. Step 1 takes the plane type, seat layout and
 * origin; step 2 the target, stops and times; step 3 the quote, days, plan cycle and validity,
 * followed by a confirm dialog. The step helpers are chained: toReleaseStep calls toRouteStep,
 * which calls toCapacityStep, so tests that reach step 3 all start from the same step 1 and 2
 * values. Screens opened for a result (quote, plan cycle) are built by Flows.next, and giveBack
 * passes their result to the parent by hand.
 */
package com.dorlador.hangyu_android_airline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.dorlador.hangyu_android_airline.api.ApiClient;
import com.dorlador.hangyu_android_airline.databinding.AbstractDraftItemBinding;
import com.dorlador.hangyu_android_airline.databinding.AbstractMainBinding;
import com.dorlador.hangyu_android_airline.databinding.AirportListBinding;
import com.dorlador.hangyu_android_airline.databinding.CapacityDemandBinding2;
import com.dorlador.hangyu_android_airline.databinding.FilterListBinding;
import com.dorlador.hangyu_android_airline.databinding.PlanCycleBinding;
import com.dorlador.hangyu_android_airline.databinding.PublishBinding;
import com.dorlador.hangyu_android_airline.databinding.QuoteAltBinding;
import com.dorlador.hangyu_android_airline.databinding.RefreshListBinding;
import com.dorlador.hangyu_android_airline.databinding.ReleaseCapacityBinding;
import com.dorlador.hangyu_android_airline.databinding.RouteRequireBinding;
import com.dorlador.hangyu_android_airline.model.databean.HomeRightBean;
import com.dorlador.hangyu_android_airline.model.databean.TransactionReleaseBean;
import com.dorlador.hangyu_android_airline.model.event.ReleaseYunLi2Event;
import com.dorlador.hangyu_android_airline.model.vmmodel.ReleaseCapacityVm;
import com.dorlador.hangyu_android_airline.ui.activity.AirportListActivity;
import com.dorlador.hangyu_android_airline.ui.activity.CapacityDemandActivity;
import com.dorlador.hangyu_android_airline.ui.activity.MainActivity;
import com.dorlador.hangyu_android_airline.ui.activity.MyDraftActivity;
import com.dorlador.hangyu_android_airline.ui.activity.PlanCycleActivity;
import com.dorlador.hangyu_android_airline.ui.activity.QuoteActivity;
import com.dorlador.hangyu_android_airline.ui.activity.ReleaseCapacityActivity;
import com.dorlador.hangyu_android_airline.ui.activity.RouteRequirementsActivity;
import com.dorlador.hangyu_android_airline.ui.fragment.PersonFragment;
import com.dorlador.hangyu_android_airline.util.SpUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.Shadows;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import backend.AirlineServer;

/** Publishing capacity in three steps from the "+" of the tab bar, and drafts, against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class PublishTest {
    /**
     * Assigned before each test and stopped after it; the test methods only talk to it through
     * ApiClient and the app, never through this field.
     */
    private AirlineServer server;

    @Before
    public void startServer() throws Exception {
        server = AppStart.startServer();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void publishCapacityThroughTheThreeSteps() {
        // Steps 1 and 2 are filled with fixed values (A320, F8Y150, CTU to PEK direct) before the
        // step 3 screen is returned.
        ReleaseCapacityActivity release = toReleaseStep(Flows.logIn("13800000001", "Airline123"));
        fillReleaseStep(release);
        ReleaseCapacityVm vm = Flows.<ReleaseCapacityBinding>binding(release).getVm();
        // The quote "定补" with 5 typed into etTo reaches the VM as 5 (万) per flight.
        assertEquals("定补：5万/班", vm.getBaojia());
        // Derived from the choices in fillReleaseStep: 3 flights a week over the whole year gives
        // 3 × 52 = 156 flights.
        assertEquals("156", vm.getPerformShift());
        submit(release);
        // The toast is the only sign on the app side that the server accepted the demand.
        Flows.waitUntil("publish", () -> "发布成功".equals(ShadowToast.getTextOfLatestToast()));
        Flows.next(release, MainActivity.class);
        // The title is built from the origin and target airport names, the plane type and the kind
        // of capacity. A plain publish ends in 运力投放; the entrusted one in the last test ends in
        // 运力委托.
        assertTrue(capacityTitles().contains("成都双流国际机场-北京首都国际机场 A320 运力投放"));
        // The same row must also appear in the user's own releases, a second endpoint from the
        // capacity library.
        assertTrue(releaseTitles().contains("成都双流国际机场-北京首都国际机场 A320 运力投放"));
    }

    @Test
    public void saveADraftAndPublishItFromTheDraftsList() {
        ReleaseCapacityActivity release = toReleaseStep(Flows.logIn("13800000001", "Airline123"));
        fillReleaseStep(release);
        // Saving a draft goes straight back to MainActivity; unlike submit, this path looks for no
        // confirm dialog.
        release.findViewById(R.id.bt_save_draft).performClick();
        MainActivity main = Flows.next(release, MainActivity.class);
        // A draft must not show in the capacity library until it is published.
        assertFalse(capacityTitles().contains("成都双流国际机场-北京首都国际机场 A320 运力投放"));

        // The fifth child of the tab bar opens the person tab. Idling the main looper lets the
        // fragment transaction commit so findFragmentByTag can find it.
        Flows.<AbstractMainBinding>binding(main).tabBar.getChildAt(4).performClick();
        ShadowLooper.idleMainLooper();
        PersonFragment person = (PersonFragment) main.getSupportFragmentManager().findFragmentByTag(PersonFragment.class.getName());
        person.getView().findViewById(R.id.ll_draft).performClick();
        MyDraftActivity drafts = Flows.next(main, MyDraftActivity.class);
        RecyclerView list = Flows.<RefreshListBinding>binding(drafts).recyclerView;
        // Exactly one draft is expected, the one saved above; row 0 is then that draft.
        Flows.waitUntil("the drafts", () -> list.getAdapter().getItemCount() == 1);
        AbstractDraftItemBinding row = DataBindingUtil.getBinding(row(list, 0));
        row.getRoot().performClick();

        // Opening a draft starts again at step 1 with the draft's values filled in.
        CapacityDemandActivity capacity = Flows.next(drafts, CapacityDemandActivity.class);
        CapacityDemandBinding2 first = Flows.binding(capacity);
        // Step 1 is waited on through the origin text, after which the type and seat layout are
        // checked directly.
        Flows.waitUntil("the draft's step 1", () -> first.tvSecond.getText().toString().startsWith("成都双流"));
        assertEquals("A320", first.tvFirst.getText().toString());
        assertEquals("F8Y150", first.etInput.getText().toString());
        first.btnNext.performClick();
        RouteRequirementsActivity route = Flows.next(capacity, RouteRequirementsActivity.class);
        // The saved target is filled in on step 2, so next can be pressed at once without choosing
        // anything.
        Flows.waitUntil("the draft's step 2", () -> shows(route, "北京首都国际机场"));
        route.findViewById(R.id.bt_next).performClick();
        release = Flows.next(route, ReleaseCapacityActivity.class);
        ReleaseCapacityVm vm = Flows.<ReleaseCapacityBinding>binding(release).getVm();
        // The days value is restored into the VM, and from it the quote and flight count are
        // checked as in a fresh publish.
        Flows.waitUntil("the draft's step 3", () -> "每周3班".equals(vm.getDays()));
        assertEquals("定补：5万/班", vm.getBaojia());
        assertEquals("156", vm.getPerformShift());
        submit(release);
        Flows.waitUntil("publish", () -> "发布成功".equals(ShadowToast.getTextOfLatestToast()));
        Flows.next(release, MainActivity.class);
        assertTrue(capacityTitles().contains("成都双流国际机场-北京首都国际机场 A320 运力投放"));
        // After publishing from a draft, the server's draft list for this user is empty, so
        // publishing consumes the draft instead of copying it.
        assertEquals(0, ApiClient.getAirlineApi().getDraftsDemandsForApp("2", token(), 1).blockingFirst().getData().getList().getList().size());
    }

    @Test
    public void stepOneChecksTypeSeatsAndOrigin() {
        // Step 1 is checked field by field: each click on next shows the toast for the first
        // missing or invalid value, and the next line fixes just that value.
        CapacityDemandActivity capacity = toCapacityStep(Flows.logIn("13800000001", "Airline123"));
        CapacityDemandBinding2 first = Flows.binding(capacity);
        first.btnNext.performClick();
        assertEquals("请选择拟飞机型后发布运力", ShadowToast.getTextOfLatestToast());
        first.tvFirst.performClick();
        // Any plane type will do here, so the first row of the type popup is taken.
        row(((FilterListBinding) DataBindingUtil.getBinding(latestPopup())).recyclerView, 0).performClick();
        first.btnNext.performClick();
        assertEquals("请填写座位布局后发布运力", ShadowToast.getTextOfLatestToast());
        // A layout with a space is present but badly formed, so it fails the format check, not the
        // empty check.
        first.etInput.setText("F8 Y150");
        first.btnNext.performClick();
        assertEquals("请填写正确的座位布局", ShadowToast.getTextOfLatestToast());
        first.etInput.setText("f8y150"); // typed in lower case, kept in capitals
        assertEquals("F8Y150", first.etInput.getText().toString());
        first.btnNext.performClick();
        assertEquals("请选择运力始发后发布运力", ShadowToast.getTextOfLatestToast());
        // No check passed, so step 1 never started step 2.
        assertNull(Shadows.shadowOf(capacity).getNextStartedActivity());
    }

    @Test
    public void stepTwoChecksTheRouteAndHandsItOn() {
        // The route is built from mismatched points on purpose: first the target equals the origin
        // CTU, which passes every check up to the duplicate-point one.
        RouteRequirementsActivity route = toRouteStep(Flows.logIn("13800000001", "Airline123"));
        route.findViewById(R.id.bt_next).performClick();
        assertEquals("请选择目标航点后发布运力", ShadowToast.getTextOfLatestToast());
        route.findViewById(R.id.bbt_tragettype).performClick();
        chooseAirport(route, "CTU");
        Flows.waitUntil("the target", () -> shows(route, "成都双流国际机场"));
        RouteRequireBinding second = Flows.binding(route);
        // After switching to one stop, a stop point and then times become required, in that order.
        second.passengerLayout.performClick(); // one stop
        route.findViewById(R.id.bt_next).performClick();
        assertEquals("请选择经停航点后发布运力", ShadowToast.getTextOfLatestToast());
        route.findViewById(R.id.bt_stoptype).performClick();
        chooseAirport(route, "KMG");
        Flows.waitUntil("the stop", () -> shows(route, "昆明长水国际机场"));
        route.findViewById(R.id.bt_next).performClick();
        assertEquals("请选择完时刻后发布运力", ShadowToast.getTextOfLatestToast());
        pickTimes(route);
        route.findViewById(R.id.bt_next).performClick();
        // CTU is both origin and target, so the route is rejected only after the target, stop and
        // times all pass.
        assertEquals("航点不能重复", ShadowToast.getTextOfLatestToast());
        route.findViewById(R.id.bbt_tragettype).performClick();
        chooseAirport(route, "PEK");
        Flows.waitUntil("the target", () -> shows(route, "北京首都国际机场"));
        second.cabinText.performClick(); // lock the target
        route.findViewById(R.id.bt_next).performClick();
        // Step 3 gets the route as the "release" extra; reading it back proves what step 2 handed
        // on.
        ReleaseYunLi2Event release = Flows.next(route, ReleaseCapacityActivity.class).getIntent().getParcelableExtra("release");
        assertEquals("A320", release.getPlaneType());
        // dpt is the origin from step 1, pst the KMG stop and arrv the PEK target. routeType "1"
        // follows the one-stop choice, and mandatoryDesignation "1" follows the lock on the
        // target, while the stop was never locked and stays "0".
        assertEquals("[{\"dpt\":\"CTU\",\"pst\":\"KMG\",\"arrv\":\"PEK\",\"routeType\":\"1\",\"pstAreaType\":\"1\","
                + "\"pstMandatoryDesignation\":\"0\",\"mandatoryDesignation\":\"1\",\"areaType\":\"1\"}]", release.getPlans());
    }

    @Test
    public void stepThreeChecksInOrderConfirmsAndEntrusts() {
        ReleaseCapacityActivity release = toReleaseStep(Flows.logIn("13800000001", "Airline123"));
        // In layout order, index 0 is the contact and index 1 the phone, judging by what the loop
        // types into them.
        List<EditText> edits = edits(release);
        // Both are cleared so the first two checks fire whatever the screen put there.
        edits.get(0).setText("");
        edits.get(1).setText("");
        // The screen checks step 3 in this order. Each pass submits, expects the next message,
        // then fills only the field named, so the next submit gets one check further.
        String[] expected = {"联系人不能为空", "联系电话不能为空", "报价不能为空", "拟开班期不能为空", "计划执行周期不能为空", "运力有效期不能为空"};
        for (String message : expected) {
            release.findViewById(R.id.bt_submit_plan).performClick();
            assertEquals(message, ShadowToast.getTextOfLatestToast());
            if (message.startsWith("联系人")) edits.get(0).setText("张航");
            if (message.startsWith("联系电话")) edits.get(1).setText("13800000001");
            if (message.startsWith("报价")) {
                release.findViewById(R.id.ll_baojia).performClick();
                QuoteActivity quote = Flows.next(release, QuoteActivity.class);
                // Choosing "待议" (to be discussed) needs no amount, unlike 定补 in fillReleaseStep.
                Flows.<QuoteAltBinding>binding(quote).llDaiyi.performClick();
                Flows.<QuoteAltBinding>binding(quote).btSure.performClick();
                giveBack(release, quote);
            }
            if (message.startsWith("拟开班期")) {
                release.findViewById(R.id.ll_chosedays).performClick();
                chooseOption(release, "chosedata", "半排");
            }
            if (message.startsWith("计划执行周期")) {
                release.findViewById(R.id.ll_sailingtime).performClick();
                PlanCycleActivity cycle = Flows.next(release, PlanCycleActivity.class);
                // The winter season together with the 半排 days yields the 66/88 flight count
                // checked below.
                cycle.findViewById(R.id.ll_winter).performClick();
                Flows.<PlanCycleBinding>binding(cycle).tabbar.findViewById(R.id.tv_tabbar_right).performClick();
                giveBack(release, cycle);
            }
        }
        ReleaseCapacityVm vm = Flows.<ReleaseCapacityBinding>binding(release).getVm();
        assertEquals("待议", vm.getBaojia());
        assertEquals("66/88", vm.getPerformShift());
        // The last message, about validity, has no branch in the loop, so validity is chosen here
        // with the picker's default.
        release.findViewById(R.id.ll_periodval).performClick();
        release.findViewById(R.id.bt_finish_picker).performClick();
        release.findViewById(R.id.bt_submit_plan).performClick();
        ShadowLooper.idleMainLooper();
        DialogFragment confirm = (DialogFragment) release.getSupportFragmentManager().findFragmentByTag("caogao");
        // Cancelling the confirm dialog must publish nothing, as the capacity check below shows.
        confirm.getView().findViewById(R.id.tv_dialog_cancel).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(capacityTitles().contains("成都双流国际机场-北京首都国际机场 A320 运力投放"));

        // Ticking iv_check entrusts the capacity, which changes the title's ending to 运力委托.
        release.findViewById(R.id.iv_check).performClick();
        submit(release);
        Flows.next(release, MainActivity.class);
        assertTrue(capacityTitles().contains("成都双流国际机场-北京首都国际机场 A320 运力委托"));
    }

    // ---------------------------------------------------------------- steps

    /** The "+" popup's entry, then step 1 (A320, F8Y150, from CTU) and step 2 (to PEK, direct). */
    private static ReleaseCapacityActivity toReleaseStep(MainActivity main) {
        // Steps 1 and 2 have to be done before step 3 can open, since step 3 takes the route from
        // step 2's intent.
        RouteRequirementsActivity route = toRouteStep(main);
        fillRouteStep(route);
        return Flows.next(route, ReleaseCapacityActivity.class);
    }

    private static CapacityDemandActivity toCapacityStep(MainActivity main) {
        // The post icon opens a popup window whose content is bound with PublishBinding; its
        // linearLayout is the capacity entry.
        Flows.<AbstractMainBinding>binding(main).tabPostIcon.performClick();
        PublishBinding popup = DataBindingUtil.getBinding(latestPopup());
        popup.linearLayout.performClick();
        return Flows.next(main, CapacityDemandActivity.class);
    }

    private static RouteRequirementsActivity toRouteStep(MainActivity main) {
        CapacityDemandActivity capacity = toCapacityStep(main);
        CapacityDemandBinding2 first = Flows.binding(capacity);
        first.tvFirst.performClick();
        FilterListBinding types = DataBindingUtil.getBinding(latestPopup());
        // Row 7 of the type list is A320, as the assertion after it checks; idling first lets the
        // click's posted work finish.
        row(types.recyclerView, 7).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("A320", first.tvFirst.getText().toString());
        first.etInput.setText("F8Y150");
        first.tvSecond.performClick();
        // The origin list was started by the tvSecond click just above; chooseAirport consumes
        // that start.
        chooseAirport(capacity, "CTU");
        Flows.waitUntil("the origin", () -> "成都双流国际机场".equals(first.tvSecond.getText().toString()));
        first.btnNext.performClick();
        return Flows.next(capacity, RouteRequirementsActivity.class);
    }

    /**
     * No stop is chosen, so the route stays direct; only the target and both times are needed.
     */
    private static void fillRouteStep(RouteRequirementsActivity route) {
        route.findViewById(R.id.bbt_tragettype).performClick();
        chooseAirport(route, "PEK");
        Flows.waitUntil("the target", () -> shows(route, "北京首都国际机场"));
        pickTimes(route);
        route.findViewById(R.id.bt_next).performClick();
    }

    /**
     * The out and in pickers share the bt_finish_picker id, so each one must be closed before the
     * next opens. Each is accepted with its default time.
     */
    private static void pickTimes(RouteRequirementsActivity route) {
        route.findViewById(R.id.ll_outtime).performClick();
        route.findViewById(R.id.bt_finish_picker).performClick();
        route.findViewById(R.id.ll_intime).performClick();
        route.findViewById(R.id.bt_finish_picker).performClick();
    }

    /** Quote 定补 5, 每周3班, the whole year, the earliest validity, a remark. */
    private static void fillReleaseStep(ReleaseCapacityActivity release) {
        release.findViewById(R.id.ll_baojia).performClick();
        QuoteActivity quote = Flows.next(release, QuoteActivity.class);
        QuoteAltBinding price = Flows.binding(quote);
        price.llDingbu.performClick();
        price.etTo.setText("5");
        price.btSure.performClick();
        giveBack(release, quote);
        release.findViewById(R.id.ll_chosedays).performClick();
        chooseOption(release, "chosedata", "每周3班");
        release.findViewById(R.id.ll_sailingtime).performClick();
        PlanCycleActivity cycle = Flows.next(release, PlanCycleActivity.class);
        cycle.findViewById(R.id.ll_allyear).performClick();
        Flows.<PlanCycleBinding>binding(cycle).tabbar.findViewById(R.id.tv_tabbar_right).performClick();
        giveBack(release, cycle);
        release.findViewById(R.id.ll_periodval).performClick();
        release.findViewById(R.id.bt_finish_picker).performClick();
        // Index 2 is the remark field; the others were filled through pickers and child screens.
        edits(release).get(2).setText("每周三班");
    }

    private static void submit(ReleaseCapacityActivity release) {
        release.findViewById(R.id.bt_submit_plan).performClick();
        // The confirm dialog is a DialogFragment tagged "caogao"; idling commits it so it can be
        // found.
        ShadowLooper.idleMainLooper();
        DialogFragment confirm = (DialogFragment) release.getSupportFragmentManager().findFragmentByTag("caogao");
        assertEquals("确认发布此条需求？", ((TextView) confirm.getView().findViewById(R.id.tv_dialog_message)).getText().toString());
        confirm.getView().findViewById(R.id.tv_dialog_sure).performClick();
    }

    // ---------------------------------------------------------------- helpers

    /**
     * Picks an airport in the AirportListActivity the screen opened: searched by its code, then tapped. The list
     * finishes on the tap; it is destroyed here as the system would, so it leaves the event bus.
     */
    private static void chooseAirport(Activity from, String iata) {
        // getNextStartedActivity takes the oldest pending start off Robolectric's queue. Each call
        // must therefore follow exactly one click that opened the airport list, or it reads a
        // different intent.
        Intent opened = Shadows.shadowOf(from).getNextStartedActivity();
        assertEquals(AirportListActivity.class.getName(), opened.getComponent().getClassName());
        // setup runs the list through create, start and resume so it can show rows.
        ActivityController<AirportListActivity> controller = Robolectric.buildActivity(AirportListActivity.class, opened).setup();
        AirportListActivity list = controller.get();
        // Searching waits until getMtag is no longer empty.
        Flows.waitUntil("the list's tag", () -> !list.getMtag().isEmpty());
        AirportListBinding binding = Flows.binding(list);
        binding.editText.setText(iata);
        // The first row after filtering by the code is taken as the match.
        row(binding.recyclerView, 0).performClick();
        assertTrue(list.isFinishing());
        controller.pause().stop().destroy();
    }

    /** Returns a finished screen's result to the screen that started it for one. */
    private static void giveBack(Activity parent, Activity child) {
        // The child's own starting intent is passed back as the request, together with the result
        // code and data it set before finishing.
        Shadows.shadowOf(parent).receiveResult(child.getIntent(), Shadows.shadowOf(child).getResultCode(),
                Shadows.shadowOf(child).getResultIntent());
    }

    /** Clicks the option with the given text in a bottom-sheet dialog shown under tag. */
    private static void chooseOption(FragmentActivity activity, String tag, String option) {
        // Idling commits the dialog's fragment transaction so the tag lookup finds it.
        ShadowLooper.idleMainLooper();
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText matches any text containing the option, ignoring case, so the first
        // view containing it is clicked.
        dialog.getView().findViewsWithText(found, option, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
    }

    private static View latestPopup() {
        // This is the popup last shown anywhere in the application, so it must be read right after
        // the click that opens it.
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    private static boolean shows(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        // The search covers the whole window, so the text can match any view on the screen, not
        // only the field being waited on.
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }

    /** The screen's text fields in layout order. */
    private static List<EditText> edits(Activity activity) {
        List<EditText> edits = new ArrayList<>();
        // The walk starts at the content view, depth first, parents before children, which gives
        // layout order.
        collectEdits(activity.findViewById(android.R.id.content), edits);
        return edits;
    }

    private static void collectEdits(View view, List<EditText> edits) {
        if (view instanceof EditText) edits.add((EditText) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectEdits(((ViewGroup) view).getChildAt(i), edits);
        }
    }

    /** Lays the list out and returns its row at position. */
    private static View row(RecyclerView list, int position) {
        // Unmeasured views have no size under Robolectric, and a RecyclerView then binds no rows,
        // so a fixed 1080×1920 size is forced.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // A scroll only takes effect on the next layout pass; without the second layout, a row
        // off-screen has no holder, and itemView throws on null.
        list.scrollToPosition(position);
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String token() {
        // The login stores the token here, and every direct API call below sends it as the user.
        return SpUtils.getInstance().getString("userToken");
    }

    /** Titles in the user's capacity library (Home's right tab). */
    private static List<String> capacityTitles() {
        List<String> titles = new ArrayList<>();
        // Only page 1 is read, so a title beyond the first page would be missed.
        HomeRightBean data = ApiClient.getAirlineApi().findTransportCapacityInfo("2", token(), "", 1, "0").blockingFirst().getData();
        for (HomeRightBean.ListBeanX.ListBean row : data.getList().getList()) titles.add(row.getTitle());
        return titles;
    }

    /** Titles in the user's releases (My business). */
    private static List<String> releaseTitles() {
        List<String> titles = new ArrayList<>();
        // As with the capacity titles, only the first page of the user's releases is read.
        TransactionReleaseBean data = ApiClient.getAirlineApi().findMyPublish("", 0, 1, token(), "").blockingFirst().getData();
        for (TransactionReleaseBean.ListBeanX.ListBean row : data.getList().getList()) titles.add(row.getTitle());
        return titles;
    }
}
