package com.ralsato.smartbook.bean.net;

import com.ralsato.commonlibrary.net.javaBean.RespBase;

import java.io.Serializable;

/**
 * 商品列表（queryGoodsList）的返回
 */
public class RespGoodList extends RespBase implements Serializable {
}
