/*
 * Fills the three injectable fields of an AppRaterDialogFragment. injectMembers takes one value
 * from each Provider, in the order navigator, application manager, language helper, and passes
 * each to a static setter that assigns the field directly; the setters can also be called alone to
 * set one field.
 */
package com.evtedor.livescores.presentation.ui.home.apprater;

import com.evtedor.livescores.preferences.language.LanguageHelper;
import com.evtedor.livescores.presentation.views.activities.ApplicationManager;
import com.evtedor.matches.navigation.RatingNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppRaterDialogFragment_MembersInjector implements MembersInjector<AppRaterDialogFragment> {
  private final Provider<RatingNavigator> ratingNavigatorProvider;

  private final Provider<ApplicationManager> applicationManagerProvider;

  private final Provider<LanguageHelper> languageHelperProvider;

  public AppRaterDialogFragment_MembersInjector(Provider<RatingNavigator> ratingNavigatorProvider,
      Provider<ApplicationManager> applicationManagerProvider,
      Provider<LanguageHelper> languageHelperProvider) {
    this.ratingNavigatorProvider = ratingNavigatorProvider;
    this.applicationManagerProvider = applicationManagerProvider;
    this.languageHelperProvider = languageHelperProvider;
  }

  @Override
  public void injectMembers(AppRaterDialogFragment instance) {
    // Each call asks the Provider again, so a Provider that does not cache hands each fragment its
    // own object.
    injectRatingNavigator(instance, ratingNavigatorProvider.get());
    injectApplicationManager(instance, applicationManagerProvider.get());
    injectLanguageHelper(instance, languageHelperProvider.get());
  }

  public static void injectRatingNavigator(AppRaterDialogFragment instance,
      RatingNavigator ratingNavigator) {
    // Plain field assignment with no null check, so the field must be visible from this package
    // and a null argument leaves it null.
    instance.ratingNavigator = ratingNavigator;
  }

  public static void injectApplicationManager(AppRaterDialogFragment instance,
      ApplicationManager applicationManager) {
    instance.applicationManager = applicationManager;
  }

  public static void injectLanguageHelper(AppRaterDialogFragment instance,
      LanguageHelper languageHelper) {
    instance.languageHelper = languageHelper;
  }
}
