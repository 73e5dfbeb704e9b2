package com.evtedor.livescores.presentation.ui.football.match.headtohead;

/** The "more" buttons of the head-to-head tab. */
public interface MatchHeadToHeadListener {
    void onMoreFactClicked();

    void onMoreMatchClicked();
}
