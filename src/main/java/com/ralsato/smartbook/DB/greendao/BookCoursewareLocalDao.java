/*
 * Maps BookCoursewareLocal objects, each linking a courseware id and URL to a page index of a
 * book, to rows of BOOK_COURSEWARE_LOCAL for greenDAO's AbstractDao. The Properties ordinals, the
 * CREATE TABLE column order, the 1-based bind indices and the 0-based cursor reads must stay
 * aligned. The id is an AUTOINCREMENT row id that updateKeyAfterInsert copies back after an
 * insert, while myBookId and the two strings may be null. pageIndex is a primitive int kept in a
 * NOT NULL column, so it is written and read without a null check.
 */
package com.ralsato.smartbook.DB.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ralsato.smartbook.bean.BookCoursewareLocal;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "BOOK_COURSEWARE_LOCAL": coursewares placed on the pages of a book.
*/
public class BookCoursewareLocalDao extends AbstractDao<BookCoursewareLocal, Long> {

    public static final String TABLENAME = "BOOK_COURSEWARE_LOCAL";

    /**
     * Properties of entity BookCoursewareLocal.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property MyBookId = new Property(1, Long.class, "myBookId", false, "MY_BOOK_ID");
        public final static Property CoursewareId = new Property(2, String.class, "coursewareId", false, "COURSEWARE_ID");
        public final static Property CourseWareURL = new Property(3, String.class, "courseWareURL", false, "COURSE_WARE_URL");
        /**
         * pageIndex is a primitive int matching the NOT NULL column, so it is never null. A page
         * with index 0 is stored as 0, not as a missing value.
         */
        public final static Property PageIndex = new Property(4, int.class, "pageIndex", false, "PAGE_INDEX");
    }


    public BookCoursewareLocalDao(DaoConfig config) {
        super(config);
    }
    
    public BookCoursewareLocalDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Apart from the key, PAGE_INDEX is the only NOT NULL column, and the binders keep that
        // rule by always binding it.
        db.execSQL("CREATE TABLE " + constraint + "\"BOOK_COURSEWARE_LOCAL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"MY_BOOK_ID\" INTEGER," + // 1: myBookId
                "\"COURSEWARE_ID\" TEXT," + // 2: coursewareId
                "\"COURSE_WARE_URL\" TEXT," + // 3: courseWareURL
                "\"PAGE_INDEX\" INTEGER NOT NULL );"); // 4: pageIndex
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BOOK_COURSEWARE_LOCAL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, BookCoursewareLocal entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        // myBookId is a nullable Long bound with bindLong, so the book reference is stored in an
        // INTEGER column here.
        Long myBookId = entity.getMyBookId();
        if (myBookId != null) {
            stmt.bindLong(2, myBookId);
        }

        String coursewareId = entity.getCoursewareId();
        if (coursewareId != null) {
            stmt.bindString(3, coursewareId);
        }

        String courseWareURL = entity.getCourseWareURL();
        if (courseWareURL != null) {
            stmt.bindString(4, courseWareURL);
        }
        // Bound without a null test because getPageIndex returns a primitive. For example, page 12
        // is written to parameter 5, the fifth column.
        stmt.bindLong(5, entity.getPageIndex());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, BookCoursewareLocal entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Long myBookId = entity.getMyBookId();
        if (myBookId != null) {
            stmt.bindLong(2, myBookId);
        }

        String coursewareId = entity.getCoursewareId();
        if (coursewareId != null) {
            stmt.bindString(3, coursewareId);
        }

        String courseWareURL = entity.getCourseWareURL();
        if (courseWareURL != null) {
            stmt.bindString(4, courseWareURL);
        }
        // Mirrors the DatabaseStatement overload for a plain SQLiteStatement. Any column added to
        // one must be added at the same index in the other.
        stmt.bindLong(5, entity.getPageIndex());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public BookCoursewareLocal readEntity(Cursor cursor, int offset) {
        // Builds the entity in constructor order. With offset 2, as when this table's columns
        // follow two others in a joined cursor, pageIndex comes from column 6. pageIndex uses
        // getInt with no isNull test, relying on the NOT NULL column.
        BookCoursewareLocal entity = new BookCoursewareLocal( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // myBookId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // coursewareId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // courseWareURL
            cursor.getInt(offset + 4) // pageIndex
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, BookCoursewareLocal entity, int offset) {
        // Refills an existing entity field by field from the same columns, so the object can be
        // reloaded in place.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMyBookId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setCoursewareId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCourseWareURL(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPageIndex(cursor.getInt(offset + 4));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(BookCoursewareLocal entity, long rowId) {
        // Stores the SQLite-assigned row id as the entity's id so later update or delete calls
        // find the same row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(BookCoursewareLocal entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(BookCoursewareLocal entity) {
        // An entity counts as stored only when its id is set. AbstractDao.save therefore inserts
        // one with a null id and updates one that has an id.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
