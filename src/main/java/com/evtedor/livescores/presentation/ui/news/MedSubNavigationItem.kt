/*
 * Pairs a tab title with its page view so the sub-navigation can read both through the
 * SubNavigationItem interface.
 */
package com.evtedor.livescores.presentation.ui.news

import android.view.View

import perform.goal.android.model.SubNavigationItem

class MedSubNavigationItem(
    private val name: String,
    private val page: View) : SubNavigationItem {

    override fun getSubNavName(): String = name
    override fun getSubNavPage(): View = page
}
