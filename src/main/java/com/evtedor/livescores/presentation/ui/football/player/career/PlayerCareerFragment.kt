/*
 * Shows a player's career list with sticky season and club headers inside a player page. The
 * adapter is created in onActivityCreated, and the presenter receives page data from updatePaper
 * and category choices from onCategoryClicked. Rows come back through setData, which replaces the
 * adapter's items and redraws the list. Team taps are forwarded to the attaching activity, which
 * must implement OnTeamListener. Match taps open the player matches screen through the parent
 * fragment, first filling gaps in playerContent from the stored page data.
 */
package com.evtedor.livescores.presentation.ui.football.player.career

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView

import com.evtedor.framework.analytics.AnalyticsDataContainer
import com.evtedor.framework.analytics.data.CommonPageContent
import com.evtedor.framework.analytics.data.SportType
import com.evtedor.framework.analytics.player.PlayerAnalyticsLogger
import com.evtedor.livescores.domain.capabilities.football.player.PlayerContent
import com.evtedor.livescores.domain.capabilities.football.player.PlayerPageContent
import com.evtedor.livescores.domain.capabilities.football.team.TeamContent
import com.evtedor.livescores.navigator.competition.CompetitionNavigator
import com.evtedor.livescores.navigator.player.PlayerMatchesNavigator
import com.evtedor.livescores.navigator.team.TeamNavigator
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.PlayerMatchesClickListener
import com.evtedor.livescores.presentation.ui.TeamClickListener
import com.evtedor.livescores.utils.StickyHeaderItemDecoration

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint(BaseCareerAndFixturesAndResultsFragment::class)
class PlayerCareerFragment :
    Hilt_PlayerCareerFragment<PlayerCareerContract.View, PlayerCareerPresenter>(),
    PlayerCareerContract.View,
    PlayerCareerCategoryListener {
    @Inject
    lateinit var adapterFactory: PlayerCareerAdapterFactory
    private var playerCareerAdapter: PlayerCareerAdapter? = null
    private var playerPageContent: PlayerPageContent? = null

    @Inject
    lateinit var competitionNavigator: CompetitionNavigator

    @Inject
    lateinit var teamNavigator: TeamNavigator

    @Inject
    lateinit var playerMatchesNavigator: PlayerMatchesNavigator

    @Inject
    lateinit var languageHelper: LanguageHelper

    @Inject
    lateinit var playerAnalyticsLogger: PlayerAnalyticsLogger

    /**
     * Forwards team taps, together with this fragment's fragmentManager, to the callback set in
     * onAttach. If the callback is unset, the tap does nothing.
     */
    private val teamClickListener: TeamClickListener = object : TeamClickListener {
        override fun onTeamClick(teamContent: TeamContent) {
            mCallback?.onTeamClicked(teamContent, fragmentManager)
        }
    }
    var mCallback: OnTeamListener? = null
    private val playerMatchesClickListener: PlayerMatchesClickListener =
        object : PlayerMatchesClickListener {
            // Opens the player's matches for the tapped season, team and season ids. playerContent
            // is patched in place, so the patched values remain for later uses such as analytics.
            override fun onPlayerClick(currentSeason: String, teamId: String, seasonIds: String) {

                // Fall back to the profile data when the player content is incomplete
                if (playerContent.id.isEmpty() || playerContent.id == playerContent.uuid || playerContent.firstName.isEmpty()) {
                    // If the page data or its profile is absent, these assignments leave the
                    // fields null.
                    playerContent.id = playerPageContent?.playerProfileContent?.id
                    playerContent.firstName = playerPageContent?.playerProfileContent?.firstName
                    playerContent.lastName = playerPageContent?.playerProfileContent?.lastName
                }

                // parentFragment!! requires this fragment to be nested in another fragment
                // whenever a match row is tapped.
                parentFragmentManager?.let {
                    playerMatchesNavigator.openPlayerMatches(
                        parentFragment!!,
                        playerContent,
                        currentSeason,
                        teamId,
                        seasonIds,
                        it
                    )
                }
            }
        }

    /**
     * Analytics and ad page names are fixed strings, the same for every player.
     */
    override fun getPageNameForAnalytics(): AnalyticsDataContainer {
        return AnalyticsDataContainer("Player Domestic League", "Player_Career")
    }

    /**
     * Attaching to an activity that does not implement OnTeamListener fails at once with a message
     * naming the context, instead of failing on the first team tap.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            mCallback = context as OnTeamListener
        } catch (e: ClassCastException) {
            throw ClassCastException(context.toString() + " must implement OnTeamListener")
        }
        if (activity != null) {
            mActivity = activity
        }
    }

    /**
     * The fragment passes itself as category listener, so category taps reach onCategoryClicked.
     * Nothing is built when no activity is present.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (activity != null) {
            playerCareerAdapter = adapterFactory.create(
                teamClickListener,
                playerMatchesClickListener,
                this,
                languageHelper
            )
            recyclerView!!.adapter = playerCareerAdapter
            // The decoration keeps the callback, which reads playerCareerAdapter each time it is
            // called.
            val sectionItemDecoration = StickyHeaderItemDecoration(sectionCallback)
            recyclerView!!.addItemDecoration(sectionItemDecoration)
        }
    }

    /**
     * Being a getter, each access creates a new callback. The callback returns false and null
     * while the adapter is unset.
     */
    private val sectionCallback: StickyHeaderItemDecoration.SectionCallback
        get() = object : StickyHeaderItemDecoration.SectionCallback {
            override fun isHeader(position: Int): Boolean {
                return if (playerCareerAdapter == null) false else playerCareerAdapter!!.isHeader(
                    position
                )
            }

            override fun getHeaderLayoutView(list: RecyclerView, position: Int): View? {
                return if (playerCareerAdapter == null) null else playerCareerAdapter!!.getHeaderView(
                    list,
                    position
                )
            }
        }

    /**
     * Ignores the update when the fragment is not added or the page has no career contents.
     * Otherwise it keeps the page for the match-tap fallback and asks the presenter for rows.
     */
    fun updatePaper(playerPageContent: PlayerPageContent?) {
        if (isAdded && playerPageContent != null && playerPageContent.playerCareerContents != null) {
            this.playerPageContent = playerPageContent
            presenter?.getDomesticData(playerPageContent)
        }
    }

    /**
     * Replaces all items and redraws the whole list, with no per-item diff.
     */
    override fun setData(data: List<DisplayableItem>) {
        playerCareerAdapter?.setItems(data)
        showContent()
    }

    override fun showContent() {
        // Assumes onActivityCreated has already created the adapter.
        playerCareerAdapter!!.notifyDataSetChanged()
    }

    override fun getPageNameForAds(): String =
        "livescores_paper_domesticleague"
    override fun isFootballMatchPaper(): Boolean =
        false

    override fun shouldHaveBottomBanner(): Boolean {
        return true
    }

    /**
     * Always logs with the football sport type, using the id and name from playerContent.
     */
    override fun onScreenEnter() {
        playerAnalyticsLogger.enterPlayerCareerPage(
            CommonPageContent(playerContent.id, playerContent.name, SportType.FOOTBALL.type)
        )
    }

    /**
     * The list changes only when the presenter delivers new rows through setData.
     */
    override fun onCategoryClicked(categoryCode: Int) {
        presenter?.selectCategory(categoryCode)
    }

    /**
     * Host activities implement this, and onAttach casts the context to it.
     */
    interface OnTeamListener {
        fun onTeamClicked(teamContent: TeamContent?, fragmentManager: FragmentManager?)
    }

    companion object {
        /**
         * Both values may be null. They are stored as parcelables under the keys "player" and
         * "player_page".
         */
        fun newInstance(
            playerContent: PlayerContent?,
            playerPageContent: PlayerPageContent?
        ): PlayerCareerFragment {
            val fragment = PlayerCareerFragment()
            val args = Bundle()
            args.putParcelable("player", playerContent)
            args.putParcelable("player_page", playerPageContent)
            fragment.arguments = args
            return fragment
        }
    }
}
