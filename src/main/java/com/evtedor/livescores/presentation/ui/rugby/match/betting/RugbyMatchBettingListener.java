package com.evtedor.livescores.presentation.ui.rugby.match.betting;

/** Types the rugby listener given to the shared betting delegates, which call nothing on it. */
public interface RugbyMatchBettingListener {
}
