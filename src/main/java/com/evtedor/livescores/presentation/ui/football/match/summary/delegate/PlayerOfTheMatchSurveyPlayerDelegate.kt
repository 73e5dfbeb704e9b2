/*
 * Displays one player option in a player-of-the-match survey list. The delegate claims rows of
 * type PlayerOfTheMatchSurveyPlayerRow and builds a view holder for them. That holder fills in the
 * player's number, name and photo, and marks whether the player is selected. A tap on the radio
 * image passes the survey player's id to onPlayerSelected. Once a percentage exists for the
 * player, the row shows the vote share, and tapping the whole row forwards the lineup player to
 * the listener's detail-stats callback instead.
 */
package com.evtedor.livescores.presentation.ui.football.match.summary.delegate

import android.view.ViewGroup
import android.widget.ImageView
import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.match.summary.MatchSummaryListener
import com.evtedor.livescores.presentation.ui.football.match.summary.row.PlayerOfTheMatchSurveyPlayerRow
import com.evtedor.livescores.utils.GlideApp
import perform.goal.android.ui.main.GoalTextView

class PlayerOfTheMatchSurveyPlayerDelegate(
    private val listener: MatchSummaryListener?,
    private val languageHelper: LanguageHelper,
    private val onPlayerSelected: (String) -> Unit
) : AdapterDelegate<List<DisplayableItem>>() {

    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is PlayerOfTheMatchSurveyPlayerRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return PlayerOfTheMatchSurveyPlayerViewHolder(parent, listener, languageHelper)
    }

    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        // Both casts depend on isForViewType having routed only PlayerOfTheMatchSurveyPlayerRow
        // items to this delegate; any other item type would throw ClassCastException here.
        val newHolder = holder as PlayerOfTheMatchSurveyPlayerViewHolder
        newHolder.bind(items[position] as PlayerOfTheMatchSurveyPlayerRow)
    }

    /**
     * Declared inner so its click lambda can call the outer delegate's onPlayerSelected; the
     * listener and languageHelper are passed in again as the holder's own fields.
     */
    inner class PlayerOfTheMatchSurveyPlayerViewHolder(parent: ViewGroup, private val listener: MatchSummaryListener?, private val languageHelper: LanguageHelper) :
        BaseViewHolder<PlayerOfTheMatchSurveyPlayerRow>(parent, R.layout.player_of_the_math_survey_player_row) {

        private val textViewPlayerNumber: GoalTextView = itemView.findViewById(R.id.textViewPlayerNumber)
        private val textViewPlayerName: GoalTextView = itemView.findViewById(R.id.textViewPlayerName)
        private val imageViewPlayer = itemView.findViewById<ImageView>(R.id.imageViewPlayer)
        private val radioButtonPlayerSelect: ImageView = itemView.findViewById(R.id.radioButtonPlayerSelect)
        private val imageViewPlayerBackground: ImageView = itemView.findViewById(R.id.imageViewBackground)
        private val textViewPlayerPercentage: GoalTextView = itemView.findViewById(R.id.textViewPlayerPercentage)

        /**
         * Holds the most recently bound row, so click lambdas registered earlier read the current
         * data after the holder is recycled.
         */
        private var playerData: PlayerOfTheMatchSurveyPlayerRow? = null

        override fun bind(item: PlayerOfTheMatchSurveyPlayerRow) {
            playerData = item
            setupItemWidth()
            setupSurveyClickListener()
            setPlayerInfo()
            // Must run before setPlayerSelection, which sets isClickable back to false when
            // results exist and would otherwise be overridden by this step.
            setPlayerCanSelectable()
            setPlayerSelection()
        }

        private fun setupItemWidth() {
            itemView.layoutParams = itemView.layoutParams.apply {
                // A null row or null itemWidth gives a width of 0; otherwise the value is cut to
                // an Int with toInt.
                width = playerData?.itemWidth?.toInt() ?: 0
            }
        }

        private fun setPlayerInfo() {
            // A null number anywhere in the chain leaves the text empty.
            textViewPlayerNumber.text = playerData?.surveyPlayer?.playerInfo?.number
            textViewPlayerName.text = playerData?.surveyPlayer?.name ?: ""
            textViewPlayerName.isSelected = true
            playerData?.surveyPlayer?.let {
                // The photo URL is the configured base URL with the player's personId appended; no
                // photo request is made when surveyPlayer is null.
                val url = playerData?.playerOfTheMatchSurveyConfig?.playerPhotoBaseUrl + it.personId
                GlideApp.with(imageViewPlayer.context)
                    .load(url)
                    .into(imageViewPlayer)
            }
        }

        private fun setPlayerCanSelectable() {
            // Only an explicit true enables the button; a null row or null flag counts as not
            // selectable.
            radioButtonPlayerSelect.isClickable = (playerData?.canSelectablePlayer == true)
            radioButtonPlayerSelect.isFocusable = (playerData?.canSelectablePlayer == true)
        }

        private fun setPlayerSelection() {
            // Both drawables are set in each branch so a recycled holder never keeps the previous
            // player's selected look.
            if (playerData?.isSelectedPlayer == true) {
                radioButtonPlayerSelect.setImageResource(R.drawable.ic_radio_button_survey_selected)
                imageViewPlayerBackground.setImageResource(R.drawable.bg_survey_player_selected_background)
            } else {
                imageViewPlayerBackground.setImageResource(R.drawable.bg_survey_player_background)
                radioButtonPlayerSelect.setImageResource(R.drawable.ic_radio_button_survey)
            }
            // Once results are known, voting is disabled and the row opens the player's stats
            if (playerData?.surveyPlayer?.percent != null) {
                // The share is shown with a leading percent sign, so a percent of 42 displays as
                // "%42".
                textViewPlayerPercentage.text = "%" + playerData?.surveyPlayer?.percent
                radioButtonPlayerSelect.isClickable = false
                radioButtonPlayerSelect.isEnabled = false
                val lineupPlayer = playerData?.surveyPlayer?.playerInfo
                // lineupPlayer is captured when the row is bound; if it was null, taps on the row
                // do nothing.
                itemView.setOnClickListener {
                    if (lineupPlayer != null) {
                        listener?.onPlayerDetailStatsClicked(lineupPlayer)
                    }
                }
            } else {
                // Resetting the text, enabled state and row listener undoes a results state left
                // over from a previous bind; isClickable keeps the value set by
                // setPlayerCanSelectable.
                textViewPlayerPercentage.text = ""
                radioButtonPlayerSelect.isEnabled = true
                itemView.setOnClickListener(null)
            }
        }

        private fun setupSurveyClickListener() {
            // The id is read at tap time; a missing survey player sends an empty string.
            radioButtonPlayerSelect.setOnClickListener {
                onPlayerSelected(playerData?.surveyPlayer?.id ?: "")
            }
        }
    }
}
