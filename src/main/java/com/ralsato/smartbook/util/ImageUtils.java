package com.ralsato.smartbook.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

public class ImageUtils {
    public static Bitmap getBookBitmapByIndex(Context context, int bookId, int index) {
        String str = null;
        Bitmap bitmap = null;
        // Books 12, 13 and 14 use named page prefixes, and every other book uses the bare index.
        // For example, book 13 page 2 gives book/bookid_13/work_book2.png, and book 5 page 2 gives
        // book/bookid_5/2.png.
        if (bookId == 13) {
            str = "book/bookid_" + bookId + "/work_book" + index + ".png";
        } else if (bookId == 12) {
            str = "book/bookid_" + bookId + "/exercise_book" + index + ".png";
        } else if (bookId == 14) {
            str = "book/bookid_" + bookId + "/note_book" + index + ".png";
        } else {
            str = "book/bookid_" + bookId + "/" + index + ".png";
        }
        // A missing asset is logged and the method returns null.
        try (InputStream inputStream = context.getAssets().open(str)) {
            bitmap = BitmapFactory.decodeStream(inputStream);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * Uses the same path rules as getBookBitmapByIndex, prefixed for loading through an asset URL.
     * It does not check that the file exists.
     */
    public static String getBookFileByIndex(Context context, int bookId, int index) {
        String str = null;
        if (bookId == 13) {
            str = "book/bookid_" + bookId + "/work_book" + index + ".png";
        } else if (bookId == 12) {
            str = "book/bookid_" + bookId + "/exercise_book" + index + ".png";
        } else if (bookId == 14) {
            str = "book/bookid_" + bookId + "/note_book" + index + ".png";
        } else {
            str = "book/bookid_" + bookId + "/" + index + ".png";
        }
        return "file:///android_asset/" + str;
    }
    /**
     * Returns null if the file cannot be decoded.
     */
    public static Bitmap getBookBitmapByPath(Context context,String path) {
        return BitmapFactory.decodeFile(path);
    }
}
