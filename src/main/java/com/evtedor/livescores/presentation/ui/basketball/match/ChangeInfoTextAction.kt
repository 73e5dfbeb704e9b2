/*
 * Callback that sets a text on the match fragment's info switcher, then clears the animating flag
 * and restarts the marquee scroll. Its Long argument is ignored.
 */
package com.evtedor.livescores.presentation.ui.basketball.match

import android.widget.TextSwitcher

internal class ChangeInfoTextAction(private val current: Boolean, private val fragment: BasketMatchFragment, private val text: String) : (Long?) -> Unit {
    override fun invoke(aVoid: Long?) {
        // setCurrentText swaps the text without animation, while setText runs the switcher's
        // transition.
        if (current) {
            if (fragment.infoSwitcher != null) {
                fragment.infoSwitcher!!.setCurrentText(text)
            }
        } else {
            if (fragment.infoSwitcher != null) {
                fragment.infoSwitcher!!.setText(text)
            }
        }
        // Runs even when the switcher is null, so the flag is still cleared.
        fragment.isAnimating = false
        fragment.startMarqueeTextScroll()
    }
}
