/*
 * Static helpers for BookInfo rows, plus insertBookInfos. That method turns a list of MyBookBean
 * objects into BookInfo rows and, where a bean has an outline, stores a JSON copy of that outline
 * through BookOutlineDao.
 */
package com.ralsato.smartbook.DB;

import android.text.TextUtils;
import android.util.Log;

import com.ralsato.smartbook.DB.greendao.BookInfoDao;
import com.ralsato.smartbook.bean.BookInfo;
import com.ralsato.smartbook.bean.BookOutlineInfo;
import com.ralsato.smartbook.bean.MyBookBean;
import com.google.gson.Gson;

import java.util.List;

import org.greenrobot.greendao.query.LazyList;

public class BookDao {
    private static final String TAG = "BookDao";
    public static void insertBookInfo(BookInfo info) {
        // Overwrites any existing row with the same key and logs the row id.
        long ret = DatabaseUtils.getDaoInstance().getBookInfoDao().insertOrReplace(info);
        Log.d(TAG,"insertBookInfo ret = " +ret);
    }

    public static void deleteBookInfo(long bookId) {
        // Looks up the row by Bookid and deletes it by that row's Bookid. Nothing happens when no
        // row matches.
        BookInfo bookInfo = DatabaseUtils.getDaoInstance().getBookInfoDao().queryBuilder().where(BookInfoDao.Properties.Bookid.eq(bookId)).build().unique();
        if (bookInfo != null) {
            DatabaseUtils.getDaoInstance().getBookInfoDao().deleteByKey(bookInfo.getBookid());
        }
    }

    public static void updateBookInfo(BookInfo info) {
        DatabaseUtils.getDaoInstance().getBookInfoDao().update(info);
    }

    public static BookInfo queryBookInfoById(String id) {
        BookInfo bookInfo = DatabaseUtils.getDaoInstance().getBookInfoDao().queryBuilder().where(BookInfoDao.Properties.Bookid.eq(id)).unique();
        return bookInfo;
    }

    public static List<BookInfo> queryAll() {
        return DatabaseUtils.getDaoInstance().getBookInfoDao().loadAll();
    }


    public static LazyList<BookInfo> queryAllLazy() {
        return DatabaseUtils.getDaoInstance().getBookInfoDao().queryBuilder().listLazy();
    }


    public static void closeLazeList(LazyList lazyList) {
        if (!lazyList.isClosed()) {
            lazyList.close();
        }
    }

    /**
     * 插入教材基本信息
     */
    public static void insertBookInfos(List<MyBookBean> mybookbeans) {
        // Does not run in a transaction, so if a bean fails midway, the books handled before it
        // stay stored.
        for (MyBookBean bean : mybookbeans) {
            //教材基本信息
            BookInfo bookInfo = bean.toBookInfo();
            BookDao.insertBookInfo(bookInfo);
            if (bean.getOutlineinfo() != null) {
                //教材大纲目录缓存
                Gson gson = new Gson();
                // Serializes the outline with Gson and keeps it as text, so a later read from
                // BookOutlineDao must parse it back.
                String info_json = gson.toJson(bean.getOutlineinfo());
                if (!TextUtils.isEmpty(info_json)) {
                    BookOutlineInfo info = new BookOutlineInfo();
                    // The bean's book id is a string. Long.parseLong turns "1024" into 1024 and
                    // throws NumberFormatException for text that is not a decimal long.
                    info.setBookid(Long.parseLong(bean.getBookid()));
                    info.setOutlineJson(info_json);
                    BookOutlineDao.insertBookOutline(info);
                }
            }
        }
    }
}
