/*
 * Confirmation dialog with a video button and a premium button. ExtendBuilder carries the
 * isShowVideo flag into the dialog, which shows or hides the video button when its view is set up.
 * Each button reports through the base dialog's negative or positive handler and then dismisses. A
 * tap on the root only dismisses, with neither handler called.
 */
package com.valtavo.unblock.proxy.master.dialog

import android.content.Context
import android.view.LayoutInflater
import androidx.core.view.isVisible
import com.ezteam.baseproject.dialog.BaseDialog
import com.ezteam.baseproject.dialog.BuilderDialog
import com.valtavo.unblock.proxy.master.databinding.DialogConfirmBinding

class DialogConfirm(builder: ExtendBuilder, context: Context) :
    BaseDialog<DialogConfirmBinding, DialogConfirm.ExtendBuilder>(builder, context) {

    override fun getViewBinding(): DialogConfirmBinding {
        return DialogConfirmBinding.inflate(LayoutInflater.from(context))
    }

    override fun initView() {
        super.initView()
        binding.btnVideo.isVisible = builder.isShowVideo
    }

    override fun initListener() {
        binding.btnVideo.setOnClickListener {
            handleClickNegativeButton(it)
            dismiss()
        }

        binding.btnPremium.setOnClickListener {
            // The premium choice carries no data, so an empty map is passed.
            handleClickPositiveButton(HashMap())
            dismiss()
        }

        binding.root.setOnClickListener {
            dismiss()
        }
    }


    class ExtendBuilder(context: Context) : BuilderDialog(context) {
        /**
         * Defaults to false, so the video button stays hidden unless isShowVideo(true) is called
         * before build.
         */
        var isShowVideo: Boolean = false

        override fun build(): BaseDialog<*, *> {
            return DialogConfirm(this, context)
        }


        fun isShowVideo(isShow: Boolean) : ExtendBuilder{
            this.isShowVideo = isShow
            return this
        }
    }
}
