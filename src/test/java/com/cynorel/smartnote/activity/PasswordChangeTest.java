/*
 * Runs three password flows against the backend that TestSupport points the app at, each starting
 * from an account TestSupport registers or signs in. Each flow types into the screen's fields,
 * taps submit and waits with TestSupport.idleUntil for the asynchronous server round trip. It then
 * checks both the SHA-1 hex stored locally under "password" and a fresh TestSupport.login with the
 * new password. The SMS flow reads its code from the latest SMSSDK log entry and the server flow
 * from BackendServer.sentCodes(). Each records that count before requesting a code and waits for
 * it to grow.
 */
package com.cynorel.smartnote.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import org.robolectric.RuntimeEnvironment;

import com.cynorel.smartnote.R;
import com.cynorel.smartnote.TestSupport;
import com.ralsato.commonlibrary.SPWrap.SharedPreferencesUtils;
import com.ralsato.commonlibrary.secure.hash.HashUtil;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.BackendServer;

/**
 * A forgotten password is reset, from the login screen, with a code the SMS service sends
 * (/user/isValidPhone, then /user/Retrieve_pwdEx) or the app server sends
 * (/user/getCodeForForgetPwdEx, /user/Retrieve_pwdEx), and a signed-in user changes the password with the old one
 * (/user/Reset_password); either way the new password is the one the server accepts at login.
 */
@RunWith(RobolectricTestRunner.class)
public class PasswordChangeTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        // Sets the base URL once for the whole class, before any activity in these tests sends a
        // request.
        TestSupport.baseUrl();
    }

    @Before
    public void allowClicks() throws Exception {
        TestSupport.allowClicks();
    }

    /**
     * Shared by all three tests; the cast fails if the id does not name an EditText in that
     * activity's layout.
     */
    private static void type(android.app.Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void forgottenPasswordIsResetWithSmsCodeFromLogin() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        TestSupport.register("13766660501", "oldpass1", "小芳");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, new Intent()).setup().get();
        login.findViewById(R.id.tv_forget_pwd).performClick();
        // The forgot-password link starts ForgetPwdMobActivity; the captured intent is used to
        // build that screen, so anything login put in it carries over.
        Intent next = shadowOf(login).getNextStartedActivity();
        final ForgetPwdMobActivity activity = Robolectric.buildActivity(ForgetPwdMobActivity.class, next).setup().get();

        type(activity, R.id.et_phone_number, "13766660501");
        // The log size is taken before the tap so the wait below ends on the entry this request
        // writes, not on an earlier one.
        final int logged = ShadowLog.getLogsForTag("SMSSDK").size();
        activity.findViewById(R.id.tv_time_button).performClick();
        TestSupport.idleUntil(() -> ShadowLog.getLogsForTag("SMSSDK").size() > logged);
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("SMSSDK");
        String msg = logs.get(logs.size() - 1).msg;
        assertTrue(msg, msg.contains("13766660501"));

        // The code is the last four characters of the logged message, e.g. a message ending in
        // 4821 yields "4821", so this relies on the message ending with the code.
        type(activity, R.id.et_sms_code, msg.substring(msg.length() - 4));
        type(activity, R.id.et_pwd, "newpass2");
        // Lets main-thread work queued by the text changes run before submit is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.btn_submit).performClick();
        TestSupport.idleUntil(activity::isFinishing);

        assertTrue(activity.isFinishing());
        assertEquals("密码重置成功", ShadowToast.getTextOfLatestToast());
        // The stored value is the SHA-1 hex of the new password rather than the plain text, so the
        // expected value is hashed the same way.
        assertEquals(HashUtil.getSha1HexString("newpass2"), SharedPreferencesUtils.getParam(context, "password", ""));
        assertEquals("200", TestSupport.login("13766660501", "newpass2").getStatus());
    }

    @Test
    public void forgottenPasswordIsResetWithServerCode() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        TestSupport.register("13800003333", "oldpass1", "小红");
        final ForgetPwdActivity activity = Robolectric.buildActivity(ForgetPwdActivity.class).setup().get();

        type(activity, R.id.et_phone_number, "13800003333");
        // Counted first so the wait ends only once this request adds a code, and the size check
        // below proves exactly one was added.
        final int sent = BackendServer.sentCodes().size();
        activity.findViewById(R.id.tv_time_button).performClick();
        TestSupport.idleUntil(() -> BackendServer.sentCodes().size() > sent);
        List<String> codes = BackendServer.sentCodes();
        assertEquals(sent + 1, codes.size());

        // The newest code is the one this request caused.
        type(activity, R.id.et_sms_code, codes.get(codes.size() - 1));
        type(activity, R.id.et_pwd, "newpass2");
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.btn_submit).performClick();
        TestSupport.idleUntil(activity::isFinishing);

        assertTrue(activity.isFinishing());
        assertEquals(HashUtil.getSha1HexString("newpass2"), SharedPreferencesUtils.getParam(context, "password", ""));
        assertEquals("200", TestSupport.login("13800003333", "newpass2").getStatus());
        // The old password now gets status "103" instead of "200", showing the server replaced the
        // password rather than accepting both.
        assertEquals("103", TestSupport.login("13800003333", "oldpass1").getStatus());
    }

    @Test
    public void signedInUserChangesPasswordOnlyWithTheRightOldOne() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        TestSupport.signIn(context, "13800004444", "oldpass1");

        final ChangePwdActivity wrongOld = Robolectric.buildActivity(ChangePwdActivity.class).setup().get();
        type(wrongOld, R.id.et_pwd, "notmine1");
        type(wrongOld, R.id.et_new_pwd, "newpass2");
        type(wrongOld, R.id.et_new_pwd_again, "newpass2");
        wrongOld.findViewById(R.id.btn_submit).performClick();
        // A wrong old password only raises a toast, so the wait is on a toast appearing rather
        // than on the screen finishing.
        TestSupport.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        // The screen stays open after the refusal; the correct attempt uses a newly built
        // ChangePwdActivity instead of this one.
        assertFalse(wrongOld.isFinishing());
        assertEquals("原密码错误,请重新输入!", ShadowToast.getTextOfLatestToast());

        final ChangePwdActivity activity = Robolectric.buildActivity(ChangePwdActivity.class).setup().get();
        type(activity, R.id.et_pwd, "oldpass1");
        type(activity, R.id.et_new_pwd, "newpass2");
        type(activity, R.id.et_new_pwd_again, "newpass2");
        activity.findViewById(R.id.btn_submit).performClick();
        TestSupport.idleUntil(activity::isFinishing);

        assertTrue(activity.isFinishing());
        // The account is the one TestSupport.signIn created, so its stored hash and its login must
        // both reflect the new password.
        assertEquals(HashUtil.getSha1HexString("newpass2"), SharedPreferencesUtils.getParam(context, "password", ""));
        assertEquals("200", TestSupport.login("13800004444", "newpass2").getStatus());
    }
}
