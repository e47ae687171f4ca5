/*
 * Drives the settings screen, the pen-model dialog and the three pairing-guide screens under
 * Robolectric, and checks what each one stores, shows or starts. Before every test, setUp calls
 * TestSupport.allowClicks, reports Bluetooth LE support and turns the default adapter on. The
 * first test also registers a created BleService binder so the settings screen's bind succeeds.
 * The guide test passes each started intent into the builder of the next screen, and it calls
 * allowClicks again before every new screen is clicked.
 */
package com.cynorel.smartnote.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.TextView;

import com.ble.ble.BleService;
import com.cynorel.smartnote.R;
import com.cynorel.smartnote.TestSupport;
import com.cynorel.smartnote.dialog.SelectPenTypeDlg;
import com.ralsato.smartbook.PregnantApplication;
import com.ralsato.smartbook.ralsato_pen.PenConfigure;
import com.ralsato.smartbook.ralsato_pen.RalsatoPenType;
import com.ralsato.smartbook.ralsato_pen.ewrite.EWritePen;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Job 40: the pen model chosen in the settings is stored and its driver loaded; the model dialog of
 * the first connection reports one model; the pairing guide leads step by step to the pen list.
 */
@RunWith(RobolectricTestRunner.class)
public class PenTypeAndGuideTest {

    private Application app;

    @Before
    public void setUp() throws Exception {
        TestSupport.allowClicks();
        app = RuntimeEnvironment.getApplication();
        // Every test gets a device that claims BLE support and an enabled adapter, so any check
        // for either that the screens make passes.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
    }

    @Test
    public void penModelChosenInSettingsIsStoredAndItsDriverLoaded() {
        BleService service = Robolectric.buildService(BleService.class).create().get();
        // bindService calls for the BleService component now receive this created service's
        // binder, so a connection made while the screen starts or the pen driver loads is served.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, BleService.class), service.onBind(null));
        // Starting from BBB_7 makes the later pick a real change of model, so the stored value and
        // the loaded driver can only come from the dialog.
        PenConfigure.setUserPenType(app, RalsatoPenType.PEN_TYPE_BBB_7.getPenType());
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();

        activity.findViewById(R.id.ll_pen_setting).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Picks list entry 1. The asserts below show that this entry stores PEN_TYPE_EWRITE_4 and
        // loads an EWritePen.
        shadowOf(dialog).clickOnItem(1);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs whatever the confirm posted to the main looper, so the stored type, the driver and
        // the label are final before they are read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(RalsatoPenType.PEN_TYPE_EWRITE_4, PenConfigure.getUserPenType(app));
        assertTrue(PregnantApplication.mCommonApplication.getRalsatoPen() instanceof EWritePen);
        // The label under the pen row must show the display text of the newly chosen model.
        assertEquals("D系列智能笔", ((TextView) activity.findViewById(R.id.tv_pen_type)).getText().toString());
    }

    @Test
    public void modelDialogStartsAtTheStoredModelAndReportsTheOneChecked() {
        // With BBB_7 stored, the dialog opens with the B box checked, as the first assert shows.
        PenConfigure.setUserPenType(app, RalsatoPenType.PEN_TYPE_BBB_7.getPenType());
        SettingActivity host = Robolectric.buildActivity(SettingActivity.class).setup().get();
        SelectPenTypeDlg dialog = new SelectPenTypeDlg(host, R.style.TransparentDialogStyle);
        final List<String> chosen = new ArrayList<>();
        // Records each selection and a "closed" marker in call order, so the assert can require
        // that the first callback is the selection.
        dialog.setDlgCallback(new SelectPenTypeDlg.IDlgCallback() {
            @Override
            public void onSelectedType(String penType) {
                chosen.add(penType);
            }

            @Override
            public void onCloseDlg() {
                chosen.add("closed");
            }
        });
        dialog.show();
        CheckBox b = dialog.findViewById(R.id.cb_pen_b);
        CheckBox g = dialog.findViewById(R.id.cb_pen_g);
        assertTrue(b.isChecked());

        // Checking G must uncheck B, so at most one model is reported.
        g.performClick();
        assertTrue(g.isChecked());
        assertFalse(b.isChecked());
        dialog.findViewById(R.id.btn_confirm).performClick();
        // Lets any work posted by the confirm button run before the callbacks and the dialog state
        // are inspected.
        shadowOf(Looper.getMainLooper()).idle();

        // The first recorded callback is the selection "G". An onCloseDlg marker, if one comes,
        // follows it.
        assertEquals("G", chosen.get(0));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void pairingGuideStepsLeadToThePenList() throws Exception {
        PenConnPrepareActivity prepare = Robolectric.buildActivity(PenConnPrepareActivity.class).setup().get();
        // Tapping the background image of the prepare screen starts step 1, which is read back
        // from the shadow's started-activity queue.
        prepare.findViewById(R.id.iv_bg_conn_pen).performClick();
        Intent next = shadowOf(prepare).getNextStartedActivity();
        assertEquals(PenConnStep1Activity.class.getName(), next.getComponent().getClassName());

        TestSupport.allowClicks();
        // Step 1 is built from the intent the prepare screen started, so any extras it set reach
        // step 1.
        PenConnStep1Activity step1 = Robolectric.buildActivity(PenConnStep1Activity.class, next).setup().get();
        step1.findViewById(R.id.tv_step1_next).performClick();
        next = shadowOf(step1).getNextStartedActivity();
        assertEquals(PenConnStep2Activity.class.getName(), next.getComponent().getClassName());

        TestSupport.allowClicks();
        PenConnStep2Activity step2 = Robolectric.buildActivity(PenConnStep2Activity.class, next).setup().get();
        step2.findViewById(R.id.tv_step2_next).performClick();
        // Idles before reading the started activity, because step 2 may post the start of the pen
        // list.
        shadowOf(Looper.getMainLooper()).idle();
        next = shadowOf(step2).getNextStartedActivity();
        assertEquals(PregnantBluetoothLESelectedActivity.class.getName(), next.getComponent().getClassName());
    }
}
