/*
 * Shows a player's profile card in the profile tab. Each loaded page arrives through updatePaper,
 * which stores it and, once the adapter exists, asks the presenter for the profile; the presenter
 * answers through setData and showContent. A page that arrives before onActivityCreated waits in
 * pageContent and is replayed there once the adapter is set.
 */
package com.evtedor.livescores.presentation.ui.basketball.player.profile

import android.os.Bundle
import com.evtedor.framework.analytics.AnalyticsDataContainer
import com.evtedor.livescores.domain.capabilities.basketball.player.BasketPlayerContent
import com.evtedor.livescores.domain.capabilities.basketball.player.BasketPlayerPageContent
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.base.BaseMvpFragment
import com.evtedor.livescores.presentation.ui.FragmentVisibilityListener
import com.evtedor.livescores.presentation.ui.basketball.player.BasketPlayerUpdatable
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/** The profile tab of a basketball player page. */
@AndroidEntryPoint(BaseMvpFragment::class)
class BasketProfilePlayerFragment : Hilt_BasketProfilePlayerFragment<BasketProfilePlayerContract.View, BasketProfilePlayerPresenter>(),
    BasketProfilePlayerContract.View, BasketPlayerUpdatable<BasketPlayerPageContent> {

    @Inject
    lateinit var adapterFactory: BasketProfilePlayerAdapterFactory

    private var adapter: BasketProfilePlayerAdapter? = null
    private var pageContent: BasketPlayerPageContent? = null

    override fun getPageNameForAnalytics() = AnalyticsDataContainer("Player Profile", "Player_Profile")

    override fun getPageNameForAds() = "livescores_paper_player_profile"

    override fun shouldHaveBottomBanner() = true

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Creates the adapter only when there is an activity, then replays any page that
        // updatePaper had to skip.
        if (activity != null) {
            adapter = adapterFactory.create()
            recyclerView.adapter = adapter
            pageContent?.let { updatePaper(it) }
        }
    }

    override fun updatePaper(content: BasketPlayerPageContent) {
        pageContent = content
        // When the fragment is detached or the adapter does not exist yet, the presenter is not
        // called; the page stays stored for the replay.
        if (isAdded && adapter != null) presenter?.getProfile(content.playerProfileContent)
    }

    override fun setData(items: List<DisplayableItem>) {
        // Rows are held until the visibility callback runs, which applies them and redraws the
        // list.
        setFragmentVisibilityListener(object : FragmentVisibilityListener {
            override fun didBecomeVisible() {
                adapter?.setItems(items)
                showContent()
            }
        })
    }

    override fun showContent() {
        adapter?.notifyDataSetChanged()
    }

    companion object {
        fun newInstance(playerContent: BasketPlayerContent) = BasketProfilePlayerFragment().apply {
            // The player goes into the arguments under the "basket_player" key.
            arguments = Bundle().apply { putParcelable("basket_player", playerContent) }
        }
    }
}
