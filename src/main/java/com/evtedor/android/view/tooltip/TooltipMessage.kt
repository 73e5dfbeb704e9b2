/*
 * Shows a text tooltip whose pointer sits on its top or bottom edge and slides that pointer under
 * a target. setupPointer picks the edge and takes either a target view or a center X that is
 * already computed. A one-shot pre-draw listener, registered at construction, then moves whichever
 * pointer is visible, and it prefers the given center X over the target view.
 */
package com.evtedor.android.view.tooltip

import android.content.Context
import android.view.View
import android.view.ViewTreeObserver.OnPreDrawListener
import android.widget.RelativeLayout
import android.widget.TextView
import com.evtedor.android.R
import com.evtedor.android.model.TooltipMode
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TooltipMessage(context: Context) : RelativeLayout(context), OnPreDrawListener {

  private val toastBody: TextView
  private val tooltipBottom: View
  private val tooltipTop: View

  private var targetView: View? = null
  /**
   * NOT_SET (-1) means no center X was given, so a real center of -1 is treated as unset and falls
   * back to the target view.
   */
  private var relativeTargetCenterX: Int = NOT_SET

  init {
    inflate(context, R.layout.layout_message_tooltip, this)
    toastBody = findViewById(R.id.toast_body)
    tooltipBottom = findViewById(R.id.tooltip_pointer_bottom)
    tooltipTop = findViewById(R.id.tooltip_pointer_top)

    viewTreeObserver.addOnPreDrawListener(this)
  }

  fun setMessage(body: String) {
    toastBody.text = body
  }

  fun setupPointer(mode: TooltipMode, target: View) {
    setupMode(mode)
    this.targetView = target
  }

  fun setupPointer(mode: TooltipMode, relativeTargetCenterX: Int) {
    setupMode(mode)
    this.relativeTargetCenterX = relativeTargetCenterX
  }

  override fun onPreDraw(): Boolean {
    viewTreeObserver.removeOnPreDrawListener(this)

    if (relativeTargetCenterX != NOT_SET) {
      setPointerX(relativeTargetCenterX)
    } else {
      targetView?.let { target ->
        val relativeCenterWithOffset = calculateRelativeTargetCenterX(target)
        setPointerX(relativeCenterWithOffset)
      }
    }
    return true
  }

  private fun setupMode(mode: TooltipMode) {
    // Any mode other than TOP shows the bottom pointer.
    if (mode === TooltipMode.TOP) {
      tooltipBottom.visibility = GONE
      tooltipTop.visibility = VISIBLE
    } else {
      tooltipTop.visibility = GONE
      tooltipBottom.visibility = VISIBLE
    }
  }

  private fun calculateRelativeTargetCenterX(target: View): Int {
    val targetAnchor = IntArray(2)
    target.getLocationOnScreen(targetAnchor)
    val parentAnchor = IntArray(2)
    (parent as View).getLocationOnScreen(parentAnchor)

    return (targetAnchor[0] - parentAnchor[0] + target.width / 2)
  }

  private fun setPointerX(relativeTargetCenterX: Int) {
    val pointer = if (isVisible(tooltipTop)) tooltipTop else tooltipBottom
    val pointerHalfWidth = pointer.measuredWidth / 2
    // This translation puts the pointer's middle on the center. With center 300, pointer width 20,
    // this tooltip's x 50 and pointer left 16, it is 300 - 10 - 50 - 16 = 224.
    pointer.translationX = (relativeTargetCenterX - pointerHalfWidth - x - pointer.left)
  }

  private fun isVisible(view: View): Boolean = view.visibility == VISIBLE

  companion object {
    private const val NOT_SET = -1
  }

}
