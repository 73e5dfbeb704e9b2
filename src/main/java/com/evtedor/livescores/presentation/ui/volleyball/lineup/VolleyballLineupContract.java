/*
 * Declares the volleyball lineup screen's view, which takes the list rows to show and switches to
 * its content state.
 */
package com.evtedor.livescores.presentation.ui.volleyball.lineup;

import com.evtedor.livescores.presentation.mvp.base.MvpView;
import com.evtedor.livescores.presentation.ui.DisplayableItem;

import java.util.List;

public interface VolleyballLineupContract {
interface View extends MvpView {

    void setData(List<DisplayableItem> items);

    void showContent();
}
}
