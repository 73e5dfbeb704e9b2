/*
 * Shows one marker as either a coloured circle with a player number or a coloured, rotated arrow
 * head. The constructor inflates the layout and binds the views. Each theme setter shows its own
 * shape, hides the other one, and applies a colour tint parsed from a string.
 */
package com.evtedor.livescores.presentation.ui.football.match.stats.widget

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.activaweb.matchendirect.R
import com.evtedor.livescores.utils.gone
import com.evtedor.livescores.utils.visible

class SmashWidget : ConstraintLayout {

    private lateinit var clCircleView : ConstraintLayout
    private lateinit var ivCircleView : ImageView
    private lateinit var tvPlayerNumber : TextView
    private lateinit var ivHeadOfArrow : ImageView

    constructor(context: Context) : super(context) {
        val v = LayoutInflater.from(context).inflate(R.layout.widget_smash_layout, this)
        initViews(v)
    }

    private fun initViews(view: View) {
        clCircleView = view.findViewById(R.id.cl_circle)
        ivCircleView = view.findViewById(R.id.iv_circle)
        tvPlayerNumber = view.findViewById(R.id.tv_player_number)
        ivHeadOfArrow = view.findViewById(R.id.iv_head_of_arrow)
    }

    /**
     * Color.parseColor accepts forms such as "#FF0000" and throws IllegalArgumentException for an
     * unknown string.
     */
    fun setSmashCircleTheme(backgroundColor: String){
        clCircleView.visible()
        ivHeadOfArrow.gone()
        ivCircleView.setColorFilter(Color.parseColor(backgroundColor))
    }
    fun setSmashHeadOfArrowTheme(backgroundColor: String, angle : Double){
        clCircleView.gone()
        ivHeadOfArrow.visible()
        // The rotation is in degrees, e.g. 90.0 turns the arrow head a quarter turn clockwise.
        ivHeadOfArrow.rotation = angle.toFloat()
        ivHeadOfArrow.setColorFilter(Color.parseColor(backgroundColor))
    }
    fun setPlayerNumber(number: String?){
        // Null, empty or whitespace-only numbers all clear the text, so a value from an earlier
        // call is not left showing.
        if(!number.isNullOrBlank())
            tvPlayerNumber.text = number
        else
            tvPlayerNumber.text = ""
    }
}
