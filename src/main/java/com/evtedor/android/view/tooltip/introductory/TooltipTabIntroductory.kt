/*
 * Sets the heights of two views in the overlay from a tab layout's screen position and height.
 */
package com.evtedor.android.view.tooltip.introductory

import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.tabs.TabLayout
import com.evtedor.android.databinding.IntroductoryTooltipSportsDetailTabBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TooltipTabIntroductory(context: Context) : ConstraintLayout(context) {
    private val binding = IntroductoryTooltipSportsDetailTabBinding.inflate(LayoutInflater.from(context), this)

    fun setTargetView(tabLayout: TabLayout) {
        viewApply(tabLayout)
    }

    private fun viewApply(targetView: TabLayout) {
            // Nothing here waits for layout, so the tab layout must already be laid out when
            // setTargetView is called.
            val location = IntArray(2)
            targetView.getLocationOnScreen(location)
            val posY = location[1].toFloat()
            // Both terms are truncated separately: screen Y 400 and height 120 give 400 - 104 =
            // 296.
            binding.vIntroductoryTooltipSportsDetailTabTop.layoutParams.height = posY.toInt() - (targetView.height * 0.87).toInt()
            // The middle view takes the tab layout's full height.
            binding.vIntroductoryTooltipSportsDetailTabCenter.layoutParams.height = targetView.height
    }
}
