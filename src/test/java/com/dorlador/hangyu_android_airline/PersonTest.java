/*
 * Drives the profile tab and the screens reachable from it under Robolectric, with each test
 * logging in against an AirlineServer started before it and stopped after it. Tests tap real views
 * and build each started screen from the intent it left behind. They then wait on view-model,
 * adapter or toast state that the server's answers fill in. Screens opened through openFrom are
 * kept in opened so the teardown can destroy them before the server stops. Helpers walk view trees
 * for text fields, text and images, force RecyclerView layouts so row holders exist, and read the
 * latest popup window.
 */
package com.dorlador.hangyu_android_airline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorlador.hangyu_android_airline.databinding.AbstractMainBinding;
import com.dorlador.hangyu_android_airline.databinding.BillBinding;
import com.dorlador.hangyu_android_airline.databinding.BindMailBaseBinding;
import com.dorlador.hangyu_android_airline.databinding.CollectBinding;
import com.dorlador.hangyu_android_airline.databinding.CompanyAccountBinding;
import com.dorlador.hangyu_android_airline.databinding.PersonBinding;
import com.dorlador.hangyu_android_airline.databinding.SetBinding;
import com.dorlador.hangyu_android_airline.databinding.VerifyPhoneBinding;
import com.dorlador.hangyu_android_airline.model.databean.BillItemBean;
import com.dorlador.hangyu_android_airline.model.databean.HomeLeftBean;
import com.dorlador.hangyu_android_airline.ui.activity.BindMailActivity;
import com.dorlador.hangyu_android_airline.ui.activity.CompanyAccountActivity;
import com.dorlador.hangyu_android_airline.ui.activity.FlowingWaterActivity;
import com.dorlador.hangyu_android_airline.ui.activity.LoginActivity;
import com.dorlador.hangyu_android_airline.ui.activity.MainActivity;
import com.dorlador.hangyu_android_airline.ui.activity.ModifyLoginpwActivity;
import com.dorlador.hangyu_android_airline.ui.activity.TransactionPasswordActivity;
import com.dorlador.hangyu_android_airline.ui.activity.MyBillActivity;
import com.dorlador.hangyu_android_airline.ui.activity.MyCollectionActivity;
import com.dorlador.hangyu_android_airline.ui.activity.MyDemandDetailsActivity;
import com.dorlador.hangyu_android_airline.ui.activity.PersonalInformationActivity;
import com.dorlador.hangyu_android_airline.ui.activity.ReplacePhoneActivity;
import com.dorlador.hangyu_android_airline.ui.activity.SetActivity;
import com.dorlador.hangyu_android_airline.ui.activity.VerifyPhoneActivity;
import com.dorlador.hangyu_android_airline.ui.fragment.PersonFragment;
import com.dorlador.hangyu_android_airline.ui.widget.IosListDialog3;
import com.dorlador.hangyu_android_airline.util.SpUtils;
import com.lzy.imagepicker.ui.ImageGridActivity;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import backend.AirlineServer;

/** The Person tab and the screens it opens, through the app's screens against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class PersonTest {
    /**
     * Replaced before every test; tests also post to it directly and read the e-mail and SMS codes
     * it issued, so they can type them as a user would.
     */
    private AirlineServer server;

    @Before
    public void startServer() throws Exception {
        server = AppStart.startServer();
    }

    @After
    public void stopServer() {
        // Screens are destroyed before the server stops; close skips any already destroyed, so a
        // screen a test closed itself is not destroyed twice.
        for (ActivityController<?> screen : opened) close(screen.get());
        server.stop();
    }

    /** The screens a test opened beyond the main one; the event bus outlives a test, their subscriptions must not. */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Test
    public void profileShowsTheCountsOnResumeAndOnShow() throws Exception {
        MainActivity main = Flows.logIn("13800000001", "Airline123");
        // Blanking both stored values means the wait below can only pass once the profile load has
        // written them again, not on values left from the login.
        SpUtils.getInstance().put("User_airport", "");
        SpUtils.getInstance().put("User_air", "");
        PersonFragment person = person(main);
        Flows.waitUntil("the profile", () -> "CTU".equals(SpUtils.getInstance().getString("User_airport")));
        assertEquals("KMG,XIY,CTU", SpUtils.getInstance().getString("User_air"));
        // These counts come from the person-center model that the profile load fills in, read
        // through the fragment found by person.
        assertEquals("1", person.getPersonCenter().getReleaseNum());
        assertEquals("0", person.getPersonCenter().getResponseNum());
        assertEquals("100000.00", person.getPersonCenter().getAvailableNum());
        // a response made meanwhile counts once the tab shows again
        Flows.respond(server, SpUtils.getInstance().getString("userToken"), 1, "KMG", "PEK");
        // Switching to the first tab and back makes the Person tab show again; the wait then reads
        // the fragment reference taken earlier, so it passes only if that same instance's counts
        // are refreshed.
        Flows.<AbstractMainBinding>binding(main).tabBar.getChildAt(0).performClick();
        person(main);
        Flows.waitUntil("the new count", () -> "1".equals(person.getPersonCenter().getResponseNum()));
    }

    @Test
    public void personalInformationShowsTheUserAndChangesTheAvatarWithAPhoto() {
        MainActivity main = Flows.logIn("13800000001", "Airline123");
        PersonalInformationActivity info = open(main, R.id.ll_edit_person, PersonalInformationActivity.class);
        Flows.waitUntil("the user", () -> "13800000001".equals(info.getPersonVm().getAccount()));
        assertEquals("张航", info.getPersonVm().getName());
        assertEquals("示例航空有限公司", info.getPersonVm().getCompany());
        // Idling the main looper lets the dialog's fragment transaction commit so it can be found
        // by its "userpage" tag.
        Flows.<PersonBinding>binding(info).layoutContainer.performClick();
        ShadowLooper.idleMainLooper();
        IosListDialog3 dialog = (IosListDialog3) info.getSupportFragmentManager().findFragmentByTag("userpage");
        // Position 1 is the dialog's second item, the one whose tap starts the picker with a TAKE
        // extra.
        row((RecyclerView) ((ViewGroup) dialog.getView().findViewById(R.id.ll_dialog_items)).getChildAt(0), 1)
                .itemView.performClick();
        // the picker takes a photo with the camera and hands its file back
        ShadowActivity.IntentForResult toPicker = Shadows.shadowOf(info).getNextStartedActivityForResult();
        assertTrue(toPicker.intent.getBooleanExtra("TAKE", false));
        // Robolectric records started activities without launching them, so the picker is built by
        // hand from the captured intent.
        ImageGridActivity picker = Robolectric.buildActivity(ImageGridActivity.class, toPicker.intent).setup().get();
        Intent camera = Shadows.shadowOf(picker).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The camera result carries a 40 by 30 bitmap in the "data" extra, standing in for the
        // captured photo.
        Shadows.shadowOf(picker).receiveResult(camera, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888)));
        assertTrue(picker.isFinishing());
        // The picker's own result code and intent are handed back to the info screen against the
        // original request intent.
        Shadows.shadowOf(info).receiveResult(toPicker.intent, Shadows.shadowOf(picker).getResultCode(),
                Shadows.shadowOf(picker).getResultIntent());
        Flows.waitUntil("the uploaded avatar", () -> info.getPersonVm().getHead() != null
                && info.getPersonVm().getHead().length() > 100);
        // the next visit shows the server's copy
        PersonalInformationActivity again = Robolectric.buildActivity(PersonalInformationActivity.class).setup().get();
        // A freshly built screen loads the user from the server, so matching heads show the upload
        // was stored.
        Flows.waitUntil("the stored avatar", () -> info.getPersonVm().getHead().equals(again.getPersonVm().getHead()));
    }

    @Test
    public void companyAccountShowsTheBalanceAndARecordsDetails() {
        MainActivity main = Flows.logIn("13800000001", "Airline123");
        CompanyAccountActivity account = open(main, R.id.ll_comaccount, CompanyAccountActivity.class);
        CompanyAccountBinding binding = Flows.binding(account);
        Flows.waitUntil("the records", () -> account.getRecordAdapter().getItemCount() == 1);
        // Each shows call idles the looper before searching the whole decor view, so the wait
        // gives the bindings time to draw.
        Flows.waitUntil("the balance", () -> shows(account.getWindow().getDecorView(), "100000.00"));
        // row lays the list out first; without that no holder exists for position 0.
        row(binding.recyclerView, 0).itemView.performClick();
        FlowingWaterActivity record = Flows.next(account, FlowingWaterActivity.class);
        Flows.waitUntil("the record", () -> shows(record.getWindow().getDecorView(), "LS00000002"));
        // Coming back shows the records once; pull-to-refresh lays out the emptied list and refills it.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(account);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(account);
        Flows.letFirstPageArrive();
        assertEquals(1, account.getRecordAdapter().getItemCount());
        Flows.pull(binding.refreshLayout, 400);
        // Only the layout side effect is needed here; the returned holder is discarded.
        row(binding.recyclerView, 0);
        Flows.waitUntil("the refreshed records", () -> account.getRecordAdapter().getItemCount() == 1);
    }

    @Test
    public void collectionsOpenTheDemandAndUncollectFromTheRow() throws Exception {
        MainActivity main = Flows.logIn("13800000001", "Airline123");
        // Collecting demand 3 for employee 2 directly on the server gives the collection list
        // exactly one item before the screen opens.
        Flows.post(server, "collectDemand", "token", SpUtils.getInstance().getString("userToken"), "employeeId", "2", "demandId", "3");
        MyCollectionActivity collections = open(main, R.id.ll_collect, MyCollectionActivity.class);
        RecyclerView list = Flows.<CollectBinding>binding(collections).rvCollect;
        Flows.waitUntil("the collection", () -> list.getAdapter().getItemCount() == 1);
        HomeLeftBean.ListBeanX.ListBean demand = (HomeLeftBean.ListBeanX.ListBean) collections.getItems().get(0);
        // A collectType of 1 marks the demand as collected; the wait below expects it to drop to 0
        // after the toggle.
        assertEquals(1, demand.getCollectType());
        row(list, 0).itemView.performClick();
        Flows.next(collections, MyDemandDetailsActivity.class);
        // The first ImageView found depth-first in the row is the one tapped to uncollect.
        firstImage(row(list, 0).itemView).performClick();
        Flows.waitUntil("un-collected", () -> demand.getCollectType() == 0);
        // A new screen reloads from the server, so its empty list shows the uncollect reached it.
        MyCollectionActivity again = Robolectric.buildActivity(MyCollectionActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        Flows.waitUntil("the empty list", () -> again.getAdapter().getItemCount() == 0);
    }

    @Test
    public void billsListTheTradesBillsByState() throws Exception {
        // The bill needs a full trade: the airline account responds, the airport account confirms
        // that plan, then the airline confirms the scheme.
        String airline = Flows.token(server, "13800000001", "Airline123");
        Map<?, ?> plan = Flows.respond(server, airline, 1, "KMG", "PEK");
        // Reading the id through Number.intValue keeps String.valueOf to a whole number even if
        // the map holds it as a floating type; for id 5 the plans string becomes [{"id":5}].
        String planId = String.valueOf(((Number) plan.get("id")).intValue());
        Flows.post(server, "confirmPlanForApp", "token", Flows.token(server, "13800000002", "Airport123"), "demandId", "1",
                "id", String.valueOf(((Number) plan.get("responseId")).intValue()), "responsePlansStr", "[{\"id\":" + planId + "}]");
        Flows.post(server, "responderConfirmationScheme", "token", airline, "responsePlanId", planId);
        MainActivity main = Flows.logIn("13800000001", "Airline123");
        MyBillActivity bills = open(main, R.id.ll_mybill, MyBillActivity.class);
        BillBinding binding = Flows.binding(bills);
        Flows.waitUntil("the bill", () -> bills.getItems().size() == 1);
        BillItemBean.ListBeanX.ListBean bill = (BillItemBean.ListBeanX.ListBean) bills.getItems().get(0);
        // State "0" is the one the unsettled filter shows, as the filter taps below confirm.
        assertEquals("0", bill.getBillState());
        // With a single bill, the header total equals that bill's amount due.
        assertEquals(binding.getBillItem().getAccountsDueTotal(), bill.getAccountsDue());
        // an unsettled bill opens nothing; the settled filter leaves none
        row(binding.rvBill, 0).itemView.performClick();
        // A null next started activity means the row tap started nothing.
        assertNull(Shadows.shadowOf(bills).getNextStartedActivity());
        // The state selector opens a popup; popupView idles first so the popup is showing before
        // its views are read.
        binding.llBillSatte.performClick();
        popupView(R.id.tv_settle).performClick();
        Flows.waitUntil("no settled bills", () -> bills.getItems().isEmpty());
        popupView(R.id.tv_unsettle).performClick();
        Flows.waitUntil("the unsettled bill", () -> bills.getItems().size() == 1);
    }

    @Test
    public void bindThenUnbindAnEmail() {
        MainActivity main = Flows.logIn("13800000001", "Airline123");
        SetActivity set = open(main, R.id.ll_set, SetActivity.class);
        Flows.waitUntil("no e-mail", () -> !set.getSetVm().isHavemaili());
        BindMailActivity bind = openFrom(set, Flows.<SetBinding>binding(set).bindMailLayout, BindMailActivity.class);
        BindMailBaseBinding b = Flows.binding(bind);
        // Before the password step the button shows the next-step label; the same button later
        // shows the unbind label.
        assertEquals("下一步", b.btNext.getText().toString());
        // Fields come in layout order; the tests use index 0 for the password, 1 for the address
        // and 2 for the code.
        List<EditText> edits = edits(bind.getWindow().getDecorView());
        edits.get(0).setText("Airline123");
        b.btNext.performClick();
        // The address and code fields are only used once the password check has set the bind
        // state.
        Flows.waitUntil("the password checked", () -> bind.getViewModel().isBind());
        edits.get(1).setText("zhang@example.com");
        b.sendCode.performClick();
        // The server keys e-mail codes by user id 2 and the address, so the wait passes only once
        // this send reached it.
        Flows.waitUntil("the e-mail code", () -> server.emailCode(2, "zhang@example.com") != null);
        assertFalse(b.sendCode.isEnabled());
        edits.get(2).setText(server.emailCode(2, "zhang@example.com"));
        b.btBind.performClick();
        Flows.waitUntil("bound", () -> bind.isFinishing());
        assertEquals("邮箱绑定成功", ShadowToast.getTextOfLatestToast());
        // bind was registered by openFrom, so close can destroy it now that it has finished.
        close(bind);

        // Reopening settings from the tab loads the bound address, so the same entry now leads to
        // the unbind form.
        SetActivity setAgain = open(main, R.id.ll_set, SetActivity.class);
        BindMailActivity unbind = openFrom(setAgain, Flows.<SetBinding>binding(setAgain).bindMailLayout, BindMailActivity.class);
        BindMailBaseBinding u = Flows.binding(unbind);
        Flows.waitUntil("the unbind label", () -> shows(u.btNext, "解绑"));
        // Unbinding asks only for the password, typed into the first field.
        edits(unbind.getWindow().getDecorView()).get(0).setText("Airline123");
        u.btNext.performClick();
        Flows.waitUntil("unbound", () -> unbind.isFinishing());
        assertEquals("邮箱解绑成功", ShadowToast.getTextOfLatestToast());
        SetActivity setThird = open(main, R.id.ll_set, SetActivity.class);
        Flows.waitUntil("no e-mail again", () -> !setThird.getSetVm().isHavemaili());
    }

    @Test
    public void changePhoneVerifiesTheCodeThenOpensTheReplaceScreen() {
        MainActivity main = Flows.logIn("13800000001", "Airline123");
        SetActivity set = open(main, R.id.ll_set, SetActivity.class);
        // Waiting for the phone makes sure the settings screen has loaded before its entry is
        // tapped.
        Flows.waitUntil("the phone", () -> set.getSetVm().getShowphone() != null);
        VerifyPhoneActivity verify = openFrom(set, Flows.<SetBinding>binding(set).changePhoneLayout, VerifyPhoneActivity.class);
        VerifyPhoneBinding v = Flows.binding(verify);
        v.sendCodeButton.performClick();
        // SMS codes are keyed by phone number, so the code typed below is the one this tap asked
        // for.
        Flows.waitUntil("the SMS code", () -> server.smsCode("13800000001") != null);
        edits(verify.getWindow().getDecorView()).get(0).setText(server.smsCode("13800000001"));
        v.nextButton.performClick();
        Flows.next(verify, ReplacePhoneActivity.class);
    }

    @Test
    public void passwordScreensGoAsFarAsTheirCode() {
        MainActivity main = Flows.logIn("13800000001", "Airline123");
        SetActivity set = open(main, R.id.ll_set, SetActivity.class);
        ModifyLoginpwActivity modify = openFrom(set, Flows.<SetBinding>binding(set).changePasswordLayout, ModifyLoginpwActivity.class);
        // The toast is checked straight after the tap, with no wait, so this step finishes
        // synchronously.
        modify.findViewById(R.id.bt_next).performClick();
        assertEquals("修改登录密码成功", ShadowToast.getTextOfLatestToast());
        VerifyPhoneActivity verify = openFrom(set, Flows.<SetBinding>binding(set).transactionPasswordLayout, VerifyPhoneActivity.class);
        // The transaction-password entry opens the same verify screen as the phone change, told
        // apart by this tag.
        Flows.waitUntil("the transaction-password step", () -> "TRANSACTION_PASSWORD".equals(verify.getViewModel().getMtag()));
        VerifyPhoneBinding v = Flows.binding(verify);
        // a code that was never sent: the server refuses it and the screen stays
        edits(verify.getWindow().getDecorView()).get(0).setText("123456");
        v.nextButton.performClick();
        Flows.waitUntil("the refusal", () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // Null here means the refused code started no screen.
        assertNull(Shadows.shadowOf(verify).getNextStartedActivity());
        v.sendCodeButton.performClick();
        Flows.waitUntil("the SMS code", () -> server.smsCode("13800000001") != null);
        edits(verify.getWindow().getDecorView()).get(0).setText(server.smsCode("13800000001"));
        v.nextButton.performClick();
        TransactionPasswordActivity transaction = Flows.next(verify, TransactionPasswordActivity.class);
        // As on the login-password screen, this toast is checked with no wait.
        transaction.findViewById(R.id.bt_next).performClick();
        assertEquals("修改完成", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void logOutShowsLoginAndTheNextStartStaysThere() {
        MainActivity main = Flows.logIn("13800000001", "Airline123");
        person(main).getView().findViewById(R.id.bt_logout).performClick();
        // Logging out finishes the main screen and starts the login screen.
        assertTrue(main.isFinishing());
        Flows.next(main, LoginActivity.class);
        // A fresh launch landing on the login screen shows the logout's effect persists beyond the
        // finished screen.
        assertTrue(AppStart.launch() instanceof LoginActivity);
    }

    @Test
    public void settingsChecks() {
        MainActivity main = Flows.logIn("13800000001", "Airline123");
        SetActivity set = open(main, R.id.ll_set, SetActivity.class);
        // the phone shows masked
        Flows.waitUntil("the masked phone", () -> "138****0001".equals(set.getSetVm().getPhone()));
        Flows.waitUntil("no e-mail", () -> !set.getSetVm().isHavemaili());
        BindMailActivity bind = openFrom(set, Flows.<SetBinding>binding(set).bindMailLayout, BindMailActivity.class);
        BindMailBaseBinding b = Flows.binding(bind);
        List<EditText> edits = edits(bind.getWindow().getDecorView());
        // With the password field empty the screen stops at a toast instead of moving on.
        b.btNext.performClick();
        assertEquals("请输入密码后进入下一步", ShadowToast.getTextOfLatestToast());
        // the e-mail format, for the code and for binding
        edits.get(1).setText("zhang@example");
        b.sendCode.performClick();
        assertEquals("请输入正确的邮箱格式", ShadowToast.getTextOfLatestToast());
        // A rejected address leaves the send button enabled, unlike the successful send in
        // bindThenUnbindAnEmail.
        assertTrue(b.sendCode.isEnabled());
        // Binding checks the address format too, before looking at the code.
        b.btBind.performClick();
        assertEquals("请输入正确的邮箱格式", ShadowToast.getTextOfLatestToast());
        // an empty code
        edits.get(1).setText("zhang@example.com");
        // A well-formed address with no code is stopped locally with its own toast.
        b.btBind.performClick();
        assertEquals("请输入验证码后绑定", ShadowToast.getTextOfLatestToast());
        // a wrong code: the server refuses and nothing is bound
        edits.get(2).setText("000000");
        b.btBind.performClick();
        Flows.waitUntil("the refusal", () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // The screen stays open after the server refuses the code.
        assertFalse(bind.isFinishing());
        // the phone check's empty code
        VerifyPhoneActivity verify = openFrom(set, Flows.<SetBinding>binding(set).changePhoneLayout, VerifyPhoneActivity.class);
        // An empty code is refused on the screen before any request, so no wait is needed.
        Flows.<VerifyPhoneBinding>binding(verify).nextButton.performClick();
        assertEquals("请填写验证码后提交", ShadowToast.getTextOfLatestToast());
        assertNull(Shadows.shadowOf(verify).getNextStartedActivity());
    }

    /** Shows the Person tab (the tab bar's fifth slot). */
    private static PersonFragment person(MainActivity main) {
        // Index 4 is the tab bar's fifth child; idling lets the fragment switch commit so it can
        // be found by its class-name tag.
        Flows.<AbstractMainBinding>binding(main).tabBar.getChildAt(4).performClick();
        ShadowLooper.idleMainLooper();
        return (PersonFragment) main.getSupportFragmentManager().findFragmentByTag(PersonFragment.class.getName());
    }

    /** Taps an entry of the Person tab and returns the screen it opens. */
    private static <T extends Activity> T open(MainActivity main, int entry, Class<T> type) {
        // The entry is looked up in the fragment's own view; screens returned here are not added
        // to opened, so teardown does not destroy them.
        person(main).getView().findViewById(entry).performClick();
        return Flows.next(main, type);
    }

    /**
     * Taps a view on an already built screen, builds the screen that tap started and registers it
     * in opened for teardown.
     */
    private <T extends Activity> T openFrom(Activity from, View entry, Class<T> type) {
        entry.performClick();
        // setup takes the new screen through create, start and resume with the intent the tap left
        // behind.
        ActivityController<T> screen = Robolectric.buildActivity(type, Shadows.shadowOf(from).getNextStartedActivity()).setup();
        opened.add(screen);
        return screen.get();
    }

    /** A finished screen goes away, and with it its event subscriptions. */
    private void close(Activity screen) {
        // Matches by identity, so only the controller that built this exact screen is driven down.
        for (ActivityController<?> controller : opened) {
            // The pause, stop, destroy order follows the activity lifecycle; the isDestroyed check
            // keeps a second close from destroying again.
            if (controller.get() == screen && !screen.isDestroyed()) controller.pause().stop().destroy();
        }
    }

    /** The screen's text fields in layout order. */
    private static List<EditText> edits(View view) {
        // Collects depth-first with a parent before its children, so the list follows the view
        // tree's order.
        List<EditText> found = new ArrayList<>();
        if (view instanceof EditText) found.add((EditText) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) found.addAll(edits(((ViewGroup) view).getChildAt(i)));
        }
        return found;
    }

    /** Whether a text on the screen holds the given text, once the bindings have drawn (next frame). */
    private static boolean shows(View view, String text) {
        // Every recursive call idles for 20 milliseconds, so a deep tree waits once per view
        // visited.
        ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.MILLISECONDS);
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /**
     * Returns the view itself if it is an ImageView, otherwise the first one found depth-first
     * below it, or null when there is none.
     */
    private static View firstImage(View view) {
        if (view instanceof ImageView) return view;
        if (!(view instanceof ViewGroup)) return null;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            View image = firstImage(((ViewGroup) view).getChildAt(i));
            if (image != null) return image;
        }
        return null;
    }

    /** A view of the popup that shows now. */
    private static View popupView(int id) {
        ShadowLooper.idleMainLooper();
        // Reads the popup window the application shadow saw last, so it finds the popup just
        // opened.
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(id);
    }

    /** Lays the list out and returns the holder of a row. */
    private static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        // A 1080 by 1920 exact measure and layout make the list bind its visible rows; a position
        // outside the laid-out rows yields no holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position);
    }
}
