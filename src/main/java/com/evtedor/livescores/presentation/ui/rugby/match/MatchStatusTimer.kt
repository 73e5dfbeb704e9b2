/*
 * Counts down once per second to a start time, writing the time left as HH:MM:SS into the
 * fragment's matchStatus and its hour view. When the countdown ends, it hides that view and shows
 * the kick-off text.
 */
package com.evtedor.livescores.presentation.ui.rugby.match

import android.annotation.SuppressLint
import android.os.CountDownTimer
import com.evtedor.livescores.utils.gone
import com.evtedor.livescores.utils.visible
import java.util.Locale

@Suppress("MagicNumber")
class MatchStatusTimer(
        millisInFuture: Long,
        private val fragment: RugbyMatchFragment
) : CountDownTimer(millisInFuture, 1000) {
    @SuppressLint("SetTextI18n")
    override fun onFinish() {
        fragment.tvHour?.let {
            it.text = "00:00:00"
            it.gone()
        }
        fragment.showKickOffText()
    }

    override fun onTick(millisUntilFinished: Long) {
        val totalSeconds = (millisUntilFinished / 1000).toInt()
        val hours = totalSeconds / 3600
        val minutes = (totalSeconds - hours * 3600) / 60
        // Seconds come from the remainder within a minute: 3,725,400 ms gives 3725 total seconds,
        // which is 1 hour, (3725 - 3600) / 60 = 2 minutes, and 5400 ms / 1000 = 5 seconds.
        val seconds = (millisUntilFinished % 60000 / 1000).toInt()
        // With Locale.ENGLISH, the digits come out the same on any device locale.
        val stringHours = String.format(Locale.ENGLISH, "%02d", hours)
        val stringMinutes = String.format(Locale.ENGLISH, "%02d", minutes)
        val stringSeconds = String.format(Locale.ENGLISH, "%02d", seconds)
        fragment.matchStatus = "$stringHours:$stringMinutes:$stringSeconds"
        fragment.tvHour?.let {
            it.text = fragment.matchStatus
            it.visible()
        }
    }
}
