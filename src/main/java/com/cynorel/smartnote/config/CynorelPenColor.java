package com.cynorel.smartnote.config;

import com.cynorel.smartnote.R;

/**
 * @describe 笔的颜色对应的ICON，颜色，从上到下依次是：
 * <option value="0">蓝色</option>
 * <option value="1">绿色</option>
 * <option value="2">红色</option>
 * <option value="3">紫色</option>
 * <option value="4">橙色</option>
 * <option value="5">黄色</option>
 * <option value="6">天蓝色</option>
 * <option value="7">天青色</option>
 * <option value="8">玫红色</option>
 */
public class CynorelPenColor {
    /**
     * Eighteen entries in two blocks of nine, which is the number of colours listed above. Indexes
     * outside 0–17 throw ArrayIndexOutOfBoundsException.
     */
    public static final int CYNOREL_ICON_LIST[] = {
            R.drawable.d14, R.drawable.d25, R.drawable.d26,
            R.drawable.d27, R.drawable.d28, R.drawable.d29,
            R.drawable.d30, R.drawable.d31, R.drawable.d32,

            R.drawable.n73,
            R.drawable.n74,
            R.drawable.n75,
            R.drawable.n76,
            R.drawable.n77,
            R.drawable.n78,
            R.drawable.n79,
            R.drawable.n80,
            R.drawable.n81};
}
