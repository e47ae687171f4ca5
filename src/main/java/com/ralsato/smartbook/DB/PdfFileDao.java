/*
 * Static helpers for PdfFileInfo rows keyed by PdfId, using the session from
 * DatabaseUtils.getDaoInstance(). Writes replace or update by key, and deletes check for the row
 * first. The lazy queries list files newest first by CreateTime, optionally narrowed to one Uid or
 * to a Uid and MyBookId pair. Each lazy list keeps a cursor open until closeLazeList closes it.
 */
package com.ralsato.smartbook.DB;

import com.ralsato.smartbook.DB.greendao.PdfFileInfoDao;
import com.ralsato.smartbook.bean.PdfFileInfo;

import java.util.List;

import org.greenrobot.greendao.query.LazyList;

public class PdfFileDao {

    /**
     * Saving a file again with the same PdfId replaces the stored row.
     */
    public static void insertData(PdfFileInfo fileInfo){
        DatabaseUtils.getDaoInstance()
                .getPdfFileInfoDao()
                .insertOrReplace(fileInfo);
    }

    public static void deleteData(long id){
        PdfFileInfo itemInfo =  DatabaseUtils.getDaoInstance()
                .getPdfFileInfoDao()
                .queryBuilder()
                .where(PdfFileInfoDao.Properties.PdfId.eq(id))
                .build()
                .unique();

        // Only an existing PdfId is deleted; unique() throws if the id matches more than one row.
        if (itemInfo != null) {
            DatabaseUtils.getDaoInstance()
                    .getPdfFileInfoDao()
                    .deleteByKey(itemInfo.getPdfId());
        }
    }

    public static void updateData(PdfFileInfo pdfFileInfo) {
        DatabaseUtils.getDaoInstance()
                .getPdfFileInfoDao()
                .update(pdfFileInfo);
    }

    public static PdfFileInfo queryDataById(String id){
        return DatabaseUtils.getDaoInstance()
                .getPdfFileInfoDao()
                .queryBuilder()
                .where(PdfFileInfoDao.Properties.PdfId.eq(id))
                .unique();
    }

    public static List<PdfFileInfo> queryAll() {
        return DatabaseUtils.getDaoInstance()
                .getPdfFileInfoDao()
                .loadAll();
    }

    public static LazyList<PdfFileInfo> queryAllLazy() {
        return DatabaseUtils.getDaoInstance()
                .getPdfFileInfoDao()
                .queryBuilder()
                .listLazy();
    }

    /**
     * CreateTime descending puts the newest file first.
     */
    public static LazyList<PdfFileInfo> queryAllLazyByOrder() {
        return DatabaseUtils.getDaoInstance()
                .getPdfFileInfoDao()
                .queryBuilder()
                .orderDesc(PdfFileInfoDao.Properties.CreateTime)
                .listLazy();
    }

    /**
     * Limited to one Uid, still newest first.
     */
    public static LazyList<PdfFileInfo> queryAllLazyByUid(String uid) {
        return DatabaseUtils.getDaoInstance()
                .getPdfFileInfoDao()
                .queryBuilder()
                .where(PdfFileInfoDao.Properties.Uid.eq(uid))
                .orderDesc(PdfFileInfoDao.Properties.CreateTime)
                .listLazy();
    }

    /**
     * Both Uid and MyBookId must match; either one alone is not enough.
     */
    public static LazyList<PdfFileInfo> queryAllLazyByUid(String uid, String myBookId) {
        return DatabaseUtils.getDaoInstance()
                .getPdfFileInfoDao()
                .queryBuilder()
                .where(PdfFileInfoDao.Properties.Uid.eq(uid), PdfFileInfoDao.Properties.MyBookId.eq(myBookId))
                .orderDesc(PdfFileInfoDao.Properties.CreateTime)
                .listLazy();
    }

    /**
     * Skips lists that are already closed, so it may be called twice; the list must not be null.
     */
    public static void closeLazeList(LazyList list) {
        if (!list.isClosed()) {
            list.close();
        }
    }
}
