/*
 * Names one staff member by numeric id, uuid and name. All three are nullable, and the getters
 * return the fields unchanged.
 */
package com.evtedor.livescores.data.entities.football.match;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LineupStaffMember implements Serializable {
    @SerializedName("id")
    public Integer id;

    @SerializedName("uuid")
    public String uuid;

    @SerializedName("name")
    public String name;

    public Integer getId() { return id; }

    public String getUuid() { return uuid; }

    public String getName() { return name; }
}
