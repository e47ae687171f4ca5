// Stand-in for the McuManager library (io.runtime.mcumgr), which the registry here does not serve: control of a running upgrade.
package io.runtime.mcumgr.dfu;

public interface FirmwareUpgradeController {
    void cancel();

    boolean isInProgress();
}
