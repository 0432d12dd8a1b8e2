/*
 * Preference key strings for the current IP, premium use and the get-start flag.
 */
package com.valtavo.unblock.proxy.master.common

object PresKey {
    const val CURRENT_IP: String = "current_ip"
    const val USE_PREMIUM: String = "use_premium"
    const val GET_START: String = "get_start"
}
