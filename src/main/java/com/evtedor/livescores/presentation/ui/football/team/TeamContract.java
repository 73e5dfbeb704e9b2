/*
 * View of a team page: load states, error toggling, the favourite star and bell, toasts for
 * favourite changes, and the list of season names.
 */
package com.evtedor.livescores.presentation.ui.football.team;

import com.evtedor.livescores.presentation.mvp.base.MvpLceView;

import java.util.List;

public interface TeamContract {
interface View extends MvpLceView {

    void showError();
    void hideError();

    void showAddFavoriteSuccessToast();
    void showAddFavoriteFailedToast();
    void showRemoveFavoriteToast();

    void updateBellVisibility(boolean isVisible);

    void setSeasons(List<String> seasons);

    void setFavoriteSelected();
    void setFavoriteUnselected();
    void setBellSelected();
    void setBellUnselected();
}
}
