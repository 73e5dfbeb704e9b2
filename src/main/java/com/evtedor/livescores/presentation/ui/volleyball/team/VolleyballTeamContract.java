package com.evtedor.livescores.presentation.ui.volleyball.team;

import com.evtedor.livescores.domain.capabilities.volleyball.team.VolleyballTeamPageContent;
import com.evtedor.livescores.presentation.mvp.base.MvpLceView;

import java.util.List;

public interface VolleyballTeamContract {
/**
 * View for a volleyball team page. It adds bell, favourite, season, error and toast callbacks to
 * the load/content/error view.
 */
interface View extends MvpLceView {

    void setBellSelected();

    void setBellUnselected();

    void setFavoriteSelected();

    void setFavoriteUnselected();

    void notifyChild(VolleyballTeamPageContent pageContent);

    void setSeasons(List<String> availableSeasons);

    void showError();

    void hideError();

    /**
     * Takes whether the team has a competition, which sets the bell's visibility.
     */
    void updateBellVisibility(boolean hasCompetition);

    void showAddFavoriteSuccessToast();

    void showAddFavoriteFailedToast();

    void showRemoveFavoriteToast();

}
}
