/*
 * A function object, run with a tick value it ignores, that puts text into the fragment's info
 * switcher and then clears the fragment's animating flag and restarts its marquee scrolling.
 */
package com.evtedor.livescores.presentation.ui.rugby.match

import android.widget.TextSwitcher

@Suppress("ComplexMethod")
internal class ChangeInfoTextCallback(
        private val current: Boolean,
        private val fragment: RugbyMatchFragment,
        private val text: CharSequence
) : (Long) -> Unit {
    override fun invoke(tick: Long) {
        // setCurrentText replaces the text without the switch animation, while setText animates
        // it.
        if (current) {
            fragment.infoSwitcher?.let {
                it.setCurrentText(text)
            }
        } else {
            fragment.infoSwitcher?.let {
                it.setText(text)
            }
        }
        // Runs even when infoSwitcher is null, so the flag never stays set.
        fragment.isAnimating = false
        fragment.startMarqueeTextScroll()
    }
}
