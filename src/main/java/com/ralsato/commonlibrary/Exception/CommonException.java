package com.ralsato.commonlibrary.Exception;

/**
 * 通用异常（参数错误等）
 */
public class CommonException extends Exception {

    public CommonException(String message) {
        super(message);
    }
}
