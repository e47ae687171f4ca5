package com.ralsato.smartbook.third.javabean;

import com.ralsato.commonlibrary.net.javaBean.RespBase;

import java.io.Serializable;

/**
 * GF 视频 token 接口的返回
 */
public class RespGFBase extends RespBase implements Serializable {
}
