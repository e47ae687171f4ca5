/*
 * Plain AppCompatActivity base that adds only generic $ view lookups and a 200 ms fast-click
 * guard. It has no layout, binding or lifecycle handling of its own.
 */
package com.ralsato.commonlibrary.UI.Activity;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public class BaseNormalActivity extends AppCompatActivity {


    /**
     * 上次点击时间
     */
    private long lastClick = 0L;

    //优化findViewById；$()：查找指定id的View，并将其强转为指定的View类型
    public <T extends View> T $(int viewId) {
        return (T) super.findViewById(viewId);
    }

    public <T extends View> T $(View view, int viewId) {
        return view.findViewById(viewId);
    }

    /**
     * 防止快速点击
     *
     * @return true  快速点击
     */
    private boolean isFastClick() {

        long currentTime = System.currentTimeMillis();
        // A rejected click does not move lastClick, so the 200 ms window always counts from the
        // last accepted click.
        if (currentTime - lastClick >= 200L) {
            lastClick = currentTime;
            return false;
        } else {
            return true;
        }
    }

}
