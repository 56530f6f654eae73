/*
 * Exercises a demand owner's screens under Robolectric. Each test logs in as the airport account
 * and seeds or changes demands by calling ApiClient's service directly, blocking on the
 * Observable. It then opens MyDemandDetailsActivity and drives its bottom button, its more-menu
 * popup, the plan list, the plan editor and the fill-in form. Payment goes through dialog
 * fragments found by tag: topay confirms the 10000.00 amount, and paypw takes the password.
 * Results are judged by toasts, the bottom button's label, the demand detail the screen loaded,
 * and the company balance read back from the server.
 */
package com.dorlador.hangyu_android_airline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.dorlador.hangyu_android_airline.api.ApiClient;
import com.dorlador.hangyu_android_airline.ui.activity.AirportListActivity;
import com.dorlador.hangyu_android_airline.ui.activity.DemandFillInformationActivity;
import com.dorlador.hangyu_android_airline.ui.activity.DemandPlanActivity;
import com.dorlador.hangyu_android_airline.ui.activity.DesignDemandPlanActivity;
import com.dorlador.hangyu_android_airline.ui.activity.MyDemandDetailsActivity;
import com.dorlador.hangyu_android_airline.util.AirportHelper;
import com.dorlador.hangyu_android_airline.util.SpUtils;
import com.google.gson.Gson;
import com.lorsalix.apollo.core.Apollo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import backend.AirlineServer;

/** A route demand's owner: pays its intention money, re-lists or re-edits it, against the server. */
@RunWith(RobolectricTestRunner.class)
public class OwnerTest {
    private AirlineServer server;

    @Before
    public void startServer() throws Exception {
        // Runs before each test, so each test uses the server AppStart.startServer returns;
        // stopServer stops it after the test.
        server = AppStart.startServer();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void ownerPaysTheIntentionMoney() {
        Flows.logIn("13800000002", "Airport123");
        MyDemandDetailsActivity details = openDemand(unpaidDemand());
        // The balance is read before paying and must drop by exactly 10000, the amount the topay
        // dialog shows as 10000.00.
        double before = balance();
        pay(details, "123456");
        waitForToast("支付成功");
        // Once paid, the bottom button changes from the payment label to the one asserted here.
        waitForButton(details, "我有运力");
        assertEquals(before - 10000, balance(), 0.001);
    }

    @Test
    public void ownerRelistsAClosedDemandThroughThePlanAndTheForm() {
        Flows.logIn("13800000002", "Airport123");
        // Demand 1 of user 3 is closed through the API first, so the details screen shows the
        // closed label and its menu offers relisting.
        call(ApiClient.getService().lowerShelfDemandForApp("3", "1", "航季调整", token()));
        MyDemandDetailsActivity details = openDemand("1");
        waitForButton(details, "需求已关闭");
        DemandPlanActivity plans = menu(details, "重新上架", DemandPlanActivity.class);
        DesignDemandPlanActivity design = editFirstPlan(plans);
        design.findViewById(R.id.iv_Fixed).performClick();
        input(design, "请输入金额").setText("8");
        design.findViewById(R.id.bt_confirm).performClick();
        // Robolectric does not hand an activity's result back to its caller by itself. The
        // editor's result code and intent are passed to the plan list by hand, with request code
        // 11111.
        Shadows.shadowOf(plans).callOnActivityResult(11111, Shadows.shadowOf(design).getResultCode(), Shadows.shadowOf(design).getResultIntent());
        plans.findViewById(R.id.bt_next).performClick();
        DemandFillInformationActivity form = Flows.next(plans, DemandFillInformationActivity.class);
        input(form, "请输入联系人").setText("周场");
        form.findViewById(R.id.ll_timeChoice).performClick();
        // option taps the matching text in the dialog shown under the given tag.
        option(form, "datachioce", "晚班");
        form.findViewById(R.id.ll_airlinetype).performClick();
        option(form, "hangsiyaoqiu", "低成本航空");
        form.findViewById(R.id.ll_aircrfttype).performClick();
        // The aircraft types sit in a popup window, so the popup's list is laid out by hand and
        // its second row is tapped.
        RecyclerView types = findAll(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), RecyclerView.class);
        layout(types);
        types.getChildAt(1).performClick();
        double before = balance();
        form.findViewById(R.id.bt_submit_plan).performClick();
        payThroughDialogs(form, "123456");
        waitForToast("发布成功");
        MyDemandDetailsActivity shown = Flows.next(form, MyDemandDetailsActivity.class);
        waitForButton(shown, "我有运力");
        assertEquals(before - 10000, balance(), 0.001);
        assertEquals("周场", shown.getDemandDetail().getObj().getContact());
        // The form stores choices as codes. The chosen time and airline type both read back as
        // "1", the second aircraft row as MA60, and the edited fixed price as "8".
        assertEquals("1", shown.getDemandDetail().getObj().getTimeRequirements());
        assertEquals("1", shown.getDemandDetail().getObj().getAirlineType());
        assertEquals("MA60", shown.getDemandDetail().getObj().getAircrfttyp());
        assertEquals("8", shown.getDemandDetail().getObj().getDemandPlans().get(0).getQuotedPrice());
    }

    @Test
    public void payingChecksTheBalanceThePasswordAndTheLock() {
        Flows.logIn("13800000002", "Airport123");
        // Eight frozen-amount calls, each on a fresh unpaid demand, drain the balance to the 0
        // asserted below.
        for (int i = 0; i < 8; i++) call(ApiClient.getService().frozenAmountForApp(unpaidDemand(), "3", token()));
        MyDemandDetailsActivity details = openDemand(unpaidDemand());
        pay(details, "123456");
        waitForToast("余额不足");
        assertEquals(0, balance(), 0.001);
        // After the balance refusal the password dialog is found again and reused for the
        // wrong-password tries.
        View pay = dialog(details, "paypw");
        EditText password = pay.findViewById(R.id.et_dialog_input);
        // Each wrong password counts the remaining tries down in the toast, from 4 to 1. The fifth
        // wrong one locks payment.
        for (int tries = 4; tries > 0; tries--) {
            password.setText("654321");
            pay.findViewById(R.id.tv_dialog_sure).performClick();
            waitForToast("支付密码错误，还可输入" + tries + "次");
        }
        password.setText("654321");
        pay.findViewById(R.id.tv_dialog_sure).performClick();
        waitForToast("支付密码已锁定");
        pay.findViewById(R.id.tv_dialog_cancel).performClick();
        // waitForToast compares only the latest toast text. Clearing it first keeps the lock toast
        // left from the previous attempt from satisfying the next wait at once.
        ShadowToast.reset();
        details.findViewById(R.id.bt_bottom_button).performClick();
        dialog(details, "topay").findViewById(R.id.tv_dialog_sure).performClick();
        waitForToast("支付密码已锁定");
        // With the password locked, confirming the amount shows the lock toast and opens no paypw
        // dialog.
        assertNull(details.getSupportFragmentManager().findFragmentByTag("paypw"));
        waitForButton(details, "支付意向金");
    }

    @Test
    public void reEditingChecksThePlanSavesADraftAndSubmitsByPaying() {
        Flows.logIn("13800000002", "Airport123");
        MyDemandDetailsActivity details = openDemand(unpaidDemand());
        waitForButton(details, "支付意向金");
        DemandPlanActivity plans = menu(details, "重新编辑", DemandPlanActivity.class);
        DesignDemandPlanActivity design = editFirstPlan(plans);
        design.findViewById(R.id.iv_Guarantee).performClick();
        input(design, "请输入金额").setText("");
        design.findViewById(R.id.bt_confirm).performClick();
        // An empty amount under the guarantee quote is refused first. After tv_Stop is tapped, the
        // route-point check refuses the plan next.
        assertEquals("请填写报价方式及金额！", ShadowToast.getTextOfLatestToast());
        design.findViewById(R.id.tv_Stop).performClick();
        design.findViewById(R.id.bt_confirm).performClick();
        assertEquals("必须同时含有本机场和目标航点！", ShadowToast.getTextOfLatestToast());
        design.findViewById(R.id.btnCancel).performClick();
        // A plan added to the demand holds the owner's airport and the demand's target point (SHA); two new plans stay two.
        for (int i = 0; i < 2; i++) {
            plans.findViewById(R.id.ll_add).performClick();
            DesignDemandPlanActivity added = Flows.next(plans, DesignDemandPlanActivity.class);
            added.findViewById(R.id.tv_flight).performClick();
            added.findViewById(R.id.tv_arrv).performClick();
            assertEquals(AirportListActivity.class.getName(), Shadows.shadowOf(added).getNextStartedActivity().getComponent().getClassName());
            Apollo.emit("DESIGNARRV1", AirportHelper.INSTANCE.findAirport("SHA"), true); // as the airport list hands it back
            Flows.waitUntil("the arrival", () -> ((TextView) added.findViewById(R.id.tv_arrv)).length() > 0);
            // The two added plans are priced 3 and 4. With the original plan first, index 1 is the
            // first added plan, arriving at SHA, and index 2 is the second, priced 4.
            input(added, "请输入金额").setText(String.valueOf(3 + i));
            added.findViewById(R.id.bt_confirm).performClick();
            // As above, the editor's result is handed back by hand under request code 11111.
            Shadows.shadowOf(plans).callOnActivityResult(11111, Shadows.shadowOf(added).getResultCode(), Shadows.shadowOf(added).getResultIntent());
        }
        plans.findViewById(R.id.bt_next).performClick();
        DemandFillInformationActivity form = Flows.next(plans, DemandFillInformationActivity.class);
        input(form, "请输入联系人").setText("周场");
        form.findViewById(R.id.bt_save_draft).performClick();
        dialog(form, "caogao").findViewById(R.id.tv_dialog_sure).performClick();
        // The draft counts as saved once the caogao dialog is gone.
        Flows.waitUntil("the draft saved", () -> form.getSupportFragmentManager().findFragmentByTag("caogao") == null);
        form.findViewById(R.id.bt_submit_plan).performClick();
        payThroughDialogs(form, "000000");
        waitForToast("支付密码错误，还可输入4次");
        long settled = System.currentTimeMillis() + 1000;
        // A fixed second lets any submission caused by the wrong password show up as a started
        // activity before asserting that none did.
        Flows.waitUntil("a second", () -> System.currentTimeMillis() > settled);
        assertNull("a wrong password submits nothing", Shadows.shadowOf(form).getNextStartedActivity());
        // The same paypw dialog stays open after the wrong password, so the right one is typed
        // into it.
        View pay = dialog(form, "paypw");
        ((EditText) pay.findViewById(R.id.et_dialog_input)).setText("123456");
        pay.findViewById(R.id.tv_dialog_sure).performClick();
        waitForToast("支付成功");
        MyDemandDetailsActivity shown = Flows.next(form, MyDemandDetailsActivity.class);
        waitForButton(shown, "我有运力");
        assertEquals("周场", shown.getDemandDetail().getObj().getContact());
        assertEquals("SHA", shown.getDemandDetail().getObj().getDemandPlans().get(1).getArrv());
        assertEquals("4", shown.getDemandDetail().getObj().getDemandPlans().get(2).getQuotedPrice());
    }

    // ------------------------------------------------------------------ steps

    private String token() {
        // The userToken value stored in SpUtils, read fresh on each call.
        return SpUtils.getInstance().getString("userToken");
    }

    private static <T> T call(io.reactivex.Observable<com.dorlador.hangyu_android_airline.api.BaseResponse<T>> call) {
        // blockingFirst waits for the first emission. Any result code other than 0 fails the test
        // with the server's message.
        com.dorlador.hangyu_android_airline.api.BaseResponse<T> response = call.blockingFirst();
        assertEquals(response.getResultMsg(), 0, response.getResultCode());
        return response.getData();
    }

    /** Publishes a route demand of the logged-in owner (user 3) that waits for its intention money. */
    private String unpaidDemand() {
        // Arguments follow the API's positional order. The plans JSON holds one plan from KMG to
        // SHA, quote type 1, priced 4.
        Object release = call(ApiClient.getService().releaseRoutesAndCommissionDemand("3", "SHA", "李场", "13800000002",
                "0", "每周7班", "2", "A320", "整年", "2030-12-31", "", "0",
                "[{\"dpt\":\"KMG\",\"arrv\":\"SHA\",\"quoteType\":\"1\",\"quotedPrice\":\"4\",\"routeType\":\"0\"}]", token()));
        // The data is serialized back through Gson to read demandId as a string, whatever concrete
        // type the response holds.
        return new Gson().toJsonTree(release).getAsJsonObject().get("demandId").getAsString();
    }

    private MyDemandDetailsActivity openDemand(String id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyDemandDetailsActivity.class).putExtra("demandid", id);
        // setup takes the activity through create, start and resume. The wait then polls until its
        // demand detail has loaded.
        MyDemandDetailsActivity details = Robolectric.buildActivity(MyDemandDetailsActivity.class, intent).setup().get();
        Flows.waitUntil("the demand", () -> details.getDemandDetail() != null);
        return details;
    }

    private static void waitForButton(Activity details, String label) {
        TextView button = details.findViewById(R.id.bt_bottom_button);
        // contentEquals compares against the CharSequence getText returns, which need not be a
        // String.
        Flows.waitUntil("the button " + label, () -> label.contentEquals(button.getText()));
    }

    private static void waitForToast(String text) {
        // Only the latest toast is compared, so an earlier toast with the same text would satisfy
        // the wait at once.
        Flows.waitUntil("the toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    private double balance() {
        Object info = call(ApiClient.getService().loadCompanyAccountInfomation("3", token(), 1));
        // The balance is the number under account in the company info.
        return new Gson().toJsonTree(info).getAsJsonObject().getAsJsonObject("account").get("number").getAsDouble();
    }

    /** The shown dialog fragment with the tag, once its view exists. */
    private static View dialog(FragmentActivity activity, String tag) {
        DialogFragment[] found = new DialogFragment[1];
        Flows.waitUntil("the dialog " + tag, () -> {
            found[0] = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
            // A dialog counts as shown only once it is added and its view exists, so its buttons
            // can be found and tapped.
            return found[0] != null && found[0].getView() != null && found[0].isAdded();
        });
        return found[0].getView();
    }

    /** The bottom button (支付意向金), then the two payment dialogs. */
    private static void pay(MyDemandDetailsActivity details, String password) {
        waitForButton(details, "支付意向金");
        details.findViewById(R.id.bt_bottom_button).performClick();
        payThroughDialogs(details, password);
    }

    private static void payThroughDialogs(FragmentActivity activity, String password) {
        View sure = dialog(activity, "topay");
        TextView amount = sure.findViewById(R.id.tv_dialog_message);
        // The confirm button is tapped only after the message shows the 10000.00 amount.
        Flows.waitUntil("the amount", () -> amount.getText().toString().contains("10000.00元"));
        sure.findViewById(R.id.tv_dialog_sure).performClick();
        View pay = dialog(activity, "paypw");
        ((EditText) pay.findViewById(R.id.et_dialog_input)).setText(password);
        pay.findViewById(R.id.tv_dialog_sure).performClick();
    }

    /** Opens the details menu and taps an item; returns the screen it starts. */
    private static <T extends Activity> T menu(MyDemandDetailsActivity details, String item, Class<T> next) {
        details.findViewById(R.id.iv_more).performClick();
        // The more-menu is the latest popup window Robolectric recorded.
        View content = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        RecyclerView list = findAll(content, RecyclerView.class);
        layout(list);
        // Rows are matched by index against getFilterItems, so row i must show filter item i, and
        // only laid-out children can be tapped.
        for (int i = 0; i < details.getFilterItems().size(); i++) {
            if (item.equals(details.getFilterItems().get(i).getName())) list.getChildAt(i).performClick();
        }
        return Flows.next(details, next);
    }

    private static DesignDemandPlanActivity editFirstPlan(DemandPlanActivity plans) {
        RecyclerView list = plans.findViewById(R.id.rv_planlist);
        Flows.waitUntil("the plans", () -> list.getAdapter().getItemCount() > 0);
        layout(list);
        View item = list.getChildAt(0);
        // The first row is laid out first so it exists. Its first descendant with a click listener
        // opens the editor.
        clickable(item).performClick();
        return Flows.next(plans, DesignDemandPlanActivity.class);
    }

    private static void option(FragmentActivity activity, String tag, String text) {
        View root = dialog(activity, tag);
        for (TextView view : texts(root, new java.util.ArrayList<>())) {
            // Every text view with matching text is tapped, not only the first one.
            if (text.contentEquals(view.getText())) view.performClick();
        }
    }

    private static EditText input(Activity activity, String hint) {
        for (TextView view : texts(activity.getWindow().getDecorView(), new java.util.ArrayList<>())) {
            // Fields are found by hint among all text views under the decor view; the first
            // EditText with that hint wins.
            if (view instanceof EditText && hint.contentEquals(view.getHint())) return (EditText) view;
        }
        throw new AssertionError("no field " + hint);
    }

    private static java.util.List<TextView> texts(View view, java.util.List<TextView> into) {
        // Depth-first: a view is added before its children, so the list keeps layout order.
        if (view instanceof TextView) into.add((TextView) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), into);
        }
        return into;
    }

    @SuppressWarnings("unchecked")
    private static <V extends View> V findAll(View view, Class<V> type) {
        // Returns the first view of the type found depth-first, or null if none matches.
        if (type.isInstance(view)) return (V) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                V found = findAll(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The first view in the item that reacts to a click. */
    private static View clickable(View view) {
        // A view with its own click listener is returned before its children are searched.
        if (view.hasOnClickListeners()) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = clickable(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void layout(View view) {
        // Uses the same fixed 1080x1920 size as row in MessageTest, so RecyclerView children exist
        // before getChildAt is used.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }
}
