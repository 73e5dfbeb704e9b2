/*
 * Draws a header row with two tabs, normal odds and live odds, and highlights the tab the user
 * taps. The delegate handles BettingTypeSelectionRow items and gives each header holder the
 * language helper used for the tab titles. On bind, the holder sets the titles from localized keys
 * in upper case. A click only swaps text and background colours between the two tabs.
 */
package com.evtedor.livescores.presentation.ui.football.match.betting.delegate

import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.match.betting.BettingTypeListener
import com.evtedor.livescores.presentation.ui.football.match.betting.row.BettingTypeSelectionRow

import perform.goal.android.ui.main.GoalTextView

class BettingTypeDelegate : AdapterDelegate<List<DisplayableItem>> {

    /**
     * Both lateinit fields are set only by the two-argument constructor. If an instance is built
     * with the no-argument constructor, onCreateViewHolder throws
     * UninitializedPropertyAccessException when it reads them.
     */
    private lateinit var bettingTypeListener: BettingTypeListener
    private lateinit var languageHelper: LanguageHelper

    constructor() : super() {

    }

    constructor(listener: BettingTypeListener, languageHelper: LanguageHelper) : this() {
        this.bettingTypeListener = listener
        this.languageHelper = languageHelper
    }

    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is BettingTypeSelectionRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return ViewHolderHeader(parent, bettingTypeListener
            , languageHelper)
    }

    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        (holder as ViewHolderHeader).bind(items[position] as BettingTypeSelectionRow)
    }

    /**
     * The listener is received here but is not kept as a property.
     */
    private class ViewHolderHeader(parent: ViewGroup,
                                   bettingTypeListener: BettingTypeListener,
                                   private val languageHelper: LanguageHelper)
        : BaseViewHolder<BettingTypeSelectionRow>(parent, R.layout.betting_type_selection),
        View.OnClickListener {

        private val normalBetting = itemView.findViewById<GoalTextView>(R.id.betting_type_selection_normal)
        private val liveBetting = itemView.findViewById<GoalTextView>(R.id.betting_type_selection_live)

        /**
         * The row's own fields are not read; both titles come only from the language helper.
         */
        override fun bind(item: BettingTypeSelectionRow) {
            displayNormalBetting(languageHelper.getStrKey("iddaa_tab_rates"))
            displayLiveBetting(languageHelper.getStrKey("iddaa_tab_live_rates"))
        }

        /**
         * Only the two tabs have this listener, so any view other than normalBetting is
         * liveBetting.
         */
        override fun onClick(view: View) {
            if (view == normalBetting) {
                selectNormalBetting()
            } else {
                selectLiveBetting()
            }
        }

        /**
         * Each select method sets colours on both tabs, so the look stays consistent whatever was
         * highlighted before.
         */
        private fun selectNormalBetting() {
            normalBetting.setTextColor(ContextCompat.getColor(context, com.evtedor.livescores.ads.R.color.DesignColorSelectedTabTitle))
            normalBetting.setBackgroundColor(ContextCompat.getColor(context, com.evtedor.livescores.ads.R.color.DesignColorActiveTab))
            liveBetting.setTextColor(ContextCompat.getColor(context, com.evtedor.livescores.ads.R.color.DesignColorGoalGreyDarker))
            liveBetting.setBackgroundColor(ContextCompat.getColor(context, com.evtedor.livescores.ads.R.color.DesignColorGoalGreyLight))
        }

        private fun selectLiveBetting() {
            normalBetting.setTextColor(ContextCompat.getColor(context, com.evtedor.livescores.ads.R.color.DesignColorGoalGreyDarker))
            normalBetting.setBackgroundColor(ContextCompat.getColor(context, com.evtedor.livescores.ads.R.color.DesignColorGoalGreyLight))
            liveBetting.setTextColor(ContextCompat.getColor(context, com.evtedor.livescores.ads.R.color.DesignColorSelectedTabTitle))
            liveBetting.setBackgroundColor(ContextCompat.getColor(context, com.evtedor.livescores.ads.R.color.DesignColorActiveTab))
        }

        /**
         * A missing translation shows as an empty tab title instead of the text "null".
         */
        private fun displayNormalBetting(bettingName: String?) {
            normalBetting.text = bettingName?.uppercase() ?: ""
        }

        private fun displayLiveBetting(liveBettingName: String?) {
            liveBetting.text = liveBettingName?.uppercase() ?: ""
        }

        /**
         * Property initializers and init blocks run in source order, so this block must stay below
         * the findViewById fields, or it would find them still null. The normal tab is highlighted
         * only when the holder is created, not on bind, so a recycled holder keeps whichever tab
         * was last tapped.
         */
        init {
            normalBetting.setOnClickListener(this)
            liveBetting.setOnClickListener(this)
            selectNormalBetting()
        }
    }
}
