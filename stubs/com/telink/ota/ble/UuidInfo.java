// Stand-in for the Telink OTA library (com.telink.ota, shipped obfuscated), which no registry serves: the default OTA service and characteristic.
package com.telink.ota.ble;

import java.util.UUID;

public class UuidInfo {
    public static final UUID a = UUID.fromString("00010203-0405-0607-0809-0a0b0c0d1912");
    public static final UUID b = UUID.fromString("00010203-0405-0607-0809-0a0b0c0d2b12");
}
