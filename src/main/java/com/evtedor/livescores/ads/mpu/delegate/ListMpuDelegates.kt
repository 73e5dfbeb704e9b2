/*
 * Places the preinflated MPU views of MpuViewCreator into list rows: AdsMpuRow2 rows get slot 0
 * and AdsMpuRow3 rows get slot 1. On bind, a holder moves the slot's view into its empty
 * full-width FrameLayout, labels the placeholder, fills in missing network data and asks the ad
 * view to load the MPU.
 */
package com.evtedor.livescores.ads.mpu.delegate

import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.ads.R
import com.evtedor.livescores.ads.mpu.MpuViewCreator
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.shared.ads.row.AdsMpuRow2
import com.evtedor.livescores.presentation.ui.shared.ads.row.AdsMpuRow3
import com.evtedor.livescores.presentation.ui.shared.ads.row.MpuSlotRow

/**
 * Shows one of the MPU views that MpuViewCreator made for the screen inside the row, so the ad
 * is requested once and kept while the list is rebuilt.
 */
abstract class ListMpuDelegate(
    private val mpuViewCreator: MpuViewCreator,
    private val languageHelper: LanguageHelper,
    private val slot: Int
) : AdapterDelegate<List<DisplayableItem>>() {

    /**
     * The container has no layout of its own. The ad view arrives only at bind time, so one view
     * can move between holders.
     */
    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> =
        MpuSlotViewHolder(FrameLayout(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        })

    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        (holder as MpuSlotViewHolder).bind(items[position] as MpuSlotRow)
    }

    private inner class MpuSlotViewHolder(private val container: FrameLayout) : BaseViewHolder<MpuSlotRow>(container) {
        override fun bind(model: MpuSlotRow) {
            // Before MpuViewCreator.create has run, take returns null and the row stays empty.
            val view = mpuViewCreator.take(slot) ?: return
            // take already removed the view from its old parent; this clears anything else the
            // container held.
            container.removeAllViews()
            container.addView(view)
            view.findViewById<TextView>(R.id.dfp_ad_mpu_placeholder_text).text = languageHelper.getStrKey("ad")
            // Network data already set on the row is kept. The creator's data is used only when
            // the row has none, and it is then written back into the row.
            if (model.adCustomNetworkData == null) model.adCustomNetworkData = mpuViewCreator.customNetworkData
            val adView = mpuViewCreator.adView(view)
            val placeholder = view.findViewById<ImageView>(R.id.dfp_ad_mpu_placeholder_image)
            // Both row types call loadMpu with false; a row of any other MpuSlotRow type gets the
            // view but no load call.
            when (model) {
                is AdsMpuRow2 -> adView.loadMpu(placeholder, model, false)
                is AdsMpuRow3 -> adView.loadMpu(placeholder, model, false)
            }
        }
    }
}

/**
 * The first MPU slot of a list (AdsMpuRow2 rows).
 */
class ListMpuFirstDelegate(mpuViewCreator: MpuViewCreator, languageHelper: LanguageHelper) :
    ListMpuDelegate(mpuViewCreator, languageHelper, 0) {
    override fun isForViewType(items: List<DisplayableItem>, position: Int) = items[position] is AdsMpuRow2
}

/**
 * The second MPU slot of a list (AdsMpuRow3 rows).
 */
class ListMpuSecondDelegate(mpuViewCreator: MpuViewCreator, languageHelper: LanguageHelper) :
    ListMpuDelegate(mpuViewCreator, languageHelper, 1) {
    override fun isForViewType(items: List<DisplayableItem>, position: Int) = items[position] is AdsMpuRow3
}
