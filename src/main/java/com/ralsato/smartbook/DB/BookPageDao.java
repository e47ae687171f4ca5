/*
 * Static helpers for BookPageInfo rows, keyed by Pageid and grouped by BookId, all reached through
 * the shared session from DatabaseUtils.
 */
package com.ralsato.smartbook.DB;

import com.ralsato.commonlibrary.logger.Logger;
import com.ralsato.smartbook.DB.greendao.BookPageInfoDao;
import com.ralsato.smartbook.bean.BookPageInfo;

import java.util.List;

import org.greenrobot.greendao.query.LazyList;

public class BookPageDao {

    public static void insertBookPageInfo(BookPageInfo info) {
        // Overwrites any row with the same key and logs the returned row id.
        long rowId = DatabaseUtils.getDaoInstance().getBookPageInfoDao().insertOrReplace(info);
        Logger.d("insertBookPageInfo rowId:",rowId);
    }

    public static void deleteBookPageInfo(long pageId) {
        BookPageInfo pageInfo = DatabaseUtils.getDaoInstance().getBookPageInfoDao().queryBuilder().where(BookPageInfoDao.Properties.Pageid.eq(pageId)).build().unique();
        if (pageInfo != null) {
            DatabaseUtils.getDaoInstance().getBookPageInfoDao().deleteByKey(pageInfo.getPageid());
        }
    }

    public static void updateBookPageInfo(BookPageInfo info) {
        // save inserts when the entity has no key yet and otherwise updates the row with that key.
        DatabaseUtils.getDaoInstance().getBookPageInfoDao().save(info);
    }

    public static BookPageInfo queryBookPageInfoByPageId(String id) {
        // Compares the string id with the Pageid column. No match gives null, and several matches
        // throw.
        BookPageInfo pageInfo = DatabaseUtils.getDaoInstance().getBookPageInfoDao().queryBuilder().where(BookPageInfoDao.Properties.Pageid.eq(id)).unique();
        return pageInfo;
    }

    public static List<BookPageInfo> queryAllByBookId(int bookId) {
        // Returns every page of the book in no set order, or an empty list when there are none.
        return DatabaseUtils.getDaoInstance().getBookPageInfoDao().queryBuilder().where(BookPageInfoDao.Properties.BookId.eq(bookId)).list();
    }

    public static List<BookPageInfo> queryAll() {
        return DatabaseUtils.getDaoInstance().getBookPageInfoDao().loadAll();
    }


    /**
     * The returned LazyList keeps a cursor open until closeLazeList is called.
     */
    public static LazyList<BookPageInfo> queryAllLazy() {
        return DatabaseUtils.getDaoInstance().getBookPageInfoDao().queryBuilder().listLazy();
    }


    public static void closeLazeList(LazyList lazyList) {
        if (!lazyList.isClosed()) {
            lazyList.close();
        }
    }
}
