/*
 * Keeps per-user search history as SearchHistoryInfo rows, separated by SearchType, through the
 * session from DatabaseUtils.getDaoInstance(). Entries are found by user, type and keyword and
 * refreshed with addOrUpdate or updateWithId. They are listed most recently updated first, up to a
 * limit. Entries are removed singly, per user and type, or all at once.
 */
package com.ralsato.smartbook.DB;

import android.util.Log;

import com.ralsato.smartbook.DB.greendao.SearchHistoryInfoDao;
import com.ralsato.smartbook.bean.SearchHistoryInfo;

import java.util.List;

import org.greenrobot.greendao.query.LazyList;

public class SearchHistoryOP {
    private static final String TAG = "SearchHistoryOP";

    /**
     * This is a plain insert: a row whose HistoryId already exists raises an error instead of
     * replacing it. addOrUpdate is the replacing form.
     */
    public static void insert(SearchHistoryInfo searchHistoryInfo) {
        DatabaseUtils.getDaoInstance()
                .getSearchHistoryInfoDao()
                .insert(searchHistoryInfo);
    }

    public static void deleteById(long id) {
        SearchHistoryInfo info = DatabaseUtils.getDaoInstance()
                .getSearchHistoryInfoDao()
                .queryBuilder()
                .where(SearchHistoryInfoDao.Properties.HistoryId.eq(id))
                .build()
                .unique();

        // Deletes only when the HistoryId exists; otherwise it does nothing.
        if (info != null) {
            DatabaseUtils.getDaoInstance()
                    .getSearchHistoryInfoDao()
                    .deleteByKey(info.getHistoryId());
        }
    }

    /**
     * Removes one user's history for one SearchType in a single SQL delete, leaving other types
     * intact. Entities already loaded stay attached to the session.
     */
    public static void deleteAllByUserId(String userId, int searchType) {
        DatabaseUtils.getDaoInstance()
                .getSearchHistoryInfoDao()
                .queryBuilder()
                .where(SearchHistoryInfoDao.Properties.UserId.eq(userId),
                        SearchHistoryInfoDao.Properties.SearchType.eq(searchType))
                .buildDelete()
                .executeDeleteWithoutDetachingEntities();
    }

    /**
     * Matches user, keyword and type together. It returns null when there is no match and throws
     * if duplicates exist. An entry found here can be refreshed with updateWithId instead of being
     * inserted a second time.
     */
    public static SearchHistoryInfo queryWithKeyword(String userId, int searchType, String keyWord) {
        return DatabaseUtils.getDaoInstance()
                .getSearchHistoryInfoDao()
                .queryBuilder()
                .where(SearchHistoryInfoDao.Properties.UserId.eq(userId),
                        SearchHistoryInfoDao.Properties.KeyWord.eq(keyWord),
                        SearchHistoryInfoDao.Properties.SearchType.eq(searchType))
                .unique();
    }

    /**
     * Clears the table for every user and type.
     */
    public static void deleteAll() {
        DatabaseUtils.getDaoInstance()
                .getSearchHistoryInfoDao()
                .deleteAll();
    }

    public static List<SearchHistoryInfo> queryAll() {
        return DatabaseUtils.getDaoInstance()
                .getSearchHistoryInfoDao()
                .loadAll();
    }

    /**
     * Counts rows across all users and types.
     */
    public static long queryCount() {
        return DatabaseUtils.getDaoInstance()
                .getSearchHistoryInfoDao()
                .count();
    }

    public static void addOrUpdate(SearchHistoryInfo searchHistoryInfo) {
        // The returned value is the row id of the inserted or replaced row; it is only logged.
        long ret = DatabaseUtils.getDaoInstance().getSearchHistoryInfoDao().insertOrReplace(searchHistoryInfo);
        Log.d(TAG, "addOrUpdate ret=" + ret);
    }

    public static void updateWithId(SearchHistoryInfo searchHistoryInfo) {
        DatabaseUtils.getDaoInstance().getSearchHistoryInfoDao().update(searchHistoryInfo);
    }

    /**
     * Returns newest UpdateTime first, capped at limitCount: with 30 stored entries and limitCount
     * 10, the ten most recently updated are returned.
     */
    public static List<SearchHistoryInfo> queryAllWithTimestamp(String userId, int searchType, int limitCount){
        return DatabaseUtils.getDaoInstance()
                .getSearchHistoryInfoDao()
                .queryBuilder()
                .where(SearchHistoryInfoDao.Properties.UserId.eq(userId),
                        SearchHistoryInfoDao.Properties.SearchType.eq(searchType))
                .orderDesc(SearchHistoryInfoDao.Properties.UpdateTime)
                .limit(limitCount)
                .list();
    }

    public static LazyList<SearchHistoryInfo> queryAllLazy() {
        return DatabaseUtils.getDaoInstance()
                .getSearchHistoryInfoDao()
                .queryBuilder()
                .listLazy();
    }

    public static void closeLazeList(LazyList list) {
        if (!list.isClosed()) {
            list.close();
        }
    }
}
