/*
 * Maps OffLineDotInfo objects to rows of the OFF_LINE_DOT_INFO SQLite table through greenDAO.
 * Properties pairs each entity field with its column name and position, and createTable and
 * dropTable manage the schema. Writes go through bindValues, which fills insert or update
 * parameters in the same column order as the CREATE statement. Reads go through readEntity at a
 * cursor offset, and after an insert greenDAO passes the new row id to updateKeyAfterInsert. Every
 * positional method relies on that one fixed order, so a column added or moved must change in the
 * schema, Properties, both bindValues overloads and both readEntity overloads together.
 */
package com.ralsato.smartbook.DB.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ralsato.smartbook.bean.OffLineDotInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "OFF_LINE_DOT_INFO".
*/
public class OffLineDotInfoDao extends AbstractDao<OffLineDotInfo, Long> {

    /**
     * createTable and dropTable spell the table name out again instead of using this constant, so
     * a rename has to touch all three.
     */
    public static final String TABLENAME = "OFF_LINE_DOT_INFO";

    /**
     * Properties of entity OffLineDotInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property holds its position, Java type, field name, primary-key flag and SQL column
         * name. The position is the column's index in the CREATE statement and in the cursor.
         * Several column names differ from the field names (BookID is stored as bookId, Timelong
         * as timeLong, LineWidth as line_width), so query code should use these constants rather
         * than spelled-out names.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Counter = new Property(1, int.class, "Counter", false, "Counter");
        public final static Property SectionID = new Property(2, int.class, "SectionID", false, "SectionID");
        public final static Property OwnerID = new Property(3, int.class, "OwnerID", false, "OwnerID");
        public final static Property BookID = new Property(4, int.class, "BookID", false, "bookId");
        public final static Property PageID = new Property(5, int.class, "PageID", false, "pageID");
        public final static Property Timelong = new Property(6, long.class, "timelong", false, "timeLong");
        public final static Property X = new Property(7, int.class, "x", false, "x");
        public final static Property Y = new Property(8, int.class, "y", false, "y");
        public final static Property Fx = new Property(9, int.class, "fx", false, "fx");
        public final static Property Fy = new Property(10, int.class, "fy", false, "fy");
        public final static Property Force = new Property(11, int.class, "force", false, "force");
        public final static Property Angle = new Property(12, int.class, "angle", false, "angle");
        public final static Property Ab_x = new Property(13, float.class, "ab_x", false, "ab_x");
        public final static Property Ab_y = new Property(14, float.class, "ab_y", false, "ab_y");
        /**
         * Apart from id, type is the only column declared without NOT NULL and the only one read
         * back with a null check, so it is the only data field that can come back as null.
         */
        public final static Property Type = new Property(15, String.class, "type", false, "type");
        public final static Property LineWidth = new Property(16, float.class, "lineWidth", false, "line_width");
    }


    public OffLineDotInfoDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * A DaoSession passes itself in through this form; the config-only constructor builds the DAO
     * without a session.
     */
    public OffLineDotInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is true the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // against a database that already has the table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // This column order fixes the positions used everywhere else: _id is cursor column 0 and
        // bind parameter 1, and line_width is column 16 and parameter 17. AUTOINCREMENT on _id
        // lets SQLite choose the id whenever none is bound.
        db.execSQL("CREATE TABLE " + constraint + "\"OFF_LINE_DOT_INFO\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"Counter\" INTEGER NOT NULL ," + // 1: Counter
                "\"SectionID\" INTEGER NOT NULL ," + // 2: SectionID
                "\"OwnerID\" INTEGER NOT NULL ," + // 3: OwnerID
                "\"bookId\" INTEGER NOT NULL ," + // 4: BookID
                "\"pageID\" INTEGER NOT NULL ," + // 5: PageID
                "\"timeLong\" INTEGER NOT NULL ," + // 6: timelong
                "\"x\" INTEGER NOT NULL ," + // 7: x
                "\"y\" INTEGER NOT NULL ," + // 8: y
                "\"fx\" INTEGER NOT NULL ," + // 9: fx
                "\"fy\" INTEGER NOT NULL ," + // 10: fy
                "\"force\" INTEGER NOT NULL ," + // 11: force
                "\"angle\" INTEGER NOT NULL ," + // 12: angle
                "\"ab_x\" REAL NOT NULL ," + // 13: ab_x
                "\"ab_y\" REAL NOT NULL ," + // 14: ab_y
                "\"type\" TEXT," + // 15: type
                "\"line_width\" REAL NOT NULL );"); // 16: lineWidth
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Dropping the table also removes all of its rows. When ifExists is false and the table is
        // missing, execSQL fails.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"OFF_LINE_DOT_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, OffLineDotInfo entity) {
        // Clearing sets every parameter back to NULL. Without this, a field skipped below because
        // it is null (id or type) would keep the value bound for the previous entity on a reused
        // statement.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves parameter 1 as NULL, so SQLite assigns the next id.
        // updateKeyAfterInsert then copies that id back onto the entity.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Bind index is the column index plus one. For example, Counter is property 1 and binds at
        // 2, and type is property 15 and binds at 16.
        stmt.bindLong(2, entity.getCounter());
        stmt.bindLong(3, entity.getSectionID());
        stmt.bindLong(4, entity.getOwnerID());
        stmt.bindLong(5, entity.getBookID());
        stmt.bindLong(6, entity.getPageID());
        // timelong is the only long data field. The int fields are widened to long for bindLong
        // and narrowed back with getInt in readEntity.
        stmt.bindLong(7, entity.getTimelong());
        stmt.bindLong(8, entity.getX());
        stmt.bindLong(9, entity.getY());
        stmt.bindLong(10, entity.getFx());
        stmt.bindLong(11, entity.getFy());
        stmt.bindLong(12, entity.getForce());
        stmt.bindLong(13, entity.getAngle());
        // The float fields go into REAL columns through bindDouble and are read back with
        // getFloat.
        stmt.bindDouble(14, entity.getAb_x());
        stmt.bindDouble(15, entity.getAb_y());
 
        String type = entity.getType();
        // A null type leaves parameter 16 as NULL, which is allowed only because the type column
        // has no NOT NULL constraint.
        if (type != null) {
            stmt.bindString(16, type);
        }
        stmt.bindDouble(17, entity.getLineWidth());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, OffLineDotInfo entity) {
        // This overload takes the Android SQLiteStatement directly rather than greenDAO's wrapper.
        // It must bind the same fields at the same indexes as the DatabaseStatement version, or
        // the two write paths would store different rows.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getCounter());
        stmt.bindLong(3, entity.getSectionID());
        stmt.bindLong(4, entity.getOwnerID());
        stmt.bindLong(5, entity.getBookID());
        stmt.bindLong(6, entity.getPageID());
        stmt.bindLong(7, entity.getTimelong());
        stmt.bindLong(8, entity.getX());
        stmt.bindLong(9, entity.getY());
        stmt.bindLong(10, entity.getFx());
        stmt.bindLong(11, entity.getFy());
        stmt.bindLong(12, entity.getForce());
        stmt.bindLong(13, entity.getAngle());
        stmt.bindDouble(14, entity.getAb_x());
        stmt.bindDouble(15, entity.getAb_y());
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(16, type);
        }
        stmt.bindDouble(17, entity.getLineWidth());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor row: 0 for a plain query on
        // this table, and further along when the row also carries other tables' columns.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public OffLineDotInfo readEntity(Cursor cursor, int offset) {
        // The constructor arguments follow the column order. With offset 3, for example, the id
        // comes from cursor column 3 and lineWidth from column 19.
        OffLineDotInfo entity = new OffLineDotInfo(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // Counter
            cursor.getInt(offset + 2), // SectionID
            cursor.getInt(offset + 3), // OwnerID
            cursor.getInt(offset + 4), // BookID
            cursor.getInt(offset + 5), // PageID
            cursor.getLong(offset + 6), // timelong
            cursor.getInt(offset + 7), // x
            cursor.getInt(offset + 8), // y
            cursor.getInt(offset + 9), // fx
            cursor.getInt(offset + 10), // fy
            cursor.getInt(offset + 11), // force
            cursor.getInt(offset + 12), // angle
            cursor.getFloat(offset + 13), // ab_x
            cursor.getFloat(offset + 14), // ab_y
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // type
            cursor.getFloat(offset + 16) // lineWidth
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, OffLineDotInfo entity, int offset) {
        // This overload refills an existing object in place instead of allocating a new one, and
        // reads the same positions as the constructor version above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCounter(cursor.getInt(offset + 1));
        entity.setSectionID(cursor.getInt(offset + 2));
        entity.setOwnerID(cursor.getInt(offset + 3));
        entity.setBookID(cursor.getInt(offset + 4));
        entity.setPageID(cursor.getInt(offset + 5));
        entity.setTimelong(cursor.getLong(offset + 6));
        entity.setX(cursor.getInt(offset + 7));
        entity.setY(cursor.getInt(offset + 8));
        entity.setFx(cursor.getInt(offset + 9));
        entity.setFy(cursor.getInt(offset + 10));
        entity.setForce(cursor.getInt(offset + 11));
        entity.setAngle(cursor.getInt(offset + 12));
        entity.setAb_x(cursor.getFloat(offset + 13));
        entity.setAb_y(cursor.getFloat(offset + 14));
        entity.setType(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setLineWidth(cursor.getFloat(offset + 16));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(OffLineDotInfo entity, long rowId) {
        // Storing the insert's row id on the entity means a later update or delete of the same
        // object finds its row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(OffLineDotInfo entity) {
        // The result is null both for a null entity and for one whose id has not been assigned
        // yet.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(OffLineDotInfo entity) {
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO run updates against existing rows of this table.
        return true;
    }
    
}
