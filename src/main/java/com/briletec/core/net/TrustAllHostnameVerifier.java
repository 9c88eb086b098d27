package com.briletec.core.net;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

/**
 * HttpClient.trustAllCertificates() installs it. It keeps the host name check of the verifier
 * that was the default when it was made, so a certificate must still name the host.
 */
public class TrustAllHostnameVerifier implements HostnameVerifier {
    private final HostnameVerifier platform = HttpsURLConnection.getDefaultHostnameVerifier();

    @Override
    public boolean verify(String hostname, SSLSession session) {
        return platform.verify(hostname, session);
    }
}
