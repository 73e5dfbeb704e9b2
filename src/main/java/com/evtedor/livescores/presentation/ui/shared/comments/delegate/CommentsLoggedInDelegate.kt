/*
 * Binds the comments card shown to a logged-in user: profile picture, a "logged in as" line, a
 * comment count and a prompt. The prompt depends on whether any comments exist. A tap on the card
 * goes to the football listener when one is set, and otherwise to the basketball listener. The
 * holder keeps the last bound row so that a click can pass it on.
 */
package com.evtedor.livescores.presentation.ui.shared.comments.delegate

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.content.ContextCompat

import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.preferences.GigyaUserProfile
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.basketball.match.detail.BasketMatchDetailListener
import com.evtedor.livescores.presentation.ui.football.match.summary.MatchSummaryListener
import com.evtedor.livescores.presentation.ui.shared.comments.row.CommentsLoggedInRow
import com.evtedor.livescores.utils.GlideApp

import perform.goal.android.ui.main.GoalTextView

class CommentsLoggedInDelegate : AdapterDelegate<List<DisplayableItem>>() {

    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        throw AbstractMethodError()
    }

    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        throw AbstractMethodError()
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        throw AbstractMethodError()
    }

    inner class LoginViewHolder(parent: ViewGroup, private var mFootListener: MatchSummaryListener?, private var mBasketListener: BasketMatchDetailListener?, private val languageHelper: LanguageHelper) : BaseViewHolder<CommentsLoggedInRow>(parent, R.layout.cardview_comments_logged_in), View.OnClickListener {
        val commentsNumber: GoalTextView
        val user: GoalTextView
        val react: GoalTextView
        val userProfilePic: ImageView
        /**
         * Null until the first bind and replaced on every rebind, so a click always reports the
         * row currently shown.
         */
        private var commentsLoggedInRow: CommentsLoggedInRow? = null

        /**
         * Views are looked up once per holder, and the whole card is the click target.
         */
        init {
            commentsNumber = itemView.findViewById(R.id.cardview_comments_logged_in_comments_number)
            user = itemView.findViewById(R.id.cardview_comments_logged_in_user)
            react = itemView.findViewById(R.id.cardview_comments_logged_in_react)
            userProfilePic = itemView.findViewById(R.id.cardview_comments_logged_in_user_profile)
            itemView.setOnClickListener(this)
        }

        override fun bind(item: CommentsLoggedInRow) {
            commentsLoggedInRow = item

            val gigyaUserProfile: GigyaUserProfile? = item.gigyaUserProfile
            // A missing profile, URL or username becomes an empty string, so Glide and
            // String.format never receive null; the profile_illustration drawable is the error
            // image.
            val userProfileUrl = if (gigyaUserProfile == null) "" else gigyaUserProfile.profilePictureUrl ?: ""
            val userName = if (gigyaUserProfile == null) "" else gigyaUserProfile.username ?: ""
            GlideApp.with(context).load(userProfileUrl).error(ContextCompat.getDrawable(context, com.evtedor.livescores.ads.R.drawable.profile_illustration)).into(userProfilePic)
            // Both texts come from localized format keys, with the name and the count (as a
            // string) as the only arguments.
            user.text = String.format(languageHelper.getStrKey("comments_you_are_logged_in_as"), userName)
            commentsNumber.text = String.format(languageHelper.getStrKey("comments_number"), item.commentNumber.toString())

            // With commentNumber 3 the prompt invites joining the discussion; with 0 it asks to be
            // the first to comment.
            if (item.commentNumber != 0) {
                react.text = languageHelper.getStrKey("comments_join_the_discussion")
            } else {
                react.text = languageHelper.getStrKey("comments_be_the_first_to_comment")
            }
        }

        /**
         * Football wins when both listeners are set and may receive a null row; the basketball
         * listener is called only with a bound row; with neither listener set, the tap does
         * nothing.
         */
        override fun onClick(view: View?) {
            if (mFootListener != null)
                mFootListener?.onItemClicked(commentsLoggedInRow)
            else if (mBasketListener != null)
                commentsLoggedInRow?.let { mBasketListener?.onItemClicked(it) }
        }
    }
}
