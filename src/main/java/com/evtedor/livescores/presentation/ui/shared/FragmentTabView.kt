package com.evtedor.livescores.presentation.ui.shared

import android.view.View

/**
 * Makes the view of one tab of a page's tab bar; a live tab shows the live indicator.
 */
interface FragmentTabView {
    fun createTabView(title: String, isLive: Boolean): View
}
