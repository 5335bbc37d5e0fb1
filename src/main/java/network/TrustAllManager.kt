/*
 * Implements X509TrustManager by passing every client check, server check and issuer query to the
 * platform's default trust manager, which is built lazily from the default algorithm.
 */
package network

import java.security.KeyStore
import java.security.cert.X509Certificate

import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

class TrustAllManager : X509TrustManager {

    // validates certificates against the platform's default trust store
    private val platformTrustManager: X509TrustManager by lazy {
        val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        // A null KeyStore makes the factory load the system's default trust anchors.
        factory.init(null as KeyStore?)
        // first() throws NoSuchElementException if the factory returns no X509 trust manager.
        factory.trustManagers.filterIsInstance<X509TrustManager>().first()
    }

    override fun checkClientTrusted(x509Certificates: Array<X509Certificate>, s: String) {
        platformTrustManager.checkClientTrusted(x509Certificates, s)
    }
    override fun checkServerTrusted(x509Certificates: Array<X509Certificate>, s: String) {
        platformTrustManager.checkServerTrusted(x509Certificates, s)
    }
    override fun getAcceptedIssuers(): Array<X509Certificate> {
        return platformTrustManager.acceptedIssuers
    }
}
