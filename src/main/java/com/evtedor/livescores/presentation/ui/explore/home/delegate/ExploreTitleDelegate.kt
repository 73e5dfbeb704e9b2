/*
 * Renders title rows in the explore lists. The delegate claims any item that is a TitleRow and
 * creates a holder that inflates the search title layout. On bind, the holder passes the row's
 * title key through the language helper into the text view.
 */
package com.evtedor.livescores.presentation.ui.explore.home.delegate

import android.view.View
import android.view.ViewGroup

import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.shared.title.row.TitleRow

import perform.goal.android.ui.main.GoalTextView

class ExploreTitleDelegate(private val languageHelper: LanguageHelper) : AdapterDelegate<List<DisplayableItem>>() {

    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is TitleRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return ExploreTitleViewHolder(parent, languageHelper)
    }

    /**
     * Both casts assume the manager only binds positions for which isForViewType returned true,
     * using holders this delegate created; any other pairing throws ClassCastException.
     */
    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        val itemViewHolder = holder as ExploreTitleViewHolder
        val item = items[position]
        itemViewHolder.bind(item as TitleRow)
    }


    inner class ExploreTitleViewHolder(parent: ViewGroup, private val languageHelper: LanguageHelper)
        : BaseViewHolder<TitleRow>(parent, R.layout.searchview_title) {
        var title: GoalTextView

        init {
            title = itemView.findViewById<View>(R.id.searchview_title_item) as GoalTextView
        }

        override fun bind(item: TitleRow) {
            bindTitle(item.titleRes)
        }

        /**
         * An empty key skips the lookup, so the text view keeps whatever text it already holds.
         */
        private fun bindTitle(titleRes: String) {
            if (titleRes != "") {
                title.text = languageHelper.getStrKey(titleRes)
            }
        }
    }
}
