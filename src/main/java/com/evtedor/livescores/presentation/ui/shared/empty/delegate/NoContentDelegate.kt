/*
 * Shows one translated message for every NoContentCard in a list. The delegate claims only
 * NoContentCard items, inflates the no-content layout, and on bind puts the text that the language
 * helper returns for the "no_content" key into the holder's text view. The card itself adds
 * nothing to the text.
 */
package com.evtedor.livescores.presentation.ui.shared.empty.delegate

import android.view.ViewGroup
import android.widget.TextView
import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.shared.empty.row.NoContentCard

/**
 * Shows the translated "no content" message for a NoContentCard.
 */
class NoContentDelegate(private val languageHelper: LanguageHelper) : AdapterDelegate<List<DisplayableItem>>() {

    override fun isForViewType(items: List<DisplayableItem>, position: Int) = items[position] is NoContentCard

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> = NoContentViewHolder(parent)

    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        (holder as NoContentViewHolder).bind(items[position] as NoContentCard)
    }

    /**
     * An inner class, so the holder can reach the delegate's languageHelper without taking it as a
     * parameter.
     */
    private inner class NoContentViewHolder(parent: ViewGroup) : BaseViewHolder<NoContentCard>(parent, R.layout.no_content) {
        private val text: TextView = itemView.findViewById(R.id.no_content_text)

        override fun bind(model: NoContentCard) {
            // The model is not read, and the text is looked up again on every bind instead of once
            // when the holder is created.
            text.text = languageHelper.getStrKey("no_content")
        }
    }
}
