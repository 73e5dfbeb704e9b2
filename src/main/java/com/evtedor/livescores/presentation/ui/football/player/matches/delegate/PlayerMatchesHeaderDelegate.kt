/*
 * Shows a competition header row in a delegate-driven list. The delegate claims positions holding
 * a PlayerMatchesHeaderRow, creates a holder that inflates the header layout, and binds it by
 * casting both holder and item. Binding always sets the title. When the competition has an area
 * id, binding also loads a flag from a URL built from that id and installs a click that hands a
 * CompetitionContent to the supplied callback.
 */
package com.evtedor.livescores.presentation.ui.football.player.matches.delegate

import android.view.ViewGroup

import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.databinding.PlayerMatchesHeaderRowBinding
import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionContent
import com.evtedor.livescores.domain.capabilities.football.player.matches.PlayerMatchesCompetitionDto
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.player.matches.row.PlayerMatchesHeaderRow
import com.evtedor.livescores.utils.Utils

class PlayerMatchesHeaderDelegate(
    private val onCompetitionClick: (CompetitionContent) -> Unit,
    private val languageHelper: LanguageHelper
) : AdapterDelegate<List<DisplayableItem>>() {
    /**
     * Only header rows match, so the casts in onBindViewHolder hold only for positions this check
     * accepted.
     */
    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean =
        items[position] is PlayerMatchesHeaderRow

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> =
        PlayerMatchesHeaderViewHolder(parent, onCompetitionClick, languageHelper)

    /**
     * Both casts throw ClassCastException if the adapter pairs this delegate with a foreign holder
     * or item.
     */
    override fun onBindViewHolder(
        items: List<DisplayableItem>,
        position: Int,
        holder: BaseViewHolder<*>
    ) {
        (holder as PlayerMatchesHeaderViewHolder).bind(items[position] as PlayerMatchesHeaderRow)
    }

    class PlayerMatchesHeaderViewHolder(
        parent: ViewGroup,
        val onCompetitionClick: (CompetitionContent) -> Unit,
        private val languageHelper: LanguageHelper
    ) : BaseViewHolder<PlayerMatchesHeaderRow>(parent, R.layout.player_matches_header_row) {

        val binding: PlayerMatchesHeaderRowBinding = PlayerMatchesHeaderRowBinding.bind(itemView)

        override fun bind(item: PlayerMatchesHeaderRow) {
            // The click listener and flag are set only when the competition has an area id;
            // otherwise the listener stays cleared and the row only gets its title.
            itemView.setOnClickListener(null)
            // The area id, not the competition id, feeds the flag. For example, area id 12 becomes
            // "12" and is passed to Utils.getFlagUrl.
            item.competition.area?.id?.toInt()?.let { competitionFlag ->
                itemView.setOnClickListener {
                    // The CompetitionContent is built at click time from the item captured in this
                    // bind, so a recycled holder uses its latest item.
                    onCompetitionClick(buildCompetition(item.competition))
                }
                binding.competitionTitleWidget.displayFlagWithUrl(
                    Utils.getFlagUrl(competitionFlag.toString(), itemView.context))
            }
            // orEmpty turns a null name into "" so a reused row does not keep the previous
            // competition's title.
            binding.competitionTitleWidget.setTitle(item.competition.name.orEmpty())
        }

        /**
         * Only the id, as a string, and the name go into the CompetitionContent.
         */
        private fun buildCompetition(competition: PlayerMatchesCompetitionDto) =
            CompetitionContent.Builder()
                .setId(competition.id.toString())
                .setName(competition.name)
                .build()
    }
}
