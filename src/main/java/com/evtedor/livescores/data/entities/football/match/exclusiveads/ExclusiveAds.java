/*
 * Holds a sponsor's banner for the squad tab and one for the forum tab, read from the keys "squad"
 * and "forum".
 */
package com.evtedor.livescores.data.entities.football.match.exclusiveads;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** A sponsor's banners for the lineups and forum tabs. */
public class ExclusiveAds implements Serializable {
    /**
     * Either entry may be null when its key is absent.
     */
    @SerializedName("squad")
    public ExclusiveAdsItem squad;

    @SerializedName("forum")
    public ExclusiveAdsItem forum;

    public ExclusiveAdsItem getSquad() { return squad; }

    public ExclusiveAdsItem getForum() { return forum; }
}
