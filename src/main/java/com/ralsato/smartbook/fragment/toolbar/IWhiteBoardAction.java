/*
 * Callback contract delivering one action as an integer type plus a string value.
 */
package com.ralsato.smartbook.fragment.toolbar;

/*
 * 事件回调接口
 * */
public interface IWhiteBoardAction {
    void onActionEvent(int actionType,String value);
}
