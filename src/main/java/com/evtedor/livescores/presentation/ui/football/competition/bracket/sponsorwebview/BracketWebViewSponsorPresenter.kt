/*
 * An empty presenter that supplies, through an injectable constructor, the presenter type the
 * fragment's MVP base class requires.
 */
package com.evtedor.livescores.presentation.ui.football.competition.bracket.sponsorwebview

import com.evtedor.livescores.presentation.mvp.base.BaseMvpPresenter

import javax.inject.Inject

class BracketWebViewSponsorPresenter @Inject constructor(
) :
    BaseMvpPresenter<Any>() {
}
