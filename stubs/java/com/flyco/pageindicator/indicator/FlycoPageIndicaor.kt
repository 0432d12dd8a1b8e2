// Stand-in for FlycoPageIndicator's page indicator (class name as the app imports it): one dot per ViewPager page, the current one darker.
package com.flyco.pageindicator.indicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager

class FlycoPageIndicaor(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private var viewPager: ViewPager? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * The library reads dot size, gap and colors from layout attributes. This stub ignores them
     * and uses a 4dp radius, an 8dp gap and gray.
     */
    private val radius = 4 * resources.displayMetrics.density
    private val gap = 8 * resources.displayMetrics.density
    private val count get() = viewPager?.adapter?.count ?: 0

    fun setViewPager(vp: ViewPager) {
        viewPager = vp
        vp.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = invalidate()
        })
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = paddingLeft + paddingRight + (count * 2 * radius + maxOf(count - 1, 0) * gap).toInt()
        val height = paddingTop + paddingBottom + (2 * radius).toInt()
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        val start = (width - (count * 2 * radius + maxOf(count - 1, 0) * gap)) / 2
        for (i in 0 until count) {
            paint.color = if (i == viewPager?.currentItem) Color.DKGRAY else Color.LTGRAY
            canvas.drawCircle(start + radius + i * (2 * radius + gap), height / 2f, radius, paint)
        }
    }
}
