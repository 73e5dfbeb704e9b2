/*
 * What the competitions presenter asks of its tab: take the rebuilt rows, redraw them, and show
 * the toast for a favourite that was added, failed to add or was removed.
 */
package com.evtedor.livescores.presentation.ui.basketball.team.competitions;

import com.evtedor.livescores.presentation.mvp.base.MvpView;
import com.evtedor.livescores.presentation.ui.DisplayableItem;

import java.util.List;

public interface BasketTeamCompetitionContract {
interface View extends MvpView {

    void setData(List<DisplayableItem> displayableItems);

    void showContent();

    void showAddFavoriteSuccessToast();

    void showAddFavoriteFailedToast();

    void showRemoveFavoriteToast();

}
}
