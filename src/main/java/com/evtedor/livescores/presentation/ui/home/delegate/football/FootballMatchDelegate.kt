/*
 * Renders football match rows for a list adapter. The delegate claims items that are
 * FootballMatchRow, creates a MatchViewHolder that inflates match_row_widget, and hands each row
 * to the holder's bind. Binding runs a fixed series of steps over the row's MatchContent: names,
 * typefaces, score, status, hour, red cards, iddaa and radio icons, winner arrows, score blinking,
 * pressure backgrounds, and favourite and video actions. It then applies the zebra or last-row
 * background and RTL text direction. The bound content is kept on the holder, so click handlers
 * read it when tapped and report the match currently shown to whichever listener the delegate was
 * built with.
 */
package com.evtedor.livescores.presentation.ui.home.delegate.football

import android.graphics.drawable.AnimationDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.databinding.MatchRowWidgetBinding
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent
import com.evtedor.livescores.domain.capabilities.football.match.MatchStatus
import com.evtedor.livescores.domain.capabilities.football.match.Score
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.explore.search.ExploreSearchListener
import com.evtedor.livescores.presentation.ui.football.competition.tables.CompetitionTablesListener
import com.evtedor.livescores.presentation.ui.home.MatchesListener
import com.evtedor.livescores.presentation.ui.home.SonuclarMatchesListPresenter
import com.evtedor.livescores.presentation.ui.home.row.football.FootballMatchRow
import com.evtedor.livescores.radiostream.AdAudioController
import com.evtedor.livescores.utils.DateFormatter
import com.evtedor.livescores.utils.RTLUtils
import com.evtedor.livescores.utils.Utils
import com.evtedor.livescores.utils.ViewExtension
import com.evtedor.livescores.utils.gone
import com.evtedor.livescores.utils.invisible
import com.evtedor.livescores.utils.setBackgroundExt
import com.evtedor.livescores.utils.visible
import com.evtedor.matches.converter.resources.MatchesListRowResources

import java.util.Locale

import org.joda.time.DateTime

import perform.goal.android.ui.main.GoalTextView

/**
 * The primary constructor leaves every collaborator null, and each secondary constructor fills in
 * one listener plus the shared resources. Every later use goes through safe calls, so absent
 * collaborators silently skip their work.
 */
class FootballMatchDelegate() : AdapterDelegate<List<DisplayableItem>>() {
    /**
     * Each secondary constructor sets exactly one of these three listeners. Which one is non-null
     * decides who receives favourite and click events from the rows.
     */
    private var mMatchesListener: MatchesListener? = null
    private var mExploreSearchListener: ExploreSearchListener? = null
    private var competitionTablesListener: CompetitionTablesListener? = null
    private var languageHelper: LanguageHelper? = null
    /**
     * The inner MatchViewHolder reads this field directly from the delegate for typefaces and
     * iddaa drawables. If it is null, setTypeface receives null and no iddaa background is
     * assigned.
     */
    private var mResources: MatchesListRowResources? = null

    private var dateFormatter: DateFormatter? = null

    /**
     * Used for the main matches list. It is the only constructor that wires favourite changes
     * through MatchesListener and the only one that stores a DateFormatter.
     */
    constructor(
        mMatchesListener: MatchesListener?,
        mResources: MatchesListRowResources,
        languageHelper: LanguageHelper?,
        dateFormatter: DateFormatter?
    ) : this() {
        this.mMatchesListener = mMatchesListener
        this.mResources = mResources
        this.languageHelper = languageHelper
        this.dateFormatter = dateFormatter
    }

    /**
     * Used from explore search. Favourite and click events go to ExploreSearchListener, and no
     * date formatter is set.
     */
    constructor(
        mExploreSearchListener: ExploreSearchListener?,
        mResources: MatchesListRowResources,
        languageHelper: LanguageHelper?
    ) : this() {
        this.mExploreSearchListener = mExploreSearchListener
        this.mResources = mResources
        this.languageHelper = languageHelper
    }

    /**
     * Used from competition tables. Only row clicks are reported, because favClick has no call for
     * this listener.
     */
    constructor(
        competitionTablesListener: CompetitionTablesListener?,
        mResources: MatchesListRowResources,
        languageHelper: LanguageHelper?
    ) : this() {
        this.competitionTablesListener = competitionTablesListener
        this.mResources = mResources
        this.languageHelper = languageHelper
    }

    /**
     * Claims a position only when the item there is a FootballMatchRow. onBindViewHolder relies on
     * this check for its unchecked casts.
     */
    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is FootballMatchRow
    }

    /**
     * The delegate's listeners and language helper are copied into the holder at creation, so
     * changing them on the delegate later does not affect holders that already exist.
     */
    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<FootballMatchRow> {
        return MatchViewHolder(
            parent,
            mMatchesListener,
            competitionTablesListener,
            mExploreSearchListener,
            languageHelper
        )
    }

    /**
     * Both casts assume the adapter only routes positions accepted by isForViewType to holders
     * created by this delegate; any other pairing throws ClassCastException.
     */
    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        val vh = holder as MatchViewHolder
        vh.bind(items[position] as FootballMatchRow)
    }

    /**
     * It is an inner class so it can read mResources from the enclosing delegate instead of
     * receiving it as a parameter.
     */
    inner class MatchViewHolder(
        parent: ViewGroup,
        private val mMatchesListener: MatchesListener?,
        private val competitionTablesListener: CompetitionTablesListener?,
        private val mExploreSearchListener: ExploreSearchListener?,
        private val languageHelper: LanguageHelper?
    ) : BaseViewHolder<FootballMatchRow>(parent, R.layout.match_row_widget) {

        /**
         * The binding wraps the inflated itemView once, and every display step below writes
         * through it.
         */
        private var binding: MatchRowWidgetBinding = MatchRowWidgetBinding.bind(itemView)
        /**
         * This is the match last bound to this holder. Click lambdas read it at tap time rather
         * than capturing it, so a recycled holder reports the match it currently shows. It stays
         * null until a bind with non-null content.
         */
        private var content: MatchContent? = null

        /**
         * Rows with no match content skip every display step, yet still receive the background and
         * RTL adjustments at the end.
         */
        override fun bind(item: FootballMatchRow) {
            val matchContent = item?.matchContent

            if (item != null && matchContent != null) {
                bindMatch(matchContent)

                content = item.matchContent
                displayTeamNames(content)
                setTeamHomeTypeface(item.matchContent)
                setTeamAwayTypeface(item.matchContent)
                displayScore(item.matchContent)
                displayMatchStatus(item.matchContent)
                displayMatchHour(item.matchContent)
                displayRedCards(item.matchContent)
                displayLiveIddaa(item.matchContent)
                // This step must run after displayLiveIddaa, because when the row is not
                // iddaa-playable it hides the live icon that displayLiveIddaa may have just shown.
                setIddaaStatus(item)

                setEliminationAndFinalWinnerIndicator(item.matchContent)
                // This step runs after displayScore and displayMatchStatus, so the blink animates
                // the values already written for this bind.
                setBlinkingAnimation(item.matchContent)

                itemView.setOnClickListener { matchClicked() }

                // The fire filter flag is a static on the presenter, so it applies to every row
                // bound while it is set. A null or -1 pressure is drawn as 0, which gives a
                // transparent half with the fire icon hidden.
                if (SonuclarMatchesListPresenter.isFireFilterClicked) {
                    val homeTeamPressure = item.matchContent.homeTeamPressure
                    if (homeTeamPressure != null && homeTeamPressure != -1) {
                        setBackgroundColorWithPressure(homeTeamPressure, binding.llMatchWidgetHome, binding.iconFireHome, binding.iconFlameHome)
                        setHomeTeamPaddingForPressure()
                    } else {
                        setBackgroundColorWithPressure(0, binding.llMatchWidgetHome, binding.iconFireHome, binding.iconFlameHome)
                        setHomeTeamPaddingForPressure()
                    }

                    val awayTeamPressure = item.matchContent.awayTeamPressure
                    if (awayTeamPressure != null && awayTeamPressure != -1) {
                        setBackgroundColorWithPressure(awayTeamPressure, binding.llMatchWidgetAway, binding.iconFireAway, binding.iconFlameAway)
                        setAwayTeamPaddingForPressure()
                    } else {
                        setBackgroundColorWithPressure(0, binding.llMatchWidgetAway, binding.iconFireAway, binding.iconFlameAway)
                        setAwayTeamPaddingForPressure()
                    }
                } else {
                    // With the filter off, both row halves turn transparent and both fire icons
                    // are hidden. The 2 dp name padding is still applied, as in the filter-on
                    // path.
                    setBackgroundColorWithPressure(0, binding.llMatchWidgetAway, binding.iconFireHome, binding.iconFlameAway)
                    setBackgroundColorWithPressure(0, binding.llMatchWidgetHome, binding.iconFireAway, binding.iconFlameHome)
                    setHomeTeamPaddingForPressure()
                    setAwayTeamPaddingForPressure()
                }

                // The star image is chosen from the favourite flag on every bind, even when the
                // star is hidden below.
                displayFavorite(item.isFavourite)
                var shouldFavItemDisplay = false
                // Because && binds tighter than ||, the star block is entered for a match that is
                // neither finished nor undetermined, for any favourite, or for a suspended match.
                // For example, a finished non-favourite match goes to the else branch, while the
                // same match marked favourite keeps its star.
                if (!item.matchContent.matchStatus.isPostMatch && !item.matchContent.matchStatus.isUndetermined || item.isFavourite || item.matchContent.matchStatus == MatchStatus.SUSPENDED) {
                    setFavouriteVisibility(item.shouldDisplayFavouriteIcon)
                    shouldFavItemDisplay = item.shouldDisplayFavouriteIcon
                    binding.layoutRightSecondAction.setOnClickListener { favClick() }
                } else {
                    setFavouriteVisibility(false)
                    binding.layoutRightFirstAction.setOnClickListener {
                        this.matchClicked()
                    }
                }

                // A highlight video takes over the second action area so it opens the match, which
                // replaces the favourite listener set above. The star is removed entirely unless
                // the match is already a favourite.
                if (item.matchContent.hasVideo) {
                    binding.matchWidgetHighlightVideo.visible()
                    if (!item.isFavourite) {
                        binding.matchWidgetFavorite.gone()
                    }
                    binding.layoutRightSecondAction.setOnClickListener { matchClicked() }
                } else {
                    binding.matchWidgetHighlightVideo.gone()
                }

                // With neither a video nor a visible star, the second action area would otherwise
                // keep whatever listener a previous bind left on this recycled view. Here it is
                // pointed at the match instead.
                if (!item.matchContent.hasVideo && !shouldFavItemDisplay) {
                    binding.layoutRightSecondAction.setOnClickListener { matchClicked() }
                }
            }

            // Even positions get the zebra colour and odd positions get white, so position 4 is
            // zebra and position 5 is white. The last row uses the shadowed drawable of the same
            // tint.
            setLastItemStyle(position, item?.isLast ?: false)
            adjustUiForLanguage()
        }

        /**
         * Only RTL locales get explicit RTL text direction and vertical-centre gravity on the team
         * names. Other locales leave both as the layout or an earlier bind set them.
         */
        private fun adjustUiForLanguage() {
            if (RTLUtils.isRTL(Locale.getDefault())) {
                binding.matchWidgetHome.textDirection = View.TEXT_DIRECTION_RTL
                binding.matchWidgetHome.gravity = Gravity.CENTER_VERTICAL
                binding.matchWidgetAway.textDirection = View.TEXT_DIRECTION_RTL
                binding.matchWidgetAway.gravity = Gravity.CENTER_VERTICAL
            }
        }

        private fun setLastItemStyle(position: Int, lastItem: Boolean) {
            if (lastItem) {
                if (position % 2 == 0) {
                    binding.matchRowContainer.setBackgroundResource(R.drawable.new_last_item_shadow_zebra)
                } else {
                    binding.matchRowContainer.setBackgroundResource(R.drawable.new_last_item_shadow_white)
                }
            } else {
                if (position % 2 == 0) {
                    binding.matchRowContainer.setBackgroundExt(
                        com.evtedor.livescores.ads.R.color.c_zebra_active
                    )
                } else {
                    binding.matchRowContainer.setBackgroundExt(perform.goal.ads.base.R.color.white)
                }
            }
        }

        /**
         * Shows a red arrow for the live round leader, or otherwise a plain arrow for the round
         * winner, falling back to a cup for the final winner. Team ids are converted with toInt()
         * before they are compared with the winner id. For example, homeId 42 and
         * roundWinnerTeamId 42 put the arrow on the home name.
         */
        private fun setEliminationAndFinalWinnerIndicator(content: MatchContent?) {
            if (content != null) {
                // The compound drawables are cleared first so a recycled row never keeps the arrow
                // or cup of a previously bound match.
                binding.matchWidgetHome.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                binding.matchWidgetAway.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)

                // During a live match only liveRoundWinner is consulted, and the final winner cup
                // is never shown.
                if (content.matchStatus.isLive) {
                    // The compound drawable slots are absolute left, top, right, bottom. RTL
                    // therefore moves the home icon to the right slot and the away icon to the
                    // left slot, mirroring the LTR placement.
                    if (RTLUtils.isRTL(Locale.getDefault())) {
                        when (content.liveRoundWinner) {
                            content.homeId.toInt() -> binding.matchWidgetHome.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_elimination_red, 0)
                            content.awayId.toInt() -> binding.matchWidgetAway.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_arrow_elimination_red, 0, 0, 0)
                        }
                    } else {
                        when (content.liveRoundWinner) {
                            content.homeId.toInt() -> binding.matchWidgetHome.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_arrow_elimination_red, 0, 0, 0)
                            content.awayId.toInt() -> binding.matchWidgetAway.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_elimination_red, 0)
                        }
                    }
                } else {
                    if (RTLUtils.isRTL(Locale.getDefault())) {
                        when (content.roundWinnerTeamId) {
                            content.homeId.toInt() -> binding.matchWidgetHome.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_elimination, 0)
                            content.awayId.toInt() -> binding.matchWidgetAway.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_arrow_elimination, 0, 0, 0)
                            else -> when (content.finalWinnerTeamId) {
                                content.homeId.toInt() -> binding.matchWidgetHome.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_cup_final_winner, 0)
                                content.awayId.toInt() -> binding.matchWidgetAway.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_cup_final_winner, 0, 0, 0)
                            }
                        }
                    } else {
                        when (content.roundWinnerTeamId) {
                            content.homeId.toInt() -> binding.matchWidgetHome.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_arrow_elimination, 0, 0, 0)
                            content.awayId.toInt() -> binding.matchWidgetAway.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_elimination, 0)
                            else -> when (content.finalWinnerTeamId) {
                                content.homeId.toInt() -> binding.matchWidgetHome.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_cup_final_winner, 0, 0, 0)
                                content.awayId.toInt() -> binding.matchWidgetAway.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_cup_final_winner, 0)
                            }
                        }
                    }
                }
            }
        }

        /**
         * A blank name clears the text view, so a recycled row does not keep the previous match's
         * name.
         */
        private fun displayTeamNames(content: MatchContent?) {
            content?.let {
                binding.matchWidgetHome.text = if (content.homeName.isBlank().not()) content.homeName else ""
            }

            content?.let {
                binding.matchWidgetAway.text = if (content.awayName.isBlank().not()) content.awayName else ""
            }
        }

        /**
         * A finished match shows the winner in bold. A penalty shootout win is checked first, and
         * then the final score. For example, a 1-1 draw won 4-3 on penalties by the home side
         * makes home bold through the first branch, while away falls through both checks to
         * regular.
         */
        private fun setTeamHomeTypeface(contents: MatchContent) {
            if (contents.matchStatus.isPostMatch) {
                if (contents.matchScore.isPenaltyScore && contents.matchScore.penaltyScore.homeWin()) {
                    binding.matchWidgetHome.setTypeface(mResources?.typefaceBold)
                } else if (contents.matchScore.finalScore.homeWin()) {
                    binding.matchWidgetHome.setTypeface(mResources?.typefaceBold)
                } else {
                    binding.matchWidgetHome.setTypeface(mResources?.typefaceRegular)
                }
            } else {
                binding.matchWidgetHome.setTypeface(mResources?.typefaceRegular)
            }
        }

        private fun setTeamAwayTypeface(content: MatchContent) {
            if (content.matchStatus.isPostMatch) {
                if (content.matchScore.isPenaltyScore && content.matchScore.penaltyScore.awayWin()) {
                    binding.matchWidgetAway.setTypeface(mResources?.typefaceBold)
                } else if (content.matchScore.finalScore.awayWin()) {
                    binding.matchWidgetAway.setTypeface(mResources?.typefaceBold)
                } else {
                    binding.matchWidgetAway.setTypeface(mResources?.typefaceRegular)
                }
            } else {
                binding.matchWidgetAway.setTypeface(mResources?.typefaceRegular)
            }
        }

        /**
         * Scores appear for live, finished and suspended matches. Every other status shows a
         * coloured "v" separator in place of the scores.
         */
        private fun displayScore(content: MatchContent) {
            val matchStatus = content.matchStatus
            if (content.matchScore != null && (matchStatus.isLive || matchStatus.isPostMatch || matchStatus == MatchStatus.SUSPENDED)) {
                scoreVisibility(View.VISIBLE)
                scoreColor(matchStatus)
                // When the score holds Score.NO_SCORE, both sides show "0".
                if (content.matchScore.finalScore != Score.NO_SCORE) {
                    setScores(
                        content.matchScore.finalScore.home.toString(),
                        content.matchScore.finalScore.away.toString()
                    )   // A checker pour penalty
                } else {
                    setScores("0", "0")
                }
            } else {
                // scoreVisibility resets the separator text to "-", so the following lines must
                // run after it to turn the separator back on and show "v".
                scoreVisibility(View.INVISIBLE)
                binding.matchWidgetScoreSeparator.visible()
                binding.matchWidgetScoreSeparator.text = "v"
                binding.matchWidgetScoreSeparator.setTextColor(
                    ContextCompat.getColor(
                        context,
                        com.evtedor.livescores.ads.R.color.DesignColorText
                    )
                )
            }
        }


        /**
         * The separator text is reset to "-" on every call, so a row that once showed "v" reverts
         * when it is bound with scores.
         */
        private fun scoreVisibility(visibility: Int) {
            binding.matchWidgetScoreSeparator.visibility = visibility
            binding.matchWidgetScoreHome.visibility = visibility
            binding.matchWidgetScoreAway.visibility = visibility
            binding.matchWidgetScoreSeparator.text = "-"
        }

        /**
         * The separator and both scores share the hour colour: the live colour for live or
         * suspended matches, the default colour for pre-match or postponed matches, and the text
         * colour otherwise.
         */
        private fun scoreColor(status: MatchStatus) {
            binding.matchWidgetScoreSeparator.setTextColor(
                ContextCompat.getColor(
                    context,
                    getHourColorByMatchStatus(status)
                )
            )
            binding.matchWidgetScoreHome.setTextColor(
                ContextCompat.getColor(
                    context,
                    getHourColorByMatchStatus(status)
                )
            )
            binding.matchWidgetScoreAway.setTextColor(
                ContextCompat.getColor(
                    context,
                    getHourColorByMatchStatus(status)
                )
            )
        }

        private fun setScores(homeScore: String, awayScore: String) {
            binding.matchWidgetScoreHome.text = homeScore
            binding.matchWidgetScoreAway.text = awayScore
        }

        /**
         * Only a pre-match row shows the kick-off hour. Other statuses make it invisible, which
         * keeps its layout space.
         */
        private fun displayMatchHour(content: MatchContent) {
            if (content.matchStatus.isPreMatch) {
                binding.matchWidgetHour.visible()
                binding.matchWidgetHour.text = content.matchHour
            } else {
                binding.matchWidgetHour.invisible()
            }
        }

        /**
         * The status label is hidden before kick-off. Undetermined, finished and live matches each
         * get their own localized text, and the colour is set at the end from
         * getStatusColorByMatchStatus.
         */
        private fun displayMatchStatus(content: MatchContent) {
            val matchStatus = content.matchStatus
            if (matchStatus != null) {
                if (matchStatus.isPreMatch) {
                    binding.matchWidgetStatus.invisible()
                } else if (matchStatus.isUndetermined) {
                    binding.matchWidgetStatus.visible()
                    // Undetermined statuses other than suspended, postponed and cancelled clear
                    // the label and hide it again, overriding the visible() call just above.
                    when (matchStatus) {
                        MatchStatus.SUSPENDED -> binding.matchWidgetStatus.text =
                            languageHelper?.getStrKey("suspended")
                        MatchStatus.POSTPONED -> binding.matchWidgetStatus.text =
                            languageHelper?.getStrKey("postponed")
                        MatchStatus.CANCELLED -> binding.matchWidgetStatus.text =
                            languageHelper?.getStrKey("cancelled")
                        else -> {
                            binding.matchWidgetStatus.visibility = View.INVISIBLE
                            binding.matchWidgetStatus.text = ""
                        }
                    }
                } else if (matchStatus.isPostMatch && content.matchScore != null) {
                    binding.matchWidgetStatus.visible()
                    // For finished matches, penalties take precedence over extra time, and both
                    // take precedence over an awarded result. The full-time key is the fallback.
                    if (content.matchScore.isPenaltyScore) {
                        binding.matchWidgetStatus.text = languageHelper?.getStrKey("penalty_short")
                    } else if (content.matchScore.isExtraTimeScore) {
                        binding.matchWidgetStatus.text =
                            languageHelper?.getStrKey("after_extra_time")
                    } else if (content.isAwarded) {
                        binding.matchWidgetStatus.text = languageHelper?.getStrKey("awarded_short")
                    } else {
                        binding.matchWidgetStatus.text = languageHelper?.getStrKey("full_time")
                    }
                } else if (matchStatus.isLive) {
                    binding.matchWidgetStatus.visible()
                    // In the four running periods the label shows the minute. In LTR, minutes "90"
                    // and extraMinutes "3" produce "90'+3", and with no extra minutes they produce
                    // "90'". In RTL the parts are mirrored to "3+'90" and "'90".
                    if (matchStatus == MatchStatus.FIRST_HALF ||
                        matchStatus == MatchStatus.SECOND_HALF ||
                        matchStatus == MatchStatus.EXTRA_TIME_FIRST_HALF ||
                        matchStatus == MatchStatus.EXTRA_TIME_SECOND_HALF
                    ) {
                        if (content.extraMinutes == "") {
                            if (RTLUtils.isRTL(Locale.getDefault())) {
                                binding.matchWidgetStatus.text =
                                    String.format("'%s", content.minutes)
                            } else {
                                binding.matchWidgetStatus.text =
                                    String.format("%s'", content.minutes)
                            }
                        } else {
                            if (RTLUtils.isRTL(Locale.getDefault())) {
                                binding.matchWidgetStatus.text =
                                    String.format("%s+'%s", content.extraMinutes, content.minutes)
                            } else {
                                binding.matchWidgetStatus.text =
                                    String.format("%s'+%s", content.minutes, content.extraMinutes)
                            }
                        }
                    } else if (matchStatus == MatchStatus.HALF_TIME) {
                        binding.matchWidgetStatus.text = languageHelper?.getStrKey("ht")
                    } else if (matchStatus == MatchStatus.EXTRA_TIME_PENDING) {
                        binding.matchWidgetStatus.text = languageHelper?.getStrKey("extended_time")
                    } else if (matchStatus == MatchStatus.EXTRA_TIME_HALF_TIME) {
                        binding.matchWidgetStatus.text = languageHelper?.getStrKey("et_half_time")
                    } else if (matchStatus == MatchStatus.PENALTY_SHOOTOUT_PENDING || matchStatus == MatchStatus.PENALTY_SHOOTOUT) {
                        binding.matchWidgetStatus.text = languageHelper?.getStrKey("penalty_short")
                    }
                } else {
                    binding.matchWidgetStatus.visible()
                }
                // The live colour is used for live or suspended matches, and the finished colour
                // for everything else.
                binding.matchWidgetStatus.setTextColor(
                    ContextCompat.getColor(
                        context,
                        getStatusColorByMatchStatus(matchStatus)
                    )
                )
            }
        }

        private fun displayFavorite(isFavorite: Boolean) {
            if (isFavorite) {
                setFavoriteSelected()
            } else {
                setFavoriteUnselected()
            }
        }

        /**
         * When the flag is false, the star is made invisible rather than gone, so the action area
         * keeps its size.
         */
        private fun setFavouriteVisibility(shouldDisplayFavIcon: Boolean) {
            if (shouldDisplayFavIcon) {
                binding.matchWidgetFavorite.visible()
            } else {
                binding.matchWidgetFavorite.invisible()
            }
        }

        private fun displayRedCards(content: MatchContent) {
            displayHomeRedCards(content)
            displayAwayRedCards(content)
        }

        /**
         * Any non-zero count shows the card icon, but the number is only written when there is
         * more than one card. For example, 1 shows a bare icon and 2 shows "2".
         */
        private fun displayHomeRedCards(content: MatchContent) {
            if (content.homeRedCards != 0) {
                binding.matchRowHomeRedCard.visible()
                with(content.homeRedCards) {
                    binding.matchRowHomeRedCard.text =
                        if (this > 1) content.homeRedCards.toString() else ""
                }
            } else {
                binding.matchRowHomeRedCard.invisible()
            }
        }

        private fun displayAwayRedCards(content: MatchContent) {
            if (content.awayRedCards != 0) {
                binding.matchRowAwayRedCard.visible()
                with(content.awayRedCards) {
                    binding.matchRowAwayRedCard.text =
                        if (this > 1) content.awayRedCards.toString() else ""
                }
            } else {
                binding.matchRowAwayRedCard.invisible()
            }
        }

        /**
         * The live iddaa icon appears only when the extras mark the match as iddaa-live and the
         * selected language code is "tr". Pre-match rows use the inactive drawable, live rows use
         * the active one, and every other case removes the icon.
         */
        private fun displayLiveIddaa(content: MatchContent) {
            if (content.matchStatus != null) {
                if (content.matchStatus?.isPreMatch == true && content.extras.isIddaaLive) {
                    if (languageHelper?.getSelectedLanguageCode() == "tr") {
                        binding.matchWidgetIvLiveIcon.visible()
                        binding.matchWidgetIvLiveIcon.background = mResources?.liveIddaaInactive
                    } else {
                        binding.matchWidgetIvLiveIcon.gone()
                    }
                } else if (content.matchStatus?.isLive == true && content.extras.isIddaaLive) {
                    if (languageHelper?.getSelectedLanguageCode() == "tr") {
                        binding.matchWidgetIvLiveIcon.visible()
                        binding.matchWidgetIvLiveIcon.background = mResources?.liveIddaaActive
                    } else {
                        binding.matchWidgetIvLiveIcon.gone()
                    }
                } else {
                    binding.matchWidgetIvLiveIcon.gone()
                }
            }
        }

        /**
         * The headphone icon appears when the match has an audio commentary link, or when the
         * audio controller reports this match as playing. Otherwise it is gone.
         */
        private fun displayRadioLiveStatus(contents: MatchContent?) {
            if (contents != null) {
                val controller = AdAudioController.self()
                // self() may return null, so a missing controller counts as not playing. The
                // visible branch below obtains one through instance(context).
                val isPlaying: Boolean = controller?.checkPlayerPlaying(contents.matchId) ?: false

                if (!contents.audioCommentaryLink.isNullOrEmpty() || isPlaying) {
                    val adAudioController = AdAudioController.instance(context)
                    binding.matchWidgetRadioLiveStatus.visible()
                    binding.matchWidgetRadioLiveStatus.background = null
                    binding.matchWidgetRadioLiveStatus.setImageResource(R.drawable.ic_headphone_on)

                    // For live or half-time matches the icon shows the live state while audio
                    // plays and is tinted "on" either way. For other statuses it uses the "on"
                    // tint only while playing, and otherwise the "off" tint on the plain headphone
                    // icon.
                    if (contents.matchStatus.isLive || contents.matchStatus.isHalfTime) {
                        if (adAudioController.checkPlayerPlaying(contents.matchId)) {
                            binding.matchWidgetRadioLiveStatus.setImageResource(R.drawable.ic_headphone_live)
                        } else {
                            binding.matchWidgetRadioLiveStatus.setImageResource(R.drawable.ic_headphone_on)
                        }
                        ViewExtension.changeImageColor(binding.matchWidgetRadioLiveStatus, R.color.match_item_headphone_on)
                    } else {
                        if (isPlaying) {
                            binding.matchWidgetRadioLiveStatus.setImageResource(R.drawable.ic_headphone_live)
                            ViewExtension.changeImageColor(binding.matchWidgetRadioLiveStatus, R.color.match_item_headphone_on)
                        } else {
                            ViewExtension.changeImageColor(binding.matchWidgetRadioLiveStatus, R.color.match_item_headphone_off)
                        }
                    }
                } else {
                    binding.matchWidgetRadioLiveStatus.gone()
                }
            }
        }

        private fun setFavoriteSelected() {
            binding.matchWidgetFavorite.setImageResource(R.drawable.ic_star_fill_new)
        }

        private fun setFavoriteUnselected() {
            binding.matchWidgetFavorite.setImageResource(R.drawable.ic_star_new_big)
        }

        /**
         * Returns a colour resource id, not a colour; callers resolve it with
         * ContextCompat.getColor.
         */
        private fun getHourColorByMatchStatus(status: MatchStatus): Int {
            return if (status.isLive || status == MatchStatus.SUSPENDED) {
                com.evtedor.livescores.ads.R.color.DesignColorLiveMatchStatus
            } else if (status.isPreMatch || status == MatchStatus.POSTPONED) {
                com.evtedor.livescores.ads.R.color.DesignColorDefaultMatchStatus
            } else {
                com.evtedor.livescores.ads.R.color.DesignColorText
            }
        }

        private fun getStatusColorByMatchStatus(status: MatchStatus): Int {
            return if (status.isLive || status == MatchStatus.SUSPENDED) {
                com.evtedor.livescores.ads.R.color.DesignColorLiveMatchStatus
            } else {
                com.evtedor.livescores.ads.R.color.DesignColorFinished
            }
        }

        /**
         * Decides between the iddaa code and the radio icon in the right-hand action area.
         * Playable rows hide the radio icon, and non-playable rows hide the iddaa code and live
         * icon and show the radio status instead.
         */
        private fun setIddaaStatus(item: FootballMatchRow) {
            // Clickability is dropped here, but bind may register a click listener on this view
            // afterwards, which makes it clickable again. isEnabled, set below, still gates
            // whether the click fires.
            binding.layoutRightFirstAction.isClickable = false
            if (item.isIddaaPlayable) {
                binding.matchWidgetRadioLiveStatus.gone()
                // The code is shown only when it is non-zero and the row allows the iddaa icon.
                // Otherwise it stays invisible, so it keeps its space, and the action area is
                // disabled.
                if ((item.matchContent.extras.iddaaCode != 0) && item.isIddaaIconVisible) {
                    binding.matchWidgetIddaaCode.visible()
                    binding.layoutRightFirstAction.isEnabled = true
                } else {
                    binding.matchWidgetIddaaCode.invisible()
                    binding.layoutRightFirstAction.isEnabled = false
                }
            } else {
                binding.matchWidgetIddaaCode.gone()
                binding.matchWidgetIvLiveIcon.gone()
                binding.layoutRightFirstAction.isEnabled = false

                // Flavor check on compile-time constants
                if ("matchendirect".equals("matchendirect", ignoreCase = true)) {
                    displayRadioLiveStatus(item.matchContent)
                }
            }
        }

        /**
         * The score, and the status if they changed, blink only while the row's blink deadline is
         * still in the future. Once the deadline is in the past, the method returns without
         * animating.
         */
        private fun setBlinkingAnimation(content: MatchContent) {
            if (DateTime(content.completeBlinkAnimationOnMatchRowUntil).compareTo(DateTime.now()) < 0) {
                return
            }

            // Opacity runs from 0.8 to 0.3 over 250 ms per pass. With 8 repeats in reverse mode
            // there are 9 passes, about 2.25 s of alternating fade out and fade in.
            val anim = AlphaAnimation(0.8f, 0.3f)
            anim.duration = 250
            anim.startOffset = 20
            anim.repeatMode = Animation.REVERSE
            anim.repeatCount = 8

            // One animation instance is shared by every changed view, so they blink in step.
            if (content.isHomeScoreChanged) binding.matchWidgetScoreHome.startAnimation(anim)
            if (content.isAwayScoreChanged) binding.matchWidgetScoreAway.startAnimation(anim)
            if (content.isStatusChanged) binding.matchWidgetStatus.startAnimation(anim)

            // The listener is added after startAnimation. The start callback fires when the view
            // next draws, so it is still delivered.
            anim.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {
                    // Moving the deadline a day into the past makes later rebinds of the same
                    // content return early, so the blink plays once rather than on every scroll.
                    content.completeBlinkAnimationOnMatchRowUntil =
                        DateTime.now().minusDays(1).millis
                }

                override fun onAnimationEnd(animation: Animation) {}
                override fun onAnimationRepeat(animation: Animation) {}
            })
        }

        /**
         * Favourite changes go to the matches or explore listener, whichever is set. The content
         * may be null if no match has been bound yet.
         */
        private fun favClick() {
            mMatchesListener?.onFootballMatchFavoriteChanged(content)
            mExploreSearchListener?.onFootMatchFavoriteChanged(content)
        }

        /**
         * Only the listener supplied by the delegate's constructor is non-null, so exactly one of
         * these calls takes effect.
         */
        private fun matchClicked() {
            mMatchesListener?.onMatchClick(content)
            mExploreSearchListener?.onMatchClicked(content)
            competitionTablesListener?.onMatchClicked(content)
        }

        /**
         * Shows the fire icon with the animated flame as its background and hides the separate
         * flame view.
         */
        private fun displayFireFlameAnimation(mBinding:AppCompatImageView,mFlameBinging:AppCompatImageView) {
            mBinding.visible()
            mFlameBinging.gone()
            mBinding.setBackgroundResource(
                com.evtedor.livescores.ads.R.drawable.animated_flame
            )
            // The cast assumes animated_flame inflates to an AnimationDrawable, and it throws
            // ClassCastException otherwise. start() runs the frame sequence on the icon.
            val frameAnimation = mBinding.background as AnimationDrawable
            frameAnimation.start()
        }

        /**
         * Pressure -1 or 0 gives a transparent background and hides the fire icon. Values 1, 2 and
         * 3 pick the light, medium or high background and start the flame. Any other value leaves
         * the previous background and icons untouched.
         */
        private fun setBackgroundColorWithPressure(
            pressure: Int,
            mBinding:ConstraintLayout,
            mIconPressure:AppCompatImageView,
            mFlameBinging:AppCompatImageView,
        ) {
            if (pressure == -1 || pressure == 0) {
                mBinding.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        android.R.color.transparent
                    )
                )
                mIconPressure.gone()

            } else {
                when (pressure) {
                    1 -> {
                        mBinding.setBackgroundResource(
                            com.activaweb.matchendirect.R.drawable.background_market_pressure_light
                        )
                        displayFireFlameAnimation(mIconPressure,mFlameBinging)
                    }
                    2 -> {
                        mBinding.setBackgroundResource(
                            com.activaweb.matchendirect.R.drawable.background_market_pressure_medium
                        )
                        displayFireFlameAnimation(mIconPressure,mFlameBinging)
                    }
                    3 -> {
                        mBinding.setBackgroundResource(
                            com.activaweb.matchendirect.R.drawable.background_market_pressure_high
                        )
                        displayFireFlameAnimation(mIconPressure,mFlameBinging)
                    }
                }
            }
        }

        /**
         * Adds 2 dp on the side of the home name that faces the centre of the row: the end side in
         * LTR and the start side in RTL. The away name gets the mirrored value.
         */
        private fun setHomeTeamPaddingForPressure() {
            if (RTLUtils.isRTL(Locale.getDefault())) {
                binding.matchWidgetHome.setMargins(
                    start = Utils.convertDpToPixel(2f),
                    top = 0,
                    end = 0,
                    bottom = 0
                )
            } else {
                binding.matchWidgetHome.setMargins(
                    start = 0,
                    top = 0,
                    end = Utils.convertDpToPixel(2f),
                    bottom = 0
                )
            }
        }

        private fun setAwayTeamPaddingForPressure() {
            if (RTLUtils.isRTL(Locale.getDefault())) {
                binding.matchWidgetAway.setMargins(
                    start = 0,
                    top = 0,
                    end = Utils.convertDpToPixel(2f),
                    bottom = 0
                )
            } else {
                binding.matchWidgetAway.setMargins(
                    start = Utils.convertDpToPixel(2f),
                    top = 0,
                    end = 0,
                    bottom = 0
                )
            }
        }

        /**
         * Despite its name, this member extension applies the values as padding, so the parameters
         * are padding amounts. It is only visible inside the holder.
         */
        fun GoalTextView.setMargins(
            start: Int = 0,
            top: Int = 0,
            end: Int = 0,
            bottom: Int = 0
        ) {
            setPadding(
                start,
                top,
                end,
                bottom
            )
        }

        /**
         * Stores the content used by click handlers. bind later assigns the same value again
         * before any handler can run.
         */
        private fun bindMatch(content: MatchContent) {
            this.content = content
        }
    }
}
