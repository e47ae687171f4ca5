/*
 * Two book types, each carrying an int code (1 or 2) that getBookType returns unchanged.
 */
package com.ralsato.smartbook.config;

/**
 * @ClassName BookType
 */
public enum BookType {
    /**
     * 笔记本
     */
    BOOK_TYPE_NOTE_1(1),
    /**
     * 教材
     */
    BOOK_TYPE_BOOK_2(2);

    int mBookType;

    private BookType(int bookType) {
        this.mBookType = bookType;
    }

    public int getBookType() {
        return mBookType;
    }
}
