/*
 * Thread that keeps a page index and book id; run only delegates to Thread's own run.
 */
package com.cynorel.smartnote.thread;

public class UploadNotePicThread extends Thread{
    private int mPageIndex;
    private int mBookId;

    public UploadNotePicThread(int pageIndex ,int bookId) {
        mPageIndex = pageIndex;
        mBookId = bookId;
    }

    @Override
    public void run() {
        super.run();

    }

}
