package com.ralsato.commonlibrary.secure;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ralsato.commonlibrary.secure.crypto.CryptUtil;
import com.ralsato.commonlibrary.secure.crypto.RSA;
import com.ralsato.commonlibrary.secure.hash.HashUtil;
import com.ralsato.smartbook.util.RegisterUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;
import javax.crypto.spec.IvParameterSpec;

/**
 * What the account screens and the server both rely on: names stored in Base64, passwords sent
 * as SHA-1 hex, and the registration token (3DES content, key wrapped with RSA).
 */
@RunWith(RobolectricTestRunner.class)
public class CryptoTest {

    private static final byte[] KEY = "0123456789abcdefABCDEFGH".getBytes(StandardCharsets.US_ASCII);

    @Test
    public void nicknameSurvivesBase64AsStartActivityStoresIt() {
        // StartActivity stores a WeChat nickname with Base64.encode; MyFragment shows it with decode.
        String stored = CryptUtil.Base64.encode("示例用户".getBytes(StandardCharsets.UTF_8));
        assertEquals("56S65L6L55So5oi3", stored);
        assertEquals("示例用户", new String(CryptUtil.Base64.decode(stored), StandardCharsets.UTF_8));
        // Text split over lines still decodes.
        assertEquals("示例用户", new String(CryptUtil.Base64.decode("56S65L6L\n55So5oi3"), StandardCharsets.UTF_8));
    }

    @Test
    public void passwordsAndFileNamesHashToLowerCaseHex() throws Exception {
        // Standard test vectors: the server compares these strings as they are.
        assertEquals("a9993e364706816aba3e25717850c26c9cd0d89d", HashUtil.getSha1HexString("abc"));
        assertEquals("900150983cd24fb0d6963f7d28e17f72", HashUtil.getMd5HexString("abc"));
        // Chinese text is hashed as UTF-8, whatever the device's default charset.
        assertEquals("c839a8ff17885af0b098662ccc3ac5e3111b3b3b", HashUtil.getSha1HexString("密码"));
    }

    @Test
    public void tripleDesDecryptsBackWithTheSameKeyInBothModes() throws Exception {
        String content = "session###key###1700000000###2026-12-15";

        String ecb = CryptUtil.encryptBy3DesAndBase64(content, KEY, null, "utf-8");
        Cipher d = Cipher.getInstance("DESede/ECB/PKCS5Padding");
        d.init(Cipher.DECRYPT_MODE, SecretKeyFactory.getInstance("DESede").generateSecret(new DESedeKeySpec(KEY)));
        assertEquals(content, new String(d.doFinal(Base64.getDecoder().decode(ecb)), StandardCharsets.UTF_8));

        byte[] iv = "12345678".getBytes(StandardCharsets.US_ASCII);
        String cbc = CryptUtil.encryptBy3DesAndBase64(content, KEY, iv, "utf-8");
        Cipher c = Cipher.getInstance("DESede/CBC/PKCS5Padding");
        c.init(Cipher.DECRYPT_MODE, SecretKeyFactory.getInstance("DESede").generateSecret(new DESedeKeySpec(KEY)), new IvParameterSpec(iv));
        assertEquals(content, new String(c.doFinal(Base64.getDecoder().decode(cbc)), StandardCharsets.UTF_8));
    }

    @Test
    public void rsaWrappedKeyOpensWithThePrivateKey() throws Exception {
        KeyPairGenerator gen = KeyPairGenerator.getInstance("RSA");
        gen.initialize(1024);
        KeyPair pair = gen.generateKeyPair();
        String publicKeyText = Base64.getEncoder().encodeToString(pair.getPublic().getEncoded());

        String wrapped = RSA.RSAEncrypt(KEY, publicKeyText.getBytes("utf-8"));

        Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        rsa.init(Cipher.DECRYPT_MODE, pair.getPrivate());
        assertArrayEquals(KEY, rsa.doFinal(Base64.getDecoder().decode(wrapped)));
    }

    @Test
    public void registerTokenJoinsWrappedKeyAndCipherText() {
        String token = RegisterUtils.getContent("sid", "appKey", "2026-12-15");

        String[] parts = token.split("#####");
        assertEquals(2, parts.length);
        // The app's 1024-bit server key gives a 128-byte block; 3DES output comes in 8-byte blocks.
        assertEquals(128, Base64.getDecoder().decode(parts[0]).length);
        byte[] des = Base64.getDecoder().decode(parts[1]);
        assertTrue(des.length > 0 && des.length % 8 == 0);
    }
}
