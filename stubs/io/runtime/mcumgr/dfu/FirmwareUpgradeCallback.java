// Stand-in for the McuManager library (io.runtime.mcumgr), which the registry here does not serve: upgrade events.
package io.runtime.mcumgr.dfu;

import io.runtime.mcumgr.exception.McuMgrException;

public interface FirmwareUpgradeCallback {
    void onUpgradeStarted(FirmwareUpgradeController controller);

    void onStateChanged(FirmwareUpgradeManager.State prevState, FirmwareUpgradeManager.State newState);

    void onUpgradeCompleted();

    void onUpgradeCanceled(FirmwareUpgradeManager.State state);

    void onUpgradeFailed(FirmwareUpgradeManager.State state, McuMgrException error);

    void onUploadProgressChanged(int bytesSent, int imageSize, long timestamp);
}
