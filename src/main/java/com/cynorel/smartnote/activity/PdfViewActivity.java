/*
 * Shows one PDF file. initView reads the file path and name from the launching intent, finishes at
 * once if the path is empty, sets the title and passes a file Uri to the PDFView builder. The
 * activity itself listens for page changes, load completion and page errors. Page changes update
 * the title with a page counter that starts at 1, and a finished load logs the document's metadata
 * and bookmark tree.
 */
package com.cynorel.smartnote.activity;

import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.text.TextUtils;
import android.util.Log;

import butterknife.BindView;

import com.ralsato.commonlibrary.UI.statusBar.StatusBarUtils;
import com.ralsato.smartbook.activity.Base.UmengFBaseActivity;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.shockwave.pdfium.PdfDocument;
import com.cynorel.smartnote.R;

import java.io.File;
import java.util.List;

public class PdfViewActivity extends UmengFBaseActivity implements
        OnPageChangeListener,
        OnLoadCompleteListener,
         OnPageErrorListener {

    private static final String TAG = "PdfViewActivity";

    @Override
    public String getPageName() {
        return null;
    }

    @BindView(R.id.pdf_reader)
    PDFView mPdfReader;

    String pdfFileName;
    /**
     * The zero-based page shown first; displayFromUri passes it as the default page, and
     * onPageChanged keeps it current.
     */
    Integer pageNumber = 0;

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    protected void preSetContentView() {
    }


    @Override
    public void initView(Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarLightMode(this, true);
        String pdfFullPath = getIntent().getStringExtra("pdfFullPath");
        if (TextUtils.isEmpty(pdfFullPath)) {
            finish();
            return;
        }

        pdfFileName = getIntent().getStringExtra("pdfFileName");
        // The title bar shows the name from the intent, while displayFromUri then replaces
        // pdfFileName with the name taken from the Uri.
        mTitleBar.setTitle(pdfFileName);
        mPdfReader.setBackgroundColor(Color.LTGRAY);
        displayFromUri(Uri.fromFile(new File(pdfFullPath)));
    }

    private void displayFromUri(Uri uri) {

        // For a file Uri getFileName skips the query and returns the last path segment, such as
        // "a.pdf" for /x/a.pdf; onPageChanged later shows that name.
        pdfFileName = getFileName(uri);
        mPdfReader.fromUri(uri)
                .defaultPage(pageNumber)
                .onPageChange(this)
                .enableAnnotationRendering(true)
                .onLoad(this)
                .scrollHandle(new DefaultScrollHandle(this))
                .spacing(10) // in dp
                .onPageError(this)
                .load();
    }

    @Override
    public void onPageChanged(int page, int pageCount) {
        pageNumber = page;
        // page is zero-based, so the first of 12 pages reads "name 1 / 12".
        setTitle(String.format("%s %s / %s", pdfFileName, page + 1, pageCount));
    }

    @Override
    public void loadComplete(int nbPages) {
        PdfDocument.Meta meta = mPdfReader.getDocumentMeta();
          Log.e(TAG,"title = " + meta.getTitle());
          Log.e(TAG,"author = " + meta.getAuthor());
        Log.e(TAG,"subject = " + meta.getSubject());


        Log.e(TAG,"keywords = "+meta.getKeywords());
        Log.e(TAG,"creator = "+meta.getCreator());

        Log.e(TAG,"producer = "+meta.getProducer());
        Log.e(TAG,"creationDate = "+meta.getCreationDate());
        Log.e(TAG,"modDate = "+meta.getModDate());

        printBookmarksTree(mPdfReader.getTableOfContents(), "-");

    }

    /**
     * Walks the bookmarks depth first and adds one dash per level, so top entries start with "-"
     * and their children with "--".
     */
    public void printBookmarksTree(List<PdfDocument.Bookmark> tree, String sep) {
        for (PdfDocument.Bookmark b : tree) {

            Log.e(TAG, String.format("%s %s, p %d", sep, b.getTitle(), b.getPageIdx()));

            if (b.hasChildren()) {
                printBookmarksTree(b.getChildren(), sep + "-");
            }
        }
    }

    @Override
    public void onPageError(int page, Throwable t) {
        Log.e(TAG, "Cannot load page " + page);
    }

    public String getFileName(Uri uri) {
        String result = null;
        // Only content Uris are queried for a display name; any other scheme, or a query that
        // finds no row, falls back to the last path segment.
        if (uri.getScheme().equals("content")) {
            Cursor cursor = getContentResolver().query(uri, null, null, null, null);
            try {
                if (cursor != null && cursor.moveToFirst()) {
                    result = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
                }
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        if (result == null) {
            result = uri.getLastPathSegment();
        }
        return result;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pdf_view;
    }




}
