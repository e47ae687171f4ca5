/*
 * Static helpers for RecordBean rows keyed by RecordId, through the session from
 * DatabaseUtils.getDaoInstance(). Every filtered query sorts by CreateTime descending, so callers
 * get the newest records first. The filters combine UserId with BookId and PageId or with
 * MyBookId, or use BookId or UserId alone. queryAll and queryAllLazy apply no filter or ordering,
 * and lazy lists must be closed with closeLazeList.
 */
package com.ralsato.smartbook.DB;

import com.ralsato.smartbook.DB.greendao.RecordBeanDao;
import com.ralsato.smartbook.bean.RecordBean;

import java.util.List;

import org.greenrobot.greendao.query.LazyList;

public class RecordDao {

    /**
     * Saving a record whose RecordId already exists overwrites it.
     */
    public static void insertRecord(RecordBean recordBean){
        DatabaseUtils.getDaoInstance()
                .getRecordBeanDao()
                .insertOrReplace(recordBean);
    }

    public static void deleteRecordInfo(long recordId){
        RecordBean itemInfo =  DatabaseUtils.getDaoInstance()
                .getRecordBeanDao()
                .queryBuilder()
                .where(RecordBeanDao.Properties.RecordId.eq(recordId))
                .build()
                .unique();

        // A missing RecordId is ignored.
        if (itemInfo != null) {
            DatabaseUtils.getDaoInstance()
                    .getRecordBeanDao()
                    .deleteByKey(itemInfo.getRecordId());
        }
    }

    public static void updateReCord(RecordBean recordBean) {
        DatabaseUtils.getDaoInstance()
                .getRecordBeanDao()
                .update(recordBean);
    }

    /**
     * unique() returns null when no record matches and throws when several do.
     */
    public static RecordBean queryRecordById(String recordId){
        return DatabaseUtils.getDaoInstance()
                .getRecordBeanDao()
                .queryBuilder()
                .where(RecordBeanDao.Properties.RecordId.eq(recordId))
                .unique();
    }

    /**
     * All three conditions must hold: the record must belong to this user, book and page.
     */
    public static List<RecordBean> queryRecordByBookIdAndPageId(String uid, String bookId, String pageId){
        return DatabaseUtils.getDaoInstance()
                .getRecordBeanDao()
                .queryBuilder()
                .where(RecordBeanDao.Properties.BookId.eq(bookId),RecordBeanDao.Properties.UserId.eq(uid),RecordBeanDao.Properties.PageId.eq(pageId))
                .orderDesc(RecordBeanDao.Properties.CreateTime)
                .list();
    }

    public static List<RecordBean> queryRecordByMyBookId(String uid, String myBookId){
        return DatabaseUtils.getDaoInstance()
                .getRecordBeanDao()
                .queryBuilder()
                .where(RecordBeanDao.Properties.UserId.eq(uid),RecordBeanDao.Properties.MyBookId.eq(myBookId))
                .orderDesc(RecordBeanDao.Properties.CreateTime)
                .list();
    }

    /**
     * There is no user filter, so records of every user for this book are returned.
     */
    public static List<RecordBean> queryRecordByBookId(String bookId){
        return DatabaseUtils.getDaoInstance()
                .getRecordBeanDao()
                .queryBuilder()
                .where(RecordBeanDao.Properties.BookId.eq(bookId))
                .orderDesc(RecordBeanDao.Properties.CreateTime)
                .list();
    }

    /**
     * Unlike the two-argument overload with the same name, this one filters only by UserId and
     * returns all of that user's records.
     */
    public static List<RecordBean> queryRecordByMyBookId(String uid){
        return DatabaseUtils.getDaoInstance()
                .getRecordBeanDao()
                .queryBuilder()
                .where(RecordBeanDao.Properties.UserId.eq(uid))
                .orderDesc(RecordBeanDao.Properties.CreateTime)
                .list();
    }

    public static List<RecordBean> queryAll() {
        return DatabaseUtils.getDaoInstance()
                .getRecordBeanDao()
                .loadAll();
    }

    public static LazyList<RecordBean> queryAllLazy() {
        return DatabaseUtils.getDaoInstance()
                .getRecordBeanDao()
                .queryBuilder()
                .listLazy();
    }

    /**
     * Releases the cursor of a lazy list once; later calls see it closed and do nothing.
     */
    public static void closeLazeList(LazyList list) {
        if (!list.isClosed()) {
            list.close();
        }
    }
}
