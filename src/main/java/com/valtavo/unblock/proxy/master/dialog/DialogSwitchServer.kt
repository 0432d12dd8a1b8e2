/*
 * Two-button yes/no dialog built through ExtendBuilder. No forwards the clicked view to the base
 * negative handler and Yes calls the positive handler with an empty map; each then dismisses. A
 * tap on the root dismisses without reporting either choice.
 */
package com.valtavo.unblock.proxy.master.dialog

import android.content.Context
import android.view.LayoutInflater
import com.ezteam.baseproject.dialog.BaseDialog
import com.ezteam.baseproject.dialog.BuilderDialog
import com.valtavo.unblock.proxy.master.databinding.DialogSwitchServerBinding

class DialogSwitchServer(builder: ExtendBuilder, context: Context) :
    BaseDialog<DialogSwitchServerBinding, DialogSwitchServer.ExtendBuilder>(builder, context) {

    override fun getViewBinding(): DialogSwitchServerBinding {
        return DialogSwitchServerBinding.inflate(LayoutInflater.from(context))
    }

    override fun initView() {
        // Adds nothing beyond the base setup; the layout's contents are used as inflated.
        super.initView()
    }

    override fun initListener() {
        binding.btnNo.setOnClickListener {
            handleClickNegativeButton(it)
            dismiss()
        }

        binding.btnYes.setOnClickListener {
            handleClickPositiveButton(HashMap())
            dismiss()
        }

        binding.root.setOnClickListener {
            dismiss()
        }
    }

    class ExtendBuilder(context: Context) : BuilderDialog(context) {
        override fun build(): BaseDialog<*, *> {
            return DialogSwitchServer(this, context)
        }
    }
}
