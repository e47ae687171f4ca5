/*
 * A checked exception holding only a message, so callers must catch or declare it.
 */
package com.ralsato.commonlibrary.net.core;

/**
 * 网络请求异常（无效参数等）
 */
public class NetException extends Exception {

    public NetException(String message) {
        super(message);
    }
}
