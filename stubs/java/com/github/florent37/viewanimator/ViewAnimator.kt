// Stand-in for florent37's ViewAnimator: a chainable scale/alpha animation on one view, built on ObjectAnimator.
package com.github.florent37.viewanimator

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.view.View

class ViewAnimator private constructor(private val view: View) {
    private val values = mutableListOf<PropertyValuesHolder>()
    private val animator = ObjectAnimator()

    fun scale(from: Float, to: Float) = apply {
        values += PropertyValuesHolder.ofFloat(View.SCALE_X, from, to)
        values += PropertyValuesHolder.ofFloat(View.SCALE_Y, from, to)
    }

    fun alpha(from: Float, to: Float) = apply {
        values += PropertyValuesHolder.ofFloat(View.ALPHA, from, to)
    }

    fun duration(duration: Long) = apply { animator.duration = duration }

    fun repeatCount(count: Int) = apply { animator.repeatCount = count }

    fun repeatMode(mode: Int) = apply { animator.repeatMode = mode }

    fun startDelay(delay: Long) = apply { animator.startDelay = delay }

    fun onStart(listener: () -> Unit) = apply {
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) = listener()
        })
    }

    fun start() = apply {
        animator.target = view
        animator.setValues(*values.toTypedArray())
        animator.start()
    }

    fun cancel() = animator.cancel()

    companion object {
        fun animate(view: View) = ViewAnimator(view)
    }
}
