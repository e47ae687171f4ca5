/*
 * Response type that extends RespBase and carries one MyBookListInfo as its data payload.
 */
package com.ralsato.smartbook.bean.net;

import com.ralsato.commonlibrary.net.javaBean.RespBase;
import com.ralsato.smartbook.bean.MyBookListInfo;

import java.io.Serializable;

public class RespMyBookList extends RespBase implements Serializable {
    private MyBookListInfo data;

    public MyBookListInfo getData() {
        return data;
    }

    public void setData(MyBookListInfo data) {
        this.data = data;
    }
}
