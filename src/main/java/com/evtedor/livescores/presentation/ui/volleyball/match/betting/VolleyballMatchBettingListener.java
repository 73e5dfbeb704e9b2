/*
 * Declares no methods, so any class can serve as this listener.
 */
package com.evtedor.livescores.presentation.ui.volleyball.match.betting;

public interface VolleyballMatchBettingListener {
}
