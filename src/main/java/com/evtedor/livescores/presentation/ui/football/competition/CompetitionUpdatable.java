package com.evtedor.livescores.presentation.ui.football.competition;

/** A competition page tab that redraws from each new page payload. */
public interface CompetitionUpdatable<T> {
    void updatePaper(T data);
}
