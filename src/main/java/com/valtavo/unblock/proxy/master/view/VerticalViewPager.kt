/*
 * A ViewPager that pages vertically. Pages are still laid out and scrolled horizontally by
 * ViewPager, but a page transformer turns each page's horizontal offset into a vertical one, and
 * touch coordinates are swapped before ViewPager decides whether to start a drag. Through
 * reflection, its internal scroller is replaced by one with a fixed duration.
 */
package com.valtavo.unblock.proxy.master.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.view.animation.Interpolator
import android.widget.Scroller
import androidx.viewpager.widget.ViewPager
import java.lang.reflect.Field

class VerticalViewPager : ViewPager {

    private lateinit var mScroller: FixedSpeedScroller

    constructor(context: Context?) : super(context!!) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {
        init()
    }

    private fun init() {
        setPageTransformer(true, VerticalPageTransformer())
        overScrollMode = View.OVER_SCROLL_NEVER
        // If the private field lookup fails, the exception is swallowed and ViewPager keeps its
        // own scroller and speed.
        try {
            val scroller: Field = ViewPager::class.java.getDeclaredField("mScroller")
            scroller.isAccessible = true
            mScroller = FixedSpeedScroller(context, DecelerateInterpolator())
            scroller.set(this, mScroller)
        } catch (e: Exception) {

        }
    }

    // Scroller that ignores the requested duration and always uses mDuration
    private inner class FixedSpeedScroller : Scroller {
        constructor(context: Context) : super(context)

        constructor(context: Context, interpolator: Interpolator) : super(context, interpolator)

        constructor(
            context: Context,
            interpolator: Interpolator,
            flywheel: Boolean
        ) : super(context, interpolator, flywheel)

        /**
         * In milliseconds; 1000 unless changed through setScrollDuration.
         */
        private var mDuration = 1000

        override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int, duration: Int) {
            super.startScroll(startX, startY, dx, dy, mDuration)
        }

        override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int) {
            super.startScroll(startX, startY, dx, dy, mDuration)
        }

        fun setScrollDuration(duration: Int) {
            mDuration = duration
        }
    }

    private inner class VerticalPageTransformer :
        ViewPager.PageTransformer {

        override fun transformPage(view: View, position: Float) {
            when {
                position < -1 -> view.alpha = 0F
                position <= 1 -> {
                    view.alpha = 1F

                    // Cancels ViewPager's horizontal offset and moves the page vertically instead:
                    // at position 0.5 on a 1080 by 1920 page, translationX is -540 and
                    // translationY is 960.
                    view.translationX = view.width * -position

                    val yPosition = position * view.height

                    view.translationY = yPosition
                }
                else -> view.alpha = 0F
            }
        }
    }

    /**
     * Rescales each axis into the other's range and mutates the event in place: on a 1000 by 2000
     * view, the point (200, 1000) becomes (500, 400).
     */
    private fun swapXY(ev: MotionEvent): MotionEvent {
        val width = width.toFloat()
        val height = height.toFloat()

        val newX = ev.y / height * width
        val newY = ev.x / width * height

        ev.setLocation(newX, newY)

        return ev
    }


    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        val intercept = super.onInterceptTouchEvent(swapXY(ev))

        // Swapping a second time restores the original point, (500, 400) back to (200, 1000), so
        // children get unswapped coordinates.
        swapXY(ev)

        return intercept
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return false
    }

}
