/*
 * Defers creating the real SocketAdapter until a matching socket is seen, then forwards protocol
 * reads and TLS setup to it. The factory decides both whether a socket matches and how the
 * delegate is built. The delegate is built at most once and reused afterwards.
 */
package tls.adapter

import java.io.IOException
import javax.net.ssl.SSLSocket

import okhttp3.Protocol

class LazySocketAdapter constructor(
    val socketAdapterFactory: SocketAdapterFactory
) : SocketAdapter {

    var delegate: SocketAdapter? = null

    /**
     * Asks the factory every time and never creates the delegate.
     */
    override fun matches(sslSocket: SSLSocket?): Boolean {
        return socketAdapterFactory.matchesSocket(sslSocket)
    }

    override fun getSelectedProtocol(sslSocket: SSLSocket?): String? {
        return getOrInitDelegate(sslSocket)?.getSelectedProtocol(sslSocket)
    }

    @Throws(IOException::class)
    override fun configureTlsExtensions(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
        getOrInitDelegate(sslSocket)?.configureTlsExtensions(sslSocket, hostname, protocols)
    }

    /**
     * Synchronized so that concurrent first calls build only one delegate. While none exists and
     * the socket does not match, it returns null, and the callers then do nothing.
     */
    @Synchronized fun getOrInitDelegate(sslSocket: SSLSocket?): SocketAdapter? {
        if(delegate ==  null && socketAdapterFactory.matchesSocket(sslSocket)) {
            delegate = socketAdapterFactory.createSocketAdapter(sslSocket)
        }
        return delegate
    }

    override val isSupported: Boolean
        get() = true

    interface SocketAdapterFactory {
        fun matchesSocket(sslSocket: SSLSocket?): Boolean
        fun createSocketAdapter(sslSocket: SSLSocket?): SocketAdapter
    }
}
