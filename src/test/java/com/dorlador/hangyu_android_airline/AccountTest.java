/*
 * Robolectric tests that drive the account screens (password and SMS login, auto-login from the
 * splash, registration, password retrieval and each screen's input checks) by typing into their
 * bindings and tapping, against an AirlineServer started before each test and stopped after it.
 * Outcomes are read from SpUtils, toasts, the next started activity and the server's own records,
 * such as the SMS codes it issued. In the assertions the seeded phones 13800000001 to 13800000004
 * log in as user ids 2 to 5. frame() has to run after a tap that changes a view model and before
 * the bound text is read.
 */
package com.dorlador.hangyu_android_airline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dorlador.hangyu_android_airline.databinding.LoginBindingBase;
import com.dorlador.hangyu_android_airline.databinding.RetrievePasswordBaseBinding;
import com.dorlador.hangyu_android_airline.databinding.SignUpBinding;
import com.dorlador.hangyu_android_airline.databinding.WelcomeSignUpBaseBinding;
import com.dorlador.hangyu_android_airline.ui.activity.LoginActivity;
import com.dorlador.hangyu_android_airline.ui.activity.MainActivity;
import com.dorlador.hangyu_android_airline.ui.activity.RetrievePasswordActivity;
import com.dorlador.hangyu_android_airline.ui.activity.SingUpActivity;
import com.dorlador.hangyu_android_airline.ui.activity.SplashActivity;
import com.dorlador.hangyu_android_airline.ui.activity.WelcomeToSingUpActivity;
import com.dorlador.hangyu_android_airline.ui.widget.IosAgreementDialog;
import com.dorlador.hangyu_android_airline.util.SpUtils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.AirlineServer;

/** The account jobs, through the app's screens against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    private AirlineServer server;

    @Before
    public void startServer() throws Exception {
        server = AppStart.startServer();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Lets the data bindings show what the screen's VM now holds (they rebind on the next frame). */
    private static void frame() {
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
    }

    @Test
    public void logInWithPasswordStoresTheSessionAndOpensMain() {
        MainActivity main = Flows.logIn("13800000001", "Airline123");
        // The token is only checked for being non-empty because the server issues it; the id and
        // the phone are fixed by the seed.
        assertFalse(SpUtils.getInstance().getString("userToken").isEmpty());
        assertEquals("2", SpUtils.getInstance().getString("userid"));
        assertEquals("13800000001", SpUtils.getInstance().getString("NAME"));
    }

    @Test
    public void autoLoginAtStartRefreshesTheSessionAndOpensMain() {
        // Stored credentials plus a stale token make the splash log in by itself; the test waits
        // for the token to differ from "old" rather than for a fixed time.
        SpUtils.getInstance().put("NAME", "13800000002");
        SpUtils.getInstance().put("PASSWORD", "Airport123");
        SpUtils.getInstance().put("userToken", "old");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Flows.waitUntil("the new token", () -> !"old".equals(SpUtils.getInstance().getString("userToken")));
        assertEquals("3", SpUtils.getInstance().getString("userid"));
        // User_airport is filled from the account, KMG for this airport user.
        assertEquals("KMG", SpUtils.getInstance().getString("User_airport"));
        // Lets main-thread work posted with up to a second's delay run before Flows.next looks for
        // the started activity.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Flows.next(splash, MainActivity.class);
    }

    @Test
    public void aFailedAutoLoginAtStartOpensTheLoginScreenOnce() {
        SpUtils.getInstance().put("NAME", "13800000002");
        SpUtils.getInstance().put("PASSWORD", "Wrong123");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Flows.waitUntil("the refusal", () -> splash.getIntent().getComponent() != null
                && LoginActivity.class.getName().equals(splash.getIntent().getComponent().getClassName()));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(LoginActivity.class.getName(), Shadows.shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // getNextStartedActivity removes what it returns, so a null second call proves the login
        // screen was started exactly once.
        assertNull(Shadows.shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void logInWithSmsCodeOpensMainWithoutSavingThePassword() {
        LoginActivity login = (LoginActivity) AppStart.launch();
        smsLogIn(login, "13800000003");
        assertEquals("4", SpUtils.getInstance().getString("userid"));
        // An empty PASSWORD shows that the SMS code was not stored as a password.
        assertEquals("", SpUtils.getInstance().getString("PASSWORD"));
    }

    /** Switches the login screen to SMS login, gets the code for the phone and logs in with it. */
    private void smsLogIn(LoginActivity login, String phone) {
        // In both modes etPassword takes the phone and etUsername the password or code, ivClear
        // submits, and tvRight switches the mode.
        LoginBindingBase b = Flows.binding(login);
        b.tvRight.performClick();
        frame();
        // After the switch tvRight offers the way back to account login, which proves that SMS
        // mode is on.
        assertEquals(login.getString(R.string.Account_login), b.tvRight.getText().toString());
        b.etPassword.setText(phone);
        b.tvLeft.performClick();
        Flows.waitUntil("the countdown", () -> {
            frame();
            // Each poll runs a frame first, since the countdown text reaches tvLeft through the
            // binding; any label ending in s后重新获取 ends the wait.
            return b.tvLeft.getText().toString().endsWith("s后重新获取");
        });
        assertFalse(b.tvLeft.isEnabled());
        // The code is taken from the server, as a phone would receive it, once the send request
        // has reached it.
        Flows.waitUntil("the SMS code", () -> server.smsCode(phone) != null);
        b.etUsername.setText(server.smsCode(phone));
        b.ivClear.performClick();
        Flows.next(login, MainActivity.class);
    }

    @Test
    public void theAgreementIsShownAgainWhenTheDeviceTurns() {
        WelcomeToSingUpActivity welcome = Robolectric.buildActivity(WelcomeToSingUpActivity.class).setup().get();
        ((WelcomeSignUpBaseBinding) Flows.binding(welcome)).mPactText.performClick();
        // Runs the pending show so the agreement fragment exists before the rotation.
        ShadowLooper.idleMainLooper();
        WelcomeToSingUpActivity turned = Flows.rotate(welcome);
        IosAgreementDialog agreement = (IosAgreementDialog) turned.getSupportFragmentManager().findFragmentByTag("agreement");
        // The sure text 同意 proves the rebuilt dialog read agreeText from the saved arguments and
        // not the empty text of its no-arg constructor.
        assertEquals("同意", ((TextView) agreement.getView().findViewById(R.id.tv_dialog_sure)).getText().toString());
    }

    @Test
    public void registerThenLogInWithTheNewPhone() {
        LoginActivity login = (LoginActivity) AppStart.launch();
        ((LoginBindingBase) Flows.binding(login)).tvAction.performClick();
        WelcomeToSingUpActivity welcome = Flows.next(login, WelcomeToSingUpActivity.class);
        WelcomeSignUpBaseBinding w = Flows.binding(welcome);
        w.mUserNameEdit.setText("13900000009");
        // mPhoneText sends the code for the phone typed into mUserNameEdit; the code then goes
        // into mPasswordEdit.
        w.mPhoneText.performClick();
        Flows.waitUntil("the SMS code", () -> server.smsCode("13900000009") != null);
        w.mPasswordEdit.setText(server.smsCode("13900000009"));
        w.mPactText.performClick();
        ShadowLooper.idleMainLooper();
        IosAgreementDialog agreement = (IosAgreementDialog) welcome.getSupportFragmentManager().findFragmentByTag("agreement");
        // The agreement's sure button is tapped before going on; without agreement,
        // registerScreenChecks sees the 请同意协议后注册 refusal.
        agreement.getView().findViewById(R.id.tv_dialog_sure).performClick();
        w.mPasswordIcon.performClick();
        SingUpActivity signUp = Flows.next(welcome, SingUpActivity.class);
        SignUpBinding s = Flows.binding(signUp);
        // The codeLayout tap and a frame come before the form is filled, so the fields looked up
        // by hint below are shown when shownUnder, which skips hidden inputs, searches.
        s.codeLayout.performClick();
        frame();
        // each value typed into the box under its label, and the server field it should land in
        String[] form = {"联系人（必填）", "周明远", "concat", "单位全称（必填）", "蓝天货运航空有限公司", "companyName",
                "部门", "运力部", "department", "职位", "航线经理", "position", "邮箱", "zhou@lantian.cn", "email",
                "地址", "昆明市官渡区", "companyAddr", "备注", "月结", "comment"};
        // Steps through the triples: i=0 types 周明远 under 联系人（必填）, i=3 types the company under
        // 单位全称（必填）, and so on up to i=18 for 备注; the later check uses the same stride.
        for (int i = 0; i < form.length; i += 3) shownUnder(s.getRoot(), form[i]).setText(form[i + 1]);
        frame();
        // The submit icon must be enabled before the tap, so a form the screen still treats as
        // incomplete fails here instead of at the later toast.
        assertTrue(s.clearIcon.isEnabled());
        s.clearIcon.performClick();
        LoginActivity again = Flows.next(signUp, LoginActivity.class);
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        // Every value must reach the server under the field name in its triple's third slot, for
        // example 周明远 under concat.
        for (int i = 0; i < form.length; i += 3) assertEquals(form[i + 1], server.user("13900000009").get(form[i + 2]));
        smsLogIn(again, "13900000009");
        assertEquals("周明远", SpUtils.getInstance().getString("User_contat"));
    }

    /** The shown input whose label (hint) is this one. */
    private static EditText shownUnder(View view, String label) {
        // Depth-first: the view matches only if it is a shown EditText whose hint equals the
        // label; otherwise its children are searched in order, the first match wins, and null
        // means none. Hidden inputs are skipped so a same-hinted field on an invisible layout is
        // not chosen.
        if (view instanceof EditText && view.isShown() && label.contentEquals(((EditText) view).getHint())) return (EditText) view;
        // The instanceof test in the loop condition ends the loop at once for leaf views, so only
        // ViewGroups are cast.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = shownUnder(((ViewGroup) view).getChildAt(i), label);
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void retrievePasswordThenLogInWithTheNewOne() {
        LoginActivity login = (LoginActivity) AppStart.launch();
        ((LoginBindingBase) Flows.binding(login)).tvTitle.performClick();
        RetrievePasswordActivity retrieve = Flows.next(login, RetrievePasswordActivity.class);
        RetrievePasswordBaseBinding r = Flows.binding(retrieve);
        r.etPhone.setText("13800000004");
        r.tvGetCode.performClick();
        Flows.waitUntil("the SMS code", () -> server.smsCode("13800000004") != null);
        r.etCode.setText(server.smsCode("13800000004"));
        r.ivVerify.performClick();
        // Verification counts as done once the view model's iscode flag turns false, when the
        // screen has moved to the new-password step.
        Flows.waitUntil("the new-password step", () -> !retrieve.getViewModel().isIscode());
        r.etPassword.setText("Changed456");
        r.etRePassword.setText("Changed456");
        r.ivSubmit.performClick();
        Flows.next(retrieve, LoginActivity.class);
        Flows.logIn("13800000004", "Changed456");
        assertEquals("5", SpUtils.getInstance().getString("userid"));
    }

    @Test
    public void loginScreenChecks() {
        LoginActivity login = (LoginActivity) AppStart.launch();
        LoginBindingBase b = Flows.binding(login);
        // a wrong password: the server's message, and no main screen
        b.etPassword.setText("13800000001");
        b.etUsername.setText("Wrong123");
        b.ivClear.performClick();
        Flows.waitUntil("the error toast", () -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // Nothing may be started after the refusal; the toast text comes from the server.
        assertNull(Shadows.shadowOf(login).getNextStartedActivity());
        // SMS login: empty phone, unregistered phone, wrong phone and wrong code length
        b.tvRight.performClick();
        frame();
        b.tvLeft.performClick();
        // An empty phone is refused locally, so the toast is checked at once without waiting.
        assertEquals("手机号码不能为空", ShadowToast.getTextOfLatestToast());
        b.etPassword.setText("13900000001");
        b.tvLeft.performClick();
        Flows.waitUntil("the unregistered toast", () -> "该手机号未注册，请注册后登录".equals(ShadowToast.getTextOfLatestToast()));
        // An unregistered phone starts no countdown, and the server issues no code for it.
        assertTrue(b.tvLeft.isEnabled());
        assertNull(server.smsCode("13900000001"));
        b.etPassword.setText("1380000000");
        b.etUsername.setText("123456");
        b.ivClear.performClick();
        // Ten digits fail the phone check; the error lands in the view model's hint for the phone
        // field, not in a toast.
        assertEquals("手机号码错误", login.getMVm().getHintUN().toString());
        b.etPassword.setText("13800000001");
        b.etUsername.setText("12345");
        b.ivClear.performClick();
        // With a valid phone, a five-digit code fails the length check, again as a hint.
        assertEquals("验证码长度错误", login.getMVm().getHintPW().toString());
        assertNull(Shadows.shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void registerScreenChecks() {
        WelcomeToSingUpActivity welcome = Robolectric.buildActivity(WelcomeToSingUpActivity.class).setup().get();
        WelcomeSignUpBaseBinding w = Flows.binding(welcome);
        w.mPhoneText.performClick();
        // The checks run in this order, each toast replacing the last: empty phone, a number
        // starting with 2, then a phone the server already has.
        assertEquals("手机号不能为空", ShadowToast.getTextOfLatestToast());
        w.mUserNameEdit.setText("23800000001");
        w.mPhoneText.performClick();
        assertEquals("手机号码格式不正确", ShadowToast.getTextOfLatestToast());
        w.mUserNameEdit.setText("13800000001");
        w.mPhoneText.performClick();
        Flows.waitUntil("the registered toast", () -> "该手机号已被注册，请更换手机号注册".equals(ShadowToast.getTextOfLatestToast()));
        w.mPasswordEdit.setText("123456");
        w.mPasswordIcon.performClick();
        // The agreement is checked before the code: with a code typed but no agreement, the
        // refusal is about the agreement.
        assertEquals("请同意协议后注册", ShadowToast.getTextOfLatestToast());
        w.mAgreeCheck.performClick();
        w.mPasswordEdit.setText("");
        // After ticking the agreement, clearing the code brings up the empty-code message.
        w.mPasswordIcon.performClick();
        assertEquals("验证码不能为空", ShadowToast.getTextOfLatestToast());
        // a wrong code: the server's message, and no sign-up screen
        w.mUserNameEdit.setText("13900000002");
        w.mPasswordEdit.setText("000000");
        w.mPasswordIcon.performClick();
        Flows.waitUntil("the wrong-code toast", () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(Shadows.shadowOf(welcome).getNextStartedActivity());
        // the sign-up screen: no verified phone, then empty contact and company
        SingUpActivity unverified = Robolectric.buildActivity(SingUpActivity.class).setup().get();
        // Without a phone extra the sign-up screen finishes as it is created.
        assertTrue(unverified.isFinishing());
        SingUpActivity signUp = Robolectric.buildActivity(SingUpActivity.class,
                new android.content.Intent().putExtra("phone", "13900000002")).setup().get();
        SignUpBinding s = Flows.binding(signUp);
        // codeEdit takes the contact and passwordEdit the company name; each tap below adds one
        // field and checks the next refusal.
        s.clearIcon.performClick();
        assertEquals("联系人不能为空", ShadowToast.getTextOfLatestToast());
        s.codeEdit.setText("孙新");
        s.clearIcon.performClick();
        assertEquals("单位全称不能为空", ShadowToast.getTextOfLatestToast());
        s.passwordEdit.setText("新航空有限公司");
        s.clearIcon.performClick();
        // Both required fields are filled, but 13900000002 was never verified with a code, so the
        // server refuses.
        Flows.waitUntil("the server's refusal", () -> "请验证手机后注册".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void retrievePasswordScreenChecks() {
        RetrievePasswordActivity retrieve = Robolectric.buildActivity(RetrievePasswordActivity.class).setup().get();
        RetrievePasswordBaseBinding r = Flows.binding(retrieve);
        r.etPhone.setText("1380000");
        r.tvGetCode.performClick();
        // Seven digits are refused locally before any request.
        assertEquals("请填写正确的手机号码后发送验证码", ShadowToast.getTextOfLatestToast());
        r.etPhone.setText("13900000003");
        r.tvGetCode.performClick();
        // the server's message, then the screen's own
        Flows.waitUntil("the unregistered phone's refusal", () -> ShadowToast.shownToastCount() == 3);
        assertEquals("请填写正确的手机号码后发送验证码", ShadowToast.getTextOfLatestToast());
        assertNull(server.smsCode("13900000003"));
        r.ivSubmit.performClick();
        // Password checks in order: empty, empty repeat, weak, then mismatch; weakpass fails for
        // lacking capitals and digits, and Strong123 against weakpass fails as a mismatch.
        assertEquals("密码不能为空", ShadowToast.getTextOfLatestToast());
        r.etPassword.setText("weakpass");
        r.ivSubmit.performClick();
        assertEquals("再次输入的密码不能为空", ShadowToast.getTextOfLatestToast());
        r.etRePassword.setText("weakpass");
        r.ivSubmit.performClick();
        assertEquals("新密码应包含大小写字母和数字，长度在8-16位之间", ShadowToast.getTextOfLatestToast());
        r.etPassword.setText("Strong123");
        r.ivSubmit.performClick();
        assertEquals("两次输入的密码不一致，请修改一致后提交", ShadowToast.getTextOfLatestToast());
        // matching passwords without a verified code: the server refuses
        r.etPhone.setText("13800000004");
        r.etRePassword.setText("Strong123");
        r.ivSubmit.performClick();
        // 13800000004 is registered and the passwords match, but no code was verified on this
        // screen.
        Flows.waitUntil("the server's refusal", () -> "请先验证手机号".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(Shadows.shadowOf(retrieve).getNextStartedActivity());
    }
}
