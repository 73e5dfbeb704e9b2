/*
 * Renders commentary rows of a football match list using adapter delegates. isForViewType claims
 * positions holding a CommentaryRow, onCreateViewHolder inflates commentary_row, and
 * onBindViewHolder casts the holder and row and passes them to CommentaryViewHolder.bind. The
 * holder fills a minute label, the commentary text and an event icon, and picks a bold or regular
 * typeface from the event type. Holders are recycled, so bind rewrites the text, typeface and icon
 * on every call; this stops a previous row's state from showing through.
 */
package com.evtedor.livescores.presentation.ui.football.match.commentaries.delegate

import android.graphics.Typeface
import android.view.ViewGroup
import android.widget.ImageView

import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.domain.capabilities.football.match.CommentaryContent
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.match.commentaries.row.CommentaryRow
import com.evtedor.livescores.utils.Utils
import com.evtedor.livescores.utils.visible

import perform.goal.android.ui.main.GoalTextView

class CommentaryDelegate : AdapterDelegate<List<DisplayableItem>>() {

    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean = items[position] is CommentaryRow

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> = CommentaryViewHolder(parent)

    /**
     * The casts rely on isForViewType having routed this position here. A holder or row of any
     * other type would throw ClassCastException.
     */
    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        (holder as CommentaryViewHolder).bind(items[position] as CommentaryRow)
    }

    private class CommentaryViewHolder(parent: ViewGroup) : BaseViewHolder<CommentaryRow>(parent, R.layout.commentary_row) {
        private val comment: GoalTextView = itemView.findViewById(R.id.commentary_row_text)
        private val tvMinute: GoalTextView = itemView.findViewById(R.id.commentary_row_minute)
        private val ivType: ImageView = itemView.findViewById(R.id.commentary_row_iv_type)
        /**
         * Both typefaces are resolved once per holder when it is constructed, so each bind only
         * swaps references and never loads fonts again.
         */
        private val bold: Typeface = Utils.getFont(context, context.getString(com.evtedor.livescores.ads.R.string.font_bold))
        private val regular: Typeface = Utils.getFont(context, context.getString(com.evtedor.livescores.ads.R.string.font_regular))

        override fun bind(item: CommentaryRow) {
            val commentaryContent = item.commentaryContent
            // Spaces are stripped from the minute, so "45 + 2" shows as "45+2". A null or empty
            // minute takes the else branch, which clears the label text but calls nothing to hide
            // the label or the icon.
            if (commentaryContent.minute != null && commentaryContent.minute!!.isNotEmpty()) {
                val minuteText = commentaryContent.minute!!.replace(" ", "")
                tvMinute.text = minuteText
                comment.text = commentaryContent.commentary
                tvMinute.visible()
                ivType.visible()
            } else {
                tvMinute.text = ""
                ivType.setImageResource(perform.goal.ads.base.R.color.transparent)
                comment.text = commentaryContent.commentary
            }
            // The typeface is reset to regular first so that a recycled holder that last showed a
            // goal does not keep the bold face. Only GOAL, OWN_GOAL and PENALTY_GOAL switch it
            // back to bold.
            comment.typeface = regular
            when (commentaryContent.type) {
                CommentaryContent.Type.GOAL -> {
                    ivType.setImageResource(perform.goal.ads.base.R.drawable.icn_match_ball)
                    comment.typeface = bold
                }
                CommentaryContent.Type.VAR -> {
                    ivType.setImageResource(perform.goal.ads.base.R.drawable.ic_var_icon)
                }
                CommentaryContent.Type.SUBSTITUTE -> ivType.setImageResource(R.drawable.icn_match_substitution_new)
                CommentaryContent.Type.OWN_GOAL -> {
                    ivType.setImageResource(perform.goal.ads.base.R.drawable.icn_match_own_goal)
                    comment.typeface = bold
                }
                CommentaryContent.Type.YELLOW_CARD -> ivType.setImageResource(perform.goal.ads.base.R.drawable.icn_match_yellow_card)
                CommentaryContent.Type.RED_CARD -> ivType.setImageResource(perform.goal.ads.base.R.drawable.icn_match_red_card)
                CommentaryContent.Type.PENALTY_GOAL -> {
                    ivType.setImageResource(perform.goal.ads.base.R.drawable.icn_match_penalty_goal)
                    comment.typeface = bold
                }
                // UNKNOWN and every other type get a transparent image, which clears the previous
                // row's icon. These other types include MISSED_PENALTY_GOAL, which only the info
                // delegate gives an icon of its own.
                CommentaryContent.Type.UNKNOWN -> ivType.setImageResource(perform.goal.ads.base.R.color.transparent)
                else -> ivType.setImageResource(perform.goal.ads.base.R.color.transparent)
            }
        }
    }
}
