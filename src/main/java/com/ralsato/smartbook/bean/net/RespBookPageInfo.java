/*
 * Page detail response. The JSON nests the page list one level down, so Data exists only to hold
 * pageinfos, reached as getData().getPageinfos().
 */
package com.ralsato.smartbook.bean.net;

import com.ralsato.commonlibrary.net.javaBean.RespBase;
import com.ralsato.smartbook.bean.BookPageInfoJson;

import java.io.Serializable;
import java.util.List;

/**
 * 书页详情（getBookPageDetail）的返回：data.pageinfos 为一批书页
 */
public class RespBookPageInfo extends RespBase implements Serializable {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data implements Serializable {
        private List<BookPageInfoJson> pageinfos;

        public List<BookPageInfoJson> getPageinfos() {
            return pageinfos;
        }
    }
}
