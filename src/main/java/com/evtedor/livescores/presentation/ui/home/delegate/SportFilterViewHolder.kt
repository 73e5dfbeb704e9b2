/*
 * Draws the home page's sport filter row, which holds the sport tabs, a fire filter tab, a live
 * tab and an area selector with a country flag. The initial highlight comes from the retained
 * home-page sport at construction. Each bind then replaces sportFilter with the row's sport and
 * repaints the tabs, the fire tab, the flag and the basketball margin. Most tab clicks do not
 * repaint anything themselves; they pass the resulting SportFilter to the listener's
 * onSportFilterChanged, so the highlight moves only when a later bind brings the new sport. The
 * Boolean flags record which tabs are painted selected, and the football and basketball handlers
 * read them to choose between a single filter and the combined one.
 */
package com.evtedor.livescores.presentation.ui.home.delegate

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.android.adapter.home.SportFilterClickListener
import com.evtedor.android.ui.PopupManager
import com.evtedor.livescores.domain.capabilities.shared.area.AreaContent
import com.evtedor.livescores.preferences.DataManager
import com.evtedor.livescores.preferences.config.ConfigHelper
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.match.SportFilter
import com.evtedor.livescores.presentation.ui.home.SonuclarMatchesListPresenter
import com.evtedor.livescores.presentation.ui.home.row.SportFilterRow
import com.evtedor.livescores.presentation.ui.sport.SportFilterProvider
import com.evtedor.livescores.utils.GlideApp
import com.evtedor.livescores.utils.StringUtils
import com.evtedor.livescores.utils.Utils
import com.evtedor.livescores.utils.gone
import com.evtedor.livescores.utils.pxFromDp
import com.evtedor.livescores.utils.setBackgroundExt
import com.evtedor.livescores.utils.visible

import perform.goal.android.ui.main.GoalTextView

/**
 * When sportFilterClickListener is null, no sport tab listeners are attached, and the area
 * selector, live and fire taps do nothing.
 */
class SportFilterViewHolder(
    viewGroup: ViewGroup,
    private val sportFilterClickListener: SportFilterClickListener?,
    dataManager : DataManager,
    sportFilterProvider: SportFilterProvider,
    private val popupManager: PopupManager,
    private val configHelper: ConfigHelper,
    private val languageHelper: LanguageHelper
)
    : BaseViewHolder<SportFilterRow>(viewGroup, R.layout.sport_filter_row) {

    /**
     * These are kept in step with the tab backgrounds: select returns true and deselect returns
     * false, and their results are assigned here, so after initCurrentSport or
     * ensureSportFilterSelected each flag matches its tab's painted state.
     */
    private var isFootballSelected = false
    var isBasketballSelected = false
    var isTennisSelected = false
    var isFormula1Selected = false
    var isVolleyballSelected = false

    var isHorseRacingSelected = false

    private val footballButton: ImageView = itemView.findViewById(R.id.sport_filter_row_football_tab)
    private val basketballButton: ImageView = itemView.findViewById(R.id.sport_filter_row_basketball_tab)
    private val volleyballButton : ImageView = itemView.findViewById(R.id.sport_filter_row_volleyball_tab)
    private val tennisButton: ImageView = itemView.findViewById(R.id.sport_filter_row_tennis_tab)
    private val formula1Button : ImageView = itemView.findViewById(R.id.sport_filter_row_formula_1_tab)
    private val btnLiveIddaa: RelativeLayout = itemView.findViewById(R.id.sport_filter_row_live_iddaa_tab)
    private val btnFireFilter: ImageView = itemView.findViewById(R.id.sport_filter_row_fire_tab)
    private val container: ConstraintLayout = itemView.findViewById(R.id.sport_filter_container)
    private val areaSelector: View = itemView.findViewById(R.id.homepage_toolbar_area_selector)
    private val flag: ImageView = itemView.findViewById(R.id.sport_filter_row_globe_flag)
    private val volleyBallTag : GoalTextView = itemView.findViewById(R.id.item_new_volleyball_tag)
    /**
     * Starts as the retained home-page sport for the global app sport and is overwritten on every
     * bind. It is read by the click handlers, the area selector and updateFireFilter.
     */
    private var sportFilter: SportFilter = sportFilterProvider.getHomePageRetainSportFilter(dataManager.getGlobalAppSport())
    private val chooseLeagueText : GoalTextView = itemView.findViewById(R.id.sonuclar_top_navigation_choose_league)

    /**
     * Kotlin runs property initializers and init blocks in declaration order. This block comes
     * after every view lookup and sportFilter, so all of them are assigned before it touches them.
     */
    init {
        chooseLeagueText.text = languageHelper.getStrKey("select_area")
        // Paints a selection before the first bind, so the row never shows with every tab
        // unselected.
        initCurrentSport()
        sportFilterClickListener?.apply {
            footballClickListener(this)
            basketballClickListener(this)
            tennisClickListener(this)
            formula1ClickListener(this)
            volleyballClickListener(this)
        }

        // Area selection is ignored while the filter is FORMULA_1 or HORSE_RACING_MED.
        areaSelector.setOnClickListener {
            if (sportFilter != SportFilter.FORMULA_1 && sportFilter != SportFilter.HORSE_RACING_MED) {
                sportFilterClickListener?.navigateToAreaSelector()
            }
        }
        btnLiveIddaa.setOnClickListener {
            sportFilterClickListener?.liveIddaaSelection()
        }

        // fireFilterSelect reports FOOTBALL and paints the fire and football tabs first;
        // fireFilterSelection is called after that.
        btnFireFilter.setOnClickListener {

            sportFilterClickListener?.apply {
                fireFilterSelect(this)
                sportFilterClickListener?.fireFilterSelection()
            }
        }

        // Visibility is only changed when both the config object and its enable value are
        // non-null; otherwise the layout's own default visibility stays.
        configHelper.getConfig().fireFilterEnable?.apply {
            if (this.enable != null) {
                if (configHelper.getConfig().fireFilterEnable?.enable == true) {
                    btnFireFilter.visible()
                } else {
                    btnFireFilter.gone()
                }
            }
        }

        // As with the fire tab, a null formulaHomeEnable leaves the Formula 1 tab as the layout
        // defines it.
        if (configHelper.getConfig().formulaHomeEnable != null) {
            if (configHelper.getConfig().formulaHomeEnable.enable == true) {
                formula1Button.visible()
            } else {
                formula1Button.gone()
            }
        }
    }
    /**
     * This is the construction-time twin of ensureSportFilterSelected. It differs for FORMULA_1
     * when the config disables the Formula 1 home tab: it falls back to football. Any sport not
     * listed, HORSE_RACING_MED included, also paints football.
     */
    private fun initCurrentSport()
    {
        when (sportFilter) {
            SportFilter.FOOTBALL -> {
                // select(...) returns true, and apply runs the block on that value before
                // returning it, so the first flag becomes true while the block clears every other
                // tab and its flag.
                isFootballSelected = select(footballButton).apply {
                    isBasketballSelected = deselect(basketballButton)
                    isTennisSelected = deselect(tennisButton)
                    isFormula1Selected = deselect(formula1Button)
                    isVolleyballSelected = deselect(volleyballButton)
                }
            }
            SportFilter.BASKETBALL -> {
                isBasketballSelected = select(basketballButton).apply {
                    isFootballSelected = deselect(footballButton)
                    isTennisSelected = deselect(tennisButton)
                    isFormula1Selected = deselect(formula1Button)
                    isVolleyballSelected = deselect(volleyballButton)
                }
            }
            SportFilter.FOOTBALL_AND_BASKETBALL -> {
                isFootballSelected = select(footballButton).apply {
                    // Combined filter: both the football and basketball tabs are painted selected
                    // and both flags become true.
                    isBasketballSelected = select(basketballButton)
                    isTennisSelected = deselect(tennisButton)
                    isFormula1Selected = deselect(formula1Button)
                    isVolleyballSelected = deselect(volleyballButton)
                }
            }
            SportFilter.TENNIS -> {
                isTennisSelected = select(tennisButton).apply {
                    isFootballSelected = deselect(footballButton)
                    isBasketballSelected = deselect(basketballButton)
                    isFormula1Selected = deselect(formula1Button)
                    isVolleyballSelected = deselect(volleyballButton)
                }
            }
            SportFilter.FORMULA_1 -> {
                if (configHelper.getConfig().formulaHomeEnable != null
                    && configHelper.getConfig().formulaHomeEnable.enable == true) {
                    isFormula1Selected = select(formula1Button).apply {
                        isTennisSelected = deselect(tennisButton)
                        isFootballSelected = deselect(footballButton)
                        isBasketballSelected = deselect(basketballButton)
                        isVolleyballSelected = deselect(volleyballButton)
                    }
                }else {
                    // Formula 1 is disabled in config, so football is shown instead.
                    isFootballSelected = select(footballButton).apply {
                        isBasketballSelected = deselect(basketballButton)
                        isTennisSelected = deselect(tennisButton)
                        isFormula1Selected = deselect(formula1Button)
                        isVolleyballSelected = deselect(volleyballButton)
                    }
                    // The listener is told FOOTBALL so the rest of the screen follows the football
                    // fallback rather than the retained FORMULA_1.
                    sportFilterClickListener?.onSportFilterChanged(SportFilter.FOOTBALL)
                }

            }
            SportFilter.VOLLEYBALL -> {
                isVolleyballSelected = select(volleyballButton).apply {
                    isFootballSelected = deselect(footballButton)
                    isBasketballSelected = deselect(basketballButton)
                    isTennisSelected = deselect(tennisButton)
                    isFormula1Selected = deselect(formula1Button)
                }
            }
            else -> {
                isFootballSelected = select(footballButton).apply {
                    isBasketballSelected = deselect(basketballButton)
                    isTennisSelected = deselect(tennisButton)
                    isFormula1Selected = deselect(formula1Button)
                    isVolleyballSelected = deselect(volleyballButton)
                }
            }
        }
    }
    /**
     * sportFilter must be assigned before updateFireFilter, which calls
     * sportFilter.filterHasFootball() to decide whether the fire tab may stay on.
     */
    override fun bind(item: SportFilterRow) {
        this.sportFilter = item.sport
        ensureSportFilterSelected(item.sport)
        updateFireFilter(item.isFireFilterSelected)
        displayArea(item.areaContent)
        setBasketballMarginIfTennisGone()
    }

    /**
     * The returned true lets callers assign the selection flag in the same expression.
     */
    private fun select(view: ImageView): Boolean {
        view.setBackgroundExt(com.evtedor.livescores.ads.R.color.c_filter_selected_bg)
        return true
    }

    /**
     * The returned false lets callers clear the selection flag in the same expression.
     */
    private fun deselect(view: ImageView): Boolean {
        view.setBackgroundExt(perform.goal.ads.base.R.color.transparent)
        return false
    }

    /**
     * Football toggles within the football/basketball pair. For example, when football is selected
     * under FOOTBALL_AND_BASKETBALL, a tap reports BASKETBALL. When football is unselected under
     * BASKETBALL, a tap reports FOOTBALL_AND_BASKETBALL. In any other unselected case it reports
     * FOOTBALL. When football is already selected alone, the tap only repaints it and does not
     * call the listener.
     */
    private fun footballClickListener(sportFilterClickListener: SportFilterClickListener){
    footballButton.setOnClickListener {
            // The presenter's isFormula1WebViewLoaded flag is cleared by the football, basketball,
            // tennis and fire handlers, but not by the Formula 1 or volleyball handlers.
            SonuclarMatchesListPresenter.isFormula1WebViewLoaded = false
            if (isFootballSelected) {
                when (sportFilter) {
                    SportFilter.FOOTBALL_AND_BASKETBALL -> sportFilterClickListener.onSportFilterChanged(
                        SportFilter.BASKETBALL
                    )

                    else -> isFootballSelected = select(footballButton)
                }
            } else {
                when (sportFilter) {
                    SportFilter.BASKETBALL -> sportFilterClickListener.onSportFilterChanged(
                        SportFilter.FOOTBALL_AND_BASKETBALL
                    )

                    else -> sportFilterClickListener.onSportFilterChanged(SportFilter.FOOTBALL)
                }
            }
        }
    }

    /**
     * Mirrors football. When basketball is selected under FOOTBALL_AND_BASKETBALL, a tap reports
     * FOOTBALL. When basketball is unselected under FOOTBALL, a tap reports
     * FOOTBALL_AND_BASKETBALL. Otherwise it reports BASKETBALL, or only repaints when basketball
     * is already selected alone.
     */
    private fun basketballClickListener(sportFilterClickListener: SportFilterClickListener) {
        basketballButton.setOnClickListener {
            SonuclarMatchesListPresenter.isFormula1WebViewLoaded = false
            if(isBasketballSelected) {
                when (sportFilter) {
                    SportFilter.FOOTBALL_AND_BASKETBALL -> sportFilterClickListener.onSportFilterChanged(SportFilter.FOOTBALL)
                    else -> isBasketballSelected = select(basketballButton)
                }
            } else {
                when (sportFilter) {
                    SportFilter.FOOTBALL -> sportFilterClickListener.onSportFilterChanged(SportFilter.FOOTBALL_AND_BASKETBALL)
                    else ->  sportFilterClickListener.onSportFilterChanged(SportFilter.BASKETBALL)
                }
            }
        }
    }


    /**
     * Tennis always reports TENNIS; there is no combined mode for it.
     */
    private fun tennisClickListener(sportFilterClickListener: SportFilterClickListener){
        tennisButton.setOnClickListener {
            SonuclarMatchesListPresenter.isFormula1WebViewLoaded = false
            sportFilterClickListener.onSportFilterChanged(SportFilter.TENNIS)
        }
    }

    /**
     * Switches to football and paints the fire and football tabs straight away instead of waiting
     * for a bind. The is…Selected flags are not touched here.
     */
    private fun fireFilterSelect(sportFilterClickListener: SportFilterClickListener){
        SonuclarMatchesListPresenter.isFormula1WebViewLoaded = false
        sportFilterClickListener.onSportFilterChanged(SportFilter.FOOTBALL)
        select(btnFireFilter)
        select(footballButton)
        deselect(basketballButton)
        deselect(tennisButton)
        deselect(formula1Button)
        deselect(volleyballButton)
    }

    /**
     * Reports FORMULA_1 whatever the current selection is.
     */
    private fun formula1ClickListener(sportFilterClickListener: SportFilterClickListener){
      formula1Button.setOnClickListener {
          sportFilterClickListener.onSportFilterChanged(SportFilter.FORMULA_1)
        }
    }

    /**
     * Reports VOLLEYBALL whatever the current selection is.
     */
    private fun volleyballClickListener(sportFilterClickListener: SportFilterClickListener){
        volleyballButton.setOnClickListener {
            sportFilterClickListener.onSportFilterChanged(SportFilter.VOLLEYBALL)
        }
    }

    private fun ensureLiveIddaaFilterVisibility(display: Boolean) {
        if (display)
            btnLiveIddaa.visible()
        else
            btnLiveIddaa.gone()
    }

    /**
     * Unlike initCurrentSport, this selects FORMULA_1 regardless of config. HORSE_RACING_MED
     * highlights the Formula 1 tab. Sports not listed leave all tabs and flags as they were.
     */
    private fun ensureSportFilterSelected(sport: SportFilter) {
        when (sport) {
            SportFilter.FOOTBALL -> {
                isFootballSelected = select(footballButton).apply {
                    isBasketballSelected = deselect(basketballButton)
                    isTennisSelected = deselect(tennisButton)
                    isFormula1Selected = deselect(formula1Button)
                    isVolleyballSelected = deselect(volleyballButton)
                }
            }
            SportFilter.BASKETBALL -> {
                isBasketballSelected = select(basketballButton).apply {
                    isFootballSelected = deselect(footballButton)
                    isTennisSelected = deselect(tennisButton)
                    isFormula1Selected = deselect(formula1Button)
                    isVolleyballSelected = deselect(volleyballButton)
                }
            }
            SportFilter.FOOTBALL_AND_BASKETBALL -> {
                isFootballSelected = select(footballButton).apply {
                    isBasketballSelected = select(basketballButton)
                    isTennisSelected = deselect(tennisButton)
                    isFormula1Selected = deselect(formula1Button)
                    isVolleyballSelected = deselect(volleyballButton)
                }
            }
            SportFilter.TENNIS -> {
                isTennisSelected = select(tennisButton).apply {
                    isFootballSelected = deselect(footballButton)
                    isBasketballSelected = deselect(basketballButton)
                    isFormula1Selected = deselect(formula1Button)
                    isVolleyballSelected = deselect(volleyballButton)
                }
            }
            SportFilter.FORMULA_1 -> {
                isFormula1Selected = select(formula1Button).apply {
                    isTennisSelected = deselect(tennisButton)
                    isFootballSelected = deselect(footballButton)
                    isBasketballSelected = deselect(basketballButton)
                    isVolleyballSelected = deselect(volleyballButton)
                }

            }
            SportFilter.VOLLEYBALL -> {
                isVolleyballSelected = select(volleyballButton).apply {
                    isFootballSelected = deselect(footballButton)
                    isBasketballSelected = deselect(basketballButton)
                    isTennisSelected = deselect(tennisButton)
                    isFormula1Selected = deselect(formula1Button)
                }
            }
            // Horse racing has no tab of its own here, so the Formula 1 tab and its flag represent
            // it.
            SportFilter.HORSE_RACING_MED -> {
                isFormula1Selected = select(formula1Button).apply {
                    isTennisSelected = deselect(tennisButton)
                    isFootballSelected = deselect(footballButton)
                    isBasketballSelected = deselect(basketballButton)
                    isVolleyballSelected = deselect(volleyballButton)
                }
            }
            else -> {}
        }

    }

    private fun updateLiveIddaaFilter(enable: Boolean) = if (enable) {
        btnLiveIddaa.setBackgroundExt(com.evtedor.livescores.ads.R.color.c_filter_selected_bg)
    } else {
        btnLiveIddaa.setBackgroundExt(perform.goal.ads.base.R.color.transparent)
    }

    /**
     * The fire tab can be lit only when the current sport includes football. For any other sport,
     * for example TENNIS, this also clears the presenter's fire-filter state, so switching away
     * from football turns the fire filter off globally.
     */
    private fun updateFireFilter(enable: Boolean) {
        if (sportFilter.filterHasFootball()) {
            if (enable) {
                btnFireFilter.setBackgroundExt(com.evtedor.livescores.ads.R.color.c_filter_selected_bg)
                select(btnFireFilter)
            } else {
                deselect(btnFireFilter)
                btnFireFilter.setBackgroundExt(perform.goal.ads.base.R.color.transparent)
            }
        } else {
            SonuclarMatchesListPresenter.setFireFilterActive(false)
            SonuclarMatchesListPresenter.isFireFilterClicked = false
            deselect(btnFireFilter)
            btnFireFilter.setBackgroundExt(perform.goal.ads.base.R.color.transparent)
        }
    }

    /**
     * When the tennis tab is gone, basketball gets a 12dp right margin, converted to pixels with
     * pxFromDp.
     */
    private fun setBasketballMarginIfTennisGone() {
        if (tennisButton.visibility == View.GONE) {
            val params = basketballButton.layoutParams as ViewGroup.MarginLayoutParams
            params.rightMargin = basketballButton.pxFromDp(12f)
            basketballButton.layoutParams = params
        }
    }

    /**
     * The flag is hidden for EMPTY_AREA or an area with a null or empty uuid. Otherwise it loads
     * the flag URL built from the uuid, and flag_default is shown both while it loads and if the
     * load fails.
     */
    private fun displayArea(areaContent: AreaContent) {
        if (areaContent == AreaContent.EMPTY_AREA || !StringUtils.isNotNullOrEmpty(areaContent.uuid)) {
            flag.gone()
        } else {
            flag.visible()
            val placeholder = ContextCompat.getDrawable(context, com.evtedor.livescores.ads.R.drawable.flag_default)
            GlideApp.with(context).load(Utils.getFlagUrl(areaContent.uuid, context))
                    .placeholder(placeholder).error(placeholder).into(flag)
        }
    }
}
