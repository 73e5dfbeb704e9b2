/*
 * Renders one volleyball match row of a mixed list. The delegate claims positions whose item is a
 * VolleyballMatchRow, creates a MatchViewHolder that inflates R.layout.volleyball_match_row, and
 * forwards each bind call to it. The holder's bind stores the row and its content, then runs a
 * fixed sequence: status text, live and bet icons, favourite star, both team lines with crest,
 * name and scores, set visibility, zebra background and text direction. Every helper reads the
 * content and item fields that bind assigns first, so none of them may run before bind. Clicks on
 * the row and on the right-hand action area report back with the match content through the
 * optional MatchesListener.
 */
package com.evtedor.livescores.presentation.ui.home.delegate.volleyball

import android.view.View
import android.view.ViewGroup

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

import com.activaweb.matchendirect.R
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.target.Target
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.audio.player_manager.orFalse
import com.evtedor.livescores.databinding.VolleyballMatchRowBinding
import com.evtedor.livescores.databinding.VolleyballMatchRowTeamBinding
import com.evtedor.livescores.domain.capabilities.football.match.Score
import com.evtedor.livescores.domain.capabilities.volleyball.match.VolleyballMatchContent
import com.evtedor.livescores.domain.capabilities.volleyball.match.VolleyballMatchStatus
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.home.MatchesListener
import com.evtedor.livescores.presentation.ui.home.row.volleyball.VolleyballMatchRow
import com.evtedor.livescores.utils.gone
import com.evtedor.livescores.utils.invisible
import com.evtedor.livescores.utils.setBackgroundDrawableExt
import com.evtedor.livescores.utils.setBackgroundExt
import com.evtedor.livescores.utils.visible
import com.evtedor.livescores.utils.DateFormatter
import com.evtedor.livescores.utils.GlideApp
import com.evtedor.livescores.utils.RTLUtils
import com.evtedor.livescores.utils.Utils
import com.evtedor.matches.converter.resources.MatchesListRowResources

import java.util.Calendar
import java.util.Locale

import org.joda.time.format.DateTimeFormat

import perform.goal.android.ui.main.GoalTextView

/**
 * Adapter delegate for rows of a List<DisplayableItem>; the fields below are filled only by the
 * four-argument constructor and stay null after the empty one.
 */
class VolleyballMatchDelegate : AdapterDelegate<List<DisplayableItem>> {
    private var mMatchesListener: MatchesListener? = null
    /**
     * Read by the holder's setTeam for the regular and bold typefaces; when it is null, the name
     * typeface is set to null.
     */
    private var mResources: MatchesListRowResources? = null
    private var dateFormatter: DateFormatter? = null
    private var languageHelper: LanguageHelper? = null

    constructor() : super()

    /**
     * Use this constructor: onCreateViewHolder unwraps dateFormatter and languageHelper with !!,
     * so a delegate built with the empty constructor throws NullPointerException on its first
     * created holder.
     */
    constructor(mMatchesListener: MatchesListener?,mResources: MatchesListRowResources,dateFormatter: DateFormatter,languageHelper: LanguageHelper) : this() {
        this.mMatchesListener = mMatchesListener
        this.mResources = mResources
        this.dateFormatter = dateFormatter
        this.languageHelper = languageHelper
    }

    /**
     * The cast in onBindViewHolder relies on this check returning true for the same position.
     */
    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is VolleyballMatchRow
    }

    /**
     * mResources is not passed along because the inner holder reads the outer field directly.
     */
    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<VolleyballMatchRow> {
        return MatchViewHolder(parent, mMatchesListener, dateFormatter!!,languageHelper!!)
    }

    /**
     * Both casts hold only if the adapter routes here the holders this delegate created, for
     * positions it accepted.
     */
    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        (holder as MatchViewHolder).bind(items[position] as VolleyballMatchRow)
    }

    /**
     * Declared inner so setTeam can reach the delegate's mResources; BaseViewHolder inflates the
     * layout into itemView.
     */
    inner class MatchViewHolder(
        parent: ViewGroup,
        private val mMatchesListener: MatchesListener?,
        private val dateFormatter: DateFormatter?,
        private val languageHelper: LanguageHelper
    ) : BaseViewHolder<VolleyballMatchRow>(parent, R.layout.volleyball_match_row) {
        /**
         * Assigned at the start of bind, so any helper that reads content or item must run after
         * that.
         */
        private lateinit var content: VolleyballMatchContent
        private lateinit var item: VolleyballMatchRow

        private val binding = VolleyballMatchRowBinding.bind(itemView)

        /**
         * Order matters: setFavorite sets a click handler on layoutRightSecondAction that the
         * video branch further down may replace, and removeSetsIfNeeded must follow setTeam and
         * setScore because it measures the text they set.
         */
        override fun bind(item: VolleyballMatchRow) {
            // Returns early without touching any view when the row carries no content.
            if (item?.volleyballMatchContent == null) return
            this.item = item

            this.content = item.volleyballMatchContent

            setStatus()
            // isIddaaPlayable is nullable; comparing it with true turns null into false.
            displayLiveIddaa(item.isIddaaPlayable == true)

            setFavorite()
            setIddaaIcon(item.isIddaaPlayable == true)

            // team A

            setTeam(
                content.volleyballMatch?.teamAId.orEmpty(),
                content.homeTeam,
                binding.player1,
                content.ftScore,
                true,
                content.finalWinner == 1,
                content.roundWinner == 1
            )
            // Passes the home side of both the full-time score and the active set score.
            setScore(binding.player1, content.ftScore.home, content.activeSetScore.home)

            // team B
            setTeam(
                content.volleyballMatch?.teamBId.orEmpty(),
                content.awayTeam,
                binding.player2,
                content.ftScore,
                false,
                content.finalWinner == 2,
                content.roundWinner == 2
            )

            // Team B mirrors team A: winner code 2 marks the away side, where code 1 marked the
            // home side above.
            setScore(binding.player2, content.ftScore.away, content.activeSetScore.away)

            // Runs after both team lines are filled because it measures their name and score
            // views.
            removeSetsIfNeeded()

            // Replaces any listener left on the recycled view.
            itemView.setOnClickListener { matchClicked() }

            // With a video, the highlight icon takes the star's place, and the right-hand area
            // opens the match instead of toggling the favourite as set by setFavorite.
            if (item.volleyballMatchContent.hasVideo == true) {
                binding.tennisWidgetHighlightVideo.visible()
                binding.ivFav.gone()
                binding.layoutRightSecondAction.setOnClickListener { matchClicked() }
            } else {
                binding.tennisWidgetHighlightVideo.gone()
            }

            // isLast picks a shadowed background; adapterPosition parity picks the zebra or white
            // variant.
            setLastItemStyle(item.isLast)

            adjustUiForLanguage()
        }

        private fun adjustUiForLanguage() {
            // Names are switched to RTL only under a right-to-left default locale; otherwise their
            // text direction is left unchanged.
            if (RTLUtils.isRTL(Locale.getDefault())) {
                binding.player1.tvName.setTextDirection(View.TEXT_DIRECTION_RTL)
                binding.player2.tvName.setTextDirection(View.TEXT_DIRECTION_RTL)
            }
        }

        /**
         * For any status other than finished, both set containers are shown, and setScore hides
         * their sets child on its own. For a finished match, both rows lose their sets together if
         * either row's name would not fit beside its scores, which keeps the two columns aligned.
         */
        private fun removeSetsIfNeeded() {
            if (!content.status.isPostMatch()) {
                binding.player1.flSets.visible()
                binding.player2.flSets.visible()
                return
            }
            // Example: on a 1080 px screen where 100 dp is 275 px, a 60 px final score and 300 px
            // of sets leave 445 px. A 400 px name plus a 30 px seed plus a 24 px serving icon
            // needs 454 px, so the sets of both rows are hidden.
            if (getAvailableAreaSize(binding.player1) < getNeededAreaSize(binding.player1)
                || getAvailableAreaSize(binding.player2) < getNeededAreaSize(binding.player2)
            ) {
                binding.player1.flSets.gone()
                binding.player2.flSets.gone()
            } else {
                binding.player1.flSets.visible()
                binding.player2.flSets.visible()
            }
        }

        /**
         * measure(0, 0) passes UNSPECIFIED specs, so each view reports its natural content width.
         * The result is the screen width minus a fixed 100 dp margin minus the score and sets
         * widths, and it can be negative.
         */
        private fun getAvailableAreaSize(binding: VolleyballMatchRowTeamBinding): Int {
            binding.tvFinalScore.measure(0, 0)
            binding.flSets.measure(0, 0)
            return context.resources.displayMetrics.widthPixels -
                Utils.convertDpToPixel(100f) -
                binding.tvFinalScore.measuredWidth -
                binding.flSets.measuredWidth
        }

        /**
         * Sum of the unconstrained widths of the name, seed position and serving icon; the name
         * width includes any cup or arrow drawable that setTeam attached.
         */
        private fun getNeededAreaSize(binding: VolleyballMatchRowTeamBinding): Int {
            binding.tvName.measure(0, 0)
            binding.tvSeedPosition.measure(0, 0)
            binding.imgServing.measure(0, 0)

            return binding.tvName.measuredWidth +
                binding.tvSeedPosition.measuredWidth +
                binding.imgServing.measuredWidth
        }

        /**
         * Even adapter positions get the zebra variant and odd ones white. A position of -1 gives
         * -1 from % 2 in Kotlin, so it falls to the white branch.
         */
        private fun setLastItemStyle(isLast: Boolean) {

            if (isLast) {
                if (adapterPosition % 2 == 0) {
                    binding.clRoot.setBackgroundResource(R.drawable.new_last_item_shadow_zebra)
                } else {
                    binding.clRoot.setBackgroundResource(R.drawable.new_last_item_shadow_white)
                }
            } else {
                if (adapterPosition % 2 == 0) {
                    binding.clRoot.setBackgroundExt(com.evtedor.livescores.ads.R.color.c_zebra_active)
                } else {
                    binding.clRoot.setBackgroundExt(perform.goal.ads.base.R.color.white)
                }
            }
        }

        /**
         * The colour is set first, then exactly one of hour or status text is shown. Pre-match
         * shows the start hour, live shows the set label, finished shows full time, and
         * undetermined shows a suspension, postponement or cancellation label. Any other status
         * hides both, with the status text left invisible so it keeps its space.
         */
        private fun setStatus() {
            binding.tvMatchStatus.setTextColor(ContextCompat.getColor(context, getStatusColorByMatchStatus(content.status)))

            when {
                content.status.isPreMatch() -> {
                    binding.tvHour.visible()
                    binding.tvMatchStatus.gone()
                    binding.tvHour.text = getMatchHour(content.parsedMatchDate)
                }
                content.status.isLive() -> {
                    binding.tvHour.gone()
                    binding.tvMatchStatus.visible()

                    // Each set status maps to its own translation key; a live status not listed
                    // here gets empty text.
                    when (content.status) {
                        VolleyballMatchStatus.FIRST_SET -> binding.tvMatchStatus.text =
                            languageHelper.getStrKey("volleyball_period_one")
                        VolleyballMatchStatus.SECOND_SET -> binding.tvMatchStatus.text =
                            languageHelper.getStrKey("volleyball_period_two")
                        VolleyballMatchStatus.THIRD_SET -> binding.tvMatchStatus.text =
                            languageHelper.getStrKey("volleyball_period_three")
                        VolleyballMatchStatus.FOURTH_SET -> binding.tvMatchStatus.text =
                            languageHelper.getStrKey("volleyball_period_four")
                        VolleyballMatchStatus.FIFTH_SET -> binding.tvMatchStatus.text =
                            languageHelper.getStrKey("volleyball_period_five")
                        VolleyballMatchStatus.SIXTH_SET -> binding.tvMatchStatus.text =
                            languageHelper.getStrKey("volleyball_period_six")
                        VolleyballMatchStatus.SEVENTH_SET -> binding.tvMatchStatus.text =
                            languageHelper.getStrKey("volleyball_period_seven")
                        VolleyballMatchStatus.EIGHTH_SET -> binding.tvMatchStatus.text =
                            languageHelper.getStrKey("volleyball_period_eight")
                        VolleyballMatchStatus.NINTH_SET -> binding.tvMatchStatus.text =
                            languageHelper.getStrKey("volleyball_period_nine")
                        VolleyballMatchStatus.TENTH_SET -> binding.tvMatchStatus.text =
                            languageHelper.getStrKey("volleyball_period_ten")
                        VolleyballMatchStatus.ELEVENTH_SET -> binding.tvMatchStatus.text =
                            languageHelper.getStrKey("volleyball_period_eleven")
                        else -> binding.tvMatchStatus.text = ""
                    }
                }
                content.status.isPostMatch() -> {
                    binding.tvHour.gone()
                    binding.tvMatchStatus.visible()
                    binding.tvMatchStatus.text = languageHelper.getStrKey("full_time")
                }
                content.status.isUndetermined() -> {
                    binding.tvHour.gone()
                    binding.tvMatchStatus.visible()

                    // Only these three undetermined statuses have labels; any other gets empty
                    // text.
                    when (content.status) {
                        VolleyballMatchStatus.SUSPENDED -> binding.tvMatchStatus.text =
                            languageHelper.getStrKey("suspended")
                        VolleyballMatchStatus.POSTPONED -> binding.tvMatchStatus.text =
                            languageHelper.getStrKey("postponed")
                        VolleyballMatchStatus.CANCELLED -> binding.tvMatchStatus.text =
                            languageHelper.getStrKey("cancelled")
                        else -> binding.tvMatchStatus.text = ""
                    }
                }
                else -> {
                    binding.tvMatchStatus.invisible()
                    binding.tvHour.gone()
                }
            }
        }

        /**
         * The live-iddaa icon appears only when all of these hold: the row is playable,
         * content.isIddaaLive is set, and the selected language code is "tr". It then uses the
         * inactive drawable before the match and the active drawable while live; every other case
         * hides it.
         */
        private fun displayLiveIddaa(isIddaaPlayable: Boolean) {
            when {
                isIddaaPlayable -> {
                    when {
                        content.status.isPreMatch() && content.isIddaaLive -> { // live iddaa : inactive
                            if (languageHelper.selectedLanguageCode == "tr") {
                                binding.ivIsLive.visible()
                                binding.ivIsLive.setBackgroundDrawableExt(R.drawable.ic_live_iddaa_inactive) // inactive
                            } else {
                                binding.ivIsLive.gone()
                            }
                        }
                        content.status.isLive() && content.isIddaaLive -> { // live iddaa : active
                            if (languageHelper.selectedLanguageCode == "tr") {
                                binding.ivIsLive.visible()
                                binding.ivIsLive.setBackgroundDrawableExt(R.drawable.ic_live_iddaa_active) // active
                            } else {
                                binding.ivIsLive.gone()
                            }
                        }
                        else -> binding.ivIsLive.gone()
                    }
                }
                else -> binding.ivIsLive.gone()
            }
        }

        /**
         * Finished or undetermined matches that are not favourites hide the star, except suspended
         * ones. Otherwise visibility follows item.shouldDisplayFavouriteIcon, and the right-hand
         * area toggles the favourite. Example: a finished non-favourite match without video hides
         * the star, and its area opens the match.
         */
        private fun setFavorite() {
            var shouldDisplayFavouriteIcon: Boolean
            if ((item.volleyballMatchContent.status.isPostMatch() == true ||
                    item.volleyballMatchContent.status.isUndetermined() == true) &&
                !item.isFavourite &&
                item.volleyballMatchContent.status != VolleyballMatchStatus.SUSPENDED
            ) {
                shouldDisplayFavouriteIcon = false
                setFavouriteVisibility(false)
            } else {
                setFavouriteVisibility(item!!.shouldDisplayFavouriteIcon)
                shouldDisplayFavouriteIcon = item!!.shouldDisplayFavouriteIcon
                binding.layoutRightSecondAction.setOnClickListener { favClick() }
            }
            // The star image follows the favourite flag even while the star is hidden.
            if (item!!.isFavourite) {
                setFavoriteSelected()
            } else {
                setFavoriteUnselected()
            }

            // When the star is not shown and there is no video, this replaces the favourite
            // listener, so the area opens the match instead.
            if (!item!!.volleyballMatchContent.hasVideo.orFalse() &&
                !shouldDisplayFavouriteIcon
            ) {
                binding.layoutRightSecondAction.setOnClickListener { matchClicked() }
            }
        }

        /**
         * Hiding uses invisible rather than gone, so the right-hand slot keeps its width.
         */
        private fun setFavouriteVisibility(shouldDisplayFavouriteIcon: Boolean) {
            if (shouldDisplayFavouriteIcon) {
                if (binding.ivFav != null) {
                    binding.ivFav.visible()
                }
            } else {
                if (binding.ivFav != null) {
                    binding.ivFav.invisible()
                }
            }
        }

        private fun setFavoriteSelected() {
            binding.ivFav.setImageResource(R.drawable.ic_star_fill_new)
        }

        private fun setFavoriteUnselected() {
            binding.ivFav.setImageResource(R.drawable.ic_star_new_big)
        }

        /**
         * Needs both the content's hasBet flag and the row's playable flag; otherwise the icon is
         * invisible but keeps its space.
         */
        private fun setIddaaIcon(isIddaaPlayable: Boolean) {
            if (content?.hasBet == true && isIddaaPlayable) {
                binding.ivIddaa.visible()
            } else {
                binding.ivIddaa.invisible()
            }
        }

        /**
         * Loads the crest from a URL built from the team id, at original size, caching the decoded
         * resource on disk and showing a transparent background on error; then sets the name, its
         * weight and the winner drawable.
         */
        private fun setTeam(teamId:String,teamName: String, binding: VolleyballMatchRowTeamBinding, score: Score, isHome: Boolean,
                            isFinalWinner: Boolean, isRoundWinner: Boolean) {

            GlideApp.with(context).load(Utils.getVolleyCrestUrl(teamId, context))
                .override(Target.SIZE_ORIGINAL)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .skipMemoryCache(false)
                .error(com.evtedor.livescores.ads.R.drawable.transparent_bg)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(binding.imgNation)

            binding.tvName.text = teamName

            // Set match winner team bold
            binding.tvName?.setTypeface(mResources?.typefaceRegular)
            // The typeface is reset to regular first so a recycled view does not stay bold; only
            // finished matches bold the side whose score wins.
            if (content.status.isPostMatch()) {
                if (isHome) {
                    if (score.homeWin()) {
                        binding.tvName?.setTypeface(mResources?.typefaceBold ?: null)
                    } else
                        binding.tvName?.setTypeface(mResources?.typefaceRegular ?: null)
                } else
                    if (score.awayWin()) {
                        binding.tvName?.setTypeface(mResources?.typefaceBold ?: null)
                    } else
                        binding.tvName?.setTypeface(mResources?.typefaceRegular ?: null)
            }

            binding.tvSeedPosition.gone()

            // A cup marks the final winner, or else an arrow marks the round winner; the final
            // winner takes precedence. The drawable goes after the name in reading order: on the
            // left under RTL locales and on the right otherwise. Passing zeros clears icons left
            // on recycled views.
            if (RTLUtils.isRTL(Locale.getDefault())) {
                if (isFinalWinner) {
                    binding.tvName?.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_cup_final_winner,
                        0,
                        0,
                        0
                    )
                } else if (isRoundWinner) {
                    binding.tvName?.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_arrow_elimination,
                        0,
                        0,
                        0
                    )
                } else {
                    binding.tvName?.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                }
            } else {
                if (isFinalWinner) {
                    binding.tvName?.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.ic_cup_final_winner,
                        0
                    )
                } else if (isRoundWinner) {
                    binding.tvName?.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.ic_arrow_elimination,
                        0
                    )
                } else {
                    binding.tvName?.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                }
            }
        }

        /**
         * Live rows show the final and current set scores with sets hidden, finished rows show the
         * final score with sets, and suspended rows show the final score only. Any other status
         * hides all of them, with the final score left invisible so it keeps its width.
         */
        private fun setScore(
            binding: VolleyballMatchRowTeamBinding,
            finalScore: Int,
            currentSetScore: Int
        ) {
            if (content.status.isLive()) {
                setFinalScore(binding, finalScore)
                setCurrentSetScore(binding, currentSetScore)
            } else if (content.status.isPostMatch()) {
                setFinalScore(binding, finalScore)
                binding.tvCurrentSetScore.gone()
                binding.sets.root.visible()
            } else if (content.status == VolleyballMatchStatus.SUSPENDED) {
                setFinalScore(binding, finalScore)
                binding.tvCurrentSetScore.gone()
                binding.sets.root.gone()
            } else {// All other statuses: scores hidden
                binding.tvFinalScore.invisible()
                binding.tvCurrentSetScore.gone()
                binding.sets.root.gone()
            }
        }

        /**
         * When the whole full-time score equals Score.NO_SCORE, the side shows "0" instead of the
         * value passed in.
         */
        private fun setFinalScore(binding: VolleyballMatchRowTeamBinding, score: Int) {
            binding.tvFinalScore.visible()

            if (content.ftScore != Score.NO_SCORE) {
                binding.tvFinalScore.text = score.toString()
            } else {
                binding.tvFinalScore.text = "0"
            }
        }

        /**
         * Hides the per-set list because live rows show the running set score in its place.
         */
        private fun setCurrentSetScore(binding: VolleyballMatchRowTeamBinding, score: Int) {
            binding.sets.root.gone()
            binding.tvCurrentSetScore.visible()

            if (content.activeSetScore != Score.NO_SCORE) {
                binding.tvCurrentSetScore.text = score.toString()
            } else {
                binding.tvCurrentSetScore.text = "0"
            }
        }

        private fun setSetScore(view: GoalTextView, secondView: View, score: Int) {
            // -1 marks a missing set score: the score and its companion view are both removed from
            // layout.
            if (score == -1) {
                view.gone()
                secondView.gone()
            } else {
                view.text = score.toString()
                view.visible()
                secondView.visible()
            }
        }

        private fun getMatchHour(calendar: Calendar): String {
            // The pattern comes from a string resource; Joda-Time formats the calendar's epoch
            // milliseconds in the default time zone.
            return DateTimeFormat.forPattern(context.getString(com.evtedor.livescores.ads.R.string.HH_mm)).print(calendar.time.time)
        }

        @ColorRes
        private fun getStatusColorByMatchStatus(status: VolleyballMatchStatus): Int {
            // Live and suspended matches use the live colour; all others use the finished colour,
            // including pre-match rows, whose status text is hidden.
            return if (status.isLive() || status == VolleyballMatchStatus.SUSPENDED)
                com.evtedor.livescores.ads.R.color.DesignColorLiveMatchStatus
            else
                com.evtedor.livescores.ads.R.color.DesignColorFinished
        }

        private fun favClick() {
            // The listener is optional; without one, clicks do nothing.
            mMatchesListener?.onVolleyballMatchFavoriteChanged(content)
        }

        private fun matchClicked() {
            mMatchesListener?.onVolleyballMatchClicked(content)
        }
    }
}
