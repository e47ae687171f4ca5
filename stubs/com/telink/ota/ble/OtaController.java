// Stand-in for the Telink OTA library (com.telink.ota, shipped obfuscated), which no registry serves: the OTA run and its progress and status callback.
package com.telink.ota.ble;

public class OtaController {
    public interface GattOtaCallback {
        void a(int progress, GattConnection connection, OtaController controller);

        void a(int status, String info, GattConnection connection, OtaController controller);
    }
}
