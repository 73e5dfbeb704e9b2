/*
 * Drives a horizontal news slider that seems to loop. setList turns a response list into a short
 * list of pages: three-story pages, single-story pages and an optional ad page in front. The
 * adapter repeats that list 100 times and maps each position back to a page by modulo.
 * getItemViewType reports the page's type, onCreateViewHolder inflates the matching layout and
 * holder, and onBindViewHolder passes the page's item models to that holder. removeAds drops the
 * ad page, and attaching an ad holder logs an impression.
 */
package com.evtedor.livescores.presentation.ui.home.slidingnews

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.activaweb.matchendirect.R
import com.evtedor.android.ui.ParentView
import com.evtedor.editorial.navigation.EditorialNavigator
import com.evtedor.framework.analytics.events.EventsAnalyticsLogger
import com.evtedor.livescores.ads.dfp.SharedAdContainer
import com.evtedor.livescores.data.entities.shared.slidenews.SlideNewsResponse
import com.evtedor.livescores.preferences.DataManager
import com.evtedor.livescores.presentation.ui.dazn.GeoRestrictedFeaturesManager
import com.evtedor.livescores.presentation.ui.home.delegate.SliderAdsDismissListener
import com.evtedor.livescores.presentation.ui.home.delegate.SlidingNewsDelegate.SlidingViewAds
import com.evtedor.livescores.presentation.ui.home.delegate.SlidingNewsDelegate.SlidingViewHolderMultiple
import com.evtedor.livescores.presentation.ui.home.delegate.SlidingNewsDelegate.SlidingViewHolderSingle
import com.evtedor.livescores.presentation.ui.home.delegate.SlidingNewsDelegate.SlidingViewNativeAds
import com.evtedor.livescores.presentation.ui.home.delegate.SlidingNewsDelegateAdsController
import com.evtedor.livescores.presentation.ui.home.delegate.SlidingNewsListener
import perform.goal.content.news.capabilities.BrowserState

class SlideHorizontalAdapter(
    private val activity: Activity,
    private val parentView: ParentView,
    private val editorialNavigator: EditorialNavigator<BrowserState>?,
    private val eventsAnalyticsLogger: EventsAnalyticsLogger,
    private val adsController: SlidingNewsDelegateAdsController,
    private val newsCloseListener: SlidingNewsListener,
    private val adsDismissListener: SliderAdsDismissListener,
    private val dataManager: DataManager,
    private val sharedAdContainer: SharedAdContainer,
    private val geoRestrictedFeaturesManager: GeoRestrictedFeaturesManager
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var news: List<SlideNewsResponse> = emptyList()
    /**
     * Pages of the slider in display order, where each page becomes one view and the whole list
     * repeats in the adapter. It stays empty until setList accepts a list.
     */
    private var nestedNews = mutableListOf<SliderHorizontalData>()

    /**
     * Negative view-type codes. onCreateViewHolder matches MULTIPLE and SINGLE and sends every
     * other code, ADS included, to the ad layout.
     */
    companion object {
        private const val ADS = -4000
        private const val MULTIPLE = -2000
        private const val SINGLE = -1000
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View
        return when (viewType) {
            MULTIPLE -> {
                view = LayoutInflater.from(parent.context).inflate(
                    R.layout.sliding_news_multiple_item,
                    parent,
                    false
                )
                SlidingViewHolderMultiple(
                    view,
                    parentView,
                    editorialNavigator,
                    eventsAnalyticsLogger,
                    newsCloseListener,
                    dataManager
                )

            }
            SINGLE -> {
                view = LayoutInflater.from(parent.context).inflate(
                    R.layout.sliding_news_single_item,
                    parent,
                    false
                )
                SlidingViewHolderSingle(
                    view,
                    parentView,
                    editorialNavigator,
                    eventsAnalyticsLogger,
                    newsCloseListener,
                    dataManager
                )
            }
            else -> {
                view = LayoutInflater.from(parent.context).inflate(
                    R.layout.sliding_news_single_ads,
                    parent,
                    false
                )
                SlidingViewAds(
                    view, parentView, eventsAnalyticsLogger, adsDismissListener,
                    dataManager
                )
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Binding uses the same position % nestedNews.size lookup as getItemViewType, so each
        // holder receives the items of the page whose view type created it. For example, with 4
        // pages, position 9 binds page 1.
        when (holder) {
            is SlidingViewHolderSingle -> {
                val item = nestedNews[position % nestedNews.size].items
                holder.populate(item)
            }
            is SlidingViewHolderMultiple -> {
                val item = nestedNews[position % nestedNews.size].items
                holder.populate(item)
            }
            is SlidingViewAds -> {
                val nativeAds = nestedNews[position % nestedNews.size].items
                holder.populate(nativeAds)
            }
            is SlidingViewNativeAds -> {
                val nativeAds = nestedNews[position % nestedNews.size].items
                holder.populate(nativeAds)
            }
        }
    }

    // The item count is multiplied so the slider appears to loop endlessly
    override fun getItemCount(): Int {
        // With no pages the count is 0, so the modulo lookups here are never run against an empty
        // list.
        return nestedNews.size * 100
    }

    override fun getItemViewType(position: Int): Int {
        return nestedNews[position % nestedNews.size].viewType
    }

    fun setList(list: List<SlideNewsResponse>) {
        // Lists of 7 or fewer entries leave the current pages untouched. Longer lists use only
        // their first 8 entries: indexes 0-2, 3, 4-6 and 7 make four pages that alternate multiple
        // and single.
        if (list.size > 7) {
            news = list
            nestedNews = mutableListOf(
                convertToItemModel(
                    MULTIPLE,
                    arrayOf(list[0], news[1], news[2])
                ),
                convertToItemModel(
                    SINGLE,
                    arrayOf(news[3])
                ),
                convertToItemModel(
                    MULTIPLE,
                    arrayOf(news[4], news[5], news[6])
                ),
                convertToItemModel(
                    SINGLE,
                    arrayOf(news[7])
                )
            )

            val slidingNewsAds = adsController.shouldEmbedAds()
            // The ad page is added only when shouldEmbedAds returns non-null, betting is enabled
            // and isMedNewsAdCloseClicked returns true. In every other case isDismissed ends up
            // true.
            var isDismissed = !dataManager.isMedNewsAdCloseClicked()
            if (!geoRestrictedFeaturesManager.isBettingEnabled()){
                isDismissed = true
            }
            if (slidingNewsAds != null) {
                // The ad's image goes into the headerImage slot, and the story fields stay null.
                val sliderHorizontalItemModels = listOf(
                    SliderHorizontalItemModel(
                        null,
                        null,
                        null,
                        null,
                        null,
                        slidingNewsAds.image,
                        null,
                        slidingNewsAds.admostLink,
                        slidingNewsAds.isOnedio
                    )
                )
                if (!isDismissed){
                    // Inserting at 0 shifts every story page by one. With 5 pages the count is
                    // 500, and position 7 maps to page 2, the first single story.
                    nestedNews.add(
                        0,
                        SliderHorizontalData(
                            ADS,
                            true,
                            sliderHorizontalItemModels
                        )
                    )
                }
            }

            notifyDataSetChanged()
        }
    }

    @Suppress("SameParameterValue")
    private fun convertToItemModel(
        viewType: Int,
        responses: Array<SlideNewsResponse>,
        isAds: Boolean = false
    ): SliderHorizontalData {
        // admostLink and isOnedio keep their defaults, null and false. isAds is false for every
        // call here, so only the page built in setList is marked as an ad.
        return SliderHorizontalData(viewType, isAds, responses.map {
            SliderHorizontalItemModel(
                it.id,
                it.articleTypeId,
                it.publishedAt,
                it.headline,
                it.shortHeadline,
                it.headerImage,
                it.externalUrl
            )
        })
    }

    fun removeAds() {
        try {
            // Only the ad page added in setList has isAds true, so this removes at most one page.
            // The count then drops by 100, and positions are remapped over the shorter list.
            nestedNews.firstOrNull { it.isAds }?.let {
                val index = nestedNews.indexOf(it)
                nestedNews.removeAt(index)
                notifyDataSetChanged()
            }
        } catch (exception: Exception) {
        }
    }


    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        // Because the slider repeats its pages, the same ad page logs an impression each time a
        // copy of it is attached while scrolling.
        if (holder is SlidingViewAds) {
            eventsAnalyticsLogger.sendSliderEventImpression()
        }
    }

}
