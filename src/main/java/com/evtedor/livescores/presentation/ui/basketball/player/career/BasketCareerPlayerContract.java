/*
 * The career tab's view side: it takes the display rows through setData and then reveals them with
 * showContent.
 */
package com.evtedor.livescores.presentation.ui.basketball.player.career;

import com.evtedor.livescores.presentation.mvp.base.MvpView;
import com.evtedor.livescores.presentation.ui.DisplayableItem;

import java.util.List;

public interface BasketCareerPlayerContract {
interface View extends MvpView {

    void setData(List<DisplayableItem> items);

    void showContent();
}
}
