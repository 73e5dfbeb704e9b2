/*
 * The rugby competition page's view. Besides the loading, content and error states it inherits
 * from MvpLceView, it shows seasons, passes page content on through notifyChild, and switches the
 * favourite and bell states with matching toasts.
 */
package com.evtedor.livescores.presentation.ui.rugby.competition;

import com.evtedor.livescores.data.entities.rugby.competition.RugbyCompetitionSeasonHeaderData;
import com.evtedor.livescores.domain.capabilities.rugby.competition.RugbyCompetitionPageContent;
import com.evtedor.livescores.presentation.mvp.base.MvpLceView;

public interface RugbyCompetitionContract {
interface View extends MvpLceView {
  void setSeasons(RugbyCompetitionSeasonHeaderData rugbyCompetitionSeasonHeaderData);

  void notifyChild(RugbyCompetitionPageContent rugbyCompetitionPageContent);

  void showError();

  void hideError();

  void setFavoriteSelected();

  void setFavoriteUnselected();

  void setBellSelected();

  void setBellUnselected();

  void showAddFavoriteSuccessToast();

  void showAddFavoriteFailedToast();

  void showRemoveFavoriteToast();

  /**
   * The bell's visibility is set from the following state passed in.
   */
  void updateBellVisibility(boolean isFollowing);
}
}
