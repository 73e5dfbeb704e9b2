/*
 * Renders tennis match rows in a list adapter. The delegate claims positions that hold a
 * TennisMatchRow, creates a MatchViewHolder and passes the row to its bind. bind fills, in order,
 * the status label, live betting badge, favourite star, iddaa icon, both player lines with their
 * scores, the click handlers, the zebra or last-row background and the highlight video badge. The
 * helpers read the item and content fields that bind assigns first, so they are only valid after
 * that assignment. Taps on the row, the star or the right action go to the optional
 * MatchesListener with the bound match content.
 */
package com.evtedor.livescores.presentation.ui.home.delegate.tennis

import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.Spanned
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.activaweb.matchendirect.R
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.databinding.TennisMatchRowBinding
import com.evtedor.livescores.databinding.TennisMatchRowPlayerBinding
import com.evtedor.livescores.domain.capabilities.football.match.Score
import com.evtedor.livescores.domain.capabilities.tennis.match.TennisMatchContent
import com.evtedor.livescores.domain.capabilities.tennis.match.TennisMatchStatus
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.home.MatchesListener
import com.evtedor.livescores.presentation.ui.home.row.tennis.TennisMatchRow
import com.evtedor.livescores.presentation.views.widget.CustomTypefaceSpan
import com.evtedor.livescores.utils.GlideApp
import com.evtedor.livescores.utils.RTLUtils
import com.evtedor.livescores.utils.Utils
import com.evtedor.livescores.utils.gone
import com.evtedor.livescores.utils.invisible
import com.evtedor.livescores.utils.setBackgroundDrawableExt
import com.evtedor.livescores.utils.setBackgroundExt
import com.evtedor.livescores.utils.textExt
import com.evtedor.livescores.utils.visibilityExt
import com.evtedor.livescores.utils.visible
import com.evtedor.matches.converter.resources.MatchesListRowResources
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import org.joda.time.format.DateTimeFormat
import perform.goal.android.ui.main.GoalTextView

/**
 * Adapter delegate for tennis rows; it holds the listener and language helper that each created
 * view holder receives.
 */
class TennisMatchDelegate : AdapterDelegate<List<DisplayableItem>> {

    /**
     * Nullable because the no-argument constructor leaves it unset; clicks then reach no listener.
     */
    private var mMatchesListener: MatchesListener? = null
    private var mResources: MatchesListRowResources? = null
    /**
     * Required by onCreateViewHolder, which throws a NullPointerException through !! when this is
     * still null.
     */
    private var languageHelper: LanguageHelper? = null

    /**
     * Leaves every field null, so a delegate built this way cannot create view holders; only the
     * three-argument constructor makes it usable.
     */
    constructor()
    constructor(mMatchesListener: MatchesListener?, mResources: MatchesListRowResources, languageHelper: LanguageHelper) {
        this.mMatchesListener = mMatchesListener
        this.mResources = mResources
        this.languageHelper = languageHelper
    }

    /**
     * A position belongs to this delegate only when its item is a TennisMatchRow.
     */
    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is TennisMatchRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<TennisMatchRow> {
        return MatchViewHolder(parent, mMatchesListener, languageHelper!!)
    }

    /**
     * Both casts rely on isForViewType having matched this position; any other holder or item type
     * throws ClassCastException.
     */
    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holderC: BaseViewHolder<*>) {
        (holderC as MatchViewHolder).bind(items[position] as TennisMatchRow)
    }

    /**
     * Inner class so it can reach the delegate, but it keeps its own copies of the listener and
     * language helper taken at creation time.
     */
    inner class MatchViewHolder(parent: ViewGroup, private val mMatchesListener: MatchesListener?, private val languageHelper: LanguageHelper) : BaseViewHolder<TennisMatchRow>(parent, R.layout.tennis_match_row) {
        /**
         * Assigned at the start of bind; any helper called before the first bind throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var item: TennisMatchRow
        private lateinit var content: TennisMatchContent
        private lateinit var binding: TennisMatchRowBinding

        /**
         * The three fonts are loaded once per holder and reused on every bind; the status label
         * and player names switch between them.
         */
        val regularFont = Utils.getFont(context, context.getString(com.evtedor.livescores.ads.R.string.font_regular))
        val mediumFont = Utils.getFont(context, context.getString(com.evtedor.livescores.ads.R.string.font_medium))
        val boldFont = Utils.getFont(context, context.getString(com.evtedor.livescores.ads.R.string.font_bold))
        init {
            // The view binding is created once per holder, so later binds only update views and
            // never inflate again.
            binding = TennisMatchRowBinding.bind(itemView)
        }

        override fun bind(item: TennisMatchRow) {
            if (item == null || item.tennisMatchContent == null)
                return

            this.item = item
            content = item.tennisMatchContent
            // Every helper below rewrites both visibility and content, because a recycled holder
            // still shows the previous match's state.
            setStatus()
            displayLiveIddaa(item.isIddaaPlayable)
            setFavorite()
            setIddaaIcon(item.isIddaaPlayable)
            // Home contestant fills the first player line and away fills the second; the score
            // calls use the same sides so each line stays consistent.
            setPlayer(content.homeContestant, binding.player1)
            setScore(binding.player1, content.ftScore.home, content.activeSetScore.home, content.homeSetsScore)
            setPlayer(content.awayContestant, binding.player2)
            setScore(binding.player2, content.ftScore.away, content.activeSetScore.away, content.awaySetsScore)
            // The listener reads content when tapped, so a rebound holder reports the match it
            // currently shows, not the one it showed when the listener was set.
            itemView.setOnClickListener { matchClicked() }
            setLastItemStyle(item.isLast)
            // Runs after setFavorite, so when a video exists its badge replaces the star and this
            // listener replaces the favourite toggle on the right action.
            item.tennisMatchContent.tennisMatch?.hasVideo?.let {
                if (it) {
                    binding.tennisWidgetHighlightVideo.visible()
                    binding.ivFav.gone()
                    binding.layoutRightSecondAction.setOnClickListener {
                        matchClicked()
                    }
                } else {
                    binding.tennisWidgetHighlightVideo.gone()
                }
            } ?: run {
                binding.tennisWidgetHighlightVideo.gone()
            }
        }

        /**
         * Forces right-to-left text direction on both names when RTLUtils reports the default
         * locale as right-to-left; other locales keep their current direction.
         */
        private fun adjustUiForLanguage() {
            val locale = Locale.getDefault()
            if (RTLUtils.isRTL(locale)) {
                binding.player1.tvName.textDirection = View.TEXT_DIRECTION_RTL
                binding.player2.tvName.textDirection = View.TEXT_DIRECTION_RTL
            }
        }

        /**
         * Backgrounds alternate by position parity: even positions get the zebra colour, odd ones
         * white, and the last row uses the shadow drawable of the matching parity. For example, a
         * last row at position 4 gets new_last_item_shadow_zebra.
         */
        private fun setLastItemStyle(isLastItem: Boolean) {
            if (isLastItem) {
                if (position.rem(2) == 0) {
                    binding.clRoot.setBackgroundResource(R.drawable.new_last_item_shadow_zebra)
                } else {
                    binding.clRoot.setBackgroundResource(R.drawable.new_last_item_shadow_white)
                }
            } else {
                if (position.rem(2) == 0) {
                    binding.clRoot.setBackgroundExt(com.evtedor.livescores.ads.R.color.c_zebra_active)
                } else {
                    binding.clRoot.setBackgroundExt(perform.goal.ads.base.R.color.white)
                }
            }
        }

        /**
         * Set boxes always show for matches that are not finished. For finished matches they show
         * only when both player lines fit, and they are hidden on both lines together so the
         * columns stay aligned.
         */
        private fun removeSetsIfNeeded() {
            if (!content.status.isPostMatch) {
                binding.player1.flSets.visible()
                binding.player2.flSets.visible()
                return
            }

            // The second player is measured only when the first one fits; if the first does not
            // fit, both lines lose their sets.
            val player1AvSizeApart = getAvailableAreaSize(binding.player1)
            val player1NdSizeApart = getNeededAreaSize(binding.player1)
            if (player1AvSizeApart >= player1NdSizeApart) {
                val player2AvSizeApart = getAvailableAreaSize(binding.player2)
                val player2NdSizeApart = getNeededAreaSize(binding.player2)
                if (player2AvSizeApart >= player2NdSizeApart) {
                    binding.player1.flSets.visible()
                    binding.player2.flSets.visible()
                    return
                }
            }
            binding.player1.flSets.gone()
            binding.player2.flSets.gone()
        }

        /**
         * measure(0, 0) passes an unspecified spec, so each view reports its natural width.
         * Available space is the screen width minus a fixed 100 dp margin minus the final score
         * and sets widths. For example, a 1080 px screen where the margin converts to 300 px, with
         * a 60 px score and 200 px of sets, leaves 520 px.
         */
        private fun getAvailableAreaSize(binding: TennisMatchRowPlayerBinding): Int {
            binding.tvFinalScore.measure(0, 0)
            binding.flSets.measure(0, 0)
            return context.resources.displayMetrics.widthPixels - Utils.convertDpToPixel(100F) - binding.tvFinalScore.measuredWidth - binding.flSets.measuredWidth
        }

        /**
         * Needed space is the unconstrained width of name, seed and serving icon together; a 400
         * px total fits into 520 px but not into 380 px.
         */
        private fun getNeededAreaSize(binding: TennisMatchRowPlayerBinding): Int {
            binding.tvName.measure(0, 0)
            binding.tvSeedPosition.measure(0, 0)
            binding.imgServing.measure(0, 0)
            return binding.tvName.measuredWidth + binding.tvSeedPosition.measuredWidth + binding.imgServing.measuredWidth
        }

        /**
         * Colour, visibility and a bold default are set first, then the first matching status
         * group chooses the text. Pre-match shows the start time in the regular font; the other
         * groups show translated labels in bold.
         */
        private fun setStatus() {
            binding.tvMatchStatus.setTextColor(ContextCompat.getColor(context, getStatusColorByMatchStatus(content.status)))
            binding.tvMatchStatus.visible()
            binding.tvMatchStatus.typeface = boldFont

            when {
                content.status.isPreMatch -> {
                    binding.tvMatchStatus.text = getMatchHour(content.parsedMatchDate)
                    binding.tvMatchStatus.typeface = regularFont
                }
                content.status.isLive -> {
                    // Only the five set statuses have labels; any other live status clears the
                    // text so an old label cannot remain on a recycled row.
                    when (content.status) {
                        TennisMatchStatus.FIRST_SET -> {
                            binding.tvMatchStatus.textExt(languageHelper.getStrKey("first_set"))

                        }
                        TennisMatchStatus.SECOND_SET -> {
                            binding.tvMatchStatus.textExt(languageHelper.getStrKey("second_set"))
                        }
                        TennisMatchStatus.THIRD_SET -> {
                            binding.tvMatchStatus.textExt(languageHelper.getStrKey("third_set"))
                        }
                        TennisMatchStatus.FOURTH_SET -> {
                            binding.tvMatchStatus.textExt(languageHelper.getStrKey("fourth_set"))
                        }
                        TennisMatchStatus.FIFTH_SET -> {
                            binding.tvMatchStatus.textExt(languageHelper.getStrKey("fifth_set"))
                        }
                        else -> {
                            binding.tvMatchStatus.text = ""
                        }
                    }
                    binding.tvMatchStatus.typeface = boldFont
                }
                content.status.isPostMatch -> {
                    // The result type is compared as an exact, case-sensitive string; any value
                    // other than the three listed shows the full-time label.
                    when (content.resultType) {
                        "Retired" -> {
                            binding.tvMatchStatus.textExt(languageHelper.getStrKey("retired"))
                        }
                        "Bye" -> {
                            binding.tvMatchStatus.textExt(languageHelper.getStrKey("bye"))
                        }
                        "Walkover" -> {
                            binding.tvMatchStatus.textExt(languageHelper.getStrKey("walkover"))
                        }
                        else -> {
                            binding.tvMatchStatus.textExt(languageHelper.getStrKey("full_time"))
                        }
                    }
                    binding.tvMatchStatus.typeface = boldFont
                }
                content.status.isUndetermined -> {
                    // Suspended, postponed and cancelled get labels; any other undetermined status
                    // leaves the label empty.
                    when (content.status) {
                        TennisMatchStatus.SUSPENDED -> {
                            binding.tvMatchStatus.textExt(languageHelper.getStrKey("suspended"))
                        }
                        TennisMatchStatus.POSTPONED -> {
                            binding.tvMatchStatus.textExt(languageHelper.getStrKey("postponed"))
                        }
                        TennisMatchStatus.CANCELLED -> {
                            binding.tvMatchStatus.textExt(languageHelper.getStrKey("cancelled"))
                        }
                        else -> {
                            binding.tvMatchStatus.text = ""
                        }
                    }
                    binding.tvMatchStatus.typeface = boldFont
                }
                else -> {
                    // invisible, not gone, so the label keeps its space and the row layout does
                    // not shift.
                    binding.tvMatchStatus.invisible()
                }
            }
        }

        /**
         * The badge needs iddaa play, iddaa live and a pre-match or live status, and it appears
         * only when the selected language code is "tr". Pre-match uses the inactive drawable and
         * live uses the active one.
         */
        private fun displayLiveIddaa(iddaaPlayable: Boolean) {
            if (iddaaPlayable && ((content.status.isPreMatch && content.isIddaaLive) || (content.status.isLive && content.isIddaaLive))) {
                if (content.status.isPreMatch) {
                    if (languageHelper.getSelectedLanguageCode()=="tr") {
                        binding.ivIsLive.visible()
                        binding.ivIsLive.setBackgroundDrawableExt(R.drawable.ic_live_iddaa_inactive)
                    }else{
                        binding.ivIsLive.gone()
                    }
                } else if (content.status.isLive) {
                    if (languageHelper.getSelectedLanguageCode()=="tr") {
                        binding.ivIsLive.visible()
                        binding.ivIsLive.setBackgroundDrawableExt(R.drawable.ic_live_iddaa_active)
                    }else{
                        binding.ivIsLive.gone()
                    }
                } else {
                    binding.ivIsLive.gone()
                }
            } else {
                binding.ivIsLive.gone()
            }
        }

        /**
         * The star is hidden for finished or undetermined matches that are not favourites, except
         * suspended ones. In every other case it shows and the right action toggles the favourite.
         */
        private fun setFavorite() {
            val status = item.tennisMatchContent.status
            if ((status.isPostMatch || status.isUndetermined) && !item.isFavourite && status != TennisMatchStatus.SUSPENDED) {
                binding.ivFav.invisible()
            } else {
                binding.ivFav.visible()
                binding.layoutRightSecondAction.setOnClickListener {
                    favClick()
                }
            }
            // The star image is set even while the star is hidden, so it is already correct if a
            // later bind shows it.
            if (item.isFavourite)
                setFavoriteSelected()
            else
                setFavoriteUnselected()
            item.run {
                // Without a favourite button and without a video, the right action opens the match
                if (!tennisMatchContent.hasVideo && (status.isPostMatch || status.isUndetermined) && !item.isFavourite && status != TennisMatchStatus.SUSPENDED) {
                    binding.layoutRightSecondAction.setOnClickListener {
                        matchClicked()
                    }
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
         * The iddaa icon needs both a non-empty code and availability; invisible keeps its slot in
         * the layout.
         */
        private fun setIddaaIcon(iddaaAvailable: Boolean) {
            if (content.iddaaCode.isNotEmpty() && iddaaAvailable)
                binding.ivIddaa.visible()
            else
                binding.ivIddaa.invisible()
        }

        /**
         * Two or more players, as in a doubles team, hide the flag. A single or unknown player
         * list loads the flag from the contestant's player country.
         */
        private fun setPlayer(contestant: TennisMatchContent.Contestant, binding: TennisMatchRowPlayerBinding) {
            val players = contestant.tennisContestant?.players
            if (!players.isNullOrEmpty() && players.size > 1) {
                binding.imgNation.gone()
            } else {
                binding.imgNation.visible()
                // Loads at original size, caches the transformed result on disk, crops it to a
                // circle and cross-fades it in, with a default round flag as the error image.
                GlideApp.with(context)
                        .load(Utils.getFlagUrl(contestant.player.countryUuid, context))
                        .override(Target.SIZE_ORIGINAL)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .skipMemoryCache(false)
                        .listener(object : RequestListener<Drawable> {
                            // Hides the flag on failure. Returning false still lets Glide apply
                            // the error drawable, though the view stays gone.
                            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                                binding.imgNation.gone()
                                return false
                            }

                            // Returning false lets Glide set the loaded drawable on the view as
                            // usual.
                            override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                                return false
                            }
                        })
                        .error(com.evtedor.livescores.ads.R.drawable.round_flag_default)
                        .apply(RequestOptions.circleCropTransform())
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(binding.imgNation)

            }

            // The winner's name uses the bold font and the other name the medium font; when there
            // is no winner, neither id matches and both names are medium.
            val isWinner = content.winningContestantId == contestant.uuid
            val name = contestant.contestantName
            val ss = SpannableString(name)
            // The span covers the whole name, from 0 to its length.
            ss.setSpan(CustomTypefaceSpan("", if (isWinner) boldFont else mediumFont), 0, name.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
            binding.tvName.text = ss

            // A positive seed shows in brackets, so seed 3 becomes "(3)"; zero or a negative value
            // hides the field.
            if (contestant.seedPosition > 0) {
                binding.tvSeedPosition.text = "(${contestant.seedPosition})"
                binding.tvSeedPosition.visible()
            } else
                binding.tvSeedPosition.gone()

            // The serving indicator follows contestant.isServing only during live play and is
            // hidden in every other status.
            if (content.status.isLive)
                binding.imgServing.visibilityExt(contestant.isServing)
            else
                binding.imgServing.gone()
        }

        /**
         * Live matches show both the total and the current set score. Finished matches other than
         * Bye or Walkover, and suspended ones, show only the total. Every other case, such as
         * pre-match, postponed or a Bye, hides both scores.
         */
        private fun setScore(binding: TennisMatchRowPlayerBinding, score: Int, currentSetScore: Int, sets: Array<Int?>) {
            if (content.status.isLive) {
                setFinalScore(binding, score)
                setCurrentSetScore(binding, currentSetScore)
            } else if (content.status.isPostMatch && content.resultType != "Bye" && content.resultType != "Walkover") {
                setFinalScore(binding, score)
                binding.tvCurrentSetScore.gone()
            } else if (content.status == TennisMatchStatus.SUSPENDED) {
                setFinalScore(binding, score)
                binding.tvCurrentSetScore.gone()
            } else {
                binding.tvFinalScore.invisible()
                binding.tvCurrentSetScore.gone()
            }


        }

        /**
         * When the whole full-time score equals NO_SCORE, the line shows "0" instead of the passed
         * value; the check covers both sides at once.
         */
        private fun setFinalScore(binding: TennisMatchRowPlayerBinding, score: Int) {
            binding.tvFinalScore.visible()
            if (content.ftScore != Score.NO_SCORE)
                binding.tvFinalScore.text = score.toString()
            else
                binding.tvFinalScore.text = "0"
        }

        /**
         * Same rule as the total: a NO_SCORE active set score shows "0" on both lines.
         */
        private fun setCurrentSetScore(binding: TennisMatchRowPlayerBinding, score: Int) {
            binding.tvCurrentSetScore.visible()
            if (content.activeSetScore != Score.NO_SCORE)
                binding.tvCurrentSetScore.text = score.toString()
            else
                binding.tvCurrentSetScore.text = "0"
        }

        /**
         * A score of -1 hides both the number and its container; any other value shows both.
         */
        private fun setSetScore(textView: GoalTextView, layoutSet: View, score: Int) {
            if (score == -1) {
                textView.gone()
                layoutSet.gone()
            } else {
                textView.text = score.toString()
                textView.visible()
                layoutSet.visible()
            }
        }

        /**
         * Formats the match start as a wall-clock time using the pattern from a string resource,
         * applied to the Calendar's epoch milliseconds. Any formatting failure is logged to
         * Crashlytics and yields an empty label.
         */
        private fun getMatchHour(matchDate: Calendar): String {
            var hourStr: String
            val fmt = DateTimeFormat.forPattern(context.getString(com.evtedor.livescores.ads.R.string.HH_mm))
            try {
                hourStr = fmt.print(matchDate.time.time)
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                hourStr = ""
            }
            return hourStr
        }

        /**
         * Parses an "HH:mm" string under the default locale and prints it as "mm:HH" under the
         * "ar" locale, so "09:45" comes out with minutes first as 45 then 09. A string that cannot
         * be parsed is logged and returned unchanged.
         */
        private  fun convertToArabicTime(time: String): String {
            return try {
                val inputFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
                inputFormat.calendar = Calendar.getInstance()
                val date = inputFormat.parse(time)
                val outputFormat = SimpleDateFormat("mm:HH", Locale("ar"))
                outputFormat.format(date)
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                time
            }
        }


        /**
         * Live and suspended matches use the live status colour; every other status, pre-match
         * included, uses the finished colour.
         */
        private fun getStatusColorByMatchStatus(tennisMatchStatus: TennisMatchStatus): Int {
            return when {
                tennisMatchStatus.isLive || tennisMatchStatus == TennisMatchStatus.SUSPENDED -> com.evtedor.livescores.ads.R.color.DesignColorLiveMatchStatus
                else -> com.evtedor.livescores.ads.R.color.DesignColorFinished
            }
        }

        /**
         * Passes the currently bound content; with no listener the tap does nothing.
         */
        private fun favClick() {
            mMatchesListener?.onTennisMatchFavoriteChanged(content)
        }

        /**
         * Shared by the row tap, the video action and the right action when the star is hidden, so
         * all three open the same match.
         */
        private fun matchClicked() {
            mMatchesListener?.onTennisMatchClicked(content)
        }
    }
}
