/*
 * Static helpers for BookCoursewareLocal rows, reached through the shared session from
 * DatabaseUtils. Rows are keyed by Id and grouped by MyBookId and PageIndex. deleteWithObj removes
 * a page's rows, queryAllOrderByPageindex lists a book's rows by page, and insertBatch writes a
 * list in one transaction and then reports through OnFinishedCallBack. Single writes log the row
 * id greenDAO returns.
 */
package com.ralsato.smartbook.DB;

import android.util.Log;

import com.ralsato.smartbook.DB.greendao.BookCoursewareLocalDao;
import com.ralsato.smartbook.DB.greendao.DaoSession;
import com.ralsato.smartbook.bean.BookCoursewareLocal;

import java.util.List;

import org.greenrobot.greendao.query.LazyList;

public class BookCoursewareLocalOP {
    private static final String TAG = "BookCoursewareLocalOP";

    public static void insert(BookCoursewareLocal bookPageDotInfo) {
        // A plain insert, unlike updateWithId and addOrUpdate, fails with a constraint error if a
        // row with the same key already exists.
        long rst = DatabaseUtils.getDaoInstance().getBookCoursewareLocalDao().insert(bookPageDotInfo);
        Log.d(TAG, "insert ret:" + rst);
    }

    public static void updateWithId(BookCoursewareLocal bookPageDotInfo) {
        // insertOrReplace adds the row or overwrites the one with the same key. addOrUpdate
        // performs the same write.
        long rst = DatabaseUtils.getDaoInstance().getBookCoursewareLocalDao().insertOrReplace(bookPageDotInfo);
        Log.d(TAG, "updateWithId ret:" + rst);
    }

    public static void deleteWithObj(BookCoursewareLocal bookPageDotInfo) {
        // Removes every row with the same MyBookId and PageIndex as the argument, not just the
        // argument's own row. Its Id is not used.
        List<BookCoursewareLocal> items = DatabaseUtils.getDaoInstance().getBookCoursewareLocalDao().queryBuilder()
                .where(BookCoursewareLocalDao.Properties.MyBookId.eq(bookPageDotInfo.getMyBookId()), BookCoursewareLocalDao.Properties.PageIndex.eq(bookPageDotInfo.getPageIndex())).build().list();
        if (items != null) {
            for (BookCoursewareLocal item : items) {
                DatabaseUtils.getDaoInstance().getBookCoursewareLocalDao().deleteByKey(item.getId());
            }
        }
    }

    public static void deleteById(long id) {
        BookCoursewareLocal item = DatabaseUtils.getDaoInstance().getBookCoursewareLocalDao().queryBuilder().where(BookCoursewareLocalDao.Properties.Id.eq(id)).build().unique();
        if (item != null) {
            DatabaseUtils.getDaoInstance().getBookCoursewareLocalDao().deleteByKey(item.getId());
        }
    }

    public static void addOrUpdate(BookCoursewareLocal bookPageDotInfo) {
        long rst = DatabaseUtils.getDaoInstance().getBookCoursewareLocalDao().insertOrReplace(bookPageDotInfo);
        Log.d(TAG, "addOrUpdate ret:" + rst);
    }

    public static List<BookCoursewareLocal> queryAll() {
        return DatabaseUtils.getDaoInstance().getBookCoursewareLocalDao().loadAll();
    }

    public static List<BookCoursewareLocal> queryAllOrderByPageindex(String myBookId, boolean ascending) {
        List<BookCoursewareLocal> itemList;
        // Returns only rows of the given MyBookId. The flag only picks the PageIndex sort
        // direction.
        if (ascending) {
            itemList = DatabaseUtils.getDaoInstance().getBookCoursewareLocalDao().queryBuilder().where(BookCoursewareLocalDao.Properties.MyBookId.eq(myBookId)).orderAsc(BookCoursewareLocalDao.Properties.PageIndex).list();
        } else {
            itemList = DatabaseUtils.getDaoInstance().getBookCoursewareLocalDao().queryBuilder().where(BookCoursewareLocalDao.Properties.MyBookId.eq(myBookId)).orderDesc(BookCoursewareLocalDao.Properties.PageIndex).list();
        }
        return itemList;
    }

    /**
     * The returned LazyList holds an open cursor, so pass it to closeLazeList when done.
     */
    public static LazyList<BookCoursewareLocal> queryAllLazy() {
        return DatabaseUtils.getDaoInstance().getBookCoursewareLocalDao().queryBuilder().listLazy();
    }


    public static void closeLazeList(LazyList lazyList) {
        if (!lazyList.isClosed()) {
            lazyList.close();
        }
    }

//    ========================batch Operation=============================

    //批量插入
    public static void insertBatch(final List<BookCoursewareLocal> bookPageDotInfos, final OnFinishedCallBack onFinishedCallBack) {
        DaoSession daoSession = DatabaseUtils.getDaoInstance();
        // The session reached from the offline-dot DAO is the same DaoSession that serves the
        // courseware DAO, so all inserts below share this one transaction.
        daoSession.getOffLineDotInfoDao().getSession().runInTx(new Runnable() {
            @Override
            public void run() {
                for (BookCoursewareLocal bookPageDotInfo : bookPageDotInfos) {
                    DatabaseUtils.getDaoInstance().getBookCoursewareLocalDao().insertOrReplace(bookPageDotInfo);
                }
                // The callback runs on the caller's thread inside the transaction, before the
                // commit, and receives true. If an insert throws, the callback is not called and
                // the rows roll back.
                if (onFinishedCallBack != null) {
                    onFinishedCallBack.insertFinished(true);
                }
            }
        });
    }


    /**
     * Callers of insertBatch implement this to learn that the batch was written. A null callback
     * is allowed.
     */
    public interface OnFinishedCallBack {
        void insertFinished(boolean isSuccessful);
    }


}
