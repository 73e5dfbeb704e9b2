/*
 * Builds the list adapter for a match's league-table screen by registering one delegate per row
 * kind when the adapter is constructed, so a single list can mix standings rows, headers, legends,
 * filters, match rows, dividers, ad slots and empty states. User actions leave the list through
 * the listener objects handed to the delegates. The language and preference helpers are shared by
 * every delegate that is given them. Only the standings delegate is kept as a field, so callers
 * can later switch its live indicator without rebuilding the adapter.
 */
package com.evtedor.livescores.presentation.ui.football.match.table

import android.content.SharedPreferences

import com.evtedor.android.adapter.ListDelegateAdapter
import com.evtedor.livescores.ads.delegate.EmptyAdBannerDelegateAdapter
import com.evtedor.livescores.ads.mpu.delegate.AdsBannerDelegate
import com.evtedor.livescores.preferences.favourite.football.FootballFavoriteManagerHelper
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.football.match.table.delegate.MatchTableHeaderDelegate
import com.evtedor.livescores.presentation.ui.football.match.table.delegate.MatchTableLiveDelegate
import com.evtedor.livescores.presentation.ui.football.team.table.TableGroupDelegateAdapter
import com.evtedor.livescores.presentation.ui.shared.divider.delegate.BlueDividerDelegate
import com.evtedor.livescores.presentation.ui.shared.empty.delegate.EmptyDelegate
import com.evtedor.livescores.presentation.ui.shared.table.delegate.GenericTableFilterDelegate
import com.evtedor.livescores.presentation.ui.shared.table.delegate.TableDelegate
import com.evtedor.livescores.presentation.ui.shared.table.delegate.TableHeaderDelegate
import com.evtedor.livescores.presentation.ui.shared.table.delegate.TableLegendDelegate
import com.evtedor.livescores.presentation.ui.shared.table.delegate.TableMatchDelegate
import com.evtedor.livescores.presentation.ui.shared.table.delegate.TableMinusPointsDelegate
import com.evtedor.livescores.presentation.ui.shared.title.delegate.MatchesListTitleDelegate

import perform.goal.android.ui.main.LiveButtonView

class MatchTableAdapter(listener: MatchTablesListener,
                        tableGroupDelegateAdapter: TableGroupDelegateAdapter,
                        liveButtonListener: LiveButtonView.OnLiveButtonListener,
                        val sharedPreferences: SharedPreferences,
                        val languageHelper: LanguageHelper,
                        favoriteManagerHelper: FootballFavoriteManagerHelper)
    : ListDelegateAdapter() {

    /**
     * Kept as a field, unlike the other delegates, because enableLiveTableIndicator must reach the
     * same instance that was registered with delegatesManager.
     */
    private val tableDelegate: TableDelegate

    init {
        // Created and assigned before registration so the field and the registered delegate are
        // one object; tableGroupDelegateAdapter, by contrast, is registered as supplied rather
        // than created here.
        tableDelegate = TableDelegate(listener)
        delegatesManager.addDelegate(TableLegendDelegate(languageHelper))
        delegatesManager.addDelegate(TableMinusPointsDelegate(languageHelper))
        delegatesManager.addDelegate(TableHeaderDelegate(languageHelper))
        delegatesManager.addDelegate(tableDelegate)
        delegatesManager.addDelegate(BlueDividerDelegate())
        delegatesManager.addDelegate(EmptyDelegate())
        delegatesManager.addDelegate(AdsBannerDelegate())
        delegatesManager.addDelegate(tableGroupDelegateAdapter)
        delegatesManager.addDelegate(GenericTableFilterDelegate(listener, languageHelper))
        delegatesManager.addDelegate(TableMatchDelegate(listener, languageHelper, favoriteManagerHelper))
        delegatesManager.addDelegate(MatchesListTitleDelegate())
        delegatesManager.addDelegate(MatchTableHeaderDelegate(liveButtonListener, sharedPreferences, listener, languageHelper))
        delegatesManager.addDelegate(EmptyAdBannerDelegateAdapter())
        delegatesManager.addDelegate(MatchTableLiveDelegate())
    }

    /**
     * Forwards the flag straight to the registered standings delegate; the adapter keeps no copy
     * of it.
     */
    fun enableLiveTableIndicator(isEnabled: Boolean) {
        tableDelegate.setTableIndicatorEnabled(isEnabled)
    }
}
