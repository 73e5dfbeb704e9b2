package com.evtedor.livescores.presentation.ui.report

import com.evtedor.livescores.presentation.ui.base.MvpFragment
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.activaweb.matchendirect.R
import com.evtedor.framework.analytics.report.ReportAnalyticsLoggerFacade
import com.evtedor.livescores.domain.capabilities.football.player.PlayerContent
import com.evtedor.livescores.domain.capabilities.football.team.TeamContent
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.explore.BackBehaviourProvider
import com.evtedor.livescores.utils.gone
import com.evtedor.livescores.utils.visible
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(MvpFragment::class)
class ReportListFragment : Hilt_ReportListFragment<ReportListContract.View, ReportListPresenter>(),
    ReportListContract.View, ReportTabClickListener {

    companion object {

        const val ARG_AGENDA = "agenda"
        const val ARG_DEEPLINKING = "deepLinkingTab"

        fun newInstance(agenda: String?,deeppLinkingTab: String?): ReportListFragment {
            val fragment = ReportListFragment()
            fragment.arguments = prepareFragmentArgs(agenda, deeppLinkingTab)
            return fragment
        }

        /**
         * Either value may be null; onViewCreated treats a missing tab as empty.
         */
        fun prepareFragmentArgs(
            agenda: String?,
            deeppLinkingTab: String?
        ): Bundle {
            val bundle = Bundle()

            bundle.putString(ARG_DEEPLINKING, deeppLinkingTab)
            bundle.putString(ARG_AGENDA, agenda)
            return bundle
        }

    }

    @Inject
    lateinit var languageHelper: LanguageHelper

    @Inject
    lateinit var reportAnalyticsLogger: ReportAnalyticsLoggerFacade

    private lateinit var rankingListAdapter: ReportListAdapter
    private lateinit var rankingListRecyclerView: RecyclerView
    private var selectedIndex = 0
    private lateinit var loaderView: RelativeLayout
    private lateinit var callback: OnReportListener
    private var agenda: String = ""

    private var deepLinkingTab: String? = null

    private lateinit var appLogo: ImageView

    @Inject
    lateinit var backBehaviourProvider: BackBehaviourProvider
    private lateinit var globalAppLogo: ImageView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (arguments != null) {
            deepLinkingTab = arguments?.getString(ARG_DEEPLINKING) ?: ""
        }

    }

    /**
     * -onCreateView
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view: View? = inflater.inflate(R.layout.fragment_report_list_view, container, false)


        rankingListRecyclerView = view!!.findViewById(R.id.fragment_ranking_list_recyclerview)
        loaderView = view.findViewById(R.id.list_loading_container)

        appLogo = view.findViewById(R.id.toolbar_app_logo)
        globalAppLogo = view.findViewById(R.id.iv_global_app_logo)

        backBehaviourProvider.inflateFavoritesListBehaviour(
            view,
            requireContext(),
            { callback.onBackPressed() })

        // Logged each time the view is created, not once per fragment instance.
        reportAnalyticsLogger.enterRankingPage("Home_TransfersAgenda")
        return view

    }


    /**
     * -onViewCreated
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupHeaderLogo()
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        rankingListRecyclerView.layoutManager = layoutManager
        // setData uses this adapter, so the list can only be filled after onViewCreated has run.
        rankingListAdapter = ReportListAdapter(this, languageHelper)
        rankingListRecyclerView.adapter = rankingListAdapter


        // The agenda comes from the deep-link tab when one is present: "official" gives "1",
        // "rumor" gives "2", and any other tab leaves agenda unchanged. With no tab, the agenda
        // argument is used, defaulting to "1" when it is missing or empty.
        deepLinkingTab = arguments?.getString(ARG_DEEPLINKING) ?: ""
        if(deepLinkingTab!!.isEmpty()) {
            agenda = arguments?.getString(ARG_AGENDA) ?: ""
            if(TextUtils.isEmpty(agenda)) {
                agenda = "1"

            }
        } else if(deepLinkingTab.equals("official")){
            agenda = "1"

        } else if(deepLinkingTab.equals("rumor")) {
            agenda = "2"

        }


        presenter.getReportList(agenda )
    }

    override fun onAttach(context: Context) {

        super.onAttach(context)
        // The host activity must implement OnReportListener. callback serves the back action and
        // the team and player clicks, so a wrong host fails here with a message naming it.
        try {

            callback = context as OnReportListener

        } catch (e: ClassCastException) {

            throw ClassCastException(
                "$context must implement OnReportListener"
            )
        }

    }

    interface OnReportListener {
        fun onTransferAgendaPlayerClick(
            content: PlayerContent?,
            fragmentManager: FragmentManager?,
            b: Boolean,
            b1: Boolean
        )

        fun onTeamClicked(content: TeamContent?, fragmentManager: FragmentManager?)

        fun onBackPressed()

    }

    override fun onDisplay() {
        super.onDisplay()
        presenter.resume()
    }

    override fun setData(displayableItems: List<DisplayableItem>) {
        activity?.let {
            // Empty lists, and calls made while the fragment is detached or the activity is
            // finishing, are ignored, so the rows already shown stay in place.
            if (!it.isFinishing && isAdded && displayableItems.isNotEmpty()) {
                rankingListAdapter.setData(displayableItems)
                rankingListAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * The loader and the list are shown alternately, and hideLoader reverses this.
     */
    override fun displayLoader() {
        loaderView.visible()
        rankingListRecyclerView.gone()
    }

    override fun hideLoader() {
        loaderView.gone()
        rankingListRecyclerView.visible()
    }

    override fun updateReport(selectedTabText: String, selectedIndex: Int) {

        // Tab positions start at zero while agendas start at "1": index 0 sends "1" and index 1
        // sends "2", matching the deep-link mapping in onViewCreated.
        presenter.updateFilterRepostList((selectedIndex +1).toString(), selectedIndex)
    }

    override fun onTeamClicked(content: TeamContent?, manager: FragmentManager?) {
        // Forwards this fragment's fragmentManager rather than the manager argument.
        callback.onTeamClicked(content, fragmentManager)
    }

    override fun onPlayerClicked(
        content: PlayerContent?,
        manager: FragmentManager?,
        b: Boolean,
        b1: Boolean) {

        // As with team clicks, the fragment's own fragmentManager is forwarded.
        callback.onTransferAgendaPlayerClick(content, fragmentManager, b, b1)

    }

    override fun onTransferReportClick(playerName: String) {

        reportAnalyticsLogger.onTransferReportClick(playerName)

    }

    override fun onTransferReportPlayerIconClick(playerName: String) {

        reportAnalyticsLogger.onTransferReportPlayerIconClick(playerName)

    }

    override fun onTransferVideoClick(playerName: String) {
        reportAnalyticsLogger.onTransferVideoClick(playerName)

    }

    override fun onTransferAgendaOfficialClick() {
        reportAnalyticsLogger.onTransferAgendaOfficialClick()
    }

    override fun onTransferAgendaRumorClick() {
        reportAnalyticsLogger.onTransferAgendaRumorClick()

    }


    private fun setupHeaderLogo() {}


}
