/*
 * Shows a TV listings screen built from three vertical lists: days, channel categories and
 * programmes. The injected presenter fills each list through the display callbacks and toggles the
 * loading state. Taps from the adapters go through tvChannelClickListener, which opens the
 * matching sport's match screen, logs analytics and saves the chosen sport. The current sport
 * filter is kept in sportsFilter, and it is reset to ALL whenever the category or the day changes.
 * The presenter is attached in onViewCreated and then follows resume, pause and destroy.
 */
package com.evtedor.livescores.presentation.ui.sportsOnTV

import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.activaweb.matchendirect.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.evtedor.android.navigation.FragmentNavigator
import com.evtedor.android.navigation.navigateBack
import com.evtedor.android.ui.ParentView
import com.evtedor.framework.analytics.tvchannels.TvChannelsAnalyticsLogger
import com.evtedor.livescores.AppVariants
import com.evtedor.livescores.analytics.AnalyticsLogger
import com.evtedor.livescores.domain.capabilities.rugby.match.RugbyMatchContent
import com.evtedor.livescores.domain.capabilities.volleyball.match.VolleyballMatchContent
import com.evtedor.livescores.navigation.betting.BettingMoreNavigator
import com.evtedor.livescores.preferences.DataManager
import com.evtedor.livescores.preferences.betting.BettingHelper
import com.evtedor.livescores.preferences.config.ConfigHelper
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.preferences.locale.LocaleHelper
import com.evtedor.livescores.presentation.match.SportFilter
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.FragmentFactory
import com.evtedor.livescores.presentation.ui.dazn.GeoRestrictedFeaturesManager
import com.evtedor.livescores.presentation.ui.sport.SportFilterProvider
import com.evtedor.livescores.presentation.ui.sportsOnTV.adapter.SportsOnTVAdapterChannels
import com.evtedor.livescores.presentation.ui.sportsOnTV.adapter.SportsOnTVSportsFilterAdapter
import com.evtedor.livescores.presentation.ui.sportsOnTV.adapter.SportsOnTvAdapter
import com.evtedor.livescores.presentation.ui.sportsOnTV.row.SportsFilterRow
import com.evtedor.livescores.utils.RTLUtils
import com.evtedor.match.navigation.BasketMatchNavigator
import com.evtedor.match.navigation.MatchNavigator
import com.evtedor.match.navigation.RugbyMatchNavigator
import com.evtedor.match.navigation.TennisMatchNavigator
import com.evtedor.match.navigation.VolleyMatchNavigator
import com.evtedor.tvchannels.view.OnTvChannelListener
import com.evtedor.tvchannels.view.TvChannelDayListener
import com.evtedor.tvchannels.view.adapter.TvChannelsAdapterDays
import com.evtedor.tvchannels.view.dayfilter.TvChannelDayFilterDelegate
import java.util.Locale
import javax.inject.Inject
import perform.goal.android.ui.main.GoalTextView
import perform.goal.android.ui.shared.DefaultImageLoader

@AndroidEntryPoint(Fragment::class)
class SportsOnTVFragment : Hilt_SportsOnTVFragment(), SportsOnTVContract.View, TvChannelDayListener, SportsFilterListener {

    @Inject
    lateinit var analyticsLogger: AnalyticsLogger

    @Inject
    lateinit var fragmentNavigator: FragmentNavigator

    @Inject
    lateinit var imageLoader: DefaultImageLoader

    @Inject
    lateinit var localeHelper: LocaleHelper

    @Inject
    lateinit var fragmentFactory: FragmentFactory

    @Inject
    lateinit var matchNavigator: MatchNavigator

    @Inject
    lateinit var volleyMatchNavigator: VolleyMatchNavigator

    @Inject
    lateinit var tennisMatchNavigator: TennisMatchNavigator

    @Inject
    lateinit var basketMatchNavigator: BasketMatchNavigator

    @Inject
    lateinit var rugbyMatchNavigator: RugbyMatchNavigator

    @Inject
    lateinit var presenter: SportsOnTVContract.Presenter

    @Inject
    lateinit var sportFilterProvider: SportFilterProvider

    @Inject
    lateinit var geoRestrictedFeaturesManager: GeoRestrictedFeaturesManager

    @Inject
    lateinit var configHelper: ConfigHelper

    @Inject
    lateinit var tvChannelsAnalyticsLogger: TvChannelsAnalyticsLogger

    @Inject
    lateinit var bettingNavigator: BettingMoreNavigator

    @Inject
    lateinit var bettingHelper: BettingHelper

    @Inject
    lateinit var languageHelper: LanguageHelper

    @Inject
    lateinit var dataManager: DataManager

    @Inject
    lateinit var appVariants: AppVariants

    /**
     * Used by the smooth scroller as milliseconds per inch: 100 / densityDpi gives the
     * milliseconds per pixel, so at 480 dpi a 1000 px scroll takes about 208 ms.
     */
    private var scrollerSpeed = 100f
    /**
     * Created on the first scroll request and reused afterwards; only its target position changes
     * between scrolls.
     */
    private var smoothScroller: RecyclerView.SmoothScroller? = null
    private lateinit var recycler: RecyclerView
    private lateinit var recyclerDays: RecyclerView
    private lateinit var recyclerChannel: RecyclerView
    private lateinit var progressLayout: RelativeLayout
    private lateinit var appLogo: ImageView
    private lateinit var globalAppLogo: ImageView
    /**
     * Holds the sport filter last sent to the presenter; ALL means no sport is selected and also
     * marks the header row as active in the bottom sheet.
     */
    private var sportsFilter = ALL
    /**
     * Kept so that onDestroyView and updateSports can close the sheet that is currently open.
     */
    private var dialog: BottomSheetDialog? = null
    private lateinit var backButton : ImageView

    /**
     * Shared by the channel and programme adapters, so every tap on a category, match or filter
     * button from either list comes through here.
     */
    private val tvChannelClickListener = object : OnTvChannelListener {
        // A new category drops any sport selection: the presenter gets the category first and then
        // the reset filter.
        override fun onCategoryFilterSelection(newCategoryFilter: Int) {
            presenter.onCategoryFilterSelection(newCategoryFilter)
            sportsFilter = ALL
            presenter.setSportFilter(sportsFilter)
        }

        override fun onMatchLiveButtonClick(matchId: String) {
            // Maps the presenter's sport filter name to the sport name expected by the betting navigator
            bettingNavigator.openTvChannelLiveMatch(matchId, when (presenter.getSportFilter()) {
                "Voleybol" -> "Volleyball"
                "Tenis" -> "Tennis"
                "Basketbol" -> "Basketball"
                else -> "Football"
            }, context)
        }

        // Uses the same sport-name mapping and the same betting route as the live button, so
        // highlights open the same destination. For example, the filter "Tenis" sends "Tennis",
        // while ALL or any unmapped value sends "Football".
        override fun onMatchHighlightsButtonClick(matchId: String) {
            bettingNavigator.openTvChannelLiveMatch(matchId, when (presenter.getSportFilter()) {
                "Voleybol" -> "Volleyball"
                "Tenis" -> "Tennis"
                "Basketbol" -> "Basketball"
                else -> "Football"
            }, context)
        }

        // Navigation happens only when the parent fragment is a ParentView, but the analytics
        // event and the saved global sport are recorded in every case.
        override fun onFootballMatchClick(id: String, dayOffset: Int, matchStatus: String) {
            (parentFragment as? ParentView)?.let { matchNavigator.openMatch(it, id) }
            tvChannelsAnalyticsLogger.matchSelected(matchStatus, getToday(dayOffset))
            dataManager.saveGlobalAppSport(SportFilter.FOOTBALL)
        }

        override fun onBasketballMatchClick(id: String, dayOffset: Int, matchStatus: String) {
            (parentFragment as? ParentView)?.let { basketMatchNavigator.openMatch(it, id) }
            tvChannelsAnalyticsLogger.matchSelected(matchStatus, getToday(dayOffset))
            dataManager.saveGlobalAppSport(SportFilter.BASKETBALL)
        }

        override fun onTennisMatchClick(id: String, dayOffset: Int, matchStatus: String) {
            (parentFragment as? ParentView)?.let { tennisMatchNavigator.openMatch(it, id) }
            tvChannelsAnalyticsLogger.matchSelected(matchStatus, getToday(dayOffset))
            dataManager.saveGlobalAppSport(SportFilter.TENNIS)
        }

        // Volleyball and rugby pass extra match details through to their navigators, unlike the
        // football, basketball and tennis handlers.
        override fun onVolleyballMatchClick(
            id: String,
            dayOffset: Int,
            matchStatus: String,
            homeTeam: String,
            awayTeam: String,
            matchDate: String,
            status: String
        ) {
            (parentFragment as? ParentView)?.let {
                // Writes the id into the shared blank volleyball match object before the match
                // screen opens, so anything reading that object sees this match.
                VolleyballMatchContent.BLANK_MATCH.id = id
                volleyMatchNavigator.openMatch(
                    it,
                    id,
                    homeTeam,
                    awayTeam,
                    matchDate,
                    status
                )
            }
            tvChannelsAnalyticsLogger.matchSelected(matchStatus, getToday(dayOffset))
            dataManager.saveGlobalAppSport(SportFilter.VOLLEYBALL)
        }

        override fun onRugbyMatchClick(
            id: String,
            dayOffset: Int,
            matchStatus: String,
            matchDate: String
        ) {
            (parentFragment as? ParentView)?.let {
                // Same shared blank-object update as the volleyball handler, here for rugby; this
                // handler saves no global sport.
                RugbyMatchContent.BLANK_MATCH.id = id
                rugbyMatchNavigator.openMatch(it, id, matchDate)
            }
            tvChannelsAnalyticsLogger.matchSelected(matchStatus, getToday(dayOffset))
        }

        override fun onFilterButtonClick() {
            // The current sportsFilter decides whether the sheet's "all" header is drawn as
            // active.
            openBottomSheetDialog(sportsFilter, presenter.getSportsItems())
        }

    }

    companion object {
        /**
         * Sentinel filter value meaning that no sport is selected.
         */
        private const val ALL = "ALL"

        fun newInstance(): SportsOnTVFragment = SportsOnTVFragment()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_sports_on_tv, container, false)


    /**
     * The back button must be looked up before setButtonBackBehaviour and
     * getCorrectIconForLanguage use it, because it is lateinit.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        backButton = view.findViewById(R.id.navigation_icon)
        setButtonBackBehaviour()
        recycler = view.findViewById(R.id.sports_on_tv_list_recycler)
        recyclerDays = view.findViewById(R.id.sports_on_tv_list_recycler_top_days)
        recyclerChannel = view.findViewById(R.id.sports_on_tv_list_recycler_channel_type)
        progressLayout = view.findViewById(R.id.sports_on_tv_list_loading_container)
        appLogo = view.findViewById(R.id.toolbar_app_logo)
        globalAppLogo = view.findViewById(R.id.iv_global_app_logo)

        setupHeaderLogo()

        recyclerDays.layoutManager = LinearLayoutManager(recyclerDays.context).apply {
            orientation = RecyclerView.VERTICAL
        }

        // The fragment itself is passed in as the TvChannelDayListener, so day taps come back to
        // updateDay.
        recyclerDays.adapter = TvChannelsAdapterDays(this, languageHelper)

        recyclerChannel.layoutManager = LinearLayoutManager(recyclerChannel.context).apply {
            orientation = RecyclerView.VERTICAL
        }

        recyclerChannel.adapter = SportsOnTVAdapterChannels(tvChannelClickListener, imageLoader, geoRestrictedFeaturesManager, languageHelper)

        recycler.layoutManager = LinearLayoutManager(recycler.context).apply {
            orientation = RecyclerView.VERTICAL
        }
        // The fragment is passed here as the SportsFilterListener.
        recycler.adapter = SportsOnTvAdapter(tvChannelClickListener, this, appVariants, imageLoader, languageHelper)
        // Comes after all three adapters are installed, because the display callbacks cast each
        // adapter with a non-null cast and would throw if the presenter called back before an
        // adapter existed.
        presenter.attachView(this)

       getCorrectIconForLanguage()

    }

    private fun setupHeaderLogo() {
    }

    /**
     * Chooses the back arrow from the device's default locale, not from the app's language helper:
     * right-pointing for RTL locales, the standard icon otherwise.
     */
    private fun getCorrectIconForLanguage(){
        val locale = Locale.getDefault()

        val isRTL = RTLUtils.isRTL(locale)

        if (isRTL){
            backButton.setImageResource(R.drawable.ic_back_right_icon_new)
        }else{
            backButton.setImageResource(R.drawable.ic_back_icon_new)
        }
    }

    override fun onDestroyView() {
        // Closes any open bottom sheet before the view goes away, so the dialog does not outlive
        // the view it was opened from.
        dialog?.dismiss()
        dialog = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter is released only when the fragment itself is destroyed, not on every view
        // teardown.
        presenter.destroy()
    }

    override fun onResume() {
        super.onResume()
        presenter.resume()
    }

    override fun onPause() {
        super.onPause()
        presenter.pause()
    }

    /**
     * Replaces the whole programme list and redraws every row with notifyDataSetChanged.
     */
    override fun displayItems(items: List<DisplayableItem>) {
        (recycler.adapter as SportsOnTvAdapter).apply {
            setData(items)
            notifyDataSetChanged()
        }

        // After one second on the main thread, asks the presenter for the live match position; -1
        // means there is none and nothing scrolls. The index is read when the delay ends, not when
        // the task is posted.
        Handler(Looper.getMainLooper()).postDelayed({
            if (presenter.getLiveMatchIndex() > -1) {
                this.smoothScrollToPosition(
                    presenter.getLiveMatchIndex(),
                    recycler.layoutManager as LinearLayoutManager
                )
            }
        }, 1000)
    }

    override fun displayItemsDays(items: List<DisplayableItem>) {
        (recyclerDays.adapter as TvChannelsAdapterDays).apply {
            setData(items)
            notifyDataSetChanged()
        }
    }

    override fun displayItemsChannel(items: List<DisplayableItem>) {
        (recyclerChannel.adapter as SportsOnTVAdapterChannels).apply {
            setData(items)
            notifyDataSetChanged()
        }
    }

    /**
     * INVISIBLE, unlike GONE, keeps the lists' layout space, so hiding them does not make the
     * screen reflow.
     */
    override fun showLoading() {
        // The lists are hidden here and the progress container is shown.
        recycler.visibility = View.INVISIBLE
        recyclerDays.visibility = View.INVISIBLE
        recyclerChannel.visibility = View.INVISIBLE
        progressLayout.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        recycler.visibility = View.VISIBLE
        recyclerDays.visibility = View.VISIBLE
        recyclerChannel.visibility = View.VISIBLE
        // The progress container is hidden here until the next showLoading.
        progressLayout.visibility = View.INVISIBLE
    }

    /**
     * Builds a new bottom sheet on each call and stores it in dialog. Sport rows report back
     * through updateSports, and the header row selects ALL.
     */
    private fun openBottomSheetDialog(currentType: String, sportsFilterList: List<SportsFilterRow>){
        dialog = BottomSheetDialog(
            requireContext()
        )

        dialog?.setContentView(R.layout.item_sports_filter_navigation)

        val headerTitle = dialog?.findViewById<ConstraintLayout>(com.evtedor.livescores.ads.R.id.header_title)
        val sportList = dialog?.findViewById<RecyclerView>(R.id.rv_sports)!!
        val sportListContainer = dialog?.findViewById<RelativeLayout>(R.id.sport_list_container)!!
        val sportTitle = dialog?.findViewById<GoalTextView>(R.id.sport_title)

        sportTitle?.text = languageHelper.getStrKey("all_markets")

        // With more than four sports, the container gets a fixed height of 520 pixels so the list
        // scrolls inside it. With four or fewer, the layout's own height is kept.
        if (sportsFilterList.size > 4) {
            sportListContainer.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 520)
        }

        sportList.layoutManager = LinearLayoutManager(sportList.context).apply {
            orientation = RecyclerView.VERTICAL
        }

        sportList.adapter = SportsOnTVSportsFilterAdapter(sportsFilterList, this)

        // Tapping the header clears the sport selection and closes the sheet.
        headerTitle?.setOnClickListener {
            sportsFilter = ALL
            presenter.setSportFilter(sportsFilter)
            dialog?.dismiss()
        }

        // Only the ALL state is highlighted here: an active background plus black bold text.
        // Highlighting a selected sport row is left to the adapter.
        if (currentType == ALL) {
            headerTitle?.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.bottom_sheet_active
                )
            )
            sportTitle?.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    perform.goal.ads.base.R.color.black
                )
            )
            sportTitle?.setTypeface(null, Typeface.BOLD)
        }

        dialog?.show()
    }

    /**
     * A null selection is treated as ALL. The new value goes to the presenter and then the sheet
     * is closed.
     */
    override fun updateSports(newSportsFilter: String?) {
        sportsFilter = newSportsFilter ?: ALL
        presenter.setSportFilter(sportsFilter)
        dialog?.dismiss()
    }

    override fun updateSportFilterValue(newValue: String) {
    }

    private fun setButtonBackBehaviour(){
        // Pops the back stack first and then logs the back event.
        backButton.setOnClickListener{
            fragmentManager.navigateBack()
            tvChannelsAnalyticsLogger.backSelected()
        }
    }

    /**
     * Labels the day for analytics: an offset of 2 gives "Today+2", and 0 or any negative offset
     * gives "Today".
     */
    private fun getToday(dayOffset : Int): String {
        return if(dayOffset > 0) "Today+${dayOffset}" else "Today"
    }

    /**
     * The presenter gets the new day before the reset sport filter, so the new day's listings
     * start unfiltered.
     */
    override fun updateDay(day: TvChannelDayFilterDelegate.EnumTvDayFilter) {
        sportsFilter = ALL
        presenter.updateDayFilter(day)
        presenter.setSportFilter(sportsFilter)
    }

    /**
     * Does nothing unless the fragment is added and resumed. This guards the delayed call from
     * displayItems, since the fragment may have paused or been detached during the one-second
     * wait.
     */
    private fun smoothScrollToPosition(position: Int, layoutManager: LinearLayoutManager) {
        if (this.isAdded && isResumed) {
            if (smoothScroller == null && context != null) {
                smoothScroller = object : LinearSmoothScroller(context) {
                    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                        return scrollerSpeed / displayMetrics.densityDpi
                    }

                    override fun getVerticalSnapPreference(): Int {
                        // SNAP_TO_START brings the target row to the top of the list instead of
                        // the nearest edge.
                        return SNAP_TO_START
                    }
                }
            }
            smoothScroller?.also {
                // Each request reuses the same scroller, retargeted to the new position before the
                // scroll starts.
                it.targetPosition = position
                layoutManager.startSmoothScroll(smoothScroller)
            }
        }
    }
}
