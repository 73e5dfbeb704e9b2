/*
 * Draws the team header row of a basketball head-to-head form list. The delegate takes
 * BasketFormTeamRow items, creates a holder from form_team_row and passes each row to its bind. On
 * each bind the holder stores the team, writes its name, reloads the crest and sets the name's
 * text and layout direction from the default locale.
 */
package com.evtedor.livescores.presentation.ui.basketball.match.headtohead.form.delegate

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.domain.capabilities.basketball.team.BasketTeamContent
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.basketball.match.headtohead.BasketMatchHeadToHeadListener
import com.evtedor.livescores.presentation.ui.basketball.match.headtohead.form.row.BasketFormTeamRow
import com.evtedor.livescores.utils.GlideApp
import com.evtedor.livescores.utils.displayBasketTeamCrest
import com.evtedor.livescores.utils.setTextWithNullCheck
import com.evtedor.livescores.utils.RTLUtils

import java.util.Locale

import perform.goal.android.ui.main.GoalTextView

class BasketFormTeamDelegate : AdapterDelegate<List<DisplayableItem>>  {

    private var mListener: BasketMatchHeadToHeadListener

    constructor(mListener: BasketMatchHeadToHeadListener) : super() {
        this.mListener = mListener
    }

    /**
     * Claims a position only when its item is a BasketFormTeamRow.
     */
    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is BasketFormTeamRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return BasketFormTeamVH(parent, mListener)
    }

    /**
     * The casts are unchecked, so the holder and item must come from a position this delegate
     * accepted.
     */
    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        val rowHolder = holder as BasketFormTeamVH
        val item = items[position] as BasketFormTeamRow
        rowHolder.bind(item)
    }

    private class BasketFormTeamVH : BaseViewHolder<BasketFormTeamRow> {

        private val teamLogo: ImageView = itemView.findViewById(R.id.form_team_crest)
        private val teamName: GoalTextView = itemView.findViewById(R.id.form_team_name)
        private val mListener: BasketMatchHeadToHeadListener?
        private var teamContent: BasketTeamContent? = null

        /**
         * A null container throws at the `!!` before any view lookup runs.
         */
        constructor(container :ViewGroup?, listener : BasketMatchHeadToHeadListener?) : super(container!!, R.layout.form_team_row) {
           mListener = listener
        }

        /**
         * item.teamContent goes to showTeamName as a non-null value.
         */
        override fun bind(item: BasketFormTeamRow) {
            bindTeam(item.teamContent)
            showTeamName(item.teamContent)
            showCrest(item.teamContent)
            adjustUiForLanguage()
        }

        private fun bindTeam(teamContent: BasketTeamContent?) {
            this.teamContent = teamContent
        }

        private fun showTeamName(content: BasketTeamContent){
            teamName.setTextWithNullCheck(content.name)
        }

        private fun showCrest(content: BasketTeamContent?): Unit? {
            // The crest loads only when both the content and its uuid are non-null. Otherwise
            // teamLogo is left empty.
            GlideApp.with(teamLogo).clear(teamLogo)
            // Clearing the Glide request first keeps a crest still loading for a previous row from
            // landing in this reused view. The drawable is then blanked until a new load, if any,
            // finishes.
            teamLogo.setImageDrawable(null)
            return content?.let {
                it.uuid?.let {
                    teamLogo.displayBasketTeamCrest(it)
                }
            }
        }

        /**
         * Both branches set text and layout direction, so a recycled row never keeps the direction
         * from an earlier bind.
         */
        private fun adjustUiForLanguage() {
            if(RTLUtils.isRTL(Locale.getDefault())) {
                teamName.textDirection = View.TEXT_DIRECTION_RTL
                teamName.layoutDirection = View.LAYOUT_DIRECTION_RTL
            } else {
                teamName.textDirection = View.TEXT_DIRECTION_LTR
                teamName.layoutDirection = View.LAYOUT_DIRECTION_LTR
            }
        }

    }

}
