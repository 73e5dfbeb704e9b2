package com.evtedor.android.adapter.predictor;

public interface PredictorListener {
    void onPollMarketVoted(String id, String answer);
}
