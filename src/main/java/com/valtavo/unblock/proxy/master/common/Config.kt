/*
 * Names a CSV entry, a VPN status broadcast action, and two string keys, status and detailStatus.
 */
package com.valtavo.unblock.proxy.master.common

class Config {
    companion object {
        const val VPN_CSV_NAME: String = "vpn_csv"
        const val BROADCAST_ACTION: String = "de.blinkt.openvpn.VPN_STATUS"
        const val BR_STATUS: String = "status"
        const val BR_STATE: String = "detailStatus"
    }
}
