package com.evtedor.livescores.presentation.views.widget.momentum

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.evtedor.livescores.utils.RTLUtils
import java.util.Locale

/**
 * The momentum bars: one slot per item, home pressure ([MomentumData.xValue]) drawn up from the
 * middle line, away pressure ([MomentumData.yValue]) down; type 2 items are period separators.
 */
class MomentumView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var items: List<MomentumData> = emptyList()
    private val homePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#2E7D32") }
    private val awayPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#C62828") }
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#9E9E9E")
        strokeWidth = resources.displayMetrics.density
    }

    fun setData(values: List<MomentumData>) {
        items = values
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val mid = height / 2f
        canvas.drawLine(0f, mid, width.toFloat(), mid, linePaint)
        if (items.isEmpty()) return
        val slot = width / items.size.toFloat()
        val max = items.maxOf { maxOf(it.xValue, it.yValue) }.coerceAtLeast(1).toFloat()
        val rtl = RTLUtils.isRTL(Locale.getDefault())
        items.forEachIndexed { i, item ->
            val left = if (rtl) width - (i + 1) * slot else i * slot
            if (item.type == 2) {
                canvas.drawLine(left + slot / 2, 0f, left + slot / 2, height.toFloat(), linePaint)
            } else {
                if (item.xValue > 0) canvas.drawRect(left, mid - mid * item.xValue / max, left + slot * 0.8f, mid, homePaint)
                if (item.yValue > 0) canvas.drawRect(left, mid, left + slot * 0.8f, mid + mid * item.yValue / max, awayPaint)
            }
        }
    }
}
