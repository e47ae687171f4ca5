/*
 * Builds an encrypted registration token with hybrid encryption. The text joins sessionId, an
 * optional appKeyId, the current time in Unix seconds and an optional date with "###". It is
 * encrypted with 3DES under a fresh random 24-byte key. That key is then encrypted with an
 * embedded RSA public key, and the result is returned as "<rsa>#####<des>".
 */
package com.ralsato.smartbook.util;

import android.text.TextUtils;
import android.util.Log;

import com.ralsato.commonlibrary.secure.crypto.CryptUtil;
import com.ralsato.commonlibrary.secure.crypto.RSA;
import java.security.SecureRandom;

public class RegisterUtils {
    public final static String TAG = "RegisterUtils";

    public static String getContent(String sessionId, String appKeyId, String date) {
        String encryptText = "";
        long timeNow = System.currentTimeMillis() / 1000; //得到当前的时间戳
        String content;
        if(TextUtils.isEmpty(appKeyId)) {
            // Example: sessionId "s1", an empty appKeyId and time 1000 give "s1###1000". Adding
            // date "d" gives "s1###1000###d".
            content = sessionId + "###" + String.valueOf(timeNow);
        }else {
            content = sessionId + "###" + appKeyId+ "###" + String.valueOf(timeNow);
        }
        if (!TextUtils.isEmpty(date)) {
            content = content + "###" + date;
        }

        //生成对称密钥
        byte[] secretKey = new byte[24]; //生成一个24位的字节组
        try {
            new SecureRandom().nextBytes(secretKey); //随机生成24位对称密钥

            //对齐原文进行3des加密
            String strDES = CryptUtil.encryptBy3DesAndBase64(content, secretKey, null, "utf-8");
            Log.d(TAG, "对称密文数据：" + strDES);

            //用RSA公钥加密对称密钥
            String publicKey = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQC1IxepHp//71bZgAqBVzEVoMiqNtobC2g0EDebsHEf6eI7HadOcYEuxBDWqNNQPxaEoidXJGfAb2hX8vT4G9RrJgS5pmXv9A14D8/tTYy+o08aMLMQ34RRbWpLdW8ACpmj31aPxCkxD4zDpvH8Vy4CTrt+azf78wDMJZOx8eFiFwIDAQAB";
            String strRSA = RSA.RSAEncrypt(secretKey, publicKey.getBytes("utf-8"));

            encryptText = strRSA + "#####" + strDES;
            Log.d(TAG, "结果：" + encryptText);

        } catch (
                Exception e) {
            e.printStackTrace();
        }
        // An empty string if any step threw.
        return encryptText;
    }
}
