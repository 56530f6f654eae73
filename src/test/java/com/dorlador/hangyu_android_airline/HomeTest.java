/*
 * Robolectric tests drive the main screen and its Home tab against a backend server that AppStart
 * starts before each test and that is stopped after it. Each test logs in through Flows.logIn,
 * clicks views or sends touches, and then runs the main looper through Flows.waitUntil until the
 * server's answers reach the lists, popups or started screens. The counts checked (three market
 * demands, one capacity offer, two demands at KMG) are what that server answers for the logged-in
 * account. Private helpers find tab fragments by their class-name tag, lay lists out so row
 * holders exist, and post forms straight to the server to add another user's data.
 */
package com.dorlador.hangyu_android_airline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dorlador.hangyu_android_airline.databinding.FilterBinding;
import com.dorlador.hangyu_android_airline.databinding.HomeFragmentBaseBinding;
import com.dorlador.hangyu_android_airline.databinding.PublishBinding;
import com.dorlador.hangyu_android_airline.databinding.SearchBinding;
import com.dorlador.hangyu_android_airline.model.databean.HomeLeftBean;
import com.dorlador.hangyu_android_airline.ui.activity.AirportListActivity;
import com.dorlador.hangyu_android_airline.ui.activity.CapacityDemandActivity;
import com.dorlador.hangyu_android_airline.ui.activity.CapacityInformationActivity;
import com.dorlador.hangyu_android_airline.ui.activity.MainActivity;
import com.dorlador.hangyu_android_airline.ui.activity.MyDemandDetailsActivity;
import com.dorlador.hangyu_android_airline.ui.activity.SearchActivity;
import com.dorlador.hangyu_android_airline.ui.adapter.ItemAdapter;
import com.dorlador.hangyu_android_airline.ui.fragment.BusisnessFragment;
import com.dorlador.hangyu_android_airline.ui.fragment.HomeFragment;
import com.dorlador.hangyu_android_airline.ui.fragment.MessageFragment;
import com.dorlador.hangyu_android_airline.ui.fragment.PersonFragment;
import com.dorlador.hangyu_android_airline.util.SearchHistoryUtils;
import com.gg.widget.LetterSideBar;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

import backend.AirlineServer;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/** The main screen and the Home tab: market demands, collect, the capacity library, search and the airport list. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * Set anew before each test; the post helper builds its URLs from it.
     */
    private AirlineServer server;

    @Before
    public void startServer() throws Exception {
        server = AppStart.startServer();
    }

    @After
    public void stopServer() {
        // Runs after every test, failed ones included, as JUnit runs @After methods either way.
        server.stop();
    }

    @Test
    public void mainScreenSwitchesTabsOpensPublishAndExitsOnASecondBack() {
        MainActivity main = Flows.logIn("13800000001", "Airline123");
        // Indexed by tab position; position 2 has no page class and is left out of the loop below.
        Class<?>[] pages = {HomeFragment.class, MessageFragment.class, null, BusisnessFragment.class, PersonFragment.class};
        // Home starts shown, so the order 1, 3, 4, 0 makes every click a real switch, and ending
        // on 0 brings Home back after three other pages.
        for (int tab : new int[]{1, 3, 4, 0}) {
            MainActivity.bindingOf(main).tabBar.getChildAt(tab).performClick();
            // The page can be null until its transaction commits on the main looper, so the lookup
            // is made again on each pass of waitUntil.
            Flows.waitUntil("tab " + tab, () -> {
                Fragment page = (Fragment) fragment(main, pages[tab]);
                return page != null && page.isVisible();
            });
        }
        MainActivity.bindingOf(main).tabPostIcon.performClick();
        // The popup is not reached through the activity; the application's shadow gives the last
        // one shown.
        PopupWindow popup = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        PublishBinding publish = DataBindingUtil.getBinding(popup.getContentView());
        // Opens the capacity demand screen; Flows.next consumes started intents until it finds
        // that one.
        publish.linearLayout.performClick();
        Flows.next(main, CapacityDemandActivity.class);
        // Tapping the popup's image closes it, as the next assertion checks.
        publish.imageView.performClick();
        assertFalse(popup.isShowing());

        // The first back press only warns with a toast, and the second one is needed to leave.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // The second press starts the launcher (an intent with the HOME category) instead of
        // finishing, so the activity stays alive.
        Intent home = Shadows.shadowOf(main).getNextStartedActivity();
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
        assertFalse(main.isFinishing());
    }

    @Test
    public void marketDemandRowOpensItsDetails() {
        MainActivity main = Flows.logIn("13800000001", "Airline123");
        HomeFragmentBaseBinding home = home(main);
        // The row holders exist only once all three demands have come from the server.
        Flows.waitUntil("the market demands", () -> home.rvList.getAdapter().getItemCount() == 3);
        row(home.rvList, 0).itemView.performClick();
        Flows.next(main, MyDemandDetailsActivity.class);
    }

    @Test
    public void collectAndUncollectADemandFromItsRow() {
        MainActivity main = Flows.logIn("13800000001", "Airline123");
        HomeFragmentBaseBinding home = home(main);
        Flows.waitUntil("the market demands", () -> home.rvList.getAdapter().getItemCount() == 3);
        // The bean is kept by reference: the collect click changes this object in place, and the
        // reload below brings new objects.
        HomeLeftBean.ListBeanX.ListBean demand = demand(main, 0);
        collectIcon(row(home.rvList, 0).itemView).performClick();
        Flows.waitUntil("collected", () -> demand.getCollectType() == 1);
        // A fresh list from the server carries the collection.
        home.llBanner.performClick();
        // The `!= demand` check makes sure the list was replaced, so collectType 1 is read from
        // the server's answer and not from the bean changed locally.
        Flows.waitUntil("collected on the server", () -> demand(main, 0) != demand && demand(main, 0).getCollectType() == 1);
        HomeLeftBean.ListBeanX.ListBean again = demand(main, 0);
        // The same icon on the new row toggles the collection off again.
        collectIcon(row(home.rvList, 0).itemView).performClick();
        Flows.waitUntil("un-collected", () -> again.getCollectType() == 0);
    }

    @Test
    public void capacityLibraryRowOpensItsInformation() {
        MainActivity main = Flows.logIn("13800000001", "Airline123");
        HomeFragmentBaseBinding home = home(main);
        Flows.waitUntil("the market demands", () -> home.rvList.getAdapter().getItemCount() == 3);
        // llMenu switches the same list to the capacity library, which holds one row.
        home.llMenu.performClick();
        Flows.waitUntil("the capacity library", () -> home.rvList.getAdapter().getItemCount() == 1);
        row(home.rvList, 0).itemView.performClick();
        Flows.next(main, CapacityInformationActivity.class);
    }

    @Test
    public void searchByAirportListsTheDemandsTouchingIt() {
        MainActivity main = Flows.logIn("13800000001", "Airline123");
        home(main).llTabThree.performClick();
        SearchActivity search = Flows.next(main, SearchActivity.class);
        SearchBinding binding = Flows.binding(search);
        // Filtering the airport suggestions happens at once: the count is checked without waiting,
        // and the city name leaves one entry.
        binding.searchEdit.setText("昆明");
        assertEquals(1, binding.searchList.getAdapter().getItemCount());
        row(binding.searchList, 0).itemView.performClick();
        Flows.waitUntil("the demands touching KMG", () -> search.getResultItems().size() == 2);
        assertEquals(View.VISIBLE, binding.filterLayout.getVisibility());
        // The pick is stored in the search history by its IATA code.
        assertEquals("KMG", SearchHistoryUtils.getSearchHistory().get(0).getItat());
        // From the capacity library the search covers the capacity offers.
        home(main).llMenu.performClick();
        home(main).llTabThree.performClick();
        // The intent of the first SearchActivity was consumed by the earlier Flows.next, so this
        // one finds the new launch.
        SearchActivity capacity = Flows.next(main, SearchActivity.class);
        SearchBinding capacityBinding = Flows.binding(capacity);
        capacityBinding.searchEdit.setText("URC");
        row(capacityBinding.searchList, 0).itemView.performClick();
        Flows.waitUntil("the capacity offers touching URC", () -> capacity.getResultItems().size() == 1);
    }

    @Test
    public void pickAnAirportFromTheIndexedList() {
        MainActivity main = Flows.logIn("13800000001", "Airline123");
        MainActivity.bindingOf(main).tabPostIcon.performClick();
        PopupWindow popup = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((PublishBinding) DataBindingUtil.getBinding(popup.getContentView())).linearLayout.performClick();
        CapacityDemandActivity capacity = Flows.next(main, CapacityDemandActivity.class);
        capacity.findViewById(R.id.tv_trageport).performClick();
        AirportListActivity airports = Flows.next(capacity, AirportListActivity.class);
        airports.findViewById(R.id.ll_right).performClick();
        RecyclerView list = airports.findViewById(R.id.rv_list);
        // Laying the list out first gives the airport screen its sizes before the letter bar's
        // height is used below.
        row(list, 0);
        View bar = airports.findViewById(R.id.letter);
        List<String> letters = ((LetterSideBar) bar).mletterlist;
        int k = letters.indexOf("K");
        // The touch goes to the middle of K's band: for example 27 letters on a 1080-pixel bar
        // make 40-pixel bands, and index 10 gives y = 1080 × 10.5 / 27 = 420.
        float y = bar.getHeight() * (k + 0.5f) / letters.size();
        // Only a DOWN event is sent; the test expects the jump from it alone, with no MOVE or UP.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, y, 0));
        // A second layout applies the scroll the letter asked for before the first visible row is
        // read.
        row(list, 0);
        int first = ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition();
        RecyclerView.ViewHolder header = row(list, first);
        assertEquals("K", ((TextView) header.itemView).getText().toString());
        // A letter header is no pick.
        header.itemView.performClick();
        assertFalse(airports.isFinishing());
        int kmg = -1;
        // The loop keeps the last index whose IATA code is KMG in the filtered list.
        for (int i = 0; i < airports.getFilteredAirports().size(); i++) {
            if ("KMG".equals(airports.getFilteredAirports().get(i).getIATA())) kmg = i;
        }
        // findViewHolderForAdapterPosition gives null for rows that are not laid out, so the list
        // scrolls there before row() lays it out.
        list.scrollToPosition(kmg);
        row(list, kmg).itemView.performClick();
        // The code reaches the capacity screen's view model through the main looper, so it is
        // waited for rather than read at once.
        Flows.waitUntil("the airport back on the capacity screen", () -> "KMG".equals(capacity.getViewModel().getYlsfiata()));
        assertTrue(airports.isFinishing());
    }

    @Test
    public void filterPopupAndTogglesSendTheirValues() {
        MainActivity main = Flows.logIn("13800000001", "Airline123");
        HomeFragmentBaseBinding home = home(main);
        Flows.waitUntil("the market demands", () -> home.rvList.getAdapter().getItemCount() == 3);
        home.llTop.performClick();
        PopupWindow popup = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        FilterBinding filter = DataBindingUtil.getBinding(popup.getContentView());
        // 定补 only: the Kunming-Beijing demand.
        filter.tvFix.performClick();
        // tvInquire applies the chosen filter and closes the popup.
        filter.tvInquire.performClick();
        assertFalse(popup.isShowing());
        Flows.waitUntil("定补 demands", () -> titles(main).size() == 1 && titles(main).get(0).contains("北京"));
        // 低成本 instead: the demands accepting low-cost airlines.
        home.llTop.performClick();
        // The binding taken from the first popup is clicked again, which relies on llTop showing
        // that same content view each time.
        filter.tvCancel.performClick();
        Flows.waitUntil("no filter", () -> titles(main).size() == 3);
        home.llTop.performClick();
        filter.tvLow.performClick();
        filter.tvInquire.performClick();
        Flows.waitUntil("低成本 demands", () -> titles(main).size() == 2 && !String.join(",", titles(main)).contains("三亚"));
        // Matching the user's airports (KMG, XIY, CTU) as well: both still match, the toggle shows selected.
        home.llTabOne.performClick();
        // The selected state of ivIconThree is the sign that the matching toggle took effect.
        Flows.waitUntil("matching demands", () -> home.ivIconThree.isSelected());
        assertEquals(2, titles(main).size());
        // Responded ones only: this user answered none, so the empty view shows.
        home.llTabTwo.performClick();
        Flows.waitUntil("the empty view", () -> home.llNoData.getVisibility() == View.VISIBLE);
        // With no rows, the refresh layout is hidden in favour of llNoData.
        assertEquals(View.GONE, home.refreshLayout.getVisibility());
        // The search screen's popup sends the same codes: 全服务 over KMG leaves the Kunming-Beijing demand.
        home.llTabThree.performClick();
        SearchActivity search = Flows.next(main, SearchActivity.class);
        SearchBinding found = Flows.binding(search);
        found.searchEdit.setText("KMG");
        row(found.searchList, 0).itemView.performClick();
        Flows.waitUntil("the demands touching KMG", () -> search.getResultItems().size() == 2);
        search.findViewById(R.id.bt_filter).performClick();
        // The search screen's filter is again the application's last popup window.
        FilterBinding searchFilter = DataBindingUtil.getBinding(
                Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView());
        searchFilter.tvAll.performClick();
        searchFilter.tvInquire.performClick();
        Flows.waitUntil("全服务 demands at KMG", () -> search.getResultItems().size() == 1);
    }

    @Test
    public void loadMoreStopsAtTheLastPageAndRefreshStartsOver() throws Exception {
        // Eight more demands plus the three already there make 11, so page 1 shows 10 rows and
        // page 2 adds 1.
        publishRouteDemands("13800000002", 4);
        publishRouteDemands("13800000003", 4);
        MainActivity main = Flows.logIn("13800000001", "Airline123");
        HomeFragmentBaseBinding home = home(main);
        HomeFragment fragment = fragment(main, HomeFragment.class);
        Flows.waitUntil("page 1", () -> home.rvList.getAdapter().getItemCount() == 10);
        pullUp(home);
        Flows.waitUntil("page 2", () -> home.rvList.getAdapter().getItemCount() == 11);
        assertEquals(2, fragment.getPage());
        // The last page is loaded: pulling up again asks for nothing more.
        pullUp(home);
        // No request should go out, so there is nothing to wait for: one looper pass, then the
        // page and the count must be unchanged.
        ShadowLooper.idleMainLooper();
        assertEquals(2, fragment.getPage());
        assertEquals(11, home.rvList.getAdapter().getItemCount());
        // Like pullUp, which scrolls to the end first, the list is brought to its top before the
        // pull-down.
        home.rvList.scrollToPosition(0);
        Flows.waitUntil("the list at its top", () -> !home.rvList.canScrollVertically(-1));
        Flows.pull(home.refreshLayout, 400);
        Flows.waitUntil("page 1 again", () -> home.rvList.getAdapter().getItemCount() == 10);
        assertEquals(1, fragment.getPage());
        // The reload lifts the last page's stop: pulling up loads page 2 again.
        pullUp(home);
        Flows.waitUntil("page 2 again", () -> home.rvList.getAdapter().getItemCount() == 11);
    }

    @Test
    public void searchHistoryKeepsEachAirportOnceAndClears() {
        MainActivity main = Flows.logIn("13800000001", "Airline123");
        home(main).llTabThree.performClick();
        SearchActivity search = Flows.next(main, SearchActivity.class);
        SearchBinding binding = Flows.binding(search);
        // KMG is searched twice and xianyang once, so the history holds two airports if each is
        // kept once.
        for (String typed : new String[]{"KMG", "xianyang", "KMG"}) {
            binding.searchEdit.setText(typed);
            row(binding.searchList, 0).itemView.performClick();
            // The identity check makes sure the list shows this search's results and not the
            // airport suggestions.
            Flows.waitUntil("the demands touching " + typed, () -> search.getResultItems().size() > 0
                    && ((ItemAdapter) binding.searchList.getAdapter()).getItems() == search.getResultItems());
        }
        // An empty field swaps the result list for the history.
        binding.searchEdit.setText("");
        assertEquals(View.VISIBLE, binding.historyLayout.getVisibility());
        assertEquals(2, binding.historyList.getAdapter().getItemCount());
        // A history chip searches by its code.
        row(binding.historyList, 1).itemView.performClick();
        // Row 1 being XIY means the repeated KMG went to row 0: after KMG, XIY and KMG the history
        // reads KMG, then XIY.
        Flows.waitUntil("the demands touching XIY", () -> search.getResultItems().size() == 1);
        binding.deleteIcon.performClick();
        // Clearing leaves no stored history at all (null), not an empty list.
        assertNull(SearchHistoryUtils.getSearchHistory());
        assertEquals(0, binding.historyList.getAdapter().getItemCount());
    }

    // ---------------------------------------------------------------- helpers

    @SuppressWarnings("unchecked")
    private static <F> F fragment(MainActivity main, Class<F> type) {
        // The fragments are found by their class name used as tag; the result is null while that
        // page has not been added.
        return (F) main.getSupportFragmentManager().findFragmentByTag(type.getName());
    }

    private static HomeFragmentBaseBinding home(MainActivity main) {
        // The binding belongs to the fragment's root view, so the fragment must already have a
        // view.
        return DataBindingUtil.getBinding(fragment(main, HomeFragment.class).getView());
    }

    private static HomeLeftBean.ListBeanX.ListBean demand(MainActivity main, int position) {
        // Positions count the adapter's items, which the casts here take to be market demand
        // beans.
        return (HomeLeftBean.ListBeanX.ListBean) fragment(main, HomeFragment.class).getAdapter().getItems().get(position);
    }

    /** The collect mark of a market demand row: its only image. */
    private static View collectIcon(View row) {
        // Searches depth first and returns the first ImageView found; a leaf view that is no image
        // gives null.
        if (row instanceof ImageView) return row;
        if (!(row instanceof ViewGroup)) return null;
        for (int i = 0; i < ((ViewGroup) row).getChildCount(); i++) {
            View icon = collectIcon(((ViewGroup) row).getChildAt(i));
            if (icon != null) return icon;
        }
        return null;
    }

    private static List<String> titles(MainActivity main) {
        List<String> titles = new ArrayList<>();
        for (Object item : fragment(main, HomeFragment.class).getAdapter().getItems()) {
            titles.add(((HomeLeftBean.ListBeanX.ListBean) item).getTitle());
        }
        return titles;
    }

    /** Lays the list out and returns the holder of a row. */
    private static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        // A fixed 1080 × 1920 layout makes the list create holders without a window; positions
        // outside it still give null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        ShadowLooper.idleMainLooper();
        return list.findViewHolderForAdapterPosition(position);
    }

    private static void pullUp(HomeFragmentBaseBinding home) {
        home.rvList.scrollToPosition(home.rvList.getAdapter().getItemCount() - 1);
        // The drag only starts after the list can scroll no further down.
        Flows.waitUntil("the list at its end", () -> !home.rvList.canScrollVertically(1));
        Flows.pull(home.refreshLayout, -400);
    }

    /** Route demands an airport user publishes and pays for, as its publish screen does. */
    private void publishRouteDemands(String phone, int count) throws Exception {
        // BigInteger drops leading zero digits, and %032x puts them back, so the hex MD5 always
        // has 32 characters.
        String password = String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest("Airport123".getBytes("UTF-8"))));
        // The airport user logs in with the hashed password, and the token from the answer's data
        // signs the calls below.
        String token = post("loginForApp", "username", phone, "password", password).getAsJsonObject("data").get("token").getAsString();
        for (int i = 0; i < count; i++) {
            // Each demand has one quoted plan from KMG to the target point CAN.
            JsonObject release = post("releaseRoutesAndCommissionDemand", "token", token, "targetPoint", "CAN",
                    "contact", "李场", "iHome", phone, "timeRequirements", "2", "days", "每周2班", "airlineType", "2",
                    "aircrfttyp", "A320", "sailingtime", "整年", "periodValidity", "2030-12-31", "remark", "", "demandtype", "0",
                    "plans", "[{\"dpt\":\"KMG\",\"arrv\":\"CAN\",\"quoteType\":\"1\",\"quotedPrice\":\"4\",\"routeType\":\"0\"}]");
            // Each released demand is then paid for by the freeze call with the demandId from the
            // release answer.
            post("frozenAmountForApp", "token", token,
                    "demandId", release.getAsJsonObject("data").get("demandId").getAsString());
        }
    }

    private JsonObject post(String path, String... fields) throws Exception {
        FormBody.Builder form = new FormBody.Builder();
        // Fields come in name/value pairs; an odd count would make fields[i + 1] throw
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < fields.length; i += 2) form.add(fields[i], fields[i + 1]);
        String body = new OkHttpClient().newCall(new Request.Builder().url(server.url() + path).post(form.build()).build())
                .execute().body().string();
        JsonObject answer = JsonParser.parseString(body).getAsJsonObject();
        // Any resultCode other than 0 fails the test, with the whole answer body as its message.
        assertEquals(body, 0, answer.get("resultCode").getAsInt());
        return answer;
    }
}
