package com.evtedor.livescores.presentation.ui.football.team.squad;

import com.evtedor.livescores.presentation.mvp.base.MvpView;
import com.evtedor.livescores.presentation.ui.DisplayableItem;

import java.util.List;

/**
 * View half of the squad screen. setData receives the rows, and showContent redraws them.
 */
public interface TeamSquadContract$View extends MvpView {
    void setData(List<DisplayableItem> items);

    void showContent();
}
