package com.evtedor.livescores.presentation.ui;

public interface PredictorEventListener {
    void onBettingButtonClicked();

    void onOddClicked(int status, String score, int outcome, String outcomeType);

    void onBettingLogoClicked();
}
