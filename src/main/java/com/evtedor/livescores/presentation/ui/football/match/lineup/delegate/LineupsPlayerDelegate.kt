/*
 * Renders one lineup player row in a list built from DisplayableItem entries, and supplies a
 * standalone initials helper. The delegate claims only LineupsPlayerRow items, creates a
 * ViewHolderPlayer carrying the injected favourite, mapper, listener and language helpers, and
 * hands each bound item to that holder's bind. bind fills the name, number, flags, picture,
 * captain badge, favourite star, betting odd, rating, events and guideline position from the row's
 * LineupMember, then sets the row background. Taps on the row go to the listener, either as a
 * player profile before the match or as detailed stats otherwise. getFirstLetters in the companion
 * does not depend on any holder state.
 */
package com.evtedor.livescores.presentation.ui.football.match.lineup.delegate

import android.graphics.PorterDuff
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.databinding.LineupPlayerRowBinding
import com.evtedor.livescores.domain.capabilities.football.lineup.LineupMember
import com.evtedor.livescores.domain.capabilities.football.player.PlayerContent
import com.evtedor.livescores.preferences.favourite.FavoritePlayerManagerHelper
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.match.lineup.MatchLineupListener
import com.evtedor.livescores.presentation.ui.football.match.lineup.MatchLineupMapper
import com.evtedor.livescores.presentation.ui.football.match.lineup.row.LineupsPlayerRow
import com.evtedor.livescores.utils.displayCircularImageWithBorder
import com.evtedor.livescores.utils.displayPlayerFlagWithBorder
import com.evtedor.livescores.utils.gone
import com.evtedor.livescores.utils.invisible
import com.evtedor.livescores.utils.setBackgroundExt
import com.evtedor.livescores.utils.visible
import com.evtedor.livescores.utils.RTLUtils
import com.evtedor.livescores.utils.StringUtils
import com.evtedor.livescores.utils.Utils

import java.util.Locale

/**
 * Holds the collaborators only to pass them to each new holder; it keeps no per-row state of its
 * own.
 */
class LineupsPlayerDelegate(
    private val favoritePlayerHelper: FavoritePlayerManagerHelper,
    private val matchLineupMapper: MatchLineupMapper,
    private val mListener: MatchLineupListener,
    private val languageHelper: LanguageHelper
) : AdapterDelegate<List<DisplayableItem>>() {

    /**
     * The position must be valid for items; only rows of type LineupsPlayerRow are taken by this
     * delegate.
     */
    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean =
        items[position] is LineupsPlayerRow

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<LineupsPlayerRow> =
        ViewHolderPlayer(
            parent,
            favoritePlayerHelper,
            matchLineupMapper,
            mListener,
            languageHelper
        )

    override fun onBindViewHolder(
        items: List<DisplayableItem>,
        position: Int,
        holder: BaseViewHolder<*>
    ) {
        // The casts are sound only because onCreateViewHolder always builds a ViewHolderPlayer and
        // isForViewType has already matched a LineupsPlayerRow at this position.
        val player = holder as ViewHolderPlayer
        player.bind(items[position] as LineupsPlayerRow)
    }

    /**
     * Handles its own row clicks via View.OnClickListener, using the member and content captured
     * by the most recent bind.
     */
    private class ViewHolderPlayer(
        parent: ViewGroup,
        private val favoritePlayerHelper: FavoritePlayerManagerHelper,
        private val matchLineupMapper: MatchLineupMapper,
        private var mListener: MatchLineupListener?,
        private val languageHelper: LanguageHelper
    ) : BaseViewHolder<LineupsPlayerRow>(parent, R.layout.lineup_player_row),
        View.OnClickListener {

        /**
         * Holders are reused across positions, so these fields are overwritten on every bind
         * rather than set once.
         */
        private var playerContent: PlayerContent? = null
        private var lineupItem: LineupMember? = null
        private val binding: LineupPlayerRowBinding
        /**
         * Decides what onClick reports; bind replaces it with the row's own flag each time.
         */
        private var isPreMatch: Boolean? = true

        init {
            binding = LineupPlayerRowBinding.bind(itemView)
            itemView.setOnClickListener(this)
        }

        override fun bind(item: LineupsPlayerRow) {
            lineupItem = item.lineupMember
            isPreMatch = item.isPreMatch
            // Cleared first so that a holder reused from a valid row, then bound to an invalid
            // one, cannot send the old player to onPlayerClicked.
            playerContent = null

            // The row is filled only when the member has a non-empty id and name; otherwise the
            // row is made invisible and playerContent stays null.
            if (item.lineupMember != null && StringUtils.isNotNullOrEmpty(item.lineupMember!!.id) && StringUtils.isNotNullOrEmpty(
                    item.lineupMember!!.name
                )
            ) {
                itemView.visible()
                // This content is what onPlayerClicked receives when the row is tapped before the
                // match.
                playerContent = PlayerContent.Builder()
                    .setId(item.lineupMember!!.id)
                    .setUuid(item.lineupMember!!.uuid)
                    .setName(item.lineupMember!!.name)
                    .setFirstName(item.lineupMember!!.firstName)
                    .setLastName(item.lineupMember!!.lastName)
                    .build()

                setZebraColor(item.isZebra)

                displayName(item.lineupMember!!.name)
                displayNumber(item.lineupMember!!.number)
                displayNationality(item.lineupMember!!.nationalityId)
                displaySecondNationality(item.lineupMember!!.secondNationalityId)
                loadPlayerPicture(item.lineupMember!!.id.toString())
                displayCaptain(item.lineupMember!!.captain)

                // The page of the row's event location is passed along with every add or remove of
                // a favourite.
                setFavorite(
                    item.lineupMember!!.id, item.lineupMember!!.name,
                    item.eventLocation.page
                )

                // The odd is shown only when both the market item and its value exist; otherwise
                // the widget is hidden so a reused row does not show another player's odd.
                item.marketPlayerOddItem?.value?.let {
                    setPlayerOdd(
                        it,
                        item.marketPlayerOddItem?.bookmakerId ?: ""
                    )
                } ?: binding.bwMarketOdd.gone()

                // The match-wide hasMatchPlayersRating flag decides whether a hidden rating keeps
                // its space.
                setRating(
                    item.lineupMember!!.rating,
                    item.lineupMember!!.haseBestRating,
                    item.isPreMatch,
                    item.hasMatchPlayersRating
                )
                setPlayerEvents(item)

                // Must run after setRating, because the chosen guideline percent reads the rating
                // container's visibility that setRating has just set.
                setGuidelinePercentStatus(item)

                adjustUiForLanguage()

                // The last row gets a shadowed drawable in the matching zebra or white variant;
                // other rows get a flat colour.
                if (item.last) {
                    if (item.isZebra) {
                        binding.container.setBackgroundResource(R.drawable.new_last_item_shadow_zebra)
                    } else {
                        binding.container.setBackgroundResource(R.drawable.new_last_item_shadow_white)
                    }
                } else {
                    if (item.isZebra) {
                        binding.container.setBackgroundExt(com.evtedor.livescores.ads.R.color.c_zebra_active)
                    } else {
                        binding.container.setBackgroundExt(perform.goal.ads.base.R.color.white)
                    }
                }
            } else {
                // invisible rather than gone, so the row still takes its space in the list.
                itemView.invisible()
            }
        }

        /**
         * Uses the device default locale, not languageHelper, to decide on right-to-left name
         * text.
         */
        private fun adjustUiForLanguage() {

            val locale: Locale = Locale.getDefault()

            if (RTLUtils.isRTL(locale)) {
                binding.gtvLineupPlayerRowName.textDirection = View.TEXT_DIRECTION_RTL
            }
        }

        private fun setZebraColor(isZebra: Boolean) {
            binding.container.setBackgroundExt(
                if (isZebra) com.evtedor.livescores.ads.R.color.c_zebra_active else perform.goal.ads.base.R.color.white
            )
        }

        /**
         * The click forwards the bookmaker id captured at bind time; rebinding replaces the
         * listener.
         */
        private fun setPlayerOdd(value: String, bookmakerId: String) {
            binding.bwMarketOdd.setValue(value)
            binding.bwMarketOdd.setValuePosition("CENTER")
            binding.bwMarketOdd.visible()
            binding.bwMarketOdd.setOnClickListener {
                mListener?.onBettingOddClick(bookmakerId)
            }
        }

        /**
         * Before the match a tap opens the player via the built PlayerContent; otherwise the raw
         * LineupMember is sent for detailed stats. Nothing is sent when the matching field is
         * null.
         */
        override fun onClick(view: View) {
            if (isPreMatch == true) {
                playerContent?.let { playerContent ->
                    mListener?.onPlayerClicked(playerContent)
                }
            } else {
                lineupItem?.let { lineupItem ->
                    mListener?.onPlayerDetailStatsClicked(lineupItem)
                }
            }
        }

        /**
         * Events are converted by matchLineupMapper using the member id, then drawn; with no
         * events the view is removed from layout.
         */
        private fun setPlayerEvents(row: LineupsPlayerRow) {
            if (row.lineupMember!!.associatedEvents.isNullOrEmpty()) {
                binding.peevLineupPlayerRowEvents.gone()
            } else {
                val playerEventSets = matchLineupMapper.convertPlayerEventSet(
                    row.lineupMember!!.id,
                    row.lineupMember!!.associatedEvents
                )
                binding.peevLineupPlayerRowEvents.buildView(playerEventSets)
                binding.peevLineupPlayerRowEvents.visible()
            }
        }

        private fun displayNumber(number: String) {
            binding.gtvLineupPlayerRowNumber.text = number
        }

        private fun displayName(name: String) {
            binding.gtvLineupPlayerRowName.text = name
        }

        /**
         * An id of 0 means no flag; the view is made invisible so the second flag and name stay in
         * position.
         */
        private fun displayNationality(nationalityId: Int) {
            if (nationalityId == 0) {
                binding.ivLineupPlayerRowNationality.invisible()
            } else {
                binding.ivLineupPlayerRowNationality.visible()
                binding.ivLineupPlayerRowNationality.displayPlayerFlagWithBorder(nationalityId.toString())
            }
        }

        /**
         * Unlike the first flag, a missing second flag is gone and frees its space.
         */
        private fun displaySecondNationality(secondNationalityId: Int) {
            if (secondNationalityId == 0) {
                binding.ivLineupPlayerRowSecondNationality.gone()
            } else {
                binding.ivLineupPlayerRowSecondNationality.visible()
                binding.ivLineupPlayerRowSecondNationality.displayPlayerFlagWithBorder(
                    secondNationalityId.toString()
                )
            }
        }

        private fun displayCaptain(isCaptain: Boolean) {
            // The label text is set on every bind; only its visibility depends on the captain
            // flag.
            binding.lineupPlayerRowCaptain.text = languageHelper.getStrKey("captain_short_code")
            if (isCaptain) {
                binding.lineupPlayerRowCaptain.visible()
            } else {
                binding.lineupPlayerRowCaptain.gone()
            }
        }

        /**
         * The click listener toggles the favourite for this player and then redraws the star; the
         * final call draws the current state when the row is bound.
         */
        private fun setFavorite(playerId: String, playerName: String, page: String) {

            binding.gtvLineupPlayerRowFavorite.setOnClickListener {
                if (favoritePlayerHelper.isFavoritePlayer(playerId)) {
                    favoritePlayerHelper.removeFavoritePlayer(playerId, playerName, page)
                } else {
                    favoritePlayerHelper.addFavoritePlayer(playerId, playerName, page)
                }
                favoriteSelection(playerId)
            }
            favoriteSelection(playerId)
        }

        /**
         * Reads the helper each time, so the star reflects the stored favourite state rather than
         * a cached flag.
         */
        private fun favoriteSelection(playerId: String) {
            if (favoritePlayerHelper.isFavoritePlayer(playerId)) {
                setFavoriteSelected()
            } else {
                setFavoriteUnselected()
            }
        }

        private fun setFavoriteSelected() {
            binding.gtvLineupPlayerRowFavorite.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.icn_fav_star_selected
                )
            )
        }

        private fun setFavoriteUnselected() {
            binding.gtvLineupPlayerRowFavorite.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.icn_fav_star_black
                )
            )
        }

        /**
         * Rating 0 or pre-match hides the rating. When the match has player ratings it stays
         * invisible so rating columns stay aligned across rows; otherwise it is gone. Example:
         * rating 7.5 live shows "7.5"; rating 10.0 shows "10".
         */
        private fun setRating(
            rating: Float,
            haseBestRating: Boolean,
            isPreMatch: Boolean,
            hasLiveRatings: Boolean
        ) {
            if (rating == 0.0f || isPreMatch) {
                if (hasLiveRatings) {
                    binding.clLineupPlayerRowRating.invisible()
                } else {
                    binding.clLineupPlayerRowRating.gone()
                }
            } else {
                binding.clLineupPlayerRowRating.visible()
                // A perfect 10 is shown without the decimal part
                if (rating == 10.0f) {
                    binding.gtvLineupPlayerRowRating.text = rating.toInt().toString()
                } else {
                    binding.gtvLineupPlayerRowRating.text = rating.toString()
                }
                // The best rated player gets an orange tint and a leading star icon; others get
                // the standard tint and all compound drawables cleared, which matters when a
                // holder is reused.
                if (haseBestRating) {
                    binding.gtvLineupPlayerRowRating.background.setColorFilter(
                        ContextCompat.getColor(
                            context,
                            R.color.lineup_player_best_rating_orange_color
                        ), PorterDuff.Mode.SRC_ATOP
                    )
                    binding.gtvLineupPlayerRowRating.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_rating_star_black,
                        0,
                        0,
                        0
                    )
                } else {
                    binding.gtvLineupPlayerRowRating.background.setColorFilter(
                        ContextCompat.getColor(
                            context, R.color.lineup_player_best_rating_color_new
                        ), PorterDuff.Mode.SRC_ATOP
                    )
                    binding.gtvLineupPlayerRowRating.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        0,
                        0
                    )
                }
            }
        }

        /**
         * Places the first guideline by layout case. Pre-match with no ratings uses 0.75.
         * Otherwise 0.51 if ratings exist or the rating view still takes space, else 0.6. Example:
         * live match, rating 0, no match ratings: setRating makes the view gone, so 0.6 is used.
         */
        private fun setGuidelinePercentStatus(row: LineupsPlayerRow) {
            if (row.isPreMatch && row.hasMatchPlayersRating.not()) {
                binding.glLineupPlayerRowFirst.setGuidelinePercent(0.75f)
            } else {
                binding.glLineupPlayerRowFirst.setGuidelinePercent(
                    if (row.hasMatchPlayersRating ||
                        binding.clLineupPlayerRowRating.visibility != View.GONE
                    ) {
                        0.51f
                    } else {
                        0.6f
                    }
                )
            }
        }

        /**
         * The picture URL is built by Utils.getPlayerPicUrl from the member id as a string.
         */
        private fun loadPlayerPicture(id: String) {
            binding.ivLineupPlayerRowPlayer.displayCircularImageWithBorder(
                Utils.getPlayerPicUrl(id, context)
            )
        }
    }

    companion object {

        /**
         * Returns the first letter of every word in [str], ignoring dots and commas
         * and treating hyphens as word separators.
         */
        @JvmStatic
        fun getFirstLetters(str: String?): String {
            // Stays as the result for a null or empty input.
            var firstLetters: String = ""
            str?.let { str ->
                if (str.isNotEmpty()) {
                    if (str.isNotEmpty()) {
                        val firstLettersBuilder = StringBuilder()
                        val emptyTagRegex = "[.,]".toRegex()
                        val emptyTagRegexHyphen = "[-]".toRegex()
                        val splitBlankRegex = "\\s+".toRegex()
                        // Example: "Jean-Pierre M. Dupont" loses the dot, then the hyphen becomes
                        // a space, giving "Jean Pierre M Dupont".
                        val cleanStr = str.replace(emptyTagRegex, "")
                            .replace(emptyTagRegexHyphen, " ")
                        // Splitting on whitespace runs gives Jean, Pierre, M, Dupont, and the
                        // result is "JPMD"; trailing empty pieces are dropped here.
                        val split = cleanStr.split(splitBlankRegex)
                            .dropLastWhile { it.isEmpty() }.toTypedArray()
                        for (word in split) {
                            // Leading whitespace yields an empty first piece that dropLastWhile
                            // does not remove, so this check skips it.
                            if (word.isNotEmpty()) {
                                firstLettersBuilder.append(word[0])
                            }
                        }
                        firstLetters = firstLettersBuilder.toString()
                    }
                }
            }
            return firstLetters
        }
    }
}
