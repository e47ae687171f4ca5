package com.ralsato.smartbook.bean.net;

import com.ralsato.commonlibrary.net.javaBean.RespBase;

import java.io.Serializable;

/**
 * 笔记模板（bookTemplate）的返回
 */
public class RespBookTemplates extends RespBase implements Serializable {
}
