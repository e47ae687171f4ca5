/*
 * A mutable holder: result starts at 0 and the two strings at null until set, and the getters hand
 * back exactly what was stored.
 */
package com.ralsato.sharesdk.entity;

/**
 * Description: 分享结果，作为 Message.obj 发给调用者；result 与 Message.what 同为 ShareSDKUtils.MSG_SHARE_* 之一
 */
public class ShareResult {

    private int result;

    /**
     * 平台名称
     */
    private String platfromName;

    /**
     * 结果描述，失败时说明哪个平台在哪个动作出错
     */
    private String desc;

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public String getPlatfromName() {
        return platfromName;
    }

    public void setPlatfromName(String platfromName) {
        this.platfromName = platfromName;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
