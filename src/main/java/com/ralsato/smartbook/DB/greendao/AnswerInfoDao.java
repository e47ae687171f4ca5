/*
 * Maps AnswerInfo objects to rows of the ANSWER_INFO table and back for greenDAO's AbstractDao,
 * which sends each insert, update, load and query through these overrides. The column order is
 * fixed in four places that must agree: the Properties ordinals, the CREATE TABLE column list, the
 * 1-based bind indices and the 0-based cursor reads. The table must exist, through createTable,
 * before any statement runs. On insert, updateKeyAfterInsert turns the SQLite row id into the
 * entity's Id. All five text columns are nullable, so a null field is stored and read back as SQL
 * NULL.
 */
package com.ralsato.smartbook.DB.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ralsato.smartbook.bean.AnswerInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "ANSWER_INFO": local answers to the topics of a job.
*/
public class AnswerInfoDao extends AbstractDao<AnswerInfo, Long> {

    public static final String TABLENAME = "ANSWER_INFO";

    /**
     * Properties of entity AnswerInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is both the cursor column read at offset + 0 and bind index 1. The true flag
         * marks it as the primary key, backed by the "_id" column.
         */
        public final static Property Id = new Property(0, Long.class, "Id", true, "_id");
        public final static Property JobId = new Property(1, String.class, "jobId", false, "JOB_ID");
        public final static Property BookId = new Property(2, String.class, "bookId", false, "BOOK_ID");
        public final static Property PageId = new Property(3, String.class, "pageId", false, "PAGE_ID");
        public final static Property TopicId = new Property(4, String.class, "topicId", false, "TOPIC_ID");
        public final static Property TopicAnswer = new Property(5, String.class, "topicAnswer", false, "TOPIC_ANSWER");
    }


    public AnswerInfoDao(DaoConfig config) {
        super(config);
    }
    
    public AnswerInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // against a database that already has the table does nothing instead of throwing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"ANSWER_INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: Id
                "\"JOB_ID\" TEXT," + // 1: jobId
                "\"BOOK_ID\" TEXT," + // 2: bookId
                "\"PAGE_ID\" TEXT," + // 3: pageId
                "\"TOPIC_ID\" TEXT," + // 4: topicId
                "\"TOPIC_ANSWER\" TEXT);"); // 5: topicAnswer
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ANSWER_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, AnswerInfo entity) {
        // Clearing first matters because the statement is reused between entities. A field that is
        // null on this entity is then left unbound and written as NULL, rather than keeping the
        // value bound for the previous entity.
        stmt.clearBindings();

        // A null Id leaves parameter 1 unbound, so the AUTOINCREMENT column receives a fresh row
        // id on insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String jobId = entity.getJobId();
        if (jobId != null) {
            stmt.bindString(2, jobId);
        }

        String bookId = entity.getBookId();
        if (bookId != null) {
            stmt.bindString(3, bookId);
        }

        String pageId = entity.getPageId();
        if (pageId != null) {
            stmt.bindString(4, pageId);
        }

        String topicId = entity.getTopicId();
        if (topicId != null) {
            stmt.bindString(5, topicId);
        }

        String topicAnswer = entity.getTopicAnswer();
        if (topicAnswer != null) {
            stmt.bindString(6, topicAnswer);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, AnswerInfo entity) {
        // Binds the same way as the DatabaseStatement overload, for the plain Android
        // SQLiteStatement. Both must keep the same index order, or the two paths would write
        // values into different columns.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String jobId = entity.getJobId();
        if (jobId != null) {
            stmt.bindString(2, jobId);
        }

        String bookId = entity.getBookId();
        if (bookId != null) {
            stmt.bindString(3, bookId);
        }

        String pageId = entity.getPageId();
        if (pageId != null) {
            stmt.bindString(4, pageId);
        }

        String topicId = entity.getTopicId();
        if (topicId != null) {
            stmt.bindString(5, topicId);
        }

        String topicAnswer = entity.getTopicAnswer();
        if (topicAnswer != null) {
            stmt.bindString(6, topicAnswer);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this table's columns start in the cursor, 0 for a plain select on
        // ANSWER_INFO. A NULL _id gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public AnswerInfo readEntity(Cursor cursor, int offset) {
        AnswerInfo entity = new AnswerInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // Id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // jobId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // bookId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // pageId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // topicId
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // topicAnswer
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, AnswerInfo entity, int offset) {
        // Overwrites every field of an existing entity from the row at offset, instead of
        // allocating a new object.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setJobId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setBookId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPageId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setTopicId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setTopicAnswer(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(AnswerInfo entity, long rowId) {
        // Copies the row id SQLite assigned into the entity so later updates and deletes find the
        // row. For example, the first insert into an empty table gives rowId 1 and Id 1.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(AnswerInfo entity) {
        // A null entity yields a null key here instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(AnswerInfo entity) {
        // AbstractDao.save updates when this is true and inserts otherwise, so an answer with no
        // Id is always treated as new.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
