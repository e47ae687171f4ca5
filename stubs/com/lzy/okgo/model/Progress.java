// Stand-in for OkGo's com.lzy.okgo.model.Progress: bytes done, total and the fraction (0..1).
package com.lzy.okgo.model;

public class Progress {

    public long currentSize;
    public long totalSize;
    public float fraction;

    public Progress copy() {
        Progress p = new Progress();
        p.currentSize = currentSize;
        p.totalSize = totalSize;
        p.fraction = totalSize > 0 ? (float) currentSize / totalSize : 0;
        return p;
    }
}
