package com.evtedor.livescores.presentation.ui.football.player.report;

import com.evtedor.livescores.presentation.mvp.base.MvpView;
import com.evtedor.livescores.presentation.ui.DisplayableItem;

import java.util.List;

/**
 * Screen side of the player report tab; it receives the rows to show.
 */
public interface ProfilePlayerReportContract$View extends MvpView {

        void setData( List<DisplayableItem> items);

}
