package com.evtedor.livescores.tournament.bracket

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The area of the competition page the knockout bracket is drawn in.
 */
class TournamentBracketView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs)
