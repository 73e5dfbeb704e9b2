/*
 * Delegate for SportFilterRow rows whose holders come from SportFilterCardFactory along with a
 * click listener.
 */
package com.evtedor.android.adapter.home

import android.view.ViewGroup
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.home.row.SportFilterRow
import javax.inject.Inject

class SportFilterDelegateAdapter @Inject constructor(private val sportFilterCardFactory: SportFilterCardFactory,
                                                     private val languageHelper: LanguageHelper) : AdapterDelegate<List<DisplayableItem>>() {

    override fun isForViewType(items: List<DisplayableItem>, position: Int) =
            items[position] is SportFilterRow

    /**
     * The listener is read here, at creation, so a holder keeps whatever value
     * sportFilterClickListener had then; set it before the list first shows rows.
     */
    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> = sportFilterCardFactory.create(parent, sportFilterClickListener)

    /**
     * Unchecked cast so the row reaches bind; isForViewType has already confirmed it is a
     * SportFilterRow.
     */
    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        (holder as BaseViewHolder<in Any>).bind(items[position])
    }

    var sportFilterClickListener: SportFilterClickListener? = null
}
