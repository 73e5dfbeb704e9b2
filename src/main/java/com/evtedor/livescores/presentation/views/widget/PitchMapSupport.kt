package com.evtedor.livescores.presentation.views.widget

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import android.view.View
import android.widget.ImageView
import com.activaweb.matchendirect.R
import com.evtedor.livescores.AppVariants

// Shared pieces of the touch map, heat map and average positions pitches.

/** A height as wide as a 105 m by 68 m pitch, unless the parent fixes the height itself. */
internal fun pitchHeightMeasureSpec(widthMeasureSpec: Int, heightMeasureSpec: Int): Int {
    val width = View.MeasureSpec.getSize(widthMeasureSpec)
    if (View.MeasureSpec.getMode(heightMeasureSpec) == View.MeasureSpec.EXACTLY || width == 0) return heightMeasureSpec
    return View.MeasureSpec.makeMeasureSpec(width * 68 / 105, View.MeasureSpec.EXACTLY)
}

internal fun ImageView.showPitchLogo(appVariants: AppVariants, description: String) {
    setImageResource(if (appVariants.isMackolik) R.drawable.ic_m_logo else R.drawable.ic_med_logo)
    contentDescription = description
}

/** Numbers read in pairs as x and y percent: [12, 40, 55, 61] gives (12, 40) and (55, 61); an odd last number is dropped. */
internal fun pitchPoints(values: List<Number>?): List<PointF> =
    values.orEmpty().chunked(2).filter { it.size == 2 }.map { PointF(it[0].toFloat(), it[1].toFloat()) }

/** The same for a touch list sent as text, e.g. "[12,40,55,61]" or "12,40;55,61". */
internal fun pitchPoints(text: String?): List<PointF> =
    pitchPoints(Regex("-?\\d+(?:\\.\\d+)?").findAll(text.orEmpty()).map { it.value.toFloat() }.toList())

/** White outline, halfway line and centre circle of a pitch filling the canvas. */
internal fun Canvas.drawPitchLines(width: Int, height: Int, paint: Paint) {
    val inset = paint.strokeWidth
    drawRect(inset, inset, width - inset, height - inset, paint)
    drawLine(width / 2f, inset, width / 2f, height - inset, paint)
    drawCircle(width / 2f, height / 2f, height * 9.15f / 68f, paint)
}

/** One dot per point, placed at its x and y percent of the canvas. */
internal fun Canvas.drawPitchDots(points: List<PointF>, width: Int, height: Int, radius: Float, paint: Paint) {
    points.forEach { drawCircle(width * it.x / 100f, height * it.y / 100f, radius, paint) }
}
