/*
 * Declares what the match statistics view must offer as an MvpView: take a list of displayable
 * rows, reveal content, give an ad unit id for a competition and two teams, refresh a red-card
 * indicator and show add or remove favourite toasts.
 */
package com.evtedor.livescores.presentation.ui.football.match.stats;

import com.evtedor.livescores.presentation.mvp.base.MvpView;
import com.evtedor.livescores.presentation.ui.DisplayableItem;
import com.evtedor.livescores.utils.AdsProvider;

import java.util.List;

public interface MatchStatsContract {
    interface View extends MvpView {
        void setData(List<DisplayableItem> items);

        void showContent();


        /**
         * The live flag is a boxed Boolean, so a caller may pass null, and each implementation has
         * to decide what that means.
         */
        String getMpuUnitId(AdsProvider adsProvider, String competitionUuid,
                            String teamAUuid, String teamBUuid, Boolean live);

        void refreshRedCard(String  teamName, boolean redCardHome,boolean isVisible);

        void showAddFavoriteToast();

        void showRemoveFavoriteToast();
    }
}
