/*
 * Identifies the group a table belongs to by a numeric id, a mid string and a display name.
 */
package com.evtedor.livescores.data.entities.football.table;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Group implements Serializable {
    @SerializedName("id")
    public Integer id;

    @SerializedName("mid")
    public String mid;

    @SerializedName("name")
    public String name;
}
