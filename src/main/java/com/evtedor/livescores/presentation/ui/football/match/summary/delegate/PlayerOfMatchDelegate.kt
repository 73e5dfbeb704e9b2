/*
 * Renders PlayerOfMatchRow items as the player of the match card. The view holder hides the rating
 * block, sets a bold-italic label from the language helper and shows the player's name. When the
 * player has an id, it loads a circular photo through Glide and makes the whole card call
 * MatchSummaryListener.onPlayerClicked with that player. Without an id, no image request is made
 * and the card's click listener is cleared.
 */
package com.evtedor.livescores.presentation.ui.football.match.summary.delegate

import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.activaweb.matchendirect.R
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.domain.capabilities.football.player.PlayerContent
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.match.summary.MatchSummaryListener
import com.evtedor.livescores.presentation.ui.football.match.summary.row.PlayerOfMatchRow
import com.evtedor.livescores.utils.GlideApp
import com.evtedor.livescores.utils.Utils
import perform.goal.android.ui.main.GoalTextView

/** The player of the match card in the summary; a tap opens the player's page. */
class PlayerOfMatchDelegate(
    private val listener: MatchSummaryListener,
    private val languageHelper: LanguageHelper
) : AdapterDelegate<List<DisplayableItem>>() {

    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean = items[position] is PlayerOfMatchRow

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> = ViewHolder(parent)

    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        (holder as ViewHolder).bind(items[position] as PlayerOfMatchRow)
    }

    private inner class ViewHolder(parent: ViewGroup) : BaseViewHolder<PlayerOfMatchRow>(parent, R.layout.player_of_match) {
        private val clRating = itemView.findViewById<ConstraintLayout>(R.id.cl_rating_info)
        private val tvName = itemView.findViewById<GoalTextView>(R.id.tv_player_name)
        private val tvLabel = itemView.findViewById<GoalTextView>(R.id.tv_player_of_match_text)
        private val ivPlayer = itemView.findViewById<ImageView>(R.id.iv_row_player_icon)

        override fun bind(item: PlayerOfMatchRow) {
            val player = item.playerOfTheMatch
            // INVISIBLE rather than GONE keeps the rating block's space in the layout while
            // showing nothing.
            clRating.visibility = View.INVISIBLE
            tvLabel.text = languageHelper.getStrKey("player_of_match")
            tvLabel.setTypeface(null, Typeface.BOLD_ITALIC)
            tvName.text = player.playerName
            val id = player.playerId
            // Null and empty ids are handled alike, and the else branch clears the listener. This
            // stops a recycled holder from still opening the player of an earlier row.
            if (!id.isNullOrEmpty()) {
                // The same empty-player drawable is the placeholder while loading and the image
                // shown if the load fails.
                val empty = ContextCompat.getDrawable(ivPlayer.context, com.evtedor.livescores.ads.R.drawable.ic_player_empty)
                // RESOURCE stores the decoded, transformed image on disk, so later binds of the
                // same URL reuse the circle-cropped result.
                GlideApp.with(ivPlayer.context).load(Utils.getReportPlayerUrl(id, ivPlayer.context))
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE).placeholder(empty).error(empty)
                    .apply(RequestOptions.circleCropTransform()).into(ivPlayer)
                // The lambda captures this bind's id and name, and every bind replaces it, so a
                // tap always opens the row currently shown.
                itemView.setOnClickListener {
                    listener.onPlayerClicked(PlayerContent.Builder().setId(id).setName(player.playerName).build())
                }
            } else itemView.setOnClickListener(null)
        }
    }
}
