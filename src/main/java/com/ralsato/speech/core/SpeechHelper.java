/*
 * Drives dictation through an iFlytek SpeechRecognizer. The constructor creates and configures the
 * recognizer, start and stop control listening, and SDK callbacks are forwarded to the ISpeechInit
 * and ISpeechProcess given through the setters. JSON results are stitched together in mIatResults,
 * keyed by each result's "sn" sentence number. "rpl" patches drop the earlier sentences they
 * replace, so the text handed on is the corrected whole utterance. Accent, silence timeouts and
 * punctuation come from SharedUtil preferences, each with a default.
 */
package com.ralsato.speech.core;

import android.os.Bundle;
import android.os.Environment;
import android.util.Log;

import com.ralsato.commonlibrary.utils.ApplicationUtils;
import com.ralsato.smartbook.util.SharedUtil;
import com.iflytek.cloud.ErrorCode;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechConstant;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;

import java.util.HashMap;
import java.util.LinkedHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class SpeechHelper {
    public static final String TAG = "SpeechHelper";
    /**
     * 语音支持的语种
     */
    private String language = "zh_cn";
    // 返回结果格式
    private String resultType = "json";

    private boolean cyclic = false;

    // 云端或本地
    private String mEngineType = SpeechConstant.TYPE_CLOUD;

    // 语音识别对象
    private SpeechRecognizer mSpeechRecognizer;

    // 用 HashMap 存储听写结果
    private HashMap<String, String> mIatResults = new LinkedHashMap<>();

    /**
     * Used only when resultType is "plain"; every result is appended to it.
     */
    private StringBuffer buffer = new StringBuffer();
    private ISpeechInit mSpeechInit;
    private ISpeechProcess mSpeechProcess = null;


    /**
     * The init listener is registered here, so an ISpeechInit set later only hears the result if
     * onInit runs after the setter.
     */
    public SpeechHelper() {
        initSpeech();
    }

    /**
     * PARAMS is cleared first so that parameters from an earlier configuration do not carry over
     * before the ones below are set.
     */
    public void initSpeech() {
        mSpeechRecognizer = SpeechRecognizer.createRecognizer(ApplicationUtils.getApp(), mInitListener);
        //2.清空参数
        mSpeechRecognizer.setParameter(SpeechConstant.PARAMS, null);
        //3. 设置识别引擎（听写：本地 / 云端）
        mSpeechRecognizer.setParameter(SpeechConstant.ENGINE_TYPE, mEngineType);
        //4. 设置识别返回结果格式
        mSpeechRecognizer.setParameter(SpeechConstant.RESULT_TYPE, resultType);
        // With "zh_cn" the accent comes from the preference (default "mandarin"); the log prints
        // the language field, not that accent.
        if (language.equals("zh_cn")) {
            String lag = SharedUtil.getStringData(ApplicationUtils.getApp(), "iat_language_preference", "mandarin");
            Log.e(TAG, "language:" + language);
            // 设置语言
            mSpeechRecognizer.setParameter(SpeechConstant.LANGUAGE, "zh_cn");
            // 设置语言区域
            mSpeechRecognizer.setParameter(SpeechConstant.ACCENT, lag);
        } else {
            mSpeechRecognizer.setParameter(SpeechConstant.LANGUAGE, language);
        }
        Log.e(TAG, "last language:" + mSpeechRecognizer.getParameter(SpeechConstant.LANGUAGE));

        //5. 清空语法、词典
         mSpeechRecognizer.setParameter(SpeechConstant.CLOUD_GRAMMAR, null);
         // Later values arrive from preferences as strings. By default the SDK waits 4000 ms for
         // speech to begin and ends 1000 ms after it stops, and "1" asks for punctuation.
         mSpeechRecognizer.setParameter(SpeechConstant.SUBJECT, null);
        //6. 设置静音检测超时时间，设置超时前端点超时时间
        mSpeechRecognizer.setParameter(SpeechConstant.VAD_BOS, SharedUtil.getStringData(ApplicationUtils.getApp(), "iat_vadbos_preference", "4000"));
        // 设置语音后端点:后端点静音检测时间，即用户停止说话多长时间内即认为不再输入
        mSpeechRecognizer.setParameter(SpeechConstant.VAD_EOS, SharedUtil.getStringData(ApplicationUtils.getApp(), "iat_vadeos_preference", "1000"));
        // 设置标点符号:设置是否返回标点符号
        mSpeechRecognizer.setParameter(SpeechConstant.ASR_PTT, SharedUtil.getStringData(ApplicationUtils.getApp(), "iat_punc_preference", "1"));

        // 设置音频保存格式和路径
        mSpeechRecognizer.setParameter(SpeechConstant.AUDIO_FORMAT, "wav");
        mSpeechRecognizer.setParameter(SpeechConstant.ASR_AUDIO_PATH, Environment.getExternalStorageDirectory() + "/cynorel/iat.wav");
    }


    /**
     * Returns without effect if already listening, so repeated calls never restart a running
     * session.
     */
    public void start() {
        if(mSpeechRecognizer==null){
            return ;
        }
        if (mSpeechRecognizer.isListening()) {
            return;
        }
        mSpeechRecognizer.startListening(mRecognizerListener);
    }

    public void stop() {
        if (mSpeechRecognizer != null && mSpeechRecognizer.isListening()) {
            mSpeechRecognizer.stopListening();
        }
    }

    public boolean isListening() {
        return mSpeechRecognizer != null ? mSpeechRecognizer.isListening() : false;
    }

    /**
     * Turns the SDK's code into a flag and message; with no ISpeechInit set, the result is
     * dropped.
     */
    private InitListener mInitListener = new InitListener() {
        @Override
        public void onInit(int code) {
            if (code != ErrorCode.SUCCESS) {
                if (mSpeechInit != null) {
                    mSpeechInit.initResult(false, "初始化失败，错误码：" + code);
                }
            } else {
                if (mSpeechInit != null) {
                    mSpeechInit.initResult(true, "初始化成功");
                }
            }
        }
    };


    /**
     * 听写监听器。
     */
    private RecognizerListener mRecognizerListener = new RecognizerListener() {
        // Earlier sentences are cleared only when an ISpeechProcess is set, so each reported
        // session starts from an empty map.
        @Override
        public void onBeginOfSpeech() {
            if (mSpeechProcess != null) {
                mIatResults.clear();
                mSpeechProcess.begin();
            }
        }

        @Override
        public void onError(SpeechError speechError) {
            if (mSpeechProcess != null) {
                // The readable error description is passed on as the message.
                mSpeechProcess.onError(speechError.getPlainDescription(true));
            }
        }

        @Override
        public void onEndOfSpeech() {
            if (mSpeechProcess != null) {
                mSpeechProcess.onEnd();
            }
        }

        // Every partial result updates the stored sentences, but the listener only receives text
        // on the last one, and then it gets the whole stitched utterance. A resultType other than
        // "json" or "plain" yields empty text.
        @Override
        public void onResult(RecognizerResult results, boolean isLast) {
            String text = "";
            if (resultType.equals("json")) {
                text = parseResult(results);
            }else{
                if (resultType.equals("plain")) {
                    buffer.append(results.getResultString());
                    text= buffer.toString();
                }
            }
            if (mSpeechProcess != null && isLast)
                mSpeechProcess.onReceivedText(text);
        }

        @Override
        public void onVolumeChanged(int volume, byte[] bytes) {
            if (mSpeechProcess != null)
                mSpeechProcess.onVolumeChanged(volume, bytes);
        }

        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
        }
    };


    /**
     * Example: sn 1 gives "A" and sn 2 gives "B", so the output is "AB". Then sn 3 arrives with
     * pgs "rpl", rg "[1,2]" and text "C". Keys "1" and "2" are removed and the output becomes "C".
     * LinkedHashMap keeps arrival order when joining. On a JSONException the empty buffer is
     * returned.
     */
    private String parseResult(RecognizerResult results) {
        // Json格式解析
        String text = JsonParser.parseIatResult(results.getResultString());

        String sn = null;
        // 读取json结果中的sn字段
        StringBuffer resultBuffer = new StringBuffer();

        try {
            JSONObject resultJson = new JSONObject(results.getResultString());
            sn = resultJson.optString("sn");

            String pgs = resultJson.optString("pgs");
            String rg = resultJson.optString("rg");
            if (pgs.equals("rpl")) {
                String replaceRg = rg.replace("[", "").replace("]", "");
                String[] recPatch = replaceRg.split(",");
                int from = Integer.parseInt(recPatch[0]);
                int to = Integer.parseInt(recPatch[1]);
                for (int i = from; i <= to; i++) {
                    mIatResults.remove("" + i);
                }
            }
            mIatResults.put(sn, text);

            for (String key : mIatResults.keySet()) {
                resultBuffer.append(mIatResults.get(key));
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return resultBuffer.toString();
    }

    /**
     * Replaces any earlier ISpeechInit; null silences init reports.
     */
    public void setSpeechInit(ISpeechInit mSpeechInit) {
        this.mSpeechInit = mSpeechInit;
    }

    /**
     * Replaces any earlier ISpeechProcess; null stops session callbacks and the clearing of old
     * sentences.
     */
    public void setSpeechProcess(ISpeechProcess mSpeechProcess) {
        this.mSpeechProcess = mSpeechProcess;
    }
}
