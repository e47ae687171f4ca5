package com.ralsato.smartbook.config;

/**
 * @ClassName ErrorCode
 * @Description 错误状态
 */

public class ErrorCode {
    //通用
    public static final String ERR_SUCESS = "200";//成功
    //书
    public static final String ERR_SUCESS_BOOK = "000000";//成功
    //书除地球笔外的
    public static final String ERR_SUCESS_BOOK_EX = "00000000";//成功
    //无数据
    public static final String ERR_NO_DATA = "10000003";
    //数据已存在
    public static final String ERR_DATA_EXIST = "90000001";
}
