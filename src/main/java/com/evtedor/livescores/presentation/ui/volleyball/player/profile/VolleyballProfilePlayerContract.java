package com.evtedor.livescores.presentation.ui.volleyball.player.profile;

import com.evtedor.livescores.presentation.mvp.base.MvpView;
import com.evtedor.livescores.presentation.ui.DisplayableItem;

import java.util.List;

public interface VolleyballProfilePlayerContract {
/**
 * View for the player profile screen. It receives the row list first and is then told to redraw.
 */
interface View extends MvpView {

    void setData(List<DisplayableItem> items);

    void showContent();
}
}
