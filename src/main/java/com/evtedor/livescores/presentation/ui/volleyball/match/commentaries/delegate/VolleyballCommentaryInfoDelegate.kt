/*
 * Renders volleyball commentary info rows, which carry commentary content plus the match page
 * content needed to label the golden set. The delegate accepts VolleyballCommentaryInfoRow items
 * and binds them through CommentaryMediaViewHolder. Its setData picks the type icon, then the row
 * background and set label, then the HTML commentary text. The set label is replaced by a
 * localized string when the match has a golden set and the row's set matches the set number that
 * getGoldenSet derives from the score list size. The holder remembers the last commentary it
 * parsed in mainContent, so HTML is re-parsed and the click handler reattached only when the text
 * changes.
 */
package com.evtedor.livescores.presentation.ui.volleyball.match.commentaries.delegate

import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.AppVariants
import com.evtedor.livescores.databinding.CommentaryVolleyballRowBinding
import com.evtedor.livescores.domain.capabilities.volleyball.match.VolleyballMatchCommentaryContent
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.volleyball.match.commentaries.row.VolleyballCommentaryInfoRow
import com.evtedor.livescores.presentation.views.widget.htmlformat.handleUrlClicks
import com.evtedor.livescores.presentation.views.widget.htmlformat.setHtmlWithParser
import com.evtedor.livescores.utils.gone
import com.evtedor.livescores.utils.visible

class VolleyballCommentaryInfoDelegate(private val appVariants: AppVariants,
                                       private val languageHelper: LanguageHelper) : AdapterDelegate<List<DisplayableItem>>() {
   override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean = items[position] is VolleyballCommentaryInfoRow

   /**
    * Each holder receives the delegate's AppVariants and LanguageHelper, which supply the deeplink
    * schema for HTML parsing and the localized golden set label.
    */
   override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> = CommentaryMediaViewHolder(parent, appVariants, languageHelper)

   override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
      (holder as CommentaryMediaViewHolder).bind(items[position] as VolleyballCommentaryInfoRow)
   }

   private class CommentaryMediaViewHolder(group: ViewGroup,
                                           private val appVariants: AppVariants,
                                           private val languageHelper: LanguageHelper)
      : BaseViewHolder<VolleyballCommentaryInfoRow>(group, R.layout.commentary_volleyball_row) {

      private val binding = CommentaryVolleyballRowBinding.bind(itemView)

      /**
       * Holds the last commentary text rendered into this holder; setData compares against it to
       * skip re-parsing when a rebound row has identical text.
       */
      private var mainContent: String = ""
      private var goldenSet: String = ""

      override fun bind(item: VolleyballCommentaryInfoRow) {
         setData(item)
      }

      private fun setData(row: VolleyballCommentaryInfoRow) {
         val commentaryContent = row.commentaryContent
         // Missing scores count as no golden set.
         val goldenSetBool = row.volleyballMatchPageContent.volleybollScores?.hasGoldenSet ?: false

         // When content is null nothing is rebound, so the views keep their current state.
         if (commentaryContent != null) {
            when (commentaryContent.type) {
               VolleyballMatchCommentaryContent.Type.Red_card -> {
                  visibleIvType()
                  binding.commentaryRowIvType.setImageResource(R.drawable.ic_volley_red_card)
               }
               VolleyballMatchCommentaryContent.Type.Yellow_card -> {
                  visibleIvType()
                  binding.commentaryRowIvType.setImageResource(R.drawable.ic_volley_yellow_card)
               }
               VolleyballMatchCommentaryContent.Type.Yellow_Red_card -> {
                  visibleIvType()
                  binding.commentaryRowIvType.setImageResource(R.drawable.ic_volley_yellow_red_card)
               }
               VolleyballMatchCommentaryContent.Type.Time_up -> {
                  visibleIvType()
                  binding.commentaryRowIvType.setImageResource(R.drawable.ic_volley_bell)
               }
               VolleyballMatchCommentaryContent.Type.Break -> {
                  visibleIvType()
                  binding.commentaryRowIvType.setImageResource(R.drawable.ic_volley_break)
               }
               VolleyballMatchCommentaryContent.Type.Yellow_Red_different_hands -> {
                  visibleIvType()
                  binding.commentaryRowIvType.setImageResource(R.drawable.ic_volley_yellow_red_differ_hands)
               }
               else -> {
                  // Types without an icon hide both image views.
                  binding.commentaryRefereeIvType.gone()
                  binding.commentaryRowIvType.gone()
               }
            }

            // This check runs after the type switch, so a row without a set hides both icons even
            // when its type chose one, and it gets the timeless background instead of the shadowed
            // one.
            if (commentaryContent.set.isNullOrEmpty()) {
               itemView.background = ContextCompat.getDrawable(context, R.drawable.background_commentary_info_timeless_row)
               binding.commentaryRowMinute.text = ""
               binding.commentaryRowIvType.gone()
               binding.commentaryRefereeIvType.gone()
            } else {
               itemView.background = ContextCompat.getDrawable(context, R.drawable.new_last_item_shadow_white_v2)
               // Only the first character of set is compared with the golden set number; substring
               // is safe because this branch requires a non-empty set.
               val setToCheck = commentaryContent.set!!.substring(0, 1)
               goldenSet = getGoldenSet(row)
               // For example, with hasGoldenSet true and 12 score entries, getGoldenSet returns
               // "5". A set starting with "5" then shows the localized volleyball_period_ten text,
               // while other sets show set with its spaces removed.
               val setValue: String = if (goldenSetBool && setToCheck == goldenSet) {
                  languageHelper.getStrKey("volleyball_period_ten")
               } else {
                  commentaryContent.set!!.replace(" ", "")
               }
               binding.commentaryRowMinute.text = setValue
               binding.commentaryRowMinute.visible()
            }

            if (mainContent != commentaryContent.commentary) {
               mainContent = commentaryContent.commentary
               binding.commentaryRowText.setHtmlWithParser(commentaryContent.commentary, appVariants.deeplinkSchema, false)
               // A clicked URL is opened with an ACTION_VIEW intent started from the holder's
               // context.
               binding.commentaryRowText.handleUrlClicks{Intent(Intent.ACTION_VIEW, Uri.parse(it)).also{ context.startActivity(it)
               } }
            }
         }
      }

      // Derives the golden set number from how many set scores have been recorded
      fun getGoldenSet(item: VolleyballCommentaryInfoRow) : String {
         // Returns an empty string unless goldenSetScores is non-empty and scoreLists has exactly
         // 10, 12 or 14 entries, which map to "4", "5" and "6". An empty result never equals a
         // one-character set prefix, so no golden set label appears in that case.
         val goldenSetBool = item.volleyballMatchPageContent.volleybollScores?.goldenSetScores
         if(!goldenSetBool.isNullOrEmpty()) {
            val setScoreSize = item.volleyballMatchPageContent.volleybollScores?.scoreLists?.size
            if (setScoreSize != null) {
               if (setScoreSize == 10) {
                  return "4"
               } else if (setScoreSize == 12) {
                  return "5"
               } else if (setScoreSize == 14) {
                  return "6"
               }
            }
         }
         return ""
      }

      fun visibleIvType() {
         // Shows the type icon and hides the referee icon; no path in this holder makes the
         // referee icon visible.
         binding.commentaryRowIvType.visible()
         binding.commentaryRefereeIvType.gone()
      }

   }

}
