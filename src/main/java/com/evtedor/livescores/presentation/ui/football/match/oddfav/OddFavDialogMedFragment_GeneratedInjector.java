/*
 * Declares the single method that injects fields into an OddFavDialogMedFragment.
 */
package com.evtedor.livescores.presentation.ui.football.match.oddfav;

public interface OddFavDialogMedFragment_GeneratedInjector {
    void injectOddFavDialogMedFragment(OddFavDialogMedFragment fragment);
}
