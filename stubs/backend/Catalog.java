// Stand-in for the app's backend server: the book catalogue it ships (data/catalog.json and its page images).
package backend;

import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * The notebooks the shop offers and the app version the update check reports, read from
 * catalog.json in the data directory. Images there are served at /resources/img/&lt;file&gt;; a book's
 * package at /resources/book/&lt;bookid&gt;.zip holds one image per page, named "&lt;0-based page&gt;.png"
 * (the names the reader looks for), the book's page images taken in turn.
 */
class Catalog {

    final File dir;
    final List<Book> books;
    final JsonObject appVersion;

    private Catalog(File dir, List<Book> books, JsonObject appVersion) {
        this.dir = dir;
        this.books = books;
        this.appVersion = appVersion;
    }

    static Catalog load(File dir) throws IOException {
        String json = new String(Files.readAllBytes(new File(dir, "catalog.json").toPath()), StandardCharsets.UTF_8);
        Data data = BackendServer.GSON.fromJson(json, Data.class);
        return new Catalog(dir, data.books, data.appVersion);
    }

    Book book(String bookid) {
        for (Book b : books) {
            if (b.bookid.equals(bookid)) {
                return b;
            }
        }
        return null;
    }

    Store.Blob file(String path) {
        try {
            if (path.startsWith("/resources/img/") || path.startsWith("/resources/app/")) {
                File f = new File(dir, new File(path).getName());
                return f.isFile() ? new Store.Blob(typeOf(path), Files.readAllBytes(f.toPath())) : null;
            }
            if (path.startsWith("/resources/book/") && path.endsWith(".zip")) {
                String bookid = new File(path).getName().replace(".zip", "");
                Book b = book(bookid);
                return b == null ? null : new Store.Blob("application/zip", bookPackage(b));
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    private byte[] bookPackage(Book b) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            int pages = Integer.parseInt(b.pages);
            for (int i = 0; i < pages; i++) {
                zip.putNextEntry(new ZipEntry(i + ".png"));
                zip.write(Files.readAllBytes(new File(dir, b.pageImages.get(i % b.pageImages.size())).toPath()));
                zip.closeEntry();
            }
        }
        return bytes.toByteArray();
    }

    static String typeOf(String path) {
        String p = path.toLowerCase();
        if (p.endsWith(".png")) return "image/png";
        if (p.endsWith(".jpg") || p.endsWith(".jpeg")) return "image/jpeg";
        if (p.endsWith(".zip")) return "application/zip";
        if (p.endsWith(".apk")) return "application/vnd.android.package-archive";
        if (p.endsWith(".html")) return "text/html; charset=utf-8";
        if (p.endsWith(".mp4")) return "video/mp4";
        return "application/octet-stream";
    }

    private static class Data {
        List<Book> books = new ArrayList<>();
        JsonObject appVersion = new JsonObject();
    }

    /** One catalogue entry, with the names of the book's own fields in catalog.json. */
    static class Book {
        String bookid;
        String rawbookid;
        String name;
        String author;
        String publishtime;
        String pages;
        String size;                 // scene code: 11 A4, 12 A4 landscape, 21 B5, 22, 31 A5, 32
        int rawBookType;             // 1 notebook (named by the user), 2 textbook
        String booktype;
        String codesizewidth;
        String codesizeheight;
        String offsetSizeX = "0";
        String offsetSizeY = "0";
        String codebaseaddress = "";
        boolean hasBaseLayer;
        int pageOffset;
        int needCheckRawBoodId;
        String goodModel = "";
        String price = "0";
        String star = "";
        String remark = "";
        String pageFormat = "";
        String pageFormatLocation = "";
        String cover;
        List<String> pageImages = new ArrayList<>();
        List<JsonObject> outline = new ArrayList<>();
        List<JsonObject> specialAreas = new ArrayList<>();   // hot spots, by 1-based "pageindex": a rectangle (sectiontype 2, actiontype 8) whose url is a printed code, and the element of that code (rawelementid) whose url is the video or page

        String img(String base, String file) {
            return base + "resources/img/" + file;
        }

        /**
         * A hot spot (SpecialAreaInfo) as catalog.json gives it; a url naming one of our files
         * ("resources/...") is made absolute.
         */
        JsonObject area(String base, JsonObject area) {
            JsonObject m = area.deepCopy();
            String url = m.has("url") ? m.get("url").getAsString() : "";
            if (url.startsWith("resources/")) {
                m.addProperty("url", base + url);
            }
            return m;
        }

        String packageUrl(String base) {
            return base + "resources/book/" + bookid + ".zip";
        }

        /** Without a base layer the reader draws the page from these (alternate pages). */
        String baseLayer(String base, int n) {
            if (hasBaseLayer || pageImages.size() < n) {
                return "";
            }
            return img(base, pageImages.get(n - 1));
        }

        /** A shop entry (BookListBean). */
        Map<String, Object> shopJson(String base) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", bookid);
            m.put("name", name);
            m.put("author", author);
            m.put("publishtime", publishtime);
            m.put("pages", pages);
            m.put("picture", img(base, cover));
            m.put("size", size);
            m.put("rawBookType", rawBookType);
            return m;
        }

        /** The book's detail (BookInfo). */
        Map<String, Object> detailJson(String base) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("bookid", bookid);
            m.put("rawbookid", rawbookid);
            m.put("rawbooksize", size);
            m.put("name", name);
            m.put("author", author);
            m.put("issuretime", publishtime);
            m.put("star", star);
            m.put("price", price);
            m.put("remark", remark);
            m.put("converURl", img(base, cover));
            m.put("pages", pages);
            m.put("codesizewidth", codesizewidth);
            m.put("codesizeheight", codesizeheight);
            m.put("offsetSizeX", offsetSizeX);
            m.put("offsetSizeY", offsetSizeY);
            m.put("hasBaseLayer", hasBaseLayer);
            m.put("goodModel", goodModel);
            m.put("codebaseaddress", codebaseaddress);
            m.put("bookrawtype", String.valueOf(rawBookType));
            m.put("bookpackagefilename", packageUrl(base));
            m.put("needCheckRawBoodId", needCheckRawBoodId);
            m.put("pageOffset", pageOffset);
            m.put("bookBaseLayer1", baseLayer(base, 1));
            m.put("bookBaseLayer2", baseLayer(base, 2));
            m.put("pageFormat", pageFormat);
            m.put("pageFormatLocation", pageFormatLocation);
            m.put("outlineinfo", outline);
            return m;
        }

        /** One of a user's books (MyBookBean): the catalogue fields plus the user's own. */
        Map<String, Object> myBookJson(String base, Store.MyBook my) {
            Map<String, Object> m = detailJson(base);
            m.put("id", bookid);
            m.put("mybookid", my.mybookid);
            m.put("booknameforuser", my.booknameforuser);
            m.put("activetime", my.activetime);
            m.put("picture", my.coverPath.isEmpty() ? img(base, cover) : base + my.coverPath.substring(1));
            m.put("size", size);
            m.put("rawBookType", rawBookType);
            m.put("publishtime", publishtime);
            m.put("files", packageUrl(base));
            return m;
        }
    }
}
