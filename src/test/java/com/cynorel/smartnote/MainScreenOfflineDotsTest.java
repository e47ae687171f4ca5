/*
 * Starts the main screen with a bound BluetoothLEService and a signed-in user. It plays the pen's
 * side of a BLE link through Robolectric shadows. Each batch asks the pen for offline dots, then
 * injects a remaining-bytes packet and an offline-points packet through the GATT callback. The
 * test waits until the dots reach OffLineDotDao and checks the stored rows.
 */
package com.cynorel.smartnote;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.ComponentName;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.dalrilor.bpen.service.BluetoothLEService;
import com.ralsato.commonlibrary.SPWrap.SharedPreferencesUtils;
import com.ralsato.smartbook.DB.OffLineDotDao;
import com.ralsato.smartbook.PregnantApplication;
import com.ralsato.smartbook.bean.OffLineDotInfo;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.UUID;

/**
 * Job 42, offline dots on the main screen: what the connected BiBi pen sends from its memory
 * reaches MainHomeActivity as offline dots and is written to OFF_LINE_DOT_INFO, batch after batch.
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreenOfflineDotsTest {

    /**
     * Stored as the pen address before the main screen starts; the GATT the screen opened is later
     * looked up by it.
     */
    private static final String MAC = "A4:C1:38:0F:33:42";

    private BluetoothGatt gatt;
    private BluetoothGattCallback gattCallback;
    private BluetoothGattCharacteristic notify;

    @BeforeClass
    public static void startBackend() throws Exception {
        TestSupport.baseUrl();
    }

    /** The pen answers the main screen's connection: its GATT service is found and the link comes up. */
    private void penAnswers() {
        shadowOf(Looper.getMainLooper()).idle();
        // Takes the first GATT the app opened to this device. This throws if the screen attempted
        // no connection.
        gatt = shadowOf(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(MAC)).getBluetoothGatts().get(0);
        BluetoothGattService penService = new BluetoothGattService(BluetoothLEService.SERVICE_UUID, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        notify = new BluetoothGattCharacteristic(BluetoothLEService.NOTIFY_UUID, BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0);
        // The descriptor uses the standard Bluetooth Client Characteristic Configuration UUID,
        // which notifications are enabled through.
        notify.addDescriptor(new BluetoothGattDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"), 0));
        penService.addCharacteristic(notify);
        penService.addCharacteristic(new BluetoothGattCharacteristic(BluetoothLEService.WRITE_UUID, BluetoothGattCharacteristic.PROPERTY_WRITE, 0));
        shadowOf(gatt).addDiscoverableService(penService);
        gattCallback = shadowOf(gatt).getGattCallback();
        // The connected state is reported through the app's own callback, and the looper is idled
        // so the work it posts runs.
        gattCallback.onConnectionStateChange(gatt, BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void notifyPacket(byte[] packet) {
        // A notification is delivered by setting the value and calling the callback directly, as
        // the Bluetooth stack would.
        notify.setValue(packet);
        gattCallback.onCharacteristicChanged(gatt, notify);
    }

    /** A 5-byte basic point record: pressure id, 15-bit x and y, 2-bit stroke counter. */
    private static byte[] point(int pressure, int x, int y, int counter) {
        // x and y are split across bytes. For pressure 90, x = 500, y = 600, counter 0 the record
        // is 90, 208, 7, 176, 4 (byte 1 holds x's low 6 bits shifted past the counter). counter
        // must fit in 2 bits or it mixes into x.
        return new byte[]{(byte) pressure, (byte) ((x & 0x3F) << 2 | counter), (byte) (x >> 6),
                (byte) ((x >> 14 & 1) | (y & 0x7F) << 1), (byte) (y >> 7)};
    }

    /** A paper-type record: book in the high half of the page number, page in the low. */
    private static byte[] page(int book, int pageId) {
        // Both numbers are stored low byte first: page(21, 3) gives 0x10, 3, 0, 21, 0.
        return new byte[]{0x10, (byte) pageId, (byte) (pageId >> 8), (byte) book, (byte) (book >> 8)};
    }

    private static byte[] packet(int type, byte[]... records) {
        // One type byte followed by 5 bytes per record; four records make 21 bytes. A record
        // shorter than 5 bytes makes arraycopy throw.
        byte[] out = new byte[1 + records.length * 5];
        out[0] = (byte) type;
        for (int i = 0; i < records.length; i++) {
            System.arraycopy(records[i], 0, out, 1 + i * 5, 5);
        }
        return out;
    }

    /** One batch from the pen's memory: a two-point stroke on the page, ended by the pen-lift record (three dots). */
    private void offlineBatch(int book, int pageId, int x) {
        PregnantApplication.mCommonApplication.getRalsatoPen().queryOfflineDot();
        // The 20 announced here equals the 4 records × 5 bytes in the next packet.
        notifyPacket(new byte[]{BluetoothLEService.PACKET_REMAINING_BYTES, 0, 0, 0, 20});
        notifyPacket(packet(BluetoothLEService.PACKET_OFFLINE_POINTS,
                page(book, pageId), point(90, x, 600, 0), point(90, x + 10, 600, 0), new byte[5]));
    }

    @Test
    public void offlineBatchesFromThePenAreAllWrittenToTheDatabase() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Grants the permissions, the BLE feature and an enabled adapter, so the app's Bluetooth
        // preconditions hold under the test.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_ADVERTISE, Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        // The service is built directly and its binder is registered for bindService, so the
        // activity binds to this instance.
        BluetoothLEService service = Robolectric.buildService(BluetoothLEService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, BluetoothLEService.class), service.onBind(null));
        TestSupport.signIn(app, "13900007342", "secret12");
        SharedPreferencesUtils.setParam(app, "blueToothPenAddress", MAC);
        MainHomeActivityTest.startMainHome();
        penAnswers();
        // Rows already in the table are counted, so every later index and size is relative to
        // them.
        int before = OffLineDotDao.queryAll().size();

        offlineBatch(21, 3, 500);
        // Each batch adds three rows, so the wait is for the total to pass before + 3 and then
        // before + 6.
        TestSupport.idleUntil(() -> OffLineDotDao.queryAll().size() >= before + 3);
        offlineBatch(21, 4, 800);
        TestSupport.idleUntil(() -> OffLineDotDao.queryAll().size() >= before + 6);

        List<OffLineDotInfo> rows = OffLineDotDao.queryAll();
        assertEquals("both batches are written, each once", before + 6, rows.size());
        // Index before is the first row of the first batch and before + 3 the first of the second.
        // Stroke points are expected with type "1", and the last row of the second batch with type
        // "3".
        OffLineDotInfo first = rows.get(before);
        OffLineDotInfo second = rows.get(before + 3);
        assertEquals(21, first.getBookID());
        assertEquals(3, first.getPageID());
        assertEquals("1", first.getType());
        assertEquals(4, second.getPageID());
        assertEquals("1", second.getType());
        assertEquals("3", rows.get(before + 5).getType());
    }
}
