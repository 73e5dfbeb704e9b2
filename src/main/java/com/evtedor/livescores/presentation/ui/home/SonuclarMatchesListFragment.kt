/*
 * Home-screen match list fragment. It builds its adapter with itself and an inner filter listener
 * as callbacks, then sends user actions to the presenter, the matches fetcher and the navigation
 * callback mCallback; these actions include sport picks, live, fire and iddaa toggles, and news
 * and transfer-agenda slider events. Filter state lives in the presenter, but the day shown is
 * held in three places (dateOffset here, the presenter and matchesFetcher), so every reset sets
 * all three to 0 together. Some flags are class-level fields of SonuclarMatchesListPresenter, so
 * every instance reads and writes the same values. A deep-link tab read in onCreate is applied in
 * onViewCreated, once the adapter exists.
 */
package com.evtedor.livescores.presentation.ui.home

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.evtedor.android.adapter.home.SportFilterClickListener
import com.evtedor.android.ui.ParentView
import com.evtedor.editorial.navigation.SlidingNewsTagsNavigator
import com.evtedor.framework.analytics.adjust.event.HomeCotesButtonClickAdjustEvent
import com.evtedor.livescores.ads.R
import com.evtedor.livescores.ads.dfp.AdProviderName
import com.evtedor.livescores.data.entities.shared.transferagendahomepage.LikeDislikeObject
import com.evtedor.livescores.domain.capabilities.football.player.PlayerContent
import com.evtedor.livescores.presentation.match.SportFilter
import com.evtedor.livescores.presentation.ui.DefaultParentView
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.home.delegate.SlidingNewsListener
import com.evtedor.livescores.presentation.ui.home.delegate.SlidingTransferAgendaListener
import com.evtedor.livescores.utils.gone
import com.evtedor.livescores.utils.visible
import com.evtedor.livescores.utils.RTLUtils
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale
import javax.inject.Inject
import perform.goal.android.ui.main.GoalTextView

class SonuclarMatchesListFragment @Inject constructor() :
    MatchesListFragment(),
    SonuclarMatchesListListener,
    DefaultParentView,
    SlidingNewsListener,
    SlidingNewsTagsNavigator,
    SlidingTransferAgendaListener {

    companion object {
        /**
         * Bundle key for the deep-link tab; onCreate reads it back with the same key.
         */
        const val ARG_DEEPLINKING = "deepLinkingTab"

        /**
         * Builds the fragment with its arguments already set, so onCreate can read the tab. A null
         * tab is stored as null and later becomes "" in onCreate.
         */
        fun newInstance(deeplinkTab: String?): SonuclarMatchesListFragment {
            return SonuclarMatchesListFragment().apply {
                arguments = prepareFragmentArgs(deeplinkTab)
            }
        }

        /**
         * Kept separate from newInstance so callers that create the fragment another way can build
         * the same arguments Bundle.
         */
        fun prepareFragmentArgs(deeplinkTab: String?) = Bundle().apply {
            putString(ARG_DEEPLINKING, deeplinkTab)
        }
    }

    /**
     * True until setData has once run the user-update check; it only matters when
     * appVariants.isMackolik is true.
     */
    private var isFirstOpenDialog: Boolean = true

    /**
     * Filter callbacks handed to the adapter; both onBultenClicked and the bottom sheet row
     * handlers also call into this object, so its analytics and presenter calls run for taps from
     * either place.
     */
    private val sportFilterClickListener = object : SportFilterClickListener {
        // Same two presenter calls as changeLiveIddaaStatus; the live count is refreshed after the
        // status changes so it counts under the new filter.
        override fun liveIddaaSelection() {
            presenter.changeLiveIddaaFilterStatus()
            presenter.updateLiveCount()
        }

        // Each when below matches at most one sport, so presenter.onFilterFireStatus runs at most
        // once per change. For TENNIS, BASKETBALL, FOOTBALL_AND_BASKETBALL, FORMULA_1, VOLLEYBALL,
        // RUGBY and HORSE_RACING_MED it runs only while the fire filter is active; plain FOOTBALL
        // leaves the fire filter as it is.
        override fun onSportFilterChanged(sportFilter: SportFilter) {
            // The ad impression is sent first, before any filter logic, on every sport change,
            // including a change to the sport already selected.
            mainPageSingleAdImpressionController.send(true)

            when (sportFilter) {
                SportFilter.TENNIS -> {
                    eventsAnalyticsLogger.get().tennisFilterClicked()
                    if (presenter.isFireFilterActive) {
                        presenter.onFilterFireStatus()
                    }
                }
                else -> {}
            }
            // Basketball and the combined filter have no analytics call of their own here, only
            // the fire-filter check.
            if (sportFilter == SportFilter.BASKETBALL && presenter.isFireFilterActive){
                presenter.onFilterFireStatus()
            }
            if (sportFilter == SportFilter.FOOTBALL_AND_BASKETBALL && presenter.isFireFilterActive){
                presenter.onFilterFireStatus()
            }

            when (sportFilter) {
                SportFilter.FORMULA_1 -> {
                    // Formula 1 and horse racing (below) switch live mode off; the other sports
                    // leave presenter.isLive untouched.
                    presenter.isLive = false
                    eventsAnalyticsLogger.get().formula1FilterClicked()
                    if (presenter.isFireFilterActive) {
                        presenter.onFilterFireStatus()
                    }
                }
                else -> {}
            }

            when (sportFilter) {
                SportFilter.VOLLEYBALL -> {
                    eventsAnalyticsLogger.get().volleyballFilterClicked()
                    if (presenter.isFireFilterActive) {
                        presenter.onFilterFireStatus()
                    }
                }
                else -> {}
            }

            when (sportFilter) {
                SportFilter.RUGBY -> {
                    eventsAnalyticsLogger.get().rugbyFilterClicked()
                    if (presenter.isFireFilterActive) {
                        presenter.onFilterFireStatus()
                    }
                }
                else -> {}
            }
            when (sportFilter) {
                SportFilter.HORSE_RACING_MED -> {
                    presenter.isLive = false
                    eventsAnalyticsLogger.get().horseRacingFilterClicked()
                    if (presenter.isFireFilterActive) {
                        presenter.onFilterFireStatus()
                    }
                }
                else -> {}
            }
            // The filter is applied only after the fire and live adjustments above, so the
            // presenter sees the final state. The event then carries the enum name, for example
            // sport_name = "RUGBY".
            presenter.setFilter(sportFilter)
            val analyticsParams: MutableMap<String, String> = HashMap()
            analyticsParams["sport_name"] = sportFilter.name
            analyticsLoggersMediator.send("home_sport_select", analyticsParams)
        }

        // mCallback may be null here, in which case only the analytics call runs.
        override fun navigateToAreaSelector() {
            mCallback?.onGlobeClicked(fragmentManager)
            eventsAnalyticsLogger.get().countryPicker()
        }

        override fun navigateToCoupons() {
            eventsAnalyticsLogger.get().couponsClicked()
            mCallback?.onCouponsClicked(fragmentManager)
        }

        // When fire is on, the date resets without turning live on. When fire is off, backToToday
        // also sets presenter.isLive = true. Either way onFilterFireStatus runs last, after the
        // date reset.
        override fun fireFilterSelection() {
            if (presenter.isFireFilterActive) {
                presenter.isLive = false
                backToTodayWithNoLiveButtonActive()
            } else {
                backToToday()
            }
            presenter.onFilterFireStatus()
        }
    }

    /**
     * Same as backToToday except that presenter.isLive is not set to true, and the calendar strip
     * is moved to day 0 here. The listener removes itself after the first layout pass, so
     * showLoading runs once per call.
     */
    private fun backToTodayWithNoLiveButtonActive() {
        updateCalendarView(0, false)
        spinner.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                showLoading()
                removeSpinnerOnGlobalLayoutListener(this)
            }
        })
        dateOffset = 0
        presenter.updateDateOffset(0)
        matchesFetcher.setDateOffset(0)
    }
    /**
     * Public entry that does the same as the filter listener's liveIddaaSelection.
     */
    fun onLiveIddaaClicked() {
        changeLiveIddaaStatus()
    }
    /**
     * Reuses the listener's coupon navigation, so its analytics event is sent too, then sends
     * HomeCotesButtonClickAdjustEvent.
     */
    override fun onBultenClicked() {
        sportFilterClickListener.navigateToCoupons()
        adjustSender.sent(HomeCotesButtonClickAdjustEvent)


    }

    /**
     * Unlike fireFilterSelection, this toggles through onFilterFireStatus without resetting the
     * date or live mode.
     */
    fun onFireClicked() {
        onFilterFireStatus()
    }

    /**
     * Gates the two slide-impression events: onDisplay sets it and onHide clears it, so
     * impressions are logged only while this page is shown.
     */
    private var logOnedioImpressionEvent: Boolean = true
    /**
     * Reads the deep-link tab. A missing key or a null value becomes "", which onViewCreated
     * treats as "no deep link".
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            deepLinkingTab = arguments?.getString(ARG_DEEPLINKING) ?: ""
        }
    }

    /**
     * Builds the adapter, then applies any deep-link tab to the presenter.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is created only while an activity is attached. The fragment itself is passed
        // in several listener roles, alongside sportFilterClickListener.
        matchesAdapter = activity?.let {
            sonuclarAdapterFactory.create(
                it,
                this,
                sportFilterClickListener,
                this,
                this,
                presenter.isBettingEnabled,
                formula1RacingDayFavoriteManager,
                this,
                languageHelper,
                keyboardManager
            )
        }
        matchesRecyclerView.adapter = matchesAdapter


        // The "fire" tab turns the fire filter on only for these two app variants. Because "fire"
        // is not in the mapping below, it then falls to else and also sets FOOTBALL.
        if ((appVariants.isMackolik || appVariants.isMed) && deepLinkingTab == StringConstants.FIRE) {
            presenter.setFireFilterEnable()
        }

        if (!deepLinkingTab.isNullOrEmpty()) {
            // Maps tab strings to sport filters. For example "hippisme" gives HORSE_RACING_MED,
            // and any unknown non-empty value gives FOOTBALL. This calls presenter.setFilter
            // directly, so the analytics and fire-filter steps of onSportFilterChanged do not run.
            val sportFilterV: SportFilter = when (deepLinkingTab) {
                StringConstants.HIPPISME -> {
                    SportFilter.HORSE_RACING_MED
                }

                StringConstants.VOLLEYBALL -> {
                    SportFilter.VOLLEYBALL
                }

                StringConstants.TENNIS -> {
                    SportFilter.TENNIS
                }

                StringConstants.FOOTBALL -> {
                    SportFilter.FOOTBALL
                }

                StringConstants.BASKETBALL -> {
                    SportFilter.BASKETBALL
                }

                StringConstants.FORMULA1CALENDAR -> {
                    SportFilter.FORMULA_1
                }

                else -> {
                    SportFilter.FOOTBALL
                }
            }
            presenter.setFilter(sportFilterV)
        }

        if (!deepLinkingTab.isNullOrEmpty()) {
            // Any deep link clears the shared Formula 1 web view flag, whichever sport it selects.
            SonuclarMatchesListPresenter.isFormula1WebViewLoaded = false
        }

    }



    /**
     * Shared with onLiveIddaaClicked; the live count is refreshed after the toggle.
     */
    private fun changeLiveIddaaStatus() {
        presenter.changeLiveIddaaFilterStatus()
        presenter.updateLiveCount()
    }

    /**
     * Used only by onFireClicked.
     */
    private fun onFilterFireStatus() {
        presenter.onFilterFireStatus()
        presenter.updateLiveCount()
    }

    /**
     * The status is changed before logging, so both logged values are the new ones.
     */
    override fun iddaaFilterClicked() {
        changeIddaaFilterStatus()
        eventsAnalyticsLogger.get()
            .filterIddaa(presenter.iddaFilterStatus, presenter.startTimeFilterStatus)
    }

    /**
     * Unlike the live-iddaa toggle, this also rebuilds the list from the fetcher's football and
     * basketball matches, so the new status applies at once.
     */
    private fun changeIddaaFilterStatus() {
        presenter.changeIddaaFilterStatus()
        presenter.updateLiveCount()
        presenter.buildMatches(matchesFetcher.footballAndBasketballMatches)
    }

    /**
     * The presenter toggles the start-time order first; the log records the new order status
     * together with the current iddaa status.
     */
    override fun onMatchesOrderByTimeClicked() {
        presenter.changeStartTimeStatus()
        eventsAnalyticsLogger.get()
            .filterStartTime(presenter.startTimeFilterStatus, presenter.iddaFilterStatus)
    }

    /**
     * Ignored while the fire filter is on, while the activity is finishing, while the fragment is
     * detached, or during loading. Example: with dateOffset = 2 a tap jumps to today with live on.
     * With dateOffset = 0 it switches between liveMatches and allMatches according to
     * presenter.isLive.
     */
    override fun onLiveClick() {
        if (!presenter.isFireFilterActive && !requireActivity().isFinishing && isAdded && isLoading.not()) {
            updateCalendarView(0, false)
            if (dateOffset != 0)
                backToToday()
            else if (!presenter.isLive)
                liveMatches()
            else if (presenter.isLive)
                allMatches()
        }
    }

    /**
     * Resets the day to 0 in all three holders and turns live mode on. The spinner listener shows
     * loading once, on the next layout pass, then removes itself.
     */
    override fun backToToday() {
        spinner.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                showLoading()
                removeSpinnerOnGlobalLayoutListener(this)
            }
        })
        dateOffset = 0
        presenter.isLive = true
        presenter.updateDateOffset(0)
        matchesFetcher.setDateOffset(0)
    }

    /**
     * The ad impression, the impression-logging flag and the interstitial overlay are prepared on
     * every display, not just the first.
     */
    override fun onDisplay() {
        super.onDisplay()
        mainPageSingleAdImpressionController.send(true)
        logOnedioImpressionEvent = true
        activity?.let {
            overlayInterstitialProvider.prepareInterstitialOverlay(it)
        }
    }

    /**
     * Clearing the shared Formula 1 web view flag when the page is hidden means the next visit
     * treats that web view as not loaded.
     */
    override fun onHide() {
        super.onHide()
        logOnedioImpressionEvent = false
        SonuclarMatchesListPresenter.isFormula1WebViewLoaded = false
    }

    /**
     * displayableItems must be a List; the element type is not checked at runtime. The whole list
     * is refreshed with notifyDataSetChanged.
     */
    override fun setData(displayableItems: Any) {
        matchesAdapter.setData(displayableItems as List<DisplayableItem>)
        matchesAdapter.notifyDataSetChanged()

        if (appVariants.isMackolik) {
            // Runs on the first data delivery after creation, and again whenever
            // languageHelper.isLoginUser has been set. Both flags are cleared before the check, so
            // later data loads skip it until the login flag is set again.
            if (isFirstOpenDialog || languageHelper.isLoginUser) {
                languageHelper.isLoginUser = false
                isFirstOpenDialog = false
                updateUserDialog()
            }
        }
    }

    /**
     * Skipped while the presenter's shared isOpenDialog flag is set, and only runs when the app
     * name from languageHelper equals "mackolik".
     */
    private fun updateUserDialog() {
        if (!SonuclarMatchesListPresenter.isOpenDialog)
            if (appVariants.isMackolik && languageHelper.getAppNameAndSplash() == StringConstants.MACKOLIK) {
                isUserUpdateControl()
            }
    }

    /**
     * The news flags are written before buildMatches, so the rebuilt list sees the news as closed.
     */
    override fun closeNews() {
        startNewsCloseAnimation()
        dataManager.setIsNewsOpen(false)
        dataManager.setIsNewsCloseClicked(true)

        presenter.buildMatches(matchesFetcher.footballAndBasketballMatches)
    }

    /**
     * The news ad is marked closed before the list is rebuilt.
     */
    override fun onCloseAd() {
        dataManager.setIsNewsAdOpen(false)
        // flavour check, always true in this build
        if ("matchendirect".equals("matchendirect", ignoreCase = true)) {
            dataManager.setIsMedNewsAdCloseClicked(false)
            dataManager.setIsNewsOpen(true)
        }
        presenter.buildMatches(matchesFetcher.footballAndBasketballMatches)
    }

    override fun navigateToExternalUrl(url: String?) {
        urlNavigator.navigate(context, url)
    }

    /**
     * Disables calendar scrolling and hides the keyboard before the redraw; requireActivity throws
     * if the fragment is not attached.
     */
    override fun notifyCalendar() {
        calendarScrollActive = false
        keyboardManager.hideKeyboard(requireActivity())
        matchesAdapter.notifyDataSetChanged()
    }

    override fun notifyKeyboardClose() {
        activity?.let {
            keyboardManager.hideKeyboard(it)
        }
    }

    /**
     * Routes by payload["type"]. "sport", a missing type or a non-String type opens nothing, yet
     * the adapter is still refreshed afterwards.
     */
    override fun navigateToPageFromArticle(parentFragment: ParentView, payload: Map<String, Any>) {
        when (payload["type"] as? String) {
            "sport" -> { }
            "competition" ->
                articlePageNavigator.openCompetitionPage(parentFragment, context, payload)
            "contestant" ->
                articlePageNavigator.openTeamPage(parentFragment, context, payload)
            "people" ->
                articlePageNavigator.openPeoplePage(parentFragment, context, payload)
            "fixture" ->
                articlePageNavigator.openMatchPage(parentFragment, context, payload)
        }
        matchesAdapter?.notifyDataSetChanged()
    }

    override fun newsClick(articleType: String) {
        // An interstitial is shown for every article type except these three exact strings; the
        // comparison is case-sensitive.
        if (articleType != "Advertorial" && articleType != "Quiz" && articleType != "OnelioList") {
            activity?.let {
                overlayInterstitialProvider.performInterstitial(it, true)
            }
        }
    }

    /**
     * Uses mCallback without a null check, unlike navigateToAreaSelector and navigateToCoupons.
     */
    override fun navigateToOnedioNewsFragment(newsId: String) {
        mCallback.navigateToOnedioNewsFragment(newsId, fragmentManager)
    }

    override fun navigateToOnedioQuizFragment(newsId: String) {
        mCallback.navigateToOnedioQuizFragment(newsId, fragmentManager)
    }

    /**
     * Logs the news slide impression only while the page is shown, as set by onDisplay and onHide.
     */
    override fun onOnedioFirebaseSlideImpressionEvent() {
        if (logOnedioImpressionEvent) {
            eventsAnalyticsLogger.get().onOnedioFirebaseSlideImpressionEvent()
        }
    }

    /**
     * Same gating as the news slide impression, for quiz slides.
     */
    override fun onOnedioQuizFirebaseSlideImpressionEvent() {
        if (logOnedioImpressionEvent) {
            eventsAnalyticsLogger.get().onOnedioQuizFirebaseSlideImpressionEvent()
        }
    }

    /**
     * Two delayed steps on tooltipHandler: the drawer toggle at 500 ms and the dialog at 8000 ms.
     * The drawer receives isNewsCloseClicked as read at 500 ms, which the line above sets to true.
     */
    private fun startNewsCloseAnimation() {
        dataManager.setIsNewsCloseClicked(true)
        tooltipHandler.postDelayed({
            mCallback.onToggleDrawer(dataManager.isNewsCloseClicked)
        }, 500L)
        tooltipHandler.postDelayed({
            showNewsCloseDialog()
        }, 8000)
    }

    /**
     * The window touch block is cleared first so the dialog can receive touches.
     */
    private fun showNewsCloseDialog() {

        requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)

        AlertDialog.Builder(requireContext(), R.style.SimpleMessageDialogTheme)
            .setTitle(languageHelper.getStrKey(StringConstants.HOME_PAGE_NEWS))
            .setMessage(languageHelper.getStrKey(StringConstants.HOME_PAGE_NEWS_CLOSE_DIALOG_MESSAGE))
            .setPositiveButton(languageHelper.getStrKey(StringConstants.OK_LOWER)) { dialog, _ ->
                dialog.dismiss()
            }
            .setOnDismissListener {
                // Runs on any dismissal, whether by the OK button or otherwise. The drawer is
                // closed 500 ms later, and the three news flags are written at once.
                tooltipHandler.postDelayed({
                    mCallback.onToggleDrawer(false)
                }, 500L)
                dataManager.setIsNewsCloseAnimationDone(true)
                dataManager.setIsNewsOpen(false)
                dataManager.setIsNewsAdOpen(false)
            }
            .show()
    }

    /**
     * Opens the picker with the presenter's current filter highlighted.
     */
    override fun onSportFilterClicked() {

        openBottomSheetDialog(presenter.sportFilter)


    }

    /**
     * Builds and shows a bottom sheet with one row per sport. Every view lookup may be null, so
     * each use is null-safe; a row missing from the layout is simply skipped.
     */
    private fun openBottomSheetDialog(filter: SportFilter) {
        val bottomSheetDialog =
            BottomSheetDialog(requireContext(), com.activaweb.matchendirect.R.style.BlockSheetDialog)
        bottomSheetDialog.setContentView(com.activaweb.matchendirect.R.layout.item_sports_bottom_sheet_navigation)
        val footballRow: ConstraintLayout? = bottomSheetDialog.findViewById(com.activaweb.matchendirect.R.id.football_row)
        val basketballRow: ConstraintLayout? = bottomSheetDialog.findViewById(com.activaweb.matchendirect.R.id.basket_row)
        val tennisRow: ConstraintLayout? = bottomSheetDialog.findViewById(com.activaweb.matchendirect.R.id.tennis_row)
        val formula1Row: ConstraintLayout? = bottomSheetDialog.findViewById(com.activaweb.matchendirect.R.id.formula1_row)
        val volleyballRow: ConstraintLayout? = bottomSheetDialog.findViewById(com.activaweb.matchendirect.R.id.volleyball_row)
        val rugbyRow: ConstraintLayout? = bottomSheetDialog.findViewById(com.activaweb.matchendirect.R.id.rugby_row)
        val horseRacingRow: ConstraintLayout? =
            bottomSheetDialog.findViewById(com.activaweb.matchendirect.R.id.horse_racing_row)

        val formuleDivider: View? = bottomSheetDialog.findViewById(com.activaweb.matchendirect.R.id.formuleDivider)

        val footballTitle: GoalTextView? =
            bottomSheetDialog.findViewById(com.activaweb.matchendirect.R.id.sport_football_title)
        val basketballTitle: GoalTextView? =
            bottomSheetDialog.findViewById(com.activaweb.matchendirect.R.id.sport_basketball_title)
        val tennisTitle: GoalTextView? = bottomSheetDialog.findViewById(com.activaweb.matchendirect.R.id.sport_tennis_title)
        val formula1Title: GoalTextView? = bottomSheetDialog.findViewById(com.activaweb.matchendirect.R.id.sport_formula1_title)

        val volleyballTitle: GoalTextView? =
            bottomSheetDialog.findViewById(com.activaweb.matchendirect.R.id.sport_volleyball_title)
        val rugbyTitle: GoalTextView? = bottomSheetDialog.findViewById(com.activaweb.matchendirect.R.id.sport_rugby_title)
        val horseRacingTitle: GoalTextView? =
            bottomSheetDialog.findViewById(com.activaweb.matchendirect.R.id.sport_horse_racing_title)

        val sportTitle: TextView? = bottomSheetDialog.findViewById(com.activaweb.matchendirect.R.id.sport_title)
        // Row titles come from languageHelper keys; the rugby title gets no text here.
        sportTitle?.text = languageHelper.getStrKey("sport_filter_selection")

        footballTitle?.text = languageHelper.getStrKey("football")
        basketballTitle?.text = languageHelper.getStrKey("basketball")
        tennisTitle?.text = languageHelper.getStrKey("tennis")
        volleyballTitle?.text = languageHelper.getStrKey("category_volleyball")
        formula1Title?.text = languageHelper.getStrKey("category_formula_one")
        horseRacingTitle?.text = languageHelper.getStrKey("horse_race")

        // The rugby row is always shown, while Formula 1 and horse racing depend on remote config.
        // A null or false enable hides the row.
        rugbyRow?.visibility = View.VISIBLE

        if (configHelper.getConfig().formulaHomeEnable.enable == true) {
            formula1Row?.visible()
        } else
            formula1Row?.gone()

        // The divider shows and hides together with the horse racing row, not the Formula 1 row.
        if (configHelper.getConfig().homePageHippisme.enable == true) {
            formuleDivider?.visible()
            horseRacingRow?.visible()
        } else {
            formuleDivider?.gone()
            horseRacingRow?.gone()
        }

        // Rows follow the direction of the device default locale, not the layout direction of the
        // activity.
        val currentLocale = Locale.getDefault()

        if (RTLUtils.isRTL(currentLocale)) {
            footballRow?.layoutDirection = View.LAYOUT_DIRECTION_RTL
            basketballRow?.layoutDirection = View.LAYOUT_DIRECTION_RTL
            tennisRow?.layoutDirection = View.LAYOUT_DIRECTION_RTL
            formula1Row?.layoutDirection = View.LAYOUT_DIRECTION_RTL
            volleyballRow?.layoutDirection = View.LAYOUT_DIRECTION_RTL
            rugbyRow?.layoutDirection = View.LAYOUT_DIRECTION_RTL
            horseRacingRow?.layoutDirection = View.LAYOUT_DIRECTION_RTL
        } else {
            footballRow?.layoutDirection = View.LAYOUT_DIRECTION_LTR
            basketballRow?.layoutDirection = View.LAYOUT_DIRECTION_LTR
            tennisRow?.layoutDirection = View.LAYOUT_DIRECTION_LTR
            formula1Row?.layoutDirection = View.LAYOUT_DIRECTION_LTR
            volleyballRow?.layoutDirection = View.LAYOUT_DIRECTION_LTR
            rugbyRow?.layoutDirection = View.LAYOUT_DIRECTION_LTR
            horseRacingRow?.layoutDirection = View.LAYOUT_DIRECTION_LTR
        }

        // Football, basketball and tennis clear both shared web view flags before changing the
        // filter; the other four rows leave them as they are. Each row dismisses the sheet first,
        // then goes through onSportFilterChanged, so analytics and fire-filter handling apply.
        footballRow?.setOnClickListener {
            SonuclarMatchesListPresenter.isFormula1WebViewLoaded = false
            SonuclarMatchesListPresenter.isHorseRacingWebViewLoaded = false
            bottomSheetDialog.dismiss()
            sportFilterClickListener.onSportFilterChanged(SportFilter.FOOTBALL)
        }
        basketballRow?.setOnClickListener {
            SonuclarMatchesListPresenter.isFormula1WebViewLoaded = false
            SonuclarMatchesListPresenter.isHorseRacingWebViewLoaded = false
            bottomSheetDialog.dismiss()
            sportFilterClickListener.onSportFilterChanged(SportFilter.BASKETBALL)
        }
        tennisRow?.setOnClickListener {
            SonuclarMatchesListPresenter.isFormula1WebViewLoaded = false
            SonuclarMatchesListPresenter.isHorseRacingWebViewLoaded = false
            bottomSheetDialog.dismiss()
            sportFilterClickListener.onSportFilterChanged(SportFilter.TENNIS)
        }
        formula1Row?.setOnClickListener {
            bottomSheetDialog.dismiss()
            sportFilterClickListener.onSportFilterChanged(SportFilter.FORMULA_1)
        }
        volleyballRow?.setOnClickListener {
            bottomSheetDialog.dismiss()
            sportFilterClickListener.onSportFilterChanged(SportFilter.VOLLEYBALL)
        }
        rugbyRow?.setOnClickListener {
            bottomSheetDialog.dismiss()
            sportFilterClickListener.onSportFilterChanged(SportFilter.RUGBY)
        }

        horseRacingRow?.setOnClickListener {
            bottomSheetDialog.dismiss()
            sportFilterClickListener.onSportFilterChanged(SportFilter.HORSE_RACING_MED)
        }


        // Highlights only the row of the current filter, with background, black text and bold
        // title. FOOTBALL_AND_BASKETBALL or any other value highlights nothing.
        when (filter) {
            SportFilter.FOOTBALL -> {
                footballRow?.setBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        com.activaweb.matchendirect.R.color.bottom_sheet_active
                    )
                )
                footballTitle?.setTextColor(
                    ContextCompat.getColor(
                        requireContext(), perform.goal.ads.base.R.color.black
                    )
                )
                footballTitle?.setTypeface(null, Typeface.BOLD)
            }
            SportFilter.BASKETBALL -> {
                basketballRow?.setBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        com.activaweb.matchendirect.R.color.bottom_sheet_active
                    )
                )
                basketballTitle?.setTextColor(
                    ContextCompat.getColor(
                        requireContext(), perform.goal.ads.base.R.color.black
                    )
                )
                basketballTitle?.setTypeface(null, Typeface.BOLD)
            }
            SportFilter.TENNIS -> {
                tennisRow?.setBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        com.activaweb.matchendirect.R.color.bottom_sheet_active
                    )
                )
                tennisTitle?.setTextColor(
                    ContextCompat.getColor(
                        requireContext(), perform.goal.ads.base.R.color.black
                    )
                )
                tennisTitle?.setTypeface(null, Typeface.BOLD)
            }
            SportFilter.FORMULA_1 -> {
                formula1Row?.setBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        com.activaweb.matchendirect.R.color.bottom_sheet_active
                    )
                )
                formula1Title?.setTextColor(
                    ContextCompat.getColor(
                        requireContext(), perform.goal.ads.base.R.color.black
                    )
                )
                formula1Title?.setTypeface(null, Typeface.BOLD)

            }
            SportFilter.VOLLEYBALL -> {
                volleyballRow?.setBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        com.activaweb.matchendirect.R.color.bottom_sheet_active
                    )
                )
                volleyballTitle?.setTextColor(
                    ContextCompat.getColor(
                        requireContext(), perform.goal.ads.base.R.color.black
                    )
                )
                volleyballTitle?.setTypeface(null, Typeface.BOLD)
            }
            SportFilter.RUGBY -> {
                rugbyRow?.setBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        com.activaweb.matchendirect.R.color.bottom_sheet_active
                    )
                )
                rugbyTitle?.setTextColor(
                    ContextCompat.getColor(
                        requireContext(), perform.goal.ads.base.R.color.black
                    )
                )
                rugbyTitle?.setTypeface(null, Typeface.BOLD)
            }
            SportFilter.HORSE_RACING_MED -> {
                horseRacingRow?.setBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        com.activaweb.matchendirect.R.color.bottom_sheet_active
                    )
                )
                horseRacingTitle?.setTextColor(
                    ContextCompat.getColor(
                        requireContext(), perform.goal.ads.base.R.color.black
                    )
                )
                horseRacingTitle?.setTypeface(null, Typeface.BOLD)
            }

            else -> {}
        }

        val closeBtn: ImageView? = bottomSheetDialog.findViewById(com.activaweb.matchendirect.R.id.close_btn)
        closeBtn?.setOnClickListener {
            bottomSheetDialog.dismiss()
        }

        bottomSheetDialog.show()
    }

    /**
     * The shared slider flag is cleared before the rebuild so buildMatches sees the slider as
     * closed.
     */
    override fun closeTransferAgendaSlider() {
        SonuclarMatchesListPresenter.isTransferAgendaSliderOpen = false
        presenter.buildMatches(matchesFetcher.footballAndBasketballMatches)
    }

    /**
     * Logs the click, shows an interstitial when ads allow, then navigates.
     */
    override fun navigateToPlayerProfile(
        playerName: String?,
        playerUid: String?,
        isMedAgenda: Boolean?,
        link: String?,
        agendaId: Int?,
        isMedInSlider: Boolean
    ) {

        // Null name and id are logged as "" and 0.
        eventAnalyticsLogger.homeSliderPlayerClick(playerName ?: "", agendaId ?: 0)
        activity?.let {
            // An interstitial is tried only when ads are not blocked and a bottom MPU provider is
            // assigned. The unit id depends on the provider type, and an unrecognized type shows
            // nothing.
            if (!dataManager.isAdBlocked) {
                if (!dataManager.assignedAdProvider?.assignedMpuBottomBanner.isNullOrEmpty()) {
                    when (dataManager.assignedAdProvider?.assignedMpuBottomBanner) {
                        AdProviderName.ADMOST.type -> {
                            // This provider case shows an interstitial only for the two app
                            // variants checked here.
                            if (appVariants.isMackolik) {
                                overlayInterstitialProvider.performInterstitialTransfer(
                                    it,
                                    "YOUR_ADMOST_MACKOLIK_TRANSFER_ZONE_ID"
                                )

                            } else if (appVariants.isMed) {
                                overlayInterstitialProvider.performInterstitialTransfer(
                                    it,
                                    "YOUR_ADMOST_MED_TRANSFER_ZONE_ID"
                                )
                            }
                        }
                        AdProviderName.APPLOVIN.type -> {
                            // The id comes from remote config and falls back to "" when any step
                            // of the chain is null.
                            overlayInterstitialProvider.performInterstitialTransfer(
                                it,
                                configHelper?.getConfig()?.applovinUnitIds?.transferSponsor ?: ""
                            )
                        }
                        AdProviderName.IRONSOURCE.type -> {
                            overlayInterstitialProvider.performInterstitialTransfer(
                                it,
                                configHelper?.getConfig()?.ironSourceUnitIds?.transferSponsor ?: ""
                            )
                        }
                    }
                }
            }
        }

        // Either flag opens the player profile, built from uid and name. Otherwise the transfer
        // agenda fragment opens with agendaId.toString(), so a null id is passed as the string
        // "null".
        if (isMedAgenda == true || isMedInSlider) {
            val playerContent = PlayerContent.Builder()
                .setUuid(playerUid)
                .setName(playerName)
                .build()
            mCallback.onTransferAgendaPlayerClick(
                playerContent,
                fragmentManager,
                isMedAgenda ?: false,
                isMedInSlider
            )
        } else {
            mCallback.onLoadTransferAgendaFragment(agendaId.toString(), fragmentManager)
        }

    }

    /**
     * The presenter's agenda id and like value are set before the duplicate check, so they change
     * even when no vote is sent. The user id stays null unless the user is logged in.
     */
    override fun actionLikeDislike(agendaId: String?, like: Boolean) {
        presenter.agendaId = agendaId ?: ""
        presenter.setUserLike(like)
        var uID: Int? = null
        if (userRepository.isLoggedIn()) uID = userRepository.retrieve().uid
        // A vote is sent only if no stored like or dislike exists for this agenda id; a null id is
        // checked as "".
        if (!isLikeDislikeRecordFound(agendaId ?: "")) {
            presenter.sendVoteToServer(uID, presenter.deviceId)
        }
    }

    override fun navigateToSponsorURL(url: String?) {
        urlNavigator.navigate(context, url)
    }

    /**
     * Linear scan of the stored like/dislike list. For example, with stored ids "12" and "15",
     * "15" returns true and "20" returns false. A null or empty list gives false.
     */
    private fun isLikeDislikeRecordFound(agendaId: String): Boolean {
        val likedDislikedTransferAgendaPlayerList =
            dataManager.likedDislikedTransferAgendaPlayerList
        return if (likedDislikedTransferAgendaPlayerList != null && !likedDislikedTransferAgendaPlayerList.isEmpty()) {
            val likesListFiltered: MutableList<LikeDislikeObject> =
                ArrayList()
            for (item in likedDislikedTransferAgendaPlayerList) {
                if (item.agendaId == agendaId) likesListFiltered.add(item)
            }
            !likesListFiltered.isEmpty()
        } else {
            false
        }
    }

    /**
     * Config userUpdate 1 or 3 checks without requiring login, 2 or 4 checks with it, and any
     * other value does nothing.
     */
    private fun isUserUpdateControl() {
        val controlStatus = configHelper.getConfig().userUpdate

        if (controlStatus == 1 || controlStatus == 3) {
            userUpdateControl(false)
        } else if (controlStatus == 2 || controlStatus == 4) {
            userUpdateControl(true)
        }
    }

    /**
     * Runs the presenter check only for logged-in users, whatever isLoginRequired says.
     */
    private fun userUpdateControl(isLoginRequired: Boolean) {
        if (userRepository.isLoggedIn()) {
            presenter.userUpdateRequiredControl(isLoginRequired)
        }
    }
}

/**
 * File-private keys used as languageHelper string keys, deep-link tab values and the app-name
 * check; matching is exact, with no case folding.
 */
private object StringConstants {
        const val HOME_PAGE_NEWS = "home_page_news"
        const val HOME_PAGE_NEWS_CLOSE_DIALOG_MESSAGE = "homepage_news_close_dialog_message"
        const val OK_LOWER = "ok_lower"
        const val FIRE = "fire"
        const val HIPPISME = "hippisme"
        const val VOLLEYBALL = "volleyball"
        const val TENNIS = "tennis"
        const val FOOTBALL = "football"
        const val BASKETBALL = "basketball"
        const val FORMULA1CALENDAR = "formula1calendar"
        const val MACKOLIK = "mackolik"
    }
