/*
 * Binds the comments card shown to a user who is not logged in: a comment count and a login
 * button. The button and the card body share one click handler. That handler tells them apart by
 * the clicked view and sends a login or item event to the football listener when present,
 * otherwise to the basketball listener.
 */
package com.evtedor.livescores.presentation.ui.shared.comments.delegate

import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout

import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.basketball.match.detail.BasketMatchDetailListener
import com.evtedor.livescores.presentation.ui.football.match.summary.MatchSummaryListener
import com.evtedor.livescores.presentation.ui.shared.comments.row.CommentsLoggedOutRow

import perform.goal.android.ui.main.GoalTextView

class CommentsLoggedOutDelegate : AdapterDelegate<List<DisplayableItem>>() {

    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        throw AbstractMethodError()
    }

    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        throw AbstractMethodError()
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        throw AbstractMethodError()
    }

    inner class LoginViewHolder(parent: ViewGroup, private var mFootListener: MatchSummaryListener?, private var mBasketListener: BasketMatchDetailListener?, private val languageHelper: LanguageHelper) : BaseViewHolder<CommentsLoggedOutRow>(parent, R.layout.cardview_comments_logged_out), View.OnClickListener {
        private val logginButton: ConstraintLayout
        private val commentsNumber: GoalTextView
        /**
         * Holds the last bound row for click handling; it is null until bind runs.
         */
        private var commentsLoggedOutRow: CommentsLoggedOutRow? = null

        init {
            logginButton = itemView.findViewById(R.id.cardview_comments_logged_out_login_button)
            commentsNumber = itemView.findViewById(R.id.cardview_comments_logged_out_comments_number)
            // The button and the card both register this holder, so onClick must check which view
            // fired.
            logginButton.setOnClickListener(this)
            itemView.setOnClickListener(this)
        }

        override fun bind(item: CommentsLoggedOutRow) {
            commentsLoggedOutRow = item

            // The count shown is userReactionNumber, passed as a string into the localized
            // comments_number format.
            commentsNumber.text = String.format(languageHelper.getStrKey("comments_number"), item.userReactionNumber.toString())
        }

        /**
         * A tap on the button means login and any other tap means the card, for example the card
         * body; the basketball path skips the item event while no row is bound, and nothing
         * happens without a listener.
         */
        override fun onClick(view: View?) {
            if (mFootListener != null) {
                if (view == logginButton)
                    mFootListener?.onLoginClicked()
                else
                    mFootListener?.onItemClicked(commentsLoggedOutRow)
            } else if (mBasketListener != null) {
                if (view == logginButton)
                    mBasketListener?.onLoginClicked()
                else
                    commentsLoggedOutRow?.let { mBasketListener?.onItemClicked(it) }
            }
        }
    }
}
