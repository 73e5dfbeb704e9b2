package perform.goal.android.ui.animation

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View

/** Fades a view between two alphas and back, endlessly: the live dot while the socket is connected. */
class PulsingAnimation(from: Float, to: Float, target: View) {
    val animation: ObjectAnimator = ObjectAnimator.ofFloat(target, View.ALPHA, from, to).apply {
        duration = 800
        repeatMode = ValueAnimator.REVERSE
        repeatCount = ValueAnimator.INFINITE
    }
}
