/*
 * Renders one rugby match as a row in a list adapter. The delegate claims positions that hold a
 * RugbyMatchRow, creates a MatchViewHolder for them and hands each row to its bind method. bind
 * stores the row and its RugbyMatchContent in lateinit fields and then runs the helpers in a set
 * order: background, status text, live icon, favourite star, bet icon, then crest, name and score
 * for each team, and finally whether the set column fits. Every helper reads those fields, so none
 * may run before bind assigns them. Taps are passed to the optional MatchesListener, and the
 * shared MatchesListRowResources supply the typefaces and live-icon drawables.
 */
package com.evtedor.livescores.presentation.ui.home.delegate.rugby

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.activaweb.matchendirect.R
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.target.Target.SIZE_ORIGINAL
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.databinding.RugbyMatchRowBinding
import com.evtedor.livescores.databinding.RugbyMatchRowTeamBinding
import com.evtedor.livescores.domain.capabilities.football.match.Score
import com.evtedor.livescores.domain.capabilities.rugby.match.RugbyMatchContent
import com.evtedor.livescores.domain.capabilities.rugby.match.RugbyMatchStatus
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.home.MatchesListener
import com.evtedor.livescores.presentation.ui.home.row.rugby.RugbyMatchRow
import com.evtedor.livescores.utils.gone
import com.evtedor.livescores.utils.invisible
import com.evtedor.livescores.utils.setBackgroundExt
import com.evtedor.livescores.utils.visible
import com.evtedor.livescores.utils.GlideApp
import com.evtedor.livescores.utils.Utils
import com.evtedor.matches.converter.resources.MatchesListRowResources
import java.util.Calendar
import org.joda.time.format.DateTimeFormat

/**
 * Holds the listener, row resources and language helper for every holder it creates; only the
 * three-argument constructor fills them in.
 */
class RugbyMatchDelegate : AdapterDelegate<List<DisplayableItem>> {
    private var mMatchesListener: MatchesListener? = null
    private var mResources: MatchesListRowResources? = null
    private var langHelper: LanguageHelper? = null

    /**
     * With this constructor langHelper stays null, and onCreateViewHolder needs it through the !!
     * operator, so only the full constructor can back a delegate that creates holders.
     */
    constructor() {}

    constructor(
        mMatchesListener: MatchesListener?,
        mResources: MatchesListRowResources,
        languageHelper: LanguageHelper
    ) : this() {
        this.mMatchesListener = mMatchesListener
        this.mResources = mResources
        this.langHelper = languageHelper
    }

    /**
     * Chooses by the runtime type of the item at that position. onBindViewHolder relies on this
     * check to make its two casts.
     */
    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is RugbyMatchRow
    }

    /**
     * The listener may be null; taps on the row then reach no one.
     */
    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<RugbyMatchRow> {
        return MatchViewHolder(parent, this.mMatchesListener, this.langHelper!!)
    }

    /**
     * Casts both the holder and the item, so the adapter must route here only the positions for
     * which isForViewType returned true.
     */
    override fun onBindViewHolder(
        items: List<DisplayableItem>,
        position: Int,
        holder: BaseViewHolder<*>
    ) {
        (holder as MatchViewHolder).bind(items[position] as RugbyMatchRow)
    }

    /**
     * Declared inner so that it can read mResources from the enclosing delegate.
     */
    inner class MatchViewHolder(
        parent: ViewGroup, private val mMatchesListener: MatchesListener?,
        private val languageHelper: LanguageHelper
    ) : BaseViewHolder<RugbyMatchRow>(parent, R.layout.rugby_match_row) {
        /**
         * team1 and team2 on this binding are the two included team rows, each a
         * RugbyMatchRowTeamBinding.
         */
        private val binding = RugbyMatchRowBinding.bind(itemView)
        /**
         * Set at the start of bind and read by every private helper below.
         */
        private lateinit var item: RugbyMatchRow
        private lateinit var content: RugbyMatchContent

        override fun bind(item: RugbyMatchRow) {
            // If the row or its content is missing, bind returns early and the recycled view keeps
            // whatever the previous row left in it.
            if (item == null || item.rugbyMatchContent == null) return

            this.item = item
            this.content = item.rugbyMatchContent

            StringBuilder().append("Screen Minute: ").append(item.rugbyMatchContent.minute)
            StringBuilder().append("FT Screen Score Home: ").append(item.rugbyMatchContent.ftScore.home)
            StringBuilder().append("FT Screen Score Away: ").append(item.rugbyMatchContent.ftScore.away)
            StringBuilder().append("ETS Screen Score: ").append(item.rugbyMatchContent.extraTimeScore.home)


            // The favourite step must come after setLiveIddaa and before the video branch, because
            // the video branch replaces the click listener that setFavorite puts on the second
            // action.
            setLastItemStyle(item.isLast)
            setStatus()
            setLiveIddaa(item.isIddaaPlayable)
            setFavorite()
            setIddaaIcon(item.isIddaaPlayable)

            // Team A is marked as winner when finalWinner or roundWinner equals 1, and team B when
            // it equals 2. A missing rugbyMatch gives an empty crest id and no winner marks.
            setTeam(
                content.rugbyMatch?.teamAId ?: "",
                content.homeTeam,
                binding.team1,
                content.ftScore,
                true,
                content.rugbyMatch?.finalWinner == 1,
                content.rugbyMatch?.roundWinner == 1
            )
            // A missing rugbyScores yields -1 for sd_A, which setScore reads as "no such score"
            // and falls through to the next score in line.
            setScore(
                binding.team1,

                content.ftScore.home,
                item.rugbyMatchContent.extraTimeScore.home,
                item.rugbyMatchContent?.rugbyScores?.sd_A ?: -1

            )

            scoreColor(binding.team1, content.status)

            setTeam(
                content.rugbyMatch?.teamBId ?: "",
                content.awayTeam,
                binding.team2,
                content.ftScore,
                false,
                content.rugbyMatch?.finalWinner == 2,
                content.rugbyMatch?.roundWinner == 2
            )
            setScore(
                binding.team2,

                content.ftScore.away,
                item.rugbyMatchContent.extraTimeScore.away,
                item.rugbyMatchContent?.rugbyScores?.sd_B ?: -1

            )
            scoreColor(binding.team2, content.status)

            // Must run after both setTeam and setScore, because it measures the name and score
            // text that they have just set.
            removeSetsIfNeeded()

            itemView.setOnClickListener { view: View? ->
                this.matchClicked(
                    item.rugbyMatchContent
                )
            }

            // A null hasVideo counts as false. With a video the star is hidden and the second
            // action opens the match instead of toggling the favourite.
            if (item.rugbyMatchContent.hasVideo == true) {
                binding.rugbyWidgetHighlightVideo.visible()
                binding.ivFav.gone()
                binding.layoutRightSecondAction.setOnClickListener { view: View? ->
                    this.matchClicked(
                        item.rugbyMatchContent
                    )
                }
            } else {
                binding.rugbyWidgetHighlightVideo.gone()
            }
        }

        /**
         * Before full time the set column is always shown. After full time both rows hide it if
         * either row lacks room, so the two rows stay aligned.
         */
        private fun removeSetsIfNeeded() {
            if (!content.status.isPostMatch) {
                binding.team1.flSets.visible()
                binding.team2.flSets.visible()
                return
            }

            //Remove Set Score control
            if (getAvailableAreaSize(binding.team1) >= getNeededAreaSize(binding.team1) &&
                getAvailableAreaSize(binding.team2) >= getNeededAreaSize(binding.team2)
            ) {
                binding.team1.flSets.visible()
                binding.team2.flSets.visible()
            } else {
                binding.team1.flSets.gone()
                binding.team2.flSets.gone()
            }
        }

        /**
         * measure(0, 0) passes UNSPECIFIED specs, so measuredWidth is each view's natural width.
         * Example: a 1080 px screen, 100 dp at density 3 (300 px), a score 60 px wide and sets 120
         * px wide leave 600 px.
         */
        private fun getAvailableAreaSize(binding: RugbyMatchRowTeamBinding): Int {
            binding.tvFinalScore.measure(0, 0)
            binding.flSets.measure(0, 0)
            return context.resources.displayMetrics.widthPixels -
                    Utils.convertDpToPixel(100f) -
                    binding.tvFinalScore.measuredWidth -
                    binding.flSets.measuredWidth
        }

        /**
         * The name, seed and serving widths are added together and compared with the space from
         * getAvailableAreaSize.
         */
        private fun getNeededAreaSize(binding: RugbyMatchRowTeamBinding): Int {
            binding.tvName.measure(0, 0)
            binding.tvSeedPosition.measure(0, 0)
            binding.imgServing.measure(0, 0)
            return binding.tvName.measuredWidth +
                    binding.tvSeedPosition.measuredWidth +
                    binding.imgServing.measuredWidth
        }

        /**
         * Alternates the background by the parity of adapterPosition. The last row instead gets a
         * shadow drawable that matches the parity.
         */
        private fun setLastItemStyle(lastItem: Boolean) {
            if (lastItem) {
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
         * The text colour is set before any branch. The pre-match branch shows the kickoff hour;
         * the other branches show a status label in tvMatchStatus.
         */
        private fun setStatus() {
            binding.tvMatchStatus.setTextColor(
                ContextCompat.getColor(context, getStatusColorByMatchStatus(content.status))
            )
            if (content.status.isPreMatch) {
                binding.tvHour.visible()
                binding.tvMatchStatus.gone()
                binding.tvHour.text = getMatchHour(content.getParsedMatchDate())
            } else if (content.status.isLive) {
                binding.tvHour.gone()
                binding.tvMatchStatus.visible()
                // Periods "2", "4", "6", "8", "10" and "11" map to short label keys. Any other
                // period shows the minute with an apostrophe, so minute 34 gives "34'".
                binding.tvMatchStatus.text = when {
                    item.rugbyMatchContent.period == "2" -> languageHelper.getStrKey("rugby_period_short_2")
                    item.rugbyMatchContent.period == "4" -> languageHelper.getStrKey("rugby_period_short_4")
                    item.rugbyMatchContent.period == "6" -> languageHelper.getStrKey("rugby_period_short_6")
                    item.rugbyMatchContent.period == "8" -> languageHelper.getStrKey("suddendeathpending_short")
                    item.rugbyMatchContent.period == "10" -> languageHelper.getStrKey(".kickcompetitionpending_short")
                    item.rugbyMatchContent.period == "11" -> languageHelper.getStrKey(".kickcompetitionpending_short")
                    else -> "${item.rugbyMatchContent.minute}'"
                }


            } else if (content.status.isPostMatch) {
                binding.tvHour.gone()
                binding.tvMatchStatus.visible()
                binding.tvMatchStatus.text = languageHelper.getStrKey("full_time")
            } else if (content.status.isUndetermined) {
                binding.tvHour.gone()
                binding.tvMatchStatus.visible()

                // Only SUSPENDED, POSTPONED and CANCELLED get a label. Any other undetermined
                // status clears the text, so a recycled view shows no old label.
                when (content.status) {
                    RugbyMatchStatus.SUSPENDED -> binding.tvMatchStatus.text = languageHelper.getStrKey("suspended")
                    RugbyMatchStatus.POSTPONED -> binding.tvMatchStatus.text = languageHelper.getStrKey("postponed")
                    RugbyMatchStatus.CANCELLED -> binding.tvMatchStatus.text = languageHelper.getStrKey("cancelled")
                    else -> {
                        binding.tvMatchStatus.text = ""
                    }
                }
            } else {
                // invisible rather than gone, so the status column keeps its width.
                binding.tvMatchStatus.invisible()
                binding.tvHour.gone()
            }
        }

        /**
         * The icon is shown only when the row is playable, content.isIddaaLive is true, the status
         * is pre-match or live, and the selected language is "tr". A pre-match row gets the
         * inactive drawable and a live row gets the active one.
         */
        private fun setLiveIddaa(isIddaaPlayable: Boolean) {
            if (isIddaaPlayable) {
                if (content.isIddaaLive) {
                    val status = content.status

                    if (status.isPreMatch && content.isIddaaLive) {
                        binding.ivIsLive.background = mResources?.liveIddaaInactive
                    } else if (status.isLive) {
                        if (content.isIddaaLive) {
                            binding.ivIsLive.background = mResources?.liveIddaaActive
                        } else {
                            binding.ivIsLive.gone()
                        }
                    } else {
                        binding.ivIsLive.gone()
                        return
                    }

                    // The drawable has already been chosen at this point; the language code alone
                    // decides whether the icon is shown.
                    if (languageHelper.selectedLanguageCode == "tr") {
                        binding.ivIsLive?.visible()
                    } else {
                        binding.ivIsLive?.gone()
                    }
                    return
                }
            }
            binding.ivIsLive.gone()
        }

        /**
         * A row that is post-match or undetermined, is not a favourite and is not SUSPENDED hides
         * the star but keeps its space, and tapping the second action opens the match. Otherwise
         * shouldDisplayFavouriteIcon decides visibility and the tap toggles the favourite. The
         * star image is updated in both cases.
         */
        private fun setFavorite() {
            if ((item.rugbyMatchContent.status.isPostMatch || item.rugbyMatchContent.status.isUndetermined) &&
                !item.isFavourite &&
                item.rugbyMatchContent.status != RugbyMatchStatus.SUSPENDED
            ) {
                setFavouriteVisibility(false)
                binding.layoutRightSecondAction.setOnClickListener { view: View? -> this.matchClicked(item.rugbyMatchContent) }
            } else {
                setFavouriteVisibility(item.shouldDisplayFavouriteIcon)
                binding.layoutRightSecondAction.setOnClickListener { view: View? -> this.favClick() }
            }
            if (item.isFavourite) {
                setFavoriteSelected()
            } else {
                setFavoriteUnselected()
            }
        }

        private fun setFavouriteVisibility(isVisible: Boolean) {
            if (isVisible) {
                binding.ivFav?.visible()
            } else {
                binding.ivFav?.invisible()
            }
        }

        private fun setFavoriteSelected() {
            binding.ivFav.setImageResource(R.drawable.ic_star_fill_new)
        }

        private fun setFavoriteUnselected() {
            binding.ivFav.setImageResource(R.drawable.ic_star_new_big)
        }

        /**
         * Shown only when content.hasBet is true and the row is playable. invisible keeps the
         * icon's space in the layout.
         */
        private fun setIddaaIcon(isVisible: Boolean) {
            if (content.hasBet && isVisible) {
                binding.ivIddaa.visible()
            } else {
                binding.ivIddaa.invisible()
            }
        }

        /**
         * teamBId carries whichever team id the caller passes in, for team A or team B. The crest
         * is loaded at original size, its decoded resource is disk-cached, and it falls back to a
         * transparent drawable on error. The name is bold only after full time and only for the
         * side that homeWin or awayWin marks as winner. The cup for a final winner takes
         * precedence over the arrow for a round winner.
         */
        private fun setTeam(
            teamBId: String, name: String, binding: RugbyMatchRowTeamBinding, score: Score,
            is_home: Boolean, is_final_winner: Boolean, is_round_winner: Boolean
        ) {

            GlideApp.with(context)
                .load(Utils.getVolleyCrestUrl(teamBId, context))
                .override(SIZE_ORIGINAL)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .skipMemoryCache(false)
                .error(com.evtedor.livescores.ads.R.drawable.transparent_bg)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(binding.imgNation)
            binding.tvName.text = name
            // The name is reset to regular first, so a recycled row that showed a winner in bold
            // does not keep the bold typeface.
            binding.tvName?.typeface = mResources?.typefaceRegular

            if (content.status.isPostMatch) {
                if (is_home) {
                    if (score.homeWin()) {
                        binding.tvName?.typeface = mResources?.typefaceBold
                    } else {
                        binding.tvName?.typeface = mResources?.typefaceRegular
                    }
                } else {
                    if (score.awayWin()) {
                        binding.tvName?.typeface = mResources?.typefaceBold
                    } else {
                        binding.tvName?.typeface = mResources?.typefaceRegular
                    }
                }
            }

            // The seed position is hidden for every rugby row.
            binding.tvSeedPosition.gone()

            if (is_final_winner) {
                binding.tvName?.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_cup_final_winner,
                    0
                )
            } else if (is_round_winner) {
                binding.tvName?.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_arrow_elimination,
                    0
                )
            } else {
                // Clears any trophy or arrow left in the view by a previously bound row.
                binding.tvName?.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            }
        }

        /**
         * Priority is sudden-death score, then extra-time score, then final score, with -1 meaning
         * absent. Example: a live match with sdScore -1 and extraTimeScore 12 shows 12. A live row
         * leaves tvCurrentSetScore as it was, post-match and SUSPENDED rows hide it, and any other
         * status hides the score as invisible.
         */
        private fun setScore(
            binding: RugbyMatchRowTeamBinding,
            finalScore: Int,
            extraTimeScore: Int,
            sdScore: Int
        ) {
            if (content.status.isLive) {
                when {
                    sdScore != -1 -> {
                        setSdScore(binding, sdScore)
                    }
                    extraTimeScore != -1 -> {
                        setExtraTimeScore(binding, extraTimeScore)
                    }
                    else -> {
                        setFinalScore(binding, finalScore)
                    }
                }
            } else if (content.status.isPostMatch) {
                when {
                    sdScore != -1 -> {
                        setSdScore(binding, sdScore)
                    }
                    extraTimeScore != -1 -> {
                        setExtraTimeScore(binding, extraTimeScore)
                    }
                    else -> {
                        setFinalScore(binding, finalScore)
                    }
                }
                binding.tvCurrentSetScore.gone()
            } else if (content.status == RugbyMatchStatus.SUSPENDED) {
                when {
                    sdScore != -1 -> {
                        setSdScore(binding, sdScore)
                    }
                    extraTimeScore != -1 -> {
                        setExtraTimeScore(binding, extraTimeScore)
                    }
                    else -> {
                        setFinalScore(binding, finalScore)
                    }
                }
                binding.tvCurrentSetScore.gone()
            } else {
                binding.tvFinalScore.invisible()
                binding.tvCurrentSetScore.gone()
            }
        }

        /**
         * The check is on the whole content.ftScore object, not on the int passed in. If it equals
         * Score.NO_SCORE, "0" is shown whatever the value.
         */
        private fun setFinalScore(binding: RugbyMatchRowTeamBinding, score: Int) {
            binding.tvFinalScore.visible()
            if (content.ftScore != Score.NO_SCORE) {
                binding.tvFinalScore.text = score.toString()
            } else {
                binding.tvFinalScore.text = "0"
            }
        }

        /**
         * Follows the same rule as setFinalScore, but tests content.extraTimeScore.
         */
        private fun setExtraTimeScore(binding: RugbyMatchRowTeamBinding, score: Int) {
            binding.tvFinalScore.visible()
            if (content.extraTimeScore != Score.NO_SCORE) {
                binding.tvFinalScore.text = score.toString()
            } else {
                binding.tvFinalScore.text = "0"
            }
        }

        /**
         * Follows the same rule as setFinalScore, but tests content.sdScore.
         */
        private fun setSdScore(binding: RugbyMatchRowTeamBinding, score: Int) {
            binding.tvFinalScore.visible()
            if (content.sdScore != Score.NO_SCORE) {
                binding.tvFinalScore.text = score.toString()
            } else {
                binding.tvFinalScore.text = "0"
            }
        }

        /**
         * The pattern comes from a string resource and is applied to the calendar's epoch
         * milliseconds. Any exception yields an empty hour.
         */
        private fun getMatchHour(calendar: Calendar): String {
            val dtf = DateTimeFormat.forPattern(context.getString(com.evtedor.livescores.ads.R.string.HH_mm))
            return try {
                dtf.print(calendar.time.time)
            } catch (ex: Exception) {
                ""
            }
        }

        /**
         * Live and SUSPENDED matches get the live colour. Every other status, pre-match included,
         * gets the finished colour.
         */
        private fun getStatusColorByMatchStatus(rugbyMatchStatus: RugbyMatchStatus): Int {
            return if (rugbyMatchStatus.isLive || rugbyMatchStatus == RugbyMatchStatus.SUSPENDED) {
                com.evtedor.livescores.ads.R.color.DesignColorLiveMatchStatus
            } else {
                com.evtedor.livescores.ads.R.color.DesignColorFinished
            }
        }

        private fun scoreColor(binding: RugbyMatchRowTeamBinding, status: RugbyMatchStatus) {
            binding.tvFinalScore.setTextColor(
                ContextCompat.getColor(
                    context,
                    getStatusColorByMatchStatus(status)
                )
            )
        }

        /**
         * Passes the whole content to the listener and does nothing when no listener was given.
         */
        private fun favClick() {
            mMatchesListener?.onRugbyMatchFavoriteChanged(content)
        }

        private fun matchClicked(content: RugbyMatchContent) {
            mMatchesListener?.onRugbyMatchClicked(content)
        }
    }

}
