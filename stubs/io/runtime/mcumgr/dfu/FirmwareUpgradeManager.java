// Stand-in for the McuManager library (io.runtime.mcumgr), which the registry here does not serve. It checks the image (an MCUboot
// image starts with the magic 0x96f3b83d, little-endian) and, since no SMP transport reaches a device here,
// reports every upgrade as failed at the upload step.
package io.runtime.mcumgr.dfu;

import io.runtime.mcumgr.ble.McuMgrBleTransport;
import io.runtime.mcumgr.exception.McuMgrException;

public class FirmwareUpgradeManager implements FirmwareUpgradeController {
    public enum State {NONE, VALIDATE, UPLOAD, TEST, RESET, CONFIRM, SUCCESS}

    public enum Mode {TEST_ONLY, CONFIRM_ONLY, TEST_AND_CONFIRM}

    private static final int IMAGE_MAGIC = 0x96f3b83d;

    private final McuMgrBleTransport transport;
    private final FirmwareUpgradeCallback callback;
    private State state = State.NONE;
    private Mode mode = Mode.TEST_AND_CONFIRM;
    private int estimatedSwapTime;
    private int windowCapacity = 1;
    private int memoryAlignment = 1;

    public FirmwareUpgradeManager(McuMgrBleTransport transport, FirmwareUpgradeCallback callback) {
        this.transport = transport;
        this.callback = callback;
    }

    public McuMgrBleTransport getTransporter() {
        return transport;
    }

    /**
     * Swap time, window capacity, alignment and mode are stored but never read in this stub; the
     * library applies them to the upgrade.
     */
    public void setEstimatedSwapTime(int millis) {
        estimatedSwapTime = millis;
    }

    public void setWindowUploadCapacity(int capacity) {
        windowCapacity = capacity;
    }

    public void setMemoryAlignment(int alignment) {
        memoryAlignment = alignment;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public void start(byte[] image) throws McuMgrException {
        if (image == null || image.length < 4
                || ((image[0] & 0xFF) | (image[1] & 0xFF) << 8 | (image[2] & 0xFF) << 16 | (image[3] & 0xFF) << 24) != IMAGE_MAGIC) {
            throw new McuMgrException("not an MCUboot image");
        }
        // Each valid image fails at UPLOAD here, and all callbacks run before start returns; the
        // library uploads over SMP instead.
        callback.onUpgradeStarted(this);
        moveTo(State.VALIDATE);
        moveTo(State.UPLOAD);
        callback.onUpgradeFailed(state, new McuMgrException("no SMP transport to " + transport.getBluetoothDevice()));
        state = State.NONE;
    }

    private void moveTo(State next) {
        State prev = state;
        state = next;
        callback.onStateChanged(prev, next);
    }

    @Override
    public void cancel() {
        if (state != State.NONE) {
            State at = state;
            state = State.NONE;
            callback.onUpgradeCanceled(at);
        }
    }

    @Override
    public boolean isInProgress() {
        return state != State.NONE;
    }
}
