package com.evtedor.livescores.presentation.ui.basketball.player

import com.evtedor.livescores.presentation.ui.base.MvpFragment
import dagger.hilt.android.AndroidEntryPoint
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import com.activaweb.matchendirect.R
import com.google.android.material.tabs.TabLayout
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.evtedor.android.navigation.FragmentNavigator
import com.evtedor.framework.analytics.AnalyticsLoggersMediator
import com.evtedor.framework.analytics.data.EventLocation
import com.evtedor.livescores.application.TitleCaseHeaderProvider
import com.evtedor.livescores.domain.capabilities.basketball.player.BasketPlayerContent
import com.evtedor.livescores.domain.capabilities.basketball.player.BasketPlayerPageContent
import com.evtedor.livescores.domain.capabilities.basketball.team.BasketTeamContent
import com.evtedor.livescores.navigator.team.TeamNavigator
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DeeplinkingMapEntry
import com.evtedor.livescores.presentation.ui.DefaultParentView
import com.evtedor.livescores.presentation.ui.basketball.player.career.BasketCareerPlayerFragment
import com.evtedor.livescores.presentation.ui.dazn.GeoRestrictedFeaturesManager
import com.evtedor.livescores.presentation.ui.shared.FragmentFactory
import com.evtedor.livescores.presentation.ui.shared.PagerAdapterFactory
import com.evtedor.livescores.presentation.views.activities.ApplicationManager
import com.evtedor.livescores.utils.RTLUtils
import com.evtedor.livescores.utils.StringUtils
import com.evtedor.livescores.utils.Utils
import com.evtedor.livescores.utils.displayBasketPlayerPic
import com.evtedor.livescores.utils.displayBasketTeamCrest
import com.evtedor.livescores.utils.gone
import com.evtedor.livescores.utils.visible
import java.util.ArrayList
import java.util.Locale
import javax.inject.Inject
import perform.goal.android.ui.main.GoalTextView
import perform.goal.content.Provider

@AndroidEntryPoint(MvpFragment::class)
class BasketPlayerFragment : Hilt_BasketPlayerFragment<BasketPlayerContract.View, BasketPlayerPresenter>(),
    BasketPlayerContract.View, DefaultParentView {

    protected var playerContent: BasketPlayerContent = BasketPlayerContent.NO_PLAYER
    protected var mFragments = ArrayList<Fragment>()
    protected var playerPageContent: BasketPlayerPageContent? = null
    private var firstLoad = true

    @Inject
    lateinit var titlesMap: Map<@JvmSuppressWildcards Class<out Fragment?>, String>

    @Inject
    lateinit var pagerAdapterFactory: PagerAdapterFactory

    @Inject
    lateinit var basketPlayerFactories: Provider<List<@JvmSuppressWildcards FragmentFactory<BasketPlayerPageContent>>>

    @Inject
    lateinit var titleCaseHeaderProvider: TitleCaseHeaderProvider

    @Inject
    lateinit var languageHelper: LanguageHelper

    @Inject
    lateinit var fragmentFactory: com.evtedor.livescores.presentation.ui.FragmentFactory

    @Inject
    lateinit var teamNavigator: TeamNavigator

    @Inject
    lateinit var analyticsLoggersMediator: AnalyticsLoggersMediator

    @Inject
    lateinit var fragmentNavigator: FragmentNavigator

    @Inject
    lateinit var geoRestrictedFeaturesManager: GeoRestrictedFeaturesManager

    @Inject
    lateinit var applicationManager: ApplicationManager
    private var playerName: GoalTextView? = null
    private var playerNumber: GoalTextView? = null
    private var ivPlayer: ImageView? = null
    private var ivTeam: ImageView? = null
    private var back: ImageView? = null
    private var bettingIcon: ImageView? = null
    private var errorCard: RelativeLayout? = null
    private var errorText: GoalTextView? = null
    private var viewPager: ViewPager? = null
    private var tabLayout: TabLayout? = null
    private var spinner: RelativeLayout? = null
    private var shareButton: ImageView? = null
    private var appLogo: ImageView? = null
    override fun showContent() {}
    private var globalAppLogo: ImageView? = null
    private var favIcon: ImageView? = null
    private var bell: GoalTextView? = null
    private var mActivity: Activity? = null
    var mCallback: OnPlayerListener? = null
    private var canOpenPaper = true
    private var deepLinkingTab: String? = null

    interface OnPlayerListener {
        fun onSharePlayerClicked(uuid: String?, url: String)
        fun onMatchBettingClicked(fragmentManager: FragmentManager?)
        fun onBasketTeamClicked(metaData: BasketTeamContent?, fragmentManager: FragmentManager?)
        fun onBackPressed()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement OnPlayerListener. Otherwise attaching fails with a
        // ClassCastException naming the context.
        mCallback = try {
            context as OnPlayerListener
        } catch (e: ClassCastException) {
            throw ClassCastException("$context must implement OnPlayerListener")
        }
        if (activity != null) {
            mActivity = activity
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument bundle or player parcelable falls back to NO_PLAYER, so playerContent
        // is never null.
        playerContent = if (arguments != null) {
            requireArguments().getParcelable<BasketPlayerContent>(ARG_BASKET_PLAYER) ?: BasketPlayerContent.NO_PLAYER
        } else {
            BasketPlayerContent.NO_PLAYER
        }
        deepLinkingTab = if (arguments != null) {
            arguments?.getString(ARG_DEEPLINKING)
        } else {
            null
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_basket_player_v2, container, false)
        playerName = view.findViewById(R.id.fr_basket_player_name)
        playerNumber = view.findViewById(R.id.fr_basket_player_number)
        ivPlayer = view.findViewById(R.id.fr_basket_player_image)
        ivTeam = view.findViewById(R.id.fr_basket_player_team_crest)
        back = view.findViewById(R.id.toolbar_back_button)
        bettingIcon = view.findViewById(R.id.toolbar_matches_betting)
        viewPager = view.findViewById(R.id.fragment_basket_player_viewpager)
        tabLayout = view.findViewById(R.id.fr_basket_player_tabs)
        spinner = view.findViewById(R.id.fragment_basket_player_spinner)
        errorCard = view.findViewById(R.id.cardview_error)
        errorText = view.findViewById(R.id.cardview_error_text)
        shareButton = view.findViewById(R.id.toolbar_iv_share)
        appLogo = view.findViewById(R.id.toolbar_app_logo)
        globalAppLogo = view.findViewById(R.id.iv_global_app_logo)
        favIcon = view.findViewById(R.id.toolbar_iv_fav_star)
        bell = view.findViewById(R.id.toolbar_iv_bell)
        favIcon?.gone()
        bell?.gone()
        shareButton?.gone()
        return view
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // With no player uuid, nothing is wired and the presenter is never initialised, so the
        // screen stays empty.
        if (!TextUtils.isEmpty(playerContent.uuid)) {
            setupToolbar()
            initBackBehavior()
            initErrorCard()
            presenter?.init(playerContent.uuid)
            setupHeaderLogo()
            if (geoRestrictedFeaturesManager.isBettingEnabled()) {
                bettingIcon?.visible()
                setButtonCotesBehaviour()
            }
        }
    }

    /**
     * The presenter runs only while the fragment is displayed and is paused when it is hidden.
     */
    override fun onDisplay() {
        super.onDisplay()
        presenter?.resume()
    }

    override fun onHide() {
        super.onHide()
        presenter?.pause()
    }

    private fun selectFragmentsForDisplaying(pageContent: BasketPlayerPageContent) {
        pageContent
            .basketPlayerContent
            ?.takeIf {
                it != BasketPlayerContent.NO_PLAYER
            }
            ?.also {
                for (basketPlayerFactory in basketPlayerFactories.get()) {
                    // Pages are appended in the order the injected factories are listed. A factory
                    // may add several pages or none.
                    mFragments.addAll(
                        basketPlayerFactory.create(
                            context,
                            pageContent
                        )
                    )
                }
            }
    }

    private fun initBackBehavior() {
        back?.setOnClickListener { v: View? -> mCallback?.onBackPressed() }
        shareButton?.setOnClickListener { v: View? ->
            onShareClicked(
                playerContent.uuid,
                "basketbolcu/m/"
            )
        }
    }

    private fun initErrorCard() {
        errorText?.text = languageHelper.getStrKey("no_network_available")
        errorCard?.gone()
        // A tap retries the player request, hides the card and shows the spinner until the
        // presenter reports back.
        errorCard?.setOnClickListener {
            presenter?.getPlayer()
            errorCard?.gone()
            spinner?.visible()
        }
    }

    private fun setupToolbar() {
        if (playerContent.name.isNotBlank()) playerName?.text =
            titleCaseHeaderProvider.getTitleHeader(playerContent.name)
        if (playerContent.uuid.isNotBlank())
            ivPlayer?.displayBasketPlayerPic(playerContent.uuid)
        correctIconForLanguage
        ivTeam?.setOnClickListener {
            playerPageContent?.playerClubsCareerContents?.also {
                // Only the team uuid is passed on, built from the first club entry. Empty or
                // missing club data makes the tap do nothing.
                if (it.isNotEmpty() && playerPageContent?.playerClubsCareerContents?.get(0)?.teamContent?.uuid != null) {
                    val teamMetaData = BasketTeamContent.Builder()
                        .setUuid(playerPageContent?.playerClubsCareerContents?.get(0)?.teamContent?.uuid).build()
                    if (teamMetaData != null) {
                        mCallback?.onBasketTeamClicked(
                            teamMetaData,
                            this@BasketPlayerFragment.fragmentManager
                        )
                    }
                }
            }
        }
    }

    /**
     * Reading this property sets the back arrow image for the current locale direction. It is read
     * only for that effect.
     */
    private val correctIconForLanguage: Unit
        private get() {
            val config = Locale.getDefault()
            if (RTLUtils.isRTL(config)) back?.setImageResource(perform.goal.ads.base.R.drawable.ic_back_right_icon_new) else back?.setImageResource(
                perform.goal.ads.base.R.drawable.ic_back_icon_new
            )
        }

    private fun displayTeamCrest(pageContent: BasketPlayerPageContent) {
        // The crest comes from the first entry of playerCareerContents, while a tap on the crest
        // opens the first entry of playerClubsCareerContents.
        pageContent.playerCareerContents?.also {
            if (it.isNotEmpty() &&
                pageContent.playerCareerContents?.get(0)?.teamContent?.uuid?.isNotBlank() == true
            )
                ivTeam
                    ?.displayBasketTeamCrest(pageContent.playerCareerContents?.get(0)?.teamContent?.uuid!!)
        }
    }

    private fun onShareClicked(uuid: String, url: String) {
        mCallback?.onSharePlayerClicked(uuid, url)
    }

    private fun setupViewpager(pageContent: BasketPlayerPageContent?) {
        val pagerAdapter =
            pagerAdapterFactory.createAdapter(
                activity,
                childFragmentManager,
                mFragments
            )
        // The adapter has already been created from mFragments. The list is now emptied and
        // refilled below, so the pages come only from this payload.
        mFragments.clear()
        if (pageContent != null) {
            // A shirt number of 0 leaves the number view in its layout state; 23 is shown as
            // "#23".
            if (pageContent.playerProfileContent.shirtNumber != 0) {
                playerNumber?.visible()
                playerNumber?.text =
                    "#" + (if (pageContent.playerProfileContent != null) pageContent.playerProfileContent.shirtNumber else null)
            }
            // Pages are created only when this is not NO_PLAYER, so a fragment opened without a
            // player argument shows no pages.
            pageContent.basketPlayerContent = playerContent
            selectFragmentsForDisplaying(pageContent)
            displayTeamCrest(pageContent)
        }
        mActivity!!.also {
            // UI work is skipped while the activity is finishing. Any exception during pager setup
            // closes the screen through the back callback.
            if (!it.isFinishing) {
                mActivity?.runOnUiThread(Runnable {
                    try {
                        pagerAdapter.also {
                            viewPager?.pageMargin = Utils.convertDpToPixel(10f)
                            viewPager?.setPageMarginDrawable(com.evtedor.livescores.ads.R.color.DesignColorTabsBar)
                            // Keeps every page alive at once; with 3 pages the limit is 2. With 0
                            // or 1 pages the value falls below 1, and ViewPager then falls back to
                            // its default of 1.
                            viewPager?.offscreenPageLimit = mFragments.size - 1
                            viewPager?.adapter = it
                            tabLayout?.setupWithViewPager(viewPager)

                            for (i in mFragments.indices) {
                                tabLayout?.getTabAt(i)?.customView = it.getTabView(i)
                            }
                            // Starts on page 0. The deep-link tab, if any, is selected later in
                            // setData.
                            viewPager!!.currentItem = 0
                            val config = Locale.getDefault()
                            // Mirror the pager and its pages for right-to-left locales
                            if (RTLUtils.isRTL(config)) {
                                // Mirroring the pager alone would also flip each page's content,
                                // so the transformer below flips every page back and the text
                                // still reads normally.
                                viewPager!!.rotationY = 180F
                                viewPager!!.setLayoutDirection(1)
                                viewPager!!.setPageTransformer(false) { page, _ ->
                                    page.rotationY = 180F
                                }
                            }
                        }
                    } catch (e: Exception) {
                        mCallback?.onBackPressed()
                    }
                })
            }
        }
    }

    private fun navigateToDeeplinking(data: Any?) {
        deepLinkingTab?.also {
            // setData runs on every update, so this flag makes the deep-link tab open only on the
            // first delivery. Later updates leave the user's chosen tab alone.
            if (canOpenPaper) {
                goToDeepLinkingTab(it, data)
                canOpenPaper = false
            }
        }
    }

    private fun goToDeepLinkingTab(deepLinkingTab: String, data: Any?) {
        if (!StringUtils.isNotNullOrEmpty(deepLinkingTab)) return
        var fragmentPosition = getCurrentItem(deepLinkingTab, data)
        if (deepLinkingTab == "career") {
            // For "career", the position of a BasketCareerPlayerFragment overrides the mapped
            // position. If there are several, the last one wins.
            for ((i, fragment) in mFragments.withIndex()) {
                if (fragment is BasketCareerPlayerFragment) {
                    fragmentPosition = i
                }
            }
        }
        val config = Locale.getDefault()
        if (RTLUtils.isRTL(config)) {
            // In right-to-left locales the pager is mirrored, so the index is counted from the
            // end: with 4 pages, position 1 becomes page 2.
            viewPager?.currentItem =
                (viewPager?.adapter?.count?.minus(1) ?: 0) - fragmentPosition
        } else {
            viewPager?.currentItem = fragmentPosition
        }
    }

    private fun getCurrentItem(deepLinkingTab: String, data: Any?): Int {
        val pair = DeeplinkingMapEntry.Companion.convert(deepLinkingTab)
        // Falls back to the first page when the tab name has no mapping, no pages exist yet, or no
        // page has exactly the mapped class. Subclasses do not match.
        return if (mFragments.size > 0 && pair != null) {
            val currentFragment = mFragments.firstOrNull { it ->
                it.javaClass == pair.fragmentClass
            }
            if (currentFragment != null) {
                mFragments.indexOf(currentFragment)
            } else {
                0
            }
        } else {
            0
        }
    }

    override fun showError() {
        errorCard?.visible()
    }

    override fun hideError() {
        errorCard?.gone()
    }

    override fun showLoading() {
        spinner?.visible()
    }

    override fun hideLoading() {
        spinner?.gone()
    }

    override fun logError(e: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(e)
    }

    override fun setData(data: Any) {
        // Reading childFragmentManager needs an attached fragment, so results that arrive after
        // detach are dropped.
        if (!this.isAdded) {
            return
        }
        // The pager is built only from the first payload. Later payloads reach the pages only
        // through the loop below.
        if (firstLoad) {
            firstLoad = false
            playerPageContent = data as BasketPlayerPageContent
            setupViewpager(playerPageContent)
        }
        val fragments: List<Fragment> = childFragmentManager.fragments
        for (fragment in fragments) {
            // Pages implementing BasketPlayerUpdatable refresh themselves. For every other child,
            // the header is rebuilt from the payload, once per such child.
            if (fragment is BasketPlayerUpdatable) {
                fragment.updatePaper(data as BasketPlayerPageContent)
            } else {
                playerContent =
                    presenter!!.convertBasketPlayerContent(data as BasketPlayerPageContent)
                setupToolbar()
            }
        }
        navigateToDeeplinking(data)
    }

    private fun setupHeaderLogo() {
    }

    private fun setButtonCotesBehaviour() {
        bettingIcon?.setOnClickListener {
            mCallback?.onMatchBettingClicked(parentFragmentManager)
        }
        // The analytics event is sent once when the button is set up, not on each tap.
        val analyticsData: MutableMap<String, String> = HashMap()
        analyticsData["action_location"] = EventLocation.HOME_COTES.page
        analyticsLoggersMediator.send("Home_Cotes_Button", analyticsData)
    }

    fun onItemClicked(position: Int) {}

    companion object {
        const val ARG_BASKET_PLAYER = "basket_player"
        const val ARG_DEEPLINKING = "deepLinkingTab"

        fun newInstance(playerMetaData: BasketPlayerContent?, deepLinkingTab: String?):
                BasketPlayerFragment {
            return BasketPlayerFragment().apply {
                arguments = BasketPlayerFragment.prepareFragmentArgs(
                    playerMetaData,
                    deepLinkingTab
                )
            }
        }

        fun prepareFragmentArgs(
            playerMetaData: BasketPlayerContent?,
            deepLinkingTab: String?
        ): Bundle? {
            val args = Bundle()
            // Null values are stored as-is. onCreate turns a null player into NO_PLAYER.
            args.putParcelable(ARG_BASKET_PLAYER, playerMetaData)
            args.putString(ARG_DEEPLINKING, deepLinkingTab)
            return args
        }
    }
}
