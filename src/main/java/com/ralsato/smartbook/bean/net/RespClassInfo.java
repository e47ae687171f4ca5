package com.ralsato.smartbook.bean.net;

import com.ralsato.commonlibrary.net.javaBean.RespBase;

import java.io.Serializable;

/**
 * 班级列表（Class_listing）的返回
 */
public class RespClassInfo extends RespBase implements Serializable {
}
