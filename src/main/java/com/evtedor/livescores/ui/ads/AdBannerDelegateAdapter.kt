/*
 * Shows one banner ad row in a RecyclerView cell and pauses or resumes its ad view as the cell is
 * detached from or attached to the window. Each bind passes the adapter's reload flag to
 * loadBanner and keeps the returned value for the next bind. Every bind uses the row given to the
 * constructor, not the bound item.
 */
package com.evtedor.livescores.ui.ads

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.ads.R
import com.evtedor.livescores.ads.dfp.LivescoresAdView
import com.evtedor.livescores.ads.mpu.row.AdsBannerRow

import perform.goal.android.ui.ads.adapters.AdDelegateAdapter
import perform.goal.android.ui.ads.adapters.strategy.DfpAdLoadingBaseStrategy
import perform.goal.android.ui.ads.adapters.strategy.DfpAdLoadingStrategy
import perform.goal.android.ui.shared.AttachableDelegateAdapter
import perform.goal.android.ui.shared.ViewType
import perform.goal.android.ui.shared.ViewTypeDelegateAdapter

class AdBannerDelegateAdapter(override val context: Context, private val adsBannerRow: AdsBannerRow?) : ViewTypeDelegateAdapter, AttachableDelegateAdapter, AdDelegateAdapter {
    /**
     * Starts true and is set true again by refresh. Each bind replaces it with what loadBanner
     * returns, and all holders of this adapter share it.
     */
    private var reload = true

    /**
     * The getter builds a new DfpAdLoadingBaseStrategy on every read, so no two reads share an
     * instance.
     */
    override val loadingStrategy: DfpAdLoadingStrategy
        get() = DfpAdLoadingBaseStrategy()

    /**
     * Only calls the interface default. The holders' ad views are paused in
     * onViewDetachedFromWindow instead.
     */
    override fun pause() {
        super.pause()
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return BannerViewHolder(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: ViewType) {
        // Nothing is bound if the holder is not a BannerViewHolder or adsBannerRow is null. The
        // item argument is never read.
        with(holder as? BannerViewHolder) { adsBannerRow?.let { this?.bind(it) }}
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        (holder as? BannerViewHolder)?.resume()
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        (holder as? BannerViewHolder)?.pause()
    }

    /**
     * Only sets the flag. No banner is requested until the next bind passes it to loadBanner.
     */
    override fun refresh() {
        reload = true
    }

    private inner class BannerViewHolder(parent: ViewGroup) : BaseViewHolder<AdsBannerRow>(parent, R.layout.ads_banner) {
        /**
         * Both views come from the ads_banner layout inflated by BaseViewHolder.
         */
        private var adView: LivescoresAdView = itemView.findViewById(R.id.dfp_ad_banner)
        private var bannerPlaceholder: ImageView = itemView.findViewById(R.id.dfp_ad_banner_placeholder)

        override fun bind(item: AdsBannerRow) {
            reload = adView.loadBanner(bannerPlaceholder, item, reload)
        }

        fun resume() {
            adView.onResume()
        }

        fun pause() {
            adView.onPause()
        }
    }
}
