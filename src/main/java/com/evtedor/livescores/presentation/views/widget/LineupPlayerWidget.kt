package com.evtedor.livescores.presentation.views.widget

import android.content.Context
import android.widget.RelativeLayout

/** A player's place on a lineup pitch: photo, number, name and rating. */
abstract class LineupPlayerWidget(context: Context) : RelativeLayout(context) {
    abstract fun setHome(isHome: Boolean)
    abstract fun displayPlayerCrest(slug: String?, isAddButtonVisible: Boolean)
    abstract fun visibleAddButton(visible: Boolean)
    abstract fun setTransferNameBackground()
    abstract fun setNumber(number: String)
    abstract fun setName(name: String?)
    abstract fun setRating(rating: Float, bestRatedPlayer: Boolean)
}
