package com.evtedor.livescores.presentation.ui.news.gls

import android.content.Context
import com.evtedor.livescores.preferences.favourite.football.FootballFavoriteManagerHelper
import com.evtedor.livescores.presentation.mvp.base.BaseMvpPresenter
import com.evtedor.livescores.presentation.mvp.base.MvpView
import com.evtedor.livescores.rx.AndroidSchedulerProvider

/** The editorial news list. */
class GoalNewsPresenter(
    private val androidSchedulerProvider: AndroidSchedulerProvider,
    private val footballFavoriteManagerHelper: FootballFavoriteManagerHelper,
    private val context: Context
) : BaseMvpPresenter<MvpView>()
