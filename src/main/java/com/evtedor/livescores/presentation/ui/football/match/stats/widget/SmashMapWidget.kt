/*
 * Shows one team's shot map: a legend with an "all" entry plus up to four shot types from
 * typeList, and a pitch image on which each shot is drawn as a line from where it was taken to
 * where it ended. The constructor inflates the layout, binds the legend and keeps each type's
 * numeric id so legend taps can filter shots. Callers assign the shotList property, then call
 * setPlacementShots. That call waits for the pitch image to be measured, scales each shot to its
 * size, draws the line into a new bitmap, and adds a circle and an arrow-head SmashWidget to
 * clStatView. A legend tap bolds its label, removes every SmashWidget and redraws the matching
 * subset of shotList.
 */
package com.evtedor.livescores.presentation.ui.football.match.stats.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.activaweb.matchendirect.R
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.evtedor.livescores.data.entities.football.match.shotmap.Shot
import com.evtedor.livescores.data.entities.football.match.shotmap.Type
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.utils.GlideApp
import com.evtedor.livescores.utils.Utils
import com.evtedor.livescores.utils.visible
import kotlin.math.asin
import kotlin.math.sqrt
import perform.goal.android.ui.main.GoalTextView

/**
 * Only the first four entries of typeList are shown in the legend or matched by the filters; a
 * shot is drawn only if its type id appears somewhere in typeList.
 */
class SmashMapWidget(
        context: Context,
        private val typeList: List<Type>,
        private val languageHelper: LanguageHelper
) : ConstraintLayout(context) {

    private lateinit var tvLayout1: GoalTextView
    private lateinit var tvLayout2: GoalTextView
    private lateinit var tvLayout3: GoalTextView
    private lateinit var tvLayout4: GoalTextView
    private lateinit var tvLayout5: GoalTextView
    private lateinit var viewLayout2: View
    private lateinit var viewLayout3: View
    private lateinit var viewLayout4: View
    private lateinit var viewLayout5: View
    private lateinit var layout2: ConstraintLayout
    private lateinit var layout3: ConstraintLayout
    private lateinit var layout4: ConstraintLayout
    private lateinit var layout5: ConstraintLayout
    private lateinit var clStatView: ConstraintLayout
    /**
     * Type ids of typeList entries 0 to 3, used to filter shots. Each stays 0 when that entry is
     * missing or its id is not an integer.
     */
    private var shotLayout2: Int = 0
    private var shotLayout3: Int = 0
    private var shotLayout4: Int = 0
    var shotLayout5: Int = 0

    /**
     * Full set of shots that the legend filters read. setPlacementShots draws only its argument,
     * so this must be assigned separately for taps to show anything.
     */
    var shotList: List<Shot> = listOf()

    private lateinit var tvSmashMapTitle: GoalTextView
    private lateinit var ivHomeFlag: ImageView
    private lateinit var tvSmashTitle: GoalTextView
    private lateinit var statView: ImageView


    /**
     * Inflating with this as root attaches the row layout directly to the widget, so every view
     * lookup below searches that inflated tree.
     */
    init {
        val view: View = LayoutInflater.from(this.context).inflate(R.layout.smash_map_row, this)
        initViews(view)
    }

    private fun initViews(view: View) {
        tvSmashMapTitle = view.findViewById(R.id.tv_smash_map_title)
        ivHomeFlag = view.findViewById(R.id.iv_row_team_icon)
        tvSmashTitle = view.findViewById(R.id.tv_match_plus_title)
        statView = view.findViewById(R.id.view)
        clStatView = view.findViewById(R.id.cl_stat_view)
        tvSmashTitle.text = languageHelper.getStrKey("stats_graphic_header_text")

        initShotTypes(view)
        setShotTypeClick()
    }

    /**
     * Sets default localized legend labels, then overwrites labels, colours and ids with typeList
     * data, showing only the rows that have a matching type.
     */
    private fun initShotTypes(view: View) {
        layout2 = view.findViewById(R.id.cl_layout2)
        layout3 = view.findViewById(R.id.cl_layout3)
        layout4 = view.findViewById(R.id.cl_layout4)
        layout5 = view.findViewById(R.id.cl_layout5)
        tvLayout1 = view.findViewById(R.id.tv_layout1_shot_type_name)
        tvLayout2 = view.findViewById(R.id.tv_layout2_shot_type_name)
        tvLayout3 = view.findViewById(R.id.tv_layout3_shot_type_name)
        tvLayout4 = view.findViewById(R.id.tv_layout4_shot_type_name)
        tvLayout5 = view.findViewById(R.id.tv_layout5_shot_type_name)
        tvLayout1.typeface = Utils.getFont(context, context.getString(com.evtedor.livescores.ads.R.string.font_bold))
        viewLayout2 = view.findViewById(R.id.view_layout2_shot_type_color)
        viewLayout3 = view.findViewById(R.id.view_layout3_shot_type_color)
        viewLayout4 = view.findViewById(R.id.view_layout4_shot_type_color)
        viewLayout5 = view.findViewById(R.id.view_layout5_shot_type_color)
        tvLayout1.text = languageHelper.getStrKey("all")
        tvLayout2.text = languageHelper.getStrKey("goals")
        tvLayout3.text = languageHelper.getStrKey("shots_on_target_lower")
        tvLayout4.text = languageHelper.getStrKey("shots_off_target_lower")
        tvLayout5.text = languageHelper.getStrKey("blocked_shots_lower")

        // Entries after index 3 fall through the when and are ignored. Color.parseColor throws on
        // a malformed colour string, and nothing here catches it.
        for ((index, item) in typeList.withIndex()) {
            when (index) {
                0 -> {
                    layout2.visible()
                    tvLayout2.text = item.name
                    viewLayout2.setBackgroundColor(Color.parseColor(item.color))
                    // A non-numeric id leaves the field at 0 rather than failing.
                    item.id.toIntOrNull()?.let { shotLayout2 = it }
                }
                1 -> {
                    layout3.visible()
                    tvLayout3.text = item.name
                    viewLayout3.setBackgroundColor(Color.parseColor(item.color))
                    item.id.toIntOrNull()?.let { shotLayout3 = it }
                }
                2 -> {
                    layout4.visible()
                    tvLayout4.text = item.name
                    viewLayout4.setBackgroundColor(Color.parseColor(item.color))
                    item.id.toIntOrNull()?.let { shotLayout4 = it }
                }
                3 -> {
                    layout5.visible()
                    tvLayout5.text = item.name
                    viewLayout5.setBackgroundColor(Color.parseColor(item.color))
                    item.id.toIntOrNull()?.let { shotLayout5 = it }
                }
            }
        }
    }

    /**
     * Each call registers a listener that removes itself after its first callback, so shots are
     * drawn once, at the next layout pass. Only exceptions thrown while registering are caught
     * here, not those thrown inside the callback.
     */
    fun setPlacementShots(shotList: List<Shot>) {
        try {
            // Waits for the stat view to be measured before drawing the shots on it
            statView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    statView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    val width = statView.width
                    val height = statView.height
                    // An unmeasured or collapsed image draws nothing, and no bitmap replaces the
                    // previous one.
                    if (width > 0 && height > 0) {
                        val smashMapCircleSize = Utils.convertDpToPixel(16f)
                        val smashMapHeadOfArrowSize = Utils.convertDpToPixel(10f)
                        // Every scale below derives from the image width, so the map keeps its
                        // proportions at any screen size. With a 1000 px width: fieldWidth ≈
                        // 592.7, topPadding ≈ 49.7, pitchLength ≈ 526.5, penaltyBorder ≈ 900.7,
                        // downPadding ≈ 655.6.
                        val ratioX = width
                                .toFloat()
                        val fieldWidth = ratioX * 0.5927152f
                        val topPadding = ratioX * 0.049668875f
                        val pitchLength = fieldWidth * 0.8882682f
                        val penaltyBorder = ratioX * 0.90066224f
                        val downPadding = ratioX * 0.65562916f
                        // Pixels per unit of sx between 50 and 100. At 1000 px width this is
                        // (526.5 − 72.8) / 50 ≈ 9.07.
                        val ratioY = (pitchLength - fieldWidth * 0.12290503f) / 50f
                        // A fresh bitmap per call means lines from an earlier draw disappear. The
                        // SmashWidget children are separate views and have to be removed on their
                        // own.
                        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                        val canvas = Canvas(bitmap)
                        statView.setImageBitmap(bitmap)
                        for (shot in shotList) {
                            placeShot(
                                    shot,
                                    smashMapCircleSize,
                                    smashMapHeadOfArrowSize,
                                    topPadding,
                                    pitchLength,
                                    penaltyBorder,
                                    downPadding,
                                    ratioY,
                                    canvas,
                                    fieldWidth
                            )
                        }
                    }
                }
            })
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Draws one shot. The connecting line goes into the shared canvas, while the circle (with
     * shot.no) and the rotated arrow head are added as positioned child views.
     */
    fun placeShot(
            shot: Shot,
            smashMapCircleSize: Int,
            smashMapHeadOfArrowSize: Int,
            topPadding: Float,
            pitchLength: Float,
            penaltyBorder: Float,
            downPadding: Float,
            ratioY: Float,
            canvas: Canvas,
            fieldWidth: Float
    ) {
        // Shots whose type is not in typeList have no colour and are skipped entirely.
        if (getColorCode(shot.type).isEmpty()) return
        // Horizontal width of the pitch grows with the distance from the goal
        val widthStep = (penaltyBorder - downPadding) / 50
        // Row width shrinks as sx grows. At 1000 px width, widthStep ≈ 4.90, so sx = 100 gives
        // 655.6 and sx = 50 gives 900.7, which equals penaltyBorder.
        val smashRowWidth = downPadding + (100 - shot.sx) * widthStep
        // sy is a percentage across the row, and the second term centres the narrower row. At 1000
        // px width with sx = 100 and sy = 50: 49.7 + 327.8 + 122.5 ≈ 500, the image's midpoint,
        // minus half the circle.
        val smashImageStartLeft =
                topPadding + shot.sy * (smashRowWidth / 100) + (penaltyBorder - smashRowWidth) / 2 - smashMapCircleSize.toFloat() / 2
        // sx = 50 lands at pitchLength and sx = 100 at about 72.8 px (1000 px width). The clamp
        // below keeps shots with small sx from being placed past fieldWidth.
        var smashImageStartTop = pitchLength - (shot.sx - 50) * ratioY - smashMapCircleSize.toFloat() / 2
        if (smashImageStartTop > fieldWidth) {
            smashImageStartTop = fieldWidth - smashMapCircleSize - 5
        }
        // The end point uses the same mapping with ex and ey. The h term raises the arrow head by
        // h/50 of a row step.
        val arrowRowWidth = downPadding + widthStep * (100 - shot.ex)
        val arrowStartLeft =
                topPadding + shot.ey * (arrowRowWidth / 100) + (penaltyBorder - arrowRowWidth) / 2 - smashMapHeadOfArrowSize.toFloat() / 2
        val arrowStartTop =
                pitchLength - (shot.ex - 50) * ratioY - smashMapHeadOfArrowSize.toFloat() / 2 - shot.h * ratioY / 50
        val lineToX = smashImageStartLeft + (smashMapCircleSize / 2).toFloat()
        val lineToY = smashImageStartTop + (smashMapCircleSize / 2).toFloat()
        val lineFromX = arrowStartLeft + (smashMapHeadOfArrowSize / 2).toFloat()
        val lineFromY = arrowStartTop + (smashMapHeadOfArrowSize / 2).toFloat()
        // The angle is computed between the two centres, which is why half of each widget's size
        // is added back first.
        val angleDegree = getAngleDegree(lineToX, lineToY, lineFromX, lineFromY)
        val paint = Paint()
        paint.color = Color.parseColor(getColorCode(shot.type))
        paint.strokeWidth = 3f
        paint.isAntiAlias = true
        canvas.drawLine(lineToX, lineToY, lineFromX, lineFromY, paint)

        // A fresh view id is generated for each widget. removeAllShotViews later finds these
        // widgets by type, not by id.
        val smashWidgetCircle = SmashWidget(context)
        smashWidgetCircle.id = View.generateViewId()
        smashWidgetCircle.x = smashImageStartLeft
        smashWidgetCircle.y = smashImageStartTop
        smashWidgetCircle.setSmashCircleTheme(getColorCode(shot.type))
        smashWidgetCircle.setPlayerNumber(shot.no)
        clStatView.addView(smashWidgetCircle)

        val smashWidgetHeadOfArrow = SmashWidget(context)
        smashWidgetHeadOfArrow.id = View.generateViewId()
        smashWidgetHeadOfArrow.x = arrowStartLeft
        smashWidgetHeadOfArrow.y = arrowStartTop
        smashWidgetHeadOfArrow.setSmashHeadOfArrowTheme(getColorCode(shot.type), angleDegree)
        clStatView.addView(smashWidgetHeadOfArrow)


    }

    /**
     * Returns the arrow head's rotation from the vector circle minus head. A head straight above
     * the circle gives 0, directly right gives 90, directly left gives −90. If both points
     * coincide, h is 0 and the result is NaN.
     */
    private fun getAngleDegree(
            lineToX: Float,
            lineToY: Float,
            lineFromX: Float,
            lineFromY: Float
    ): Double {
        val width = (lineToX - lineFromX).toDouble()
        val height = (lineToY - lineFromY).toDouble()
        val h = sqrt((height * height) + (width * width))
        val arcSinHeight = asin(height / h)
        // asin alone only covers −90 to 90 degrees, so the sign of the horizontal offset chooses
        // which half-turn applies.
        return if (width > 0)
            -(90 - Math.toDegrees(arcSinHeight))
        else
            90 - Math.toDegrees(arcSinHeight)
    }

    /**
     * Matches the integer type against the string ids of typeList by converting it to text. An
     * empty result tells placeShot to skip the shot.
     */
    private fun getColorCode(i: Int): String {
        for (item in typeList) {
            if (item.id == i.toString()) {
                return item.color
            }
        }
        return ""
    }

    /**
     * Every handler first clears the previous widgets, then passes a newly filtered copy of
     * shotList to setPlacementShots.
     */
    private fun setShotTypeClick() {
        tvLayout1.setOnClickListener {
            setBoldLayout(tvLayout1)
            removeAllShotViews(clStatView)
            val shotShownList: MutableList<Shot> = ArrayList()
            for (item in shotList) {
                // "All" keeps every shot except those of the fourth type. With fewer than four
                // types, shotLayout5 stays 0, so only shots of type 0 are excluded.
                if (item.type != shotLayout5) {
                    shotShownList.add(item)
                }
            }
            setPlacementShots(shotShownList)
        }

        layout2.setOnClickListener {
            setBoldLayout(tvLayout2)
            removeAllShotViews(clStatView)
            val shotShownList: MutableList<Shot> = ArrayList()
            for (item in shotList) {
                if (item.type == shotLayout2) {
                    shotShownList.add(item)
                }
            }
            setPlacementShots(shotShownList)
        }

        layout3.setOnClickListener {
            setBoldLayout(tvLayout3)
            removeAllShotViews(clStatView)
            val shotShownList: MutableList<Shot> = ArrayList()
            for (item in shotList) {
                if (item.type == shotLayout3) {
                    shotShownList.add(item)
                }
            }
            setPlacementShots(shotShownList)
        }

        layout4.setOnClickListener {
            setBoldLayout(tvLayout4)
            removeAllShotViews(clStatView)
            val shotShownList: MutableList<Shot> = ArrayList()
            for (item in shotList) {
                if (item.type == shotLayout4) {
                    shotShownList.add(item)
                }
            }
            setPlacementShots(shotShownList)
        }

        layout5.setOnClickListener {
            setBoldLayout(tvLayout5)
            removeAllShotViews(clStatView)
            val shotShownList: MutableList<Shot> = ArrayList()
            for (item in shotList) {
                if (item.type == shotLayout5) {
                    shotShownList.add(item)
                }
            }
            setPlacementShots(shotShownList)
        }
    }

    /**
     * Resets all five labels to regular weight before bolding the chosen one, so exactly one label
     * is bold afterwards.
     */
    private fun setBoldLayout(textView: GoalTextView) {
        tvLayout1.typeface = Utils.getFont(context, context.getString(com.evtedor.livescores.ads.R.string.font_regular))
        tvLayout2.typeface = Utils.getFont(context, context.getString(com.evtedor.livescores.ads.R.string.font_regular))
        tvLayout3.typeface = Utils.getFont(context, context.getString(com.evtedor.livescores.ads.R.string.font_regular))
        tvLayout4.typeface = Utils.getFont(context, context.getString(com.evtedor.livescores.ads.R.string.font_regular))
        tvLayout5.typeface = Utils.getFont(context, context.getString(com.evtedor.livescores.ads.R.string.font_regular))
        textView.typeface = Utils.getFont(context, context.getString(com.evtedor.livescores.ads.R.string.font_bold))
    }

    /**
     * The same placeholder drawable is used while loading and when loading fails.
     */
    fun setHomeTeamCrestImage(teamId: String) {
        GlideApp.with(context)
                .load(Utils.getCrestUrl(teamId, context))
                .placeholder(ContextCompat.getDrawable(context, com.evtedor.livescores.ads.R.drawable.crest_semi))
                .error(ContextCompat.getDrawable(context, com.evtedor.livescores.ads.R.drawable.crest_semi))
                .into(ivHomeFlag)
    }

    fun setSmashMapTitle(title: String) {
        tvSmashMapTitle.text = title
    }

    /**
     * Removing a child shifts the indices of the ones after it. After each removal the scan
     * restarts through recursion, one level per removed widget, and ends when a full pass finds no
     * SmashWidget.
     */
    private fun removeAllShotViews(parent: ViewGroup) {
        for (i in 0 until parent.childCount) {
            val v = parent.getChildAt(i)
            if (v is SmashWidget) {
                parent.removeView(v)
                removeAllShotViews(parent)
                return
            }
        }
    }
}
