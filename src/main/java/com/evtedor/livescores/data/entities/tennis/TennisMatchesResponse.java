package com.evtedor.livescores.data.entities.tennis;

import java.util.List;

/** A day's tennis matches: tournaments > categories > rounds > matches. */
public class TennisMatchesResponse {
    public List<TennisTournament> tournaments;
}
