/*
 * Wraps the list of bookmaker odds, read from bookies or bookmakers. The constructor and
 * getBookies share one public field, so later writes to it show through getBookies.
 */
package com.evtedor.livescores.data.entities.shared.bettingV2;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/** The odds of a match from each bookmaker. */
public class BettingBookieV2Response implements Serializable {
    @SerializedName(value = "bookies", alternate = "bookmakers")
    public List<BettingV2Response> bookies;

    public BettingBookieV2Response(List<BettingV2Response> bookies) {
        this.bookies = bookies;
    }

    public List<BettingV2Response> getBookies() { return bookies; }
}
