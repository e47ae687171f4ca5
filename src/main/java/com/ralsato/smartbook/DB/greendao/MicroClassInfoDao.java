/*
 * Maps MicroClassInfo objects to the twenty-two-column MICRO_CLASS_INFO table for greenDAO. Unlike
 * the text-keyed tables, its key is a Long in an _id column declared INTEGER PRIMARY KEY
 * AUTOINCREMENT, so SQLite can choose the id. An entity inserted with a null id leaves that
 * parameter NULL, SQLite assigns the next row id, and updateKeyAfterInsert writes it back into the
 * entity. The column order in createTable, the Properties ordinals, the bind indices (ordinal plus
 * one) and the cursor offsets in readEntity must all agree, so any column change touches every one
 * of them.
 */
package com.ralsato.smartbook.DB.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ralsato.smartbook.bean.MicroClassInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "MICRO_CLASS_INFO": recorded micro classes and their upload state.
*/
public class MicroClassInfoDao extends AbstractDao<MicroClassInfo, Long> {

    /**
     * Must match the quoted table name written into createTable and dropTable.
     */
    public static final String TABLENAME = "MICRO_CLASS_INFO";

    /**
     * Properties of entity MicroClassInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Id is a boxed Long so that null can stand for an entity that has no row yet. Its column
         * is named _id, not ID.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Uid = new Property(1, String.class, "uid", false, "UID");
        public final static Property VideoFileName = new Property(2, String.class, "videoFileName", false, "VIDEO_FILE_NAME");
        public final static Property CourseId = new Property(3, String.class, "courseId", false, "COURSE_ID");
        public final static Property Title = new Property(4, String.class, "title", false, "TITLE");
        public final static Property Remark = new Property(5, String.class, "remark", false, "REMARK");
        public final static Property Grade = new Property(6, String.class, "grade", false, "GRADE");
        public final static Property Subject = new Property(7, String.class, "subject", false, "SUBJECT");
        public final static Property Kid = new Property(8, String.class, "kid", false, "KID");
        public final static Property CoverUrl = new Property(9, String.class, "coverUrl", false, "COVER_URL");
        public final static Property LocalCoverFileName = new Property(10, String.class, "localCoverFileName", false, "LOCAL_COVER_FILE_NAME");
        public final static Property Channel = new Property(11, String.class, "channel", false, "CHANNEL");
        /**
         * Duration, IssueTime and UploadNewStatus are primitive longs in NOT NULL columns. They
         * are always bound and are read back without a null check.
         */
        public final static Property Duration = new Property(12, long.class, "duration", false, "DURATION");
        public final static Property Size = new Property(13, String.class, "size", false, "SIZE");
        public final static Property CourseContent = new Property(14, String.class, "courseContent", false, "COURSE_CONTENT");
        public final static Property BookId = new Property(15, String.class, "bookId", false, "BOOK_ID");
        public final static Property MyBookId = new Property(16, String.class, "myBookId", false, "MY_BOOK_ID");
        public final static Property BookName = new Property(17, String.class, "bookName", false, "BOOK_NAME");
        /**
         * Status is a String kept in a TEXT column, unlike the int status of CoursewareInfo, so
         * query conditions on it should use String values.
         */
        public final static Property Status = new Property(18, String.class, "status", false, "STATUS");
        public final static Property AuthorName = new Property(19, String.class, "authorName", false, "AUTHOR_NAME");
        public final static Property IssueTime = new Property(20, long.class, "issueTime", false, "ISSUE_TIME");
        public final static Property UploadNewStatus = new Property(21, long.class, "uploadNewStatus", false, "UPLOAD_NEW_STATUS");
    }


    public MicroClassInfoDao(DaoConfig config) {
        super(config);
    }
    
    public MicroClassInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With true, an existing table is left alone. With false, it makes execSQL throw.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // INTEGER PRIMARY KEY makes _id the SQLite row id, and AUTOINCREMENT stops SQLite from
        // reusing ids of deleted rows. For example, with rows 1 to 5 inserted and row 5 deleted,
        // the next insert still gets 6, not 5.
        db.execSQL("CREATE TABLE " + constraint + "\"MICRO_CLASS_INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"UID\" TEXT," + // 1: uid
                "\"VIDEO_FILE_NAME\" TEXT," + // 2: videoFileName
                "\"COURSE_ID\" TEXT," + // 3: courseId
                "\"TITLE\" TEXT," + // 4: title
                "\"REMARK\" TEXT," + // 5: remark
                "\"GRADE\" TEXT," + // 6: grade
                "\"SUBJECT\" TEXT," + // 7: subject
                "\"KID\" TEXT," + // 8: kid
                "\"COVER_URL\" TEXT," + // 9: coverUrl
                "\"LOCAL_COVER_FILE_NAME\" TEXT," + // 10: localCoverFileName
                "\"CHANNEL\" TEXT," + // 11: channel
                "\"DURATION\" INTEGER NOT NULL ," + // 12: duration
                "\"SIZE\" TEXT," + // 13: size
                "\"COURSE_CONTENT\" TEXT," + // 14: courseContent
                "\"BOOK_ID\" TEXT," + // 15: bookId
                "\"MY_BOOK_ID\" TEXT," + // 16: myBookId
                "\"BOOK_NAME\" TEXT," + // 17: bookName
                "\"STATUS\" TEXT," + // 18: status
                "\"AUTHOR_NAME\" TEXT," + // 19: authorName
                "\"ISSUE_TIME\" INTEGER NOT NULL ," + // 20: issueTime
                "\"UPLOAD_NEW_STATUS\" INTEGER NOT NULL );"); // 21: uploadNewStatus
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist makes execSQL throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MICRO_CLASS_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MicroClassInfo entity) {
        // A statement can be reused for many entities, and clearing it resets every parameter to
        // NULL. The null checks below rely on this, so a null field is stored as NULL rather than
        // a value left from an earlier entity.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // A null id leaves parameter 1 as NULL, which lets SQLite assign the next row id. A
            // set id is inserted as given and must not match an existing row.
            stmt.bindLong(1, id);
        }

        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(2, uid);
        }

        String videoFileName = entity.getVideoFileName();
        if (videoFileName != null) {
            stmt.bindString(3, videoFileName);
        }

        String courseId = entity.getCourseId();
        if (courseId != null) {
            stmt.bindString(4, courseId);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(5, title);
        }

        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(6, remark);
        }

        String grade = entity.getGrade();
        if (grade != null) {
            stmt.bindString(7, grade);
        }

        String subject = entity.getSubject();
        if (subject != null) {
            stmt.bindString(8, subject);
        }

        String kid = entity.getKid();
        if (kid != null) {
            stmt.bindString(9, kid);
        }

        String coverUrl = entity.getCoverUrl();
        if (coverUrl != null) {
            stmt.bindString(10, coverUrl);
        }

        String localCoverFileName = entity.getLocalCoverFileName();
        if (localCoverFileName != null) {
            stmt.bindString(11, localCoverFileName);
        }

        String channel = entity.getChannel();
        if (channel != null) {
            stmt.bindString(12, channel);
        }
        // duration is a primitive and is bound unconditionally. A value of 90000 is stored as the
        // integer 90000 with no conversion.
        stmt.bindLong(13, entity.getDuration());

        String size = entity.getSize();
        if (size != null) {
            stmt.bindString(14, size);
        }

        String courseContent = entity.getCourseContent();
        if (courseContent != null) {
            stmt.bindString(15, courseContent);
        }

        String bookId = entity.getBookId();
        if (bookId != null) {
            stmt.bindString(16, bookId);
        }

        String myBookId = entity.getMyBookId();
        if (myBookId != null) {
            stmt.bindString(17, myBookId);
        }

        String bookName = entity.getBookName();
        if (bookName != null) {
            stmt.bindString(18, bookName);
        }

        String status = entity.getStatus();
        if (status != null) {
            // status is bound as text at index 19, matching its TEXT column.
            stmt.bindString(19, status);
        }

        String authorName = entity.getAuthorName();
        if (authorName != null) {
            stmt.bindString(20, authorName);
        }
        // The last two parameters, 21 and 22, carry the NOT NULL longs issueTime and
        // uploadNewStatus. Index 22 equals the column count, so a new column needs a parameter 23
        // here and in the other overload.
        stmt.bindLong(21, entity.getIssueTime());
        stmt.bindLong(22, entity.getUploadNewStatus());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, MicroClassInfo entity) {
        // Binds exactly as the DatabaseStatement overload does, but for Android's SQLiteStatement.
        // The two must stay identical, because which one greenDAO calls depends on the kind of
        // statement underneath.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(2, uid);
        }

        String videoFileName = entity.getVideoFileName();
        if (videoFileName != null) {
            stmt.bindString(3, videoFileName);
        }

        String courseId = entity.getCourseId();
        if (courseId != null) {
            stmt.bindString(4, courseId);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(5, title);
        }

        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(6, remark);
        }

        String grade = entity.getGrade();
        if (grade != null) {
            stmt.bindString(7, grade);
        }

        String subject = entity.getSubject();
        if (subject != null) {
            stmt.bindString(8, subject);
        }

        String kid = entity.getKid();
        if (kid != null) {
            stmt.bindString(9, kid);
        }

        String coverUrl = entity.getCoverUrl();
        if (coverUrl != null) {
            stmt.bindString(10, coverUrl);
        }

        String localCoverFileName = entity.getLocalCoverFileName();
        if (localCoverFileName != null) {
            stmt.bindString(11, localCoverFileName);
        }

        String channel = entity.getChannel();
        if (channel != null) {
            stmt.bindString(12, channel);
        }
        stmt.bindLong(13, entity.getDuration());

        String size = entity.getSize();
        if (size != null) {
            stmt.bindString(14, size);
        }

        String courseContent = entity.getCourseContent();
        if (courseContent != null) {
            stmt.bindString(15, courseContent);
        }

        String bookId = entity.getBookId();
        if (bookId != null) {
            stmt.bindString(16, bookId);
        }

        String myBookId = entity.getMyBookId();
        if (myBookId != null) {
            stmt.bindString(17, myBookId);
        }

        String bookName = entity.getBookName();
        if (bookName != null) {
            stmt.bindString(18, bookName);
        }

        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(19, status);
        }

        String authorName = entity.getAuthorName();
        if (authorName != null) {
            stmt.bindString(20, authorName);
        }
        stmt.bindLong(21, entity.getIssueTime());
        stmt.bindLong(22, entity.getUploadNewStatus());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Every stored row has an _id because it is the row id. A null result only comes from a
        // cursor whose column at this offset is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public MicroClassInfo readEntity(Cursor cursor, int offset) {
        // Builds a new entity from one row in column order, which must follow the parameter order
        // of MicroClassInfo's all-fields constructor. The longs at offsets 12, 20 and 21 are read
        // directly because their columns are NOT NULL.
        MicroClassInfo entity = new MicroClassInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // uid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // videoFileName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // courseId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // title
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // remark
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // grade
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // subject
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // kid
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // coverUrl
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // localCoverFileName
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // channel
            cursor.getLong(offset + 12), // duration
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // size
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // courseContent
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // bookId
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // myBookId
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // bookName
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // status
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // authorName
            cursor.getLong(offset + 20), // issueTime
            cursor.getLong(offset + 21) // uploadNewStatus
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, MicroClassInfo entity, int offset) {
        // Overwrites every field of an existing instance instead of allocating a new one, so an
        // object refreshed from the database keeps its identity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setVideoFileName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCourseId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setTitle(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setRemark(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setGrade(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setSubject(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setKid(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setCoverUrl(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setLocalCoverFileName(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setChannel(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setDuration(cursor.getLong(offset + 12));
        entity.setSize(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setCourseContent(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setBookId(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setMyBookId(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setBookName(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setStatus(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setAuthorName(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setIssueTime(cursor.getLong(offset + 20));
        entity.setUploadNewStatus(cursor.getLong(offset + 21));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(MicroClassInfo entity, long rowId) {
        // The insert's row id is the generated key, so it is copied into the entity and returned.
        // For example, if the table's highest id so far is 7, inserting an entity with a null id
        // yields rowId 8, and afterwards getId() returns 8.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(MicroClassInfo entity) {
        if(entity != null) {
            // Returns null for a null entity rather than throwing.
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(MicroClassInfo entity) {
        // Returns false for an entity not yet inserted with a generated id. After a successful
        // insert, updateKeyAfterInsert has set the id, so it returns true.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Reports that MicroClassInfo objects may be modified in place, which both
        // updateKeyAfterInsert and the three-argument readEntity do.
        return true;
    }
    
}
