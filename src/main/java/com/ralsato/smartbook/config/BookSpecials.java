/*
 * Decides per book how pen data is treated, using a fixed list of ten ids for books without a base
 * layer plus flags stored on book records. isNoBaseLayer and isNeedPageInfo scan that same list
 * and always give opposite answers for one id, so editing the list changes both. The hasBaseLayer
 * overloads read the flag from either a BookInfo or a local MyBookBean.
 */
package com.ralsato.smartbook.config;

import com.ralsato.commonlibrary.utils.StringUtils;
import com.ralsato.smartbook.bean.BookInfo;
import com.ralsato.smartbook.bean.MyBookBean;
import com.ralsato.smartbook.ralsato_pen.RalsatoDot;
import com.tqltech.tqlpencomm.Dot;

/**
 * 笔记本/教材配置
 * 1 空笔记本传过来
 * 2 特殊笔记本
 */

public class BookSpecials {

    //特殊笔记本（无底图）
    private static final int[] mSpecialBookIds = {21, 22, 26, 27, 28, 30, 32, 33, 34, 278};
    /**
     * 判断是否无底图
     *
     * @return
     */
    public static boolean isNoBaseLayer(int bookId) {
        // Linear scan; e.g. 26 matches and returns true, while 25 falls through to false.
        for (int specialBook : mSpecialBookIds) {
            if (specialBook == bookId ) {
                    return true;
            }
        }

        return false;
    }

    /**
     * 是否有baselayer
     * @param bookInfo
     * @return
     */
    public static boolean hasBaseLayer(BookInfo bookInfo) {
        return bookInfo.getHasBaseLayer();
    }

    /**
     * 根据本地数据库查找 是否有baselayer
     * @param dbBookInfo
     * @return
     */
    public static boolean hasBaseLayer(MyBookBean dbBookInfo) {
        return dbBookInfo.isHasBaseLayer();
    }

    /**
     *  1.本地数据库包含本地临时拍照上传后的底图  2.或者服务器
     * @param dbBookInfo
     * @return
     */
    public static boolean haseTempBaseLayer(MyBookBean dbBookInfo) {
        // Any non-empty first base-layer path counts, as judged by StringUtils.isEmpty.
        if (!StringUtils.isEmpty(dbBookInfo.getBookBaseLayer1())) {
            return true;
        }
        return false;
    }

    public static boolean isNeedPageInfo(int bookId) {
        for (int specialBook : mSpecialBookIds) {
            if (bookId == specialBook) {
                return false;
            }
        }

        return true;
    }

    /**
     * 是否需要坐标验证 bookcode,如果是无底图，或者有底图切是当前的笔记本，则需要验证。
     * @param book_id
     * @param dot
     * @param db_id
     * @return
     */
    public static boolean isNeedCheckBookCode(int book_id, RalsatoDot dot,int db_id) {
        // 无底图
        if (BookSpecials.isNoBaseLayer(book_id)){
            return true;
        }

        // With a base layer, the check applies only when the dot's noteId equals db_id.
        return dot.noteId == db_id;
    }

    /**
     * 是笔记向下兼容OwnerId == 1 || OwnerId == 4
     *
     * @param db_id
     * @param dot
     * @return
     */
    public static boolean isNeedCheckOwerId(int book_id, Dot dot, int db_id) {
        // Only OwnerID decides the result; book_id and db_id are not read.
        return dot.OwnerID == 1 || dot.OwnerID == 4;
    }
}
