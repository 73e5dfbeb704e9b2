/*
 * Carries a match's iddaa fields, filled by Gson from camel- or snake-case keys or set through
 * Builder, and EMPTY_EXTRAS holds the defaults.
 */
package com.evtedor.livescores.data.entities.basketball.match;

import com.evtedor.livescores.data.entities.football.match.MostPlayedIddaa;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** A basketball match's iddaa (betting bulletin) facts. */
public class BasketExtras implements Serializable {

    /**
     * Built with no setters, so iddaa and iddaaCode are 0, isIddaaLive is false and
     * mostPlayedIddaa is null. It is one shared instance with public fields, so a write to it
     * reaches every holder.
     */
    public static final BasketExtras EMPTY_EXTRAS = new Builder().build();

    @SerializedName("iddaa")
    public int iddaa;

    @SerializedName(value = "iddaaCode", alternate = "iddaa_code")
    public int iddaaCode;

    @SerializedName(value = "isIddaaLive", alternate = "is_iddaa_live")
    public boolean isIddaaLive;

    @SerializedName(value = "mostPlayedIddaa", alternate = "most_played_iddaa")
    public MostPlayedIddaa mostPlayedIddaa;

    public static class Builder {
        private final BasketExtras extras = new BasketExtras();

        public Builder setIddaa(int iddaa) { extras.iddaa = iddaa; return this; }

        public Builder setIddaaCode(int iddaaCode) { extras.iddaaCode = iddaaCode; return this; }

        public Builder setIddaaLive(boolean iddaaLive) { extras.isIddaaLive = iddaaLive; return this; }

        public Builder setMostPlayedIddaa(MostPlayedIddaa mostPlayedIddaa) { extras.mostPlayedIddaa = mostPlayedIddaa; return this; }

        /**
         * Returns the builder's own instance, not a copy, so setters called afterwards still
         * change it and a second build gives the same object.
         */
        public BasketExtras build() { return extras; }
    }
}
