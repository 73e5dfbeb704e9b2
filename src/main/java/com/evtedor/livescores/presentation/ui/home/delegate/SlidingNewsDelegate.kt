/*
 * Builds the home screen's horizontal news slider. The delegate handles SlidingNewsRow positions
 * and owns one SlideHorizontalAdapter, passing itself to it as SliderAdsDismissListener. On bind
 * it feeds the row's items into a horizontal RecyclerView that snaps one page at a time. A
 * CountDownTimer advances the slider: it restarts each time scrolling settles and is cancelled by
 * any touch, and the resting position lives in static fields on MatchesListFragment so a rebind
 * resumes there. Nested holders render a single news slide, a three-item slide, a static image ad
 * and an AdMost native ad.
 */
package com.evtedor.livescores.presentation.ui.home.delegate

import admost.sdk.AdMostView
import admost.sdk.AdMostViewBinder
import admost.sdk.listener.AdMostBannerCallBack

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

import com.activaweb.matchendirect.R
import com.facebook.FacebookSdk
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.android.ui.ParentView
import com.evtedor.editorial.model.EditorialCategory
import com.evtedor.editorial.model.EditorialItem
import com.evtedor.editorial.model.EditorialType
import com.evtedor.editorial.navigation.EditorialNavigator
import com.evtedor.framework.analytics.events.EventsAnalyticsLogger
import com.evtedor.livescores.ads.dfp.SharedAdContainer
import com.evtedor.livescores.preferences.DataManager
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.dazn.GeoRestrictedFeaturesManager
import com.evtedor.livescores.presentation.ui.home.MatchesListFragment
import com.evtedor.livescores.presentation.ui.home.row.SlidingNewsRow
import com.evtedor.livescores.presentation.ui.home.slidingnews.SlideHorizontalAdapter
import com.evtedor.livescores.presentation.ui.home.slidingnews.SliderHorizontalItemModel
import com.evtedor.livescores.utils.gone
import com.evtedor.livescores.utils.invisible
import com.evtedor.livescores.utils.visible
import com.safedk.android.utils.Logger

import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

import perform.goal.android.ui.main.GoalTextView
import perform.goal.android.ui.news.capabilities.BrowserType
import perform.goal.content.news.capabilities.BrowserState
import perform.goal.content.news.capabilities.NewsType
import perform.goal.thirdparty.feed.gallery.PhotoSpecification
import com.evtedor.livescores.utils.GlideApp
import com.evtedor.livescores.utils.shimmerDrawable

/**
 * Implements SliderAdsDismissListener and hands itself to the adapter, so a dismissed ad leads to
 * onAdsDismiss below.
 */
class SlidingNewsDelegate(
    private val activity: Activity,
    parentView: ParentView,
    navigator: EditorialNavigator<BrowserState>?,
    newsCloseListener: SlidingNewsListener,
    private val eventsAnalyticsLogger: EventsAnalyticsLogger,
    adsController: SlidingNewsDelegateAdsController,
    private val dataManager: DataManager,
    private val sharedAdContainer: SharedAdContainer,
    geoRestrictedFeaturesManager: GeoRestrictedFeaturesManager
) : AdapterDelegate<List<DisplayableItem>>(), SliderAdsDismissListener {

    private var parent: ParentView = parentView
    private var navigator: EditorialNavigator<BrowserState>? = navigator
    /**
     * One timer shared by every holder this delegate creates; each new countdown cancels the
     * previous one first.
     */
    private var scrollTimer: CountDownTimer? = null
    private var opening = false
    /**
     * One adapter per delegate, reused on every bind; bind swaps its list and reattaches it rather
     * than creating a new adapter.
     */
    val adapter =
        SlideHorizontalAdapter(
            activity,
            parent,
            navigator,
            eventsAnalyticsLogger,
            adsController,
            newsCloseListener,
            this,
            dataManager,
            sharedAdContainer,
            geoRestrictedFeaturesManager
        )

    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is SlidingNewsRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> =
        SlidingNewsViewHolder(parent)

    override fun onBindViewHolder(
        items: List<DisplayableItem>,
        position: Int,
        holder: BaseViewHolder<*>
    ) {
        (holder as SlidingNewsViewHolder).bind(items[position] as SlidingNewsRow)
    }

    // Restarts the auto-scroll timer whenever the user stops scrolling, and pauses it on touch
    @SuppressLint("ClickableViewAccessibility")
    private fun scrollTimerSetup(view: RecyclerView) {
        view.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Only a settled list (IDLE) schedules the next step; dragging and settling states
                // are ignored.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Assumes the list uses a LinearLayoutManager, which bind always installs.
                    val firstVisiblePosition =
                        (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                    // Saved in static fields on MatchesListFragment, so a later bind scrolls back
                    // to this slide instead of restarting the countdown from slide 1.
                    MatchesListFragment.newsScrollActive = true
                    MatchesListFragment.newsScrollPosition = firstVisiblePosition
                    // Even slides wait 20 s and odd slides 10 s before moving on. For example,
                    // resting on slide 2 schedules a scroll to 3 after 20000 ms, and resting on 3
                    // then schedules 4 after 10000 ms.
                    if (firstVisiblePosition % 2 == 0) {
                        animateHorizontalRecyclerview(recyclerView, 20000, firstVisiblePosition + 1)
                    } else {
                        animateHorizontalRecyclerview(recyclerView, 10000, firstVisiblePosition + 1)
                    }
                    // Ad slides are removed from the adapter every time scrolling settles.
                    adapter.removeAds()
                }
            }
        })
        // Any touch cancels the pending auto-scroll. Returning false leaves the event to the
        // RecyclerView, so the user can still scroll, and the idle callback then restarts the
        // timer.
        view.setOnTouchListener { _, _ ->
            cancelTimer()
            false
        }
    }

    /**
     * Restarts the countdown: it cancels any pending one, then after duration ms smoothly scrolls
     * to nextPosition. The 1000 ms tick does nothing, so only onFinish matters.
     */
    private fun animateHorizontalRecyclerview(recyclerView: RecyclerView, duration: Int, nextPosition: Int) {
        opening = false
        scrollTimer?.cancel()
        scrollTimer = object : CountDownTimer(duration.toLong(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                // The smooth scroll ends in SCROLL_STATE_IDLE, which schedules the following step,
                // so the slider keeps advancing on its own.
                recyclerView.smoothScrollToPosition(nextPosition)
            }
        }
        (scrollTimer as CountDownTimer).start()
    }

    private fun cancelTimer() {
        scrollTimer?.cancel()
    }

    /**
     * Removes the ad slides from the shared adapter.
     */
    override fun onAdsDismiss() {
        adapter.removeAds()
    }

    inner class SlidingNewsViewHolder(parent: ViewGroup) :
        BaseViewHolder<SlidingNewsRow>(parent, R.layout.sliding_news_container) {
        /**
         * Looked up once per holder; scrollTimerSetup in init attaches the scroll and touch
         * listeners once per holder's RecyclerView.
         */
        private var recyclerView: RecyclerView =
            itemView.findViewById(R.id.sliding_news_horizontal_recyclerview)

        init {
            scrollTimerSetup(recyclerView)
        }

        override fun bind(item: SlidingNewsRow) {
            // A row with null newsItems binds nothing and leaves whatever the recycled holder
            // showed.
            item.newsItems?.let {
                // A fresh horizontal LinearLayoutManager on each bind, built from the Facebook
                // SDK's application context.
                val layoutManager = LinearLayoutManager(
                    FacebookSdk.getApplicationContext(),
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
                recyclerView.layoutManager = layoutManager
                // The list is set before the adapter is attached, so the first layout already sees
                // the new items.
                adapter.setList(it)
                recyclerView.adapter = adapter
                // PagerSnapHelper registers itself as the fling listener and throws if one is
                // already set, so this check attaches it only on the first bind of this
                // RecyclerView.
                if (recyclerView.onFlingListener == null) {
                    val snapHelper: SnapHelper = PagerSnapHelper()
                    snapHelper.attachToRecyclerView(recyclerView)
                    recyclerView.offsetChildrenHorizontal(1)
                }

                // On the first run, auto-scroll moves to slide 1 after 20 s. Otherwise the list
                // jumps straight to the position saved by the scroll listener, and no new timer is
                // started here.
                if (!MatchesListFragment.newsScrollActive) {
                    animateHorizontalRecyclerview(recyclerView, 20000, 1)
                } else {
                    recyclerView.scrollToPosition(MatchesListFragment.newsScrollPosition)
                }
            }
        }
    }


    /**
     * Shows the first item of a list as one full slide, with its headline, image, a date or ad
     * label, an article-type icon and a close icon. The view passed in must be non-null; the
     * constructor asserts it.
     */
    class SlidingViewHolderSingle internal constructor(
        view: View?,
        var parentView: ParentView,
        var editorialNavigator: EditorialNavigator<BrowserState>?,
        var eventsAnalyticsLogger: EventsAnalyticsLogger,
        private val newsEventListener: SlidingNewsListener?,
        val dataManager: DataManager
    ) : RecyclerView.ViewHolder(view!!) {

        /**
         * Display format for the date; the default locale names the month.
         */
        var formatter = SimpleDateFormat("dd MMM yyyy")
        /**
         * Parses publishedAt as a timestamp with no zone or fraction; populate sets it to UTC
         * before parsing.
         */
        var sourceFormatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")

        var container: ConstraintLayout = itemView.findViewById(R.id.sliding_news_single_container)
        var title: GoalTextView = itemView.findViewById(R.id.slide_news_title)
        var image: ImageView = itemView.findViewById(R.id.slide_news_image)
        /**
         * Icon for list or quiz items, set up by onedioAndExternalUrlControl.
         */
        var ivIcon: ImageView = itemView.findViewById(com.evtedor.livescores.ads.R.id.ivIcon)
        var date: GoalTextView = itemView.findViewById(R.id.slide_news_date)
        var categoryImage: ImageView = itemView.findViewById(R.id.slide_item_single_category_image)
        var categoryText: GoalTextView = itemView.findViewById(R.id.slide_item_single_category_text)
        private var closeIcon: ImageView = itemView.findViewById(R.id.news_slider_close_button)


        /**
         * Marks list and quiz items: it shows the matching icon, fires the impression event and
         * replaces the cell's click listener with one that navigates by model.id, so a null id
         * makes the tap do nothing. Any other type hides the icon and leaves the listener as it
         * was.
         */
        private fun onedioAndExternalUrlControl(
            model: SliderHorizontalItemModel, icon: ImageView,
            cell: View
        ) {
            when {
                // Matches on NewsType articleTypeId values, unlike the string comparisons in
                // SlidingViewHolderMultiple.
                !model.articleTypeId.isNullOrBlank() && model.articleTypeId == NewsType.ONEDIO_LIST.articleTypeId -> {
                    icon.visible()
                    icon.setImageResource(perform.goal.ads.base.R.drawable.list_icon_onedio)
                    newsEventListener?.onOnedioFirebaseSlideImpressionEvent()
                    cell.setOnClickListener {
                        if (!model.articleTypeId.isNullOrBlank() && model.articleTypeId == NewsType.ONEDIO_LIST.articleTypeId) {
                            model.id?.let {
                                newsEventListener?.navigateToOnedioNewsFragment(it)
                            }
                        }
                    }
                }

                !model.articleTypeId.isNullOrBlank() && model.articleTypeId == NewsType.ONEDIO_QUIZ.articleTypeId -> {
                    icon.visible()
                    icon.setImageResource(perform.goal.ads.base.R.drawable.quiz_icon)

                    newsEventListener?.onOnedioQuizFirebaseSlideImpressionEvent()
                    cell.setOnClickListener {
                        model.id?.let { id ->
                            newsEventListener?.navigateToOnedioQuizFragment(id)
                        }
                    }
                }

                else -> {
                    // gone also collapses the icon's space; the multiple holder uses invisible
                    // instead.
                    icon.gone()
                }
            }
        }

        fun populate(newsItems: List<SliderHorizontalItemModel>) {
            // An empty list leaves the holder's views untouched.
            if (newsItems.isEmpty()) {
                return
            }
            val model = newsItems[0]
            // Only the first item is shown; a null headline becomes empty text.
            title.text = model.headline ?: ""

            val spec = PhotoSpecification.FULL_SCREEN
            // Hides the close icon once DataManager records that the user closed the news slider.
            if (dataManager.isNewsCloseClicked()) {
                closeIcon.gone()
            }
            // Alternates the close drawable by adapter position: position 0 gets close_news_b,
            // position 1 close_news, and position 2 close_news_b again.
            if (layoutPosition % 2 == 0) {
                closeIcon.setImageResource(R.drawable.close_news_b)
            } else {
                closeIcon.setImageResource(R.drawable.close_news)
            }
            // A null publishedAt keeps the earlier date text, and an empty one shows today's date.
            // Otherwise the value is parsed as UTC and shown in the default time zone as day,
            // short month and year. A string that does not match the source pattern makes parse
            // throw ParseException.
            model.publishedAt?.let {
                sourceFormatter.timeZone = TimeZone.getTimeZone("UTC")
                val dateFormat = if (TextUtils.isEmpty(it)) Date() else sourceFormatter.parse(it)
                val dateToDisplay = formatter.format(dateFormat)
                date.text = dateToDisplay
            }


            // AD items show the ad category image and label and hide the date. Every other type,
            // known or unknown, hides all three, so the date shows only when articleTypeId is
            // null.
            model.articleTypeId?.let {
                when (val articleTypeId = EditorialType.forTypeId(it)) {
                    EditorialType.AD -> {
                        // Passing true selects ic_reklam; a non-AD type would return 0, which the
                        // check below treats as no image.
                        val imageId = retrieveArticleTypeImageId(articleTypeId, true)
                        if (imageId != 0) {
                            categoryImage.setImageResource(imageId)
                            categoryImage.visible()
                            categoryText.text = "Reklam"
                            categoryText.visible()
                            date.gone()
                        }
                    }
                    else -> {
                        categoryImage.gone()
                        categoryText.gone()
                        date.gone()
                    }
                }
            }

            // A null header image leaves the previous image in place.
            newsItems[0].headerImage?.let {
                loadImage(image, it)
            }
            // On a generic tap the slide logs and closes the keyboard. It then opens the editorial
            // detail when the item has no external URL or is a list or quiz type, and the external
            // URL otherwise. model.id must be non-null or the tap throws.
            container.setOnClickListener {
                newsEventListener?.newsClick(model.articleTypeId ?: "")
                newsEventListener?.notifyKeyboardClose()
                val item = EditorialItem(
                    model.id!!,
                    externalUrl = model.externalUrl,
                    type = EditorialType.forTypeId(model.articleTypeId ?: ""),
                    category = EditorialCategory.Unknown("")
                )
                eventsAnalyticsLogger.newsClicked(false)
                // equals ignores case, so for example "quiz" also routes to the editorial detail.
                if (item.externalUrl.isNullOrEmpty() || model.articleTypeId.equals("OnedioList", true)
                    || model.articleTypeId.equals("Quiz", true)
                ) {
                    editorialNavigator?.openEditorialDetail(
                        parentView,
                        item,
                        BrowserState(type = BrowserType.Single)
                    ) { data -> newsEventListener?.navigateToPageFromArticle(parentView, data) }
                } else {
                    newsEventListener?.navigateToExternalUrl(item.externalUrl)
                }
            }

            // Runs after the generic listener is set, so for list and quiz items a tap goes to the
            // dedicated fragment instead.
            onedioAndExternalUrlControl(model, ivIcon, container)
            // Closing sends a local NEWS_CLOSE_CLICKED broadcast to any registered receiver, logs
            // the close and tells the listener.
            closeIcon.setOnClickListener {
                val intent = Intent("NEWS_CLOSE_CLICKED")
                LocalBroadcastManager.getInstance(FacebookSdk.getApplicationContext())
                    .sendBroadcast(intent)
                eventsAnalyticsLogger.newsClosed()
                newsEventListener?.closeNews()
            }
        }
    }

    /**
     * Shows three items side by side, each cell with its own title, image, type icon and click
     * handling. populate fills the cells only when exactly three items are given; any other count
     * leaves them and the close icon's listener untouched.
     */
    class SlidingViewHolderMultiple internal constructor(
        view: View?,
        var parentView: ParentView,
        var editorialNavigator: EditorialNavigator<BrowserState>?,
        var eventsAnalyticsLogger: EventsAnalyticsLogger,
        private val newsEventListener: SlidingNewsListener?,
        val dataManager: DataManager
    ) : RecyclerView.ViewHolder(view!!) {
        var firstCell: ConstraintLayout =
            itemView.findViewById(R.id.sliding_news_first_cell)
        var titleFirst: GoalTextView =
            itemView.findViewById(R.id.slide_news_first_cell_title)
        var imageFirst: ImageView = itemView.findViewById(R.id.slide_news_image_first)
        var ivIcon1: ImageView = itemView.findViewById(R.id.ivIcon1)


        var secondCell: ConstraintLayout =
            itemView.findViewById(R.id.sliding_news_second_cell)
        var titleSecond: GoalTextView =
            itemView.findViewById(R.id.slide_news_second_cell_title)
        var imageSecond: ImageView = itemView.findViewById(R.id.slide_news_image_second)
        var ivIcon2: ImageView = itemView.findViewById(R.id.ivIcon2)

        var thirdCell: ConstraintLayout =
            itemView.findViewById(R.id.sliding_news_third_cell)
        var titleThird: GoalTextView =
            itemView.findViewById(R.id.slide_news_third_cell_title)
        var imageThird: ImageView = itemView.findViewById(R.id.slide_news_image_third)
        var ivIcon3: ImageView = itemView.findViewById(R.id.ivIcon3)
        private var closeIcon: ImageView = itemView.findViewById(R.id.news_slider_close_button)

        val spec = PhotoSpecification.FULL_SCREEN

        var link = "http://images.example"

        var container: ConstraintLayout =
            itemView.findViewById(R.id.sliding_news_multiple_container)

        /**
         * Index-aligned with the items: cell i and icon i show newsItems[i].
         */
        var cells: List<ConstraintLayout> = listOf(firstCell, secondCell, thirdCell)
        var cellsOnedioIcon: List<ImageView> = listOf(ivIcon1, ivIcon2, ivIcon3)

        fun populate(newsItems: List<SliderHorizontalItemModel>) {

            val imagesCount = newsItems.size
            if (dataManager.isNewsCloseClicked()) {
                closeIcon.gone()
            }
            if (layoutPosition % 2 == 0) {
                closeIcon.setImageResource(R.drawable.close_news_b)
            } else {
                closeIcon.setImageResource(R.drawable.close_news)
            }
            // Exactly three items are required; with two or four nothing below runs, and only the
            // close icon's visibility and drawable change.
            if (imagesCount == 3) {
                val cellImagesTextPairs = listOf(
                    titleFirst to imageFirst,
                    titleSecond to imageSecond,
                    titleThird to imageThird
                )

                for (i in 0 until imagesCount) {
                    val model = newsItems[i]
                    // Title and image are set only when the item has a header image; without one
                    // the cell keeps its previous title and picture.
                    newsItems[i].headerImage?.let {
                        cellImagesTextPairs[i].first.text = newsItems[i].shortHeadline
                        loadImage(cellImagesTextPairs[i].second, it)
                    }
                    // The listener captures this item's model, and model.id must be non-null when
                    // the cell is tapped.
                    cells[i].setOnClickListener {
                        val newsItem = EditorialItem(
                            model.id!!,
                            externalUrl = model.externalUrl,
                            type = EditorialType.forTypeId(model.articleTypeId ?: ""),
                            category = EditorialCategory.Unknown("")
                        )

                        newsEventListener?.notifyCalendar()
                        newsEventListener?.notifyKeyboardClose()
                        eventsAnalyticsLogger.newsClicked(false)
                        // Together these two branches send any item with a non-empty external URL
                        // to navigateToExternalUrl. An OnedioList item fails the first test but
                        // passes the second, and every other type passes the first. Only an empty
                        // or null URL reaches the editorial detail.
                        if (!newsItem.externalUrl.isNullOrEmpty() && !model.articleTypeId.equals("OnedioList", true)) {
                            newsEventListener?.navigateToExternalUrl(newsItem.externalUrl)
                        } else if (!newsItem.externalUrl.isNullOrEmpty() && !model.articleTypeId.equals("Quiz", true)) {
                            newsEventListener?.navigateToExternalUrl(newsItem.externalUrl)
                        } else {
                            editorialNavigator?.openEditorialDetail(
                                parentView,
                                newsItem,
                                BrowserState(type = BrowserType.Single)
                            ) { data -> newsEventListener?.navigateToPageFromArticle(parentView, data) }
                        }
                    }

                    // Called after the generic listener, so list and quiz cells end up with the
                    // listener that opens the fragment.
                    onedioAndExternalUrlControl(newsItems[i], cellsOnedioIcon[i], cells[i])

                }
                closeIcon.setOnClickListener {
                    val intent = Intent("NEWS_CLOSE_CLICKED")
                    LocalBroadcastManager.getInstance(FacebookSdk.getApplicationContext())
                        .sendBroadcast(intent)
                    eventsAnalyticsLogger.newsClosed()
                    newsEventListener?.closeNews()
                }
            }

        }

        /**
         * Same role as in SlidingViewHolderSingle, but it matches articleTypeId strings ignoring
         * case and gives the icon fixed margins. It hides other icons with invisible, so each cell
         * keeps its layout.
         */
        private fun onedioAndExternalUrlControl(
            model: SliderHorizontalItemModel, icon: ImageView,
            cell: View
        ) {
            when {
                !model.articleTypeId.isNullOrBlank() && model.articleTypeId.equals(
                    "OnedioList",
                    true
                ) -> {
                    icon.visible()
                    icon.setImageResource(perform.goal.ads.base.R.drawable.list_icon_onedio)

                    val param: LinearLayoutCompat.LayoutParams =
                        LinearLayoutCompat.LayoutParams(
                            LinearLayoutCompat.LayoutParams.WRAP_CONTENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT
                        );
                    // Margins are raw pixels (left 12, top 2, right 4), so their on-screen size
                    // varies with screen density.
                    param.setMargins(12, 2, 4, 0);
                    icon.layoutParams = param
                    newsEventListener?.onOnedioFirebaseSlideImpressionEvent()
                    cell.setOnClickListener {
                        if (!model.articleTypeId.isNullOrBlank() && model.articleTypeId.equals(
                                "OnedioList",
                                true
                            )
                        ) {
                            model.id?.let {
                                newsEventListener?.navigateToOnedioNewsFragment(it)
                            }
                        }
                    }
                }

                !model.articleTypeId.isNullOrBlank() && model.articleTypeId.equals(
                    "Quiz",
                    true
                ) -> {
                    icon.visible()
                    icon.setImageResource(perform.goal.ads.base.R.drawable.quiz_icon)
                    val param: LinearLayoutCompat.LayoutParams =
                        LinearLayoutCompat.LayoutParams(
                            LinearLayoutCompat.LayoutParams.WRAP_CONTENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT
                        );
                    param.setMargins(2, 2, 4, 0);
                    icon.layoutParams = param
                    newsEventListener?.onOnedioQuizFirebaseSlideImpressionEvent()
                    cell.setOnClickListener {
                        if (!model.articleTypeId.isNullOrBlank() && model.articleTypeId.equals(
                                "Quiz",
                                true
                            )
                        ) {
                            model.id?.let {
                                newsEventListener?.navigateToOnedioQuizFragment(it)
                            }
                        }
                    }
                }

                else -> {
                    icon.invisible()
                }
            }
        }

        private fun createNewsClickListener(
            externalUrlText: String?,
            parentView: ParentView,
            id: String?,
            articleTypeId: String?,
            externalUrl: String?,
            eventsAnalyticsLogger: EventsAnalyticsLogger,
            newsEventListener: SlidingNewsListener?
        ): View.OnClickListener {
            return View.OnClickListener {
                articleTypeId?.let {
                    val item = EditorialItem(
                        id!!,
                        externalUrl = externalUrl,
                        type = EditorialType.forTypeId(articleTypeId),
                        category = EditorialCategory.Unknown("")
                    )
                    eventsAnalyticsLogger.newsClicked(false)

                    if (item.externalUrl.isNullOrEmpty() || articleTypeId.equals(
                            "OnedioList",
                            true
                        )
                        || articleTypeId.equals("Quiz", true)
                    ) {
                        editorialNavigator?.openEditorialDetail(
                            parentView,
                            item,
                            BrowserState(type = BrowserType.Single)
                        ) { data -> newsEventListener?.navigateToPageFromArticle(parentView, data) }
                    } else {
                        newsEventListener?.navigateToExternalUrl(item.externalUrl)
                    }
                }
            }
        }
    }

    /**
     * Static image ad slide: it shows the first item's header image, opens its admostLink in a
     * browser on tap, and the close icon dismisses ads through the listener.
     */
    class SlidingViewAds(
        view: View?,
        parentView: ParentView,
        var eventsAnalyticsLogger: EventsAnalyticsLogger,
        private val adsDismissListener: SliderAdsDismissListener,
        val dataManager: DataManager
    ) : RecyclerView.ViewHolder(view!!) {
        private val adsView = itemView.findViewById<ImageView>(R.id.slide_ads_image)
        private var closeIcon: ImageView = itemView.findViewById(R.id.news_slider_close_button)


        fun populate(newsItems: List<SliderHorizontalItemModel>) {
            // Requires a non-empty list and a non-null headerImage on the first item; if either is
            // missing, populate throws.
            val model = newsItems[0]
            loadImage(adsView, model.headerImage!!)
            if (dataManager.isNewsCloseClicked()) {
                closeIcon.gone()
            }
            if (layoutPosition % 2 == 0) {
                closeIcon.setImageResource(R.drawable.close_news_b)
            } else {
                closeIcon.setImageResource(R.drawable.close_news)
            }
            itemView.setOnClickListener {
                eventsAnalyticsLogger.sendSliderEventAdsClicked()
                safedk_Context_startActivity(
                    it.context,
                    Intent(Intent.ACTION_VIEW, Uri.parse(model.admostLink))
                )
            }
            closeIcon.setOnClickListener {
                // SlidingNewsDelegate implements this callback by removing the ads from its
                // adapter.
                adsDismissListener.onAdsDismiss()
                dataManager.setIsMedNewsAdCloseClicked(false)
            }
        }

        companion object {
            // Starts the activity, logging the call through SafeDK
            @JvmStatic
            fun safedk_Context_startActivity(context: Context, intent: Intent?) {
                Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
                if (intent == null) {
                    return
                }
                context.startActivity(intent)
            }
        }
    }

    /**
     * Ad slide that, like SlidingNewsAdDelegate, chooses by the first item's isOnedio flag between
     * an AdMost native banner shared through SharedAdContainer and a static header image.
     */
    class SlidingViewNativeAds(
        val activity: Activity,
        val view: View?,
        val parentView: ParentView,
        var eventsAnalyticsLogger: EventsAnalyticsLogger,
        private val adsDismissListener: SliderAdsDismissListener,
        val dataManager: DataManager,
        val sharedAdContainer: SharedAdContainer
    ) : RecyclerView.ViewHolder(view!!) {
        /**
         * The view is asserted non-null again for each lookup; a null view already fails in the
         * superclass constructor.
         */
        private val adsView = view!!.findViewById<ImageView>(R.id.slide_ads_image)
        private var closeIcon: ImageView = view!!.findViewById(R.id.news_slider_close_button)
        var llSlideAds: LinearLayout = view!!.findViewById(R.id.slide_ads_view)


        fun populate(newsItems: List<SliderHorizontalItemModel>) {
            val model = newsItems[0]
            // Only true selects the native banner; false or null takes the image path.
            if (model.isOnedio == true){
                adsView.gone()
                val binder: AdMostViewBinder = AdMostViewBinder.Builder(R.layout.banner_native_ad_slider)
                    .titleId(R.id.ad_headline)
                    .textId(R.id.ad_body)
                    .callToActionId(R.id.ad_call_to_action)
                    .iconImageId(R.id.ad_icon)
                    .mainImageId(R.id.ad_image)
                    .isRoundedMode(false)
                    .isFixed(false)
                    .build()


                // Uses the same zone string as SlidingNewsAdDelegate's constant, so with a shared
                // SharedAdContainer both holders read and write the same cached entries.
                val adNativeView = sharedAdContainer.getAdNativeView("YOUR_ADMOST_ZONE_ID")

                if (adNativeView != null) {
                    // if already added, remove
                    if (adNativeView.parent != null) {
                        (adNativeView.parent as ViewGroup).removeView(adNativeView)
                    }
                    llSlideAds.addView(adNativeView)
                } else {
                    // if not, load a new ad
                    var adMostViewObj = sharedAdContainer.getAd("YOUR_ADMOST_ZONE_ID")
                    if (adMostViewObj == null) {
                        adMostViewObj = AdMostView(
                            activity, "YOUR_ADMOST_ZONE_ID", object : AdMostBannerCallBack() {
                                // onReady adds the rendered banner to this holder and caches it,
                                // so later binds take the reattach branch above.
                                override fun onReady(network: String?, adspaceid: Int, view: View) {
                                    super.onReady(network, adspaceid, view)

                                    llSlideAds.addView(view)
                                    sharedAdContainer.saveAdNativeView(view, "YOUR_ADMOST_ZONE_ID")
                                }

                                override fun onClick(adSpaceId: String?) {
                                    super.onClick(adSpaceId)
                                }
                            }, binder
                        )

                        if (!adMostViewObj.isAdLoaded) {
                            adMostViewObj.load()
                            sharedAdContainer.saveCallAds("YOUR_ADMOST_ZONE_ID")
                        }
                    }

                    //save admost to shared
                    sharedAdContainer.saveAd(adMostViewObj, "YOUR_ADMOST_ZONE_ID")
                }

            } else {
                // Without a header image nothing is shown and no click listener is set.
                if (!model.headerImage.isNullOrEmpty()){
                    adsView.visible()
                    loadImage(adsView, model.headerImage!!)
                    itemView.setOnClickListener {
                        eventsAnalyticsLogger.sendSliderEventAdsClicked()
                        safedk_Context_startActivity(
                            it.context,
                            Intent(Intent.ACTION_VIEW, Uri.parse(model.admostLink))
                        )
                    }
                }
            }
            if (dataManager.isNewsCloseClicked()) {
                closeIcon.gone()
            }
            // Same parity rule as the other holders: even positions get close_news_b.
            if (layoutPosition % 2 == 0) {
                closeIcon.setImageResource(R.drawable.close_news_b)
            } else {
                closeIcon.setImageResource(R.drawable.close_news)
            }

            // Unlike the news holders, closing here broadcasts NEWS_CLOSE_CLICKED and also
            // dismisses the ads, logging a slider close rather than newsClosed.
            closeIcon.setOnClickListener {
                val intent = Intent("NEWS_CLOSE_CLICKED")
                LocalBroadcastManager.getInstance(FacebookSdk.getApplicationContext())
                    .sendBroadcast(intent)
                adsDismissListener.onAdsDismiss()
                eventsAnalyticsLogger.sendSliderEventClose()
            }
        }

        companion object {
            // Starts the activity, logging the call through SafeDK
            @JvmStatic
            fun safedk_Context_startActivity(context: Context, intent: Intent?) {
                Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
                if (intent == null) {
                    return
                }
                context.startActivity(intent)
            }
        }
    }


}

/**
 * Shared Glide loader for the slider views. It shows the shimmer drawable while loading and ties
 * the request to the application context, so an activity or fragment lifecycle does not cancel it.
 */
internal fun loadImage(view: ImageView, imageUrl: String) {

    GlideApp.with(view.context.applicationContext)
            .load(imageUrl)
            .placeholder(shimmerDrawable())
            .into(view)

}

/**
 * Returns the ad category drawable for AD: ic_reklam when isAnimationMode is true and ic_reklam_b
 * otherwise. Any other type, including null, returns 0, which callers treat as no image.
 */
internal fun retrieveArticleTypeImageId(type: EditorialType?, isAnimationMode: Boolean) = when (type) {
    EditorialType.AD -> {
        if (isAnimationMode) R.drawable.ic_reklam else R.drawable.ic_reklam_b
    }
    else -> 0
}
