/*
 * Maps SpecialAreaInfo entities to rows of the SPECIAL_AREA_INFO table for greenDAO. The
 * Properties ordinals, the column order in createTable, the 1-based bind indices in both
 * bindValues overloads and the cursor offsets in readEntity all describe the same fifteen columns
 * in the same order, so adding or moving a column means changing all of them together. Inserts go
 * through bindValues and then updateKeyAfterInsert, which copies the generated row id back into
 * the entity. Reads go through readKey and readEntity. A cached, per-thread query lists the rows
 * whose SPECIAL_AREA_ID equals a given value, for BookPageInfo's to-many relation.
 */
package com.ralsato.smartbook.DB.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ralsato.smartbook.bean.SpecialAreaInfo;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

/**
 * The entity key is sectionid, a Long stored in the _id column, so it doubles as the SQLite row
 * id.
 */
public class SpecialAreaInfoDao extends AbstractDao<SpecialAreaInfo, Long> {

    /**
     * greenDAO uses this table name, but createTable and dropTable spell it out in their own SQL,
     * so a rename must change those strings too.
     */
    public static final String TABLENAME = "SPECIAL_AREA_INFO";

    /**
     * Properties of entity SpecialAreaInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the only property flagged as primary key (true). Ordinals run from 0 to 14,
         * and each one equals the cursor offset used in readEntity and is one less than the bind
         * index used in bindValues.
         */
        public final static Property Sectionid = new Property(0, Long.class, "sectionid", true, "_id");
        public final static Property SpecialAreaId = new Property(1, Long.class, "specialAreaId", false, "SPECIAL_AREA_ID");
        public final static Property Rawsectionid = new Property(2, String.class, "rawsectionid", false, "rawSectionId");
        public final static Property Bookid = new Property(3, String.class, "bookid", false, "bookId");
        public final static Property Pageindex = new Property(4, String.class, "pageindex", false, "pageIndex");
        public final static Property Url = new Property(5, String.class, "url", false, "url");
        public final static Property Questionid = new Property(6, String.class, "questionid", false, "questionId");
        /**
         * Property paperid is stored under the column pagerId, and queries built with this
         * Property use that column name.
         */
        public final static Property Paperid = new Property(7, String.class, "paperid", false, "pagerId");
        public final static Property Rawelementid = new Property(8, String.class, "rawelementid", false, "rawElementId");
        public final static Property Rawstartx = new Property(9, String.class, "rawstartx", false, "rawStartX");
        public final static Property Rawstarty = new Property(10, String.class, "rawstarty", false, "rawStartY");
        public final static Property Rawendx = new Property(11, String.class, "rawendx", false, "rawEndX");
        public final static Property Rawendy = new Property(12, String.class, "rawendy", false, "rawEndY");
        public final static Property Actiontype = new Property(13, String.class, "actiontype", false, "actionType");
        /**
         * For example, Sectiontype has ordinal 14: it is the fifteenth column of the table, is
         * bound at index 15 and is read at offset + 14.
         */
        public final static Property Sectiontype = new Property(14, String.class, "sectiontype", false, "sectionType");
    }

    /**
     * Built lazily on first use by _queryBookPageInfo_SpecialAreaInfos and reused after that; it
     * is null until then.
     */
    private Query<SpecialAreaInfo> bookPageInfo_SpecialAreaInfosQuery;

    public SpecialAreaInfoDao(DaoConfig config) {
        super(config);
    }

    public SpecialAreaInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so calling it on
        // an existing table does nothing instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // _id is declared INTEGER PRIMARY KEY, so SQLite uses it as the row id and fills it in
        // when an insert leaves it NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"SPECIAL_AREA_INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: sectionid
                "\"SPECIAL_AREA_ID\" INTEGER," + // 1: specialAreaId
                "\"rawSectionId\" TEXT," + // 2: rawsectionid
                "\"bookId\" TEXT," + // 3: bookid
                "\"pageIndex\" TEXT," + // 4: pageindex
                "\"url\" TEXT," + // 5: url
                "\"questionId\" TEXT," + // 6: questionid
                "\"pagerId\" TEXT," + // 7: paperid
                "\"rawElementId\" TEXT," + // 8: rawelementid
                "\"rawStartX\" TEXT," + // 9: rawstartx
                "\"rawStartY\" TEXT," + // 10: rawstarty
                "\"rawEndX\" TEXT," + // 11: rawendx
                "\"rawEndY\" TEXT," + // 12: rawendy
                "\"actionType\" TEXT," + // 13: actiontype
                "\"sectionType\" TEXT);"); // 14: sectiontype
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SPECIAL_AREA_INFO\"";
        db.execSQL(sql);
    }

    /**
     * Fills an insert or update statement from the entity through greenDAO's DatabaseStatement
     * wrapper. The SQLiteStatement overload below does the same against the platform statement,
     * and the two must stay identical.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, SpecialAreaInfo entity) {
        // Statements are reused across entities, so the bindings are cleared first. Any null field
        // is then simply skipped, and its parameter stays NULL instead of keeping the previous
        // entity's value.
        stmt.clearBindings();

        Long sectionid = entity.getSectionid();
        // A null sectionid leaves _id NULL, which lets SQLite assign a new row id on insert.
        if (sectionid != null) {
            stmt.bindLong(1, sectionid);
        }

        Long specialAreaId = entity.getSpecialAreaId();
        if (specialAreaId != null) {
            stmt.bindLong(2, specialAreaId);
        }

        String rawsectionid = entity.getRawsectionid();
        if (rawsectionid != null) {
            stmt.bindString(3, rawsectionid);
        }

        String bookid = entity.getBookid();
        if (bookid != null) {
            stmt.bindString(4, bookid);
        }

        String pageindex = entity.getPageindex();
        if (pageindex != null) {
            stmt.bindString(5, pageindex);
        }

        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(6, url);
        }

        String questionid = entity.getQuestionid();
        if (questionid != null) {
            stmt.bindString(7, questionid);
        }

        String paperid = entity.getPaperid();
        if (paperid != null) {
            stmt.bindString(8, paperid);
        }

        String rawelementid = entity.getRawelementid();
        if (rawelementid != null) {
            stmt.bindString(9, rawelementid);
        }

        String rawstartx = entity.getRawstartx();
        if (rawstartx != null) {
            stmt.bindString(10, rawstartx);
        }

        String rawstarty = entity.getRawstarty();
        if (rawstarty != null) {
            stmt.bindString(11, rawstarty);
        }

        String rawendx = entity.getRawendx();
        if (rawendx != null) {
            stmt.bindString(12, rawendx);
        }

        String rawendy = entity.getRawendy();
        if (rawendy != null) {
            stmt.bindString(13, rawendy);
        }

        String actiontype = entity.getActiontype();
        if (actiontype != null) {
            stmt.bindString(14, actiontype);
        }

        String sectiontype = entity.getSectiontype();
        if (sectiontype != null) {
            // The bind index is the ordinal plus one: sectiontype, ordinal 14, goes to parameter
            // 15.
            stmt.bindString(15, sectiontype);
        }
    }

    /**
     * Binds the same values as the overload above, parameter for parameter, but against the
     * platform SQLiteStatement.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SpecialAreaInfo entity) {
        // Cleared for the same reason as in the overload above, so that skipped null fields bind
        // as NULL.
        stmt.clearBindings();

        Long sectionid = entity.getSectionid();
        if (sectionid != null) {
            stmt.bindLong(1, sectionid);
        }

        Long specialAreaId = entity.getSpecialAreaId();
        if (specialAreaId != null) {
            stmt.bindLong(2, specialAreaId);
        }

        String rawsectionid = entity.getRawsectionid();
        if (rawsectionid != null) {
            stmt.bindString(3, rawsectionid);
        }

        String bookid = entity.getBookid();
        if (bookid != null) {
            stmt.bindString(4, bookid);
        }

        String pageindex = entity.getPageindex();
        if (pageindex != null) {
            stmt.bindString(5, pageindex);
        }

        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(6, url);
        }

        String questionid = entity.getQuestionid();
        if (questionid != null) {
            stmt.bindString(7, questionid);
        }

        String paperid = entity.getPaperid();
        if (paperid != null) {
            stmt.bindString(8, paperid);
        }

        String rawelementid = entity.getRawelementid();
        if (rawelementid != null) {
            stmt.bindString(9, rawelementid);
        }

        String rawstartx = entity.getRawstartx();
        if (rawstartx != null) {
            stmt.bindString(10, rawstartx);
        }

        String rawstarty = entity.getRawstarty();
        if (rawstarty != null) {
            stmt.bindString(11, rawstarty);
        }

        String rawendx = entity.getRawendx();
        if (rawendx != null) {
            stmt.bindString(12, rawendx);
        }

        String rawendy = entity.getRawendy();
        if (rawendy != null) {
            stmt.bindString(13, rawendy);
        }

        String actiontype = entity.getActiontype();
        if (actiontype != null) {
            stmt.bindString(14, actiontype);
        }

        String sectiontype = entity.getSectiontype();
        if (sectiontype != null) {
            stmt.bindString(15, sectiontype);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first of this entity's columns. The offset lets those columns start
        // anywhere in a wider cursor row.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * Builds a new entity from fifteen consecutive columns starting at offset; with offset 3,
     * sectionid comes from column 3 and sectiontype from column 17. Each SQL NULL becomes a Java
     * null rather than 0 or an empty string.
     */
    @Override
    public SpecialAreaInfo readEntity(Cursor cursor, int offset) {
        SpecialAreaInfo entity = new SpecialAreaInfo( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // sectionid
                cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // specialAreaId
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // rawsectionid
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // bookid
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // pageindex
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // url
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // questionid
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // paperid
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // rawelementid
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // rawstartx
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // rawstarty
                cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // rawendx
                cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // rawendy
                cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // actiontype
                cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14) // sectiontype
        );
        return entity;
    }

    /**
     * Overwrites every field of an existing entity from the cursor, using the same offsets as the
     * constructing form, so a NULL column sets its field to null.
     */
    @Override
    public void readEntity(Cursor cursor, SpecialAreaInfo entity, int offset) {
        entity.setSectionid(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSpecialAreaId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setRawsectionid(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setBookid(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPageindex(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setUrl(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setQuestionid(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setPaperid(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setRawelementid(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setRawstartx(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setRawstarty(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setRawendx(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setRawendy(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setActiontype(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setSectiontype(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
    }

    /**
     * Called after an insert: the row id produced by SQLite becomes both the entity's sectionid
     * and the returned key, so rowId 42 sets sectionid to 42.
     */
    @Override
    protected final Long updateKeyAfterInsert(SpecialAreaInfo entity, long rowId) {
        entity.setSectionid(rowId);
        return rowId;
    }

    @Override
    public Long getKey(SpecialAreaInfo entity) {
        // A null entity yields a null key instead of throwing.
        if (entity != null) {
            return entity.getSectionid();
        } else {
            return null;
        }
    }

    /**
     * Returns true once sectionid is set, either by the caller or by updateKeyAfterInsert;
     * greenDAO uses this to tell entities that already have a row key from new ones.
     */
    @Override
    public boolean hasKey(SpecialAreaInfo entity) {
        return entity.getSectionid() != null;
    }

    /**
     * Every field has a setter, so greenDAO may write values into existing entity instances.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    /**
     * Internal query to resolve the "specialAreaInfos" to-many relationship of BookPageInfo.
     */
    public List<SpecialAreaInfo> _queryBookPageInfo_SpecialAreaInfos(Long specialAreaId) {
        // The lock guards the lazy build so that two threads cannot both create the shared query.
        synchronized (this) {
            if (bookPageInfo_SpecialAreaInfosQuery == null) {
                QueryBuilder<SpecialAreaInfo> queryBuilder = queryBuilder();
                // eq(null) only reserves parameter 0; the real value is supplied on each call
                // through setParameter.
                queryBuilder.where(Properties.SpecialAreaId.eq(null));
                bookPageInfo_SpecialAreaInfosQuery = queryBuilder.build();
            }
        }
        // forCurrentThread returns a copy owned by the calling thread, so setting its parameter
        // does not disturb another thread using the same cached query.
        Query<SpecialAreaInfo> query = bookPageInfo_SpecialAreaInfosQuery.forCurrentThread();
        query.setParameter(0, specialAreaId);
        // Returns every row whose SPECIAL_AREA_ID equals specialAreaId, or an empty list when none
        // match.
        return query.list();
    }

}
