/*
 * A mutable list row that carries what an ad slot needs to be shown: the provider, page, ad unit,
 * content URL, partner id and favourite ids, plus optional custom network data or match content.
 * Each of the four constructors fills a different subset of fields, and any field it skips keeps
 * its Java default (null, false or 0). Equality and hashing depend only on adUnit, so two rows
 * with the same unit count as one item in hash-based collections and in equals checks.
 */
package com.evtedor.livescores.presentation.ui.shared.ads.row;

import com.evtedor.livescores.domain.capabilities.football.match.MatchContent;
import com.evtedor.livescores.presentation.ui.DisplayableItem;
import com.evtedor.livescores.utils.AdsProvider;

import java.util.List;

public class AdsMpuRow implements DisplayableItem  {
    public AdsProvider adsProvider;
    public String page;
    public AdCustomNetworkData adCustomNetworkData;
    public String adUnit;
    public String contentUrl;
    public int  bettingPartnerId;
    public MatchContent matchContent;
    public List<String> favoriteCompetitionsIds;
    public List<String> favoriteTeamsIds;
    public boolean isInnerBlock;
    /**
     * Only the ten-argument constructor sets this. The other constructors leave it false.
     */
    public boolean haveRefreshAds  = false;




    /**
     * Leaves adCustomNetworkData and matchContent null and haveRefreshAds false.
     */
    public AdsMpuRow(AdsProvider adsProvider,
                     String page,
                     String adUnit, String contentUrl, int bettingPartnerId, List<String> favoriteCompetitionsIds, List<String> favoriteTeamsIds, boolean isInnerBlock) {
        this.adsProvider = adsProvider;
        this.page = page;
        this.adUnit = adUnit;
        this.contentUrl = contentUrl;
        this.bettingPartnerId = bettingPartnerId;
        this.favoriteCompetitionsIds = favoriteCompetitionsIds;
        this.favoriteTeamsIds = favoriteTeamsIds;
        this.isInnerBlock = isInnerBlock;
    }

    public AdsMpuRow(AdsProvider adsProvider,
                     String page,
                     AdCustomNetworkData adCustomNetworkData, String adUnit, String contentUrl, int bettingPartnerId,  List<String> favoriteCompetitionsIds, List<String> favoriteTeamsIds, boolean isInnerBlock) {
        this.adsProvider = adsProvider;
        this.page = page;
        this.adCustomNetworkData = adCustomNetworkData;
        this.adUnit = adUnit;
        this.contentUrl = contentUrl;
        this.bettingPartnerId = bettingPartnerId;
        this.favoriteCompetitionsIds = favoriteCompetitionsIds;
        this.favoriteTeamsIds = favoriteTeamsIds;
        this.isInnerBlock = isInnerBlock;
    }

    /**
     * This is the only constructor that takes haveRefreshAds. Otherwise it matches the
     * nine-argument one above.
     */
    public AdsMpuRow(AdsProvider adsProvider,
                     String page,
                     AdCustomNetworkData adCustomNetworkData, String adUnit, String contentUrl, int bettingPartnerId,  List<String> favoriteCompetitionsIds, List<String> favoriteTeamsIds, boolean isInnerBlock, boolean haveRefreshAds) {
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
    /**
     * This is the only constructor that sets matchContent. It leaves isInnerBlock and
     * haveRefreshAds false.
     */
    public AdsMpuRow(AdsProvider adsProvider,
                     String page,
                     AdCustomNetworkData adCustomNetworkData, String adUnit, String contentUrl, int bettingPartnerId, MatchContent matchContent, List<String> favoriteCompetitionsIds, List<String> favoriteTeamsIds) {
        this.adsProvider = adsProvider;
        this.page = page;
        this.adCustomNetworkData = adCustomNetworkData;
        this.adUnit = adUnit;
        this.contentUrl = contentUrl;
        this.bettingPartnerId = bettingPartnerId;
        this.matchContent = matchContent;
        this.favoriteCompetitionsIds = favoriteCompetitionsIds;
        this.favoriteTeamsIds = favoriteTeamsIds;
    }

    @Override
    public int hashCode() {
        // A null adUnit falls back to the identity hash. That agrees with equals, because such a
        // row equals only itself.
        if(adUnit != null) return adUnit.hashCode();
        else return super.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if( this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        // Only the ad unit is compared. For example, two rows with adUnit "a" but different pages
        // are equal, while two distinct rows whose adUnit is null are not.
        if(((AdsMpuRow) obj).adUnit != null && adUnit != null &&  adUnit.equals(((AdsMpuRow) obj).adUnit)) return true;
        else return false;
    }
}
