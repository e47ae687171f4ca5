/*
 * Static helpers for BookStatus rows, looked up by BookId, by MyBookId together with BookId and
 * Uid, or by BookRawId. Writes return the row id greenDAO reports. update is an insert-or-replace,
 * so it also creates rows.
 */
package com.ralsato.smartbook.DB;

import com.ralsato.smartbook.DB.greendao.BookStatusDao;
import com.ralsato.smartbook.pregnant_bean.BookStatus;

import java.util.List;

import org.greenrobot.greendao.query.LazyList;

/*
 * 教材的图层信息
 */
public class BookStatusOP {
    public static long insert(BookStatus status) {
        // Returns the new row id and fails if the key already exists.
        return DatabaseUtils.getDaoInstance().getBookStatusDao().insert(status);
    }

    /**
     * Deletes the row with this BookId, by that row's key.
     */
    public static void delete(long id) {
        BookStatus status = DatabaseUtils.getDaoInstance().getBookStatusDao().queryBuilder().where(BookStatusDao.Properties.BookId.eq(id)).build().unique();
        if (status != null) {
            DatabaseUtils.getDaoInstance().getBookStatusDao().deleteByKey(status.getId());
        }
    }

    public static long update(BookStatus status) {
        // Uses insertOrReplace, so a status with no matching key is inserted rather than ignored.
        return DatabaseUtils.getDaoInstance().getBookStatusDao().insertOrReplace(status);
    }

    public static BookStatus queryById(String id) {
        // Matches the BookId column, not the row key. Returns null when absent and throws when
        // several rows share the BookId.
        BookStatus status = DatabaseUtils.getDaoInstance().getBookStatusDao().queryBuilder().where(BookStatusDao.Properties.BookId.eq(id)).unique();
        return status;
    }


    /**
     * MyBookId, BookId and Uid must all match. Returns null when no row does.
     */
    public static BookStatus queryByMyBookId(String userId, String bookId, String myBookId) {
        //通过mybookid , uid , bookId
        BookStatus status = DatabaseUtils.getDaoInstance().getBookStatusDao().queryBuilder().where(BookStatusDao.Properties.MyBookId.eq(myBookId),
                BookStatusDao.Properties.BookId.eq(bookId), BookStatusDao.Properties.Uid.eq(userId)).unique();
        return status;
    }

    /**
     * 通过bookRawId查询图层信息
     */
    public static BookStatus queryByBookRawId(String bookRawId) {
        // unique throws if more than one row has this BookRawId.
        BookStatus status = DatabaseUtils.getDaoInstance().getBookStatusDao().queryBuilder().where(BookStatusDao.Properties.BookRawId.eq(bookRawId)).unique();
        return status;
    }

    public static BookStatus queryByBookRawIdWithBookId(String bookId, String bookRawId) {
        // Narrows the BookRawId match to a single BookId.
        BookStatus status = DatabaseUtils.getDaoInstance().getBookStatusDao().queryBuilder().where(BookStatusDao.Properties.BookRawId.eq(bookRawId)
                , BookStatusDao.Properties.BookId.eq(bookId)).unique();
        return status;
    }



    public static List<BookStatus> queryAll() {
        return DatabaseUtils.getDaoInstance().getBookStatusDao().loadAll();
    }


    public static LazyList<BookStatus> queryAllLazy() {
        // The caller must close the returned LazyList with closeLazyList to release its cursor.
        return DatabaseUtils.getDaoInstance().getBookStatusDao().queryBuilder().listLazy();
    }


    public static void closeLazyList(LazyList<BookStatus> lazyList) {
        if (!lazyList.isClosed()) {
            lazyList.close();
        }
    }

}
