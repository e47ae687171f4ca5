/*
 * Holds the registration SMS template number and returns it through a static getter.
 */
package com.ralsato.sharesdk.sms;

/**
 * 短信（SMS）或者语音密码（VoicePassword）模板速查表
 **/

public class SMSConfig {

  public static final String SMS_REGISTER_TEMPLATE_CODE_CYNOREL = "10085198"; // 注册短信模板号码

  // 返回短信模板号码
  public static  final String getSMSTemplateCode(){
    return SMSConfig.SMS_REGISTER_TEMPLATE_CODE_CYNOREL;
  }
}
