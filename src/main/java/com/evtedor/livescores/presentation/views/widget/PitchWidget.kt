package com.evtedor.livescores.presentation.views.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.RelativeLayout
import com.activaweb.matchendirect.R
import com.evtedor.livescores.AppVariants
import com.evtedor.livescores.domain.capabilities.football.lineup.LineupMember
import com.evtedor.livescores.preferences.language.LanguageHelper

/** A team's lineup on the pitch: one player widget per member with a pitch position, at its x and y percent. */
class PitchWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    RelativeLayout(context, attrs, defStyleAttr) {

    interface IPitchWidget {
        fun onPlayerClicked(member: LineupMember)
    }

    private val logo = ImageView(context).also { addView(it, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply { addRule(CENTER_IN_PARENT) }) }
    private var listener: IPitchWidget? = null

    // The players are placed at percents of the pitch's height: the pitch is 0.9375 of the screen's width tall, as in the Java PitchWidget.
    init { minimumHeight = (0.9375f * resources.displayMetrics.widthPixels).toInt() }

    fun setPitchLogo(appVariants: AppVariants, languageHelper: LanguageHelper) {
        logo.setImageResource(if (appVariants.isMackolik) R.drawable.ic_m_logo else R.drawable.ic_med_logo)
        logo.contentDescription = languageHelper.getStrKey("lineups")
    }

    fun setPlayerClickedListener(listener: IPitchWidget) {
        this.listener = listener
    }

    fun setPitchBackground(isPossibleLineup: Boolean) {
        if (isPossibleLineup) setBackgroundResource(R.drawable.new_lineup_possible_bg) else background = null
    }

    fun bindPlayers(members: List<LineupMember>?, isHome: Boolean, captainShortCode: String?) {
        for (i in childCount - 1 downTo 0) if (getChildAt(i) is LineupPlayerWidget) removeViewAt(i)
        members.orEmpty().filter { it.containsPlayersPosition() }.forEach { member ->
            val player = MyLineupPlayerWidget(context)
            player.visibleAddButton(false)
            player.setHome(isHome)
            player.displayPlayerCrest(member.id, false)
            player.setNumber(member.number)
            player.setName(if (member.captain && !captainShortCode.isNullOrEmpty()) "${member.matchName} ($captainShortCode)" else member.matchName)
            if (member.rating > 0f) player.setRating(member.rating, member.haseBestRating)
            player.setOnClickListener { listener?.onPlayerClicked(member) }
            addView(player)
            player.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
                player.x = width * member.x / 100f - player.width / 2f
                player.y = height * member.y / 100f - player.height / 2f
            }
        }
    }
}
