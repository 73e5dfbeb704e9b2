/*
 * Adapter delegate that claims list positions holding a HeadToHeadMoreFactRow and shows them with
 * FactViewHolder. The holder gets the listener and the language helper when it is created. Each
 * bind writes the localized title through LanguageHelper.getStrKey, sets the row's icon and
 * installs a click listener that calls onMoreMatchClicked.
 */
package com.evtedor.livescores.presentation.ui.volleyball.headtohead.delegate

import android.view.ViewGroup

import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.databinding.HeadToHeadMoreFactRowBinding
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.match.headtohead.row.HeadToHeadMoreFactRow
import com.evtedor.livescores.presentation.ui.volleyball.headtohead.VolleyBallMatchHeadToHeadListener

class VolleyballHeadToHeadMoreMatchDelegate(private val matchHeadToHeadListener: VolleyBallMatchHeadToHeadListener,
                                            private val languageHelper: LanguageHelper) : AdapterDelegate<List<DisplayableItem>>() {
    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is HeadToHeadMoreFactRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> = FactViewHolder(parent, matchHeadToHeadListener, languageHelper)

    /**
     * Both casts hold only when the adapter sends here the positions accepted by isForViewType and
     * holders made by onCreateViewHolder. Anything else throws ClassCastException.
     */
    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        (holder as FactViewHolder).bind(items[position] as HeadToHeadMoreFactRow)
    }

    /**
     * The parent is declared nullable but forced with !!, so a null parent throws
     * NullPointerException before the view is inflated.
     */
    private class FactViewHolder(private val parent: ViewGroup?,
                                 private val matchHeadToHeadListener: VolleyBallMatchHeadToHeadListener,
                                 private val languageHelper: LanguageHelper)
        : BaseViewHolder<HeadToHeadMoreFactRow>(parent!!, R.layout.head_to_head_more_fact_row) {

        /**
         * View binding is created once per holder from the inflated item view and reused across
         * binds.
         */
        private val binding = HeadToHeadMoreFactRowBinding.bind(itemView)

        override fun bind(item: HeadToHeadMoreFactRow) {
            with(binding) {
                gtvHeadToHeadMoreFact.text = languageHelper.getStrKey(item.titleResText)
                binding.ivHeadToHeadMoreFact.setImageResource(item.iconResId)
                // Set again on every bind, replacing the listener left by the row this holder
                // showed before.
                root.setOnClickListener {
                    if (item.isMoreMatch) {
                        matchHeadToHeadListener.onMoreMatchClicked()
                    } else {
                        matchHeadToHeadListener.onMoreMatchClicked()
                    }
                }
            }
        }
    }
}
