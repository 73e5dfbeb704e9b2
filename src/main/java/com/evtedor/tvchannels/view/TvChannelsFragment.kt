/*
 * Runs the TV channels screen. It shows three lists that a presenter fills through the View
 * contract: the days, the channel types and the main match listing. A header spinner chooses the
 * sport. onViewCreated binds the views and sets up the three adapters. It then reads the sport
 * from the arguments into the presenter, builds the spinner from the presenter's filter, and only
 * then attaches the view to the presenter. Match clicks from the lists go through one shared
 * listener to the navigator for that sport and to analytics. Resume, pause and destroy are passed
 * on to the presenter.
 */
package com.evtedor.tvchannels.view

import androidx.fragment.app.Fragment
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.evtedor.android.navigation.FragmentNavigator
import com.evtedor.android.navigation.navigateBack
import com.evtedor.android.ui.ParentView
import com.evtedor.dependency.tvchannels.R
import com.evtedor.framework.analytics.tvchannels.TvChannelsAnalyticsLogger
import com.evtedor.livescores.AppVariants
import com.evtedor.livescores.analytics.AnalyticsLogger
import com.evtedor.livescores.domain.capabilities.rugby.match.RugbyMatchContent
import com.evtedor.livescores.domain.capabilities.volleyball.match.VolleyballMatchContent
import com.evtedor.livescores.navigation.betting.BettingMoreNavigator
import com.evtedor.livescores.preferences.DataManager
import com.evtedor.livescores.preferences.betting.BettingHelper
import com.evtedor.livescores.preferences.config.ConfigHelper
import com.evtedor.livescores.preferences.favourite.football.FootballFavoriteManagerHelper
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.preferences.locale.LocaleHelper
import com.evtedor.livescores.presentation.match.SportFilter
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.dazn.GeoRestrictedFeaturesManager
import com.evtedor.livescores.presentation.ui.sport.SportFilterProvider
import com.evtedor.livescores.utils.RTLUtils
import com.evtedor.match.navigation.BasketMatchNavigator
import com.evtedor.match.navigation.MatchNavigator
import com.evtedor.match.navigation.RugbyMatchNavigator
import com.evtedor.match.navigation.VolleyMatchNavigator
import com.evtedor.tvchannels.view.adapter.TvChannelsAdapter
import com.evtedor.tvchannels.view.adapter.TvChannelsAdapterChannel
import com.evtedor.tvchannels.view.adapter.TvChannelsAdapterDays
import com.evtedor.tvchannels.view.dayfilter.TvChannelDayFilterDelegate
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject
import perform.goal.android.ui.shared.DefaultImageLoader

@AndroidEntryPoint(Fragment::class)
class TvChannelsFragment : Hilt_TvChannelsFragment(), TvChannelsContract.View,
    TvChannelDayListener {

    @Inject
    lateinit var fragmentNavigator: FragmentNavigator

    @Inject
    lateinit var bettingNavigator: BettingMoreNavigator

    @Inject
    lateinit var rugbyMatchNavigator: RugbyMatchNavigator

    @Inject
    lateinit var volleyMatchNavigator: VolleyMatchNavigator

    @Inject
    lateinit var matchNavigator: MatchNavigator
    private lateinit var headerSpinner: Spinner
    private lateinit var headerSpinnerArrow: TextView
    private lateinit var recycler: RecyclerView
    private lateinit var recyclerDays : RecyclerView
    private lateinit var recyclerChannel : RecyclerView
    private lateinit var loadingContainer: View
    private lateinit var backButton: ImageView
    private lateinit var cotesButton: ImageView
    /**
     * Kept in a field so updateSportFilterValue can detach it and attach it again around a spinner
     * selection made in code.
     */
    private var onItemSelectedListener: AdapterView.OnItemSelectedListener? = null
    /**
     * Created once, the first time a scroll is needed, then reused; each scroll only sets a new
     * target position on it.
     */
    private var smoothScroller: RecyclerView.SmoothScroller? = null
    /**
     * Divided by the screen density in calculateSpeedPerPixel. At 440 dpi, 100 / 440 ≈ 0.227 ms
     * per pixel, so scrolling 1000 px takes about 227 ms.
     */
    private var scrollerSpeed = 100f
    private var previousDaySelected = ""
    private lateinit var appLogo : ImageView
    private lateinit var globalAppLogo : ImageView

    @Inject
    lateinit var tvChannelsAnalyticsLogger: TvChannelsAnalyticsLogger

    @Inject
    lateinit var analyticsLogger: AnalyticsLogger

    @Inject
    lateinit var localeHelper: LocaleHelper

    @Inject
    lateinit var languageHelper: LanguageHelper

    @Inject
    lateinit var sportFilterProvider: SportFilterProvider

    @Inject
    lateinit var configHelper: ConfigHelper

    @Inject
    lateinit var presenter: TvChannelsContract.Presenter

    @Inject
    lateinit var imageLoader: DefaultImageLoader

    @Inject
    lateinit var basketMatchNavigator: BasketMatchNavigator

    @Inject
    lateinit var dataManager: DataManager

    @Inject
    lateinit var footballFavoriteManagerHelper: FootballFavoriteManagerHelper

    @Inject
    lateinit var appVariants: AppVariants

    @Inject
    lateinit var bettingHelper: BettingHelper

    @Inject
    lateinit var geoRestrictedFeaturesManager : GeoRestrictedFeaturesManager

    /**
     * The host activity must implement this; onAttach checks it and throws if it does not.
     */
    interface OnTVFragmentListener {
        fun onCotesClicked(fragmentManager: FragmentManager)
    }

    /**
     * Set in onAttach to the host context. Used only by the cotes button.
     */
    private var mCallback: OnTVFragmentListener? = null


    /**
     * One instance serves both TvChannelsAdapterChannel and TvChannelsAdapter. Each match click
     * opens the match only when parentFragment is a ParentView, but the matchSelected analytics
     * event is logged either way.
     */
    private val tvChannelClickListener = object : OnTvChannelListener {

        override fun onBasketballMatchClick(id: String, dayOffset: Int, matchStatus: String) {
            (parentFragment as? ParentView)?.let {
                basketMatchNavigator.openMatch(it, id)
            }
            // getToday turns the day offset into the label for the event, for example 1 becomes
            // "Today+1".
            tvChannelsAnalyticsLogger.matchSelected(matchStatus, getToday(dayOffset))
        }

        override fun onFilterButtonClick() {
        }

        override fun onFootballMatchClick(id: String, dayOffset: Int, matchStatus: String) {
            (parentFragment as? ParentView)?.let { matchNavigator.openMatch(it, id) }
            tvChannelsAnalyticsLogger.matchSelected(matchStatus, getToday(dayOffset))
        }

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
                // The clicked id is written into the shared BLANK_MATCH object before the
                // navigator opens the match.
                VolleyballMatchContent.BLANK_MATCH.id = id
                volleyMatchNavigator.openMatch(it, id, homeTeam, awayTeam, matchDate, status)
            }
            tvChannelsAnalyticsLogger.matchSelected(matchStatus, getToday(dayOffset))
        }

        override fun onRugbyMatchClick(
            id: String,
            dayOffset: Int,
            matchStatus: String,
            matchDate: String
        ) {
            (parentFragment as? ParentView)?.let {
                // Same pattern as volleyball: BLANK_MATCH takes the clicked id first, and
                // matchDate is passed to the navigator as well.
                RugbyMatchContent.BLANK_MATCH.id = id
                rugbyMatchNavigator.openMatch(it, id, matchDate)
            }
            tvChannelsAnalyticsLogger.matchSelected(matchStatus, getToday(dayOffset))
        }

        override fun onTennisMatchClick(id: String, dayOffset: Int, matchStatus: String) {
        }

        override fun onCategoryFilterSelection(index: Int) {
            presenter.onCategoryFilterSelection(index)
        }

        override fun onMatchLiveButtonClick(id: String) {
            // Maps the presenter's current filter to the sport name the betting navigator expects.
            // Any filter other than basketball, volleyball or rugby is sent as "Football".
            val sportFilter : String = when (presenter.getSportFilter()) {
                SportFilter.BASKETBALL -> "Basketball"
                SportFilter.VOLLEYBALL -> "Volleyball"
                SportFilter.RUGBY -> "Rugby"
                else -> "Football"
            }
            bettingNavigator.openTvChannelLiveMatch(id, sportFilter, context)
        }

        override fun onMatchHighlightsButtonClick(id: String) {
            // Uses the same mapping and the same openTvChannelLiveMatch call as the live button
            // above.
            val sportFilter : String = when (presenter.getSportFilter()) {
                SportFilter.BASKETBALL -> "Basketball"
                SportFilter.VOLLEYBALL -> "Volleyball"
                SportFilter.RUGBY -> "Rugby"
                else -> "Football"
            }
            bettingNavigator.openTvChannelLiveMatch(id, sportFilter, context)

        }
    }

    companion object {
        const val SPORT_FILTER_KEY = "sportTvFilter.filter.key"

        /**
         * Stores the filter as its enum ordinal; processArguments reads it back with
         * SportFilter.values()[ordinal]. The order of the SportFilter constants must therefore
         * match between writing and reading.
         */
        fun newInstance(sportFilter: SportFilter): TvChannelsFragment {
            val tvFragment = TvChannelsFragment()
            val arg = Bundle()
            arg.putInt(SPORT_FILTER_KEY, sportFilter.ordinal)
            tvFragment.arguments = arg
            return tvFragment
        }
    }

    /**
     * Casts the host context to OnTVFragmentListener. If the host does not implement it, a new
     * ClassCastException is thrown whose message names the host.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mCallback = try {
            context as OnTVFragmentListener
        } catch (e: ClassCastException) {
            throw ClassCastException(context.toString() + " must implement OnTVFragmentListener")
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.fragment_tv_channels_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        headerSpinner = view.findViewById(R.id.tv_channels_list_header_sport)
        headerSpinnerArrow = view.findViewById(R.id.tv_channels_list_header_arrow)
        backButton = view.findViewById(R.id.navigation_icon)
        cotesButton = view.findViewById(R.id.toolbar_matches_list_cotes)
        setButtonBackBehaviour()

        recycler = view.findViewById(R.id.tv_channels_list_recycler)
        recyclerDays = view.findViewById(R.id.tv_channels_list_recycler_top_days)
        recyclerChannel = view.findViewById(R.id.tv_channels_list_recycler_channel_type)
        appLogo = view.findViewById(R.id.toolbar_app_logo)
        globalAppLogo = view.findViewById(R.id.iv_global_app_logo)
        setupHeaderLogo()

        // The days adapter gets this fragment as its TvChannelDayListener, so a tapped day comes
        // back through updateDay.
        with(recyclerDays) {
            val daysLayoutManager = LinearLayoutManager(this.context)
            daysLayoutManager.orientation = RecyclerView.VERTICAL
            layoutManager = daysLayoutManager
            adapter = TvChannelsAdapterDays(this@TvChannelsFragment, languageHelper)
        }

        with(recyclerChannel) {
            val channelLayoutManager = LinearLayoutManager(this.context)
            channelLayoutManager.orientation = RecyclerView.VERTICAL
            layoutManager = channelLayoutManager
            adapter = TvChannelsAdapterChannel(tvChannelClickListener,imageLoader, geoRestrictedFeaturesManager, languageHelper)
        }

        with(recycler) {
            val linearLayoutManager = LinearLayoutManager(this.context)
            linearLayoutManager.orientation = RecyclerView.VERTICAL
            layoutManager = linearLayoutManager

            // The main adapter gets both the shared click listener and this fragment.
            adapter = TvChannelsAdapter(tvChannelClickListener, this@TvChannelsFragment, appVariants, imageLoader, geoRestrictedFeaturesManager, languageHelper)
        }
        loadingContainer = view.findViewById(R.id.tv_channels_list_loading_container)

        // Must run before initSportSpinner, because the spinner's first selection is read from the
        // filter this may set on the presenter.
        arguments?.let {
            processArguments(it)
        }

        initSportSpinner()
        // Comes after all three adapters are set, because the display methods cast each
        // RecyclerView's adapter to its concrete type.
        presenter.attachView(this)

        // The cotes button is shown and wired only in the isMed variant with betting enabled.
        // Otherwise it keeps the visibility set in the layout.
        if (appVariants.isMed && geoRestrictedFeaturesManager.isBettingEnabled()) {
            cotesButton.visibility = View.VISIBLE
            setButtonCotesBehaviour(cotesButton)
        }

        getCorrectIconForLanguage()
    }

    /**
     * Uses the right-pointing back icon when the default locale reads right to left, and the
     * normal icon otherwise.
     */
    private fun getCorrectIconForLanguage() {
        val locale: Locale = Locale.getDefault()
        val isRTL:Boolean = RTLUtils.isRTL(locale)

        if (isRTL) {
            backButton.setImageResource(R.drawable.ic_back_right_icon_new)
        }
        else {
            backButton.setImageResource(R.drawable.ic_back_icon_new)
        }
    }

    /**
     * The presenter is destroyed with the fragment, not with its view.
     */
    override fun onDestroy() {
        super.onDestroy()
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
     * The listener is removed while the selection changes so this programmatic change does not
     * trigger onItemSelected and start another getTvChannels call.
     */
    override fun updateSportFilterValue(sportFilter: SportFilter) {
        headerSpinner.setOnItemSelectedListener(null)
        headerSpinner.setSelection(presenter.getCurrentAppSportFilterPosition(sportFilter), false)
        headerSpinner.setOnItemSelectedListener(onItemSelectedListener)
    }

    /**
     * Replaces the whole list and redraws it. One second later it scrolls to the live match if
     * there is one.
     */
    override fun displayItems(items: List<DisplayableItem>) {
        (recycler.adapter as TvChannelsAdapter).run {
            setData(items)
            notifyDataSetChanged()
        }

        // Scroll to the live match once the list has had time to lay out
        Handler().postDelayed({
            // The live index is read from the presenter when the delayed block runs, not when it
            // was posted. A value of -1 means there is no live match and nothing scrolls.
            if (presenter.getLiveMatchIndex() > -1) {
                val linearLayoutManager = recycler.layoutManager as  LinearLayoutManager
                smoothScrollToPosition(presenter.getLiveMatchIndex(), linearLayoutManager )
            }
        } , 1000)
    }

    /**
     * Replaces the day list and redraws all of it.
     */
    override fun displayItemsDays(items: List<DisplayableItem>) {
        (recyclerDays.adapter as TvChannelsAdapterDays).apply {
            setData(items)
            notifyDataSetChanged()
        }
    }

    /**
     * Replaces the channel-type list and redraws all of it.
     */
    override fun displayItemsChannel(items: List<DisplayableItem>) {
        (recyclerChannel.adapter as TvChannelsAdapterChannel).apply {
            setData(items)
            notifyDataSetChanged()
        }
    }

    /**
     * The lists become INVISIBLE rather than GONE, so they keep their space in the layout while
     * the loading container shows.
     */
    override fun showLoading() {
        loadingContainer.visibility = View.VISIBLE
        recycler.visibility = View.INVISIBLE
        recyclerDays.visibility = View.INVISIBLE
        recyclerChannel.visibility = View.INVISIBLE
    }


    /**
     * Reverses showLoading: the loading container is removed from the layout and all three lists
     * are shown again.
     */
    override fun hideLoading() {
        loadingContainer.visibility = View.GONE
        recycler.visibility = View.VISIBLE
        recyclerDays.visibility = View.VISIBLE
        recyclerChannel.visibility = View.VISIBLE
    }


    /**
     * Builds the spinner entries from a sport order that depends on the variant. onItemSelected
     * depends on this same order. With isMed the positions are 0 football, 1 basketball, 2 rugby
     * and 3 volleyball. With isMackolik, position 2 is volleyball. Other variants have only
     * positions 0 and 1.
     */
    private fun initSportSpinner() {
        val items = ArrayList<String>()

        val sortedNames = when {
            appVariants.isMackolik -> listOf(SportFilter.FOOTBALL, SportFilter.BASKETBALL, SportFilter.VOLLEYBALL)
            appVariants.isMed -> listOf(SportFilter.FOOTBALL, SportFilter.BASKETBALL, SportFilter.RUGBY, SportFilter.VOLLEYBALL)
            else -> listOf(SportFilter.FOOTBALL, SportFilter.BASKETBALL)
        }

        // Each sport adds its localised label. Filters not listed in the when add nothing.
        sortedNames.forEach { sportFilter ->
            when (sportFilter) {
                SportFilter.FOOTBALL -> items.add(languageHelper.getStrKey("football_on_tv"))
                SportFilter.BASKETBALL -> items.add(languageHelper.getStrKey("basketball_on_tv"))
                SportFilter.RUGBY -> items.add(languageHelper.getStrKey("rugby_on_tv"))
                SportFilter.VOLLEYBALL -> items.add(languageHelper.getStrKey("volleyball_on_tv"))
                else -> {}
            }
        }

        val spinnerAdapter =
            ArrayAdapter(requireContext(), R.layout.spinner_tv_channels_sport, items)

        spinnerAdapter.setDropDownViewResource(R.layout.spinner_tv_channels_sport_dropdown)
        headerSpinner.adapter = spinnerAdapter

        onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {}

            // Each branch sets the filter, reloads the channels, and logs the page entry with the
            // filter's lowercase name, for example "basketball".
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                when (position) {
                    0 -> {
                        presenter.setSportFilter(SportFilter.FOOTBALL)
                        presenter.getTvChannels()
                        SportFilter.FOOTBALL.name.lowercase(Locale.getDefault()).run {
                            tvChannelsAnalyticsLogger.enterTvChannelsPage(this)
                        }
                    }
                    1 -> {
                        presenter.setSportFilter(SportFilter.BASKETBALL)
                        presenter.getTvChannels()
                        SportFilter.BASKETBALL.name.lowercase(Locale.getDefault()).run {
                            tvChannelsAnalyticsLogger.enterTvChannelsPage(this)
                        }
                    }
                    // The Mackolik variant has no rugby, so its third entry is volleyball
                    2 -> {
                        if (appVariants.isMackolik) {
                            presenter.setSportFilter(SportFilter.VOLLEYBALL)
                            presenter.getTvChannels()
                            SportFilter.VOLLEYBALL.name.lowercase(Locale.getDefault()).run {
                                tvChannelsAnalyticsLogger.enterTvChannelsPage(this)
                            }
                        } else {
                            presenter.setSportFilter(SportFilter.RUGBY)
                            presenter.getTvChannels()
                            SportFilter.RUGBY.name.lowercase(Locale.getDefault()).run {
                                tvChannelsAnalyticsLogger.enterTvChannelsPage(this)
                            }
                        }
                    }
                    3 -> {
                        presenter.setSportFilter(SportFilter.VOLLEYBALL)
                        presenter.getTvChannels()
                        SportFilter.VOLLEYBALL.name.lowercase(Locale.getDefault()).run {
                            tvChannelsAnalyticsLogger.enterTvChannelsPage(this)
                        }
                    }
                }
            }
        }

        // The first position comes from the presenter's current filter, which processArguments may
        // already have set. It is applied without animation and before the listener is attached.
        headerSpinner.setSelection(presenter.getCurrentAppSportFilterPosition(sportFilter = presenter.getSportFilter()), false)
        headerSpinner.setOnItemSelectedListener(onItemSelectedListener)
        // Tapping the arrow opens the spinner's dropdown, just as tapping the spinner itself does.
        headerSpinnerArrow.setOnClickListener { headerSpinner.performClick() }
    }

    private fun setButtonBackBehaviour() {
        // Navigates back first, then logs the backSelected event.
        backButton.setOnClickListener {
            navigateBack(fragmentManager)
            tvChannelsAnalyticsLogger.backSelected()
        }
    }

    /**
     * A missing key gives ordinal 0. The sport is applied, and its page entry logged, only if
     * sportFilterProvider lists it as available. Otherwise the presenter keeps its own filter and
     * nothing is logged here.
     */
    private fun processArguments(bundle: Bundle) {
        val sportTVFilterOrdinal = bundle.getInt(SPORT_FILTER_KEY, 0)
        val availableSports = sportFilterProvider.defaultAvailableSport
        val currentSport = SportFilter.values()[sportTVFilterOrdinal]
        if (availableSports.contains(currentSport)) {
            presenter.setSportFilter(currentSport)
            currentSport.name.lowercase(Locale.getDefault()).run { tvChannelsAnalyticsLogger.enterTvChannelsPage(this)}
        }

    }

    /**
     * An offset of 0 or less gives "Today"; a positive offset such as 2 gives "Today+2".
     */
    private fun getToday(dayOffset: Int): String {
        return when {
            dayOffset > 0 -> "Today+$dayOffset"
            else -> "Today"
        }
    }

    /**
     * Called by the days adapter when a day is tapped. The chosen filter goes straight to the
     * presenter.
     */
    override fun updateDay(enumFilter: TvChannelDayFilterDelegate.EnumTvDayFilter) {
        presenter.updateDayFilter(enumFilter)
    }

    /**
     * The scroll is posted one second after displayItems, so the fragment may no longer be added
     * or resumed by the time it runs. This check skips the scroll in that case.
     */
    private fun smoothScrollToPosition(index: Int, linearLayoutManager: LinearLayoutManager) {
        if (!isAdded || !isResumed) return
        if (smoothScroller == null && context != null) {
            // SNAP_TO_START brings the target row to the top of the list instead of scrolling just
            // until it is visible.
            smoothScroller = object : LinearSmoothScroller(context) {
                override fun getVerticalSnapPreference(): Int {
                    return SNAP_TO_START
                }

                override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                    return scrollerSpeed / displayMetrics.densityDpi
                }
            }
        }
        smoothScroller?.run {
            targetPosition = index
            linearLayoutManager.startSmoothScroll(smoothScroller)
        }
    }

    /**
     * The click is handed to the host through mCallback, along with the parent fragment manager.
     * Nothing happens if no callback is set.
     */
    private fun setButtonCotesBehaviour(view: ImageView) {
        view.setOnClickListener {
            mCallback?.onCotesClicked(parentFragmentManager)
        }
    }

    /**
     * Applies only to the isMackolik variant. appLogo shows when getAppNameAndSplash returns
     * "mackolik", and globalAppLogo shows for any other value. Other variants keep the logo
     * visibility set in the layout.
     */
    private fun setupHeaderLogo() {
        if (appVariants.isMackolik) {
            languageHelper.getAppNameAndSplash().run {
                if (this == "mackolik") {
                    appLogo.visibility = View.VISIBLE
                    globalAppLogo.visibility = View.GONE
                } else {
                    appLogo.visibility = View.GONE
                    globalAppLogo.visibility = View.VISIBLE
                }
            }
        }
    }


}
