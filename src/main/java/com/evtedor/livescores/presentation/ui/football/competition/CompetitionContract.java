/*
 * View contract for a competition page. Besides the MvpLceView base, it takes the season list and
 * a new PaperCompetitionDto through updateAfterSocket. It also covers favourite and bell states,
 * favourite toasts, competition info and its own error show and hide.
 */
package com.evtedor.livescores.presentation.ui.football.competition;

import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionContent;
import com.evtedor.livescores.domain.capabilities.shared.competition.SeasonContent;
import com.evtedor.livescores.domain.dto.competition.PaperCompetitionDto;
import com.evtedor.livescores.presentation.mvp.base.MvpLceView;

import java.util.List;

public interface CompetitionContract {
interface View extends MvpLceView {
   void setSeasons(List<SeasonContent> seasons);

   void updateBellVisibility(boolean visible);

   void updateAfterSocket(PaperCompetitionDto competition);

   void setFavoriteSelected();

   void setFavoriteUnselected();

   void setBellSelected();

   void setBellUnselected();

   void showCompetitionInfo(CompetitionContent competitionContent);

   void showAddFavoriteSuccessToast();

   void showAddFavoriteFailedToast();

   void showRemoveFavoriteToast();

   void showError();

   void hideError();
}
}
