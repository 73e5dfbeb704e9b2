/*
 * The player of a transfer row: ids, names, positions, nationality and age.
 */
package com.evtedor.livescores.data.entities.football.competition;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TransferPlayer implements Serializable {
    @SerializedName("id")
    public Integer id;

    @SerializedName("uuid")
    public String uuid;

    @SerializedName("name")
    public String name;

    @SerializedName("position")
    public String position;

    /**
     * A shorter form of position, sent alongside it.
     */
    @SerializedName(value = "shortPosition", alternate = "short_position")
    public String shortPosition;

    @SerializedName(value = "matchName", alternate = "match_name")
    public String matchName;

    /**
     * An Integer here, so it is null when absent.
     */
    @SerializedName(value = "nationalityId", alternate = "nationality_id")
    public Integer nationalityId;

    /**
     * Age and dateOfBirth are both sent, so neither is computed from the other here.
     */
    @SerializedName("age")
    public Integer age;

    @SerializedName(value = "dateOfBirth", alternate = "date_of_birth")
    public String dateOfBirth;
}
