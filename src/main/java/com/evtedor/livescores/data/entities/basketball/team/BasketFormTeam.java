package com.evtedor.livescores.data.entities.basketball.team;

import com.evtedor.livescores.data.entities.basketball.match.BasketMatch;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/** A team's recent results: the W/L string and the matches behind it. */
public class BasketFormTeam {
    @SerializedName(value = "serie", alternate = "form")
    public String serie;

    @SerializedName("matches")
    public List<BasketMatch> matches;
}
