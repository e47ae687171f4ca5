/*
 * Stores OffLineDotInfo rows and reads them back by BookID and PageID, either whole or in pages
 * ordered by Timelong. The batch methods wrap the per-row insert and delete helpers in one session
 * transaction. The two Cynorel queries retry with BookID 12 when the requested book has no dots on
 * that page. Bulk deletion by book and page runs as a single SQL delete.
 */
package com.ralsato.smartbook.DB;

import android.util.Log;

import com.ralsato.smartbook.DB.greendao.OffLineDotInfoDao;
import com.ralsato.smartbook.bean.OffLineDotInfo;

import java.util.List;

import org.greenrobot.greendao.query.LazyList;

public class OffLineDotDao {
    /**
     * Log tag for the insert trace.
     */
    private static final String TAG = "OffLineDotDao";

    public static void insertOffLineDotInfo(OffLineDotInfo offLineDotInfo){
        // Null entries are skipped silently, which lets setSQLiteData pass lists that contain
        // nulls.
        if(offLineDotInfo == null) return;
        Log.d(TAG, "offlinedot insertOffLineDotInfo start " + offLineDotInfo.toString());
        DatabaseUtils.getDaoInstance()
                .getOffLineDotInfoDao()
                .insertOrReplace(offLineDotInfo);
    }

    /**
     * If no row has this Id, nothing happens.
     */
    public static void deleteOffLineDotInfo(long id){
        OffLineDotInfo itemInfo =  DatabaseUtils.getDaoInstance()
                .getOffLineDotInfoDao()
                .queryBuilder()
                .where(OffLineDotInfoDao.Properties.Id.eq(id))
                .build()
                .unique();

        if (itemInfo != null) {
            DatabaseUtils.getDaoInstance()
                    .getOffLineDotInfoDao()
                    .deleteByKey(itemInfo.getId());
        }
    }

    public static void updateOffLineDotInfo(OffLineDotInfo offLineDotInfo) {
        DatabaseUtils.getDaoInstance()
                .getOffLineDotInfoDao()
                .update(offLineDotInfo);
    }

    /**
     * Both BookID and PageID must match; the result may be empty but is not null.
     */
    public static List<OffLineDotInfo> queryOffLineDotInfoById(int bookId,int pageId){
        return DatabaseUtils.getDaoInstance()
                .getOffLineDotInfoDao()
                .queryBuilder()
                .where(OffLineDotInfoDao.Properties.BookID.eq(bookId), OffLineDotInfoDao.Properties.PageID.eq(pageId))
                .list();
    }

    public static List<OffLineDotInfo> queryCynorelOffLineDotInfoById(int bookId, int pageId){
        List<OffLineDotInfo> offLineDotInfoList = DatabaseUtils.getDaoInstance()
                .getOffLineDotInfoDao()
                .queryBuilder()
                .where(OffLineDotInfoDao.Properties.BookID.eq(bookId), OffLineDotInfoDao.Properties.PageID.eq(pageId))
                .list();
        // The requested book has no dots on this page, so the same page is read from book 12
        // instead; that list may also be empty.
        if (offLineDotInfoList.size() == 0) {
            offLineDotInfoList = DatabaseUtils.getDaoInstance()
                    .getOffLineDotInfoDao()
                    .queryBuilder()
                    .where(OffLineDotInfoDao.Properties.BookID.eq(12), OffLineDotInfoDao.Properties.PageID.eq(pageId))
                    .list();
        }
        return offLineDotInfoList;
    }

    /**
     * pageNo counts from zero: pageNo 2 with pageSize 50 skips 100 rows and returns rows 101 to
     * 150 in ascending Timelong order.
     */
    public static List<OffLineDotInfo> queryCynorelOffLineDotInfoByIdPageSize(int bookId, int pageId, int pageNo, int pageSize){
        List<OffLineDotInfo> offLineDotInfoList = DatabaseUtils.getDaoInstance()
                .getOffLineDotInfoDao()
                .queryBuilder()
                .where(OffLineDotInfoDao.Properties.BookID.eq(bookId), OffLineDotInfoDao.Properties.PageID.eq(pageId))
                .limit(pageSize)
                .offset(pageNo*pageSize)
                .orderAsc(OffLineDotInfoDao.Properties.Timelong)
                .list();
        // An empty page triggers the book 12 read. This happens when the book has no dots on this
        // page or when pageNo is past the last page. That read has no limit, offset or ordering,
        // so it returns all of that page's rows.
        if (offLineDotInfoList.size() == 0) {
            offLineDotInfoList = DatabaseUtils.getDaoInstance()
                    .getOffLineDotInfoDao()
                    .queryBuilder()
                    .where(OffLineDotInfoDao.Properties.BookID.eq(12), OffLineDotInfoDao.Properties.PageID.eq(pageId))
                    .list();
        }
        return offLineDotInfoList;
    }

    public static List<OffLineDotInfo> queryAll() {
        return DatabaseUtils.getDaoInstance()
                .getOffLineDotInfoDao()
                .loadAll();
    }

    public static LazyList<OffLineDotInfo> queryAllLazy() {
        return DatabaseUtils.getDaoInstance()
                .getOffLineDotInfoDao()
                .queryBuilder()
                .listLazy();
    }

    public static void closeLazeList(LazyList list) {
        if (!list.isClosed()) {
            list.close();
        }
    }

    /**
     * All inserts share one transaction, so they commit together, and an exception in any of them
     * rolls back the whole batch.
     */
    public static void setSQLiteData(final List<OffLineDotInfo> list) {
        DatabaseUtils.getDaoInstance()
                .getOffLineDotInfoDao()
                .getSession()
                .runInTx(new Runnable() {
                    @Override
                    public void run() {
                        for (OffLineDotInfo info : list) {
                            insertOffLineDotInfo(info);
                        }
                    }
                });
    }

    /**
     * Deletes each listed dot by Id inside one transaction; ids with no row are skipped by
     * deleteOffLineDotInfo.
     */
    public static void deleteDotFromSQLite(final List<OffLineDotInfo> list) {
        DatabaseUtils.getDaoInstance()
                .getOffLineDotInfoDao()
                .getSession()
                .runInTx(new Runnable() {
                    @Override
                    public void run() {
                        for (OffLineDotInfo info : list) {
                            deleteOffLineDotInfo(info.getId());
                        }
                    }
                });
    }

    /**
     * One DELETE statement removes every dot of this book page. Entities already loaded into the
     * session are left attached rather than detached.
     */
    public static void deleteDotByPageAndBookId(int bookId,int pageId){
        DatabaseUtils.getDaoInstance()
                .getOffLineDotInfoDao()
                .queryBuilder()
                .where(OffLineDotInfoDao.Properties.BookID.eq(bookId), OffLineDotInfoDao.Properties.PageID.eq(pageId))
                .buildDelete()
                .executeDeleteWithoutDetachingEntities();
    }
}
