/*
 * Declares one hook per screen that wires a back control inside that screen's root view. Each hook
 * takes the view, a Context and the callback to run when the control is pressed.
 */
package com.evtedor.livescores.presentation.ui.explore

import android.content.Context
import android.view.View

interface BackBehaviourProvider {
    /**
     * The shown implementation looks up the back control in rootView, so that screen's layout must
     * already be inflated when the hook is called.
     */
    fun inflateExploreBehaviour(rootView: View, context: Context, onBackButtonClick: () -> Unit)
    fun inflateTablesBehaviour(rootView: View, context: Context, onBackButtonClick: () -> Unit)
    fun inflateFavoritesListBehaviour(rootView: View, context: Context, onBackButtonClick: () -> Unit)
    fun inflatePurchaseProBehaviour(rootView: View, context: Context, onBackButtonClick: () -> Unit)
    fun inflateMyTeamLineupBehaviour(rootView: View, context: Context, onBackButtonClick: () -> Unit)
    fun inflateOnedioNewsListBehaviour(rootView: View, context: Context, onBackButtonClick: () -> Unit)
}
