package com.evtedor.livescores.presentation.ui.football.match.summary;

/** The momentum card: its explanation and its partner button. */
public interface MomentumListener {
    void onMomentumDialogClick();

    void onMomentumBettingListener();
}
