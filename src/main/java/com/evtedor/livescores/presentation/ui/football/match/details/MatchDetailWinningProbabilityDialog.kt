/*
 * Shows an untitled dialog about winning probability over a transparent background and closes it
 * when the done text or the content layout is tapped. Views are looked up in onViewCreated and
 * must be assigned before bind runs, because bind sets the done label from the injected
 * languageHelper and attaches the click handlers.
 */
package com.evtedor.livescores.presentation.ui.football.match.details

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment

import com.evtedor.livescores.ads.R
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.utils.Utils

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import perform.goal.android.ui.main.GoalTextView

@AndroidEntryPoint(DialogFragment::class)
class MatchDetailWinningProbabilityDialog : Hilt_MatchDetailWinningProbabilityDialog() {

    /**
     * Hilt fills this field when the fragment attaches, so it is ready by the time bind reads it.
     */
    @Inject
    lateinit var languageHelper: LanguageHelper

    /**
     * These views are lateinit and are valid only after onViewCreated; calling bind earlier would
     * throw UninitializedPropertyAccessException.
     */
    private lateinit var layout: ConstraintLayout
    private lateinit var layoutMain: ConstraintLayout
    private lateinit var home: GoalTextView
    private lateinit var away: GoalTextView
    private lateinit var probability: GoalTextView
    private lateinit var share: GoalTextView
    private lateinit var content: GoalTextView

    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Drops the title bar and gives the dialog window a light device-default theme without an
        // action bar.
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_DeviceDefault_Light_NoActionBar)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The window background becomes the transparent dialog color; if context is null, the
        // background is set to null instead.
        dialog?.window?.setBackgroundDrawable(context?.let {
            ColorDrawable(
                ContextCompat.getColor(
                    it,
                    R.color.c_transparent_dialog
                )
            )
        })
        // Touches outside the dialog window also cancel it.
        dialog?.setCanceledOnTouchOutside(true)
        // attachToRoot is false because the fragment manager adds the returned view itself.
        return inflater.inflate(com.activaweb.matchendirect.R.layout.dialog_match_winning_probability, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        layout = view.findViewById(com.activaweb.matchendirect.R.id.layout_content)
        layoutMain = view.findViewById(com.activaweb.matchendirect.R.id.layout_main)
        home = view.findViewById(com.activaweb.matchendirect.R.id.gtv_match_probability_home)
        away = view.findViewById(com.activaweb.matchendirect.R.id.gtv_match_probability_away)
        share = view.findViewById(com.activaweb.matchendirect.R.id.gtv_match_probability_share)
        content = view.findViewById(com.activaweb.matchendirect.R.id.gtv_probability_done)
        probability = view.findViewById(com.activaweb.matchendirect.R.id.gtv_probability)

        // Every text view gets the same bold font, resolved through Utils.getFont from the
        // font_bold string.
        home.typeface = Utils.getFont(context, requireContext().getString(R.string.font_bold))
        away.typeface = Utils.getFont(context, requireContext().getString(R.string.font_bold))
        share.typeface = Utils.getFont(context, requireContext().getString(R.string.font_bold))
        content.typeface = Utils.getFont(context, requireContext().getString(R.string.font_bold))
        probability.typeface = Utils.getFont(context, requireContext().getString(R.string.font_bold))

        bind()
    }

    fun bind() {
        // The done label comes from languageHelper under a fixed key, not from a string resource.
        content.text = languageHelper.getStrKey("table_live_tooltip_button")

        content.setOnClickListener {
            dismiss()
        }

        // Tapping the content layout dismisses the dialog, just as the done text does.
        layout.setOnClickListener {
            dismiss()
        }

        // The empty listener makes layoutMain clickable, so taps on it are consumed and do not
        // fall through to views beneath it.
        layoutMain.setOnClickListener {}
    }
}
