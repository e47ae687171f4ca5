/*
 * Holds the single greenDAO session that the helpers shown here read through getDaoInstance. One
 * of the setup methods must run before any of them is used.
 */
package com.ralsato.smartbook.DB;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.ralsato.smartbook.DB.greendao.DaoMaster;
import com.ralsato.smartbook.DB.greendao.DaoSession;

/**
 * 数据库工具
 */
public class DatabaseUtils {

    /**
     * Null until a setup method succeeds. A later setup call replaces it.
     */
    private static DaoSession mDaoSession;

    private static final String TAG = "DatabaseUtils";

    /**
     * 设置greenDao
     */
    public static void setupDatabase(Context context, String dbName) {
        // greenDAO's DevOpenHelper drops and recreates all tables when the schema version rises,
        // so stored data is lost.
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(context, dbName, null);
        SQLiteDatabase db = helper.getWritableDatabase();
        DaoMaster daoMaster = new DaoMaster(db);
        mDaoSession = daoMaster.newSession();
    }

    public static void setupDatabaseSupportUpgrade(Context context, String dbName) {
        MySQLiteOpenHelper helper = new MySQLiteOpenHelper(context, dbName, null);
        SQLiteDatabase db = helper.getWritableDatabase();
        DaoMaster daoMaster = new DaoMaster(db);
        mDaoSession = daoMaster.newSession();
    }

    /**
     * 获取daoSession
     */
    public static DaoSession getDaoInstance() {
        // Only logs when uninitialized and still returns null, so callers fail on their first DAO
        // call.
        if (mDaoSession == null) {
            Log.e(TAG, "还未初始化或者初始化失败了");
        }
        return mDaoSession;
    }

}
