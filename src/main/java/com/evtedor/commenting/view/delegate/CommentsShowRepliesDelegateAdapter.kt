/*
 * Renders the show/hide-replies toggle row inside a comments list built from DisplayableItem
 * entries. The delegate claims positions holding a CommentsShowRepliesRow, creates a view holder
 * for each row view and hands binding to it. On bind, the holder sets the text, icon and
 * background from the row. It then installs a click listener chosen by the row's isMoreReply flag;
 * each click flips that flag on the row object, reports the top comment id to the listener and
 * plays an in or out animation on the whole row.
 */
package com.evtedor.commenting.view.delegate

import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.commenting.data.CommentsShowRepliesRow
import com.evtedor.dependency.commenting.R
import com.evtedor.livescores.presentation.ui.DisplayableItem
import perform.goal.android.ui.main.GoalTextView

class CommentsShowRepliesDelegateAdapter(private val commentsReplyClickListener: CommentsReplyClickListener) :
    AdapterDelegate<List<DisplayableItem>>() {

    /**
     * The unchecked cast relies on isForViewType having sent only CommentsShowRepliesRow positions
     * to holders made by onCreateViewHolder.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(
        items: List<DisplayableItem>,
        i: Int,
        holder: BaseViewHolder<*>
    ) {
        (holder as BaseViewHolder<DisplayableItem>).bind(items[i])
    }

    override fun isForViewType(items: List<DisplayableItem>, i: Int): Boolean {
        return items[i] is CommentsShowRepliesRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): CommentsShowRepliesViewHolder {
        return CommentsShowRepliesViewHolder(parent, commentsReplyClickListener)
    }

    class CommentsShowRepliesViewHolder(
        parent: ViewGroup,
        private val commentsReplyClickListener: CommentsReplyClickListener
    ) : BaseViewHolder<CommentsShowRepliesRow>(parent, R.layout.layout_comments_show_replies) {

        private val clReplies: ConstraintLayout = itemView.findViewById(R.id.cl_forum_show_hide_replies)
        private val gtvReplies: GoalTextView = itemView.findViewById(R.id.gtv_forum_show_hide_replies)
        private val ivReplies: ImageView = itemView.findViewById(R.id.iv_forum_show_hide_replies)

        override fun bind(item: CommentsShowRepliesRow) {
            gtvReplies.setText(item.titleTextRes)
            ivReplies.setImageResource(item.iconResId)
            // The last row gets its own drawable and any other row plain white; both branches set
            // a background because holders are reused across rows.
            if (item.isLastItem) {
                clReplies.setBackgroundResource(R.drawable.last_reply_bg)
            } else {
                clReplies.setBackgroundResource(R.color.white)
            }
            // The flag is flipped inside the listener so the row model keeps the toggle, and the
            // next bind installs the opposite listener. Example: isMoreReply true means a click
            // hides the replies and sets the flag to false.
            if (item.isMoreReply) {
                clReplies.setOnClickListener {
                    item.isMoreReply = false
                    commentsReplyClickListener.onHideRepliesClicked(item.topCommentId)
                    itemView.setAnimation(R.anim.forum_comment_out)
                }
            } else {
                clReplies.setOnClickListener {
                    item.isMoreReply = true
                    commentsReplyClickListener.onShowRepliesClicked(item.topCommentId)
                    itemView.setAnimation(R.anim.forum_comment_in)
                }
            }
        }

        /**
         * Loads the animation resource with the holder's context and starts it on the receiver
         * view.
         */
        private fun View.setAnimation(animation: Int) {
            val slideIn: Animation = AnimationUtils.loadAnimation(this@CommentsShowRepliesViewHolder.context, animation)
            this.startAnimation(slideIn)
        }
    }

}
