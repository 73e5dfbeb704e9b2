package com.evtedor.livescores.presentation.ui.volleyball.match.commentaries;

import com.evtedor.components.content.Converter;
import com.evtedor.framework.analytics.data.match.MatchPageContent;
import com.evtedor.framework.analytics.match.MatchAnalyticsLogger;
import com.evtedor.livescores.AppVariants;
import com.evtedor.livescores.ads.mpu.MpuViewCreator;
import com.evtedor.livescores.domain.capabilities.volleyball.match.VolleyballMatchContent;
import com.evtedor.livescores.preferences.language.LanguageHelper;

import dagger.MembersInjector;

/**
 * Sets each of the fragment's five injected fields by a plain assignment with no null check, so
 * those fields must stay non-private.
 */
public final class VolleyballMatchCommentariesFragment_MembersInjector implements MembersInjector<VolleyballMatchCommentariesFragment> {
  public static void injectMatchAnalyticsLogger(VolleyballMatchCommentariesFragment instance,
      MatchAnalyticsLogger matchAnalyticsLogger) {
    instance.matchAnalyticsLogger = matchAnalyticsLogger;
  }

  public static void injectMpuViewCreator(VolleyballMatchCommentariesFragment instance,
      MpuViewCreator mpuViewCreator) {
    instance.mpuViewCreator = mpuViewCreator;
  }

  public static void injectAppVariants(VolleyballMatchCommentariesFragment instance,
      AppVariants appVariants) {
    instance.appVariants = appVariants;
  }

  public static void injectLanguageHelper(VolleyballMatchCommentariesFragment instance,
      LanguageHelper languageHelper) {
    instance.languageHelper = languageHelper;
  }

  /**
   * The converter's type arguments have to match the field declared in the fragment.
   */
  public static void injectMatchContentConverter(VolleyballMatchCommentariesFragment instance,
      Converter<VolleyballMatchContent, MatchPageContent> matchContentConverter) {
    instance.matchContentConverter = matchContentConverter;
  }
}
