/*
 * Listener type for the top players tab; it declares no callbacks.
 */
package com.evtedor.livescores.presentation.ui.football.match.topplayer;

public interface MatchTopPlayerListener {
}
