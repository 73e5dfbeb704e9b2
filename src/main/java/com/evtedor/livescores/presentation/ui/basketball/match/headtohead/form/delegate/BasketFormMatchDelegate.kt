/*
 * Draws one match row in a basketball head-to-head form list. The delegate takes the list items
 * that are a BasketFormMatchRow, builds a holder from form_match_row, and hands the row to the
 * holder's bind. The holder keeps the last bound match in matchContent, which bind and onClick
 * share. A click reports that match, except when the row had none and EMPTY_MATCH was stored. bind
 * rewrites the date, names, fonts, score, extra-time label and backgrounds on each call, so a
 * recycled holder does not show those values from its previous row.
 */
package com.evtedor.livescores.presentation.ui.basketball.match.headtohead.form.delegate

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout

import com.activaweb.matchendirect.R
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchContent
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.basketball.match.headtohead.BasketMatchHeadToHeadListener
import com.evtedor.livescores.presentation.ui.basketball.match.headtohead.form.row.BasketFormMatchRow
import com.evtedor.livescores.utils.gone
import com.evtedor.livescores.utils.setBackgroundDrawableExt
import com.evtedor.livescores.utils.setBackgroundExt
import com.evtedor.livescores.utils.setTextWithNullCheck
import com.evtedor.livescores.utils.visible
import com.evtedor.livescores.utils.RTLUtils
import com.evtedor.livescores.utils.Utils

import java.util.Locale

import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

import perform.goal.android.ui.main.GoalTextView

/**
 * Holds the listener and language helper so that every view holder it creates gets the same pair.
 */
class BasketFormMatchDelegate : AdapterDelegate<List<DisplayableItem>> {

    private var headToHeadListener: BasketMatchHeadToHeadListener
    private var languageHelper: LanguageHelper

    constructor(
        headToHeadListener: BasketMatchHeadToHeadListener,
        languageHelper: LanguageHelper
    ) : super() {
        this.headToHeadListener = headToHeadListener
        this.languageHelper = languageHelper
    }

    /**
     * Picks this delegate only for a BasketFormMatchRow at that position; position must be a valid
     * index into items.
     */
    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is BasketFormMatchRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return BasketFormMatchVH(parent, headToHeadListener, languageHelper)
    }

    /**
     * Both casts are unchecked, so the adapter must pair this holder with an item that
     * isForViewType accepted. Any other pairing throws ClassCastException.
     */
    override fun onBindViewHolder(
        items: List<DisplayableItem>, position: Int,
        holder: BaseViewHolder<*>
    ) {
        val rowHolder = holder as BasketFormMatchVH
        val item = items[position] as BasketFormMatchRow
        rowHolder.bind(item)
    }

    /**
     * container must not be null, because the `!!` in the super call throws at creation. The
     * listener may be null, and then clicks do nothing.
     */
    private class BasketFormMatchVH(
        container: ViewGroup?,
        private val headToHeadListener: BasketMatchHeadToHeadListener?,
        private val languageHelper: LanguageHelper
    ) : BaseViewHolder<BasketFormMatchRow>(
        container!!,
        R.layout.form_match_row
    ), View.OnClickListener {

        private val container: RelativeLayout = itemView.findViewById(R.id.form_match_container)
        private val date: GoalTextView = itemView.findViewById(R.id.form_match_row_date)
        private val home: GoalTextView = itemView.findViewById(R.id.form_match_row_home)
        private val away: GoalTextView = itemView.findViewById(R.id.form_match_row_away)
        private val score: GoalTextView = itemView.findViewById(R.id.form_match_row_score)
        private val form: ImageView = itemView.findViewById(R.id.form_match_row_status)
        private val extraTime: GoalTextView = itemView.findViewById(R.id.basket_form_match_row_aet_text)
        private val underline: View = itemView.findViewById(R.id.form_match_row_underline)
        private val viewLastItemShadow: View = itemView.findViewById(R.id.view_last_item_shadow)

        /**
         * Starts as EMPTY_MATCH from init, so onClick has a value to compare even before the first
         * bind.
         */
        private lateinit var matchContent: BasketMatchContent

        init {
            matchContent = BasketMatchContent.EMPTY_MATCH
            itemView.setOnClickListener(this)
        }

        override fun bind(item: BasketFormMatchRow) {
            // When the row has no match, matchContent is set to EMPTY_MATCH. The show* calls
            // below then draw that value.
            val mc: BasketMatchContent? = item.matchContent
            if (mc != null) {
                bindMatch(mc)
                matchContent = mc
            } else {
                matchContent = BasketMatchContent.EMPTY_MATCH
            }
            // Sets a first background colour; the item.last branch at the end of bind replaces it.
            setZebraColor(item.isZebra)
            showDate(matchContent)
            showTeamNames(matchContent)
            setTeamHomeTypeface(matchContent)
            setTeamAwayTypeface(matchContent)
            showScore(matchContent)
            showExtraTime(matchContent)
            // With a null serie, the form icon and underline are not touched. They keep whatever
            // an earlier bind of this holder drew.
            item.serie?.let { showMatchResultIcon(serie = it, isLast = item.last) }
            adjustUiForLanguage()
            // On the last row the container goes transparent, and the shadow view carries the
            // zebra or white shade instead. Other rows hide the shadow and paint the container
            // directly.
            if (item.last) {
                viewLastItemShadow.visible()
                if (item.isZebra) {
                    viewLastItemShadow.setBackgroundResource(R.drawable.new_last_item_shadow_zebra)
                } else {
                    viewLastItemShadow.setBackgroundResource(R.drawable.new_last_item_shadow_white)
                }
                container.setBackgroundExt(com.evtedor.livescores.ads.R.color.DesignColorTransparent)
            } else {
                viewLastItemShadow.gone()
                if (item.isZebra) {
                    container.setBackgroundExt(com.evtedor.livescores.ads.R.color.c_zebra_active)
                } else {
                    container.setBackgroundExt(perform.goal.ads.base.R.color.white)
                }
            }
        }

        private fun bindMatch(matchContent: BasketMatchContent) {
            this.matchContent = matchContent
        }

        /**
         * content must be non-null, or the `!!` throws; bind always passes a non-null value. The
         * UTC date is turned into local time and then reformatted; a parse failure leaves the text
         * empty.
         */
        private fun showDate(content: BasketMatchContent?) {
            date.text = getMatchDate(Utils.utcToLocalTime(content!!.matchDate))
        }

        private fun showTeamNames(content: BasketMatchContent?) {
            content?.let {
                home.setTextWithNullCheck(it.homeTeam.name)
                away.setTextWithNullCheck(it.awayTeam.name)
            }
        }

        /**
         * The home name is bold only when the match is post-match and the final score is a home
         * win. Every other case sets regular, so a bold font is never left over from a recycled
         * row.
         */
        private fun setTeamHomeTypeface(content: BasketMatchContent) {
            if (content.basketMatchStatus.isPostMatch) {
                home.typeface = if (content.basketMatchScore.finalScore.homeWin()) {
                    Utils.getFont(context, context.getString(com.evtedor.livescores.ads.R.string.font_bold))
                } else {
                    Utils.getFont(context, context.getString(com.evtedor.livescores.ads.R.string.font_regular))
                }
            } else {
                home.typeface = Utils.getFont(context, context.getString(com.evtedor.livescores.ads.R.string.font_regular))
            }
        }

        /**
         * Mirrors the home rule for the away name: bold only after the match and on an away win.
         */
        private fun setTeamAwayTypeface(content: BasketMatchContent) {
            if (content.basketMatchStatus.isPostMatch) {
                away.typeface = if (content.basketMatchScore.finalScore.awayWin()) {
                    Utils.getFont(context, context.getString(com.evtedor.livescores.ads.R.string.font_bold))
                } else {
                    Utils.getFont(context, context.getString(com.evtedor.livescores.ads.R.string.font_regular))
                }
            } else {
                away.typeface = Utils.getFont(context, context.getString(com.evtedor.livescores.ads.R.string.font_regular))
            }
        }

        /**
         * The localized score_at string is used as a format template. The home score fills the
         * first argument and the away score the second.
         */
        private fun showScore(content: BasketMatchContent?) {
            score.text = String.format(
                languageHelper.getStrKey("score_at"),
                content!!.basketMatchScore.finalScore.home.toString(),
                content.basketMatchScore.finalScore.away.toString()
            )
        }

        // Form letter: "W" = win, "L" = loss, "D" = draw
        private fun showMatchResultIcon(serie: String, isLast: Boolean) {
            // A letter other than exact "W", "L" or "D" gets the transparent drawable for both
            // icon and underline. This wipes any icon left from an earlier row.
            when (serie) {
                "W" -> setFormCard(
                    R.drawable.ic_team_page_match_check,
                    com.evtedor.livescores.ads.R.drawable.form_win_with_radius,
                    isLast
                )
                "L" -> setFormCard(
                    R.drawable.ic_team_page_match_close,
                    com.evtedor.livescores.ads.R.drawable.form_lose_with_radius,
                    isLast
                )
                "D" -> setFormCard(
                    R.drawable.ic_team_page_match_warning,
                    com.evtedor.livescores.ads.R.drawable.form_draw_with_radius,
                    isLast
                )
                else -> setFormCard(
                    com.evtedor.livescores.ads.R.drawable.transparent_bg,
                    com.evtedor.livescores.ads.R.drawable.transparent_bg,
                    isLast
                )
            }
        }

        /**
         * The label starts hidden and is shown only when neither etsA nor etsB is -1 and at least
         * one is above 0. For example, etsA=0 and etsB=3 shows it, while 0 and 0 or -1 and 5 hide
         * it.
         */
        private fun showExtraTime(content: BasketMatchContent?) {
            extraTime.text = languageHelper.getStrKey("after_extra_time")
            extraTime.gone()
            content?.let {
                val etsA = it.etsA
                val etsB = it.etsB
                if (etsA != -1 && etsB != -1 && (etsA > 0 || etsB > 0)) {
                    extraTime.visible()
                } else {
                    extraTime.gone()
                }
            }
        }

        /**
         * The result icon becomes the background of the form image, and the second drawable goes
         * onto the underline view.
         */
        private fun setFormCard(formCard: Int, underLine: Int, isLast: Boolean) {
            form.setBackgroundResource(formCard)
            underline.setBackgroundDrawableExt(underLine)
        }

        /**
         * Looks up the colour resource through the container's context and applies it as a plain
         * background colour.
         */
        private fun setZebraColor(isZebra: Boolean) {
            container.setBackgroundColor(
                container.context.resources.getColor(
                    if (isZebra) com.evtedor.livescores.ads.R.color.c_zebra_active else perform.goal.ads.base.R.color.white
                )
            )
        }

        /**
         * Parses the input with the pattern from one string resource and prints it with the
         * pattern from another. Any exception is sent to Crashlytics and returns "", so the date
         * cell goes blank rather than crashing the bind.
         */
        private fun getMatchDate(date: String): String {
            val fmt: DateTimeFormatter =
                DateTimeFormat.forPattern(context.getString(com.evtedor.livescores.ads.R.string.yyyy_MM_dd_HH_mm_ss))
            val dateFormatter = DateTimeFormat.forPattern(context.getString(com.evtedor.livescores.ads.R.string.dd_MM))
            return try {
                val localDate = fmt.parseDateTime(date)
                dateFormatter.print(localDate)
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                e.printStackTrace()
                ""
            }
        }

        /**
         * Under an RTL default locale, both names are only vertically centred, with home text
         * forced LTR and away text forced RTL. Otherwise home is aligned to the end and away to
         * the start.
         */
        private fun adjustUiForLanguage() {
            if(RTLUtils.isRTL(Locale.getDefault())) {
                home.gravity = Gravity.CENTER_VERTICAL
                home.textDirection = View.TEXT_DIRECTION_LTR
                away.gravity = Gravity.CENTER_VERTICAL
                away.textDirection = View.TEXT_DIRECTION_RTL
            } else {
                home.gravity = Gravity.END or Gravity.CENTER_VERTICAL
                away.gravity = Gravity.START or Gravity.CENTER_VERTICAL
            }
        }

        /**
         * Uses equality against EMPTY_MATCH, so rows bound without a match never reach the
         * listener, and nothing is reported when the listener is null.
         */
        override fun onClick(view: View) {
            if (this.matchContent != BasketMatchContent.EMPTY_MATCH &&
                headToHeadListener != null
            ) {
                headToHeadListener.onMatchClicked(matchContent)
            }
        }
    }
}
