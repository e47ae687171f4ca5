/*
 * Response type that extends RespBase and carries one BookListInfo as its data payload.
 */
package com.ralsato.smartbook.bean.net;

import com.ralsato.commonlibrary.net.javaBean.RespBase;
import com.ralsato.smartbook.bean.BookListInfo;

import java.io.Serializable;

public class RespBookListInfo extends RespBase implements Serializable {
    private BookListInfo data;

    public BookListInfo getData() {
        return data;
    }

    public void setData(BookListInfo data) {
        this.data = data;
    }
}
