// Stand-in for the Telink OTA library (com.telink.ota, shipped obfuscated), which no registry serves: a GATT link to the device being updated.
package com.telink.ota.ble;

public class GattConnection {
}
