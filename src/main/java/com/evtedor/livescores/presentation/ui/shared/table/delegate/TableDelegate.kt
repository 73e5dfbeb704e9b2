/*
 * Renders standings rows in a delegated list adapter. isForViewType claims every TableRow item,
 * onCreateViewHolder builds a TableRowViewHolder that receives the delegate's listener fields, and
 * onBindViewHolder hands the item to that holder's bind. bind fills the position, team and stat
 * columns, then adds styling: a highlighted stat column chosen by a filter index, the zone color
 * bar, the match score badge, marked or zebra backgrounds, the last-row shadow and right-to-left
 * tweaks. Row taps and score-badge taps go to the single listener supplied through the
 * constructor. The position-change arrow follows a delegate-level flag that is read at bind time.
 */
package com.evtedor.livescores.presentation.ui.shared.table.delegate

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent
import com.evtedor.livescores.domain.capabilities.football.table.TableRowContent
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.competition.tables.CompetitionTablesListener
import com.evtedor.livescores.presentation.ui.football.competition.tables.CompetitionTablesMatch
import com.evtedor.livescores.presentation.ui.football.match.summary.MatchSummaryListener
import com.evtedor.livescores.presentation.ui.football.match.table.MatchTablesListener
import com.evtedor.livescores.presentation.ui.football.tables.area.TablesAreaListener
import com.evtedor.livescores.presentation.ui.football.team.table.TeamTablesListener
import com.evtedor.livescores.presentation.ui.shared.table.row.TableRow
import com.evtedor.livescores.utils.gone
import com.evtedor.livescores.utils.setBackgroundExt
import com.evtedor.livescores.utils.textAndColor
import com.evtedor.livescores.utils.visible
import com.evtedor.livescores.utils.RTLUtils
import com.evtedor.livescores.utils.Utils
import perform.goal.android.ui.main.GoalTextView
import java.util.Locale
import com.evtedor.livescores.ads.R as AdsR
import perform.goal.ads.base.R as GoalR

/**
 * Each constructor stores exactly one listener and leaves the others null. The holder's click
 * dispatch relies on this to choose its target.
 */
class TableDelegate : AdapterDelegate<List<DisplayableItem>> {

    /**
     * These fields are handed to each holder when it is created, and the holder keeps them as its
     * own vals.
     */
    private var mTablesListener: MatchTablesListener?= null
    private var mSummaryListener: MatchSummaryListener? = null
    private var mTablesAreaListener: TablesAreaListener?= null
    private var mTeamTablesListener: TeamTablesListener? = null
    private var mCompetitionTablesListener: CompetitionTablesListener? = null
    /**
     * Each bind reads this through this@TableDelegate rather than copying it into the holder. A
     * change therefore applies to rows bound afterwards, while rows already on screen keep their
     * old arrow until they are rebound. It defaults to off, which hides the arrow and shows
     * marginView instead.
     */
    private var isTableIndicatorEnabled: Boolean = false

    constructor(matchTablesListener: MatchTablesListener) {
        this.mTablesListener = matchTablesListener
    }

    constructor(tablesAreaListener: TablesAreaListener) {
        this.mTablesAreaListener = tablesAreaListener
    }

    constructor(teamTablesListener: TeamTablesListener) {
        this.mTeamTablesListener = teamTablesListener
    }

    constructor(competitionTablesListener: CompetitionTablesListener) {
        this.mCompetitionTablesListener = competitionTablesListener
    }



    /**
     * Claims only items that are TableRow. onBindViewHolder depends on this for its cast to
     * succeed.
     */
    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is TableRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return TableRowViewHolder(parent,mTablesListener,mSummaryListener,mTablesAreaListener,mTeamTablesListener,mCompetitionTablesListener)
    }

    /**
     * Both casts assume this delegate's isForViewType and onCreateViewHolder picked the item and
     * holder. A mismatched item or holder throws ClassCastException.
     */
    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        val tableRowViewHolder: TableRowViewHolder = holder as TableRowViewHolder
        tableRowViewHolder.bind(items[position] as TableRow)
    }
    fun setTableIndicatorEnabled(isTableIndicatorEnabled: Boolean) {
        this.isTableIndicatorEnabled = isTableIndicatorEnabled
    }

    /**
     * Holds one inflated table_row view and is reused across items. bind must therefore reset
     * every view property that any branch touches, or a previous row's highlighted column, header
     * arrow, shadow or score badge would carry over to the next item.
     */
    private inner class TableRowViewHolder(
        parent: ViewGroup,
        private val mTablesListener: MatchTablesListener?,
        private val mSummaryListener: MatchSummaryListener?,
        private val mTablesAreaListener: TablesAreaListener?,
        private val mTeamTablesListener: TeamTablesListener?,
        private val mCompetitionTablesListener: CompetitionTablesListener?
    ) : BaseViewHolder<TableRow>(parent, R.layout.table_row), View.OnClickListener {

        /**
         * Both are stored by bind and read by onClick. They are null until the first bind, and a
         * tap before then does nothing.
         */
        private var tableContent: TableRowContent? = null
        private var tableRow: TableRow? = null
        /**
         * positionIndicator and marginView are alternatives: displayPositionIndicator makes
         * exactly one of them visible.
         */
        private val positionIndicator: GoalTextView = itemView.findViewById(R.id.table_row_position_indicator) as GoalTextView
        private val marginView: GoalTextView = itemView.findViewById(R.id.table_row_position_margin_view) as GoalTextView
        private val teamPos: GoalTextView = itemView.findViewById(R.id.table_row_position) as GoalTextView
        private val team: GoalTextView = itemView.findViewById(R.id.table_row_team) as GoalTextView
        private val played: GoalTextView = itemView.findViewById(R.id.table_row_played) as GoalTextView
        private val win: GoalTextView = itemView.findViewById(R.id.table_row_won) as GoalTextView
        private val draw: GoalTextView = itemView.findViewById(R.id.table_row_draw) as GoalTextView
        private val loss: GoalTextView = itemView.findViewById(R.id.table_row_lost) as GoalTextView
        private val scored: GoalTextView = itemView.findViewById(R.id.table_row_goal_scored) as GoalTextView
        private val conceded: GoalTextView = itemView.findViewById(R.id.table_row_goal_conceded) as GoalTextView
        private val goalAverage: GoalTextView = itemView.findViewById(R.id.table_row_goal_average) as GoalTextView
        private val points: GoalTextView = itemView.findViewById(R.id.table_row_points) as GoalTextView
        /**
         * The score badge stays visible only for rows that carry a CompetitionTablesMatch with a
         * scoreType; see setScore.
         */
        private val score: GoalTextView = itemView.findViewById<GoalTextView>(R.id.table_row_score)
        private val background: RelativeLayout = itemView.findViewById(R.id.table_row_background) as RelativeLayout
        /**
         * Its background drawable is tinted with the zone color on each bind, and
         * adjustUiForLanguage rotates it for right-to-left locales.
         */
        private val ivZoneColor: ImageView = itemView.findViewById(R.id.iv_zone_color) as ImageView
        /**
         * Visible only on the last row. There it carries the row's background drawable while the
         * row background itself becomes transparent.
         */
        private var viewLastItemShadow = itemView.findViewById<View>(R.id.view_last_item_shadow)

        /**
         * Header arrows above each stat column. setBackground hides them all, then shows at most
         * the one matching the selected filter, and only on the first row.
         */
        private val playedView: ImageView = itemView.findViewById(R.id.table_header_played_indicator) as ImageView
        private val winView: ImageView = itemView.findViewById(R.id.table_header_won_indicator) as ImageView
        private val drawView: ImageView = itemView.findViewById(R.id.table_header_draw_indicator) as ImageView
        private val lostView: ImageView = itemView.findViewById(R.id.table_header_lost_indicator) as ImageView
        private val scoredView: ImageView = itemView.findViewById(R.id.table_header_goal_scored_indicator) as ImageView
        private val concededView: ImageView = itemView.findViewById(R.id.table_header_goal_conceded_indicator) as ImageView
        private val averageView: ImageView = itemView.findViewById(R.id.table_header_goal_average_indicator) as ImageView

        /**
         * The whole row is the click target. The score badge gets its own listener in setScore, so
         * a tap inside the badge goes to that listener instead.
         */
        init {
            itemView.setOnClickListener(this)
        }

        /**
         * Checks the listeners in a fixed order and calls only the first one that is non-null and
         * has its data. Team listeners receive the TableRowContent, while the summary branch
         * receives the whole TableRow.
         */
        override fun onClick(view: View) {
            // The mutable fields are copied into locals so that the non-null checks in the when
            // branches can smart-cast them.
            val content = tableContent
            val row = tableRow
            when {
                mTablesListener != null && content != null ->
                    mTablesListener.onTeamClicked(content)
                mSummaryListener != null && row != null ->
                    mSummaryListener.onItemClicked(row)
                mTablesAreaListener != null && content != null ->
                    mTablesAreaListener.onTeamClicked(content)
                mTeamTablesListener != null && content != null ->
                    mTeamTablesListener.onTeamClicked(content)
                mCompetitionTablesListener != null && content != null ->
                    mCompetitionTablesListener.onTeamClicked(content)
            }
        }

        override fun bind(item: TableRow) {
            tableRow = item
            tableContent = item.tableRowContent
            displayPositionIndicator(this@TableDelegate.isTableIndicatorEnabled, item.tableRowContent)
            // With a filter active, the shown position is the rank within the filtered list, which
            // the item stores zero-based; positionOfRankWithFilter 0 displays "1". Without a
            // filter, the row's own position is shown.
            when(item.isFilterActive){
                true-> {
                    teamPos.text = ( item.positionOfRankWithFilter+1).toString()
                    // filterSelectedIndex picks the highlighted column. isFirst and last choose
                    // the first-item or last-item shape of that highlight.
                    setBackground(item.filterSelectedIndex,item.isFirst,item.last)
                }
                false-> {
                    teamPos.setText(item.tableRowContent.position)
                    // "3" clears every column background and hides every header indicator.
                    setBackground("3",item.isFirst,item.last)
                }
            }
            // Order matters here. setTextStyleAndBG runs first, and the block after the stat
            // columns then sets the row background and the last-row shadow again, so that later
            // block decides what is shown. For example, an unmarked, non-last zebra row gets
            // DesignColorWhite here and then c_zebra_active below, and c_zebra_active is what
            // remains.
            setTextStyleAndBG(item,absoluteAdapterPosition)
            team.setText(item.tableRowContent.teamName)
            played.setText(item.tableRowContent.played)
            win.setText(item.tableRowContent.win)
            draw.setText(item.tableRowContent.draw)
            loss.setText(item.tableRowContent.lost)
            scored.setText(item.tableRowContent.scored)
            conceded.setText(item.tableRowContent.conceded)
            goalAverage.setText(item.tableRowContent.difference)
            points.setText(item.tableRowContent.points)
            // Runs on every bind, so a recycled holder drops or hides a badge left over from an
            // earlier row.
            setScore(score, item.competitionTablesMatch)


            // A blank zone color tints with 0, a fully transparent color, so no zone bar shows. A
            // non-blank value must be a form Color.parseColor accepts, such as "#RRGGBB", or it
            // throws IllegalArgumentException. mutate() keeps the tint from reaching other views
            // that share the same drawable state.
            if (item.tableRowContent.tableZoneContent.color.isNotBlank())
                ivZoneColor.background.mutate().setTint(Color.parseColor(item.tableRowContent.tableZoneContent.color))
            else
                ivZoneColor.background.mutate().setTint(0)


            // On the last row, the look moves to the shadow view: the highlight drawable for
            // marked rows, then zebra, then white. The row background becomes transparent. On
            // other rows, marked rows get the highlight color, then zebra or white, and the shadow
            // is hidden. A row counts as marked when either the content flag or the item flag is
            // set.
            if(item.last){
                viewLastItemShadow.visible()
                if(item.tableRowContent.marked || item.marked)
                    viewLastItemShadow.setBackgroundResource(R.drawable.new_last_item_shadow_team_highlight)
                else if(item.isZebra)
                    viewLastItemShadow.setBackgroundResource(R.drawable.new_last_item_shadow_zebra)
                else
                viewLastItemShadow.setBackgroundResource(R.drawable.new_last_item_shadow_white)
                background.setBackgroundExt(AdsR.color.DesignColorTransparent)
            }else{
                if (item.tableRowContent.marked || item.marked) {
                    background.setBackgroundExt(AdsR.color.view_live_match_bg)
                } else {
                    if (item.isZebra)
                        background.setBackgroundExt(AdsR.color.c_zebra_active)
                    else
                        background.setBackgroundExt(GoalR.color.white)
                }
                viewLastItemShadow.gone()
            }
            // Unmarked rows are put back to the regular font here, while marked rows keep the bold
            // font that setTextStyleAndBG gave them.
            if (!(item.tableRowContent.marked || item.marked))
                team.typeface = Utils.getFont(context,context.getString(AdsR.string.font_regular))
            // Runs last, so the gravity it sets is the final gravity of the team name.
            adjustUiForLanguage()
        }

        /**
         * Maps the filter index to the highlighted column: "0" played, "1" win, "2" draw, "3"
         * none, "4" loss, "5" scored, "6" conceded, "7" goal average. Points is never highlighted,
         * only cleared. Every header arrow is hidden first. Any other value, including null, hides
         * the arrows but leaves each column background as the previous bind left it.
         */
        private fun setBackground(filterSelectedIndex: String?, isFirst: Boolean, isLast: Boolean) {
            playedView.visibility = View.GONE
            winView.visibility = View.GONE
            drawView.visibility = View.GONE
            lostView.visibility = View.GONE
            scoredView.visibility = View.GONE
            averageView.visibility = View.GONE
            concededView.visibility = View.GONE
            // Each branch clears the other columns to transparent because the holder may have
            // highlighted a different column for its previous item.
            when(filterSelectedIndex){
                "0"->{
                    win.setBackgroundColor(ContextCompat.getColor(context,GoalR.color.transparent))
                    draw.setBackgroundColor(ContextCompat.getColor(context,GoalR.color.transparent))
                    points.setBackgroundColor(ContextCompat.getColor(context,GoalR.color.transparent))
                    loss.setBackgroundColor(ContextCompat.getColor(context,GoalR.color.transparent))
                    scored.setBackgroundColor(ContextCompat.getColor(context,GoalR.color.transparent))
                    conceded.setBackgroundColor(ContextCompat.getColor(context,GoalR.color.transparent))
                    goalAverage.setBackgroundColor(ContextCompat.getColor(context,GoalR.color.transparent))
                    // Only the first row also shows the header arrow of the selected column.
                    setFilterBackground(played,isFirst,isLast)
                    if (isFirst) {
                        playedView.visibility = View.VISIBLE
                        winView.visibility = View.GONE
                        drawView.visibility = View.GONE
                        lostView.visibility = View.GONE
                        scoredView.visibility = View.GONE
                        averageView.visibility = View.GONE
                        concededView.visibility = View.GONE
                    }
                }
                "1"->{
                    played.setBackgroundColor(ContextCompat.getColor(context,GoalR.color.transparent))
                    draw.setBackgroundColor(ContextCompat.getColor(context,GoalR.color.transparent))
                    points.setBackgroundColor(ContextCompat.getColor(context,GoalR.color.transparent))
                    loss.setBackgroundColor(ContextCompat.getColor(context,GoalR.color.transparent))
                    scored.setBackgroundColor(ContextCompat.getColor(context,GoalR.color.transparent))
                    conceded.setBackgroundColor(ContextCompat.getColor(context,GoalR.color.transparent))
                    goalAverage.setBackgroundColor(ContextCompat.getColor(context,GoalR.color.transparent))
                    setFilterBackground(win,isFirst,isLast)
                    if (isFirst) {
                        winView.visibility = View.VISIBLE
                        playedView.visibility = View.GONE
                        drawView.visibility = View.GONE
                        lostView.visibility = View.GONE
                        scoredView.visibility = View.GONE
                        averageView.visibility = View.GONE
                        concededView.visibility = View.GONE
                    }

                }
                "2"->{
                    win.setBackgroundColor(ContextCompat.getColor(context,GoalR.color.transparent))
                    played.setBackgroundColor(ContextCompat.getColor(context,GoalR.color.transparent))
                    points.setBackgroundColor(ContextCompat.getColor(context,GoalR.color.transparent))
                    loss.setBackgroundColor(ContextCompat.getColor(context,GoalR.color.transparent))
                    scored.setBackgroundColor(ContextCompat.getColor(context,GoalR.color.transparent))
                    conceded.setBackgroundColor(ContextCompat.getColor(context,GoalR.color.transparent))
                    goalAverage.setBackgroundColor(ContextCompat.getColor(context,GoalR.color.transparent))
                    setFilterBackground(draw,isFirst,isLast)
                    if (isFirst) {
                        drawView.visibility = View.VISIBLE
                        winView.visibility = View.GONE
                        playedView.visibility = View.GONE
                        lostView.visibility = View.GONE
                        scoredView.visibility = View.GONE
                        averageView.visibility = View.GONE
                        concededView.visibility = View.GONE
                    }

                }
                "3"->{
                    points.setBackgroundColor(ContextCompat.getColor(context,GoalR.color.transparent))
                    win.setBackgroundColor(ContextCompat.getColor(context,GoalR.color.transparent))
                    draw.setBackgroundColor(ContextCompat.getColor(context,GoalR.color.transparent))
                    played.setBackgroundColor(ContextCompat.getColor(context,GoalR.color.transparent))
                    loss.setBackgroundColor(ContextCompat.getColor(context,GoalR.color.transparent))
                    scored.setBackgroundColor(ContextCompat.getColor(context,GoalR.color.transparent))
                    conceded.setBackgroundColor(ContextCompat.getColor(context,GoalR.color.transparent))
                    goalAverage.setBackgroundColor(ContextCompat.getColor(context,GoalR.color.transparent))
                    if (isFirst) {
                        drawView.visibility = View.GONE
                        winView.visibility = View.GONE
                        playedView.visibility = View.GONE
                        lostView.visibility = View.GONE
                        scoredView.visibility = View.GONE
                        averageView.visibility = View.GONE
                        concededView.visibility = View.GONE
                    }
                }
                "4"->{
                    // The value color set here is replaced by setFilterBackground below, which
                    // picks a drawable or the same color depending on the row's place in the
                    // table.
                    loss.setBackgroundColor(ContextCompat.getColor(context,R.color.new_table_row_value))
                    win.setBackgroundColor(ContextCompat.getColor(context,GoalR.color.transparent))
                    draw.setBackgroundColor(ContextCompat.getColor(context,GoalR.color.transparent))
                    points.setBackgroundColor(ContextCompat.getColor(context,GoalR.color.transparent))
                    played.setBackgroundColor(ContextCompat.getColor(context,GoalR.color.transparent))
                    scored.setBackgroundColor(ContextCompat.getColor(context,GoalR.color.transparent))
                    conceded.setBackgroundColor(ContextCompat.getColor(context,GoalR.color.transparent))
                    goalAverage.setBackgroundColor(ContextCompat.getColor(context,GoalR.color.transparent))
                    setFilterBackground(loss,isFirst,isLast)
                    if (isFirst) {
                        lostView.visibility = View.VISIBLE
                        winView.visibility = View.GONE
                        playedView.visibility = View.GONE
                        drawView.visibility = View.GONE
                        scoredView.visibility = View.GONE
                        averageView.visibility = View.GONE
                        concededView.visibility = View.GONE
                    }

                }
                "5"->{
                    scored.setBackgroundColor(ContextCompat.getColor(context,R.color.new_table_row_value))
                    win.setBackgroundColor(ContextCompat.getColor(context,GoalR.color.transparent))
                    draw.setBackgroundColor(ContextCompat.getColor(context,GoalR.color.transparent))
                    points.setBackgroundColor(ContextCompat.getColor(context,GoalR.color.transparent))
                    loss.setBackgroundColor(ContextCompat.getColor(context,GoalR.color.transparent))
                    played.setBackgroundColor(ContextCompat.getColor(context,GoalR.color.transparent))
                    conceded.setBackgroundColor(ContextCompat.getColor(context,GoalR.color.transparent))
                    goalAverage.setBackgroundColor(ContextCompat.getColor(context,GoalR.color.transparent))
                    setFilterBackground(scored,isFirst,isLast)
                    if (isFirst) {
                        scoredView.visibility = View.VISIBLE
                        winView.visibility = View.GONE
                        playedView.visibility = View.GONE
                        drawView.visibility = View.GONE
                        lostView.visibility = View.GONE
                        averageView.visibility = View.GONE
                        concededView.visibility = View.GONE
                    }

                }
                "6"->{
                    win.setBackgroundColor(ContextCompat.getColor(context,GoalR.color.transparent))
                    draw.setBackgroundColor(ContextCompat.getColor(context,GoalR.color.transparent))
                    points.setBackgroundColor(ContextCompat.getColor(context,GoalR.color.transparent))
                    loss.setBackgroundColor(ContextCompat.getColor(context,GoalR.color.transparent))
                    scored.setBackgroundColor(ContextCompat.getColor(context,GoalR.color.transparent))
                    played.setBackgroundColor(ContextCompat.getColor(context,GoalR.color.transparent))
                    goalAverage.setBackgroundColor(ContextCompat.getColor(context,GoalR.color.transparent))
                    setFilterBackground(conceded,isFirst,isLast)
                    if (isFirst) {
                        concededView.visibility = View.VISIBLE
                        winView.visibility = View.GONE
                        playedView.visibility = View.GONE
                        drawView.visibility = View.GONE
                        lostView.visibility = View.GONE
                        scoredView.visibility = View.GONE
                        averageView.visibility = View.GONE
                    }

                }
                "7"->{
                    // Here the highlight is applied before the other columns are cleared.
                    // goalAverage is not among the cleared columns, so the result matches the
                    // other branches.
                    setFilterBackground(goalAverage,isFirst,isLast)
                    win.setBackgroundColor(ContextCompat.getColor(context,GoalR.color.transparent))
                    draw.setBackgroundColor(ContextCompat.getColor(context,GoalR.color.transparent))
                    points.setBackgroundColor(ContextCompat.getColor(context,GoalR.color.transparent))
                    loss.setBackgroundColor(ContextCompat.getColor(context,GoalR.color.transparent))
                    scored.setBackgroundColor(ContextCompat.getColor(context,GoalR.color.transparent))
                    conceded.setBackgroundColor(ContextCompat.getColor(context,GoalR.color.transparent))
                    played.setBackgroundColor(ContextCompat.getColor(context,GoalR.color.transparent))
                    if (isFirst) {
                        averageView.visibility = View.VISIBLE
                        winView.visibility = View.GONE
                        playedView.visibility = View.GONE
                        drawView.visibility = View.GONE
                        lostView.visibility = View.GONE
                        scoredView.visibility = View.GONE
                        concededView.visibility = View.GONE
                    }
                }
            }
        }

        /**
         * Uses the default locale at bind time, not the view's layout direction. In a
         * right-to-left locale, the team name is forced to right-to-left text with vertical-only
         * centering, and the zone bar is flipped by 180 degrees.
         */
        private fun adjustUiForLanguage() {
            // check if current language is RTL and change the text direction
            val locale = Locale.getDefault()
            if (RTLUtils.isRTL(locale)) {
                team.textDirection = View.TEXT_DIRECTION_RTL
                team.gravity = Gravity.CENTER_VERTICAL
                ivZoneColor.rotation = 180f
            } else {
                team.gravity = Gravity.START or Gravity.CENTER_VERTICAL
            }
        }
        /**
         * The badge stays visible only when the match is non-null and has a scoreType; every other
         * path reaches gone(). For example, score "2-1" with scoreType "Win" shows "2-1" on the
         * win drawable. A match with a null scoreType is shown and then hidden within the same
         * call. A scoreType other than Win, Draw or Lost keeps whatever background the view
         * already had.
         */
        private fun setScore(scoreView: GoalTextView, competitionTablesMatch: CompetitionTablesMatch?) {
            if (competitionTablesMatch != null) {
                scoreView.visible()
                // A null score shows as empty text rather than leaving the previous row's score.
                scoreView.text = competitionTablesMatch.score ?: ""

                val scoreType = competitionTablesMatch.scoreType
                if (scoreType != null) {
                    when (scoreType) {
                        "Win" -> {
                            scoreView.setBackgroundResource(AdsR.drawable.competition_table_score_win)
                        }

                        "Draw" -> {
                            scoreView.setBackgroundResource(AdsR.drawable.competition_table_score_draw)
                        }

                        "Lost" -> {
                            scoreView.setBackgroundResource(AdsR.drawable.competition_table_score_lost)
                        }
                    }


                    // Replaces any listener set by a previous bind. A tap opens the match through
                    // the competition listener only. The MatchContent carries just the match id,
                    // and the competition and match names default to empty strings.
                    scoreView.setOnClickListener {
                        if (mCompetitionTablesListener != null) {
                            mCompetitionTablesListener.onLiveMatchClicked(
                                MatchContent.Builder()
                                    .withMatchId(competitionTablesMatch.matchId)
                                    .build(),
                                competitionTablesMatch.competitionLocalName ?: "",
                                competitionTablesMatch.matchLocalName ?: ""
                            )
                        }
                    }
                    // Returns early so the badge is not hidden by the gone() below.
                    return
                }
            }
            scoreView.gone()
        }

        /**
         * Shapes the highlighted column so it reads as one strip down the table. The first row
         * gets a 6dp top margin, 6dp bottom padding and the first-item drawable. The last row gets
         * the mirror image with the last-item drawable. Middle rows get a flat value color with no
         * padding or margins. Padding and margins are reset in every case because the view is
         * reused.
         */
        private fun setFilterBackground(view: GoalTextView, isFirst: Boolean, isLast: Boolean) {
            val params: RelativeLayout.LayoutParams? = view.layoutParams as RelativeLayout.LayoutParams?
            if (isFirst) {
                view.setPadding(0,0,0, Utils.convertDpToPixel(6f))
                params?.setMargins(0,Utils.convertDpToPixel(6f),0,0)
                view.setBackgroundResource(R.drawable.new_first_item_filter_selected)
            } else if (isLast) {
                view.setPadding(0,Utils.convertDpToPixel(6f),0,0)
                params?.setMargins(0,0,0,Utils.convertDpToPixel(6f))
                view.setBackgroundResource(R.drawable.new_last_item_filter_selected)
            } else {
                view.setPadding(0,0,0,0)
                params?.setMargins(0,0,0,0)
                view.setBackgroundColor(ContextCompat.getColor(context,R.color.new_table_row_value))
            }
            // Assigning the params back makes the view request a new layout, so the changed
            // margins take effect.
            view.layoutParams = params
        }

        /**
         * Marked rows (content or item flag) get a bold team name and the highlight color, and
         * unmarked rows get the regular font. On the last row, the shadow view carries the look
         * and the row background is made transparent. On other rows, the shadow is hidden. The
         * zebra colors chosen here are later overwritten by bind.
         */
        private fun setTextStyleAndBG(tableRow: TableRow, adapterPosition: Int) {
            if (tableRow.tableRowContent.marked || tableRow.marked) {
                team.typeface = Utils.getFont(context, context.getString(AdsR.string.font_bold))
                background.setBackgroundExt(AdsR.color.view_live_match_bg)
                if (tableRow.last) {
                    viewLastItemShadow.visible()
                    background.setBackgroundExt(AdsR.color.DesignColorTransparent)
                    viewLastItemShadow.setBackgroundResource(R.drawable.new_last_item_shadow_team_highlight)
                } else {
                    viewLastItemShadow.gone()
                    background.setBackgroundExt(AdsR.color.view_live_match_bg)
                }

            } else {
                team.typeface = Utils.getFont(context,context.getString(AdsR.string.font_regular))
                if (tableRow.last) {
                    viewLastItemShadow.visible()
                    // For unmarked rows here, zebra rows take white and non-zebra rows take the
                    // zebra color, on both the shadow and the row background.
                    if (tableRow.isZebra)
                        viewLastItemShadow.setBackgroundResource(R.drawable.new_last_item_shadow_white)
                    else
                        viewLastItemShadow.setBackgroundResource(R.drawable.new_last_item_shadow_zebra)
                    background.setBackgroundExt(AdsR.color.DesignColorTransparent)

                } else {
                    viewLastItemShadow.gone()
                    if (tableRow.isZebra)
                        background.setBackgroundExt(AdsR.color.DesignColorWhite)
                    else
                        background.setBackgroundExt(AdsR.color.c_zebra_active)
                }
            }

        }

        /**
         * When enabled, UP shows a green up arrow and DOWN shows a red down arrow. Any other
         * status draws a transparent down arrow, so the column keeps its width without showing a
         * mark.
         */
        private fun displayPositionIndicator(enable: Boolean, row: TableRowContent) {
            if (enable) {
                positionIndicator.visible()
                marginView.gone()
                when (row.positionStatus) {
                    TableRowContent.PositionStatus.UP -> positionIndicator.textAndColor(
                        AdsR.string.ico_up_fill,
                        AdsR.color.DesignColorGoalGreen
                    )

                    TableRowContent.PositionStatus.DOWN -> positionIndicator.textAndColor(
                        AdsR.string.ico_down_fill,
                        AdsR.color.DesignColorGoalRed
                    )

                    else -> positionIndicator.textAndColor(
                        AdsR.string.ico_down_fill,
                        AdsR.color.DesignColorTransparent
                    )
                }
            } else {
                // When disabled, the arrow is cleared to transparent before hiding it, and
                // marginView takes its place in the layout.
                positionIndicator.textAndColor(
                    AdsR.string.ico_down_fill,
                    AdsR.color.DesignColorTransparent
                )
                positionIndicator.gone()
                marginView.visible()
            }
        }

    }

}
