/*
 * Enumerates VPN connection states, with separate failure, restart and reconnect values.
 */
package com.valtavo.unblock.proxy.master.common

enum class ConnectionState {
    IDLE, LOADING, CONNECTED, DISCONNECTED, RESTART, CONNECT_FAIL, RECONNECT, AUTH_FAIL, FREE_CANCEL

}
