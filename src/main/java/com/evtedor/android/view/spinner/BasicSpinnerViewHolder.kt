/*
 * Looks up a spinner row's text view once per inflated row and sets its text on each bind.
 */
package com.evtedor.android.view.spinner

import android.view.View
import android.widget.TextView
import com.evtedor.android.R

internal class BasicSpinnerViewHolder(view: View) {

    private val spinnerText: TextView = view.findViewById(R.id.spinner_text)

    fun bind(text: String) {
        spinnerText.text = text
    }

}
