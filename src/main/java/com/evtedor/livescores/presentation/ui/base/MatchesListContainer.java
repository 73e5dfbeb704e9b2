package com.evtedor.livescores.presentation.ui.base;

import com.evtedor.livescores.presentation.mvp.base.MvpPresenter;

/**
 * A screen of a main tab that holds a list of matches or standings.
 */
public abstract class MatchesListContainer<V, P extends MvpPresenter> extends MvpFragment<V, P> {
}
