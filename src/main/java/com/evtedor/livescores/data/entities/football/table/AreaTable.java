/*
 * One area of the tables tab: its identifiers, its name and the competitions listed under it, each
 * a shared Competition object built from the nested JSON.
 */
package com.evtedor.livescores.data.entities.football.table;

import com.evtedor.livescores.data.entities.shared.competition.Competition;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AreaTable implements Serializable {
    @SerializedName("id")
    public Integer id;

    @SerializedName("uuid")
    public String uuid;

    @SerializedName("name")
    public String name;

    @SerializedName("competitions")
    public List<Competition> competitions;
}
