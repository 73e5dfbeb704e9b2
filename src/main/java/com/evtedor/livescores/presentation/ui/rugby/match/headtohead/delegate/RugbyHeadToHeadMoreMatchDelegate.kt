/*
 * Supplies the list adapter with a row type for head-to-head "more" fact entries. isForViewType
 * claims positions that hold a HeadToHeadMoreFactRow, and onCreateViewHolder builds a
 * FactViewHolder from the rugby layout. onBindViewHolder casts both the holder and the item, then
 * binds them. The delegate hands its listener and language helper to each view holder it creates.
 */
package com.evtedor.livescores.presentation.ui.rugby.match.headtohead.delegate

import android.view.ViewGroup
import androidx.annotation.NonNull
import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.databinding.HeadToHeadMoreFactRowBinding
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.match.headtohead.row.HeadToHeadMoreFactRow
import com.evtedor.livescores.presentation.ui.rugby.match.headtohead.RugbyMatchHeadToHeadListener

class RugbyHeadToHeadMoreMatchDelegate(private val matchHeadToHeadListener: RugbyMatchHeadToHeadListener, private val languageHelper: LanguageHelper) : AdapterDelegate<List<DisplayableItem>>() {
    override fun isForViewType(@NonNull items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is HeadToHeadMoreFactRow
    }

    @NonNull
    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return FactViewHolder(parent, matchHeadToHeadListener, languageHelper)
    }

    /**
     * The casts assume the holder came from onCreateViewHolder and the item passed isForViewType;
     * any other pairing throws ClassCastException.
     */
    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        (holder as FactViewHolder).bind(items[position] as HeadToHeadMoreFactRow)
    }

    private class FactViewHolder(parent: ViewGroup,
                                 private val matchHeadToHeadListener: RugbyMatchHeadToHeadListener,
                                 private val languageHelper: LanguageHelper
    ) : BaseViewHolder<HeadToHeadMoreFactRow>(parent, R.layout.rugby_head_to_head_more_fact_row) {

        /**
         * The view binding is created once per holder from the already-inflated itemView and
         * reused on every bind.
         */
        private val binding = HeadToHeadMoreFactRowBinding.bind(itemView)

        override fun bind(@NonNull item: HeadToHeadMoreFactRow) {
            // The title is a string key resolved through LanguageHelper at bind time, not an
            // Android string resource, so it follows the language the helper returns at that
            // moment.
            binding.gtvHeadToHeadMoreFact.setText(languageHelper.getStrKey(item.titleResText))
            binding.ivHeadToHeadMoreFact.setImageResource(item.iconResId)
            // The click listener is replaced on each bind, so a recycled view never keeps the
            // handler set for a previous item.
            binding.root.setOnClickListener {
                if (item.isMoreMatch) {
                    matchHeadToHeadListener.onMoreMatchClicked()
                } else {
                    matchHeadToHeadListener.onMoreMatchClicked()
                }
            }
        }
    }
}
