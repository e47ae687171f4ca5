/*
 * Registers new phone accounts through both registration screens against the test backend. The
 * SMS-service path reads the code from the last SMSSDK log entry; the server path takes the newest
 * entry in BackendServer's list of sent codes. Both paths then call fillAndRegister, which types
 * the code, password and name, ticks the protocol box and presses register. Success is judged by
 * the screen finishing, MainHomeActivity starting and the stored registration type, and on the SMS
 * path also by a later login. The wrong-code test instead waits for the error toast and expects
 * login status 203.
 */
package com.cynorel.smartnote.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;

import com.cynorel.smartnote.MainHomeActivity;
import com.cynorel.smartnote.R;
import com.cynorel.smartnote.TestSupport;
import com.ralsato.smartbook.bean.UserInfo;
import com.ralsato.smartbook.util.UserInfoUtil;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.BackendServer;

/**
 * Registration by phone: with a code from the SMS service (RegisterMobActivity, /user/isValidPhone
 * then /user/PhRegisterEx) or from the app server (RegisterActivity, /user/getcodeEx, reached from
 * the launcher through the login screen's link); both sign the new user in and open the main
 * screen. A wrong SMS code registers nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        // The returned address is unused. The call is made once before any test in the class.
        TestSupport.baseUrl();
    }

    @Before
    public void allowClicks() throws Exception {
        TestSupport.allowClicks();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** The SMS stand-in logs the code it "sends". */
    private static String lastSmsCode() {
        // Returns the last four characters of the newest SMSSDK log message, so a message ending
        // in 4821 yields "4821". Callers wait for at least one entry first, because get(-1) on an
        // empty list would throw.
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("SMSSDK");
        String msg = logs.get(logs.size() - 1).msg;
        return msg.substring(msg.length() - 4);
    }

    private static void fillAndRegister(Activity activity, String code) throws InterruptedException {
        type(activity, R.id.et_sms_code, code);
        type(activity, R.id.et_pwd, "secret12");
        type(activity, R.id.et_user_name, "小刚");
        ((CheckBox) activity.findViewById(R.id.cb_protocol)).setChecked(true);
        // Idling after the typing and the checkbox tick lets those changes be processed before
        // register is pressed.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.btn_register).performClick();
    }

    @Test
    public void mobSmsRegistrationSignsInAndOpensMainHome() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        final RegisterMobActivity activity = Robolectric.buildActivity(RegisterMobActivity.class).setup().get();

        type(activity, R.id.et_phone_number, "13911110001");
        activity.findViewById(R.id.tv_time_button).performClick();
        // Waits until the SMS service has logged a code, which lastSmsCode then reads.
        TestSupport.idleUntil(() -> !ShadowLog.getLogsForTag("SMSSDK").isEmpty());
        fillAndRegister(activity, lastSmsCode());
        TestSupport.idleUntil(activity::isFinishing);

        assertTrue(activity.isFinishing());
        assertEquals(MainHomeActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        UserInfo user = UserInfoUtil.getUserInfo(context);
        assertNotNull(user);
        // Type "1" marks a phone registration, unlike the "2" given to the third-party account in
        // the profile tests.
        assertEquals("1", user.getRegistertype());
        // A later login with the new number and password returns status 200, which shows the
        // server kept the account.
        assertEquals("200", TestSupport.login("13911110001", "secret12").getStatus());
    }

    @Test
    public void wrongSmsCodeRegistersNothing() throws Exception {
        final RegisterMobActivity activity = Robolectric.buildActivity(RegisterMobActivity.class).setup().get();

        type(activity, R.id.et_phone_number, "13911110002");
        activity.findViewById(R.id.tv_time_button).performClick();
        TestSupport.idleUntil(() -> !ShadowLog.getLogsForTag("SMSSDK").isEmpty());
        // Picks a four-digit code that always differs from the one sent: 0000, or 1111 if 0000 was
        // the code sent.
        String wrong = lastSmsCode().equals("0000") ? "1111" : "0000";
        fillAndRegister(activity, wrong);
        // Neither a missing toast nor any other toast ends the wait; only the wrong-code message
        // does.
        TestSupport.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null
                && ShadowToast.getTextOfLatestToast().contains("短信验证码错误"));

        assertFalse(activity.isFinishing());
        // Login for this number returns 203, so no account was created.
        assertEquals("203", TestSupport.login("13911110002", "secret12").getStatus());
    }

    @Test
    public void serverCodeRegistrationFromLoginLinkOpensMainHome() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Starting from the launcher intent covers the route a user takes: start screen, then
        // login, then the register link.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        StartActivity start = Robolectric.buildActivity(StartActivity.class, launch).setup().get();
        start.findViewById(R.id.tv_login).performClick();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class,
                shadowOf(start).getNextStartedActivity()).setup().get();
        login.findViewById(R.id.tv_register_server).performClick();
        Intent toRegister = shadowOf(login).getNextStartedActivity();
        assertEquals(RegisterActivity.class.getName(), toRegister.getComponent().getClassName());
        final RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class, toRegister).setup().get();

        type(activity, R.id.et_phone_number, "13911110003");
        // The count taken before the click lets the wait notice the new code even when earlier
        // tests have already added codes. The newest entry is used afterwards.
        final int sent = BackendServer.sentCodes().size();
        activity.findViewById(R.id.tv_time_button).performClick();
        TestSupport.idleUntil(() -> BackendServer.sentCodes().size() > sent);
        List<String> codes = BackendServer.sentCodes();
        fillAndRegister(activity, codes.get(codes.size() - 1));
        TestSupport.idleUntil(activity::isFinishing);

        assertTrue(activity.isFinishing());
        assertEquals(MainHomeActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Server-code registration must also store the user as a phone registration, type "1".
        assertEquals("1", UserInfoUtil.getUserInfo(RuntimeEnvironment.getApplication()).getRegistertype());
    }
}
