/*
 * Maps BookOutlineInfo objects to rows of a two-column SQLite table whose primary key is the book
 * id itself, so each book has one row holding its outline string. greenDAO's AbstractDao drives
 * the class: on insert or update it calls bindValues to fill statement slots 1 and 2, and on load
 * it calls readKey and readEntity to rebuild objects from the cursor columns at offset and offset
 * + 1. The column order in Properties, createTable, the bind slots and the cursor reads must stay
 * the same.
 */
package com.ralsato.smartbook.DB.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ralsato.smartbook.bean.BookOutlineInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "BOOK_OUTLINE_INFO": the outline JSON of each book, keyed by the book id.
*/
public class BookOutlineInfoDao extends AbstractDao<BookOutlineInfo, Long> {

    /**
     * Must match the quoted name used in createTable and dropTable. Changing one without the
     * others points the DAO at a different table.
     */
    public static final String TABLENAME = "BOOK_OUTLINE_INFO";

    /**
     * Properties of entity BookOutlineInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is column position 0, which readKey and readEntity read at offset + 0 and
         * bindValues fills at slot 1. The true flag marks it as the key stored in _id.
         */
        public final static Property Bookid = new Property(0, long.class, "bookid", true, "_id");
        public final static Property OutlineJson = new Property(1, String.class, "outlineJson", false, "OUTLINE_JSON");
    }


    public BookOutlineInfoDao(DaoConfig config) {
        super(config);
    }
    
    public BookOutlineInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // INTEGER PRIMARY KEY makes _id SQLite's rowid alias, and without AUTOINCREMENT the id
        // comes from the entity itself, so inserting bookid 42 stores rowid 42.
        db.execSQL("CREATE TABLE " + constraint + "\"BOOK_OUTLINE_INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: bookid
                "\"OUTLINE_JSON\" TEXT);"); // 1: outlineJson
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BOOK_OUTLINE_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, BookOutlineInfo entity) {
        // The statement is reused across rows, so its bindings are cleared first. Otherwise a null
        // outlineJson would leave the previous row's text in slot 2 instead of NULL.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getBookid());

        // A null string is left unbound, which stores NULL, and readEntity turns that NULL back
        // into null.
        String outlineJson = entity.getOutlineJson();
        if (outlineJson != null) {
            stmt.bindString(2, outlineJson);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, BookOutlineInfo entity) {
        // Must bind the same slots in the same order as the DatabaseStatement overload above,
        // since either may be used to write the same entity.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getBookid());

        String outlineJson = entity.getOutlineJson();
        if (outlineJson != null) {
            stmt.bindString(2, outlineJson);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset lets the same reader work when this table's columns start partway through a wider
        // cursor row.
        return cursor.getLong(offset + 0);
    }    

    @Override
    public BookOutlineInfo readEntity(Cursor cursor, int offset) {
        BookOutlineInfo entity = new BookOutlineInfo( //
            cursor.getLong(offset + 0), // bookid
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // outlineJson
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, BookOutlineInfo entity, int offset) {
        entity.setBookid(cursor.getLong(offset + 0));
        entity.setOutlineJson(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(BookOutlineInfo entity, long rowId) {
        // The key was bound from bookid, so the rowId reported after the insert equals it: 42
        // stays 42.
        entity.setBookid(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(BookOutlineInfo entity) {
        if(entity != null) {
            return entity.getBookid();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(BookOutlineInfo entity) {
        // The key is a primitive, so every entity has one: save() always updates.
        return true;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
