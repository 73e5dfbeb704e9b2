package com.evtedor.livescores.presentation.ui.football.team;

/** A team page tab that redraws from each new page payload. */
public interface TeamUpdatable<T> {
    void updatePaper(T data);
}
