/*
 * Loading dialog with no controls of its own: it only inflates its layout and registers no
 * listeners, so nothing in it reports a result or closes it.
 */
package com.valtavo.unblock.proxy.master.dialog

import android.content.Context
import android.view.LayoutInflater
import com.ezteam.baseproject.dialog.BaseDialog
import com.ezteam.baseproject.dialog.BuilderDialog
import com.valtavo.unblock.proxy.master.databinding.DialogLoadingBinding

class DialogLoading(builder: ExtendBuilder, context: Context) :
    BaseDialog<DialogLoadingBinding, DialogLoading.ExtendBuilder>(builder, context) {

    override fun getViewBinding(): DialogLoadingBinding {
        return DialogLoadingBinding.inflate(LayoutInflater.from(context))
    }

    override fun initListener() {
    }

    class ExtendBuilder(context: Context) : BuilderDialog(context) {
        override fun build(): BaseDialog<*, *> {
            // The builder is handed to the dialog so the base class receives its settings.
            return DialogLoading(this, context)
        }
    }
}
