package com.ralsato.smartbook.bean.net;

import com.ralsato.commonlibrary.net.javaBean.RespBase;

import java.io.Serializable;

/**
 * 微课详情（getVideoDetailInfo）的返回
 */
public class RespMicroClassDetail extends RespBase implements Serializable {
}
