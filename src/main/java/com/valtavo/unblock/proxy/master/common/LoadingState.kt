/*
 * Tracks loading as one of three steps: not started, started or finished.
 */
package com.valtavo.unblock.proxy.master.common

enum class LoadingState {
    NONE, START, FINISH
}
