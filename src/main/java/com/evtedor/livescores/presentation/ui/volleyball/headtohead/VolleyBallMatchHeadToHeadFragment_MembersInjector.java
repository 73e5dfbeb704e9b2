/*
 * Static setters that write four dependencies of a VolleyBallMatchHeadToHeadFragment straight into
 * its fields: the match analytics logger, the match content converter, the team navigator and the
 * language helper. Each setter assigns its argument unchanged with no null check. The setters
 * share no state, so a caller may set any one field at a time and in any order.
 */
package com.evtedor.livescores.presentation.ui.volleyball.headtohead;

import com.evtedor.components.content.Converter;
import com.evtedor.framework.analytics.data.match.MatchPageContent;
import com.evtedor.framework.analytics.match.MatchAnalyticsLogger;
import com.evtedor.livescores.domain.capabilities.volleyball.match.VolleyballMatchContent;
import com.evtedor.livescores.navigator.team.TeamNavigator;
import com.evtedor.livescores.preferences.language.LanguageHelper;

import dagger.MembersInjector;

public final class VolleyBallMatchHeadToHeadFragment_MembersInjector
    implements MembersInjector<VolleyBallMatchHeadToHeadFragment> {

  public static void injectMatchAnalyticsLogger(VolleyBallMatchHeadToHeadFragment instance,
      MatchAnalyticsLogger matchAnalyticsLogger) {
    instance.matchAnalyticsLogger = matchAnalyticsLogger;
  }

  /**
   * Same converter type as the competition table fragment receives, mapping VolleyballMatchContent
   * to MatchPageContent.
   */
  public static void injectMatchContentConverter(VolleyBallMatchHeadToHeadFragment instance,
      Converter<VolleyballMatchContent, MatchPageContent> matchContentConverter) {
    instance.matchContentConverter = matchContentConverter;
  }

  public static void injectTeamNavigator(VolleyBallMatchHeadToHeadFragment instance,
      TeamNavigator teamNavigator) {
    instance.teamNavigator = teamNavigator;
  }

  public static void injectLanguageHelper(VolleyBallMatchHeadToHeadFragment instance,
      LanguageHelper languageHelper) {
    instance.languageHelper = languageHelper;
  }
}
