/*
 * One transfer row of the competition page: the player, the clubs he left and joined, and the fee
 * with its currency as text.
 */
package com.evtedor.livescores.data.entities.football.competition;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** A transfer involving a team of the competition. */
public class CompetitionTransfer implements Serializable {
    @SerializedName("player")
    public TransferPlayer player;

    @SerializedName(value = "fromTeam", alternate = "from_team")
    public TransferTeam fromTeam;

    @SerializedName(value = "toTeam", alternate = "to_team")
    public TransferTeam toTeam;

    @SerializedName("currency")
    public String currency;

    @SerializedName(value = "startDate", alternate = "start_date")
    public String startDate;

    @SerializedName("type")
    public String type;

    /**
     * The fee stays a String next to currency, so no arithmetic on the amount happens here.
     */
    @SerializedName("value")
    public String value;
}
