package com.valtavo.unblock.proxy.master.common

import android.content.Context
import android.content.res.Resources

object FlagKit {
    /**
     * The drawable flag_<code>, for a lower-case country code. Throws Resources.NotFoundException
     * when the app has no such flag, a null code included.
     */
    fun resIdWithCountryCode(context: Context, code: String?): Int {
        val resId = context.resources.getIdentifier("flag_$code", "drawable", context.packageName)
        if (resId == 0) throw Resources.NotFoundException("flag_$code")
        return resId
    }
}
