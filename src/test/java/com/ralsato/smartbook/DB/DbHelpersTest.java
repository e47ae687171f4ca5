/*
 * Exercises the static DB helper classes directly on the database, one test per table group. Each
 * test inserts a few rows through a helper, clears the session cache with forgetCachedEntities,
 * then checks filtering by user, book and page, the sort order and deletes. Small builders such as
 * bookSearch and noteSearch copy how screens store a row, so the tests also cover the
 * lookup-then-update pattern that keeps keywords unique.
 */
package com.ralsato.smartbook.DB;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ralsato.smartbook.bean.AnswerInfo;
import com.ralsato.smartbook.bean.BookCoursewareLocal;
import com.ralsato.smartbook.bean.BookInfo;
import com.ralsato.smartbook.bean.BookNoteNameInfo;
import com.ralsato.smartbook.bean.BookOutlineInfo;
import com.ralsato.smartbook.bean.BookPageInfo;
import com.ralsato.smartbook.bean.BookPageInfoJson;
import com.ralsato.smartbook.bean.BookSearchHistoryInfo;
import com.ralsato.smartbook.bean.JobInfo;
import com.ralsato.smartbook.bean.MicroClassInfo;
import com.ralsato.smartbook.bean.OffLineDotInfo;
import com.ralsato.smartbook.bean.PdfFileInfo;
import com.ralsato.smartbook.bean.RecordBean;
import com.ralsato.smartbook.bean.SearchHistoryInfo;
import com.ralsato.smartbook.bean.SpecialAreaInfo;
import com.ralsato.smartbook.pregnant_bean.BookStatus;
import com.ralsato.smartbook.pregnant_bean.FavouriteInfoBean;

import org.greenrobot.greendao.query.LazyList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The DB helpers on the real SQLite database "commonlibrary.db", which the application opens when it
 * starts.
 */
@RunWith(RobolectricTestRunner.class)
public class DbHelpersTest {

    /** Loads from the database instead of the session's cache of entities. */
    private static void forgetCachedEntities() {
        // Without this, a query could return the very objects the test just changed, so a value
        // that never reached the table would still pass.
        DatabaseUtils.getDaoInstance().clear();
    }

    /**
     * Looks the keyword up first: an existing row only gets a new updateTime and keeps its
     * createTime, so a repeated keyword never becomes a second row. For example, math at 100 then
     * math at 300 leaves one row created at 100 and updated at 300.
     */
    private static BookSearchHistoryInfo bookSearch(String userId, String keyword, long time) {
        // As SearchActivity.startSearch stores a keyword.
        BookSearchHistoryInfo history = BookSearchHistoryOP.queryWithKeyword(userId, keyword);
        if (history != null) {
            history.setUpdateTime(time);
        } else {
            history = new BookSearchHistoryInfo();
            history.setKeyWord(keyword);
            history.setUserId(userId);
            history.setCreateTime(time);
            history.setUpdateTime(time);
        }
        BookSearchHistoryOP.addOrUpdate(history);
        return history;
    }

    @Test
    public void bookSearchHistoryKeepsEachKeywordOnceNewestFirstPerUser() {
        // Four calls, but u1's math is repeated, so three rows result: u1 math, u1 english and u2
        // math.
        bookSearch("u1", "math", 100);
        bookSearch("u1", "english", 200);
        bookSearch("u1", "math", 300);
        bookSearch("u2", "math", 50);
        assertEquals(3, BookSearchHistoryOP.queryCount());

        forgetCachedEntities();
        // Only u1's rows, newest update first: math (300) before english (200); the limit of 20 is
        // above the count.
        List<BookSearchHistoryInfo> tags = BookSearchHistoryOP.queryAllWithTimestamp("u1", 20);
        assertEquals(2, tags.size());
        assertEquals("math", tags.get(0).getKeyWord());
        assertEquals(100, tags.get(0).getCreateTime());
        assertEquals(300, tags.get(0).getUpdateTime());
        assertEquals("english", tags.get(1).getKeyWord());
        // The second argument caps the result, here at a single row.
        assertEquals(1, BookSearchHistoryOP.queryAllWithTimestamp("u1", 1).size());

        // Deleting by the row id removes just that keyword.
        BookSearchHistoryOP.deleteById(tags.get(1).getHistoryId());
        assertNull(BookSearchHistoryOP.queryWithKeyword("u1", "english"));
        BookSearchHistoryOP.deleteAllByUserId("u1");
        assertTrue(BookSearchHistoryOP.queryAllWithTimestamp("u1", 20).isEmpty());
        // Deleting all of u1's history leaves u2's row.
        assertEquals(1, BookSearchHistoryOP.queryAllWithTimestamp("u2", 20).size());
    }

    /**
     * The same lookup-then-update as bookSearch, but a keyword is found by user, search type and
     * text together, so the same word under another type is its own row.
     */
    private static void noteSearch(String userId, int type, String keyword, long time) {
        // As SearchNoteActivity stores a keyword.
        SearchHistoryInfo item = SearchHistoryOP.queryWithKeyword(userId, type, keyword);
        if (item != null) {
            item.setUpdateTime(time);
        } else {
            item = new SearchHistoryInfo();
            item.setKeyWord(keyword);
            item.setUserId(userId);
            item.setCreateTime(time);
            item.setUpdateTime(time);
            item.setSearchType(type);
        }
        SearchHistoryOP.addOrUpdate(item);
    }

    @Test
    public void noteSearchHistoryIsScopedByUserAndSearchType() {
        // Type 1 ends with two rows, ink at 20 and pen updated to 30. Pen under type 2 is a
        // separate row, and the book keyword goes to the other table.
        noteSearch("u1", 1, "pen", 10);
        noteSearch("u1", 1, "ink", 20);
        noteSearch("u1", 1, "pen", 30);
        noteSearch("u1", 2, "pen", 40);
        bookSearch("u1", "book", 5);

        forgetCachedEntities();
        // Newest first gives pen then ink, so the entry deleted below is ink.
        List<SearchHistoryInfo> tags = SearchHistoryOP.queryAllWithTimestamp("u1", 1, 10);
        assertEquals(2, tags.size());
        assertEquals("pen", tags.get(0).getKeyWord());
        assertEquals(30, tags.get(0).getUpdateTime());

        SearchHistoryOP.deleteById(tags.get(1).getHistoryId());
        assertNull(SearchHistoryOP.queryWithKeyword("u1", 1, "ink"));
        // Clearing type 1 for u1 leaves the type 2 row.
        SearchHistoryOP.deleteAllByUserId("u1", 1);
        assertTrue(SearchHistoryOP.queryAllWithTimestamp("u1", 1, 10).isEmpty());
        assertNotNull(SearchHistoryOP.queryWithKeyword("u1", 2, "pen"));

        // Clearing the note search history leaves the book search history alone.
        SearchHistoryOP.deleteAll();
        // The book keyword stored earlier is still the one row in its table.
        assertEquals(0, SearchHistoryOP.queryCount());
        assertEquals(1, BookSearchHistoryOP.queryCount());
    }

    @Test
    public void bookStatusIsStoredOnceAndFoundByTheScreensKeys() {
        // SearchActivity adds the status of a book taken into the library.
        BookStatus added = new BookStatus();
        added.setBookId(12L);
        added.setBookRawId("0003");
        added.setBookName("Book");
        added.setIsOrdered(true);
        added.setMyBookId("m1");
        added.setUid("u1");
        // The returned row id is also written into the entity's id.
        long rowId = BookStatusOP.insert(added);
        assertEquals(rowId, (long) added.getId());

        // The reader reuses the stored status and writes it back.
        BookStatus status = BookStatusOP.queryByMyBookId("u1", "12", "m1");
        // The status found by user, book id and my-book id is the inserted one; changing and
        // updating it must not add a row.
        status.setLastEditTime("1700000000");
        status.setOffsetSizeX("5");
        BookStatusOP.update(status);

        forgetCachedEntities();
        // Still one row after the update.
        assertEquals(1, BookStatusOP.queryAll().size());
        // The row can also be found by book id and raw id, and it carries the updated values.
        BookStatus stored = BookStatusOP.queryByBookRawIdWithBookId("12", "0003");
        assertEquals("1700000000", stored.getLastEditTime());
        assertEquals("5", stored.getOffsetSizeX());
        assertTrue(stored.getIsOrdered());
        // The same book and my-book id under another user is not found.
        assertNull(BookStatusOP.queryByMyBookId("u2", "12", "m1"));

        BookStatusOP.delete(12);
        assertTrue(BookStatusOP.queryAll().isEmpty());
    }

    /**
     * A null key lets the DAO assign one on insert. Only user, book, page and name vary between
     * calls, and the name fills two fields.
     */
    private static BookNoteNameInfo noteName(String userId, String myBookId, int page, String name) {
        return new BookNoteNameInfo(null, userId, name, page, myBookId, "12", "1", "1", "Book", name);
    }

    @Test
    public void bookNoteNamesAreListedByPageAndDeletedPerBook() {
        // Pages go in out of order, 3 before 1, so the sort is tested; m2's row belongs to another
        // book.
        BookNoteNameOP.addOrUpdate(noteName("u1", "m1", 3, "third"));
        BookNoteNameOP.addOrUpdate(noteName("u1", "m1", 1, "first"));
        BookNoteNameOP.addOrUpdate(noteName("u1", "m2", 1, "other book"));

        // Found by my-book id and page index.
        BookNoteNameInfo first = BookNoteNameOP.queryBookNoteName("m1", 1);
        assertEquals("first", first.getNotename());
        first.setNameforuser("renamed");
        // The fetched object carries its key, so this rewrites that row instead of adding one.
        BookNoteNameOP.addOrUpdate(first);

        forgetCachedEntities();
        // Ascending by page index gives 1 then 3; descending puts 3 first.
        List<BookNoteNameInfo> asc = BookNoteNameOP.queryAllOrderByPageindex("m1", true);
        assertEquals(Arrays.asList(1, 3), Arrays.asList(asc.get(0).getPageindex(), asc.get(1).getPageindex()));
        assertEquals("renamed", asc.get(0).getNameforuser());
        assertEquals(3, BookNoteNameOP.queryAllOrderByPageindex("m1", false).get(0).getPageindex());

        // The reader deletes a page's name by book, user and page, whatever the object's key.
        BookNoteNameOP.deleteWithObj(noteName("u1", "m1", 3, null));
        // Page 3's row was deleted through a fresh object with no key and no name, so the match is
        // on user, book and page.
        assertNull(BookNoteNameOP.queryBookNoteName("m1", 3));
        BookNoteNameOP.deleteAllByUserIdAndMyBookId("u1", "m1");
        assertTrue(BookNoteNameOP.queryAllOrderByPageindex("m1", true).isEmpty());
        // Deleting all of u1's names for m1 leaves m2's row.
        assertNotNull(BookNoteNameOP.queryBookNoteName("m2", 1));
    }

    /**
     * The book id is fixed at 12 and the path is built from the name; uid, my-book id and
     * createTime vary.
     */
    private static PdfFileInfo pdf(String uid, String myBookId, String name, long createTime) {
        PdfFileInfo info = new PdfFileInfo();
        info.setPdfFileName(name);
        info.setFileFullPath("/sdcard/" + name);
        info.setBookId("12");
        info.setMyBookId(myBookId);
        info.setUid(uid);
        info.setCreateTime(createTime);
        info.setFileSize("1KB");
        info.setPages("1-2");
        info.setFilePages("2");
        return info;
    }

    @Test
    public void exportedPdfsAreListedNewestFirstPerUserAndBook() {
        // Create times are 100, 300, 200 and 400, inserted out of order; the last row belongs to
        // u2.
        PdfFileDao.insertData(pdf("u1", "m1", "a.pdf", 100));
        PdfFileDao.insertData(pdf("u1", "m2", "b.pdf", 300));
        PdfFileDao.insertData(pdf("u1", "m1", "c.pdf", 200));
        PdfFileDao.insertData(pdf("u2", "m1", "d.pdf", 400));

        forgetCachedEntities();
        // All of u1's PDFs, newest first: b (300), c (200), a (100).
        LazyList<PdfFileInfo> all = PdfFileDao.queryAllLazyByUid("u1");
        assertEquals(3, all.size());
        assertEquals("b.pdf", all.get(0).getPdfFileName());
        // Closing releases the lazy list's cursor, which isClosed then confirms.
        PdfFileDao.closeLazeList(all);
        assertTrue(all.isClosed());

        // Filtered to u1 and m1, so c (200) comes before a (100).
        LazyList<PdfFileInfo> book = PdfFileDao.queryAllLazyByUid("u1", "m1");
        assertEquals(2, book.size());
        PdfFileInfo newest = book.get(0);
        assertEquals("c.pdf", newest.getPdfFileName());
        assertEquals("2", newest.getFilePages());
        PdfFileDao.closeLazeList(book);

        // Deleting c by its id leaves only a for that book.
        PdfFileDao.deleteData(newest.getPdfId());
        LazyList<PdfFileInfo> left = PdfFileDao.queryAllLazyByUid("u1", "m1");
        assertEquals(1, left.size());
        assertEquals("a.pdf", left.get(0).getPdfFileName());
        PdfFileDao.closeLazeList(left);
    }

    /**
     * The create time also forms the recording's name; the other fields are fixed.
     */
    private static RecordBean record(String uid, int bookId, String myBookId, int pageId, String createTime) {
        return new RecordBean(null, uid, "rec" + createTime, "/sdcard/rec.mp4", createTime, bookId, myBookId, pageId,
                "A4", "/sdcard/track", "100", "200", "0", "0", "7", true, false, true);
    }

    @Test
    public void recordingsAreFoundByPageAndByBook() {
        RecordDao.insertRecord(record("u1", 12, "m1", 2, "2024-01-01"));
        RecordDao.insertRecord(record("u1", 12, "m1", 2, "2024-02-01"));
        RecordDao.insertRecord(record("u1", 12, "m1", 3, "2024-03-01"));
        RecordDao.insertRecord(record("u2", 12, "m9", 2, "2024-04-01"));

        forgetCachedEntities();
        // u1's recordings on book 12, page 2: two rows, newest create time first. The create times
        // share one year-month-day form, so their text order and date order agree.
        List<RecordBean> page = RecordDao.queryRecordByBookIdAndPageId("u1", "12", "2");
        assertEquals(2, page.size());
        assertEquals("2024-02-01", page.get(0).getCreateTime());
        assertTrue(page.get(0).getHasBaseLayer());
        assertTrue(page.get(0).getIsShow());
        // By my-book id, u1 has three recordings across pages 2 and 3.
        assertEquals(3, RecordDao.queryRecordByMyBookId("u1", "m1").size());
        // By book id alone, all four match, including u2's.
        assertEquals(4, RecordDao.queryRecordByBookId("12").size());

        // Deleting the newest leaves one recording on page 2.
        RecordDao.deleteRecordInfo(page.get(0).getRecordId());
        assertEquals(1, RecordDao.queryRecordByBookIdAndPageId("u1", "12", "2").size());
    }

    /**
     * Only user, video file and issue time vary, and every row starts in the LOCAL state.
     */
    private static MicroClassInfo microClass(String uid, String file, long issueTime) {
        return new MicroClassInfo(null, uid, file, null, "title", "remark", "g", "s", "k", null, "/sdcard/cover.png",
                "c", 60, "1MB", null, "12", "m1", "Book", "0", "author", issueTime, MicroClassInfo.LOCAL);
    }

    @Test
    public void microClassesAreListedPerUserAndTheirUploadStateFollowsTheFile() {
        MicroClassDao.insertMicroClass(microClass("u1", "/sdcard/a.mp4", 100));
        MicroClassDao.insertMicroClass(microClass("u1", "/sdcard/b.mp4", 200));
        MicroClassDao.insertMicroClass(microClass("u2", "/sdcard/c.mp4", 300));

        // The update finds the row by its video file path and reports whether one matched; an
        // unknown path gives false.
        assertTrue(MicroClassDao.updateMicroClassInfoByTag("/sdcard/a.mp4", 1));
        assertFalse(MicroClassDao.updateMicroClassInfoByTag("/sdcard/none.mp4", 1));

        forgetCachedEntities();
        LazyList<MicroClassInfo> list = MicroClassDao.queryAllLazyByUid("u1");
        assertEquals(2, list.size());
        // u1's two classes, latest issue time first, so b comes before a.
        assertEquals("/sdcard/b.mp4", list.get(0).getVideoFileName());
        MicroClassInfo first = list.get(1);
        // The status set through the path was written to a's row.
        assertEquals(1, first.getUploadNewStatus());
        assertEquals(60, first.getDuration());
        MicroClassDao.closeLazeList(list);

        // After a is deleted by id, its path no longer finds a row and u1 keeps one class.
        MicroClassDao.deleteMicroClassInfo(first.getId());
        assertNull(MicroClassDao.queryMicroClassInfoByTag("/sdcard/a.mp4"));
        LazyList<MicroClassInfo> left = MicroClassDao.queryAllLazyByUid("u1");
        assertEquals(1, left.size());
        MicroClassDao.closeLazeList(left);
    }

    /**
     * Every dot gets the same coordinates, force, type and width; only book, page and time vary.
     */
    private static OffLineDotInfo dot(int bookId, int pageId, long time) {
        // As the reader turns an offline pen dot into a row.
        OffLineDotInfo info = new OffLineDotInfo();
        info.setBookID(bookId);
        info.setPageID(pageId);
        info.setCounter(1);
        info.setTimelong(time);
        info.setX(12);
        info.setY(30);
        info.setFx(34);
        info.setFy(5);
        info.setForce(200);
        info.setType("2");
        info.setLineWidth(1.5f);
        return info;
    }

    @Test
    public void offlineDotsAreReadBackInTimeOrderByChunksThenDeleted() {
        List<OffLineDotInfo> batch = new ArrayList<>();
        // Five dots on page 3 are inserted with times 5 down to 1, so any time order must come
        // from the query.
        for (long time = 5; time >= 1; time--) {
            batch.add(dot(7, 3, time));
        }
        // A dot on page 4 of the same book, which the page 3 queries and delete must leave alone.
        batch.add(dot(7, 4, 9));
        OffLineDotDao.setSQLiteData(batch);

        forgetCachedEntities();
        // The third argument is a chunk index, not a row offset. Chunk 0 of size 2 holds times 1
        // and 2, and chunk 2 skips four rows, leaving only time 5.
        List<OffLineDotInfo> chunk0 = OffLineDotDao.queryCynorelOffLineDotInfoByIdPageSize(7, 3, 0, 2);
        List<OffLineDotInfo> chunk2 = OffLineDotDao.queryCynorelOffLineDotInfoByIdPageSize(7, 3, 2, 2);
        assertEquals(Arrays.asList(1L, 2L), Arrays.asList(chunk0.get(0).getTimelong(), chunk0.get(1).getTimelong()));
        assertEquals(1, chunk2.size());
        OffLineDotInfo last = chunk2.get(0);
        assertEquals(5, last.getTimelong());
        assertEquals("2", last.getType());
        assertEquals(34, last.getFx());
        assertEquals(1.5f, last.getLineWidth(), 0f);
        // Chunk 3 would start after six rows, but there are five, so it is empty.
        assertTrue(OffLineDotDao.queryCynorelOffLineDotInfoByIdPageSize(7, 3, 3, 2).isEmpty());

        // Deletes only page 3 of book 7.
        OffLineDotDao.deleteDotByPageAndBookId(7, 3);
        assertTrue(OffLineDotDao.queryOffLineDotInfoById(7, 3).isEmpty());
        assertEquals(1, OffLineDotDao.queryOffLineDotInfoById(7, 4).size());
    }

    /**
     * Each area id becomes a SpecialAreaInfo with that section id and a URL ending in it, on book
     * 12 and the page's index.
     */
    private static BookPageInfoJson pageJson(long pageId, String index, String... areaIds) {
        List<SpecialAreaInfo> areas = new ArrayList<>();
        for (String area : areaIds) {
            SpecialAreaInfo info = new SpecialAreaInfo();
            info.setSectionid(Long.parseLong(area));
            info.setBookid("12");
            info.setPageindex(index);
            info.setUrl("http://127.0.0.1/" + area);
            areas.add(info);
        }
        BookPageInfoJson json = new BookPageInfoJson();
        json.setPageid(pageId);
        json.setPageindex(index);
        json.setPageurl("http://127.0.0.1/page" + index);
        json.setSpecialAreaInfos(areas);
        return json;
    }

    @Test
    public void bookPagesAreStoredWithTheirSpecialAreas() {
        // As the reader stores a batch of pages from the book page reply, twice over.
        List<BookPageInfo> pages = new ArrayList<>();
        List<SpecialAreaInfo> areas = new ArrayList<>();
        // Page 501 has areas 11 and 12; page 502 has none.
        for (BookPageInfoJson json : Arrays.asList(pageJson(501, "1", "11", "12"), pageJson(502, "2"))) {
            // The areas are taken from the converted page, so they are the objects that page
            // holds.
            BookPageInfo page = json.getBookPageInfo();
            pages.add(page);
            areas.addAll(page.getSpecialAreaInfos());
        }
        // Everything is inserted twice, yet the reads below still find two pages and two areas, so
        // inserting the same page or area again adds no rows.
        for (int round = 0; round < 2; round++) {
            for (BookPageInfo page : pages) {
                // The book id is set before insert because the pages are later looked up by book
                // 12.
                page.setBookId("12");
                BookPageDao.insertBookPageInfo(page);
            }
            for (SpecialAreaInfo area : areas) {
                SpecialAreaIDao.insertSpecialAreaInfo(area);
            }
        }

        forgetCachedEntities();
        List<BookPageInfo> stored = BookPageDao.queryAllByBookId(12);
        assertEquals(2, stored.size());
        BookPageInfo first = BookPageDao.queryBookPageInfoByPageId("501");
        assertEquals("1", first.getPageindex());
        assertEquals("12", first.getBookId());
        // The page's areas are read back from the stored area rows, with area 11 first.
        List<SpecialAreaInfo> firstAreas = first.getSpecialAreaInfos();
        assertEquals(2, firstAreas.size());
        assertEquals("http://127.0.0.1/11", firstAreas.get(0).getUrl());
        assertTrue(BookPageDao.queryBookPageInfoByPageId("502").getSpecialAreaInfos().isEmpty());
        // Another book id finds nothing.
        assertTrue(BookPageDao.queryAllByBookId(13).isEmpty());

        BookPageDao.deleteBookPageInfo(502);
        assertNull(BookPageDao.queryBookPageInfoByPageId("502"));
    }

    @Test
    public void libraryBookAndItsOutlineAreKeptByBookId() {
        // The true, 2 and l2 values here are checked after reading back.
        BookInfo book = new BookInfo("12", "3", "A4", "Book", "Author", "2020", "5", "0", "remark", "http://127.0.0.1/c.png",
                "48", "100", "200", "1", "2", true, "g", "7", "1", "book.zip", 1, 2, "l1", "l2");
        BookDao.insertBookInfo(book);
        book.setName("Book 2");
        // Inserting the same book id again with a new name replaces the row, leaving one book
        // named Book 2.
        BookDao.insertBookInfo(book);
        BookOutlineDao.insertBookOutline(new BookOutlineInfo(12, "[{\"name\":\"one\"}]"));
        // Likewise, the second outline for book 12 replaces the first.
        BookOutlineDao.insertBookOutline(new BookOutlineInfo(12, "[{\"name\":\"two\"}]"));

        forgetCachedEntities();
        assertEquals(1, BookDao.queryAll().size());
        BookInfo stored = BookDao.queryBookInfoById("12");
        assertEquals("Book 2", stored.getName());
        assertTrue(stored.getHasBaseLayer());
        assertEquals(2, stored.getPageOffset());
        assertEquals("l2", stored.getBookBaseLayer2());
        assertEquals("[{\"name\":\"two\"}]", BookOutlineDao.queryBookOutlineInfoByBookId("12").getOutlineJson());
        // An unknown book id gives null rather than an exception.
        assertNull(BookOutlineDao.queryBookOutlineInfoByBookId("13"));

        BookDao.deleteBookInfo(12);
        assertNull(BookDao.queryBookInfoById("12"));
    }

    @Test
    public void helpersWithoutAScreenInsertQueryAndDelete() {
        // Answers and jobs go through the session, which finds their DAO by the entity's class.
        AnswerDao.setSQLiteData(Arrays.asList(new AnswerInfo(null, "j1", "12", "2", "t1", "A"),
                new AnswerInfo(null, "j1", "12", "2", "t2", "B")));
        // Two answers for job j1 on book 12, queried by book and then job.
        assertEquals(2, AnswerDao.queryAnswerInfo("12", "j1").size());
        JobDao.insertJobInfo(new JobInfo("j1"));
        assertNotNull(JobDao.queryJobInfoByJobId("j1"));
        // Deleting j1 empties the job table.
        JobDao.deleteJobInfo("j1");
        assertTrue(JobDao.queryAll().isEmpty());

        // Sorted ascending by page index, c2 with 2 comes ahead of c1 with 4.
        BookCoursewareLocalOP.insertBatch(Arrays.asList(new BookCoursewareLocal(null, 5L, "c1", "u1", 4),
                new BookCoursewareLocal(null, 5L, "c2", "u2", 2)), null);
        List<BookCoursewareLocal> wares = BookCoursewareLocalOP.queryAllOrderByPageindex("5", true);
        assertEquals("c2", wares.get(0).getCoursewareId());
        // An object with only book 5 and page 4 set, with no key or ids, removes c1's row.
        BookCoursewareLocalOP.deleteWithObj(new BookCoursewareLocal(null, 5L, null, null, 4));
        assertEquals(1, BookCoursewareLocalOP.queryAll().size());

        FavouriteInfoBean favourite = new FavouriteInfoBean();
        favourite.setFavouriteURL("http://127.0.0.1/a");
        // insert returns the new key, which the row found by URL carries.
        long id = FavouritePregnantDao.insert(favourite);
        assertEquals(id, (long) FavouritePregnantDao.queryByURL("http://127.0.0.1/a").getFavouriteId());
        FavouritePregnantDao.delete(id);
        assertNull(FavouritePregnantDao.queryByURL("http://127.0.0.1/a"));
    }
}
