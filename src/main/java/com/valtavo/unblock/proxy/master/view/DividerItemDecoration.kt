package com.valtavo.unblock.proxy.master.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws the drawable under every row of a vertical list but the last, as tall as its intrinsic
 * height and as wide as the list inside its padding.
 */
class DividerItemDecoration(context: Context, @DrawableRes drawableRes: Int) :
    RecyclerView.ItemDecoration() {
    private val divider: Drawable = ContextCompat.getDrawable(context, drawableRes)!!

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (isLast(child, parent, state)) continue
            val top = child.bottom + (child.layoutParams as RecyclerView.LayoutParams).bottomMargin
            divider.setBounds(left, top, right, top + divider.intrinsicHeight)
            divider.draw(c)
        }
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // The space the divider is drawn in, below each row but the last.
        outRect.set(0, 0, 0, if (isLast(view, parent, state)) 0 else divider.intrinsicHeight)
    }

    private fun isLast(view: View, parent: RecyclerView, state: RecyclerView.State) =
        parent.getChildAdapterPosition(view) == state.itemCount - 1
}
