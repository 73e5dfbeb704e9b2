/*
 * A single touch-map dot whose round label, inflated from touchmap_dot_position, can be recoloured
 * at runtime through setTouchDotTheme.
 */
package com.evtedor.livescores.presentation.views.widget

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.activaweb.matchendirect.R
import dagger.hilt.android.AndroidEntryPoint
import perform.goal.android.ui.main.GoalTextView

@AndroidEntryPoint
class TouchMapDotWidget(context: Context) : ConstraintLayout(context) {

    private lateinit var tvDot: GoalTextView

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.touchmap_dot_position, this)
        initViews(view)
    }

    private fun initViews(view: View) {
        tvDot = view.findViewById(R.id.tvDot)
    }

    fun setTouchDotTheme(backgroundColor:String){
        // mutate keeps the tint off other views sharing the same drawable; parseColor accepts
        // strings such as #RRGGBB and throws IllegalArgumentException on anything it cannot parse.
        tvDot.background.mutate().setTint(Color.parseColor(backgroundColor))
    }
}
