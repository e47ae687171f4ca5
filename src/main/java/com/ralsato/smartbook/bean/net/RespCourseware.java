package com.ralsato.smartbook.bean.net;

import com.ralsato.commonlibrary.net.javaBean.RespBase;

import java.io.Serializable;

/**
 * 课件详情（getVideoCourseWareDetails）的返回
 */
public class RespCourseware extends RespBase implements Serializable {
}
