package com.ralsato.smartbook.DB;

import com.ralsato.smartbook.bean.SpecialAreaInfo;

/**
 * Static wrappers over the special area table. A book page reads its areas back through
 * BookPageInfo.getSpecialAreaInfos().
 */
public class SpecialAreaIDao {

    /**
     * A row with the same key is replaced, so storing the areas of a page again does not fail.
     */
    public static void insertSpecialAreaInfo(SpecialAreaInfo specialAreaInfo) {
        DatabaseUtils.getDaoInstance()
                .getSpecialAreaInfoDao()
                .insertOrReplace(specialAreaInfo);
    }
}
