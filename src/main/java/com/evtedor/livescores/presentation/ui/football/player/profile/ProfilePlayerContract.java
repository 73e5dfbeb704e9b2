/*
 * View of the player profile tab: it receives the rows to display and is then told to show them.
 */
package com.evtedor.livescores.presentation.ui.football.player.profile;

import com.evtedor.livescores.presentation.mvp.base.MvpView;
import com.evtedor.livescores.presentation.ui.DisplayableItem;

import java.util.List;

public interface ProfilePlayerContract {
interface View extends MvpView {

    void setData( List<DisplayableItem> items);

    void showContent();
}
}
