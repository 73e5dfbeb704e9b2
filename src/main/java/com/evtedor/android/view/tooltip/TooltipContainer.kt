/*
 * Moves a tooltip's pointer under a target view. setupPointer stores the target, and a one-shot
 * pre-draw listener, registered at construction, turns the target's horizontal center into a
 * translation of the pointer just before the first draw.
 */
package com.evtedor.android.view.tooltip

import android.content.Context
import android.graphics.Paint
import android.view.View
import android.view.ViewTreeObserver.OnPreDrawListener
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.evtedor.android.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TooltipContainer @JvmOverloads constructor(context: Context) : RelativeLayout(context), OnPreDrawListener {

  private val tooltipText: TextView
  private val tooltipPicture: ImageView
  private val pointer: View

  private var targetView: View? = null

  init {
    inflate(context, R.layout.layout_tooltip, this)
    tooltipText = findViewById(R.id.tooltip_text)
    tooltipPicture = findViewById(R.id.tooltip_picture)
    pointer = findViewById(R.id.tooltip_pointer)
    findViewById<TextView>(R.id.tooltip_dismiss).apply {
      paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }

    viewTreeObserver.addOnPreDrawListener(this)
  }

  fun setContent(content: TooltipData) {
     throw NullPointerException()
  }

  /**
   * The listener is removed first, so this runs only once, and a target set after the first
   * pre-draw is never used. Returning true lets the draw go ahead.
   */
  override fun onPreDraw(): Boolean {
    viewTreeObserver.removeOnPreDrawListener(this)
    targetView?.let { target ->
      val targetAnchor = IntArray(2)
      target.getLocationOnScreen(targetAnchor)
      val parentAnchor = IntArray(2)
      (parent as View).getLocationOnScreen(parentAnchor)

      // The target's screen X minus the parent's screen X, plus half the target's width, gives the
      // target's center in the parent's coordinates; a target set with no parent makes the cast
      // fail.
      val relativeTargetCenterX = targetAnchor[0] - parentAnchor[0] + target.width / 2

      setPointerX(relativeTargetCenterX)
    }
    return true
  }

  private fun setPointerX(relativeTargetCenterX: Int) {
    val pointerHalfWidth = pointer.measuredWidth / 2
    pointer.translationX = (relativeTargetCenterX - pointerHalfWidth - x - pointer.left)
  }

  fun setupPointer(targetView: View) {
    this.targetView = targetView
  }
}
