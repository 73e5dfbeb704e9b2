/*
 * Gson wrapper whose teams key is read as a list of the shared Team model.
 */
package com.evtedor.livescores.data.entities.shared.explore;

import com.evtedor.livescores.data.entities.shared.team.Team;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DataExploreTeamsList {
    @SerializedName("teams")
    public List<Team> teams;
}
