/*
 * Renders head-to-head rows of type BasketLastMatchesRow in an adapter built from delegates.
 * isForViewType claims those rows, onCreateViewHolder makes a LastMatchesViewHolder, and
 * onBindViewHolder hands that holder the row. The holder shows the date, team names, final score
 * and half-time score, bolds the winner of a finished match, and paints the row by its zebra and
 * last flags. The bound match is kept in the holder, so a click on the row passes it to the
 * head-to-head listener.
 */
package com.evtedor.livescores.presentation.ui.basketball.match.headtohead.matchesbetweenteams.delegate

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout

import com.activaweb.matchendirect.R
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchContent
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.basketball.match.headtohead.BasketMatchHeadToHeadListener
import com.evtedor.livescores.presentation.ui.basketball.match.headtohead.matchesbetweenteams.row.BasketLastMatchesRow
import com.evtedor.livescores.utils.gone
import com.evtedor.livescores.utils.setBackgroundExt
import com.evtedor.livescores.utils.setTextWithNullCheck
import com.evtedor.livescores.utils.visible
import com.evtedor.livescores.utils.RTLUtils
import com.evtedor.livescores.utils.Utils

import java.util.Locale

import org.joda.time.format.DateTimeFormat

import perform.goal.android.ui.main.GoalTextView

class BasketLastMatchesDelegate(
    private val headToHeadListener: BasketMatchHeadToHeadListener,
    private val languageHelper: LanguageHelper
) : AdapterDelegate<List<DisplayableItem>>() {

    /**
     * Only rows of type BasketLastMatchesRow select this delegate. The unchecked casts in
     * onBindViewHolder rely on that pairing.
     */
    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is BasketLastMatchesRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return LastMatchesViewHolder(parent, headToHeadListener, languageHelper)
    }

    override fun onBindViewHolder(
        items: List<DisplayableItem>,
        position: Int,
        holder: BaseViewHolder<*>
    ) {
        (holder as LastMatchesViewHolder).bind(items[position] as BasketLastMatchesRow)
    }

    /**
     * Holders are recycled across rows, so each bind must set every view state again: text,
     * typeface, background and shadow visibility.
     */
    private class LastMatchesViewHolder(
        group: ViewGroup,
        private val headToHeadListener: BasketMatchHeadToHeadListener?,
        private val languageHelper: LanguageHelper
    ) : BaseViewHolder<BasketLastMatchesRow>(group, R.layout.last_matches_match_row), View.OnClickListener {
        private val date: GoalTextView
        private val home: GoalTextView
        private val away: GoalTextView
        private val score: GoalTextView
        private val scoreHt: GoalTextView
        private val container: ConstraintLayout
        private val viewLastItemShadow: View
        /**
         * Starts as EMPTY_MATCH, so a click before any bind is ignored by onClick.
         */
        private var matchContent = BasketMatchContent.EMPTY_MATCH

        /**
         * Background and shadow are settled last. setZebraColor first paints the container, and
         * the last-row branch below then replaces that colour.
         */
        override fun bind(matchRow: BasketLastMatchesRow) {
            bindMatch(matchRow.matchContent)
            this.matchContent = matchRow.matchContent
            setZebraColor(matchRow.isZebra)
            showDate(this.matchContent)
            showTeamNames(this.matchContent)
            setTeamHomeTypeface(this.matchContent)
            setTeamAwayTypeface(this.matchContent)
            score.showScore(this.matchContent)
            scoreHt.showHtScore(this.matchContent)
            adjustUiForLanguage()
            // A last row shows a shadow drawable matching its zebra flag and gets a transparent
            // container. Any other row hides the shadow and gets the zebra or white colour again.
            if (matchRow.last) {
                viewLastItemShadow.visible()
                if (matchRow.isZebra) {
                    viewLastItemShadow.setBackgroundResource(R.drawable.new_last_item_shadow_zebra)
                } else {
                    viewLastItemShadow.setBackgroundResource(R.drawable.new_last_item_shadow_white)
                }
                container.setBackgroundExt(com.evtedor.livescores.ads.R.color.DesignColorTransparent)
            } else {
                viewLastItemShadow.gone()
                if (matchRow.isZebra) {
                    container.setBackgroundExt(com.evtedor.livescores.ads.R.color.c_zebra_active)
                } else {
                    container.setBackgroundExt(perform.goal.ads.base.R.color.white)
                }
            }
        }

        /**
         * Ajustement de la mise en page selon la locale de l'utilisateur
         */
        private fun adjustUiForLanguage() {
            // Only the team-name views get a right-to-left direction, and only when the default
            // locale is right-to-left. Nothing here resets the direction for other locales.
            if (RTLUtils.isRTL(Locale.getDefault())) {
                home.textDirection = View.TEXT_DIRECTION_RTL
                away.textDirection = View.TEXT_DIRECTION_RTL
            }
        }

        /**
         * Affiche la date du match
         */
        private fun showDate(content: BasketMatchContent?) {
            // The !! throws on a null match. The match date goes through Utils.utcToLocalTime
            // before getMatchDate reformats it.
            date.text = getMatchDate(Utils.utcToLocalTime(content!!.matchDate))
        }

        /**
         * Affiche le nom des deux équipes
         */
        private fun showTeamNames(content: BasketMatchContent) {
            home.setTextWithNullCheck(content.homeTeam.name)
            away.setTextWithNullCheck(content.awayTeam.name)
        }

        /**
         * Détermine quel typo appliquer à l'équipe en fonction de son affichage à domicile
         */
        private fun setTeamHomeTypeface(content: BasketMatchContent) {
            // Home is bold only when the match is post-match and finalScore.homeWin() is true.
            // Every other case sets the regular font explicitly, so a recycled view does not keep
            // an earlier bold.
            if (content.basketMatchStatus.isPostMatch) {
                if (content.basketMatchScore.finalScore.homeWin()) {
                    home.typeface = Utils.getFont(context, context.getString(com.evtedor.livescores.ads.R.string.font_bold))
                } else {
                    home.typeface = Utils.getFont(context, context.getString(com.evtedor.livescores.ads.R.string.font_regular))
                }
            } else {
                home.typeface = Utils.getFont(context, context.getString(com.evtedor.livescores.ads.R.string.font_regular))
            }
        }

        /**
         * Détermine quel typo appliquer à l'équipe en fonction de son affichage à l'extérieur
         */
        private fun setTeamAwayTypeface(content: BasketMatchContent) {
            // Mirrors the home rule using awayWin(): bold only for a finished match the away side
            // won.
            if (content.basketMatchStatus.isPostMatch) {
                if (content.basketMatchScore.finalScore.awayWin()) {
                    away.typeface = Utils.getFont(context, context.getString(com.evtedor.livescores.ads.R.string.font_bold))
                } else {
                    away.typeface = Utils.getFont(context, context.getString(com.evtedor.livescores.ads.R.string.font_regular))
                }
            } else {
                away.typeface = Utils.getFont(context, context.getString(com.evtedor.livescores.ads.R.string.font_regular))
            }
        }

        /**
         * Affichage du score
         */
        fun GoalTextView.showScore(matchContent: BasketMatchContent) {
            // The format string comes from the language key "score_at", with the final home and
            // away scores as its two arguments.
            text = String.format(
                languageHelper.getStrKey("score_at"),
                matchContent.basketMatchScore.finalScore.home.toString(),
                matchContent.basketMatchScore.finalScore.away.toString()
            )
        }

        /**
         * Affichage du score à la mi-temps
         */
        @SuppressLint("SetTextI18n")
        fun GoalTextView.showHtScore(matchContent: BasketMatchContent) {
            val basketSco = matchContent.basketMatchScore
            // A value of -1 for either side's second-quarter score leaves the text empty.
            // Otherwise the half-time totals are q1 + q2 for each side; for example, home 20 + 25
            // gives 45 and away 18 + 22 gives 40.
            if (basketSco.q2Score.home != -1 && basketSco.q2Score.away != -1) {
                text = String.format(
                    languageHelper.getStrKey("ht_at"),
                    (basketSco.q1Score.home + basketSco.q2Score.home).toString(),
                    (basketSco.q1Score.away + basketSco.q2Score.away).toString()
                )
                return
            }
            text = ""
        }

        /**
         * Applique une couleur de fond selon que la ligne est en mode zébré ou non
         */
        private fun setZebraColor(z: Boolean) {
            // Zebra rows get c_zebra_active and all other rows get white. The colour is read
            // through resources.getColor.
            if (z) {
                container.setBackgroundColor(
                    container.context.resources.getColor(
                        com.evtedor.livescores.ads.R.color.c_zebra_active
                    )
                )
            } else {
                container.setBackgroundColor(
                    container.context.resources.getColor(
                        perform.goal.ads.base.R.color.white
                    )
                )
            }
        }

        /**
         * Retourne la date du match au bon format
         */
        private fun getMatchDate(date: String): String {
            // Both patterns come from string resources: the input pattern parses the local date
            // string, and the output pattern prints the shorter displayed form.
            val inputDateFormat =
                DateTimeFormat.forPattern(context.getString(com.evtedor.livescores.ads.R.string.yyyy_MM_dd_HH_mm_ss))
            val outputDateFormat =
                DateTimeFormat.forPattern(context.getString(com.evtedor.livescores.ads.R.string.dd_MM_YY))
            try {
                // If parsing or printing throws, the exception is sent to Crashlytics and printed,
                // and the method falls through to return an empty date.
                return outputDateFormat.print(inputDateFormat.parseDateTime(date))
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                e.printStackTrace()
            }
            return ""
        }

        /**
         * Listener d'écoute sur le clique d'un item
         */
        override fun onClick(view: View) {
            // The listener is nullable, so the call is skipped when none is set. It is also
            // skipped while matchContent still equals EMPTY_MATCH.
            if (matchContent != BasketMatchContent.EMPTY_MATCH) {
                headToHeadListener?.onMatchClicked(matchContent)
            }
        }

        /**
         * Permet de modifier le match contenu au niveau de la liste
         */
        private fun bindMatch(matchContent: BasketMatchContent?) {
            // A null match leaves the previously stored one unchanged.
            if (matchContent != null) {
                this.matchContent = matchContent
            }
        }

        /**
         * Views are looked up once per holder rather than on every bind. The holder itself is the
         * click listener for the whole row view.
         */
        init {
            date = itemView.findViewById(R.id.last_matches_row_date)
            home = itemView.findViewById(R.id.last_matches_row_home)
            away = itemView.findViewById(R.id.last_matches_row_away)
            score = itemView.findViewById(R.id.last_matches_row_score)
            scoreHt = itemView.findViewById(R.id.last_matches_row_tv_half_time_score)
            container = itemView.findViewById(R.id.last_matches_container)
            viewLastItemShadow = itemView.findViewById(R.id.view_last_item_shadow)
            itemView.setOnClickListener(this)
        }
    }
}
