/*
 * Renders the team header above a team's injured and suspended players. The delegate matches
 * LineupsInjurySuspensionHeaderRow items, and the holder shows the team crest plus a caption built
 * from the team name and a localized label. Crest URLs come from Utils.getCrestUrl for the row's
 * teamId, with a grey crest drawable shown while loading and on failure.
 */
package com.evtedor.livescores.presentation.ui.football.match.lineup.delegate

import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.databinding.LineupInjurySuspensionHeaderRowBinding
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.match.lineup.row.LineupsInjurySuspensionHeaderRow
import com.evtedor.livescores.utils.GlideApp
import com.evtedor.livescores.utils.Utils

class LineupsInjurySuspensionHeaderDelegate(private val languageHelper: LanguageHelper) :
    AdapterDelegate<List<DisplayableItem>>() {

    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is LineupsInjurySuspensionHeaderRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return LineupsInjurySuspensionHeaderViewHolder(
            parent,
            languageHelper
        )
    }

    override fun onBindViewHolder(
        items: List<DisplayableItem>,
        position: Int,
        viewHolder: BaseViewHolder<*>
    ) {
        (viewHolder as LineupsInjurySuspensionHeaderViewHolder).bind(items[position] as LineupsInjurySuspensionHeaderRow)
    }

    /**
     * As in the player row holder, a null parent throws at the !! before inflation.
     */
    private class LineupsInjurySuspensionHeaderViewHolder(
        parent: ViewGroup?,
        private val languageHelper: LanguageHelper
    ) : BaseViewHolder<LineupsInjurySuspensionHeaderRow>(
        parent!!,
        R.layout.lineup_injury_suspension_header_row
    ) {
        private val binding = LineupInjurySuspensionHeaderRowBinding.bind(itemView)
        override fun bind(item: LineupsInjurySuspensionHeaderRow) {
            item.let { row ->
                loadTeamImage(view = binding.ivLineupInjurySuspensionHeaderRowIcon, teamId = row.teamId)
                // Joins teamName, a " - " separator and the string that languageHelper returns for
                // the key "injured_and_suspended". A team named X therefore yields "X - " followed
                // by that label.
                binding.gtvLineupInjurySuspensionRowText.text =
                    row.teamName + " - " + languageHelper.getStrKey(
                        "injured_and_suspended"
                    )
            }
        }

        /**
         * The same crest_grey drawable serves as the placeholder during the load and as the error
         * image when the URL fails. The slot therefore shows a grey crest rather than nothing
         * while loading or after a failed load.
         */
        private fun loadTeamImage(view: ImageView, teamId: String) {
            GlideApp.with(context)
                .load(Utils.getCrestUrl(teamId, context))
                .placeholder(ContextCompat.getDrawable(context, com.evtedor.livescores.ads.R.drawable.crest_grey))
                .error(ContextCompat.getDrawable(context, com.evtedor.livescores.ads.R.drawable.crest_grey))
                .into(view)
        }


    }
}
