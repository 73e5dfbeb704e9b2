/*
 * The other club in a transfer, given by id, uuid and displayName, which is also read from
 * display_name.
 */
package com.evtedor.livescores.data.entities.football.team.transfer;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TransferClub implements Serializable {
    @SerializedName("id")
    public Integer id;

    @SerializedName("uuid")
    public String uuid;

    @SerializedName(value = "displayName", alternate = "display_name")
    public String displayName;
}
