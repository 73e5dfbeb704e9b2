/*
 * Shows Formula 1 standings in a vertical list with sticky section headers, a loading overlay and
 * a bottom-sheet season picker. The presenter fetches and prepares the rows, and this view only
 * displays them and forwards user choices. An optional deep-link tab string from the arguments
 * picks the pilots or team filter before the first load in onViewCreated. The first fetch may run
 * with an empty selected year, and setHeaderYearText then fills it with the first season it
 * receives. Later year picks go through updateYear, which refetches only when the year really
 * changes.
 */
package com.evtedor.livescores.presentation.ui.formula1.standings

import com.evtedor.livescores.presentation.ui.base.MatchesListContainer
import dagger.hilt.android.AndroidEntryPoint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.activaweb.matchendirect.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.evtedor.android.navigation.FragmentNavigator
import com.evtedor.framework.analytics.formula1.standings.StandingsAnalyticsLoggerFacade
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.FragmentFactory
import com.evtedor.livescores.presentation.ui.explore.BackBehaviourProvider
import com.evtedor.livescores.presentation.ui.formula1.standings.adapter.StandingsListAdapter
import com.evtedor.livescores.presentation.ui.formula1.standings.adapter.StandingsListAdapterFactory
import com.evtedor.livescores.presentation.ui.formula1.standings.adapter.StandingsYearSelectionAdapter
import com.evtedor.livescores.presentation.ui.formula1.standings.delegate.StandingsFilterDelegate
import com.evtedor.livescores.presentation.ui.formula1.standings.row.StandingYearSelectionRow
import com.evtedor.livescores.utils.StickyHeaderItemDecoration
import com.evtedor.livescores.utils.StringUtils
import com.evtedor.livescores.utils.gone
import com.evtedor.livescores.utils.visible
import javax.inject.Inject
import perform.goal.android.ui.main.GoalTextView

@AndroidEntryPoint(MatchesListContainer::class)
class StandingsListFragment : Hilt_StandingsListFragment<StandingsListContract.View, StandingsListPresenter>(),
    StandingsListContract.View, StandingsTabClickListener,
    StandingsYearSelectionListener {

    private lateinit var standingsListRecyclerView: RecyclerView
    private lateinit var loaderView: RelativeLayout

    private lateinit var yearText: GoalTextView
    private lateinit var arrowYear: GoalTextView
    /**
     * Stays null when the fragment has no arguments; only "1" (pilots) and "2" (team) change the
     * initial filter.
     */
    private var deepLinkingTab: String? = null

    @Inject
    lateinit var adapterFactory: StandingsListAdapterFactory

    private lateinit var standingsListAdapter: StandingsListAdapter
    private lateinit var callback: OnFormula1StandingsListener
    @Inject
    lateinit var fragmentNavigator: FragmentNavigator
    @Inject
    lateinit var fragmentFactory: FragmentFactory
    @Inject
    lateinit var standingsAnalyticsLoggerFacade: StandingsAnalyticsLoggerFacade

    @Inject
    lateinit var backBehaviourProvider: BackBehaviourProvider

    private lateinit var toolbarMatchesListAppLogo: ImageView
    private lateinit var globalAppLogo: ImageView
    @Inject
    lateinit var languageHelper: LanguageHelper

    /**
     * Kept so that updateYear can dismiss the sheet, and replaced each time the picker opens.
     */
    private var dialog: BottomSheetDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // When arguments exist but hold no tab, this becomes an empty string, which the check
            // in onViewCreated treats like null.
            deepLinkingTab = arguments?.getString(ARG_DEEPLINKING) ?: ""
        }
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host context must implement the listener, because the back arrow set up in
        // onCreateView calls it.
        try {
            callback = context as OnFormula1StandingsListener
        } catch (e: ClassCastException) {
            throw ClassCastException("$context must implement OnFormula1StandingsListener")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val v = inflater.inflate(R.layout.fragment_formula1_standings_list_view, container, false)
        standingsListRecyclerView = v.findViewById(R.id.fragment_standings_list_recyclerview)
        yearText = v.findViewById(R.id.top_year_text_view)
        arrowYear = v.findViewById(R.id.year_dropdown_arrow)

        loaderView = v.findViewById(R.id.list_loading_container)
        toolbarMatchesListAppLogo = v.findViewById(R.id.toolbar_app_logo)
        globalAppLogo = v.findViewById(R.id.iv_global_app_logo)
        // Tapping the back control in the inflated toolbar calls the host's onBackPressed.
        backBehaviourProvider.inflateFavoritesListBehaviour(v, requireContext()) { callback.onBackPressed() }
        standingsAnalyticsLoggerFacade.enterStandingsPage("F1_Standings")
        return v
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupHeaderLogo()
        // The adapter is created here, after the views exist, and the sticky header callback below
        // reads it on every query, so the decoration must be added after this line.
        standingsListAdapter = adapterFactory.create(this, languageHelper)
        val layoutManager = LinearLayoutManager(standingsListRecyclerView.context)
        layoutManager.orientation = RecyclerView.VERTICAL
        standingsListRecyclerView.layoutManager = layoutManager
        standingsListRecyclerView.adapter = standingsListAdapter

        standingsListRecyclerView.addItemDecoration(StickyHeaderItemDecoration(getSectionCallback()))

        // Any other tab value leaves the presenter's current filter in place.
        if (StringUtils.isNotNullOrEmpty(deepLinkingTab)){
            when(deepLinkingTab){
                "1" -> {
                    presenter.enumFilter = StandingsFilterDelegate.EnumFilter.PILOTS
                }
                "2" -> {
                    presenter.enumFilter = StandingsFilterDelegate.EnumFilter.TEAM
                }
            }
        }

        // On a first load selectedYear may still be empty, and setHeaderYearText then picks the
        // first season.
        presenter.getStandingList(presenter.selectedYear)
    }

    /**
     * Lets the sticky header decoration ask the adapter which positions are headers and which view
     * to draw for them.
     */
    private fun getSectionCallback(): StickyHeaderItemDecoration.SectionCallback {
        return object : StickyHeaderItemDecoration.SectionCallback {
            override fun isHeader(position: Int): Boolean {
               return standingsListAdapter.isHeader(position)
            }

            override fun getHeaderLayoutView(list: RecyclerView, position: Int): View? {
                return standingsListAdapter.getHeaderView(list, position)
            }

        }
    }

    private fun setupHeaderLogo() {

    }

    override fun onDisplay() {
        super.onDisplay()
        // Resumes the presenter each time this screen is shown again.
        presenter.resume()
    }

    override fun setData(data: List<DisplayableItem>) {
        // Updates are dropped when the activity is finishing, the fragment is detached or the list
        // is empty, so an empty result leaves the previous rows on screen.
        if (!requireActivity().isFinishing && isAdded && data.isNotEmpty()) {
            standingsListAdapter.setData(data)
            standingsListAdapter.notifyDataSetChanged()
        }
    }

    override fun setHeaderYearText(seasons: List<String>){
        yearText.visible()
        // Expects at least one season when no year is chosen yet. For example, seasons ["2023",
        // "2022"] with an empty selection shows "2023" and stores it.
        if (presenter.selectedYear.length == 0){
            yearText.setText(seasons[0])
            presenter.selectedYear = seasons[0]
        }

        // The picker only opens with two or more seasons. The rows are built at click time, so the
        // season selected at that moment is the one marked.
        if (seasons.size > 1){
            arrowYear.visible()
            yearText.setOnClickListener {
                val config = mutableListOf<StandingYearSelectionRow>()
                seasons.forEach {
                    config.add(StandingYearSelectionRow(it , it == presenter.selectedYear))
                }
                openYearSelectionBottomSheetDialog(config)
            }
        }else{
            arrowYear.gone()
            // A single season removes any listener set by an earlier call with more seasons.
            yearText.setOnClickListener(null)
        }
    }

    override fun displayLoader() {
        loaderView.visible()
        standingsListRecyclerView.gone()
    }

    override fun hideLoader() {
        loaderView.gone()
        standingsListRecyclerView.visible()
    }

    override fun updateStandings(enumFilter: StandingsFilterDelegate.EnumFilter) {
        // Stores the filter first, then rebuilds rows from the cached standingData without
        // fetching again. Filter values other than pilots and team only change the stored filter.
        presenter.enumFilter = enumFilter
        when (enumFilter) {
            StandingsFilterDelegate.EnumFilter.PILOTS -> presenter.preparePilotList(presenter.standingData)
            StandingsFilterDelegate.EnumFilter.TEAM -> presenter.prepareTeamList(presenter.standingData)
            else -> {}
        }
    }

    private fun openYearSelectionBottomSheetDialog(config: List<StandingYearSelectionRow>) {
        // A new sheet is built on every open, and the one before it is no longer referenced.
        dialog = BottomSheetDialog(requireContext()).apply {
            setContentView(R.layout.standing_formula_year_selection_sheet)
        }
        val rv = dialog?.findViewById<RecyclerView>(R.id.rv_years)!!
        val sv = dialog?.findViewById<NestedScrollView>(R.id.year_list_container)!!

        // With more than four seasons, the scroll container's height is capped at 520 pixels so
        // the list scrolls. For example, five seasons get the cap, while four keep the layout's
        // own height.
        if (config.size > 4) sv.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            520
        )
        val layoutManager = LinearLayoutManager(rv.context)
        layoutManager.orientation = RecyclerView.VERTICAL
        rv.layoutManager = layoutManager

        rv.adapter = StandingsYearSelectionAdapter(config, this)

        dialog?.show()
    }

    override fun updateYear(year: String) {
        // Picking the year already shown only closes the sheet. A different year updates the
        // label, stores it and refetches that season.
        if (year != presenter.selectedYear){
            yearText.text = year
            presenter.selectedYear = year
            presenter.getStandingList(year)
        }
        dialog?.dismiss()
    }


    /**
     * Must be implemented by the host context, as checked in onAttach.
     */
    interface OnFormula1StandingsListener {
        fun onBackPressed()
    }

    companion object {
        const val ARG_DEEPLINKING = "deepLinkingTab"

        /**
         * Puts the tab string into the arguments that onCreate reads; a null tab is stored as null
         * and leads to no filter change.
         */
        fun newInstance(tabApp: String?): StandingsListFragment {
            val fragment = StandingsListFragment()
            fragment.arguments = prepareFragmentArgs(tabApp)
            return fragment
        }

        fun prepareFragmentArgs(tabApp: String?): Bundle {
            val args = Bundle()
            args.putString(ARG_DEEPLINKING, tabApp)
            return args
        }
    }
}
