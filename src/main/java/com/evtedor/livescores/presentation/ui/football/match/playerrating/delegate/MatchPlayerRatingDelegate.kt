/*
 * Renders one player-rating row for each MatchPlayerRatingRow in a delegated RecyclerView adapter.
 * The delegate claims rows of that type, creates a holder from cardview_match_player_rating and
 * hands each row to the holder's bind. bind either blanks the row when the lineup member has no id
 * or name, or fills in initials, shirt number, name, a circle-cropped picture and the formatted
 * score, then applies the card or plain background. Clicking a filled row sends a PlayerContent
 * built during bind to the rating listener, so onClick depends on bind having run for that row
 * first.
 */
package com.evtedor.livescores.presentation.ui.football.match.playerrating.delegate

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.activaweb.matchendirect.R
import com.bumptech.glide.request.RequestOptions
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.domain.capabilities.football.player.PlayerContent
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.match.lineup.delegate.LineupsPlayerDelegate
import com.evtedor.livescores.presentation.ui.football.match.playerrating.MatchPlayerRatingListener
import com.evtedor.livescores.presentation.ui.football.match.playerrating.row.MatchPlayerRatingRow
import com.evtedor.livescores.presentation.ui.football.match.summary.MatchSummaryListener
import com.evtedor.livescores.utils.gone
import com.evtedor.livescores.utils.setBackgroundDrawableExt
import com.evtedor.livescores.utils.textExt
import com.evtedor.livescores.utils.visible
import com.evtedor.livescores.utils.GlideApp
import com.evtedor.livescores.utils.Utils

import perform.goal.android.ui.main.GoalTextView

/**
 * Handles MatchPlayerRatingRow items and passes the listener it was given into every holder it
 * creates.
 */
class MatchPlayerRatingDelegate : AdapterDelegate<List<DisplayableItem>> {

    private var matchPlayerRatingListener: MatchPlayerRatingListener? = null
    private var matchSummaryListener: MatchSummaryListener? = null

    constructor() : super()

    /**
     * With the no-argument constructor the listener stays null, and row clicks then reach no
     * rating listener.
     */
    constructor(matchPlayerRatingListener: MatchPlayerRatingListener?) : this() {
        this.matchPlayerRatingListener = matchPlayerRatingListener
    }

    override fun isForViewType(items: List<DisplayableItem>, position: Int) = items[position] is MatchPlayerRatingRow

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<MatchPlayerRatingRow> = MatchPlayerRatingViewHolder(parent, matchPlayerRatingListener)

    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        // Both casts rely on the adapter calling this only for positions where isForViewType
        // matched and only with holders this delegate created.
        val viewHolder = holder as MatchPlayerRatingViewHolder
        val rating = items[position] as MatchPlayerRatingRow
        viewHolder.bind(rating)
    }

    private inner class MatchPlayerRatingViewHolder(
            parent: ViewGroup,
            private val matchPlayerRatingListener: MatchPlayerRatingListener?) : BaseViewHolder<MatchPlayerRatingRow>(parent, R.layout.cardview_match_player_rating), View.OnClickListener {

        /**
         * Both are assigned only on the full bind path. The blank path detaches the click
         * listener, so onClick never reads them before they are set.
         */
        private lateinit var matchPlayerRatingRow: MatchPlayerRatingRow
        private lateinit var playerContent: PlayerContent

        private val layout: ConstraintLayout = itemView.findViewById(R.id.match_player_rating_layout)
        private val imagePlayer: ImageView = itemView.findViewById(R.id.match_player_rating_image)
        private val initialPlayer: GoalTextView = itemView.findViewById(R.id.match_player_rating_initial)
        private val numberPlayer: GoalTextView = itemView.findViewById(R.id.match_player_rating_number)
        private val namePlayer: GoalTextView = itemView.findViewById(R.id.match_player_rating_name)
        private val ratePlayer: GoalTextView = itemView.findViewById(R.id.match_player_rating_rate)

        /**
         * Registered once at creation. bind then removes or restores it for each row, because a
         * recycled holder can move between blank and filled rows.
         */
        init {
            itemView.setOnClickListener(this)
        }

        override fun bind(item: MatchPlayerRatingRow) {

            // Rows whose lineup member lacks an id or a name show no player and ignore clicks.
            if (item.lineupMember?.id.isNullOrEmpty() || item.lineupMember?.name.isNullOrEmpty()) {
                itemView.setOnClickListener(null)
                initialPlayer.text = ""
                numberPlayer.gone()
                namePlayer.textExt("")
                ratePlayer.textExt("")
                // Cancels any picture request left over from the row this holder showed before, so
                // a late load cannot replace the no_player image.
                GlideApp.with(context).clear(imagePlayer)
                imagePlayer.setImageDrawable(ContextCompat.getDrawable(context, com.evtedor.livescores.ads.R.drawable.no_player))
                return
            }

            itemView.setOnClickListener(this)
            matchPlayerRatingRow = item

            displayBackground(item.isCard)

            // Built on every full bind so that a click sends the player currently shown, not one
            // from an earlier row.
            playerContent = PlayerContent.Builder()
                    .setId(item.lineupMember?.id)
                    .setName(item.lineupMember?.name)
                    .setFirstName(item.lineupMember?.firstName)
                    .setLastName(item.lineupMember?.lastName).build()

            // Initials are taken from the full name with the lineup delegate's helper.
            initialPlayer.text = LineupsPlayerDelegate.getFirstLetters(item.lineupMember?.name)

            // Only the plain layout shows the shirt number; card rows hide it.
            if (!item.isCard) {
                numberPlayer.visible()
                numberPlayer.text = item.lineupMember?.number
            } else {
                numberPlayer.gone()
            }

            // The blank check has already passed, so id and name are non-empty here; the inner
            // lets only satisfy the nullable types.
            item.lineupMember?.let {
                it.name?.let { name -> namePlayer.textExt(name) }

                it.id?.let { id ->
                    loadPlayerPicture(id)
                }

                // A score of zero or below becomes empty text, which clears any score left from a
                // previous row.
                showRate(it.score)?.let { score -> ratePlayer.textExt(score) }
            }
        }

        override fun onClick(view: View?) {
            matchPlayerRatingListener?.onPlayerClicked(playerContent)
            matchSummaryListener?.onItemClicked(matchPlayerRatingRow)
        }

        /**
         * The URL is built from the player id. no_player is shown while loading and also if the
         * load fails, and the result is cropped to a circle.
         */
        private fun loadPlayerPicture(id: String) {
            val url = Utils.getPlayerPicUrl(id, context)

            GlideApp.with(context)
                    .load(url)
                    .placeholder(ContextCompat.getDrawable(context, com.evtedor.livescores.ads.R.drawable.no_player))
                    .error(ContextCompat.getDrawable(context, com.evtedor.livescores.ads.R.drawable.no_player))
                    .apply(RequestOptions.circleCropTransform())
                    .into(imagePlayer)
        }

        /**
         * Formats with one decimal in the default locale, so 7.0f becomes "7.0". A zero or
         * negative score returns "" so that unrated players show no number.
         */
        private fun showRate(rate: Float): String {
            var playerScore = ""
            if (rate > 0) {
                playerScore = String.format("%.1f", rate)
            }
            return playerScore
        }

        /**
         * Card rows get equal left and right margins from recyclerview_margin and the shadow_side
         * drawable. Plain rows get a white background instead.
         */
        private fun displayBackground(isCard: Boolean) {
            if (isCard) {
                val params = layout.layoutParams as RecyclerView.LayoutParams
                params.leftMargin = context.resources.getDimension(com.evtedor.livescores.ads.R.dimen.recyclerview_margin).toInt()
                params.rightMargin = params.leftMargin
                layout.layoutParams = params
                layout.setBackgroundDrawableExt(com.evtedor.livescores.ads.R.drawable.shadow_side)
            } else {
                layout.setBackgroundColor(ContextCompat.getColor(context, com.evtedor.livescores.ads.R.color.DesignColorWhite))
            }
        }
    }
}
