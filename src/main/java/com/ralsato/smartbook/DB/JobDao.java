/*
 * Static helpers that store, look up and remove JobInfo rows keyed by JobId, through the session
 * from DatabaseUtils.getDaoInstance(). Insert and update use the session's generic methods, which
 * pick the DAO from the entity's class, while reads and deletes use getJobInfoDao() directly.
 */
package com.ralsato.smartbook.DB;

import com.ralsato.smartbook.DB.greendao.JobInfoDao;
import com.ralsato.smartbook.bean.JobInfo;

import java.util.List;

import org.greenrobot.greendao.query.LazyList;

public class JobDao {

    /**
     * insertOrReplace overwrites a row with the same key, so saving a job twice keeps one row.
     */
    public static void insertJobInfo(JobInfo info){
        DatabaseUtils.getDaoInstance()
                .insertOrReplace(info);
    }

    public static void deleteJobInfo(String jobId){
        JobInfo itemInfo = DatabaseUtils.getDaoInstance()
                .getJobInfoDao()
                .queryBuilder()
                .where(JobInfoDao.Properties.JobId.eq(jobId))
                .build()
                .unique();

        // An unknown JobId makes the call a no-op.
        if (itemInfo != null) {
            DatabaseUtils.getDaoInstance()
                    .getJobInfoDao()
                    .deleteByKey(itemInfo.getJobId());
        }
    }

    public static void updateJobInfo(JobInfo info) {
        DatabaseUtils.getDaoInstance()
                .update(info);
    }

    public static JobInfo queryJobInfoByJobId(String jobId){
        return DatabaseUtils.getDaoInstance()
                .getJobInfoDao()
                .queryBuilder()
                .where(JobInfoDao.Properties.JobId.eq(jobId))
                .build()
                .unique();
    }

    public static List<JobInfo> queryAll() {
        return DatabaseUtils.getDaoInstance()
                .getJobInfoDao()
                .loadAll();
    }

    public static LazyList<JobInfo> queryAllLazy() {
        return DatabaseUtils.getDaoInstance()
                .getJobInfoDao()
                .queryBuilder()
                .listLazy();
    }

    /**
     * Closes the cursor behind a lazy list once; lists that are already closed are skipped.
     */
    public static void closeLazeList(LazyList list) {
        if (!list.isClosed()) {
            list.close();
        }
    }
}
