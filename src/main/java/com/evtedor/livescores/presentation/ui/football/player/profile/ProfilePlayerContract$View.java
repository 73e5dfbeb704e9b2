package com.evtedor.livescores.presentation.ui.football.player.profile;

import com.evtedor.livescores.presentation.mvp.base.MvpView;
import com.evtedor.livescores.presentation.ui.DisplayableItem;

import java.util.List;

/**
 * Screen side of the player profile tab; it receives the rows to show.
 */
public interface ProfilePlayerContract$View extends MvpView {

    void setData( List<DisplayableItem> items);

    void showContent();
}
