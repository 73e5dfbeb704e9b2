/*
 * Row for the third MPU slot. It adds nothing to MpuSlotRow, but its own class lets
 * SharedAdsMpu3Delegate select it and keeps it unequal to other slot rows that share an adUnit.
 */
package com.evtedor.livescores.presentation.ui.shared.ads.row;

import com.evtedor.livescores.utils.AdsProvider;

import java.util.List;

public class AdsMpuRow3 extends MpuSlotRow {
    public AdsMpuRow3(AdsProvider adsProvider, String page, AdCustomNetworkData adCustomNetworkData, String adUnit,
                     String contentUrl, int bettingPartnerId, List<String> favoriteCompetitionsIds,
                     List<String> favoriteTeamsIds, boolean isInnerBlock, boolean haveRefreshAds) {
        super(adsProvider, page, adCustomNetworkData, adUnit, contentUrl, bettingPartnerId, favoriteCompetitionsIds,
                favoriteTeamsIds, isInnerBlock, haveRefreshAds);
    }
}
