/*
 * Adds a prediction tab when the match has prediction entries or prediction videos and
 * GeoRestrictedFeaturesManager reports betting as enabled, and returns an empty list otherwise.
 */
package com.evtedor.livescores.presentation.ui.football.match.factory

import android.content.Context

import androidx.fragment.app.Fragment

import com.evtedor.livescores.domain.dto.match.PaperMatchDto
import com.evtedor.livescores.preferences.locale.LocaleHelper
import com.evtedor.livescores.presentation.ui.dazn.GeoRestrictedFeaturesManager
import com.evtedor.livescores.presentation.ui.football.match.prediction.MatchPredictionFragment
import com.evtedor.livescores.presentation.ui.shared.FragmentFactory

import javax.inject.Inject

class SonuclarMatchPredictionFragmentFactory @Inject constructor(
    private val geoRestrictedFeaturesManager: GeoRestrictedFeaturesManager,
    private val localeHelper: LocaleHelper
) :
    FragmentFactory<PaperMatchDto> {

  override fun create(context: Context?, model: PaperMatchDto): List<Fragment> {
    // Null and empty lists count the same here, and either kind of content is enough, so videos
    // with no prediction entries still pass.
    return if (model.predictionContents.isNullOrEmpty() && model.predictionVideoContents.isNullOrEmpty()) {
      emptyList()
    } else {
      // Even when content exists, the tab is dropped if isBettingEnabled returns false.
      if (geoRestrictedFeaturesManager.isBettingEnabled()) {
        listOf(MatchPredictionFragment.newInstance(model.matchContent))
      } else {
        emptyList()
      }
    }
  }
}
