/*
 * One reload flag is shared across all banner holders. It starts true, each bind passes it to
 * loadBanner and stores what loadBanner returns, and refresh sets it true and rebinds the most
 * recently bound holder.
 */
package com.evtedor.livescores.ads.mpu.delegate

import android.view.ViewGroup
import android.widget.ImageView
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.ads.R
import com.evtedor.livescores.ads.dfp.LivescoresAdView
import com.evtedor.livescores.ads.mpu.row.AdsBannerRow
import com.evtedor.livescores.presentation.ui.DisplayableItem

/**
 * Shows the banner of an AdsBannerRow. The ad is requested on the first bind; later binds reuse
 * it. The ad view resumes while on screen and pauses when detached.
 */
class AdsBannerDelegate : AdapterDelegate<List<DisplayableItem>>() {

    /**
     * Shared by every holder of this delegate, not kept per row.
     */
    private var reload = true
    /**
     * Only the latest bound holder is kept, so refresh reaches at most one banner. That holder may
     * by then show another row or be off screen.
     */
    private var lastBound: BannerViewHolder? = null

    /** Asks the last bound banner for a new ad. */
    fun refresh() {
        reload = true
        // Does nothing before the first bind; the flag still stays true for the next bind.
        lastBound?.rebind()
    }

    override fun isForViewType(items: List<DisplayableItem>, position: Int) = items[position] is AdsBannerRow

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> = BannerViewHolder(parent)

    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        (holder as BannerViewHolder).bind(items[position] as AdsBannerRow)
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder<*>) {
        (holder as? BannerViewHolder)?.adView?.onResume()
    }

    override fun onViewDetachedFromWindow(holder: BaseViewHolder<*>) {
        (holder as? BannerViewHolder)?.adView?.onPause()
    }

    private inner class BannerViewHolder(parent: ViewGroup) : BaseViewHolder<AdsBannerRow>(parent, R.layout.ads_banner) {
        val adView: LivescoresAdView = itemView.findViewById(R.id.dfp_ad_banner)
        private val placeholder: ImageView = itemView.findViewById(R.id.dfp_ad_banner_placeholder)

        private var row: AdsBannerRow? = null

        override fun bind(model: AdsBannerRow) {
            row = model
            lastBound = this
            // The flag is passed in and replaced by loadBanner's return, which then applies to the
            // next bind of any holder.
            reload = adView.loadBanner(placeholder, model, reload)
        }

        fun rebind() {
            // Repeats bind with the stored row; nothing happens if this holder was never bound.
            row?.let { bind(it) }
        }
    }
}
