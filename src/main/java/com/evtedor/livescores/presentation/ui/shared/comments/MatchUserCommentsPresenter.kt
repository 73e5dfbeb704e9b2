package com.evtedor.livescores.presentation.ui.shared.comments

import com.evtedor.livescores.preferences.locale.LocaleHelper
import com.evtedor.livescores.presentation.mvp.base.BaseMvpPresenter

/**
 * Presenter of the match's user comments page; the page only runs it while displayed.
 */
class MatchUserCommentsPresenter(private val localeHelper: LocaleHelper) : BaseMvpPresenter<Any>()
