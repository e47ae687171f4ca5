/*
 * Stores and looks up page templates in shared preferences, either as a resource id or as a URL
 * string, at two levels: per page and per book. Page keys join prefix, page, page type and book
 * id; book keys join prefix and book id; URL keys add "_url". Lookups try the page key, then the
 * book key, and for resource ids finally the bundled default note background. Each setter writes
 * both levels, so the most recent page set also becomes the book-wide fallback.
 */
package com.ralsato.smartbook.bluetooth_pen;

import android.content.Context;

import com.ralsato.commonlibrary.SPWrap.SharedPreferencesUtils;
import com.ralsato.commonlibrary.utils.StringUtils;
import com.ralsato.smartbooklib.R;

public class TemplateUtils {

    /**
     * Example: with no entry under the page key, -1 comes back and the book key "note7" is tried;
     * if that is -1 too, bg_note is returned. The lineVisible argument fills the page-type slot of
     * the key.
     */
    public static int getTemplateResId(Context context, String fileNamePrefix, int page, long bookID, int lineVisible) {
        int templateResID = getBookPageTemplateResId(context, fileNamePrefix, page, bookID, lineVisible);
        if (templateResID == -1) {
            templateResID = getBookTempleResId(context, fileNamePrefix, bookID);
        }

        if (templateResID == -1) {
            templateResID = getDefaultTemplate(page);
        }

        return templateResID;
    }

    /**
     * Unlike the id lookup there is no built-in default, so with neither entry stored the empty
     * default string comes back.
     */
    public static String getTemplateURL(Context context, String fileNamePrefix, int page, long bookID, int lineVisible) {
        String imageUUId = getBookPageTemplateURL(context, fileNamePrefix, page, bookID, lineVisible);
        if (StringUtils.isEmpty(imageUUId)) {
            imageUUId = getBookTempleURL(context, fileNamePrefix, bookID);
        }

        return imageUUId;
    }

    /**
     * Removes the book-level URL as well, so every page of the book loses that fallback, not just
     * this page.
     */
    public static void clearTemplateURL(Context context, String fileNamePrefix, int page, long bookId, int lineVisible) {
        removeBookPageTemplateURL(context, fileNamePrefix, page, bookId, lineVisible);
        removeBookTempleURL(context, fileNamePrefix, bookId);
    }

    /**
     * Always returns -1, the same value the lookups use for no entry.
     */
    public static int getDefaultTemplateEx(int page) {
        return -1;
    }

    public static int getDefaultTemplate(int page) {
        return R.drawable.bg_note;
    }

    private static int getBookTempleResId(Context context, String fileNamePrefix, long bookID) {
        return (int) SharedPreferencesUtils.getParam(context,
                fileNamePrefix + bookID, -1);

    }

    private static void setBookTempleResId(Context context, String fileNamePrefix, long bookID, int resid) {
        SharedPreferencesUtils.setParam(context,
                fileNamePrefix + bookID, resid);
    }

    private static void setBookTempleURL(Context context, String fileNamePrefix, long bookID,
                                         String templeURL) {
        SharedPreferencesUtils.setParam(context,
                fileNamePrefix + bookID + "_url", templeURL);
    }

    private static String getBookTempleURL(Context context, String fileNamePrefix, long bookID) {
        return (String) SharedPreferencesUtils.getParam(context,
                fileNamePrefix + bookID + "_url",
                "");
    }

    private static void removeBookTempleURL(Context context, String fileNamePrefix, long bookID) {
        SharedPreferencesUtils.removeString(context, fileNamePrefix + bookID + "_url");
    }

    public static void setBookPageTemplateResId(Context context, String bookPreFix, int page, long bookId, int pageType, int picID) {
        // The page key joins prefix, page, pageType and book id: "note", 3, 1, 7 give "note3_1_7".
        SharedPreferencesUtils.setParam(context, bookPreFix + page + "_" + pageType + "_"
                + bookId, picID);
        // Also overwriting the book key makes this template the fallback for pages of the book
        // that have none of their own.
        setBookTempleResId(context, bookPreFix, bookId, picID);
    }

    public static void setBookPageTemplateURL(Context context, String bookPreFix, int page, long bookId, int pageType, String templeURL) {
        SharedPreferencesUtils.setParam(context, bookPreFix + page + "_" + pageType + "_" + bookId + "_url",
                templeURL);
        setBookTempleURL(context, bookPreFix, bookId, templeURL);
    }

    private static String getBookPageTemplateURL(Context context, String bookPreFix, int page, long bookId, int pageType) {
        return (String) SharedPreferencesUtils.getParam(context,
                bookPreFix + page + "_" + pageType + "_" + bookId + "_url", "");
    }

    private static void removeBookPageTemplateURL(Context context, String bookPreFix, int page, long bookId, int pageType) {
        SharedPreferencesUtils
                .removeString(context, bookPreFix + page + "_" + pageType + "_" + bookId + "_url");
    }

    private static int getBookPageTemplateResId(Context context, String bookPreFix, int page, long bookId, int pageType) {
        return (int) SharedPreferencesUtils.getParam(context, bookPreFix + page + "_" + pageType + "_"
                + bookId, -1);
    }

}
