/*
 * View of the clubs tab, fed its rows through setData; the annotation keeps the Java parameter
 * type free of wildcards.
 */
package com.evtedor.livescores.presentation.ui.football.player.clubs

import com.evtedor.livescores.presentation.mvp.base.MvpView
import com.evtedor.livescores.presentation.ui.DisplayableItem

interface PlayerClubsContract {

    interface View : MvpView {
        fun setData(items: List<@JvmSuppressWildcards DisplayableItem>)
        fun showContent()
    }
}
