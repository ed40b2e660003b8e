/*
 * Socket factory that hands socket creation to the platform default factory and, after each socket
 * is made, sets the calling thread's TrafficStats tag to 1, so network use from that thread is
 * counted under that tag.
 */
package app.data.net

import android.net.TrafficStats
import java.net.InetAddress
import java.net.Socket
import javax.net.SocketFactory

class TrafficStatsSocketFactory : SocketFactory() {
    /**
     * getDefault is the static default SocketFactory; each override passes its arguments through
     * to it unchanged.
     */
    private val delegate = getDefault()

    override fun createSocket(): Socket {
        val socket = delegate.createSocket()
        // The tag belongs to the thread, not the socket, and stays set until that thread's tag is
        // changed again.
        TrafficStats.setThreadStatsTag(1)
        return socket
    }

    override fun createSocket(host: String?, port: Int): Socket {
        val socket = delegate.createSocket(host, port)
        TrafficStats.setThreadStatsTag(1)
        return socket
    }

    override fun createSocket(
        host: String?,
        port: Int,
        localHost: InetAddress?,
        localPort: Int,
    ): Socket {
        val socket = delegate.createSocket(host, port, localHost, localPort)
        TrafficStats.setThreadStatsTag(1)
        return socket
    }

    override fun createSocket(host: InetAddress?, port: Int): Socket {
        val socket = delegate.createSocket(host, port)
        TrafficStats.setThreadStatsTag(1)
        return socket
    }

    override fun createSocket(
        address: InetAddress?,
        port: Int,
        localAddress: InetAddress?,
        localPort: Int,
    ): Socket {
        val socket = delegate.createSocket(address, port, localAddress, localPort)
        TrafficStats.setThreadStatsTag(1)
        return socket
    }
}
