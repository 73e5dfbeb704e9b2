/*
 * A competition with the team's matches in it, as Gson reads it. toCompetition strips it down to
 * the shared Competition type.
 */
package com.evtedor.livescores.data.entities.football.competition;

import com.evtedor.livescores.data.entities.football.match.Match;
import com.evtedor.livescores.data.entities.shared.area.Area;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/** A competition the team plays in, with the team's matches in it. */
public class CompetitionDetail implements Serializable {
    @SerializedName("id")
    public Integer id;

    @SerializedName("uuid")
    public String uuid;

    @SerializedName("name")
    public String name;

    @SerializedName("area")
    public Area area;

    @SerializedName("matches")
    public List<Match> matches;

    /** The competition itself, without its matches. */
    public com.evtedor.livescores.data.entities.shared.competition.Competition toCompetition() {
        // Copies id, uuid, name and area. The area object is shared, not copied, and the matches
        // are left out.
        com.evtedor.livescores.data.entities.shared.competition.Competition competition = new com.evtedor.livescores.data.entities.shared.competition.Competition();
        competition.id = id;
        competition.uuid = uuid;
        competition.name = name;
        // Any other field of the new Competition keeps its default.
        competition.area = area;
        return competition;
    }
}
