/*
 * Obtains a MatchSummaryTransformer from MeDUIModule, supplying a DefaultMatchSummaryTransformer
 * as the module's single input.
 */
package com.evtedor.livescores.di;

import com.evtedor.livescores.domain.interactors.match.summary.DefaultMatchSummaryTransformer;
import com.evtedor.livescores.domain.interactors.match.summary.MatchSummaryTransformer;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MeDUIModule_ProvidesMatchSummaryTransformer$app_matchendirectProductionReleaseFactory implements Provider {
  public static MatchSummaryTransformer providesMatchSummaryTransformer$app_matchendirectProductionRelease(
      MeDUIModule module, DefaultMatchSummaryTransformer defaultMatchSummaryTransformer) {
    // The module's result passes through unchanged when it is non-null; a null result throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.providesMatchSummaryTransformer$app_matchendirectProductionRelease(defaultMatchSummaryTransformer));
  }
}
