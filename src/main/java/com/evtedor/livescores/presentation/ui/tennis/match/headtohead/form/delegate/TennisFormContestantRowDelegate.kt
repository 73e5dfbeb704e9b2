/*
 * Adapter delegate for the contestant title row of the tennis form list. It claims positions
 * holding a TennisFormContestantRow, creates a holder that inflates the team row layout, and binds
 * each row to that holder. Binding sets a localized title with the contestant name, then either
 * loads the player's picture into the logo view or clears that view.
 */
package com.evtedor.livescores.presentation.ui.tennis.match.headtohead.form.delegate

import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.content.ContextCompat

import com.activaweb.matchendirect.R
import com.bumptech.glide.request.RequestOptions
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.tennis.match.headtohead.TennisMatchHeadToHeadListener
import com.evtedor.livescores.presentation.ui.tennis.match.headtohead.form.row.TennisFormContestantRow
import com.evtedor.livescores.utils.setTextWithNullCheck
import com.evtedor.livescores.utils.GlideApp
import com.evtedor.livescores.utils.Utils

import perform.goal.android.ui.main.GoalTextView

class TennisFormContestantRowDelegate(private var mListener: TennisMatchHeadToHeadListener, private val languageHelper: LanguageHelper) : AdapterDelegate<List<DisplayableItem>>() {

    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        // Claiming only TennisFormContestantRow items is what lets the cast of the item in
        // onBindViewHolder succeed.
        return items[position] is TennisFormContestantRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return TennisFormTeamVH(parent, mListener, languageHelper)
    }

    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        // This cast throws if a holder not created by onCreateViewHolder here is passed in.
        holder as TennisFormTeamVH
        holder.bind(items[position] as TennisFormContestantRow)
    }

    private class TennisFormTeamVH(group: ViewGroup?, private val mListener: TennisMatchHeadToHeadListener?,  private val languageHelper: LanguageHelper) : BaseViewHolder<TennisFormContestantRow>(group!!, R.layout.tennis_form_team_row) {

        private var teamName: GoalTextView = itemView.findViewById(R.id.form_team_name)
        private var teamLogo: ImageView = itemView.findViewById(R.id.form_team_crest)

        override fun bind(item: TennisFormContestantRow) {
            // The localized string under key tennis_form_matches_title serves as a format pattern,
            // with the contestant name as its only argument.
            teamName.setTextWithNullCheck(java.lang.String.format(languageHelper.getStrKey("tennis_form_matches_title"), item.contestant.contestantName))
            if (!item.contestant?.contestantPlayerId.isNullOrEmpty()) {
                item.contestant?.contestantPlayerId?.let {
                    val tennisPlayerPicUrl = Utils.getTennisPlayerPicUrl(it, context)
                    // Glide shows one drawable while loading and another if the load fails, and
                    // crops the picture to a circle.
                    GlideApp.with(context).load(tennisPlayerPicUrl)
                            .placeholder(ContextCompat.getDrawable(context, com.evtedor.livescores.ads.R.drawable.crest_semi))
                            .error(ContextCompat.getDrawable(context, com.evtedor.livescores.ads.R.drawable.banner_placeholder))
                            .apply(RequestOptions.circleCropTransform())
                            .into(teamLogo)
                }
            } else {
                // Holders are recycled, so a pending request from an earlier binding is cancelled
                // and the old drawable removed; otherwise a previous player's picture could show
                // for a contestant without an id.
                GlideApp.with(context).clear(teamLogo)
                teamLogo.setImageDrawable(null)
            }
        }
    }
}
