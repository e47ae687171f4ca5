/*
 * Response for a page download sync. It extends RespBase with a data object holding a zip URL and
 * a list of NotenameInfos, each pairing an int page index with a note name.
 */
package com.ralsato.smartbook.bean.net;

import com.ralsato.commonlibrary.net.javaBean.RespBase;

import java.io.Serializable;
import java.util.List;

public class RespSyncDownloadBookPage extends RespBase implements Serializable {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        private String zipurl;
        /**
         * Gson maps JSON by the field name, notenameinfos, not by the getNotenameInfos accessor,
         * so the JSON key must be all lower case.
         */
        List<NotenameInfos> notenameinfos;

        public String getZipurl() {
            return zipurl;
        }

        public void setZipurl(String zipurl) {
            this.zipurl = zipurl;
        }

        public List<NotenameInfos> getNotenameInfos() {
            return notenameinfos;
        }

        public void setNotenameInfos(List<NotenameInfos> notenameInfos) {
            this.notenameinfos = notenameInfos;
        }

        @Override
        public String toString() {
            // The list prints through List.toString, which calls each NotenameInfos.toString.
            return "Data{" +
                    "zipurl='" + zipurl + '\'' +
                    ", notenameInfos=" + notenameinfos +
                    '}';
        }
    }

    public static class NotenameInfos {
        /**
         * An int here, unlike the String page indexes in the other beans. It is 0 when the JSON
         * omits it.
         */
        private int  pageindex;
        private String notename;

        public void setPageindex(int pageindex) {
            this.pageindex = pageindex;
        }

        public void setNotename(String notename) {
            this.notename = notename;
        }

        public int getPageindex() {
            return pageindex;
        }

        public String getNotename() {
            return notename;
        }

        @Override
        public String toString() {
            return "NotenameInfos{" +
                    "pageindex=" + pageindex +
                    ", notename='" + notename + '\'' +
                    '}';
        }
    }

}
