/*
 * Validates a server's TLS certificate chain. checkServerTrusted sends chains whose leaf subject
 * contains a fixed host string to the platform's default trust manager through
 * checkWithSystemTrust. Every other chain must meet three conditions: its leaf subject must equal
 * subjectName exactly, the leaf must be within its validity period, and the chain must be anchored
 * to a public key. getLocalPubKey reads that key from a certificate in the app assets, and the
 * chain is walked upward until a certificate carries that key or is signed by it.
 * assertCertFileName and subjectName, set by the constructor, are read on each such check.
 */
package com.ralsato.commonlibrary.net.core;

import android.util.Log;

import com.ralsato.commonlibrary.utils.ApplicationUtils;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class SafeTrustManager implements X509TrustManager {
    public static final String TAG="SafeTrustManager";
    /**
     * Asset path of the X.509 certificate whose public key anchors the chain; the file is opened
     * again on every non-system check.
     */
    public String assertCertFileName;
    /**
     * Compared with String.equals against getSubjectDN().getName(), so attribute order, spacing
     * and case must match exactly.
     */
    public String subjectName;
    public String issueName;

    public  SafeTrustManager(String certName, String subjecName,String  issueName)
    {
        Log.d(TAG," ==== contruct SafeTrustManager =====");

        this.assertCertFileName=certName;
        this.subjectName=subjecName;
        this.issueName=issueName;
    }

    @Override
    public void checkClientTrusted(X509Certificate[] x509Certificates, String s)
            throws CertificateException {
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType)
            throws CertificateException {

        Log.d(TAG,"=======>checkServerTrusted entered and authType="+authType);

       // A null or empty chain is rejected with an unchecked IllegalArgumentException rather than
       // a CertificateException.
       if (chain == null) {
          throw new IllegalArgumentException("checkServerTrusted: X509Certificate array is null");
        }

        if (!(chain.length > 0)) {
            throw new IllegalArgumentException("checkServerTrusted: X509Certificate is empty");
        }

        Log.d(TAG,"checkServerTrusted and chain.length="+chain.length);

        // chain[0] is taken as the server's own certificate; only its subject and validity are
        // checked directly.
        X509Certificate child=   chain[0];

        String subject= child.getSubjectDN().getName();
        String issuer = child.getIssuerDN().getName();
        Log.d(TAG,"subject is "+ subject);
        Log.d(TAG,"issuer is "+ issuer);

        // This is a substring test on the whole subject DN, so a subject containing this text
        // anywhere takes the system-trust path.
        if (subject.contains("tencentcloudapi.com") ) {
            // 腾讯云接口使用公共CA签发的证书，交由系统默认的信任管理器校验
            checkWithSystemTrust(chain, authType);
            // Returning here skips the subjectName comparison and the local-key anchoring below.
            return;
        }

        // 比对证书主题名称，并以本地证书校验证书链
        if (!subjectName.equals(subject)) {
            throw new CertificateException("无效证书，请检查网络!");
        }

        // Checked against the current time; throws CertificateExpiredException or
        // CertificateNotYetValidException, both subclasses of CertificateException.
        child.checkValidity();
        PublicKey localKey = getLocalPubKey();
        boolean anchored = false;
        // For a chain [leaf, intermediate, root], step 0 accepts if the leaf has the local key or
        // verifies with it. Otherwise it moves on only if the leaf verifies with the
        // intermediate's key, and step 1 repeats this test, so the walk stops at the first broken
        // link or at the last certificate.
        for (int i = 0; i < chain.length; i++) {
            X509Certificate cert = chain[i];
            if (localKey.equals(cert.getPublicKey()) || isSignedBy(cert, localKey)) {
                anchored = true;
                break;
            }
            if (i + 1 >= chain.length || !isSignedBy(cert, chain[i + 1].getPublicKey())) {
                break;
            }
        }
        // Reached when no certificate in the unbroken prefix of the chain matched or was signed by
        // the local key.
        if (!anchored) {
            throw new CertificateException("无效证书，请检查网络!");
        }

        Log.d(TAG,"<=======checkServerTrusted finished and sucess");
    }

    /**
     * Any exception from verify yields false, so a failed check never propagates. This covers a
     * bad signature, a wrong key type or an unsupported algorithm.
     */
    private static boolean isSignedBy(X509Certificate cert, PublicKey key) {
        try {
            cert.verify(key);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    private void checkWithSystemTrust(X509Certificate[] chain, String authType)
            throws CertificateException {
        try {
            // Passing a null KeyStore to init makes the factory use the platform's installed CA
            // certificates. The first X509TrustManager found decides, and its CertificateException
            // propagates unchanged.
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    ((X509TrustManager) manager).checkServerTrusted(chain, authType);
                    return;
                }
            }
        } catch (NoSuchAlgorithmException | KeyStoreException e) {
            throw new CertificateException(e);
        }
        // Reached only when the factory returned no X509TrustManager at all.
        throw new CertificateException("No system X509TrustManager available");
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        // Advertises no acceptable issuers to the peer.
        return new X509Certificate[0];
    }


    private PublicKey getLocalPubKey() throws CertificateException {

        InputStream inputStream = null;
        PublicKey pk = null;
        CertificateFactory cf = CertificateFactory.getInstance("X.509");
        try {
            // Opened through the application's AssetManager; a missing file makes open throw
            // IOException, which the catch below turns into a CertificateException.
            inputStream = ApplicationUtils.getApp().getResources().getAssets().open(assertCertFileName);
            if (inputStream == null) {
                throw new CertificateException("Your cert file is not invalid - 1!");
            }

            KeyStore localKeyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            localKeyStore.load(null);
            // Parses the first certificate in the stream and keeps only its public key for the
            // comparisons in checkServerTrusted.
            Certificate localServerCert = cf.generateCertificate(inputStream);
            pk = localServerCert.getPublicKey();
        }
        catch (Exception localException) {
            localException.printStackTrace();
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
            }
            catch (IOException localIOException) {
                localIOException.printStackTrace();
            }
            throw new CertificateException("Your cert is invalid - 1!");
        }
        finally {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
            }
            catch (IOException localIOException) {
                localIOException.printStackTrace();
            }
        }

        return pk;
    }
}
