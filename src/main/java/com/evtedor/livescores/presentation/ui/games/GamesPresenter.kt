/*
 * Injectable presenter that adds nothing to BaseMvpPresenter and works with an untyped view.
 */
package com.evtedor.livescores.presentation.ui.games

import com.evtedor.livescores.presentation.mvp.base.BaseMvpPresenter

import javax.inject.Inject

class GamesPresenter @Inject constructor() : BaseMvpPresenter<Any>()
