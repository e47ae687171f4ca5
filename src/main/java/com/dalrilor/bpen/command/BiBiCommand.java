/*
 * Each method fetches the service with BluetoothLEService.getRunning() at call time, so it acts on
 * whichever instance currently exists and returns quietly when there is none.
 */
package com.dalrilor.bpen.command;

import android.content.Context;

import com.dalrilor.bpen.model.Pen;
import com.dalrilor.bpen.service.BluetoothLEService;

/**
 * Static commands to the running BluetoothLEService. Each one does nothing (or answers false/null)
 * while no client has bound the service.
 */
public class BiBiCommand {

    /**
     * False covers both a missing service and a refused scan, for example with Bluetooth switched
     * off.
     */
    public static boolean startScanWithQueue(Context context) {
        BluetoothLEService service = BluetoothLEService.getRunning();
        return service != null && service.startScan();
    }

    public static void stopscan(Context context) {
        BluetoothLEService service = BluetoothLEService.getRunning();
        if (service != null) {
            service.stopScan();
        }
    }

    public static void connect(Context context, String mac) {
        BluetoothLEService service = BluetoothLEService.getRunning();
        if (service != null) {
            service.connect(mac);
        }
    }

    public static void disconnect(Context context) {
        BluetoothLEService service = BluetoothLEService.getRunning();
        if (service != null) {
            service.disconnect();
        }
    }

    /**
     * Null until a link is ready, that is, after notifications are enabled, not merely when GATT
     * connects.
     */
    public static String getConnectedDevice() {
        BluetoothLEService service = BluetoothLEService.getRunning();
        return service == null ? null : service.getConnectedMac();
    }

    public static Pen getConnectedPen() {
        BluetoothLEService service = BluetoothLEService.getRunning();
        return service == null ? null : service.getConnectedPen();
    }

    /**
     * The service drops the command, with only a log line, when no pen link exists.
     */
    public static void askPenToUpdateReminingDataBytes(Context context) {
        BluetoothLEService service = BluetoothLEService.getRunning();
        if (service != null) {
            service.askForStoredData();
        }
    }

    /**
     * Only asks the pen to restart in its boot loader; no firmware is transferred here.
     */
    public static void upgradePenFirmwareWithProgress(Context context) {
        BluetoothLEService service = BluetoothLEService.getRunning();
        if (service != null) {
            service.enterDfu();
        }
    }
}
