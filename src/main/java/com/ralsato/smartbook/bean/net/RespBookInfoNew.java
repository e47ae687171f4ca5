/*
 * Response type that extends RespBase and carries one BookInfoNew as its data payload.
 */
package com.ralsato.smartbook.bean.net;

import com.ralsato.commonlibrary.net.javaBean.RespBase;
import com.ralsato.smartbook.bean.BookInfoNew;

import java.io.Serializable;

public class RespBookInfoNew extends RespBase implements Serializable {
    BookInfoNew data;

    public BookInfoNew getData() {
        return data;
    }

    public void setData(BookInfoNew data) {
        this.data = data;
    }
}
