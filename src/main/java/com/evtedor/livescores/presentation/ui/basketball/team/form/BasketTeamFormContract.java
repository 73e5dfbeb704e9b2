/*
 * Lets the form presenter hand its tab the match rows, newest first, then ask it to redraw.
 */
package com.evtedor.livescores.presentation.ui.basketball.team.form;

import com.evtedor.livescores.presentation.mvp.base.MvpView;
import com.evtedor.livescores.presentation.ui.DisplayableItem;

import java.util.List;

public interface BasketTeamFormContract {
interface View extends MvpView {

    void setData(List<DisplayableItem> items);

    void showContent();
}
}
