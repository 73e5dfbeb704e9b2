/*
 * Holds stateless view, URL, time and text helpers in a companion object, so each is called on the
 * class without an instance.
 */
package com.evtedor.livescores.utils

import android.graphics.drawable.GradientDrawable
import android.view.View

import androidx.core.text.HtmlCompat

import java.net.URLEncoder
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class NewUtils {
    companion object {
        fun customBorderView(view: View, color: Int) {
            val shape = GradientDrawable()
            shape.shape = GradientDrawable.RECTANGLE
            // The eight values are x and y radii for the top-left, top-right, bottom-right and
            // bottom-left corners, so every corner is rounded by 150 px.
            shape.cornerRadii = floatArrayOf(150f, 150f, 150f, 150f, 150f, 150f, 150f, 150f)
            shape.setColor(color)
            view.background = shape
        }

        fun buildVideoUrl(url: String, application: String, sport: String, match: String, comp: String): String {
            var videoUrl = "https://www.video-player.example/static-video-player.html"

            // Each value is form-encoded as UTF-8, so a space becomes '+' and an '&' or '=' inside
            // a value cannot split the query.
            videoUrl += "?application=" + URLEncoder.encode(application, "UTF-8")
            videoUrl += "&url=" + URLEncoder.encode(url, "UTF-8")
            videoUrl += "&sport=" + URLEncoder.encode(sport, "UTF-8")
            videoUrl += "&match=" + URLEncoder.encode(match, "UTF-8")
            videoUrl += "&comp=" + URLEncoder.encode(comp, "UTF-8")
            return videoUrl
        }

        fun oneDayPassedControl(createDate: Long, nowDate: Long): Boolean {
            val finalResult = Calendar.getInstance().timeInMillis - createDate
            "oneDayPassedControl:  $finalResult"

            // Returns true once the milliseconds elapsed since createDate reach nowDate, which
            // acts as a length of time rather than a clock reading; 86,400,000 checks for one full
            // day.
            return finalResult >= nowDate
        }

        fun changeDateFormat(mDate: String): String? {
            try {
                val inputFormat: DateFormat = SimpleDateFormat("dd-MM-yyyy")
                val date: Date? = inputFormat.parse(mDate)

                val outputFormat: DateFormat = SimpleDateFormat("dd.MM.yyyy")

                return date?.let { outputFormat.format(it) }

            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                // Input that cannot be read as dd-MM-yyyy makes parse throw, so the caller gets an
                // empty string rather than null.
                return ""
            }
        }

        /**
         * Paragraphs are separated by single line breaks, and whitespace is trimmed from both ends
         * of the plain text.
         */
        fun convertHTMLtoString(htmlText: String): String = HtmlCompat.fromHtml(htmlText, HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH).toString().trim()
    }
}
