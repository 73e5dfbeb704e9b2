/*
 * Renders volleyball commentary rows in a delegate-based list adapter. isForViewType claims items
 * that are VolleyballCommentaryRow, and onCreateViewHolder inflates the shared volleyball
 * commentary layout. onBindViewHolder casts the holder and item and hands the row to
 * CommentaryViewHolder.bind. Binding fills a set label, the commentary text, and an icon and
 * typeface chosen from the commentary type, resetting the typeface and icon so a recycled holder
 * does not keep the previous row's icon or bold text.
 */
package com.evtedor.livescores.presentation.ui.volleyball.match.commentaries.delegate

import android.graphics.Typeface
import android.view.ViewGroup
import android.widget.ImageView
import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.domain.capabilities.volleyball.match.VolleyballMatchCommentaryContent
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.volleyball.match.commentaries.row.VolleyballCommentaryRow
import com.evtedor.livescores.utils.Utils
import com.evtedor.livescores.utils.visible
import perform.goal.android.ui.main.GoalTextView

class VolleyballCommentaryDelegate : AdapterDelegate<List<DisplayableItem>>() {
   override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean = items[position] is VolleyballCommentaryRow

   override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> = CommentaryViewHolder(parent)

   /**
    * The casts rely on the adapter pairing this delegate's holders with positions that
    * isForViewType accepted; any other pairing throws ClassCastException.
    */
   override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) { (holder as CommentaryViewHolder).bind(items[position] as VolleyballCommentaryRow) }

   private class CommentaryViewHolder(group: ViewGroup)
      : BaseViewHolder<VolleyballCommentaryRow>(group, R.layout.commentary_volleyball_row) {
      private val comment: GoalTextView = itemView.findViewById(R.id.commentary_row_text)
      private val tvMinute: GoalTextView = itemView.findViewById(R.id.commentary_row_minute)
      private val ivType: ImageView = itemView.findViewById(R.id.commentary_row_iv_type)

      /**
       * Both typefaces are loaded once per holder from font names held in string resources, so
       * bind only swaps references.
       */
      private val bold: Typeface = Utils.getFont(context, context.getString(com.evtedor.livescores.ads.R.string.font_bold))
      private val regular: Typeface = Utils.getFont(context, context.getString(com.evtedor.livescores.ads.R.string.font_regular))

      override fun bind(item: VolleyballCommentaryRow) {
         val commentaryContent = item.commentaryContent

         // A row without a set shows an empty label and a transparent icon, but the type switch
         // below then sets the icon again.
         if (commentaryContent.set.isNullOrEmpty()) {
            tvMinute.text = ""
            ivType.setImageResource(perform.goal.ads.base.R.color.transparent)
            comment.text = commentaryContent.commentary
         } else {
            // The !! cannot fail here because this branch is reached only when set is non-empty;
            // spaces are stripped, so "Set 2" shows as "Set2".
            tvMinute.text = commentaryContent.set!!.replace(" ", "")
            comment.text = commentaryContent.commentary
            tvMinute.visible()
            ivType.visible()
         }

         // Regular is applied before the switch because only Red_card, Yellow_Red_card and Break
         // set bold; without this reset, a recycled holder would keep bold from a previous row.
         comment.typeface = regular
         when (commentaryContent.type) {
            VolleyballMatchCommentaryContent.Type.Red_card -> {
               ivType.setImageResource(R.drawable.ic_volley_red_card)
               comment.typeface = bold
            }
            VolleyballMatchCommentaryContent.Type.Yellow_card -> {
               ivType.setImageResource(R.drawable.ic_volley_yellow_card)
            }
            VolleyballMatchCommentaryContent.Type.Yellow_Red_card -> {
               ivType.setImageResource(R.drawable.ic_volley_yellow_red_card)
               comment.typeface = bold
            }
            VolleyballMatchCommentaryContent.Type.Time_up -> {
               ivType.setImageResource(R.drawable.ic_volley_bell)
            }
            VolleyballMatchCommentaryContent.Type.Break -> {
               ivType.setImageResource(R.drawable.ic_volley_break)
               comment.typeface = bold
            }
            VolleyballMatchCommentaryContent.Type.Yellow_Red_different_hands -> {
               ivType.setImageResource(R.drawable.ic_volley_yellow_red_differ_hands)
            }
            else -> {
               // Any other type, including any not listed above, clears the icon with a
               // transparent image.
               ivType.setImageResource(perform.goal.ads.base.R.color.transparent)
            }
         }

      }
   }
}
