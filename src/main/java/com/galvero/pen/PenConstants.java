/*
 * Mutable static settings shared within the package: debug and mode flags, the version string that
 * DPenCtrl.getVersion returns, the advertised-name prefixes that identify pen models, and the GATT
 * service and characteristic UUIDs that PenUtils.createProfiles groups into per-model profiles.
 */
package com.galvero.pen;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.UUID;

class PenConstants {
    protected static long firmwareMagic = 0x6800000;

    protected static boolean offlineEnabled = false;

    protected static boolean logEnabled = false;

    protected static boolean testMode = false;

    protected static boolean verbose = false;

    /**
     * The kk pattern prints hours 1 to 24, so times just after midnight start with 24.
     */
    protected static SimpleDateFormat timeFormat = new SimpleDateFormat("kk:mm:ss:SSS", Locale.getDefault());

    protected static String sdkVersion = "2.9.6";

    /**
     * Keys of the profile map; DPenCtrl accepts a device only when its advertised name starts with
     * one of these.
     */
    protected static String model60HWPrefix = "60HW-";
    protected static String model60WSPrefix = "60WS-";
    protected static String model60WPSPrefix = "60WPS-";
    protected static String modelRYPrefix = "RY-";


    /**
     * Used by the 60HW and 60WS profiles as one of several candidate service, notify and write
     * UUIDs.
     */
    protected static final UUID UUID_SERVICE_0783 = UUID
            .fromString("0783B03E-8535-B5A0-7140-A304D2495CB7");

    protected static final UUID UUID_CHAR_0783_A = UUID
            .fromString("0783B03E-8535-B5A0-7140-A304D2495CBA");
    protected static final UUID UUID_CHAR_0783_B = UUID
            .fromString("0783B03E-8535-B5A0-7140-A304D2495CB8");

    protected static final UUID UUID_NORDIC_SERVICE = UUID
            .fromString("69400001-B5A3-F393-E0A9-E50E24DCCA99");

    protected static final UUID UUID_NORDIC_WRITE = UUID
            .fromString("69400003-B5A3-F393-E0A9-E50E24DCCA99");

    protected static final UUID UUID_NORDIC_NOTIFY = UUID
            .fromString("69400002-B5A3-F393-E0A9-E50E24DCCA99");

    protected static final UUID UUID_NORDIC_SERVICE_ALT = UUID
            .fromString("69400001-B5A3-F393-E0A9-E50E24DCCA99");

    protected static final UUID UUID_NORDIC_NOTIFY_ALT = UUID
            .fromString("69400002-B5A3-F393-E0A9-E50E24DCCA99");

    protected static final UUID UUID_NORDIC_WRITE_ALT = UUID
            .fromString("69400003-B5A3-F393-E0A9-E50E24DCCA99");

    protected static String modelBBBPrefix = "BBB-";

    /**
     * UUIDs for the BBB profile: TX is listed as its write characteristic and RX as its notify
     * characteristic.
     */
    protected static final UUID UUID_SERVICE_6E40 = UUID
            .fromString("6E400001-B5A3-F393-E0A9-E50E24DCCA9E");
    protected static final UUID UUID_TX_6E40 = UUID
            .fromString("6E400002-B5A3-F393-E0A9-E50E24DCCA9E");
    protected static final UUID UUID_RX_6E40 = UUID
            .fromString("6E400003-B5A3-F393-E0A9-E50E24DCCA9E");

}
