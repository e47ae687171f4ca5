/*
 * Maps FavouriteInfoBean objects to rows of one SQLite table that has an auto-increment integer
 * key and seven text columns. The static methods create and drop that table. Each property's
 * ordinal fixes its position: the bind methods use ordinal plus one as the bind index, and the
 * read methods use offset plus ordinal as the cursor column. The greenDAO base class calls
 * bindValues when writing, readEntity or readKey when reading, and updateKeyAfterInsert to copy
 * the new row id back into the entity, so a column that is added or moved has to change in all of
 * these places together.
 */
package com.ralsato.smartbook.DB.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ralsato.smartbook.pregnant_bean.FavouriteInfoBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "FAVOURITE_INFO_BEAN".
*/
public class FavouriteInfoBeanDao extends AbstractDao<FavouriteInfoBean, Long> {

    public static final String TABLENAME = "FAVOURITE_INFO_BEAN";

    /**
     * Properties of entity FavouriteInfoBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 7 must match the column order in createTable and the read offsets below;
         * for example, FavouriteURL is ordinal 1, column FAVOURITE_URL, bind index 2 and cursor
         * position offset + 1. Only FavouriteId is flagged as the primary key, and it is stored in
         * "_id".
         */
        public final static Property FavouriteId = new Property(0, Long.class, "favouriteId", true, "_id");
        public final static Property FavouriteURL = new Property(1, String.class, "favouriteURL", false, "FAVOURITE_URL");
        public final static Property FavouriteName = new Property(2, String.class, "favouriteName", false, "FAVOURITE_NAME");
        public final static Property FavouriteTime = new Property(3, String.class, "favouriteTime", false, "FAVOURITE_TIME");
        public final static Property FavouriteDesc = new Property(4, String.class, "favouriteDesc", false, "FAVOURITE_DESC");
        public final static Property ImageFirstURL = new Property(5, String.class, "imageFirstURL", false, "IMAGEFIRST_URL");
        public final static Property ImageSecondURL = new Property(6, String.class, "imageSecondURL", false, "IMAGESECOND_URL");
        public final static Property ImageThirdURL = new Property(7, String.class, "imageThirdURL", false, "IMAGETHIRD_URL");
    }


    /**
     * Builds a DAO with no session; DaoSession uses the two-argument form below.
     */
    public FavouriteInfoBeanDao(DaoConfig config) {
        super(config);
    }
    
    public FavouriteInfoBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS, so running it on a
        // database that already has the table does nothing; with false, an existing table makes
        // execSQL fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"FAVOURITE_INFO_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: favouriteId
                "\"FAVOURITE_URL\" TEXT," + // 1: favouriteURL
                "\"FAVOURITE_NAME\" TEXT," + // 2: favouriteName
                "\"FAVOURITE_TIME\" TEXT," + // 3: favouriteTime
                "\"FAVOURITE_DESC\" TEXT," + // 4: favouriteDesc
                "\"IMAGEFIRST_URL\" TEXT," + // 5: imageFirstURL
                "\"IMAGESECOND_URL\" TEXT," + // 6: imageSecondURL
                "\"IMAGETHIRD_URL\" TEXT);"); // 7: imageThirdURL
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FAVOURITE_INFO_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, FavouriteInfoBean entity) {
        // Bindings are cleared first, so a null field can simply be skipped: its parameter is then
        // NULL and cannot keep a value bound earlier to the same statement.
        stmt.clearBindings();
 
        Long favouriteId = entity.getFavouriteId();
        if (favouriteId != null) {
            // A null id leaves parameter 1 NULL, which lets SQLite choose the row id for the
            // INTEGER PRIMARY KEY column on insert.
            stmt.bindLong(1, favouriteId);
        }
 
        String favouriteURL = entity.getFavouriteURL();
        if (favouriteURL != null) {
            stmt.bindString(2, favouriteURL);
        }
 
        String favouriteName = entity.getFavouriteName();
        if (favouriteName != null) {
            stmt.bindString(3, favouriteName);
        }
 
        String favouriteTime = entity.getFavouriteTime();
        if (favouriteTime != null) {
            stmt.bindString(4, favouriteTime);
        }
 
        String favouriteDesc = entity.getFavouriteDesc();
        if (favouriteDesc != null) {
            stmt.bindString(5, favouriteDesc);
        }
 
        String imageFirstURL = entity.getImageFirstURL();
        if (imageFirstURL != null) {
            stmt.bindString(6, imageFirstURL);
        }
 
        String imageSecondURL = entity.getImageSecondURL();
        if (imageSecondURL != null) {
            stmt.bindString(7, imageSecondURL);
        }
 
        String imageThirdURL = entity.getImageThirdURL();
        if (imageThirdURL != null) {
            stmt.bindString(8, imageThirdURL);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, FavouriteInfoBean entity) {
        // Binds exactly as the DatabaseStatement version does, but on the platform
        // SQLiteStatement; the two must stay identical, or rows would be written differently
        // depending on which statement type is used.
        stmt.clearBindings();
 
        Long favouriteId = entity.getFavouriteId();
        if (favouriteId != null) {
            stmt.bindLong(1, favouriteId);
        }
 
        String favouriteURL = entity.getFavouriteURL();
        if (favouriteURL != null) {
            stmt.bindString(2, favouriteURL);
        }
 
        String favouriteName = entity.getFavouriteName();
        if (favouriteName != null) {
            stmt.bindString(3, favouriteName);
        }
 
        String favouriteTime = entity.getFavouriteTime();
        if (favouriteTime != null) {
            stmt.bindString(4, favouriteTime);
        }
 
        String favouriteDesc = entity.getFavouriteDesc();
        if (favouriteDesc != null) {
            stmt.bindString(5, favouriteDesc);
        }
 
        String imageFirstURL = entity.getImageFirstURL();
        if (imageFirstURL != null) {
            stmt.bindString(6, imageFirstURL);
        }
 
        String imageSecondURL = entity.getImageSecondURL();
        if (imageSecondURL != null) {
            stmt.bindString(7, imageSecondURL);
        }
 
        String imageThirdURL = entity.getImageThirdURL();
        if (imageThirdURL != null) {
            stmt.bindString(8, imageThirdURL);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of this entity's block, hence offset + 0; offset is where
        // the entity's columns start in the cursor, 0 for a plain query on this table.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override    
    public FavouriteInfoBean readEntity(Cursor cursor, int offset) {
        // Each column is checked with isNull first, so a NULL column becomes a Java null instead
        // of whatever value the cursor's getter returns for NULL.
        FavouriteInfoBean entity = new FavouriteInfoBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // favouriteId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // favouriteURL
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // favouriteName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // favouriteTime
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // favouriteDesc
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // imageFirstURL
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // imageSecondURL
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7) // imageThirdURL
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, FavouriteInfoBean entity, int offset) {
        // Refills an existing object instead of making a new one; all eight fields are written, so
        // a NULL column sets its field to null rather than leaving the old value.
        entity.setFavouriteId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setFavouriteURL(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setFavouriteName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setFavouriteTime(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setFavouriteDesc(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setImageFirstURL(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setImageSecondURL(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setImageThirdURL(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(FavouriteInfoBean entity, long rowId) {
        // Receives the row id SQLite assigned on insert; writing it back makes hasKey true, so
        // later updates or deletes of this object find its row.
        entity.setFavouriteId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(FavouriteInfoBean entity) {
        // A null entity gives a null key instead of an exception.
        if(entity != null) {
            return entity.getFavouriteId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(FavouriteInfoBean entity) {
        // True only once an id has been set, either by the caller or by updateKeyAfterInsert.
        return entity.getFavouriteId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class run update operations on this table.
        return true;
    }
    
}
