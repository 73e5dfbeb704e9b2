/*
 * Binds volleyball fixture rows in a list of DisplayableItem: the delegate claims
 * VolleyballTableMatchRow items, creates a holder from volleyball_table_match_row and hands each
 * row to that holder's bind. bind stores the fixture in matchContent before anything else, because
 * the score, status and click code read the stored copy rather than the argument. It then fills
 * team names, score or hour, date, status label, fonts, backgrounds and the favourite star, with
 * the numeric status deciding most branches. Row clicks go to the table listener with the match
 * id, and star clicks toggle the favourite through the favourite handler.
 */
package com.evtedor.livescores.presentation.ui.volleyball.match.table.delegate

import android.view.View
import android.view.ViewGroup

import androidx.annotation.ColorRes

import com.activaweb.matchendirect.R
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.data.entities.volleyball.match.fixture.Fixture
import com.evtedor.livescores.databinding.VolleyballTableMatchRowBinding
import com.evtedor.livescores.preferences.favourite.volleyball.VolleyballFavoriteTeams
import com.evtedor.livescores.preferences.favourite.volleyball.VolleyballMatchFavoriteHandler
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.volleyball.match.table.VolleyballMatchTableListener
import com.evtedor.livescores.presentation.ui.volleyball.match.table.row.VolleyballTableMatchRow
import com.evtedor.livescores.utils.DateFormatter
import com.evtedor.livescores.utils.Utils
import com.evtedor.livescores.utils.gone
import com.evtedor.livescores.utils.setBackgroundExt
import com.evtedor.livescores.utils.visible

import org.joda.time.format.DateTimeFormat

/**
 * Holds the listener, formatters and favourite stores that every holder created by this delegate
 * shares; the inner holder reads favoriteMatchHelper and volleyballTeamFavoriteManager straight
 * from here.
 */
class VolleyballTableMatchDelegate(private var mTablesListener: VolleyballMatchTableListener,
												private var dateFormatter: DateFormatter, private val languageHelper: LanguageHelper, val favoriteMatchHelper: VolleyballMatchFavoriteHandler, val volleyballTeamFavoriteManager: VolleyballFavoriteTeams)
    : AdapterDelegate<List<DisplayableItem>>() {

    companion object {}

    /**
     * Claims a position only when its item is a VolleyballTableMatchRow, so the casts in
     * onBindViewHolder hold for rows routed here.
     */
    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is VolleyballTableMatchRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<VolleyballTableMatchRow> {
        return VolleyballTableMatchViewHolder(parent, mTablesListener, dateFormatter, languageHelper)
    }

    /**
     * Both casts throw ClassCastException if the adapter pairs this delegate with a holder or item
     * it did not create or claim.
     */
    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        val matchViewHolder = holder as VolleyballTableMatchViewHolder
        val item = items[position]
        matchViewHolder.bind(item as VolleyballTableMatchRow)
    }

    /**
     * Being an inner class, member functions that name mTablesListener reach the delegate's
     * property, since this constructor parameter is not stored.
     */
    inner class VolleyballTableMatchViewHolder(parent: ViewGroup,
														mTablesListener: VolleyballMatchTableListener,
														val dateFormatter: DateFormatter,
														val languageHelper: LanguageHelper)
	    : BaseViewHolder<VolleyballTableMatchRow>(parent, R.layout.volleyball_table_match_row), View.OnClickListener {

        /**
         * The fixture from the latest bind; the status and date code and onClick read it, so it
         * must be set before them.
         */
        private var matchContent: Fixture? = null

        val binding: VolleyballTableMatchRowBinding =
            VolleyballTableMatchRowBinding.bind(itemView)

        /**
         * When matchContent is null nothing is rebound and the views keep what they showed before.
         */
        override fun bind(item: VolleyballTableMatchRow) {
            item?.let {
                it.matchContent?.let { match ->
                    bindMatch(match)
                    displayTeamNames(match)
                    displayScore(match)
                    displayDate(match)
                    displayMatchStatusOrHour(match)
                    setTypeFace(match)
                    setZebraColor(adapterPosition)
                    itemView.setOnClickListener(this)
                    showResultOrFavorite(match.id, match.dateTime, match)
                    // The last row shows a shadow view matching the zebra flag and makes the
                    // container transparent; other rows hide the shadow and take the zebra or
                    // white background, which replaces what setZebraColor set.
                    if (it.last){
                        binding.viewLastItemShadow.visible()
                        if (it.zebra)
                            binding.viewLastItemShadow.setBackgroundResource(R.drawable.new_last_item_shadow_zebra)
                        else binding.viewLastItemShadow.setBackgroundResource(R.drawable.new_last_item_shadow_white)
                        binding.tableMatchContainer?.setBackgroundExt(com.evtedor.livescores.ads.R.color.DesignColorTransparent)
                    }else {
                        binding.viewLastItemShadow.gone()
                        if (it.zebra) binding.tableMatchContainer?.setBackgroundExt(com.evtedor.livescores.ads.R.color.c_zebra_active)
                        else binding.tableMatchContainer?.setBackgroundExt(perform.goal.ads.base.R.color.white)
                    }
                }
            }
        }

        private fun displayTeamNames(match: Fixture?) {
            binding.tableMatchHome.text = match?.teamAName.orEmpty()
            binding.tableMatchAway.text = match?.teamBName.orEmpty()
        }

        /**
         * Status 2 or 3 shows both scores, for example 3 and 1 as "3 - 1". A date containing "--"
         * or status 4 shows " v ", and any other status shows the local hour with the regular
         * font.
         */
        private fun displayScore(match: Fixture) {
            when {
                match.status == 2 || match.status == 3 -> {
                    val teamAScore = match.ftsA
                    val teamBScore = match.ftsB
                    binding.tableMatchScore.text = "$teamAScore - $teamBScore"
                }
                match.dateTime?.contains("--") == true -> binding.tableMatchScore.text = " v "
                match.status == 4 -> binding.tableMatchScore.text = " v "
                else -> {
                    binding.tableMatchScore.text = match.dateTime?.let { getMatchHour(it)}
                    binding.tableMatchScore.typeface = Utils.getFont(context, context.getString(com.evtedor.livescores.ads.R.string.font_regular))
                }
            }

            // For every status other than 2 the date label is filled from the stored fixture;
            // displayDate, called afterwards, writes the same value again from the argument.
            if (match.status == 2)
                binding.tableMatchScore.setTextColor(context.resources.getColor(com.evtedor.livescores.ads.R.color.DesignColorLiveMatchStatus))
            else {
                binding.tableMatchScore.setTextColor(context.resources.getColor(com.evtedor.livescores.ads.R.color.DesignColorFinished))
                binding.tableMatchDate.text = matchContent?.dateTime?.let { getMatchDate(it) }
            }
        }

        /**
         * Statuses 6, 5 and 4 show the localized "suspended", "postponed" and "cancelled" keys, 3
         * and 1 show the day-month date (1 in bold), 2 shows the set label, and any other status
         * clears the text.
         */
        private fun displayMatchStatusOrHour(match: Fixture) {
            when {
                match.status == 6 -> binding.tableMatchStatusOrHour.text = languageHelper.getStrKey("suspended")
                match.status == 5 -> binding.tableMatchStatusOrHour.text = languageHelper.getStrKey("postponed")
                match.status == 4 -> binding.tableMatchStatusOrHour.text = languageHelper.getStrKey("cancelled")
                match.status == 3 -> binding.tableMatchStatusOrHour.text = matchContent?.dateTime?.let { getMatchDate(it) }
                match.status == 1 -> {
                    binding.tableMatchStatusOrHour.text = matchContent?.dateTime?.let { getMatchDate(it) }
                    binding.tableMatchStatusOrHour.typeface = Utils.getFont(context, context.getString(com.evtedor.livescores.ads.R.string.font_bold))
                }
                match.status == 2 -> binding.tableMatchStatusOrHour.text = displaySet(match)
                else -> binding.tableMatchStatusOrHour.text = ""
            }

            // Status 2 gets the live-status colour and bold font; all others get the finished
            // colour and keep whatever font the branch above set.
            if (match.status == 2) {
                binding.tableMatchStatusOrHour.setTextColor(context.resources.getColor(com.evtedor.livescores.ads.R.color.DesignColorLiveMatchStatus))
                binding.tableMatchStatusOrHour.typeface = Utils.getFont(context, context.getString(com.evtedor.livescores.ads.R.string.font_bold))
            } else {
                binding.tableMatchStatusOrHour.setTextColor(context.resources.getColor(com.evtedor.livescores.ads.R.color.DesignColorFinished))
            }
        }

        /**
         * Statuses 4, 5 and 6 draw the date label in bold, all others in the regular font.
         */
        private fun setTypeFace(match: Fixture) {
            if ((match.status == 6) || (match.status == 4) || (match.status == 5)) {
                binding.tableMatchDate.typeface = Utils.getFont(context, context.getString(com.evtedor.livescores.ads.R.string.font_bold))
            } else {
                binding.tableMatchDate.typeface = Utils.getFont(context, context.getString(com.evtedor.livescores.ads.R.string.font_regular))
            }
        }

        // Current set label derived from the sum of both set scores, missing scores counting as -1
        private fun displaySet(match: Fixture): String = when ((match.ftsA ?: -1) + (match.ftsB ?: -1)) {
            // Example: scores 2 and 1 sum to 3 and show "set4"; 1 and a missing score sum to 0 and
            // show "set1"; two missing scores sum to -2 and show nothing.
            0 -> languageHelper.getStrKey("set1")
            1 -> languageHelper.getStrKey("set2")
            2 -> languageHelper.getStrKey("set3")
            3 -> languageHelper.getStrKey("set4")
            4 -> languageHelper.getStrKey("set5")
            else -> ""
        }

        private fun displayDate(match: Fixture) {
            binding.tableMatchDate.text = match.dateTime?.let { getMatchDate(it) }
        }

        /**
         * Parses with the full date-time pattern from resources and prints with the day-month
         * pattern. Any parse failure is logged to Crashlytics and yields an empty string instead
         * of throwing.
         */
        private fun getMatchDate(dateTimeStr: String): String {
            val dateTimeFormatter = DateTimeFormat.forPattern(context.getString(com.evtedor.livescores.ads.R.string.yyyy_MM_dd_HH_mm_ss))
            val dateFormatter = DateTimeFormat.forPattern(context.getString(com.evtedor.livescores.ads.R.string.dd_MM))
            return try {
                val dateTime = dateTimeFormatter.parseDateTime(dateTimeStr)
                dateFormatter.print(dateTime)
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().log(e.localizedMessage)
                e.printStackTrace()
                ""
            }
        }

        /**
         * Delegates to the shared DateFormatter with the "HH:mm" output pattern; callers pass only
         * non-null strings.
         */
        private fun getMatchHour(dateTimeStr: String?): String =
                if (dateTimeStr != null) dateFormatter.convertToLocal(dateTimeStr, "HH:mm") else "--:--"

        /**
         * Odd positions get the gray strip colour and even ones white, so position 3 is gray and
         * position 4 white.
         */
        private fun setZebraColor(position: Int) {
            binding.tableMatchContainer?.let {
                val colorId = if (position % 2 == 1) {
                    com.evtedor.livescores.ads.R.color.DesignColorGoalStripGray
                } else {
                    com.evtedor.livescores.ads.R.color.DesignColorWhite
                }
                it.setBackgroundExt(colorId)
            }
        }

        /**
         * Falls back to "0" when no fixture has been bound or it has no id.
         */
        override fun onClick(v: View?) {
            val matchId = (matchContent?.id)?:"0"
            mTablesListener.onMatchClicked(matchId)
        }

		/**
		 * The star is shown only for statuses 1 and 2 when neither team is a favourite; for every
		 * other status it is hidden.
		 */
		private fun showResultOrFavorite(matchId: String?, dateTime: String? ,  match: Fixture?) {
				// The star is handled only when neither team is a favourite team; otherwise it
				// is hidden.
				if (shouldDisplayFavourite(volleyballTeamFavoriteManager.volleyTeamFavoritesUuids, match?.teamAId, match?.teamBId))
					if (match?.status == 2 || match?.status == 1)
						if(match?.status == 5 || match == null || match.status == 4) setFavorite(matchId, dateTime) else setFavorite(matchId, dateTime)
					else
						binding.tableMatchRowFavorite.gone()
				else
					binding.tableMatchRowFavorite.gone()
		}

		/**
		 * A null favourites list counts as no favourites. Example: with ["a"] and teamAId "a" the
		 * result is false and the star is hidden.
		 */
		private fun shouldDisplayFavourite(matchFavoriteUuids: List<String>?, teamAId: String?, teamBId: String?) =
				(matchFavoriteUuids == null || !matchFavoriteUuids.contains(teamAId))
						&& (matchFavoriteUuids == null || !matchFavoriteUuids.contains(teamBId))

        /**
         * The click listener is replaced on each bind, so it captures the id and date of the
         * current fixture. A click flips the stored favourite state and then redraws the icon. The
         * call at the end sets the icon at bind time, so a recycled row does not keep the previous
         * match's star.
         */
        private fun setFavorite(matchId: String?, date: String?) {
            binding.tableMatchRowFavorite.visible()
            binding.tableMatchRowFavorite.setOnClickListener{
	            favoriteMatchHelper?.run {
		            if (isVolleyballMatchFavorite(matchId.orEmpty())) removeVolleyballMatchFavorite(matchId.orEmpty())
		            else addVolleyballMatchFavorite(matchId.orEmpty(), date.orEmpty())
	            }
                favoriteSelection(matchId)
            }
            favoriteSelection(matchId)
        }

        /**
         * A filled star means the handler reports this id as a favourite; a null id is looked up
         * as an empty string.
         */
        private fun favoriteSelection(matchId: String?) =
	        if (favoriteMatchHelper?.run { isVolleyballMatchFavorite(matchId.orEmpty()) }==true) setFavoriteSelected() else setFavoriteUnselected()

        private fun setFavoriteSelected() = binding.tableMatchRowFavorite.setImageResource(R.drawable.ic_star_fill_new)

        private fun setFavoriteUnselected() = binding.tableMatchRowFavorite.setImageResource(R.drawable.ic_star_new_big)

        private fun bindMatch(matchContent: Fixture) {
            this.matchContent = matchContent
        }

        @ColorRes
        private fun getHourColorByMatchStatus(matchStatus: Int): Int {
            return when {
                matchStatus == 1
                        ||matchStatus == 5 -> {
                    com.evtedor.livescores.ads.R.color.DesignColorDefaultMatchStatus
                }
				matchStatus==2 ->
					com.evtedor.livescores.ads.R.color.DesignColorLiveMatchStatus
                else -> com.evtedor.livescores.ads.R.color.DesignColorText
            }
        }

        @ColorRes
        private fun getStatusColorByMatchStatus(matchStatus: Int): Int {
            return if (matchStatus == 6) {
                com.evtedor.livescores.ads.R.color.DesignColorLiveMatchStatus
            } else {
                com.evtedor.livescores.ads.R.color.DesignColorFinished
            }
        }
    }
}
