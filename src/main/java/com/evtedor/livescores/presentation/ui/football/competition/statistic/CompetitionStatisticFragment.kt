/*
 * Shows a competition's team and player statistics as a list with sticky section headers, a
 * Team/Player tab switch, a searchable filter popup that jumps to a section, and bottom sheets
 * that list all entries of one statistic. updatePaper stores the PaperCompetitionDto and asks the
 * presenter to build rows for the current filter, wrapped with MPU ad slots. The presenter answers
 * through setData, which waits until the fragment is visible before filling the adapter and
 * calling showContent. showContent then rebuilds the popup adapter from the presenter's team or
 * player filter list. The popup adapter, the popup window and the DTO are lateinit fields shared
 * by several listeners, so each listener checks whether they are set before use.
 */
package com.evtedor.livescores.presentation.ui.football.competition.statistic

import dagger.hilt.android.AndroidEntryPoint
import com.evtedor.livescores.presentation.ui.base.MpuBannerBaseMvpFragment

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

import com.activaweb.matchendirect.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout
import com.evtedor.framework.analytics.AnalyticsDataContainer
import com.evtedor.framework.analytics.competition.CompetitionAnalyticsLogger
import com.evtedor.framework.analytics.data.CommonPageContent
import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionContent
import com.evtedor.livescores.domain.capabilities.football.player.PlayerContent
import com.evtedor.livescores.domain.capabilities.football.team.TeamContent
import com.evtedor.livescores.domain.dto.competition.PaperCompetitionDto
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.FragmentVisibilityListener
import com.evtedor.livescores.presentation.ui.football.competition.CompetitionFragment
import com.evtedor.livescores.presentation.ui.football.competition.CompetitionUpdatable
import com.evtedor.livescores.presentation.ui.football.competition.statistic.row.CompetitionStatisticPlayerRow
import com.evtedor.livescores.presentation.ui.football.competition.statistic.row.CompetitionStatisticTeamRow
import com.evtedor.livescores.utils.GlideApp
import com.evtedor.livescores.utils.RTLUtils
import com.evtedor.livescores.utils.StickyHeaderItemDecoration
import com.evtedor.livescores.utils.Utils
import com.evtedor.livescores.utils.visible

import java.util.Locale

import javax.inject.Inject

import perform.goal.android.ui.main.GoalTextView

/**
 * Team and player clicks coming from the list rows and the bottom sheet are handled here and
 * forwarded to the parent CompetitionFragment.
 */
@AndroidEntryPoint(MpuBannerBaseMvpFragment::class)
class CompetitionStatisticFragment : Hilt_CompetitionStatisticFragment<CompetitionStatisticContract.View, CompetitionStatisticPresenter>(), CompetitionStatisticContract.View,
    CompetitionStatisticListener, CompetitionStatsTabListener, CompetitionUpdatable<PaperCompetitionDto> {

    private lateinit var tabLayout: TabLayout

    private lateinit var selectStatistic: GoalTextView
    private lateinit var selectStatisticContainer: LinearLayout
    private lateinit var searchStatistic: EditText
    /**
     * Rebuilt by updateStats and showContent, so it always holds the filter entries for the
     * current tab. The search box and the selector box both read it.
     */
    private lateinit var adapterPopupWindow: PopupWindowFilterAdapter

    private var adapterCS: CompetitionStatisticAdapter? = null
    /**
     * Assigned only in updatePaper. updateStats and onShowMoreSelect read it, so a paper must have
     * arrived before a tab change or a show-more tap.
     */
    lateinit var paperCompetitionDto: PaperCompetitionDto
    /**
     * Replaced with a new window on each showFilterPopup call; the listeners dismiss or check only
     * the latest one.
     */
    private lateinit var popupWindow: PopupWindow
    private lateinit var sponsorView: ImageView

    /**
     * Holds the latest show-more bottom sheet, so a row click inside it can close it before
     * navigation is forwarded.
     */
    private var dialog: BottomSheetDialog? = null

    @Inject
    lateinit var adapterFactory: CompetitionStatisticAdapterFactory

    @Inject
    lateinit var competitionAnalyticsLogger: CompetitionAnalyticsLogger

    @Inject
    lateinit var languageHelper: LanguageHelper

    /**
     * Starts as TEAM, matching the first tab. The tab listener, updateStats and the deep-link
     * branch in showContent change it.
     */
    private var enumFilter = CompetitionStatisticPresenter.EnumFilter.TEAM
    /**
     * Read from the "deepLinkingTab" argument. It is set to "" once applied, so the deep link
     * takes effect only once.
     */
    private var deepLinkingSubTab: String? = null
    private var mainBgView: ConstraintLayout? = null
    private var mainImageViewBg: ImageView? = null
    private var smoothScroller: RecyclerView.SmoothScroller? = null
    /**
     * Used as milliseconds per inch in calculateSpeedPerPixel, so a larger value gives a slower
     * scroll.
     */
    private var scrollerSpeed = 50f

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.competition_statistic_layout, container, false)
        recyclerView = view.findViewById(com.evtedor.livescores.ads.R.id.recycler_view)
        tabLayout = view.findViewById(R.id.competition_stats_tab_layout)
        selectStatistic = view.findViewById(R.id.ic_spinner_value)
        sponsorView = view.findViewById(R.id.iv_sponsor_view)
        searchStatistic = view.findViewById(R.id.searchEditText)
        selectStatisticContainer = view.findViewById(R.id.search_spinner_box_container)
        mainBgView = view.findViewById(R.id.main_bg_container)
        mainImageViewBg = view.findViewById(R.id.image_bg_container)
        return view
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The whole setup below runs only while the fragment has an activity; otherwise no
        // adapter, listeners or sponsor views are set up.
        activity?.run {

            // The fragment is passed twice, once for each listener role the factory takes. Rows in
            // the main list report clicks and show-more taps back here.
            adapterCS = adapterFactory.create(this@CompetitionStatisticFragment, this@CompetitionStatisticFragment, languageHelper)
            recyclerView.adapter = adapterCS

            adjustUiForLanguage()

            // Headers stick through getSectionCallback, which asks adapterCS, so this decoration
            // only works after the adapter above is set.
            val itemDecoration = StickyHeaderItemDecoration(getSectionCallback())
            recyclerView.addItemDecoration(itemDecoration)

            // The tab texts come from the language helper, and tabListener later compares against
            // the same keys to choose the filter.
            tabLayout.getTabAt(0)?.text = languageHelper.getStrKey("team")
            tabLayout.getTabAt(1)?.text = languageHelper.getStrKey("player")

            // Apply margins to TabLayout
            val tabs = tabLayout.getChildAt(0) as ViewGroup
            // Only the first two tab views get margins, 5 dp after the first and 5 dp before the
            // second, leaving a 10 dp gap between them; any other tab keeps its params.
            for (i in 0 until tabs.childCount) {
                val tab = tabs.getChildAt(i)
                val layoutParams = tab.layoutParams as LinearLayout.LayoutParams
                if (i == 0) {
                    layoutParams.marginEnd = Utils.convertDpToPixel(5.0f)
                }
                if (i == 1) {
                    layoutParams.marginStart = Utils.convertDpToPixel(5.0f)
                }
                tab.layoutParams = layoutParams
                tabLayout.requestLayout()
            }

            tabListener()

            hideKeyboard(searchStatistic)

            selectStatistic.text = languageHelper.getStrKey("select_stats")
            searchStatistic.hint = languageHelper.getStrKey("search_stats")

            selectStatisticContainer.setOnClickListener {
                // Before updateStats or showContent has built the adapter, a tap on the selector
                // does nothing.
                if (!this@CompetitionStatisticFragment::adapterPopupWindow.isInitialized) return@setOnClickListener
                searchStatistic.clearFocus()
                // Clears the typed text and resets the adapter filter to "", so the popup opens
                // with every entry listed.
                searchStatistic.text.clear()
                adapterPopupWindow.filter("")

                hideKeyboard(searchStatistic)
                showFilterPopup()
            }

            searchStatistic.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

                override fun afterTextChanged(p0: Editable?) {
                    val str = p0.toString().trim()
                    // Acts only on trimmed text longer than two characters: "ab" is ignored and
                    // "abc" opens and filters the popup. Text shortened back under three
                    // characters leaves the last filter in place.
                    if (str.length > 2 && this@CompetitionStatisticFragment::adapterPopupWindow.isInitialized) {
                        if (this@CompetitionStatisticFragment::popupWindow.isInitialized) {
                            // Opens a new popup only when none is showing, so typing more letters
                            // re-filters the open one instead of stacking windows.
                            if (!popupWindow.isShowing) {
                                showFilterPopup()
                            }
                        } else {
                            showFilterPopup()
                        }
                        // adapterPopupWindow is lateinit too. Until updateStats or showContent
                        // sets it, typing opens nothing.
                        adapterPopupWindow.filter(str)
                    }
                }
            })

            searchStatistic.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                if(hasFocus){
                    if (this@CompetitionStatisticFragment::popupWindow.isInitialized) {
                        popupWindow.dismiss()
                    }
                }
            }

            arguments?.run {
                // Falls back to "" when the argument is missing, which showContent treats as no
                // deep link.
                deepLinkingSubTab = getString("deepLinkingTab") ?: ""
            }

            val params = tabLayout.layoutParams as RelativeLayout.LayoutParams
            // The sponsor block runs only when the parent has sponsor ads on and the config has an
            // entry for the active season with stats settings.
            if (CompetitionFragment.isSponsorAdsVisible) {
                val competitionTabSections = configHelper.config.competitionSponsoredTabs

                val competitionTabSection = competitionTabSections[CompetitionFragment.activeSeasonId]

                if (competitionTabSection?.stats != null) {

                    val imageUrl = competitionTabSection.stats?.adImage
                    if (!imageUrl.isNullOrEmpty()) {
                        // The tab layout gets 5 dp side and 10 dp vertical margins only when a
                        // sponsor image is shown.
                        params.setMargins(
                                Utils.convertDpToPixel(5.0f),
                                Utils.convertDpToPixel(10.0f),
                                Utils.convertDpToPixel(5.0f),
                                Utils.convertDpToPixel(10.0f)
                        )
                        sponsorView.visible()
                        GlideApp
                            .with(requireContext())
                                .load(competitionTabSection.stats?.adImage ?: "")
                                .into(sponsorView)

                        // The sponsor image becomes clickable only when a URL is configured. It
                        // opens in an external viewer through ACTION_VIEW, and NEW_TASK starts
                        // that activity in its own task.
                        if (!competitionTabSection.stats?.url.isNullOrEmpty()) {
                            sponsorView.setOnClickListener {
                                val browserIntent =
                                        Intent(Intent.ACTION_VIEW, Uri.parse(competitionTabSection.stats?.url))
                                browserIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                requireContext().startActivity(browserIntent)
                            }
                        }
                    }

                    // Tints the container only when a non-empty color string is configured; the
                    // string goes straight to Color.parseColor.
                    competitionTabSection.stats?.bgColor?.let {
                        if (!it.isEmpty()) {
                            mainBgView?.setBackgroundColor(Color.parseColor(competitionTabSection.stats?.bgColor))
                        }
                    }

                    val bgImg = competitionTabSection.stats?.bgImage

                    if (!bgImg.isNullOrEmpty()) {
                        mainImageViewBg?.visible()
                        mainImageViewBg?.let {
                            GlideApp.with(requireContext())
                                .load(competitionTabSection.stats?.bgImage).into(it)
                        }
                    }
                }
            }
        }
    }

    private fun adjustUiForLanguage(){
        // Sets the search box text direction from the device's default locale, not from the app
        // language helper.
        val isRtlLanguage = RTLUtils.isRTL(Locale.getDefault())
        if(isRtlLanguage){
            searchStatistic.textDirection = View.TEXT_DIRECTION_RTL
        }else{
            searchStatistic.textDirection = View.TEXT_DIRECTION_LTR
        }
    }

    private fun tabListener() {
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // The filter is chosen by comparing the tab's displayed text with the localized
                // strings. Text matching neither key falls back to TEAM.
                when (tab.text) {
                    languageHelper.getStrKey("team") -> {
                        enumFilter = CompetitionStatisticPresenter.EnumFilter.TEAM
                    }
                    languageHelper.getStrKey("player") -> {
                        enumFilter = CompetitionStatisticPresenter.EnumFilter.PLAYER
                    }
                    else -> {
                        enumFilter = CompetitionStatisticPresenter.EnumFilter.TEAM
                    }
                }
                // Rebuilds the rows for the new filter, then scrolls the list back to the top so
                // the new tab starts at its first section.
                updateStats(enumFilter)
                val linearLayoutManager =
                    recyclerView.layoutManager as LinearLayoutManager
                smoothScrollToPosition(0, linearLayoutManager)
            }

            override fun onTabReselected(tab: TabLayout.Tab) { }

            override fun onTabUnselected(tab: TabLayout.Tab) { }
        })
    }

    private fun getSectionCallback(): StickyHeaderItemDecoration.SectionCallback {
        return object : StickyHeaderItemDecoration.SectionCallback {
            override fun isHeader(position: Int): Boolean {
                // With no adapter yet, no position counts as a header and nothing sticks.
                return adapterCS?.isHeader(position) ?: false
            }

            override fun getHeaderLayoutView(list: RecyclerView, position: Int): View? {
                return adapterCS?.getHeaderView(list, position, languageHelper)
            }
        }
    }

    override fun setData(data: List<DisplayableItem>) {
        // The new rows are applied only when the fragment reports itself visible, so data that
        // arrives while hidden is shown when it appears.
        setFragmentVisibilityListener(object : FragmentVisibilityListener {
            override fun didBecomeVisible() {
                adapterCS?.setItems(data)
                showContent()
            }
        })
    }

    override fun onPlayerClicked(player: PlayerContent?) {
        // Closes an open show-more sheet first, so navigation is not left under it. Navigation
        // happens only when the parent is a CompetitionFragment and the player is not null.
        dialog?.let {
            if (it.isShowing)
                it.dismiss()
        }

        val fragment = parentFragment
        if (fragment is CompetitionFragment) {
           player?.let { fragment.onPlayerClicked(it) }
        }
    }

    override fun onTeamClicked(team: TeamContent?) {
        // Same as onPlayerClicked: close the sheet, then forward a non-null team to the parent
        // CompetitionFragment.
        dialog?.let {
            if (it.isShowing)
                it.dismiss()
        }

        val fragment = parentFragment
        if (team != null && fragment is CompetitionFragment) {
            fragment.onTeamClicked(team)
        }
    }

    fun updateStats(enumFilter: CompetitionStatisticPresenter.EnumFilter) {
        this.enumFilter = enumFilter
        // The ad unit ids are set before wrapWithAdsMPU builds the ad rows that go to the
        // presenter along with the paper.
        setMatchMpuAdsUnitIds()
        presenter.updateFilterStats(paperCompetitionDto, wrapWithAdsMPU(getPageNameForAds(),
            configHelper.config.DfpOtherMpuUnitId,
            configHelper.config.AdmobOtherMpuUnitId,configHelper.config.AdmostOtherMpuUnitId),
            enumFilter)
        // The popup adapter is rebuilt right after the presenter call, from whichever team or
        // player filter list the presenter holds at that point.
        adapterPopupWindow = when (enumFilter) {
            CompetitionStatisticPresenter.EnumFilter.TEAM -> {
                PopupWindowFilterAdapter(requireContext(), presenter.listOfTeamFilter, this)
            }
            CompetitionStatisticPresenter.EnumFilter.PLAYER -> {
                PopupWindowFilterAdapter(requireContext(), presenter.listOfPlayerFilter, this)
            }
        }
    }

    override fun updatePaper(data: PaperCompetitionDto) {
        this.paperCompetitionDto = data
        // The DTO is always stored, but rows are requested only while the fragment is attached;
        // otherwise the next updateStats call uses the stored paper.
        if (isAdded) {
            presenter.updateFilterStats(data, wrapWithAdsMPU(getPageNameForAds(),
                configHelper.config.DfpOtherMpuUnitId,
                configHelper.config.AdmobOtherMpuUnitId,
                configHelper.config.AdmostOtherMpuUnitId), enumFilter)
        }
    }

    override fun showContent() {
        // Removes the item animator before the full refresh, so notifyDataSetChanged redraws rows
        // without change animations.
        recyclerView.itemAnimator = null
        adapterCS?.notifyDataSetChanged()

        deepLinkingSubTab?.let {
            if (!it.isNullOrEmpty()) {
                // Only "stat_top_players" is handled. It sets the filter on both the fragment and
                // the presenter, then selects tab 1, which fires the tab listener and so
                // updateStats(PLAYER).
                if (it == "stat_top_players") {
                    enumFilter = CompetitionStatisticPresenter.EnumFilter.PLAYER
                    presenter.enumFilter = enumFilter
                    tabLayout.getTabAt(1)?.select()
                    deepLinkingSubTab = ""
                }
            }
        }

        // Reads the presenter's filter rather than the local field, so the popup lists match the
        // rows the presenter built.
        val filterEnum = presenter.enumFilter
        adapterPopupWindow = when (filterEnum) {
            CompetitionStatisticPresenter.EnumFilter.TEAM -> {
                PopupWindowFilterAdapter(requireContext(), presenter.listOfTeamFilter, this)
            }
            CompetitionStatisticPresenter.EnumFilter.PLAYER -> {
                PopupWindowFilterAdapter(requireContext(), presenter.listOfPlayerFilter, this)
            }
        }
    }

    override fun onScreenEnter() {
        // Reports entering the stats page with the competition's id and name and a fixed sport
        // label.
        competitionAnalyticsLogger.enterStatsPage(CommonPageContent(competitionContent.id, competitionContent.name, "FOOTBALL"))
    }

    override fun getPageNameForAnalytics(): AnalyticsDataContainer {
        return AnalyticsDataContainer("Competition_Stats", "Competition_Stats")
    }

    private fun hideKeyboard(view: View) {
        // Closing the keyboard needs the view's window token; a view that is not attached has no
        // token to pass.
        view.context.getSystemService(Context.INPUT_METHOD_SERVICE).run {
            val inputMethodManager = this as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    override fun onFilterItemSelect(row: CompetitionStatisticFilter) {
        // Resets the search state and closes the popup before scrolling; the adapter filter goes
        // back to "" so the next opening lists everything.
        hideKeyboard(searchStatistic)
        searchStatistic.clearFocus()
        searchStatistic.text.clear()
        popupWindow.dismiss()
        adapterPopupWindow.filter("")

        val linearLayoutManager =
            recyclerView.layoutManager as LinearLayoutManager
        // The scroll to the chosen section's scrollIndex runs 200 ms later on the main thread,
        // after the popup and keyboard have been dismissed.
        Handler(Looper.getMainLooper()).postDelayed({
            smoothScrollToPosition(row.scrollIndex, linearLayoutManager)
        }, 200)
    }

    private fun smoothScrollToPosition(position: Int, linearLayoutManager: LinearLayoutManager) {
        try {
            // Scrolls only while the fragment is added and resumed; a delayed call that arrives
            // after the fragment pauses does nothing.
            if (isAdded && isResumed) {
                // The scroller is created once and reused; each call only changes its target
                // position.
                if (smoothScroller == null) {
                    context?.let {
                        smoothScroller = object : LinearSmoothScroller(it) {
                            override fun getVerticalSnapPreference(): Int {
                                // SNAP_TO_START puts the target row at the top of the list, which
                                // places a section header right under the sticky area.
                                return SNAP_TO_START
                            }

                            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                                // Milliseconds per pixel. At 480 dpi, 50 / 480 ≈ 0.104 ms per
                                // pixel, so scrolling 1000 px takes about 104 ms.
                                return scrollerSpeed / (displayMetrics.densityDpi)
                            }
                        }
                    }
                }

                smoothScroller?.let { scroller ->
                    scroller.targetPosition = position
                    linearLayoutManager.startSmoothScroll(scroller)
                }
            }
        } catch (e: Exception) {
        }
    }

    private fun showFilterPopup() {
        // Inflates a new popup view on each call but reuses the current adapterPopupWindow, so the
        // filter state carries over between openings.
        val inflater = requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater?
        val customView: View =
            inflater!!.inflate(R.layout.competition_statistic_filter_popup_window_layout, null)
        val recyclerView = customView.findViewById<RecyclerView>(R.id.recycler_view_filter)

        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapterPopupWindow

        // the popup takes the width of the selector box
        val width: Int = selectStatisticContainer.width

        // Created as focusable and then set to non-focusable below, so the search box keeps the
        // keyboard while the popup is open.
        popupWindow = PopupWindow(customView, width, LinearLayout.LayoutParams.WRAP_CONTENT, true)
        popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // With a background drawable set, a touch outside the popup closes it.
        popupWindow.isOutsideTouchable = true
        popupWindow.isFocusable = false
        popupWindow.isTouchable = true
        // The negative y offset moves the popup up by the box height, so it opens over the
        // selector box instead of below it.
        popupWindow.showAsDropDown(
            selectStatisticContainer,
            0,
            -selectStatisticContainer.height
        )
    }

    /**
     * Finds the first team or player statistic whose key equals rowType and opens it in a bottom
     * sheet. If no key matches, or the list is null or empty, nothing opens.
     */
    override fun onShowMoreSelect(rowType: String, isTeamRow: Boolean) {
        val list = ArrayList<DisplayableItem>()
        var mrRow = false

        if (isTeamRow) {
            // Handle the team stats
            paperCompetitionDto.teamStats?.takeIf { it.isNotEmpty() }?.forEach { teamStats ->
                if (rowType == teamStats.key) {
                    // Only the "ts_mr" and "ps_mr" keys count as match-result rows; for them the
                    // sheet shows an extra header row.
                    mrRow = teamStats.key == "ts_mr"
                    // Row parity alternates from index 0: indexes 0, 2, 4 are even. The index also
                    // goes into each row as its position.
                    teamStats.teams.forEachIndexed { index, teams ->
                        val isEven = index % 2 == 0
                        val isMRowType = teamStats.key == "ts_mr"
                        list.add(CompetitionStatisticTeamRow(teams, null, isEven, isMRowType, true, index))
                    }
                    // Open bottom sheet with the list, match result flag, and title
                    return openAllTopListDataBottomSheetDialog(list, mrRow, presenter.getTeamsTitle(teamStats.key))
                }
            }
        } else {
            // Handle the player stats
            paperCompetitionDto.playerStats?.takeIf { it.isNotEmpty() }?.forEach { playerStats ->
                if (rowType == playerStats.key) {
                    mrRow = playerStats.key == "ps_mr"
                    playerStats.players.forEachIndexed { index, players ->
                        val isEven = index % 2 == 0
                        val isMRowType = playerStats.key == "ps_mr"
                        list.add(CompetitionStatisticPlayerRow(players, null, isEven, isMRowType, true, index))
                    }
                    // Open bottom sheet with the list, match result flag, and title
                    return openAllTopListDataBottomSheetDialog(list, mrRow, presenter.getPlayersTitle(playerStats.key))
                }
            }
        }
    }

    /**
     * Creates a new sheet on each call and keeps it in dialog, so row clicks inside it can dismiss
     * it.
     */
    private fun openAllTopListDataBottomSheetDialog(
        list: ArrayList<DisplayableItem>,
        isMatchResult: Boolean,
        title: String?,
    ) {
        dialog = BottomSheetDialog(requireContext(), R.style.BlockSheetDialog)
        dialog!!.setContentView(R.layout.competition_statistic_bottom_sheet)

        val count = list.size
        // Lists of 20 or more rows get an 1800-pixel peek height, so more of a long list shows
        // before the user drags the sheet up.
        if (count >= 20) {
            dialog?.behavior?.peekHeight = 1800
        }

        val topTeamDataRvList =
            dialog!!.findViewById<RecyclerView>(R.id.top_team_data_rv_list)!!
        val closeSheetContainer =
            dialog!!.findViewById<FrameLayout>(R.id.close_sheet_container)!!
        val competitionTitle = dialog!!.findViewById<GoalTextView>(R.id.competition_title)!!
        val headerItems = dialog!!.findViewById<LinearLayout>(R.id.headerItems)!!
        competitionTitle.text = title
        closeSheetContainer.setOnClickListener {
            dialog?.dismiss()
        }

        if (isMatchResult) {
            headerItems.visible()
        }

        // The sheet gets its own adapter from the same factory, with this fragment as its
        // listener, so clicks inside it reach onPlayerClicked and onTeamClicked.
        val adapter = adapterFactory.create(this, this, languageHelper)

        val layoutManager = LinearLayoutManager(topTeamDataRvList.context)

        layoutManager.orientation = LinearLayoutManager.VERTICAL

        topTeamDataRvList.layoutManager = layoutManager
        topTeamDataRvList.adapter = adapter
        adapter.setItems(list)

        adapter.notifyDataSetChanged()
        dialog!!.show()
    }

    override fun getPageNameForAds(): String {
        // The same page name is passed to wrapWithAdsMPU in updateStats and updatePaper.
        return "livescores_paper_topplayers"
    }

    override fun isFootballMatchPaper(): Boolean = false
    override fun shouldHaveBottomBanner(): Boolean {
        return true
    }

    companion object {
        private val TAG = CompetitionStatisticFragment::class.java.simpleName

        @JvmStatic
        fun newInstance(competitionContent: CompetitionContent): CompetitionStatisticFragment {
            val f = CompetitionStatisticFragment()
            val args = Bundle()
            args.putParcelable("competition", competitionContent)
            f.arguments = args
            return f
        }
    }
}
