/*
 * Adds a betting tab for a match only when containsBettingV2 reports betting data, building a
 * MatchBettingFragment from the match content.
 */
package com.evtedor.livescores.presentation.ui.football.match.factory

import android.content.Context

import androidx.fragment.app.Fragment

import com.evtedor.livescores.domain.dto.match.PaperMatchDto
import com.evtedor.livescores.preferences.betting.BettingHelper
import com.evtedor.livescores.preferences.locale.LocaleHelper
import com.evtedor.livescores.presentation.ui.football.match.betting.MatchBettingFragment
import com.evtedor.livescores.presentation.ui.shared.FragmentFactory

import javax.inject.Inject

class SonuclarMatchBettingFragmentFactory @Inject constructor(
    private val bettingHelper: BettingHelper,
    private val localeHelper: LocaleHelper
) : FragmentFactory<PaperMatchDto> {

  override fun create(context: Context?, model: PaperMatchDto): List<Fragment> {
    // A match without that data gets an empty list, so the caller creates no betting tab.
    return if (!model.containsBettingV2()) {
      emptyList()
    } else {
      listOf(MatchBettingFragment.newInstance(model.matchContent))
    }
  }
}
