/*
 * Fills the box score's left column, one line per item. Position 0 always inflates a title layout
 * that is never bound, whatever item sits there. Every later position binds a player line with
 * jersey number and name. Lines whose uuid is the "none" marker or empty are treated as the total
 * or a placeholder: their photo is hidden and taps are dropped. Any other line shows the player's
 * photo and reports a tap to BasketMatchStatsListener with a player built from uuid, name and
 * jersey number.
 */
package com.evtedor.livescores.presentation.ui.basketball.match.stats.delegate

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.activaweb.matchendirect.R
import com.evtedor.livescores.databinding.VolleyballMatchLineupStickyLeftRowBinding
import com.evtedor.livescores.domain.capabilities.basketball.player.BasketPlayerContent
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.basketball.match.stats.BasketMatchStatsListener
import com.evtedor.livescores.presentation.ui.basketball.match.stats.row.BasketStatsStickyLeftHeaderRow
import com.evtedor.livescores.utils.displayBasketPlayerPic
import com.evtedor.livescores.utils.invisible
import com.evtedor.livescores.utils.visible

/**
 * The box score's fixed left column: a blank first line facing the column titles, then each
 * player's number, photo and name (a tap opens him), then the total line.
 */
class BasketStatsStartStickyAdapter(
    private val items: List<BasketStatsStickyLeftHeaderRow>,
    private val listener: BasketMatchStatsListener,
    private val languageHelper: LanguageHelper
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == HEADER_TYPE) object : RecyclerView.ViewHolder(
            inflater.inflate(R.layout.volleyball_match_lineup_sticky_left_title_row, parent, false)) {}
        else PlayerViewHolder(inflater.inflate(R.layout.volleyball_match_lineup_sticky_left_row, parent, false))
    }

    override fun getItemCount() = items.size

    /**
     * Only position 0 is a header, so the items list needs a placeholder at index 0; a one-item
     * list shows just the title.
     */
    override fun getItemViewType(position: Int) = if (position == 0) HEADER_TYPE else ROW_TYPE

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Header holders are not PlayerViewHolder, so the data in items[0] never reaches the
        // screen.
        if (holder is PlayerViewHolder) holder.bind(items[position])
    }

    private inner class PlayerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val binding = VolleyballMatchLineupStickyLeftRowBinding.bind(view)

        fun bind(item: BasketStatsStickyLeftHeaderRow) {
            binding.volleyBallMatchLineUpPlayerNumber.text = item.playerJerseyNumber
            binding.volleyBallMatchLineUpPlayerName.text = item.playerName
            // Both the "none" total line and an empty uuid clear the click listener, so a recycled
            // holder does not keep an earlier player's tap.
            if (item.playerUuid == TOTAL || item.playerUuid.isEmpty()) {
                binding.volleyBallMatchLineUpPlayerImage.invisible()
                binding.volleyBallMatchLineUpPlayerContainer.setOnClickListener(null)
            } else {
                binding.volleyBallMatchLineUpPlayerImage.visible()
                binding.volleyBallMatchLineUpPlayerImage.displayBasketPlayerPic(item.playerUuid)
                binding.volleyBallMatchLineUpPlayerContainer.setOnClickListener {
                    listener.onBasketPlayerClicked(BasketPlayerContent.Builder().setUuid(item.playerUuid).setName(item.playerName)
                        .setJerseyNo(item.playerJerseyNumber).build())
                }
            }
        }
    }

    companion object {
        const val HEADER_TYPE = 0
        const val ROW_TYPE = 1
        /**
         * Uuid marking the total line among the left-column rows.
         */
        private const val TOTAL = "none"
    }
}
