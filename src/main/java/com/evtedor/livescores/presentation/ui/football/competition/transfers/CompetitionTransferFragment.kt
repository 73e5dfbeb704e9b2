/*
 * Shows a competition's transfer list inside a parent fragment and forwards player and team clicks
 * to that parent when it is a CompetitionFragment. The parent pushes competition data through
 * updatePaper. The first such call after the fragment is added asks the presenter to build items
 * with the current filter. A filter change through updateTransfer logs an analytics event and asks
 * the presenter again. Items come back through setData and reach the adapter only once the
 * fragment reports it became visible, so onActivityCreated, which creates the adapter, must
 * already have run.
 */
package com.evtedor.livescores.presentation.ui.football.competition.transfers

import com.evtedor.livescores.presentation.ui.base.BaseMvpFragment

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle

import androidx.constraintlayout.widget.ConstraintLayout

import com.evtedor.framework.analytics.AnalyticsDataContainer
import com.evtedor.framework.analytics.competition.CompetitionAnalyticsLogger
import com.evtedor.framework.analytics.data.CommonPageContent
import com.evtedor.framework.analytics.events.EventsAnalyticsLogger
import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionContent
import com.evtedor.livescores.domain.capabilities.football.player.PlayerContent
import com.evtedor.livescores.domain.capabilities.football.team.TeamContent
import com.evtedor.livescores.domain.dto.competition.PaperCompetitionDto
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.FragmentVisibilityListener
import com.evtedor.livescores.presentation.ui.football.competition.CompetitionFragment
import com.evtedor.livescores.presentation.ui.football.competition.CompetitionUpdatable
import com.evtedor.livescores.presentation.ui.football.competition.transfers.adapter.CompetitionTransferAdapter
import com.evtedor.livescores.presentation.ui.football.competition.transfers.adapter.CompetitionTransferAdapterFactory
import com.evtedor.livescores.presentation.ui.football.competition.transfers.delegate.CompetitionTransferFilterDelegate.EnumFilter
import com.evtedor.livescores.presentation.ui.shared.sponsor.SponsorListener
import com.evtedor.livescores.utils.GlideApp
import com.evtedor.livescores.utils.visible

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint(BaseMvpFragment::class)
class CompetitionTransferFragment :
    Hilt_CompetitionTransferFragment<CompetitionTransferContract.View, CompetitionTransferPresenter>(),
    CompetitionTransferContract.View,
    CompetitionTransferListener,
    CompetitionTransferTabListener,
    CompetitionUpdatable<PaperCompetitionDto>,
    SponsorListener {
    /**
     * Set by updatePaper; updateTransfer reads it, so a filter change before any updatePaper
     * throws UninitializedPropertyAccessException.
     */
    lateinit var paperCompetitionDto: PaperCompetitionDto
    /**
     * Null until onActivityCreated; every use goes through ?., so items delivered earlier are
     * silently dropped.
     */
    private var adapter: CompetitionTransferAdapter? = null
    /**
     * Remembers the last chosen filter so the first presenter request in updatePaper uses it;
     * starts as DATE.
     */
    private var enumFilter = EnumFilter.DATE

    override fun getPageNameForAds(): String =
        "livescores_paper_topplayers"

    override fun shouldHaveBottomBanner() = true

    override fun isFootballMatchPaper(): Boolean = false

    @Inject
    lateinit var competitionAnalyticsLogger: CompetitionAnalyticsLogger

    @Inject
    lateinit var eventsAnalyticsLogger: EventsAnalyticsLogger

    @Inject
    lateinit var languageHelper: LanguageHelper

    @Inject
    lateinit var adapterFactory: CompetitionTransferAdapterFactory

    /**
     * Ensures only the first updatePaper made while the fragment is added triggers a presenter
     * request; later calls just store the data.
     */
    private var isFragmentAddedFirstTime = false

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Without an activity no adapter is created, leaving the list empty.
        if (activity == null) return

        // Create our adapter.
        this.adapter =
            adapterFactory.create(
                this,
                this,
                languageHelper,
                this
            )

        // Set our adapter as the adapter of our list.
        this.recyclerView.adapter = adapter

        val listMainRecyclerView = this.recyclerView

        // The margin is only adjusted when the list sits in a ConstraintLayout; other parents keep
        // their layout params untouched.
        val layoutParams = listMainRecyclerView.layoutParams
        if (layoutParams is ConstraintLayout.LayoutParams) {
            // Give the list a top margin of 10dp.
            layoutParams.topMargin = (10 * this.resources.displayMetrics.density).toInt()
            // Reassigning the params makes the view pick up the changed margin.
            listMainRecyclerView.layoutParams = layoutParams
        }

        if (CompetitionFragment.isSponsorAdsVisible) {
            // Sponsor settings are looked up by the season id held statically on
            // CompetitionFragment; a missing entry skips all styling.
            val competitionSponsoredTabs = configHelper.config.competitionSponsoredTabs[CompetitionFragment.activeSeasonId]

            if (competitionSponsoredTabs?.transfers != null) {
                if (!competitionSponsoredTabs.transfers?.bgColor.isNullOrEmpty()) {
                    // Only emptiness is checked, so a non-empty colour string that
                    // Color.parseColor cannot read throws IllegalArgumentException.
                    listMainBgView?.setBackgroundColor(Color.parseColor(competitionSponsoredTabs.transfers?.bgColor))
                }

                if (!competitionSponsoredTabs.transfers?.bgImage.isNullOrEmpty()) {
                    // The background image view is made visible before Glide loads the sponsor
                    // image into it.
                    listMainImageViewBg?.visible()
                    listMainImageViewBg?.let {
                        GlideApp.with(requireContext()).load(competitionSponsoredTabs.transfers?.bgImage).into(it)
                    }
                }
            }
        }
    }

    override fun setData(data: List<DisplayableItem>) {
        // The items are captured in the listener and applied, then refreshed, only when
        // didBecomeVisible fires.
        setFragmentVisibilityListener(object : FragmentVisibilityListener {
            override fun didBecomeVisible() {
                adapter?.setItems(data)
                showContent()
            }
        })
    }

    /**
     * Player click callback.
     *
     * @param player clicked player content.
     */
    override fun onPlayerClicked(player: PlayerContent?) {
        // Clicks are ignored when the parent is not a CompetitionFragment or the player is null.
        if (parentFragment is CompetitionFragment) {
            player?.let {
                (parentFragment as CompetitionFragment)
                    .onPlayerClicked(player)
            }
        }
    }

    /**
     * Team click callback.
     *
     * @param teamContent team content model.
     */
    override fun onTeamClicked(teamContent: TeamContent?) {
        // Same rule as for players: no parent CompetitionFragment or a null team means nothing
        // happens.
        if (parentFragment is CompetitionFragment && teamContent != null) {
            (parentFragment as CompetitionFragment)
                .onTeamClicked(teamContent)
        }
    }

    /**
     * Shows a content.
     */
    override fun showContent() {
        // Remove the item animator.
        recyclerView.itemAnimator = null

        // Notify our list to refresh.
        adapter?.notifyDataSetChanged()
    }

    override fun updatePaper(data: PaperCompetitionDto) {
        paperCompetitionDto = data
        // If called before the fragment is added, the data is stored but the flag stays false, so
        // the next call after attachment makes the request.
        if (isAdded && !isFragmentAddedFirstTime) {
            isFragmentAddedFirstTime = true
            presenter.updateFilterTransfer(data, enumFilter)
        }
    }

    /**
     * Logs entry to the transfer page with the competition id, name and a fixed sport label.
     */
    override fun onScreenEnter() = competitionAnalyticsLogger.enterTransferPage(
        CommonPageContent(
            competitionContent.id,
            competitionContent.name,
            "FOOTBALL"
        )
    )

    override fun getPageNameForAnalytics(): AnalyticsDataContainer =
        AnalyticsDataContainer("Competition_Transfers", "Competition_Transfers")

    override fun updateTransfer(method: EnumFilter) {
        enumFilter = method
        // Each filter sends its own order label to analytics before the list is rebuilt.
        when (method) {
            EnumFilter.DATE -> {
                eventsAnalyticsLogger.sendFilterCompetitionTransfer(competitionContent.id, competitionContent.name, ORDER_BY_DATE)
            }
            EnumFilter.TEAM -> {
                eventsAnalyticsLogger.sendFilterCompetitionTransfer(competitionContent.id, competitionContent.name, ORDER_BY_TEAM)
            }
        }
        // Rebuilds with the most recent data from updatePaper and the new filter; results return
        // through setData.
        presenter.updateFilterTransfer(paperCompetitionDto, method)
    }

    companion object {
        private val TAG = CompetitionTransferFragment::class.java.simpleName
        const val ORDER_BY_DATE = "orderbyDate"
        const val ORDER_BY_TEAM = "orderbyTeam"

        var isOrderByTeamActive: Boolean = false

        @JvmStatic
        fun newInstance(competitionContent: CompetitionContent): CompetitionTransferFragment {
            val fragment = CompetitionTransferFragment()
            val bundle = Bundle()
            // The competition is stored in the arguments under the key "competition".
            bundle.putParcelable("competition", competitionContent)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onSponsorImageClicked(redirectURL: String) {
        // Empty URLs are ignored; with no attached context the safe call skips starting the
        // browser.
        if (redirectURL.isNotEmpty()) {
            val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(redirectURL))
            // NEW_TASK opens the link as a separate task.
            browserIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context?.startActivity(browserIntent)
        }
    }
}
