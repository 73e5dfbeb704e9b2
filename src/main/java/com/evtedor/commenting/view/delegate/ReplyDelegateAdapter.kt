/*
 * Supplies the list adapter's handling of reply rows. The delegate claims every position holding a
 * ReplyContent, builds a ReplyViewHolder carrying the click callbacks, language helper and login
 * flag it was given, and binds the item to it. The holder switches backgrounds and connector lines
 * depending on whether the reply is the last in its thread. It then fills the label strings,
 * populates the ReplyViewV3 with the reply content, and hands the callbacks to that view so its
 * clicks reach the owner of the delegate.
 */
package com.evtedor.commenting.view.delegate

import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.commenting.data.ReplyContent
import com.evtedor.commenting.data.state.CommentState
import com.evtedor.dependency.commenting.R
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem

class ReplyDelegateAdapter(private val onVoteClick: (CommentState) -> Unit, private val onReplyClick: (Int, String) -> Unit,
                           private val onCommentFlagged: (String) -> Unit,
                           private val onBlockOrReport: (Int, Int, String) -> Unit,
                           private val languageHelper: LanguageHelper,
                           private val isLoggedIn: Boolean?) : AdapterDelegate<List<DisplayableItem>>() {


    /**
     * Reply rows are chosen purely by item type, so every ReplyContent in the list goes through
     * this delegate.
     */
    override fun isForViewType(items: List<DisplayableItem>, position: Int) = items[position] is ReplyContent

    override fun onCreateViewHolder(parent: ViewGroup) = ReplyViewHolder(parent, onVoteClick, onReplyClick, onCommentFlagged, onBlockOrReport, languageHelper,
            isLoggedIn)

    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        val item = items[position]
        (holder as BaseViewHolder<DisplayableItem>).bind(item)
    }

    class ReplyViewHolder(parent: ViewGroup, private val onVoteClick: (CommentState) -> Unit, private val onReplyClick: (Int, String) -> Unit,
                          private val onCommentFlagged: (String) -> Unit,
                          private val onBlockOrReport: (Int, Int, String) -> Unit,
                          private val languageHelper: LanguageHelper,
                          private val isLoggedIn: Boolean?) : BaseViewHolder<ReplyContent>(parent, R.layout.reply_view_holder) {

        private val replyViewContainer: RelativeLayout = itemView.findViewById(R.id.reply_view_container)
        private val replyView: ReplyViewV3 = itemView.findViewById(R.id.reply_view)
        private val replyViewLine: RelativeLayout = itemView.findViewById(R.id.reply_view_line)
        private val replyViewLineShort: RelativeLayout = itemView.findViewById(R.id.reply_view_line_short)

        override fun bind(item: ReplyContent) {
            // Both branches set all four views because holders are recycled, and a row reused from
            // a last reply would otherwise keep its last-reply backgrounds and short line.
            if (item.isLastReply) {
                replyViewContainer.setBackgroundResource(R.drawable.last_reply_bg)
                replyView.setBackgroundResource(R.drawable.last_reply_right_bg)
                replyViewLine.visibility = View.GONE
                replyViewLineShort.visibility = View.VISIBLE
            } else {
                replyViewContainer.setBackgroundResource(R.color.white)
                replyView.setBackgroundResource(R.color.white)
                replyViewLine.visibility = View.VISIBLE
                replyViewLineShort.visibility = View.GONE
            }
            // A missing language key yields an empty label rather than null.
            replyView.replyButtonStr = languageHelper.getStrKey("reply_lower") ?: ""
            replyView.likeCountStr = languageHelper.getStrKey("like_and_count") ?: ""
            // An unknown login state is shown as logged out.
            replyView.isLoggedIn = isLoggedIn ?: false

            replyView.populate(item.content, null)
            replyView.onVoteClick = onVoteClick
            replyView.onReply = onReplyClick
            replyView.onCommentFlagged = onCommentFlagged
            replyView.onBlockOrReport = onBlockOrReport
        }
    }

}
