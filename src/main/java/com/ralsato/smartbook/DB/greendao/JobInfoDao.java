/*
 * Stores job ids in the single-column JOB_INFO table through greenDAO's AbstractDao hooks, so the
 * table works as a set of known ids. The caller supplies each id, which is both the only property
 * and the text primary key. A second plain insert of the same id violates the key, and a null id
 * is refused by NOT NULL.
 */
package com.ralsato.smartbook.DB.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ralsato.smartbook.bean.JobInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "JOB_INFO": jobs, keyed by the job id.
*/
public class JobInfoDao extends AbstractDao<JobInfo, String> {

    public static final String TABLENAME = "JOB_INFO";

    /**
     * Properties of entity JobInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is both the cursor offset read back and bind parameter 1.
         */
        public final static Property JobId = new Property(0, String.class, "jobId", true, "JOB_ID");
    }


    public JobInfoDao(DaoConfig config) {
        super(config);
    }
    
    public JobInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"JOB_INFO\" (" + //
                "\"JOB_ID\" TEXT PRIMARY KEY NOT NULL );"); // 0: jobId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"JOB_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, JobInfo entity) {
        // Clearing first means an unset job id binds as NULL, not as a value left from an earlier
        // use of the statement.
        stmt.clearBindings();

        String jobId = entity.getJobId();
        if (jobId != null) {
            stmt.bindString(1, jobId);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, JobInfo entity) {
        stmt.clearBindings();

        String jobId = entity.getJobId();
        if (jobId != null) {
            stmt.bindString(1, jobId);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads the same column as readEntity, since the key is the entity's only field.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public JobInfo readEntity(Cursor cursor, int offset) {
        JobInfo entity = new JobInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0) // jobId
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, JobInfo entity, int offset) {
        // Overwrites the id of an existing instance instead of building a new one.
        entity.setJobId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
     }
    
    @Override
    protected final String updateKeyAfterInsert(JobInfo entity, long rowId) {
        // rowId is ignored because the key is the job id the entity already carries.
        return entity.getJobId();
    }
    
    @Override
    public String getKey(JobInfo entity) {
        if(entity != null) {
            return entity.getJobId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(JobInfo entity) {
        // Returns false for a job with no id. Such a job cannot be inserted, since JOB_ID is NOT
        // NULL.
        return entity.getJobId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Reports that JobInfo objects may be modified in place, as the three-argument readEntity
        // does.
        return true;
    }
    
}
