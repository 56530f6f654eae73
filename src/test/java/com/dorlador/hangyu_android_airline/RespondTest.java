/*
 * Robolectric tests that answer demand "1" with capacity by driving the real screens against an
 * AirlineServer started for each test. Each private step fills one screen and returns the next
 * activity through Flows.next, so a test chains them inside out: details → capacity → route →
 * plan, then back to the demand's details. Quote and plan-cycle screens are started for a result;
 * the test builds them, taps them, and hands their result back with returnResult. Time and date
 * pickers are turned through their change listener, and rows of popups and lists are clicked after
 * the test lays the list out itself.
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
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dorlador.hangyu_android_airline.databinding.AirportListBinding;
import com.dorlador.hangyu_android_airline.databinding.CapacityDemandBinding;
import com.dorlador.hangyu_android_airline.databinding.DemandDetailBinding;
import com.dorlador.hangyu_android_airline.databinding.EditPlan2BindingBase;
import com.dorlador.hangyu_android_airline.databinding.FilterListBinding;
import com.dorlador.hangyu_android_airline.databinding.EditPlan3Binding;
import com.dorlador.hangyu_android_airline.databinding.QuoteBinding;
import com.dorlador.hangyu_android_airline.model.databean.DemandDetailBean;
import com.dorlador.hangyu_android_airline.model.vmmodel.EditPlan2Vm;
import com.dorlador.hangyu_android_airline.ui.activity.AirportListActivity;
import com.dorlador.hangyu_android_airline.ui.activity.CapacityDemandActivity1;
import com.dorlador.hangyu_android_airline.ui.activity.EditPlan3Activity;
import com.dorlador.hangyu_android_airline.ui.activity.MyDemandDetailsActivity;
import com.dorlador.hangyu_android_airline.ui.activity.PlanCycleActivity;
import com.dorlador.hangyu_android_airline.ui.activity.QuoteActivity1;
import com.dorlador.hangyu_android_airline.ui.activity.RouteRequirementsActivity1;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import backend.AirlineServer;

/** Responding to a route demand with capacity (我有运力 / 编辑方案), through its three screens against the server. */
@RunWith(RobolectricTestRunner.class)
public class RespondTest {
    /**
     * Set by startServer before each test and stopped after it; modifyingAResponseChangesItsPlan
     * also posts to it directly through Flows.post.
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

    /**
     * A new response to demand 1: after the confirm dialog, the details screen shows a success
     * toast, progress in 意向征集 and exactly one plan, which is the current user's and arrives at
     * PEK.
     */
    @Test
    public void submitAResponseShowsItOnTheDemand() {
        Flows.logIn("13800000001", "Airline123");
        // Read inside out: open demand 1, tap 我有运力, choose A320 with F8Y150, then keep the
        // prefilled departure and arrive at PEK.
        EditPlan3Activity plan = route(capacity(bottomButton(details("1"), "我有运力"), "A320", "F8Y150"), "PEK");
        fillPlan(plan, "100");
        // For a new response the submit button reads 提交方案; modifyingAResponseChangesItsPlan checks
        // that it reads 修改方案 for an existing one.
        assertEquals("提交方案", planBinding(plan).btSubmitPlan.getText().toString());
        confirm(plan, planBinding(plan).btSubmitPlan);
        MyDemandDetailsActivity shown = Flows.next(plan, MyDemandDetailsActivity.class);
        // Flows.next has already run the main looper, so the toast from the submit answer is shown
        // by now.
        assertEquals("提交方案成功", ShadowToast.getTextOfLatestToast());
        DemandDetailBean.ObjBean demand = loaded(shown);
        // The progress text is also the message, so a failure shows the value that came back.
        assertTrue(demand.getDemandprogressStr(), demand.getDemandprogressStr().contains("意向征集"));
        assertEquals(1, demand.getPlanList().size());
        assertEquals("1", demand.getPlanList().get(0).getIsCurrentUserResponsePlan());
        assertEquals("PEK", demand.getPlanList().get(0).getArrv());
    }

    /**
     * Saving a draft adds no plan to the demand, and reopening the same flow prefills every screen
     * with the draft's aircraft, seats, route, times, quote, days and period.
     */
    @Test
    public void aSavedDraftPrefillsTheFlowWhenReopened() {
        Flows.logIn("13800000001", "Airline123");
        EditPlan3Activity plan = route(capacity(bottomButton(details("1"), "我有运力"), "B738", "Y186"), "PEK");
        fillPlan(plan, "80");
        // Unlike submit, saving a draft opens no confirm dialog here, so a plain click goes
        // straight back to the details screen.
        planBinding(plan).btSaveDraft.performClick();
        MyDemandDetailsActivity shown = Flows.next(plan, MyDemandDetailsActivity.class);
        assertEquals(0, loaded(shown).getPlanList().size());

        // The button still reads 我有运力 after a draft; only a submitted response turns it into 编辑方案.
        CapacityDemandActivity1 again = bottomButton(shown, "我有运力");
        Flows.waitUntil("the draft's aircraft", () -> "B738".equals(again.getEditPlanVm().getAircrfttyp()));
        assertEquals("Y186", ((CapacityDemandBinding) Flows.binding(again)).seatingEdit.getText().toString());
        // A null type skips pickType, so the aircraft from the draft stays chosen.
        RouteRequirementsActivity1 route = capacity(again, null, "Y186");
        Flows.waitUntil("the draft's route", () -> "PEK".equals(route.getEditPlanVm().getArriata()));
        EditPlan2BindingBase routeBinding = Flows.binding(route);
        assertEquals("08:00", routeBinding.edDpttime1.getText().toString());
        assertEquals("16:30", routeBinding.edArrtime2.getText().toString());
        // No time is picked again: the drafted times must by themselves pass the route checks for
        // EditPlan3Activity to start.
        routeBinding.nextButton.performClick();
        EditPlan3Activity reopened = Flows.next(route, EditPlan3Activity.class);
        // 80 is the price fillPlan entered in the first half, shown as 定补：80万/班.
        Flows.waitUntil("the draft's quote", () -> "定补：80万/班".equals(reopened.getViewModel().getBaojia()));
        assertEquals("每周3班", reopened.getViewModel().getDays());
        assertEquals("整年", reopened.getViewModel().getSailingtime());
    }

    /**
     * Both responses are created through the server, and then the user edits theirs in the app:
     * they change the seats, drop the stop and change the price.
     */
    @Test
    public void modifyingAResponseChangesItsPlan() throws Exception {
        // Another airline answers first with two plans, so the user's plan and response ids differ.
        Flows.post(server, "addOrSaveDraftIntentionsAndSaveOrSubmitIntentions", "token", Flows.token(server, "13800000004", "Airline123"),
                "demandId", "1", "savatype", "2", "responsePlansStr", "[{\"dpt\":\"KMG\",\"arrv\":\"PEK\"},{\"dpt\":\"PEK\",\"arrv\":\"KMG\"}]");
        // The user's own response is posted like Flows.respond does, but with a stop at CKG, which
        // the edit removes.
        Flows.post(server, "addOrSaveDraftIntentionsAndSaveOrSubmitIntentions", "token", Flows.token(server, "13800000001", "Airline123"),
                "demandId", "1", "savatype", "2", "contact", "张三", "ihome", "13900000000", "aircrfttyp", "A320", "performShift", "10",
                "responsePlansStr", "[{\"dpt\":\"KMG\",\"pst\":\"CKG\",\"arrv\":\"PEK\",\"quoteType\":1,\"quotedPrice\":\"5\"}]");
        // Logging in after the posts gives the app a session. The test then opens the details
        // screen directly.
        Flows.logIn("13800000001", "Airline123");

        CapacityDemandActivity1 edit = bottomButton(details("1"), "编辑方案");
        Flows.waitUntil("the response's aircraft", () -> "A320".equals(edit.getEditPlanVm().getAircrfttyp()));
        // The seats change from the response's value to F12Y170, which the last assertions check.
        RouteRequirementsActivity1 stopOver = capacity(edit, null, "F12Y170");
        Flows.waitUntil("the response's stop", () -> "CKG".equals(stopOver.getEditPlanVm().getPstiata()));
        stopOver.findViewById(R.id.ll_flight).performClick(); // now direct
        EditPlan3Activity modify = route(stopOver, "PEK");
        // Waiting for 5 (the posted price) shows the plan step was prefilled from the response
        // before fillPlan overwrites it with 50.
        Flows.waitUntil("the response's quote", () -> "定补：5万/班".equals(modify.getViewModel().getBaojia()));
        assertEquals("修改方案", planBinding(modify).btSubmitPlan.getText().toString());
        fillPlan(modify, "50");
        confirm(modify, planBinding(modify).btSubmitPlan);
        MyDemandDetailsActivity after = Flows.next(modify, MyDemandDetailsActivity.class);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // User 13800000004's two plans are also on demand 1, so only the rows flagged as the
        // current user's are kept.
        List<DemandDetailBean.ObjBean.PlanListBean> mine = new ArrayList<>();
        for (DemandDetailBean.ObjBean.PlanListBean each : loaded(after).getPlanList()) {
            if ("1".equals(each.getIsCurrentUserResponsePlan())) mine.add(each);
        }
        // One row means the edit replaced the user's plan and did not add a second one.
        assertEquals(1, mine.size());
        assertEquals("F12Y170", mine.get(0).getSeating());
        assertEquals("50", mine.get(0).getQuotedPrice());
        // An empty pst shows the plan was saved as a direct flight.
        assertEquals("", mine.get(0).getPst());
    }

    /**
     * The capacity screen refuses to continue without a type or with a malformed seat layout, and
     * it upper-cases what is typed.
     */
    @Test
    public void theCapacityStepChecksTypeAndSeatLayout() {
        Flows.logIn("13800000001", "Airline123");
        CapacityDemandActivity1 screen = bottomButton(details("1"), "我有运力");
        CapacityDemandBinding binding = Flows.binding(screen);
        binding.nextButton.performClick();
        assertEquals("请选择拟飞机型后发布运力", ShadowToast.getTextOfLatestToast());
        pickType(screen, "E190");
        binding.nextButton.performClick();
        assertEquals("请填写座位布局后发布运力", ShadowToast.getTextOfLatestToast());
        // The wrong layouts have a space, too many digits, and a minus sign; each value is the
        // assertion message so a failure names it.
        for (String wrong : new String[]{"F8 Y150", "F8Y150000", "Y-98"}) {
            binding.seatingEdit.setText(wrong);
            binding.nextButton.performClick();
            assertEquals(wrong, "请填写正确的座位布局", ShadowToast.getTextOfLatestToast());
        }
        // getNextStartedActivity would return the route screen's intent if any rejected tap had
        // started it.
        assertNull(Shadows.shadowOf(screen).getNextStartedActivity());
        binding.seatingEdit.setText("y98");
        // The text already reads Y98 right after setText, so the field upper-cases its input.
        assertEquals("Y98", binding.seatingEdit.getText().toString());
        // This passes the lowercase layout again, and Flows.next fails unless the route screen
        // starts.
        capacity(screen, null, "y98");
    }

    /**
     * The route checks run in order: missing stop, missing times, repeated airport, missing target
     * airport, missing publishing airport. Then a full route with a stop goes through.
     */
    @Test
    public void theRouteStepChecksAirportsAndTimes() {
        Flows.logIn("13800000001", "Airline123");
        RouteRequirementsActivity1 screen = capacity(bottomButton(details("1"), "我有运力"), "A320", "F8Y150");
        EditPlan2BindingBase binding = Flows.binding(screen);
        // The clicks start only after the prefilled departure KMG has arrived, so the later steps
        // build on a known departure.
        Flows.waitUntil("the route prefill", () -> "KMG".equals(screen.getEditPlanVm().getDptiata()));
        // Tapping llGroup asks for a stop airport, which the next toast shows.
        binding.llGroup.performClick();
        binding.nextButton.performClick();
        assertEquals("请选择经停机场后提交", ShadowToast.getTextOfLatestToast());
        chooseAirport(screen, binding.llDateGroup, "EDITPLANPST", "CTU");
        binding.nextButton.performClick();
        assertEquals("请选择完时刻后提交", ShadowToast.getTextOfLatestToast());
        // From here on the four direct times alone pass the time check, so the route is direct
        // again until llGroup is tapped once more.
        binding.cardView.performClick();
        chooseAirport(screen, binding.llArrival, "EDITPLANARR", "KMG");
        binding.edArrtime2.performClick();
        screen.findViewById(R.id.bt_cancel_picker).performClick(); // a cancelled pick fills no field later
        pickTime(screen, binding.edDpttime1, 8, 0);
        // Picking edDpttime1 filled only that field; edArrtime2, whose picker was cancelled, stays
        // empty.
        assertEquals("", binding.edArrtime2.getText().toString());
        pickTime(screen, binding.edDpttime2, 10, 30);
        pickTime(screen, binding.edArrtime1, 14, 0);
        binding.nextButton.performClick();
        assertEquals("请选择完时刻后提交", ShadowToast.getTextOfLatestToast());
        pickTime(screen, binding.edArrtime2, 16, 30);
        binding.nextButton.performClick();
        // The departure is KMG and the arrival was just set to KMG, so the same airport appears
        // twice.
        assertEquals("航点不能重复", ShadowToast.getTextOfLatestToast());
        chooseAirport(screen, binding.llArrival, "EDITPLANARR", "CTU");
        binding.nextButton.performClick();
        assertEquals("航线必须包含目标航点机场", ShadowToast.getTextOfLatestToast());
        chooseAirport(screen, binding.llDeparture, "EDITPLANDPT", "PEK");
        binding.nextButton.performClick();
        assertEquals("航线必须包含发布航线需求的机场", ShadowToast.getTextOfLatestToast());
        // None of the rejected taps above started EditPlan3Activity.
        assertNull(Shadows.shadowOf(screen).getNextStartedActivity());
        binding.llGroup.performClick();
        // The route is now PEK, stop CTU (chosen earlier), KMG, so both required airports are on
        // it. The four stop times below complete the form.
        chooseAirport(screen, binding.llArrival, "EDITPLANARR", "KMG");
        pickTime(screen, binding.edPsttime1, 11, 30);
        pickTime(screen, binding.edPsttime2, 12, 30);
        pickTime(screen, binding.edPstbacktime1, 13, 0);
        pickTime(screen, binding.edPstbacktime2, 13, 30);
        binding.nextButton.performClick();
        Flows.next(screen, EditPlan3Activity.class);
    }

    /**
     * The plan step needs a quote and a shift count before it asks for confirmation. Cancelling
     * the dialog starts nothing.
     */
    @Test
    public void thePlanStepChecksQuoteAndFieldsBeforeConfirming() {
        Flows.logIn("13800000001", "Airline123");
        EditPlan3Activity plan = route(capacity(bottomButton(details("1"), "我有运力"), "A320", "F8Y150"), "PEK");
        EditPlan3Binding binding = planBinding(plan);
        // 每周7班 is the prefilled day count, so the server's prefill has arrived before any tap.
        Flows.waitUntil("the plan prefill", () -> "每周7班".equals(plan.getViewModel().getDays()));
        binding.btSubmitPlan.performClick();
        assertEquals("报价不能为空", ShadowToast.getTextOfLatestToast());
        binding.llBaojia.performClick();
        QuoteActivity1 quote = Flows.next(plan, QuoteActivity1.class);
        quote.findViewById(R.id.bt_sure).performClick();
        assertEquals("请选择报价方式后确认", ShadowToast.getTextOfLatestToast());
        quote.findViewById(R.id.ll_dingbu).performClick();
        // An empty price and a zero price are both refused with the same toast.
        for (String price : new String[]{"", "0"}) {
            ((QuoteBinding) Flows.binding(quote)).amountEdit.setText(price);
            quote.findViewById(R.id.bt_sure).performClick();
            assertEquals("请填写价格后确认", ShadowToast.getTextOfLatestToast());
        }
        // The quote screen stays open after the refused prices; only a valid choice finishes it.
        assertFalse(quote.isFinishing());
        quote.findViewById(R.id.ll_daiyi).performClick();
        quote.findViewById(R.id.bt_sure).performClick();
        // The 待议 choice is handed back to the plan screen, which shows it as its quote.
        returnResult(plan, quote);
        assertEquals("待议", plan.getViewModel().getBaojia());
        binding.btSubmitPlan.performClick();
        assertEquals("计划执行班次不能为空", ShadowToast.getTextOfLatestToast());
        binding.llChosedays.performClick();
        option(plan, "chosedata", "全排");
        // 364 equals 52 weeks × 7 flights, just as 156 in fillPlan equals 52 × 3.
        assertEquals("364", plan.getViewModel().getPerformShift());
        binding.btSubmitPlan.performClick();
        // The confirm dialog appears under the tag caogao, which confirm() also looks for.
        Flows.waitUntil("the confirm dialog", () -> plan.getSupportFragmentManager().findFragmentByTag("caogao") != null);
        DialogFragment dialog = (DialogFragment) plan.getSupportFragmentManager().findFragmentByTag("caogao");
        assertEquals("确认提交方案？", ((TextView) dialog.getView().findViewById(R.id.tv_dialog_message)).getText().toString());
        dialog.getView().findViewById(R.id.tv_dialog_cancel).performClick();
        Flows.waitUntil("the dialog to close", () -> plan.getSupportFragmentManager().findFragmentByTag("caogao") == null);
        // Cancelling the dialog closed it without submitting and without starting any screen.
        assertNull(Shadows.shadowOf(plan).getNextStartedActivity());
    }

    // ------------------------------------------------------------------ steps

    private static MyDemandDetailsActivity details(String demandId) {
        // The details screen is opened directly with the demand id under the extra "demandid",
        // skipping the list in MainActivity.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyDemandDetailsActivity.class)
                .putExtra("demandid", demandId);
        return Robolectric.buildActivity(MyDemandDetailsActivity.class, intent).setup().get();
    }

    /**
     * Waits until the server's answer is bound, with both the bean and its obj set, and returns
     * obj.
     */
    private static DemandDetailBean.ObjBean loaded(MyDemandDetailsActivity details) {
        DemandDetailBinding binding = Flows.binding(details);
        Flows.waitUntil("the demand", () -> binding.getDemandDetail() != null && binding.getDemandDetail().getObj() != null);
        return binding.getDemandDetail().getObj();
    }

    /** Taps the details screen's bottom button once it reads the label, and follows it to the capacity screen. */
    private static CapacityDemandActivity1 bottomButton(MyDemandDetailsActivity details, String label) {
        DemandDetailBinding binding = Flows.binding(details);
        // The label comes from the server's answer (我有运力 for a new response, 编辑方案 for an existing
        // one), so the tap waits until tvTitle reads it.
        Flows.waitUntil("the button " + label, () -> label.equals(binding.tvTitle.getText().toString()));
        details.findViewById(R.id.bt_bottom_button).performClick();
        return Flows.next(details, CapacityDemandActivity1.class);
    }

    /** Picks the aircraft type from the popup list, types the seat layout and goes on. */
    private static RouteRequirementsActivity1 capacity(CapacityDemandActivity1 screen, String type, String seating) {
        CapacityDemandBinding binding = Flows.binding(screen);
        // A null type keeps the type already prefilled on the screen.
        if (type != null) pickType(screen, type);
        binding.seatingEdit.setText(seating);
        binding.nextButton.performClick();
        return Flows.next(screen, RouteRequirementsActivity1.class);
    }

    /** Opens the aircraft popup and taps the row of the type. */
    private static void pickType(CapacityDemandActivity1 screen, String type) {
        CapacityDemandBinding binding = Flows.binding(screen);
        binding.planTypeText.performClick();
        // The aircraft list opens as a popup window, taken here as the latest one the application
        // shows.
        PopupWindow popup = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView list = ((FilterListBinding) DataBindingUtil.getBinding(popup.getContentView())).recyclerView;
        // The list is measured and laid out by hand; without a layout it makes no view holders,
        // and findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 5000);
        int position = 0;
        while (!type.equals(screen.getAircraftList().get(position).getName())) position++;
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        // The tap sets the type shown in planTypeText, and the wait checks that this happened.
        Flows.waitUntil("the aircraft type", () -> type.equals(binding.planTypeText.getText().toString()));
    }

    /** The first text shown in a row. */
    private static String text(View view) {
        // Searches depth first and returns the first TextView's text, or null if the view holds no
        // TextView.
        if (view instanceof TextView) return ((TextView) view).getText().toString();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String found = text(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Keeps the prefilled direct route, picks the arrival through the airport list, sets the four times and goes on. */
    private static EditPlan3Activity route(RouteRequirementsActivity1 screen, String arrival) {
        EditPlan2BindingBase binding = Flows.binding(screen);
        // Waits for the prefilled departure, since this route keeps that departure and only picks
        // the arrival.
        Flows.waitUntil("the route prefill", () -> screen.getEditPlanVm().getDptiata() != null);
        chooseAirport(screen, binding.llArrival, "EDITPLANARR", arrival);
        pickTime(screen, binding.edDpttime1, 8, 0);
        pickTime(screen, binding.edDpttime2, 10, 30);
        pickTime(screen, binding.edArrtime1, 14, 0);
        pickTime(screen, binding.edArrtime2, 16, 30);
        binding.nextButton.performClick();
        return Flows.next(screen, EditPlan3Activity.class);
    }

    /** Taps an airport row, then that airport in the list AirportListActivity shows, which hands it back under the row's tag. */
    private static void chooseAirport(RouteRequirementsActivity1 screen, View row, String tag, String iata) {
        row.performClick();
        // The intent is taken at once and not through Flows.next, because the airport list has to
        // be built from exactly this intent.
        Intent started = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(AirportListActivity.class.getName(), started.getComponent().getClassName());
        ActivityController<AirportListActivity> controller = Robolectric.buildActivity(AirportListActivity.class, started).setup();
        AirportListActivity airports = controller.get();
        // The list learns which field called it only after it starts, so its rows are tapped once
        // getMtag matches the tag.
        Flows.waitUntil("the list to learn its caller", () -> tag.equals(airports.getMtag()));
        RecyclerView list = ((AirportListBinding) Flows.binding(airports)).recyclerView;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(30000, View.MeasureSpec.AT_MOST));
        // The 30000 px height lets the wanted row be laid out even far down the airport list.
        list.layout(0, 0, 1080, 30000);
        int position = 0;
        while (!iata.equals(airports.getBrandAdapter().getData().get(position).getIATA())) position++;
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Tapping a row finishes the list, which is how it hands the airport back.
        assertTrue(airports.isFinishing());
        controller.pause().stop().destroy(); // a finished list no longer takes the next caller's event
        EditPlan2Vm vm = screen.getEditPlanVm();
        // The tag's ending picks the field to check: "EDITPLANARR", for example, ends in neither
        // DPT nor PST, so getArriata must equal the IATA code.
        Flows.waitUntil("the airport " + iata, () -> iata.equals(tag.endsWith("DPT") ? vm.getDptiata()
                : tag.endsWith("PST") ? vm.getPstiata() : vm.getArriata()));
    }

    /** Opens the time picker from a field, turns the hour and minute wheels and confirms. */
    private static void pickTime(Activity screen, View field, int hour, int minute) {
        field.performClick();
        // Children 3 and 4 of the picker are the hour and minute wheels, following the order in
        // turn's comment.
        turn(screen, 3, hour);
        turn(screen, 4, minute);
        screen.findViewById(R.id.bt_finish_picker).performClick();
        // With %02d, 8 and 0 become "08:00", the text the field must show.
        assertEquals(String.format("%02d:%02d", hour, minute), ((TextView) field).getText().toString());
    }

    /** Turns one wheel of the shown picker (year, month, day, hour, minute, second) as a user's scroll does. */
    private static void turn(Activity screen, int field, int value) {
        // field is the child index in the picker's row: 0 for the year up to 5 for the seconds.
        NumberPicker wheel = (NumberPicker) ((LinearLayout) screen.findViewById(R.id.timepicker)).getChildAt(field);
        int old = wheel.getValue();
        // NumberPicker.setValue does not notify its listener, so the listener is read by
        // reflection and called with the old and new values, as a scroll would.
        wheel.setValue(value);
        NumberPicker.OnValueChangeListener listener = ReflectionHelpers.getField(wheel, "mOnValueChangeListener");
        listener.onValueChange(wheel, old, value);
    }

    private static EditPlan3Binding planBinding(EditPlan3Activity plan) {
        return Flows.binding(plan);
    }

    /** Quote 定补 at the price, the whole year, 每周3班 (the shift count needs the period first), and a validity date from the picker. */
    private static void fillPlan(EditPlan3Activity plan, String price) {
        EditPlan3Binding binding = planBinding(plan);
        // Waits until the server's prefill has set the period validity before changing any field.
        Flows.waitUntil("the plan prefill", () -> plan.getViewModel().getPeriodValidity() != null);
        binding.llBaojia.performClick();
        QuoteActivity1 quote = Flows.next(plan, QuoteActivity1.class);
        quote.findViewById(R.id.ll_dingbu).performClick();
        ((QuoteBinding) Flows.binding(quote)).amountEdit.setText(price);
        quote.findViewById(R.id.bt_sure).performClick();
        // The quote is handed back before the cycle screen opens, so the plan screen's queue of
        // results holds one request at a time.
        returnResult(plan, quote);
        binding.llSailingtime.performClick();
        PlanCycleActivity cycle = Flows.next(plan, PlanCycleActivity.class);
        cycle.findViewById(R.id.ll_allyear).performClick();
        cycle.findViewById(R.id.tv_tabbar_right).performClick();
        returnResult(plan, cycle);
        binding.llChosedays.performClick();
        option(plan, "chosedata", "每周3班");
        binding.llPlanTime.performClick();
        // Year 2030, month 6 and day 15 give "2030-06-15" once the picker is confirmed.
        turn(plan, 0, 2030);
        turn(plan, 1, 6);
        turn(plan, 2, 15);
        plan.findViewById(R.id.bt_finish_picker).performClick();
        assertEquals("2030-06-15", plan.getViewModel().getPeriodValidity());
        assertEquals("定补：" + price + "万/班", plan.getViewModel().getBaojia());
        // 156 equals 52 weeks × 3 flights, coming from the whole year and 每周3班.
        assertEquals("156", plan.getViewModel().getPerformShift());
    }

    /** Hands a finished screen's result back to the screen that started it for a result. */
    private static void returnResult(Activity caller, Activity finished) {
        // Only a finishing screen has its result code and data set.
        assertTrue(finished.isFinishing());
        // If the caller recorded a start for a result, that request is taken (which consumes it)
        // so receiveResult can match its request code; otherwise the finished screen's own intent
        // is used.
        Intent request = Shadows.shadowOf(caller).peekNextStartedActivityForResult() != null
                ? Shadows.shadowOf(caller).getNextStartedActivityForResult().intent : null;
        Shadows.shadowOf(caller).receiveResult(request != null ? request : finished.getIntent(),
                Shadows.shadowOf(finished).getResultCode(), Shadows.shadowOf(finished).getResultIntent());
    }

    /** Taps an option of the bottom list dialog shown under the tag. */
    private static void option(EditPlan3Activity screen, String tag, String option) {
        // The bottom list is a dialog fragment that is added asynchronously, so the test waits for
        // its tag first.
        Flows.waitUntil("the dialog " + tag, () -> screen.getSupportFragmentManager().findFragmentByTag(tag) != null);
        DialogFragment dialog = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag(tag);
        ViewGroup items = dialog.getView().findViewById(R.id.ll_dialog_items);
        for (int i = 0; i < items.getChildCount(); i++) {
            // Every row whose first text equals the option is clicked; if none matches, nothing is
            // tapped and no error is raised.
            if (option.equals(text(items.getChildAt(i)))) items.getChildAt(i).performClick();
        }
    }

    /** Taps a button that asks for confirmation, then the dialog's 确定. */
    private static void confirm(EditPlan3Activity screen, View button) {
        button.performClick();
        // Submit and modify both ask through the caogao dialog, and tv_dialog_sure accepts it.
        Flows.waitUntil("the confirm dialog", () -> screen.getSupportFragmentManager().findFragmentByTag("caogao") != null);
        DialogFragment dialog = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("caogao");
        dialog.getView().findViewById(R.id.tv_dialog_sure).performClick();
    }
}
