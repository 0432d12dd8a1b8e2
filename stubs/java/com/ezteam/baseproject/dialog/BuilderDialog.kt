// Stand-in for the ezteam base library: chainable builder holding a dialog's options and button callbacks.
package com.ezteam.baseproject.dialog

import android.content.Context
import android.view.View

abstract class BuilderDialog(val context: Context) {
    var cancel = true
    var cancelOnTouchOutside = true
    var positiveListener: ((BaseDialog<*, *>, HashMap<String, Any>) -> Unit)? = null
    var negativeListener: ((View) -> Unit)? = null

    abstract fun build(): BaseDialog<*, *>

    fun setCancelable(cancelable: Boolean) = apply { cancel = cancelable }

    fun setCanOnTouchOutside(canOnTouchOutside: Boolean) =
        apply { cancelOnTouchOutside = canOnTouchOutside }

    fun onSetPositiveButton(
        text: String,
        listener: (BaseDialog<*, *>, HashMap<String, Any>) -> Unit
    ) = apply { positiveListener = listener }

    fun onSetNegativeButton(text: String, listener: (View) -> Unit) =
        apply { negativeListener = listener }
}
