/*
 * One callback, run when a dialog is dismissed.
 */
package com.evtedor.livescores.presentation.ui.home.oddfav

interface FavOddDialogDismissListener {
    fun onDismiss()
}
