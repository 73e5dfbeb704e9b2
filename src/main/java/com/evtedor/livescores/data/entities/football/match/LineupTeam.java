/*
 * Groups one side's formation string with its player and staff lists. Each is null, not an empty
 * list, when its key is missing.
 */
package com.evtedor.livescores.data.entities.football.match;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/** One team's match sheet. */
public class LineupTeam implements Serializable {
    @SerializedName("formation")
    public String formation;

    @SerializedName("players")
    public List<LineupPlayer> players;

    @SerializedName("staff")
    public List<LineupStaff> staff;
}
