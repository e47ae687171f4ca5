/*
 * Static helpers over the greenDAO DAO for FavouriteInfoBean rows, each fetching the DAO from the
 * shared session returned by DatabaseUtils.getDaoInstance(). Lookups by FavouriteId or
 * FavouriteURL expect at most one match, while queryAll and queryAllLazy return every row. A lazy
 * list keeps its cursor open until it is handed to closeLazyList.
 */
package com.ralsato.smartbook.DB;

import com.ralsato.smartbook.DB.greendao.FavouriteInfoBeanDao;
import com.ralsato.smartbook.pregnant_bean.FavouriteInfoBean;

import java.util.List;

import org.greenrobot.greendao.query.LazyList;

public class FavouritePregnantDao {

    /**
     * Returns the row id greenDAO assigns. This is a plain insert, so a row whose key already
     * exists raises an error rather than being replaced.
     */
    public static long insert(FavouriteInfoBean favouritePregnantInfo) {
        return DatabaseUtils.getDaoInstance()
                .getFavouriteInfoBeanDao()
                .insert(favouritePregnantInfo);
    }

    /**
     * The lookup only guards the delete: with no FavouriteId match nothing is deleted, and
     * unique() throws if several rows share that id.
     */
    public static void delete(long id) {
        FavouriteInfoBean itemInfo = DatabaseUtils.getDaoInstance()
                .getFavouriteInfoBeanDao()
                .queryBuilder()
                .where(FavouriteInfoBeanDao.Properties.FavouriteId.eq(id))
                .build()
                .unique();
        if (itemInfo != null) {
            DatabaseUtils.getDaoInstance()
                    .getFavouriteInfoBeanDao()
                    .deleteByKey(id);
        }
    }

    public static void updateBookInfo(FavouriteInfoBean favouritePregnantInfo) {
        DatabaseUtils.getDaoInstance()
                .getFavouriteInfoBeanDao()
                .update(favouritePregnantInfo);
    }

    public static FavouriteInfoBean queryById(String id) {
        return DatabaseUtils.getDaoInstance().getFavouriteInfoBeanDao()
                .queryBuilder()
                .where(FavouriteInfoBeanDao.Properties.FavouriteId.eq(id)).unique();
    }

    public static FavouriteInfoBean queryByURL(String url) {
        return DatabaseUtils.getDaoInstance().getFavouriteInfoBeanDao()
                .queryBuilder()
                .where(FavouriteInfoBeanDao.Properties.FavouriteURL.eq(url)).unique();
    }

    public static List<FavouriteInfoBean> queryAll() {
        return DatabaseUtils.getDaoInstance()
                .getFavouriteInfoBeanDao()
                .loadAll();
    }

    public static LazyList<FavouriteInfoBean> queryAllLazy() {
        return DatabaseUtils.getDaoInstance()
                .getFavouriteInfoBeanDao()
                .queryBuilder()
                .listLazy();
    }

    /**
     * The isClosed check lets a list be passed here more than once; a null list throws.
     */
    public static void closeLazyList(LazyList<FavouriteInfoBean> list) {
        if (!list.isClosed()) {
            list.close();
        }
    }
}
