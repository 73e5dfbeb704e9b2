package perform.goal.android.ui.shared

import android.animation.ObjectAnimator
import android.view.View

import perform.goal.android.ui.animation.PulsingAnimation

interface LiveStatusIndicatorAnimator {
    /**
     * The function responsible to animate the live status icon given an [isLive] state and the [liveStatusIndicator] view
     * to run on.
     */
    fun updateAnimation(isLive: Boolean, liveStatusIndicator: View)

    /**
     * The [DefaultImplementation] of a live status animator. Given an [isLive] state and the [liveStatusIndicator],
     * this class will apply a pulsing animation to the [liveStatusIndicator], or hide it when not live.
     */
    class DefaultImplementation: LiveStatusIndicatorAnimator {

        private var animator: ObjectAnimator? = null

        override fun updateAnimation(isLive: Boolean, liveStatusIndicator: View) {
            // The previous animator is cancelled before it is replaced, so repeated live updates
            // never leave two pulses running on one view.
            if (isLive) {
                animator?.cancel()
                animator = PulsingAnimation(0.25f, 1f, liveStatusIndicator).animation
                animator?.start()
                liveStatusIndicator.visibility = View.VISIBLE
            } else {
                // Clearing the reference means the next live update starts a fresh animation.
                animator?.cancel()
                animator = null
                liveStatusIndicator.visibility = View.GONE
            }
        }

        companion object
    }

}
