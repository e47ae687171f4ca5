// Stand-in for pdfium-android's com.shockwave.pdfium.PdfiumCore, the PDF viewer's native renderer
// (pdfium), which cannot load on this host. It opens the document with iText's PdfReader and gives
// the real page count, page sizes and metadata; each page renders as a plain white page, and the
// document has no bookmarks or links. Only the members that the viewer calls are here.
package com.shockwave.pdfium;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.ParcelFileDescriptor;

import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.PdfReader;
import com.shockwave.pdfium.util.Size;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PdfiumCore {
    private final int mCurrentDpi;
    private final Map<PdfDocument, PdfReader> mReaders = new HashMap<>();

    public PdfiumCore(Context ctx) {
        mCurrentDpi = ctx.getResources().getDisplayMetrics().densityDpi;
    }

    public synchronized PdfDocument newDocument(ParcelFileDescriptor fd, String password) throws IOException {
        PdfReader reader = new PdfReader(new FileInputStream(fd.getFileDescriptor()), password == null ? null : password.getBytes());
        PdfDocument document = new PdfDocument();
        document.parcelFileDescriptor = fd;
        mReaders.put(document, reader);
        return document;
    }

    public synchronized int getPageCount(PdfDocument doc) {
        return mReaders.get(doc).getNumberOfPages();
    }

    public synchronized long openPage(PdfDocument doc, int pageIndex) {
        doc.mNativePagesPtr.put(pageIndex, (long) pageIndex);
        return pageIndex;
    }

    /** The page's size in pixels at the screen's density (PDF sizes are in points, 72 an inch). */
    public synchronized Size getPageSize(PdfDocument doc, int index) {
        Rectangle page = mReaders.get(doc).getPageSizeWithRotation(index + 1);
        return new Size((int) (page.getWidth() * mCurrentDpi / 72), (int) (page.getHeight() * mCurrentDpi / 72));
    }

    public void renderPageBitmap(PdfDocument doc, Bitmap bitmap, int pageIndex, int startX, int startY,
                                 int drawSizeX, int drawSizeY, boolean renderAnnot) {
        bitmap.eraseColor(Color.WHITE);
    }

    public synchronized void closeDocument(PdfDocument doc) {
        PdfReader reader = mReaders.remove(doc);
        if (reader != null) {
            reader.close();
        }
        doc.mNativePagesPtr.clear();
        if (doc.parcelFileDescriptor != null) {
            try {
                doc.parcelFileDescriptor.close();
            } catch (IOException ignored) {
            }
            doc.parcelFileDescriptor = null;
        }
    }

    public synchronized PdfDocument.Meta getDocumentMeta(PdfDocument doc) {
        Map<String, String> info = mReaders.get(doc).getInfo();
        PdfDocument.Meta meta = new PdfDocument.Meta();
        meta.title = info.get("Title");
        meta.author = info.get("Author");
        meta.subject = info.get("Subject");
        meta.keywords = info.get("Keywords");
        meta.creator = info.get("Creator");
        meta.producer = info.get("Producer");
        meta.creationDate = info.get("CreationDate");
        meta.modDate = info.get("ModDate");
        return meta;
    }

    public List<PdfDocument.Bookmark> getTableOfContents(PdfDocument doc) {
        return new ArrayList<>();
    }

    public List<PdfDocument.Link> getPageLinks(PdfDocument doc, int pageIndex) {
        return new ArrayList<>();
    }
}
