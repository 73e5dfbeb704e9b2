/*
 * The competition matches view takes list items, shows its content, and confirms favourite
 * additions and removals with toasts.
 */
package com.evtedor.livescores.presentation.ui.football.competition.matches;

import com.evtedor.livescores.presentation.mvp.base.MvpView;
import com.evtedor.livescores.presentation.ui.DisplayableItem;

import java.util.List;

public interface CompetitionMatchesContract {
interface View extends MvpView {

    void setData(List<DisplayableItem> items);
    void showContent();
    void showAddFavoriteToast();
    void showRemoveFavoriteToast();

}
}
