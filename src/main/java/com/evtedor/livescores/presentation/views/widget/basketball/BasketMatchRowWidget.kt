/*
 * Renders one basketball match as a list row: team names, score, status label, start hour,
 * favourite star, highlight-video icon and a live iddaa icon, and forwards taps to a listener.
 * bindItem is the single entry point; it stores the match and listeners, runs the display helpers,
 * then attaches click handlers to the right-hand action areas. Several helpers overwrite earlier
 * results: the star image is set twice, score colours are applied from more than one helper, and
 * the live clock path calls displayScore again. Clicks go to MatchesListener when one is set,
 * otherwise to ExploreSearchListener.
 */
package com.evtedor.livescores.presentation.views.widget.basketball

import android.widget.FrameLayout
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View

import com.evtedor.livescores.ads.R
import com.evtedor.livescores.databinding.BasketMatchRowWidgetBinding
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchContent
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchPeriodType
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchStatus
import com.evtedor.livescores.domain.capabilities.football.match.Score
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.explore.search.ExploreSearchListener
import com.evtedor.livescores.presentation.ui.home.MatchesListener
import com.evtedor.livescores.presentation.ui.home.row.basketball.BasketballMatchRow
import com.evtedor.livescores.utils.gone
import com.evtedor.livescores.utils.invisible
import com.evtedor.livescores.utils.setBackgroundDrawableExt
import com.evtedor.livescores.utils.setBackgroundExt
import com.evtedor.livescores.utils.textColorExt
import com.evtedor.livescores.utils.textExt
import com.evtedor.livescores.utils.visible
import com.evtedor.livescores.utils.RTLUtils
import com.evtedor.livescores.utils.Utils

import dagger.hilt.android.AndroidEntryPoint

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

@AndroidEntryPoint(FrameLayout::class)
class BasketMatchRowWidget @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Hilt_BasketMatchRowWidget(context, attributeSet, defStyleAttr) {

    /**
     * favClick and matchClicked use mListener first and fall back to mExploreSearchListener only
     * when mListener is null.
     */
    private var mListener : MatchesListener? = null
    private var mExploreSearchListener: ExploreSearchListener? = null

    /**
     * Assigned at the start of bindItem, before any click handler is attached, so callbacks report
     * the match this row currently shows.
     */
    private var content : BasketMatchContent? = null
    /**
     * Set on ACTION_DOWN and cleared on the following ACTION_UP in onTouchEvent, so a release only
     * counts as a click when this view also saw the press.
     */
    var downTouch = false

    /**
     * Fonts are resolved once per widget from names held in string resources; bold marks the
     * winning team of a finished match.
     */
    private val typefaceRegular = Utils.getFont(context, context.getString(R.string.font_regular))

    private val typefaceBold = Utils.getFont(context, context.getString(R.string.font_bold))

    private val typefaceMedium = Utils.getFont(context, context.getString(R.string.font_medium))

    /**
     * attachToRoot is true, so the inflated layout becomes a child of this FrameLayout.
     */
    private val binding : BasketMatchRowWidgetBinding = BasketMatchRowWidgetBinding.inflate(LayoutInflater.from(context), this, true  )

    fun bindItem(
        itemView: View,
        basketMatchVo: BasketballMatchRow,
        mListener: MatchesListener?,
        mExploreSearchListener: ExploreSearchListener?,
        uiPosition: Int,
        isLiveIddaaActive: Boolean,
        languageHelper: LanguageHelper
    ){

        this.content = basketMatchVo.basketMatchContent;
        this.mListener = mListener
        this.mExploreSearchListener = mExploreSearchListener
        displayTeamNames(basketMatchVo.basketMatchContent)
        displayFavorite(basketMatchVo.shouldDisplayFavouriteIcon)
        setTeamHomeTypeface(basketMatchVo.basketMatchContent)
        setTeamAwayTypeface(basketMatchVo.basketMatchContent)
        displayMatchStatus(basketMatchVo.basketMatchContent, languageHelper)
        displayMatchHour(basketMatchVo.basketMatchContent)
        displayScore(basketMatchVo.basketMatchContent)
        displayLiveIddaa(basketMatchVo.basketMatchContent, isLiveIddaaActive, languageHelper)
        setLastItemStyle(uiPosition, basketMatchVo.isLast)


        adjustUiForLanguage()



        // Records whether the star ends up visible, so the final check knows whether the second
        // action area still needs a match-click handler.
        var isFavouriteIconShown = false

        // The iddaa code view shows only when both shouldDisplayIddaaCode and isLiveIddaaActive
        // are true; in every other case it is gone and the first action area is disabled.
        if (shouldDisplayIddaaCode() && isLiveIddaaActive) {

            // False only when both codes are 0; for example iddaaCode 0 with extras.iddaa 1234
            // counts as having a code.
            val hasIddaaCode = !((basketMatchVo.basketMatchContent.iddaaCode == 0)
                    && (basketMatchVo.basketMatchContent.extras.iddaa == 0))

            if (!hasIddaaCode) {
                binding.basketMatchWidgetIddaaCode.gone()
                binding.layoutRightFirstAction.isClickable = false
                binding.layoutRightFirstAction.isEnabled = false
            } else {
                binding.basketMatchWidgetIddaaCode.visible()
                binding.layoutRightFirstAction.isClickable = true
                binding.layoutRightFirstAction.isEnabled = true
            }
        } else {
            binding.basketMatchWidgetIddaaCode.gone()
            binding.layoutRightFirstAction.isClickable = false
            binding.layoutRightFirstAction.isEnabled = false
        }


        // The safe call is needed because view binding types a view as nullable when some layout
        // variants lack it.
        binding.basketMatchWidgetClickable?.setOnClickListener{
            matchClicked()
        }


        displayFavorite(basketMatchVo.isFavourite)
        val post = basketMatchVo.basketMatchContent.basketMatchStatus.isPostMatch()
        val undetermined = basketMatchVo.basketMatchContent.basketMatchStatus.isUndetermined()
        val isSuspended = basketMatchVo.basketMatchContent.basketMatchStatus === BasketMatchStatus.SUSPENDED
        // A finished or undetermined match that is neither a favourite nor suspended hides the
        // star (invisible, so its space stays) and makes the first action area open the match.
        // Otherwise the star follows shouldDisplayFavouriteIcon and the second area toggles the
        // favourite; a suspended non-favourite match therefore still follows the flag.
        if ((post || undetermined) && !(basketMatchVo.isFavourite || isSuspended)) {
            setFavouriteVisibility(false)
            binding.layoutRightFirstAction.setOnClickListener {
                matchClicked()
            }
        } else {
            setFavouriteVisibility(basketMatchVo.shouldDisplayFavouriteIcon)
            isFavouriteIconShown = basketMatchVo.shouldDisplayFavouriteIcon
            binding.layoutRightSecondAction.setOnClickListener {
                favClick()
            }
        }


        // With a video, the highlight icon appears, a non-favourite star is removed (gone), and
        // the second action area opens the match, replacing the favClick handler set above.
        if (basketMatchVo.basketMatchContent.hasVideo) {
            binding.matchWidgetHighlightVideo.visible()
            if (!basketMatchVo.isFavourite) {
                binding.basketMatchWidgetFavorite.gone()
            }
            binding.layoutRightSecondAction.setOnClickListener { matchClicked() }
        } else {
            binding.matchWidgetHighlightVideo.gone()
        }

        // Without a video or a visible star, the second action area would otherwise have no
        // handler from this bind, so it is made to open the match.
        if (!basketMatchVo.basketMatchContent.hasVideo && !isFavouriteIconShown) {
            binding.layoutRightSecondAction.setOnClickListener { matchClicked() }
        }

    }

    /**
     * Only switches the team names to right-to-left for an RTL default locale; for other locales
     * the text direction is left unchanged.
     */
    private fun adjustUiForLanguage() {
        val locale: Locale = Locale.getDefault()
        if (RTLUtils.isRTL(locale)) {
            binding.basketMatchWidgetHome?.textDirection = TEXT_DIRECTION_RTL
            binding.basketMatchWidgetAway?.textDirection = TEXT_DIRECTION_RTL
        }
    }

    /**
     * Alternates backgrounds by position parity: even rows use the zebra colour and odd rows
     * white, and the last row uses a shadow drawable of the same shade. Example: position 4 with
     * isLast true gets new_last_item_shadow_zebra.
     */
    private fun setLastItemStyle(position: Int, isLast: Boolean) {
        if (isLast) {
            if ((position % 2) == 0) {
                binding.basketMatchRowContainer.setBackgroundResource(com.activaweb.matchendirect.R.drawable.new_last_item_shadow_zebra)
            } else {
                binding.basketMatchRowContainer.setBackgroundResource(com.activaweb.matchendirect.R.drawable.new_last_item_shadow_white)
            }
        } else {
            if ((position % 2) == 0) {
                binding.basketMatchRowContainer.setBackgroundExt(R.color.c_zebra_active)
            } else {
                binding.basketMatchRowContainer.setBackgroundExt(perform.goal.ads.base.R.color.white)
            }
        }
    }

    /**
     * A blank name such as "  " is shown as an empty string rather than whitespace.
     */
    private fun displayTeamNames(content: BasketMatchContent) {
        binding.basketMatchWidgetHome?.text = if (! content.homeTeam.name.isBlank()) content.homeTeam.name else ""
        binding.basketMatchWidgetAway?.text = if (! content.awayTeam.name.isBlank()) content.awayTeam.name else ""
    }

    /**
     * The home name is bold only after the match and only when finalScore reports a home win;
     * every other state uses the regular font.
     */
    private fun setTeamHomeTypeface(content: BasketMatchContent) {
       if(content.basketMatchStatus.isPostMatch())
           binding.basketMatchWidgetHome
           ?.typeface = if(content.basketMatchScore.finalScore.homeWin()) typefaceBold else typefaceRegular
       else
           binding.basketMatchWidgetHome?.typeface = typefaceRegular
    }

    /**
     * Same rule as the home side, using awayWin.
     */
    private fun setTeamAwayTypeface(content: BasketMatchContent) {
        if(content.basketMatchStatus.isPostMatch())
            binding.basketMatchWidgetAway
            ?.typeface = if(content.basketMatchScore.finalScore.awayWin()) typefaceBold else typefaceRegular
        else
            binding.basketMatchWidgetAway?.typeface = typefaceRegular
    }

    /**
     * Scores show for live, finished or suspended matches that have a score object; a NO_SCORE
     * final displays 0 and 0. Otherwise the score views are invisible but keep their space, and
     * the separator alone is made visible showing "v" in the plain text colour.
     */
    private fun displayScore(content: BasketMatchContent) {
        if (content.basketMatchScore != null&&(content.basketMatchStatus.isLive() || content.basketMatchStatus.isPostMatch()||content.basketMatchStatus === BasketMatchStatus.SUSPENDED)) {
            scoreVisibility(View.VISIBLE)
            scoreColor(content.basketMatchStatus)
            val finalScore = content.basketMatchScore.finalScore
            if (finalScore != Score.NO_SCORE) {
                setScores(finalScore.home.toString(), finalScore.away.toString())
            } else {
                setScores("0", "0")
            }
        }else{
            scoreVisibility(View.INVISIBLE)
            setScores("0", "0")
            binding.basketMatchWidgetScoreSeparator?.let {
                it.visible()
                it.text = "v"
                it.textColorExt(R.color.DesignColorText)
            }
        }
    }

    /**
     * Also resets the separator to "-", so a caller that wants "v" has to set it after this call,
     * as displayScore does.
     */
    private fun scoreVisibility(visibility: Int) {
        binding.basketMatchWidgetScoreSeparator?.visibility = visibility
        binding.basketMatchWidgetScoreHome?.visibility = visibility
        binding.basketMatchWidgetScoreAway?.visibility = visibility
        binding.basketMatchWidgetScoreSeparator?.text = "-"
    }

    /**
     * Uses the hour colour mapping: the live colour for live or suspended, the default colour for
     * pre-match or postponed, and the plain text colour otherwise.
     */
    private fun scoreColor(status: BasketMatchStatus) {
        binding.basketMatchWidgetScoreSeparator?.textColorExt(getHourColorByMatchStatus(status))
        binding.basketMatchWidgetScoreHome?.textColorExt(getHourColorByMatchStatus(status))
        binding.basketMatchWidgetScoreAway?.textColorExt(getHourColorByMatchStatus(status))
    }

    private fun setScores(home: String?, away: String?) {
        binding.basketMatchWidgetScoreHome?.text = home
        binding.basketMatchWidgetScoreAway?.text = away
    }


    /**
     * Before the match the hour view shows the local start time; in any other state its text is
     * cleared without hiding the view, and the score colours are refreshed.
     */
    private fun displayMatchHour(content: BasketMatchContent) {
        if (content.basketMatchStatus.isPreMatch()) {
            binding.basketMatchWidgetHour?.let {
                it.visible();
                it.text = getMatchHour(content.matchDate)
            }
        } else {
            binding.basketMatchWidgetHour?.text = ""
            scoreColor(content.basketMatchStatus)
        }
    }

    /**
     * The label width is reset to 40dp on each bind because calculateSecondToMatchFormat can widen
     * it to 56dp. The overtime label from displayedMatchPeriodStatus takes precedence; otherwise
     * finished matches show overtime or full_time, live matches a period label, undetermined ones
     * suspended, postponed or cancelled, and all others an empty label.
     */
    private fun displayMatchStatus(content: BasketMatchContent, languageHelper: LanguageHelper) {
        val params = binding.basketMatchWidgetStatus.layoutParams
        params.width = Utils.convertDpToPixel(40f)
        binding.basketMatchWidgetStatus.layoutParams = params
        // Runs before the status branches and writes the overtime label itself when it returns
        // true.
        val displayedMatchPeriodStatus = displayedMatchPeriodStatus(content, languageHelper)
        binding.basketMatchWidgetStatus?.textColorExt(getStatusColorByMatchStatus(content.basketMatchStatus))
        if (content.basketMatchStatus == null || displayedMatchPeriodStatus) return
        if (content.basketMatchStatus.isPostMatch()) {
            if (content.basketMatchScore.isOtScore) {
                if (binding.basketMatchWidgetStatus != null) binding.basketMatchWidgetStatus.textExt(languageHelper.getStrKey("overtime"))
            } else {
                if (binding.basketMatchWidgetStatus != null) binding.basketMatchWidgetStatus.textExt(languageHelper.getStrKey("full_time"))
            }
        } else if (content.basketMatchStatus.isLive()) {
            displayLiveStatus(content, languageHelper)
        } else if (content.basketMatchStatus.isPreMatch()) {
            if (binding.basketMatchWidgetStatus != null) binding.basketMatchWidgetStatus.textExt("")
        } else if (content.basketMatchStatus.isUndetermined()) {
            if (content.basketMatchStatus === BasketMatchStatus.SUSPENDED) {
                if (binding.basketMatchWidgetStatus != null) binding.basketMatchWidgetStatus.textExt(languageHelper.getStrKey("suspended"))
            } else if (content.basketMatchStatus === BasketMatchStatus.POSTPONED) {
                if (binding.basketMatchWidgetStatus != null) binding.basketMatchWidgetStatus.textExt(languageHelper.getStrKey("postponed"))
            } else if (content.basketMatchStatus === BasketMatchStatus.CANCELLED) {
                if (binding.basketMatchWidgetStatus != null) binding.basketMatchWidgetStatus.textExt(languageHelper.getStrKey("cancelled"))
            } else {
                if (binding.basketMatchWidgetStatus != null) binding.basketMatchWidgetStatus.textExt("")
            }
        } else {
            if (binding.basketMatchWidgetStatus != null) binding.basketMatchWidgetStatus.textExt("")
        }
        if (binding.basketMatchWidgetStatus != null) binding.basketMatchWidgetStatus.textColorExt(getStatusColorByMatchStatus(content.basketMatchStatus))
    }

    /**
     * Returns true after writing the overtime label when the period is non-empty and is an
     * overtime period or the score is flagged as overtime. A null or empty period returns false
     * even when isOtScore is set, leaving the post-match branch to show overtime.
     */
    private fun displayedMatchPeriodStatus(content: BasketMatchContent, languageHelper: LanguageHelper) : Boolean {
        val period = content.period
        if (period != null && !period.isEmpty() && content.basketMatchStatus != null) {
            if (BasketMatchPeriodType.isOvertimePeriod(period) || content.basketMatchScore.isOtScore) {
                if (binding.basketMatchWidgetStatus != null) binding.basketMatchWidgetStatus.textExt(languageHelper.getStrKey("overtime"))
                if (binding.basketMatchWidgetStatus != null) binding.basketMatchWidgetStatus.textColorExt(getStatusColorByMatchStatus(content.basketMatchStatus))
                return true
            }
        }
        return false
    }

    /**
     * Only the four quarters and OVERTIME get a clock; halves, breaks and OVERTIME_PENDING show
     * the label alone.
     */
    private fun displaySecond(content: BasketMatchContent, status: String) {
        when (content.basketMatchStatus) {
            BasketMatchStatus.FIRST_QUART, BasketMatchStatus.SECOND_QUART, BasketMatchStatus.THIRD_QUART,
            BasketMatchStatus.FOURTH_QUART, BasketMatchStatus.OVERTIME -> calculateSecondToMatchFormat(
                content,
                status
            )
            else -> binding.basketMatchWidgetStatus?.text = status
        }
    }

    @SuppressLint("SetTextI18n", "SimpleDateFormat")
    private fun calculateSecondToMatchFormat(content: BasketMatchContent, status: String) {
        val simpleDateFormat: DateFormat = SimpleDateFormat("mm:ss", Locale.ENGLISH)
        simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")
        val second: Long = content.second.toLong()
        if (second > 0) {
            val formatted = simpleDateFormat.format(Date(second * 1000))

            binding.basketMatchWidgetStatus?.text =
                if ((formatted != "10:00")) "$status $formatted" else status


            val params = binding.basketMatchWidgetStatus.layoutParams
            params.width = Utils.convertDpToPixel(56f)
            binding.basketMatchWidgetStatus.layoutParams = params
        } else {
            binding.basketMatchWidgetStatus?.text = status
        }
        displayScore(content)
    }

    /**
     * Maps each live status to a localized string key; unlisted statuses get an empty label.
     * QUARTER_2_BREAK uses the same "ht" key as HALFTIME_BREAK.
     */
    private fun displayLiveStatus(content: BasketMatchContent, languageHelper: LanguageHelper) {
        val status = when (content.basketMatchStatus) {
            BasketMatchStatus.FIRST_QUART -> languageHelper.getStrKey("q1")
            BasketMatchStatus.SECOND_QUART -> languageHelper.getStrKey("q2")
            BasketMatchStatus.THIRD_QUART -> languageHelper.getStrKey("q3")
            BasketMatchStatus.FOURTH_QUART -> languageHelper.getStrKey("q4")
            BasketMatchStatus.OVERTIME, BasketMatchStatus.OVERTIME_PENDING -> languageHelper.getStrKey("overtime")
            BasketMatchStatus.FIRST_HALF -> languageHelper.getStrKey("first_half")
            BasketMatchStatus.SECOND_HALF -> languageHelper.getStrKey("second_half")
            BasketMatchStatus.HALFTIME_BREAK -> languageHelper.getStrKey("ht")
            BasketMatchStatus.QUARTER_1_BREAK -> languageHelper.getStrKey("q1b")
            BasketMatchStatus.QUARTER_2_BREAK -> languageHelper.getStrKey("ht")
            BasketMatchStatus.QUARTER_3_BREAK -> languageHelper.getStrKey("q3b")
            else -> ""
        }
        displaySecond(content, status)
    }

    private fun displayFavorite(isFavorite: Boolean) {
        if (isFavorite) {
            setFavoriteSelected()
        } else {
            setFavoriteUnselected()
        }
    }

    /**
     * Hiding uses invisible, not gone, so the star keeps its space and the row layout does not
     * shift.
     */
    private fun setFavouriteVisibility(visible: Boolean) {
        if (visible) {
            binding.basketMatchWidgetFavorite?.visible()
        } else {
            binding.basketMatchWidgetFavorite?.invisible()
        }
    }

    /**
     * The live iddaa icon appears only when the feature is active, the selected language code is
     * "tr" and the match has live iddaa: an inactive drawable before the match, an active one
     * while live. A null languageHelper makes the comparison false, and a null status leaves the
     * icon as it was.
     */
    private fun displayLiveIddaa(content: BasketMatchContent, haveActiveIddaa: Boolean, languageHelper: LanguageHelper?) {
        if (haveActiveIddaa) {
            val status = content.basketMatchStatus
            if (status != null) {
                val isPreMatch = status.isPreMatch()
                if (isPreMatch && content.extras.isIddaaLive) {
                    if (languageHelper?.getSelectedLanguageCode().equals("tr")) {
                        binding.basketMatchWidgetIvLiveIcon.visible()
                        binding.basketMatchWidgetIvLiveIcon?.setBackgroundDrawableExt(com.activaweb.matchendirect.R.drawable.ic_live_iddaa_inactive)
                    } else {
                        binding.basketMatchWidgetIvLiveIcon.gone()
                    }
                } else if (status.isLive() && content.extras.isIddaaLive) {
                    if (languageHelper?.getSelectedLanguageCode().equals("tr")) {
                        binding.basketMatchWidgetIvLiveIcon.visible()
                        binding.basketMatchWidgetIvLiveIcon?.setBackgroundDrawableExt(com.activaweb.matchendirect.R.drawable.ic_live_iddaa_active)
                    } else {
                        binding.basketMatchWidgetIvLiveIcon.gone()
                    }
                } else {
                    binding.basketMatchWidgetIvLiveIcon?.gone()
                }
            }
        } else {
            binding.basketMatchWidgetIvLiveIcon.gone()
        }
    }

    private fun setFavoriteSelected() {
        binding.basketMatchWidgetFavorite.setImageResource(com.activaweb.matchendirect.R.drawable.ic_star_fill_new)
    }

    private fun setFavoriteUnselected() {
        binding.basketMatchWidgetFavorite.setImageResource(com.activaweb.matchendirect.R.drawable.ic_star_new_big)
    }

    /**
     * Unlike the status colour, this mapping gives pre-match and postponed matches their own
     * default colour.
     */
    private fun getHourColorByMatchStatus(status: BasketMatchStatus): Int {
        return if (status.isLive() || status === BasketMatchStatus.SUSPENDED) {
            R.color.DesignColorLiveMatchStatus
        } else if (status.isPreMatch() || status === BasketMatchStatus.POSTPONED){
            R.color.DesignColorDefaultMatchStatus
        } else{
            R.color.DesignColorText
        }
    }

    /**
     * Only two outcomes: the live colour for live or suspended matches, and the finished colour
     * for everything else.
     */
    private fun getStatusColorByMatchStatus(status: BasketMatchStatus): Int {
        return if (status.isLive() || status === BasketMatchStatus.SUSPENDED) {
            R.color.DesignColorLiveMatchStatus
        } else {
            R.color.DesignColorFinished
        }
    }

    /**
     * The UTC date string is converted to local time, parsed with the date-time pattern from
     * resources and printed with the hour pattern; a null date gives an empty string, and text
     * that does not match the pattern makes Joda's parse throw.
     */
    private fun getMatchHour(date: String?): String {
        val outputFormatter = DateTimeFormat.forPattern(context.getString(R.string.HH_mm))
        val dateFormatter = DateTimeFormat.forPattern(context.getString(R.string.yyyy_MM_dd_HH_mm_ss))
        return if (date != null) {
            val localTime = Utils.utcToLocalTime(date)
            val dateTime = DateTime.parse(localTime, dateFormatter)
            outputFormatter.print(dateTime)
        } else {
            ""
        }
    }
    /**
     * Compares constant strings case-insensitively, so the result is the same on every call and
     * for every row.
     */
    private fun shouldDisplayIddaaCode(): Boolean {
        return "matchendirect".equals("mackolik", ignoreCase = true) || "matchendirect".equals("sahadan", ignoreCase = true)
    }

    /**
     * Any ACTION_UP reaching this view calls performClick before the children handle the event, in
     * addition to any call from onTouchEvent.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            performClick()
        }
        return super.dispatchTouchEvent(event)
    }

    /**
     * A release of Enter or the D-pad centre key also triggers performClick, for keyboard and
     * D-pad navigation.
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        if (event.action == KeyEvent.ACTION_UP && (event.keyCode == KeyEvent.KEYCODE_DPAD_CENTER || event.keyCode == KeyEvent.KEYCODE_ENTER)) {
            performClick()
        }
        return super.dispatchKeyEvent(event)
    }

    /**
     * Returning true on ACTION_DOWN claims the gesture, so the matching ACTION_UP is delivered
     * here; other actions return false.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        super.onTouchEvent(event)
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downTouch = true
                return true
            }
            MotionEvent.ACTION_UP -> {
                if (downTouch) {
                    downTouch = false
                    performClick()
                    return true
                }
            }
        }
        return false
    }

    /**
     * super.performClick runs any click listener set on the widget itself and sends the
     * accessibility click event; the result is always true.
     */
    override fun performClick(): Boolean {
        super.performClick()
        return true
    }

    /**
     * Passes the bound match to whichever listener is available; with neither set, the tap does
     * nothing.
     */
    private fun favClick() {
        if(mListener != null){
            mListener!!.onBasketMatchFavoriteChanged(content)
        }else{
            mExploreSearchListener?.onBasketMatchFavoriteChanged(content)
        }
    }

    /**
     * Same listener priority as favClick, but reports a match click instead of a favourite change.
     */
    private fun matchClicked() {
        if(mListener != null){
            mListener!!.onBasketMatchClicked(content)
        }else{
            mExploreSearchListener?.onBasketMatchClicked(content)
        }
    }

}
