/*
 * Stands in for MigrationHelper of GreenDaoUpgradeHelper (com.github.yuweiguocn.library.greendao),
 * which no registry here serves. It keeps the rows of the tables of the given DAOs across a schema
 * upgrade: the rows are copied aside, the listener drops and recreates every table, and the rows
 * are copied back into the columns that the old and new tables share.
 */
package com.github.yuweiguocn.library.greendao;

import android.database.Cursor;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class MigrationHelper {

    private static final String KEEP_SUFFIX = "_MIGRATION";

    public interface ReCreateAllTableListener {
        void onCreateAllTables(Database db, boolean ifNotExists);

        void onDropAllTables(Database db, boolean ifExists);
    }

    private MigrationHelper() {
    }

    /**
     * Called from an open helper's onUpgrade, which already runs in a transaction. A column that
     * is new and NOT NULL gets 0 (numeric) or an empty string in the kept rows; a column that is
     * gone loses its values. Tables of DAOs not passed here come back empty.
     */
    @SafeVarargs
    public static void migrate(Database db, ReCreateAllTableListener listener,
                               Class<? extends AbstractDao<?, ?>>... daoClasses) {
        List<String> kept = new ArrayList<>();
        for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
            String table = new DaoConfig(db, daoClass).tablename;
            String keepTable = table + KEEP_SUFFIX;
            db.execSQL("DROP TABLE IF EXISTS " + quote(keepTable));
            if (tableExists(db, table)) {
                db.execSQL("CREATE TABLE " + quote(keepTable) + " AS SELECT * FROM " + quote(table));
                kept.add(table);
            }
        }

        listener.onDropAllTables(db, true);
        listener.onCreateAllTables(db, false);

        for (String table : kept) {
            String keepTable = table + KEEP_SUFFIX;
            Set<String> oldColumns = new HashSet<>();
            for (String[] column : columns(db, keepTable)) {
                oldColumns.add(column[0]);
            }
            StringBuilder into = new StringBuilder();
            StringBuilder select = new StringBuilder();
            List<Object> defaults = new ArrayList<>();
            for (String[] column : columns(db, table)) {
                String name = column[0];
                if (oldColumns.contains(name)) {
                    append(into, quote(name));
                    append(select, quote(name));
                } else if ("1".equals(column[2]) && column[3] == null) {
                    String type = column[1].toUpperCase();
                    append(into, quote(name));
                    append(select, "?");
                    defaults.add(type.contains("INT") || type.contains("REAL") ? (Object) 0 : "");
                }
            }
            if (into.length() > 0) {
                db.execSQL("INSERT INTO " + quote(table) + " (" + into + ") SELECT " + select
                        + " FROM " + quote(keepTable), defaults.toArray());
            }
            db.execSQL("DROP TABLE " + quote(keepTable));
        }
    }

    private static boolean tableExists(Database db, String table) {
        Cursor cursor = db.rawQuery("SELECT COUNT(*) FROM sqlite_master WHERE type = 'table' AND name = ?",
                new String[]{table});
        try {
            return cursor.moveToFirst() && cursor.getInt(0) > 0;
        } finally {
            cursor.close();
        }
    }

    /**
     * Each entry is {name, declared type, "1" when NOT NULL, default value or null}.
     */
    private static List<String[]> columns(Database db, String table) {
        List<String[]> list = new ArrayList<>();
        Cursor cursor = db.rawQuery("PRAGMA table_info(" + quote(table) + ")", null);
        try {
            int name = cursor.getColumnIndex("name");
            int type = cursor.getColumnIndex("type");
            int notNull = cursor.getColumnIndex("notnull");
            int dflt = cursor.getColumnIndex("dflt_value");
            while (cursor.moveToNext()) {
                list.add(new String[]{cursor.getString(name), cursor.getString(type),
                        cursor.getString(notNull), cursor.isNull(dflt) ? null : cursor.getString(dflt)});
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    private static void append(StringBuilder builder, String part) {
        if (builder.length() > 0) {
            builder.append(", ");
        }
        builder.append(part);
    }

    private static String quote(String name) {
        return "\"" + name + "\"";
    }
}
