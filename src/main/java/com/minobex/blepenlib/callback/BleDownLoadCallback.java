package com.minobex.blepenlib.callback;

import android.util.SparseArray;

import java.util.ArrayList;

public interface BleDownLoadCallback {
    /**
     * The firmware as command frames (hex text), one SparseArray per package.
     */
    void onDownLoadFirmware(ArrayList<SparseArray<String>> packages);
}
