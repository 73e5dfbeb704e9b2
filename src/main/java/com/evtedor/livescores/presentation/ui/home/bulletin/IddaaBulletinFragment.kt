/*
 * Hosts a one-page pager whose only page is an IddaaBettingFragment, with a header for date
 * navigation, sport tabs, and back and hamburger buttons around it. A sport choice can come from a
 * tab click, the start arguments or the injected selector stream. Each of these goes through
 * handleIddaaSelectorEvent, which passes only betting-enabled sports to the presenter.
 * notifySelectedSportToChild, calendar clicks and arrow clicks are forwarded to the child
 * fragment, and setCalendarDateText re-renders the date label from a day offset. Match clicks and
 * drawer toggles go to the host, which must implement OnBulletinListener.
 */
package com.evtedor.livescores.presentation.ui.home.bulletin

import com.evtedor.livescores.presentation.ui.base.MvpFragment
import dagger.hilt.android.AndroidEntryPoint
import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager

import com.activaweb.matchendirect.R
import com.evtedor.android.navigation.FragmentNavigator
import com.evtedor.android.scheduler.Scheduler
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchContent
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent
import com.evtedor.livescores.domain.capabilities.tennis.match.TennisMatchContent
import com.evtedor.livescores.domain.capabilities.volleyball.match.VolleyballMatchContent
import com.evtedor.livescores.navigation.iddaa.IddaaSelector
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.match.BulletinSportType
import com.evtedor.livescores.presentation.match.SportFilter
import com.evtedor.livescores.presentation.ui.FragmentFactory
import com.evtedor.livescores.presentation.ui.betting.iddaa.IddaaBettingFragment
import com.evtedor.livescores.presentation.ui.iddaa.IddaaTopNavigation
import com.evtedor.livescores.presentation.ui.sport.SportFilterProvider
import com.evtedor.livescores.presentation.views.widget.BulletinSportTypeTabsLayoutWidget
import com.evtedor.livescores.presentation.views.widget.DynamicWidthSpinner
import com.evtedor.livescores.utils.RTLUtils

import io.reactivex.Observable

import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale

import javax.inject.Inject

import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

import perform.goal.android.ui.main.GoalTextView

@AndroidEntryPoint(MvpFragment::class)
open class IddaaBulletinFragment :
    Hilt_IddaaBulletinFragment<IddaaBulletinContract.View, IddaaBulletinPresenter>(),
    IddaaBulletinContract.View {

    //region ViewBindings

    //region Calendar navigation
    private lateinit var calendar: TextView
    /**
     * Shows the date for dateOffset, formatted by getDateOfMatches.
     */
    private lateinit var dayCalendar: TextView
    /**
     * Clicking it forwards onNextDateClicked to the child pager fragment.
     */
    private lateinit var rightArrow: RelativeLayout
    /**
     * Clicking it forwards onPreviousDateClicked to the child pager fragment.
     */
    private lateinit var leftarrow: RelativeLayout
    /**
     * The image is chosen per text direction in displayCalendarNavigationIcons.
     */
    private lateinit var ivLeftarrow: ImageView
    private lateinit var ivRightArrow: ImageView
    //endregion

    private lateinit var hamburgerMenu: View
    /**
     * Bound to the same view id as navigationIcon, so both fields hold one view; this field is
     * only used to set the direction-dependent back image.
     */
    private lateinit var backBtn: ImageView

    private lateinit var viewPager: ViewPager

    private lateinit var sportSpinner: DynamicWidthSpinner
    private lateinit var sportSpinnerArrow: GoalTextView
    private var onItemSelectedListener: AdapterView.OnItemSelectedListener? = null

    //region header logos
    private lateinit var globalAppLogo: ImageView
    private lateinit var toolbarMatchesListAppLogo: ImageView
    private var llToolbarMatchesListAppLogo: ConstraintLayout? = null
    //endregion

    //region sport filter and tab indicator
    var sportFilter = SportFilter.FOOTBALL
    var sportType = BulletinSportType.Soccer
    private var sportTypeTab: BulletinSportTypeTabsLayoutWidget? = null
    /**
     * Tab clicks take the same filtered path as stream events, so a tab for a sport without a
     * betting page changes nothing in the presenter.
     */
    private var onClickTabItem: (sportFilter: SportFilter) -> Unit =
        { sportType ->
            handleIddaaSelectorEvent(
                IddaaSelector(
                    sportType
                )
            )
        }
    //endregion

    private lateinit var navigationIcon: View

    //endregion

    @Inject
    lateinit var sportFilterProvider: SportFilterProvider

    /**
     * Sport selections published elsewhere; the subscription is tied to this fragment through
     * scheduler and dropped in onDestroy.
     */
    @Inject
    lateinit var selectorObservable: Observable<IddaaSelector>

    /**
     * Subscriptions are keyed by this fragment, which lets onDestroy remove them all with one
     * unsubscribeFor call.
     */
    @Inject
    lateinit var scheduler: Scheduler

    @Inject
    lateinit var fragmentNavigator: FragmentNavigator

    @Inject
    lateinit var fragmentFactory: FragmentFactory

    @Inject
    lateinit var languageHelper: LanguageHelper

    /**
     * Day offset from today: 0 is today, -1 yesterday, 1 tomorrow. It is a field so a recreated
     * view shows the last chosen date again.
     */
    private var dateOffset = 0


    /**
     * Set in onAttach; while it is null, match clicks and hamburger presses do nothing.
     */
    var mCallback: OnBulletinListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)

        try {
            // Fails with ClassCastException when the host context does not implement
            // OnBulletinListener, so a wrong host is caught at attach time.
            mCallback = context as OnBulletinListener?
        } catch (e: ClassCastException) {
            throw ClassCastException(context.toString() + " must implement OnIddaaListener")
        }

    }

    /**
     * Created lazily in onResume, after the view and its child fragment manager exist.
     */
    private var adapterPage: MyFragmentStatePagerAdapter? = null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_new_bulletin, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // All view fields are bound only inside this check, and adjustUiForLanguage and onResume
        // read them afterwards.
        if (activity != null) {
            viewPager = view.findViewById(R.id.fragment_iddaa_viewpager)

            sportSpinnerArrow = view.findViewById(R.id.fragment_iddaa_dropdown_arrow)
            sportSpinner = view.findViewById(R.id.fragment_iddaa_spinner_sport)
            navigationIcon = view.findViewById(com.evtedor.livescores.ads.R.id.navigation_icon)
            hamburgerMenu = view.findViewById(R.id.hamburger_menu)

            calendar = view.findViewById(R.id.top_navigation_calendar)
            dayCalendar = view.findViewById(R.id.top_navigation_date_calendar)
            rightArrow = view.findViewById(R.id.top_navigation_next_calendar)
            leftarrow = view.findViewById(R.id.top_navigation_previous_calendar)
            backBtn = view.findViewById(com.evtedor.livescores.ads.R.id.navigation_icon)
            ivRightArrow = view.findViewById(R.id.image_top_navigation_next_calendar)
            ivLeftarrow = view.findViewById(R.id.image_top_navigation_previous_calendar)
            sportTypeTab = view.findViewById(R.id.sportTypeTab)
            toolbarMatchesListAppLogo = view.findViewById(R.id.homepage_toolbar_app_logo)
            globalAppLogo = view.findViewById(R.id.iv_global_app_logo)

            // With the initial offset 0 this shows today's date.
            dayCalendar.text = getDateOfMatches(dateOffset)


            setupHeaderLogo()

            calendar.setOnClickListener { onCalendarClicked() }
            rightArrow.setOnClickListener { onNextDateClicked() }
            leftarrow.setOnClickListener { onPreviousDateClicked() }

            // ARG_SPORT of -1, or missing arguments, means no sport was given. The app-wide filter
            // is then used and the hamburger button is hidden, keeping back.
            arguments?.let {
                if (it.getInt(
                        ARG_SPORT,
                        -1
                    ) != -1
                ) processArguments(it) else {
                    hideHamburgerMenuButton()
                    sportFilter = presenter.getCurrentAppSportFilter()
                    sportTypeTab?.bindTab(sportFilter, onClickTabItem, languageHelper)
                }
            } ?: run {
                hideHamburgerMenuButton()
                sportFilter = presenter.getCurrentAppSportFilter()
                sportTypeTab?.bindTab(sportFilter, onClickTabItem, languageHelper)
            }

            navigationIcon.setOnClickListener { handleBackPress() }
            hamburgerMenu.setOnClickListener {
                handleHamburgerMenuPress()
            }

            // Null selectors are skipped, and the empty error handler ignores stream errors.
            scheduler.schedule(this, selectorObservable, { selector ->
                if (selector != null) {
                    handleIddaaSelectorEvent(
                        selector
                    )
                }
            }, {})
        }
        // Runs after the binding above because it sets images on backBtn and the arrow icons.
        adjustUiForLanguage()
    }

    private fun adjustUiForLanguage() {
        getCorrectIconForLanguage()
        displayCalendarNavigationIcons()
    }

    private fun getCorrectIconForLanguage() {

        // Right-to-left locales get the mirrored back icon.
        if (RTLUtils.isRTL(Locale.getDefault())) {
            backBtn.setImageResource(perform.goal.ads.base.R.drawable.ic_back_right_icon_new)
        } else {
            backBtn.setImageResource(perform.goal.ads.base.R.drawable.ic_back_icon_new)
        }
    }

    private fun displayCalendarNavigationIcons() {
        context?.let {
            // In left-to-right locales the previous button shows ic_arrow_right and the next
            // button shows ic_arrow_left. Right-to-left locales swap the two.
            val leftArrowDrawable = if (RTLUtils.isRTL(Locale.getDefault())) {
                ContextCompat.getDrawable(it, R.drawable.ic_arrow_left)
            } else {
                ContextCompat.getDrawable(it, R.drawable.ic_arrow_right)
            }

            val rightArrowDrawable = if (RTLUtils.isRTL(Locale.getDefault())) {
                ContextCompat.getDrawable(it, R.drawable.ic_arrow_right)
            } else {
                ContextCompat.getDrawable(it, R.drawable.ic_arrow_left)
            }

            ivRightArrow.setImageDrawable(rightArrowDrawable)
            ivLeftarrow.setImageDrawable(leftArrowDrawable)
        }
    }


    override fun onResume() {
        super.onResume()

        // The adapter is created once per view, so later resumes keep the existing pager page and
        // its child fragment instead of replacing them.
        if (viewPager.adapter == null) {
            adapterPage = MyFragmentStatePagerAdapter(childFragmentManager)
            viewPager.adapter = adapterPage
        }
    }

    /**
     * With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the current page's fragment is moved to the
     * resumed state.
     */
    @SuppressLint("WrongConstant")
    class MyFragmentStatePagerAdapter(fm: FragmentManager) :
        FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        override fun getCount(): Int {
            return 1
        }

        /**
         * Called when page 0 needs a new fragment; position is ignored because getCount is always
         * 1.
         */
        override fun getItem(position: Int): Fragment {
            return IddaaBettingFragment.newInstance()
        }
    }

    /**
     * Pairs with onHide so the presenter only works while this fragment is shown.
     */
    override fun onDisplay() {
        super.onDisplay()

        presenter.resume()
    }

    override fun onHide() {
        super.onHide()

        presenter.pause()
    }

    /**
     * Subscriptions are removed before the superclass tears down the fragment.
     */
    override fun onDestroy() {
        scheduler.unsubscribeFor(this)
        super.onDestroy()
    }

    private fun handleIddaaSelectorEvent(selector: IddaaSelector) {
        // Sports missing from bettingPageAvailableSports are dropped silently, so the presenter
        // keeps its current filter.
        if (sportFilterProvider.bettingPageAvailableSports.contains(selector.sportFilter)) {
            presenter.setSportFilter(selector.sportFilter)
        }
    }

    /**
     * INVISIBLE, not GONE, keeps the button's space so the header layout does not shift.
     */
    private fun hideNavigationBackButton() {
        navigationIcon.visibility = View.INVISIBLE
    }

    private fun hideHamburgerMenuButton() {
        hamburgerMenu.visibility = View.INVISIBLE
    }

    private fun hideSportSelector() {
        sportSpinner.visibility = View.INVISIBLE
        sportSpinnerArrow.visibility = View.INVISIBLE
    }

    fun showSportSelector() {
        sportSpinner.visibility = View.VISIBLE
        sportSpinnerArrow.visibility = View.VISIBLE
    }

    /**
     * The origin "betting_odds" and parentFragmentManager are passed so the host can open the
     * match screen from this context.
     */
    fun onMatchClicked(content: MatchContent) {
        mCallback?.onMatchClicked(content, "betting_odds", parentFragmentManager)
    }

    fun onBasketMatchClicked(content: BasketMatchContent) {
        mCallback?.onBasketMatchClicked(content, "betting_odds", parentFragmentManager)
    }

    fun onVolleyMatchClicked(content: VolleyballMatchContent) {
        mCallback?.onVolleyMatchClicked(content, "betting_odds", parentFragmentManager)
    }

    fun onTennisMatchClicked(content: TennisMatchContent) {
        mCallback?.onTennisMatchClicked(content, "betting_odds", parentFragmentManager)
    }

    /**
     * sportPosition must be a valid SportFilter ordinal; onViewCreated calls this only when it is
     * not -1. For example, ordinal 2 gives SportFilter.values()[2]. ARG_NAVIGATION true, the
     * default, keeps back and hides the hamburger, while false does the reverse. An unsupported
     * sport leaves sportFilter at its previous value and the tab unbound.
     */
    open fun processArguments(arguments: Bundle) {
        val sportPosition = arguments.getInt(ARG_SPORT, -1)
        if (arguments.getBoolean(ARG_NAVIGATION, true)) {
            hideHamburgerMenuButton()
        } else {
            hideNavigationBackButton()
        }
        val sportFilter = SportFilter.values()[sportPosition]
        if (sportFilterProvider.bettingPageAvailableSports.contains(sportFilter)) {
            this.sportFilter = sportFilter
            sportTypeTab?.bindTab(this.sportFilter, onClickTabItem, languageHelper)
            handleIddaaSelectorEvent(IddaaSelector(this.sportFilter))
        }
    }

    fun error() {

    }

    /**
     * Pops only when an entry exists, so at the bottom of the back stack the press does nothing.
     */
    private fun handleBackPress() {
        if (parentFragmentManager.backStackEntryCount > 0) {
            parentFragmentManager.popBackStack()
        }
    }

    private fun handleHamburgerMenuPress() {
        mCallback?.onToggleDrawer()
    }

    /**
     * Before onResume attaches the pager adapter there are no child fragments, so only the field
     * records the filter.
     */
    override fun notifySelectedSportToChild(sportFilter: SportFilter) {
        this.sportFilter = sportFilter
        // pass it to child
        if (isAdded) {
            for (fragment in childFragmentManager.fragments) {
                if (fragment is IddaaBettingFragment) {
                    fragment.updateSelectedSport(sportFilter)
                }
            }
        }
    }

    /**
     * The child fragment owns date selection, so this host only relays the click to every
     * IddaaBettingFragment currently added.
     */
    private fun onCalendarClicked() {
        // pass it to child
        if (isAdded) {
            for (fragment in childFragmentManager.fragments) {
                if (fragment is IddaaBettingFragment) {
                    fragment.onCalendarClicked()
                }
            }
        }
    }

    private fun onPreviousDateClicked() {
        // pass it to child
        if (isAdded) {
            for (fragment in childFragmentManager.fragments) {
                if (fragment is IddaaBettingFragment) {
                    fragment.onPreviousDateClicked()
                }
            }
        }
    }

    private fun onNextDateClicked() {
        // pass it to child
        if (isAdded) {
            for (fragment in childFragmentManager.fragments) {
                if (fragment is IddaaBettingFragment) {
                    fragment.onNextDateClicked()
                }
            }
        }
    }

    /**
     * Stores the offset before updating the label so later view recreation uses it. It needs the
     * view bound because it writes to dayCalendar.
     */
    fun setCalendarDateText(dateOffset: Int) {
        this.dateOffset = dateOffset
        dayCalendar.text = getDateOfMatches(dateOffset)

    }

    /**
     * The parameter is a day offset, not a date. Today is reset to 00:00:00 local time, and then
     * the offset is added with Calendar.add, which rolls over month and year ends. For example, an
     * offset of +1 on a month's last day gives the next month's first day. The result is printed
     * with the pattern from a string resource.
     */
    private fun getDateOfMatches(today: Int): String {
        val dtf = DateTimeFormat.forPattern(context?.getString(com.evtedor.livescores.ads.R.string.d))
        // Set today's hour minute and seconds to 0
        val cal = GregorianCalendar()
        cal[Calendar.HOUR_OF_DAY] = 0
        cal[Calendar.MINUTE] = 0
        cal[Calendar.SECOND] = 0
        cal.add(Calendar.DATE, today)
        val currentDate = cal.time
        val dateTime = DateTime(currentDate)
        return dtf.print(dateTime)
    }

    private fun setupHeaderLogo() {
    }


    companion object {
        val ARG_SPORT = "arg_sport"
        val ARG_IDDAA = "arg_iddaa"
        val ARG_NAVIGATION = "arg_navigation"


        /**
         * A null filter is stored as -1, so onViewCreated falls back to the app-wide sport.
         * ARG_NAVIGATION is always true here, showing back and hiding the hamburger.
         */
        fun newInstance(
            filter: SportFilter?,
            iddaaTopNavigation: IddaaTopNavigation
        ) = IddaaBulletinFragment().apply {
            arguments = Bundle().apply {
                putInt(
                    ARG_SPORT, filter?.ordinal ?: -1
                )
                putInt(
                    ARG_IDDAA,
                    iddaaTopNavigation.ordinal
                )
                putBoolean(ARG_NAVIGATION, true)
            }
        }
    }

    /**
     * Host-side contract. Each click method receives the origin tag and the FragmentManager to
     * navigate with, and onToggleDrawer is used by the hamburger button.
     */
    interface OnBulletinListener {
        fun onMatchClicked(
            content: MatchContent,
            origin: String,
            fragmentManager: FragmentManager
        )

        fun onBasketMatchClicked(
            content: BasketMatchContent,
            origin: String,
            fragmentManager: FragmentManager
        )

        fun onVolleyMatchClicked(
            content: VolleyballMatchContent,
            origin: String,
            fragmentManager: FragmentManager
        )

        fun onTennisMatchClicked(
            content: TennisMatchContent,
            origin: String,
            fragmentManager: FragmentManager
        )

        fun onToggleDrawer()
    }
}
