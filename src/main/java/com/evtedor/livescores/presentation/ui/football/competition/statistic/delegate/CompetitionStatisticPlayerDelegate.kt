/*
 * Draws ranked player rows in a competition statistics list built from adapter delegates.
 * isForViewType claims CompetitionStatisticPlayerRow items, onCreateViewHolder builds a holder
 * that shares the listener, and onBindViewHolder casts the row and passes it to bind. bind writes
 * the numbered name and the value, loads a circular player picture, styles the rate badge from the
 * star flag and the adapter position, then picks the container background from the last-item and
 * zebra flags. The holder keeps the Players object from its latest bind, and onClick reads it to
 * build the PlayerContent it sends to the listener.
 */
package com.evtedor.livescores.presentation.ui.football.competition.statistic.delegate

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.RoundedBitmapDrawable
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import com.activaweb.matchendirect.R
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.data.entities.football.competition.Players
import com.evtedor.livescores.domain.capabilities.football.player.PlayerContent
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.competition.statistic.CompetitionStatisticListener
import com.evtedor.livescores.presentation.ui.football.competition.statistic.row.CompetitionStatisticPlayerRow
import com.evtedor.livescores.utils.RTLUtils
import com.evtedor.livescores.utils.Utils
import com.evtedor.livescores.utils.createBitmapWithBorder
import perform.goal.android.ui.main.GoalTextView
import java.util.Locale

class CompetitionStatisticPlayerDelegate(private val mCompetitionStatisticListener: CompetitionStatisticListener) : AdapterDelegate<List<DisplayableItem>>() {
    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is CompetitionStatisticPlayerRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return CompetitionStatisticPlayerVH(parent, mCompetitionStatisticListener)
    }

    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        // Both casts rely on the adapter giving this delegate only rows that passed isForViewType
        // and holders made by onCreateViewHolder; any other pairing throws ClassCastException.
        val playerStatisticsGlobalVH = holder as CompetitionStatisticPlayerDelegate.CompetitionStatisticPlayerVH
        val item = items[position]
        playerStatisticsGlobalVH.bind(item as CompetitionStatisticPlayerRow)
    }

    /**
     * parent!! throws if the parent is null. The listener may be null, and then clicks do nothing.
     */
    inner class CompetitionStatisticPlayerVH(parent: ViewGroup?, private val mCompetitionStatisticListener: CompetitionStatisticListener?)
        : BaseViewHolder<CompetitionStatisticPlayerRow>(parent!!, R.layout.competition_stats_player_row), View.OnClickListener {

        private val container: RelativeLayout
        private val teamCrest: ImageView
        private val playerName: GoalTextView
        private val playerTeamName: GoalTextView
        private val playerRate: GoalTextView

        /**
         * Overwritten on every bind, including with null, so a recycled holder never reports the
         * player of an earlier row.
         */
        private var playerTopContent: Players? = null
        private var mPlayerContent: PlayerContent? = null

        init {
            container = itemView.findViewById(R.id.competition_stats_player_competition_container)
            teamCrest = itemView.findViewById(R.id.competition_stats_player_team_crest)
            playerName = itemView.findViewById(R.id.competition_stats_player_name)
            playerTeamName = itemView.findViewById(R.id.competition_stats_player_team_name)
            playerRate = itemView.findViewById(R.id.competition_stats_player_rate)
            itemView.setOnClickListener(this)
        }

        @SuppressLint("SetTextI18n")
        override fun bind(item: CompetitionStatisticPlayerRow) {
            // Rows without player data clear the name, rate, crest and the stored player, so
            // onClick then reports an empty player.
            playerTopContent = item.playerTopContent
            if (item.playerTopContent != null) {

                if (!playerTopContent!!.n.isNullOrBlank()) {
                    // index is zero-based, so the number shown is one higher: index 2 with name
                    // "Smith" gives "3. Smith".
                    playerName.text = "${item.index?.plus(1)}. ${playerTopContent!!.n}"
                } else {
                    playerName.text = ""
                }

                // Only the separator changes: "7,5" becomes "7.5", and a value without commas is
                // shown unchanged.
                playerRate.text = (playerTopContent!!.v.replace(",", "."))

                // The player id is passed as the teamId argument, which only feeds the picture
                // URL.
                displayCircularPlayerImage(
                        teamCrest, playerTopContent!!.id.toString())

                // Direction changes only when the default locale is right-to-left; in other
                // locales the views keep what the layout defines.
                adjustUiForLanguage()
            } else {
                playerName.text = ""
                playerRate.text = ""
                // Clearing the Glide target cancels a pending load, so a slow picture for a
                // previous row cannot land in this recycled view.
                Glide.with(teamCrest.context).clear(teamCrest)
                teamCrest.setImageDrawable(null)
            }

            if(item.isStarDisplay == true) {
                // Only one position gets the yellow star badge: 0 when the row sits in a bottom
                // sheet, 2 otherwise. absoluteAdapterPosition counts every item in the adapter,
                // including rows of other types.
                if ((item.isFromBottomSheet == true && absoluteAdapterPosition == 0) || (item.isFromBottomSheet != true && absoluteAdapterPosition == 2)) {
                    playerRate.background = context.getDrawable(R.drawable.rounded_bg_yellow)
                    val drawable = ContextCompat.getDrawable(context, R.drawable.ic_rating_star_black)
                    if (drawable != null) {
                        // Converts 12dp to pixels with rounding: at density 2.625 this is 12 ×
                        // 2.625 + 0.5 = 32.0, so 32 px. setCompoundDrawables uses the drawable's
                        // bounds, so they must be set first.
                        val sizeInDp: Int = (12 * context.resources.displayMetrics.density + 0.5f).toInt()
                        drawable.setBounds(0, 0, sizeInDp, sizeInDp)
                        playerRate.setCompoundDrawables(drawable, null, null, null)
                    }
                } else {
                    playerRate.background = context.getDrawable(R.drawable.bg_lineup_player_rating)
                    // Removing the compound drawables clears a star left on a recycled holder.
                    playerRate.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                }
            } else {
                playerRate.background = context.getDrawable(R.drawable.bg_transparent_rating)
                playerRate.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            }
            setLastItem(item)
        }

        /**
         * Two flags choose among four backgrounds: a last item gets a shadow drawable, any other
         * row a plain color, and the zebra flag picks the zebra variant of either.
         */
        private fun setLastItem(competitionStatsWidgetRow: CompetitionStatisticPlayerRow) {
            if (competitionStatsWidgetRow.isLastItem == true) {
                if (competitionStatsWidgetRow.isZebra == true) {
                    container.setBackgroundResource(R.drawable.new_last_item_shadow_zebra)
                } else {
                    container.setBackgroundResource(R.drawable.new_last_item_shadow_white)
                }
            } else {
                if (competitionStatsWidgetRow.isZebra == true) {
                    container.setBackgroundResource(com.evtedor.livescores.ads.R.color.c_zebra_active)
                } else {
                    container.setBackgroundResource(perform.goal.ads.base.R.color.white)
                }
            }
        }

        private fun adjustUiForLanguage() {
            val localeList: Locale = Locale.getDefault()
            if (RTLUtils.isRTL(localeList)) {
                playerName.textDirection = View.TEXT_DIRECTION_RTL
                playerName.gravity = Gravity.CENTER_VERTICAL
                container.layoutDirection = View.LAYOUT_DIRECTION_RTL
            }
        }

        override fun onClick(view: View) {

            // A fresh PlayerContent is built on each click with blank first and last names.
            // Without bound player data, id and name become empty strings.
            val player = PlayerContent.Builder().build()
            player.firstName = ""
            player.lastName = ""
            player.id = playerTopContent?.id?.toString() ?: ""
            player.name = playerTopContent?.n ?: ""

            mCompetitionStatisticListener?.onPlayerClicked(player)
        }

        /**
         * Glide loads the picture as a circle-cropped bitmap and shows the profile illustration
         * while loading and on error. setResource then adds a 0.5 border in borderColor and wraps
         * the result in a circular RoundedBitmapDrawable. A null bitmap sets a null drawable.
         */
        private fun displayCircularPlayerImage(imageView: ImageView, teamId: String, @ColorRes borderColor: Int = com.evtedor.livescores.ads.R.color.my_team_lineup_search_divider) {
            val url = Utils.getPlayerPicUrl(teamId, imageView.context)

            Glide.with(imageView.context)
                    .asBitmap()
                    .load(url)
                    .placeholder(ContextCompat.getDrawable(imageView.context, com.evtedor.livescores.ads.R.drawable.profile_illustration))
                    .error(ContextCompat.getDrawable(imageView.context, com.evtedor.livescores.ads.R.drawable.profile_illustration))
                    .apply(RequestOptions.circleCropTransform())
                    .into(
                            object : BitmapImageViewTarget(imageView) {
                                override fun setResource(resource: Bitmap?) {
                                    val circularBitmapDrawable: RoundedBitmapDrawable? =
                                            resource?.createBitmapWithBorder(0.5F, ContextCompat.getColor(imageView.context, borderColor))?.let {
                                                RoundedBitmapDrawableFactory.create(imageView.resources,
                                                        it)
                                                        .apply { isCircular = true }
                                            }
                                    imageView.setImageDrawable(circularBitmapDrawable)
                                }
                            }
                    )
        }

        private fun bindTopPlayers(playerContent: PlayerContent) {
            mPlayerContent = playerContent
        }
    }
}
