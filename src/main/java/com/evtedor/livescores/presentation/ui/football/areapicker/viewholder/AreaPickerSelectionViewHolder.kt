/*
 * Binds the area picker's footer row: the OK and clear buttons get localized labels from
 * LanguageHelper, and each click is forwarded to the matching lambda given at construction. Both
 * lambdas default to no-ops, so a caller can leave out either action.
 */
package com.evtedor.livescores.presentation.ui.football.areapicker.viewholder

import android.view.ViewGroup
import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.football.areapicker.row.AreaPickerSelectionRow
import perform.goal.android.ui.main.GoalTextView

class AreaPickerSelectionViewHolder(parent: ViewGroup,
                                    private val onSelectListener: () -> Unit = {},
                                    private val onClearListener: () -> Unit = {},
                                    private val languageHelper: LanguageHelper)
    : BaseViewHolder<AreaPickerSelectionRow>(parent, R.layout.area_picker_selection_row) {

    private val selectBtn: GoalTextView = itemView.findViewById(R.id.area_picker_selection_row_ok)
    private val clearBtn: GoalTextView = itemView.findViewById(R.id.area_picker_selection_row_clear)

    // The row item is not read. Labels and listeners are set again on every bind, so a recycled
    // holder always shows the current LanguageHelper strings.
    override fun bind(item: AreaPickerSelectionRow) {

        selectBtn.text =languageHelper.getStrKey("ok_lower")
        clearBtn.text = languageHelper.getStrKey("clear_c")
        selectBtn.setOnClickListener { onSelectListener() }
        clearBtn.setOnClickListener { onClearListener() }
    }
}
