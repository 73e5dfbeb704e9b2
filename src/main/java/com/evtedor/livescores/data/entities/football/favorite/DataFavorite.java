/*
 * Groups the resolved favourites into three lists that Gson fills by key, and each stays null when
 * its key is absent. Java serialization of an instance also needs Competition, Team and Player to
 * be serializable whenever the lists hold items.
 */
package com.evtedor.livescores.data.entities.football.favorite;

import com.evtedor.livescores.data.entities.football.player.Player;
import com.evtedor.livescores.data.entities.shared.competition.Competition;
import com.evtedor.livescores.data.entities.shared.team.Team;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/** The favourite competitions, teams and players the server resolved from their ids. */
public class DataFavorite implements Serializable {
    @SerializedName("competitions")
    public List<Competition> competitions;

    @SerializedName("teams")
    public List<Team> teams;

    @SerializedName("players")
    public List<Player> players;
}
