/*
 * Exercises PregnantBluetoothLESelectedActivity and PenConnFinishActivity on Robolectric's
 * Bluetooth shadows. setUp grants the Bluetooth and location permissions, enables the adapter,
 * registers a real BluetoothLEService binder for the app's bind calls and loads the pen driver, so
 * each test starts with a driver ready. Scan results are injected through penAdvertises, and rows
 * are built straight from the adapter by row. Steps that depend on the server wait with
 * TestSupport.idleUntil for a dialog or toast. Connections are made by calling RalsatoPen.connect
 * and then invoking the app's GATT callback on the shadow with a successful state change.
 */
package com.cynorel.smartnote.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.ScanResult;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.cynorel.smartnote.MainHomeActivity;
import com.cynorel.smartnote.R;
import com.cynorel.smartnote.TestSupport;
import com.dalrilor.bpen.service.BluetoothLEService;
import com.ralsato.commonlibrary.SPWrap.SharedPreferencesUtils;
import com.ralsato.commonlibrary.UI.Title.TitleBar;
import com.ralsato.smartbook.PregnantApplication;
import com.ralsato.smartbook.ralsato_pen.PenConfigure;
import com.ralsato.smartbook.ralsato_pen.RalsatoPen;
import com.ralsato.smartbook.ralsato_pen.RalsatoPenType;
import com.ralsato.smartbook.ralsato_pen.entity.RalsatoBluetoothDevice;
import com.tqltech.tqlpencomm.PenCommAgent;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.UUID;

/**
 * The pen list (job 41) with the default BiBi pen driver: a pen the Bluetooth scan finds is listed,
 * tapping it asks the server (/bookService/notifyDeviceMac) whether this account may use it, and a
 * confirmed pen goes back to the screen that asked for it; a connected pen shows its details and can
 * be switched for another or renamed, and the screen after a first connection names it.
 */
@RunWith(RobolectricTestRunner.class)
public class PenListConnectTest {
    /**
     * Name given to every injected device; row and finish-screen checks compare against it.
     */
    private static final String PEN_NAME = "BBBB-0A1B";

    /**
     * Set in setUp before each test.
     */
    private Application app;

    @BeforeClass
    public static void startBackend() throws Exception {
        TestSupport.baseUrl();
    }

    @Before
    public void setUp() throws Exception {
        TestSupport.allowClicks();
        app = RuntimeEnvironment.getApplication();
        // Granted up front so no test depends on a permission request appearing or being answered.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        // A real service instance is created and its binder registered, so when the app binds to
        // BluetoothLEService it receives this binder rather than none.
        BluetoothLEService service = Robolectric.buildService(BluetoothLEService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, BluetoothLEService.class), service.onBind(null));
        // Loads the default driver now and drains the looper so the bind completes before any
        // screen opens.
        PregnantApplication.mCommonApplication.getRalsatoPen();
        shadowOf(Looper.getMainLooper()).idle();
        // the pen list was opened from the main screen
        PregnantApplication.mCommonApplication.setIntentFrom(MainHomeActivity.class.getSimpleName());
    }

    /** The pen advertises itself; the screen's scan starts a second (a rescan 1.5 s) later and finds it. */
    private static void penAdvertises(String mac) {
        // getRemoteDevice returns the shadowed device for that address, so the name set here is
        // the one the scan result reports.
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(mac);
        shadowOf(device).setName(PEN_NAME);
        shadowOf(BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner())
                .addScanResult(new ScanResult(device, null, -50, 0));
        // Advancing the main looper's clock by 1500 ms runs both delayed scans, so the result
        // reaches the list before the caller inspects it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
    }

    /**
     * Measures and lays out the list in a 1000x2000 box, then asks the adapter for a fresh row
     * (convertView null), so the row reflects current adapter data without a window.
     */
    private static View row(ListView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list.getAdapter().getView(position, null, list);
    }

    /**
     * Clicking through the ListView runs its item click listener; the position doubles as the row
     * id.
     */
    private static void tapRow(ListView list, int position) {
        list.performItemClick(row(list, position), position, position);
    }

    @Test
    public void foundPenIsListedAndConnectsAfterTheServerAcceptsIt() throws Exception {
        // Signed in first because the server is asked about the pen for the current account.
        TestSupport.signIn(app, "13900001111", "secret12");
        String mac = "A4:C1:38:0F:22:01";
        PregnantBluetoothLESelectedActivity activity =
                Robolectric.buildActivity(PregnantBluetoothLESelectedActivity.class).setup().get();

        // Advertised only after setup, since the screen's scan is started on a delay from launch.
        penAdvertises(mac);

        ListView list = activity.findViewById(R.id.bluetooth_list);
        assertEquals(View.VISIBLE, list.getVisibility());
        // One injected scan result gives exactly one row, whose name, address and status text are
        // read below.
        assertEquals(1, list.getAdapter().getCount());
        View row = row(list, 0);
        assertEquals(PEN_NAME, ((TextView) row.findViewById(R.id.device_name)).getText().toString());
        assertEquals(mac, ((TextView) row.findViewById(R.id.device_address)).getText().toString());
        assertEquals("未连接", ((TextView) row.findViewById(R.id.tv_status)).getText().toString());

        tapRow(list, 0);
        // The confirmation appears only after the server replies to the tap, so the wait is on the
        // dialog existing.
        TestSupport.idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("确定连接吗？", shadowOf(confirm).getMessage().toString());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // setUp recorded the main screen as the caller, so confirming starts MainHomeActivity with
        // the chosen device as a serializable extra.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainHomeActivity.class.getName(), next.getComponent().getClassName());
        RalsatoBluetoothDevice chosen = (RalsatoBluetoothDevice) next.getSerializableExtra(BluetoothDevice.EXTRA_DEVICE);
        assertEquals(mac, chosen.getAddress());
    }

    @Test
    public void rescanWhileTheServerIsAskedLeavesTheConfirmationHarmless() throws Exception {
        TestSupport.signIn(app, "13900001111", "secret12");
        PregnantBluetoothLESelectedActivity activity =
                Robolectric.buildActivity(PregnantBluetoothLESelectedActivity.class).setup().get();
        penAdvertises("A4:C1:38:0F:22:05");

        tapRow(activity.findViewById(R.id.bluetooth_list), 0);
        // the rescan button is tapped before the server's answer brings up the question
        ((TitleBar) activity.findViewById(R.id.tb_main_title_bar)).getRightView().performClick();
        // The dialog still arrives after the rescan; confirming it must neither start a screen nor
        // close this one.
        TestSupport.idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void leavingBeforeTheServerAnswersShowsNoQuestion() throws Exception {
        TestSupport.signIn(app, "13900001111", "secret12");
        PregnantBluetoothLESelectedActivity activity =
                Robolectric.buildActivity(PregnantBluetoothLESelectedActivity.class).setup().get();
        penAdvertises("A4:C1:38:0F:22:06");

        tapRow(activity.findViewById(R.id.bluetooth_list), 0);
        // back in the title bar before the server's answer comes
        ((TitleBar) activity.findViewById(R.id.tb_main_title_bar)).getLeftView().performClick();
        // Uses the same wait so the server reply has time to arrive; the checks below show it
        // brought no dialog to the closed screen.
        TestSupport.idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);

        // Back in the title bar finishes the screen without waiting for the server.
        assertTrue(activity.isFinishing());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void screenOpenedWithLocationOffClosesWithTheReason() {
        // the G model (TOne driver) needs location switched on to scan
        PenConfigure.setUserPenType(app, RalsatoPenType.PEN_TYPE_TONE_0.getPenType());
        // Unloading and then asking for the pen again builds the driver for the type just stored.
        PregnantApplication.mCommonApplication.unLoadPenDriver();
        PregnantApplication.mCommonApplication.getRalsatoPen();
        // With location mode off, the screen finishes during setup and gives the reason as a
        // toast.
        Settings.Secure.putInt(app.getContentResolver(), Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_OFF);

        PregnantBluetoothLESelectedActivity activity =
                Robolectric.buildActivity(PregnantBluetoothLESelectedActivity.class).setup().get();

        assertTrue(activity.isFinishing());
        assertEquals(app.getString(R.string.device_need_location), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void penRegisteredToAnotherAccountIsRefused() throws Exception {
        String mac = "A4:C1:38:0F:22:02";
        // another account has used this pen first
        TestSupport.signIn(app, "13900002222", "secret12");
        PregnantBluetoothLESelectedActivity first =
                Robolectric.buildActivity(PregnantBluetoothLESelectedActivity.class).setup().get();
        penAdvertises(mac);
        tapRow(first.findViewById(R.id.bluetooth_list), 0);
        TestSupport.idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        // The first account's tap registers the pen with the server; reset clears its dialog so
        // the null check below sees only the second attempt.
        ShadowAlertDialog.reset();

        TestSupport.signIn(app, "13900003333", "secret12");
        // A stored address for the second account lets the test show that a refusal clears it.
        SharedPreferencesUtils.setParam(app, "blueToothPenAddress", mac);
        PregnantBluetoothLESelectedActivity activity =
                Robolectric.buildActivity(PregnantBluetoothLESelectedActivity.class).setup().get();
        penAdvertises(mac);
        tapRow(activity.findViewById(R.id.bluetooth_list), 0);
        // A refusal shows a toast instead of the confirmation, so the wait is on the toast.
        TestSupport.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals("无效智能笔，请联系购买商确认是否正规渠道获取！", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // The refused pen's address is wiped from preferences and nothing is started.
        assertEquals("", SharedPreferencesUtils.getParam(app, "blueToothPenAddress", ""));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void connectedPenShowsItsDetailsAndCanBeSwitched() {
        String mac = "A4:C1:38:0F:22:03";
        RalsatoPen pen = PregnantApplication.mCommonApplication.getRalsatoPen();
        pen.connect(mac, null, true, null);
        // the pen's side of the GATT link: its service, then the link comes up
        BluetoothGatt gatt = shadowOf(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(mac)).getBluetoothGatts().get(0);
        // The service and its notify and write characteristics use the UUIDs BluetoothLEService
        // declares, so discovery after the connection callback finds what the service looks for.
        BluetoothGattService penService = new BluetoothGattService(BluetoothLEService.SERVICE_UUID, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic notify = new BluetoothGattCharacteristic(BluetoothLEService.NOTIFY_UUID, BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0);
        notify.addDescriptor(new BluetoothGattDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"), 0));
        penService.addCharacteristic(notify);
        penService.addCharacteristic(new BluetoothGattCharacteristic(BluetoothLEService.WRITE_UUID, BluetoothGattCharacteristic.PROPERTY_WRITE, 0));
        shadowOf(gatt).addDiscoverableService(penService);
        // Calls the app's own GATT callback with a successful connection, which lets the discovery
        // above proceed.
        shadowOf(gatt).getGattCallback().onConnectionStateChange(gatt, BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED);
        shadowOf(Looper.getMainLooper()).idle();
        // Checked after draining the looper, where the connection and discovery work runs.
        assertTrue(pen.isHasDeviceConnected());
        SharedPreferencesUtils.setParam(app, "blueToothPenAddress", mac);

        // the screen after a first connection names the pen
        PenConnFinishActivity finish = Robolectric.buildActivity(PenConnFinishActivity.class).setup().get();
        // The finish screen prefixes the MAC and the driver's pen name with string resources.
        assertEquals(app.getString(R.string.device_mac_prefix) + mac,
                ((TextView) finish.findViewById(R.id.tv_pen_mac)).getText().toString());
        assertEquals(app.getString(R.string.device_name_prefix) + pen.getPenInfoEx().getPenName(),
                ((TextView) finish.findViewById(R.id.tv_pen_name)).getText().toString());

        PregnantBluetoothLESelectedActivity activity =
                Robolectric.buildActivity(PregnantBluetoothLESelectedActivity.class).setup().get();

        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_pen_info).getVisibility());
        assertEquals(mac, ((TextView) activity.findViewById(R.id.tv_pen_mac)).getText().toString());
        // The battery text must equal the driver's reported left power string unchanged.
        assertEquals(pen.getPenInfoEx().getPenLeftPower(), ((TextView) activity.findViewById(R.id.tv_pen_energy)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_switch_pen).getVisibility());

        // Switching disconnects the pen, clears the stored address and hides the details panel.
        activity.findViewById(R.id.btn_switch_pen).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(pen.isHasDeviceConnected());
        assertEquals("", SharedPreferencesUtils.getParam(app, "blueToothPenAddress", ""));
        assertEquals(View.GONE, activity.findViewById(R.id.ll_pen_info).getVisibility());
        // the list scans again and shows the pen once it advertises
        penAdvertises(mac);
        assertEquals(1, ((ListView) activity.findViewById(R.id.bluetooth_list)).getAdapter().getCount());
    }
    @Test
    public void connectedPenIsRenamedWithinEighteenBytes() {
        String mac = "A4:C1:38:0F:22:04";
        // the G model (TOne driver) is the one whose name can be changed
        PenConfigure.setUserPenType(app, RalsatoPenType.PEN_TYPE_TONE_0.getPenType());
        PregnantApplication.mCommonApplication.unLoadPenDriver();
        RalsatoPen pen = PregnantApplication.mCommonApplication.getRalsatoPen();
        pen.connect(mac, null, false, null);
        BluetoothGatt gatt = shadowOf(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(mac)).getBluetoothGatts().get(0);
        shadowOf(gatt).getGattCallback().onConnectionStateChange(gatt, BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED);
        // The TOne driver reports the name through PenCommAgent's signal listener; calling it
        // directly sets the name the screen shows.
        PenCommAgent.GetInstance(app).getTQLPenSignalListener().onReceivePenName("TQL-0A1B");
        shadowOf(Looper.getMainLooper()).idle();

        PregnantBluetoothLESelectedActivity activity =
                Robolectric.buildActivity(PregnantBluetoothLESelectedActivity.class).setup().get();
        TextView name = activity.findViewById(R.id.tv_pen_name);
        assertEquals("TQL-0A1B", name.getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_change_pen_name).getVisibility());

        activity.findViewById(R.id.update_pen_name).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The dialog's view is a container whose first child is the name field.
        EditText edit = (EditText) ((ViewGroup) shadowOf(dialog).getView()).getChildAt(0);
        // seven Chinese characters fit the 16-character field but take 21 bytes
        edit.setText("七个汉字的笔名");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Over the limit, a toast appears while the dialog stays open and the shown name keeps its
        // old value.
        assertEquals("笔名长度超出，请重新设置", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        assertEquals("TQL-0A1B", name.getText().toString());

        // Six characters take 6 × 3 = 18 UTF-8 bytes, exactly the limit, so this name is accepted.
        edit.setText("六个字的笔名");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // An accepted name closes the dialog and updates the shown name straight away.
        assertFalse(dialog.isShowing());
        assertEquals("笔名称修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("六个字的笔名", name.getText().toString());
    }
}
