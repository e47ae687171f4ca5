/*
 * Opens the fourth tab of MainHomeActivity for a signed-in user and checks the user name it shows.
 * It then clicks four entries through opened and compares the class of each started activity.
 * Finally it asserts that six other rows are GONE. opened calls TestSupport.allowClicks before
 * every click and reads the intent Robolectric recorded for it.
 */
package com.cynorel.smartnote.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import com.cynorel.smartnote.MainHomeActivity;
import com.cynorel.smartnote.MainHomeActivityTest;
import com.cynorel.smartnote.R;
import com.cynorel.smartnote.TestSupport;
import com.cynorel.smartnote.activity.FavoriteActivity;
import com.cynorel.smartnote.activity.PdfFileListActivity;
import com.cynorel.smartnote.activity.SettingActivity;
import com.cynorel.smartnote.activity.UserMessageUpdateActivity;
import com.flyco.tablayout.CommonTabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The "me" tab shows the signed-in user's name, and its entries open favourites, PDFs, settings
 * and the profile; rows without an action (the settings screen has help, agreement, about, update
 * and logout) are hidden.
 */
@RunWith(RobolectricTestRunner.class)
public class MyFragmentTest {

    /**
     * Returns the class name of the activity started by clicking view id; getNextStartedActivity
     * removes the intent, so each call sees only its own click. A click that starts nothing leaves
     * null here, and the test then fails with an exception rather than an assertion.
     */
    private static String opened(MainHomeActivity home, View me, int id) throws Exception {
        TestSupport.allowClicks();
        me.findViewById(id).performClick();
        return shadowOf(home).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void showsTheUserAndOpensItsEntries() throws Exception {
        TestSupport.baseUrl();
        TestSupport.signIn(RuntimeEnvironment.getApplication(), "13900000108", "home123");
        MainHomeActivity home = MainHomeActivityTest.startMainHome();
        ((CommonTabLayout) home.findViewById(R.id.tab_layout)).getChildAt(3).performClick();
        // Fragment 3 of the manager is taken as the view behind tab 3, which assumes both are in
        // the same order.
        View me = home.getSupportFragmentManager().getFragments().get(3).getView();

        assertEquals("小明", ((TextView) me.findViewById(R.id.tv_user_name)).getText().toString());
        assertEquals(FavoriteActivity.class.getName(), opened(home, me, R.id.collect));
        assertEquals(PdfFileListActivity.class.getName(), opened(home, me, R.id.ll_my_pdf));
        assertEquals(SettingActivity.class.getName(), opened(home, me, R.id.ll_setting));
        assertEquals(UserMessageUpdateActivity.class.getName(), opened(home, me, R.id.ll_user_info));
        // Each of these rows must be GONE, not just INVISIBLE, so it takes no space in the layout.
        for (int id : new int[]{R.id.ll_audio_home, R.id.help, R.id.user_agreement, R.id.ll_about,
                R.id.Version_checking, R.id.ll_exit}) {
            assertEquals(View.GONE, me.findViewById(id).getVisibility());
        }
    }
}
