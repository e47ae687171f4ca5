/*
 * Wraps the SMSSDK verification flow in static calls that report to one ISMSCallback. init
 * registers one SDK event handler and must run before the two getters, which otherwise log and
 * return. getSupportedCountries, getSMSCode and verifySMSCode each record which request is in
 * flight in mSMSProcessState and then start the SDK call. The handler reports a success by the
 * SDK's event code, but picks the failure event from mSMSProcessState, so a failure is always
 * reported as the most recent request. All state is static and shared by every caller.
 */
package com.ralsato.sharesdk.sms;

import android.text.TextUtils;
import android.util.Log;

import cn.smssdk.EventHandler;
import cn.smssdk.OnSendMessageHandler;
import cn.smssdk.SMSSDK;

/**
 * MobSms(移动短信)
 **/

public class MobSMSUtils {

    public static final String TAG = "MobSMSUtils";

    /**
     * 获取支持的国家列表
     */
    public static final int EVENT_GET_SUPPORTED_COUNTRIES = 1;

    /**
     * 获取验证码
     */
    public static final int EVENT_GET_VERIFICATION_CODE = 2;

    /**
     * 提交验证码
     */
    public static final int EVENT_SUBMIT_VERIFICATION_CODE = 3;

    /**
     * 错误状态码
     */
    public static final int RESULT_ERROR = -1;

    private static boolean mInited = false;

    // 0 初始状态, 1 获取验证码, 2 验证验证码, 3 获取支持国家列表
    private static int mSMSProcessState;

    /**
     * Read by the handler when an event arrives, not captured at init, so getSMSCode and
     * verifySMSCode can swap the receiver; whichever callback was set last gets every later event.
     */
    private static ISMSCallback mISMSCallback;

    /**
     * SMS处理事件回调 EVENT_GET_SUPPORTED_COUNTRIES;EVENT_GET_VERIFICATION_CODE
     * ;EVENT_SUBMIT_VERIFICATION_CODE
     */
    public static interface ISMSCallback {

        void SMSCallbackEvent(final int event, final boolean isSuccess,
                              final Object obj);
    }

    public static void init(ISMSCallback listener) {

        // Each init call registers another handler, and unInit removes all of them at once.
        SMSSDK.registerEventHandler(new EventHandler() {
            @Override
            public void afterEvent(final int event, final int result,
                                   final Object data) {

                // -1 表示操作完成
                if (result == -1) {
                    // The SDK's event code is compared directly with this class's EVENT_
                    // constants, so their values must match the SDK numbering; every success
                    // passes a null payload, so the country list itself never reaches the
                    // callback.
                    if (event == EVENT_SUBMIT_VERIFICATION_CODE) {
                        // 提交验证码成功
                        if (mISMSCallback != null) {
                            mISMSCallback.SMSCallbackEvent(EVENT_SUBMIT_VERIFICATION_CODE, true, null);
                        }
                    } else if (event == EVENT_GET_VERIFICATION_CODE) {
                        // 成功得到验证码
                        if (mISMSCallback != null) {
                            mISMSCallback.SMSCallbackEvent(EVENT_GET_VERIFICATION_CODE, true, null);
                        }
                    } else if (event == EVENT_GET_SUPPORTED_COUNTRIES) {
                        // 返回支持发送验证码的国家列表
                        if (mISMSCallback != null) {
                            mISMSCallback.SMSCallbackEvent(EVENT_GET_SUPPORTED_COUNTRIES, true, null);
                        }
                    }
                } else {
                    ((Throwable) data).printStackTrace();

                    // Failures are routed by the last request started, not by event: after
                    // getSMSCode sets state 1, any failure arrives as EVENT_GET_VERIFICATION_CODE
                    // with isSuccess false; in state 0, after init or unInit, nothing is reported.
                    switch (mSMSProcessState) {
                        case 1: // 获取验证码
                            if (mISMSCallback != null) {
                                mISMSCallback.SMSCallbackEvent(
                                        EVENT_GET_VERIFICATION_CODE, false, null);
                            }
                            break;

                        case 2: // 验证验证码
                            if (mISMSCallback != null) {
                                mISMSCallback.SMSCallbackEvent(
                                        EVENT_SUBMIT_VERIFICATION_CODE, false, null);
                            }
                            break;

                        case 3: // 获取支持国家列表
                            if (mISMSCallback != null) {
                                mISMSCallback.SMSCallbackEvent(
                                        EVENT_GET_SUPPORTED_COUNTRIES, false, null);
                            }
                            break;

                        default:
                            break;
                    }

                }
            }

        });

        mISMSCallback = listener;
        mInited = true;

        mSMSProcessState = 0; // init state

    }

    public static void unInit() {
        // After this, the getters log an error and return until init runs again.
        SMSSDK.unregisterAllEventHandler();
        mInited = false;
        mSMSProcessState = 0;
        mISMSCallback = null;
    }

    public static void getSupportedCountries() {
        if (!mInited) {

            Log.e(TAG, "u must call init first!");
            return;
        }

        // Keeps the current callback, so the init listener or the last one passed to getSMSCode or
        // verifySMSCode receives this result.
        mSMSProcessState = 3;

        SMSSDK.getSupportedCountries();

    }

    public static void getSMSCode(String country, String phone, String template_name,
                                  OnSendMessageHandler oSmsHandler, ISMSCallback callback) {

        if (!mInited) {

            Log.e(TAG, "u must call init first!");
            return;
        }

        mSMSProcessState = 1;

        mISMSCallback = callback;

        // Picks the SDK overload: no template and no handler uses the two-argument call, a handler
        // without a template uses the three-argument one, and any non-empty template uses the
        // four-argument call, passing oSmsHandler even when it is null.
        if (TextUtils.isEmpty(template_name) && (null == oSmsHandler)) {
            SMSSDK.getVerificationCode(country, phone);
            return;
        }

        if (TextUtils.isEmpty(template_name)) {

            SMSSDK.getVerificationCode(country, phone, oSmsHandler);
        } else {
            SMSSDK.getVerificationCode(country, phone, template_name,
                    oSmsHandler);
        }

    }

    public static void verifySMSCode(String country, String phone,
                                     String verificationCode, ISMSCallback callback) {

        mSMSProcessState = 2;

        mISMSCallback = callback;

        SMSSDK.submitVerificationCode(country, phone, verificationCode);
    }

}
