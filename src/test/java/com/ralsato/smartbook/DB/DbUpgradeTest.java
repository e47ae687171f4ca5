/*
 * Builds a version 1 database file by hand with raw SQL, outside the app's open helper, then calls
 * DatabaseUtils.setupDatabaseSupportUpgrade and reads the data back through the app's static DAO
 * classes. Each test has to write the old file before the setup call, because that call is what
 * opens the file and runs the upgrade. The first test checks which rows survive, that columns the
 * old tables lacked read as zero or false, and that new inserts follow the kept rows. The second
 * adds a PDF_FILE_INFO table to the old file and checks that its row survives.
 */
package com.ralsato.smartbook.DB;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.ralsato.smartbook.bean.BookInfo;
import com.ralsato.smartbook.bean.MicroClassInfo;
import com.ralsato.smartbook.bean.OffLineDotInfo;
import com.ralsato.smartbook.bean.PdfFileInfo;
import com.ralsato.smartbook.bean.RecordBean;
import com.ralsato.smartbook.pregnant_bean.BookStatus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * Opening a database of an older schema version runs MySQLiteOpenHelper's migration.
 */
@RunWith(RobolectricTestRunner.class)
public class DbUpgradeTest {

    /**
     * The old file is written under this name and the setup call opens the same name, so the
     * upgrade sees the hand-written tables only while the two match.
     */
    private static final String DB_NAME = "commonlibrary.db";

    /**
     * Replaces the database the application created at start with a version 1 one: fewer columns in
     * some tables, one column since dropped.
     */
    private static void writeOldDatabase(Context context) {
        // The CREATE TABLE statements below have no IF NOT EXISTS, so they would fail on any table
        // the file already holds; deleting first gives them an empty file.
        context.deleteDatabase(DB_NAME);
        // Opening the file directly rather than through an open helper means no create or upgrade
        // step runs while the old schema is written.
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath(DB_NAME), null);
        // The test later expects getIsShow() to read false and OLD_FLAG to be gone, so this table
        // is the one whose columns change the most.
        db.execSQL("CREATE TABLE \"RECORD_BEAN\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT, \"USER_ID\" TEXT,"
                + " \"NAME\" TEXT, \"PATH\" TEXT, \"CREATE_TIME\" TEXT, \"BOOK_ID\" INTEGER NOT NULL,"
                + " \"MY_BOOK_ID\" TEXT, \"PAGE_ID\" INTEGER NOT NULL, \"OLD_FLAG\" TEXT)");
        // Values go in as bound arguments; the _id is left to AUTOINCREMENT, so this first row
        // gets 1.
        db.execSQL("INSERT INTO \"RECORD_BEAN\" (\"USER_ID\", \"NAME\", \"PATH\", \"CREATE_TIME\", \"BOOK_ID\","
                        + " \"MY_BOOK_ID\", \"PAGE_ID\", \"OLD_FLAG\") VALUES (?, ?, ?, ?, ?, ?, ?, ?)",
                new Object[]{"u1", "lesson", "/sdcard/r.mp4", "2024-01-01", 12, "m1", 2, "x"});
        db.execSQL("CREATE TABLE \"BOOK_STATUS\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT, \"BOOK_ID\" INTEGER,"
                + " \"MY_BOOK_ID\" TEXT, \"BOOK_RAW_ID\" TEXT, \"IS_ORDERED\" INTEGER NOT NULL, \"UID\" TEXT)");
        db.execSQL("INSERT INTO \"BOOK_STATUS\" (\"BOOK_ID\", \"MY_BOOK_ID\", \"BOOK_RAW_ID\", \"IS_ORDERED\", \"UID\")"
                + " VALUES (?, ?, ?, ?, ?)", new Object[]{12, "m1", "0003", 1, "u1"});
        db.execSQL("CREATE TABLE \"MICRO_CLASS_INFO\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT, \"UID\" TEXT,"
                + " \"VIDEO_FILE_NAME\" TEXT, \"DURATION\" INTEGER NOT NULL, \"ISSUE_TIME\" INTEGER NOT NULL)");
        db.execSQL("INSERT INTO \"MICRO_CLASS_INFO\" (\"UID\", \"VIDEO_FILE_NAME\", \"DURATION\", \"ISSUE_TIME\")"
                + " VALUES (?, ?, ?, ?)", new Object[]{"u1", "/sdcard/a.mp4", 60, 100});
        // BOOK_INFO is keyed by a TEXT BOOKID, which is why the test looks the row up with the
        // string "12".
        db.execSQL("CREATE TABLE \"BOOK_INFO\" (\"BOOKID\" TEXT PRIMARY KEY NOT NULL, \"NAME\" TEXT,"
                + " \"HAS_BASE_LAYER\" INTEGER NOT NULL)");
        db.execSQL("INSERT INTO \"BOOK_INFO\" (\"BOOKID\", \"NAME\", \"HAS_BASE_LAYER\") VALUES (?, ?, ?)",
                new Object[]{"12", "Book", 1});
        // This table uses mixed-case column names; timeLong here is what getTimelong() returns
        // after the upgrade.
        db.execSQL("CREATE TABLE \"OFF_LINE_DOT_INFO\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT,"
                + " \"bookId\" INTEGER NOT NULL, \"pageID\" INTEGER NOT NULL, \"timeLong\" INTEGER NOT NULL,"
                + " \"x\" INTEGER NOT NULL, \"type\" TEXT)");
        db.execSQL("INSERT INTO \"OFF_LINE_DOT_INFO\" (\"bookId\", \"pageID\", \"timeLong\", \"x\", \"type\")"
                + " VALUES (?, ?, ?, ?, ?)", new Object[]{7, 3, 99, 12, "1"});
        // This table has a row, yet the test expects it empty after the upgrade, so it shows a
        // table whose data is not carried over.
        db.execSQL("CREATE TABLE \"SEARCH_HISTORY_INFO\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT,"
                + " \"USER_ID\" TEXT, \"KEY_WORD\" TEXT)");
        db.execSQL("INSERT INTO \"SEARCH_HISTORY_INFO\" (\"USER_ID\", \"KEY_WORD\") VALUES (?, ?)",
                new Object[]{"u1", "pen"});
        // Setting the schema version to 1 marks the file as old, so the open that follows treats
        // it as needing an upgrade.
        db.setVersion(1);
        // The file is closed so the setup call opens it fresh and runs the upgrade.
        db.close();
    }

    @Test
    public void upgradeKeepsTheRowsOfTheMigratedTablesOnly() {
        Context context = RuntimeEnvironment.getApplication();
        writeOldDatabase(context);

        // Every DAO call below reads the database this call has opened and upgraded.
        DatabaseUtils.setupDatabaseSupportUpgrade(context, DB_NAME);

        List<RecordBean> records = RecordDao.queryRecordByMyBookId("u1", "m1");
        assertEquals(1, records.size());
        RecordBean record = records.get(0);
        assertEquals("lesson", record.getName());
        assertEquals(2, record.getPageId());
        // The old RECORD_BEAN had no column for this flag, so it reads false.
        assertFalse(record.getIsShow());

        BookStatus status = BookStatusOP.queryByMyBookId("u1", "12", "m1");
        assertEquals("0003", status.getBookRawId());
        assertTrue(status.getIsOrdered());

        MicroClassInfo microClass = MicroClassDao.queryMicroClassInfoByTag("/sdcard/a.mp4");
        assertEquals(60, microClass.getDuration());
        // The old MICRO_CLASS_INFO had no upload status column, so the migrated row reads 0.
        assertEquals(0, microClass.getUploadNewStatus());

        BookInfo book = BookDao.queryBookInfoById("12");
        assertEquals("Book", book.getName());
        assertTrue(book.getHasBaseLayer());

        List<OffLineDotInfo> dots = OffLineDotDao.queryOffLineDotInfoById(7, 3);
        assertEquals(1, dots.size());
        assertEquals(99, dots.get(0).getTimelong());
        // OFF_LINE_DOT_INFO had no line width column, so the kept row reads 0; the zero delta
        // makes the comparison exact.
        assertEquals(0f, dots.get(0).getLineWidth(), 0f);

        // Tables left out of the migration, or missing from the old database, come back empty, in the new form.
        assertEquals(0, SearchHistoryOP.queryCount());
        assertTrue(PdfFileDao.queryAll().isEmpty());

        // New rows go on after the kept ones.
        RecordBean added = new RecordBean();
        added.setUserId("u1");
        added.setMyBookId("m1");
        added.setCreateTime("2024-02-01");
        RecordDao.insertRecord(added);
        // The kept row was the first in its table, with _id 1, so the new id must be 2 or more;
        // this fails if the insert reuses an id at or below a migrated one.
        assertTrue(added.getRecordId() > record.getRecordId());
        assertEquals(2, RecordDao.queryRecordByMyBookId("u1", "m1").size());
    }

    @Test
    public void upgradeKeepsTheSavedPdfFiles() {
        Context context = RuntimeEnvironment.getApplication();
        writeOldDatabase(context);
        // The old file was closed by writeOldDatabase, so it is reopened read-write to add one
        // more table before the upgrade.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(context.getDatabasePath(DB_NAME).getPath(), null,
                SQLiteDatabase.OPEN_READWRITE);
        db.execSQL("CREATE TABLE \"PDF_FILE_INFO\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT, \"uid\" TEXT,"
                + " \"fileName\" TEXT, \"fileFullPath\" TEXT, \"fileSize\" TEXT, \"bookId\" TEXT,"
                + " \"MY_BOOK_ID\" TEXT, \"filePages\" TEXT, \"pages\" TEXT, \"createTime\" INTEGER NOT NULL)");
        // Only four columns are given; the others stay null, and createTime is NOT NULL, so it
        // must be set.
        db.execSQL("INSERT INTO \"PDF_FILE_INFO\" (\"uid\", \"fileName\", \"fileFullPath\", \"createTime\")"
                + " VALUES (?, ?, ?, ?)", new Object[]{"u1", "A5.pdf", "/sdcard/A5.pdf", 100});
        // Closed again before the setup call, which must be the next to open the file.
        db.close();

        DatabaseUtils.setupDatabaseSupportUpgrade(context, DB_NAME);

        List<PdfFileInfo> pdfs = PdfFileDao.queryAll();
        assertEquals(1, pdfs.size());
        assertEquals("A5.pdf", pdfs.get(0).getPdfFileName());
        assertEquals("/sdcard/A5.pdf", pdfs.get(0).getFileFullPath());
    }
}
