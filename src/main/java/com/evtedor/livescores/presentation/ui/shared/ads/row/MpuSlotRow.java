/*
 * Base row for extra MPU ad slots. The constructor copies the ad request inputs into public
 * fields, and equals and hashCode build identity from the concrete class plus adUnit. AdsMpuRow2
 * and AdsMpuRow3 only forward their arguments to it.
 */
package com.evtedor.livescores.presentation.ui.shared.ads.row;

import com.evtedor.livescores.presentation.ui.DisplayableItem;
import com.evtedor.livescores.utils.AdsProvider;

import java.util.List;

/**
 * An MPU ad slot of a list, like AdsMpuRow, for lists that show more than one MPU: each slot kind
 * has its own row type and delegate. Identity comes from adUnit alone.
 */
public abstract class MpuSlotRow implements DisplayableItem {
    /**
     * The fields are public and non-final, so holders can change them after construction; changing
     * adUnit changes the row's hash and equality.
     */
    public AdsProvider adsProvider;
    public String page;
    public AdCustomNetworkData adCustomNetworkData;
    public String adUnit;
    public String contentUrl;
    public int bettingPartnerId;
    public List<String> favoriteCompetitionsIds;
    public List<String> favoriteTeamsIds;
    public boolean isInnerBlock;
    public boolean haveRefreshAds;

    protected MpuSlotRow(AdsProvider adsProvider, String page, AdCustomNetworkData adCustomNetworkData, String adUnit,
                         String contentUrl, int bettingPartnerId, List<String> favoriteCompetitionsIds,
                         List<String> favoriteTeamsIds, boolean isInnerBlock, boolean haveRefreshAds) {
        this.adsProvider = adsProvider;
        this.page = page;
        this.adCustomNetworkData = adCustomNetworkData;
        this.adUnit = adUnit;
        this.contentUrl = contentUrl;
        this.bettingPartnerId = bettingPartnerId;
        this.favoriteCompetitionsIds = favoriteCompetitionsIds;
        this.favoriteTeamsIds = favoriteTeamsIds;
        this.isInnerBlock = isInnerBlock;
        this.haveRefreshAds = haveRefreshAds;
    }

    @Override
    public int hashCode() {
        // A null adUnit falls back to the identity hash, which matches equals, where such a row
        // equals only itself.
        return adUnit != null ? adUnit.hashCode() : super.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        // Two AdsMpuRow2 rows with the same adUnit are equal whatever their other fields hold; an
        // AdsMpuRow2 and an AdsMpuRow3 never are.
        return adUnit != null && adUnit.equals(((MpuSlotRow) obj).adUnit);
    }
}
