/*
 * A Gson-read commentary line whose text arrives under commentary or text, while minute and type
 * stay strings as sent.
 */
package com.evtedor.livescores.data.entities.basketball.match;

import com.google.gson.annotations.SerializedName;

/** A live commentary line. */
public class BasketCommentary {
    @SerializedName(value = "commentary", alternate = "text")
    public String commentary;

    @SerializedName("minute")
    public String minute;

    @SerializedName("type")
    public String type;
}
