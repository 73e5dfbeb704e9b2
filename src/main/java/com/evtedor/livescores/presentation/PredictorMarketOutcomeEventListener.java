package com.evtedor.livescores.presentation;

public interface PredictorMarketOutcomeEventListener {
    void onBookMakerLogoClicked(String url);

    void onInfoIconClicked(String title, String description);

    void onOutcomeOddsClicked(String code);
}
