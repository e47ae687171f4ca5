package com.cynorel.smartnote.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.cynorel.smartnote.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The pairing guide leads from the prepare page through its two steps to the pen list.
 */
@RunWith(RobolectricTestRunner.class)
public class PenConnGuideTest {

    private static Intent tap(Activity activity, int viewId) {
        activity.findViewById(viewId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void guideStepsLeadToThePenList() {
        Activity prepare = Robolectric.buildActivity(PenConnPrepareActivity.class).setup().get();
        Intent step1 = tap(prepare, R.id.iv_bg_conn_pen);
        assertEquals(PenConnStep1Activity.class.getName(), step1.getComponent().getClassName());

        Activity first = Robolectric.buildActivity(PenConnStep1Activity.class, step1).setup().get();
        Intent step2 = tap(first, R.id.tv_step1_next);
        assertEquals(PenConnStep2Activity.class.getName(), step2.getComponent().getClassName());

        Activity second = Robolectric.buildActivity(PenConnStep2Activity.class, step2).setup().get();
        Intent list = tap(second, R.id.tv_step2_next);
        assertEquals(PregnantBluetoothLESelectedActivity.class.getName(), list.getComponent().getClassName());
    }
}
