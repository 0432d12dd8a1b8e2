/*
 * A selectable card for one premium package, showing its time, total time, price and total price.
 * The constructor inflates premium_package_view into itself, fills the four texts from XML
 * attributes through their setters, then calls appearanceView to paint the unselected look.
 * Setting packageSelected repaints the text colors and the background, while the text setters only
 * change the texts.
 */
package com.valtavo.unblock.proxy.master.view

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.valtavo.unblock.proxy.master.R
import com.valtavo.unblock.proxy.master.databinding.PremiumPackageViewBinding

class PremiumPackageView : ConstraintLayout {
    private var binding: PremiumPackageViewBinding
    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(context, attrs) {
        // binding must be set before setupAttributes, because the text setters it triggers write
        // into the bound views.
        binding = PremiumPackageViewBinding.bind(LayoutInflater.from(context).inflate(R.layout.premium_package_view, this))
        setupAttributes(attrs)
        appearanceView()
    }

    /**
     * Each assignment repaints, even when the value is unchanged.
     */
    var packageSelected: Boolean = false
        set(value) {
            field = value
            appearanceView()
        }

    var totalTime: String = ""
        set(value) {
            field = value
            binding.tvTotalTime.text = value
        }

    var totalPrice: String = ""
        set(value) {
            field = value
            // The shown text is the total_price string, a space, then the value; the field keeps
            // the bare value.
            binding.tvTotalPrice.text = resources.getString(R.string.total_price) + " " + value
        }

    var time: String = ""
        set(value) {
            field = value
            binding.tvTime.text = value
        }

    var price: String = ""
        set(value) {
            field = value
            binding.tvPrice.text = value
        }

    private fun setupAttributes(attrs: AttributeSet?) {
        val typedArray: TypedArray =
            context
                .theme
                .obtainStyledAttributes(
                    attrs, R.styleable.PremiumPackageView, 0, 0
                )
        // A missing attribute yields the text "null".
        time = typedArray.getString(R.styleable.PremiumPackageView_packageTime).toString()
        totalTime = typedArray.getString(R.styleable.PremiumPackageView_packageTotalTime).toString()
        price = typedArray.getString(R.styleable.PremiumPackageView_packagePrice).toString()
        totalPrice =
            typedArray.getString(R.styleable.PremiumPackageView_packageTotalPrice).toString()
        typedArray.recycle()
    }

    /**
     * Selected: total time in app_color, total price and time in app_color_transfer, and the
     * button_premium_selected background. Unselected: white, tokenWhite30 and button_premium.
     * tvPrice is not recolored here in either state.
     */
    private fun appearanceView() {
        binding.tvTotalTime.setTextColor(if (packageSelected) ContextCompat.getColor(context, R.color.app_color) else ContextCompat.getColor(
            context, R.color.white))
        binding.tvTotalPrice.setTextColor(if (packageSelected) ContextCompat.getColor(context, R.color.app_color_transfer) else ContextCompat.getColor(
            context, R.color.tokenWhite30))
        binding.tvTime.setTextColor(if (packageSelected) ContextCompat.getColor(context, R.color.app_color_transfer) else ContextCompat.getColor(
            context, R.color.tokenWhite30))
        binding.root.setBackgroundResource(if (packageSelected) R.drawable.button_premium_selected else R.drawable.button_premium)
    }
}
