/*
 * Holds the rich-text editor's font size code and color index. It persists them as one Gson JSON
 * string stored through SharedUtil under the key TAG; getConfig reads that string back and
 * saveConfig writes it.
 */
package com.ralsato.smartbook.bean;

import com.ralsato.commonlibrary.utils.ApplicationUtils;
import com.ralsato.commonlibrary.utils.JsonUtil;
import com.ralsato.commonlibrary.utils.StringUtils;
import com.ralsato.smartbook.enumBean.FontSize;
import com.ralsato.smartbook.util.SharedUtil;

public class MRicheditorBean {
    public static final String TAG = "MRicheditorBean";
    /**
     * These defaults apply when nothing is saved yet: the normal size code from FontSize and color
     * index 0.
     */
    private int fontSize = FontSize.FONTSIZE_NORMAL.getCode();
    private int colorIndex = 0;

    public int getFontSize() {
        return fontSize;
    }

    public void setFontSize(int fontSize) {
        this.fontSize = fontSize;
    }

    public int getColorIndex() {
        return colorIndex;
    }

    public void setColorIndex(int colorIndex) {
        this.colorIndex = colorIndex;
    }

    @Override
    public String toString() {
        return "MRicheditorBean{" +
                "fontSize=" + fontSize +
                ", colorIndex=" + colorIndex +
                '}';
    }

    /**
     * @return 保存的配置，未保存时返回默认配置
     */
    public static MRicheditorBean getConfig(){
        // The empty string is the fallback, so a missing entry and an empty saved value both give
        // a fresh default bean.
        String conf = SharedUtil.getStringData(ApplicationUtils.getApp(), TAG, "");
        if (StringUtils.isEmpty(conf)) {
            return new MRicheditorBean();
        }
        return JsonUtil.getGson().fromJson(conf, MRicheditorBean.class);
    }

    /**
     * 保存当前字体配置
     */
    public static void saveConfig(MRicheditorBean bean) {
        // A null bean is ignored, which leaves the previously saved configuration untouched.
        if (bean == null) {
            return;
        }
        SharedUtil.saveStringData (ApplicationUtils.getApp(), TAG, JsonUtil.getGson().toJson(bean));
    }
}
