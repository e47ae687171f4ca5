package com.ralsato.smartbook.bean.net;

import com.ralsato.commonlibrary.net.javaBean.RespBase;

import java.io.Serializable;

/**
 * 课件列表（getVideoCourseWareList）的返回
 */
public class RespCoursewareList extends RespBase implements Serializable {
}
