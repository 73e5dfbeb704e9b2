/*
 * A tab view for one sport filter. On construction it inflates its layout into itself and keeps
 * references to the child views. bindTab must run before the tab shows an icon or title, or
 * responds to clicks. After that, selected and unSelected swap the tab's background, and
 * setCompotitionSize writes the count label.
 */
package com.evtedor.livescores.presentation.views.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView

import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout

import com.activaweb.matchendirect.R
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.match.SportFilter

import dagger.hilt.android.AndroidEntryPoint

import perform.goal.android.ui.main.GoalTextView

@AndroidEntryPoint
class BulletinSportTypeTabWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : ConstraintLayout(context, attrs, defStyle) {

    private var ctx: Context? = null
    /**
     * These references stay null if the layout lacks the matching ids, and every use goes through
     * ?., so a missing child is skipped without error.
     */
    private var tabItem: ConstraintLayout? = null
    private var ivTabIcon: ImageView? = null
    private var tvTabTitle: GoalTextView? = null
    private var tvCompetitionSize: GoalTextView? = null

    init {
        ctx = context
        initViews(context)
    }

    private fun initViews(context: Context) {
        // Inflating with this as root attaches the children to this view and returns it, so the
        // findViewById calls in apply search the new children.
        LayoutInflater.from(context).inflate(R.layout.bulletin_sport_type_tab_widget, this).apply {
            tabItem = findViewById(R.id.clTabItem)
            ivTabIcon = findViewById(R.id.ivTabIcon)
            tvTabTitle = findViewById(R.id.tvTabTitle)
            tvCompetitionSize = findViewById(R.id.tvCompetitionSize)
        }
    }

    /**
     * tabTitleResource is a text key resolved through languageHelper.getStrKey, not an Android
     * resource id. The click listener goes on the inner tabItem, and each call replaces the
     * previous listener.
     */
    fun bindTab(@DrawableRes icon: Int, tabTitleResource: String, sportType: SportFilter, onClickItem: (SportFilter) -> Unit, languageHelper: LanguageHelper) {
        ivTabIcon?.setImageResource(icon)
        tvTabTitle?.text = languageHelper.getStrKey(tabTitleResource)
        tabItem?.setOnClickListener { onClickItem(sportType) }
    }

    fun selected() {
        tabItem?.setBackgroundResource(R.drawable.top_circular_background_tab)
    }

    fun unSelected() {
        // The unselected state uses a transparent color as its background, so only the selected
        // tab shows the drawable.
        tabItem?.setBackgroundResource(perform.goal.ads.base.R.color.transparent)
    }

    /**
     * The text is set exactly as given.
     */
    fun setCompotitionSize(size: String) {
        tvCompetitionSize?.text = size
    }
}
