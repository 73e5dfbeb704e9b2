/*
 * Checks that TvChannelsPresenter shows and then hides the loading on its view when the football
 * broadcast request fails with an IOException. A view object records its loading calls in order.
 * Both schedulers are trampolines, so the request runs and fails on the test thread before
 * getTvChannels returns, and the calls can be checked right after it.
 */
package com.evtedor.tvchannels.presentation

import android.content.ContextWrapper
import com.evtedor.livescores.AppVariants
import com.evtedor.livescores.application.AppConfigProvider
import com.evtedor.livescores.fake
import com.evtedor.livescores.preferences.DataManager
import com.evtedor.livescores.preferences.config.ConfigHelper
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.preferences.locale.LocaleHelper
import com.evtedor.livescores.presentation.match.SportFilter
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.sport.SportFilterProvider
import com.evtedor.livescores.utils.DateFormatter
import com.evtedor.tvchannels.model.BroadcastListContent
import com.evtedor.tvchannels.network.repository.TvChannelsRepository
import com.evtedor.tvchannels.view.TvChannelsContract
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import org.junit.Assert.assertEquals
import org.junit.Test
import perform.goal.android.AndroidScheduler

class TvChannelsPresenterTest {

    /** A broadcast request that fails takes the loading off the screen. */
    @Test
    fun aFailedRequestHidesTheLoading() {
        // Keeps the order of the loading calls; the other view methods stay empty because only the
        // loading is checked.
        val calls = ArrayList<String>()
        val view = object : TvChannelsContract.View {
            override fun showLoading() { calls += "showLoading" }
            override fun hideLoading() { calls += "hideLoading" }
            override fun displayItems(items: List<DisplayableItem>) {}
            override fun displayItemsDays(items: List<DisplayableItem>) {}
            override fun displayItemsChannel(items: List<DisplayableItem>) {}
            override fun updateSportFilterValue(sportFilter: SportFilter) {}
        }
        // Each fake is given pairs of a method name and a value. The sport is FOOTBALL in both
        // DataManager and SportFilterProvider, and only the football broadcast stream is set up,
        // failing with an IOException. The ContextWrapper has no base context.
        val presenter = TvChannelsPresenter(
                fake<DataManager>("getGlobalAppSport" to SportFilter.FOOTBALL),
                fake<TvChannelsRepository>("getFootballBroadcast" to Observable.error<BroadcastListContent>(IOException("offline"))),
                AndroidScheduler(Schedulers.trampoline(), Schedulers.trampoline()),
                fake<SportFilterProvider>("getDefaultRetainSportFilter" to SportFilter.FOOTBALL),
                fake<DateFormatter>(), fake<AppConfigProvider>(), fake<ConfigHelper>(), ContextWrapper(null),
                fake<AppVariants>(), fake<LocaleHelper>(), fake<LanguageHelper>())
        presenter.attachView(view)

        presenter.getTvChannels()

        // The exact list also fails on a second showLoading or a missing hideLoading.
        assertEquals(listOf("showLoading", "hideLoading"), calls)
    }
}
