/*
 * Maps courseware records between CoursewareInfo objects and the COURSEWARE_INFO SQLite table for
 * greenDAO's AbstractDao, which runs every insert, query and update through the hooks defined
 * here. createTable fixes fourteen columns in one order. Properties, both bindValues methods and
 * both readEntity methods all address the same columns by that order: property ordinal n is cursor
 * offset n and statement parameter n + 1. The key is a text id that the caller supplies, not a
 * SQLite row id, so an entity must have its id set before it is stored. Changing a column means
 * changing every one of these places together.
 */
package com.ralsato.smartbook.DB.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ralsato.smartbook.bean.CoursewareInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "COURSEWARE_INFO": coursewares, keyed by the courseware id.
*/
public class CoursewareInfoDao extends AbstractDao<CoursewareInfo, String> {

    /**
     * Must match the quoted table name written into createTable and dropTable.
     */
    public static final String TABLENAME = "COURSEWARE_INFO";

    /**
     * Properties of entity CoursewareInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The true flag marks Id as the only primary-key property. Its ordinal 0 is the offset
         * that readKey reads and the first parameter that bindValues binds.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property Uid = new Property(1, String.class, "uid", false, "UID");
        public final static Property Coursewarename = new Property(2, String.class, "coursewarename", false, "COURSEWARENAME");
        /**
         * CreateTime, Totalpages and Status are primitive types backed by NOT NULL columns, so
         * they are always bound and are read back without a null check.
         */
        public final static Property CreateTime = new Property(3, long.class, "createTime", false, "CREATE_TIME");
        public final static Property CourseFileUrl = new Property(4, String.class, "courseFileUrl", false, "COURSE_FILE_URL");
        public final static Property CoursePdfUrl = new Property(5, String.class, "coursePdfUrl", false, "COURSE_PDF_URL");
        public final static Property Coursewarenameurl = new Property(6, String.class, "coursewarenameurl", false, "COURSEWARENAMEURL");
        public final static Property Totalpages = new Property(7, int.class, "totalpages", false, "TOTALPAGES");
        public final static Property Width = new Property(8, String.class, "width", false, "WIDTH");
        public final static Property Height = new Property(9, String.class, "height", false, "HEIGHT");
        public final static Property Status = new Property(10, int.class, "status", false, "STATUS");
        public final static Property AuditDesc = new Property(11, String.class, "auditDesc", false, "AUDIT_DESC");
        public final static Property Suffix = new Property(12, String.class, "suffix", false, "SUFFIX");
        public final static Property Host = new Property(13, String.class, "host", false, "HOST");
    }


    public CoursewareInfoDao(DaoConfig config) {
        super(config);
    }
    
    public CoursewareInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With true, the statement becomes CREATE TABLE IF NOT EXISTS "COURSEWARE_INFO" (...) and
        // does nothing when the table is already there. With false, an existing table makes
        // execSQL throw.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The column positions here are the contract for every other method. ID is TEXT PRIMARY
        // KEY NOT NULL, so SQLite rejects an entity whose id is null, and the three INTEGER NOT
        // NULL columns hold the primitive fields.
        db.execSQL("CREATE TABLE " + constraint + "\"COURSEWARE_INFO\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"UID\" TEXT," + // 1: uid
                "\"COURSEWARENAME\" TEXT," + // 2: coursewarename
                "\"CREATE_TIME\" INTEGER NOT NULL ," + // 3: createTime
                "\"COURSE_FILE_URL\" TEXT," + // 4: courseFileUrl
                "\"COURSE_PDF_URL\" TEXT," + // 5: coursePdfUrl
                "\"COURSEWARENAMEURL\" TEXT," + // 6: coursewarenameurl
                "\"TOTALPAGES\" INTEGER NOT NULL ," + // 7: totalpages
                "\"WIDTH\" TEXT," + // 8: width
                "\"HEIGHT\" TEXT," + // 9: height
                "\"STATUS\" INTEGER NOT NULL ," + // 10: status
                "\"AUDIT_DESC\" TEXT," + // 11: auditDesc
                "\"SUFFIX\" TEXT," + // 12: suffix
                "\"HOST\" TEXT);"); // 13: host
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist makes execSQL throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COURSEWARE_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CoursewareInfo entity) {
        // A statement can be reused for many entities, and clearing it resets every parameter to
        // NULL. The null checks below rely on this, so a null field is written as NULL rather than
        // a value bound for an earlier entity.
        stmt.clearBindings();

        String id = entity.getId();
        if (id != null) {
            // Parameter indices are 1-based, so property ordinal 0 binds at 1. A null id leaves
            // NULL here, and the NOT NULL key then makes the insert fail.
            stmt.bindString(1, id);
        }

        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(2, uid);
        }

        String coursewarename = entity.getCoursewarename();
        if (coursewarename != null) {
            stmt.bindString(3, coursewarename);
        }
        // Primitive getters cannot return null, so createTime, totalpages and status are bound
        // every time. For example, a createTime of 1500 goes into parameter 4 as the integer 1500.
        stmt.bindLong(4, entity.getCreateTime());

        String courseFileUrl = entity.getCourseFileUrl();
        if (courseFileUrl != null) {
            stmt.bindString(5, courseFileUrl);
        }

        String coursePdfUrl = entity.getCoursePdfUrl();
        if (coursePdfUrl != null) {
            stmt.bindString(6, coursePdfUrl);
        }

        String coursewarenameurl = entity.getCoursewarenameurl();
        if (coursewarenameurl != null) {
            stmt.bindString(7, coursewarenameurl);
        }
        stmt.bindLong(8, entity.getTotalpages());

        String width = entity.getWidth();
        if (width != null) {
            stmt.bindString(9, width);
        }

        String height = entity.getHeight();
        if (height != null) {
            stmt.bindString(10, height);
        }
        stmt.bindLong(11, entity.getStatus());

        String auditDesc = entity.getAuditDesc();
        if (auditDesc != null) {
            stmt.bindString(12, auditDesc);
        }

        String suffix = entity.getSuffix();
        if (suffix != null) {
            stmt.bindString(13, suffix);
        }

        String host = entity.getHost();
        if (host != null) {
            // host is the last of the fourteen parameters. Index 14 lands on HOST only because the
            // order here matches createTable and Properties.
            stmt.bindString(14, host);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CoursewareInfo entity) {
        // Binds exactly as the DatabaseStatement overload does, but for Android's SQLiteStatement.
        // The two must stay identical, because which one greenDAO calls depends on the kind of
        // statement underneath.
        stmt.clearBindings();

        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }

        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(2, uid);
        }

        String coursewarename = entity.getCoursewarename();
        if (coursewarename != null) {
            stmt.bindString(3, coursewarename);
        }
        stmt.bindLong(4, entity.getCreateTime());

        String courseFileUrl = entity.getCourseFileUrl();
        if (courseFileUrl != null) {
            stmt.bindString(5, courseFileUrl);
        }

        String coursePdfUrl = entity.getCoursePdfUrl();
        if (coursePdfUrl != null) {
            stmt.bindString(6, coursePdfUrl);
        }

        String coursewarenameurl = entity.getCoursewarenameurl();
        if (coursewarenameurl != null) {
            stmt.bindString(7, coursewarenameurl);
        }
        stmt.bindLong(8, entity.getTotalpages());

        String width = entity.getWidth();
        if (width != null) {
            stmt.bindString(9, width);
        }

        String height = entity.getHeight();
        if (height != null) {
            stmt.bindString(10, height);
        }
        stmt.bindLong(11, entity.getStatus());

        String auditDesc = entity.getAuditDesc();
        if (auditDesc != null) {
            stmt.bindString(12, auditDesc);
        }

        String suffix = entity.getSuffix();
        if (suffix != null) {
            stmt.bindString(13, suffix);
        }

        String host = entity.getHost();
        if (host != null) {
            stmt.bindString(14, host);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key sits at offset + 0. The offset lets this entity's columns start partway through
        // a wider cursor row.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public CoursewareInfo readEntity(Cursor cursor, int offset) {
        // Builds a new entity from one row, passing arguments in column order, so they must follow
        // the parameter order of CoursewareInfo's all-fields constructor. createTime, totalpages
        // and status are read without isNull because their columns are NOT NULL.
        CoursewareInfo entity = new CoursewareInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // uid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // coursewarename
            cursor.getLong(offset + 3), // createTime
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // courseFileUrl
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // coursePdfUrl
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // coursewarenameurl
            cursor.getInt(offset + 7), // totalpages
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // width
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // height
            cursor.getInt(offset + 10), // status
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // auditDesc
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // suffix
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13) // host
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, CoursewareInfo entity, int offset) {
        // Overwrites every field of an existing instance instead of allocating a new one, so an
        // object refreshed from the database keeps its identity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setUid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCoursewarename(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCreateTime(cursor.getLong(offset + 3));
        entity.setCourseFileUrl(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCoursePdfUrl(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCoursewarenameurl(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setTotalpages(cursor.getInt(offset + 7));
        entity.setWidth(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setHeight(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setStatus(cursor.getInt(offset + 10));
        entity.setAuditDesc(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setSuffix(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setHost(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
     }
    
    @Override
    protected final String updateKeyAfterInsert(CoursewareInfo entity, long rowId) {
        // The key is the text id the entity already holds, so the SQLite rowId from the insert is
        // ignored and the entity is left unchanged.
        return entity.getId();
    }
    
    @Override
    public String getKey(CoursewareInfo entity) {
        // Returns null for a null entity rather than throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CoursewareInfo entity) {
        // Returns false when no id is set. Such an entity cannot be stored in this table, because
        // the key column is NOT NULL.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Tells greenDAO that CoursewareInfo objects may be modified in place, as the
        // three-argument readEntity does.
        return true;
    }
    
}
