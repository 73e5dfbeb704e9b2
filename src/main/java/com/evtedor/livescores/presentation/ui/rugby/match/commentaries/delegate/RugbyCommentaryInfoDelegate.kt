/*
 * Shows rugby commentary rows in a list adapter. The delegate claims every RugbyCommentaryInfoRow
 * item, builds a holder from commentary_info_row, and on bind passes the row's content to that
 * holder. The holder picks a background and minute display based on whether a minute is present,
 * and chooses an event icon from the content type. It re-parses the HTML commentary only when the
 * text differs from what it last showed, and it routes link taps to an ACTION_VIEW intent. The
 * appVariants value passes from the delegate into each holder to supply the deeplink schema used
 * during HTML parsing.
 */
package com.evtedor.livescores.presentation.ui.rugby.match.commentaries.delegate

import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.AppVariants
import com.evtedor.livescores.databinding.CommentaryInfoRowBinding
import com.evtedor.livescores.domain.capabilities.rugby.match.RugbyCommentaryContent
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.rugby.match.commentaries.row.RugbyCommentaryInfoRow
import com.evtedor.livescores.presentation.views.widget.htmlformat.handleUrlClicks
import com.evtedor.livescores.presentation.views.widget.htmlformat.setHtmlWithParser
import com.evtedor.livescores.utils.gone
import com.evtedor.livescores.utils.visible

class RugbyCommentaryInfoDelegate(private val appVariants: AppVariants): AdapterDelegate<List<DisplayableItem>>() {

    /**
     * Decides purely by the item's runtime type, so any other row kind is left to other delegates;
     * position is expected to be a valid index into items.
     */
    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean
        = items[position] is RugbyCommentaryInfoRow

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*>
        = CommentaryMediaViewHolder(parent, appVariants)

    /**
     * Both casts are unchecked and depend on the adapter calling this only for positions where
     * isForViewType returned true, with a holder made by onCreateViewHolder.
     */
    override fun onBindViewHolder(items: List<DisplayableItem>,
                                  position: Int,
                                  holder: BaseViewHolder<*>) {
        (holder as CommentaryMediaViewHolder).bind(items[position] as RugbyCommentaryInfoRow)
    }

    private class CommentaryMediaViewHolder(
            parent: ViewGroup,
            private val appVariants: AppVariants):
            BaseViewHolder<RugbyCommentaryInfoRow>(parent, R.layout.commentary_info_row) {
        private val binding: CommentaryInfoRowBinding

        /**
         * Holds the commentary text this holder last rendered; because holders are recycled, it
         * survives across different rows bound to the same view.
         */
        private var mainContent: String = ""

        init {
            binding = CommentaryInfoRowBinding.bind(itemView)
        }

        override fun bind(row: RugbyCommentaryInfoRow) {
            setData(row.commentaryContent)
        }

        private fun setData(commentaryContent: RugbyCommentaryContent?) {
            // A null content leaves every view exactly as the previous bind left it.
            commentaryContent?.let{
                // A null or empty minute marks a timeless row, which gets its own background and a
                // hidden icon.
                if(it.minute.isNullOrEmpty()){
                    itemView.background = ContextCompat.getDrawable(context,
                            R.drawable.background_commentary_info_timeless_row)
                    binding.commentaryRowMinute.text = ""
                    binding.commentaryRowIvType.gone()
                }else {
                    itemView.background =
                        ContextCompat.getDrawable(context, R.drawable.new_last_item_shadow_white_v2)

                    // Strips every space, so a minute such as "40 + 2" is shown as "40+2".
                    binding.commentaryRowMinute.text = it.minute.replace(" ", "")

                    // These visible() calls undo the gone() applied when this recycled holder last
                    // showed a timeless row.
                    binding.commentaryRowMinute.visible()
                    binding.commentaryRowIvType.visible()
                }
                when {
                    it.type===RugbyCommentaryContent.Type.TRY ->
                        binding.commentaryRowIvType.setImageResource(perform.goal.ads.base.R.drawable.ic_greenball)
                    it.type===RugbyCommentaryContent.Type.CONVERSATION ->
                        binding.commentaryRowIvType.setImageResource(perform.goal.ads.base.R.drawable.ic_two_point)
                    it.type===RugbyCommentaryContent.Type.MISSED_CONVERSATION ->
                        binding.commentaryRowIvType.setImageResource(perform.goal.ads.base.R.drawable.ic_missed_penalty)
                    it.type===RugbyCommentaryContent.Type.KC_GOAL ->
                        binding.commentaryRowIvType.setImageResource(perform.goal.ads.base.R.drawable.ic_kc_goal)
                    it.type===RugbyCommentaryContent.Type.DROP_GOAL ->
                        binding.commentaryRowIvType.setImageResource(perform.goal.ads.base.R.drawable.ic_three_point)
                    it.type===RugbyCommentaryContent.Type.SUDDEN_DEATH_GOAL ->
                        binding.commentaryRowIvType.setImageResource(perform.goal.ads.base.R.drawable.ic_rugby_ball_orange)
                    it.type===RugbyCommentaryContent.Type.MISSED_KC ->
                        binding.commentaryRowIvType.setImageResource(perform.goal.ads.base.R.drawable.ic_missed_penalty)
                    it.type===RugbyCommentaryContent.Type.YELLOW_CARD ->
                        binding.commentaryRowIvType.setImageResource(perform.goal.ads.base.R.drawable.icn_match_yellow_card)
                    it.type===RugbyCommentaryContent.Type.RED_CARD ->
                        binding.commentaryRowIvType.setImageResource(perform.goal.ads.base.R.drawable.icn_match_red_card)
                    it.type===RugbyCommentaryContent.Type.SECOND_YELLOW_CARD ->
                        binding.commentaryRowIvType.setImageResource(perform.goal.ads.base.R.drawable.icn_match_red_yellow_card)
                    it.type===RugbyCommentaryContent.Type.SUBSTITUTION ->
                        binding.commentaryRowIvType.setImageResource(R.drawable.icn_match_substitution_new)
                    it.type===RugbyCommentaryContent.Type.TMO ->
                        binding.commentaryRowIvType.setImageResource(R.drawable.ic_tmo_rugby)
                    it.type===RugbyCommentaryContent.Type.UNKNOWN ->
                        binding.commentaryRowIvType.setImageResource(perform.goal.ads.base.R.color.transparent)
                    else ->
                        binding.commentaryRowIvType.setImageResource(perform.goal.ads.base.R.color.transparent)
                }

                // The same text bound again skips HTML parsing and click wiring entirely. A
                // different text replaces the cache first, and then the view is re-rendered.
                if (mainContent != it.commentary) {
                    mainContent = it.commentary

                    binding.commentaryRowText.setHtmlWithParser(it.commentary, appVariants.deeplinkSchema, false)
                    // Each tapped URL is parsed into a Uri and opened with a plain ACTION_VIEW
                    // intent started from the holder's context.
                    binding.commentaryRowText.handleUrlClicks { url ->
                        context.startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse(url)
                            )
                        )
                    }
                }
            }
        }
    }
}
