/*
 * Robolectric tests of TestActivity. One test checks that the activity is exported. The other
 * binds a BluetoothLEService built by Robolectric, drives the init, scan and stop-scan clicks, and
 * feeds two scan results. It then expects the MAC of the pen-named device in the MAC field.
 */
package com.ralsato.smartbook.ralsato_pen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.ComponentName;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.EditText;

import com.dalrilor.bpen.service.BluetoothLEService;
import com.ralsato.smartbooklib.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The pen console: init binds the BiBi service, a scan finds a pen, stopping the scan fills the
 * MAC field with it.
 */
@RunWith(RobolectricTestRunner.class)
public class TestActivityTest {
    /**
     * The pen's address, fed in as a scan result and expected back in et_mac.
     */
    private static final String MAC = "C0:11:22:33:44:77";

    @Test
    public void consoleIsExportedToBeStartedByName() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Reads the manifest's activity info. exported must be true for the console to be started
        // by component name from outside the app.
        assertTrue(app.getPackageManager().getActivityInfo(new ComponentName(app, TestActivity.class), 0).exported);
    }

    @Test
    public void scanFillsTheMacOfTheFoundPen() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        BluetoothLEService service = Robolectric.buildService(BluetoothLEService.class).create().get();
        // Registers this service's binder, so the bindService call made on init connects to this
        // instance.
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, BluetoothLEService.class), service.onBind(null));

        TestActivity activity = Robolectric.buildActivity(TestActivity.class).setup().get();
        activity.findViewById(R.id.btn_init).performClick();
        // Idling the main looper delivers the posted work from the init click before the scan
        // click.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.btn_scan).performClick();
        // the console's buttons take one click per main-loop turn
        shadowOf(Looper.getMainLooper()).idle();

        BluetoothDevice pen = adapter.getRemoteDevice(MAC);
        // The pen gets a BBBB2-style name and the other device a headset name. Only the pen is
        // expected to end up in the field, so the console has to choose by name.
        shadowOf(pen).setName("BBBB2-0077");
        BluetoothDevice other = adapter.getRemoteDevice("C0:11:22:33:44:78");
        shadowOf(other).setName("Headset");
        // Takes the callback that the console's scan registered on the shadow LE scanner. If no
        // scan started, iterator().next() throws NoSuchElementException.
        ScanCallback scan = shadowOf(adapter.getBluetoothLeScanner()).getScanCallbacks().iterator().next();
        // The headset is reported first and with the stronger signal (-40 against -50), so picking
        // the first or the strongest result would fill in the wrong MAC.
        scan.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, new ScanResult(other, null, -40, 0));
        scan.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, new ScanResult(pen, null, -50, 0));
        activity.findViewById(R.id.btn_scan_stop).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(MAC, ((EditText) activity.findViewById(R.id.et_mac)).getText().toString());
    }
}
