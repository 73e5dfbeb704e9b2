/*
 * Hosts a two-page pager, news at position 0 and video at position 1, under a two-tab navigation
 * bar, and tells the selected page when it is visible. onViewCreated builds the pages through the
 * adapter and records them in subNavigationPages. Tab taps, swipes and emissions from
 * observableTab all move the selection, and each page change updates selectedTabPosition and
 * reruns notifyVisibilityChanged. isVisibleToUser and selectedTabPosition survive recreation
 * through the saved state, and any entry on the child back stack makes the pages count as hidden.
 * Non-empty deep-link arguments open an article or the video player on top.
 */
package com.evtedor.livescores.presentation.ui.news

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.activaweb.matchendirect.R
import com.evtedor.android.scheduler.Scheduler
import com.evtedor.android.ui.ParentView
import com.evtedor.editorial.model.EditorialCategory
import com.evtedor.editorial.model.EditorialItem
import com.evtedor.editorial.model.EditorialTopTab
import com.evtedor.editorial.model.EditorialType
import com.evtedor.editorial.navigation.EditorialNavigator
import com.evtedor.livescores.analytics.AnalyticsLogger
import com.evtedor.livescores.navigation.base.BaseMainSelector
import com.evtedor.livescores.navigation.base.HamburgerMenuSelector
import com.evtedor.livescores.navigator.article.ArticlePageNavigator
import com.evtedor.livescores.preferences.tooltip.TooltipHelper
import com.evtedor.livescores.presentation.ui.DefaultParentView
import com.evtedor.livescores.presentation.ui.base.BackPressImpl
import com.evtedor.livescores.presentation.ui.base.OnBackPressListener
import com.evtedor.livescores.presentation.ui.shared.navigation.TwoTabsNavigation
import com.evtedor.livescores.ui.news.NewsAdViewInitializer
import com.evtedor.livescores.utils.visible
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import io.reactivex.subjects.Subject
import javax.inject.Inject
import perform.goal.android.NewsNavigator
import perform.goal.android.ui.news.capabilities.BrowserType
import perform.goal.android.ui.shared.PageVisibilityCallback
import perform.goal.content.news.capabilities.BrowserState

@AndroidEntryPoint(Fragment::class)
class MedNewsFragment : Hilt_MedNewsFragment(), OnBackPressListener,
    PageVisibilityCallback, DefaultParentView {


    companion object {
        private const val IS_VISIBLE_TO_USER: String = "med.news.fragment.is_visible_to_user"
        private const val SELECTED_TAB: String = "med.news.fragment.selected_tab"
        /**
         * The tab positions double as pager indices and as keys in subNavigationPages.
         */
        private const val NEWS_TAB: Int = 0
        private const val VIDEO_TAB: Int = 1
        private const val TAB_COUNT: Int = 2
        /**
         * Request code for the video player, matched again in onActivityResult.
         */
        private const val START_VIDEO_RC: Int = 909
        /**
         * Argument keys written by getInstance and read by the deep-link handlers, which treat a
         * missing value as an empty string and then do nothing.
         */
        private const val NEWS_UUID: String = "NEWS_UUID"
        private const val VIDEO_UUID: String = "VIDEO_UUID"
        private const val VIDEO_URL: String = "VIDEO_URL"

        /**
         * Pass empty strings to skip deep linking. videoUrl is only used when videoUuid is
         * non-empty, and if both uuids are set both handlers run, news first.
         */
        fun getInstance(newsUuid: String, videoUuid: String, videoUrl: String): Fragment {
            val bundle = Bundle()
            bundle.putString(NEWS_UUID, newsUuid)
            bundle.putString(VIDEO_UUID, videoUuid)
            bundle.putString(VIDEO_URL, videoUrl)
            val fragment = MedNewsFragment()
            fragment.arguments = bundle
            return fragment
        }

    }

    /**
     * These look up the current view on every read, so they are null until onCreateView has
     * returned the view.
     */
    private val viewPager: ViewPager? get() = view?.findViewById(R.id.sonuclar_news_viewpager)
    private val newsContainer: FrameLayout? get() = view?.findViewById(R.id.news_container)
    private val navigation: TwoTabsNavigation? get() = view?.findViewById(R.id.sonuclar_news_navigation)
    private val hamburgerMenu: View? get() = view?.findViewById(R.id.hamburger_menu)

    /**
     * Lazy, so the NewsNavigator is only created on the first get(), which happens only for a
     * video deep link.
     */
    @Inject
    internal lateinit var newsNavigator: Lazy<NewsNavigator>

    @Inject
    internal lateinit var editorialNavigator: EditorialNavigator<BrowserState>

    @Inject
    lateinit var newsAdViewInitializer: NewsAdViewInitializer

    @Inject
    lateinit var scheduler: Scheduler

    @Inject
    lateinit var tooltipHelper: Lazy<TooltipHelper>

    /**
     * Its emissions reach handleTabSelection through the scheduler, which ties the subscription to
     * this fragment.
     */
    @Inject
    lateinit var observableTab: Observable<EditorialTopTab>

    @Inject
    lateinit var publisher: Subject<BaseMainSelector>

    @Inject
    lateinit var articlePageNavigator: ArticlePageNavigator

    /**
     * Whether the fragment is visible and not covered by a child fragment, as computed in
     * onPageVisibilityChanged.
     */
    private var isVisibleToUser: Boolean = false

    private var selectedTabPosition: Int = 0
    /**
     * Holds only the pages the adapter has currently instantiated, so lookups by position may
     * return null and callers use safe calls.
     */
    private val subNavigationPages: SparseArray<PageVisibilityCallback> = SparseArray()

    @Inject
    lateinit var analyticsLogger: AnalyticsLogger

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_sonuclar_news, container, false)
        // Restored here, before onViewCreated, so selectTab and the first visibility updates use
        // the saved tab.
        savedInstanceState?.apply {
            isVisibleToUser = savedInstanceState.getBoolean(IS_VISIBLE_TO_USER)
            selectedTabPosition = savedInstanceState.getInt(SELECTED_TAB)
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The news tab builds the news page and the video tab the video page; the position also
        // keys the page in subNavigationPages.
        viewPager?.adapter = object : PagerAdapter() {
            // Each page view is also its own key object, so a plain equality check is enough.
            override fun isViewFromObject(view: View, `object`: Any) = view == `object`

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val page = if (position == NEWS_TAB) MedNewsTabPage(requireContext(), this@MedNewsFragment, savedInstanceState, newsContainer)
                else MedVideosTabPage(requireContext(), this@MedNewsFragment, savedInstanceState, newsContainer)
                // Registering the page lets notifyVisibilityChanged and pauseAds reach it until
                // destroyItem removes it.
                subNavigationPages.append(position, page)
                container.addView(page)
                return page
            }

            override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
                container.removeView(`object` as View)
                subNavigationPages.remove(position)
            }

            override fun getCount() = TAB_COUNT
        }

        viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            // For example, swiping to position 1 stores 1 and tells the video page it is visible
            // only when isVisibleToUser is true; the news page gets false, and only the video tab
            // logs a screen.
            override fun onPageSelected(position: Int) {
                selectedTabPosition = position
                notifyVisibilityChanged(position)
                when (position) {
                    VIDEO_TAB -> analyticsLogger.logScreen("News_Video")
                }
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int,
            ) {
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })

        // The tab actions only move the pager with a smooth scroll; the page change listener then
        // does the bookkeeping.
        navigation?.setStartTabAction { viewPager?.setCurrentItem(NEWS_TAB, true) }
        navigation?.setEndTabAction { viewPager?.setCurrentItem(VIDEO_TAB, true) }
        selectTab(selectedTabPosition)

        // Run after selectTab(selectedTabPosition), so a deep link's tab choice overrides the
        // restored one.
        handleNewsDeeplinking()
        handleVideoDeeplinking()

        hamburgerMenu?.setOnClickListener { handleHamburgerMenuPress() }

        // Paired with unsubscribeFor in onDestroy.
        scheduler.schedule(this, observableTab, ::handleTabSelection)
    }

    override fun onDestroy() {
        scheduler.unsubscribeFor(this)
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(IS_VISIBLE_TO_USER, isVisibleToUser)
        outState.putInt(SELECTED_TAB, selectedTabPosition)
    }

    override fun onResume() {
        super.onResume()

        // Re-announces visibility on resume only when the fragment was visible before and nothing
        // covers it.
        if (!isCoveredByFragment && isVisibleToUser) {
            onPageVisibilityChanged(true)
        }
    }

    override fun onPageVisibilityChanged(isVisible: Boolean) {
        // For example, isVisible true with one child back stack entry gives false, so every page
        // is told it is hidden.
        isVisibleToUser = isVisible and !isCoveredByFragment
        notifyVisibilityChanged(selectedTabPosition)
    }

    override fun removeView(childFragment: Fragment) {
        // Once a child fragment is removed, visibility is recomputed so the list underneath can
        // load again.
        super<DefaultParentView>.removeView(childFragment)
        loadListAfterBackFromDeeplinking()
    }

    override fun onBackPress(): Boolean {
        // Returns true after popping one entry from the parent manager; otherwise BackPressImpl
        // decides whether the press is consumed.
        return if (parentFragmentManager.backStackEntryCount > 0) {
            parentFragmentManager.popBackStack()
            true
        } else BackPressImpl(this).onBackPress()
    }

    override fun pauseAds() {
        // Checks both positions and skips pages that are not currently instantiated.
        for (index in 0 until TAB_COUNT) {
            subNavigationPages[index]?.pauseAds()
        }
    }

    /**
     * Same choice as onBackPress without returning a result; it serves as the article's back
     * action.
     */
    private fun medOnbackPress() {
        if (parentFragmentManager.backStackEntryCount > 0) {
            parentFragmentManager.popBackStack()
        } else
            BackPressImpl(this).onBackPress()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only the video player's request code is handled, so visibility is re-evaluated on return
        // from it.
        when (requestCode) {
            START_VIDEO_RC -> loadListAfterBackFromDeeplinking()
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        // Ignores its argument and only marks the news tooltip once, while it has not been shown
        // yet.
        if (!tooltipHelper.get().hasNewsBeenShown())
            tooltipHelper.get().setTooltipNews(true)
    }

    private val isCoveredByFragment: Boolean
        get() {
            // Any entry on this fragment's child back stack counts as covering the pages.
            return childFragmentManager.backStackEntryCount > 0
        }

    private fun notifyVisibilityChanged(selectedTab: Int) {
        // At most the selected page gets true. With isVisibleToUser true and selectedTab 0, news
        // gets true and video gets false.
        for (index in 0 until TAB_COUNT) {
            subNavigationPages[index]
                ?.onPageVisibilityChanged(isVisibleToUser && index == selectedTab)
        }
    }

    private fun handleNewsDeeplinking() {
        val newsUuid = arguments?.getString(NEWS_UUID) ?: ""

        if (newsUuid.isNotEmpty()) {
            // We want to display news tab
            selectTab(NEWS_TAB)

            // Builds a minimal item from the uuid alone, with no external URL and the news string
            // as its category label.
            val editorialItem = EditorialItem(
                id = newsUuid,
                externalUrl = null,
                type = EditorialType.DEFAULT,
                category = EditorialCategory.Unknown(resources.getString(com.evtedor.livescores.ads.R.string.news))
            )
            // Back from the article goes through medOnbackPress, and links inside the article go
            // to navigateToPageFromArticle.
            editorialNavigator.openEditorialDetail(
                fragment = this,
                data = editorialItem,
                browserState = BrowserState(BrowserType.Single),
                featureBackAction = { medOnbackPress() },
                onClickNavigation = { userInfo -> navigateToPageFromArticle(userInfo) }
            )


            newsContainer?.visible()
        }
    }

    private fun navigateToPageFromArticle(map: Map<String, Any>) {
        // Dispatches on the "type" entry, and a missing or unknown type does nothing. The parent
        // fragment must be a ParentView, or the cast throws.
        when (map["type"] as? String) {
            "contestant" -> articlePageNavigator.openTeamPage(
                parentFragment as ParentView,
                context,
                map
            )
            "fixture" -> articlePageNavigator.openMatchPage(
                parentFragment as ParentView,
                context,
                map
            )
            "people" -> articlePageNavigator.openPeoplePage(
                parentFragment as ParentView,
                context,
                map
            )
            "competition" -> articlePageNavigator.openCompetitionPage(
                parentFragment as ParentView,
                context,
                map
            )
        }
    }

    private fun handleVideoDeeplinking() {
        val videoUuid = arguments?.getString(VIDEO_UUID) ?: ""
        // Read unconditionally but only used when videoUuid is non-empty; an empty URL is passed
        // as is.
        val video = arguments?.getString(VIDEO_URL) ?: ""
        if (videoUuid.isNotEmpty()) {
            // We want to display video tab
            selectTab(VIDEO_TAB)

            // Launched with START_VIDEO_RC so onActivityResult can recognise the return.
            newsNavigator.get().openVideoPlayer(videoUuid, video, this, START_VIDEO_RC)

            newsContainer?.visible()
        }
    }

    private fun loadListAfterBackFromDeeplinking() {
        // Shared by the return paths from deep-linked content, and only revives visibility when no
        // child fragment is still open.
        if (!isCoveredByFragment) {
            onPageVisibilityChanged(true)
        }
    }

    private fun selectTab(position: Int) {
        // Any position other than VIDEO_TAB selects the start tab.
        if (position == VIDEO_TAB) {
            navigation?.selectEndTab()
        } else {
            navigation?.selectStartTab()
        }
    }

    fun handleTabSelection(editorialTopTab: EditorialTopTab) {
        // Clears every opened child fragment before switching tabs, so the chosen tab is not left
        // hidden.
        closeOpenedFragments()

        when (editorialTopTab) {
            EditorialTopTab.NEWS -> navigation?.selectStartTab()
            EditorialTopTab.VIDEO -> navigation?.selectEndTab()
        }
    }

    override fun onTabReselected() {}

    private fun closeOpenedFragments() {
        // The range is computed once, so one pop is requested for each entry present when the loop
        // starts.
        for (fragmentNumber in 0 until childFragmentManager.backStackEntryCount) {
            childFragmentManager.popBackStack()
        }
    }

    private fun handleHamburgerMenuPress() {
        // Lets subscribers of publisher open the hamburger menu.
        publisher.onNext(HamburgerMenuSelector())
    }
}
