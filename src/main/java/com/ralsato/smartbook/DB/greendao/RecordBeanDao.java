/*
 * Maps RecordBean objects to rows of the RECORD_BEAN table for greenDAO's AbstractDao, which calls
 * the methods here when it inserts, updates, loads or deletes entities. createTable and dropTable
 * manage the schema. The two bindValues overloads write an entity's fields into a prepared
 * statement, and readKey and the readEntity methods read them back from a cursor. All of them rely
 * on one column order, set by the Properties ordinals: ordinal n is cursor column offset+n and
 * statement parameter n+1. updateKeyAfterInsert copies the id SQLite assigns back into the entity,
 * and getKey and hasKey expose that id as the primary key.
 */
package com.ralsato.smartbook.DB.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ralsato.smartbook.bean.RecordBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "RECORD_BEAN": screen recordings made on book pages.
*/
public class RecordBeanDao extends AbstractDao<RecordBean, Long> {

    /**
     * Table name for this DAO; it must stay equal to the name quoted in createTable and dropTable.
     */
    public static final String TABLENAME = "RECORD_BEAN";

    /**
     * Properties of entity RecordBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Arguments are ordinal, Java type, field name, primary-key flag and column name; _id is
         * the key, and its Long type lets an unsaved entity carry a null id.
         */
        public final static Property RecordId = new Property(0, Long.class, "recordId", true, "_id");
        public final static Property UserId = new Property(1, String.class, "userId", false, "USER_ID");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        public final static Property Path = new Property(3, String.class, "path", false, "PATH");
        public final static Property CreateTime = new Property(4, String.class, "createTime", false, "CREATE_TIME");
        /**
         * Primitive int fields, such as this one and pageId, cannot be null, so their columns are
         * NOT NULL and they are always bound and read without a null check.
         */
        public final static Property BookId = new Property(5, int.class, "BookId", false, "BOOK_ID");
        public final static Property MyBookId = new Property(6, String.class, "myBookId", false, "MY_BOOK_ID");
        public final static Property PageId = new Property(7, int.class, "pageId", false, "PAGE_ID");
        public final static Property BookSize = new Property(8, String.class, "bookSize", false, "BOOK_SIZE");
        public final static Property PenTrackName = new Property(9, String.class, "penTrackName", false, "PEN_TRACK_NAME");
        public final static Property Codesizewidth = new Property(10, String.class, "codesizewidth", false, "CODESIZEWIDTH");
        public final static Property Codesizeheight = new Property(11, String.class, "codesizeheight", false, "CODESIZEHEIGHT");
        public final static Property OffsetSizeX = new Property(12, String.class, "offsetSizeX", false, "OFFSET_SIZE_X");
        public final static Property OffsetSizeY = new Property(13, String.class, "offsetSizeY", false, "OFFSET_SIZE_Y");
        public final static Property Codebaseaddress = new Property(14, String.class, "codebaseaddress", false, "CODEBASEADDRESS");
        /**
         * The three boolean properties are stored as INTEGER 1 or 0 and read back as true for any
         * nonzero value.
         */
        public final static Property HasBaseLayer = new Property(15, boolean.class, "hasBaseLayer", false, "HAS_BASE_LAYER");
        public final static Property IsChecked = new Property(16, boolean.class, "isChecked", false, "IS_CHECKED");
        public final static Property IsShow = new Property(17, boolean.class, "isShow", false, "IS_SHOW");
    }


    /**
     * Constructor without a session; the second form also takes the DaoSession the DAO belongs to.
     */
    public RecordBeanDao(DaoConfig config) {
        super(config);
    }
    
    public RecordBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists the statement becomes CREATE TABLE IF NOT EXISTS, so running it against
        // an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns are listed in Property ordinal order; adding or moving one means changing the
        // Properties, both bindValues methods and both readEntity methods to the same positions.
        // AUTOINCREMENT makes SQLite pick an id larger than any used before when _id is inserted
        // as NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"RECORD_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: recordId
                "\"USER_ID\" TEXT," + // 1: userId
                "\"NAME\" TEXT," + // 2: name
                "\"PATH\" TEXT," + // 3: path
                "\"CREATE_TIME\" TEXT," + // 4: createTime
                "\"BOOK_ID\" INTEGER NOT NULL ," + // 5: BookId
                "\"MY_BOOK_ID\" TEXT," + // 6: myBookId
                "\"PAGE_ID\" INTEGER NOT NULL ," + // 7: pageId
                "\"BOOK_SIZE\" TEXT," + // 8: bookSize
                "\"PEN_TRACK_NAME\" TEXT," + // 9: penTrackName
                "\"CODESIZEWIDTH\" TEXT," + // 10: codesizewidth
                "\"CODESIZEHEIGHT\" TEXT," + // 11: codesizeheight
                "\"OFFSET_SIZE_X\" TEXT," + // 12: offsetSizeX
                "\"OFFSET_SIZE_Y\" TEXT," + // 13: offsetSizeY
                "\"CODEBASEADDRESS\" TEXT," + // 14: codebaseaddress
                "\"HAS_BASE_LAYER\" INTEGER NOT NULL ," + // 15: hasBaseLayer
                "\"IS_CHECKED\" INTEGER NOT NULL ," + // 16: isChecked
                "\"IS_SHOW\" INTEGER NOT NULL );"); // 17: isShow
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists the statement is DROP TABLE IF EXISTS, so dropping a missing table raises
        // no error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"RECORD_BEAN\"";
        db.execSQL(sql);
    }

    /**
     * Fills the insert or update statement for one entity. Parameter indices are 1-based, one more
     * than the Property ordinal: bookId, ordinal 5, is bound at 6, and isShow, ordinal 17, is
     * bound at 18.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, RecordBean entity) {
        // Clearing first sets every parameter to NULL, so a null field skipped below is stored as
        // NULL rather than keeping a value from an earlier use of the same statement.
        stmt.clearBindings();

        Long recordId = entity.getRecordId();
        // A null id is left unbound, so NULL goes into _id and SQLite assigns a new id on insert;
        // updateKeyAfterInsert then stores that id in the entity.
        if (recordId != null) {
            stmt.bindLong(1, recordId);
        }

        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }

        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(4, path);
        }

        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(5, createTime);
        }
        // Primitive, so always bound; an int left at its default is stored as 0, not NULL.
        stmt.bindLong(6, entity.getBookId());

        String myBookId = entity.getMyBookId();
        if (myBookId != null) {
            stmt.bindString(7, myBookId);
        }
        stmt.bindLong(8, entity.getPageId());

        String bookSize = entity.getBookSize();
        if (bookSize != null) {
            stmt.bindString(9, bookSize);
        }

        String penTrackName = entity.getPenTrackName();
        if (penTrackName != null) {
            stmt.bindString(10, penTrackName);
        }

        String codesizewidth = entity.getCodesizewidth();
        if (codesizewidth != null) {
            stmt.bindString(11, codesizewidth);
        }

        String codesizeheight = entity.getCodesizeheight();
        if (codesizeheight != null) {
            stmt.bindString(12, codesizeheight);
        }

        String offsetSizeX = entity.getOffsetSizeX();
        if (offsetSizeX != null) {
            stmt.bindString(13, offsetSizeX);
        }

        String offsetSizeY = entity.getOffsetSizeY();
        if (offsetSizeY != null) {
            stmt.bindString(14, offsetSizeY);
        }

        String codebaseaddress = entity.getCodebaseaddress();
        if (codebaseaddress != null) {
            stmt.bindString(15, codebaseaddress);
        }
        // true is stored as 1 and false as 0, matching the getShort(...) != 0 reads in readEntity.
        stmt.bindLong(16, entity.getHasBaseLayer() ? 1L: 0L);
        stmt.bindLong(17, entity.getIsChecked() ? 1L: 0L);
        stmt.bindLong(18, entity.getIsShow() ? 1L: 0L);
    }

    /**
     * Same mapping as the DatabaseStatement overload, for Android's SQLiteStatement; the two must
     * stay identical, index for index.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, RecordBean entity) {
        stmt.clearBindings();

        Long recordId = entity.getRecordId();
        if (recordId != null) {
            stmt.bindLong(1, recordId);
        }

        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }

        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(4, path);
        }

        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(5, createTime);
        }
        stmt.bindLong(6, entity.getBookId());

        String myBookId = entity.getMyBookId();
        if (myBookId != null) {
            stmt.bindString(7, myBookId);
        }
        stmt.bindLong(8, entity.getPageId());

        String bookSize = entity.getBookSize();
        if (bookSize != null) {
            stmt.bindString(9, bookSize);
        }

        String penTrackName = entity.getPenTrackName();
        if (penTrackName != null) {
            stmt.bindString(10, penTrackName);
        }

        String codesizewidth = entity.getCodesizewidth();
        if (codesizewidth != null) {
            stmt.bindString(11, codesizewidth);
        }

        String codesizeheight = entity.getCodesizeheight();
        if (codesizeheight != null) {
            stmt.bindString(12, codesizeheight);
        }

        String offsetSizeX = entity.getOffsetSizeX();
        if (offsetSizeX != null) {
            stmt.bindString(13, offsetSizeX);
        }

        String offsetSizeY = entity.getOffsetSizeY();
        if (offsetSizeY != null) {
            stmt.bindString(14, offsetSizeY);
        }

        String codebaseaddress = entity.getCodebaseaddress();
        if (codebaseaddress != null) {
            stmt.bindString(15, codebaseaddress);
        }
        stmt.bindLong(16, entity.getHasBaseLayer() ? 1L: 0L);
        stmt.bindLong(17, entity.getIsChecked() ? 1L: 0L);
        stmt.bindLong(18, entity.getIsShow() ? 1L: 0L);
    }

    /**
     * offset is the cursor index of this entity's first column; the key is column offset+0 and
     * comes back null when the row's _id is NULL.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Builds a new entity from the 18 columns starting at offset; nullable TEXT and id columns
     * become null when the stored value is NULL.
     */
    @Override
    public RecordBean readEntity(Cursor cursor, int offset) {
        // Argument order must match the RecordBean constructor's parameter order; swapping two
        // String columns would still compile but put values into the wrong fields.
        RecordBean entity = new RecordBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // recordId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // path
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // createTime
            cursor.getInt(offset + 5), // BookId
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // myBookId
            cursor.getInt(offset + 7), // pageId
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // bookSize
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // penTrackName
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // codesizewidth
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // codesizeheight
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // offsetSizeX
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // offsetSizeY
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // codebaseaddress
            cursor.getShort(offset + 15) != 0, // hasBaseLayer
            cursor.getShort(offset + 16) != 0, // isChecked
            cursor.getShort(offset + 17) != 0 // isShow
        );
        return entity;
    }
     
    /**
     * Overwrites every field of an existing entity from the row at offset, using the same column
     * positions as the constructor form, so none of the entity's earlier values survive.
     */
    @Override
    public void readEntity(Cursor cursor, RecordBean entity, int offset) {
        entity.setRecordId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPath(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCreateTime(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setBookId(cursor.getInt(offset + 5));
        entity.setMyBookId(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setPageId(cursor.getInt(offset + 7));
        entity.setBookSize(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setPenTrackName(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setCodesizewidth(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setCodesizeheight(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setOffsetSizeX(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setOffsetSizeY(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setCodebaseaddress(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setHasBaseLayer(cursor.getShort(offset + 15) != 0);
        entity.setIsChecked(cursor.getShort(offset + 16) != 0);
        entity.setIsShow(cursor.getShort(offset + 17) != 0);
     }
    
    /**
     * Stores the SQLite row id of the new row as recordId; for an INTEGER PRIMARY KEY column the
     * row id and _id are the same value.
     */
    @Override
    protected final Long updateKeyAfterInsert(RecordBean entity, long rowId) {
        entity.setRecordId(rowId);
        return rowId;
    }
    
    /**
     * Returns null both for a null entity and for one not yet inserted.
     */
    @Override
    public Long getKey(RecordBean entity) {
        if(entity != null) {
            return entity.getRecordId();
        } else {
            return null;
        }
    }

    /**
     * True once the entity has an id, whether from updateKeyAfterInsert, a read or a value set
     * beforehand.
     */
    @Override
    public boolean hasKey(RecordBean entity) {
        return entity.getRecordId() != null;
    }

    /**
     * Tells greenDAO the entity's fields may be changed through its setters, as the three-argument
     * readEntity and updateKeyAfterInsert do.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
