/*
 * View contract for a match page covering error show and hide, bell and favourite states and
 * toasts, and the visibility of the favourite, bell and mute controls. It also takes home and away
 * favourite icons, a new PaperMatchDto after a socket update, and a mute info dialog shaped by
 * coverage.
 */
package com.evtedor.livescores.presentation.ui.football.match;

import com.evtedor.livescores.domain.dto.match.PaperMatchDto;
import com.evtedor.livescores.presentation.mvp.base.MvpLceView;

public interface MatchContract {
interface View extends MvpLceView {
    void showError();
    void hideError();

    void setBellSelected();
    void setBellUnselected();
    void setFavoriteSelected();
    void setFavoriteUnselected();

    void showAddFavoriteToast();
    void showRemoveFavoriteToast();

    void updateFavoriteVisibility(boolean hasDisplayableItem);
    void updateBellVisibility(boolean hasDisplayableItem);
    void updateMuteVisibility(boolean hasLineup, boolean covered);

    void setHomeAwayFavIconSelected(boolean homeFav, boolean awayFav);

    void updateAfterSocket(PaperMatchDto paperMatchDto);

    void muteMatchInfoDialog(boolean covered);
}
}
