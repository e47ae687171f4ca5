/*
 * Response listing note names: RespBase plus a data object with an ArrayList of NoteNameInfo, each
 * pairing a notename with a pageindex, both strings.
 */
package com.ralsato.smartbook.bean.net;

import com.ralsato.commonlibrary.net.javaBean.RespBase;

import java.io.Serializable;
import java.util.ArrayList;

public class RespBookNoteNames extends RespBase implements Serializable {

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * The list stays null if the payload omits notenameinfo, so callers should check it before
     * iterating.
     */
    public static class Data {
        private ArrayList<NoteNameInfo> notenameinfo;

        public ArrayList<NoteNameInfo> getNotenameinfo() {
            return notenameinfo;
        }

        public void setNotenameinfo(ArrayList<NoteNameInfo> notenameinfo) {
            this.notenameinfo = notenameinfo;
        }
    }

    public static class NoteNameInfo {
        /**
         * These fields are public as well as having accessors, so they can be changed without the
         * setters.
         */
        public String notename;
        public String pageindex;

        public String getNotename() {
            return notename;
        }

        public void setNotename(String notename) {
            this.notename = notename;
        }

        public String getPageindex() {
            return pageindex;
        }

        public void setPageindex(String pageindex) {
            this.pageindex = pageindex;
        }
    }
}
