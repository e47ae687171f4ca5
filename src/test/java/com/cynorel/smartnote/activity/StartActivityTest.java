/*
 * Verifies the app's entry screen. The manifest's launch intent must resolve to StartActivity. Its
 * login and register entries start LoginActivity and RegisterMobActivity, and its WeChat button is
 * a DrawableHorizontalButton. A second test presses the WeChat button and expects the activity to
 * finish into MainHomeActivity, with a third-party user stored through UserInfoUtil and
 * SharedPreferences. It then opens the fourth tab of a new MainHomeActivity to read the user name
 * shown there.
 */
package com.cynorel.smartnote.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.cynorel.smartnote.MainHomeActivity;
import com.cynorel.smartnote.MainHomeActivityTest;
import com.cynorel.smartnote.R;
import com.cynorel.smartnote.TestSupport;
import com.ralsato.commonlibrary.SPWrap.SharedPreferencesUtils;
import com.ralsato.smartbook.bean.UserInfo;
import com.ralsato.smartbook.util.UserInfoUtil;
import com.cynorel.smartnote.widget.DrawableHorizontalButton;
import com.flyco.tablayout.CommonTabLayout;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The launcher entry of the manifest opens StartActivity, which offers password login,
 * registration and WeChat login; WeChat login signs in on the backend through /user/loginWithThird
 * and the "me" tab shows the nickname.
 */
@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        TestSupport.baseUrl();
    }

    @Before
    public void allowClicks() throws Exception {
        TestSupport.allowClicks();
    }

    @Test
    public void launcherIntentOpensStartWithLoginRegisterAndWchat() {
        Context context = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage returns null when no activity is declared with the launcher
        // category, and the assertNotNull message reports that case.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertNotNull("the manifest has a launcher activity", launch);
        assertEquals(StartActivity.class.getName(), launch.getComponent().getClassName());

        // Building with the launch intent gives StartActivity the same intent the launcher would
        // send.
        StartActivity activity = Robolectric.buildActivity(StartActivity.class, launch).setup().get();

        View login = activity.findViewById(R.id.tv_login);
        View register = activity.findViewById(R.id.tv_register);
        View wchat = activity.findViewById(R.id.btn_wchat);
        // isShown needs the view and every ancestor to be visible and attached to a window, so it
        // checks more than getVisibility would.
        assertTrue(login.isShown());
        assertTrue(register.isShown());
        assertTrue(wchat.isShown());
        assertTrue(wchat instanceof DrawableHorizontalButton);

        login.performClick();
        // getNextStartedActivity removes the intent, so the register check that follows sees only
        // the intent its own click started.
        assertEquals(LoginActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // ButterKnife's click debouncing lets the next click through once the main looper has run.
        shadowOf(Looper.getMainLooper()).idle();
        register.performClick();
        assertEquals(RegisterMobActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void wchatLoginSignsInThirdUserAndOpensMainHome() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        final StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();

        // The click starts the third-party login; the activity finishing is the sign that the
        // backend reply has been handled.
        activity.findViewById(R.id.btn_wchat).performClick();
        TestSupport.idleUntil(activity::isFinishing);

        assertTrue(activity.isFinishing());
        assertEquals(MainHomeActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        UserInfo user = UserInfoUtil.getUserInfo(context);
        assertNotNull(user);
        // The stored user and the lastLoginType preference must both carry "2", so the two records
        // agree on how this user signed in.
        assertEquals("2", user.getRegistertype());
        assertEquals("2", SharedPreferencesUtils.getParam(context, "lastLoginType", ""));
        String openid = (String) SharedPreferencesUtils.getParam(context, "openid", "");
        // The openid preference must be non-empty and equal to the stored user's openid, tying the
        // preference to this login.
        assertTrue(openid.length() > 0);
        assertEquals(user.getOpenid(), openid);

        // A new main screen is built through startMainHome instead of from the intent
        // StartActivity queued, so it reads the user that was just stored.
        MainHomeActivity home = MainHomeActivityTest.startMainHome();
        ((CommonTabLayout) home.findViewById(R.id.tab_layout)).getChildAt(3).performClick();
        // Child 3 of the tab layout and fragment 3 of the manager are both taken to be the "me"
        // tab, so this depends on tabs and fragments being added in the same order.
        View me = home.getSupportFragmentManager().getFragments().get(3).getView();
        assertEquals("示例用户", ((TextView) me.findViewById(R.id.tv_user_name)).getText().toString());
    }
}
