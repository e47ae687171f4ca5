/*
 * Static helpers for BookNoteNameInfo rows, keyed by NoteNameId and looked up by combinations of
 * Mybookid, UserId and Pageindex through the shared session from DatabaseUtils. Deletion works at
 * three widths: one page of one user, every row of a user's book, or the whole table.
 */
package com.ralsato.smartbook.DB;

import android.util.Log;

import com.ralsato.smartbook.DB.greendao.BookNoteNameInfoDao;
import com.ralsato.smartbook.bean.BookNoteNameInfo;

import java.util.List;

import org.greenrobot.greendao.query.LazyList;

/**
 * 教材笔记名称的增删改查
 */
public class BookNoteNameOP {
    private static final String TAG = "BookNoteNameOP";

    /**
     * 插入
     */
    public static void insert(BookNoteNameInfo bookNoteNameInfo) {
        // A plain insert fails with a constraint error if the key already exists. Use addOrUpdate
        // to overwrite instead.
        long rst = DatabaseUtils.getDaoInstance().getBookNoteNameInfoDao().insert(bookNoteNameInfo);
        Log.d(TAG, "updateWithId ret:" + rst);
    }

    public static void updateWithId(BookNoteNameInfo bookNoteNameInfo) {
        long rst = DatabaseUtils.getDaoInstance().getBookNoteNameInfoDao().insertOrReplace(bookNoteNameInfo);
        Log.d(TAG, "updateWithId ret:" + rst);
    }

    public static void deleteWithObj(BookNoteNameInfo bookNoteNameInfo) {
        // Finds the row by book, user and page together, ignoring the argument's own key. unique
        // throws if more than one row matches.
        BookNoteNameInfo noteNameInfo = DatabaseUtils.getDaoInstance().getBookNoteNameInfoDao().queryBuilder()
                .where(BookNoteNameInfoDao.Properties.Mybookid.eq(bookNoteNameInfo.getMybookid()),
                        BookNoteNameInfoDao.Properties.UserId.eq(bookNoteNameInfo.getUserId())
                        , BookNoteNameInfoDao.Properties.Pageindex.eq(bookNoteNameInfo.getPageindex())).build().unique();
        if (noteNameInfo != null) {
            DatabaseUtils.getDaoInstance().getBookNoteNameInfoDao().deleteByKey(noteNameInfo.getNoteNameId());
        }
    }

    public static void deleteById(long id) {
        BookNoteNameInfo item = DatabaseUtils.getDaoInstance().getBookNoteNameInfoDao().queryBuilder().where(BookNoteNameInfoDao.Properties.NoteNameId.eq(id)).build().unique();
        if (item != null) {
            DatabaseUtils.getDaoInstance().getBookNoteNameInfoDao().deleteByKey(item.getNoteNameId());
        }
    }


    public static void deleteAllByUserIdAndMyBookId(String userId, String myBookId) {
        // Runs one SQL DELETE. Entities already loaded stay in the session's identity scope, so a
        // later load by key can still return a cached object.
        DatabaseUtils.getDaoInstance().getBookNoteNameInfoDao().queryBuilder().where(BookNoteNameInfoDao.Properties.UserId.eq(userId), BookNoteNameInfoDao.Properties.Mybookid.eq(myBookId)).buildDelete().executeDeleteWithoutDetachingEntities();

    }

    public static void deleteAll() {
        // Clears the table for every user and book.
        DatabaseUtils.getDaoInstance().getBookNoteNameInfoDao().deleteAll();
    }


    public static void addOrUpdate(BookNoteNameInfo bookNoteNameInfo) {
        // Performs the same write as updateWithId: it inserts, or replaces the row with the same
        // key.
        long rst = DatabaseUtils.getDaoInstance().getBookNoteNameInfoDao().insertOrReplace(bookNoteNameInfo);
        Log.d(TAG, "addOrUpdate ret:" + rst);
    }


    /**
     * The user is not part of the match, so rows from two users on the same book page make unique
     * throw. No match returns null.
     */
    public static BookNoteNameInfo queryBookNoteName(String myBookId, int pageIndex) {
        return DatabaseUtils.getDaoInstance().getBookNoteNameInfoDao()
                .queryBuilder().where(BookNoteNameInfoDao.Properties.Mybookid.eq(myBookId)
                        , BookNoteNameInfoDao.Properties.Pageindex.eq(pageIndex)).unique();
    }

    public static List<BookNoteNameInfo> queryAll() {
        return DatabaseUtils.getDaoInstance().getBookNoteNameInfoDao().loadAll();
    }

    public static List<BookNoteNameInfo> queryAllOrderByPageindex(String myBookId, boolean ascending) {
        List<BookNoteNameInfo> bookPageNoteNameInfoList;
        // Filters by book only. The flag chooses the Pageindex order, so pages 3, 1, 2 come back
        // as 1, 2, 3 when true.
        if (ascending) {
            bookPageNoteNameInfoList = DatabaseUtils.getDaoInstance().getBookNoteNameInfoDao()
                    .queryBuilder().where(BookNoteNameInfoDao.Properties.Mybookid.eq(myBookId)).orderAsc(BookNoteNameInfoDao.Properties.Pageindex).list();
        } else {
            bookPageNoteNameInfoList = DatabaseUtils.getDaoInstance().getBookNoteNameInfoDao()
                    .queryBuilder().where(BookNoteNameInfoDao.Properties.Mybookid.eq(myBookId)).orderDesc(BookNoteNameInfoDao.Properties.Pageindex).list();
        }
        return bookPageNoteNameInfoList;
    }


    /**
     * The LazyList keeps a cursor open until it is passed to closeLazeList.
     */
    public static LazyList<BookNoteNameInfo> queryAllLazy() {
        return DatabaseUtils.getDaoInstance().getBookNoteNameInfoDao().queryBuilder().listLazy();
    }


    public static void closeLazeList(LazyList lazyList) {
        if (!lazyList.isClosed()) {
            lazyList.close();
        }
    }

}
