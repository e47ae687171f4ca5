/*
 * Keeps per-user search keyword history as BookSearchHistoryInfo rows in the shared greenDAO
 * session. Rows are keyed by HistoryId and found by UserId and KeyWord. They are read back newest
 * first by UpdateTime, up to a count the caller gives.
 */
package com.ralsato.smartbook.DB;

import android.util.Log;

import com.ralsato.smartbook.DB.greendao.BookSearchHistoryInfoDao;
import com.ralsato.smartbook.bean.BookSearchHistoryInfo;

import java.util.List;

import org.greenrobot.greendao.query.LazyList;

/**
 * greendao本地保存一笔搜索的历史记录
 */

public class BookSearchHistoryOP {

    private static final String TAG = "BookSearchHistoryOP";


    public static void insert(BookSearchHistoryInfo bookNoteNameInfo) {
        // A plain insert fails on a duplicate key, and its row id is not used. addOrUpdate
        // overwrites instead.
        long rst = DatabaseUtils.getDaoInstance().getBookSearchHistoryInfoDao().insert(bookNoteNameInfo);
    }

    public static void deleteById(long historyId) {
        BookSearchHistoryInfo item = DatabaseUtils.getDaoInstance().getBookSearchHistoryInfoDao().queryBuilder().where(BookSearchHistoryInfoDao.Properties.HistoryId.eq(historyId)).build().unique();
        if (item != null) {
            DatabaseUtils.getDaoInstance().getBookSearchHistoryInfoDao().deleteByKey(item.getHistoryId());
        }
    }

    public static void deleteAllByUserId(String userId) {
        // Runs one SQL DELETE for the user's rows. Entities already loaded stay cached in the
        // session.
        DatabaseUtils.getDaoInstance().getBookSearchHistoryInfoDao().queryBuilder().where(BookSearchHistoryInfoDao.Properties.UserId.eq(userId)).buildDelete().executeDeleteWithoutDetachingEntities();
    }

    public static BookSearchHistoryInfo queryWithKeyword(String userId,String keyword) {
        // Returns null when this user never searched the keyword. unique throws if the pair
        // appears in more than one row.
        return DatabaseUtils.getDaoInstance().getBookSearchHistoryInfoDao().queryBuilder().where(BookSearchHistoryInfoDao.Properties.UserId.eq(userId),
                BookSearchHistoryInfoDao.Properties.KeyWord.eq(keyword)).unique();
    }

    public static void deleteAll() {
        // Removes the history of all users, not just one.
        DatabaseUtils.getDaoInstance().getBookSearchHistoryInfoDao().deleteAll();
    }


    public static void addOrUpdate(BookSearchHistoryInfo bookNoteNameInfo) {
        long rst = DatabaseUtils.getDaoInstance().getBookSearchHistoryInfoDao().insertOrReplace(bookNoteNameInfo);
        Log.d(TAG, "addOrUpdate ret=" + rst);

        long rst2 = DatabaseUtils.getDaoInstance().getBookSearchHistoryInfoDao().insertOrReplace(bookNoteNameInfo);
        Log.d(TAG, "addOrUpdate ret=" + rst2);

    }

    public static void updateWithId(BookSearchHistoryInfo info) {
        // update matches the row by the entity's key, so the entity must already carry one.
        DatabaseUtils.getDaoInstance().getBookSearchHistoryInfoDao().update(info);
    }

    public static List<BookSearchHistoryInfo> queryAll() {
        return DatabaseUtils.getDaoInstance().getBookSearchHistoryInfoDao().loadAll();
    }

    public static List<BookSearchHistoryInfo> queryAllWithTimestamp(String userId, int counts) {
        // Sorts by UpdateTime descending and caps the result at counts rows. With counts 5 and
        // eight stored searches for the user, the five most recent come back.
        List<BookSearchHistoryInfo> itemList = DatabaseUtils.getDaoInstance().getBookSearchHistoryInfoDao().queryBuilder().where(BookSearchHistoryInfoDao.Properties.UserId.eq(userId)).orderDesc(BookSearchHistoryInfoDao.Properties.UpdateTime).limit(counts).list();
        return itemList;
    }

    public static long queryCount() {
        // Counts the rows of every user, not only one.
        return DatabaseUtils.getDaoInstance().getBookSearchHistoryInfoDao().count();
    }


    public static LazyList<BookSearchHistoryInfo> queryAllLazy() {
        // The returned LazyList holds an open cursor until closeLazeList is called.
        return DatabaseUtils.getDaoInstance().getBookSearchHistoryInfoDao().queryBuilder().listLazy();
    }


    public static void closeLazeList(LazyList lazyList) {
        if (!lazyList.isClosed()) {
            lazyList.close();
        }
    }

}
