/*
 * Hands every check to the default verifier of HttpsURLConnection. That default is fetched anew on
 * each call, so a later change to it applies here too.
 */
package app.network;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

// Checks the server's certificate against its host name, as the platform does.
public final class ServerHostnameVerifier implements HostnameVerifier {
    @Override
    public boolean verify(String hostname, SSLSession session) {
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }
}
