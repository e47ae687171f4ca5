/*
 * Toolbar actions of the rich editor, whose names are exchanged with the page as strings.
 */
package com.ralsato.mricheditor;

/**
 * 富文本编辑器的操作类型，数值为其序号（ActionImageView 回调时传递）
 */
public enum ActionType {
    FONT_EDIT, BOLD, ITALIC, UNDERLINE, OCR, VOICE_CONVERT_TEXT, IMAGE, LINK,
    SIZE, LINE_HEIGHT, FORE_COLOR, BACK_COLOR, FAMILY,
    SUBSCRIPT, SUPERSCRIPT, STRIKETHROUGH,
    JUSTIFY_LEFT, JUSTIFY_CENTER, JUSTIFY_RIGHT, JUSTIFY_FULL,
    CODE_VIEW, ORDERED, UNORDERED, INDENT, OUTDENT, BLOCK_QUOTE, BLOCK_CODE,
    NORMAL, H1, H2, H3, H4, H5, H6, LINE, TABLE;

    /**
     * Inverse of ordinal(): a value outside 0 to 35 throws ArrayIndexOutOfBoundsException, and
     * reordering the constants changes what each number means.
     */
    public static ActionType fromInteger(int value) {
        return values()[value];
    }
}
