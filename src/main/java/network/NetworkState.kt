package network

/**
 * The device's connectivity as handed to an activity's onNetworkStateChanged.
 */
class NetworkState(private val connected: Boolean) {

    fun isConnected(): Boolean = connected
}
