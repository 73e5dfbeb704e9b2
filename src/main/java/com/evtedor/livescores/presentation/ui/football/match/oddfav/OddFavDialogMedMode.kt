/*
 * The dialog's two modes: saving a new record or updating an existing one.
 */
package com.evtedor.livescores.presentation.ui.football.match.oddfav

enum class OddFavDialogMedMode {
    NEW_RECORD,
    UPDATE_RECORD
}
