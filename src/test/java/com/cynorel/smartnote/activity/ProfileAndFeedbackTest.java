package com.cynorel.smartnote.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import org.robolectric.RuntimeEnvironment;

import com.cynorel.smartnote.R;
import com.cynorel.smartnote.TestSupport;
import com.ralsato.smartbook.util.UserInfoUtil;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The signed-in user renames himself (/Student/Info_revise) and sends feedback (/user/Complaints);
 * the About screen shows the internal version after five taps on the logo.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileAndFeedbackTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        TestSupport.baseUrl();
    }

    @Before
    public void allowClicks() throws Exception {
        TestSupport.allowClicks();
    }

    @Test
    public void renameIsStoredOnServerAndInTheUser() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        TestSupport.signIn(context, "13800005555", "secret12");
        Intent intent = new Intent().putExtra("userName", "小明");
        final UpdateUserNameActivity activity = Robolectric.buildActivity(UpdateUserNameActivity.class, intent).setup().get();

        ((EditText) activity.findViewById(R.id.et_user_name)).setText("大明");
        activity.findViewById(R.id.btn_submit_username).performClick();
        TestSupport.idleUntil(activity::isFinishing);

        assertTrue(activity.isFinishing());
        assertEquals("大明", UserInfoUtil.getUserInfo(context).getRealname());
        assertEquals("大明", TestSupport.login("13800005555", "secret12").getData().getRealname());
    }

    @Test
    public void feedbackIsSentOnlyWithContent() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        TestSupport.signIn(context, "13800006666", "secret12");
        final ScoffActivity activity = Robolectric.buildActivity(ScoffActivity.class).setup().get();

        ((EditText) activity.findViewById(R.id.et_content)).setText("   ");
        activity.findViewById(R.id.btn_submit_tucao).performClick();
        assertEquals("请输入您的宝贵意见!", ShadowToast.getTextOfLatestToast());

        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) activity.findViewById(R.id.et_content)).setText("希望增加夜间模式");
        activity.findViewById(R.id.btn_submit_tucao).performClick();
        TestSupport.idleUntil(activity::isFinishing);

        assertTrue(activity.isFinishing());
        assertEquals("我们收到您的反馈意见了!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void fiveLogoTapsShowInternalVersion() {
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();

        for (int i = 0; i < 4; i++) {
            activity.findViewById(R.id.iv_logo).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNull(ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.iv_logo).performClick();
        assertEquals("2001018", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }
}
