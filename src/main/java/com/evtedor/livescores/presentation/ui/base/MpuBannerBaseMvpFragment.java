package com.evtedor.livescores.presentation.ui.base;

import com.evtedor.livescores.ads.dfp.AdProviderName;
import com.evtedor.livescores.presentation.mvp.base.MvpPresenter;
import com.evtedor.livescores.presentation.ui.DisplayableItem;
import com.evtedor.livescores.presentation.ui.shared.ads.row.AdCustomNetworkData;
import com.evtedor.livescores.presentation.ui.shared.ads.row.AdsMpuRow;
import com.evtedor.livescores.presentation.ui.shared.empty.row.EmptyRow;
import com.evtedor.livescores.utils.AdsProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * A tab page that also shows MPU ads among its rows.
 */
public abstract class MpuBannerBaseMvpFragment<V, P extends MvpPresenter> extends BaseMvpFragment<V, P> {

    /**
     * The MPU units of a match page.
     */
    protected void setMatchMpuAdsUnitIds() {
        dfpUnitId = configHelper.getConfig().DfpMatchMpuUnitId;
        admobUnitId = configHelper.getConfig().AdmobMatchMpuUnitId;
        admostUnitId = configHelper.getConfig().AdmostMatchDetailMpuUnitId;
    }

    /**
     * A spacer and the MPU row for the page; no rows when ads are blocked.
     */
    protected List<DisplayableItem> wrapWithAdsMPU(String page, String dfpUnitId, String admobUnitId, String admostUnitId) {
        return wrapWithAdsMPUV2(page, dfpUnitId, admobUnitId, admostUnitId, false);
    }

    /**
     * As wrapWithAdsMPU; a football match page targets its MPU at the match.
     */
    protected List<DisplayableItem> wrapWithAdsMPUV2(String page, String dfpUnitId, String admobUnitId, String admostUnitId,
                                                     boolean isFootballMatchPaper) {
        List<DisplayableItem> rows = new ArrayList<>();
        if (dataManager.isAdBlocked()) {
            return rows;
        }
        AdsProvider provider = AdsProvider.getProvider(dfpUnitId, admobUnitId, admostUnitId);
        AdCustomNetworkData networkData = getCustomNetworkData();
        rows.add(new EmptyRow());
        rows.add(new AdsMpuRow(provider, page, networkData, getMPUUnitId(provider, dfpUnitId, admobUnitId, admostUnitId, false),
                configHelper.getConfig().contentUrl, bettingHelper.getCurrentBettingPartner().id,
                isFootballMatchPaper ? matchContent : null,
                footballFavoriteManagerHelper.getCompetitionFavoritesIds(), footballFavoriteManagerHelper.getTeamFavoritesIds()));
        return rows;
    }

    /**
     * The provider assigned to all placements, else the one assigned to MPUs and bottom banners,
     * picks the unit; AppLovin and IronSource use their second home MPU when useSecondHome and one
     * is set. Without an assignment the configured unit of the given provider is used.
     */
    protected String getMPUUnitId(AdsProvider provider, String dfpUnitId, String admobUnitId, String admostUnitId,
                                  boolean useSecondHome) {
        String assigned = null;
        if (dataManager.getAssignedAdProvider() != null) {
            assigned = dataManager.getAssignedAdProvider().getAll();
            if (assigned == null || assigned.isEmpty()) {
                assigned = dataManager.getAssignedAdProvider().getAssignedMpuBottomBanner();
            }
        }
        if (assigned == null || assigned.isEmpty() || assigned.equals(AdProviderName.ADMOST.getType())) {
            return provider.getAdUnitId(dfpUnitId, admobUnitId, admostUnitId);
        }
        String second = null;
        String home = null;
        if (assigned.equals(AdProviderName.APPLOVIN.getType()) && configHelper.getConfig().applovinUnitIds != null) {
            second = configHelper.getConfig().applovinUnitIds.getSecondHomeMpuUnitId();
            home = configHelper.getConfig().applovinUnitIds.getHomeMpuUnitId();
        } else if (assigned.equals(AdProviderName.IRONSOURCE.getType()) && configHelper.getConfig().ironSourceUnitIds != null) {
            second = configHelper.getConfig().ironSourceUnitIds.getSecondHome();
            home = configHelper.getConfig().ironSourceUnitIds.getHomeMpu();
        }
        if (useSecondHome && second != null && !second.isEmpty()) {
            return second;
        }
        return home != null ? home : "";
    }
}
