/*
 * A team in a team leader list, with its rate as a Double and its rank; both are null when absent.
 */
package com.evtedor.livescores.data.entities.football.competition;

import com.evtedor.livescores.data.entities.shared.team.Team;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TopTeamItem implements Serializable {
    @SerializedName("team")
    public Team team;

    @SerializedName("rate")
    public Double rate;

    @SerializedName("rank")
    public Integer rank;
}
