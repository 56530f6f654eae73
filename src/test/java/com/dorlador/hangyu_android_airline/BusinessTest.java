/*
 * Drives the Business tab of a logged-in airline under Robolectric, against a fresh AirlineServer
 * for each test that the Flows helpers post to directly to set up trades and responses. Each test
 * opens the tab through business, switches between the orders, releases and intentions lists, and
 * reads rows by laying out the RecyclerView and joining their texts. Row counts are awaited
 * through expectRows or Flows.waitUntil because the lists fill only after the server answers.
 */
package com.dorlador.hangyu_android_airline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.databinding.DataBindingUtil;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorlador.hangyu_android_airline.databinding.AbstractMainBinding;
import com.dorlador.hangyu_android_airline.databinding.BusinessBaseBinding;
import com.dorlador.hangyu_android_airline.model.databean.TransactionReleaseBean;
import com.dorlador.hangyu_android_airline.ui.activity.CapacityInformationActivity;
import com.dorlador.hangyu_android_airline.ui.activity.MainActivity;
import com.dorlador.hangyu_android_airline.ui.activity.MyDemandDetailsActivity;
import com.dorlador.hangyu_android_airline.ui.fragment.BusisnessFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import backend.AirlineServer;

/** The Business tab: orders, releases and intentions, from the start against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class BusinessTest {
    private AirlineServer server;

    @Before
    public void startServer() throws Exception {
        // Each test gets its own server, and AppStart.startServer also clears any saved login, so
        // every test starts logged out.
        server = AppStart.startServer();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Airline 2 responds to KMG→PEK (demand 1), the airport selects the plan and the airline confirms it. */
    private void tradeDemandOne() throws Exception {
        String airline = Flows.token(server, "13800000001", "Airline123");
        Map<?, ?> plan = Flows.respond(server, airline, 1, "KMG", "PEK");
        // Both ids are needed: confirmPlanForApp takes the responseId as id and the plan id inside
        // responsePlansStr, while responderConfirmationScheme takes the plan id.
        String planId = String.valueOf(((Number) plan.get("id")).intValue());
        // The airport account selects the plan first and the airline confirms afterwards, which
        // leaves a completed trade (交易完成).
        Flows.post(server, "confirmPlanForApp", "token", Flows.token(server, "13800000002", "Airport123"), "demandId", "1",
                "id", String.valueOf(((Number) plan.get("responseId")).intValue()), "responsePlansStr", "[{\"id\":" + planId + "}]");
        Flows.post(server, "responderConfirmationScheme", "token", airline, "responsePlanId", planId);
    }

    /** Airline 5 responds to airline 2's capacity offer (demand 4), airline 2 selects the plan and airline 5 confirms it. */
    private void tradeCapacityOffer() throws Exception {
        String responder = Flows.token(server, "13800000004", "Airline123");
        Map<?, ?> plan = Flows.respond(server, responder, 4, "CTU", "URC");
        String planId = String.valueOf(((Number) plan.get("id")).intValue());
        // Here airline 13800000001, which owns demand 4, does the selecting, and the responder
        // confirms.
        Flows.post(server, "confirmPlanForApp", "token", Flows.token(server, "13800000001", "Airline123"), "demandId", "4",
                "id", String.valueOf(((Number) plan.get("responseId")).intValue()), "responsePlansStr", "[{\"id\":" + planId + "}]");
        Flows.post(server, "responderConfirmationScheme", "token", responder, "responsePlanId", planId);
    }

    /** Logs in and shows the Business tab (the tab bar's fourth slot). */
    private BusisnessFragment business(String phone, String password) {
        MainActivity main = Flows.logIn(phone, password);
        AbstractMainBinding binding = Flows.binding(main);
        // Child index 3 is the fourth tab.
        binding.tabBar.getChildAt(3).performClick();
        // Both the fragment and its view must exist, because binding reads the data binding from
        // the view.
        Flows.waitUntil("the Business tab", () -> main.getSupportFragmentManager().findFragmentByTag(BusisnessFragment.class.getName()) != null
                && main.getSupportFragmentManager().findFragmentByTag(BusisnessFragment.class.getName()).getView() != null);
        Flows.letFirstPageArrive();
        return (BusisnessFragment) main.getSupportFragmentManager().findFragmentByTag(BusisnessFragment.class.getName());
    }

    private static BusinessBaseBinding binding(BusisnessFragment fragment) {
        return DataBindingUtil.getBinding(fragment.getView());
    }

    private static int rows(BusisnessFragment fragment) {
        // Reads the adapter's count rather than the laid-out children, so rows off screen count
        // too.
        return binding(fragment).rvTransaction.getAdapter().getItemCount();
    }

    /** Waits until the list shows the given number of rows. */
    private static void expectRows(BusisnessFragment fragment, int count) {
        Flows.waitUntil(count + " rows", () -> rows(fragment) == count);
    }

    private static View row(BusisnessFragment fragment, int position) {
        RecyclerView list = binding(fragment).rvTransaction;
        // Without measure and layout the RecyclerView creates no view holders and
        // findViewHolderForAdapterPosition returns null; the position must fit within the
        // 1920-pixel height.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Every text a row shows, joined. */
    private static String texts(View view) {
        // Each TextView, including subclasses such as buttons, adds its text plus "|". A row
        // showing 北京 and then 交易完成 gives "北京|交易完成|", and views that are neither kind add "".
        if (view instanceof TextView) return ((TextView) view).getText() + "|";
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) all.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return all.toString();
    }

    /** Opens a filter popup and taps one of its tags. */
    private static void pick(View opener, ViewGroup tags, int position) {
        opener.performClick();
        // Position 0 is 全部 in both popups, so positions 1 and up pick a concrete type or state.
        tags.getChildAt(position).performClick();
    }

    @Test
    public void ordersShowTheTradedDemandAndOpenIt() throws Exception {
        tradeDemandOne();
        BusisnessFragment fragment = business("13800000001", "Airline123");
        expectRows(fragment, 1);
        // The assertion message is the row's text, so a failure shows what the row held.
        assertTrue(texts(row(fragment, 0)), texts(row(fragment, 0)).contains("交易完成"));
        row(fragment, 0).performClick();
        Flows.next(fragment.getActivity(), MyDemandDetailsActivity.class);
    }

    @Test
    public void releasesShowThePublishedCapacityAndOpenIt() {
        BusisnessFragment fragment = business("13800000001", "Airline123");
        binding(fragment).llRelease.performClick();
        expectRows(fragment, 1);
        // The single release is this airline's own capacity offer, demand 4, to 乌鲁木齐.
        assertTrue(texts(row(fragment, 0)), texts(row(fragment, 0)).contains("乌鲁木齐") && texts(row(fragment, 0)).contains("需求发布"));
        row(fragment, 0).performClick();
        Flows.next(fragment.getActivity(), CapacityInformationActivity.class);
    }

    @Test
    public void intentionsShowTheResponseAndOpenItsDemand() throws Exception {
        // There is only a response, with no selection, so the row stays in the 意向征集 state.
        Flows.respond(server, Flows.token(server, "13800000001", "Airline123"), 1, "KMG", "PEK");
        BusisnessFragment fragment = business("13800000001", "Airline123");
        binding(fragment).llIntention.performClick();
        expectRows(fragment, 1);
        assertTrue(texts(row(fragment, 0)), texts(row(fragment, 0)).contains("意向征集"));
        row(fragment, 0).performClick();
        Flows.next(fragment.getActivity(), MyDemandDetailsActivity.class);
    }

    @Test
    public void popupsAndTimeSortSendTheirFilterValues() throws Exception {
        tradeDemandOne();
        tradeCapacityOffer();
        Flows.respond(server, Flows.token(server, "13800000001", "Airline123"), 3, "XIY", "SYX");
        BusisnessFragment fragment = business("13800000001", "Airline123");
        BusinessBaseBinding tab = binding(fragment);
        ViewGroup types = fragment.getTypeFilterBinding().tagFlow, states = fragment.getStateFilterBinding().tagFlow;
        // There are two orders, the traded demand 1 and the traded capacity offer; demand 3 only
        // has a response.
        expectRows(fragment, 2);
        // Orders: types 全部/航线需求 "0"/运力投放 "1"; states 全部/关闭 "3"/交易完成 "5". A capacity order opens the capacity item.
        pick(tab.llDementype, types, 2);
        // Position 2, 运力投放, leaves only the capacity order.
        expectRows(fragment, 1);
        row(fragment, 0).performClick();
        Flows.next(fragment.getActivity(), CapacityInformationActivity.class);
        // Position 1 keeps only the route order, the one to 北京.
        pick(tab.llDementype, types, 1);
        Flows.waitUntil("the route order", () -> rows(fragment) == 1 && texts(row(fragment, 0)).contains("北京"));
        // The filters combine: with the route type still set, 关闭 matches nothing and 交易完成 brings
        // back the traded route order.
        pick(tab.llState, states, 1);
        expectRows(fragment, 0);
        pick(tab.llState, states, 2);
        expectRows(fragment, 1);
        // Releases: types 全部/运力投放 "1"/运力委托 "4"; states 全部/需求发布 "0"/.../交易完成 "6"/...
        tab.llRelease.performClick();
        // The wait also checks the item type, so an order row left in the adapter cannot satisfy
        // the count.
        Flows.waitUntil("the releases", () -> rows(fragment) == 1 && fragment.getAdapter().getItems().get(0) instanceof TransactionReleaseBean.ListBeanX.ListBean);
        // 运力委托 matches nothing and 运力投放 brings the offer back; 需求发布 then drops the traded offer,
        // and position 4 shows it again.
        pick(tab.llDementype, types, 2);
        expectRows(fragment, 0);
        pick(tab.llDementype, types, 1);
        expectRows(fragment, 1);
        pick(tab.llState, states, 1);
        expectRows(fragment, 0);
        pick(tab.llState, states, 4);
        expectRows(fragment, 1);
        // Intentions: states 全部/意向征集 "0"/.../交易完成 "5"; the time sort flips newest-first to oldest-first.
        tab.llIntention.performClick();
        // There are two intentions, to demand 1 (昆明 to 北京) and to demand 3 (西安), shown newest
        // first, so the later 西安 response leads.
        expectRows(fragment, 2);
        assertTrue(texts(row(fragment, 0)).contains("西安"));
        tab.llTime.performClick();
        Flows.waitUntil("oldest first", () -> texts(row(fragment, 0)).contains("昆明"));
        // Position 1, 意向征集, keeps only the untraded 西安 response, while position 6 below keeps the
        // traded 昆明 one.
        pick(tab.llState, states, 1);
        expectRows(fragment, 1);
        assertTrue(texts(row(fragment, 0)).contains("西安"));
        pick(tab.llState, states, 6);
        Flows.waitUntil("the traded intention", () -> rows(fragment) == 1 && texts(row(fragment, 0)).contains("昆明"));
    }

    /** Pulls the list up past the footer, the way a user asks for the next page. */
    private static void pullUp(BusinessBaseBinding tab) {
        View layout = tab.refreshLayout;
        layout.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        layout.layout(0, 0, 1080, 1920);
        // Scrolls to the last row, then lays out again so the scroll is applied before the drag.
        tab.rvTransaction.scrollToPosition(tab.rvTransaction.getAdapter().getItemCount() - 1);
        layout.layout(0, 0, 1080, 1920);
        long time = SystemClock.uptimeMillis();
        // A drag of 500 pixels upward at x 500: down at 1500, moves to 1450 and 1000, and up at
        // 1000, which the refresh layout takes as a pull for the next page.
        float[] ys = {1500, 1450, 1000, 1000};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < ys.length; i++) {
            // The first argument is the down time that the whole gesture shares; each event's own
            // time is 10 ms after the one before.
            layout.dispatchTouchEvent(MotionEvent.obtain(time, time + i * 10, actions[i], 500, ys[i], 0));
        }
    }

    @Test
    public void loadMoreStopsAtTheLastPage() throws Exception {
        String airline = Flows.token(server, "13800000001", "Airline123");
        // Ten new releases plus the existing capacity offer make 11. The first page shows 10, so
        // one pull loads page 2 with the last row.
        for (int i = 0; i < 10; i++) {
            Flows.post(server, "demandAddForAirline", "token", airline, "demandtype", "1", "aircrfttyp", "A320", "days", "每周2班",
                    "plans", "[{\"dpt\":\"CTU\",\"arrv\":\"KMG\",\"routeType\":\"0\"}]");
        }
        BusisnessFragment fragment = business("13800000001", "Airline123");
        BusinessBaseBinding tab = binding(fragment);
        tab.llRelease.performClick();
        expectRows(fragment, 10);
        pullUp(tab);
        expectRows(fragment, 11);
        assertEquals(2, fragment.getPageIndex());
        // The last page blocks further load-more: no page 3 is asked for.
        pullUp(tab);
        // The condition holds at once, so the second pull gets only this wait before the page
        // index and row count are checked again.
        Flows.waitUntil("the pull to settle", () -> true);
        assertEquals(2, fragment.getPageIndex());
        assertEquals(11, rows(fragment));
    }
}
