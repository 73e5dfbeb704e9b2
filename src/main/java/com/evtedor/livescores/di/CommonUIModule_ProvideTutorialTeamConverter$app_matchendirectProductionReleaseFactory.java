/*
 * Exposes a TutorialTeamContentsConverter as a Converter from TutorialTeamContents to a list of
 * DisplayableItem by passing it through CommonUIModule, with a non-null check on the result.
 */
package com.evtedor.livescores.di;

import com.evtedor.components.content.Converter;
import com.evtedor.livescores.domain.capabilities.TutorialTeamContents;
import com.evtedor.livescores.domain.converter.TutorialTeamContentsConverter;
import com.evtedor.livescores.presentation.ui.DisplayableItem;

import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class CommonUIModule_ProvideTutorialTeamConverter$app_matchendirectProductionReleaseFactory
  implements Provider
{
  /**
   * Callers depend on the generic Converter type, so the concrete converter behind it can change
   * without touching them.
   */
  public static Converter<TutorialTeamContents, List<DisplayableItem>> provideTutorialTeamConverter$app_matchendirectProductionRelease(CommonUIModule commonUIModule, TutorialTeamContentsConverter tutorialTeamContentsConverter)
  {
    return Preconditions.checkNotNullFromProvides(commonUIModule.provideTutorialTeamConverter$app_matchendirectProductionRelease(tutorialTeamContentsConverter));
  }
}
