/*
 * Response to the pen registration call. The nested Data holds the single validity flag, read
 * through getData().getIsValid().
 */
package com.ralsato.smartbook.bean.net;

import com.ralsato.commonlibrary.net.javaBean.RespBase;

import java.io.Serializable;

/**
 * 登记笔（notifyDeviceMac）的返回：data.isValid 为 "1001" 时允许使用该笔
 */
public class RespAddPen extends RespBase implements Serializable {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data implements Serializable {
        /**
         * Kept as a String, so the check against the allowed code is a string comparison.
         */
        private String isValid;

        public String getIsValid() {
            return isValid;
        }
    }
}
