package com.ralsato.commonlibrary.system;

import com.ralsato.commonlibrary.AppManager;

public class KillProcess {

    /**
     * Finishes every open screen and ends the process.
     */
    public static void quitAppKillProcess() {
        AppManager.getAppManager().finishAndRemoveAllActivity();
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
