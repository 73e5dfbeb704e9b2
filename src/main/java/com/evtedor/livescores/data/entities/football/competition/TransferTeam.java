/*
 * A club of a transfer row, with both a name and a separate displayName, which is also read from
 * "display_name".
 */
package com.evtedor.livescores.data.entities.football.competition;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TransferTeam implements Serializable {
    @SerializedName("id")
    public Integer id;

    @SerializedName("uuid")
    public String uuid;

    @SerializedName("name")
    public String name;

    @SerializedName(value = "displayName", alternate = "display_name")
    public String displayName;
}
