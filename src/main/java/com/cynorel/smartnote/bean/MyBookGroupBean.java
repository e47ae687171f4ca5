/*
 * Holds a group of MyBookBean objects as one list, stored as given and null until set; toString
 * prints the list for logging.
 */
package com.cynorel.smartnote.bean;

import com.ralsato.smartbook.bean.MyBookBean;

import java.util.List;

public class MyBookGroupBean {

    List<MyBookBean> myBookBeanList;

    public List<MyBookBean> getMyBookBeanList() {
        return myBookBeanList;
    }

    public void setMyBookBeanList(List<MyBookBean> myBookBeanList) {
        this.myBookBeanList = myBookBeanList;
    }

    @Override
    public String toString() {
        return "MyBookGroupBean{" +
                "myBookBeanList=" + myBookBeanList +
                '}';
    }
}
