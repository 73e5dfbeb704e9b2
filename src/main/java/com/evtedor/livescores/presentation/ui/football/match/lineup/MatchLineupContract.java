/*
 * The lineup tab's view as a presenter drives it: rows to show, analytics hooks for empty,
 * possible or confirmed lineups, a rating flag and a market card refresh.
 */
package com.evtedor.livescores.presentation.ui.football.match.lineup;

import com.evtedor.livescores.presentation.mvp.base.MvpView;
import com.evtedor.livescores.presentation.ui.DisplayableItem;

import java.util.List;

public interface MatchLineupContract {
interface View extends MvpView {
    void setData(List<DisplayableItem> displayableItems);

    void setAnalyticsLogEmptyLineup();

    void setAnalyticsLogIsPossibleLineup();

    void setAnalyticsLogIsLineup();

    void setHasRating(boolean isVisible);

    void updateMarketCard(int position);
}
}
