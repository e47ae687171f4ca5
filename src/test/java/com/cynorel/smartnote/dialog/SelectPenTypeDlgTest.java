package com.cynorel.smartnote.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.CheckBox;

import com.cynorel.smartnote.R;
import com.ralsato.smartbook.ralsato_pen.PenConfigure;
import com.ralsato.smartbook.ralsato_pen.RalsatoPenType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The pen-type dialog shows the stored type (the default BiBi pen after the app starts) and
 * reports the one the user picks.
 */
@RunWith(RobolectricTestRunner.class)
public class SelectPenTypeDlgTest {

    @Test
    public void defaultPenIsCheckedAndAnotherCanBePicked() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        assertEquals(RalsatoPenType.PEN_TYPE_BBB_7, PenConfigure.getUserPenType(activity));

        SelectPenTypeDlg dlg = new SelectPenTypeDlg(activity);
        final String[] picked = new String[1];
        dlg.setDlgCallback(new SelectPenTypeDlg.IDlgCallback() {
            @Override
            public void onSelectedType(String penType) {
                picked[0] = penType;
            }

            @Override
            public void onCloseDlg() {
            }
        });
        dlg.show();
        CheckBox bibi = dlg.findViewById(R.id.cb_pen_b);
        CheckBox tone = dlg.findViewById(R.id.cb_pen_g);
        assertTrue(bibi.isChecked());

        tone.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(bibi.isChecked());
        dlg.findViewById(R.id.btn_confirm).performClick();
        // ButterKnife's click debounce is released on the next main-loop turn
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("G", picked[0]);
        assertFalse(dlg.isShowing());
    }
}
