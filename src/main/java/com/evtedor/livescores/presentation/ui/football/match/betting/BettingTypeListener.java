/*
 * Declares no methods, so it only marks the types that implement it.
 */
package com.evtedor.livescores.presentation.ui.football.match.betting;

public interface BettingTypeListener {
}
