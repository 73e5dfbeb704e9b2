package com.evtedor.android.adapter.predictor

/** Receives the user's pick in a match predictor poll. */
interface PredictorListener {
    fun onPollMarketVoted(market: String, answerId: String)
}
