package com.evtedor.livescores.presentation.views.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.activaweb.matchendirect.R
import com.evtedor.livescores.AppVariants
import com.evtedor.livescores.databinding.MyLineupPitchWidgetBinding
import com.evtedor.livescores.domain.capabilities.mylineup.MyTeamLineupPlayerItem
import com.evtedor.livescores.preferences.language.LanguageHelper

/** The my lineup pitch: one player widget per slot, placed at the slot's x and y percent of the pitch. */
class MyLineupPitchWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    RelativeLayout(context, attrs, defStyleAttr) {

    private val binding = MyLineupPitchWidgetBinding.inflate(LayoutInflater.from(context), this, true)
    private val widgets = mutableMapOf<Int, MyLineupPlayerWidget>()
    private var playerClickedListener: ((MyTeamLineupPlayerItem) -> Unit)? = null

    fun setBackground(appVariants: AppVariants, languageHelper: LanguageHelper) {
        binding.ivLogo.setImageResource(if (appVariants.isMackolik) R.drawable.ic_m_logo else R.drawable.ic_med_logo)
        binding.ivLogo.contentDescription = languageHelper.getStrKey("my_team_lineup")
    }

    fun setMyTeamLineup(language: String) {
        binding.ivMyTeamLineupLogo.setImageResource(R.drawable.my_team_lineup_logo)
        binding.ivMyTeamLineupLogo.contentDescription = language
    }

    fun setPlayerClickedListener(listener: (MyTeamLineupPlayerItem) -> Unit) {
        playerClickedListener = listener
    }

    fun bindPlayers(players: List<MyTeamLineupPlayerItem>) {
        val container = binding.lineupPitchContainer
        players.forEach { item ->
            val widget = widgets.getOrPut(item.itemId) { MyLineupPlayerWidget(context).also { container.addView(it) } }
            val empty = item.playerId == null
            widget.visibleAddButton(empty)
            widget.displayPlayerCrest(item.playerUuid, empty)
            widget.setName(item.name)
            widget.setNumber(if (item.number > 0) item.number.toString() else "")
            if (item.rating > 0) widget.setRating(item.rating.toFloat(), false)
            widget.setOnClickListener { playerClickedListener?.invoke(item) }
            container.post {
                widget.x = container.width * item.xPosition / 100f - widget.width / 2f
                widget.y = container.height * item.yPosition / 100f - widget.height / 2f
            }
        }
    }
}
