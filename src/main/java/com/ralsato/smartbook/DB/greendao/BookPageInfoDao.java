/*
 * Maps BookPageInfo objects to rows of BOOK_PAGE_INFO, one row per page holding its index, url and
 * owning book id, all three stored as text. AbstractDao calls bindValues to write an entity into
 * statement slots 1 to 4, and calls readKey and readEntity to rebuild one from four consecutive
 * cursor columns starting at offset. The DAO also keeps the DaoSession it was built with and
 * passes it to each entity in attachEntity, so entities loaded through it carry that session. The
 * column order must match across Properties, createTable, the binds and the reads.
 */
package com.ralsato.smartbook.DB.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ralsato.smartbook.bean.BookPageInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "BOOK_PAGE_INFO": the pages of a book; their special areas live in SPECIAL_AREA_INFO.
*/
public class BookPageInfoDao extends AbstractDao<BookPageInfo, Long> {

    /**
     * Must match the quoted table name in createTable and dropTable.
     */
    public static final String TABLENAME = "BOOK_PAGE_INFO";

    /**
     * Properties of entity BookPageInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Pageid = new Property(0, long.class, "pageid", true, "_id");
        /**
         * Stored as TEXT, so sorting on this column follows string order: "10" comes before "2".
         */
        public final static Property Pageindex = new Property(1, String.class, "pageindex", false, "PAGEINDEX");
        public final static Property Pageurl = new Property(2, String.class, "pageurl", false, "PAGEURL");
        /**
         * The owning book's id is a String written to a TEXT column, while this table's own key is
         * a long.
         */
        public final static Property BookId = new Property(3, String.class, "bookId", false, "BOOK_ID");
    }

    /**
     * Stays null when the one-argument constructor is used. In that case attachEntity hands each
     * entity a null session.
     */
    private DaoSession daoSession;


    public BookPageInfoDao(DaoConfig config) {
        super(config);
    }
    
    public BookPageInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        // Stored so that attachEntity can pass it on to entities.
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is the rowid alias without AUTOINCREMENT, so each page's id comes from pageid. The
        // other three columns accept NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"BOOK_PAGE_INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: pageid
                "\"PAGEINDEX\" TEXT," + // 1: pageindex
                "\"PAGEURL\" TEXT," + // 2: pageurl
                "\"BOOK_ID\" TEXT);"); // 3: bookId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BOOK_PAGE_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, BookPageInfo entity) {
        // Cleared first because the statement is reused. Any of the three strings that is null
        // must end up as NULL in its slot, not as the previous page's value.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getPageid());

        String pageindex = entity.getPageindex();
        if (pageindex != null) {
            // The bind slot is the property ordinal plus one: pageindex has ordinal 1 and goes to
            // slot 2, bookId has ordinal 3 and goes to slot 4.
            stmt.bindString(2, pageindex);
        }

        String pageurl = entity.getPageurl();
        if (pageurl != null) {
            stmt.bindString(3, pageurl);
        }

        String bookId = entity.getBookId();
        if (bookId != null) {
            stmt.bindString(4, bookId);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, BookPageInfo entity) {
        // Must stay slot for slot in step with the DatabaseStatement overload above.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getPageid());

        String pageindex = entity.getPageindex();
        if (pageindex != null) {
            stmt.bindString(2, pageindex);
        }

        String pageurl = entity.getPageurl();
        if (pageurl != null) {
            stmt.bindString(3, pageurl);
        }

        String bookId = entity.getBookId();
        if (bookId != null) {
            stmt.bindString(4, bookId);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the key at offset + 0, so this also works when the columns sit inside a wider row.
        return cursor.getLong(offset + 0);
    }    

    @Override
    public BookPageInfo readEntity(Cursor cursor, int offset) {
        // Reads columns offset to offset + 3 in Properties order. Each nullable string is checked
        // with isNull first, so a NULL column becomes a null field.
        BookPageInfo entity = new BookPageInfo( //
            cursor.getLong(offset + 0), // pageid
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // pageindex
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // pageurl
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // bookId
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, BookPageInfo entity, int offset) {
        // Fills an existing object in place instead of building a new one. It reads the same four
        // columns as the constructor form, so the two readers must change together.
        entity.setPageid(cursor.getLong(offset + 0));
        entity.setPageindex(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPageurl(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setBookId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(BookPageInfo entity, long rowId) {
        // pageid is bound as the key, so the rowId returned by the insert is that same id.
        entity.setPageid(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(BookPageInfo entity) {
        if(entity != null) {
            return entity.getPageid();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(BookPageInfo entity) {
        // The key is a primitive, so every entity has one: save() always updates.
        return true;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    @Override
    protected final void attachEntity(BookPageInfo entity) {
        // The superclass attach runs first, then the entity receives the session kept by this DAO.
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }
    
}
