/*
 * Joins a staff member with a position list and a nationality id. The getters hand back the fields
 * Gson filled, so changes made through the returned list show in this object.
 */
package com.evtedor.livescores.data.entities.football.match;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/** A staff member on a match sheet. */
public class LineupStaff implements Serializable {
    @SerializedName("member")
    public LineupStaffMember member;

    @SerializedName("position")
    public List<String> position;

    @SerializedName(value = "nationalityId", alternate = "nationality_id")
    public Integer nationalityId;

    public LineupStaffMember getMember() { return member; }

    public List<String> getPosition() { return position; }

    public Integer getNationalityId() { return nationalityId; }
}
