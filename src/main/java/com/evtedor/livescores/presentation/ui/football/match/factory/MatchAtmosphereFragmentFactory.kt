/*
 * Decides whether a match screen gets an atmosphere tab. create returns either one
 * MatchAtmosphereFragment built from the match content, or an empty list so the caller adds no
 * tab.
 */
package com.evtedor.livescores.presentation.ui.football.match.factory

import android.content.Context

import androidx.fragment.app.Fragment

import com.evtedor.livescores.AppVariants
import com.evtedor.livescores.domain.dto.match.PaperMatchDto
import com.evtedor.livescores.presentation.ui.atmosphere.MatchAtmosphereFragment
import com.evtedor.livescores.presentation.ui.shared.FragmentFactory

import javax.inject.Inject
import javax.inject.Singleton

/**
 * The single shared instance keeps no per-match state between calls.
 */
@Singleton
class MatchAtmosphereFragmentFactory @Inject constructor(
    private val appVariants: AppVariants
) : FragmentFactory<PaperMatchDto> {

    // The atmosphere tab is never shown in the Sahadan variant
    override fun create(context: Context?, model: PaperMatchDto): List<Fragment> {
        // All three conditions must hold: atmosphere is enabled for the match and a match UUID is
        // present, where a null UUID counts the same as an empty one.
        return if (!appVariants.isSahadan && model.matchContent.atmosphereEnabled && !model.matchContent.matchUuid.isNullOrEmpty()) {
            listOf(MatchAtmosphereFragment.newInstance(model.matchContent))
        } else {
            emptyList()
        }
    }
}
