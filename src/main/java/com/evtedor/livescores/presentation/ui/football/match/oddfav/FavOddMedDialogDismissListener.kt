/*
 * Callback that FavOddMedDialogCreator passes to the dialog for its dismissal.
 */
package com.evtedor.livescores.presentation.ui.football.match.oddfav

interface FavOddMedDialogDismissListener {
    fun onDismiss()
}
