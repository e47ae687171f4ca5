/*
 * Maps PdfFileInfo objects to rows of the PDF_FILE_INFO SQLite table through greenDAO. Properties
 * pairs each of the ten entity fields with its column name and position, and createTable and
 * dropTable manage the schema. Writes go through bindValues, which fills insert or update
 * parameters in CREATE-statement order. Reads go through readEntity at a cursor offset, and
 * updateKeyAfterInsert copies the id SQLite assigns back onto the entity as pdfId. All of these
 * methods share one positional layout, so a column change has to be made consistently across the
 * schema, Properties and both overloads of bindValues and readEntity.
 */
package com.ralsato.smartbook.DB.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ralsato.smartbook.bean.PdfFileInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "PDF_FILE_INFO".
*/
public class PdfFileInfoDao extends AbstractDao<PdfFileInfo, Long> {

    /**
     * createTable and dropTable repeat the table name as a literal rather than reading this
     * constant.
     */
    public static final String TABLENAME = "PDF_FILE_INFO";

    /**
     * Properties of entity PdfFileInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The key field is named pdfId but is stored in the _id column. Query code therefore needs
         * Properties.PdfId, not the field name, to address it.
         */
        public final static Property PdfId = new Property(0, Long.class, "pdfId", true, "_id");
        public final static Property Uid = new Property(1, String.class, "uid", false, "uid");
        /**
         * The SQL column is fileName while the field is pdfFileName, and MyBookId below is stored
         * as MY_BOOK_ID. Matching by the Property constants avoids mixing up the two names.
         */
        public final static Property PdfFileName = new Property(2, String.class, "pdfFileName", false, "fileName");
        public final static Property FileFullPath = new Property(3, String.class, "fileFullPath", false, "fileFullPath");
        /**
         * fileSize, bookId, filePages and pages are all held as text, not numbers, so comparisons
         * and sorting on them in SQL follow string order.
         */
        public final static Property FileSize = new Property(4, String.class, "fileSize", false, "fileSize");
        public final static Property BookId = new Property(5, String.class, "bookId", false, "bookId");
        public final static Property MyBookId = new Property(6, String.class, "myBookId", false, "MY_BOOK_ID");
        public final static Property FilePages = new Property(7, String.class, "filePages", false, "filePages");
        public final static Property Pages = new Property(8, String.class, "pages", false, "pages");
        /**
         * createTime is the only primitive field and the only data column declared NOT NULL, so it
         * is always bound and never read back as null.
         */
        public final static Property CreateTime = new Property(9, long.class, "createTime", false, "createTime");
    }


    public PdfFileInfoDao(DaoConfig config) {
        super(config);
    }

    public PdfFileInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists set, the statement becomes CREATE TABLE IF NOT EXISTS and leaves an
        // existing table untouched instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // This column order defines the indexes used by every other method: _id is cursor column 0
        // and bind parameter 1, and createTime is column 9 and parameter 10.
        db.execSQL("CREATE TABLE " + constraint + "\"PDF_FILE_INFO\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: pdfId
                "\"uid\" TEXT," + // 1: uid
                "\"fileName\" TEXT," + // 2: pdfFileName
                "\"fileFullPath\" TEXT," + // 3: fileFullPath
                "\"fileSize\" TEXT," + // 4: fileSize
                "\"bookId\" TEXT," + // 5: bookId
                "\"MY_BOOK_ID\" TEXT," + // 6: myBookId
                "\"filePages\" TEXT," + // 7: filePages
                "\"pages\" TEXT," + // 8: pages
                "\"createTime\" INTEGER NOT NULL );"); // 9: createTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Dropping the table removes all of its rows. Without ifExists, dropping a table that is
        // not there makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PDF_FILE_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PdfFileInfo entity) {
        // Parameters go back to NULL here. Any field skipped below because it is null then writes
        // NULL rather than the previous entity's value left on a reused statement.
        stmt.clearBindings();
 
        Long pdfId = entity.getPdfId();
        // A null pdfId leaves parameter 1 unbound, so SQLite's AUTOINCREMENT picks the id for a
        // new row.
        if (pdfId != null) {
            stmt.bindLong(1, pdfId);
        }
 
        // Every string field is optional. Each one is bound only when non-null and otherwise stays
        // NULL, which the schema allows because these TEXT columns have no NOT NULL constraint.
        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(2, uid);
        }
 
        String pdfFileName = entity.getPdfFileName();
        if (pdfFileName != null) {
            stmt.bindString(3, pdfFileName);
        }
 
        String fileFullPath = entity.getFileFullPath();
        if (fileFullPath != null) {
            stmt.bindString(4, fileFullPath);
        }
 
        String fileSize = entity.getFileSize();
        if (fileSize != null) {
            stmt.bindString(5, fileSize);
        }
 
        String bookId = entity.getBookId();
        if (bookId != null) {
            stmt.bindString(6, bookId);
        }
 
        String myBookId = entity.getMyBookId();
        if (myBookId != null) {
            stmt.bindString(7, myBookId);
        }
 
        String filePages = entity.getFilePages();
        if (filePages != null) {
            stmt.bindString(8, filePages);
        }
 
        String pages = entity.getPages();
        if (pages != null) {
            stmt.bindString(9, pages);
        }
        // createTime is bound unconditionally because it is a primitive long and its column
        // rejects NULL.
        stmt.bindLong(10, entity.getCreateTime());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, PdfFileInfo entity) {
        // This overload writes through Android's SQLiteStatement and must bind exactly the same
        // fields at the same indexes as the DatabaseStatement version.
        stmt.clearBindings();
 
        Long pdfId = entity.getPdfId();
        if (pdfId != null) {
            stmt.bindLong(1, pdfId);
        }
 
        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(2, uid);
        }
 
        String pdfFileName = entity.getPdfFileName();
        if (pdfFileName != null) {
            stmt.bindString(3, pdfFileName);
        }
 
        String fileFullPath = entity.getFileFullPath();
        if (fileFullPath != null) {
            stmt.bindString(4, fileFullPath);
        }
 
        String fileSize = entity.getFileSize();
        if (fileSize != null) {
            stmt.bindString(5, fileSize);
        }
 
        String bookId = entity.getBookId();
        if (bookId != null) {
            stmt.bindString(6, bookId);
        }
 
        String myBookId = entity.getMyBookId();
        if (myBookId != null) {
            stmt.bindString(7, myBookId);
        }
 
        String filePages = entity.getFilePages();
        if (filePages != null) {
            stmt.bindString(8, filePages);
        }
 
        String pages = entity.getPages();
        if (pages != null) {
            stmt.bindString(9, pages);
        }
        stmt.bindLong(10, entity.getCreateTime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the key from the first of this entity's columns. offset is 0 for a plain query and
        // larger when the cursor row begins with other columns.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public PdfFileInfo readEntity(Cursor cursor, int offset) {
        // Each string column is checked with isNull, so a NULL in the table becomes a null field.
        // For example, with offset 2 the pdfId comes from column 2 and createTime from column 11.
        PdfFileInfo entity = new PdfFileInfo(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // pdfId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // uid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // pdfFileName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // fileFullPath
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // fileSize
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // bookId
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // myBookId
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // filePages
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // pages
            cursor.getLong(offset + 9) // createTime
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, PdfFileInfo entity, int offset) {
        // This overload refreshes an existing PdfFileInfo in place, reading the same positions as
        // the constructor version.
        entity.setPdfId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPdfFileName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setFileFullPath(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setFileSize(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setBookId(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setMyBookId(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setFilePages(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setPages(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setCreateTime(cursor.getLong(offset + 9));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(PdfFileInfo entity, long rowId) {
        // The row id from the insert becomes the entity's pdfId, so later updates and deletes
        // address the same row.
        entity.setPdfId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(PdfFileInfo entity) {
        // Returns null for a null entity as well as for one not yet inserted.
        if(entity != null) {
            return entity.getPdfId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(PdfFileInfo entity) {
        return entity.getPdfId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO update rows of this table, not only insert and delete them.
        return true;
    }
    
}
