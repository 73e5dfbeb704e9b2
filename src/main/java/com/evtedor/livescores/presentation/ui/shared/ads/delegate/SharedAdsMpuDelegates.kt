/*
 * Adapter delegates that bind MPU ad rows, one row class each: AdsMpuRow, AdsMpuRow2 and
 * AdsMpuRow3. The base class keeps a reload flag and the last bound ad view. On each bind it
 * stores that view, gives it the refresh callback, and lets the subclass's load decide what the
 * next bind passes as rewind. refresh() and pause() reach only that stored view, while attach and
 * detach resume and pause each holder's own view.
 */
package com.evtedor.livescores.presentation.ui.shared.ads.delegate

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.ads.R
import com.evtedor.livescores.ads.dfp.LivescoresAdView
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.shared.ads.row.AdsMpuRow
import com.evtedor.livescores.presentation.ui.shared.ads.row.AdsMpuRow2
import com.evtedor.livescores.presentation.ui.shared.ads.row.AdsMpuRow3

/**
 * Shows the shared MPU of rows of type T. The ad is requested on the first bind only; refresh()
 * asks for a new one and moves the cached shared ad into the last bound view. onRefreshMpu runs
 * when the ad view finds its shared ad already requested.
 */
abstract class SharedMpuDelegate<T : DisplayableItem>(
    private val rowClass: Class<T>,
    private val onRefreshMpu: () -> Unit,
    private val languageHelper: LanguageHelper
) : AdapterDelegate<List<DisplayableItem>>() {

    /**
     * Passed to load as rewind. It is replaced by load's result after each bind and set back to
     * true by refresh.
     */
    private var reload = true
    /**
     * With several rows of one class bound, this holds only the latest holder's view, so refresh
     * and pause reach just that one.
     */
    private var adViewItem: LivescoresAdView? = null

    /**
     * Returns the value the next bind will pass as rewind.
     */
    protected abstract fun load(adView: LivescoresAdView, placeholder: ImageView, row: T, rewind: Boolean): Boolean

    protected open fun reloadShared(adView: LivescoresAdView) = adView.reloadSharedMpu()

    /**
     * Sets the flag first so the next bind also rewinds; with no view bound yet, only the flag
     * changes.
     */
    fun refresh() {
        reload = true
        adViewItem?.let { reloadShared(it) }
    }

    /** Pauses the last bound ad view. */
    fun pause() {
        adViewItem?.onPause()
    }

    /**
     * isInstance also accepts subclasses of rowClass.
     */
    override fun isForViewType(items: List<DisplayableItem>, position: Int) = rowClass.isInstance(items[position])

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> = MpuViewHolder(parent)

    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        // The cast is unchecked because holders are untyped; cast throws ClassCastException if the
        // item is not a rowClass instance.
        @Suppress("UNCHECKED_CAST")
        (holder as SharedMpuDelegate<T>.MpuViewHolder).bind(rowClass.cast(items[position])!!)
    }

    /**
     * Each holder's view is resumed when attached and paused when detached; as? skips holders that
     * belong to other delegates.
     */
    override fun onViewAttachedToWindow(holder: BaseViewHolder<*>) {
        (holder as? SharedMpuDelegate<*>.MpuViewHolder)?.adView?.onResume()
    }

    override fun onViewDetachedFromWindow(holder: BaseViewHolder<*>) {
        (holder as? SharedMpuDelegate<*>.MpuViewHolder)?.adView?.onPause()
    }

    private inner class MpuViewHolder(parent: ViewGroup) : BaseViewHolder<T>(parent, R.layout.ads_mpu) {
        val adView: LivescoresAdView = itemView.findViewById(R.id.dfp_ad_mpu)
        private val placeholder: ImageView = itemView.findViewById(R.id.dfp_ad_mpu_placeholder_image)
        private val placeholderText: TextView = itemView.findViewById(R.id.dfp_ad_mpu_placeholder_text)

        override fun bind(model: T) {
            // Read on every bind, so a changed language shows the next time the row is bound.
            placeholderText.text = languageHelper.getStrKey("ad")
            adViewItem = adView
            adView.onRefreshMpu = onRefreshMpu
            reload = load(adView, placeholder, model, reload)
        }
    }
}

class SharedAdsMpuDelegate(onRefreshMpu: () -> Unit, languageHelper: LanguageHelper) :
    SharedMpuDelegate<AdsMpuRow>(AdsMpuRow::class.java, onRefreshMpu, languageHelper) {
    /**
     * Only this delegate can take a refresh callback; the other two always pass a no-op.
     */
    constructor(languageHelper: LanguageHelper) : this({}, languageHelper)

    override fun load(adView: LivescoresAdView, placeholder: ImageView, row: AdsMpuRow, rewind: Boolean) =
        adView.loadMpu(placeholder, row, rewind)
}

class SharedAdsMpu2Delegate(languageHelper: LanguageHelper) :
    SharedMpuDelegate<AdsMpuRow2>(AdsMpuRow2::class.java, {}, languageHelper) {
    override fun load(adView: LivescoresAdView, placeholder: ImageView, row: AdsMpuRow2, rewind: Boolean) =
        adView.loadMpu(placeholder, row, rewind)
}

class SharedAdsMpu3Delegate(languageHelper: LanguageHelper) :
    SharedMpuDelegate<AdsMpuRow3>(AdsMpuRow3::class.java, {}, languageHelper) {
    override fun load(adView: LivescoresAdView, placeholder: ImageView, row: AdsMpuRow3, rewind: Boolean) =
        adView.loadMpu(placeholder, row, rewind)

    // refresh() on this delegate therefore calls reloadSharedMpu3 instead of reloadSharedMpu.
    override fun reloadShared(adView: LivescoresAdView) = adView.reloadSharedMpu3()
}
