/*
 * Holds red card counts, betting codes and a nested play count. Every field except mostPlayedIddaa
 * is a primitive, so a missing key reads as 0 or false, and a real zero can't be told from an
 * absent value.
 */
package com.evtedor.livescores.data.entities.football.match;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** Extra match facts: red cards per side and the iddaa betting codes. */
public class Extras implements Serializable {
    @SerializedName(value = "redCardsA", alternate = "red_cards_A")
    public int redCardsA;

    @SerializedName(value = "redCardsB", alternate = "red_cards_B")
    public int redCardsB;

    @SerializedName("iddaa")
    public int iddaa;

    @SerializedName(value = "iddaaCode", alternate = "iddaa_code")
    public int iddaaCode;

    @SerializedName(value = "isIddaaLive", alternate = "is_iddaa_live")
    public boolean isIddaaLive;

    @SerializedName(value = "mostPlayedIddaa", alternate = "most_played_iddaa")
    public MostPlayedIddaa mostPlayedIddaa;
}
