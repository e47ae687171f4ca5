/*
 * Tests LoginActivity against the backend with one account registered once for the class. The
 * login helper fills in phone and password, clicks login, and waits until the activity finishes or
 * a new toast appears. The success test checks the stored user and the saved phone, the SHA-1 hex
 * of the password and the login type. The failure test checks the server's reason toast and that
 * no user is stored. The last test checks the register and forgotten-password links and the hidden
 * back button.
 */
package com.cynorel.smartnote.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import org.robolectric.RuntimeEnvironment;

import com.cynorel.smartnote.MainHomeActivity;
import com.cynorel.smartnote.R;
import com.cynorel.smartnote.TestSupport;
import com.ralsato.commonlibrary.SPWrap.SharedPreferencesUtils;
import com.ralsato.commonlibrary.secure.hash.HashUtil;
import com.ralsato.smartbook.bean.UserInfo;
import com.ralsato.smartbook.util.UserInfoUtil;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Password login posts phone and password hash to /user/Login on the backend (the replacement
 * server on this machine), stores the user and opens the main screen; a wrong password or an
 * unknown phone keeps the user on the screen with the server's reason.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private static final String PHONE = "13800001111";
    private static final String PASSWORD = "secret123";

    @BeforeClass
    public static void registerAccount() throws Exception {
        // Runs once before all tests, so every test logs in against the same account.
        TestSupport.register(PHONE, PASSWORD, "小明");
    }

    @Before
    public void allowClicks() throws Exception {
        TestSupport.allowClicks();
    }

    private LoginActivity login(String phone, String password) throws InterruptedException {
        final LoginActivity activity = Robolectric.buildActivity(LoginActivity.class, new Intent()).setup().get();
        ((EditText) activity.findViewById(R.id.et_phone_number)).setText(phone);
        ((EditText) activity.findViewById(R.id.et_pwd)).setText(password);
        activity.findViewById(R.id.btn_login).performClick();
        // The reply arrives on an OkHttp thread and is delivered through the main looper.
        final String toastBefore = ShadowToast.getTextOfLatestToast();
        // Success shows as the activity finishing; failure shows as a changed toast.
        TestSupport.idleUntil(() -> activity.isFinishing()
                || (ShadowToast.getTextOfLatestToast() != null && !ShadowToast.getTextOfLatestToast().equals(toastBefore)));
        return activity;
    }

    @Test
    public void passwordLoginStoresUserAndOpensMainHome() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        LoginActivity activity = login(PHONE, PASSWORD);

        assertTrue(activity.isFinishing());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(MainHomeActivity.class.getName(), next.getComponent().getClassName());

        UserInfo user = UserInfoUtil.getUserInfo(context);
        assertNotNull(user);
        assertFalse(user.getId().isEmpty());
        assertFalse(user.getToken().isEmpty());
        assertEquals("1", user.getRegistertype());
        assertEquals(PHONE, SharedPreferencesUtils.getParam(context, "phone", ""));
        // Only the SHA-1 hex of the password is saved, not the plain text.
        assertEquals(HashUtil.getSha1HexString(PASSWORD), SharedPreferencesUtils.getParam(context, "password", ""));
        assertEquals("1", SharedPreferencesUtils.getParam(context, "lastLoginType", ""));
    }

    @Test
    public void wrongPasswordAndUnknownPhoneStayWithReason() throws Exception {
        Context context = RuntimeEnvironment.getApplication();

        LoginActivity wrongPwd = login(PHONE, "wrong-password");
        assertFalse(wrongPwd.isFinishing());
        assertEquals(context.getString(R.string.login_pwd_error), ShadowToast.getTextOfLatestToast());

        LoginActivity unknown = login("13911119999", PASSWORD);
        assertFalse(unknown.isFinishing());
        assertEquals(context.getString(R.string.login_account_not_exist), ShadowToast.getTextOfLatestToast());
        // After two failed logins no user is stored, since Robolectric starts each test with a
        // fresh application.
        assertNull(UserInfoUtil.getUserInfo(context));
    }

    @Test
    public void registerAndForgottenPasswordLinksAndHiddenBack() {
        Intent fromRegister = new Intent().putExtra("loginBackShow", false);
        // loginBackShow false leaves the back view invisible but still taking its space.
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class, fromRegister).setup().get();
        assertEquals(View.INVISIBLE, activity.mTitleBar.getLeftView().getVisibility());

        // Each click starts one activity, and getNextStartedActivity takes them in order, so each
        // assertion sees its own click's intent.
        activity.findViewById(R.id.tv_register).performClick();
        assertEquals(RegisterMobActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.tv_forget_pwd).performClick();
        assertEquals(ForgetPwdMobActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.tv_forget_pwd_server).performClick();
        assertEquals(ForgetPwdActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
