package com.evtedor.livescores.presentation.ui.basketball.match.headtohead

/** Told of the head-to-head category chosen, by its tab position. */
fun interface BasketMatchHeadToHeadCategoryListener {
    fun onCategoryClicked(position: Int)
}
