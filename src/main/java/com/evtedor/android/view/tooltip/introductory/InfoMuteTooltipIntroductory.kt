/*
 * Places an introductory tooltip box and its indicator at a target view, with the button text
 * taken from the LanguageHelper given to the constructor, and tells a listener after each
 * placement. prepareViews hides both views. setContent then fills the texts and schedules
 * placement: the target's screen position is read in a post on the target and the tooltip's sizes
 * in a post on the root. The first placement jumps into place and reveals the views, and later
 * ones animate over 200 ms.
 */
package com.evtedor.android.view.tooltip.introductory

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import com.evtedor.android.databinding.InfoMuteTooltipBinding
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.utils.RTLUtils
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

@AndroidEntryPoint
class InfoMuteTooltipIntroductory( context: Context, private val languageHelper: LanguageHelper ) : LinearLayout(context){

    interface TooltipInfoListener {
        fun onCloseTooltip()
        fun onStartedToShow()
    }

    private var listener: TooltipInfoListener? = null

    /**
     * Binding Set
     */
    private val binding: InfoMuteTooltipBinding = InfoMuteTooltipBinding.inflate(LayoutInflater.from(context), this)


    /**
     * Call this before setContent so the first placement is applied at once; the indicator's
     * INVISIBLE state is what marks a placement as the first.
     */
    fun prepareViews() {
        // Hiding all views until they are positioned.
        binding.ivMedTooltipIndicator.visibility = View.INVISIBLE
        binding.clMedTooltipView.visibility = View.INVISIBLE
    }

    fun setContent(model: TooltipIntroductoryModel) {
        binding.gtvMedTooltipText.text = model.content
        binding.gtvMedTooltipBottomLeft.text = languageHelper.getStrKey("table_live_tooltip_button")
        viewApply(model.view)
        binding.gtvMedTooltipBottomLeft.setOnClickListener {
            listener?.onCloseTooltip()
        }
    }

    private fun viewApply(view: View) {
        if( RTLUtils.isRTL(Locale.getDefault())) {
            view.post {
                val listPoint = IntArray(2)
                view.getLocationOnScreen(listPoint)
                // Y is the target's top on screen, with no offset.
                waitRootView(listPoint[0].toFloat(), listPoint[1].toFloat(), view)
            }
        } else {
            view.post {
                val listPoint = IntArray(2)
                view.getLocationOnScreen(listPoint)
                waitRootView(listPoint[0].toFloat(), listPoint[1].toFloat(), view)
            }
        }

    }

    private fun waitRootView(rawPositionX: Float, rawPositionY: Float, view: View) {
        binding.root.post {
            val rootViewWidth = binding.root.width
            val tooltipWidth = binding.clMedTooltipView.width
            val tooltipIndicatorHalfWidth = binding.ivMedTooltipIndicator.width

            // The box and the indicator are both centered on the target's center using integer
            // halves: raw X 400, tooltip width 300 and target width 40 give 400 - 150 + 20 = 270.
            var positionX = rawPositionX - tooltipWidth / 2 + view.width / 2
            var indicatorPositionX = rawPositionX - tooltipIndicatorHalfWidth / 2 + view.width / 2

            // Left overflow pins the box at 12. Right overflow moves it back by the overflow plus
            // 12, so root 1080 and X 900 with width 300 give X 768.
            when {
                positionX <= 0 -> {
                    positionX = 12f
                }

                positionX + tooltipWidth > rootViewWidth -> {
                    val diff = tooltipWidth - (rootViewWidth - positionX)
                    positionX -= diff + 12
                }
            }

            // In RTL the computed and clamped X values are replaced. With root 1080 and raw X 400,
            // the indicator X is -(1080 - (180 + 8)) = -892 and the box X is -(540 - 100) = -440.
            if (RTLUtils.isRTL(Locale.getDefault())) {
                indicatorPositionX = -(rootViewWidth - (rootViewWidth / 6 + 8f))
                positionX = -(rootViewWidth / 2 - rawPositionX / 4)
                viewTranslations(indicatorPositionX, positionX, rawPositionY)
            } else {
                viewTranslations(indicatorPositionX, positionX, rawPositionY)
            }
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
            // The X and Y moves go through the same view's animator, so they run together over 200
            // ms.
            binding.ivMedTooltipIndicator.animate().setDuration(200).translationX(indicatorPositionX)
            binding.ivMedTooltipIndicator.animate().setDuration(200).translationY(positionY)
            binding.clMedTooltipView.animate().setDuration(200).translationX(positionX)
            binding.clMedTooltipView.animate().setDuration(200).translationY(positionY)
        }
        // Fires after each placement, when any animation starts rather than when it ends.
        listener?.onStartedToShow()
    }

    /**
     * Runs action once, on the first global layout, and removes itself; if the captured observer
     * is dead, it only detaches from the view's current observer and skips action.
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
