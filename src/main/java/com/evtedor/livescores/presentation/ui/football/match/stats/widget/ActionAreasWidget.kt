/*
 * Renders one action-areas statistics row for a football match, with two team crests, three
 * percentage labels, titles and a bar that splits two values. The init block inflates the layout
 * into this ConstraintLayout and binds every child view, so the public setters work straight after
 * construction. Callers push display data through the setters in any order. setProgressView turns
 * two raw values into the bar's fill share and hides the cursor when one side holds the whole bar.
 */
package com.evtedor.livescores.presentation.ui.football.match.stats.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.activaweb.matchendirect.R
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.utils.GlideApp
import com.evtedor.livescores.utils.Utils

import perform.goal.android.ui.main.GoalTextView

class ActionAreasWidget(context: Context, private val languageHelper: LanguageHelper) : ConstraintLayout(context) {

    private lateinit var ivHomeFlag: ImageView
    private lateinit var ivAwayFlag: ImageView
    private lateinit var tvFirstPercent: GoalTextView
    private lateinit var tvSecondPercent: GoalTextView
    private lateinit var tvThirdPercent: GoalTextView
    private lateinit var tvMatchPlusTitle: GoalTextView
    private lateinit var progressBar: ProgressBar
    private lateinit var labelProgressFirst: GoalTextView
    private lateinit var labelProgressSecond: GoalTextView
    private lateinit var cursor: View
    private lateinit var tvTitle: GoalTextView
    private lateinit var tvPossession: GoalTextView

    init {
        // Passing this as the root attaches the inflated layout to this widget, so the returned
        // view is the widget itself and every lookup in initViews searches its children.
        val view = LayoutInflater.from(context).inflate(R.layout.action_areas_row, this)
        initViews(view)
    }

    private fun initViews(view: View) {
        ivHomeFlag = view.findViewById(R.id.iv_row_team_icon)
        ivAwayFlag = view.findViewById(R.id.iv_row_team_away_icon)
        tvFirstPercent = view.findViewById(R.id.tv_first_percent)
        tvSecondPercent = view.findViewById(R.id.tv_second_percent)
        tvThirdPercent = view.findViewById(R.id.tv_third_percent)
        progressBar = view.findViewById(R.id.stats_progress_row_bar)
        labelProgressFirst = view.findViewById(R.id.progress_label_first)
        labelProgressSecond = view.findViewById(R.id.progress_label_second)
        cursor = view.findViewById(R.id.stats_progress_row_cursor)
        tvTitle = view.findViewById(R.id.tv_action_areas_title)
        tvPossession = view.findViewById(R.id.stats_progress_row_type)
        tvMatchPlusTitle = view.findViewById(R.id.tv_match_plus_title)
        // The header text comes from the language helper once, at construction, and no setter
        // changes it afterwards.
        tvMatchPlusTitle.text = languageHelper.getStrKey("stats_graphic_header_text")
    }

    fun setHomeTeamCrestImage(teamId: String){
        // The same crest_semi drawable serves as both placeholder and error image, so a generic
        // crest shows while loading and stays if the load fails.
        GlideApp.with(context).load(Utils.getCrestUrl(teamId, context))
            .placeholder(ContextCompat.getDrawable(context,com.evtedor.livescores.ads.R.drawable.crest_semi))
            .error(ContextCompat.getDrawable(context,com.evtedor.livescores.ads.R.drawable.crest_semi))
            .into(ivHomeFlag)
    }
    fun setAwayTeamCrestImage(teamId: String){
        GlideApp.with(context).load(Utils.getCrestUrl(teamId, context))
            .placeholder(ContextCompat.getDrawable(context,com.evtedor.livescores.ads.R.drawable.crest_semi))
            .error(ContextCompat.getDrawable(context,com.evtedor.livescores.ads.R.drawable.crest_semi))
            .into(ivAwayFlag)
    }

    fun setPercents(firstPercent: String, secondPercent: String, thirdPercent: String){
        tvFirstPercent.text = firstPercent
        tvSecondPercent.text = secondPercent
        tvThirdPercent.text = thirdPercent
    }

    /**
     * The labels show the raw values after a "%" sign, while the bar gets their share: for 30 and
     * 70, getPercentage returns 30, so the bar fills 30 and the cursor stays visible.
     */
    fun setProgressView(firstValue: Int, secondValue: Int) {
        val percent = getPercentage(firstValue, secondValue)
        cursor.visibility = getCursorVisibility(percent)
        labelProgressFirst.setText("%" + firstValue)
        labelProgressSecond.setText("%" + secondValue)
        progressBar.setProgress(percent)
    }

    private fun getCursorVisibility(percent: Int): Int {
        // At 0 or 100 one side fills the whole bar, so there is no boundary for the cursor to
        // mark.
        return if (percent == 0 || percent == 100) View.GONE else View.VISIBLE
    }

    private fun getPercentage(firstValue: Int, secondValue: Int): Int {
        if ((firstValue + secondValue) == 0) return 50 //even split when the values sum to zero
        val firstFloat = firstValue.toFloat()
        // Float division keeps the fraction, which Int division would drop to 0. toInt then
        // truncates, so 1 and 2 give 33.33, which becomes 33.
        return (firstFloat / (firstFloat + secondValue)*100).toInt()
    }

    fun setActionMapTitle(title: String){
        tvTitle.text = title
    }

    fun setActionMapPossessionText(title: String){
        tvPossession.text = title
    }
}
