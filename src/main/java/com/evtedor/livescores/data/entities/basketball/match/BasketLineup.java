/*
 * Holds both teams' players and coach, read by Gson under teamA, home or homeTeam and under teamB,
 * away or awayTeam. Each nested class is Serializable so a lineup can go through Java
 * serialization, which also needs the BasketPlayers items to be serializable.
 */
package com.evtedor.livescores.data.entities.basketball.match;

import com.evtedor.livescores.data.entities.basketball.player.BasketPlayers;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/** Both teams' lineups: players and coach. */
public class BasketLineup implements Serializable {
    @SerializedName(value = "teamA", alternate = {"home", "homeTeam"})
    public LineupTeam lineupTeamA;

    @SerializedName(value = "teamB", alternate = {"away", "awayTeam"})
    public LineupTeam lineupTeamB;

    public static class LineupTeam implements Serializable {
        @SerializedName("players")
        public List<BasketPlayers> players;

        @SerializedName("coach")
        public Coach coach;
    }

    public static class Coach implements Serializable {
        @SerializedName("uuid")
        public String uuid;

        @SerializedName("name")
        public String name;
    }
}
