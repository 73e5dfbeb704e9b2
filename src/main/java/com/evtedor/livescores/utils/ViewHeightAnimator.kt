/*
 * Animates a view's height between two pixel values by writing each interpolated int into its
 * layout params and requesting layout. animate runs for 500 ms with no callback, while animateV2
 * runs for 400 ms and calls endListener once the set ends. Both wrap the animator in an
 * AnimatorSet with an ease-in-out interpolator.
 */
package com.evtedor.livescores.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator

object ViewHeightAnimator {
    fun animate(view: View, startValue: Int, endValue: Int) {
        val mAnimator = ValueAnimator.ofInt(startValue, endValue)
        mAnimator.setDuration(500)
        mAnimator.addUpdateListener { animation ->
            val value = animation.animatedValue as Int
            // Needs non-null layoutParams. requestLayout is what makes the new height get
            // remeasured, since setting the field alone does not.
            view.layoutParams.height = value
            view.requestLayout()
        }

        val mAnimatorSet = AnimatorSet()
        mAnimatorSet.interpolator = AccelerateDecelerateInterpolator()
        mAnimatorSet.play(mAnimator)
        mAnimatorSet.start()
    }

    fun animateV2(view: View, startValue: Int, endValue: Int, endListener: () -> Unit = {}) {
        val mAnimator = ValueAnimator.ofInt(startValue, endValue)
        mAnimator.duration = 400
        mAnimator.addUpdateListener { animation ->
            val value = animation.animatedValue as Int
            view.layoutParams.height = value
            view.requestLayout()
        }

        val mAnimatorSet = AnimatorSet()
        mAnimatorSet.interpolator = AccelerateDecelerateInterpolator()
        mAnimatorSet.play(mAnimator)
        mAnimatorSet.addListener(object : AnimatorListenerAdapter() {
            // onAnimationEnd also fires after a cancel, so endListener runs in that case too.
            override fun onAnimationEnd(animation: Animator) {
                endListener()
            }
        })
        mAnimatorSet.start()
    }
}
