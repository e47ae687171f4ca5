/*
 * Enumerates book categories, each holding a fixed string code such as "8" or "13"; getCategory
 * returns that code unchanged so it can be compared with stored or server values.
 */
package com.ralsato.smartbook.config;

/**
 * 书本分类
 */
public enum BooKCategory {
    /**
     * 私定义
     */
    BOOK_CATEGORY_0("0"), //"笔记本"
    BOOK_CATEGORY_8("8"),//"教材专区"
    /**
     * 服务端
     */
    BOOK_CATEGORY_5("5"),//"已删除"
    BOOK_CATEGORY_11("11"),//"我的录课"
    BOOK_CYNOREL_13("13"),//"党建课堂"
    BOOK_CATEGORY_14("14");

    private String category;

    private BooKCategory(String category) {
        this.category = category;
    }

    public String getCategory() {
        return category;
    }
}
