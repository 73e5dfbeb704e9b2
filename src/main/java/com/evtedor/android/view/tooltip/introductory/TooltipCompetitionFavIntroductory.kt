/*
 * Places a bubble and pointer over a target view, with a button that reports closing. prepareViews
 * hides both parts. setContent fills in the text and starts two posted steps: one reads the
 * target's screen position, the next reads this view's widths, and then viewTranslations places
 * the parts. Horizontal offsets are clamped to the root's edges with no margin, and the first
 * placement moves the parts only vertically.
 */
package com.evtedor.android.view.tooltip.introductory

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import com.evtedor.android.databinding.CompetitionFavTooltipBinding
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.utils.Utils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TooltipCompetitionFavIntroductory(context: Context,
                                        private val languageHelper: LanguageHelper
) : ConstraintLayout(context) {

    /**
     * Only onCloseTooltip exists here, and the button tap is dropped while no listener is set.
     */
    private var listener: TooltipCompetitionFavListener? = null
    private val binding = CompetitionFavTooltipBinding.inflate(LayoutInflater.from(context), this)

    fun prepareViews() {
        binding.apply {
            ivCompetitionTooltipIndicator.visibility = View.INVISIBLE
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
        // Deferred so the target's pending layout runs before its screen location is read.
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
        // Deferred again so this tooltip's widths are measured before they are used.
        binding.root.post {
            val rootWidth = binding.root.width
            val widthBubble = binding.clMedTooltipView.width
            val widthIndicator = binding.ivCompetitionTooltipIndicator.width

            // Integer halves: posX 100, bubble 300 and target 40 give 100 - 150 + 20 = -30, which
            // is clamped to 0 below.
            var leftX = posX - widthBubble / 2 + targetView.width / 2
            var indicatorX = posX - widthIndicator / 2 + targetView.width / 2

            if (leftX > 0) {
                // An overflowing bubble ends flush with the root. Root 1080, leftX 870 and bubble
                // 300 give 870 - 90 = 780, so the right edge sits at 1080.
                if (leftX + widthBubble > rootWidth) {
                    leftX -= (widthBubble - (rootWidth - leftX))
                    leftX -= 0f
                }
            } else {
                leftX = 0f
            }
            // The first placement ignores both X values. Only later, animated calls use them.
            viewTranslations(indicatorX, leftX, posY)
        }
    }

    private fun viewTranslations(indicatorX: Float, leftX: Float, posY: Float) {
        // Visibility separates the first placement, which follows prepareViews, from later ones
        // that animate for 200 ms.
        if (binding.ivCompetitionTooltipIndicator.visibility == INVISIBLE) {
            binding.ivCompetitionTooltipIndicator.apply {
                // Both parts are raised above the target's screen Y by the value
                // Utils.convertDpToPixel(10f) returns.
                translationY = posY - Utils.convertDpToPixel(10f)
            }

            binding.clMedTooltipView.also {
                it.translationY = posY - Utils.convertDpToPixel(10f)
            }

            binding.ivCompetitionTooltipIndicator.visibility = View.VISIBLE
            binding.clMedTooltipView.visibility = View.VISIBLE
        } else {
            // Later placements animate to both X values and to posY as given.
            binding.ivCompetitionTooltipIndicator.animate().setDuration(200).translationX(indicatorX)
            binding.ivCompetitionTooltipIndicator.animate().setDuration(200).translationY(posY)
            binding.clMedTooltipView.animate().setDuration(200).translationX(leftX)
            binding.clMedTooltipView.animate().setDuration(200).translationY(posY)
        }
    }

    /**
     * Runs action once after the next global layout and unregisters first. If the captured
     * observer is dead, it unregisters through the current one and skips action.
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

    fun setListener(listener: TooltipCompetitionFavListener) {
        this.listener = listener
    }

    interface TooltipCompetitionFavListener {
        fun onCloseTooltip()
    }
}
