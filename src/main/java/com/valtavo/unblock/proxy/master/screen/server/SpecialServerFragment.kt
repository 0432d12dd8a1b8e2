/*
 * Reuses FreeServerFragment's list screen but supplies the view model's special servers and turns
 * ads off.
 */
package com.valtavo.unblock.proxy.master.screen.server

import androidx.lifecycle.LiveData
import com.valtavo.unblock.proxy.master.model.ServerModel

class SpecialServerFragment : FreeServerFragment() {
    override fun getListServer(): LiveData<List<ServerModel>> {
        return viewModel.specialServer
    }

    override fun isShowAds(): Boolean {
        return false
    }
}
