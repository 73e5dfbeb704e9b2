package com.evtedor.livescores.presentation.ui.football.match.video;

import com.evtedor.livescores.presentation.mvp.base.MvpView;
import com.evtedor.livescores.presentation.ui.DisplayableItem;

import java.util.List;

public interface MatchVideosContract$View extends MvpView {
    /**
     * Asks the view to redraw after setData has supplied rows.
     */
    void showContent();
    void setData(List<DisplayableItem> rows);
}
