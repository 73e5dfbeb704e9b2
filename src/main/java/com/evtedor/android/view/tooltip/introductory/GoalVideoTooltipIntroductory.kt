/*
 * Places an introductory tooltip box and its indicator above a target view and tells a listener
 * each time it places them. Callers hide both views with prepareViews, then setContent fills the
 * text and OK button and schedules placement. The target's screen position is read in one post,
 * the tooltip's own sizes in a second post on the root, and the results are applied as
 * translations. The first placement jumps into place and reveals the views, and later ones
 * animate.
 */
package com.evtedor.android.view.tooltip.introductory

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import com.evtedor.android.databinding.GoalVideoTooltipBinding
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.utils.RTLUtils
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

@AndroidEntryPoint
class GoalVideoTooltipIntroductory(context: Context) : LinearLayout(context){

    interface TooltipInfoListener {
        fun onCloseTooltip()
        fun onStartedToShow()
    }

    private var listener: TooltipInfoListener? = null

    /**
     * Binding Set
     */
    private val binding: GoalVideoTooltipBinding = GoalVideoTooltipBinding.inflate(LayoutInflater.from(context), this)


    /**
     * Call this before setContent so the first placement jumps into place; viewTranslations uses
     * the indicator's INVISIBLE state to tell the first placement from later ones.
     */
    fun prepareViews() {
        // Hiding all views until they are positioned.
        binding.ivMedTooltipIndicator.visibility = View.INVISIBLE
        binding.clMedTooltipView.visibility = View.INVISIBLE
    }

    fun setContent(model: TooltipIntroductoryModel, languageHelper: LanguageHelper) {
        binding.gtvMedTooltipText.text = model.content
        viewApply(model.view)
        // The OK button only calls onCloseTooltip, and does nothing if no listener is set.
        binding.gtvMedTooltipBottomLeft.text = languageHelper.getStrKey("ok_lower")
        binding.gtvMedTooltipBottomLeft.setOnClickListener {
            listener?.onCloseTooltip()
        }
    }

    private fun viewApply(view: View) {
        view.post {
            val listPoint = IntArray(2)
            view.getLocationOnScreen(listPoint)
            // Y is the target's top on screen moved up by 70 pixels, and the box and the indicator
            // share it.
            waitRootView(listPoint[0].toFloat(), (listPoint[1] - 70).toFloat(), view)
        }
    }

    private fun waitRootView(rawPositionX: Float, rawPositionY: Float, view: View) {
        // Posting on the root waits to read the widths until the tooltip has been laid out,
        // because before layout they read as zero.
        binding.root.post {
            val rootViewWidth = binding.root.width
            val tooltipWidth = binding.clMedTooltipView.width
            val tooltipIndicatorHalfWidth = binding.ivMedTooltipIndicator.width

            // The box's left edge sits a third of its width left of the target's center, using
            // integer division: raw X 100, tooltip width 300 and target width 40 give 100 - 100 +
            // 20 = 20.
            var positionX = rawPositionX - tooltipWidth / 3 + view.width / 2
            var indicatorPositionX = rawPositionX - tooltipIndicatorHalfWidth / 3 + view.width / 2

            // Only the box is clamped, not the indicator. Left overflow pins it at 12. Right
            // overflow moves it back by the overflow plus 12: root 1080, X 900 and width 300 give
            // diff 120 and X 768, which ends 12 short of the edge.
            when {
                positionX <= 0 -> {
                    positionX = 12f
                }

                positionX + tooltipWidth > rootViewWidth -> {
                    val diff = tooltipWidth - (rootViewWidth - positionX)
                    positionX -= diff + 12
                }
            }

            // In RTL both values become the root width minus three times the value, after
            // clamping, so the new X is not clamped again.
            if (RTLUtils.isRTL(Locale.getDefault())) {
                indicatorPositionX = rootViewWidth - 3 * indicatorPositionX
                positionX = rootViewWidth - 3 * positionX
            }

            viewTranslations(indicatorPositionX, positionX, rawPositionY)
        }
    }

    private fun viewTranslations(indicatorPositionX: Float, positionX: Float, positionY: Float) {
        if (binding.ivMedTooltipIndicator.visibility == View.INVISIBLE) {
            binding.ivMedTooltipIndicator.translationX = indicatorPositionX
            binding.ivMedTooltipIndicator.translationY = positionY
            binding.clMedTooltipView.translationX = positionX
            binding.clMedTooltipView.translationY = positionY
            binding.ivMedTooltipIndicator.visibility = View.VISIBLE
            binding.clMedTooltipView.visibility = View.VISIBLE
        } else {
            if (RTLUtils.isRTL(Locale.getDefault())) {
                // On later placements in RTL the X targets are animated as computed, matching the first placement.
                binding.ivMedTooltipIndicator.animate().setDuration(200).translationX(indicatorPositionX)
                binding.clMedTooltipView.animate().setDuration(200).translationX(positionX)
            } else {
                binding.ivMedTooltipIndicator.animate().setDuration(200).translationX(indicatorPositionX)
                binding.clMedTooltipView.animate().setDuration(200).translationX(positionX)
            }
            binding.ivMedTooltipIndicator.animate().setDuration(200).translationY(positionY)
            binding.clMedTooltipView.animate().setDuration(200).translationY(positionY)
        }
        // Called after every placement, when any animation starts rather than when it ends.
        listener?.onStartedToShow()
    }

    /**
     * Runs action once, on the first global layout, then removes itself; if the captured observer
     * is no longer alive, it only detaches from the view's current observer and skips action.
     */
    inline fun View.waitForLayout(crossinline action: () -> Unit) {
        val viewTreeObserver = viewTreeObserver
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            /**
             * Callback method to be invoked when the global layout state or the visibility of views
             * within the view tree changes
             */
            override fun onGlobalLayout() {
                if (viewTreeObserver.isAlive) { // Removing layout listener to avoid multiple calls
                    viewTreeObserver.removeOnGlobalLayoutListener(this)
                    action()
                } else {
                    // In case of this ViewTreeObserver not being alive we shouldn't be receiving further events. let's retrieve a new viewtreeobserver
                    this@waitForLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            }
        })
    }


    /**
     * Listener set
     */
    fun setListener(listener: TooltipInfoListener) {
        this.listener = listener
    }
}
