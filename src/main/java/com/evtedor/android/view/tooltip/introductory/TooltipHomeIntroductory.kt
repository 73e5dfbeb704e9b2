/*
 * Places a text bubble and pointer over a target view and reports close and show events to a
 * listener. When the default locale is right-to-left, the horizontal offsets are adjusted and
 * mirrored. prepareViews hides both parts, and setContent starts two posted steps that read the
 * target's screen position and then this view's widths. waitRootView computes, clamps and
 * RTL-adjusts the offsets. viewTranslations then negates X in RTL, snapping on the first show and
 * animating on later ones.
 */
package com.evtedor.android.view.tooltip.introductory

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.evtedor.android.databinding.InfoTooltipBinding
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.utils.RTLUtils
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

@AndroidEntryPoint
class TooltipHomeIntroductory(context: Context,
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
        viewApply(model.view)
        binding.gtvMedTooltipBottomLeft.text = languageHelper.getStrKey("table_live_tooltip_button")
        binding.gtvMedTooltipBottomLeft.setOnClickListener {
            listener?.onCloseTooltip()
        }
    }

    private fun viewApply(targetView: View) {
        // Posted so the target's pending layout finishes before its screen location is read.
        targetView.post {
            val location = IntArray(2)
            targetView.getLocationOnScreen(location)
            waitRootView(location[0].toFloat(), location[1].toFloat(), targetView)
        }
    }

    private fun waitRootView(
        posX: Float,
        posY: Float,
        targetView: View
    ) {
        // A second post lets this tooltip lay out so that the widths are measured.
        binding.root.post {
            val rootWidth = binding.root.width
            val widthBubble = binding.clMedTooltipView.width
            val widthIndicator = binding.ivMedTooltipIndicator.width

            // Dividing by 3 places the target's center a third of the way into the bubble, using
            // integer division. Example: posX 100, bubble 300 and target 40 give 100 - 100 + 20 =
            // 20.
            var leftX = posX - widthBubble / 3 + targetView.width / 2
            var indicatorX = posX - widthIndicator / 3 + targetView.width / 2

            // Clamps the bubble to a 12 px left margin, or shifts an overflowing bubble so that
            // its right edge sits 12 px inside the root.
            if (leftX > 0) {
                if (leftX + widthBubble > rootWidth) {
                    leftX -= (widthBubble - (rootWidth - leftX))
                    leftX -= 12f
                }
            } else {
                leftX = 12f
            }

            // RTL Locale
            val locale: Locale = Locale.getDefault()
            if (RTLUtils.isRTL(locale)){
                // Traced with root 1080, indicator 30, posX 100 and target 40: indicatorX is 110
                // and leftX is 20, which is below 50. leftX becomes 1080 - 550 = 530, then
                // indicatorX becomes 1080 - 220 = 860. leftX is set first because it uses the old
                // indicatorX.
                if (leftX < 50f){
                    leftX = rootWidth - 5 * indicatorX
                    indicatorX = rootWidth - indicatorX * 2
                }
                else if ((600f > indicatorX) && (indicatorX > 500f)) {
                    // position is kept as calculated
                }
                else{
                    // This branch is reached only when leftX is at least 50 and indicatorX lies
                    // outside 500 to 600.
                    indicatorX = rootWidth - indicatorX
                    leftX = rootWidth - leftX * 1.85f
                }
            }
            viewTranslations(indicatorX, leftX, posY)
        }
    }

    private fun viewTranslations(indicatorX: Float, leftX: Float, posY: Float) {
        if (binding.ivMedTooltipIndicator.visibility == INVISIBLE) {
            val locale: Locale = Locale.getDefault()
            if (RTLUtils.isRTL(locale)) {

                // RTL negates both X values, so 860 and 530 from the traced example become -860
                // and -530.
                binding.ivMedTooltipIndicator.translationX = -indicatorX
                binding.clMedTooltipView.translationX = -leftX
            } else {

                binding.ivMedTooltipIndicator.translationX = indicatorX
                binding.clMedTooltipView.translationX = leftX
            }

            binding.ivMedTooltipIndicator.translationY = posY
            binding.clMedTooltipView.translationY = posY

            binding.ivMedTooltipIndicator.visibility = View.VISIBLE
            binding.clMedTooltipView.visibility = View.VISIBLE
        } else {
            val locale: Locale = Locale.getDefault()
            if (RTLUtils.isRTL(locale)){
                // The animated path follows the same sign rule, and Y is unaffected.
                binding.ivMedTooltipIndicator.animate().setDuration(200).translationX(-indicatorX)
                binding.clMedTooltipView.animate().setDuration(200).translationX(-leftX)
            }else{
                binding.ivMedTooltipIndicator.animate().setDuration(200).translationX(indicatorX)
                binding.clMedTooltipView.animate().setDuration(200).translationX(leftX)
            }

            binding.ivMedTooltipIndicator.animate().setDuration(200).translationY(posY)
            binding.clMedTooltipView.animate().setDuration(200).translationY(posY)
        }

        listener?.onStartedToShow()
    }

    fun setListener(listener: TooltipInfoListener) {
        this.listener = listener
    }

    interface TooltipInfoListener {
        fun onCloseTooltip()
        fun onStartedToShow()
    }
}
