package com.evtedor.livescores.data.entities.football.match;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/** The best players of the match in one statistic. */
public class StatTopPlayer implements Serializable {
    @SerializedName("type")
    public String type;

    @SerializedName(value = "topPlayersList", alternate = {"topPlayers", "top_players_list"})
    public List<TopPlayerStat> topPlayersList;
}
