/*
 * Callbacks for profile-icon clicks, back navigation and opening a match, passed from list rows up
 * to the hosting screen.
 */
package com.evtedor.livescores.legionnaires

import androidx.fragment.app.FragmentManager

import com.evtedor.livescores.legionnaires.row.LegionnairesListRow.Legionnaires

interface LegionnairesClickListener {
    fun onLegionnairesProfileIconClick(item: Legionnaires, fragmentManager: FragmentManager?,animate : Boolean)
    fun onBackPressed()
    fun openMatch(matchId: String, fragmentManager: FragmentManager?)
}
