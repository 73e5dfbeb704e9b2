/*
 * MVP view contract for the match table tab: the view receives the complete list of rows to show.
 */
package com.evtedor.livescores.presentation.ui.football.match.table;

import com.evtedor.livescores.presentation.mvp.base.MvpView;
import com.evtedor.livescores.presentation.ui.DisplayableItem;

import java.util.List;

public interface MatchTableContract {
interface View extends MvpView {
    void setData(List<DisplayableItem> displayableItems);
}
}
