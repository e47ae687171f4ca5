/*
 * Maps BookSearchHistoryInfo objects, each a search keyword with a user id and two timestamps, to
 * rows of BOOK_SEARCH_HISTORY_INFO. The key is a nullable Long. An entity whose historyId is null
 * is inserted with an empty key slot, SQLite picks the next id, and updateKeyAfterInsert writes
 * that id back into the object. hasKey reports whether that has happened, which is how AbstractDao
 * tells new entities from stored ones. bindValues fills slots 1 to 5 and readEntity reads five
 * cursor columns from offset, both in Properties order.
 */
package com.ralsato.smartbook.DB.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ralsato.smartbook.bean.BookSearchHistoryInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "BOOK_SEARCH_HISTORY_INFO": the keywords of the user's book searches.
*/
public class BookSearchHistoryInfoDao extends AbstractDao<BookSearchHistoryInfo, Long> {

    /**
     * Must match the quoted name in createTable and dropTable.
     */
    public static final String TABLENAME = "BOOK_SEARCH_HISTORY_INFO";

    /**
     * Properties of entity BookSearchHistoryInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Long rather than long, so that "no id yet" can be represented as null.
         */
        public final static Property HistoryId = new Property(0, Long.class, "historyId", true, "_id");
        public final static Property UserId = new Property(1, String.class, "userId", false, "USER_ID");
        public final static Property KeyWord = new Property(2, String.class, "keyWord", false, "KEY_WORD");
        /**
         * This and UpdateTime are primitive longs. Their columns are NOT NULL and are bound on
         * every write.
         */
        public final static Property CreateTime = new Property(3, long.class, "createTime", false, "CREATE_TIME");
        public final static Property UpdateTime = new Property(4, long.class, "updateTime", false, "UPDATE_TIME");
    }


    public BookSearchHistoryInfoDao(DaoConfig config) {
        super(config);
    }
    
    public BookSearchHistoryInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT stops SQLite from reusing the ids of deleted rows. With ids 1 to 3,
        // deleting 3 and inserting again yields 4, not 3.
        db.execSQL("CREATE TABLE " + constraint + "\"BOOK_SEARCH_HISTORY_INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: historyId
                "\"USER_ID\" TEXT," + // 1: userId
                "\"KEY_WORD\" TEXT," + // 2: keyWord
                "\"CREATE_TIME\" INTEGER NOT NULL ," + // 3: createTime
                "\"UPDATE_TIME\" INTEGER NOT NULL );"); // 4: updateTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist makes execSQL throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BOOK_SEARCH_HISTORY_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, BookSearchHistoryInfo entity) {
        // Cleared first because the statement is reused. A null field must leave its slot NULL,
        // not a value left over from the previous row.
        stmt.clearBindings();

        // When the id is null, slot 1 is left unbound, so the insert stores NULL in _id and SQLite
        // assigns the next id.
        Long historyId = entity.getHistoryId();
        if (historyId != null) {
            stmt.bindLong(1, historyId);
        }

        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }

        String keyWord = entity.getKeyWord();
        if (keyWord != null) {
            stmt.bindString(3, keyWord);
        }
        // The two times are always bound, which satisfies the NOT NULL columns. A field that was
        // never set is written as 0.
        stmt.bindLong(4, entity.getCreateTime());
        stmt.bindLong(5, entity.getUpdateTime());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, BookSearchHistoryInfo entity) {
        // Mirrors the DatabaseStatement overload slot for slot, so a change to one must be made to
        // the other.
        stmt.clearBindings();

        Long historyId = entity.getHistoryId();
        if (historyId != null) {
            stmt.bindLong(1, historyId);
        }

        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }

        String keyWord = entity.getKeyWord();
        if (keyWord != null) {
            stmt.bindString(3, keyWord);
        }
        stmt.bindLong(4, entity.getCreateTime());
        stmt.bindLong(5, entity.getUpdateTime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Checks isNull because the key type is Long, which keeps a missing key distinct from 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public BookSearchHistoryInfo readEntity(Cursor cursor, int offset) {
        // The key and the two strings go through isNull checks. The time columns are NOT NULL and
        // are read directly with getLong.
        BookSearchHistoryInfo entity = new BookSearchHistoryInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // historyId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // keyWord
            cursor.getLong(offset + 3), // createTime
            cursor.getLong(offset + 4) // updateTime
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, BookSearchHistoryInfo entity, int offset) {
        // Refreshes an existing object in place, using the same column order and null rules as the
        // constructor form.
        entity.setHistoryId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setKeyWord(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCreateTime(cursor.getLong(offset + 3));
        entity.setUpdateTime(cursor.getLong(offset + 4));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(BookSearchHistoryInfo entity, long rowId) {
        // For example, inserting an entity with a null historyId when the largest id ever used is
        // 7 gives rowId 8. That id is stored in the entity, so later saves update row 8.
        entity.setHistoryId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(BookSearchHistoryInfo entity) {
        if(entity != null) {
            return entity.getHistoryId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(BookSearchHistoryInfo entity) {
        // False only for an entity that was never inserted and never given an id. In that case
        // save() inserts the entity instead of updating it.
        return entity.getHistoryId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
