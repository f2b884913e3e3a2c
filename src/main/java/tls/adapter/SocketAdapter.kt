/*
 * Declares what a socket adapter offers: matching an SSLSocket, reading its selected protocol, and
 * configuring TLS extensions.
 */
package tls.adapter

import java.io.IOException
import javax.net.ssl.SSLSocket

import okhttp3.Protocol

interface SocketAdapter {
    fun matches(sslSocket: SSLSocket?): Boolean
    fun getSelectedProtocol(sslSocket: SSLSocket?): String?
    @Throws(IOException::class)
    fun configureTlsExtensions(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>)
    val isSupported: Boolean

}
