/*
 * Pen models, each with an integer code and a description string, with lookup from either through
 * two maps filled once by the static initializer. All codes (0 to 8) and all descriptions are
 * distinct, so neither map loses an entry.
 */
package com.ralsato.smartbook.ralsato_pen;

import com.ralsato.smartbook.enumBean.CodeEnum;

import java.util.HashMap;
import java.util.Map;

public enum RalsatoPenType implements CodeEnum {

    PEN_TYPE_TONE_0(0, "GDSP 100"),PEN_TYPE_MINOBEX_1(1, "GDSP 200"), PEN_TYPE_NEO_2(2, "GDSP 300"), PEN_TYPE_AFPEN_3(3, "GDSP 400"), PEN_TYPE_EWRITE_4(4, "GDSP 500"),
    PEN_TYPE_EFUN_5(5, "GDSP 600"), PEN_TYPE_ROBOT_6(6, "GDSP 700"), PEN_TYPE_UGEE_7(7, "GDSP 800"), PEN_TYPE_BBB_7(8, "GDSP 900");

    /**
     * Static fields are initialised after the enum constants, so both maps exist when the static
     * block runs.
     */
    private static final Map<Integer, RalsatoPenType> keyMap = new HashMap<>();

    private static final Map<String, RalsatoPenType> keyDescMap = new HashMap<>();

    private int mPenType;

    private String desc;
    static {
        for (RalsatoPenType demoEnum : RalsatoPenType.values()) {
            keyMap.put(demoEnum.getCode(), demoEnum);
           
        }
        for (RalsatoPenType demoEnum : RalsatoPenType.values()) {
            keyDescMap.put(demoEnum.getDesc(), demoEnum);
        }
    }

    RalsatoPenType(int type, String desc) {
        mPenType = type;
        this.desc = desc;
    }

    /**
     * Returns the same value as getCode.
     */
    public int getPenType() {
        return mPenType;
    }

    @Override
    public int getCode() {
        return mPenType;
    }

    @Override
    public String getDesc() {
        return desc;
    }

    /**
     * Null for an unknown code or null. fromCode(8) gives PEN_TYPE_BBB_7 and fromCode(7) gives
     * PEN_TYPE_UGEE_7, so a constant's numeric suffix is not always its code.
     */
    public static RalsatoPenType fromCode(Integer type) {
        return keyMap.get(type);
    }

    /**
     * Exact, case-sensitive match: "GDSP 900" gives PEN_TYPE_BBB_7; anything else unknown gives
     * null.
     */
    public static RalsatoPenType fromDesc(String desc) {
        return keyDescMap.get(desc);
    }
}
