/*
 * Reads the running app's own signing data from PackageManager, requested with GET_SIGNATURES, and
 * derives values from it. getSignature returns an int hash of all signatures joined as text.
 * getSign returns the raw bytes of the first signature, and parseSign turns such bytes into an MD5
 * digest of the parsed X.509 certificate. getSign and parseSign both return null on failure, and
 * parseSign also returns null for null input, so the chain getSign then parseSign yields null if
 * either step fails.
 */
package com.ralsato.smartbook.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.io.ByteArrayInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

public class PackageSign {
    /**
     *
     * @param context 上下文对象（Activity，Service.....）
     * @return 包名 对应的 签名字符串 的 hashCode。
     */

    public static int getSignature(Context context) {
        PackageManager packageManager = context.getPackageManager();
        // When the package lookup fails, nothing is appended and the hash of the empty builder is
        // returned.
        StringBuilder builder = new StringBuilder();
        // 获得包的所有内容信息类
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(),
                    PackageManager.GET_SIGNATURES);
            // 签名信息
            Signature[] signatures = packageInfo.signatures;
            // Each signature's hex text is appended in array order, so the hash depends on both
            // the content and the order of the signers.
            for (Signature signature : signatures) {
                // 将Signature 对象转成字符串
                String string = signature.toCharsString();
                builder.append(string);
            }

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        String signatureMd5 = builder.toString();

        // The result is String.hashCode of the joined text, a 32-bit value, not a digest.
        return signatureMd5.hashCode();
    }
    /**
     * 获得签名信息
     * @param context
     * @return
     */
    public static byte[] getSign(Context context) {
        PackageManager packageManager = context.getPackageManager();

        // 获得包的所有内容信息类
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(),
                    PackageManager.GET_SIGNATURES);
            // 签名信息
            Signature[] signatures = packageInfo.signatures;
            // Only the first signer is used; any further signatures are ignored.
            return signatures[0].toByteArray();

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }

    // 对输入的字节数组进行MD5加码
    public static byte[] getMd5(byte[] context) throws NoSuchAlgorithmException {
        MessageDigest messageDigest = null;
        // Tries up to ten times to get an MD5 digest and stops at the first success. If every
        // attempt fails, NoSuchAlgorithmException is thrown below.
        for (int i = 0; i < 10; i++) {
            try {
                messageDigest = MessageDigest.getInstance("MD5");
                break;
            } catch (Exception e) {
                continue;
            }
        }
        if (null == messageDigest)
            throw new NoSuchAlgorithmException("算法不支持！");
        // MD5 always yields 16 bytes.
        return messageDigest.digest(context);
    }

    public static byte[] parseSign(byte[] context){
        if(null ==context) {
            return null;
        }
        try {
            CertificateFactory ce = CertificateFactory.getInstance("X509");
            // The bytes must be a certificate that CertificateFactory can read. Parse failures are
            // CertificateException and are caught below.
            X509Certificate xc = (X509Certificate) ce.generateCertificate(new ByteArrayInputStream(context));
            xc.getSignature();
            // The digest covers the whole encoded certificate, not only its signature field.
            byte[] str = getMd5(xc.getEncoded());
            return str;
        } catch (CertificateException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return null;
    }
}
