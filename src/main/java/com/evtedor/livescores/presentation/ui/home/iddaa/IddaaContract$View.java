package com.evtedor.livescores.presentation.ui.home.iddaa;

import com.evtedor.livescores.presentation.match.SportFilter;
import com.evtedor.livescores.presentation.mvp.base.MvpView;

/**
 * View side of the Iddaa contract, driven by IddaaPresenter.
 */
public interface IddaaContract$View extends MvpView {
  void updateSportFilterValue(SportFilter sportFilter);
  void notifySelectedSportToChild(SportFilter sportFilter);
}
