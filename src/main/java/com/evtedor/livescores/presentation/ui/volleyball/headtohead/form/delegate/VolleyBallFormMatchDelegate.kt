/*
 * Renders one volleyball head-to-head form row inside a delegate-based list adapter: the delegate
 * claims items that are VolleyBallFormMatchRow, creates a view holder for them and passes each row
 * to the holder's bind. Binding stores the row's Matche and VolleyballMatchContent on the holder.
 * It then fills in the date, team names, score, a result icon with a coloured underline, and a
 * background and shadow that depend on zebra striping and whether the row is last. A tap rebuilds
 * a VolleyballMatchContent from the stored Matche and passes it to the head-to-head listener, so
 * clicks depend on a bind having run first.
 */
package com.evtedor.livescores.presentation.ui.volleyball.headtohead.form.delegate

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.ShapeDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import com.activaweb.matchendirect.R
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.data.entities.volleyball.headtohead.Matche
import com.evtedor.livescores.domain.capabilities.football.match.Score
import com.evtedor.livescores.domain.capabilities.volleyball.match.VolleyballMatchContent
import com.evtedor.livescores.domain.capabilities.volleyball.match.VolleyballMatchStatus
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.volleyball.headtohead.VolleyBallMatchHeadToHeadListener
import com.evtedor.livescores.presentation.ui.volleyball.headtohead.form.row.VolleyBallFormMatchRow
import com.evtedor.livescores.utils.RTLUtils
import com.evtedor.livescores.utils.Utils
import com.evtedor.livescores.utils.gone
import com.evtedor.livescores.utils.setBackgroundDrawableExt
import com.evtedor.livescores.utils.setBackgroundExt
import com.evtedor.livescores.utils.setTextWithNullCheck
import com.evtedor.livescores.utils.visible
import org.joda.time.format.DateTimeFormat
import perform.goal.android.ui.main.GoalTextView
import java.util.Locale

class VolleyBallFormMatchDelegate(private val headToHeadListener: VolleyBallMatchHeadToHeadListener) :
    AdapterDelegate<List<DisplayableItem>>() {

    /**
     * Only VolleyBallFormMatchRow items are claimed, which is what lets onBindViewHolder cast the
     * item without checking.
     */
    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is VolleyBallFormMatchRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return VolleyBallFormMatchVH(parent, headToHeadListener)
    }

    override fun onBindViewHolder(
        items: List<DisplayableItem>,
        position: Int,
        holder: BaseViewHolder<*>
    ) {
        val volleyBallFormMatchVH = holder as VolleyBallFormMatchVH
        val matchRowItem = items[position]
        volleyBallFormMatchVH.bind(matchRowItem as VolleyBallFormMatchRow)
    }

    /**
     * Keeps the last bound Matche and VolleyballMatchContent so onClick can read them after
     * binding, and registers itself as the item view's click listener.
     */
    private class VolleyBallFormMatchVH(container: ViewGroup, private val headToHeadListener: VolleyBallMatchHeadToHeadListener) :
        View.OnClickListener, BaseViewHolder<VolleyBallFormMatchRow>(
            container,
            R.layout.volley_ball_form_match_row
    ) {

        /**
         * Replaced only when the bound row carries a non-null Matche, so otherwise a recycled
         * holder keeps its previous match.
         */
        private var matches: Matche? = null
        private var matchContent: VolleyballMatchContent? = null

        private val container: RelativeLayout =
                itemView.findViewById(R.id.form_match_container)
        private val date: GoalTextView =
                itemView.findViewById(R.id.form_match_row_date)
        private val home: GoalTextView =
                itemView.findViewById(R.id.form_match_row_home)
        private val away: GoalTextView =
                itemView.findViewById(R.id.form_match_row_away)
        private val score: GoalTextView =
                itemView.findViewById(R.id.form_match_row_score)
        private val form: ImageView =
                itemView.findViewById(R.id.form_match_row_status)
        private val underline: View =
                itemView.findViewById(R.id.form_match_row_underline)
        private val viewLastItemShadow : View = itemView.findViewById(R.id.view_last_item_shadow)

        init {
            itemView.setOnClickListener(this)
        }

        /**
         * Requires that matches be set, either by this row or by an earlier bind of the same
         * holder, because showDate and showScore read it with !!.
         */
        override fun bind(item: VolleyBallFormMatchRow) {
            if (item.matches != null) {
                this.bindMatch(item.matches!!)
                matches = item.matches
            }

            if (item.matchContent != null) {
                matchContent = item.matchContent
            }

            // setZebraColor paints the container first, but the isLast branch below sets the
            // container background again, so that branch decides what remains.
            setZebraColor(item.isZebra)
            showDate(matches!!)
            showTeamNames(matches)
            showScore(matches!!)
            showMatchResultIcon(item, item.isLast, item.form)
            adjustUiForLanguage()
            // A last row shows the shadow view, drawn to match zebra or white, and makes the
            // container transparent; other rows hide the shadow and colour the container directly.
            if(item.isLast){
                viewLastItemShadow.visible()
                if (item.isZebra)
                    viewLastItemShadow.setBackgroundResource(R.drawable.new_last_item_shadow_zebra)
                else
                    viewLastItemShadow.setBackgroundResource(R.drawable.new_last_item_shadow_white)

                container.setBackgroundExt(com.evtedor.livescores.ads.R.color.DesignColorTransparent)
            }else{
                viewLastItemShadow.gone()
                if (item.isZebra)
                    container.setBackgroundExt(com.evtedor.livescores.ads.R.color.c_zebra_active)
                else
                    container.setBackgroundExt(perform.goal.ads.base.R.color.white)
            }
        }

        /**
         * Reads the default locale on every bind. In RTL locales both names are only vertically
         * centred and given opposite text directions, home LTR and away RTL; otherwise home is
         * aligned to the end and away to the start.
         */
        private fun adjustUiForLanguage() {
            val currentLocale = Locale.getDefault()
            if (RTLUtils.isRTL(currentLocale)) {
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
         * Converts the UTC dateTime to local time through Utils and then reformats it; a string
         * that fails to parse shows as empty text.
         */
        private fun showDate(matche: Matche) {
            val localDateTime = Utils.utcToLocalTime(matche.dateTime)
            date.text = getMatchDate(localDateTime)
        }

        private fun showTeamNames(matche: Matche?) {
            matche?.let {
                home.setTextWithNullCheck(it.teamAName)
                away.setTextWithNullCheck(it.teamBName)
                setWinnerTeamBoldText(home, away, it)
            }
        }

        /**
         * Both names are reset to normal first because the holder is reused across rows. With ftsA
         * 3 and ftsB 1 the home name turns bold; with 2 and 2, or with either score null, both
         * stay normal.
         */
        private fun setWinnerTeamBoldText(homeGTV: GoalTextView, awayGTV: GoalTextView,match: Matche) {
            homeGTV.setTypeface(null, Typeface.NORMAL)
            awayGTV.setTypeface(null, Typeface.NORMAL)
            if(match.ftsA != null && match.ftsB != null){
                val isHomeTeamWinner =  match.ftsA!! > match.ftsB!!
                val isAwayTeamWinner =  match.ftsB!! > match.ftsA!!
                when {
                    isHomeTeamWinner -> homeGTV.setTypeface(null, Typeface.BOLD)
                    isAwayTeamWinner -> awayGTV.setTypeface(null, Typeface.BOLD)
                    else -> {
                        homeGTV.setTypeface(null, Typeface.NORMAL)
                        awayGTV.setTypeface(null, Typeface.NORMAL)
                    }
                }
            }
        }

        /**
         * Fills the score_at string resource with the two full-time scores as strings, home score
         * first.
         */
        private fun showScore(matche: Matche) {
            score.text = context.getString(
                    com.evtedor.livescores.ads.R.string.score_at,
                    matche.ftsA.toString(),
                    matche.ftsB.toString()
            )
        }

        /**
         * A result of 1 gives the check icon and the win underline tinted with winColor, and 0
         * gives the close icon and the lose underline tinted with lostColor. Any other number
         * gives transparent backgrounds; null leaves the icon and underline as they were.
         */
        private fun showMatchResultIcon(row: VolleyBallFormMatchRow, isLast: Boolean, result: Int?) {
            when (result) {
                null -> {}
                1 -> setFormCard(R.drawable.ic_team_page_match_check,
                        com.evtedor.livescores.ads.R.drawable.form_win_with_radius, isLast, row.winColor)
                0 -> setFormCard(R.drawable.ic_team_page_match_close,
                        com.evtedor.livescores.ads.R.drawable.form_lose_with_radius, isLast, row.lostColor)
                else -> setFormCard(com.evtedor.livescores.ads.R.drawable.transparent_bg, com.evtedor.livescores.ads.R.drawable.transparent_bg, isLast, row.lostColor)
            }
        }

        /**
         * The underline drawable is installed from the resource first and then read back from the
         * view and recoloured, so the tint applies to the drawable just set.
         */
        private fun setFormCard(iconId: Int, underlineId: Int, isLast: Boolean, color: String) {
            form.setBackgroundResource(iconId)
            underline.setBackgroundDrawableExt(underlineId)
            underline.background = changeUnderLineShapeColor(underline, color)
        }

        /**
         * Only a ShapeDrawable has its paint recoloured, and any other drawable is returned
         * unchanged. Color.parseColor throws IllegalArgumentException for a string it cannot
         * parse.
         */
        private fun changeUnderLineShapeColor(view: View, color: String): Drawable {
            val draw = view.background
            if (draw is ShapeDrawable) {
                val paint = draw.paint
                paint.color = Color.parseColor(color)
            }
            return draw
        }

        private fun setZebraColor(isZebra: Boolean) {
            val colorResource: Int
            if (isZebra)
                colorResource = container.context.resources.getColor(com.evtedor.livescores.ads.R.color.c_zebra_active)
            else
                colorResource = container.context.resources.getColor(perform.goal.ads.base.R.color.white)
            container.setBackgroundColor(colorResource)
        }

        /**
         * Both patterns come from string resources, so editing them changes both parsing and
         * display. Any exception is logged to Crashlytics with its message and yields an empty
         * string.
         */
        private fun getMatchDate(content: String): String {
            val inputFormat = DateTimeFormat.forPattern(context.getString(com.evtedor.livescores.ads.R.string.yyyy_MM_dd_HH_mm_ss))
            val outputFormat = DateTimeFormat.forPattern(context.getString(com.evtedor.livescores.ads.R.string.dd_MM))
            return try {
                outputFormat.print(inputFormat.parseDateTime(content))
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().log(e.localizedMessage)
                e.printStackTrace()
                ""
            }
        }

        /**
         * Does nothing until a bind has stored a non-null VolleyballMatchContent, yet the values
         * it sends are taken from the stored Matche, not from that content.
         */
        override fun onClick(view: View) {
            if (headToHeadListener != null) {
                if (matchContent != null) {
                    // Builds the clicked match from the head-to-head entry, using defaults for missing values
                    val matchContent = VolleyballMatchContent.BLANK_MATCH
                    matchContent.id = matches?.id ?: ""
                    matchContent.matchDate = matches?.dateTime ?: ""
                    // Maps the numeric status code, so 3 becomes FULL_TIME, while null or any code
                    // outside 1 to 4 becomes UNKNOWN.
                    matchContent.status = when(matches?.status){
                        1-> VolleyballMatchStatus.PLAYING
                        2-> VolleyballMatchStatus.SUSPENDED
                        3-> VolleyballMatchStatus.FULL_TIME
                        4-> VolleyballMatchStatus.CANCELLED
                        else-> VolleyballMatchStatus.UNKNOWN
                    }
                    // A missing score becomes -1, so a Matche with ftsA 3 and ftsB null yields
                    // Score(3, -1) for both the active set score and the full-time score.
                    matchContent.activeSetScore = Score(matches?.ftsA ?: -1 ,matches?.ftsB ?: -1)
                    matchContent.ftScore = (Score(matches?.ftsA ?: -1 ,matches?.ftsB ?: -1))
                    matchContent.homeTeam = matches?.teamAName ?: ""
                    matchContent.awayTeam = matches?.teamBName ?: ""
                    headToHeadListener.onMatchClicked(matchContent)
                }
            }
        }

        private fun bindMatch(matches: Matche) {
            this.matches = matches
        }
    }
}
