/*
 * Draws one football match row in a competition's match list and lets the user mark it as a
 * favourite. The delegate claims every CompetitionMatchRow in the adapter's list, builds one view
 * holder per row view and hands the row to bind. bind stores the row's MatchContent in the holder
 * and then runs a fixed series of steps that set text, colours, fonts, score, favourite star and
 * winner icons. Several of these steps write to the same views (statusOrHour, score, default), so
 * the later steps override the earlier ones and the order in bind matters. Favourites are read and
 * changed through FavoriteMatchHelper, so the star reflects its stored state.
 */
package com.evtedor.livescores.presentation.ui.football.competition.matches.delegate

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent
import com.evtedor.livescores.domain.capabilities.football.match.MatchStatus
import com.evtedor.livescores.domain.capabilities.football.match.Score
import com.evtedor.livescores.preferences.favourite.football.FavoriteMatchHelper
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.competition.matches.CompetitionMatchesListener
import com.evtedor.livescores.presentation.ui.football.competition.matches.row.CompetitionMatchRow
import com.evtedor.livescores.utils.RTLUtils
import com.evtedor.livescores.utils.StringUtils
import com.evtedor.livescores.utils.gone
import com.evtedor.livescores.utils.invisible
import com.evtedor.livescores.utils.getFontExt
import com.evtedor.livescores.utils.setBackgroundExt
import com.evtedor.livescores.utils.textColorExt
import com.evtedor.livescores.utils.visible
import java.util.Locale
import perform.goal.android.ui.main.GoalTextView

/**
 * The listener may be null; row clicks are then ignored. The helpers are shared by every holder
 * this delegate creates.
 */
class CompetitionMatchDelegate (private val mListener: CompetitionMatchesListener?, private val favoriteMatchHelper: FavoriteMatchHelper,
                                     private val languageHelper: LanguageHelper) : AdapterDelegate<List<DisplayableItem>>() {

    /**
     * Any item that is not a CompetitionMatchRow is left for another delegate of the same adapter.
     */
    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean =
            items[position] is CompetitionMatchRow

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return CompetitionMatchViewHolder(parent, mListener, favoriteMatchHelper, languageHelper)
    }

    /**
     * The casts hold only because isForViewType accepted this position and onCreateViewHolder
     * created this holder type.
     */
    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        val eventHolder = holder as CompetitionMatchViewHolder
        val eventRow = items[position] as CompetitionMatchRow
        eventHolder.bind(eventRow)
    }

    /**
     * Because favoriteMatchHelper is a plain constructor parameter, the method bodies resolve that
     * name to the outer delegate's property. Both come from the same value passed in
     * onCreateViewHolder.
     */
    private inner class CompetitionMatchViewHolder( parent: ViewGroup, private val mListener: CompetitionMatchesListener?,
                                                    favoriteMatchHelper: FavoriteMatchHelper, private val languageHelper: LanguageHelper) :
            BaseViewHolder<CompetitionMatchRow>(parent, R.layout.competition_match_row), View.OnClickListener {

        /**
         * Every step below reads the matchContent field, not item.matchContent. If the row has no
         * content, the views keep the values from the match bound before.
         */
        override fun bind(item: CompetitionMatchRow) {
            bindMatch(item.matchContent)
            showStatusOrHour()
            showTeamNames()
            setTeamHomeTypeface()
            setTeamAwayTypeface()
            // showHour runs after showStatusOrHour. For postponed, cancelled and suspended it
            // writes the same status text again, and it resets the visibility of default.
            // showScore then decides the final visibility of score and default.
            showHour()
            showScore()
            // This checks the field, so a row without content can still get its background as long
            // as an earlier bind stored a match.
            if (matchContent != null) setLastItemStyle(item)
            // Only this check and the winner indicator look at the row's own content. A row
            // without content therefore hides the star but still shows the previous match's text.
            if(item.matchContent == null)
                favoriteButtonLayout.gone()
            else setFavoriteStatus(item.matchContent!!.matchId,item.matchContent!!.matchDate,
                    item.matchContent!!.matchStatus)
            setEliminationAndFinalWinnerIndicator(item.matchContent)
            adjustUiForLanguage()
        }

        /**
         * The click uses the last stored match. A click before any match was bound does nothing.
         */
        override fun onClick(view: View) {
            matchContent?.let { mListener?.onMatchClicked(it) }
        }

        /**
         * Only bindMatch changes this field, and it never sets it back to null.
         */
        private var matchContent: MatchContent? = null
        private val container: ConstraintLayout = itemView.findViewById(R.id.competition_match_row_container)
        private val statusOrHour: GoalTextView = itemView.findViewById(R.id.competition_match_row_status_or_hour)
        private val home: GoalTextView = itemView.findViewById(R.id.competition_match_row_home)
        private val away: GoalTextView = itemView.findViewById(R.id.competition_match_row_away)
        private val score: GoalTextView = itemView.findViewById(R.id.competition_match_row_score)
        private val default : GoalTextView = itemView.findViewById(R.id.competition_match_row_default)
        private val gvtFavorite: ImageView = itemView.findViewById(R.id.gtv_competition_match_row_favorite)
        private val favoriteButtonLayout: LinearLayout = itemView.findViewById(R.id.favoriteButtonLayout)
        private val tvPenScore: GoalTextView = itemView.findViewById(R.id.tv_pen_score)

        /**
         * The view lookups above run before this block because Kotlin runs property initialisers
         * and init blocks in the order they are declared.
         */
        init {
            itemView.setOnClickListener(this)
        }

        /**
         * Only right-to-left locales are handled here. In a left-to-right locale the text
         * direction and gravity of the name views are left as they are.
         */
        private fun adjustUiForLanguage(){
            val currentLoc = Locale.getDefault()
            if (RTLUtils.isRTL(currentLoc)){
                home.textDirection = View.TEXT_DIRECTION_RTL
                home.gravity= Gravity.CENTER_VERTICAL

                away.textDirection = View.TEXT_DIRECTION_RTL
                away.gravity = Gravity.CENTER_VERTICAL
            }
        }

        /**
         * The last row gets a drawable with a bottom shadow. Other rows get a flat colour. In both
         * cases zebraOdd picks the striped or the white variant.
         */
        private fun setLastItemStyle(row: CompetitionMatchRow) {
            if (row.isLastItem) {
                if (row.zebraOdd) {
                    container.setBackgroundResource(R.drawable.new_last_item_shadow_zebra)
                } else {
                    container.setBackgroundResource(R.drawable.new_last_item_shadow_white)
                }
            } else {
                if (row.zebraOdd) {
                    container.setBackgroundExt(com.evtedor.livescores.ads.R.color.c_zebra_active)
                } else {
                    container.setBackgroundExt(com.evtedor.livescores.ads.R.color.DesignColorWhite)
                }
            }
        }

        /**
         * tvPenScore is hidden at the start, so only a finished penalty match shows it again. The
         * colour set here can be replaced later in this method, for example for suspended or half
         * time.
         */
        private fun showStatusOrHour(){
            matchContent?.let {
                tvPenScore.gone()
                statusOrHour.textColorExt(getHourColorByMatchStatus(it.matchStatus))
                if (it.matchStatus.isPreMatch()) {
                    // An hour containing "--" is shown as an empty status instead of a
                    // placeholder.
                    if(it.matchHour.contains("--")) {
                        statusOrHour.text = ""
                    }else{
                        statusOrHour.text = it.matchHour
                    }
                } else if (it.matchStatus.isUndetermined()) {
                    // When the status is undetermined but is none of the three cases named here,
                    // the status text is not changed and only default is hidden.
                    when (it.matchStatus) {
                        MatchStatus.POSTPONED -> statusOrHour.text =
                                languageHelper.getStrKey("postponed")
                        MatchStatus.CANCELLED -> statusOrHour.text =
                                languageHelper.getStrKey("cancelled")
                        MatchStatus.SUSPENDED -> {
                            statusOrHour.visible()
                            statusOrHour.textColorExt(com.evtedor.livescores.ads.R.color.DesignColorLiveMatchStatus)
                            statusOrHour.text = languageHelper.getStrKey("suspended")
                        }
                        else -> {
                            default.invisible()
                        }
                    }
                } else {
                    // A finished match without a score object skips this branch and goes on to the
                    // live check below.
                    if (it.matchStatus.isPostMatch() && it.matchScore != null) {
                        // An awarded result shows only the short awarded label. The early return
                        // leaves tvPenScore hidden from the top of the method.
                        if (it.isAwarded) {
                            statusOrHour.text = languageHelper.getStrKey("awarded_short")
                            return
                        }
                        if (it.matchScore.isPenaltyScore) {
                            statusOrHour.text = languageHelper.getStrKey("penalty_short")
                            // For example, with penalties 4 and 3 this shows "(X 4-3)", where X is
                            // the penalty_short text.
                            tvPenScore.text =
                                    "(${languageHelper.getStrKey("penalty_short")} ${it.ps_A}-${it.ps_B})"
                            tvPenScore.visible()
                        } else if (it.matchScore.isExtraTimeScore) {
                                statusOrHour.text = languageHelper.getStrKey("after_extra_time")
                                tvPenScore.text = ""
                                tvPenScore.gone()
                            } else {
                                statusOrHour.text = languageHelper.getStrKey("full_time")
                                tvPenScore.text = ""
                                tvPenScore.gone()
                            }
                    }else if (it.matchStatus.isLive()) {
                        statusOrHour.visible()
                        when (it.matchStatus) {
                            // For example, minutes "45" and extraMinutes "2" give "45'+2" in a
                            // left-to-right locale and "2+'45" in a right-to-left one. Without
                            // extra minutes they give "45'" or "'45".
                            MatchStatus.FIRST_HALF,
                            MatchStatus.SECOND_HALF,
                            MatchStatus.EXTRA_TIME_FIRST_HALF,
                            MatchStatus.EXTRA_TIME_SECOND_HALF ->
                                statusOrHour.text = if (it.extraMinutes != "") {
                                    if (RTLUtils.isRTL(Locale.getDefault())) String.format("%s+'%s", it.extraMinutes, it.minutes) else String.format("%s'+%s", it.minutes, it.extraMinutes)
                                } else {
                                    if (RTLUtils.isRTL(Locale.getDefault())) String.format("'%s", it.minutes) else String.format("%s'", it.minutes)
                                }
                            MatchStatus.HALF_TIME -> {
                                statusOrHour.text = languageHelper.getStrKey("ht")
                                statusOrHour.textColorExt(com.evtedor.livescores.ads.R.color.DesignColorLiveMatchStatus)
                            }
                            MatchStatus.EXTRA_TIME_PENDING -> statusOrHour.text = languageHelper.getStrKey("extended_time")
                            MatchStatus.EXTRA_TIME_HALF_TIME -> statusOrHour.text = languageHelper.getStrKey("et_half_time")
                            MatchStatus.PENALTY_SHOOTOUT_PENDING,
                            MatchStatus.PENALTY_SHOOTOUT ->
                                statusOrHour.text = languageHelper.getStrKey("penalty_short")
                            else -> {}
                        }
                        // This recolours every live status with the live colour, including half
                        // time, which already had it.
                        statusOrHour.textColorExt(getHourColorByMatchStatus(it.matchStatus))
                    } else {
                        default.invisible()
                        // The score colour set here is overridden by showScore, which runs later
                        // in bind.
                        score.textColorExt(getHourColorByMatchStatus(it.matchStatus))
                        statusOrHour.textColorExt(getHourColorByMatchStatus(it.matchStatus))
                    }
                }
            }
        }

        /**
         * A blank team name leaves the previous name in the view, which can be the name from an
         * earlier match in a recycled row.
         */
        private fun showTeamNames() {
            matchContent?.let {
                if (StringUtils.isNotNullOrEmpty(it.homeName)) {
                    home.text = it.homeName
                }
                if (StringUtils.isNotNullOrEmpty(it.awayName)) {
                    away.text = it.awayName
                }
            }
        }

        /**
         * In a finished match the home name turns bold if home won the penalty shootout. Otherwise
         * it is bold only if home won on the final score. For example, a 1-1 draw won 4-3 on
         * penalties by home makes home bold and leaves away regular.
         */
        private fun setTeamHomeTypeface(){
            matchContent?.let {
                if(it.matchStatus.isPostMatch()){
                    if(it.matchScore.isPenaltyScore && it.matchScore.penaltyScore.homeWin()){
                        home.getFontExt(com.evtedor.livescores.ads.R.string.font_bold)
                    }else if(it.matchScore.finalScore.homeWin()){
                            home.getFontExt(com.evtedor.livescores.ads.R.string.font_bold)
                        } else{
                            home.getFontExt(com.evtedor.livescores.ads.R.string.font_regular)
                        }
                }else{
                    home.getFontExt(com.evtedor.livescores.ads.R.string.font_regular)
                }
            }
        }

        /**
         * This mirrors setTeamHomeTypeface for the away team, using awayWin on the penalty score
         * and then on the final score.
         */
        private fun setTeamAwayTypeface(){
            matchContent?.let {
                if(it.matchStatus.isPostMatch()){
                    if(it.matchScore.isPenaltyScore && it.matchScore.penaltyScore.awayWin()){
                        away.getFontExt(com.evtedor.livescores.ads.R.string.font_bold)
                    }else if(it.matchScore.finalScore.awayWin()){
                            away.getFontExt(com.evtedor.livescores.ads.R.string.font_bold)
                        } else{
                            away.getFontExt(com.evtedor.livescores.ads.R.string.font_regular)
                        }
                }else{
                    away.getFontExt(com.evtedor.livescores.ads.R.string.font_regular)
                }
            }
        }

        /**
         * Any match that has a score and is live, finished or suspended shows the score. All other
         * cases hide the score and show default. The returned value is not used by bind.
         */
        private fun showScore(): Unit? {
            return matchContent?.let {
                if (it.matchScore != null &&
                        (it.matchStatus.isLive() || it.matchStatus.isPostMatch() || it.matchStatus == MatchStatus.SUSPENDED)) {
                    score.visible()
                    // The score_at string is used as a format with two string arguments, home
                    // score first and away score second. Score.NO_SCORE is shown as "0" and "0".
                    if (it.matchScore.finalScore != Score.NO_SCORE) {
                        score.text = String.format(
                                languageHelper.getStrKey("score_at"),
                                it.matchScore.finalScore.home.toString(),
                                it.matchScore.finalScore.away.toString())

                        // A live score with goals gets c_lose_color, and any other real score gets
                        // the normal text colour.
                        if(it.matchStatus.isLive()) score.textColorExt(com.evtedor.livescores.ads.R.color.c_lose_color)
                        else score.textColorExt(com.evtedor.livescores.ads.R.color.DesignColorText)

                    } else {
                        score.text = String.format(
                                languageHelper.getStrKey("score_at"),
                                "0",
                                "0")
                    }

                    // Suspended always wins over the colours above and hides default. A live match
                    // with NO_SCORE falls back to the normal text colour.
                    if(it.matchStatus == MatchStatus.SUSPENDED) {
                        score.textColorExt(com.evtedor.livescores.ads.R.color.DesignColorLiveMatchStatus)
                        default.invisible()
                    }else if (!it.matchStatus.isLive() || it.matchScore.finalScore == Score.NO_SCORE) score.textColorExt(com.evtedor.livescores.ads.R.color.DesignColorText)

                } else {
                    score.invisible()
                    default.visible()
                }
            }
        }

        /**
         * Pre-match and undetermined matches show default. For other statuses default is hidden
         * and the score is recoloured, and showScore then sets the final state.
         */
        private fun showHour() {
            matchContent?.let {
                if (it.matchStatus.isPreMatch()) {
                    default.visible()
                } else if(it.matchStatus.isUndetermined()) {
                    default.visible()
                    when (it.matchStatus) {
                        MatchStatus.POSTPONED ->  statusOrHour.text = languageHelper.getStrKey("postponed")
                        MatchStatus.CANCELLED ->  statusOrHour.text = languageHelper.getStrKey("cancelled")
                        MatchStatus.SUSPENDED -> statusOrHour.text = languageHelper.getStrKey("suspended")
                        else -> {default.invisible()}
                    }

                }else {
                    default.invisible()
                    score.textColorExt(getHourColorByMatchStatus(it.matchStatus))
                }
            }
        }

        /**
         * Live or suspended gives the live colour. Pre-match or postponed gives the default status
         * colour. Everything else, such as cancelled or finished, gives the normal text colour.
         */
        private fun getHourColorByMatchStatus(status: MatchStatus): Int {
            if (status.isLive() || status == MatchStatus.SUSPENDED) {
                return com.evtedor.livescores.ads.R.color.DesignColorLiveMatchStatus
            } else if (status.isPreMatch() || status == MatchStatus.POSTPONED) {
                return com.evtedor.livescores.ads.R.color.DesignColorDefaultMatchStatus
            }
            return com.evtedor.livescores.ads.R.color.DesignColorText
        }
        /**
         * Finished matches never show the star. Postponed or cancelled matches show it only if
         * they are already favourites, so the user can still remove them. All other matches always
         * show it.
         */
        private fun setFavoriteStatus(id: String, date: String, status: MatchStatus) {
            if(status.isPostMatch()){
                favoriteButtonLayout.gone()
            }else{
                if(status == MatchStatus.POSTPONED || status == MatchStatus.CANCELLED){
                    if(favoriteMatchHelper.isFavoriteMatch(id)){
                        setFavorite(id, date)
                    }else{
                        favoriteButtonLayout.gone()
                    }
                }else{
                    setFavorite(id, date)

                }}
        }

        /**
         * The click listener is replaced on every bind, so it always holds the id and date of the
         * match now shown in this recycled row.
         */
        private fun setFavorite(id: String, date: String){
            favoriteButtonLayout.visible()
            this.favoriteButtonLayout.setOnClickListener{
                if (favoriteMatchHelper.isFavoriteMatch(id)) {
                    favoriteMatchHelper.removeFavoriteMatch(id)
                } else {
                    // The match is added with the fixed origin label "Competition" together with
                    // its date.
                    favoriteMatchHelper.addFavoriteMatch(id, date, "Competition")
                }
                // The icon is refreshed from the helper after the change, not toggled by hand, so
                // it shows the stored state.
                favoriteSelection(id)
            }
            favoriteSelection(id)
        }

        /**
         * The star icon follows the helper's stored state: filled for a favourite and outline
         * otherwise.
         */
        private fun favoriteSelection(id: String) {
            if (favoriteMatchHelper.isFavoriteMatch(id)) setFavoriteSelected() else setFavoriteUnselected()
        }

        private fun setFavoriteSelected() = gvtFavorite.setImageResource(R.drawable.ic_star_fill_new)
        private fun setFavoriteUnselected() = gvtFavorite.setImageResource(R.drawable.ic_star_new)

        /**
         * Icons from a previously bound match are cleared first, because the row views are reused.
         */
        private fun setEliminationAndFinalWinnerIndicator(content: MatchContent?){
            content?.let {
                home.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                away.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)

                // In a right-to-left locale the drawable sides are swapped. A home icon goes on
                // the right and an away icon on the left, the reverse of left-to-right.
                if(RTLUtils.isRTL(Locale.getDefault())){
                    // Only the first matching branch applies. A round winner therefore takes
                    // precedence over a final winner, and at most one icon is drawn per bind.
                    when {
                        it.roundWinnerTeamId == it.homeId.toInt() -> home.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_elimination, 0)
                        it.roundWinnerTeamId == it.awayId.toInt()-> away.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_arrow_elimination, 0, 0, 0)
                        it.finalWinnerTeamId == it.homeId.toInt() -> home.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_cup_final_winner, 0)
                        it.finalWinnerTeamId == it.awayId.toInt() -> away.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_cup_final_winner, 0, 0, 0)
                    }
                }else{
                    when {
                        it.roundWinnerTeamId == it.homeId.toInt() -> home.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_arrow_elimination, 0, 0, 0)
                        it.roundWinnerTeamId == it.awayId.toInt() -> away.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_elimination, 0)
                        it.finalWinnerTeamId == it.homeId.toInt() -> home.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_cup_final_winner, 0, 0, 0)
                        it.finalWinnerTeamId == it.awayId.toInt() -> away.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_cup_final_winner, 0)
                    }
                }
            }
        }

        // A row without match content keeps the previously bound match
        private fun bindMatch(matchContent: MatchContent?) {
            if (matchContent != null) {
                this.matchContent = matchContent
            }
        }

    }

}
