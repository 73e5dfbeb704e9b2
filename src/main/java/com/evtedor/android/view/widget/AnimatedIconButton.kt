/*
 * Makes a text view in the app's custom font that pulses when clicked. Any click listener is
 * wrapped so it runs first, and then the pulse plays. The pulse cancels one shared AnimatorSet and
 * starts it again, scaling both axes 1 → 1.4 → 1 over 500 ms, so a second tap during a pulse
 * starts it over.
 */
package com.evtedor.android.view.widget

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.ViewCompat
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import com.evtedor.android.R
import perform.goal.android.font.TypeFaceUtil

class AnimatedIconButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AppCompatTextView(context, attrs, defStyleAttr) {
    private val animatorSet = AnimatorSet()

    init {
        val fontIdentifier = context.getString(R.string.font_goal)
        TypeFaceUtil.selectCustomTypeface(context, fontIdentifier)?.let {
            typeface = it
        }
    }

    override fun setOnClickListener(listener: OnClickListener?) {
        // Even a null listener installs this wrapper, so the view becomes clickable and still
        // pulses on each tap.
        super.setOnClickListener { v ->
            listener?.onClick(v)
            animateClick()
        }
    }

    private fun animateClick() {
        animatorSet.cancel()
        if (shouldAnimate()) {
            animatorSet.playTogether(
                prepareAnimator(SCALE_Y),
                prepareAnimator(SCALE_X)
            )
            animatorSet.interpolator = INTERPOLATOR
            animatorSet.duration = DURATION
            animatorSet.start()
        }
    }

    private fun shouldAnimate(): Boolean {
        // Before the first layout pass, a click plays no pulse.
        return ViewCompat.isLaidOut(this)
    }

    private fun prepareAnimator(scaleName: String): ObjectAnimator {
        // Ending on NORMAL_FACTOR leaves the view at its normal size after each pulse.
        val animator = ObjectAnimator.ofFloat(this, scaleName, NORMAL_FACTOR, SCALE_MAX_FACTOR, NORMAL_FACTOR)
        return animator
    }

    companion object {

        private val INTERPOLATOR = FastOutSlowInInterpolator()

        private const val NORMAL_FACTOR = 1F
        private const val SCALE_MAX_FACTOR = 1.4F

        private const val DURATION = 500L

        private const val SCALE_X = "scaleX"
        private const val SCALE_Y = "scaleY"
    }
}
