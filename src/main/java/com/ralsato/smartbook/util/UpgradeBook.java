/*
 * Decides per user whether the old id-keyed book folders still need moving, and moves them on a
 * background thread. isNeedUpgradeBook reads a per-user preference flag; upgradeBook walks the
 * given books, moves each of the three old folders into the path PathCofig builds, and sets the
 * flag only when no old folder is left, so an incomplete upgrade is tried again on a later call.
 * The handler message is sent whether or not the upgrade completed.
 */
package com.ralsato.smartbook.util;

import android.content.Context;
import android.util.Log;

import com.ralsato.commonlibrary.SPWrap.SharedPreferencesUtils;
import com.ralsato.commonlibrary.UI.handler.WeakHandler;
import com.ralsato.commonlibrary.utils.FileUtils;
import com.ralsato.smartbook.bean.MyBookBean;
import com.ralsato.smartbook.bean.UserInfo;
import com.ralsato.smartbook.config.HandlerConfig;

import java.io.File;
import java.util.List;

/**
 * 升级旧版本的本地书本数据：旧版本按书本 id 保存底图、笔迹和图片，新版本按用户与个人书本 id 保存，
 * 把旧目录里的文件移到新目录。每个用户只升级一次，完成后通知 handler MSG_LOADING_STOP（关闭进度条）。
 */
public class UpgradeBook {
    private static final String TAG = "UpgradeBook";
    private static final String KEY_BOOK_UPGRADED = "BOOK_DATA_UPGRADED";

    public static boolean isNeedUpgradeBook(Context context) {
        UserInfo userInfo = UserInfoUtil.getUserInfo(context);
        if (userInfo == null) {
            return false;
        }
        // The key ends in the user id, so each account on the device is upgraded separately; a
        // missing key reads as false, meaning an upgrade is needed.
        return !(boolean) SharedPreferencesUtils.getParam(context, KEY_BOOK_UPGRADED + userInfo.getId(), false);
    }

    public static void upgradeBook(final Context context, final List<MyBookBean> myBooks, final WeakHandler handler) {
        // A user must be saved, since userInfo is used below without a null check;
        // isNeedUpgradeBook returns false when there is none.
        final UserInfo userInfo = UserInfoUtil.getUserInfo(context);
        new Thread() {
            @Override
            public void run() {
                boolean upgraded = true;
                for (MyBookBean book : myBooks) {
                    int bookId;
                    try {
                        // Ids that are not numbers have no old folder and are skipped without
                        // touching the upgraded flag.
                        bookId = Integer.parseInt(book.getId());
                    } catch (NumberFormatException e) {
                        continue;
                    }
                    if (bookId < 0) {   //增加、删除及占位的书籍
                        continue;
                    }
                    String root = context.getFilesDir().getAbsolutePath() + "/book/";
                    move(root + "download/book_" + bookId,
                            PathCofig.getDownLoadPath(context, userInfo.getId(), book.getMybookid(), bookId));
                    move(root + "pennote/pennote_" + bookId,
                            PathCofig.getNotePath(context, userInfo.getId(), book.getMybookid(), bookId));
                    move(root + "picture/picture_" + bookId,
                            PathCofig.getPicturePath(context, userInfo.getId(), book.getMybookid(), bookId));
                    // The three old folders are checked again after moving: move returns early on
                    // a failed copy and leaves its folder in place, which clears upgraded so the
                    // flag stays unset.
                    for (String dir : new String[]{"download/book_", "pennote/pennote_", "picture/picture_"}) {
                        upgraded &= !new File(root + dir + bookId).exists();
                    }
                }
                if (upgraded) {
                    SharedPreferencesUtils.setParam(context, KEY_BOOK_UPGRADED + userInfo.getId(), true);
                }
                handler.sendEmptyMessage(HandlerConfig.MSG_LOADING_STOP);
            }
        }.start();
    }

    /**
     * 把旧目录中的文件复制到新目录（新目录已有的文件保留），然后删除旧目录
     */
    private static void move(String oldDir, String newDir) {
        // listFiles gives null when the old folder is missing or is not a directory, the normal
        // case for a book already upgraded.
        File[] files = new File(oldDir).listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            File dest = new File(newDir, file.getName());
            // Only plain files are copied, and a file already at the destination is kept rather
            // than overwritten.
            if (file.isFile() && !dest.exists() && !FileUtils.copyFile(file.getAbsolutePath(), dest.getAbsolutePath())) {
                Log.e(TAG, "upgrade book file failed:" + file);
                // Returning here keeps the old folder, with every file not yet copied, for the
                // next upgrade run.
                return;
            }
        }
        // Reached only when no copy failed.
        FileUtils.deleteDir(oldDir);
    }
}
