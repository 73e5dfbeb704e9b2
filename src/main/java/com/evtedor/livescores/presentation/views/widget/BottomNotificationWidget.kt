/*
 * Shows queued live-match updates one at a time as a fading banner. Callers add matches with
 * addNotificationContent and then call showNotification. That method binds the head of the queue
 * into the inflated row views, fades the widget in, holds it, fades it out, and calls itself again
 * from the animation end until the queue is empty. The isAnimationInProgress flag keeps two cycles
 * from overlapping. The shown item leaves the queue when its animation starts, not when it ends.
 * Binding sets team names, a bold font for the winner, status text, kick-off hour, score and an
 * optional sponsor background, and may blink one changed value.
 */
package com.evtedor.livescores.presentation.views.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager

import com.activaweb.matchendirect.R
import com.bumptech.glide.load.engine.DiskCacheStrategy
import dagger.hilt.android.AndroidEntryPoint
import com.evtedor.livescores.domain.capabilities.BottomNotificationContent
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent
import com.evtedor.livescores.domain.capabilities.football.match.MatchStatus
import com.evtedor.livescores.domain.capabilities.football.match.Score
import com.evtedor.livescores.preferences.DataManager
import com.evtedor.livescores.preferences.config.ConfigHelper
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.football.match.MatchFragment
import com.evtedor.livescores.utils.GlideApp
import com.evtedor.livescores.utils.RTLUtils
import com.evtedor.livescores.utils.Utils
import com.evtedor.livescores.utils.textExt
import com.evtedor.livescores.utils.visible

import java.io.IOException
import java.util.Locale

import perform.goal.android.ui.main.GoalTextView

@AndroidEntryPoint(FrameLayout::class)
class BottomNotificationWidget @JvmOverloads constructor(
    private val ctx: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : Hilt_BottomNotificationWidget(ctx, attrs, defStyle) {
    private var container: ViewGroup? = null
    private var tvStatus: GoalTextView? = null
    private var tvHour: TextView? = null
    private var tvHomeTeam: GoalTextView? = null
    private var tvAwayTeam: GoalTextView? = null
    private var tvHomeScore: GoalTextView? = null
    private var tvAwayScore: GoalTextView? = null
    private var ivBg: ImageView? = null



    /**
     * Pending matches, shown in order from index 0. The 15 is only the starting capacity, so the
     * list grows as needed.
     */
    var queue = ArrayList<MatchContent>(15)
    /**
     * Set true by showNotification and false by the animation end. While it is true, further
     * showNotification calls do nothing, so new content waits in the queue.
     */
    var isAnimationInProgress = false
    /**
     * One blink animation shared by the score and status views. Its timing is set in initViews.
     */
    private val redBarTextViewAnimation = AlphaAnimation(0.8f, 0.3f)


    /**
     * The item last bound. The click listener reads this field when tapped, not when the listener
     * was created.
     */
    private var content: MatchContent? = null

    init {

        initViews(ctx)
    }

    private fun initViews(context: Context) {
        // With this widget as the non-null root, the layout is attached to it and the call returns
        // the widget itself, so the lookups below search this view.
        val rootView = LayoutInflater.from(context).inflate(R.layout.bottom_notification_widget, this)

        container = rootView.findViewById(R.id.match_row_container)
        ivBg = rootView.findViewById(R.id.iv_bg)
        tvStatus = rootView.findViewById(R.id.bottom_notification_widget_status)
        tvHomeTeam =
            rootView.findViewById(R.id.bottom_notification_widget_home)
        tvHomeScore = rootView.findViewById(R.id.bottom_notification_widget_score_home)
        tvAwayScore = rootView.findViewById(R.id.bottom_notification_widget_score_away)
        tvHour = rootView.findViewById(R.id.bottom_notification_widget_hour)
        tvAwayTeam =
            rootView.findViewById(R.id.bottom_notification_widget_away)

        // Each pass takes 250 ms, and repeatCount 8 gives nine passes that alternate direction
        // between 0.8 and 0.3 alpha. That is roughly 2.27 s including the 20 ms offset.
        redBarTextViewAnimation.duration = 250
        redBarTextViewAnimation.startOffset = 20
        redBarTextViewAnimation.repeatMode = Animation.REVERSE
        redBarTextViewAnimation.repeatCount = 8
    }

    private fun bindItem(
        content: MatchContent,
        fragmentManager: FragmentManager?,
        languageHelper: LanguageHelper,
        dataManager: DataManager,
        configHelper: ConfigHelper
    ) {
        // Stored first so the click listener below sends the match now on screen.
        this.content = content

        displaySponsorBackground(languageHelper, dataManager, configHelper)
        displayTeamNames(content)
        setTeamHomeTypeface(content)
        setTeamAwayTypeface(content)
        displayMatchStatus(content, languageHelper)
        displayMatchHour(content)
        displayScore(content)
        startBlinkingAnimation(content)

        // Replaced on every bind. If the hosting context does not implement
        // OnMatchFragmentListener, the cast throws, the exception is swallowed and the tap does
        // nothing.
        container?.setOnClickListener {
            try {
                (context as MatchFragment.OnMatchFragmentListener).onMatchClicked(this.content, fragmentManager)
            } catch (e: Exception) {
            }
        }
    }

    private fun displaySponsorBackground(
        languageHelper: LanguageHelper,
        dataManager: DataManager,
        configHelper: ConfigHelper
    ) {
        // The sponsor image loads only when ads are not blocked, a sponsor is configured, its
        // languages include the selected one, and it has a bgImage. Otherwise ivBg keeps what the
        // layout or an earlier bind put there.
        if (!dataManager.isAdBlocked()) {
            if (configHelper.config.redBarSponsor != null) {
                if (configHelper.config.redBarSponsor?.languages?.contains(
                        languageHelper.getSelectedLanguageCode()
                    ) == true
                ) {
                    if (configHelper.config.redBarSponsor?.bgImage != null) {
                        try {
                            ivBg?.let {
                                GlideApp.with(context)
                                    .load(configHelper.config.redBarSponsor?.bgImage)
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .placeholder(
                                        ContextCompat.getDrawable(
                                            context,
                                            R.drawable.bg_bottom_notification
                                        )
                                    )
                                    .error(
                                        ContextCompat.getDrawable(
                                            context,
                                            R.drawable.bg_bottom_notification
                                        )
                                    )
                                    .into(it)
                            }
                        } catch (e: IOException) {
                            println(e)
                        }
                    }
                }
            }
        }
    }

    private fun displayTeamNames(content: MatchContent?) {
        // Null content or a blank name both give an empty label.
        tvHomeTeam?.text = if (content != null && !content.homeName.isBlank()) content.homeName else ""
        tvAwayTeam?.text = if (content != null && !content.awayName.isBlank()) content.awayName else ""
    }

    /**
     * A font is set in every branch because the same view shows one match after another, so a bold
     * font from a winner must be reset. A penalty win takes precedence. For example, 1-1 with
     * penalties 4-3 goes to the first branch and makes the home name bold. If penalties exist but
     * home lost them, the final score is checked next.
     */
    private fun setTeamHomeTypeface(content: MatchContent) {

        if (content.matchStatus.isPostMatch) {
            if (content.matchScore.isPenaltyScore && content.matchScore.penaltyScore.homeWin()) {

                tvHomeTeam?.typeface =
                    Utils.getFont(context, context.getString(com.evtedor.livescores.ads.R.string.font_bold))
            } else if (content.matchScore.finalScore.homeWin()) {

                tvHomeTeam?.typeface =
                    Utils.getFont(context, context.getString(com.evtedor.livescores.ads.R.string.font_bold))
            } else {

                tvHomeTeam?.typeface =
                    Utils.getFont(context, context.getString(com.evtedor.livescores.ads.R.string.font_regular))
            }
        } else {

            tvHomeTeam?.typeface =
                Utils.getFont(context, context.getString(com.evtedor.livescores.ads.R.string.font_regular))
        }
    }

    /**
     * Mirrors the home logic for the away name.
     */
    private fun setTeamAwayTypeface(content: MatchContent) {
        if (content.matchStatus.isPostMatch) {
            if (content.matchScore.isPenaltyScore && content.matchScore.penaltyScore.awayWin()) {
                tvAwayTeam?.typeface =
                    Utils.getFont(context, context.getString(com.evtedor.livescores.ads.R.string.font_bold))
            } else if (content.matchScore.finalScore.awayWin()) {
                tvAwayTeam?.typeface =
                    Utils.getFont(context, context.getString(com.evtedor.livescores.ads.R.string.font_bold))
            } else {
                tvAwayTeam?.typeface =
                    Utils.getFont(context, context.getString(com.evtedor.livescores.ads.R.string.font_regular))
            }
        } else {
            tvAwayTeam?.typeface =
                Utils.getFont(context, context.getString(com.evtedor.livescores.ads.R.string.font_regular))
        }
    }

    /**
     * A score shows only for live, finished or suspended matches. In those states NO_SCORE
     * displays as 0-0, and in any other state both fields are blank.
     */
    private fun displayScore(content: MatchContent) {
        val matchStatus = content.matchStatus
        if (content.matchScore != null && (matchStatus.isLive || matchStatus.isPostMatch || matchStatus === MatchStatus.SUSPENDED)) {
            if (content.matchScore.finalScore != Score.NO_SCORE) {
                setScores(
                    content.matchScore.finalScore.home.toString(),
                    content.matchScore.finalScore.away.toString()
                )
            } else {
                setScores("0", "0")
            }
        } else {
            setScores("", "")
        }
    }

    private fun setScores(homescore: String, awayscore: String) {
        tvHomeScore?.text = homescore
        tvAwayScore?.text = awayscore
    }

    /**
     * INVISIBLE rather than GONE keeps the hour's layout space, so the other views do not shift
     * between items.
     */
    private fun displayMatchHour(content: MatchContent) {
        if (content.matchStatus.isPreMatch) {
            tvHour?.visible()
            tvHour?.text = content.matchHour
        } else {
            tvHour?.visibility = View.INVISIBLE
        }
    }

    /**
     * For playing periods the status is the minute. For example, minutes "45" and extraMinutes "2"
     * give "45'+2", or "2+'45" in a right-to-left locale. Break and end states show localized
     * short labels, and any other state gives an empty string.
     */
    private fun displayMatchStatus(content: MatchContent, languageHelper: LanguageHelper) {
        val matchStatus = content.matchStatus
        if (matchStatus != null) {
            when (matchStatus) {
                MatchStatus.FIRST_HALF,
                MatchStatus.SECOND_HALF,
                MatchStatus.EXTRA_TIME_FIRST_HALF,
                MatchStatus.EXTRA_TIME_SECOND_HALF -> {
                    run {
                        if (content.extraMinutes != "") {
                            // Added time makes the label longer, so its width is allowed to grow.
                            tvStatus?.layoutParams?.width = ViewGroup.LayoutParams.WRAP_CONTENT
                            tvStatus?.text = if (RTLUtils.isRTL(Locale.getDefault())) String.format(
                                "%s+'%s",
                                content.extraMinutes,
                                content.minutes
                            ) else String.format("%s'+%s", content.minutes, content.extraMinutes)
                        } else {
                            tvStatus?.text = if (RTLUtils.isRTL(Locale.getDefault())) String.format(
                                "\'%s",
                                content.minutes
                            ) else String.format("%s\'", content.minutes)
                        }
                    }
                }
                MatchStatus.HALF_TIME -> tvStatus?.textExt(languageHelper.getStrKey("ht"))
                MatchStatus.EXTRA_TIME_PENDING -> tvStatus?.textExt(languageHelper.getStrKey("extended_time"))
                MatchStatus.EXTRA_TIME_HALF_TIME -> tvStatus?.textExt(languageHelper.getStrKey("et_half_time"))
                MatchStatus.PENALTY_SHOOTOUT_PENDING, MatchStatus.PENALTY_SHOOTOUT -> tvStatus?.textExt(
                    languageHelper.getStrKey("penalty_short")
                )
                MatchStatus.FULL_TIME -> tvStatus?.textExt(languageHelper.getStrKey("full_time"))
                MatchStatus.AFTER_EXTRA_TIME -> tvStatus?.textExt(languageHelper.getStrKey("aet"))
                MatchStatus.AFTER_PENALTY_SHOOTOUT -> tvStatus?.textExt(languageHelper.getStrKey("aps"))
                else -> tvStatus?.textExt("")
            }

            // Labels longer than 3 characters wrap their content, and shorter ones get a fixed
            // width of 100 px. For example, "45'" is 3 characters and gets 100, while "45'+2" is 5
            // and wraps.
            if ((tvStatus?.text?.toString()!!).length > 3) {
                tvStatus?.layoutParams?.width = ViewGroup.LayoutParams.WRAP_CONTENT
            } else {
                tvStatus?.layoutParams?.width = 100
            }

            tvStatus?.gravity = Gravity.CENTER
            tvStatus?.visible()
        }
    }

    private fun startBlinkingAnimation(content: MatchContent) {
        // A blink happens once per content object. The flag is cleared so that binding the same
        // object again does not blink.
        if (!content.shouldBlinkScoreOnBottomRedBar) {
            return
        }
        content.shouldBlinkScoreOnBottomRedBar = false
        // Cancels any blink still running from the previous item before one view is chosen.
        tvHomeScore?.clearAnimation()
        tvAwayScore?.clearAnimation()
        tvStatus?.clearAnimation()

        // Only one view blinks, checked in order: home score, then away score, then status.
        if (content.isHomeScoreChanged) {
            tvHomeScore?.startAnimation(redBarTextViewAnimation)
        } else if (content.isAwayScoreChanged) {
            tvAwayScore?.startAnimation(redBarTextViewAnimation)
        } else if (content.isStatusChanged) {
            tvStatus?.startAnimation(redBarTextViewAnimation)
        }
    }

    /**
     * Records that a press began on this view, so an ACTION_UP without a preceding ACTION_DOWN
     * here does not click.
     */
    var downTouch = false
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Runs on every ACTION_UP before the event reaches children or onTouchEvent.
        if (ev.action == MotionEvent.ACTION_UP) {
            performClick()
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        if (event.action == KeyEvent.ACTION_UP) {
            // The D-pad centre key or Enter, on release, acts as a click.
            if (event.keyCode == KeyEvent.KEYCODE_DPAD_CENTER ||
                event.keyCode == KeyEvent.KEYCODE_ENTER
            ) {
                performClick()
            }
        }
        return super.dispatchKeyEvent(event)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        super.onTouchEvent(event)
        when (event.action) {
            MotionEvent.ACTION_UP -> if (downTouch) {
                downTouch = false
                performClick()
                return true
            }
            // Returning true on ACTION_DOWN claims the gesture, so the matching ACTION_UP is
            // delivered here.
            MotionEvent.ACTION_DOWN -> {
                downTouch = true
                return true
            }
        }
        return false
    }

    override fun performClick(): Boolean {
        // The super call runs any click listener on the widget and the accessibility event. The
        // result is always true.
        super.performClick()
        return true
    }

    fun addNotificationContent(notificationContent: BottomNotificationContent) {
        // Appends every match without checking for duplicates, so a repeated match is shown again.
        // Nothing is shown until showNotification runs.
        queue.addAll(notificationContent.matchContents)
    }

    fun showNotification(
        fragmentManager: FragmentManager?,
        languageHelper: LanguageHelper,
        dataManager: DataManager,
        configHelper: ConfigHelper
    ) {
        // Does nothing while a cycle runs or when the queue is empty. This is also how the
        // self-call from onAnimationEnd stops.
        if (!isAnimationInProgress && queue.size > 0) {
            isAnimationInProgress = true

            var fadeInDuration = 500.toLong()
            var fadeOutDuration = 500.toLong()
            var timeBetween = 3000.toLong()

            // A backlog shortens each item. With one item: 500 ms fade-in, fade-out starting at
            // 3000 ms and ending at 3500 ms. With several: 250 ms in, out from 2000 to 2250 ms.
            // The size is read before removal, so of two items the first gets the short timing and
            // the second, now alone, the long one.
            if (queue.size > 1) {
                fadeInDuration = 250
                fadeOutDuration = 250
                timeBetween = 2000
            }

            visibility = View.VISIBLE
            // Binds the head now. It is removed only in onAnimationStart.
            bindItem(queue[0], fragmentManager, languageHelper, dataManager, configHelper)

            val fadeIn = AlphaAnimation(0.0f, 1.0f)
            fadeIn.interpolator = DecelerateInterpolator()
            fadeIn.duration = fadeInDuration

            val fadeOut = AlphaAnimation(1.0f, 0.0f)
            fadeOut.interpolator = AccelerateInterpolator()
            fadeOut.startOffset = timeBetween
            fadeOut.duration = fadeOutDuration

            // false lets each child keep its own interpolator. The fade-out's start offset counts
            // from the start of the set, so the banner stays fully visible between the end of the
            // fade-in and that offset.
            val animation = AnimationSet(false)
            animation.addAnimation(fadeIn)
            animation.addAnimation(fadeOut)
            // Assigning the view's animation makes it start on the next draw rather than
            // immediately. The listener set just below is therefore in place when onAnimationStart
            // fires.
            this.animation = animation

            animation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {
                    queue.removeAt(0)
                }

                override fun onAnimationRepeat(animation: Animation) {}
                override fun onAnimationEnd(animation: Animation) {
                    // Hides the widget, frees the flag and shows the next queued item, if there is
                    // one.
                    visibility = View.GONE
                    isAnimationInProgress = false
                    showNotification(fragmentManager, languageHelper, dataManager, configHelper)
                }
            })
        }
    }
}
