package com.evtedor.livescores.presentation.ui.basketball.team.form;

import com.evtedor.livescores.presentation.mvp.base.MvpView;
import com.evtedor.livescores.presentation.ui.DisplayableItem;

import java.util.List;

/**
 * View side of the basketball team form screen; the presenter pushes rows through setData.
 */
public interface BasketTeamFormContract$View extends MvpView {

    /**
     * Receives the rows to show; showContent then refreshes the list.
     */
    void setData(List<DisplayableItem> items);

    void showContent();
}
