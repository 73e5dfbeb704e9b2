/*
 * Shows the pinned left-hand column of a volleyball line-up, with one row per
 * VolleyballLineUpStickyLeftHeaderRow holding the player photo, jersey number and name.
 * StatsStickyVH stores the bound player in a field that its click listeners read at click time, so
 * clicks call VolleyballTeamLineUpPlayerSelector.onVolleyballPlayerClick with whichever player is
 * bound at that moment. A row whose name equals the localized "stats_header_total" text is styled
 * as a total row. Other rows get back the text colours and background saved when the holder was
 * created, which undoes total styling left on a recycled holder.
 */
package com.evtedor.livescores.presentation.ui.volleyball.match.lineup.delegate

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.activaweb.matchendirect.R
import com.netmera.NMMainModule
import com.evtedor.livescores.databinding.VolleyballMatchLineupStickyLeftRowBinding
import com.evtedor.livescores.domain.capabilities.volleyball.player.VolleyballPlayerContent
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.volleyball.match.lineup.VolleyballLineUpPlayerContent
import com.evtedor.livescores.presentation.ui.volleyball.match.lineup.VolleyballTeamLineUpPlayerSelector
import com.evtedor.livescores.presentation.ui.volleyball.match.lineup.row.VolleyballLineUpStickyLeftHeaderRow
import com.evtedor.livescores.utils.displayPlayerPic
import com.evtedor.livescores.utils.invisible
import com.evtedor.livescores.utils.visible
import com.evtedor.livescores.utils.RTLUtils
import com.evtedor.livescores.utils.StringUtils

import java.util.Locale

/**
 * The listener and language helper are passed into each StatsStickyVH rather than read from the
 * adapter.
 */
class VolleyballLineUpStartStickyAdapter(
    private val items: ArrayList<VolleyballLineUpStickyLeftHeaderRow>,
    private val matchStatsListener: VolleyballTeamLineUpPlayerSelector,
    private val languageHelper: LanguageHelper
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == HEADER_TYPE) {
            StatsTitleVH(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.volleyball_match_lineup_sticky_left_title_row, parent, false)
            )
        } else StatsStickyVH(
            (LayoutInflater.from(parent.context)
                .inflate(R.layout.volleyball_match_lineup_sticky_left_row, parent, false)),
            matchStatsListener,
            languageHelper
        )
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // Only StatsStickyVH is bound; a title holder is left exactly as inflated.
        if (viewHolder is StatsStickyVH) {
            viewHolder.bind(items[position])
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == -1) HEADER_TYPE else ROW_TYPE
    }


    inner class StatsTitleVH internal constructor(view: View) :
        RecyclerView.ViewHolder(view) {

        /**
         * Intentionally empty, and onBindViewHolder never calls it.
         */
        fun bind(item: VolleyballLineUpStickyLeftHeaderRow) {
        }

    }

    inner class StatsStickyVH internal constructor(
        view: View,
        var matchStatsListener: VolleyballTeamLineUpPlayerSelector,
        val languageHelper: LanguageHelper
    ) : RecyclerView.ViewHolder(view) {

        val binding =
            VolleyballMatchLineupStickyLeftRowBinding.bind(itemView)

        /**
         * Captured before any bind changes the views, so a holder reused after showing a total row
         * can restore the layout's original name colours.
         */
        private val defaultNameColors = binding.volleyBallMatchLineUpPlayerName.textColors
        /**
         * The constant state, not the drawable itself, is kept so every restore can build a new
         * drawable. It is null when the layout defines no background.
         */
        private val defaultContainerBackground =
            binding.volleyBallMatchLineUpPlayerContainer.background?.constantState

        /**
         * Starts as NO_PLAYER, so a click before any real player is bound does nothing.
         */
        private var player: VolleyballLineUpPlayerContent = VolleyballLineUpPlayerContent.NO_PLAYER

        fun bind(item: VolleyballLineUpStickyLeftHeaderRow) {
            val playerImage = binding.volleyBallMatchLineUpPlayerImage
            playerImage.displayPlayerPic(item.playerUuid)
            binding.volleyBallMatchLineUpPlayerNumber.text = item.playerJerseyNumber
            bindPlayer(item.playerName, item.playerUuid)
            setPlayerName(item.playerName)
            // The uuid "none" marks a row with no player photo. The image is made invisible,
            // keeping its space, and no click listeners are attached on this pass.
            if (item.playerUuid != "none") {
                binding.volleyBallMatchLineUpPlayerImage.visible()
                clickListeners()
            } else binding.volleyBallMatchLineUpPlayerImage.invisible()
            // Total rows are recognised only by their displayed name matching the localized
            // "stats_header_total" string.
            if (item.playerName == languageHelper
                    .getStrKey("stats_header_total")
            ) {
                binding.volleyBallMatchLineUpPlayerName.setTextColor(
                    Color.parseColor(
                        "#1b263b"
                    )
                )
                binding.volleyBallMatchLineUpPlayerContainer.setBackgroundColor(
                    ContextCompat.getColor(NMMainModule.getContext(), android.R.color.transparent)
                )
            } else {
                binding.volleyBallMatchLineUpPlayerName.setTextColor(defaultNameColors)
                // newDrawable gives this row its own drawable built from the shared constant
                // state. If there was no original background, the null result clears it.
                binding.volleyBallMatchLineUpPlayerContainer.background =
                    defaultContainerBackground?.newDrawable()
            }
            adjustUiForLanguage()
        }

        private fun adjustUiForLanguage() {
            val locale = Locale.getDefault()
            // Only switches the name to right-to-left for RTL locales; nothing here sets it back
            // for other locales.
            if (RTLUtils.isRTL(locale)) {
                binding.volleyBallMatchLineUpPlayerName
                    .textDirection = View.TEXT_DIRECTION_RTL
            }
        }

        private fun setPlayerName(playerName: String?) {
            binding.volleyBallMatchLineUpPlayerName.text = playerName
        }

        private fun bindPlayer(playerName: String?, playerUuid: String?) {
            // Both values must be present. For example, name "Smith" with an empty uuid gives
            // NO_PLAYER, so taps on the row do nothing.
            if (StringUtils.isNotNullOrEmpty(playerName) && StringUtils.isNotNullOrEmpty(
                    playerUuid
                )
            ) {
                player = VolleyballLineUpPlayerContent(
                    playerUuid!!,
                    playerName!!
                )
            } else {
                player = VolleyballLineUpPlayerContent.NO_PLAYER
            }
        }

        private fun clickListeners() {
            // Name and image lead to the same action, and both call navigateToPlayerPage, which
            // reads the current player field.
            binding.volleyBallMatchLineUpPlayerName.setOnClickListener {
                navigateToPlayerPage()
            }
            binding.volleyBallMatchLineUpPlayerImage.setOnClickListener {
                navigateToPlayerPage()
            }


        }

        private fun navigateToPlayerPage() {
            // Skips NO_PLAYER rows so the listener only ever receives a real uuid and name.
            if (player != VolleyballLineUpPlayerContent.NO_PLAYER) {
                val teamContent = VolleyballPlayerContent.Builder()
                    .setUuid(player.uuid)
                    .setName(player.name)
                    .build()
                matchStatsListener.onVolleyballPlayerClick(teamContent)
            }
        }
    }


    companion object {
        const val HEADER_TYPE = 0
        const val ROW_TYPE = 1
    }
}
