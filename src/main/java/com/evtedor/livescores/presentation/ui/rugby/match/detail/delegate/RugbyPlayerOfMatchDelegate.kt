/*
 * Renders the player-of-the-match row of a rugby match detail list as a delegate for a
 * delegate-based adapter. The delegate keeps the LanguageHelper, passes it to each holder it
 * creates, and casts the row to RugbyPlayerOfMatchRow at bind time. bind hides the rating and
 * arrow views, sets a localized label and a "player - team" line, then loads a circle-cropped
 * player photo and team crest through the delegate's two private Glide helpers.
 */
package com.evtedor.livescores.presentation.ui.rugby.match.detail.delegate

import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.ads.R
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.rugby.match.detail.row.RugbyPlayerOfMatchRow
import com.evtedor.livescores.utils.GlideApp
import com.evtedor.livescores.utils.Utils

import perform.goal.android.ui.main.GoalTextView

/**
 * The LanguageHelper supplies the localized "player_of_match" label shown on every bound row.
 */
class RugbyPlayerOfMatchDelegate(private val languageHelper: LanguageHelper) :
    AdapterDelegate<List<DisplayableItem>>() {

    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is RugbyPlayerOfMatchRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): PlayerOfMatchViewHolder {
        return PlayerOfMatchViewHolder(parent, languageHelper)
    }

    override fun onBindViewHolder(
        items: List<DisplayableItem>,
        position: Int,
        holder: BaseViewHolder<*>
    ) {
        val viewHolder = holder as PlayerOfMatchViewHolder
        val item = items[position] as RugbyPlayerOfMatchRow
        viewHolder.bind(item)
    }

    /**
     * Does nothing when view is null; otherwise it loads the crest URL built from logoId, showing
     * no_player while loading and on error, cropped to a circle.
     */
    private fun displayTeamCrest(view: ImageView?, logoId: String) {
        view?.let {
            GlideApp.with(it.context).load(Utils.getCrestLogoUrl(logoId, it.context))
                .placeholder(ContextCompat.getDrawable(it.context, R.drawable.no_player))
                .error(ContextCompat.getDrawable(it.context, R.drawable.no_player))
                .apply(RequestOptions.circleCropTransform())
                .into(view)
        }
    }

    /**
     * DiskCacheStrategy.RESOURCE keeps only the decoded and transformed image on disk, and
     * skipMemoryCache(true) bypasses Glide's memory cache, so each bind reads the picture from
     * disk or the network.
     */
    private fun loadPlayerPicture(view: ImageView, playerId: String) {
        GlideApp.with(view.context).load(Utils.getReportPlayerUrl(playerId, view.context))
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE).skipMemoryCache(true)
            .placeholder(
                ContextCompat.getDrawable(
                    view.context,
                    R.drawable.ic_player_empty
                )
            )
            .error(ContextCompat.getDrawable(view.context, R.drawable.ic_player_empty))
            .apply(RequestOptions.circleCropTransform())
            .into(view)
    }

    /**
     * The languageHelper constructor property is the value used by bind; the delegate passes in
     * its own instance when it creates the holder.
     */
    inner class PlayerOfMatchViewHolder(parent: ViewGroup,val languageHelper: LanguageHelper) :
        BaseViewHolder<RugbyPlayerOfMatchRow>(
            parent,
            com.activaweb.matchendirect.R.layout.player_of_match
        ) {
        private val tvRating = itemView.findViewById<ConstraintLayout>(com.activaweb.matchendirect.R.id.cl_rating_info)
        private val tvPlayerName = itemView.findViewById<GoalTextView>(com.activaweb.matchendirect.R.id.tv_player_name)
        private val tvPlayerNameDesc = itemView.findViewById<GoalTextView>(com.activaweb.matchendirect.R.id.tv_player_of_match_text)
        private val ivPlayerImage = itemView.findViewById<ImageView>(com.activaweb.matchendirect.R.id.iv_row_player_icon)
        private val ivArrow = itemView.findViewById<ImageView>(com.activaweb.matchendirect.R.id.iv_arrow)
        private val ivPlayerTeamImage = itemView.findViewById<ImageView>(com.activaweb.matchendirect.R.id.iv_row_team_icon)

        override fun bind(item: RugbyPlayerOfMatchRow) {
            // INVISIBLE keeps the rating area's space in the layout, while GONE collapses the
            // arrow entirely.
            tvRating.visibility = View.INVISIBLE
            ivArrow.visibility = View.GONE
            tvPlayerNameDesc.text =languageHelper.getStrKey("player_of_match")
            tvPlayerNameDesc.setTypeface(null, Typeface.BOLD_ITALIC)
            // For example, a player "Smith" on team "Leinster" is displayed as "Smith - Leinster".
            tvPlayerName.text = item.playerOfMatch.playerName +" - "+item.playerOfMatch.teamName
            // A photo request is made only for a non-empty id; the let narrows the nullable id to
            // a String for the loader.
            if(item.playerOfMatch.playerId.isNullOrEmpty().not()) {
                item.playerOfMatch.playerId?.let { loadPlayerPicture(ivPlayerImage, it) }
            }
            // The crest is loaded under the same rule, keyed on teamId.
            if(item.playerOfMatch.teamId.isNullOrEmpty().not()) {
                item.playerOfMatch.teamId?.let { displayTeamCrest(ivPlayerTeamImage, it) }
            }
        }
    }
}
