/*
 * The view a top-players presenter drives: it takes the full row list and can be told to show its
 * content.
 */
package com.evtedor.livescores.presentation.ui.football.team.top.players;

import com.evtedor.livescores.presentation.mvp.base.MvpView;
import com.evtedor.livescores.presentation.ui.DisplayableItem;

import java.util.List;

public interface TeamTopPlayersContract {
interface View extends MvpView {

    void setData(List<DisplayableItem> items);

    void showContent();
}
}
