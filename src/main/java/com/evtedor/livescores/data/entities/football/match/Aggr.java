/*
 * Carries a two-legged tie as boxed fields that Gson fills from camelCase or snake_case keys.
 * Absent keys leave nulls, so a missing score is null, not 0. The A/B field pairs line up with the
 * teamAName/teamBName pair.
 */
package com.evtedor.livescores.data.entities.football.match;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** The two-legged tie a match belongs to: both legs and the aggregate score. */
public class Aggr implements Serializable {
    @SerializedName("id")
    public Integer id;

    /**
     * Each first-leg key is optional on its own, so the id can be null while the uuid is set, or
     * the other way round.
     */
    @SerializedName(value = "matchIdLeg1", alternate = "match_id_leg1")
    public Integer matchIdLeg1;

    @SerializedName(value = "matchUuidLeg1", alternate = "match_uuid_leg1")
    public String matchUuidLeg1;

    @SerializedName(value = "dateTimeUtc", alternate = "date_time_utc")
    public String dateTimeUtc;

    /**
     * Each alternate list accepts both the upper- and lower-case letter. If a JSON object carries
     * two of these spellings, Gson keeps whichever it reads last.
     */
    @SerializedName(value = "scoreA", alternate = {"score_A", "score_a"})
    public Integer scoreA;

    @SerializedName(value = "scoreB", alternate = {"score_B", "score_b"})
    public Integer scoreB;

    @SerializedName(value = "scoreALeg1", alternate = {"score_A_leg1", "score_aleg1"})
    public Integer scoreALeg1;

    @SerializedName(value = "scoreBLeg1", alternate = {"score_B_leg1", "score_bleg1"})
    public Integer scoreBLeg1;

    @SerializedName(value = "ftsA", alternate = {"fts_A", "fts_a"})
    public Integer ftsA;

    @SerializedName(value = "ftsB", alternate = {"fts_B", "fts_b"})
    public Integer ftsB;

    @SerializedName(value = "fsA", alternate = {"fs_A", "fs_a"})
    public Integer fsA;

    @SerializedName(value = "fsB", alternate = {"fs_B", "fs_b"})
    public Integer fsB;

    @SerializedName(value = "teamAName", alternate = "team_aname")
    public String teamAName;

    @SerializedName(value = "teamBName", alternate = "team_bname")
    public String teamBName;
}
