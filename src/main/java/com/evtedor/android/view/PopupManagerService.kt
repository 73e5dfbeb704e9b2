/*
 * Shows the registration-success tooltip as a popup, keeping at most one open at a time through a
 * single stored window. It closes any popup still showing, builds the tooltip view from the
 * target's context and wraps it in a window from the popup factory. Then it shows that window near
 * the bottom of the target's window.
 */
package com.evtedor.android.view

import android.view.View
import android.widget.PopupWindow
import com.evtedor.android.ui.PopupManager
import com.evtedor.android.ui.PopupPositionHelper
import com.evtedor.android.ui.TooltipFactory
import com.evtedor.android.ui.factory.PopupFactory
import com.evtedor.livescores.preferences.DataManager
import com.evtedor.livescores.preferences.favourite.football.FavoriteMatchHelper
import com.evtedor.livescores.preferences.tooltip.TooltipHelper
import javax.inject.Inject

class PopupManagerService @Inject constructor(
    private val tooltipHelper: TooltipHelper,
    private val popupFactory: PopupFactory,
    private val favoriteMatchHelper: FavoriteMatchHelper,
    private val tooltipFactory: TooltipFactory,
    private val dataManager: DataManager,
    private val popupPositionHelper: PopupPositionHelper
) : PopupManager {

    /**
     * Null until the first call, and not cleared when the popup is dismissed.
     */
    private var popupWindow: PopupWindow ?= null

    override fun showRegistrationSuccessful(targetView: View, user: String) {
        if (popupIsShowing()) {
            popupWindow?.dismiss()
        }
        val context = targetView.context

        val popupView = tooltipFactory.createRegistrationSuccessfulContainer(context, user)

        popupWindow = popupFactory.createWindow(popupView)
        // With Gravity.BOTTOM, the y value of 250 lifts the popup 250 pixels above the bottom edge
        // of the window holding targetView.
        popupWindow?.showAtLocation(
            targetView,
            android.view.Gravity.BOTTOM, 0, 250
        )
    }

    private fun popupIsShowing(): Boolean {
        // A missing window counts as not showing.
        return popupWindow?.isShowing ?: false
    }

    companion object

}
