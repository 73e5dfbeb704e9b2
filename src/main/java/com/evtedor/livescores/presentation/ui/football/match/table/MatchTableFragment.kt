/*
 * Shows the match's league table in a RecyclerView and lets the user sort it and switch the live
 * table on or off. onResume builds the adapter once and replays the last stored PaperMatchDto
 * through updatePaper, which asks the presenter for the table. setData then shows the rows it
 * receives, with an ads banner placed first. Two kinds of state ride along with every presenter
 * request: the live toggle kept in userDataHelper.isOpenMatchLiveButton, and the sort choice
 * (filterActiveIndex, isFilterActive) picked in a bottom sheet. Team and match clicks are passed
 * up to the parent MatchFragment.
 */
package com.evtedor.livescores.presentation.ui.football.match.table

import dagger.hilt.android.AndroidEntryPoint
import com.evtedor.livescores.presentation.ui.PaperFragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.activaweb.matchendirect.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.evtedor.components.content.Converter
import com.evtedor.framework.analytics.AnalyticsDataContainer
import com.evtedor.framework.analytics.data.match.MatchPageContent
import com.evtedor.framework.analytics.events.EventsAnalyticsLogger
import com.evtedor.framework.analytics.match.MatchAnalyticsLogger
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent
import com.evtedor.livescores.domain.capabilities.football.table.TableRowContent
import com.evtedor.livescores.domain.dto.match.PaperMatchDto
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.preferences.user.UserDataHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.match.MatchFragment
import com.evtedor.livescores.presentation.ui.football.match.MatchUpdatable
import com.evtedor.livescores.presentation.ui.football.match.table.adapter.FilterAdapter
import com.evtedor.livescores.presentation.ui.shared.table.delegate.GenericTableFilterDelegate
import javax.inject.Inject
import perform.goal.android.ui.main.GoalTextView
import perform.goal.android.ui.main.LiveButtonView

@AndroidEntryPoint(PaperFragment::class)
class MatchTableFragment : Hilt_MatchTableFragment<MatchTableContract.View, MatchTablePresenter?>(),
    MatchTableContract.View,
    MatchTablesListener,
    MatchUpdatable<PaperMatchDto>,
    LiveButtonView.OnLiveButtonListener {

    @Inject
    lateinit var adapterFactory: MatchTableAdapterFactory

    @Inject
    lateinit var languageHelper: LanguageHelper

    @Inject
    lateinit var userDataHelper: UserDataHelper

    @Inject
    lateinit var eventsAnalyticsLogger: EventsAnalyticsLogger

    @Inject
    lateinit var matchAnalyticsLogger: MatchAnalyticsLogger

    @Inject
    lateinit var matchContentConverter: Converter<MatchContent, MatchPageContent>

    /**
     * Stays null until onResume runs with an activity attached, and works as the flag that the
     * adapter is built only once per fragment instance.
     */
    private var matchTableAdapter: MatchTableAdapter? = null

    /**
     * The last DTO that passed updatePaper's guard; updateTable reads it with !!, so it must be
     * set before updateTable is called.
     */
    private var paperMatchDto: PaperMatchDto? = null

    /**
     * initialized and logged together make updateTable log the filter event at most once, and
     * never on its first call.
     */
    private var initialized = false
    private var logged = false

    private var dialogBottomSheetFilter: BottomSheetDialog? = null
    /**
     * Empty until the first onResume fills it from the filter getter.
     */
    private var arrayOfFilter: List<String> = ArrayList()
    /**
     * Position in the filter label list, kept as a string; the default "3" selects the fourth
     * label, point_default.
     */
    private var filterActiveIndex: String = "3"
    private var isFilterActive = false

    companion object {

        /**
         * The match is stored under the "match" key and may be null.
         */
        fun newInstance(matchContent: MatchContent?): MatchTableFragment {
            val fragment = MatchTableFragment()
            val bundle = Bundle()
            bundle.putParcelable("match", matchContent)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setMatchBannerAdsUnitIds()
    }

    override fun onResume() {
        super.onResume()
        // The adapter is built only once, and only while the fragment has an activity, so later
        // resumes reuse it.
        if (activity != null && matchTableAdapter == null) {
            matchTableAdapter = adapterFactory.create(
                this, this, languageHelper
            )
            recyclerView!!.adapter = matchTableAdapter
            // Replays any DTO stored before the adapter existed, so the table is requested again
            // with the new adapter's live indicator.
            updatePaper(paperMatchDto)
            if (arrayOfFilter.isEmpty()) {
                arrayOfFilter = filter
            }
        }
    }

    override fun setData(data: List<DisplayableItem>) {
        // Items from wrapWithAdsBannerV2 come first and the table rows follow them.
        matchTableAdapter?.setItems(
            wrapWithAdsBannerV2(
                getPageNameForAds(), true,
                dfpUnitId, admobUnitId, admostUnitId, false
            ) + data
        )
        showContent()
    }

    override fun onDisplay() {
        super.onDisplay()
        userDataHelper.isOpenMatchLiveButton = true
    }

    fun showContent() {
        matchTableAdapter?.notifyDataSetChanged()
    }

    override fun updatePaper(match: PaperMatchDto?) {
        // The call is ignored when the fragment is detached or has no table rankings, and
        // paperMatchDto is then not updated either.
        if (isAdded && match?.tableRankingsContent != null) {
            val isLive = match.matchContent!!.matchStatus!!.isLive
            // The indicator is on when the user toggle is on or the match is live, e.g. toggle off
            // but match live gives true.
            val isLiveButtonEnabled = userDataHelper.isOpenMatchLiveButton || isLive
            matchTableAdapter?.enableLiveTableIndicator(isLiveButtonEnabled)
            presenter?.getMatchTable(
                match,
                isLiveButtonEnabled,
                false,
                isFilterActive,
                filterActiveIndex
            )
            paperMatchDto = match
        }
    }

    override fun onTeamClicked(tableRowContent: TableRowContent) {
        // The click is dropped unless an activity exists and the parent is a MatchFragment.
        if (mActivity != null && parentFragment is MatchFragment) {
            (parentFragment as MatchFragment?)?.onTeamClicked(tableRowContent)
        }
    }

    override fun updateTable(filterBy: GenericTableFilterDelegate.EnumFilter) {
        presenter?.updateFilterTable(
            paperMatchDto!!, filterBy, userDataHelper.isOpenMatchLiveButton,
            isFilterActive, filterActiveIndex
        )

        // First call only sets initialized, the second logs filterTable and sets logged, and any
        // later call logs nothing.
        if (initialized && !logged) {
            eventsAnalyticsLogger.filterTable()
            logged = true
        } else {
            initialized = true
        }
    }

    override fun onMatchClicked(matchContent: MatchContent) {
        if (mActivity != null && parentFragment is MatchFragment) {
            (parentFragment as MatchFragment?)?.onMatchClicked(matchContent)
        }
    }

    override fun onGameWeekSelected(gameWeek: Int) {
        presenter?.getWeekStanding(gameWeek, false, isFilterActive, filterActiveIndex, true)
    }

    override fun onScreenEnter() {
        // The live toggle is on only when the presenter finds live matches for this week; a null
        // presenter or result counts as false.
        paperMatchDto?.let { dto ->
            val isLive = dto.matchContent?.matchStatus?.isLive ?: false
            val isLiveButtonEnabled = presenter?.getLiveMatchesContent(
                dto,
                isLive,
                dto.weeklyMatchesContent?.thisWeekMatches
            )?.isNotEmpty() ?: false

            userDataHelper.isOpenMatchLiveButton = isLiveButtonEnabled
        }

        // Without matchContent the method stops here, skipping analytics and the filter reset.
        val analyticsData = matchContent ?: return
        matchAnalyticsLogger.enterTablesPage(
            matchContentConverter.convert(
                analyticsData
            )
        )
        // Coming back with a sort applied resets it to index "3" but keeps isFilterActive true,
        // then requests the table again.
        if (isFilterActive) {
            filterActiveIndex = "3"
            updatePaper(paperMatchDto)
        }
    }

    override fun getPageNameForAnalytics(): AnalyticsDataContainer {
        return AnalyticsDataContainer("Table", "Match_Tables")
    }

    override fun onActive() {
        // Activating the live table turns the toggle on and loads the standings for the DTO's
        // maxWeek.
        userDataHelper.isOpenMatchLiveButton = true
        paperMatchDto?.let { presenter?.getWeekStanding(it.maxWeek, true, isFilterActive, filterActiveIndex, false) }
    }

    override fun onDeactivate() {
        // Deactivating turns the toggle off and asks for the match table again, with the third
        // argument set to true.
        userDataHelper.isOpenMatchLiveButton = false
        paperMatchDto?.let { presenter?.getMatchTable(it, false, true, isFilterActive, filterActiveIndex) }
    }

    override fun onFilterClicked() {
        openBottomSheetFilterDialog(filterActiveIndex)
    }

    override fun onFilterItemSelect(position: Int) {
        // The tapped position becomes the sort index; this fragment never sets isFilterActive back
        // to false.
        filterActiveIndex = position.toString()
        isFilterActive = true
        eventsAnalyticsLogger.filterSortTable()
        updatePaper(paperMatchDto)
        dialogBottomSheetFilter?.cancel()
    }

    // Localized labels of the table sort options, looked up by key
    private val filter: List<String>
    get() {
        // A new list is built on each read, and its order fixes which index stands for which
        // label, e.g. 3 is point_default.
        val filterList: MutableList<String> = ArrayList()
        filterList.add(languageHelper.getStrKey("matches_standings_filter"))
        filterList.add(languageHelper.getStrKey("won"))
        filterList.add(languageHelper.getStrKey("draw"))
        filterList.add(languageHelper.getStrKey("point_default"))
        filterList.add(languageHelper.getStrKey("loss"))
        filterList.add(languageHelper.getStrKey("goal_scored_standings_filter"))
        filterList.add(languageHelper.getStrKey("goals_conceded_standings_filter"))
        filterList.add(languageHelper.getStrKey("goal_sifference_standings_filter"))
        return filterList
    }

    private fun openBottomSheetFilterDialog(selectedItem: String) {
        // Each opening creates a new dialog, and the field keeps only the newest one, which
        // onFilterItemSelect cancels.
        dialogBottomSheetFilter = BottomSheetDialog(requireContext(), R.style.BlockSheetDialog)
        dialogBottomSheetFilter?.setContentView((R.layout.layout_bottom_sheet_filter_option))
        dialogBottomSheetFilter?.window?.setDimAmount(0.6f)

        val cancel = dialogBottomSheetFilter?.findViewById<GoalTextView>(R.id.cancel_text)
        val rvFilterList: RecyclerView? = dialogBottomSheetFilter?.findViewById(R.id.rv_filter_list)

        // The current index lets the adapter mark the active option, and choices come back through
        // onFilterItemSelect.
        val filterAdapter =
            FilterAdapter(
                arrayOfFilter as ArrayList<String>,
                this,
                selectedItem,
                requireContext(),
                null
            )

        val verticalLayoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        rvFilterList?.layoutManager = verticalLayoutManager
        rvFilterList?.adapter = filterAdapter

        cancel?.setText(languageHelper.getStrKey("cancel"))
        cancel?.setOnClickListener { dialogBottomSheetFilter?.cancel() }

        dialogBottomSheetFilter?.show()
    }

    override fun isFootballMatchPaper(): Boolean = true

    override fun shouldHaveBottomBanner(): Boolean = true

    /**
     * The page name is passed to the ads banner built in setData.
     */
    override fun getPageNameForAds(): String {
        return "livescores_paper_tables"
    }
}
