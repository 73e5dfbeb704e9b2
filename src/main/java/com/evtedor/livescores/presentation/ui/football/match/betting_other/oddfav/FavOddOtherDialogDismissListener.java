/*
 * One no-argument callback, onDismiss; the caller decides when it fires.
 */
package com.evtedor.livescores.presentation.ui.football.match.betting_other.oddfav;

public interface FavOddOtherDialogDismissListener {
    void onDismiss();
}
