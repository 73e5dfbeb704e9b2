/*
 * A tab's contract: a click action that can be set or cleared, plus select and deselect.
 */
package com.evtedor.livescores.presentation.ui.shared.navigation

import android.view.View

interface TabView {
    var onClickAction: ((View) -> Unit)?
    fun select()
    fun deselect()
}
