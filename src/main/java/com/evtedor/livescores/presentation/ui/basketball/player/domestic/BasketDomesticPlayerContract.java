/*
 * The domestic league tab's view side: it takes display rows through setData and reveals them with
 * showContent.
 */
package com.evtedor.livescores.presentation.ui.basketball.player.domestic;

import com.evtedor.livescores.presentation.mvp.base.MvpView;
import com.evtedor.livescores.presentation.ui.DisplayableItem;

import java.util.List;

public interface BasketDomesticPlayerContract {
interface View extends MvpView {
    void showContent();
    void setData(List<DisplayableItem> data);
}
}
