/*
 * Checks SettingActivity's account actions against the backend. For logout and account deletion,
 * confirm presses the positive button of the dialog each one opens; the activity must then finish,
 * start StartActivity and leave no stored user. The deletion test also logs in again to see the
 * account rejected by the server. The last test clicks each entry row in turn and compares the
 * started activity with a parallel array of screen classes.
 */
package com.cynorel.smartnote.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.cynorel.smartnote.R;
import com.cynorel.smartnote.TestSupport;
import com.ralsato.commonlibrary.SPWrap.SharedPreferencesUtils;
import com.ralsato.smartbook.util.UserInfoUtil;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Settings: logout (/user/Exit_login) and account deletion (/user/cancellation) clear the stored
 * user and return to the start screen; the entries open their screens.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        TestSupport.baseUrl();
    }

    @Before
    public void allowClicks() throws Exception {
        TestSupport.allowClicks();
    }

    /**
     * Clicks the entry, then presses the positive button of the newest dialog; this depends on the
     * click having opened an AlertDialog synchronously, otherwise getLatestDialog would give an
     * older dialog or none.
     */
    private static void confirm(int clickedId, SettingActivity activity) {
        activity.findViewById(clickedId).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void logoutClearsUserAndReturnsToStart() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        TestSupport.signIn(context, "13800007777", "secret12");
        // The phone number is stored beforehand so the last assertion shows that logout erased it,
        // not merely that it was never set.
        SharedPreferencesUtils.setParam(context, "phone", "13800007777");
        final SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();

        confirm(R.id.btn_logout, activity);
        // The logout request is answered asynchronously; the activity finishing is the sign that
        // the reply has been handled.
        TestSupport.idleUntil(activity::isFinishing);

        assertTrue(activity.isFinishing());
        assertEquals(StartActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertNull(UserInfoUtil.getUserInfo(context));
        // getParam returns the default "" when the key is absent, so this passes whether the entry
        // was removed or blanked.
        assertEquals("", SharedPreferencesUtils.getParam(context, "phone", ""));
    }

    @Test
    public void accountDeletionRemovesAccountOnServer() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        TestSupport.signIn(context, "13800008888", "secret12");
        final SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();

        confirm(R.id.ll_log_off, activity);
        TestSupport.idleUntil(activity::isFinishing);

        assertTrue(activity.isFinishing());
        assertEquals(StartActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertNull(UserInfoUtil.getUserInfo(context));
        // A new login with the same credentials must come back with status "203", which checks the
        // deletion on the server and not only the local sign-out.
        assertEquals("203", TestSupport.login("13800008888", "secret12").getStatus());
    }

    @Test
    public void entriesOpenTheirScreens() {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // ids and screens are parallel arrays: entry i must open screens[i], so the two arrays
        // must be changed together.
        int[] ids = {R.id.ll_user_info, R.id.ll_my_help, R.id.ll_my_about, R.id.ll_scoff, R.id.ll_my_protocol};
        Class<?>[] screens = {UserMessageUpdateActivity.class, HelpActivity.class, AboutActivity.class,
                ScoffActivity.class, com.ralsato.smartbook.activity.WebviewActivity.class};
        for (int i = 0; i < ids.length; i++) {
            // The main looper is idled before each click so that click debouncing lets the next
            // click through, as StartActivityTest explains.
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
            activity.findViewById(ids[i]).performClick();
            // getNextStartedActivity removes the intent it returns, so each iteration sees only
            // the activity its own click started.
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
        }
    }
}
