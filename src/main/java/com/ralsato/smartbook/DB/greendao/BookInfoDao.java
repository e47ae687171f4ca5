/*
 * Maps BookInfo objects to rows of the BOOK_INFO table for greenDAO's AbstractDao, which calls
 * these overrides for each insert, update, load and query. Unlike the row-id tables, the key is
 * the text bookid supplied by the caller, so the insert produces no key and updateKeyAfterInsert
 * only hands back the stored bookid. Twenty-four columns must stay in the same order across the
 * Properties ordinals, the CREATE TABLE list, the 1-based bind indices and the 0-based cursor
 * reads. Most columns are nullable text, including sizes, offsets and price; hasBaseLayer,
 * needCheckRawBoodId and pageOffset are primitives held in NOT NULL integer columns.
 */
package com.ralsato.smartbook.DB.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ralsato.smartbook.bean.BookInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "BOOK_INFO": the books of the user's library, keyed by the book id.
*/
public class BookInfoDao extends AbstractDao<BookInfo, String> {

    public static final String TABLENAME = "BOOK_INFO";

    /**
     * Properties of entity BookInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 and the primary-key flag make the text bookid the key of this DAO. That is why
         * the class extends AbstractDao with String rather than Long.
         */
        public final static Property Bookid = new Property(0, String.class, "bookid", true, "BOOKID");
        public final static Property Rawbookid = new Property(1, String.class, "rawbookid", false, "RAWBOOKID");
        /**
         * Sizes, prices, offsets and page counts are all kept as strings, so the database does no
         * numeric checking on them, and any arithmetic needs parsing by the reader.
         */
        public final static Property Rawbooksize = new Property(2, String.class, "rawbooksize", false, "RAWBOOKSIZE");
        public final static Property Name = new Property(3, String.class, "name", false, "NAME");
        public final static Property Author = new Property(4, String.class, "author", false, "AUTHOR");
        public final static Property Issuretime = new Property(5, String.class, "issuretime", false, "ISSURETIME");
        public final static Property Star = new Property(6, String.class, "star", false, "STAR");
        public final static Property Price = new Property(7, String.class, "price", false, "PRICE");
        public final static Property Remark = new Property(8, String.class, "remark", false, "REMARK");
        /**
         * The Java name converURl and the column CONVER_URL differ, so raw SQL must use the column
         * name, while QueryBuilder code can use this Property.
         */
        public final static Property ConverURl = new Property(9, String.class, "converURl", false, "CONVER_URL");
        /**
         * PAGES is TEXT, so ordering by it compares strings: "10" sorts before "9".
         */
        public final static Property Pages = new Property(10, String.class, "pages", false, "PAGES");
        public final static Property Codesizewidth = new Property(11, String.class, "codesizewidth", false, "CODESIZEWIDTH");
        public final static Property Codesizeheight = new Property(12, String.class, "codesizeheight", false, "CODESIZEHEIGHT");
        public final static Property OffsetSizeX = new Property(13, String.class, "offsetSizeX", false, "OFFSET_SIZE_X");
        public final static Property OffsetSizeY = new Property(14, String.class, "offsetSizeY", false, "OFFSET_SIZE_Y");
        /**
         * A Java boolean, stored as INTEGER 1 or 0 by the binders and read back as true when
         * non-zero.
         */
        public final static Property HasBaseLayer = new Property(15, boolean.class, "hasBaseLayer", false, "HAS_BASE_LAYER");
        public final static Property GoodModel = new Property(16, String.class, "goodModel", false, "GOOD_MODEL");
        public final static Property Codebaseaddress = new Property(17, String.class, "codebaseaddress", false, "CODEBASEADDRESS");
        public final static Property Bookrawtype = new Property(18, String.class, "bookrawtype", false, "BOOKRAWTYPE");
        public final static Property Bookpackagefilename = new Property(19, String.class, "bookpackagefilename", false, "BOOKPACKAGEFILENAME");
        /**
         * needCheckRawBoodId and pageOffset are primitive ints, so an unset field is written as 0
         * rather than NULL.
         */
        public final static Property NeedCheckRawBoodId = new Property(20, int.class, "needCheckRawBoodId", false, "NEED_CHECK_RAW_BOOD_ID");
        public final static Property PageOffset = new Property(21, int.class, "pageOffset", false, "PAGE_OFFSET");
        public final static Property BookBaseLayer1 = new Property(22, String.class, "bookBaseLayer1", false, "BOOK_BASE_LAYER1");
        public final static Property BookBaseLayer2 = new Property(23, String.class, "bookBaseLayer2", false, "BOOK_BASE_LAYER2");
    }


    public BookInfoDao(DaoConfig config) {
        super(config);
    }
    
    public BookInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // BOOKID is declared TEXT PRIMARY KEY NOT NULL, so each book id can appear only once and a
        // row without one is rejected. The three primitive fields get NOT NULL columns; every
        // other column accepts NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"BOOK_INFO\" (" + //
                "\"BOOKID\" TEXT PRIMARY KEY NOT NULL ," + // 0: bookid
                "\"RAWBOOKID\" TEXT," + // 1: rawbookid
                "\"RAWBOOKSIZE\" TEXT," + // 2: rawbooksize
                "\"NAME\" TEXT," + // 3: name
                "\"AUTHOR\" TEXT," + // 4: author
                "\"ISSURETIME\" TEXT," + // 5: issuretime
                "\"STAR\" TEXT," + // 6: star
                "\"PRICE\" TEXT," + // 7: price
                "\"REMARK\" TEXT," + // 8: remark
                "\"CONVER_URL\" TEXT," + // 9: converURl
                "\"PAGES\" TEXT," + // 10: pages
                "\"CODESIZEWIDTH\" TEXT," + // 11: codesizewidth
                "\"CODESIZEHEIGHT\" TEXT," + // 12: codesizeheight
                "\"OFFSET_SIZE_X\" TEXT," + // 13: offsetSizeX
                "\"OFFSET_SIZE_Y\" TEXT," + // 14: offsetSizeY
                "\"HAS_BASE_LAYER\" INTEGER NOT NULL ," + // 15: hasBaseLayer
                "\"GOOD_MODEL\" TEXT," + // 16: goodModel
                "\"CODEBASEADDRESS\" TEXT," + // 17: codebaseaddress
                "\"BOOKRAWTYPE\" TEXT," + // 18: bookrawtype
                "\"BOOKPACKAGEFILENAME\" TEXT," + // 19: bookpackagefilename
                "\"NEED_CHECK_RAW_BOOD_ID\" INTEGER NOT NULL ," + // 20: needCheckRawBoodId
                "\"PAGE_OFFSET\" INTEGER NOT NULL ," + // 21: pageOffset
                "\"BOOK_BASE_LAYER1\" TEXT," + // 22: bookBaseLayer1
                "\"BOOK_BASE_LAYER2\" TEXT);"); // 23: bookBaseLayer2
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, execSQL throws if the table is missing. Either way, every stored
        // book is removed along with the table.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BOOK_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, BookInfo entity) {
        // Clearing ensures that a null field leaves its parameter NULL on this reused statement,
        // instead of keeping the previous entity's value.
        stmt.clearBindings();

        // A null bookid leaves parameter 1 unbound. The NOT NULL key then makes SQLite reject the
        // insert with a constraint error, because a text key is not filled in from a row id.
        String bookid = entity.getBookid();
        if (bookid != null) {
            stmt.bindString(1, bookid);
        }

        String rawbookid = entity.getRawbookid();
        if (rawbookid != null) {
            stmt.bindString(2, rawbookid);
        }

        String rawbooksize = entity.getRawbooksize();
        if (rawbooksize != null) {
            stmt.bindString(3, rawbooksize);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }

        String author = entity.getAuthor();
        if (author != null) {
            stmt.bindString(5, author);
        }

        String issuretime = entity.getIssuretime();
        if (issuretime != null) {
            stmt.bindString(6, issuretime);
        }

        String star = entity.getStar();
        if (star != null) {
            stmt.bindString(7, star);
        }

        String price = entity.getPrice();
        if (price != null) {
            stmt.bindString(8, price);
        }

        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(9, remark);
        }

        String converURl = entity.getConverURl();
        if (converURl != null) {
            stmt.bindString(10, converURl);
        }

        String pages = entity.getPages();
        if (pages != null) {
            stmt.bindString(11, pages);
        }

        String codesizewidth = entity.getCodesizewidth();
        if (codesizewidth != null) {
            stmt.bindString(12, codesizewidth);
        }

        String codesizeheight = entity.getCodesizeheight();
        if (codesizeheight != null) {
            stmt.bindString(13, codesizeheight);
        }

        String offsetSizeX = entity.getOffsetSizeX();
        if (offsetSizeX != null) {
            stmt.bindString(14, offsetSizeX);
        }

        String offsetSizeY = entity.getOffsetSizeY();
        if (offsetSizeY != null) {
            stmt.bindString(15, offsetSizeY);
        }
        // The boolean becomes 1L or 0L. For example, a book with a base layer binds 1 at index 16,
        // which is cursor column 15 when read back.
        stmt.bindLong(16, entity.getHasBaseLayer() ? 1L: 0L);

        String goodModel = entity.getGoodModel();
        if (goodModel != null) {
            stmt.bindString(17, goodModel);
        }

        String codebaseaddress = entity.getCodebaseaddress();
        if (codebaseaddress != null) {
            stmt.bindString(18, codebaseaddress);
        }

        String bookrawtype = entity.getBookrawtype();
        if (bookrawtype != null) {
            stmt.bindString(19, bookrawtype);
        }

        String bookpackagefilename = entity.getBookpackagefilename();
        if (bookpackagefilename != null) {
            stmt.bindString(20, bookpackagefilename);
        }
        // Both primitives are bound unconditionally at indices 21 and 22, matching their NOT NULL
        // columns.
        stmt.bindLong(21, entity.getNeedCheckRawBoodId());
        stmt.bindLong(22, entity.getPageOffset());

        // The two base layer strings close the column list at indices 23 and 24. A new column
        // would go after them in every one of the four orderings.
        String bookBaseLayer1 = entity.getBookBaseLayer1();
        if (bookBaseLayer1 != null) {
            stmt.bindString(23, bookBaseLayer1);
        }

        String bookBaseLayer2 = entity.getBookBaseLayer2();
        if (bookBaseLayer2 != null) {
            stmt.bindString(24, bookBaseLayer2);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, BookInfo entity) {
        // Follows the same sequence as the DatabaseStatement overload, for the plain Android
        // SQLiteStatement. Changing an index in one without the other would make the two database
        // paths write values into different columns.
        stmt.clearBindings();

        String bookid = entity.getBookid();
        if (bookid != null) {
            stmt.bindString(1, bookid);
        }

        String rawbookid = entity.getRawbookid();
        if (rawbookid != null) {
            stmt.bindString(2, rawbookid);
        }

        String rawbooksize = entity.getRawbooksize();
        if (rawbooksize != null) {
            stmt.bindString(3, rawbooksize);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }

        String author = entity.getAuthor();
        if (author != null) {
            stmt.bindString(5, author);
        }

        String issuretime = entity.getIssuretime();
        if (issuretime != null) {
            stmt.bindString(6, issuretime);
        }

        String star = entity.getStar();
        if (star != null) {
            stmt.bindString(7, star);
        }

        String price = entity.getPrice();
        if (price != null) {
            stmt.bindString(8, price);
        }

        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(9, remark);
        }

        String converURl = entity.getConverURl();
        if (converURl != null) {
            stmt.bindString(10, converURl);
        }

        String pages = entity.getPages();
        if (pages != null) {
            stmt.bindString(11, pages);
        }

        String codesizewidth = entity.getCodesizewidth();
        if (codesizewidth != null) {
            stmt.bindString(12, codesizewidth);
        }

        String codesizeheight = entity.getCodesizeheight();
        if (codesizeheight != null) {
            stmt.bindString(13, codesizeheight);
        }

        String offsetSizeX = entity.getOffsetSizeX();
        if (offsetSizeX != null) {
            stmt.bindString(14, offsetSizeX);
        }

        String offsetSizeY = entity.getOffsetSizeY();
        if (offsetSizeY != null) {
            stmt.bindString(15, offsetSizeY);
        }
        // Same 1L or 0L encoding as the other overload, so a row reads back the same whichever
        // statement type wrote it.
        stmt.bindLong(16, entity.getHasBaseLayer() ? 1L: 0L);

        String goodModel = entity.getGoodModel();
        if (goodModel != null) {
            stmt.bindString(17, goodModel);
        }

        String codebaseaddress = entity.getCodebaseaddress();
        if (codebaseaddress != null) {
            stmt.bindString(18, codebaseaddress);
        }

        String bookrawtype = entity.getBookrawtype();
        if (bookrawtype != null) {
            stmt.bindString(19, bookrawtype);
        }

        String bookpackagefilename = entity.getBookpackagefilename();
        if (bookpackagefilename != null) {
            stmt.bindString(20, bookpackagefilename);
        }
        stmt.bindLong(21, entity.getNeedCheckRawBoodId());
        stmt.bindLong(22, entity.getPageOffset());

        String bookBaseLayer1 = entity.getBookBaseLayer1();
        if (bookBaseLayer1 != null) {
            stmt.bindString(23, bookBaseLayer1);
        }

        String bookBaseLayer2 = entity.getBookBaseLayer2();
        if (bookBaseLayer2 != null) {
            stmt.bindString(24, bookBaseLayer2);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads the text key at offset + 0. offset is the position of this table's first column in
        // the cursor, 0 for a plain select on BOOK_INFO.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public BookInfo readEntity(Cursor cursor, int offset) {
        // Arguments follow the BookInfo constructor order, which must match the column order. With
        // offset 0, the 24 values come from columns 0 through 23.
        BookInfo entity = new BookInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // bookid
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // rawbookid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // rawbooksize
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // name
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // author
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // issuretime
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // star
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // price
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // remark
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // converURl
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // pages
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // codesizewidth
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // codesizeheight
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // offsetSizeX
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // offsetSizeY
            cursor.getShort(offset + 15) != 0, // hasBaseLayer
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // goodModel
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // codebaseaddress
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // bookrawtype
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // bookpackagefilename
            cursor.getInt(offset + 20), // needCheckRawBoodId
            cursor.getInt(offset + 21), // pageOffset
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // bookBaseLayer1
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23) // bookBaseLayer2
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, BookInfo entity, int offset) {
        // Overwrites every field of an existing BookInfo from the row at offset, so the same
        // object can be reloaded instead of replaced.
        entity.setBookid(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setRawbookid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setRawbooksize(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setAuthor(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setIssuretime(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setStar(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setPrice(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setRemark(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setConverURl(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setPages(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setCodesizewidth(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setCodesizeheight(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setOffsetSizeX(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setOffsetSizeY(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        // getShort(...) != 0 turns the stored 1 or 0 back into true or false. The NOT NULL column
        // makes a null check unnecessary.
        entity.setHasBaseLayer(cursor.getShort(offset + 15) != 0);
        entity.setGoodModel(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setCodebaseaddress(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setBookrawtype(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setBookpackagefilename(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        // getInt reads the two NOT NULL integer columns directly, without an isNull test.
        entity.setNeedCheckRawBoodId(cursor.getInt(offset + 20));
        entity.setPageOffset(cursor.getInt(offset + 21));
        entity.setBookBaseLayer1(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setBookBaseLayer2(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
     }
    
    @Override
    protected final String updateKeyAfterInsert(BookInfo entity, long rowId) {
        // The rowId SQLite reports is ignored because it is not the key. The caller's bookid
        // already identifies the row, so it is returned unchanged and nothing is written back to
        // the entity.
        return entity.getBookid();
    }
    
    @Override
    public String getKey(BookInfo entity) {
        if(entity != null) {
            // Identity and lookups use the bookid itself, not any SQLite row id.
            return entity.getBookid();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(BookInfo entity) {
        // True whenever bookid is set, even before a row exists, because the key does not come
        // from the database. AbstractDao.save therefore treats any BookInfo with a bookid as one
        // to update.
        return entity.getBookid() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
