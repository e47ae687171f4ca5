/*
 * Static helpers for MicroClassInfo rows: saving, per-file upload status updates, deletion, and
 * lists ordered newest first. Rows are found by VideoFileName or Id through the session from
 * DatabaseUtils.getDaoInstance(). updateMicroClassInfoByTag reads a row, changes its upload status
 * and writes it back. The lazy lists stay open on a cursor until closeLazeList is called.
 */
package com.ralsato.smartbook.DB;

import android.util.Log;

import com.ralsato.smartbook.DB.greendao.MicroClassInfoDao;
import com.ralsato.smartbook.bean.MicroClassInfo;

import java.util.List;

import org.greenrobot.greendao.query.LazyList;

public class MicroClassDao {
    /**
     * Log tag for the upload-status messages below.
     */
    private static final String TAG = "UPLOAD-MicroClassDao";

    public static void insertMicroClass(MicroClassInfo microClassInfo){
        DatabaseUtils.getDaoInstance()
                .getMicroClassInfoDao()
                .insertOrReplace(microClassInfo);
    }

    /**
     * Returns true only when a row with this VideoFileName exists and was updated; false means no
     * row matched and nothing was written. For example, ("a.mp4", 2) sets that row's upload status
     * to 2.
     */
    public static boolean updateMicroClassInfoByTag(String microclass,long uploadstates){
        Log.d(TAG, "=====> updateMicroClassInfoByTag uploadTag:" + microclass + "   uploadstates:" + uploadstates);
        // unique() throws rather than picking one row if several rows share the file name.
        MicroClassInfo itemInfo =  DatabaseUtils.getDaoInstance()
                .getMicroClassInfoDao()
                .queryBuilder()
                .where(MicroClassInfoDao.Properties.VideoFileName.eq(microclass))
                .build()
                .unique();
        if (itemInfo != null) {
            Log.d(TAG,"find the microCalssInfo");
            itemInfo.setUploadNewStatus(uploadstates);
            DatabaseUtils.getDaoInstance()
                    .getMicroClassInfoDao()
                    .update(itemInfo);

            return true;
        }
        Log.d(TAG,"not find the microCalssInfo");
        return false;
    }

    public static MicroClassInfo queryMicroClassInfoByTag(String  microvideo){
        return  DatabaseUtils.getDaoInstance()
                .getMicroClassInfoDao()
                .queryBuilder()
                .where(MicroClassInfoDao.Properties.VideoFileName.eq(microvideo))
                .unique();
    }

    public static void deleteMicroClassInfo(long classId){
        MicroClassInfo itemInfo =  DatabaseUtils.getDaoInstance()
                .getMicroClassInfoDao()
                .queryBuilder()
                .where(MicroClassInfoDao.Properties.Id.eq(classId))
                .build()
                .unique();

        if (itemInfo != null) {
            DatabaseUtils.getDaoInstance()
                    .getMicroClassInfoDao()
                    .deleteByKey(itemInfo.getId());
        }
    }

    /**
     * Goes through the session's generic update, which selects the DAO from the entity's class;
     * the entity must already have a stored key.
     */
    public static void updateCourseInfo(MicroClassInfo microClassInfo) {
        DatabaseUtils.getDaoInstance()
                .update(microClassInfo);
    }

    public static MicroClassInfo queryMicroClassInfoById(String id){
        return DatabaseUtils.getDaoInstance()
                .getMicroClassInfoDao()
                .queryBuilder()
                .where(MicroClassInfoDao.Properties.Id.eq(id))
                .unique();
    }

    public static List<MicroClassInfo> queryAll() {
        return DatabaseUtils.getDaoInstance()
                .getMicroClassInfoDao()
                .loadAll();
    }

    public static LazyList<MicroClassInfo> queryAllLazy() {
        return DatabaseUtils.getDaoInstance()
                .getMicroClassInfoDao()
                .queryBuilder()
                .listLazy();
    }

    /**
     * Orders by IssueTime descending, so the latest issued class comes first.
     */
    public static LazyList<MicroClassInfo> queryAllLazyByOrder() {
        return DatabaseUtils.getDaoInstance()
                .getMicroClassInfoDao()
                .queryBuilder()
                .orderDesc(MicroClassInfoDao.Properties.IssueTime)
                .listLazy();
    }

    /**
     * Uses the same ordering as above but is limited to one Uid; an unknown uid gives an empty
     * list.
     */
    public static LazyList<MicroClassInfo> queryAllLazyByUid(String uid) {
        return DatabaseUtils.getDaoInstance()
                .getMicroClassInfoDao()
                .queryBuilder()
                .where(MicroClassInfoDao.Properties.Uid.eq(uid))
                .orderDesc(MicroClassInfoDao.Properties.IssueTime)
                .listLazy();
    }

    /**
     * Call this on each lazy list from the methods above to release its cursor; the isClosed check
     * makes repeat calls harmless.
     */
    public static void closeLazeList(LazyList list) {
        if (!list.isClosed()) {
            list.close();
        }
    }
}
