/*
 * Injected factory that holds the shared table group delegate and language helper, then pairs them
 * with a caller-supplied listener in create. Each create call returns a new
 * BasketCommonTableAdapter, while every adapter reuses the same injected tableGroupDelegateAdapter
 * instance.
 */
package com.evtedor.livescores.presentation.ui.shared.table.adapter

import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.football.team.table.TableGroupDelegateAdapter
import com.evtedor.livescores.presentation.ui.shared.table.basket.BasketCommonTableListener
import javax.inject.Inject

class BasketCommonTableAdapterFactory @Inject constructor(private val tableGroupDelegateAdapter: TableGroupDelegateAdapter,
                                                          private val languageHelper: LanguageHelper) {
    fun create(basketCommonTableListener: BasketCommonTableListener) : BasketCommonTableAdapter {
        return BasketCommonTableAdapter(basketCommonTableListener, tableGroupDelegateAdapter, languageHelper)
    }
}
