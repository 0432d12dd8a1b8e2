/*
 * A labelled icon row built from XML attributes, whose label color switches between two colors
 * with its selected state. The constructor inflates item_info into itself, then setupAttributes
 * reads the colors, title and icon from the ItemInfoView styleable; property setters push each new
 * value straight into the bound views.
 */
package com.valtavo.unblock.proxy.master.view

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.valtavo.unblock.proxy.master.R
import com.valtavo.unblock.proxy.master.databinding.ItemInfoBinding

class ItemInfoView : ConstraintLayout {
    /**
     * Setting 0 leaves the icon the layout already shows.
     */
    var iconResId: Int = 0
        set(value) {
            field = value
            if (iconResId != 0) {
                binding.icFunc.setImageResource(value)
            }
        }

    /**
     * Only this setter repaints with the two color fields, so a change to textColor or
     * textSelectedColor takes effect on the next assignment here.
     */
    var isFuncSelected: Boolean = false
        set(value) {
            field = value
            binding.tvFuncName.setTextColor(if (value) textSelectedColor else textColor)
        }

    /**
     * Color of the text of this item when it isn't selected.
     */
    var textColor: Int = DEFAULT_TEXT_COLOR

    /**
     * Color of the text of this item when it is selected.
     */
    var textSelectedColor: Int = DEFAULT_TEXT_SELECTED_COLOR

    var title: String = ""
        set(value) {
            field = value
            binding.tvFuncName.text = value
        }

    private var binding: ItemInfoBinding

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(context, attrs) {
        val view = LayoutInflater.from(context).inflate(R.layout.item_info, this)
        binding = ItemInfoBinding.bind(view)
        setupAttributes(attrs)
    }

    private fun setupAttributes(attrs: AttributeSet?) {
        // Obtain a typed array of attributes
        val typedArray: TypedArray =
            context
                .theme
                .obtainStyledAttributes( // The attributes you want retrieved
                    attrs, R.styleable.ItemInfoView, 0, 0
                )

        // Extract custom attributes into member variables
        textColor = typedArray.getColor(R.styleable.ItemInfoView_funcTextColor, DEFAULT_TEXT_COLOR)
        textSelectedColor = typedArray.getColor(
            R.styleable.ItemInfoView_funcTextSelectedColor,
            DEFAULT_TEXT_SELECTED_COLOR
        )
        // The colors are read first; getString gives null for an unset title, and toString turns
        // that into the text "null".
        title = typedArray.getString(R.styleable.ItemInfoView_funcTitle).toString()
        iconResId = typedArray.getResourceId(R.styleable.ItemInfoView_funcIcon, 0)
        // Recycled after all reads, since the typed array must not be used once it is returned.
        typedArray.recycle()

        setupViews()
    }

    /**
     * Paints the label with the unselected color, matching the default isFuncSelected of false.
     */
    private fun setupViews() {
        binding.tvFuncName.setTextColor(textColor)
    }

    companion object {
        private const val DEFAULT_TEXT_COLOR = Color.BLACK
        private const val DEFAULT_TEXT_SELECTED_COLOR = Color.BLUE
    }
}
