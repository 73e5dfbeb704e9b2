/*
 * Shows a volleyball player's domestic career and club history as a list driven by a presenter
 * through the contract view. The host activity must implement OnTeamListener, which is checked in
 * onAttach. The adapter is built later, in onActivityCreated, from the injected factory. A caller
 * passes profile data to updatePaper, which hands it to the presenter. The presenter answers
 * through setData, which delays giving rows to the adapter until the fragment becomes visible.
 * Team taps are forwarded to the host activity together with the parent fragment manager.
 */
package com.evtedor.livescores.presentation.ui.volleyball.player.career

import com.evtedor.livescores.presentation.ui.base.BaseMvpFragment
import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView

import com.evtedor.framework.analytics.AnalyticsDataContainer
import com.evtedor.framework.analytics.data.CommonPageContent
import com.evtedor.framework.analytics.data.SportType
import com.evtedor.framework.analytics.player.PlayerAnalyticsLogger
import com.evtedor.livescores.data.entities.volleyball.player.profile.PlayerData
import com.evtedor.livescores.domain.capabilities.volleyball.player.VolleyballPlayerContent
import com.evtedor.livescores.domain.capabilities.volleyball.team.VolleyBallTeamContent
import com.evtedor.livescores.navigator.competition.CompetitionNavigator
import com.evtedor.livescores.navigator.player.PlayerMatchesNavigator
import com.evtedor.livescores.navigator.team.TeamNavigator
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.FragmentVisibilityListener
import com.evtedor.livescores.presentation.ui.VolleyTeamClickListener
import com.evtedor.livescores.utils.StickyHeaderItemDecoration

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint(BaseMvpFragment::class)
class VolleyballPlayerCareerFragment : Hilt_VolleyballPlayerCareerFragment<VolleyballPlayerCareerContract.View, VolleyballPlayerCareerPresenter>(), VolleyballPlayerCareerContract.View,VolleyballPlayerCareerCategoryListener {

    @Inject
    lateinit var playerAnalyticsLogger: PlayerAnalyticsLogger

    @Inject
    lateinit var playerMatchesNavigator: PlayerMatchesNavigator

    @Inject
    lateinit var competitionNavigator: CompetitionNavigator

    @Inject
    lateinit var teamNavigator: TeamNavigator

    @Inject
    lateinit var adapterFactory: VolleyballPlayerCareerAdapterFactory

    /**
     * Holds the most recent non-null profile accepted by updatePaper.
     */
    private var playerPageContent: PlayerData? = null

    /**
     * Set from the host context in onAttach. While it is null, team taps are dropped.
     */
    var mCallback: OnTeamListener? = null
    private var playerCareerAdapter: VolleyballPlayerCareerAdapter? = null

    /**
     * Forwards a tap only when both paperParentFragmentManager and the tapped team are non-null.
     * Otherwise the click does nothing.
     */
    private val teamClickListener = object : VolleyTeamClickListener {
        override fun onTeamClick(volleyBallTeamContent: VolleyBallTeamContent?) {
            paperParentFragmentManager?.let { fragmentManager ->
                volleyBallTeamContent?.let {
                    mCallback?.onVolleyballTeamClicked(it, fragmentManager)
                }
            }
        }
    }

    companion object {
        /**
         * Stores the content in the arguments bundle under "volleyball_player", so it is kept when
         * the fragment is recreated. Null content is stored as given.
         */
        fun newInstance(content: VolleyballPlayerContent?): VolleyballPlayerCareerFragment {
            val fragment = VolleyballPlayerCareerFragment()
            val arguments = Bundle()
            arguments.putParcelable("volleyball_player", content)
            fragment.arguments = arguments
            return fragment
        }
    }

    override fun getPageNameForAnalytics(): AnalyticsDataContainer {
        return AnalyticsDataContainer("Player Domestic League", "Player_Career")
    }
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fails fast: a host that does not implement OnTeamListener gets a ClassCastException that
        // names the context.
        try {
            mCallback = context as OnTeamListener
        } catch (e: ClassCastException) {
            throw ClassCastException(context.toString() + " must implement OnTeamListener")
        }
        if (getActivity() != null) {
            mActivity = getActivity()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (getActivity() != null) {
            // The adapter exists only from this point on. Before it, the section callbacks report
            // no headers and showContent cannot run.
            playerCareerAdapter = adapterFactory.create(teamClickListener,this)

            recyclerView.setAdapter(playerCareerAdapter)
        }

    }

    /**
     * Bridges the adapter's header checks to StickyHeaderItemDecoration. While the adapter is
     * null, isHeader answers false and no header view is returned.
     */
    private fun getSectionCallback(): StickyHeaderItemDecoration.SectionCallback {
        return object : StickyHeaderItemDecoration.SectionCallback {
            override fun isHeader(position: Int): Boolean {
                return playerCareerAdapter?.isHeader(position) ?: false
            }

            override fun getHeaderLayoutView(list: RecyclerView, position: Int): View? {
                return playerCareerAdapter?.getHeaderView(list, position)
            }
        }
    }

    /**
     * Ignores the call when the fragment is not added or the content is null, so the presenter is
     * asked for rows only while attached.
     */
    fun updatePaper(content: PlayerData?) {
        if (isAdded && content != null) {
            playerPageContent = content
            presenter?.getDomesticData(content)
        }
    }

    /**
     * Rows are not applied at once. They reach the adapter and are redrawn only when the
     * visibility listener fires, so a hidden fragment keeps its previous rows until it is shown.
     */
    override fun setData(data: List<DisplayableItem>) {
        setFragmentVisibilityListener(object : FragmentVisibilityListener {
            override fun didBecomeVisible() {
                playerCareerAdapter?.setItems(data)
                showContent()
            }
        })
    }

    override fun showContent() {
        // Requires the adapter created in onActivityCreated, because the !! throws if it is still
        // null.
        playerCareerAdapter!!.notifyDataSetChanged()
    }

    override fun onScreenEnter() {
        // Missing uuid or name fall back through orEmpty, so the page-entry event is still logged.
        val content = CommonPageContent(volleybalPlayerContent.uuid.orEmpty(), volleybalPlayerContent.name.orEmpty(), SportType.VOLLEYBALL.type)
        playerAnalyticsLogger.enterPlayerCareerPage(content)
    }

    override fun getPageNameForAds(): String {
        return "livescores_paper_domesticleague"
    }

    override fun isFootballMatchPaper(): Boolean {
        return false
    }

    override fun shouldHaveBottomBanner(): Boolean {
        return true
    }

    /**
     * Contract the host activity must meet, enforced in onAttach. It receives the tapped team and
     * the parent fragment manager resolved at tap time.
     */
    interface OnTeamListener {
        fun onVolleyballTeamClicked(volleyBallTeamContent: VolleyBallTeamContent, fragmentManager: FragmentManager)
    }
}
