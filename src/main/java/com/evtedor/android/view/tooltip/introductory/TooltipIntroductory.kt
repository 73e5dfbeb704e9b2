/*
 * Places a text bubble and pointer over a target view. prepareViews hides both parts. setContent
 * sets the text and starts two posted steps, one reading the target's screen position and one
 * reading this view's widths, after which viewTranslations places the parts. The first placement
 * after prepareViews snaps into place and reveals the parts, and later ones animate over 200 ms.
 */
package com.evtedor.android.view.tooltip.introductory

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import com.evtedor.android.databinding.IntroductoryTooltipBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TooltipIntroductory(context: Context) : ConstraintLayout(context) {
    private var listener: TooltipIntroductoryListener? = null
    private val binding = IntroductoryTooltipBinding.inflate(LayoutInflater.from(context), this)

    fun prepareViews() {
        binding.apply {
            ivMedTooltipIndicator.visibility = View.INVISIBLE
            clMedTooltipView.visibility = View.INVISIBLE
        }
    }

    fun setContent(model: TooltipIntroductoryModel) {
        binding.gtvMedTooltipText.text = model.content
        viewApply(model.view)

        binding.gtvMedTooltipBottomLeft.setOnClickListener {
            listener?.let {
            }
        }

        binding.gtvMedTooltipBottomRight.setOnClickListener {
            listener?.let {
            }
        }
    }

    private fun viewApply(targetView: View) {
        // Posted so the target's pending layout completes before its screen location is read.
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
        // A second post waits for this tooltip's layout, so the bubble and indicator widths are
        // measured.
        binding.root.post {
            val rootWidth = binding.root.width
            val widthBubble = binding.clMedTooltipView.width
            val widthIndicator = binding.ivMedTooltipIndicator.width

            // Centers both parts on the target using integer halves, and only the bubble is
            // clamped. Example: posX 100, bubble 300, indicator 30 and target 40 give leftX -30
            // and indicatorX 105.
            var leftX = posX - widthBubble / 2 + targetView.width / 2
            val indicatorX = posX - widthIndicator / 2 + targetView.width / 2

            if (leftX > 0) {
                // With root 1080, leftX 870 and bubble 300, the bubble is pulled back by 90 and
                // then 12, to 768.
                if (leftX + widthBubble > rootWidth) {
                    leftX -= (widthBubble - (rootWidth - leftX))
                    leftX -= 12f
                }

            } else {
                // A bubble starting at or left of 0 is pinned 12 px from the left edge.
                leftX = 12f
            }

            viewTranslations(indicatorX, leftX, posY)
        }
    }

    private fun viewTranslations(indicatorX: Float, leftX: Float, posY: Float) {
        // Visibility tells the first placement apart from later ones.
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
            // animate() returns the view's single ViewPropertyAnimator, so X and Y move together.
            binding.ivMedTooltipIndicator.animate().setDuration(200).translationX(indicatorX)
            binding.ivMedTooltipIndicator.animate().setDuration(200).translationY(posY)
            binding.clMedTooltipView.animate().setDuration(200).translationX(leftX)
            binding.clMedTooltipView.animate().setDuration(200).translationY(posY)
        }
    }

    /**
     * Runs action once after the next global layout. If the captured observer is dead, it
     * unregisters through the current one and skips action.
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

    fun setListener(listener: TooltipIntroductoryListener) {}
}
