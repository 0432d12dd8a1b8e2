// Stand-in for the ezteam base library: dialog built from a BuilderDialog, routing its buttons to the builder's callbacks.
package com.ezteam.baseproject.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding

abstract class BaseDialog<VB : ViewBinding, B : BuilderDialog>(val builder: B, context: Context) :
    Dialog(context) {
    lateinit var binding: VB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = getViewBinding()
        setContentView(binding.root)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setCancelable(builder.cancel)
        setCanceledOnTouchOutside(builder.cancelOnTouchOutside)
        initView()
        initListener()
    }

    abstract fun getViewBinding(): VB
    open fun initView() {}
    abstract fun initListener()

    fun handleClickPositiveButton(data: HashMap<String, Any>) {
        builder.positiveListener?.invoke(this, data)
    }

    fun handleClickNegativeButton(view: View) {
        builder.negativeListener?.invoke(view)
    }
}
