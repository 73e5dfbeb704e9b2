package com.evtedor.livescores.presentation.ui.tennis.match.betting;

/** Types the tennis listener given to the shared betting delegates, which call nothing on it. */
public interface TennisMatchBettingListener {
}
