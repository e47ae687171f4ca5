// Stand-in for MobTech's com.mob.tools.utils.DeviceHelper (not served here): the storage and package
// facts the app asks for, read from the platform.
package com.mob.tools.utils;

import android.content.Context;
import android.os.Environment;

public class DeviceHelper {
    private static DeviceHelper sInstance;
    private final Context context;

    private DeviceHelper(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized DeviceHelper getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new DeviceHelper(context);
        }
        return sInstance;
    }

    public boolean getSdcardState() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    public String getSdcardPath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    public String getPackageName() {
        return context.getPackageName();
    }
}
