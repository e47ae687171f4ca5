/*
 * Opens the greenDAO database under the given name. When the schema version changes, it rebuilds
 * the tables through MigrationHelper and carries rows over.
 */
package com.ralsato.smartbook.DB;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.ralsato.smartbook.DB.greendao.BookInfoDao;
import com.ralsato.smartbook.DB.greendao.BookStatusDao;
import com.ralsato.smartbook.DB.greendao.DaoMaster;
import com.ralsato.smartbook.DB.greendao.MicroClassInfoDao;
import com.ralsato.smartbook.DB.greendao.OffLineDotInfoDao;
import com.ralsato.smartbook.DB.greendao.PdfFileInfoDao;
import com.ralsato.smartbook.DB.greendao.RecordBeanDao;
import com.github.yuweiguocn.library.greendao.MigrationHelper;

import org.greenrobot.greendao.database.Database;

public class MySQLiteOpenHelper extends DaoMaster.OpenHelper {
  public MySQLiteOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
    super(context, name, factory);
  }

  @Override
  public void onUpgrade(Database db, int oldVersion, int newVersion) {
    // MigrationHelper calls back into this listener to drop and recreate every table with
    // DaoMaster's generated SQL. The DAO classes listed after the listener are those whose
    // existing rows are copied into the new tables.
    MigrationHelper.migrate(db, new MigrationHelper.ReCreateAllTableListener() {
      @Override
      public void onCreateAllTables(Database database, boolean ifNotExists) {
        DaoMaster.createAllTables(database,ifNotExists);
      }
      @Override
      public void onDropAllTables(Database database, boolean ifExists) {
        DaoMaster.dropAllTables(database,ifExists);
      }
    }, RecordBeanDao.class, MicroClassInfoDao.class, BookStatusDao.class, BookInfoDao.class,
            OffLineDotInfoDao.class, PdfFileInfoDao.class);
  }
}
