/*
 * Delegate that shows AdsMpuRow rows, getting its holders from AdMpuViewHolderFactory and its ad
 * lifecycle handling from AdsAdapterDelegate.
 */
package com.evtedor.android.adapter.ads

import android.view.ViewGroup
import com.evtedor.android.adapter.AdsAdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.shared.ads.row.AdsMpuRow
import javax.inject.Inject

class MpuDelegateAdapter @Inject constructor(private val adsMpuViewHolderFactory: AdMpuViewHolderFactory,
                                             private val languageHelper: LanguageHelper) : AdsAdapterDelegate<List<DisplayableItem>>() {
    override fun isForViewType(items: List<DisplayableItem>, position: Int) = items[position] is AdsMpuRow


    /**
     * Each new holder receives the injected LanguageHelper.
     */
    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> = adsMpuViewHolderFactory.create(parent, languageHelper)

    /**
     * The unchecked cast lets any row reach bind; it relies on isForViewType having matched
     * AdsMpuRow and on the factory's holder accepting that type.
     */
    override fun onBindAddViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        (holder as BaseViewHolder<in Any>).bind(items[position])

    }
}
