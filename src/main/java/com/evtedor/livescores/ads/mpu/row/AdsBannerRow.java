/*
 * A list row for a banner ad slot, carrying the ad provider, the page and optional custom network
 * data, the ad unit, the content URL, the betting partner id and the user's favourite competition
 * and team ids. The two shorter constructors pass null for the missing page and custom network
 * data to the full one, which only stores its arguments. Two rows count as the same item when
 * their adUnit strings are equal, whatever their other fields hold.
 */
package com.evtedor.livescores.ads.mpu.row;

import com.evtedor.livescores.presentation.ui.DisplayableItem;
import com.evtedor.livescores.presentation.ui.shared.ads.row.AdCustomNetworkData;
import com.evtedor.livescores.utils.AdsProvider;

import java.util.List;

/**
 * A list row for a banner ad slot. Like AdsMpuRow, its identity comes from adUnit alone.
 */
public class AdsBannerRow implements DisplayableItem {
    public AdsProvider adsProvider;
    public String page;
    public AdCustomNetworkData adCustomNetworkData;
    public String adUnit;
    public String contentUrl;
    public int bettingPartnerId;
    public List<String> favoriteCompetitionsIds;
    public List<String> favoriteTeamsIds;

    public AdsBannerRow(AdsProvider adsProvider, String adUnit, String contentUrl, int bettingPartnerId,
                        List<String> favoriteCompetitionsIds, List<String> favoriteTeamsIds) {
        this(adsProvider, null, null, adUnit, contentUrl, bettingPartnerId, favoriteCompetitionsIds, favoriteTeamsIds);
    }

    public AdsBannerRow(AdsProvider adsProvider, String page, String adUnit, String contentUrl, int bettingPartnerId,
                        List<String> favoriteCompetitionsIds, List<String> favoriteTeamsIds) {
        this(adsProvider, page, null, adUnit, contentUrl, bettingPartnerId, favoriteCompetitionsIds, favoriteTeamsIds);
    }

    public AdsBannerRow(AdsProvider adsProvider, String page, AdCustomNetworkData adCustomNetworkData, String adUnit,
                        String contentUrl, int bettingPartnerId, List<String> favoriteCompetitionsIds,
                        List<String> favoriteTeamsIds) {
        this.adsProvider = adsProvider;
        this.page = page;
        this.adCustomNetworkData = adCustomNetworkData;
        this.adUnit = adUnit;
        this.contentUrl = contentUrl;
        this.bettingPartnerId = bettingPartnerId;
        this.favoriteCompetitionsIds = favoriteCompetitionsIds;
        this.favoriteTeamsIds = favoriteTeamsIds;
    }

    @Override
    public int hashCode() {
        // With a null adUnit the identity hash is used, which matches equals, where such a row
        // equals only itself.
        return adUnit != null ? adUnit.hashCode() : super.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        // A null adUnit on this side gives false even when the other row's adUnit is null too; two
        // rows with adUnit "a" and different pages are equal.
        return adUnit != null && adUnit.equals(((AdsBannerRow) obj).adUnit);
    }
}
