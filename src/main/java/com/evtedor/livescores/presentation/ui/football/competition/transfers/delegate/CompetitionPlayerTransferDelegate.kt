/*
 * Binds one transfer row of a competition. The delegate claims CompetitionTeamTransferRow items
 * and hands each one to a PlayerTransferViewHolder, which fills the player photo, flag, name and
 * position. It then lays out the team area in one of two modes chosen by the fragment's shared
 * isOrderByTeamActive flag: a from-and-to pair with an arrow, or a single team slot. Finally it
 * writes the price or transfer type, attaches click callbacks that forward player and team
 * contents to the listener, and sets right-to-left text direction when the default locale needs
 * it.
 */
package com.evtedor.livescores.presentation.ui.football.competition.transfers.delegate

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.activaweb.matchendirect.R
import com.bumptech.glide.request.RequestOptions
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.databinding.CompetitionPlayerTransferRowBinding
import com.evtedor.livescores.domain.capabilities.football.player.PlayerContent
import com.evtedor.livescores.domain.capabilities.football.team.TeamContent
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.competition.transfers.CompetitionTransferFragment
import com.evtedor.livescores.presentation.ui.football.competition.transfers.CompetitionTransferListener
import com.evtedor.livescores.presentation.ui.football.competition.transfers.row.CompetitionTeamTransferRow
import com.evtedor.livescores.utils.GlideApp
import com.evtedor.livescores.utils.RTLUtils
import com.evtedor.livescores.utils.Utils
import com.evtedor.livescores.utils.displayCircularFlag
import com.evtedor.livescores.utils.gone
import com.evtedor.livescores.utils.visible
import java.util.Locale

class CompetitionPlayerTransferDelegate(
    private val listener: CompetitionTransferListener,
    private val languageHelper: LanguageHelper
) : AdapterDelegate<List<DisplayableItem>>() {

    /**
     * Matches on the item's runtime type only, so every CompetitionTeamTransferRow in the list
     * goes to this delegate.
     */
    override fun isForViewType(items: List<DisplayableItem>, position: Int) =
        items[position] is CompetitionTeamTransferRow

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return PlayerTransferViewHolder(parent, listener, languageHelper)
    }

    override fun onBindViewHolder(
        items: List<DisplayableItem>,
        position: Int,
        holder: BaseViewHolder<*>
    ) {
        // The casts rely on the holder coming from onCreateViewHolder and on the item having
        // passed isForViewType.
        with(holder as PlayerTransferViewHolder) {
            bind(items[position] as CompetitionTeamTransferRow)
        }
    }

    private class PlayerTransferViewHolder(
        group: ViewGroup,
        private val listener: CompetitionTransferListener,
        private val languageHelper: LanguageHelper
    ) : BaseViewHolder<CompetitionTeamTransferRow>(
        group,
        R.layout.competition_player_transfer_row
    ) {

        /**
         * Created once per holder from the inflated row layout and reused on each bind.
         */
        private val binding: CompetitionPlayerTransferRowBinding =
            CompetitionPlayerTransferRowBinding.bind(itemView)

        override fun bind(item: CompetitionTeamTransferRow) {
            // When transferPlayer is null this block is skipped, so the photo, flag, name and
            // position keep whatever an earlier bind of this recycled holder left.
            item.transferData.transferPlayer?.let { player ->
                displayPlayerPicture(binding.ivPlayerTransferRowPlayerIcon, player.id)
                binding.ivPlayerTransferRowFlag.displayCircularFlag(player.nationalityId.toString())
                binding.gtvPlayerTransferRowPlayerName.text = player.name
                // An age of 0 is shown as no age. Position "Midfielder" with age 24 gives
                // "Midfielder (24)", and with age 0 it gives "Midfielder " with a trailing space.
                val age = if (player.age == 0) "" else "(${player.age})"
                binding.gtvPlayerTransferRowPlayerPosition.text = "${player.position} $age"
            }

            // The flag is read on every bind, so a change of sort mode only shows once rows are
            // bound again. Off means the from-and-to layout, and on means the single team slot.
            if (!CompetitionTransferFragment.isOrderByTeamActive) {
                binding.ivPlayerTransferRowTeamIcon.gone()
                binding.gtvPlayerTransferRowTeam.gone()
                binding.teamFromToContainer.visible()
                binding.ivTransferArrow.visible()
                // The source team goes to the first slot of the pair and the destination team to
                // the second. A null team leaves its slot as it was.
                item.transferData.fromTeam?.let { team ->
                    displayTeamCrest(binding.ivPlayerTransferRowTeamIcon1, team.id)
                    binding.gtvPlayerTransferRowTeam1.text = team.name
                }
                item.transferData.toTeam?.let { team ->
                    displayTeamCrest(binding.ivPlayerTransferRowTeamIcon2, team.id)
                    binding.gtvPlayerTransferRowTeam2.text = team.name
                }
            } else {
                binding.ivPlayerTransferRowTeamIcon.visible()
                binding.gtvPlayerTransferRowTeam.visible()
                binding.teamFromToContainer.gone()
                binding.ivTransferArrow.gone()
                item.transferData.fromTeam?.let { team ->
                    displayTeamCrest(binding.ivPlayerTransferRowTeamIcon, team.id)
                    binding.gtvPlayerTransferRowTeam.text = team.name
                }
            }

            // Fallback for the single slot: with team order on and no source team, the destination
            // team is shown instead. For example, fromTeam null and toTeam set shows toTeam's
            // crest and name.
            if (CompetitionTransferFragment.isOrderByTeamActive && item.transferData.fromTeam == null) item.transferData.toTeam?.let { team ->
                displayTeamCrest(binding.ivPlayerTransferRowTeamIcon, team.id)
                binding.gtvPlayerTransferRowTeam.text = team.name
            }

            setPrice(item)
            setListeners(item)
            adjustUiForLanguage()
        }

        private fun setListeners(row: CompetitionTeamTransferRow) {
            // All three contents are built even when their source is null, in which case the id
            // becomes the string "null". Such contents are never passed on, because each callback
            // below is only set when its source is non-null.
            val playerContent = PlayerContent.Builder()
                .setId(row.transferData.transferPlayer?.id.toString())
                .setUuid(row.transferData.transferPlayer?.uuid)
                .setName(row.transferData.transferPlayer?.name)
                .build()
            val toTeamContent = TeamContent.Builder()
                .setId(row.transferData.toTeam?.id.toString())
                .setUuid(row.transferData.toTeam?.uuid)
                .setName(row.transferData.toTeam?.name)
                .build()

            val fromTeamContent = TeamContent.Builder()
                .setId(row.transferData.fromTeam?.id.toString())
                .setUuid(row.transferData.fromTeam?.uuid)
                .setName(row.transferData.fromTeam?.name)
                .build()

            // Each clickable view either gets a callback or has it cleared with null, so a
            // recycled holder never keeps the click target of an earlier row.
            if (null != row.transferData.transferPlayer) {
                binding.ivPlayerTransferRowPlayerIcon.setOnClickListener {
                    listener.onPlayerClicked(playerContent)
                }
                binding.clPlayerTransferRowPlayerArea.setOnClickListener {
                    listener.onPlayerClicked(playerContent)
                }
            } else {
                binding.ivPlayerTransferRowPlayerIcon.setOnClickListener(null)
                binding.clPlayerTransferRowPlayerArea.setOnClickListener(null)
            }

            // The single team slot forwards the destination team whenever toTeam is non-null.
            if (null != row.transferData.toTeam) {
                binding.ivPlayerTransferRowTeamIcon.setOnClickListener {
                    listener.onTeamClicked(toTeamContent)
                }
                binding.gtvPlayerTransferRowTeam.setOnClickListener {
                    listener.onTeamClicked(toTeamContent)
                }
            } else {
                binding.ivPlayerTransferRowTeamIcon.setOnClickListener(null)
                binding.gtvPlayerTransferRowTeam.setOnClickListener(null)
            }

            // The first slot of the pair opens the source team, which is what bind placed there.
            if (null != row.transferData.fromTeam) {
                binding.ivPlayerTransferRowTeamIcon1.setOnClickListener {
                    listener.onTeamClicked(fromTeamContent)
                }
                binding.gtvPlayerTransferRowTeam1.setOnClickListener {
                    listener.onTeamClicked(fromTeamContent)
                }
            } else {
                binding.ivPlayerTransferRowTeamIcon1.setOnClickListener(null)
                binding.gtvPlayerTransferRowTeam1.setOnClickListener(null)
            }

            if (null != row.transferData.toTeam) {
                binding.ivPlayerTransferRowTeamIcon2.setOnClickListener {
                    listener.onTeamClicked(toTeamContent)
                }
                binding.gtvPlayerTransferRowTeam2.setOnClickListener {
                    listener.onTeamClicked(toTeamContent)
                }
            } else {
                binding.ivPlayerTransferRowTeamIcon2.setOnClickListener(null)
                binding.gtvPlayerTransferRowTeam2.setOnClickListener(null)
            }
        }

        /**
         * Only forces right-to-left on the player name when the default locale is right-to-left.
         * It never sets it back, so a holder keeps that direction once set.
         */
        private fun adjustUiForLanguage() {
            if (RTLUtils.isRTL(Locale.getDefault())) {
                binding.gtvPlayerTransferRowPlayerName.textDirection =
                    View.TEXT_DIRECTION_RTL
            }
        }

        /**
         * Chooses the price text from the transfer type, matched against the literal spellings
         * listed. A null type leaves the previous text in place.
         */
        private fun setPrice(row: CompetitionTeamTransferRow) {
            row.transferData.type?.let {
                when (row.transferData.type) {
                    "Transfer", "Transfert", "Bonservis" -> {
                        // Value and currency must both be non-empty to show an amount. For
                        // example, value "12" and currency "M€" give "12 M€"; otherwise the type
                        // string itself is shown.
                        if (!row.transferData.currency.isNullOrEmpty() && !row.transferData.value.isNullOrEmpty()) {
                            binding.gtvPlayerTransferRowPrice.text =
                                "${row.transferData.value} ${row.transferData.currency}"
                        } else {
                            binding.gtvPlayerTransferRowPrice.text =
                                row.transferData.type
                        }
                    }
                    "Loan", "Prêt", "Kiralık" -> {
                        // Loans add the localised "loan" key on a second line, as in "12 M€"
                        // followed by the loan label. Without an amount only the label is shown,
                        // not the raw type.
                        if (!row.transferData.currency.isNullOrEmpty() && !row.transferData.value.isNullOrEmpty()) {
                            binding.gtvPlayerTransferRowPrice.text =
                                "${row.transferData.value} ${row.transferData.currency}\n${languageHelper.getStrKey(
                                    "loan"
                                )}"
                        } else {
                            binding.gtvPlayerTransferRowPrice.text =
                                languageHelper.getStrKey("loan")
                        }
                    }
                    else ->
                        binding.gtvPlayerTransferRowPrice.text = row.transferData.type
                }
            }
        }

        /**
         * Does nothing for a null view. Otherwise it loads the picture URL built from the player
         * id, shows no_player while loading and ic_player_empty if loading fails, and crops the
         * image to a circle.
         */
        private fun displayPlayerPicture(imageView: ImageView?, playerId: Int) {
            imageView?.let {
                GlideApp.with(context)
                    .load(Utils.getPlayerPicUrl(playerId.toString(), context))
                    .placeholder(
                        ContextCompat.getDrawable(
                            context,
                            com.evtedor.livescores.ads.R.drawable.no_player
                        )
                    )
                    .error(
                        ContextCompat.getDrawable(
                            context,
                            com.evtedor.livescores.ads.R.drawable.ic_player_empty
                        )
                    )
                    .apply(RequestOptions.circleCropTransform())
                    .into(it)
            }
        }

        /**
         * Same loading path as the player picture but from the crest URL, with the grey crest as
         * both placeholder and error image and no circle crop.
         */
        private fun displayTeamCrest(imageView: ImageView?, teamId: Int) {
            imageView?.let {
                GlideApp.with(context)
                    .load(Utils.getCrestUrl(teamId.toString(), context))
                    .placeholder(
                        ContextCompat.getDrawable(
                            context,
                            com.evtedor.livescores.ads.R.drawable.crest_grey
                        )
                    )
                    .error(
                        ContextCompat.getDrawable(
                            context,
                            com.evtedor.livescores.ads.R.drawable.crest_grey
                        )
                    )
                    .into(imageView)
            }
        }
    }
}
