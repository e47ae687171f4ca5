package com.ralsato.commonlibrary.secure.crypto;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public class RSA {

    private static final String TRANSFORMATION = "RSA/ECB/PKCS1Padding";

    /**
     * Encrypts data with an RSA public key and returns the result in Base64.
     *
     * @param publicKey the bytes of the key's Base64 text (X.509 SubjectPublicKeyInfo)
     */
    public static String RSAEncrypt(byte[] data, byte[] publicKey) throws Exception {
        byte[] keyBytes = CryptUtil.Base64.decode(new String(publicKey, StandardCharsets.UTF_8));
        PublicKey key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(keyBytes));
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, key);
        return CryptUtil.Base64.encode(cipher.doFinal(data));
    }
}
