/*
 * Lists what the team page presenter asks of its view: the loading, content and error states,
 * toasts and selected state for the favourite and bell toggles, bell visibility, the season list,
 * and a call that receives a whole team page.
 */
package com.evtedor.livescores.presentation.ui.basketball.team;

import com.evtedor.livescores.domain.capabilities.basketball.team.BasketTeamPageContent;
import com.evtedor.livescores.domain.capabilities.shared.competition.SeasonContent;
import com.evtedor.livescores.presentation.mvp.base.MvpLceView;

import java.util.List;

public interface BasketTeamContract {
interface View extends MvpLceView {

    void updateBellVisibility(boolean visible);

    void showError();

    void hideError();

    void showAddFavoriteSuccessToast();

    void showAddFavoriteFailedToast();

    void showRemoveFavoriteToast();

    void setFavoriteSelected();

    void setFavoriteUnselected();

    void setBellSelected();

    void setBellUnselected();

    void setSeasons(List<SeasonContent> seasonContents);

    void notifyChild(BasketTeamPageContent basketTeamPageContent);

}
}
