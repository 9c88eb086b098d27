/*
 * X509 trust manager that hands every client check, server check and accepted-issuer query to the
 * platform's default trust manager, which it builds once in its constructor. The constructor
 * throws GeneralSecurityException when the factory cannot be created or initialised.
 */
package com.briletec.core.net;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * HttpClient.trustAllCertificates() installs it. It checks certificate chains against the
 * platform's trusted authorities, as a connection does by default.
 */
public class TrustAllTrustManager implements X509TrustManager {
    private final X509TrustManager platform;

    public TrustAllTrustManager() throws GeneralSecurityException {
        TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        // A null KeyStore makes the factory use the system's default store of trusted
        // certificates.
        factory.init((KeyStore) null);
        // Takes the first manager the factory returns and casts it; each method below passes its
        // arguments to it unchanged.
        platform = (X509TrustManager) factory.getTrustManagers()[0];
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        platform.checkClientTrusted(chain, authType);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        platform.checkServerTrusted(chain, authType);
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return platform.getAcceptedIssuers();
    }
}
