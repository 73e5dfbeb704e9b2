/*
 * Shows a player's touch map: two team crests, a localized title and a pitch on which a separate
 * pitch widget draws the touch dots. The constructor inflates the layout into this frame and binds
 * the views straight away, so every setter works once the widget has been constructed. The crest
 * setters load images asynchronously through Glide, while the pitch logo and touch dots are handed
 * on unchanged to PlayerStatsTouchMapPositionsPitchWidget. getTabView is separate from this layout
 * and builds a standalone tab label.
 */
package com.evtedor.livescores.presentation.views.widget

import dagger.hilt.android.AndroidEntryPoint
import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.activaweb.matchendirect.R
import com.evtedor.livescores.AppVariants
import com.evtedor.livescores.data.entities.football.player.stats.PlayerStatsTouchMapData
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.utils.GlideApp
import com.evtedor.livescores.utils.Utils

import perform.goal.android.ui.main.GoalTextView

@AndroidEntryPoint(android.widget.FrameLayout::class)
class PlayerStatsTouchMapWidget @JvmOverloads constructor(context: Context, val languageHelper: LanguageHelper) : Hilt_PlayerStatsTouchMapWidget(context) {
    private lateinit var ivTeamCrestHome: ImageView
    private lateinit var ivTeamCrestAway: ImageView
    private lateinit var touchMapPositionsPitchWidget: PlayerStatsTouchMapPositionsPitchWidget
    private lateinit var tvTeamName : GoalTextView

    /**
     * Inflating with this as the parent attaches the layout's content to the widget, and the
     * lateinit fields below are bound before any public method can run.
     */
    init {
        val view = LayoutInflater.from(context).inflate(R.layout.player_stats_touch_map_widget, this)
        initViews(view)
    }

    private fun initViews(view: View) {
        ivTeamCrestHome = view.findViewById(R.id.image_team_crest_home)
        ivTeamCrestAway = view.findViewById(R.id.image_team_crest_away)
        touchMapPositionsPitchWidget = view.findViewById(R.id.touchMapPositionsPitchWidget)
        tvTeamName = view.findViewById(R.id.team_name)
        // languageHelper is usable here because Kotlin assigns primary constructor properties
        // before init blocks run.
        tvTeamName.text = languageHelper.getStrKey("touch_map_title")
    }

    /**
     * An empty id skips the request and leaves whatever the image view already shows; otherwise
     * the crest_semi drawable is shown while loading and also if the load fails.
     */
    fun setTeamCrestImageHome(homeCrestId: String) {
        if (!TextUtils.isEmpty(homeCrestId)) {
            GlideApp.with(context)
                    .load(Utils.getCrestUrl(homeCrestId, context))
                    .placeholder(ContextCompat.getDrawable(context, com.evtedor.livescores.ads.R.drawable.crest_semi))
                    .error(ContextCompat.getDrawable(context, com.evtedor.livescores.ads.R.drawable.crest_semi))
                    .into(ivTeamCrestHome)
        }
    }

    fun setTeamCrestImageAway(awayCrestId: String) {
        if (!TextUtils.isEmpty(awayCrestId)) {
            GlideApp.with(context)
                    .load(Utils.getCrestUrl(awayCrestId, context))
                    .placeholder(ContextCompat.getDrawable(context, com.evtedor.livescores.ads.R.drawable.crest_semi))
                    .error(ContextCompat.getDrawable(context, com.evtedor.livescores.ads.R.drawable.crest_semi))
                    .into(ivTeamCrestAway)
        }
    }

    /**
     * The languageHelper is passed on so the pitch widget can localize its logo content.
     */
    fun setPitchLogo(appVariants: AppVariants) {
        touchMapPositionsPitchWidget.setPitchLogo(appVariants, languageHelper)
    }

    /**
     * isHome is forwarded unchanged so the pitch widget can decide how to place the dots for the
     * home or away side.
     */
    fun bindTouchDots(touchMapTeam: PlayerStatsTouchMapData, isHome:Boolean) {
        touchMapPositionsPitchWidget.bindTouchDots(touchMapTeam, isHome)
    }

    /**
     * Inflates with a null parent, which is why the lint warning is suppressed, because the caller
     * attaches the returned view elsewhere, for example as a custom tab.
     */
    @SuppressLint("InflateParams")
    fun getTabView(title: String): View {
        val view = LayoutInflater.from(context).inflate(R.layout.custom_tab_paper_middle, null) as TextView
        view.text = title
        return view
    }
}
