/*
 * Renders CommentaryRow items in a list adapter. The delegate claims positions that hold a
 * CommentaryRow, inflates the basketball commentary layout, and binds the minute, an event icon
 * and the HTML commentary text. Period events (tip-off, quarter and half starts and ends,
 * overtime, full time) show their icon in ivType, while time-outs and foul events use ivReferee.
 * Any other type hides both icons. Each holder remembers the last text it parsed, so a recycled
 * holder showing the same text skips parsing it again.
 */
package com.evtedor.livescores.presentation.ui.basketball.match.commentaries.delegate

import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.view.ViewGroup
import android.widget.ImageView

import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.AppVariants
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketCommentaryContent
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.basketball.match.commentaries.row.CommentaryRow
import com.evtedor.livescores.presentation.views.widget.htmlformat.handleUrlClicks
import com.evtedor.livescores.presentation.views.widget.htmlformat.setHtmlWithParser
import com.evtedor.livescores.utils.gone
import com.evtedor.livescores.utils.visible
import com.evtedor.livescores.utils.Utils

import perform.goal.android.ui.main.GoalTextView

class CommentaryDelegate (private val appVariants: AppVariants):AdapterDelegate<List<DisplayableItem>>() {


    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is CommentaryRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return CommentaryViewHolder(parent, appVariants)
    }

    override fun onBindViewHolder(items: List<DisplayableItem>,
                                  position: Int,
                                  holder: BaseViewHolder<*>) {
        // The cast holds because isForViewType only claims CommentaryRow positions.
        val h = holder as CommentaryViewHolder
        h.bind(items[position] as CommentaryRow)
    }

    /**
     * A null parent throws here.
     */
    private class CommentaryViewHolder(parent: ViewGroup?, private val appVariants: AppVariants) : BaseViewHolder<CommentaryRow>(parent!!,
            R.layout.commentary_basketball_row) {
        private val comment: GoalTextView = itemView.findViewById(R.id.commentary_row_text)
        private val tvMinute: GoalTextView = itemView.findViewById(R.id.commentary_row_minute)
        private val ivType: ImageView = itemView.findViewById(R.id.commentary_row_iv_type)
        private val ivReferee: ImageView = itemView.findViewById(R.id.commentary_referee_iv_type)
        private val bold: Typeface = Utils.getFont(context,
                context.getString(com.evtedor.livescores.ads.R.string.font_bold))
        private val regular: Typeface = Utils.getFont(context,
                context.getString(com.evtedor.livescores.ads.R.string.font_regular))
        /**
         * Starts empty, so the first bind parses the text unless the commentary itself is empty.
         */
        private var mainContent: String = ""

        override fun bind(item: CommentaryRow) {
            val commentaryRow = item.commentaryContent
            // With no minute the text is cleared and ivType is set to transparent, but tvMinute
            // keeps whatever visibility it had before.
            if (commentaryRow.minute == null || commentaryRow.minute.isEmpty()) {
                tvMinute.text = ""
                ivType.setImageResource(perform.goal.ads.base.R.color.transparent)
            }else {
                // Spaces are removed from the minute; for example, "12 '" is shown as "12'".
                val minute = commentaryRow.minute.replace(" ", "")
                tvMinute.text = minute
                visible(tvMinute)
            }

            // The typeface is reset on every bind because holders are recycled.
            comment.typeface = regular
            when(commentaryRow.type){
                BasketCommentaryContent.Type.TIP_OFF ->{
                    visibleIvType()
                    ivType.setImageResource(R.drawable.basket_one_p)
                }
                BasketCommentaryContent.Type.Start_of_1st_Half ->{
                    visibleIvType()
                    ivType.setImageResource(R.drawable.basket_one_p)
                }
                BasketCommentaryContent.Type.Start_of_2nd_Quarter ->{
                    visibleIvType()
                    ivType.setImageResource(R.drawable.basket_two_p)
                }
                BasketCommentaryContent.Type.Start_of_3rd_Quarter ->{
                    visibleIvType()
                    ivType.setImageResource(R.drawable.basket_three_p)
                }
                BasketCommentaryContent.Type.Start_of_4th_Quarter ->{
                    visibleIvType()
                    ivType.setImageResource(R.drawable.basket_four_p)
                }

                BasketCommentaryContent.Type.End_of_1st_Quarter ->{
                    visibleIvType()
                    ivType.setImageResource(R.drawable.basket_one_p)
                }
                BasketCommentaryContent.Type.Half_Time ->{
                    visibleIvType()
                    ivType.setImageResource(R.drawable.basket_two_p)
                }
                BasketCommentaryContent.Type.Start_of_2nd_Half ->{
                    visibleIvType()
                    ivType.setImageResource(R.drawable.basket_two_p)
                }
                BasketCommentaryContent.Type.End_of_3rd_Quarter ->{
                    visibleIvType()
                    ivType.setImageResource(R.drawable.basket_three_p)
                }
                BasketCommentaryContent.Type.End_of_4th_Quarter ->{
                    visibleIvType()
                    ivType.setImageResource(R.drawable.basket_four_p)
                }
                BasketCommentaryContent.Type.Overtime_Tip_Off ->{
                    visibleIvType()
                    ivType.setImageResource(R.drawable.basket_uz)
                }
                BasketCommentaryContent.Type.Full_Time ->{
                    visibleIvType()
                    ivType.setImageResource(R.drawable.basket_four_p)
                }


                // Referee-type events show ivReferee and hide ivType.
                BasketCommentaryContent.Type.Time_Out ->{
                    visibleReferee()
                    ivReferee.setImageResource(R.drawable.time_out)
                }
                BasketCommentaryContent.Type.Technical_Foul ->{
                    visibleReferee()
                    ivReferee.setImageResource(R.drawable.tech_foul)
                }
                BasketCommentaryContent.Type.Tem_Foul_Limit ->{
                    visibleReferee()
                    ivReferee.setImageResource(R.drawable.basket_one_point)
                }
                BasketCommentaryContent.Type.Fouled_Out ->{
                    visibleReferee()
                    ivReferee.setImageResource(R.drawable.player_foul)
                }else ->{
                    gone(ivType)
                    gone(ivReferee)
                }
            }

            // Skipping this when the text is unchanged avoids re-parsing HTML. The view already
            // shows that text and its click handler.
            if (mainContent != commentaryRow.commentary) {
                mainContent = commentaryRow.commentary
                comment.setHtmlWithParser(
                        commentaryRow.commentary,
                        appVariants.deeplinkSchema)

                /**
                 * Links from the commentary are opened with an ACTION_VIEW intent.
                 */
                comment.handleUrlClicks { url ->
                    var intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    // Any link the parser made clickable is opened by whatever app handles
                    // ACTION_VIEW for that URI.
                    context.startActivity(intent)
                }
            }
        }

        /**
         * This helper and visibleIvType keep at most one of the two icons visible.
         */
        fun visibleReferee(){
            gone(ivType)
            visible(ivReferee)

        }

        fun visibleIvType(){
            visible(ivType)
            gone(ivReferee)
        }
    }
}
