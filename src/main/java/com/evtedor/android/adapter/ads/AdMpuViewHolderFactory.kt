/*
 * Creates the MPU ad row holder. On each bind it fills the placeholder text from LanguageHelper
 * and passes the ad view the row and a reload flag. shouldReload sets the flag, and loadMpu's
 * return value replaces it, so a reload request reaches the next bind. onResume and onPause go
 * straight to the ad view.
 */
package com.evtedor.android.adapter.ads

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.evtedor.android.adapter.AddBaseViewHolder
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.ads.R
import com.evtedor.livescores.ads.dfp.LivescoresAdView
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.shared.ads.row.AdsMpuRow
import javax.inject.Inject

/** Builds the MPU holders of MpuDelegateAdapter. */
class AdMpuViewHolderFactory @Inject constructor() {
    fun create(parent: ViewGroup, languageHelper: LanguageHelper): BaseViewHolder<*> = AdMpuViewHolder(parent, languageHelper)

    private class AdMpuViewHolder(parent: ViewGroup, private val languageHelper: LanguageHelper) : AddBaseViewHolder<AdsMpuRow>(parent, R.layout.ads_mpu) {
        private val adView: LivescoresAdView = itemView.findViewById(R.id.dfp_ad_mpu)
        private val placeholder: ImageView = itemView.findViewById(R.id.dfp_ad_mpu_placeholder_image)
        private val placeholderText: TextView = itemView.findViewById(R.id.dfp_ad_mpu_placeholder_text)
        // Starts false; set true by shouldReload, then replaced by whatever loadMpu returns.
        private var reload = false

        override fun bind(item: AdsMpuRow) {
            // Looked up on every bind, so the label follows the language in effect at bind time.
            placeholderText.text = languageHelper.getStrKey("ad")
            reload = adView.loadMpu(placeholder, item, reload)
        }

        override fun shouldReload() {
            reload = true
        }

        override fun onResume() = adView.onResume()

        override fun onPause() = adView.onPause()
    }
}
