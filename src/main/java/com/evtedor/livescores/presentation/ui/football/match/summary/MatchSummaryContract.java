/*
 * The summary tab's view: it receives the full list of rows to render and is told when to reveal
 * its content.
 */
package com.evtedor.livescores.presentation.ui.football.match.summary;

import com.evtedor.livescores.presentation.mvp.base.MvpView;
import com.evtedor.livescores.presentation.ui.DisplayableItem;

import java.util.List;

public interface MatchSummaryContract {
    interface View extends MvpView {
        void setData(List<DisplayableItem> displayableObjects);

        void showContent();
    }
}
