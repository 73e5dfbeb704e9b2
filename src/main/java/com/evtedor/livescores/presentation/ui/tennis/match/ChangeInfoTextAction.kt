/*
 * Shows new text in the fragment's info switcher, then clears the fragment's animating flag and
 * restarts its marquee scroll.
 */
package com.evtedor.livescores.presentation.ui.tennis.match

import android.widget.TextSwitcher

internal class ChangeInfoTextAction(private val current: Boolean,
                                    private val fragment: TennisMatchFragment,
                                    private val text: CharSequence?) : ((Long) -> Unit) {
    override fun invoke(p1: Long) {

        // When current is set, the fragment fills the switcher itself; otherwise the stored text
        // is shown, and a null switcher is skipped.
        if (current) {
            fragment.setInfoSwitcherText()
        } else {
            fragment.infoSwitcher?.setText(text)
        }

        fragment.isAnimating = false
        fragment.startMarqueeTextScroll()
    }
}
