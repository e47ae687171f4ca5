/*
 * Holds the schema for every entity table: SCHEMA_VERSION, static helpers that create or drop all
 * tables, and a master that registers each DAO class so sessions can be opened over one database.
 * The order of use is to open the database through an OpenHelper, wrap it in a DaoMaster, then
 * call newSession to get DAOs. createAllTables, dropAllTables and the constructor name the same
 * seventeen DAO classes in the same order, so adding a table means adding it in all three places.
 */
package com.ralsato.smartbook.DB.greendao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabase.CursorFactory;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 2): knows all DAOs.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed to the open helper as the database version. When the database on disk has a lower
     * version, the helper's onUpgrade runs; for example, a stored version 1 against 2 here
     * triggers it.
     */
    public static final int SCHEMA_VERSION = 2;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // Each call passes ifNotExists through unchanged. With false, the first table that already
        // exists throws, and the tables after it are not created.
        AnswerInfoDao.createTable(db, ifNotExists);
        BookCoursewareLocalDao.createTable(db, ifNotExists);
        BookInfoDao.createTable(db, ifNotExists);
        BookNoteNameInfoDao.createTable(db, ifNotExists);
        BookOutlineInfoDao.createTable(db, ifNotExists);
        BookPageInfoDao.createTable(db, ifNotExists);
        BookSearchHistoryInfoDao.createTable(db, ifNotExists);
        CoursewareInfoDao.createTable(db, ifNotExists);
        JobInfoDao.createTable(db, ifNotExists);
        MicroClassInfoDao.createTable(db, ifNotExists);
        OffLineDotInfoDao.createTable(db, ifNotExists);
        PdfFileInfoDao.createTable(db, ifNotExists);
        RecordBeanDao.createTable(db, ifNotExists);
        SearchHistoryInfoDao.createTable(db, ifNotExists);
        SpecialAreaInfoDao.createTable(db, ifNotExists);
        BookStatusDao.createTable(db, ifNotExists);
        FavouriteInfoBeanDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        // With ifExists true, tables that were never created are skipped instead of causing a
        // throw.
        AnswerInfoDao.dropTable(db, ifExists);
        BookCoursewareLocalDao.dropTable(db, ifExists);
        BookInfoDao.dropTable(db, ifExists);
        BookNoteNameInfoDao.dropTable(db, ifExists);
        BookOutlineInfoDao.dropTable(db, ifExists);
        BookPageInfoDao.dropTable(db, ifExists);
        BookSearchHistoryInfoDao.dropTable(db, ifExists);
        CoursewareInfoDao.dropTable(db, ifExists);
        JobInfoDao.dropTable(db, ifExists);
        MicroClassInfoDao.dropTable(db, ifExists);
        OffLineDotInfoDao.dropTable(db, ifExists);
        PdfFileInfoDao.dropTable(db, ifExists);
        RecordBeanDao.dropTable(db, ifExists);
        SearchHistoryInfoDao.dropTable(db, ifExists);
        SpecialAreaInfoDao.dropTable(db, ifExists);
        BookStatusDao.dropTable(db, ifExists);
        FavouriteInfoBeanDao.dropTable(db, ifExists);
    }

    public DaoMaster(SQLiteDatabase db) {
        // Wraps the Android database in greenDAO's StandardDatabase, so both constructors end up
        // working on the Database form.
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // Each registration adds a DaoConfig to daoConfigMap, which newSession hands to
        // DaoSession. A DAO class left out here has no config in any session.
        registerDaoClass(AnswerInfoDao.class);
        registerDaoClass(BookCoursewareLocalDao.class);
        registerDaoClass(BookInfoDao.class);
        registerDaoClass(BookNoteNameInfoDao.class);
        registerDaoClass(BookOutlineInfoDao.class);
        registerDaoClass(BookPageInfoDao.class);
        registerDaoClass(BookSearchHistoryInfoDao.class);
        registerDaoClass(CoursewareInfoDao.class);
        registerDaoClass(JobInfoDao.class);
        registerDaoClass(MicroClassInfoDao.class);
        registerDaoClass(OffLineDotInfoDao.class);
        registerDaoClass(PdfFileInfoDao.class);
        registerDaoClass(RecordBeanDao.class);
        registerDaoClass(SearchHistoryInfoDao.class);
        registerDaoClass(SpecialAreaInfoDao.class);
        registerDaoClass(BookStatusDao.class);
        registerDaoClass(FavouriteInfoBeanDao.class);
    }

    public DaoSession newSession() {
        // The Session identity scope caches the entities a session loads, keyed by their key, so
        // loading the same key twice in one session returns the same object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Calls {@link #createAllTables(Database, boolean)} in {@link #onCreate(Database)} -
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name, CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // Passing false is correct here because onCreate runs only for a newly created
            // database, where none of the tables exist yet.
            createAllTables(db, false);
        }
    }

    /** WARNING: Drops all table on Upgrade! Use only during development. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name, CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // Dropping with ifExists true and then calling onCreate leaves empty tables in the new
            // schema. Every stored row is lost.
            dropAllTables(db, true);
            onCreate(db);
        }
    }
}
