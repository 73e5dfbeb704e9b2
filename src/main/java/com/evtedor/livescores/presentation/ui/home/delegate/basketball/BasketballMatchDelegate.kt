/*
 * Supplies the list adapter with views for basketball match rows: isForViewType claims positions
 * holding a BasketballMatchRow, onCreateViewHolder inflates basket_match_row into a
 * MatchViewHolder, and onBindViewHolder casts both sides and hands the row over. The delegate gets
 * either a MatchesListener or an ExploreSearchListener plus a LanguageHelper, and gives them to
 * every holder it creates, where the row widget does the display.
 */
package com.evtedor.livescores.presentation.ui.home.delegate.basketball

import android.view.ViewGroup

import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchContent
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.explore.search.ExploreSearchListener
import com.evtedor.livescores.presentation.ui.home.MatchesListener
import com.evtedor.livescores.presentation.ui.home.row.basketball.BasketballMatchRow
import com.evtedor.livescores.presentation.views.widget.basketball.BasketMatchRowWidget

class BasketballMatchDelegate : AdapterDelegate<List<DisplayableItem>> {

    private var mListener: MatchesListener? = null
    private var languageHelper: LanguageHelper? = null
    private var mExploreSearchListener: ExploreSearchListener? = null

    /**
     * Each constructor sets only one listener and the other stays null; both go to the holder and
     * on to the widget as they are.
     */
    constructor(mListener: MatchesListener, languageHelper: LanguageHelper) {
        this.mListener = mListener
        this.languageHelper = languageHelper
    }

    constructor(mExploreSearchListener: ExploreSearchListener, languageHelper: LanguageHelper) {
        this.mExploreSearchListener = mExploreSearchListener
        this.languageHelper = languageHelper
    }

    override fun isForViewType(items: List<DisplayableItem>, position: Int) = items[position] is BasketballMatchRow

    /**
     * Both constructors set languageHelper, so the non-null assertion holds for any instance.
     */
    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<BasketballMatchRow> = MatchViewHolder(parent, mListener, mExploreSearchListener, languageHelper!!)

    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        // The casts rely on the adapter calling this only for positions where isForViewType
        // returned true, with a holder made by onCreateViewHolder.
        val matchViewHolder = holder as MatchViewHolder
        val basketMatch = items[position] as BasketballMatchRow
        matchViewHolder.bind(basketMatch)
    }

    private class MatchViewHolder internal constructor(parent: ViewGroup,
                                                       private val mListener: MatchesListener?,
                                                       private val mExploreSearchListener: ExploreSearchListener?,
                                                       private val languageHelper: LanguageHelper) : BaseViewHolder<BasketballMatchRow>(parent, R.layout.basket_match_row) {
        private var basketMatchContent: BasketMatchContent? = null
        private val basketMatchRowWidget: BasketMatchRowWidget = itemView.findViewById(R.id.basket_match_row_custom_widget)

        override fun bind(item: BasketballMatchRow) {
            item?.let {
                // When the row carries no basketMatchContent nothing is bound, so the widget keeps
                // whatever it last showed.
                it.basketMatchContent?.let { basketMatchContent ->
                    bindMatch(basketMatchContent)
                    // adapterPosition is read at bind time and passed with the row and its
                    // isIddaaPlayable flag.
                    basketMatchRowWidget.bindItem(itemView, item, mListener, mExploreSearchListener, adapterPosition, it.isIddaaPlayable, languageHelper)
                }
            }
        }

        private fun bindMatch(basketMatchContent: BasketMatchContent?) {
            this.basketMatchContent = basketMatchContent
        }

    }

}
