// Stand-in for the McuManager library (io.runtime.mcumgr), which the registry here does not serve: its error type.
package io.runtime.mcumgr.exception;

public class McuMgrException extends Exception {
    public McuMgrException(String message) {
        super(message);
    }
}
