/*
 * Checks that the hostname verifier returns false when the session cannot give peer certificates.
 * The session is a dynamic proxy that throws SSLPeerUnverifiedException for getPeerCertificates
 * and returns null for every other method.
 */
package com.app.music.utils;

import static org.junit.Assert.assertFalse;

import java.lang.reflect.Proxy;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TrustAllHostnameVerifierTest {

    @Test
    public void refusesSessionWithoutCertificate() {
        SSLSession session = (SSLSession) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {SSLSession.class}, (proxy, method, args) -> {
                    if (method.getName().equals("getPeerCertificates")) {
                        throw new SSLPeerUnverifiedException("no certificate");
                    }
                    return null;
                });
        // The verifier turns the exception into a false result instead of passing it on.
        assertFalse(new TrustAllHostnameVerifier().verify("example.org", session));
    }
}
