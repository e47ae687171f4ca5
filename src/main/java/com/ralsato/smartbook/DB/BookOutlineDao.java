/*
 * Stores and reads a book's outline record, matched on its Bookid, through the shared greenDAO
 * session.
 */
package com.ralsato.smartbook.DB;

import com.ralsato.smartbook.DB.greendao.BookOutlineInfoDao;
import com.ralsato.smartbook.bean.BookOutlineInfo;

public class BookOutlineDao {


    public static void insertBookOutline(BookOutlineInfo info) {
        DatabaseUtils.getDaoInstance().getBookOutlineInfoDao().insertOrReplace(info);
    }

    public static BookOutlineInfo queryBookOutlineInfoByBookId(String bookId) {
        // Returns null when the book has no outline. unique throws if several rows share the
        // Bookid.
        BookOutlineInfo outlineInfo = DatabaseUtils.getDaoInstance().getBookOutlineInfoDao().queryBuilder().where(BookOutlineInfoDao.Properties.Bookid.eq(bookId)).unique();
        return outlineInfo;
    }
}
