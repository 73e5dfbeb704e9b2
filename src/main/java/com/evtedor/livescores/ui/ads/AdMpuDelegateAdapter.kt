/*
 * Shows one MPU ad row in a RecyclerView cell, with the same attach-resume and detach-pause
 * handling and shared reload flag as the banner adapter. Each bind sets a placeholder label from
 * LanguageHelper and records the holder's ad view in adViewItem. Because of that record, refresh
 * and pause can reach the most recently bound ad view outside holder callbacks.
 */
package com.evtedor.livescores.ui.ads

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.ads.R
import com.evtedor.livescores.ads.dfp.LivescoresAdView
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.shared.ads.row.AdsMpuRow

import perform.goal.android.ui.ads.adapters.AdDelegateAdapter
import perform.goal.android.ui.ads.adapters.strategy.DfpAdLoadingBaseStrategy
import perform.goal.android.ui.ads.adapters.strategy.DfpAdLoadingStrategy
import perform.goal.android.ui.shared.AttachableDelegateAdapter
import perform.goal.android.ui.shared.ViewType
import perform.goal.android.ui.shared.ViewTypeDelegateAdapter

class AdMpuDelegateAdapter(override val context: Context, private val adsMpuRow: AdsMpuRow?, private val languageHelper: LanguageHelper) : ViewTypeDelegateAdapter, AttachableDelegateAdapter, AdDelegateAdapter {
    /**
     * A new DfpAdLoadingBaseStrategy is created on every read of this property.
     */
    override val loadingStrategy: DfpAdLoadingStrategy
        get() = DfpAdLoadingBaseStrategy()
    /**
     * Shared by all holders. It is set true by refresh and replaced by loadMpu's result on each
     * bind.
     */
    private var reload = true
    /**
     * Holds the ad view of the last bound holder. It is null until the first bind, and until then
     * refresh only sets the flag and pause does nothing.
     */
    private var adViewItem: LivescoresAdView? = null

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return MpuViewHolder(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: ViewType) {
        // Binds nothing when the holder has another type or adsMpuRow is null. The item argument
        // is ignored.
        with(holder as? MpuViewHolder) { adsMpuRow?.let { this?.bind(it) } }
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        (holder as? MpuViewHolder)?.resume()
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        (holder as? MpuViewHolder)?.pause()
    }

    override fun refresh() {
        reload = true
        // Also asks the last bound view to reload at once, unlike the banner adapter, which waits
        // for the next bind.
        adViewItem?.reloadSharedMpu()
    }

    override fun pause() {
        // Reaches only the last bound view. Other holders' views are paused when they are
        // detached.
        adViewItem?.onPause()
    }

    fun setAdViewItem(adView: LivescoresAdView?) {
        this.adViewItem = adView
    }

    private inner class MpuViewHolder(parent: ViewGroup) : BaseViewHolder<AdsMpuRow>(parent, R.layout.ads_mpu) {
        private var adView: LivescoresAdView = itemView.findViewById(R.id.dfp_ad_mpu)
        private var mpuPlaceholder: ImageView = itemView.findViewById(R.id.dfp_ad_mpu_placeholder_image)
        private var adPlaceholderText: TextView = itemView.findViewById(R.id.dfp_ad_mpu_placeholder_text)

        override fun bind(item: AdsMpuRow) {
            // The label text is looked up under the key "ad" on every bind.
            adPlaceholderText.text = languageHelper.getStrKey("ad")
            // Recorded before loadMpu so that a later refresh or pause reaches this view.
            setAdViewItem(adView)
            reload = adView.loadMpu(mpuPlaceholder, item, reload)
        }

        fun resume() {
            adView.onResume()
        }

        fun pause() {
            adView.onPause()
        }
    }
}
