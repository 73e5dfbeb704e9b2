/*
 * Shows a competition header row: a name label, a round flag image, a footer badge and a
 * navigation arrow, all inflated from one layout into this ConstraintLayout. The init block
 * inflates the layout and then looks up the child views, so every setter below depends on those
 * lookups having found their views. Each setFlag overload takes an area identifier from a
 * different sport's content type and turns it into a URL through Utils.getFlagUrl. It then loads
 * that URL circle-cropped with Glide into the flag view and shows or hides the view. Text
 * direction is applied once at construction: it flips the arrow and footer and chooses the name's
 * background.
 */
package com.evtedor.livescores.presentation.views.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.activaweb.matchendirect.R
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.evtedor.livescores.domain.capabilities.basketball.competition.BasketCompetitionContent
import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionContent
import com.evtedor.livescores.domain.capabilities.rugby.competition.RugbyCompetitionContent
import com.evtedor.livescores.domain.capabilities.tennis.match.TennisMatchContent
import com.evtedor.livescores.domain.capabilities.volleyball.competition.VolleyballCompetitionContent
import com.evtedor.livescores.utils.GlideApp
import com.evtedor.livescores.utils.RTLUtils
import com.evtedor.livescores.utils.Utils
import com.evtedor.livescores.utils.gone
import com.evtedor.livescores.utils.invisible
import com.evtedor.livescores.utils.visible
import perform.goal.android.ui.main.GoalTextView
import java.util.Locale

/**
 *
 * CompetitionTitleWidget is a custom class to display a title view which is used as item component for
 * all sports such as football, basketball etc..
 *
 * */


class CompetitionTitleWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : ConstraintLayout(context, attrs, defStyleAttr) {

    private var rootLayout: View? = null
    private var matchCompetitionWidgetName: GoalTextView? = null
    private var matchCompetitionWidgetFlag: ImageView? = null
    private var matchCompetitionBadgeFooter: ImageView? = null
    private var matchCompetitionBadgeArrow: ImageView? = null

    init {
        // inflate with a non-null root attaches the layout to this widget and returns that root,
        // so rootLayout holds the widget itself.
        rootLayout = LayoutInflater.from(context).inflate(R.layout.competition_title_widget, this)

        initViews()
    }

    private fun initViews() {

        matchCompetitionWidgetName = rootLayout?.findViewById<GoalTextView>(R.id.match_competition_widget_name)
        matchCompetitionWidgetFlag = rootLayout?.findViewById<ImageView>(R.id.match_competition_widget_flag)
        matchCompetitionBadgeFooter = rootLayout?.findViewById<ImageView>(R.id.match_competition_badge_footer)
        matchCompetitionBadgeArrow = rootLayout?.findViewById<ImageView>(R.id.iv_match_competition_row_navigation)

        // Runs after the lookups because it rotates and restyles the views just found.
        adjustUiChangesForSelectedLanguage()
    }

    // Limits the width of the competition name.
    fun calculateItemSizeConfigs(width: Int) {
        // TextView max width is measured in pixels, so callers must pass a pixel width.
        matchCompetitionWidgetName?.maxWidth = width
    }

    fun setTitle(title: String) {
        matchCompetitionWidgetName?.text = title
    }

    /**
     * This method is got used for football for setting flags in competition title.
     */
    fun setFlag(content: CompetitionContent?) {
        // A null content or a null area both hide the flag. The football load is the only one with
        // a placeholder shown while the image loads, and it has no cross-fade.
        if (content?.areaContent != null) {
            // The flag view must exist in the inflated layout; the !! here and in every load below
            // throws if it does not.
            GlideApp.with(context)
                    .load(Utils.getFlagUrl(content.areaContent.id, context))
                    .placeholder(ContextCompat.getDrawable(context, com.evtedor.livescores.ads.R.drawable.round_flag_default))
                    .error(ContextCompat.getDrawable(context, com.evtedor.livescores.ads.R.drawable.round_flag_default))
                    .apply(RequestOptions.circleCropTransform())
                    .into(matchCompetitionWidgetFlag!!)
            matchCompetitionWidgetFlag?.visible()
        } else {
            matchCompetitionWidgetFlag?.invisible()
        }
    }

    /**
     * This method is got used for basketball for setting flags in competition title.
     */
    fun setFlag(basketballCompetitionContent: BasketCompetitionContent) {

        // The id falls back from uuid to id to "". The load below runs when uuid is non-null or
        // the fallback id is set, so a null uuid still loads with id. An empty uuid loads with
        // id.
        var id = basketballCompetitionContent.areaContent.uuid
        if (id.isNullOrEmpty()) {
            id = basketballCompetitionContent.areaContent.id
            if (id.isNullOrEmpty()) {
                id = ""
            }
        }

        // The flag is hidden only when uuid is null and the fallback id is also null or empty.
        if (basketballCompetitionContent.areaContent.uuid != null || !id.isNullOrEmpty()) {
            // override(SIZE_ORIGINAL) decodes the image at its source size,
            // DiskCacheStrategy.RESOURCE caches the decoded and transformed result on disk, and
            // skipMemoryCache(false) keeps the memory cache in use. The same chain repeats in the
            // overloads below.
            GlideApp.with(context).load(Utils.getFlagUrl(id, context)).override(Target.SIZE_ORIGINAL).diskCacheStrategy(DiskCacheStrategy.RESOURCE).skipMemoryCache(false)
                    .error(ContextCompat.getDrawable(context, com.evtedor.livescores.ads.R.drawable.round_flag_default)).apply(RequestOptions.circleCropTransform()).transition(DrawableTransitionOptions.withCrossFade()).into(matchCompetitionWidgetFlag!!)
            matchCompetitionWidgetFlag?.visible()
        } else {
            matchCompetitionWidgetFlag?.invisible()
        }

    }


    /**
     * This method is got used for volleyball for setting flags in competition title.
     */
    fun setFlag(volleyballCompetitionContent: VolleyballCompetitionContent?) {

        // A null content, or a null or empty areaId, hides the flag; only a non-empty areaId
        // reaches the load.
        if (volleyballCompetitionContent?.areaId.isNullOrEmpty()) {
            matchCompetitionWidgetFlag?.invisible()

        } else {
            GlideApp.with(context).load(Utils.getFlagUrl(volleyballCompetitionContent?.areaId, context)).override(Target.SIZE_ORIGINAL).diskCacheStrategy(DiskCacheStrategy.RESOURCE).skipMemoryCache(false)
                    .error(com.evtedor.livescores.ads.R.drawable.round_flag_default).apply(RequestOptions.circleCropTransform()).transition(DrawableTransitionOptions.withCrossFade()).into(matchCompetitionWidgetFlag!!)
            matchCompetitionWidgetFlag?.visible()

        }

    }


    /**
     * This method is got used for tennis for setting flags in competition title.
     */
    fun setFlag(content: TennisMatchContent) {
        // Only a non-empty countryUuid is loaded; an empty one hides the flag.
        if (content.tournament.countryUuid.isNotEmpty()) {
            GlideApp.with(context).load(Utils.getFlagUrl(content.tournament.countryUuid, context)).override(Target.SIZE_ORIGINAL).diskCacheStrategy(DiskCacheStrategy.RESOURCE).skipMemoryCache(false)
                    .error(com.evtedor.livescores.ads.R.drawable.round_flag_default).apply(RequestOptions.circleCropTransform()).transition(DrawableTransitionOptions.withCrossFade()).into(matchCompetitionWidgetFlag!!)
            matchCompetitionWidgetFlag?.visible()

        } else {
            matchCompetitionWidgetFlag?.invisible()
        }

    }


    /**
     * This method is got used for rugby for setting flags in competition title.
     */
    fun setFlag(rugbyCompetition: RugbyCompetitionContent?) {

        // The same rule as volleyball applies: a null content, or a null or empty areaId, hides
        // the flag.
        if (rugbyCompetition?.areaId.isNullOrEmpty()) {
            matchCompetitionWidgetFlag?.invisible()

        } else {
            GlideApp.with(context).load(Utils.getFlagUrl(rugbyCompetition?.areaId, context)).override(Target.SIZE_ORIGINAL).diskCacheStrategy(DiskCacheStrategy.RESOURCE).skipMemoryCache(false)
                    .error(com.evtedor.livescores.ads.R.drawable.round_flag_default).apply(RequestOptions.circleCropTransform()).transition(DrawableTransitionOptions.withCrossFade()).into(matchCompetitionWidgetFlag!!)
            matchCompetitionWidgetFlag?.visible()

        }

    }

    /**
     * Loads the flag from the given URL.
     */
    fun displayFlagWithUrl(flagUrl: String) {
        // Unlike the setFlag overloads, this takes a ready-made URL and changes no visibility, so
        // a flag hidden by an earlier setFlag stays hidden.
        GlideApp.with(context).load(flagUrl).override(Target.SIZE_ORIGINAL).diskCacheStrategy(DiskCacheStrategy.RESOURCE).skipMemoryCache(false).error(com.evtedor.livescores.ads.R.drawable.round_flag_default)
                .apply(RequestOptions.circleCropTransform()).transition(DrawableTransitionOptions.withCrossFade()).into(matchCompetitionWidgetFlag!!)
    }


    private fun adjustUiChangesForSelectedLanguage() {
        // The default locale is read only here, during construction, so the widget keeps the
        // direction it had when it was built.
        val locale = Locale.getDefault()

        if (RTLUtils.isRTL(locale)) {
            // In right-to-left locales the arrow and footer are turned 180 degrees to point the
            // other way, and the name gets the left-rounded background. The else branch sets all
            // three values back explicitly.
            matchCompetitionBadgeArrow?.rotation = 180f
            matchCompetitionBadgeFooter?.rotation = 180f
            matchCompetitionWidgetName?.setBackgroundResource(R.drawable.new_bg_left_rounded_competition)
        } else {
            matchCompetitionBadgeArrow?.rotation = 0f
            matchCompetitionBadgeFooter?.rotation = 0f
            matchCompetitionWidgetName?.setBackgroundResource(R.drawable.new_bg_rounded_competition)
        }
    }

    fun clearBackground() {
        // Removes the footer and arrow with gone(); no method in this class shows them again.
        matchCompetitionBadgeFooter?.gone()
        matchCompetitionBadgeArrow?.gone()
    }


}
