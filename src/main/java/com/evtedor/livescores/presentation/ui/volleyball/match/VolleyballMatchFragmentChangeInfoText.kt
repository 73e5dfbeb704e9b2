/*
 * Acts as a callback that ignores its tick value. It puts text into the fragment's info switcher,
 * clears the fragment's animating flag and restarts its marquee scroll.
 */
package com.evtedor.livescores.presentation.ui.volleyball.match

import android.widget.TextSwitcher

internal class VolleyballMatchFragmentChangeInfoText(
    private val current: Boolean,
    private val fragment: VolleyballMatchFragment,
    private val text: CharSequence
) : (Long) -> Unit {
    override fun invoke(tick: Long) {
        // setCurrentText replaces the text without the switcher's animation; setText animates the
        // change.
        if (this.current) {
            this.fragment.infoSwitcher?.setCurrentText(this.text)
        } else {
            this.fragment.infoSwitcher?.setText(this.text)
        }
        this.fragment.isAnimating = false
        this.fragment.startMarqueeTextScroll()
    }
}
