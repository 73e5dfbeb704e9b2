/*
 * Renders one transfer entry in a delegating list adapter: the delegate claims TeamTransferRow
 * items, creates a view holder and casts the holder and item back when binding. bind fills the
 * player part (photo, two flag views, name, position with age), then the team crest and name, the
 * fee or type text, the click handlers and the right-to-left text settings, in that order. Holders
 * are reused across rows, so the player views and both sets of listeners are either set or cleared
 * on each bind. Images load through Glide with a circular crop and drawable fallbacks.
 */
package com.evtedor.livescores.presentation.ui.football.team.transfer.delegate

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.content.ContextCompat

import com.activaweb.matchendirect.R
import com.bumptech.glide.request.RequestOptions
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.databinding.TeamTransferRowBinding
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.team.transfer.TeamTransferListener
import com.evtedor.livescores.presentation.ui.football.team.transfer.row.TeamTransferRow
import com.evtedor.livescores.utils.GlideApp
import com.evtedor.livescores.utils.displayCircularFlag
import com.evtedor.livescores.utils.RTLUtils
import com.evtedor.livescores.utils.Utils

import java.util.Locale

class TeamTransferDelegate(
    private val listener: TeamTransferListener,
    private val languageHelper: LanguageHelper
) : AdapterDelegate<List<DisplayableItem>>() {

    /**
     * Matches by runtime type only, and the casts in onBindViewHolder rely on this check having
     * passed for the same position.
     */
    override fun isForViewType(items: List<DisplayableItem>, position: Int) = items[position] is TeamTransferRow

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return TeamTransferViewHolder(parent, listener, languageHelper)
    }

    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        // The adapter hands back a holder this delegate created, so the cast holds; any other
        // holder would throw a ClassCastException here.
        holder as TeamTransferViewHolder
        holder.bind(items[position] as TeamTransferRow)
    }

    private class TeamTransferViewHolder(
        parent: ViewGroup,
        private val listener: TeamTransferListener,
        private val languageHelper: LanguageHelper
    ) : BaseViewHolder<TeamTransferRow>(parent, R.layout.team_transfer_row) {

        /**
         * The binding over itemView is built once per holder, so every later bind reuses the same
         * view references.
         */
        private val binding: TeamTransferRowBinding = TeamTransferRowBinding.bind(itemView)
        override fun bind(item: TeamTransferRow) {

            // With a player, both flag views get the same nationality id, one through the
            // displayCircularFlag extension and one through displayFlag below.
            item.transferData.player?.let {
                displayPlayerPicture(binding.ivTeamTransferRowPlayerIcon, it.id)

                binding.ivPlayerTransferRowFlag.displayCircularFlag(it.nationalityId.toString())

                displayFlag(binding.ivTeamTransferRowFlag, it.nationalityId.toString())

                binding.gtvTeamTransferRowPlayerName.text = it.matchName
                // Age is wrapped in parentheses only when present: position "Defender" with age
                // "24" gives "Defender (24)", and with no age gives "Defender " with a trailing
                // space.
                val playerAge = if (it.age.isNullOrEmpty()) "" else "(" + it.age + ")"
                binding.gtvTeamTransferRowPlayerPosition.text = it.position + " " + playerAge
            } ?: run {
                GlideApp.with(context).clear(binding.ivTeamTransferRowPlayerIcon)
                binding.ivTeamTransferRowPlayerIcon.setImageDrawable(null)
                GlideApp.with(context).clear(binding.ivPlayerTransferRowFlag)
                binding.ivPlayerTransferRowFlag.setImageDrawable(null)
                GlideApp.with(context).clear(binding.ivTeamTransferRowFlag)
                binding.ivTeamTransferRowFlag.setImageDrawable(null)
                binding.gtvTeamTransferRowPlayerName.text = ""
                binding.gtvTeamTransferRowPlayerPosition.text = ""
            }

            // Crest and name are written only when a team is present; setListeners still removes
            // the team click handlers when it is absent.
            item.transferData.team?.let { team ->
                displayTeamCrest(binding.ivTeamTransferRowTeamIcon, team.id)
                binding.gtvTeamTransferRowTeam.text = team.displayName
            }

            setPrice(item)
            setListeners(item)
            adjustUiForLanguage()
        }

        /**
         * Only right-to-left default locales change anything here; a left-to-right locale leaves
         * the views as they are.
         */
        private fun adjustUiForLanguage() {
            if (RTLUtils.isRTL(Locale.getDefault())) {
                binding.ivTeamTransferRowFlag.translationX = 5f
                binding.gtvTeamTransferRowPlayerName.textDirection = View.TEXT_DIRECTION_RTL
                binding.gtvTeamTransferRowPlayerPosition.textDirection = View.TEXT_DIRECTION_RTL
                binding.gtvTeamTransferRowTeam.textDirection = View.TEXT_DIRECTION_RTL
                binding.gtvTeamTransferRowPrice.textDirection = View.TEXT_DIRECTION_RTL
            }
        }

        /**
         * The player photo and the player area open the same player, and both team views open the
         * same team; absent data removes the listeners so a reused holder cannot report the
         * previous row's entity.
         */
        private fun setListeners(row: TeamTransferRow) {
            row.transferData.player?.let { player ->
                binding.ivTeamTransferRowPlayerIcon.setOnClickListener { listener.onPlayerClick(player) }
                binding.clTeamTransferRowPlayerArea.setOnClickListener { listener.onPlayerClick(player) }
            } ?: run {
                binding.ivTeamTransferRowPlayerIcon.setOnClickListener(null)
                binding.clTeamTransferRowPlayerArea.setOnClickListener(null)
            }
            row.transferData.team?.let { team ->
                binding.ivTeamTransferRowTeamIcon.setOnClickListener { listener.onTeamClick(team) }
                binding.gtvTeamTransferRowTeam.setOnClickListener { listener.onTeamClick(team) }
            } ?: run {
                binding.ivTeamTransferRowTeamIcon.setOnClickListener(null)
                binding.gtvTeamTransferRowTeam.setOnClickListener(null)
            }
        }

        // Transfer types arrive as localized names; loans and transfers show their fee when known
        private fun setPrice(row: TeamTransferRow) {
            val type = row.transferData.type
            binding.gtvTeamTransferRowPrice.text = ""
            // A null type skips the whole block, so the price view stays empty.
            type?.run {
                when (this) {
                    "Loan", "Pr\u00eat", "Kiral\u0131k" -> {
                        // The fee is shown only when both currency and value are non-empty: value
                        // "2M" with currency "EUR" gives "2M EUR" with the localized "loan" string
                        // on a second line; otherwise only that string is shown.
                        if (!row.transferData.currency.isNullOrEmpty() && !row.transferData.value.isNullOrEmpty()) {
                            binding.gtvTeamTransferRowPrice.text =
                                row.transferData.value + " " + row.transferData.currency + "\n" + languageHelper.getStrKey(
                                    "loan"
                                )
                        } else {
                            binding.gtvTeamTransferRowPrice.text = languageHelper.getStrKey("loan")
                        }
                    }
                    "Transfer", "Transfert", "Bonservis" -> {
                        if (!row.transferData.currency.isNullOrEmpty() && !row.transferData.value.isNullOrEmpty()) {
                            binding.gtvTeamTransferRowPrice.text =
                                "${row.transferData.value} ${row.transferData.currency}"
                        } else {
                            // Without a complete fee the raw type text is shown, such as
                            // "Transfert".
                            binding.gtvTeamTransferRowPrice.text = type
                        }
                    }
                    else -> {
                        // Any other type string is shown unchanged.
                        binding.gtvTeamTransferRowPrice.text = type
                    }
                }
            }
        }


        /**
         * Loads from the URL built from the numeric id, showing one drawable while loading and
         * another on failure, and circle-crops the loaded photo.
         */
        private fun displayPlayerPicture(view: ImageView?, id: Int) {
            view?.let {
                GlideApp.with(context)
                    .load(Utils.getPlayerPicUrl(id.toString(), context))
                    .placeholder(ContextCompat.getDrawable(context, com.evtedor.livescores.ads.R.drawable.no_player))
                    .error(ContextCompat.getDrawable(context, com.evtedor.livescores.ads.R.drawable.ic_player_empty))
                    .apply(RequestOptions.circleCropTransform())
                    .into(it)
            }
        }

        private fun displayFlag(view: ImageView?, id: String?) {
            view?.let {
                id?.run {
                    // These returns exit displayFlag itself because let and run are inline, so a
                    // null or empty id starts no load and leaves the view's current image.
                    if (isEmpty()) return
                } ?: return
                GlideApp.with(context)
                    .load(Utils.getFlagUrl(id, context))
                    .placeholder(ContextCompat.getDrawable(context, com.evtedor.livescores.ads.R.drawable.flag_default))
                    .error(ContextCompat.getDrawable(context, com.evtedor.livescores.ads.R.drawable.flag_default))
                    .apply(RequestOptions.circleCropTransform())
                    .into(it)
            }
        }

        /**
         * Same loading pattern as the player photo, with the grey crest drawable used for both
         * placeholder and error.
         */
        private fun displayTeamCrest(view: ImageView?, id: Int) {
            view?.let {
                GlideApp.with(context)
                    .load(Utils.getCrestUrl(id.toString(), context))
                    .placeholder(ContextCompat.getDrawable(context, com.evtedor.livescores.ads.R.drawable.crest_grey))
                    .error(ContextCompat.getDrawable(context, com.evtedor.livescores.ads.R.drawable.crest_grey))
                    .apply(RequestOptions.circleCropTransform())
                    .into(it)
            }
        }
    }

}
