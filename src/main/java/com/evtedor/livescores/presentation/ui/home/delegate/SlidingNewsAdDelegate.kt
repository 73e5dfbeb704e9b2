/*
 * Renders the single ad row of the news slider. Each bind first logs a header ad impression when
 * the impression controller allows it, then branches on isOnedio: true shows an AdMost native
 * banner, anything else shows the row's static image. The rendered banner and its AdMostView are
 * cached in SharedAdContainer under one zone id, so later binds reattach a view that is already
 * loaded instead of requesting a new ad. Tapping the row opens admostUrl and logs click events;
 * the close button defers to SlidingNewsListener.onCloseAd.
 */
package com.evtedor.livescores.presentation.ui.home.delegate

import admost.sdk.AdMostView
import admost.sdk.AdMostViewBinder
import admost.sdk.listener.AdMostBannerCallBack

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup

import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.framework.analytics.events.EventsAnalyticsLogger
import com.evtedor.livescores.ads.dfp.SharedAdContainer
import com.evtedor.livescores.databinding.SlidingNewsSingleNativeAdBinding
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.home.row.SlidingNewsAdRow
import com.evtedor.livescores.utils.gone
import com.evtedor.livescores.utils.visible
import com.evtedor.livescores.utils.MainPageSingleAdImpressionController
import com.safedk.android.utils.Logger

class SlidingNewsAdDelegate(
        private val activity: Activity,
        private val slidingNewsListener: SlidingNewsListener,
        private val eventsAnalyticsLogger: EventsAnalyticsLogger,
    private val mainPageSingleAdImpressionController: MainPageSingleAdImpressionController,
    private val sharedAdContainer: SharedAdContainer,
) : AdapterDelegate<List<DisplayableItem>>() {

    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is SlidingNewsAdRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return SlidingNewsAdViewHolder(parent, activity, slidingNewsListener, eventsAnalyticsLogger,mainPageSingleAdImpressionController,sharedAdContainer)
    }


    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        val vh = holder as SlidingNewsAdViewHolder
        val row = items[position] as SlidingNewsAdRow
        vh.bind(row)
    }

    private class SlidingNewsAdViewHolder(
            parent: ViewGroup,
            private val activity: Activity,
            private val slidingNewsListener: SlidingNewsListener,
            private val eventsAnalyticsLogger: EventsAnalyticsLogger,
        private val mainPageSingleAdImpressionController: MainPageSingleAdImpressionController,
        private val sharedAdContainer: SharedAdContainer,
    ) : BaseViewHolder<SlidingNewsAdRow>(
            parent, R.layout.sliding_news_single_native_ad
    ) {

        /**
         * View binding over the inflated sliding_news_single_native_ad layout, so binding.root is
         * itemView itself.
         */
        private val binding: SlidingNewsSingleNativeAdBinding = SlidingNewsSingleNativeAdBinding.bind(itemView)

        override fun bind(row: SlidingNewsAdRow) {

            // shouldSend gates the impression log, and send(false) is called right after logging,
            // before any ad view work.
            if(mainPageSingleAdImpressionController.shouldSend())
            {
                eventsAnalyticsLogger.sendMainHeaderAdImpression()
                mainPageSingleAdImpressionController.send(false)
            }

           // Only a true flag takes the native ad branch; every other value shows the static
           // image.
           if(row.newsSliderAd.isOnedio == true)
            {
                // Hides the static image so only the native banner in slideAdsView shows.
                binding.slideAdsImage.gone()
                // Maps the banner_native_ad_slider layout ids to the native ad's headline, body,
                // call to action, icon and main image.
                val adViewBinder = AdMostViewBinder.Builder(R.layout.banner_native_ad_slider)
                    .titleId(R.id.ad_headline)
                    .textId(R.id.ad_body)
                    .callToActionId(R.id.ad_call_to_action)
                    .iconImageId(R.id.ad_icon)
                    .mainImageId(R.id.ad_image)
                    .isRoundedMode(false)
                    .isFixed(false)
                    .build()

                // A non-null view means an earlier onReady already cached the rendered banner for
                // this zone.
                val view = sharedAdContainer.getAdNativeView(ADMOST_SLIDER_ZONE_ID)
                if (view != null){
                    // A View can have only one parent. If the cached banner still sits in another
                    // holder's container, it is detached first; otherwise addView would throw
                    // IllegalStateException.
                    if (view?.parent != null) {
                        (view?.parent as ViewGroup).removeView(view)
                    }
                    binding.slideAdsView.addView(view)
                }
                else{
                    // No rendered view yet, so this reuses the AdMostView cached for the zone,
                    // which may still be loading; a second bind then starts no further request.
                    var admostView = sharedAdContainer.getAd(ADMOST_SLIDER_ZONE_ID)

                    if(admostView == null)
                    {
                        // A new AdMostView is created only when none is cached, bound to the
                        // activity and the view binder above.
                        admostView = AdMostView(
                            activity,
                            ADMOST_SLIDER_ZONE_ID,
                            object : AdMostBannerCallBack() {
                                override fun onReady(
                                    zoneID: String?,
                                    networkID: Int,
                                    adMostBannerView: View?
                                ) {
                                    super.onReady(zoneID, networkID, adMostBannerView)
                                    // onReady adds the banner to this holder's container and
                                    // caches it, so later binds take the reattach path above.
                                    binding.slideAdsView.addView(adMostBannerView)
                                    sharedAdContainer.saveAdNativeView(adMostBannerView,ADMOST_SLIDER_ZONE_ID)
                                }

                                override fun onClick(zoneID: String?) {
                                    super.onClick(zoneID)
                                }
                            },
                            adViewBinder
                        )

                        // load is called only for an ad that has not loaded yet, and saveCallAds
                        // records the request for the zone.
                        if (!admostView.isAdLoaded) {
                            admostView.load()
                            sharedAdContainer.saveCallAds(ADMOST_SLIDER_ZONE_ID)
                        }
                    }
                    // Stored whether freshly created or reused, so the next bind finds it through
                    // getAd.
                    sharedAdContainer.saveAd(admostView,ADMOST_SLIDER_ZONE_ID)
                }

            }else{
                val slideAdsImageURL = row.newsSliderAd.image
                // With a null or empty URL the image branch does nothing, and slideAdsImage keeps
                // its previous visibility and content.
                if (slideAdsImageURL.isNullOrEmpty().not()) {
                    binding.slideAdsImage.visible()
                    // Uses the shared loadImage helper, which adds a shimmer placeholder.
                    loadImage(binding.slideAdsImage, slideAdsImageURL)

                    itemView.setOnClickListener {
                        eventsAnalyticsLogger.sendSliderEventAdsClicked()
                        val browser = Intent(
                            Intent.ACTION_VIEW, Uri.parse((row.newsSliderAd.admostUrl))
                        )
                        safedk_Context_startActivity(it.context, browser)
                    }
                }
            }

            // Tapping the row root opens admostUrl in a browser activity and logs a header ad
            // click, plus a slider ad click for a static image row.
            binding.root.setOnClickListener {
                val browser = Intent(
                    Intent.ACTION_VIEW, Uri.parse((row.newsSliderAd.admostUrl))
                )
                safedk_Context_startActivity(context, browser)
                if (row.newsSliderAd.isOnedio != true && row.newsSliderAd.image.isNullOrEmpty().not()) {
                    eventsAnalyticsLogger.sendSliderEventAdsClicked()
                }
                eventsAnalyticsLogger.sendMainHeaderAdClick()

            }

            binding.newsSliderCloseButton.setOnClickListener {
                // Closing is left entirely to the listener; this holder changes no view or cache
                // state itself.
                slidingNewsListener.onCloseAd()
            }


        }

        companion object {
            /**
             * Key under which the banner view and the AdMostView are cached and loaded in
             * SharedAdContainer.
             */
            private const val ADMOST_SLIDER_ZONE_ID = "YOUR_ADMOST_ZONE_ID"

            // Starts the activity through SafeDK's logged call, skipping a null intent.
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
