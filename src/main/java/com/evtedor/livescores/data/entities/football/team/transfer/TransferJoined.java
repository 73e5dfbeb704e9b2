/*
 * One arrival: the player, the club he came from, the fee as currency and value strings, the
 * transfer type and his season counts.
 */
package com.evtedor.livescores.data.entities.football.team.transfer;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** A player who joined the team. */
public class TransferJoined implements Serializable {
    @SerializedName(value = "transferPlayer", alternate = {"player", "transfer_player"})
    public TransferPlayerData transferPlayer;

    @SerializedName(value = "fromTeam", alternate = "from_team")
    public TransferClub fromTeam;

    @SerializedName("currency")
    public String currency;

    @SerializedName("value")
    public String value;

    @SerializedName("type")
    public String type;

    @SerializedName("appearances")
    public Integer appearances;

    @SerializedName("assists")
    public Integer assists;

    @SerializedName("goals")
    public Integer goals;

    /**
     * Unlike most classes here, the snake_case key is the primary name and camelCase is the
     * alternate. Serializing this object back therefore writes yellow_cards, red_cards and
     * first_eleven.
     */
    @SerializedName(value = "yellow_cards", alternate = "yellowCards")
    public Integer yellow_cards;

    @SerializedName(value = "red_cards", alternate = "redCards")
    public Integer red_cards;

    @SerializedName(value = "first_eleven", alternate = "firstEleven")
    public Integer first_eleven;

    @SerializedName("age")
    public Integer age;

    @SerializedName("number")
    public String number;
}
