// Stand-in for OkGo's com.lzy.okgo.https.HttpsUtils: builds the SSLSocketFactory and trust manager
// that OkHttp needs from a given trust manager, from certificate streams, or from a client BKS key
// store plus certificate streams.
package com.lzy.okgo.https;

import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;

import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class HttpsUtils {

    public static class SSLParams {
        public SSLSocketFactory sSLSocketFactory;
        public X509TrustManager trustManager;
    }

    public static SSLParams getSslSocketFactory(X509TrustManager trustManager) throws GeneralSecurityException {
        return create(null, trustManager);
    }

    public static SSLParams getSslSocketFactory(InputStream... certificates) throws IOException, GeneralSecurityException {
        return create(null, trustManagerOf(certificates));
    }

    public static SSLParams getSslSocketFactory(InputStream bksFile, String password, InputStream... certificates)
            throws IOException, GeneralSecurityException {
        KeyStore clientKeyStore = KeyStore.getInstance("BKS");
        // A null password throws NullPointerException here, while OkGo's HttpsUtils skips the
        // client key store when the BKS stream or password is null.
        clientKeyStore.load(bksFile, password.toCharArray());
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(clientKeyStore, password.toCharArray());
        return create(kmf.getKeyManagers(), trustManagerOf(certificates));
    }

    private static X509TrustManager trustManagerOf(InputStream... certificates) throws IOException, GeneralSecurityException {
        CertificateFactory factory = CertificateFactory.getInstance("X.509");
        KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
        keyStore.load(null);
        int index = 0;
        for (InputStream in : certificates) {
            try {
                Certificate certificate = factory.generateCertificate(in);
                keyStore.setCertificateEntry(Integer.toString(index++), certificate);
            } finally {
                in.close();
            }
        }
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        tmf.init(keyStore);
        for (TrustManager manager : tmf.getTrustManagers()) {
            if (manager instanceof X509TrustManager) {
                return (X509TrustManager) manager;
            }
        }
        throw new GeneralSecurityException("No X509TrustManager available");
    }

    private static SSLParams create(KeyManager[] keyManagers, X509TrustManager trustManager) throws GeneralSecurityException {
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(keyManagers, new TrustManager[]{trustManager}, null);
        SSLParams params = new SSLParams();
        params.sSLSocketFactory = context.getSocketFactory();
        params.trustManager = trustManager;
        return params;
    }
}
