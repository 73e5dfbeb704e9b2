package com.evtedor.livescores.presentation.ui.football.match;

/** A match page tab that shows the page's latest data. */
public interface MatchUpdatable<T> {
    void updatePaper(T data);
}
