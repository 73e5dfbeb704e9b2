/*
 * Shows one match row per player appearance in a delegate-driven list. The delegate accepts
 * PlayerMatchesMatchRow positions and creates a holder that looks up its views once, when it is
 * built. bind fills in the team names, the score and the date, then the indicators for starting
 * line-up, yellow card, red card, goals and assists. It then styles the row by whether it is last
 * and sets a click that sends a MatchContent to the callback. Each indicator is set in both
 * directions on every bind because holders are reused across positions.
 */
package com.evtedor.livescores.presentation.ui.football.player.matches.delegate

import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.data.entities.football.player.matches.PlayerMatchItem
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.player.matches.row.PlayerMatchesMatchRow
import com.evtedor.livescores.utils.gone
import com.evtedor.livescores.utils.visible
import com.evtedor.livescores.utils.setBackgroundExt
import com.evtedor.livescores.utils.getMatchDateDDMM
import com.evtedor.livescores.utils.Utils

import perform.goal.android.ui.main.GoalTextView

class PlayerMatchesMatchDelegate(
    private val onMatchClick: (MatchContent) -> Unit,
    private val languageHelper: LanguageHelper
) : AdapterDelegate<List<DisplayableItem>>() {

    /**
     * Only match rows match, so the casts in onBindViewHolder hold only for positions accepted
     * here.
     */
    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean =
        items[position] is PlayerMatchesMatchRow

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> =
        PlayerMatchViewHolder(parent, onMatchClick, languageHelper)

    /**
     * Both casts throw ClassCastException if the holder or item type does not match.
     */
    override fun onBindViewHolder(
        items: List<DisplayableItem>,
        position: Int,
        holder: BaseViewHolder<*>
    ) {
        (holder as PlayerMatchViewHolder).bind(items[position] as PlayerMatchesMatchRow)
    }

    /**
     * Views are resolved once with findViewById and reused on every bind of this holder.
     */
    class PlayerMatchViewHolder(
        parent: ViewGroup, val onMatchClick: (MatchContent) -> Unit,
        private val languageHelper: LanguageHelper
    ) : BaseViewHolder<PlayerMatchesMatchRow>(parent, R.layout.player_matches_match_row) {

        var container: ConstraintLayout = itemView.findViewById(R.id.fr_player_matches_match_container)
        var date: GoalTextView = itemView.findViewById(R.id.player_match_row_date)
        var homeTeam: GoalTextView = itemView.findViewById(R.id.player_match_row_home)
        var awayTeam: GoalTextView = itemView.findViewById(R.id.player_match_row_away)
        var score: GoalTextView = itemView.findViewById(R.id.player_match_row_score)
        var noneFirstEleven: GoalTextView = itemView.findViewById(R.id.player_match_tv_first_eleven)
        var ivFirstEleven: ImageView = itemView.findViewById(R.id.player_match_iv_first_eleven)
        var tvGoal: GoalTextView = itemView.findViewById(R.id.player_match_tv_goal)
        var tvAssist: GoalTextView = itemView.findViewById(R.id.player_match_tv_assist)
        var noneYellowCard: GoalTextView = itemView.findViewById(R.id.player_match_tv_yellow_card)
        var ivYellowCard: ImageView = itemView.findViewById(R.id.player_match_iv_yellow_card)
        var noneRedCard: GoalTextView = itemView.findViewById(R.id.player_match_tv_red_card)
        var ivRedCard: ImageView = itemView.findViewById(R.id.player_match_iv_red_card)
        var bottomView: View = itemView.findViewById(R.id.view_bottom)

        override fun bind(item: PlayerMatchesMatchRow) {
            // When playerMatchItem is null the whole bind is skipped and no view or listener is
            // changed.
            item.playerMatchItem?.let { playerMatchItem ->

                displayTeamNames(playerMatchItem.teamA?.name, playerMatchItem.teamB?.name)
                // The score is set before the optional fields so it is filled in whatever the date
                // or card values are.
                displayScore(playerMatchItem)
                // A null date clears the date; a null firstEleven or yc shows the placeholder.
                playerMatchItem.date?.let { displayDate(it) } ?: run { date.text = "" }

                displayFirstEleven(playerMatchItem.firstEleven == true)

                displayYellowCard(playerMatchItem.yc == true)

                // A straight red card is checked first, so rc true with y2c true shows the red
                // card icon. y2c true alone shows the red and yellow icon. Null or false for both
                // gives (false, null), which shows the placeholder text.
                val redCard = when {
                    playerMatchItem.rc != null && playerMatchItem.rc == true -> {
                        Pair(true, context.getDrawable(perform.goal.ads.base.R.drawable.icn_match_red_card))
                    }
                    playerMatchItem.y2c != null && playerMatchItem.y2c == true -> {
                        Pair(true, context.getDrawable(perform.goal.ads.base.R.drawable.icn_match_red_yellow_card))
                    }
                    else -> Pair(false, null)
                }

                displayRedCard(redCard.first, redCard.second)

                // Goals and assists treat 0 and null alike and show the placeholder.
                displayGoal(playerMatchItem.goal)
                displayAssist(playerMatchItem.assist)

                // The last row takes the shadowed background and hides the bottom view. Other rows
                // restore both, which a recycled row that was last before needs.
                if (item.isLast) {
                    container.setBackgroundResource(R.drawable.new_last_item_shadow_white)
                    bottomView.gone()
                } else {
                    bottomView.visible()
                    container.setBackgroundExt(com.evtedor.livescores.ads.R.color.DesignColorWhite)
                }

                // Each bind replaces the previous listener, so a click uses the item from the
                // latest bind.
                itemView.setOnClickListener {
                    onMatchClick(buildMatchContent(playerMatchItem))
                }
            }
        }

        /**
         * The MatchContent is built from the id as a string, a fixed 0 and the uuid.
         */
        private fun buildMatchContent(item: PlayerMatchItem): MatchContent {
            return MatchContent.Builder()
                .withMatchId(item.id.toString(), 0, item.uuid)
                .build()
        }

        /**
         * A null name sets the TextView text to null, which shows as empty.
         */
        private fun displayTeamNames(homeName: String?, awayName: String?) {
            homeTeam.text = homeName
            awayTeam.text = awayName
        }

        /**
         * The two full-time values are turned into strings and placed into the localized
         * "score_at" pattern in order, team A first.
         */
        private fun displayScore(item: PlayerMatchItem) {
            score.text = java.lang.String.format(
                languageHelper.getStrKey("score_at"),
                item.ftsA.toString(),
                item.ftsB.toString()
            )
        }

        /**
         * The raw date is converted from UTC to local time before being formatted as day and
         * month.
         */
        private fun displayDate(rawDate: String) {
            date.text = Utils.utcToLocalTime(rawDate).getMatchDateDDMM(context)
        }

        /**
         * Exactly one of the icon and the placeholder text is visible after each call.
         */
        private fun displayFirstEleven(param: Boolean) {
            if (param) {
                ivFirstEleven.visible()
                noneFirstEleven.gone()
            } else {
                ivFirstEleven.gone()
                noneFirstEleven.visible()
            }
        }

        /**
         * The placeholder gets 8 dp of bottom padding. A real count clears the padding, so a
         * reused view does not keep it.
         */
        private fun displayGoal(param: Int?) {
            if (param == 0 || param == null) {
                tvGoal.text = " _ "
                tvGoal.setPadding(0, 0,0,pxFromDp())
            } else {
                tvGoal.text = param.toString()
                tvGoal.setPadding(0, 0, 0, 0)
            }
        }

        private fun displayAssist(param: Int?) {
            if (param == 0 || param == null) {
                tvAssist.text = " _ "
                tvAssist.setPadding(0, 0, 0, pxFromDp())
            } else {
                tvAssist.text = param.toString()
                tvAssist.setPadding(0, 0, 0, 0)
            }
        }

        private fun displayYellowCard(param: Boolean) {
            if (param) {
                ivYellowCard.visible()
                noneYellowCard.gone()
            } else {
                ivYellowCard.gone()
                noneYellowCard.visible()
            }
        }

        /**
         * The drawable is only set when the icon is shown. Otherwise the icon is hidden and keeps
         * its last image.
         */
        private fun displayRedCard(param: Boolean, cardDrawable: Drawable?) {
            if (param) {
                ivRedCard.visible()
                ivRedCard.setImageDrawable(cardDrawable)
                noneRedCard.gone()
            } else {
                ivRedCard.gone()
                noneRedCard.visible()
            }
        }

        /**
         * Converts 8 dp to pixels for the current screen density and truncates the result. For
         * example, density 2.0 gives 16 px and density 1.5 gives 12 px.
         */
        private fun pxFromDp() = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            8f,
            context.resources.displayMetrics
        ).toInt()
    }
}
