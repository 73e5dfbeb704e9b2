/*
 * One staff entry: the member's identity, his positions as strings, his age and a numeric
 * nationality id, each left null when its key is missing.
 */
package com.evtedor.livescores.data.entities.football.team;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Staff implements Serializable {
    @SerializedName("member")
    public StaffMember member;

    @SerializedName("position")
    public List<String> position;

    @SerializedName("age")
    public Integer age;

    @SerializedName(value = "nationalityId", alternate = "nationality_id")
    public Integer nationalityId;
}
