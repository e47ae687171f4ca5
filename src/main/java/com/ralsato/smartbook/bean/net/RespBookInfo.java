/*
 * Book detail response whose data field is the BookInfo itself, with no wrapper class between
 * them.
 */
package com.ralsato.smartbook.bean.net;

import com.ralsato.commonlibrary.net.javaBean.RespBase;
import com.ralsato.smartbook.bean.BookInfo;

import java.io.Serializable;

/**
 * 书本详情（getBookDetail）的返回
 */
public class RespBookInfo extends RespBase implements Serializable {

    private BookInfo data;

    public BookInfo getData() {
        return data;
    }
}
