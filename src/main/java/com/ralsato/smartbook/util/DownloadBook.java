/*
 * Each instance is tied to one book and one file URL; both entry points download that same URL
 * into a zip named after the book id and are told apart by request code. The HTTP layer answers
 * through the listener methods: onError posts a failure, while onSucess unzips on a new thread and
 * posts loading-stop, then success or failure. The request code chooses the unzip folders.
 * updateBookStatus is a separate static helper that inserts or updates the signed-in user's status
 * record for a book.
 */
package com.ralsato.smartbook.util;

import android.content.Context;
import android.util.Log;

import com.ralsato.commonlibrary.UI.handler.WeakHandler;
import com.ralsato.commonlibrary.net.core.HttpUtils;
import com.ralsato.commonlibrary.net.core.IHttpFileListener;
import com.ralsato.commonlibrary.net.core.NetException;
import com.ralsato.smartbook.DB.BookNoteNameOP;
import com.ralsato.smartbook.DB.BookStatusOP;
import com.ralsato.smartbook.PregnantApplication;
import com.ralsato.smartbook.bean.BookNoteNameInfo;
import com.ralsato.smartbook.bean.MyBookBean;
import com.ralsato.smartbook.bean.UserInfo;
import com.ralsato.smartbook.bean.net.RespSyncDownloadBookPage;
import com.ralsato.smartbook.config.HandlerConfig;
import com.ralsato.smartbook.config.MsgConstant;
import com.ralsato.smartbook.pregnant_bean.BookStatus;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * 下载书本：底图包（每页一张 "页号.png"）解压到书本下载目录；同步包（"note/页号.png" 笔迹、
 * "picture/页号.png" 图片）解压到笔记与图片目录，并保存各页的笔记名称。
 * 结果经 handler 通知：MSG_DOWNLOAD_BOOK 底图包就绪，MSG_SYNC_BOOK 笔迹已更新，
 * MSG_DOWNLOAD_BOOK_FAILED/MSG_SYNC_BOOK_FAILED 失败原因（obj 为提示文字）。
 */
public class DownloadBook implements IHttpFileListener {
    private static final String TAG = "DownloadBook";

    /**
     * Request codes that route the download result to page-image or sync handling.
     */
    private static final int REQ_BOOK_PACKAGE = 211101;
    private static final int REQ_BOOK_PAGE = 211102;

    private Context mContext;
    private WeakHandler mHandler;
    private String mUid;
    private String mBookId;
    private String mMyBookId;
    private String mFileUrl;

    public DownloadBook(Context context, WeakHandler handler, String uid, String bookId, String myBookId, String fileUrl) {
        mContext = context;
        mHandler = handler;
        mUid = uid;
        mBookId = bookId;
        mMyBookId = myBookId;
        mFileUrl = fileUrl;
    }

    /**
     * 下载书本的底图包
     */
    public void downloadBookPackage() {
        // The book id must be numeric, or parseInt throws before any download starts.
        String dir = PathCofig.getDownLoadPath(mContext, mUid, mMyBookId, Integer.parseInt(mBookId));
        download(REQ_BOOK_PACKAGE, dir, MsgConstant.MSG_DOWNLOAD_BOOK_FAILED);
    }

    /**
     * 保存同步下来的笔记名称，并下载更新的笔迹包
     */
    public void updateBookPage(List<RespSyncDownloadBookPage.NotenameInfos> notenameInfos) {
        if (notenameInfos != null) {
            for (RespSyncDownloadBookPage.NotenameInfos info : notenameInfos) {
                // An existing name row for this book and page is reused, so only its name changes;
                // a new row gets the user and book ids.
                BookNoteNameInfo noteName = BookNoteNameOP.queryBookNoteName(mMyBookId, info.getPageindex());
                if (noteName == null) {
                    noteName = new BookNoteNameInfo();
                    noteName.setUserId(mUid);
                    noteName.setMybookid(mMyBookId);
                    noteName.setBookid(mBookId);
                    noteName.setPageindex(info.getPageindex());
                }
                noteName.setNotename(info.getNotename());
                // Names are saved before the download starts, so they stay even if the download
                // fails.
                BookNoteNameOP.addOrUpdate(noteName);
            }
        }
        String dir = PathCofig.getSyncBookPageZipPath(mContext, mUid, mMyBookId, Integer.parseInt(mBookId));
        download(REQ_BOOK_PAGE, dir, MsgConstant.MSG_SYNC_BOOK_FAILED);
    }

    private void download(int requestCode, String dir, int errorWhat) {
        try {
            // Both requests use the name "book_<bookId>.zip", each in its own folder.
            HttpUtils.doDownloadFile(mContext, requestCode, mFileUrl, null, null, this, dir, "book_" + mBookId + ".zip");
        } catch (NetException e) {
            e.printStackTrace();
            // A download that cannot be started is reported with the caller's failure code and a
            // text message.
            mHandler.sendMessage(errorWhat, "下载书本数据失败");
        }
    }

    /**
     * 记录书本已下载，加入到状态列表中
     */
    public static void updateBookStatus(List<BookStatus> bookStatusList, MyBookBean myBookBean) {
        UserInfo userInfo = UserInfoUtil.getUserInfo(PregnantApplication.mCommonApplication);
        // The record is looked up by user id, book id and my-book id.
        BookStatus status = BookStatusOP.queryByMyBookId(userInfo.getId(), myBookBean.getId(), myBookBean.getMybookid());
        boolean isNew = status == null;
        if (isNew) {
            status = new BookStatus();
        }
        status.setUid(userInfo.getId());
        // The book id must parse as a long.
        status.setBookId(Long.parseLong(myBookBean.getId()));
        status.setMyBookId(myBookBean.getMybookid());
        // The raw book id falls back to the book id when none is given.
        status.setBookRawId(myBookBean.getRawbookid() != null ? myBookBean.getRawbookid() : myBookBean.getId());
        status.setBookName(myBookBean.getName());
        status.setBookSize(myBookBean.getSize());
        status.setCodesizewidth(myBookBean.getCodesizewidth());
        status.setCodesizeheight(myBookBean.getCodesizeheight());
        status.setCodebaseaddress(myBookBean.getCodebaseaddress());
        status.setIsOrdered(true);
        // Edit time stored as seconds since the epoch, as text.
        status.setLastEditTime(String.valueOf(System.currentTimeMillis() / 1000));
        if (isNew) {
            BookStatusOP.insert(status);
            // Only new records are added to the caller's list; an update leaves the list
            // unchanged.
            if (bookStatusList != null) {
                bookStatusList.add(status);
            }
        } else {
            BookStatusOP.update(status);
        }
    }

    @Override
    public void onProcessStart(int requestCode) {
    }

    @Override
    public void onPrcess(int requestCode, int process) {
    }

    @Override
    public void onSucess(final int requestCode, final String path, final String fileName) {
        // Unzipping runs on its own thread, and the handler messages are sent from that thread.
        new Thread() {
            @Override
            public void run() {
                File zip = new File(path, fileName);
                int bookId = Integer.parseInt(mBookId);
                try {
                    if (requestCode == REQ_BOOK_PACKAGE) {
                        unzip(zip, PathCofig.getDownLoadPath(mContext, mUid, mMyBookId, bookId), null);
                    } else {
                        unzip(zip, PathCofig.getNotePath(mContext, mUid, mMyBookId, bookId),
                                PathCofig.getPicturePath(mContext, mUid, mMyBookId, bookId));
                        // The sync time is updated only after a sync package has unpacked without
                        // error.
                        PregnantApplication.updateBookSynTime(mBookId, mMyBookId);
                    }
                    // The zip is deleted only on success; after an unzip error it stays on disk.
                    zip.delete();
                    mHandler.sendEmptyMessage(HandlerConfig.MSG_LOADING_STOP);
                    // Loading-stop is always sent before the result message.
                    mHandler.sendEmptyMessage(requestCode == REQ_BOOK_PACKAGE ? MsgConstant.MSG_DOWNLOAD_BOOK : MsgConstant.MSG_SYNC_BOOK);
                } catch (IOException e) {
                    Log.e(TAG, "unzip book data failed", e);
                    mHandler.sendEmptyMessage(HandlerConfig.MSG_LOADING_STOP);
                    mHandler.sendMessage(requestCode == REQ_BOOK_PACKAGE ? MsgConstant.MSG_DOWNLOAD_BOOK_FAILED : MsgConstant.MSG_SYNC_BOOK_FAILED, "解压书本数据失败");
                }
            }
        }.start();
    }

    @Override
    public void onFinished(int requestCode) {
    }

    @Override
    public void onError(int requestCode, String error) {
        Log.e(TAG, "download book data failed:" + error);
        mHandler.sendEmptyMessage(HandlerConfig.MSG_LOADING_STOP);
        mHandler.sendMessage(requestCode == REQ_BOOK_PACKAGE ? MsgConstant.MSG_DOWNLOAD_BOOK_FAILED : MsgConstant.MSG_SYNC_BOOK_FAILED, "下载书本数据失败");
    }

    /**
     * 解压：底图包的页图直接放在 dir 下；同步包中 "note/" 放到 dir 下，"picture/" 放到 pictureDir 下
     */
    private static void unzip(File zip, String dir, String pictureDir) throws IOException {
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(zip))) {
            ZipEntry entry;
            while ((entry = in.getNextEntry()) != null) {
                // Folder entries are skipped, since each file goes straight into a target folder.
                if (entry.isDirectory()) {
                    continue;
                }
                String name = entry.getName();
                String target = dir;
                // Entries under "picture/" go to pictureDir only when one is given; all others,
                // including "note/" entries, go to dir.
                if (name.startsWith("picture/") && pictureDir != null) {
                    target = pictureDir;
                }
                // Entry paths are flattened to the base name, e.g. "note/12.png" becomes
                // dir/12.png; two entries with the same base name in one target overwrite each
                // other.
                File out = new File(target, new File(name).getName());
                out.getParentFile().mkdirs();
                try (OutputStream os = new FileOutputStream(out)) {
                    // copy reads until -1, which for a ZipInputStream marks the end of the current
                    // entry, not of the whole archive.
                    copy(in, os);
                }
            }
        }
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        // Copies in 8 KB chunks.
        byte[] buf = new byte[8192];
        int len;
        while ((len = in.read(buf)) != -1) {
            out.write(buf, 0, len);
        }
    }
}
