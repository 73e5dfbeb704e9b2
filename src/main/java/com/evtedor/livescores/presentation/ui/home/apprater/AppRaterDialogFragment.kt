/*
 * Shows a five-star rating prompt in a transparent dialog and routes the user by the score they
 * pick. Tapping a star sets rateValue and fills every star up to it, and the submit button appears
 * only once rateValue is non-zero. The first submit calls AppRater.publishRating. Scores above 3
 * then close the dialog and open the store listing. Lower scores change the text to a feedback
 * request, hide the stars and relabel the button, so the next submit opens the feedback screen
 * through ratingNavigator. Each decline path and each submit passes the current time to
 * AppRater.ignoreRating.
 */
package com.evtedor.livescores.presentation.ui.home.apprater

import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment

import com.evtedor.livescores.ads.R
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.views.activities.ApplicationManager
import com.evtedor.livescores.utils.AppRater
import com.evtedor.livescores.utils.visible
import com.evtedor.livescores.utils.gone
import com.evtedor.matches.navigation.RatingNavigator

import dagger.hilt.android.AndroidEntryPoint

import java.util.Calendar

import javax.inject.Inject

import perform.goal.android.ui.main.GoalTextView

@AndroidEntryPoint(DialogFragment::class)
class AppRaterDialogFragment : Hilt_AppRaterDialogFragment() {
    @Inject
    lateinit var applicationManager: ApplicationManager
    @Inject
    lateinit var languageHelper: LanguageHelper
    @Inject
    lateinit var ratingNavigator: RatingNavigator

    private lateinit var ratingContainer: RelativeLayout
    private lateinit var rateCardContainer: LinearLayout
    private lateinit var ratingItem: LinearLayout
    private lateinit var enjoying: GoalTextView
    private lateinit var cross: GoalTextView
    private lateinit var giveARate: GoalTextView
    private lateinit var star1: GoalTextView
    private lateinit var star2: GoalTextView
    private lateinit var star3: GoalTextView
    private lateinit var star4: GoalTextView
    private lateinit var star5: GoalTextView
    private lateinit var submit: GoalTextView

    /**
     * Chosen star count. It stays 0 until a star is tapped, 0 keeps submit hidden, and only the
     * star listeners set it, to a value from 1 to 5.
     */
    private var rateValue = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Drops the dialog title bar and uses the device default light theme without an action
        // bar.
        setStyle(
            STYLE_NO_TITLE,
            android.R.style.Theme_DeviceDefault_Light_NoActionBar
        )
    }

    /**
     * Handles a back press or outside-touch cancel by recording the current time, as the cross
     * does. A call to dismiss() does not reach this method.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        AppRater.ignoreRating(context, Calendar.getInstance().timeInMillis)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Gives the window a transparent-dialog colour from the ads module resources. If context
        // is null, null is passed instead of a drawable.
        dialog?.window?.setBackgroundDrawable(context?.let { ColorDrawable(ContextCompat.getColor(it, R.color.c_transparent_dialog)) })

        // The layout and view ids come from a different R class than the colours, strings and
        // animations.
        return inflater.inflate(com.activaweb.matchendirect.R.layout.dialog_app_rater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        ratingContainer = view.findViewById(com.activaweb.matchendirect.R.id.cardview_rate_app_container)
        rateCardContainer = view.findViewById(com.activaweb.matchendirect.R.id.rate_card_container)
        ratingItem = view.findViewById(com.activaweb.matchendirect.R.id.rating_item)
        enjoying = view.findViewById(com.activaweb.matchendirect.R.id.cardview_rate_app_top_text)
        cross = view.findViewById(com.activaweb.matchendirect.R.id.cardview_rate_app_cross)
        giveARate = view.findViewById(com.activaweb.matchendirect.R.id.cardview_rate_app_question)
        star1 = view.findViewById(com.activaweb.matchendirect.R.id.cardview_rate_app_star_1)
        star2 = view.findViewById(com.activaweb.matchendirect.R.id.cardview_rate_app_star_2)
        star3 = view.findViewById(com.activaweb.matchendirect.R.id.cardview_rate_app_star_3)
        star4 = view.findViewById(com.activaweb.matchendirect.R.id.cardview_rate_app_star_4)
        star5 = view.findViewById(com.activaweb.matchendirect.R.id.cardview_rate_app_star_5)
        submit = view.findViewById(com.activaweb.matchendirect.R.id.cardview_rate_app_submit)

        // Hidden at first. bind() shows it again only when rateValue is already non-zero.
        submit.visibility = View.GONE
        initCrossBehavior()
        bind()
    }

    /**
     * Sets up the two decline paths, the cross and the background. Both close the dialog and
     * record the current time.
     */
    private fun initCrossBehavior() {
        cross.setOnClickListener {
            hideRatingCard()
            AppRater.ignoreRating(context, Calendar.getInstance().timeInMillis)
        }

        // Tapping the background outside the card counts as declining, the same as the cross.
        ratingContainer.setOnClickListener {
            hideRatingCard()
            AppRater.ignoreRating(context, Calendar.getInstance().timeInMillis)
        }

        // Swallows clicks on the card so they don't reach the dismissing background
        rateCardContainer.setOnClickListener { }
    }

    /**
     * Sets the localized texts and wires the star and submit listeners. It must run after
     * onViewCreated has assigned the views.
     */
    fun bind() {
        enjoying.text = languageHelper.getStrKey("rate_enjoying")
        submit.text = languageHelper.getStrKey("send")
        updateSelectStarAndButtonVisibility()

        // Each star listener fills stars 1 to n and clears the rest. For example, tapping star3
        // sets rateValue to 3, turns stars 1 to 3 gold, outlines stars 4 and 5, and makes submit
        // visible.
        star1.setOnClickListener {
            selectStar(star1)
            unselectStar(star2)
            unselectStar(star3)
            unselectStar(star4)
            unselectStar(star5)
            rateValue = 1
            updateSelectStarAndButtonVisibility()
        }

        star2.setOnClickListener {
            selectStar(star1)
            selectStar(star2)
            unselectStar(star3)
            unselectStar(star4)
            unselectStar(star5)
            rateValue = 2
            updateSelectStarAndButtonVisibility()
        }

        star3.setOnClickListener {
            selectStar(star1)
            selectStar(star2)
            selectStar(star3)
            unselectStar(star4)
            unselectStar(star5)
            rateValue = 3
            updateSelectStarAndButtonVisibility()
        }

        star4.setOnClickListener {
            selectStar(star1)
            selectStar(star2)
            selectStar(star3)
            selectStar(star4)
            unselectStar(star5)
            rateValue = 4
            updateSelectStarAndButtonVisibility()
        }

        star5.setOnClickListener {
            selectStar(star1)
            selectStar(star2)
            selectStar(star3)
            selectStar(star4)
            selectStar(star5)
            rateValue = 5
            updateSelectStarAndButtonVisibility()
        }

        submit.setOnClickListener {
            // The button label acts as the stage marker. While it reads "send", this is the first
            // submit. After a low score it reads "send_feedback", so the next tap takes the else
            // branch.
            if (submit.text == languageHelper.getStrKey("send")) {
                AppRater.publishRating(context)
                // If rating more than 3 redirect to Google Play.
                if (rateValue > 3) {
                    // Only 4 and 5 go to the store. A score of 3 stays in the dialog and moves to
                    // the feedback stage.
                    hideRatingCard()
                    ratingClickListener.onRatePlayStore()
                } else {
                    enjoying.text = languageHelper.getStrKey("oh_dear")
                    giveARate.text = languageHelper.getStrKey("give_us_feedback")
                    giveARate.visible()
                    submit.text = languageHelper.getStrKey("send_feedback")

                    // After a low score only the feedback text and button remain. rateValue keeps
                    // its value and is passed on with the feedback.
                    hideAllStars()
                }
            } else {
                hideRatingCard()
                ratingClickListener.onSendRateFeedback(rateValue)
            }
            // Runs at both stages, so a low score records the time twice: once on the first submit
            // and once on the feedback submit.
            AppRater.ignoreRating(context, Calendar.getInstance().timeInMillis)
        }
    }

    /**
     * Groups the two exits from submit. As a private property, its anonymous type keeps these
     * methods callable inside the class.
     */
    private val ratingClickListener = object {
        fun onRatePlayStore() {
            // Tries the market scheme first. If no app handles it, ActivityNotFoundException leads
            // to the web listing URL instead.
            try {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW, Uri.parse(
                            "market://details?id="
                                    + applicationManager.packageName
                        )
                    )
                )
            } catch (e: ActivityNotFoundException) {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW, Uri.parse(
                            "https://play.google.com/store/apps/details?id="
                                    + applicationManager.packageName
                        )
                    )
                )
            }
        }

        fun onSendRateFeedback(rateValue: Int) {
            // Hands the chosen score to the navigator, which opens the feedback screen.
            ratingNavigator.sendRateFeedback(context, rateValue)
            // Applies custom enter and exit animations to the screen just started.
            activity?.overridePendingTransition(R.anim.activity_in, R.anim.activity_out)
        }
    }

    /**
     * Only rateValue drives visibility: any non-zero score shows submit, and 0 removes it from the
     * layout.
     */
    private fun updateSelectStarAndButtonVisibility() {
        if (rateValue != 0) {
            submit.visible()
        } else {
            submit.gone()
        }
    }

    /**
     * dismiss() does not trigger onCancel, so every caller records ignoreRating itself.
     */
    private fun hideRatingCard() {
        dismiss()
    }

    private fun selectStar(star: GoalTextView) {
        // Star glyphs are string resources drawn as text. requireContext throws if the fragment is
        // detached.
        star.text = context?.getString(R.string.ico_favorite_fill_32)
        star.setTextColor(ContextCompat.getColor(requireContext(), R.color.c_gold_yellow))
    }

    private fun unselectStar(star: GoalTextView) {
        star.text = context?.getString(R.string.ico_favorite_32)
        star.setTextColor(ContextCompat.getColor(requireContext(), R.color.DesignColorRatingStarNormal))
    }

    /**
     * Sets GONE rather than INVISIBLE, so the stars stop taking space in the card layout.
     */
    private fun hideAllStars() {
        star1.visibility = View.GONE
        star2.visibility = View.GONE
        star3.visibility = View.GONE
        star4.visibility = View.GONE
        star5.visibility = View.GONE
    }

    companion object
}
