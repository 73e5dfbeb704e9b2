/*
 * Counts down to a start time in one-second ticks, writing the remaining time as hh:mm:ss into the
 * fragment's matchStatus and tvHour. When the count ends, tvHour is hidden and the fragment shows
 * its kick-off text.
 */
package com.evtedor.livescores.presentation.ui.tennis.match

import android.annotation.SuppressLint
import android.os.CountDownTimer
import com.evtedor.livescores.utils.gone
import com.evtedor.livescores.utils.visible
import java.util.Locale

class ToolTipTimer(
    millisInFuture: Long,
    private val fragment: TennisMatchFragment
) : CountDownTimer(millisInFuture, 1 * 1000.toLong()) {
    override fun onTick(millisUntilFinished: Long) {
        // Example: 3725500 ms gives 3725 s, so 1 hour and (3725 - 3600) / 60 = 2 minutes.
        val timeInSeconds = (millisUntilFinished / 1000).toInt()
        val hours = timeInSeconds / 3600
        // Locale.ENGLISH keeps the digits ASCII; hours above 99 print with more than two digits.
        val hoursValue = String.format(Locale.ENGLISH, "%02d", hours)
        val minutes = (timeInSeconds - hours * 3600) / 60
        val minutesValue = String.format(Locale.ENGLISH, "%02d", minutes)
        // 3725500 % 60000 = 5500, so 5 seconds, giving "01:02:05".
        val seconds = ((millisUntilFinished % 60000 / 1000).toInt())
        val secondsValue = String.format(Locale.ENGLISH, "%02d", seconds)
        fragment.matchStatus = "$hoursValue:$minutesValue:$secondsValue"
        fragment.tvHour?.text = fragment.matchStatus
        fragment.tvHour?.visible()
    }

    @SuppressLint("SetTextI18n")
    override fun onFinish() {
        // The text is reset to zero before it is hidden.
        fragment.tvHour?.text = "00:00:00"
        fragment.tvHour?.gone()
        fragment.showKickOffText()
    }
}
