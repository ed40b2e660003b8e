package app.support

interface ApiConnectionListener {
    fun onConnected()
    /**
     * Reports why a connection attempt failed, with the error object passed as is.
     */
    fun onConnectionFailed(connectionError: b.f.a.c.d.i.g)
}
