/*
 * Shows a placeholder row when a comments list has no comments. The delegate claims positions
 * holding NoCommentsContent and creates a holder for each row view with the injected language
 * helper. On each bind, the holder fills its text from a localized key.
 */
package com.evtedor.commenting.view.delegate

import android.view.ViewGroup
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.commenting.data.NoCommentsContent
import com.evtedor.dependency.commenting.R
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import javax.inject.Inject
import perform.goal.android.ui.main.GoalTextView

class NoCommentsDelegateAdapter @Inject constructor(private val languageHelper: LanguageHelper) :
    AdapterDelegate<List<DisplayableItem>>() {

    /**
     * The unchecked cast holds because isForViewType sends only NoCommentsContent positions here.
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
        return items[i] is NoCommentsContent
    }

    override fun onCreateViewHolder(parent: ViewGroup): CommentsDividerViewHolder {
        return CommentsDividerViewHolder(parent, languageHelper)
    }

    class CommentsDividerViewHolder(
        parent: ViewGroup,
        val languageHelper: LanguageHelper
    ) : BaseViewHolder<NoCommentsContent>(parent, R.layout.layout_no_comment) {

        val noCommentText: GoalTextView = itemView.findViewById(R.id.comment_summary_user)

        /**
         * The item is not read; the text comes from the language helper, so every such row shows
         * the same string.
         */
        override fun bind(item: NoCommentsContent) {
            noCommentText.text = languageHelper.getStrKey("comments_be_the_first_to_comment")
        }
    }

}
