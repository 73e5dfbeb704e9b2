package com.evtedor.livescores.presentation.ui.volleyball.team.matches;

import com.evtedor.livescores.presentation.mvp.base.MvpView;
import com.evtedor.livescores.presentation.ui.DisplayableItem;

import java.util.List;

public interface VolleyTeamMatchesContract {
interface View extends MvpView {
    /**
     * nearestActiveMatchIndex is a position in items. The fragment scrolls to it only when it is
     * above 0.
     */
    void setData(List<DisplayableItem> items, int nearestActiveMatchIndex);
    void updateData(List<DisplayableItem> items);
    void showContent();
    void showAddFavoriteToast();
    void showRemoveFavoriteToast();
}
}
