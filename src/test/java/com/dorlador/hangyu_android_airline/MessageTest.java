/*
 * Drives the app under Robolectric through its message screens. Each test seeds data by calling
 * the server with a user's token through Flows. It then logs in through MainActivity, switches to
 * the Messages tab (index 1) or the Person tab (index 4), and acts on RecyclerView rows and chat
 * screens. Outcomes are checked in the UI adapters and also by reading the server's state back
 * with Flows.post. Responses arrive asynchronously, so every check on loaded data polls with
 * Flows.waitUntil.
 */
package com.dorlador.hangyu_android_airline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.dorlador.hangyu_android_airline.databinding.AbstractLeaveMessageItemBinding;
import com.dorlador.hangyu_android_airline.databinding.AbstractMainBinding;
import com.dorlador.hangyu_android_airline.databinding.AbstractMessageDetailBinding;
import com.dorlador.hangyu_android_airline.databinding.FragmentMessageBinding;
import com.dorlador.hangyu_android_airline.databinding.TabbarBaseBinding;
import com.dorlador.hangyu_android_airline.model.databean.LeaveMessageBean;
import com.dorlador.hangyu_android_airline.model.databean.MessageListLeft;
import com.dorlador.hangyu_android_airline.model.databean.MessageListRight;
import com.dorlador.hangyu_android_airline.model.databean.NoticeBean;
import com.dorlador.hangyu_android_airline.ui.activity.CapacityInformationActivity;
import com.dorlador.hangyu_android_airline.ui.activity.ContactCustomerActivity;
import com.dorlador.hangyu_android_airline.ui.activity.MainActivity;
import com.dorlador.hangyu_android_airline.ui.activity.MessageDeatilActivity;
import com.dorlador.hangyu_android_airline.ui.activity.MyDemandDetailsActivity;
import com.dorlador.hangyu_android_airline.ui.activity.OperationCommissionActivity;
import com.dorlador.hangyu_android_airline.ui.adapter.ItemAdapter;
import com.dorlador.hangyu_android_airline.ui.adapter.ViewTypeItem;
import com.dorlador.hangyu_android_airline.ui.fragment.MessageFragment;
import com.dorlador.hangyu_android_airline.ui.fragment.PersonFragment;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import backend.AirlineServer;

/** The Messages tab, the chat thread and customer service, from the start against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class MessageTest {
    /**
     * Two login pairs. airlineWrites posts with the AIRLINE token as fromNameId 2 to toNameId 3,
     * so the airport account is the receiving side of those threads.
     */
    private static final String AIRLINE = "13800000001", AIRLINE_PW = "Airline123", AIRPORT = "13800000002", AIRPORT_PW = "Airport123";
    private AirlineServer server;

    @Before
    public void startServer() throws Exception {
        // Runs before each test, so every test works against the server AppStart.startServer
        // returns; stopServer stops that server after each test.
        server = AppStart.startServer();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Airline 2 responds to the airport's demand and leaves it a message on its plan; returns the plan id. */
    private String airlineWrites(int demandId, String dpt, String arrv, String text) throws Exception {
        String token = Flows.token(server, AIRLINE, AIRLINE_PW);
        // The id in the map from Flows.respond is read through Number.intValue, so a numeric 7.0
        // is sent on as "7" rather than "7.0".
        String planId = String.valueOf(((Number) Flows.respond(server, token, demandId, dpt, arrv).get("id")).intValue());
        // The message is posted on that plan from user 2 to user 3, so the airport's Messages tab
        // later lists one thread for it.
        Flows.post(server, "insertMessage", "token", token, "fromNameId", "2", "toNameId", "3", "text", text, "responsePlanId", planId);
        return planId;
    }

    /** Logs in and shows one of the main tabs (1 Messages, 4 Person); returns its fragment. */
    private static <F extends Fragment> F tab(MainActivity main, Class<F> type, int index) {
        AbstractMainBinding binding = Flows.binding(main);
        // The fragment is looked up with its class name as the tag. The wait also requires the
        // fragment's view, so callers can read its binding right away.
        binding.tabBar.getChildAt(index).performClick();
        Flows.waitUntil(type.getSimpleName(), () -> main.getSupportFragmentManager().findFragmentByTag(type.getName()) != null
                && main.getSupportFragmentManager().findFragmentByTag(type.getName()).getView() != null);
        return type.cast(main.getSupportFragmentManager().findFragmentByTag(type.getName()));
    }

    private static FragmentMessageBinding binding(MessageFragment fragment) {
        // Returns the binding already attached to the fragment's root view. It is null if that
        // view was not inflated through data binding.
        return DataBindingUtil.getBinding(fragment.getView());
    }

    private static View row(RecyclerView list, int position) {
        // The list is measured and laid out at a fixed 1080x1920 so its rows are bound before a
        // holder is asked for. A position outside the laid-out area still gives null, and reading
        // itemView then throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The leave-message row about the demand whose title contains the text. */
    private static AbstractLeaveMessageItemBinding thread(MessageFragment fragment, String title) {
        // Every item is cast to a leave-message bean, so this only works while the adapter shows
        // threads, not notices. The first title containing the text wins.
        List<ViewTypeItem> items = fragment.getAdapter().getItems();
        for (int i = 0; i < items.size(); i++) {
            if (((LeaveMessageBean.ListBeanX.ListBean) items.get(i)).getTitle().contains(title)) {
                return DataBindingUtil.getBinding(row(binding(fragment).rvMessage, i));
            }
        }
        // No matching title fails the test instead of returning null.
        throw new AssertionError("no thread about " + title);
    }

    private static void reply(AbstractLeaveMessageItemBinding row, String text) {
        // Tapping secondTextView opens the inline reply area. Its first child is taken as the
        // EditText, and the text is submitted by tapping thirdTextView.
        row.secondTextView.performClick();
        ((EditText) row.secondLayout.getChildAt(0)).setText(text);
        row.thirdTextView.performClick();
    }

    private static List<ViewTypeItem> chat(MessageDeatilActivity detail) {
        // Reads the chat straight from the detail screen's ItemAdapter. The tests expect
        // MessageListLeft items for the other party and MessageListRight items for the user's own
        // messages.
        return ((ItemAdapter) ((AbstractMessageDetailBinding) Flows.binding(detail)).rvMessageList.getAdapter()).getItems();
    }

    private static void send(MessageDeatilActivity detail, String text) {
        AbstractMessageDetailBinding binding = Flows.binding(detail);
        binding.etMessage.setText(text);
        binding.ivSend.performClick();
    }

    /** The thread's messages as the user reads them from the server, newest first. */
    private List<?> serverThread(String phone, String password, int from, int to, String planId) throws Exception {
        // Only page 1 of getMessageDetail is read, for the pair (from, to) and the plan, with the
        // given user's token. The messages sit under pageList.list.
        Map<?, ?> detail = (Map<?, ?>) Flows.post(server, "getMessageDetail", "token", Flows.token(server, phone, password),
                "fromNameId", String.valueOf(from), "toNameId", String.valueOf(to), "responsePlanId", planId, "page", "1");
        return (List<?>) ((Map<?, ?>) detail.get("pageList")).get("list");
    }

    @Test
    public void leaveMessagesListTheThreadAndReplyInline() throws Exception {
        // Demand 1 gets the airline's response and message. The search text used below matches the
        // title of this demand's thread.
        String planId = airlineWrites(1, "KMG", "PEK", "方案可以谈");
        MessageFragment messages = tab(Flows.logIn(AIRPORT, AIRPORT_PW), MessageFragment.class, 1);
        Flows.waitUntil("the thread", () -> messages.getAdapter().getItemCount() == 1);
        reply(thread(messages, "北京"), "欢迎来谈");
        // After the toast the reply is checked on the server. It is read as the airline (2 to 3)
        // on the same plan, and it must be the newest message there.
        Flows.waitUntil("the reply", () -> "留言成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("欢迎来谈", ((Map<?, ?>) serverThread(AIRLINE, AIRLINE_PW, 2, 3, planId).get(0)).get("text"));
    }

    @Test
    public void twoUsersExchangeMessagesInTheChatThread() throws Exception {
        airlineWrites(1, "KMG", "PEK", "方案可以谈");
        MainActivity airport = Flows.logIn(AIRPORT, AIRPORT_PW);
        MessageFragment messages = tab(airport, MessageFragment.class, 1);
        Flows.waitUntil("the thread", () -> messages.getAdapter().getItemCount() == 1);
        // Tapping the single thread row opens MessageDeatilActivity. The one message received from
        // the airline shows as a left item.
        row(binding(messages).rvMessage, 0).performClick();
        MessageDeatilActivity detail = Flows.next(airport, MessageDeatilActivity.class);
        Flows.waitUntil("the chat", () -> chat(detail).size() == 1);
        assertTrue(chat(detail).get(0) instanceof MessageListLeft);
        send(detail, "明天详谈");
        Flows.waitUntil("the sent message", () -> chat(detail).size() == 2);
        // The sent message is appended after the received one, as a right item at index 1.
        assertEquals("明天详谈", ((MessageListRight) chat(detail).get(1)).getText());
        ((AbstractMessageDetailBinding) Flows.binding(detail)).rlDemand.performClick();
        // Tapping the demand strip starts MyDemandDetailsActivity with the demand id as the string
        // extra demandid.
        assertEquals("1", Flows.next(detail, MyDemandDetailsActivity.class).getIntent().getStringExtra("demandid"));
        // Reading the thread marked it read; the other side now sees both messages, its own on the right.
        assertEquals("0", ((Map<?, ?>) ((List<?>) ((Map<?, ?>) ((Map<?, ?>) Flows.post(server, "findMessageList", "token",
                Flows.token(server, AIRPORT, AIRPORT_PW), "page", "1")).get("list")).get("list")).get(0)).get("state"));
        // The airline logs in through a new MainActivity. In its chat its own earlier message is
        // index 0 on the right and the reply is index 1 on the left, oldest first in the adapter,
        // while the server lists newest first.
        MainActivity airline = Flows.logIn(AIRLINE, AIRLINE_PW);
        MessageFragment theirs = tab(airline, MessageFragment.class, 1);
        Flows.waitUntil("the thread", () -> theirs.getAdapter().getItemCount() == 1);
        row(binding(theirs).rvMessage, 0).performClick();
        MessageDeatilActivity other = Flows.next(airline, MessageDeatilActivity.class);
        Flows.waitUntil("the chat", () -> chat(other).size() == 2);
        assertEquals("方案可以谈", ((MessageListRight) chat(other).get(0)).getText());
        assertEquals("明天详谈", ((MessageListLeft) chat(other).get(1)).getText());
        // Coming back to the thread reloads its first page in place of the shown one.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(other);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(other);
        // A fixed second gives the reload started by onResume time to land. The count must still
        // be 2, so the reload replaced the list instead of appending a second copy of page 1.
        long end = System.currentTimeMillis() + 1000;
        Flows.waitUntil("the reload", () -> System.currentTimeMillis() > end);
        assertEquals(2, chat(other).size());
    }

    @Test
    public void aNoticeOpensItsDemandAndIsMarkedRead() throws Exception {
        // Only a response is made here, with no message posted, before the airport logs in.
        Flows.respond(server, Flows.token(server, AIRLINE, AIRLINE_PW), 1, "KMG", "PEK");
        MainActivity main = Flows.logIn(AIRPORT, AIRPORT_PW);
        MessageFragment messages = tab(main, MessageFragment.class, 1);
        // The tab's first load finishes before the notice toggle is tapped. The wait below also
        // requires the first item to be a notice bean, because until the switch the adapter holds
        // thread items.
        Flows.letFirstPageArrive();
        binding(messages).llNotice.performClick();
        Flows.waitUntil("the notices", () -> !messages.getAdapter().getItems().isEmpty()
                && messages.getAdapter().getItems().get(0) instanceof NoticeBean.PageListBean.ListBean);
        NoticeBean.PageListBean.ListBean notice = (NoticeBean.PageListBean.ListBean) messages.getAdapter().getItems().get(0);
        assertEquals("收到新的意向方案", notice.getTitle());
        // The notice is unread ("1") when listed. After its demand is opened, the server's first
        // notice must read "0".
        assertEquals("1", notice.getState());
        row(binding(messages).rvMessage, 0).performClick();
        Flows.next(main, MyDemandDetailsActivity.class);
        Map<?, ?> first = (Map<?, ?>) ((List<?>) ((Map<?, ?>) ((Map<?, ?>) Flows.post(server, "getNoticeList", "token",
                Flows.token(server, AIRPORT, AIRPORT_PW), "page", "1")).get("pageList")).get("list")).get(0);
        assertEquals("0", first.get("state"));
    }

    @Test
    public void tappingNoticesAgainAfterMoreShowsTheFirstPage() throws Exception {
        String airline = Flows.token(server, AIRLINE, AIRLINE_PW);
        // Eleven responses give eleven notices. The first page shows ten of them, so one more is
        // left for page 2.
        for (int i = 0; i < 11; i++) Flows.respond(server, airline, 1, "KMG", "PEK");
        MessageFragment messages = tab(Flows.logIn(AIRPORT, AIRPORT_PW), MessageFragment.class, 1);
        Flows.letFirstPageArrive();
        binding(messages).llNotice.performClick();
        Flows.waitUntil("page 1", () -> messages.getAdapter().getItemCount() == 10
                && messages.getAdapter().getItems().get(0) instanceof NoticeBean.PageListBean.ListBean);
        // The list is scrolled to its last row and must be unable to scroll further before the
        // pull, so that Flows.pull on the refresh layout loads page 2.
        binding(messages).rvMessage.scrollToPosition(9);
        Flows.waitUntil("the list at its end", () -> !binding(messages).rvMessage.canScrollVertically(1));
        Flows.pull(binding(messages).refreshLayout, -400);
        Flows.waitUntil("page 2", () -> messages.getAdapter().getItemCount() > 10);
        // Tapping the notice toggle again must drop page 2 and show exactly 10 rows, not 11.
        binding(messages).llNotice.performClick();
        Flows.waitUntil("page 1 again", () -> messages.getAdapter().getItemCount() == 10);
    }

    @Test
    public void customerServiceDialsTheServiceNumberAndChatsWithService() throws Exception {
        MainActivity main = Flows.logIn(AIRLINE, AIRLINE_PW);
        PersonFragment person = tab(main, PersonFragment.class, 4);
        person.getView().findViewById(R.id.contact_customer).performClick();
        ContactCustomerActivity contact = Flows.next(main, ContactCustomerActivity.class);
        TabbarBaseBinding binding = Flows.binding(contact);
        binding.tvCall.performClick();
        // Robolectric records the started intent instead of dialing. It must be ACTION_DIAL with
        // tel: plus the Customer_phone string resource.
        Intent dial = Shadows.shadowOf(contact).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + contact.getString(R.string.Customer_phone), dial.getDataString());
        // The right item of the tab bar opens the chat with customer service in
        // MessageDeatilActivity.
        binding.tabbar.findViewById(R.id.tv_tabbar_right).performClick();
        MessageDeatilActivity chat = Flows.next(contact, MessageDeatilActivity.class);
        send(chat, "请问如何发布运力");
        Flows.waitUntil("the sent message", () -> chat(chat).size() == 1);
        // The service account reads the thread from user 1 to user 2 under plan id "0", and the
        // newest message must be the one just sent.
        assertEquals("请问如何发布运力", ((Map<?, ?>) serverThread("4008000000", "Service123", 1, 2, "0").get(0)).get("text"));
    }

    @Test
    public void repliesOnlyWhileTheTradeCanTakeThem() throws Exception {
        airlineWrites(1, "KMG", "PEK", "方案可以谈");
        // The airport selects the plan on demand 2 (订单确认: still open) and takes demand 1 down (需求关闭: closed).
        String planId = airlineWrites(2, "KMG", "HGH", "经停方案");
        String airport = Flows.token(server, AIRPORT, AIRPORT_PW);
        // The first entry of planList for demand 2 supplies responseId. Together with the plan id
        // from airlineWrites, it confirms that plan.
        Map<?, ?> plan = (Map<?, ?>) ((List<?>) ((Map<?, ?>) Flows.post(server, "intentionSchemeList", "token", airport, "demandId", "2"))
                .get("planList")).get(0);
        Flows.post(server, "confirmPlanForApp", "token", airport, "demandId", "2",
                "id", String.valueOf(((Number) plan.get("responseId")).intValue()), "responsePlansStr", "[{\"id\":" + planId + "}]");
        Flows.post(server, "lowerShelfDemandForApp", "token", airport, "demandId", "1", "closeReason", "已找到承运人");
        MainActivity main = Flows.logIn(AIRPORT, AIRPORT_PW);
        MessageFragment messages = tab(main, MessageFragment.class, 1);
        // One thread per demand, so there are two rows.
        Flows.waitUntil("the threads", () -> messages.getAdapter().getItemCount() == 2);
        reply(thread(messages, "杭州"), "请确认方案");
        Flows.waitUntil("the reply", () -> "留言成功".equals(ShadowToast.getTextOfLatestToast()));
        reply(thread(messages, "北京"), "还在吗");
        // The refusal toast for the closed demand is asserted right after the tap, with no
        // polling.
        assertEquals("当前交易已无法继续回复", ShadowToast.getTextOfLatestToast());
        thread(messages, "北京").getRoot().performClick();
        MessageDeatilActivity closed = Flows.next(main, MessageDeatilActivity.class);
        AbstractMessageDetailBinding chat = Flows.binding(closed);
        // In the closed thread's chat the input is disabled, and tapping send only shows a toast.
        assertFalse(chat.etMessage.isEnabled());
        chat.ivSend.performClick();
        assertEquals("当前状态下无法发送信息", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void noticesRouteByTheirDemandType() throws Exception {
        // Type 0: the airport selects airline 2's plan; type 1: airline 5 responds to airline 2's capacity offer;
        // type 2: airline 2 hands in an operation hosting.
        String airline = Flows.token(server, AIRLINE, AIRLINE_PW);
        Map<?, ?> plan = Flows.respond(server, airline, 1, "KMG", "PEK");
        // Confirming the response's plan on demand 1 as the airport produces the type-0 notice for
        // the airline.
        Flows.post(server, "confirmPlanForApp", "token", Flows.token(server, AIRPORT, AIRPORT_PW), "demandId", "1",
                "id", String.valueOf(((Number) plan.get("responseId")).intValue()),
                "responsePlansStr", "[{\"id\":" + ((Number) plan.get("id")).intValue() + "}]");
        Flows.respond(server, Flows.token(server, "13800000004", "Airline123"), 4, "CTU", "URC");
        Flows.post(server, "releaseOperationalHosting", "token", airline, "contact", "张航", "iHome", "13800000001", "fltNbr", "3U8888");
        MainActivity main = Flows.logIn(AIRLINE, AIRLINE_PW);
        MessageFragment messages = tab(main, MessageFragment.class, 1);
        Flows.letFirstPageArrive();
        binding(messages).llNotice.performClick();
        Flows.waitUntil("the notices", () -> messages.getAdapter().getItemCount() == 3
                && messages.getAdapter().getItems().get(0) instanceof NoticeBean.PageListBean.ListBean);
        List<?> notices = (List<?>) ((Map<?, ?>) ((Map<?, ?>) Flows.post(server, "getNoticeList", "token", airline, "page", "1"))
                .get("pageList")).get("list");
        // The server lists the newest notice first, so the three come in reverse of their creation
        // order: type 2, 1, then 0. Each type must start a different screen.
        String[] types = {"2", "1", "0"};
        Class<?>[] screens = {OperationCommissionActivity.class, CapacityInformationActivity.class, MyDemandDetailsActivity.class};
        for (int i = 0; i < 3; i++) {
            Map<?, ?> notice = (Map<?, ?>) notices.get(i);
            assertEquals(types[i], notice.get("demandType"));
            assertEquals(notice.get("title"), ((NoticeBean.PageListBean.ListBean) messages.getAdapter().getItems().get(i)).getTitle());
            row(binding(messages).rvMessage, i).performClick();
            // A one-slot array lets the lambda store the intent, because locals captured by a
            // lambda must be effectively final. getNextStartedActivity consumes each intent, so
            // each pass sees only its own.
            Intent[] started = new Intent[1];
            Flows.waitUntil("a screen for type " + types[i], () -> (started[0] = Shadows.shadowOf(main).getNextStartedActivity()) != null);
            assertEquals(screens[i].getName(), started[0].getComponent().getClassName());
            // Only for type 0 is the int extra demand compared with the notice's demandId. The
            // other two screens are checked by class only.
            if (i == 0) assertEquals(((Number) notice.get("demandId")).intValue(), started[0].getIntExtra("demand", 0));
        }
    }
}
