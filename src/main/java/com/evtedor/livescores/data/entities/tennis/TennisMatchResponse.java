package com.evtedor.livescores.data.entities.tennis;

import com.evtedor.livescores.data.entities.football.match.Prediction;

import java.util.List;

/** A tennis match page: the match and the experts' predictions on it. */
public class TennisMatchResponse {
    public TennisMatch tennisMatch;
    public List<Prediction> predictions;
}
