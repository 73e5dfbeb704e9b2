/*
 * Shows a volleyball player screen: a header with name, shirt number, photo and team crest, above
 * a tabbed pager whose pages are chosen from the loaded player data. onCreate reads the player
 * content and an optional deep-link tab from the arguments, and onCreateView binds the views.
 * onActivityCreated attaches the presenter and, only for a player with a non-empty uuid, sets up
 * the header, back button and error card and then calls presenter.init. The presenter delivers
 * results through setData, which builds the pager on the first call, passes the data to every
 * child page and opens the deep-linked tab once. onDisplay and onHide resume and pause the
 * presenter, and the favorite, bell and share icons start hidden and are changed through the
 * public setters.
 */
package com.evtedor.livescores.presentation.ui.volleyball.player

import com.evtedor.livescores.presentation.ui.base.MvpFragment
import android.app.Activity
import android.content.Context
import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.activaweb.matchendirect.R
import com.google.android.material.tabs.TabLayout
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.evtedor.framework.analytics.events.EventsAnalyticsLogger
import com.evtedor.livescores.application.TitleCaseHeaderProvider
import com.evtedor.livescores.data.entities.volleyball.player.profile.PlayerData
import com.evtedor.livescores.domain.capabilities.volleyball.player.VolleyballPlayerContent
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DeeplinkingMapEntry
import com.evtedor.livescores.presentation.ui.DefaultParentView
import com.evtedor.livescores.presentation.ui.shared.PagerAdapterFactory
import com.evtedor.livescores.presentation.ui.volleyball.player.career.VolleyballPlayerCareerFragment
import com.evtedor.livescores.presentation.ui.volleyball.player.clubs.VolleyballPlayerClubsFragment
import com.evtedor.livescores.presentation.ui.volleyball.player.profile.VolleyballProfilePlayerFragment
import com.evtedor.livescores.utils.GlideApp
import com.evtedor.livescores.utils.RTLUtils
import com.evtedor.livescores.utils.StringUtils
import com.evtedor.livescores.utils.Utils
import com.evtedor.livescores.utils.displayPlayerPic
import com.evtedor.livescores.utils.gone
import com.evtedor.livescores.utils.textAndColor
import com.evtedor.livescores.utils.visibilityExt
import com.evtedor.livescores.utils.visible
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject
import perform.goal.android.ui.main.GoalTextView

@AndroidEntryPoint(MvpFragment::class)
open class VolleyballPlayerFragment : Hilt_VolleyballPlayerFragment<VolleyballPlayerContract.View, VolleyballPlayerPresenter>(),
        VolleyballPlayerContract.View, DefaultParentView {

    /**
     * The host must implement this, because onAttach casts the context to it. Both the back button
     * and a failed pager setup close the screen through onBackPressed.
     */
    interface OnVolleyballPlayerListener {
        fun onBackPressed()
    }

    @Inject
    lateinit var languageHelper: LanguageHelper

    @Inject
    lateinit var titleCaseHeaderProvider: TitleCaseHeaderProvider

    @Inject
    lateinit var pagerAdapterFactory: PagerAdapterFactory

    /**
     * Set in onAttach from the host context, so it is null before the fragment is attached.
     */
    var mCallback: OnVolleyballPlayerListener? = null

    /**
     * Pages given to the pager adapter, where list order is tab order. mFragmentsTitle is filled
     * in step with it, one title for each page.
     */
    protected var mFragments = ArrayList<Fragment>()
    protected var mFragmentsTitle: ArrayList<String>? = ArrayList()

    private var playerName: GoalTextView? = null
    private var playerNumber: GoalTextView? = null
    private var viewPager: ViewPager? = null
    private var ivPlayer: ImageView? = null
    private var ivTeam: ImageView? = null
    private var mActivity: Activity? = null
    private var appLogo: ImageView? = null
    private var globalAppLogo: ImageView? = null
    private var ripImage: ImageView? = null
    private var playerPronunciation: ImageView? = null
    private var tabLayout: TabLayout? = null
    private var back: ImageView? = null
    /**
     * Falls back to NO_PLAYER when no player argument is given. It is replaced by
     * presenter.convertPlayerContent when setData finds a child fragment that is none of the known
     * page types.
     */
    protected var playerContent: VolleyballPlayerContent = VolleyballPlayerContent.NO_PLAYER
    private var spinner: RelativeLayout? = null
    private var errorCard: RelativeLayout? = null
    private var shareButton: ImageView? = null
    private var favIcon: ImageView? = null
    private var bell: GoalTextView? = null
    private var mpPlayerPronunciation: MediaPlayer? = null
    /**
     * Holds an empty string when the bundle exists but has no tab, and stays null when there are
     * no arguments. navigateToDeeplinking checks for null and goToDeepLinkingTab checks for empty.
     */
    private var deepLinkingTab: String? = null
    /**
     * Lets setData build the pager only once, even though the presenter can send data again after
     * each resume.
     */
    private var firstLoad = true
    private var playerNameStr = ""
    /**
     * Limits the deep-link jump to the first setData call that has a non-null tab, so later
     * reloads don't move the user away from the tab they picked.
     */
    private var canOpenPaper = true

    /**
     * The qualified super call uses DefaultParentView's implementation of this member.
     */
    override fun addViewOnTop(convertView: Fragment, tag: String?) {
        super<DefaultParentView>.addViewOnTop(convertView, tag)
    }

    override fun removeView(view: Fragment) {
        super<DefaultParentView>.removeView(view)
    }

    @Inject
    lateinit var eventsAnalyticsLogger: EventsAnalyticsLogger

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host without the listener fails here at attach time, with a message that names the
        // context, and not later on a back tap.
        mCallback = try {
            context as OnVolleyballPlayerListener
        } catch (e: ClassCastException) {
            throw ClassCastException(context.toString() + " must implement OnVolleyballlPlayerListener")
        }
        // Kept for the isFinishing check and runOnUiThread in setupViewpager.
        activity?.let {
            mActivity = it
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing parcelable becomes NO_PLAYER, which makes onActivityCreated skip all
            // setup.
            playerContent = it.getParcelable(ARG_PLAYER) ?: VolleyballPlayerContent.NO_PLAYER
            deepLinkingTab = it.getString(ARG_DEEPLINKING) ?: ""
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_volleyball_player, container, false);
        initUI(view);
        return view;
    }

    private fun initUI(view: View) {
        playerName = view.findViewById(R.id.fr_player_name)
        playerNumber = view.findViewById(R.id.fr_player_number)
        ivPlayer = view.findViewById(R.id.fr_player_image)
        ivTeam = view.findViewById(R.id.fr_player_team_crest)
        back = view.findViewById(R.id.toolbar_back_button)
        viewPager = view.findViewById(R.id.fragment_volleyball_player_viewpager)
        tabLayout = view.findViewById(R.id.fr_player_tabs)
        spinner = view.findViewById(R.id.fragment_player_spinner_volleyball)
        errorCard = view.findViewById(R.id.cardview_error)
        shareButton = view.findViewById(R.id.toolbar_iv_share)
        favIcon = view.findViewById(R.id.toolbar_iv_fav_star)
        bell = view.findViewById(R.id.toolbar_iv_bell)
        ripImage = view.findViewById(R.id.fr_player_rip_image)
        playerPronunciation = view.findViewById(R.id.fr_player_pronunciation)
        appLogo = view.findViewById(R.id.toolbar_app_logo)
        globalAppLogo = view.findViewById(R.id.iv_global_app_logo)
        shareButton?.let {
            it.gone()
        }
        favIcon?.let {
            it.gone()
        }
    }

    /**
     * The favorite, bell and share icons are hidden again here, the bell for the first time, so
     * they stay hidden until the update methods show them.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        favIcon?.let {
            it.gone()
        }
        bell?.let {
            it.gone()
        }
        shareButton?.let {
            it.gone()
        }
        // The view is attached before init, so presenter callbacks such as showLoading have a view
        // to reach.
        presenter?.let {
            it.attachView(this)
        }

        // With no uuid nothing below runs and the presenter is never initialised, so the header
        // stays empty and no data arrives.
        if (playerContent.uuid.isNullOrEmpty().not()) {
            setupToolbar()
            setupHeaderLogo()
            initBackBehavior()
            initErrorCard()
            presenter?.init(playerContent)
        }


    }

    private fun setupHeaderLogo() {}

    override fun onDisplay() {
        super.onDisplay()
        // Loading follows visibility. Tapping the error card also calls resume, as a retry.
        presenter?.resume()
    }

    override fun onHide() {
        super.onHide()
        presenter?.pause()
    }

    /**
     * Open so subclasses can change the tabs. The career tab is added only when seasons is
     * non-null and the profile tab only when profile is non-null, which gives 0, 1 or 2 pages. For
     * example, a profile with no seasons gives one page, "player_profile_lower", at index 0.
     */
    protected open fun selectFragmentsForDisplaying(data: PlayerData) {
        if (data.career?.seasons != null) {
            mFragments.add(VolleyballPlayerCareerFragment.newInstance(playerContent))
            mFragmentsTitle?.add(languageHelper.getStrKey("career_overview"))
        }
        if (data.profile != null) {
            mFragments.add(VolleyballProfilePlayerFragment.newInstance(playerContent))
            mFragmentsTitle?.add(languageHelper.getStrKey("player_profile_lower"))
        }
    }

    private fun initBackBehavior() {
        getCorrectIconForLanguage()
        back?.let {
            it.setOnClickListener {
                mCallback?.onBackPressed()
            }
        }
    }

    /**
     * Right-to-left locales get the right-pointing back arrow, so the icon points toward the
     * screen edge for that layout direction.
     */
    private fun getCorrectIconForLanguage() {
        val currentLocale: Locale = Locale.getDefault()
        if (RTLUtils.isRTL(currentLocale)) {
            back?.let {
                it.setImageResource(perform.goal.ads.base.R.drawable.ic_back_right_icon_new)
            }
        } else {
            back?.let {
                it.setImageResource(perform.goal.ads.base.R.drawable.ic_back_icon_new)
            }
        }
    }


    /**
     * The card starts hidden. A tap retries by resuming the presenter, hides the card and shows
     * the spinner until the presenter hides it again.
     */
    private fun initErrorCard() {
        errorCard?.let {
            it.gone()
        }

        errorCard?.let {
            it.setOnClickListener {
                presenter?.resume()
                errorCard?.let {
                    it.gone()
                }
                spinner?.let {
                    it.visible()
                }
            }
        }
    }

    /**
     * The title is set only for a non-blank name and the photo only for a non-blank uuid. setData
     * calls this again after converting the content, which refreshes the header and sets the click
     * listeners again.
     */
    private fun setupToolbar() {
        playerContent.name?.let {
            if (!it.isBlank()) {
                playerName?.let { playerName ->
                    playerName.text = titleCaseHeaderProvider.getTitleHeader(it)
                }
            }
        }

        val uuid = playerContent.uuid
        if (!uuid.isNullOrBlank()) {
            ivPlayer?.let {
                it.displayPlayerPic(uuid)
            }
        }

        initFavoriteBehavior()

        shareButton?.let {
            it.setOnClickListener {

            }
        }

    }

    /**
     * A crest is loaded only when the data has a profile and a team id. The placeholder shows
     * while loading and also when loading fails.
     */
    private fun displayTeamCrest(data: PlayerData) {
        if (data.profile != null) {
            data.teamId?.let { teamId ->
                ivTeam?.let {
                    GlideApp.with(this@VolleyballPlayerFragment)
                            .load(Utils.getVolleyCrestUrl(teamId, context))
                            .placeholder(ContextCompat.getDrawable(requireContext(),
                                    perform.goal.ads.base.R.drawable.team_logo_placeholder))
                            .error(ContextCompat.getDrawable(requireContext(),
                                    perform.goal.ads.base.R.drawable.team_logo_placeholder))
                            .into(it)
                }
            }
        }
    }

    private fun setupViewpager(data: PlayerData?) {
        // The adapter is built from mFragments before the list is cleared and refilled below.
        // Clearing both lists first means the pages are never added twice.
        val fragmentAdapter = pagerAdapterFactory.createAdapter(activity, childFragmentManager, mFragments)
        mFragments?.let {
            it.clear()
        }
        mFragmentsTitle?.let {
            it.clear()
        }
        data?.let {
            // The number is shown only when it is non-empty. Otherwise the visibility of
            // playerNumber is left unchanged.
            if (!it.shirtNumber.isNullOrEmpty()) {
                playerNumber?.let {
                    it.visible()
                }
                playerNumber?.let {
                    it.text = data.shirtNumber.toString()
                }
            }
            selectFragmentsForDisplaying(it)
            displayTeamCrest(data)
        }

        // Skips pager setup while the host activity is finishing.
        if (!mActivity!!.isFinishing) {
            mActivity?.let {
                it.runOnUiThread {
                    try {
                        viewPager?.let {
                            it.setPageMargin(Utils.convertDpToPixel(10f))
                        }
                        viewPager?.let {
                            it.setPageMarginDrawable(com.evtedor.livescores.ads.R.color.DesignColorTabsBar)
                        }
                        viewPager?.let {
                            // A limit of page count minus one keeps every page in memory, so two
                            // pages give a limit of 1. ViewPager raises any value below 1 to its
                            // default of 1, so zero or one page still works.
                            it.setOffscreenPageLimit(mFragments.size - 1)
                        }
                        viewPager?.let {
                            it.setAdapter(fragmentAdapter)
                        }
                        tabLayout?.let {
                            it.setupWithViewPager(viewPager)
                        }

                        // Custom tab views are applied after setupWithViewPager, because that call
                        // rebuilds the tabs from the adapter and would drop them if they were set
                        // earlier.
                        for (i in 0 until mFragmentsTitle!!.size) {
                            tabLayout?.getTabAt(i)?.customView = fragmentAdapter.getTabView(i)
                        }
                        viewPager!!.currentItem = 0

                        //Fragment rendered by selected locale
                        val currentLocale: Locale = Locale.getDefault()
                        // The pager is mirrored with a 180° Y rotation and each page is turned
                        // back 180°, so the swipe order is reversed while the content still reads
                        // normally.
                        if (RTLUtils.isRTL(currentLocale)) {
                            viewPager!!.rotationY = 180f
                            viewPager!!.layoutDirection = View.LAYOUT_DIRECTION_RTL
                            viewPager!!.setPageTransformer(false) { page, _ -> page.rotationY = 180f }
                        }
                    } catch (ex: Exception) {
                        mCallback?.let {
                            it.onBackPressed()
                        }
                    }
                }
            }
        }
    }

    private fun initFavoriteBehavior() {

        favIcon?.let {
            it.setOnClickListener {

            }
        }

        bell?.let {
            it.setOnClickListener {
            }
        }

        shareButton!!.setOnClickListener {
            onShareClicked(playerContent.uuid.orEmpty(), "futbolcu/m/")
        }
    }

    private fun onShareClicked(uuid: String, nameUrl: String) {
    }

    /**
     * Shows or hides the favorite star according to visible.
     */
    fun updateFavoriteVisibility(visible: Boolean) {
        favIcon?.let {
            it.visibilityExt(visible)
        }
    }

    /**
     * The star is swapped only while the fragment is attached to an activity.
     */
    fun setFavoriteSelected() {
        activity?.let {
            favIcon?.let {
                it.setImageDrawable(ContextCompat.getDrawable(it.context, R.drawable.icn_fav_star_selected))
            }
        }
    }

    fun setFavoriteUnselected() {
        activity?.let {
            favIcon?.let {
                it.setImageDrawable(ContextCompat.getDrawable(it.context, R.drawable.icn_fav_star))
            }
        }

    }

    fun updateBellVisibility(visible: Boolean) {
        bell?.let {
            it.visibilityExt(visible)
        }
    }

    /**
     * The bell is an icon-font glyph, so its selected state switches the glyph text to the filled
     * version and changes its colour.
     */
    fun setBellSelected() {
        bell?.let {
            it.textAndColor(com.evtedor.livescores.ads.R.string.ico_notification_fill_18, R.color.new_bell_icon_color)
        }
    }

    fun setBellUnselected() {
        bell?.let {
            it.textAndColor(com.evtedor.livescores.ads.R.string.ico_notification_18, com.evtedor.livescores.ads.R.color.DesignColorWhite)
        }
    }

    /**
     * The spinner is left as it is, so the presenter decides whether to call hideLoading as well.
     */
    override fun showError() {
        errorCard?.let {
            it.visible()
        }
    }

    override fun hideError() {
        errorCard?.let {
            it.gone()
        }
    }

    override fun showLoading() {
        spinner?.let {
            it.visible()
        }
    }

    override fun hideLoading() {
        spinner?.let {
            it.gone()
        }
    }

    override fun showContent() {}


    override fun logError(e: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(e)
    }

    /**
     * Calls that arrive after the fragment is detached are ignored. The data is cast to
     * PlayerData, so any other type throws ClassCastException.
     */
    override fun setData(data: Any) {
        if (isAdded.not()) {
            return
        }
        if (firstLoad) {
            firstLoad = false
            setupViewpager(data as PlayerData)
        }

        val fragmentList = childFragmentManager.fragments

        // Each known page type receives the new data. Any other child fragment triggers a content
        // conversion and a header refresh, once for each such child.
        for (fragmentChild in fragmentList) {
            if (fragmentChild is VolleyballProfilePlayerFragment) {
                fragmentChild.updatePaper(data as PlayerData)
            } else if (fragmentChild is VolleyballPlayerClubsFragment) {
                fragmentChild.updatePaper(data as PlayerData)
            } else if (fragmentChild is VolleyballPlayerCareerFragment) {
                fragmentChild.updatePaper(data as PlayerData);
            } else {
                playerContent = presenter!!.convertPlayerContent(data as PlayerData)
                setupToolbar()
            }
        }

        // Runs after the pages are built and updated, so the target index exists.
        navigateToDeeplinking(data)
    }

    private fun navigateToDeeplinking(data: Any?) {
        deepLinkingTab?.let {
            if (canOpenPaper) {
                goToDeepLinkingTab(deepLinkingTab, (data))
                canOpenPaper = false
            }
        }
    }

    /**
     * getCurrentItem maps the key to a page class and returns that page's index, or 0. "career" is
     * then replaced by the position of the last career page. For example, pages [career, profile]
     * with "career" select index 0.
     */
    private fun goToDeepLinkingTab(deepLinkingTab: String?, data: Any?) {
        if (StringUtils.isNotNullOrEmpty(deepLinkingTab)) {
            var currentItem = getCurrentItem(deepLinkingTab, data)
            if (deepLinkingTab == "career") {
                for ((position, o) in mFragments.withIndex()) {
                    if (o is VolleyballPlayerCareerFragment) {
                        currentItem = position
                    }
                }
            }
            // The flipped pager keeps the adapter order, so the index is used as is for
            // right-to-left locales.
            viewPager?.currentItem = currentItem
        }
    }

    private fun getCurrentItem(goToTab: String?, data: Any?): Int {
        // The caller has already checked that the tab is not empty, so it is non-null here.
        val tabsKey = DeeplinkingMapEntry.convert(goToTab!!)
        val size = mFragments?.size
        return size?.let {
            // Returns 0 when there are no pages, the key is unknown or no page has the mapped
            // class.
            if (it > 0 && tabsKey != null) {
                val item = mFragments?.find { it::class.java == tabsKey?.fragmentClass }
                item?.let {
                    mFragments?.indexOf(it)
                } ?: 0
            } else 0
        } ?: 0
    }

    companion object {
        const val ARG_PLAYER = "volleyball_player"
        const val ARG_PLAYER_PAGE_CONTENT = "player_page"
        const val ARG_DEEPLINKING = "deepLinkingTab"

        /**
         * The same content is stored under two keys, and onCreate reads only ARG_PLAYER. A null
         * tab is stored as null, which onCreate turns into an empty string.
         */
        fun prepareFragmentArgs(playerPoc: VolleyballPlayerContent?, deepLinkingTab: String?): Bundle? {
            val bundle = Bundle()
            bundle.putParcelable(ARG_PLAYER, playerPoc)
            bundle.putParcelable(ARG_PLAYER_PAGE_CONTENT, playerPoc)
            bundle.putString(ARG_DEEPLINKING, deepLinkingTab)
            return bundle
        }
    }


    /**
     * The toast text is the localized string for the "player_added" key.
     */
    fun showAddFavoriteSuccessToast() {
        Utils.showToast(context, languageHelper.getStrKey("player_added"))
    }
}
