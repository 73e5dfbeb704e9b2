/*
 * MVP contract for a competition's team list: init takes the area, the competition and whether it
 * is basketball; getTeams loads the teams into the view.
 */
package com.evtedor.livescores.presentation.ui.explore.team;

import com.evtedor.livescores.presentation.mvp.base.MvpLceView;
import com.evtedor.livescores.presentation.mvp.base.MvpPresenter;

import java.util.List;

public interface ExploreTeamContract {

    interface View extends MvpLceView<List<Object>> {
        void showError();

        void hideError();
    }

    interface Presenter extends MvpPresenter<View> {
        void init(String areaId, String competitionId, boolean isBasket);

        void getTeams();
    }
}
