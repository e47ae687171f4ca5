/*
 * Checks under Robolectric which driver class RalsatoPenFactory.createInstance returns for each
 * pen type, that types without a driver make it throw, and that a MinoBex driver reports false
 * from init, checkBLE and isConnected even when BLE is present and enabled.
 */
package com.ralsato.smartbook.ralsato_pen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.pm.PackageManager;

import com.ralsato.smartbook.ralsato_pen.TOne.TOnePen;
import com.ralsato.smartbook.ralsato_pen.afpen.AFPen;
import com.ralsato.smartbook.ralsato_pen.bibiPen.BiBiPen;
import com.ralsato.smartbook.ralsato_pen.ewrite.EWritePen;
import com.ralsato.smartbook.ralsato_pen.minobex.MinoBexPen;
import com.ralsato.smartbook.ralsato_pen.neo.NeoPen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RalsatoPenFactoryTest {

    @Test
    public void eachSupportedTypeGetsItsDriver() {
        // Exact runtime classes are compared, so a subclass or wrapper returned by the factory
        // fails here even if it behaves the same.
        assertEquals(TOnePen.class, RalsatoPenFactory.createInstance(RalsatoPenType.PEN_TYPE_TONE_0).getClass());
        assertEquals(MinoBexPen.class, RalsatoPenFactory.createInstance(RalsatoPenType.PEN_TYPE_MINOBEX_1).getClass());
        assertEquals(NeoPen.class, RalsatoPenFactory.createInstance(RalsatoPenType.PEN_TYPE_NEO_2).getClass());
        assertEquals(AFPen.class, RalsatoPenFactory.createInstance(RalsatoPenType.PEN_TYPE_AFPEN_3).getClass());
        assertEquals(EWritePen.class, RalsatoPenFactory.createInstance(RalsatoPenType.PEN_TYPE_EWRITE_4).getClass());
        // The suffix 7 is also used by PEN_TYPE_UGEE_7, which the next test expects to be refused,
        // so these two constants are pinned to different outcomes.
        assertEquals(BiBiPen.class, RalsatoPenFactory.createInstance(RalsatoPenType.PEN_TYPE_BBB_7).getClass());
    }

    @Test
    public void typesWithoutDriverAreRefused() {
        for (RalsatoPenType type : new RalsatoPenType[]{RalsatoPenType.PEN_TYPE_EFUN_5,
                RalsatoPenType.PEN_TYPE_ROBOT_6, RalsatoPenType.PEN_TYPE_UGEE_7}) {
            // Any RuntimeException passes, so neither the exception class nor its message is
            // fixed. fail() throws an AssertionError, which is an Error, so it escapes the empty
            // catch and still fails the test.
            try {
                RalsatoPenFactory.createInstance(type);
                fail(type + " has no driver");
            } catch (RuntimeException expected) {
            }
        }
    }

    @Test
    public void minoBexLicenceIsRefusedSoTheDriverStaysClosed() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // BLE support and an enabled adapter are set up first, so the false results below cannot
        // come from a missing or disabled radio.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        RalsatoPen pen = RalsatoPenFactory.createInstance(RalsatoPenType.PEN_TYPE_MINOBEX_1);

        assertFalse(pen.init(app));
        assertFalse(pen.checkBLE(app));
        // The address is only well-formed; no pen with it was connected in this test.
        assertFalse(pen.isConnected("C0:11:22:33:44:55"));
    }
}
