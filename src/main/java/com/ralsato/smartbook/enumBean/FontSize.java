package com.ralsato.smartbook.enumBean;

/**
 * Font sizes of the note editor; the code is the size in px, as the editor page takes it.
 */
public enum FontSize implements CodeEnum {

    FONTSIZE_NORMAL(16, "标准");

    private int code;

    private String desc;

    FontSize(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    @Override
    public int getCode() {
        return code;
    }

    @Override
    public String getDesc() {
        return desc;
    }
}
