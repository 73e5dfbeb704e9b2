/*
 * Builds a row that shows, for the home and the away team, three percentages for right, middle and
 * left, along with team crests, labels and arrow images. The constructor inflates the row layout
 * into this view and binds every child view to a field, so callers can use the public setters
 * right after construction. Callers then fill in the titles, crests and percentages.
 * adjustUiForLanguage and the two percent setters each read the default locale on every call. In a
 * right-to-left locale, the arrows are replaced and each right value is written into the left view
 * and each left value into the right view.
 */
package com.evtedor.livescores.presentation.ui.football.match.stats.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.activaweb.matchendirect.R
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.utils.GlideApp
import com.evtedor.livescores.utils.RTLUtils
import com.evtedor.livescores.utils.Utils
import perform.goal.android.ui.main.GoalTextView
import java.util.Locale

class OffensiveDirectionsWidget : ConstraintLayout {
    /**
     * Set once in the constructor and read by initViews to fill the header text.
     */
    private val languageHelper: LanguageHelper

    private lateinit var tvAwayTeamRightPercent: GoalTextView
    private lateinit var tvHomeTeamRightPercent: GoalTextView
    private lateinit var tvAwayTeamMiddlePercent: GoalTextView
    private lateinit var tvHomeTeamMiddlePercent: GoalTextView
    private lateinit var tvAwayTeamLeftPercent: GoalTextView
    private lateinit var tvHomeTeamLeftPercent: GoalTextView
    private lateinit var tvTitle: GoalTextView
    private lateinit var tvMatchPlusTitle: GoalTextView
    private lateinit var tvHomeText: GoalTextView
    private lateinit var tvAwayText: GoalTextView
    private lateinit var ivHomeFlag: ImageView
    private lateinit var ivAwayFlag: ImageView
    private lateinit var ivHomeLeft: ImageView
    private lateinit var ivHomeCenter: ImageView
    private lateinit var ivHomeRight: ImageView
    private lateinit var ivAwayLeft: ImageView
    private lateinit var ivAwayCenter: ImageView
    private lateinit var ivAwayRight: ImageView

    constructor(context: Context,languageHelper: LanguageHelper) : super(context) {
        // This assignment must come before initViews, because initViews reads languageHelper to
        // set the header.
        this.languageHelper=languageHelper
        // Passing this as the root attaches the inflated views as children of the widget, so
        // findViewById in initViews finds them.
        val v = LayoutInflater.from(context).inflate(R.layout.offensive_directions_row, this)
        initViews(v)
    }

    /**
     * Assigns every lateinit field; a setter that ran before this would throw
     * UninitializedPropertyAccessException, which is why the constructor calls it straight after
     * inflating.
     */
    private fun initViews(view: View) {
        tvAwayTeamRightPercent = view.findViewById(R.id.tv_away_team_right_percent)
        tvHomeTeamRightPercent = view.findViewById(R.id.tv_home_team_right_percent)
        tvAwayTeamMiddlePercent = view.findViewById(R.id.tv_away_team_middle_percent)
        tvHomeTeamMiddlePercent = view.findViewById(R.id.tv_home_team_middle_percent)
        tvAwayTeamLeftPercent = view.findViewById(R.id.tv_away_team_left_percent)
        tvHomeTeamLeftPercent = view.findViewById(R.id.tv_home_team_left_percent)
        tvTitle = view.findViewById(R.id.tv_od_title)
        tvMatchPlusTitle = view.findViewById(R.id.tv_match_plus_title)
        tvHomeText = view.findViewById(R.id.tv_home_team_home_text)
        tvAwayText = view.findViewById(R.id.tv_home_team_away_text)
        ivHomeFlag = view.findViewById(R.id.iv_row_team_home_icon)
        ivAwayFlag = view.findViewById(R.id.iv_row_team_away_icon)
        ivHomeLeft = view.findViewById(R.id.iv_home_arrow_left)
        ivHomeCenter = view.findViewById(R.id.iv_home_arrow_center)
        ivHomeRight = view.findViewById(R.id.iv_home_arrow_right)
        ivAwayLeft = view.findViewById(R.id.iv_away_arrow_left)
        ivAwayCenter = view.findViewById(R.id.iv_away_arrow_center)
        ivAwayRight = view.findViewById(R.id.iv_away_arrow_right)

        // The header text comes from the language helper and no public setter changes it.
        tvMatchPlusTitle.text=languageHelper.getStrKey("stats_graphic_header_text")
    }

    fun setOdMapTitle(title: String) {
        tvTitle.text = title
    }

    fun setOdMapHomeText(title: String) {
        tvHomeText.text = title
    }

    fun setOdMapAwayText(title: String) {
        tvAwayText.text = title
    }

    /**
     * Glide loads the crest asynchronously; the same crest_semi drawable is shown while loading
     * and stays if the load fails.
     */
    fun setHomeTeamCrestImage(teamId: String) {
        GlideApp.with(context).load(Utils.getCrestUrl(teamId, context))
                .placeholder(ContextCompat.getDrawable(context, com.evtedor.livescores.ads.R.drawable.crest_semi))
                .error(ContextCompat.getDrawable(context, com.evtedor.livescores.ads.R.drawable.crest_semi))
                .into(ivHomeFlag)
    }

    /**
     * Works the same way as the home crest, but targets the away crest image.
     */
    fun setAwayTeamCrestImage(teamId: String) {
        GlideApp.with(context).load(Utils.getCrestUrl(teamId, context))
                .placeholder(ContextCompat.getDrawable(context, com.evtedor.livescores.ads.R.drawable.crest_semi))
                .error(ContextCompat.getDrawable(context, com.evtedor.livescores.ads.R.drawable.crest_semi))
                .into(ivAwayFlag)
    }

    /**
     * Changes views only when the default locale is right-to-left; in a left-to-right locale it
     * leaves whatever the layout or an earlier call set, so it does not undo an earlier RTL
     * switch.
     */
    fun adjustUiForLanguage(){
        val rightArrow = context.resources.getDrawable(R.drawable.ic_red_arrow_right)
        val leftArrow =  context.resources.getDrawable(R.drawable.ic_blue_arrow_left)

        val currentLocale=Locale.getDefault()
        if (RTLUtils.isRTL(currentLocale)) {
            // The drawable slots are left, top, right and bottom, so the home label gets the blue
            // left arrow on its left and the away label gets the red right arrow on its right.
            tvHomeText.setCompoundDrawablesWithIntrinsicBounds( leftArrow,
                null, null, null);
            tvAwayText.setCompoundDrawablesWithIntrinsicBounds( null, null,
                rightArrow,null);


            // All three home arrows become blue left arrows and all three away arrows become red
            // right arrows, whatever each view showed before.
            ivHomeLeft.setImageDrawable(context.getDrawable(R.drawable.ic_blue_arrow_left))
            ivHomeCenter.setImageDrawable(context.getDrawable(R.drawable.ic_blue_arrow_left))
            ivHomeRight.setImageDrawable(context.getDrawable(R.drawable.ic_blue_arrow_left))
            ivAwayLeft.setImageDrawable(context.getDrawable(R.drawable.ic_red_arrow_right))
            ivAwayCenter.setImageDrawable(context.getDrawable(R.drawable.ic_red_arrow_right))
            ivAwayRight.setImageDrawable(context.getDrawable(R.drawable.ic_red_arrow_right))
        }
    }

    /**
     * Example: in an RTL locale, passing ("40%", "35%", "25%") puts 25% in the right view, 35% in
     * the middle and 40% in the left; in LTR, each value goes to its named view.
     */
    fun setHomeDirectionsPercents(rightPercent: String, middlePercent: String, leftPercent: String) {
        val currentLocale=Locale.getDefault()
        if(RTLUtils.isRTL(currentLocale)){
            tvHomeTeamRightPercent.text =leftPercent
            tvHomeTeamMiddlePercent.text = middlePercent
            tvHomeTeamLeftPercent.text = rightPercent
        }else{
            tvHomeTeamRightPercent.text = rightPercent
            tvHomeTeamMiddlePercent.text = middlePercent
            tvHomeTeamLeftPercent.text = leftPercent
        }

    }

    /**
     * Swaps in the same way as the home setter; the locale is read on each call, so a locale
     * change is applied the next time either setter runs.
     */
    fun setAwayDirectionsPercents(rightPercent: String, middlePercent: String, leftPercent: String) {
        val currentLocale=Locale.getDefault()
        if(RTLUtils.isRTL(currentLocale)){
            tvAwayTeamRightPercent.text = leftPercent
            tvAwayTeamMiddlePercent.text = middlePercent
            tvAwayTeamLeftPercent.text = rightPercent

        }else{
            tvAwayTeamRightPercent.text = rightPercent
            tvAwayTeamMiddlePercent.text = middlePercent
            tvAwayTeamLeftPercent.text = leftPercent
        }

    }

}
