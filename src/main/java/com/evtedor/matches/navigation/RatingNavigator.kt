package com.evtedor.matches.navigation

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import javax.inject.Inject

/** Opens a mail to send feedback after a low rating, with the rating in the subject. */
class RatingNavigator @Inject constructor() {
    fun sendRateFeedback(context: Context?, rateValue: Int) {
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
                .putExtra(Intent.EXTRA_SUBJECT, "Feedback ($rateValue/5)")
        try {
            context?.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
        }
    }
}
