/*
 * Maps a RalsatoPenType to a new instance of the matching RalsatoPen subclass, returning a fresh
 * object on every call. Six of the enum's nine values are handled.
 */
package com.ralsato.smartbook.ralsato_pen;

import com.ralsato.smartbook.ralsato_pen.TOne.TOnePen;
import com.ralsato.smartbook.ralsato_pen.afpen.AFPen;
import com.ralsato.smartbook.ralsato_pen.bibiPen.BiBiPen;
import com.ralsato.smartbook.ralsato_pen.ewrite.EWritePen;
import com.ralsato.smartbook.ralsato_pen.neo.NeoPen;
import com.ralsato.smartbook.ralsato_pen.minobex.MinoBexPen;

/**
 * 智能笔工厂方法，用于创建不同型号的智能笔对象
 */

public class RalsatoPenFactory {

    public static RalsatoPen createInstance(RalsatoPenType type) {
        RalsatoPen ralsatoPen = null;
        // A null type throws NullPointerException at the switch.
        switch (type) {
            case PEN_TYPE_TONE_0:
                ralsatoPen = new TOnePen();
                break;
            case PEN_TYPE_MINOBEX_1:
                ralsatoPen = new MinoBexPen();
                break;
            case PEN_TYPE_NEO_2:
                ralsatoPen = new NeoPen();
                break;
            case PEN_TYPE_AFPEN_3:
                ralsatoPen = new AFPen();
                break;
            case PEN_TYPE_EWRITE_4:
                ralsatoPen = new EWritePen();
                break;        
            // This constant's code is 8, not 7.
            case PEN_TYPE_BBB_7:
                ralsatoPen = new BiBiPen();
                break;
            // PEN_TYPE_EFUN_5, PEN_TYPE_ROBOT_6 and PEN_TYPE_UGEE_7 land here and throw.
            default:
                throw new RuntimeException("type[" + type + "]类型不可识别，没有匹配到可实例化的对象！");
        }

        return ralsatoPen;
    }
}
