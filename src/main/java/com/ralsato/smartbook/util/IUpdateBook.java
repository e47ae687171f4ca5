/*
 * Callback that receives an updated list of BookListBean items.
 */
package com.ralsato.smartbook.util;

import com.ralsato.smartbook.bean.BookListBean;

import java.util.List;

public interface IUpdateBook {
    void updateBook(List<BookListBean> bookListBeans);
}
