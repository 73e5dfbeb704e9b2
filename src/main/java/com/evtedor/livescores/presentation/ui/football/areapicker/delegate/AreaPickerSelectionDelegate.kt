/*
 * Routes AreaPickerSelectionRow items to AreaPickerSelectionViewHolder, which is built with the
 * select and clear callbacks and the language helper; the delegate itself keeps no row state.
 */
package com.evtedor.livescores.presentation.ui.football.areapicker.delegate

import android.view.ViewGroup

import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.areapicker.row.AreaPickerSelectionRow
import com.evtedor.livescores.presentation.ui.football.areapicker.viewholder.AreaPickerSelectionViewHolder

/**
 * Each holder created here receives the same two callbacks, so all selection rows trigger the same
 * actions.
 */
internal class AreaPickerSelectionDelegate(private val onSelectListener: () -> Unit, private val onClearListener: () -> Unit, private val languageHelper:LanguageHelper) : AdapterDelegate<List<DisplayableItem>>() {

    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is AreaPickerSelectionRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<out DisplayableItem> {
        return AreaPickerSelectionViewHolder(parent, onSelectListener, onClearListener,languageHelper)
    }

    /**
     * The holder is cast to the generic BaseViewHolder type, so binding relies only on its bind
     * method for AreaPickerSelectionRow.
     */
    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        (holder as BaseViewHolder<AreaPickerSelectionRow>).bind(items[position] as AreaPickerSelectionRow)
    }
}
