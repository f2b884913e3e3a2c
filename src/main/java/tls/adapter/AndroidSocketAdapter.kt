/*
 * Keeps the SSLSocketFactory class and an optional parameters class beside the socket class passed
 * to BaseSocketAdapter.
 */
package tls.adapter

import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory

class AndroidSocketAdapter(
    sslSocketClass: Class<in SSLSocket?>,
    val sslSocketFactoryClass: Class<in SSLSocketFactory?>,
    val paramsClass: Class<*>?
) : BaseSocketAdapter(sslSocketClass) {

    companion object {
    }
}
