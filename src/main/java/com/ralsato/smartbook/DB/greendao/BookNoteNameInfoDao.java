/*
 * Maps BookNoteNameInfo objects, which tie a note name to a page index of a book for a user, to
 * rows of BOOK_NOTE_NAME_INFO for greenDAO's AbstractDao. The key noteNameId is an AUTOINCREMENT
 * row id: it is left unbound when null on insert and copied back into the entity by
 * updateKeyAfterInsert. Property ordinals, the CREATE TABLE column order, the 1-based bind indices
 * and the 0-based cursor reads must stay aligned. pageindex is the only non-key NOT NULL column.
 * Timestamps are kept as text, so their format is whatever the caller stores.
 */
package com.ralsato.smartbook.DB.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ralsato.smartbook.bean.BookNoteNameInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "BOOK_NOTE_NAME_INFO": the note names the user gave to book pages.
*/
public class BookNoteNameInfoDao extends AbstractDao<BookNoteNameInfo, Long> {

    public static final String TABLENAME = "BOOK_NOTE_NAME_INFO";

    /**
     * Properties of entity BookNoteNameInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The key field is named noteNameId in Java but lives in the "_id" column, so raw SQL must
         * use "_id", while QueryBuilder code can use this Property.
         */
        public final static Property NoteNameId = new Property(0, Long.class, "noteNameId", true, "_id");
        public final static Property UserId = new Property(1, String.class, "userId", false, "USER_ID");
        public final static Property Notename = new Property(2, String.class, "notename", false, "NOTENAME");
        /**
         * pageindex is a primitive int in a NOT NULL column. mybookid and bookid are separate
         * nullable strings, so both book ids are stored side by side without any foreign key.
         */
        public final static Property Pageindex = new Property(3, int.class, "pageindex", false, "PAGEINDEX");
        public final static Property Mybookid = new Property(4, String.class, "mybookid", false, "MYBOOKID");
        public final static Property Bookid = new Property(5, String.class, "bookid", false, "BOOKID");
        /**
         * Both timestamps are TEXT, so ordering by them compares strings. That matches time order
         * only if every stored value has the same fixed-width format.
         */
        public final static Property Timestamp = new Property(6, String.class, "timestamp", false, "TIMESTAMP");
        public final static Property UpdateTimestamp = new Property(7, String.class, "updateTimestamp", false, "UPDATE_TIMESTAMP");
        public final static Property Name = new Property(8, String.class, "name", false, "NAME");
        public final static Property Nameforuser = new Property(9, String.class, "nameforuser", false, "NAMEFORUSER");
    }


    public BookNoteNameInfoDao(DaoConfig config) {
        super(config);
    }
    
    public BookNoteNameInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT makes SQLite hand out ids larger than any used before, so a deleted note
        // name's id is not reused by a later insert.
        db.execSQL("CREATE TABLE " + constraint + "\"BOOK_NOTE_NAME_INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: noteNameId
                "\"USER_ID\" TEXT," + // 1: userId
                "\"NOTENAME\" TEXT," + // 2: notename
                "\"PAGEINDEX\" INTEGER NOT NULL ," + // 3: pageindex
                "\"MYBOOKID\" TEXT," + // 4: mybookid
                "\"BOOKID\" TEXT," + // 5: bookid
                "\"TIMESTAMP\" TEXT," + // 6: timestamp
                "\"UPDATE_TIMESTAMP\" TEXT," + // 7: updateTimestamp
                "\"NAME\" TEXT," + // 8: name
                "\"NAMEFORUSER\" TEXT);"); // 9: nameforuser
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Dropping removes every stored note name. With ifExists false, a missing table makes
        // execSQL throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BOOK_NOTE_NAME_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, BookNoteNameInfo entity) {
        // Needed because the statement is reused: a null field then stays NULL instead of
        // inheriting the previous entity's bound value.
        stmt.clearBindings();

        Long noteNameId = entity.getNoteNameId();
        // Only an existing noteNameId is bound, so a new entity gets its id from SQLite.
        if (noteNameId != null) {
            stmt.bindLong(1, noteNameId);
        }

        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }

        String notename = entity.getNotename();
        if (notename != null) {
            stmt.bindString(3, notename);
        }
        // Always bound because the getter returns an int. For example, page 5 goes to parameter 4,
        // the fourth column, PAGEINDEX.
        stmt.bindLong(4, entity.getPageindex());

        String mybookid = entity.getMybookid();
        if (mybookid != null) {
            stmt.bindString(5, mybookid);
        }

        String bookid = entity.getBookid();
        if (bookid != null) {
            stmt.bindString(6, bookid);
        }

        String timestamp = entity.getTimestamp();
        if (timestamp != null) {
            stmt.bindString(7, timestamp);
        }

        String updateTimestamp = entity.getUpdateTimestamp();
        if (updateTimestamp != null) {
            stmt.bindString(8, updateTimestamp);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(9, name);
        }

        String nameforuser = entity.getNameforuser();
        if (nameforuser != null) {
            stmt.bindString(10, nameforuser);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, BookNoteNameInfo entity) {
        // Mirrors the DatabaseStatement overload for the plain Android SQLiteStatement. Both must
        // bind the same fields at the same indices.
        stmt.clearBindings();

        Long noteNameId = entity.getNoteNameId();
        if (noteNameId != null) {
            stmt.bindLong(1, noteNameId);
        }

        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }

        String notename = entity.getNotename();
        if (notename != null) {
            stmt.bindString(3, notename);
        }
        stmt.bindLong(4, entity.getPageindex());

        String mybookid = entity.getMybookid();
        if (mybookid != null) {
            stmt.bindString(5, mybookid);
        }

        String bookid = entity.getBookid();
        if (bookid != null) {
            stmt.bindString(6, bookid);
        }

        String timestamp = entity.getTimestamp();
        if (timestamp != null) {
            stmt.bindString(7, timestamp);
        }

        String updateTimestamp = entity.getUpdateTimestamp();
        if (updateTimestamp != null) {
            stmt.bindString(8, updateTimestamp);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(9, name);
        }

        String nameforuser = entity.getNameforuser();
        if (nameforuser != null) {
            stmt.bindString(10, nameforuser);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A NULL _id gives a null key. offset is where this table's first column sits in the
        // cursor, 0 for a plain select.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public BookNoteNameInfo readEntity(Cursor cursor, int offset) {
        // Arguments follow the constructor order. pageindex at offset + 3 uses getInt without an
        // isNull test, relying on the NOT NULL column.
        BookNoteNameInfo entity = new BookNoteNameInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // noteNameId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // notename
            cursor.getInt(offset + 3), // pageindex
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // mybookid
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // bookid
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // timestamp
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // updateTimestamp
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // name
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9) // nameforuser
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, BookNoteNameInfo entity, int offset) {
        // Refills an existing entity from the row instead of allocating a new object. The column
        // positions are the same as in the constructor form above.
        entity.setNoteNameId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setNotename(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPageindex(cursor.getInt(offset + 3));
        entity.setMybookid(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setBookid(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setTimestamp(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setUpdateTimestamp(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setName(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setNameforuser(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(BookNoteNameInfo entity, long rowId) {
        // After an insert, the new row id becomes noteNameId. For example, rowId 42 sets the
        // entity's id to 42 and returns 42 as the key.
        entity.setNoteNameId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(BookNoteNameInfo entity) {
        if(entity != null) {
            return entity.getNoteNameId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(BookNoteNameInfo entity) {
        // A set noteNameId means the note name already has a row, so AbstractDao.save updates it
        // instead of inserting.
        return entity.getNoteNameId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
