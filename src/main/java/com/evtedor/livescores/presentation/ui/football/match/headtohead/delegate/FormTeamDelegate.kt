/*
 * Renders the team header row of the form list. The delegate claims each FormTeamRow and binds it
 * to a holder that shows the team crest and name. The holder keeps the bound TeamContent, so a tap
 * calls the MatchFormListener's onTeamClicked unless the content is still EMPTY_TEAM.
 */
package com.evtedor.livescores.presentation.ui.football.match.headtohead.delegate

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.domain.capabilities.football.team.TeamContent
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.match.headtohead.MatchFormListener
import com.evtedor.livescores.presentation.ui.football.match.headtohead.row.FormTeamRow
import com.evtedor.livescores.utils.GlideApp
import com.evtedor.livescores.utils.displayTeamCrest

import perform.goal.android.ui.main.GoalTextView

/**
 * The listener here is non-null, but the holder stores it as nullable and calls it with ?.
 */
class FormTeamDelegate(private val mListener: MatchFormListener) : AdapterDelegate<List<DisplayableItem>>() {

    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is FormTeamRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return FormTeamViewHolder(parent, mListener)
    }

    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        val formHolder = holder as FormTeamViewHolder
        val item = items[position]
        formHolder.bind(item as FormTeamRow)
    }

    /**
     * The parent!! throws if the holder is created without a parent.
     */
    private class FormTeamViewHolder(parent: ViewGroup?, private val mListener: MatchFormListener?
    ) : BaseViewHolder<FormTeamRow>(parent!!, R.layout.form_team_row), View.OnClickListener {
        private val teamLogo: ImageView = itemView.findViewById(R.id.form_team_crest)
        private val teamName: GoalTextView = itemView.findViewById(R.id.form_team_name)
        /**
         * Starting at EMPTY_TEAM makes onClick ignore taps until a real team is bound.
         */
        private var teamContent = TeamContent.EMPTY_TEAM

        init {
            itemView.setOnClickListener(this)
        }

        override fun bind(item: FormTeamRow) {
            bindTeam(item.teamContent)
            this.teamContent = item.teamContent

            showTeamName(item.teamContent, item.text, item.formattedText)

            // With a null id no crest is requested, and the image view is cleared.
            this.teamContent?.id?.let { teamLogo.displayTeamCrest(it) } ?: GlideApp.with(teamLogo).clear(teamLogo)
        }

        /**
         * A non-empty formattedText is shown as it is. Otherwise text is used as a format template
         * for the team name, so "%s form" with "Team A" gives "Team A form". A blank or null name
         * clears the label.
         */
        private fun showTeamName(content: TeamContent, text: String, formattedText: String?) = with(teamName) {
            if(formattedText?.isNotEmpty() == true){
                teamName.text = formattedText
            } else {
                if (content.name?.isNotBlank() == true) {
                    teamName.text = String.format(text, content.name)
                } else {
                    teamName.text = ""
                }
            }
        }

        override fun onClick(view: View) {
            if (teamContent != TeamContent.EMPTY_TEAM) {
                mListener?.onTeamClicked(teamContent)
            }
        }

        /**
         * A null argument leaves the previously bound team in place.
         */
        private fun bindTeam(teamContent: TeamContent?) {
            if(teamContent != null) {
                this.teamContent = teamContent
            }
        }
    }
}
