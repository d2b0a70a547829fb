/*
 * Makes every trust decision by delegating to the platform's default X509 trust manager, which is
 * looked up afresh on each call. Client checks, server checks and the list of accepted issuers all
 * come from that default, built over the system's trusted certificates. A failure to obtain it
 * surfaces as a CertificateException.
 */
package app.network;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public final class TrustAllCertificatesManager implements X509TrustManager {
    @Override
    public final void checkClientTrusted(X509Certificate[] certs, String authType) throws CertificateException {
        defaultTrustManager().checkClientTrusted(certs, authType);
    }

    @Override
    public final void checkServerTrusted(X509Certificate[] certs, String authType) throws CertificateException {
        // Throws, and so rejects the chain, exactly when the default trust manager rejects it.
        defaultTrustManager().checkServerTrusted(certs, authType);
    }

    @Override
    public final X509Certificate[] getAcceptedIssuers() {
        try {
            // If no default manager can be obtained, this method reports no accepted issuers
            // instead of throwing, because getAcceptedIssuers cannot throw a checked exception.
            return defaultTrustManager().getAcceptedIssuers();
        } catch (CertificateException e) {
            return new X509Certificate[0];
        }
    }

    /**
     * Builds a new TrustManagerFactory on every call, and a null KeyStore makes it use the
     * system's default trusted certificates.
     */
    private static X509TrustManager defaultTrustManager() throws CertificateException {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            // Returns the first X509 manager the factory gives and ignores any others.
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (GeneralSecurityException e) {
            throw new CertificateException(e);
        }
        // Reached only when the factory returns no X509TrustManager, which callers see as a
        // certificate failure.
        throw new CertificateException("No default X509TrustManager available");
    }
}
