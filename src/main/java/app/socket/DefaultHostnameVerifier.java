package app.socket;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public final class DefaultHostnameVerifier implements HostnameVerifier {

    public static final DefaultHostnameVerifier INSTANCE = new DefaultHostnameVerifier();

    // Platform verifier captured before anything can replace the default with this class.
    private static final HostnameVerifier PLATFORM_VERIFIER = HttpsURLConnection.getDefaultHostnameVerifier();

    @Override
    public final boolean verify(String hostname, SSLSession session) {
        // Every check goes to the captured platform verifier. Reading the default here instead
        // would call back into this class once it is installed as the default.
        return PLATFORM_VERIFIER.verify(hostname, session);
    }
}
