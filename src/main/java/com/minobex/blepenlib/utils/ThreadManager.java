package com.minobex.blepenlib.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThreadManager {
    private static ExecutorService sPool;

    public static synchronized ExecutorService getThreadPollProxy() {
        if (sPool == null) {
            sPool = Executors.newFixedThreadPool(3);
        }
        return sPool;
    }
}
