package com.cynorel.smartnote.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.ComponentName;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.cynorel.smartnote.R;
import com.dalrilor.bpen.service.BluetoothLEService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * The pen list screen scans with the default BiBi driver and lists each pen it finds once.
 */
@RunWith(RobolectricTestRunner.class)
public class PregnantBluetoothLESelectedActivityTest {
    private static final String MAC = "C0:11:22:33:44:99";

    @Test
    public void scannedPenIsListedOnce() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        BluetoothLEService service = Robolectric.buildService(BluetoothLEService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, BluetoothLEService.class), service.onBind(null));

        PregnantBluetoothLESelectedActivity activity =
                Robolectric.buildActivity(PregnantBluetoothLESelectedActivity.class).setup().get();
        // the screen starts its scan a second after it opens
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));

        BluetoothDevice pen = adapter.getRemoteDevice(MAC);
        shadowOf(pen).setName("BBBB2-0099");
        ScanCallback scan = shadowOf(adapter.getBluetoothLeScanner()).getScanCallbacks().iterator().next();
        scan.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, new ScanResult(pen, null, -50, 0));
        scan.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, new ScanResult(pen, null, -48, 0));
        shadowOf(Looper.getMainLooper()).idle();

        ListView list = activity.findViewById(R.id.bluetooth_list);
        assertEquals(1, list.getAdapter().getCount());
        TextView name = list.getAdapter().getView(0, null, list).findViewById(R.id.device_name);
        assertEquals("BBBB2-0099", name.getText().toString());
    }
}
