/*
 * Renders commentary info rows. CommentaryInfoDelegate matches CommentaryInfoRow items, builds a
 * CommentaryMediaViewHolder over commentary_info_row through view binding, and forwards each bound
 * row to it. The holder chooses the row background by whether a minute is present, shows an icon
 * for known event types, and renders the commentary as HTML using the deeplink schema from
 * AppVariants. It caches the last commentary string so that a recycled holder reparses the HTML
 * only when the text changes. Tapping a link opens it through an ACTION_VIEW intent.
 */
package com.evtedor.livescores.presentation.ui.football.match.commentaries.delegate

import android.content.Intent
import android.net.Uri
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.AppVariants
import com.evtedor.livescores.databinding.CommentaryInfoRowBinding
import com.evtedor.livescores.domain.capabilities.football.match.CommentaryContent
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.match.commentaries.row.CommentaryInfoRow
import com.evtedor.livescores.presentation.views.widget.htmlformat.handleUrlClicks
import com.evtedor.livescores.presentation.views.widget.htmlformat.setHtmlWithParser
import com.evtedor.livescores.utils.gone
import com.evtedor.livescores.utils.visible

class CommentaryInfoDelegate(private val appVariants: AppVariants) : AdapterDelegate<List<DisplayableItem>>() {

    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean = items[position] is CommentaryInfoRow

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> = CommentaryMediaViewHolder(parent, appVariants)

    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        (holder as CommentaryMediaViewHolder).bind(items[position] as CommentaryInfoRow)
    }

    private class CommentaryMediaViewHolder(parent: ViewGroup,
                                            private val appVariants: AppVariants
    ) : BaseViewHolder<CommentaryInfoRow>(parent, R.layout.commentary_info_row) {

        private val binding = CommentaryInfoRowBinding.bind(itemView)
        /**
         * Holds the commentary this holder last rendered. setData compares against it to skip
         * repeated HTML parsing and click-handler setup when the same text is bound again.
         */
        private var mainContent: String = ""

        override fun bind(item: CommentaryInfoRow) {
            setData(item.commentaryContent)
        }

        /**
         * A null content leaves every view exactly as the previous bind left it, because nothing
         * inside let runs.
         */
        private fun setData(content: CommentaryContent?) {
            content?.let {
                // The minute decides the background. A timed row gets the white shadow drawable
                // and a minute label with spaces removed, so "90 + 3" becomes "90+3". A timeless
                // row gets its own background, an empty label and a hidden icon.
                if (!it.minute.isNullOrEmpty()) {
                    itemView.background = ContextCompat.getDrawable(context, R.drawable.new_last_item_shadow_white_v2)
                    binding.commentaryRowMinute.text = it.minute!!.replace(" ", "")
                    binding.commentaryRowMinute.visible()
                    binding.commentaryRowIvType.visible()
                } else {
                    itemView.background = ContextCompat.getDrawable(context, R.drawable.background_commentary_info_timeless_row)
                    binding.commentaryRowMinute.text = ""
                    binding.commentaryRowIvType.gone()
                }
                // Each known-type branch makes the icon visible again, so a timeless goal row
                // still shows its ball icon even though the branch above hid it. UNKNOWN and any
                // other type leave the icon hidden.
                when (it.type) {
                    CommentaryContent.Type.GOAL -> {
                        binding.commentaryRowIvType.visible()
                        binding.commentaryRowIvType.setImageResource(perform.goal.ads.base.R.drawable.icn_match_ball)
                    }
                    CommentaryContent.Type.VAR -> {
                        binding.commentaryRowIvType.visible()
                        binding.commentaryRowIvType.setImageResource(perform.goal.ads.base.R.drawable.ic_var_icon)
                    }
                    CommentaryContent.Type.SUBSTITUTE -> {
                        binding.commentaryRowIvType.visible()
                        binding.commentaryRowIvType.setImageResource(R.drawable.icn_match_substitution_new)
                    }
                    CommentaryContent.Type.OWN_GOAL -> {
                        binding.commentaryRowIvType.visible()
                        binding.commentaryRowIvType.setImageResource(perform.goal.ads.base.R.drawable.icn_match_own_goal)
                    }
                    CommentaryContent.Type.YELLOW_CARD -> {
                        binding.commentaryRowIvType.visible()
                        binding.commentaryRowIvType.setImageResource(perform.goal.ads.base.R.drawable.icn_match_yellow_card)
                    }
                    CommentaryContent.Type.RED_CARD -> {
                        binding.commentaryRowIvType.visible()
                        binding.commentaryRowIvType.setImageResource(perform.goal.ads.base.R.drawable.icn_match_red_card)
                    }
                    CommentaryContent.Type.PENALTY_GOAL -> {
                        binding.commentaryRowIvType.visible()
                        binding.commentaryRowIvType.setImageResource(perform.goal.ads.base.R.drawable.icn_match_penalty_goal)
                    }
                    CommentaryContent.Type.MISSED_PENALTY_GOAL -> {
                        binding.commentaryRowIvType.visible()
                        binding.commentaryRowIvType.setImageResource(perform.goal.ads.base.R.drawable.icn_match_penalty_missed)
                    }
                    CommentaryContent.Type.UNKNOWN -> {
                        binding.commentaryRowIvType.gone()
                    }
                    else -> {
                        binding.commentaryRowIvType.gone()
                    }
                }

                // Only re-parse the HTML text when the commentary changed
                if (mainContent != it.commentary) {
                    mainContent = it.commentary
                    binding.commentaryRowText.setHtmlWithParser(it.commentary,
                        appVariants.deeplinkSchema,
                        false
                    )
                    // Each tapped link goes through Uri.parse and is started as an ACTION_VIEW
                    // intent from the holder's context. startActivity throws
                    // ActivityNotFoundException if no app can handle the URI.
                    binding.commentaryRowText.handleUrlClicks { link ->
                        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
                    }
                }
            }
        }
    }
}
