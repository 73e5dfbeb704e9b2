/*
 * A heat-map card holding the home and away team crests, a localized title and a
 * PlayerStatsHeatMapPitchWidget. Crest loading and the title are handled here. The pitch logo and
 * heat-map binding are passed on to the pitch widget, together with the caller's
 * HeatMapCacheImageContainer, so the image cache is shared across views. getTabView inflates a
 * separate TextView to be used as a tab label.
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
import com.evtedor.livescores.di.match.HeatMapCacheImageContainer
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.preferences.locale.LocaleHelper
import com.evtedor.livescores.utils.GlideApp
import com.evtedor.livescores.utils.Utils
import perform.goal.android.ui.main.GoalTextView

@AndroidEntryPoint(android.widget.FrameLayout::class)
class PlayerStatsHeatMapWidget(context: Context, val languageHelper: LanguageHelper) : Hilt_PlayerStatsHeatMapWidget(context) {
    private lateinit var ivTeamCrestHome: ImageView
    private lateinit var ivTeamCrestAway: ImageView
    private lateinit var tvTeamName: GoalTextView
    private lateinit var heatMapPitchWidget: PlayerStatsHeatMapPitchWidget

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.player_stats_heat_map_widget, this)
        initViews(view)
    }

    private fun initViews(view: View) {
        ivTeamCrestHome = view.findViewById(R.id.image_team_crest_home)
        ivTeamCrestAway = view.findViewById(R.id.image_team_crest_away)
        tvTeamName = view.findViewById(R.id.team_name)
        heatMapPitchWidget = view.findViewById(R.id.heatMapPitchWidget)
        // The default title is only the localized "heat_map_title" string; setTeamName later puts
        // the team name in front of it.
        tvTeamName.text = languageHelper.getStrKey("heat_map_title")
    }

    fun setTeamCrestImageHome(homeCrestId: String){
        // With an empty crest id no request is made, and the view keeps any crest it already
        // shows.
        if(!TextUtils.isEmpty(homeCrestId)) {
            GlideApp.with(context)
                    .load(Utils.getCrestUrl(homeCrestId, context))
                    .placeholder(ContextCompat.getDrawable(context, com.evtedor.livescores.ads.R.drawable.crest_semi))
                    .error(ContextCompat.getDrawable(context, com.evtedor.livescores.ads.R.drawable.crest_semi))
                    .into(ivTeamCrestHome)
        }
    }

    fun setTeamCrestImageAway(awayCrestId: String){
        if(!TextUtils.isEmpty(awayCrestId)) {
            GlideApp.with(context)
                    .load(Utils.getCrestUrl(awayCrestId, context))
                    .placeholder(ContextCompat.getDrawable(context, com.evtedor.livescores.ads.R.drawable.crest_semi))
                    .error(ContextCompat.getDrawable(context, com.evtedor.livescores.ads.R.drawable.crest_semi))
                    .into(ivTeamCrestAway)
        }
    }

    fun setTeamName(sTeamName: String){
        // For example, "Lyon" becomes "Lyon " followed by the localized heat-map title.
        tvTeamName.text = sTeamName+" "+languageHelper.getStrKey("heat_map_title")
    }

    fun setPitchLogo(appVariants : AppVariants, localeHelper: LocaleHelper){
        // The pitch widget receives this widget's constructor languageHelper.
        heatMapPitchWidget.setPitchLogo(appVariants, languageHelper)
    }

    fun bindHeatMap(isAway : Boolean, playerId: String, mid : String, heatMapCacheImageContainer: HeatMapCacheImageContainer){
        heatMapPitchWidget.bindHeatMap(isAway, playerId, mid, heatMapCacheImageContainer)
    }

    /**
     * Inflated with a null parent, so the TextView gets no parent layout params; the tab container
     * that receives it applies its own. The lint warning about the null root is suppressed for
     * this reason.
     */
    @SuppressLint("InflateParams")
    fun getTabView(title: String): View {
        // The layout's root view is the tab's TextView
        val tv = LayoutInflater.from(context).inflate(R.layout.custom_tab_paper_middle, null) as TextView
        tv.text = title
        return tv
    }
}
