/*
 * Shows a competition's form tables as a list with sticky section headers, filled by a presenter
 * that reacts to paper updates, screen display and filter changes. The parent screen calls
 * updatePaper, which asks the presenter for tables and then stores the paper and its form content.
 * onDisplay repeats that request only once such content exists. The presenter answers through
 * setData, which holds the adapter update until the fragment becomes visible and uses the flag set
 * by updateTable to force a refresh. Team and match clicks go up to the parent only when it is a
 * CompetitionFragment.
 */
package com.evtedor.livescores.presentation.ui.football.competition.form

import dagger.hilt.android.AndroidEntryPoint
import com.evtedor.livescores.presentation.ui.base.BaseMvpFragment

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.evtedor.framework.analytics.AnalyticsDataContainer
import com.evtedor.framework.analytics.competition.CompetitionAnalyticsLogger
import com.evtedor.framework.analytics.data.CommonPageContent
import com.evtedor.framework.analytics.events.EventsAnalyticsLogger
import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionContent
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent
import com.evtedor.livescores.domain.capabilities.football.table.TableRankingsContent
import com.evtedor.livescores.domain.capabilities.football.table.TableRowContent
import com.evtedor.livescores.domain.dto.competition.PaperCompetitionDto
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.FragmentVisibilityListener
import com.evtedor.livescores.presentation.ui.football.competition.CompetitionFragment
import com.evtedor.livescores.presentation.ui.football.competition.CompetitionUpdatable
import com.evtedor.livescores.presentation.ui.football.competition.tables.CompetitionTablesContract
import com.evtedor.livescores.presentation.ui.football.competition.tables.CompetitionTablesListener
import com.evtedor.livescores.presentation.ui.shared.sponsor.SponsorListener
import com.evtedor.livescores.presentation.ui.shared.table.delegate.GenericTableFilterDelegate
import com.evtedor.livescores.utils.GlideApp
import com.evtedor.livescores.utils.StickyHeaderItemDecoration
import com.evtedor.livescores.utils.visible
import com.safedk.android.utils.Logger

import javax.inject.Inject

/**
 * Serves as the presenter's view, the table row click listener, the receiver of competition paper
 * updates and the handler for sponsor image clicks.
 */
@AndroidEntryPoint(BaseMvpFragment::class)
class CompetitionFormTablesFragment :
    Hilt_CompetitionFormTablesFragment<CompetitionTablesContract.View, CompetitionFormTablesPresenter>(),
    CompetitionTablesContract.View,
    CompetitionTablesListener,
    CompetitionUpdatable<PaperCompetitionDto>,
    SponsorListener {

    /**
     * Non-null only after updatePaper received a paper with form content; onDisplay checks it
     * before asking for tables.
     */
    private var formTablesCompetitionContent: TableRankingsContent? = null
    /**
     * Last list handed to the adapter; setData compares new data against it, and because it starts
     * empty the first non-empty list counts as a change.
     */
    var displayableItems: List<DisplayableItem> = emptyList()
    /**
     * Replaced by updatePaper; until then updateTable sends EMPTY_COMPETITION to the presenter.
     */
    private var paperCompetitionDto: PaperCompetitionDto = PaperCompetitionDto.EMPTY_COMPETITION
    /**
     * Set by updateTable and cleared at the end of every visibility pass in setData.
     */
    var enumFilterChanged: Boolean = false

    //Analytics
    private var initialized: Boolean = false
    /**
     * With initialized, this makes the filter event log on the second updateTable call only: call
     * one just sets initialized, call two logs, and later calls find logged already true.
     */
    private var logged: Boolean = false

    /**
     * Created in onActivityCreated, so before that the sticky header callback and showContent do
     * nothing.
     */
    private var competitionFormTablesAdapter: CompetitionFormTablesAdapter? = null

    @Inject
    lateinit var adapterFactory: CompetitionFormTablesAdapterFactory

    @Inject
    lateinit var languageHelper: LanguageHelper

    @Inject
    lateinit var competitionAnalyticsLogger: CompetitionAnalyticsLogger

    @Inject
    lateinit var eventsAnalyticsLogger: EventsAnalyticsLogger

    override fun getPageNameForAnalytics(): AnalyticsDataContainer {
        return AnalyticsDataContainer("Competition Form Tables", "Competition_Forms")
    }

    /**
     * A null row or a parent that is not a CompetitionFragment makes the click a no-op.
     */
    override fun onTeamClicked(content: TableRowContent?) {
        val parentFragment = parentFragment
        if (content != null && parentFragment is CompetitionFragment) {
            parentFragment.onTeamClicked(content)

        }
    }

    override fun onMatchClicked(content: MatchContent?) {
        val parentFragment = parentFragment
        if (content != null && parentFragment is CompetitionFragment) {
            parentFragment.onMatchClicked(content)
        }
    }

    /**
     * Navigates the same way as onMatchClicked, and the live click is logged only when that
     * navigation actually happened.
     */
    override fun onLiveMatchClicked(
        content: MatchContent?,
        competitionLocalName: String,
        matchLocalName: String
    ) {
        val parentFragment = parentFragment
        if (content != null && parentFragment is CompetitionFragment) {
            parentFragment.onMatchClicked(content)


            eventsAnalyticsLogger.sentCompetitionLiveTableMatchClick(
                competitionLocalName,
                matchLocalName
            )
        }
    }

    /**
     * Reloads the table for the stored paper without reloading data, and marks the filter as
     * changed so the next setData refreshes even when the list is equal.
     */
    override fun updateTable(enumFilter: GenericTableFilterDelegate.EnumFilter) {
        enumFilterChanged = true
        presenter.updateFilterTable(
            paperCompetitionDto,
            enumFilter,
            isReloadData = false,
            isVisible = false,
            filterSelectedIndex = ""
        )

        if (initialized && !logged) {
            eventsAnalyticsLogger.filterTable()
            logged = true
        }
        initialized = true
    }

    override fun shouldHaveBottomBanner() = true

    override fun isFootballMatchPaper() = false

    /**
     * All setup sits inside activity?.let, so without an attached activity no adapter, decoration
     * or sponsor styling is set.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        activity?.let {
            competitionFormTablesAdapter =
                adapterFactory.create(this, languageHelper, this)
            recyclerView.adapter = competitionFormTablesAdapter
            // add sticky header
            val itemDecoration = StickyHeaderItemDecoration(sectionCallback)
            recyclerView.addItemDecoration(itemDecoration)

            // top margin of 10dp
            val layoutParams = recyclerView.layoutParams
            if (layoutParams is ConstraintLayout.LayoutParams) {
                // Converts 10 dp to pixels; a density of 2.0 gives 20 px. The params are assigned
                // back so the view applies the new margin.
                layoutParams.topMargin = (10 * resources.displayMetrics.density).toInt()
                recyclerView.layoutParams = layoutParams
            }

            // Sponsor styling is looked up by the active season id held on CompetitionFragment,
            // and each of colour and image is applied only when non-empty.
            if (CompetitionFragment.isSponsorAdsVisible) {
                val competitionTabSection =
                    configHelper.getConfig().competitionSponsoredTabs.get(CompetitionFragment.activeSeasonId)
                if (competitionTabSection?.form != null) {
                    if (competitionTabSection.form?.bgColor?.isNotEmpty() == true) {
                        listMainBgView?.setBackgroundColor(Color.parseColor(competitionTabSection.form?.bgColor))
                    }
                    if (competitionTabSection.form?.bgImage?.isNotEmpty() == true) {
                        // The background image view is shown before Glide loads the sponsor image
                        // into it.
                        listMainImageViewBg?.visible()
                        listMainImageViewBg?.let {
                            GlideApp.with(requireContext())
                                .load(competitionTabSection.form?.bgImage).into(it)
                        }
                    }
                }
            }
        }
    }

    /**
     * The getter builds a new callback on each access, and the callback reads the adapter at call
     * time, so no header is reported while it is null.
     */
    private val sectionCallback: StickyHeaderItemDecoration.SectionCallback
        get() = object : StickyHeaderItemDecoration.SectionCallback {
            override fun isHeader(position: Int): Boolean {
                return competitionFormTablesAdapter?.isHeader(position) == true
            }

            override fun getHeaderLayoutView(list: RecyclerView, position: Int): View? {
                return competitionFormTablesAdapter?.getHeaderView(list, position, languageHelper)
            }
        }

    /**
     * Intentionally empty; the adapter is fed through setData instead.
     */
    fun notifyDataSetChanged(data: List<DisplayableItem>) {
        //noop
    }

    /**
     * Without form content from an earlier updatePaper nothing is requested here, and the fragment
     * waits for the next paper.
     */
    override fun onDisplay() {
        super.onDisplay()
        if (formTablesCompetitionContent != null) {
            presenter.getTables(
                paperCompetitionDto,
                forceRefresh = false,
                isVisible = false,
                isSelected = false,
                filterSelectedIndex = ""
            )
        }
    }

    /**
     * Ignored when the fragment is not attached or the paper has no form tables; the request uses
     * the new data before the fields are stored.
     */
    override fun updatePaper(data: PaperCompetitionDto) {
        if (isAdded && data.formTablesCompetitionContent != null) {
            presenter.getTables(
                data,
                forceRefresh = false,
                isVisible = false,
                isSelected = false,
                filterSelectedIndex = ""
            )
            formTablesCompetitionContent = data.formTablesCompetitionContent
            this.paperCompetitionDto = data
        }
    }

    /**
     * Filter clicks and selections need no handling here; filtering goes through updateTable.
     */
    override fun onFilterClicked() {
    }

    override fun onFilterItemSelect(position: Int) {
    }


    /**
     * The list is not applied right away; it is applied in didBecomeVisible of the listener
     * registered here.
     */
    override fun setData(data: List<DisplayableItem>, clickedLiveButton: Boolean) {
        this.setFragmentVisibilityListener(object : FragmentVisibilityListener {
            override fun didBecomeVisible() {
                // The cached list is always replaced with the latest data.
                val dataChanged = displayableItems != data
                displayableItems = data
                // The adapter is refreshed only when something changed: no adapter yet, new data,
                // a different item count, a new filter or a live-button click. A repeat visit with
                // the same list skips notifyDataSetChanged.
                if (competitionFormTablesAdapter == null || dataChanged || displayableItems.size != competitionFormTablesAdapter?.itemCount || enumFilterChanged || clickedLiveButton) {
                    competitionFormTablesAdapter?.setData(displayableItems)
                    showContent()
                }
                // Cleared after every visibility pass, so the next setData without a new filter
                // is not treated as a filter change.
                enumFilterChanged = false
            }
        })
    }

    /**
     * Logs page entry with the competition's id and name and the fixed sport label "FOOTBALL".
     */
    override fun onScreenEnter() {
        competitionAnalyticsLogger.enterFormsTablesPage(
            CommonPageContent(
                competitionContent.id,
                competitionContent.name,
                "FOOTBALL"
            )
        )
    }

    /**
     * Refreshes the whole list without diffing, so every visible row is rebound.
     */
    override fun showContent() {
        competitionFormTablesAdapter?.notifyDataSetChanged()
    }

    /**
     * Empty URLs are ignored; otherwise the URL opens in a new task through the companion's start
     * helper.
     */
    override fun onSponsorImageClicked(redirectURL: String) {
        if (redirectURL.isNotEmpty()) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(redirectURL))
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            safedk_Context_startActivity(requireContext(), intent)
        }

    }

    override fun getPageNameForAds(): String = "livescores_paper_form_tables"

    companion object {
        private val TAG = CompetitionFormTablesFragment::class.java.simpleName

        @JvmStatic
        fun newInstance(competitionContent: CompetitionContent): CompetitionFormTablesFragment {
            val fragment = CompetitionFormTablesFragment()
            val bundle = Bundle()
            bundle.putParcelable("competition", competitionContent)
            fragment.arguments = bundle
            return fragment
        }

        @JvmStatic
        fun safedk_Context_startActivity(context: Context, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            context.startActivity(intent)
        }
    }
}
