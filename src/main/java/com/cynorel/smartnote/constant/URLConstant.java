/*
 * Groups public string constants in one class: two numeric identifiers for a shop and one of its
 * items, and three web addresses for an agreement page, a privacy agreement page and a help page.
 */
package com.cynorel.smartnote.constant;

public class URLConstant {

    public static final String TAOBAO_SHOP_ID = "438876588";
    public static final String TAOBAO_SHOP_ITEM = "586762238675";

    public static final String URL_PROTOAL = "http://docs.example/uploads/appview/Agreement.html";

    public static final String URL_PRIVACY_PROTOAL = "http://docs.example/uploads/appview/AgreementPrivate.html";

    public static final String URL_HELP = "http://m.baidu.com";

}
