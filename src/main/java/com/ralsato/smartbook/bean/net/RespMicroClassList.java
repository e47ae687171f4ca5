package com.ralsato.smartbook.bean.net;

import com.ralsato.commonlibrary.net.javaBean.RespBase;

import java.io.Serializable;

/**
 * 我的微课列表（myVideolist）的返回
 */
public class RespMicroClassList extends RespBase implements Serializable {
}
