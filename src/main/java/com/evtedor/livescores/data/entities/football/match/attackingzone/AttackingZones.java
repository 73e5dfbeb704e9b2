/*
 * Holds the attacking zone breakdowns for each team, teamA and teamB.
 */
package com.evtedor.livescores.data.entities.football.match.attackingzone;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AttackingZones implements Serializable {
    @SerializedName(value = "teamA", alternate = "team_a")
    public AttackingZonesTeam teamA;

    @SerializedName(value = "teamB", alternate = "team_b")
    public AttackingZonesTeam teamB;
}
