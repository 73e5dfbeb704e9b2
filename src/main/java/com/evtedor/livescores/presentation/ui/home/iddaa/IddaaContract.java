/*
 * The betting page view: it can be told to update its sport selector and to pass the sport on to
 * its child page.
 */
package com.evtedor.livescores.presentation.ui.home.iddaa;

import com.evtedor.livescores.presentation.match.SportFilter;
import com.evtedor.livescores.presentation.mvp.base.MvpView;

public interface IddaaContract {
interface View extends MvpView {
  void updateSportFilterValue(SportFilter sportFilter);
  void notifySelectedSportToChild(SportFilter sportFilter);
}
}
