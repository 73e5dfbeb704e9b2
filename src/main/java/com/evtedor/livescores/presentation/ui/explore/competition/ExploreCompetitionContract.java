/*
 * Screen contract for one area's competition list: MvpLceView's loading and content states plus
 * toasts for favourite adds, failures and removals.
 */
package com.evtedor.livescores.presentation.ui.explore.competition;

import com.evtedor.livescores.presentation.mvp.base.MvpLceView;

public interface ExploreCompetitionContract {
interface View extends MvpLceView {

    void showError();

    void hideError();

    void showAddFavoriteSuccessToast(String competitionName, String competitionUuid, String areaName, String areaUuid);

    void showAddFavoriteFailedToast();

    void showRemoveFavoriteToast();

}
}
