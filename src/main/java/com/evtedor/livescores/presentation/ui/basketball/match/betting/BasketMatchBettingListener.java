package com.evtedor.livescores.presentation.ui.basketball.match.betting;

/** Types the basketball listener given to the shared betting delegates, which call nothing on it. */
public interface BasketMatchBettingListener {
}
