/*
 * View of the player report tab; the only thing it adds to the base view is setData for the report
 * rows.
 */
package com.evtedor.livescores.presentation.ui.football.player.report;

import com.evtedor.livescores.presentation.mvp.base.MvpView;
import com.evtedor.livescores.presentation.ui.DisplayableItem;

import java.util.List;

public interface ProfilePlayerReportContract {
interface View extends MvpView {

        void setData( List<DisplayableItem> items);

}
}
