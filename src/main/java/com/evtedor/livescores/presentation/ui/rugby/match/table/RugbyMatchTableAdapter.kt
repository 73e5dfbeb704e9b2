/*
 * Builds the list adapter for a rugby match's table screen by registering one delegate per kind of
 * row. Each delegate gets only what it needs. The table listener goes to the filter, table, header
 * and match delegates. The header also gets the live button listener, shared preferences and
 * language helper, and match rows get the date formatter. Ad banner, table header, legend, title
 * and empty rows use delegates built without arguments.
 */
package com.evtedor.livescores.presentation.ui.rugby.match.table

import android.content.SharedPreferences

import com.evtedor.android.adapter.ListDelegateAdapter
import com.evtedor.livescores.ads.mpu.delegate.AdsBannerDelegate
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.rugby.match.table.delegate.RugbyHeaderDelegate
import com.evtedor.livescores.presentation.ui.rugby.match.table.delegate.RugbyTableDelegate
import com.evtedor.livescores.presentation.ui.rugby.match.table.delegate.RugbyTableFilterDelegate
import com.evtedor.livescores.presentation.ui.rugby.match.table.delegate.RugbyTableHeaderDelegate
import com.evtedor.livescores.presentation.ui.rugby.match.table.delegate.RugbyTableLegendDelegate
import com.evtedor.livescores.presentation.ui.rugby.match.table.delegate.RugbyTableMatchDelegate
import com.evtedor.livescores.presentation.ui.shared.empty.delegate.EmptyDelegate
import com.evtedor.livescores.presentation.ui.shared.title.delegate.MatchesListTitleDelegate
import com.evtedor.livescores.utils.DateFormatter

import perform.goal.android.ui.main.LiveButtonView

class RugbyMatchTableAdapter(
        listener: RugbyMatchTableListener,
        val sharedPreferences: SharedPreferences,
        liveButtonListener: LiveButtonView.OnLiveButtonListener,
        val dateFormatter: DateFormatter,
        val languageHelper: LanguageHelper
) : ListDelegateAdapter() {

    /**
     * Registration runs in init, so the adapter has all its delegates as soon as it is
     * constructed. Each row kind placed in its list must be claimed by one of them.
     */
    init {
        delegatesManager.addDelegate(AdsBannerDelegate())
        delegatesManager.addDelegate(RugbyTableFilterDelegate(listener))
        delegatesManager.addDelegate(RugbyTableHeaderDelegate())
        delegatesManager.addDelegate(RugbyTableDelegate(listener))
        delegatesManager.addDelegate(RugbyHeaderDelegate(liveButtonListener, sharedPreferences, listener, languageHelper))
        delegatesManager.addDelegate(RugbyTableLegendDelegate())
        delegatesManager.addDelegate(RugbyTableMatchDelegate(listener, dateFormatter, languageHelper))
        delegatesManager.addDelegate(MatchesListTitleDelegate())
        delegatesManager.addDelegate(EmptyDelegate())
    }
}
