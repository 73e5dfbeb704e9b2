/*
 * Places a text bubble and its pointer over a target view and reports close and show events to a
 * listener. Callers hide both parts with prepareViews, then call setContent. The target's screen
 * position is read after one post, and offsets are computed after a second post on this view.
 * viewTranslations then applies them, snapping into place on the first show and animating
 * afterwards.
 */
package com.evtedor.android.view.tooltip.introductory

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import com.evtedor.android.databinding.InfoTooltipBinding
import com.evtedor.livescores.preferences.language.LanguageHelper
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class InfoTooltipIntroductory(context: Context,
                              private val languageHelper: LanguageHelper) : ConstraintLayout(context) {

    private var listener: TooltipInfoListener? = null
    private val binding = InfoTooltipBinding.inflate(LayoutInflater.from(context), this)

    fun prepareViews() {
        binding.apply {
            ivMedTooltipIndicator.visibility = View.INVISIBLE
            clMedTooltipView.visibility = View.INVISIBLE
        }
    }

    fun setContent(model: TooltipIntroductoryModel) {
        binding.gtvMedTooltipText.text = model.content
        binding.gtvMedTooltipBottomLeft.text = languageHelper.getStrKey("table_live_tooltip_button")

        viewApply(model.view)
        binding.gtvMedTooltipBottomLeft.setOnClickListener {
            listener?.onCloseTooltip()
        }
    }

    private fun viewApply(targetView: View) {
        // Posting lets any pending layout finish before the target's screen location is read.
        targetView.post {
            val location = IntArray(2)
            targetView.getLocationOnScreen(location)

            val posX = location[0].toFloat()
            val posY = location[1].toFloat()

            waitRootView(posX, posY, targetView)
        }
    }

    private fun waitRootView(
        posX: Float,
        posY: Float,
        targetView: View
    ) {
        // The second post waits for this tooltip's own layout, so the widths read below are
        // measured rather than zero.
        binding.root.post {
            val rootWidth = binding.root.width
            val widthBubble = binding.clMedTooltipView.width
            val widthIndicator = binding.ivMedTooltipIndicator.width

            // Widths are Ints, so the halves use integer division. Example: posX 100, bubble 300
            // and target 40 give 100 - 150 + 20 = -30, which the else branch sets to 12.
            var leftX = posX - widthBubble / 2 + targetView.width / 2
            var indicatorX = posX - widthIndicator / 2 + targetView.width / 2

            if (leftX > 0) {
                // An overflowing bubble is pulled back until its right edge meets the root's, then
                // moved 12 more. Root 1080, leftX 870 and bubble 300 give 870 - 90 - 12 = 768.
                if (leftX + widthBubble > rootWidth) {
                    leftX -= (widthBubble - (rootWidth - leftX))
                    leftX -= 12f
                }
            } else {
                leftX = 12f
            }

            viewTranslations(indicatorX, leftX, posY)
        }
    }

    private fun viewTranslations(indicatorX: Float, leftX: Float, posY: Float) {
        // The indicator's visibility picks the path: INVISIBLE after prepareViews means the first
        // placement, which is snapped into place and then revealed.
        if (binding.ivMedTooltipIndicator.visibility == INVISIBLE) {
            binding.ivMedTooltipIndicator.also {
                it.translationX = indicatorX
                it.translationY = posY
            }

            binding.clMedTooltipView.also {
                it.translationX = leftX
                it.translationY = posY
            }

            binding.ivMedTooltipIndicator.visibility = View.VISIBLE
            binding.clMedTooltipView.visibility = View.VISIBLE
        } else {
            // animate() returns the view's single ViewPropertyAnimator, so these calls combine
            // into one 200 ms move.
            binding.ivMedTooltipIndicator.animate().setDuration(200).translationX(indicatorX)
            binding.ivMedTooltipIndicator.animate().setDuration(200).translationY(posY)
            binding.clMedTooltipView.animate().setDuration(200).translationX(leftX)
            binding.clMedTooltipView.animate().setDuration(200).translationY(posY)
        }

        // Called on both paths, so it fires on every placement.
        listener?.onStartedToShow()
    }

    /**
     * Runs action once on the next global layout and unregisters before doing so. If the captured
     * observer is dead, it unregisters through the current one instead and skips action.
     */
    inline fun View.waitForLayout(crossinline action: () -> Unit) {
        val vto = viewTreeObserver
        vto.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {

                if (!vto.isAlive) {
                    this@waitForLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    return
                }

                vto.removeOnGlobalLayoutListener(this)
                action.invoke()
            }
        })
    }

    fun setListener(listener: TooltipInfoListener) {
        this.listener = listener
    }

    interface TooltipInfoListener {
        fun onCloseTooltip()
        fun onStartedToShow()
    }
}
