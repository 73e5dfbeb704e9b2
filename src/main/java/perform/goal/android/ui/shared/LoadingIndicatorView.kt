/*
 * Shows loading progress by animating the width or height of binding.loadingMessage's layout
 * params, then turns it into an error banner or fades it out. startLoading grows the bar to 80% of
 * the view width; endLoading collapses its height, widens it to full width and fades the whole
 * view; failLoading recolours it, widens it, grows its height to fit the error text and fades that
 * text in. Every sequence goes through playAnimationSequence, which cancels the running set first,
 * so only the latest call's animation plays.
 */
package perform.goal.android.ui.shared

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout

import androidx.annotation.StringRes
import androidx.core.animation.doOnEnd

import com.evtedor.goal.view.activity.R
import com.evtedor.goal.view.activity.databinding.ViewLoadingIndicatorBinding

/**
 * Only the two-argument constructor exists, so the view must be built with an AttributeSet, as
 * happens when it is inflated from XML.
 */
open class LoadingIndicatorView : FrameLayout {

    /**
     * Called on a click only while loadingError is VISIBLE; the default does nothing.
     */
    var onErrorClickListener: () -> Unit = {}
    /**
     * Replaced with a new set for each sequence rather than reused.
     */
    private var currentAnimator = AnimatorSet()

    var binding: ViewLoadingIndicatorBinding

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {

        val inflatedView = View.inflate(context, R.layout.view_loading_indicator, this)
        binding = ViewLoadingIndicatorBinding.bind(inflatedView)

        binding.loadingError.alpha = 1f

        // The whole view is the click target; the listener fires only if loadingError is VISIBLE,
        // which failLoading sets.
        setOnClickListener {
            if (binding.loadingError.visibility == View.VISIBLE) {
                onErrorClickListener()
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops the update listeners from resizing the bar once the view has left the window.
        currentAnimator.cancel()
    }

    fun startLoading() {
        startLoading(LOADING_INDICATOR_DURATION)
    }

    private fun startLoading(fillDuration: Long) {
        visibility = View.VISIBLE
        // These resets undo what endLoading and failLoading change: the view alpha, bar colour,
        // error text alpha and the bar height that endLoading animates to zero.
        alpha = 1f
        binding.loadingMessage.setBackgroundResource(R.color.goal_accents)
        binding.loadingMessage.alpha = 1f
        binding.loadingError.alpha = 0f
        binding.loadingMessage.layoutParams.height =
            resources.getDimension(R.dimen.loading_indicator_height).toInt()

        // The height was changed on the existing params object without reassigning it, so a layout
        // pass has to be requested explicitly.
        requestLayout()

        // The bar starts at width 0; in a 1000 px wide view it grows to 800 px over 2000 ms.
        playAnimationSequence(getProgressBarAnimator(fillDuration))
    }

    fun endLoading() {
        // The start values of all three animators are read here, when they are built, not when
        // each one starts.
        playAnimationSequence(
            getErrorDecreaseHeightAnimation(),
            getExtendProgressBarAnimation(),
            // A start or failure that cancels the fade has set alpha back to 1, so it stays shown.
            getFadeOutAnimation().apply { doOnEnd { if (alpha == 0f) visibility = View.GONE } }
        )
    }

    fun failLoading(@StringRes messageRes: Int) {
        visibility = View.VISIBLE
        alpha = 1f

        binding.loadingError.setText(messageRes)
        binding.loadingError.visibility = View.VISIBLE
        binding.loadingMessage.setBackgroundResource(R.color.goal_errors)

        // Width grows first, then height, so the error text is measured at the full view width
        // before it fades in.
        playAnimationSequence(
            getErrorExtendWidthAnimation(),
            getErrorExtendHeightAnimation(),
            getFadeInAnimation()
        )
    }

    private fun getErrorExtendWidthAnimation(): ValueAnimator {
        return createIndicatorSizeAnimator(binding.loadingMessage.measuredWidth, measuredWidth).apply {
            duration = LOADING_INDICATOR_ERROR_FILL_DURATION
        }
    }

    private fun getErrorExtendHeightAnimation(): ValueAnimator {
        // The target height is how tall the error text is when wrapped to the current view width.
        return createIndicatorSizeAnimator(measuredHeight, determineDesiredHeight(measuredWidth), isHeight = true).apply {
            duration = LOADING_INDICATOR_ERROR_EXTEND_HEIGHT_DURATION
        }
    }

    private fun getErrorDecreaseHeightAnimation(): ValueAnimator {
        // Collapses the bar starting from the view's own measured height, not from the bar's.
        return createIndicatorSizeAnimator(measuredHeight, 0, isHeight = true).apply {
            duration = LOADING_INDICATOR_ERROR_EXTEND_HEIGHT_DURATION
        }
    }

    private fun getExtendProgressBarAnimation(): ValueAnimator {
        return createIndicatorSizeAnimator(binding.loadingMessage.measuredWidth, measuredWidth).apply {
            duration = LOADING_INDICATOR_ERROR_FILL_DURATION
        }
    }

    private fun getFadeInAnimation(): ObjectAnimator {
        return ObjectAnimator.ofFloat(binding.loadingError, View.ALPHA, 0f, 1f).apply {
            duration = LOADING_INDICATOR_ERROR_FADE_DURATION
        }
    }

    private fun getFadeOutAnimation(): ObjectAnimator {
        // Fades the whole view rather than the bar, so any error text disappears with it.
        return ObjectAnimator.ofFloat(this, View.ALPHA, 1f, 0f).apply {
            duration = LOADING_INDICATOR_FADE_DURATION
        }
    }

    private fun getProgressBarAnimator(fillDuration: Long): Animator {
        return createIndicatorSizeAnimator(0, (measuredWidth * 0.8f).toInt()).apply {
            duration = fillDuration
        }
    }

    private fun playAnimationSequence(vararg animators: Animator) {
        // Cancelling first means a new call during a running sequence stops it at its current size
        // and then starts from there.
        currentAnimator.cancel()
        currentAnimator = AnimatorSet()
        currentAnimator.playSequentially(*animators)
        currentAnimator.start()
    }

    private fun determineDesiredHeight(width: Int): Int {
        // The text is given the view width before measuring so that it wraps at that width.
        binding.loadingError.layoutParams = LayoutParams(width, LayoutParams.WRAP_CONTENT)

        // An AT_MOST width with an UNSPECIFIED height lets the text report the full height of all
        // its wrapped lines.
        binding.loadingError.measure(
            MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST),
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        )

        return binding.loadingError.measuredHeight
    }

    private fun createIndicatorSizeAnimator(from: Int, to: Int, isHeight: Boolean = false): ValueAnimator {
        return ValueAnimator.ofInt(from, to).apply {
            // Each frame writes the value into width or height and reassigns the params, which
            // makes the bar lay out again.
            addUpdateListener {
                binding.loadingMessage.layoutParams.apply {
                    if (isHeight) height = it.animatedValue as Int else width = it.animatedValue as Int
                    binding.loadingMessage.layoutParams = this
                }
            }
            interpolator = LinearInterpolator()
            // This default is always overwritten, because every caller in this class sets its own
            // duration.
            duration = 100
        }
    }

    /**
     * All durations are in milliseconds.
     */
    companion object {
        private const val LOADING_INDICATOR_DURATION = 2000L
        private const val LOADING_INDICATOR_FADE_DURATION = 350L
        private const val LOADING_INDICATOR_ERROR_EXTEND_HEIGHT_DURATION = 350L
        private const val LOADING_INDICATOR_ERROR_FILL_DURATION = 500L
        private const val LOADING_INDICATOR_ERROR_FADE_DURATION = 200L
    }
}
