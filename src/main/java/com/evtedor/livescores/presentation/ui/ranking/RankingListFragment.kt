/*
 * Shows a ranking list in a vertical RecyclerView with sticky section headers, and switches it
 * between country and club rankings. An optional deep-link tab argument is read in onCreate. In
 * onViewCreated it sets the presenter's starting filter and logs an analytics page, and only then
 * does the fragment ask the presenter for the list. The presenter then drives the view through
 * displayLoader, hideLoader and setData. Tab and info clicks come back through
 * RankingTabAndInfoClickListener to updateRanking and onInfoIconClick. The host activity must
 * implement OnRankingListener, which receives back presses from the toolbar icon.
 */
package com.evtedor.livescores.presentation.ui.ranking

import com.evtedor.livescores.presentation.ui.base.MvpFragment
import dagger.hilt.android.AndroidEntryPoint
import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.activaweb.matchendirect.R
import com.evtedor.android.navigation.FragmentNavigator
import com.evtedor.framework.analytics.ranking.RankingAnalyticsLoggerFacade
import com.evtedor.livescores.databinding.FragmentRankingListViewBinding
import com.evtedor.livescores.databinding.RankingInfoDialogBinding
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.FragmentFactory
import com.evtedor.livescores.presentation.ui.explore.BackBehaviourProvider
import com.evtedor.livescores.presentation.ui.ranking.adapter.RankingListAdapter
import com.evtedor.livescores.presentation.ui.ranking.adapter.RankingListAdapterFactory
import com.evtedor.livescores.presentation.ui.ranking.delegate.RankingFilterDelegate
import com.evtedor.livescores.utils.gone
import com.evtedor.livescores.utils.visible
import com.evtedor.livescores.utils.RTLUtils
import com.evtedor.livescores.utils.StickyHeaderItemDecoration
import com.evtedor.livescores.utils.StringUtils

import java.util.Locale

import javax.inject.Inject

@AndroidEntryPoint(MvpFragment::class)
class RankingListFragment :
    Hilt_RankingListFragment<RankingListContract.View, RankingListPresenter>(),
    RankingListContract.View,
    RankingTabAndInfoClickListener {

    @Inject
    lateinit var languageHelper: LanguageHelper

    @Inject
    lateinit var fragmentFactory: FragmentFactory

    @Inject
    lateinit var adapterFactory: RankingListAdapterFactory

    @Inject
    lateinit var backBehaviourProvider: BackBehaviourProvider

    @Inject
    lateinit var fragmentNavigator: FragmentNavigator

    @Inject
    lateinit var rankingAnalyticsLogger: RankingAnalyticsLoggerFacade

    /**
     * Created in onViewCreated; setData and the sticky-header callback read it, so they must not
     * run before the view exists.
     */
    private lateinit var rankingListAdapter: RankingListAdapter
    private lateinit var rankingListRecyclerView: RecyclerView
    private lateinit var loaderView: RelativeLayout
    private lateinit var toolbarMatchesListAppLogo: ImageView
    private var globalAppLogo: ImageView? = null
    /**
     * Assigned in onAttach, so it is set before the toolbar click listener built in onCreateView
     * can fire.
     */
    private lateinit var callback: OnRankingListener
    lateinit var binding: FragmentRankingListViewBinding
    /**
     * Null when the fragment has no arguments, and an empty string when arguments exist without
     * this key; only "1" and "2" change the starting filter.
     */
    private var deepLinkingTab: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            deepLinkingTab = arguments?.getString(ARG_DEEPLINKING) ?: ""
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val view = inflater.inflate(R.layout.fragment_ranking_list_view, container, false)
        binding = FragmentRankingListViewBinding.bind(view)
        rankingListRecyclerView = view.findViewById(R.id.fragment_ranking_list_recyclerview)
        loaderView = view.findViewById(R.id.list_loading_container)
        toolbarMatchesListAppLogo = view.findViewById(R.id.toolbar_app_logo)
        globalAppLogo = view.findViewById(R.id.iv_global_app_logo)
        binding.toolbar.navigationIcon.setOnClickListener {
            callback.onBackPressed()
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupHeaderLogo()
        val leftMenuIcon = binding.toolbar.navigationIcon
        // Swaps the back arrow's direction to match the device locale.
        getCorrectIconForLanguage(leftMenuIcon)
        // The fragment passes itself in, since it implements RankingTabAndInfoClickListener.
        rankingListAdapter = adapterFactory.create(this, languageHelper)
        rankingListRecyclerView.layoutManager =
            LinearLayoutManager(rankingListRecyclerView.context).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
        rankingListRecyclerView.adapter = rankingListAdapter
        // The decoration asks the callback which positions are headers and which view to draw
        // pinned at the top.
        val sectionItemDecoration: RecyclerView.ItemDecoration = StickyHeaderItemDecoration(
            getSectionCallback()
        )
        rankingListRecyclerView.addItemDecoration(sectionItemDecoration)
        // For example, "1" selects COUNTRY and "2" selects CLUB; any other value logs nothing and
        // keeps the presenter's current filter.
        if (StringUtils.isNotNullOrEmpty(deepLinkingTab)) {
            if (deepLinkingTab == "1") {
                rankingAnalyticsLogger.enterRankingPage("UEFA_RankingCountry")
                presenter.enumFilter = RankingFilterDelegate.EnumFilter.COUNTRY
            } else if (deepLinkingTab == "2") {
                rankingAnalyticsLogger.enterRankingPage("UEFA_RankingClub")
                presenter.enumFilter = RankingFilterDelegate.EnumFilter.CLUB
            }
        }
        // Runs after the filter is set, so the first list is built for the deep-linked tab.
        presenter.getRankingList()
    }

    private fun setupHeaderLogo() {

    }


    /**
     * Every answer is delegated to the adapter, so header rules live in one place.
     */
    private fun getSectionCallback(): StickyHeaderItemDecoration.SectionCallback {
        return object : StickyHeaderItemDecoration.SectionCallback {
            override fun isHeader(position: Int): Boolean {
                return rankingListAdapter.isHeader(position)
            }

            override fun getHeaderLayoutView(list: RecyclerView, position: Int): View? {
                return rankingListAdapter.getHeaderView(list, position)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement OnRankingListener fails at once, with the host named in
        // the message.
        callback = try {
            context as OnRankingListener
        } catch (e: ClassCastException) {
            throw ClassCastException("${context.toString()} must implement OnRankingListener")
        }
    }

    override fun onDisplay() {
        super.onDisplay()
        // Each time the fragment is displayed again, the presenter gets a chance to refresh.
        presenter.resume()
    }

    override fun setData(data: List<DisplayableItem>) {
        // Updates are dropped while the activity is finishing or the fragment is detached. An
        // empty list is also ignored, so the previous rows stay on screen.
        if (!requireActivity().isFinishing) {
            if (isAdded && !data.isEmpty()) {
                rankingListAdapter.setData(data)
                // Redraws the whole list, because the adapter's data is replaced rather than
                // changed row by row.
                rankingListAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun displayLoader() {
        loaderView.visible()
        rankingListRecyclerView.gone()
    }

    override fun hideLoader() {
        loaderView.gone()
        rankingListRecyclerView.visible()
    }

    override fun updateRanking(enumFilter: RankingFilterDelegate.EnumFilter) {
        // The presenter's filter is set before rebuilding, so its state matches the tab being
        // shown.
        presenter.enumFilter = enumFilter
        when (enumFilter) {
            RankingFilterDelegate.EnumFilter.CLUB -> {
                rankingAnalyticsLogger.enterRankingPage("UEFA_RankingClub")
                // Rebuilds from the presenter's stored rankingListData instead of loading the list
                // again.
                presenter.prepareClubRankList(presenter.rankingListData)
            }
            RankingFilterDelegate.EnumFilter.COUNTRY -> {
                rankingAnalyticsLogger.enterRankingPage("UEFA_RankingCountry")
                presenter.prepareCountryRankList(presenter.rankingListData)
            }
            else -> {}
        }
    }

    override fun onInfoIconClick(type: String) {
        openInfoDialog(type)
    }

    /**
     * type "Country" shows a single explanation line. "Club" shows two lines and makes the second
     * line visible again. Any other type shows the layout with its default texts and image.
     */
    private fun openInfoDialog(type: String) {
        val inflater = LayoutInflater.from(activity)
        val dialogLayout = inflater.inflate(R.layout.ranking_info_dialog, null)
        val builder = AlertDialog.Builder(
            activity,
            com.evtedor.livescores.ads.R.style.AlertInfoDialog
        )
            .setView(dialogLayout)

        val dialogBinding = RankingInfoDialogBinding.bind(dialogLayout)
        builder.setCancelable(true)
        if (type == "Country") {
            dialogBinding.rankPositionFirstInfo.text =
                languageHelper.getStrKey("countrypoints_info_first")
            dialogBinding.rankInfoImage.setImageDrawable(requireContext().getDrawable(R.drawable.med_country_rank_info))
            dialogBinding.rankPositionSecondInfo.gone()
        } else if (type == "Club"){
            dialogBinding.rankPositionFirstInfo.text =
                languageHelper.getStrKey("clubpoints_info_first")
            dialogBinding.rankPositionSecondInfo.text =
                languageHelper.getStrKey("clubpoints_info_second")
            dialogBinding.rankInfoImage.setImageDrawable(requireContext().getDrawable(R.drawable.med_club_rank_info))
            dialogBinding.rankPositionSecondInfo.visible()
        }

        // The button belongs to the inflated layout, so it can be set up after show; its click
        // dismisses this same dialog.
        val dialog: AlertDialog = builder.show()
        dialogBinding.understandInfoBtn.text = languageHelper.getStrKey("momentum_ok")
        dialogBinding.understandInfoBtn.setOnClickListener {
            dialog.dismiss()
        }
    }

    private fun getCorrectIconForLanguage(leftMenuIcon: ImageView) {
        val locale = Locale.getDefault()
        if (RTLUtils.isRTL(locale)) {
            leftMenuIcon.setImageResource(perform.goal.ads.base.R.drawable.ic_right_back_icon)
        } else {
            leftMenuIcon.setImageResource(perform.goal.ads.base.R.drawable.ic_back_icon)
        }
    }

    /**
     * Must be implemented by the hosting activity; onAttach enforces this.
     */
    interface OnRankingListener {
        fun onBackPressed()
    }

    companion object {
        const val ARG_DEEPLINKING = "deepLinkingTab"

        /**
         * Stores the tab in the arguments so that onCreate can read it, including after the
         * fragment is recreated.
         */
        fun newInstance(deepLinkingTab: String): RankingListFragment = RankingListFragment().also {
            it.arguments = prepareFragmentArgs(deepLinkingTab)
        }

        fun prepareFragmentArgs(deepLinkingTab: String): Bundle {
            return Bundle().apply {
                putString(ARG_DEEPLINKING, deepLinkingTab)
            }
        }
    }
}
