/*
 * Maps BookStatus objects to rows of BOOK_STATUS, fourteen columns per record: an auto-assigned
 * key, one numeric and two text book ids, a last-edit time, an ordered flag, a name, a size, a
 * uid, and five further values named for code sizes, offsets and a base address, all stored as
 * text. AbstractDao calls bindValues to write an entity into statement slots 1 to 14, and calls
 * readKey and readEntity to rebuild it from fourteen consecutive cursor columns starting at
 * offset. The Properties ordinals, the createTable column list, the bind slots (ordinal plus one)
 * and the cursor offsets all follow one order, so adding or moving a column means changing all
 * four together. A null Id marks an entity that has not been stored yet, and updateKeyAfterInsert
 * fills it from the new row id.
 */
package com.ralsato.smartbook.DB.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ralsato.smartbook.pregnant_bean.BookStatus;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "BOOK_STATUS": the state of each book the user opened.
*/
public class BookStatusDao extends AbstractDao<BookStatus, Long> {

    /**
     * Must match the quoted table name used in createTable and dropTable.
     */
    public static final String TABLENAME = "BOOK_STATUS";

    /**
     * Properties of entity BookStatus.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The key has ordinal 0 and is read at offset + 0. It is a Long so that a new entity can
         * have no id.
         */
        public final static Property Id = new Property(0, Long.class, "Id", true, "_id");
        /**
         * A second book id, held as a nullable Long in an INTEGER column. It is separate from the
         * text ids at ordinals 2 and 3 and from this table's own key.
         */
        public final static Property BookId = new Property(1, Long.class, "bookId", false, "BOOK_ID");
        public final static Property MyBookId = new Property(2, String.class, "myBookId", false, "MY_BOOK_ID");
        public final static Property BookRawId = new Property(3, String.class, "bookRawId", false, "BOOK_RAW_ID");
        public final static Property LastEditTime = new Property(4, String.class, "lastEditTime", false, "LAST_EDIT_TIME");
        /**
         * The only boolean property. It has no null state, so its column is NOT NULL and holds 1
         * or 0.
         */
        public final static Property IsOrdered = new Property(5, boolean.class, "isOrdered", false, "IS_ORDERED");
        public final static Property BookName = new Property(6, String.class, "bookName", false, "BOOK_NAME");
        public final static Property BookSize = new Property(7, String.class, "bookSize", false, "BOOK_SIZE");
        public final static Property Uid = new Property(8, String.class, "uid", false, "UID");
        /**
         * This value and the four that follow are strings, so sorting on any of them is by text:
         * "100" sorts before "20".
         */
        public final static Property Codesizewidth = new Property(9, String.class, "codesizewidth", false, "CODESIZEWIDTH");
        public final static Property Codesizeheight = new Property(10, String.class, "codesizeheight", false, "CODESIZEHEIGHT");
        public final static Property OffsetSizeX = new Property(11, String.class, "offsetSizeX", false, "OFFSET_SIZE_X");
        public final static Property OffsetSizeY = new Property(12, String.class, "offsetSizeY", false, "OFFSET_SIZE_Y");
        public final static Property Codebaseaddress = new Property(13, String.class, "codebaseaddress", false, "CODEBASEADDRESS");
    }


    public BookStatusDao(DaoConfig config) {
        super(config);
    }
    
    public BookStatusDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // With AUTOINCREMENT, SQLite assigns an id larger than any used before whenever _id is
        // given NULL, and it never reuses the id of a deleted row. IS_ORDERED is the only other
        // NOT NULL column.
        db.execSQL("CREATE TABLE " + constraint + "\"BOOK_STATUS\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: Id
                "\"BOOK_ID\" INTEGER," + // 1: bookId
                "\"MY_BOOK_ID\" TEXT," + // 2: myBookId
                "\"BOOK_RAW_ID\" TEXT," + // 3: bookRawId
                "\"LAST_EDIT_TIME\" TEXT," + // 4: lastEditTime
                "\"IS_ORDERED\" INTEGER NOT NULL ," + // 5: isOrdered
                "\"BOOK_NAME\" TEXT," + // 6: bookName
                "\"BOOK_SIZE\" TEXT," + // 7: bookSize
                "\"UID\" TEXT," + // 8: uid
                "\"CODESIZEWIDTH\" TEXT," + // 9: codesizewidth
                "\"CODESIZEHEIGHT\" TEXT," + // 10: codesizeheight
                "\"OFFSET_SIZE_X\" TEXT," + // 11: offsetSizeX
                "\"OFFSET_SIZE_Y\" TEXT," + // 12: offsetSizeY
                "\"CODEBASEADDRESS\" TEXT);"); // 13: codebaseaddress
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist makes execSQL throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BOOK_STATUS\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, BookStatus entity) {
        // Cleared first because the statement is reused from row to row. Each nullable field that
        // is null must leave its slot NULL, not the previous record's value.
        stmt.clearBindings();

        // A null Id leaves slot 1 unbound, so an insert stores NULL there and SQLite picks the id.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        // bookId is bound as a long. The two text ids follow in slots 3 and 4.
        Long bookId = entity.getBookId();
        if (bookId != null) {
            stmt.bindLong(2, bookId);
        }

        String myBookId = entity.getMyBookId();
        if (myBookId != null) {
            stmt.bindString(3, myBookId);
        }

        String bookRawId = entity.getBookRawId();
        if (bookRawId != null) {
            stmt.bindString(4, bookRawId);
        }

        String lastEditTime = entity.getLastEditTime();
        if (lastEditTime != null) {
            stmt.bindString(5, lastEditTime);
        }
        // Always bound, because the column is NOT NULL: true becomes 1 and false becomes 0.
        stmt.bindLong(6, entity.getIsOrdered() ? 1L: 0L);

        String bookName = entity.getBookName();
        if (bookName != null) {
            stmt.bindString(7, bookName);
        }

        String bookSize = entity.getBookSize();
        if (bookSize != null) {
            stmt.bindString(8, bookSize);
        }

        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(9, uid);
        }

        // The five trailing strings go to slots 10 to 14 in Properties order, and each is skipped
        // when null.
        String codesizewidth = entity.getCodesizewidth();
        if (codesizewidth != null) {
            stmt.bindString(10, codesizewidth);
        }

        String codesizeheight = entity.getCodesizeheight();
        if (codesizeheight != null) {
            stmt.bindString(11, codesizeheight);
        }

        String offsetSizeX = entity.getOffsetSizeX();
        if (offsetSizeX != null) {
            stmt.bindString(12, offsetSizeX);
        }

        String offsetSizeY = entity.getOffsetSizeY();
        if (offsetSizeY != null) {
            stmt.bindString(13, offsetSizeY);
        }

        String codebaseaddress = entity.getCodebaseaddress();
        if (codebaseaddress != null) {
            stmt.bindString(14, codebaseaddress);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, BookStatus entity) {
        // Mirrors the DatabaseStatement overload slot for slot. A change to one must be made to
        // the other, since either may be used to write the same entity.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Long bookId = entity.getBookId();
        if (bookId != null) {
            stmt.bindLong(2, bookId);
        }

        String myBookId = entity.getMyBookId();
        if (myBookId != null) {
            stmt.bindString(3, myBookId);
        }

        String bookRawId = entity.getBookRawId();
        if (bookRawId != null) {
            stmt.bindString(4, bookRawId);
        }

        String lastEditTime = entity.getLastEditTime();
        if (lastEditTime != null) {
            stmt.bindString(5, lastEditTime);
        }
        // Uses the same 1-or-0 encoding as the other overload, which readEntity decodes with
        // getShort.
        stmt.bindLong(6, entity.getIsOrdered() ? 1L: 0L);

        String bookName = entity.getBookName();
        if (bookName != null) {
            stmt.bindString(7, bookName);
        }

        String bookSize = entity.getBookSize();
        if (bookSize != null) {
            stmt.bindString(8, bookSize);
        }

        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(9, uid);
        }

        String codesizewidth = entity.getCodesizewidth();
        if (codesizewidth != null) {
            stmt.bindString(10, codesizewidth);
        }

        String codesizeheight = entity.getCodesizeheight();
        if (codesizeheight != null) {
            stmt.bindString(11, codesizeheight);
        }

        String offsetSizeX = entity.getOffsetSizeX();
        if (offsetSizeX != null) {
            stmt.bindString(12, offsetSizeX);
        }

        String offsetSizeY = entity.getOffsetSizeY();
        if (offsetSizeY != null) {
            stmt.bindString(13, offsetSizeY);
        }

        String codebaseaddress = entity.getCodebaseaddress();
        if (codebaseaddress != null) {
            stmt.bindString(14, codebaseaddress);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Checks isNull so that a NULL key reads as null rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public BookStatus readEntity(Cursor cursor, int offset) {
        // Builds the object through its fourteen-argument constructor, reading columns offset to
        // offset + 13 in Properties order. Each nullable column is tested with isNull, so NULL
        // becomes a null field. isOrdered is read as a short and any nonzero value counts as true,
        // so a stored 1 reads back as true and 0 as false.
        BookStatus entity = new BookStatus( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // Id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // bookId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // myBookId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // bookRawId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // lastEditTime
            cursor.getShort(offset + 5) != 0, // isOrdered
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // bookName
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // bookSize
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // uid
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // codesizewidth
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // codesizeheight
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // offsetSizeX
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // offsetSizeY
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13) // codebaseaddress
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, BookStatus entity, int offset) {
        // Refreshes an existing object in place, using the same column order and null rules as the
        // constructor form, so the two readers must change together.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setBookId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setMyBookId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setBookRawId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setLastEditTime(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        // Any nonzero stored value becomes true, and 0 becomes false.
        entity.setIsOrdered(cursor.getShort(offset + 5) != 0);
        entity.setBookName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setBookSize(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setUid(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setCodesizewidth(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setCodesizeheight(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setOffsetSizeX(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setOffsetSizeY(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setCodebaseaddress(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(BookStatus entity, long rowId) {
        // For example, inserting an entity with a null Id when the largest id ever used is 11
        // yields rowId 12. That id is stored in the entity, so later updates target row 12.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(BookStatus entity) {
        if(entity != null) {
            // Returns null for an entity that has not been inserted yet.
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(BookStatus entity) {
        // A null Id means the entity was never stored, and save() then inserts it as a new row.
        // Otherwise save() updates the row with that id.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
