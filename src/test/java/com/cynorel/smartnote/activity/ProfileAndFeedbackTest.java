/*
 * Exercises the profile, feedback, About and Help screens through Robolectric, against the test
 * backend. Each test builds its own activity, and those that need an account sign one in first.
 * Tests act through views by id and then either drain the main looper or poll with idleUntil until
 * the activity finishes or stored data changes. They check toasts, started intents, the locally
 * stored user and, for renaming, a fresh login. The profile test rewrites the stored user between
 * two activity builds to switch account type. The avatar test posts straight to the activity's
 * handler instead of driving a real crop.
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
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Message;
import android.text.TextUtils;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.EditText;

import org.robolectric.RuntimeEnvironment;

import com.cynorel.smartnote.R;
import com.cynorel.smartnote.TestSupport;
import com.ralsato.commonlibrary.secure.crypto.CryptUtil;
import com.ralsato.smartbook.bean.UserInfo;
import com.ralsato.smartbook.util.UserInfoUtil;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

/**
 * The profile screen offers renaming and a password change to phone accounts only and uploads a
 * cropped avatar (/user/upload); the signed-in user renames himself (/Student/Info_revise) and sends feedback (/user/Complaints); the About
 * screen shows the internal version after five taps on the logo and dials the support phone; Help
 * shows its three images across the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileAndFeedbackTest {

    /**
     * The returned address is unused. The call is made once before any test in the class.
     */
    @BeforeClass
    public static void startBackend() throws Exception {
        TestSupport.baseUrl();
    }

    @Before
    public void allowClicks() throws Exception {
        // Several tests click the same view repeatedly (the logo five times, the feedback submit
        // twice), so this runs before each one.
        TestSupport.allowClicks();
    }

    @Test
    public void renameIsStoredOnServerAndInTheUser() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        TestSupport.signIn(context, "13800005555", "secret12");
        // The current name arrives as the userName extra, which is the same extra the profile
        // screen is shown to send in the profile test below.
        Intent intent = new Intent().putExtra("userName", "小明");
        final UpdateUserNameActivity activity = Robolectric.buildActivity(UpdateUserNameActivity.class, intent).setup().get();

        ((EditText) activity.findViewById(R.id.et_user_name)).setText("大明");
        activity.findViewById(R.id.btn_submit_username).performClick();
        // Finishing marks the end of the rename round trip. After it, the name is checked both in
        // local storage and through a new login to the server.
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

        // Idling drains the first click's queued work before the second submit.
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

        // Four taps, each followed by idling, must show no toast at all. Only the fifth tap shows
        // the version string, and the screen stays open.
        for (int i = 0; i < 4; i++) {
            activity.findViewById(R.id.iv_logo).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNull(ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.iv_logo).performClick();
        assertEquals("2001018", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void tappingTheSupportPhoneOpensTheDialer() {
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        TextView phone = activity.findViewById(R.id.tv_telephone);
        // The visible text comes from the descriptive string, while the number dialled comes from
        // a separate resource.
        assertEquals(activity.getString(R.string.support_phone_desc), phone.getText().toString());

        phone.performClick();
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // ACTION_DIAL only opens the dialer with the number filled in; no call is placed.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + activity.getString(R.string.support_phone), dial.getData().toString());
    }

    @Test
    public void helpShowsThreeImagesAcrossTheScreen() {
        HelpActivity activity = Robolectric.buildActivity(HelpActivity.class).setup().get();
        int width = activity.getResources().getDisplayMetrics().widthPixels;
        for (int id : new int[]{R.id.iv_help1, R.id.iv_help2, R.id.iv_help3}) {
            ImageView image = activity.findViewById(id);
            assertNotNull(image.getDrawable());
            // Each image's layout width must equal the display width in pixels, so all three span
            // the screen.
            assertEquals(width, image.getLayoutParams().width);
        }
    }

    @Test
    public void profileOffersNameAndPasswordChangeToPhoneAccountsOnly() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        TestSupport.signIn(context, "13800009999", "secret12");
        // This account is stored with the name 小明 and shows the password row. The short timed idle
        // lets delayed UI work settle before the views are read.
        UserMessageUpdateActivity phone = Robolectric.buildActivity(UserMessageUpdateActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));

        assertEquals("小明", ((TextView) phone.findViewById(R.id.user_name)).getText().toString());
        assertEquals(View.VISIBLE, phone.findViewById(R.id.rl_change_pwd).getVisibility());
        phone.findViewById(R.id.Update_user_name).performClick();
        Intent rename = shadowOf(phone).getNextStartedActivity();
        assertEquals(UpdateUserNameActivity.class.getName(), rename.getComponent().getClassName());
        assertEquals("小明", rename.getStringExtra("userName"));
        // Idling between the two clicks lets the rename start complete before the password row is
        // clicked.
        shadowOf(Looper.getMainLooper()).idle();
        phone.findViewById(R.id.rl_change_pwd).performClick();
        assertEquals(ChangePwdActivity.class.getName(),
                shadowOf(phone).getNextStartedActivity().getComponent().getClassName());

        // Reuses the signed-in user but marks it with registration type 2 and a Base64 name. The
        // next screen must therefore decode the name, hide the password row and ignore the rename
        // click.
        UserInfo wechat = UserInfoUtil.getUserInfo(context);
        wechat.setRegistertype("2");
        // WeChat nicknames are stored Base64-encoded.
        wechat.setRealname(CryptUtil.Base64.encode("微信用户".getBytes(StandardCharsets.UTF_8)));
        UserInfoUtil.saveUserInfo(context, wechat);
        // A fresh activity is built so the changed user is read anew at setup. The first instance
        // still shows the old data.
        UserMessageUpdateActivity third = Robolectric.buildActivity(UserMessageUpdateActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals("微信用户", ((TextView) third.findViewById(R.id.user_name)).getText().toString());
        assertEquals(View.GONE, third.findViewById(R.id.rl_change_pwd).getVisibility());
        third.findViewById(R.id.Update_user_name).performClick();
        // A null result means the rename click started nothing for this account type.
        assertNull(shadowOf(third).getNextStartedActivity());
    }

    @Test
    public void croppedAvatarIsUploadedAndStored() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        TestSupport.signIn(context, "13700001111", "secret12");
        UserMessageUpdateActivity activity = Robolectric.buildActivity(UserMessageUpdateActivity.class).setup().get();
        // A 16x16 blue PNG in the cache directory serves as the cropped image. After the upload
        // the screen is expected to delete this file.
        File cropped = new File(context.getCacheDir(), "crop.png");
        Bitmap bitmap = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(cropped)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        // What the photo base class sends once the crop is done.
        Message.obtain(activity.getHandler(), 12021, cropped).sendToTarget();
        // Waits until the stored user has an avatar, then idles a further 300 ms so the success
        // toast and the file deletion have happened before the checks.
        TestSupport.idleUntil(() -> !TextUtils.isEmpty(UserInfoUtil.getUserInfo(context).getAvatar()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));

        String avatar = UserInfoUtil.getUserInfo(context).getAvatar();
        // The avatar must be an address on the test backend. Passing the avatar as the message
        // shows its value if the check fails.
        assertTrue(avatar, avatar.startsWith(TestSupport.baseUrl()));
        assertFalse(cropped.exists());
        assertEquals(context.getString(R.string.user_info_update_avater_sucess), ShadowToast.getTextOfLatestToast());
    }
}
