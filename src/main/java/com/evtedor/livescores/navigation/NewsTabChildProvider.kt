package com.evtedor.livescores.navigation

import com.evtedor.livescores.presentation.ui.base.RootFragmentChild

/**
 * Which child the news tab's root fragment shows.
 */
interface NewsTabChildProvider {
    fun get(): RootFragmentChild
}
