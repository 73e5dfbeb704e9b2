/*
 * The player in a transfer: a numeric id, a uuid, a nationality id, matchName, the date of birth
 * kept as the raw string, and his position in long and short form. Nothing here parses the date.
 */
package com.evtedor.livescores.data.entities.football.team.transfer;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TransferPlayerData implements Serializable {
    @SerializedName("id")
    public Integer id;

    @SerializedName("uuid")
    public String uuid;

    @SerializedName(value = "nationalityId", alternate = "nationality_id")
    public Integer nationalityId;

    @SerializedName(value = "matchName", alternate = "match_name")
    public String matchName;

    @SerializedName(value = "dateOfBirth", alternate = "date_of_birth")
    public String dateOfBirth;

    @SerializedName("position")
    public String position;

    @SerializedName(value = "shortPosition", alternate = "short_position")
    public String shortPosition;
}
