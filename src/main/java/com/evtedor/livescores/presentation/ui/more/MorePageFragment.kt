/*
 * Shows the "more" menu as a vertical list, plus a second list that is only filled after a
 * NEWS_CLOSE_CLICKED local broadcast arrives. The presenter pushes menu items through setData into
 * both adapters, and clicks in either adapter are forwarded back to the presenter. Local
 * broadcasts tie the pieces together: NEWS_SWITCH_CHANGED refreshes the adapters,
 * NEWS_CLOSE_CLICKED builds the second list once, and LEFT_MENU_UPDATE syncs the selected sport
 * from preferences. Receivers are registered in onCreate and the views in onViewCreated; the main
 * adapter and presenter are wired on the first onResume, and everything is torn down in onDestroy.
 */
package com.evtedor.livescores.presentation.ui.more

import androidx.fragment.app.Fragment
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evtedor.framework.analytics.events.EventsAnalyticsLogger
import com.evtedor.framework.analytics.more.MorePageAnalyticsLogger
import com.evtedor.livescores.AppVariants
import com.evtedor.livescores.ads.factory.AdsBannerRowFactory
import com.evtedor.livescores.analytics.AnalyticsLogger
import com.evtedor.livescores.preferences.AppPreferencesHelper
import com.evtedor.livescores.preferences.DataManager
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.match.SportFilter
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.base.OnBackPressListener
import com.evtedor.livescores.utils.Utils
import com.evtedor.more.page.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(Fragment::class)
class MorePageFragment : Hilt_MorePageFragment(), MorePageContract.View, OnBackPressListener {
    @Inject lateinit var adsBannerRowFactory: AdsBannerRowFactory
    @Inject lateinit var appPreferencesHelper: AppPreferencesHelper
    @Inject lateinit var analyticsLogger: AnalyticsLogger
    @Inject lateinit var eventsAnalyticsLogger: EventsAnalyticsLogger
    @Inject lateinit var languageHelper: LanguageHelper
    @Inject lateinit var presenter: MorePageContract.Presenter
    @Inject lateinit var morePageAdapterFactory: MorePageAdapterFactory
    @Inject lateinit var appVariants: AppVariants
    @Inject lateinit var morePageAnalyticsLogger: MorePageAnalyticsLogger
    @Inject lateinit var dataManager: DataManager

    private lateinit var morePageRecyclerView: RecyclerView
    /**
     * Stays null until the first onResume builds it, and that null check is what makes the
     * presenter attach and resume only once per fragment instance.
     */
    private var morePageAdapter: MorePageAdapter? = null
    /**
     * Stays null until a NEWS_CLOSE_CLICKED broadcast arrives; switchPushReceiver checks for null
     * so this adapter is built at most once.
     */
    private var morePageAnimationAdapter: MorePageAdapter? = null

    /**
     * Gates onDisplay together with the resume state; set true in onCreate and afterwards tracks
     * the hidden state.
     */
    private var visible = false

    /**
     * Last sport the user picked; the sport callbacks compare against it to skip repeating a
     * selection, and leftMenuOpenReceiver overwrites it from preferences.
     */
    private var homeSelectedSport = SportFilter.ALL

    private lateinit var morePageAnimationRecyclerView: RecyclerView
    /**
     * Keeps the latest presenter list so an animation adapter created later can be seeded with it.
     */
    var menuItems: List<DisplayableItem> = emptyList()

    private var isNewsCloseClicked = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_more_page, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        morePageRecyclerView = view.findViewById(R.id.fragment_more_page_recyclerview)
        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = RecyclerView.VERTICAL
        morePageRecyclerView.layoutManager = linearLayoutManager
        // On first creation this assigns null; when the view is recreated later, the existing
        // adapter is reattached to the new RecyclerView.
        morePageRecyclerView.adapter = morePageAdapter
        // The presenter gets a single boolean that is true when either of the two variant flags is
        // set.
        presenter.setIsMackolikOrSahadan(appVariants.isMackolik || appVariants.isSahadan)

        morePageAnimationRecyclerView = view.findViewById(R.id.fragment_more_page_animation_recyclerview)
        val animationLayoutManager = LinearLayoutManager(context)
        animationLayoutManager.orientation = RecyclerView.VERTICAL
        morePageAnimationRecyclerView.layoutManager = animationLayoutManager
        // Only when both persisted news-close flags are true is the animation list hidden and the
        // main list shown; otherwise the layout's own visibility stays.
        if (dataManager.isNewsCloseClicked() && dataManager.isNewsCloseAnimationDone()) {
            morePageAnimationRecyclerView.visibility = View.INVISIBLE
            morePageRecyclerView.visibility = View.VISIBLE
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registers receivers before any view exists; each helper that takes a context skips
        // registration if the context is null.
        listenNewsPushNotifications()
        visible = true
        listenNewsClosePushNotifications(context)
        listenNewsSwitchChangedPushNotifications(context)
        listenLeftMenuOpen(context)
    }

    fun setBackButton() {
    }

    override fun onResume() {
        super.onResume()

        // First resume only: the factory arguments are positional, so callbacks for item click,
        // register, login, logout, delete account, news, video, open games and profile must stay
        // in this order, followed by the false flag that marks the main list.
        if (morePageAdapter == null) {
            isNewsCloseClicked = dataManager.isNewsCloseClicked()
            morePageAdapter = morePageAdapterFactory.create(
                { item -> presenter.onMoreItemClick(item) },
                { presenter.performRegister() },
                { presenter.performLogin() },
                { presenter.performLogout() },
                { presenter.performDeleteAccount() },
                { presenter.onMoreItemClick(MoreItem.NEWS) },
                { presenter.onMoreItemClick(MoreItem.VIDEO) },
                { presenter.onMoreItemClick(MoreItem.OPEN_GAMES) },
                { presenter.onProfileClick() },
                dataManager,
                false,
                eventsAnalyticsLogger,
                {
                    // Both pushReceiver and switchChangePushReceiver handle this action, so one
                    // broadcast refreshes both lists.
                    context?.let {
                        LocalBroadcastManager.getInstance(it)
                            .sendBroadcast(Intent("NEWS_SWITCH_CHANGED"))
                    }
                },
                {
                    listenNewsClosePushNotifications(context)
                    listenNewsSwitchChangedPushNotifications(context)
                },
                { sportsName ->
                    if (homeSelectedSport != sportsName || appPreferencesHelper.globalAppSport == SportFilter.HORSE_RACING_MED) {
                        // Reached when the tapped sport differs from the stored one, or when the
                        // global sport is HORSE_RACING_MED. For example, tapping FOOTBALL twice
                        // runs this only on the first tap, unless the global sport is
                        // HORSE_RACING_MED.
                        homeSelectedSport = sportsName
                        presenter.performSportsSelection(sportsName)
                        openHomePageMatchesOnLeftMenuSportSelection(sportsName)
                    }
                })
            // Needed here because onViewCreated ran while the adapter was still null.
            morePageRecyclerView.adapter = morePageAdapter
            // The view is attached before resume, so anything the presenter sends to setData
            // during resume reaches an existing adapter.
            presenter.attachView(this)
            presenter.resume()
        }

        // Runs on every resume, not only the first, so the page-entry event is logged each time
        // the fragment returns while the parent is visible.
        if (parentFragment != null && parentFragment!!.userVisibleHint && visible) {
            onDisplay()
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

        // visible always follows the hidden state; onDisplay runs only once the fragment is added
        // and resumed.
        visible = !hidden
        if (isAdded && isResumed) {
            if (hidden) {
                visible = false
            } else {
                visible = true
                onDisplay()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // The presenter is released first, and then all four receivers are unregistered with the
        // local broadcast manager whenever a context is still available.
        presenter.destroy()
        context?.let { LocalBroadcastManager.getInstance(it).unregisterReceiver(switchPushReceiver) }
        context?.let { LocalBroadcastManager.getInstance(it).unregisterReceiver(leftMenuOpenReceiver) }
        context?.let { LocalBroadcastManager.getInstance(it).unregisterReceiver(pushReceiver) }
        context?.let { LocalBroadcastManager.getInstance(it).unregisterReceiver(switchChangePushReceiver) }
    }

    override fun onTabReselected() {
    }


    /**
     * onDisplay can be called from onResume, when Activity and Fragment are resumed,
     * and from setUserVisibleHint(boolean isVisibleToUser), when fragment visibility is changed.
     * setUserVisibleHint() can be called prior to Fragment's onResume,indeed prior to onCreate!.
     * So we need to check the status of Activity and Fragment and consider visibility.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)

        // Only the change to visible matters, and it logs only when the fragment is already
        // resumed and not hidden, because this call can arrive before onCreate.
        if (isVisibleToUser) {
            if (isResumed && visible) {
                onDisplay()
            }
        }
    }

    fun showPurchaseRestored() {
        context?.let { Utils.showToast(it, languageHelper.getStrKey("restore_purchase_successful")) }
    }

    fun showPurchaseNotRestored() {
        context?.let { Utils.showToast(it, languageHelper.getStrKey("no_purchase_available")) }
    }

    /**
     * The first line of the message names the current API mode, checked in this order: stage, then
     * local, then the third label when neither flag is set.
     */
    override fun showInstallationInfoDialog(messageResource: String?) {
        val apiStatus = StringBuilder()
        apiStatus.append("Current api : ")
        if (dataManager.isStageModeActive) {
            apiStatus.append("Stage")
        } else if (dataManager.isLocalModeActive) {
            apiStatus.append("Developer Local")
        } else {
            apiStatus.append("Jenkins Debug")
        }

        AlertDialog.Builder(
            context!!,
            R.style.alert_dialog_more_page
        )
            .setMessage("$apiStatus" + "\n" + messageResource)
            .setPositiveButton(languageHelper.getStrKey("ok")) { dialog, id -> dialog.dismiss() }
            .setNegativeButton("Api Degistir") { dialog, id ->
                if (dataManager.isStageModeActive) {
                    // Cycles the mode on each press: stage goes to local, local goes to neither,
                    // and neither goes to stage; exactly one flag or none is left set.
                    dataManager.setStageModeActive(false)
                    dataManager.setLocalModeActive(true)
                } else if (dataManager.isLocalModeActive) {
                    dataManager.setStageModeActive(false)
                    dataManager.setLocalModeActive(false)
                } else {
                    dataManager.setStageModeActive(true)
                    dataManager.setLocalModeActive(false)
                }
                dialog.dismiss()
            }
            .show()
    }

    override fun setData(data: List<DisplayableItem>) {
        // Skipped while the activity is finishing. requireActivity throws if the fragment is
        // detached, and the animation adapter is skipped while it is still null.
        if (!requireActivity().isFinishing) {
            menuItems = data
            morePageAdapter?.setData(data)
            morePageAdapter?.notifyDataSetChanged()
            morePageAnimationAdapter?.setData(data)
            morePageAnimationAdapter?.notifyDataSetChanged()
        }
    }

    private fun onDisplay() {
        // May log many times, once per qualifying resume, unhide or visible hint.
        morePageAnalyticsLogger.enterMorePage()
    }

    override fun onBackPress(): Boolean {
        // Returning true tells the caller the back press was consumed after the presenter
        // navigates home.
        presenter.navigateToHomePage()
        return true
    }

    /**
     * Refreshes only the main list. switchChangePushReceiver handles the same action for the
     * animation list.
     */
    private val pushReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                "NEWS_SWITCH_CHANGED" -> {
                    morePageAdapter?.notifyDataSetChanged()
                }
            }
        }
    }

    private fun listenNewsPushNotifications() {
        val filter = IntentFilter()
        filter.addAction("NEWS_SWITCH_CHANGED")
        LocalBroadcastManager.getInstance(activity!!).registerReceiver(pushReceiver, filter)
    }

    private fun listenNewsClosePushNotifications(context: Context?) {
        val filter = IntentFilter()
        filter.addAction("NEWS_CLOSE_CLICKED")
        context?.let {
            LocalBroadcastManager.getInstance(it).registerReceiver(switchPushReceiver, filter)
        }
    }

    private fun listenLeftMenuOpen(context: Context?) {
        val filter = IntentFilter()
        filter.addAction("LEFT_MENU_UPDATE")
        context?.let {
            LocalBroadcastManager.getInstance(it).registerReceiver(leftMenuOpenReceiver, filter)
        }
    }

    private val switchChangePushReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                "NEWS_SWITCH_CHANGED" -> {
                    morePageAnimationAdapter?.notifyDataSetChanged()
                }
            }
        }
    }

    private fun listenNewsSwitchChangedPushNotifications(context: Context?) {
        val filter = IntentFilter()
        filter.addAction("NEWS_SWITCH_CHANGED")
        context?.let {
            LocalBroadcastManager.getInstance(it).registerReceiver(switchChangePushReceiver, filter)
        }
    }

    private val switchPushReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                "NEWS_CLOSE_CLICKED" -> if (morePageAnimationAdapter == null) {
                    isNewsCloseClicked = dataManager.isNewsCloseClicked()
                    createAnimationRecyclerView(context, isNewsCloseClicked)
                }
            }
        }
    }

    /**
     * Mirrors the main adapter with these differences: delete account does nothing, the flag is
     * true, the news callback fires the close event, and the re-listen callback registers only the
     * close receiver.
     */
    private fun createAnimationRecyclerView(context: Context, newsCloseClicked: Boolean) {
        morePageAnimationAdapter = morePageAdapterFactory.create(
            { item -> presenter.onMoreItemClick(item) },
            { presenter.performRegister() },
            { presenter.performLogin() },
            { presenter.performLogout() },
            {},
            { presenter.onMoreItemClick(MoreItem.NEWS) },
            { presenter.onMoreItemClick(MoreItem.VIDEO) },
            { presenter.onMoreItemClick(MoreItem.OPEN_GAMES) },
            { presenter.onProfileClick() },
            dataManager,
            true,
            eventsAnalyticsLogger,
            {
                // Fires at most once across sessions: after the first run both flags are persisted
                // true, so later calls do nothing. The broadcast goes out before the flags are
                // written.
                if (!dataManager.isNewsCloseClicked() && !dataManager.isNewsCloseAnimationDone()) {
                    LocalBroadcastManager.getInstance(context)
                        .sendBroadcast(Intent("NEWS_CLOSE_CLICKED"))
                    dataManager.setNewsCloseClicked(true)
                    dataManager.setNewsCloseAnimationDone(true)
                }
            },
            {
                listenNewsClosePushNotifications(context)
            },
            { sportsName ->
                if (homeSelectedSport != sportsName || appPreferencesHelper.globalAppSport == SportFilter.HORSE_RACING_MED) {
                    homeSelectedSport = sportsName
                    presenter.performSportsSelection(sportsName)
                    openHomePageMatchesOnLeftMenuSportSelection(sportsName)
                }
            }
        )
        // Seeded from menuItems because setData may have run before this adapter existed.
        morePageAnimationAdapter?.setData(menuItems)
        morePageAnimationRecyclerView.adapter = morePageAnimationAdapter
    }

    /**
     * Maps the six listed sports to their MoreItem entries; any other filter, or null, does
     * nothing.
     */
    private fun openHomePageMatchesOnLeftMenuSportSelection(sportsName: SportFilter?) {
        when (sportsName) {
            SportFilter.FOOTBALL -> {
                presenter.onLeftMenuSportClick(MoreItem.LIVE_SCORES_FOOTBALL)
            }
            SportFilter.BASKETBALL -> {
                presenter.onLeftMenuSportClick(MoreItem.LIVE_SCORES_BASKETBALL)
            }
            SportFilter.VOLLEYBALL -> {
                presenter.onLeftMenuSportClick(MoreItem.LIVE_SCORES_VOLLEYBALL)
            }
            SportFilter.RUGBY -> {
                presenter.onLeftMenuSportClick(MoreItem.LIVE_SCORES_RUGBY)
            }
            SportFilter.TENNIS -> {
                presenter.onLeftMenuSportClick(MoreItem.LIVE_SCORES_TENNIS)
            }
            SportFilter.FORMULA_1 -> {
                presenter.onLeftMenuSportClick(MoreItem.FORMULA_1_RACE_PROGRAM)
            }
            else -> {}
        }
    }

    private val leftMenuOpenReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                "LEFT_MENU_UPDATE" ->
                    if (homeSelectedSport != appPreferencesHelper.globalAppSport) {
                        homeSelectedSport = appPreferencesHelper.globalAppSport
                        when (homeSelectedSport) {
                            SportFilter.FOOTBALL_AND_BASKETBALL,
                            SportFilter.HORSE_RACING_MED -> {
                                homeSelectedSport = SportFilter.FOOTBALL
                                presenter.homeSelectedSport(homeSelectedSport)
                            }
                            else -> {
                                presenter.homeSelectedSport(homeSelectedSport)
                            }
                        }
                        morePageRecyclerView.scrollToPosition(0)
                        presenter.performSportsSelection(homeSelectedSport)
                    }
            }
        }
    }

    companion object {
        /**
         * Packs the two flags into the arguments bundle under keys that match their parameter
         * names.
         */
        fun newInstance(hasBackButton: Boolean, isNewsCloseClicked: Boolean): MorePageFragment {
            val args = Bundle()
            args.putBoolean("hasBackButton", hasBackButton)
            args.putBoolean("isNewsCloseClicked", isNewsCloseClicked)

            val morePageFragment = MorePageFragment()
            morePageFragment.arguments = args
            return morePageFragment
        }
    }
}
