/*
 * Static helpers that store, look up and delete AnswerInfo rows through the shared greenDAO
 * session from DatabaseUtils.getDaoInstance, so a setup method there must have run first. Single
 * writes go straight to the DAO, while setSQLiteData and deleteDotFromSQLite wrap a whole list in
 * one transaction.
 */
package com.ralsato.smartbook.DB;

import com.ralsato.smartbook.DB.greendao.AnswerInfoDao;
import com.ralsato.smartbook.DB.greendao.DaoSession;
import com.ralsato.smartbook.bean.AnswerInfo;

import java.util.List;

import org.greenrobot.greendao.query.LazyList;

public class AnswerDao {


    /**
     * Uses the session-level insertOrReplace, which picks the DAO by the entity's class, so a row
     * with the same key is overwritten.
     */
    public static void insertAnswerInfo(AnswerInfo info) {
        DatabaseUtils.getDaoInstance().insertOrReplace(info);
    }


    public static void deleteAnswerInfo(String jobId) {
        // Matches on the TopicId column. unique returns null when nothing matches and throws when
        // more than one row does.
        AnswerInfo item = DatabaseUtils.getDaoInstance().getAnswerInfoDao().queryBuilder().where(AnswerInfoDao.Properties.TopicId.eq(jobId)).build().unique();
        if (item != null) {
            DatabaseUtils.getDaoInstance().getAnswerInfoDao().deleteByKey(item.getId());
        }
    }

    public static void updateAnswerInfo(AnswerInfo info) {
        DatabaseUtils.getDaoInstance().update(info);
    }

    /**
     * Both conditions must hold, and an empty list comes back when no row matches.
     */
    public static List<AnswerInfo> queryAnswerInfo(String bookId, String jobId) {
        return DatabaseUtils.getDaoInstance().getAnswerInfoDao().queryBuilder().where(AnswerInfoDao.Properties.BookId.eq(bookId), AnswerInfoDao.Properties.JobId.eq(jobId)).list();
    }

    public static List<AnswerInfo> queryAll() {
        return DatabaseUtils.getDaoInstance().getAnswerInfoDao().loadAll();
    }


    public static LazyList<AnswerInfo> queryAllLazy() {
        return DatabaseUtils.getDaoInstance().getAnswerInfoDao().queryBuilder().listLazy();
    }


    /**
     * A lazy list keeps its cursor open until closed. The isClosed check makes repeated calls
     * harmless, but the argument must not be null.
     */
    public static void closeLazeList(LazyList lazyList) {
        if (!lazyList.isClosed()) {
            lazyList.close();
        }
    }

    public static void setSQLiteData(final List<AnswerInfo> answerInfos) {
        DaoSession daoSession = DatabaseUtils.getDaoInstance();
        AnswerInfoDao pageInfoDao = daoSession.getAnswerInfoDao();
        // If any insert throws, the transaction rolls back and the exception reaches the caller,
        // so none of the list is stored.
        pageInfoDao.getSession().runInTx(new Runnable() {
            @Override
            public void run() {
                for (AnswerInfo answerInfo : answerInfos) {
                    insertAnswerInfo(answerInfo);
                }
            }
        });
    }

    /**
     * Deletes run in one transaction, and each item is removed by its own key.
     */
    public static void deleteDotFromSQLite(final List<AnswerInfo> answerInfos) {
        DaoSession daoSession = DatabaseUtils.getDaoInstance();
        AnswerInfoDao pageInfoDao = daoSession.getAnswerInfoDao();
        pageInfoDao.getSession().runInTx(new Runnable() {
            @Override
            public void run() {
                for (AnswerInfo answerInfo : answerInfos) {
                    pageInfoDao.deleteByKey(answerInfo.getId());
                }
            }
        });
    }


}
