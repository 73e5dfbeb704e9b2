/*
 * Implements SportFilterCardFactory by building a SportFilterViewHolder for the given parent. It
 * hands the holder the optional click listener together with the injected data, filter, popup,
 * config and language helpers. Injection supplies these dependencies once, and each create call
 * then produces a new holder that shares those same instances.
 */
package com.evtedor.livescores.presentation.ui.home.delegate

import android.view.ViewGroup
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.android.adapter.home.SportFilterCardFactory
import com.evtedor.android.adapter.home.SportFilterClickListener
import com.evtedor.android.ui.PopupManager
import com.evtedor.livescores.preferences.DataManager
import com.evtedor.livescores.preferences.config.ConfigHelper
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.home.row.SportFilterRow
import com.evtedor.livescores.presentation.ui.sport.SportFilterProvider
import javax.inject.Inject

class DefaultSportFilterCardFactory @Inject constructor(
    private val dataManager: DataManager,
    private val sportFilterProvider: SportFilterProvider,
    private val popupManager: PopupManager,
    private val configHelper: ConfigHelper,
    private val languageHelper: LanguageHelper
) : SportFilterCardFactory {
    /**
     * The listener may be null and is passed through as given.
     */
    override fun create(viewGroup: ViewGroup, listener: SportFilterClickListener?): BaseViewHolder<SportFilterRow> {
        return SportFilterViewHolder(
            viewGroup,
            listener,
            dataManager,
            sportFilterProvider,
            popupManager,
            configHelper,
            languageHelper
        )
    }
}
