/*
 * Adapter delegate for NoRecordFormula1Row items that shows a single localized warning line.
 * Matching is by item type. The delegate inflates no_record_formula_filter into an inner holder
 * and binds by casting the holder and item back, which is sound only when isForViewType returned
 * true for that position.
 */
package com.evtedor.livescores.presentation.ui.home.delegate

import android.view.ViewGroup
import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.home.row.NoRecordFormula1Row
import perform.goal.android.ui.main.GoalTextView

class NoRecordFormula1Delegate(private val languageHelper: LanguageHelper) :
        AdapterDelegate<List<DisplayableItem>>() {

    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is NoRecordFormula1Row
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return NoRecordFormula1ViewHolder(parent, languageHelper)
    }

    override fun onBindViewHolder(
            items: List<DisplayableItem>,
            position: Int,
            holder: BaseViewHolder<*>
    ) {
        with(holder as NoRecordFormula1ViewHolder) {
            bind(items[position] as NoRecordFormula1Row)
        }
    }

    private inner class NoRecordFormula1ViewHolder(
            parent: ViewGroup,
            private val languageHelper: LanguageHelper,
    )
        : BaseViewHolder<NoRecordFormula1Row>(parent, R.layout.no_record_formula_filter) {

            /**
             * The header_title view serves as the warning text target and is looked up once per
             * holder.
             */
            private val errorText: GoalTextView = itemView.findViewById(R.id.header_title)

            /**
             * Every bind writes the formula_warning string; nothing the row carries is read.
             */
            override fun bind(item: NoRecordFormula1Row) {
                errorText.text = languageHelper.getStrKey("formula_warning")
            }
    }
}
