/*
 * Counts down in one-second ticks, writing the remaining time as HH:MM:SS into the fragment's
 * matchStatus and hour label. When the countdown ends, it hides the label and shows the kick-off
 * text.
 */
package com.evtedor.livescores.presentation.ui.volleyball.match

import android.annotation.SuppressLint
import android.os.CountDownTimer

import com.evtedor.livescores.utils.gone
import com.evtedor.livescores.utils.visible

import java.util.Locale

class VolleyballMatchFragmentSetToolTipTimer(millis: Long, private val fragment: VolleyballMatchFragment) :
    CountDownTimer(millis, 1000) {

    override fun onTick(millisUntilFinished: Long) {
        val seconds: Int = (millisUntilFinished / 1000).toInt()
        val strHour: String = String.format(Locale.ENGLISH, "%02d", seconds / 3600)
        // Minutes come from the seconds left after whole hours: 3725 s gives hour 01 and (3725 -
        // 3600) / 60 = 02.
        val strMinute: String = String.format(Locale.ENGLISH, "%02d", (seconds - seconds / 3600 * 3600) / 60)
        // Seconds come from the millis modulo one minute: 3725000 ms gives 5000, then 05.
        val strSeconds: String = String.format(Locale.ENGLISH, "%02d", (millisUntilFinished % 60000 / 1000).toInt())
        fragment.matchStatus = "$strHour:$strMinute:$strSeconds"
        fragment.tvHour?.text = fragment.matchStatus
        fragment.tvHour?.visible()

    }

    @SuppressLint("SetTextI18n")
    override fun onFinish() {
        fragment.tvHour?.text = "00:00:00"
        fragment.tvHour?.gone()
        fragment.showKickOffText()
    }
}
