/*
 * Shows a football competition's league tables inside a parent CompetitionFragment and routes
 * every user action to the presenter or the parent. Competition data arrives through updatePaper,
 * which stores it and asks the presenter for table rows; the presenter answers through setData,
 * and the rows reach the adapter only once the fragment becomes visible. Live mode, game-week
 * choice, group choice and sort filter each trigger a new presenter request built from the stored
 * paperCompetitionDto and the live-button preference. The adapter, its sticky headers and the
 * filter labels are set up in onActivityCreated, so the other callbacks assume that setup has run.
 */
package com.evtedor.livescores.presentation.ui.football.competition.tables

import dagger.hilt.android.AndroidEntryPoint
import com.evtedor.livescores.presentation.ui.base.BaseMvpFragment

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.activaweb.matchendirect.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.evtedor.framework.analytics.AnalyticsDataContainer
import com.evtedor.framework.analytics.competition.CompetitionAnalyticsLogger
import com.evtedor.framework.analytics.data.CommonPageContent
import com.evtedor.framework.analytics.events.EventsAnalyticsLogger
import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionContent
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent
import com.evtedor.livescores.domain.capabilities.football.table.TableGroupSelectionContent
import com.evtedor.livescores.domain.capabilities.football.table.TableRankingsContent
import com.evtedor.livescores.domain.capabilities.football.table.TableRowContent
import com.evtedor.livescores.domain.dto.competition.PaperCompetitionDto
import com.evtedor.livescores.preferences.favourite.football.FootballFavoriteManagerHelper
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.preferences.user.UserDataHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.FragmentVisibilityListener
import com.evtedor.livescores.presentation.ui.football.competition.CompetitionFragment
import com.evtedor.livescores.presentation.ui.football.competition.CompetitionUpdatable
import com.evtedor.livescores.presentation.ui.football.match.table.adapter.FilterAdapter
import com.evtedor.livescores.presentation.ui.shared.sponsor.SponsorListener
import com.evtedor.livescores.presentation.ui.shared.table.delegate.GenericTableFilterDelegate
import com.evtedor.livescores.utils.GlideApp
import com.evtedor.livescores.utils.StickyHeaderItemDecoration
import com.evtedor.livescores.utils.visible
import com.safedk.android.utils.Logger
import javax.inject.Inject
import perform.goal.android.ui.main.GoalTextView
import perform.goal.android.ui.main.LiveButtonView

@AndroidEntryPoint(BaseMvpFragment::class)
class CompetitionTablesFragment : Hilt_CompetitionTablesFragment<CompetitionTablesContract.View,
        CompetitionTablesPresenter>(), CompetitionTablesContract.View, CompetitionTablesListener,
    TableGroupSelectionListener, CompetitionUpdatable<PaperCompetitionDto>, LiveButtonView.OnLiveButtonListener,
    SponsorListener {


    @Inject lateinit var adapterFactory: CompetitionTableAdapterFactory
    @Inject lateinit var competitionAnalyticsLogger: CompetitionAnalyticsLogger
    @Inject lateinit var languageHelper: LanguageHelper
    @Inject lateinit var eventsAnalyticsLogger: EventsAnalyticsLogger
    @Inject lateinit var favoriteManagerHelper: FootballFavoriteManagerHelper

    @Inject lateinit var userDataHelper: UserDataHelper

    /**
     * Null until onActivityCreated builds it; every later use goes through ?. so calls made
     * earlier are silently skipped.
     */
    private var competitionTableAdapter: CompetitionTableAdapter? = null
    private var initialized: Boolean = false
    /**
     * Guards the one-time filterTable analytics event in updateTable; see there for the call
     * sequence.
     */
    private var logged: Boolean = false
    /**
     * Rankings currently shown (regular or live); null until data has been received
     */
    private var tableRankingsContent: TableRankingsContent ? = null

    /**
     * Holds the EMPTY_COMPETITION sentinel until updatePaper accepts real data, which it does only
     * for non-sentinel input.
     */
    private var paperCompetitionDto: PaperCompetitionDto = PaperCompetitionDto.EMPTY_COMPETITION



    /**
     * Last row list handed to the adapter, replaced on each setData or notifyDataSetChanged call.
     */
    var displayableItems: List<DisplayableItem> = emptyList()

    companion object {

        private val TAG = CompetitionTablesFragment::class.java.simpleName
        @JvmStatic
        fun newInstance(competitionContent: CompetitionContent): CompetitionTablesFragment {
            val fragment = CompetitionTablesFragment()
            val bundle = Bundle()
            // The content is parcelled under the "competition" key.
            bundle.putParcelable("competition", competitionContent)
            fragment.arguments = bundle
            return fragment
        }

        @JvmStatic
        fun safedk_Context_startActivity(context: Context?, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
            // A null intent starts nothing, and a null context makes the start call a no-op
            // through ?.
            if (intent != null) {
                context?.startActivity(intent);
                return
            }
        }

    }

    override fun getPageNameForAds(): String {
        return "livescores_paper_tables"
    }

    override fun isFootballMatchPaper(): Boolean {
        return false
    }

    override fun getPageNameForAnalytics(): AnalyticsDataContainer {
        return AnalyticsDataContainer("Competition Tables",
            "Competition_Tables")
    }

    /**
     * Reads isActiveSeason from the parent; any other parent leaves it false, so the live table
     * indicator starts disabled. The fragment itself is passed as each listener the adapter
     * factory needs.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val activity = activity
        if (activity != null) {
            val competitionFragment = parentFragment
            var isActiveSeason = false
            if (competitionFragment is CompetitionFragment) {
                isActiveSeason = (parentFragment as CompetitionFragment).isActiveSeason
            }
            competitionTableAdapter = adapterFactory.create(
                this,
                this,
                this,
                isActiveSeason,
                languageHelper,
                favoriteManagerHelper,
                this
            )
            recyclerView.adapter = competitionTableAdapter

            val sectionItemDecoration =
                StickyHeaderItemDecoration(sectionCallback)
            recyclerView.addItemDecoration(sectionItemDecoration)

            // Labels are built only while the list is empty, so recreating the view keeps the
            // first set.
            if (arrayOfFilter.isEmpty()) {
                arrayOfFilter = getArrayOfFilter()
            }
        }
        isCreated = true
        if (competitionContent != null) {
            presenter.setRoundContent(competitionContent.roundContent)
            presenter.setGroupContent(competitionContent.groupContent)
        }
        // Converts 10 dp to pixels; for example, at density 2.75 the margin is 27.5, truncated by
        // toInt to 27 px.
        var layoutParams = recyclerView.layoutParams
        if (layoutParams is ConstraintLayout.LayoutParams) {
            val logoSpace = 10 * resources.displayMetrics.density
            layoutParams.topMargin = logoSpace.toInt()
            recyclerView.layoutParams = layoutParams
        }

        // With sponsor ads visible, the sponsored tab config for the active season may recolour
        // the list background and load a background image through GlideApp; each is applied only
        // when its value is non-empty.
        if (CompetitionFragment.isSponsorAdsVisible) {
            configHelper.config.competitionSponsoredTabs[CompetitionFragment.activeSeasonId]?.let {
                if (!it.tables?.bgColor.isNullOrEmpty()) {
                    listMainBgView?.setBackgroundColor(Color.parseColor(it.tables?.bgColor ?: "#F5F6FA"))
                }
                if (!it.tables?.bgImage.isNullOrEmpty()) {
                    listMainImageViewBg?.visible()
                    listMainImageViewBg?.let { imageView -> GlideApp.with(requireContext()).load(it.tables?.bgImage).into(imageView) }
                }
            }
        }
    }

    /**
     * The getter builds a new callback object on each access. Both answers come from the adapter,
     * and while the adapter is null there are no headers and no header view.
     */
    private val sectionCallback: StickyHeaderItemDecoration.SectionCallback
        get() = object : StickyHeaderItemDecoration.SectionCallback {
            override fun isHeader(position: Int): Boolean {
                return competitionTableAdapter?.isHeader(position) ?: false
            }

            override fun getHeaderLayoutView(list: RecyclerView, position: Int): View? {
                return competitionTableAdapter?.getHeaderView(list, position)
            }
        }

    /**
     * Re-requests tables on display only after data has arrived, because tableRankingsContent is
     * set only by updatePaper, onActive and onDeactivate.
     */
    override fun onDisplay() {
        super.onDisplay()
        if (tableRankingsContent != null) {
            presenter.getTables(
                paperCompetitionDto,
                userDataHelper.isOpenCompetitionLiveButton(), false,isFilterActive,filterActiveIndex
            )
        }
    }

    override fun updatePaper(data: PaperCompetitionDto) {
        // Ignores updates before the fragment is added, the EMPTY_COMPETITION sentinel, and data
        // without table rankings; in those cases the stored state is left unchanged.
        if (isAdded && data != PaperCompetitionDto.EMPTY_COMPETITION && data.tablesRankingsContent != null) {
            val fragment = parentFragment
            var isActiveSeason = false
            if (fragment is CompetitionFragment) {
                isActiveSeason = (parentFragment as CompetitionFragment).isActiveSeason
            }

            // The live indicator is re-evaluated on each update, because the parent's season state
            // may differ from the one seen at creation.
            competitionTableAdapter?.enableLiveTableIndicator(isActiveSeason)

            presenter.getTables(
                data, userDataHelper.isOpenCompetitionLiveButton(), false,isFilterActive,filterActiveIndex
            )
            tableRankingsContent = data.tablesRankingsContent
            paperCompetitionDto = data
        }
    }

    /**
     * Defers applying the rows until didBecomeVisible fires. The live flag is not used here.
     */
    override fun setData(data: List<DisplayableItem>, live: Boolean) {
        setFragmentVisibilityListener(object : FragmentVisibilityListener {
            override fun didBecomeVisible() {
                displayableItems = data
                competitionTableAdapter?.setData(displayableItems)
                notifyDataSetChanged(displayableItems)
            }
        })

    }



    /**
     * Replaces the stored rows and refreshes the whole adapter; the call does nothing while the
     * adapter is null.
     */
    fun notifyDataSetChanged(data: List<DisplayableItem>) {
        displayableItems = data
        competitionTableAdapter?.setData(data)
        competitionTableAdapter?.notifyDataSetChanged()
    }


    override fun showContent() {
        competitionTableAdapter?.notifyDataSetChanged()
    }

    /**
     * Taps are forwarded only when the parent is a CompetitionFragment; otherwise, and for null
     * content, they are dropped.
     */
    override fun onTeamClicked(teamContent: TableRowContent?) {
        if (teamContent != null && parentFragment is CompetitionFragment) {
            (parentFragment as CompetitionFragment).onTeamClicked(teamContent)
        }
    }

    override fun onMatchClicked(matchContent: MatchContent?) {
        if (matchContent != null && parentFragment is CompetitionFragment) {
            (parentFragment as CompetitionFragment).onMatchClicked(matchContent)
        }
    }

    /**
     * Opens the match the same way as onMatchClicked and additionally logs a live-table match
     * click with the given names.
     */
    override fun onLiveMatchClicked(
        matchContent: MatchContent?,
        competitionLocalName: String,
        matchLocalName: String
    ) {
        if (matchContent != null && parentFragment is CompetitionFragment) {
            (parentFragment as CompetitionFragment).onMatchClicked(matchContent)
            eventsAnalyticsLogger.sentCompetitionLiveTableMatchClick(
                competitionLocalName,
                matchLocalName
            )
        }
    }


    var enumFilterChanged: Boolean = false
    /**
     * Each call asks the presenter to re-filter. Analytics fire at most once: on the first call
     * initialized is false, so nothing is logged and it becomes true; the second call logs
     * filterTable and sets logged; later calls log nothing.
     */
    override fun updateTable(enumFilter: GenericTableFilterDelegate.EnumFilter) {
        enumFilterChanged = true
        presenter.updateFilterTable(
            paperCompetitionDto,
            enumFilter, userDataHelper.isOpenCompetitionLiveButton(),isFilterActive,filterActiveIndex
        )
        if (this@CompetitionTablesFragment.initialized && !this@CompetitionTablesFragment.logged) {
            eventsAnalyticsLogger.filterTable()
            this@CompetitionTablesFragment.logged = true
        }

        this@CompetitionTablesFragment.initialized = true
    }

    /**
     * Logs page entry. When a sort filter was chosen earlier, the index is reset to "3" and tables
     * are re-requested, while isFilterActive stays true.
     */
    override fun onScreenEnter() {
        val content = CommonPageContent(competitionContent.id, competitionContent.name, "FOOTBALL")
        competitionAnalyticsLogger.enterTablesPage(content)
        if (isFilterActive){
            filterActiveIndex = "3"
            updatePaper(paperCompetitionDto)
        }
    }

    override fun onGroupSelected(groupTableContent: TableGroupSelectionContent, position: Int, mId: String) {
        presenter.changeGroup(position, userDataHelper.isOpenCompetitionLiveButton(),isFilterActive,filterActiveIndex, mId)
    }

    /**
     * Choosing a specific matchday turns the stored live-button preference off before requesting
     * that week's non-live standings for the given stage.
     */
    override fun onGameWeekSelected(matchDay: Int, stage: String) {
        this.enumFilterChanged = true
        userDataHelper.openCompetitionLiveButton = false
        presenter.getWeekStanding(matchDay, false, stage, false)
    }

    /**
     * Switches to live mode by storing the preference, requesting live standings for the maxWeek
     * of the first total-table row, and marking the live rankings as the shown content. It expects
     * totalTable to have at least one row.
     */
    override fun onActive() {
        userDataHelper.openCompetitionLiveButton = true
        presenter.getWeekStanding(
            paperCompetitionDto.tablesRankingsContent.totalTable[0].maxWeek,
            true,
            "", false
        )
        tableRankingsContent = paperCompetitionDto.tablesRankingsLive
        eventsAnalyticsLogger.sentCompetitionLiveTableSwitchOn()
    }

    /**
     * Reverses onActive: clears the preference, re-requests regular tables and marks the regular
     * rankings as shown.
     */
    override fun onDeactivate() {
        userDataHelper.openCompetitionLiveButton = false
        presenter.getTables(paperCompetitionDto, false, true, isFilterActive, filterActiveIndex)
        this.tableRankingsContent = paperCompetitionDto.tablesRankingsContent
        eventsAnalyticsLogger.sentCompetitionLiveTableSwitchOff()
    }



    /**
     * True when at least one of the away, home or total tables has entries; null lists count as
     * empty.
     */
    private fun haseLiveData(content: TableRankingsContent): Boolean {
        return if (content.awayTable.isNullOrEmpty() && content.homeTable.isNullOrEmpty() && content.totalTable.isNullOrEmpty()) {
            false
        } else true
    }


    private var isFilterActive = false
    /**
     * The default "3" is the index of the "point_default" entry in the list built by
     * getArrayOfFilter.
     */
    private var filterActiveIndex:String = "3"
    override fun onFilterClicked() {
        openBottomSheetFilterDialog(filterActiveIndex)
    }

    /**
     * Stores the tapped position as the active index, marks filtering active and re-runs
     * updatePaper so the presenter receives the new filter. The sheet is then closed.
     */
    override fun onFilterItemSelect(position: Int) {
        filterActiveIndex = position.toString()
        isFilterActive = true
        eventsAnalyticsLogger.filterSortTable()
        updatePaper(paperCompetitionDto)
        dialogBottomSheetFilter?.cancel()
    }


    private var dialogBottomSheetFilter: BottomSheetDialog? = null
    /**
     * Label order fixes the position numbers that onFilterItemSelect stores, so reordering these
     * lines changes what each stored index means.
     */
    private fun getArrayOfFilter(): MutableList<String> {
        val arrayList = mutableListOf<String>()
        arrayList.add(languageHelper.getStrKey("matches_standings_filter"))
        arrayList.add(languageHelper.getStrKey("won"))
        arrayList.add(languageHelper.getStrKey("draw"))
        arrayList.add(languageHelper.getStrKey("point_default"))
        arrayList.add(languageHelper.getStrKey("loss"))
        arrayList.add(languageHelper.getStrKey("goal_scored_standings_filter"))
        arrayList.add(languageHelper.getStrKey("goals_conceded_standings_filter"))
        arrayList.add(languageHelper.getStrKey("goal_sifference_standings_filter"))
        return arrayList
    }
    private var arrayOfFilter : MutableList<String> = mutableListOf()

    /**
     * Builds a new sheet on each open, replacing the reference kept for closing it. The adapter
     * receives the labels and the current index so it can show the active choice, and this
     * fragment receives the item taps.
     */
    private fun openBottomSheetFilterDialog(activeFilter:String) {

        dialogBottomSheetFilter = BottomSheetDialog(requireContext(), R.style.BlockSheetDialog)
        dialogBottomSheetFilter?.setContentView(R.layout.layout_bottom_sheet_filter_option)
        dialogBottomSheetFilter?.window?.setDimAmount(0.6f)

        val cancelText = dialogBottomSheetFilter?.findViewById<GoalTextView>(R.id.cancel_text)
        val rvFilterList = dialogBottomSheetFilter?.findViewById<RecyclerView>(R.id.rv_filter_list)
        val filterAdapter = FilterAdapter(
            arrayOfFilter as ArrayList<String>,
            null,activeFilter,
            requireContext(),
            this
        )

        rvFilterList?.layoutManager = LinearLayoutManager(context).also {
            it.orientation = LinearLayoutManager.VERTICAL
        }
        rvFilterList?.adapter = filterAdapter
        cancelText?.text = languageHelper.getStrKey("cancel")
        cancelText?.setOnClickListener { dialogBottomSheetFilter?.cancel() }

        dialogBottomSheetFilter?.show()
    }

    /**
     * Empty URLs are ignored. NEW_TASK is set on the view intent before it is started through the
     * context.
     */
    override fun onSponsorImageClicked(redirectUrl: String) {
        if (redirectUrl.isNotEmpty()) {
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse(redirectUrl)
            )
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            safedk_Context_startActivity(context, intent)
        }
    }
    override fun shouldHaveBottomBanner(): Boolean {
        return true
    }

}
