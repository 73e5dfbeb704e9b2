/*
 * Renders one past tennis match as a row in a head-to-head form list and forwards taps on that row
 * to a TennisMatchHeadToHeadListener. The delegate claims every TennisFormMatchRow item and builds
 * a private view holder. On each bind the holder stores the row's match and fills in the date, the
 * singles or doubles names, the score and a win/loss marker. It then aligns the names for the
 * current locale. The stored match lets a later click report which match was tapped, and a row
 * without match data ignores clicks.
 */
package com.evtedor.livescores.presentation.ui.tennis.match.headtohead.form.delegate

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.activaweb.matchendirect.R
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.domain.capabilities.football.match.Score
import com.evtedor.livescores.domain.capabilities.tennis.match.TennisMatchContent
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.tennis.match.headtohead.TennisMatchHeadToHeadListener
import com.evtedor.livescores.presentation.ui.tennis.match.headtohead.form.row.TennisFormMatchRow
import com.evtedor.livescores.utils.Utils
import com.evtedor.livescores.utils.RTLUtils
import com.evtedor.livescores.utils.gone
import com.evtedor.livescores.utils.visible
import com.evtedor.livescores.utils.setBackgroundExt
import com.evtedor.livescores.utils.setBackgroundDrawableExt
import org.joda.time.format.DateTimeFormat
import perform.goal.android.ui.main.GoalTextView
import java.util.Locale

class TennisFormMatchRowDelegate(
    private var headToHeadListener: TennisMatchHeadToHeadListener,
    private val languageHelper: LanguageHelper
) : AdapterDelegate<List<DisplayableItem>>() {
    /**
     * Matches only on the item's runtime type, so every TennisFormMatchRow in the list is drawn by
     * this delegate.
     */
    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is TennisFormMatchRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> =
        TennisFormMatchVH(parent, headToHeadListener, languageHelper)

    /**
     * Both casts rely on the adapter pairing this delegate with holders from onCreateViewHolder
     * and with items accepted by isForViewType.
     */
    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        (holder as TennisFormMatchVH).bind(items[position] as TennisFormMatchRow)
    }

    /**
     * Holds lookups for every sub-view of the row layout, so binding only updates text, typefaces,
     * visibility and backgrounds on views that already exist.
     */
    private class TennisFormMatchVH(
        parent: ViewGroup?,
        private val headToHeadListener: TennisMatchHeadToHeadListener?,
        private val languageHelper: LanguageHelper
    ): BaseViewHolder<TennisFormMatchRow>(parent!!, R.layout.tennis_form_match_row), View.OnClickListener {

        private val container: RelativeLayout = itemView.findViewById(R.id.tennis_form_match_container)
        private val singlesHomeContainer: ConstraintLayout = itemView.findViewById(R.id.tennis_form_match_row_singles_home_container)
        private val singlesAwayContainer: ConstraintLayout = itemView.findViewById(R.id.tennis_form_match_row_singles_away_container)
        private val doublesHomeContainer: ConstraintLayout = itemView.findViewById(R.id.tennis_form_match_row_doubles_home_container)
        private val doublesAwayContainer: ConstraintLayout = itemView.findViewById(R.id.tennis_form_match_row_doubles_away_container)
        private val date: GoalTextView = itemView.findViewById(R.id.tennis_form_match_row_date)
        private val singlesHome: GoalTextView = itemView.findViewById(R.id.tennis_form_match_row_singles_home)
        private val doublesHome1: GoalTextView = itemView.findViewById(R.id.tennis_form_match_row_doubles_home1)
        private val doublesHome2: GoalTextView = itemView.findViewById(R.id.tennis_form_match_row_doubles_home2)
        private val singlesAway: GoalTextView = itemView.findViewById(R.id.tennis_form_match_row_singles_away)
        private val doublesAway1: GoalTextView = itemView.findViewById(R.id.tennis_form_match_row_doubles_away1)
        private val doublesAway2: GoalTextView = itemView.findViewById(R.id.tennis_form_match_row_doubles_away2)
        private val score: GoalTextView = itemView.findViewById(R.id.tennis_form_match_row_score)
        private val form: ImageView = itemView.findViewById(R.id.tennis_form_match_row_status)
        private val underline: View = itemView.findViewById(R.id.tennis_form_match_row_underline)
        private val viewLastItemSingleShadow: View =
            itemView.findViewById(R.id.view_last_item_single_shadow)
        private val viewLastItemDoubleShadow: View =
            itemView.findViewById(R.id.view_last_item_double_shadow)
        /**
         * This is the match that onClick reports. It starts as EMPTY_MATCH, so a click before the
         * first bind, or on a row without content, does nothing.
         */
        private var matchContent: TennisMatchContent = TennisMatchContent.EMPTY_MATCH

        init {
            // One listener is registered for the whole row for the holder's lifetime. Rebinding
            // swaps only matchContent, so no listener is added again.
            itemView.setOnClickListener(this)
        }

        /**
         * Order matters: setZebraColor paints the container first, then showTeamNames calls
         * setShadow, which sets the container background again. The background from setShadow is
         * the one left on screen.
         */
        override fun bind(item: TennisFormMatchRow) {
            // A row with null matchContent renders and clicks with EMPTY_MATCH.
            matchContent = item.matchContent ?: TennisMatchContent.EMPTY_MATCH
            setZebraColor(item.isZebra)
            showDate(matchContent)
            showTeamNames(matchContent, item)
            showScore(matchContent)
            showMatchResultIcon(matchContent, item.playerUuid, item.last)
            adjustUiForLanguage()
        }

        private fun showDate(matchContent: TennisMatchContent) {
            // getMatchDate parses this converted string with the yyyy_MM_dd_HH_mm_ss pattern
            // resource, so that pattern must match Utils.utcToLocalTime's output or the date shows
            // empty.
            date.text = getMatchDate(Utils.utcToLocalTime(matchContent.matchDate)!!)
        }

        /**
         * Each side picks its singles or doubles container on its own, so a doubles home team can
         * sit next to a singles away team. Both branches set visibility explicitly because
         * recycled holders keep whatever the previous row left.
         */
        private fun showTeamNames(matchContent: TennisMatchContent?, item: TennisFormMatchRow) {
            matchContent?.let {
                val robotoRegular = Utils.getFont(context, context.getString(com.evtedor.livescores.ads.R.string.font_medium))
                val robotoBold = Utils.getFont(context, context.getString(com.evtedor.livescores.ads.R.string.font_bold))
                // A side is bolded when its uuid equals winningContestantId. When the match has a
                // winner, at most one side matches, so only the winner's names turn bold.
                val isHomeWinner = it.winningContestantId == it.homeContestant?.uuid
                val isAwayWinner = it.winningContestantId == it.awayContestant?.uuid

                if (it.homeContestant.hasMultiplePlayers) {
                    doublesHomeContainer.visible()
                    singlesHomeContainer.gone()

                    doublesHome1.text = it.homeContestant.player.shortName
                    doublesHome2.text = it.homeContestant.secondPlayer.shortName
                    // The last-row shadow is chosen only from the home side: the doubles shadow
                    // when home is doubles, the singles shadow otherwise. The away branches never
                    // touch it.
                    setShadow(item, viewLastItemDoubleShadow)
                    if (isHomeWinner) {
                        doublesHome1.typeface = robotoBold
                        doublesHome2.typeface = robotoBold
                    } else {
                        doublesHome1.typeface = robotoRegular
                        doublesHome2.typeface = robotoRegular
                    }

                } else {
                    doublesHomeContainer.gone()
                    singlesHomeContainer.visible()
                    singlesHome.text = it.homeContestant.player.shortName
                    setShadow(item, viewLastItemSingleShadow)
                    singlesHome.typeface = if (isHomeWinner) robotoBold else robotoRegular
                }

                if (it.awayContestant.hasMultiplePlayers) {
                    doublesAwayContainer.visible()
                    singlesAwayContainer.gone()
                    doublesAway1.text = it.awayContestant.player.shortName
                    doublesAway2.text = it.awayContestant.secondPlayer.shortName
                    if (isAwayWinner) {
                        doublesAway1.typeface = robotoBold
                        doublesAway2.typeface = robotoBold
                    } else {
                        doublesAway1.typeface = robotoRegular
                        doublesAway2.typeface = robotoRegular
                    }
                } else {
                    doublesAwayContainer.gone()
                    singlesAwayContainer.visible()
                    singlesAway.text = it.awayContestant.player.shortName
                    singlesAway.typeface = if (isAwayWinner) robotoBold else robotoRegular
                }
            }
        }

        /**
         * In an RTL locale the names keep only vertical centering, and text direction is forced:
         * LTR for home and RTL for away. In other locales home names hug the end edge and away
         * names the start edge, so both point toward the centre score.
         */
        private fun adjustUiForLanguage() {
            if (RTLUtils.isRTL(Locale.getDefault())) {
                singlesHome.gravity = Gravity.CENTER_VERTICAL
                singlesHome.textDirection = View.TEXT_DIRECTION_LTR
                singlesAway.gravity = Gravity.CENTER_VERTICAL
                singlesAway.textDirection = View.TEXT_DIRECTION_RTL
                doublesHome1.gravity = Gravity.CENTER_VERTICAL
                doublesHome1.textDirection = View.TEXT_DIRECTION_LTR
                doublesHome2.gravity = Gravity.CENTER_VERTICAL
                doublesHome2.textDirection = View.TEXT_DIRECTION_LTR
                doublesAway1.gravity = Gravity.CENTER_VERTICAL
                doublesAway1.textDirection = View.TEXT_DIRECTION_RTL
                doublesAway2.gravity = Gravity.CENTER_VERTICAL
                doublesAway2.textDirection = View.TEXT_DIRECTION_RTL
            } else {
                singlesHome.gravity = Gravity.END or Gravity.CENTER_VERTICAL
                singlesAway.gravity = Gravity.START or Gravity.CENTER_VERTICAL
                doublesHome1.gravity = Gravity.END or Gravity.CENTER_VERTICAL
                doublesAway1.gravity = Gravity.START or Gravity.CENTER_VERTICAL
                doublesHome2.gravity = Gravity.END or Gravity.CENTER_VERTICAL
                doublesAway2.gravity = Gravity.START or Gravity.CENTER_VERTICAL
            }
        }

        /**
         * For the last row, the shadow view becomes visible with a drawable matching the row's
         * zebra state, and the container goes transparent so the shadow shows through. Other rows
         * hide the shadow and give the container the zebra or white colour directly.
         */
        private fun setShadow(item: TennisFormMatchRow, view: View) {
            if (item.last) {
                view.visible()
                if (item.isZebra) {
                    view.setBackgroundResource(R.drawable.new_last_item_shadow_zebra)
                } else {
                    view.setBackgroundResource(R.drawable.new_last_item_shadow_white)
                }
                container.setBackgroundExt(com.evtedor.livescores.ads.R.color.DesignColorTransparent)
            } else {
                view.gone()
                if (item.isZebra) {
                    container.setBackgroundExt(com.evtedor.livescores.ads.R.color.c_zebra_active)
                } else {
                    container.setBackgroundExt(perform.goal.ads.base.R.color.white)
                }
            }

        }

        /**
         * Score.NO_SCORE blanks the text, so a reused holder does not show the previous match's
         * score. Otherwise both numbers go into the score_at string resource as text; for example,
         * home 2 and away 1 are passed as "2" and "1".
         */
        private fun showScore(it: TennisMatchContent) {
            if (it.ftScore != Score.NO_SCORE) {
                score.text = context.getString(
                    com.evtedor.livescores.ads.R.string.score_at,
                    it.ftScore.home.toString(),
                    it.ftScore.away.toString()
                )
            } else {
                score.text = ""
            }
        }

        /**
         * There are three outcomes. With no winner id (null or empty), both the icon and the
         * underline are transparent. If the winning contestant includes playerUuid, the row shows
         * the check icon and win underline. Otherwise it shows the close icon and lose underline.
         * A null playerUuid is replaced with an empty string before the lookup.
         */
        private fun showMatchResultIcon(matchContent: TennisMatchContent?, playerUuid: String?, last: Boolean) {
            if (matchContent?.winningContestantId.isNullOrEmpty()) {
                setFormCard(com.evtedor.livescores.ads.R.drawable.transparent_bg, com.evtedor.livescores.ads.R.drawable.transparent_bg, last)
            } else if (matchContent?.winningContestant?.hasPlayer(playerUuid.orEmpty()) == true) {
                setFormCard(R.drawable.ic_team_page_match_check, com.evtedor.livescores.ads.R.drawable.form_win_with_radius, last)
            } else {
                setFormCard(R.drawable.ic_team_page_match_close, com.evtedor.livescores.ads.R.drawable.form_lose_with_radius, last)
            }
        }

        /**
         * The first drawable becomes the status icon's background and the second becomes the
         * underline's background.
         */
        private fun setFormCard(resource: Int, resource_selected: Int, last: Boolean) {
            form.setBackgroundResource(resource)
            underline.setBackgroundDrawableExt(resource_selected)
        }

        /**
         * Sets the plain zebra or white background as a colour value. In bind, setShadow runs
         * afterwards and sets the container background again.
         */
        private fun setZebraColor(zebra: Boolean) {
            if (zebra)
                container.setBackgroundColor(container.context.resources.getColor(com.evtedor.livescores.ads.R.color.c_zebra_active))
            else
                container.setBackgroundColor(container.context.resources.getColor(perform.goal.ads.base.R.color.white))
        }

        /**
         * Parses the full local timestamp and prints it again with the dd_MM pattern resource, so
         * the row shows only day and month.
         */
        private fun getMatchDate(matchDate: String): String {

            val dtf = DateTimeFormat.forPattern(context.getString(com.evtedor.livescores.ads.R.string.yyyy_MM_dd_HH_mm_ss))
            val formatter = DateTimeFormat.forPattern(context.getString(com.evtedor.livescores.ads.R.string.dd_MM))

            return try {
                val formattedDate = dtf.parseDateTime(matchDate)
                formatter.print(formattedDate)
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                e.printStackTrace()
                return ""
            }

        }

        /**
         * Clicks on rows bound without match content are dropped because they still hold
         * EMPTY_MATCH. The listener is nullable, so with no listener a click also does nothing.
         */
        override fun onClick(v: View) {
            if (matchContent != TennisMatchContent.EMPTY_MATCH) {
                headToHeadListener?.onMatchClicked(matchContent)
            }
        }
    }

}
