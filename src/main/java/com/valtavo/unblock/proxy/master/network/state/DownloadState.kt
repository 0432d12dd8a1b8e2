/*
 * Stages of a download: idle, started, succeeded or failed.
 */
package com.valtavo.unblock.proxy.master.network.state

enum class DownloadState {
    IDLE,
    START,
    SUCCESS,
    FAIL
}
