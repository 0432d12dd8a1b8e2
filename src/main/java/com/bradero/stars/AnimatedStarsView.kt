package com.bradero.stars

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import kotlin.math.PI
import kotlin.math.sin
import kotlin.random.Random

/**
 * A field of white stars at random places and sizes, which twinkle from onStart() until onStop().
 */
class AnimatedStarsView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    private class Star(val x: Float, val y: Float, val radius: Float, val offset: Float)

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    private var stars = emptyList<Star>()

    // Runs from 0 to 1 once per twinkle period while animating.
    private var phase = 0f
    private var animator: ValueAnimator? = null

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // A new field for each size, so it always covers the whole view.
        val density = resources.displayMetrics.density
        stars = List(STAR_COUNT) {
            Star(
                Random.nextFloat() * w,
                Random.nextFloat() * h,
                (0.5f + Random.nextFloat()) * density,
                Random.nextFloat()
            )
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        for (star in stars) {
            // Each star starts at its own point of the wave, so they twinkle out of step.
            paint.alpha = (155 + 100 * sin(2 * PI * (phase + star.offset))).toInt()
            canvas.drawCircle(star.x, star.y, star.radius, paint)
        }
    }

    fun onStart() {
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = TWINKLE_PERIOD
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
            addUpdateListener {
                phase = it.animatedValue as Float
                invalidate()
            }
            start()
        }
    }

    fun onStop() {
        animator?.cancel()
        animator = null
    }

    companion object {
        private const val STAR_COUNT = 80
        private const val TWINKLE_PERIOD = 3000L
    }
}
