/*
 * Identifies a staff member by a numeric id, a uuid and a display name, all nullable.
 */
package com.evtedor.livescores.data.entities.football.team;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class StaffMember implements Serializable {
    @SerializedName("id")
    public Integer id;

    @SerializedName("uuid")
    public String uuid;

    @SerializedName("name")
    public String name;
}
