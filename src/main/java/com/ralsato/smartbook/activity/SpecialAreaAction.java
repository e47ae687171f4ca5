/*
 * Static actions run when a pen dot hits a special area of a book page. processQAParse opens a
 * gallery of the downloaded page images positioned at one page, and processWatchVideo plays an
 * area's URL through GFVideoUtil. playWeb and playVideo find an area by book id, 1-based page
 * index and raw element id, then launch WebviewActivity or PlayVideoActivity with its URL.
 * playRectDot looks for a rectangular area containing the dot and hands it to a callback. All
 * lookups compare values as strings against BookPageInfo and SpecialAreaInfo fields.
 */
package com.ralsato.smartbook.activity;

import android.app.Activity;
import android.graphics.RectF;
import android.util.Log;

import com.ralsato.commonlibrary.logger.Logger;
import com.ralsato.commonlibrary.system.IntentUtils;
import com.ralsato.commonlibrary.utils.JsonUtil;
import com.ralsato.smartbook.bean.BookPageInfo;
import com.ralsato.smartbook.bean.SpecialAreaInfo;
import com.ralsato.smartbook.ralsato_pen.RalsatoDot;
import com.ralsato.smartbook.third.GFVideoUtil;
import com.ralsato.smartbook.util.FileHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import me.iwf.photopicker.PhotoPreview;

/**
 * 点读笔事后处理逻辑
 */
public class SpecialAreaAction {
    private static final String TAG = "SpecialAreaAction";

    /**
     * Request code given to the photo preview, so its result reaches the calling activity's
     * onActivityResult with this value.
     */
    private static final int REQUEST_CODE_SHOW_IMAGE = 30;


    /**
     * obj must be a SpecialAreaInfo or the cast throws ClassCastException, and a non-numeric book
     * id or page index throws NumberFormatException.
     */
    public static void processQAParse(Activity context, Object obj, int totalPages) {
        SpecialAreaInfo specialAreaInfo = (SpecialAreaInfo) obj;

        ArrayList<String> paths = new ArrayList<String>();

        int bookId = Integer.parseInt(specialAreaInfo.getBookid());
        // pageindex is 1-based: "3" opens the item for file 2.png.
        int targetPage = Integer.parseInt(specialAreaInfo.getPageindex()) - 1;
        // Position inside paths, not a page number. It stays 0 when the target page's image is
        // missing.
        int currentItem = 0;

        // Pages are scanned from 0 to totalPages-1 and missing files are skipped. Example:
        // pageindex "3" with 1.png absent gives paths [0.png, 2.png] and currentItem 1.
        for (int cos = 0; cos < totalPages; cos++) {
            String bookPath = FileHelper.getSandBoxPath(context, "" + bookId) + "/download/book/" + cos + ".png";
            File tmpFile = new File(bookPath);
            if (!tmpFile.exists()) continue;
            if (cos == targetPage) currentItem = paths.size();
            paths.add(bookPath);
        }

        // The preview starts even when no page image exists and paths is empty.
        PhotoPreview.builder()
                .setPhotos(paths)
                .setCurrentItem(currentItem)
                .setShowDeleteButton(false)
                .start(context, REQUEST_CODE_SHOW_IMAGE);

    }

    public static void processWatchVideo(Activity context, Object obj) {

        SpecialAreaInfo specialAreaInfo = (SpecialAreaInfo) obj;
        GFVideoUtil videoUtil = new GFVideoUtil(context,
                specialAreaInfo.getUrl());
        videoUtil.watchVideo();

    }

    /**
     * 播放 网页
     *
     * @param context
     * @param bookPageInfos
     * @param elementId
     * @param bookId
     * @param currentPage
     */
    public static void playWeb(Activity context, List<BookPageInfo> bookPageInfos, Long elementId, int bookId, int currentPage) {
        // The lookup key is built as strings. Example: bookId 12, currentPage 0 and elementId 57
        // match book "12", page "1", raw element "57".
        HashMap<String, Object> tmpMap = new HashMap<String, Object>();

        if (bookPageInfos == null) {
            return;
        }

        Logger.json(JsonUtil.getGson().toJson(bookPageInfos));
        String strBookID = String.valueOf(bookId);
        String strPageIndex = String.valueOf(currentPage + 1);
        String strRawElementID = String.valueOf(elementId);
        SpecialAreaInfo foundSpecialAreaInfo = null;
        // Only the first entry matching book and page is searched. The outer loop breaks after it
        // whether or not an element matched, so later duplicates are never examined.
        for (BookPageInfo bookPageInfo : bookPageInfos) {
            if (bookPageInfo.getBookId().equals(strBookID) && bookPageInfo.getPageindex().equals(strPageIndex)) {
                if (bookPageInfo.getSpecialAreaInfos() != null) {
                    for (SpecialAreaInfo specialAreaInfo : bookPageInfo.getSpecialAreaInfos()) {
                        if (specialAreaInfo.getRawelementid().equals(strRawElementID)) {
                            foundSpecialAreaInfo = specialAreaInfo;
                            break;
                        }
                    }
                }
                break;
            }
        }
        // With no matching page or element nothing is launched and the call is silent.
        if (foundSpecialAreaInfo == null) {
            return;
        }

        // Passed under the "url" key, which WebviewActivity reads from its extras.
        tmpMap.put("url", foundSpecialAreaInfo.getUrl());
        IntentUtils.switchActivity(context, WebviewActivity.class, tmpMap);
    }


    /**
     * 播放 视频
     *
     * @param context
     * @param bookPageInfos
     * @param elementId
     * @param bookId
     * @param currentPage
     */
    public static void playVideo(Activity context, List<BookPageInfo> bookPageInfos, long elementId, int bookId, int currentPage) {
        HashMap<String, Object> tmpMap = new HashMap<String, Object>();

        if (bookPageInfos == null) {
            return;
        }

        // Logs the whole page list as JSON on every call, which can be large.
        Logger.json(JsonUtil.getGson().toJson(bookPageInfos));
        String strBookID = String.valueOf(bookId);
        String strPageIndex = String.valueOf(currentPage + 1);
        String strRawElementID = String.valueOf(elementId);
        SpecialAreaInfo foundSpecialAreaInfo = null;
        for (BookPageInfo bookPageInfo : bookPageInfos) {
            if (bookPageInfo.getBookId().equals(strBookID) && bookPageInfo.getPageindex().equals(strPageIndex)) {
                if (bookPageInfo.getSpecialAreaInfos() != null) {
                    for (SpecialAreaInfo specialAreaInfo : bookPageInfo.getSpecialAreaInfos()) {
                        if (specialAreaInfo.getRawelementid().equals(strRawElementID)) {
                            foundSpecialAreaInfo = specialAreaInfo;
                            break;
                        }
                    }
                }
                break;
            }
        }
        if (foundSpecialAreaInfo == null) {
            return;
        }

        // The area's URL goes in as the video id, with a fixed display name and a flag marking it
        // as not local.
        tmpMap.put("videoID", foundSpecialAreaInfo.getUrl());
        tmpMap.put("videoName", "视频播放");
        tmpMap.put("videoLocal", false);
        IntentUtils.switchActivity(context, PlayVideoActivity.class, tmpMap);
    }


    /**
     * 播放 矩形区域
     *
     * @param context
     * @param rawDot
     * @param bookId
     * @param currentPage
     */
    public static boolean playRectDot(Activity context, List<BookPageInfo> bookPageInfos, RalsatoDot rawDot, int bookId, int currentPage, SpecialAreaActionCallBack callBack) {
        // Returns true only when a rectangle containing the dot was found. The callback is
        // optional and does not change the result.
        HashMap<String, String> tmpMap = new HashMap<String, String>();

        if (bookPageInfos == null) {
            return false;
        }

        String strBookID = String.valueOf(bookId);
        String strPageIndex = String.valueOf(currentPage + 1);

        SpecialAreaInfo foundSpecialAreaInfo = null;
        for (BookPageInfo bookPageInfo : bookPageInfos) {
            // As in playWeb, only the first entry matching book "bookId" and page currentPage+1 is
            // examined, because the loop breaks after it.
            if (!bookPageInfo.getBookId().equals(strBookID) || !bookPageInfo.getPageindex().equals(strPageIndex)) {
                continue;
            }

            if (bookPageInfo.getSpecialAreaInfos() != null) {
                for (SpecialAreaInfo specialAreaInfo : bookPageInfo.getSpecialAreaInfos()) {
                    // Only section type "2" areas are treated as rectangles, and all others are
                    // skipped.
                    if (!specialAreaInfo.getSectiontype().equals("2")) {
                        continue;
                    }

                    RectF rectF = new RectF();
                    rectF.left = Float.parseFloat(specialAreaInfo.getRawstartx());
                    rectF.top = Float.parseFloat(specialAreaInfo.getRawstarty());

                    // Y 值为 4600 时结束值按右下角坐标处理, 否则按宽高处理
                    if (specialAreaInfo.getRawendy().equals("4600")) {
                        rectF.right = Float.parseFloat(specialAreaInfo.getRawendx());
                        rectF.bottom = Float.parseFloat(specialAreaInfo.getRawendy());
                    } else {
                        // Width and height form: start (100, 200) with end values "50" and "80"
                        // gives the rectangle 100..150 by 200..280. A non-numeric coordinate
                        // throws NumberFormatException.
                        rectF.right = rectF.left + Float.parseFloat(specialAreaInfo.getRawendx());
                        rectF.bottom = rectF.top + Float.parseFloat(specialAreaInfo.getRawendy());
                    }
                    Log.d(TAG, "rectF is : " + rectF);
                    Log.d(TAG, "rawDot is : " + rawDot.toString());
                    // RectF.contains counts the left and top edges as inside and the right and
                    // bottom edges as outside, and it is false for an empty rectangle. The first
                    // containing area in list order wins.
                    if (rectF.contains(rawDot.fx, rawDot.fy)) {
                        foundSpecialAreaInfo = specialAreaInfo;
                        break;
                    }
                }
            }
            break;
        }
        if (foundSpecialAreaInfo == null) {
            return false;
        }

        if (callBack != null) {
            Log.d(TAG, "specialAreaInfo is : " + foundSpecialAreaInfo.toString());
            callBack.onSpecailAreaAction(foundSpecialAreaInfo);
        }
        return true;
    }

    /**
     * Receives the area matched by playRectDot, on the caller's thread.
     */
    public interface SpecialAreaActionCallBack {
        void onSpecailAreaAction(SpecialAreaInfo specialAreaInfo);
    }
}
