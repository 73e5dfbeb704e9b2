/*
 * Creates TvChannelsPresenter instances from the eleven collaborators it needs, passing each one
 * straight to the constructor with no checks, copies or defaults.
 */
package com.evtedor.tvchannels.presentation;

import android.content.Context;

import com.evtedor.android.scheduler.Scheduler;
import com.evtedor.livescores.AppVariants;
import com.evtedor.livescores.application.AppConfigProvider;
import com.evtedor.livescores.preferences.DataManager;
import com.evtedor.livescores.preferences.config.ConfigHelper;
import com.evtedor.livescores.preferences.language.LanguageHelper;
import com.evtedor.livescores.preferences.locale.LocaleHelper;
import com.evtedor.livescores.presentation.ui.sport.SportFilterProvider;
import com.evtedor.livescores.utils.DateFormatter;
import com.evtedor.tvchannels.network.repository.TvChannelsRepository;

import javax.inject.Provider;

public final class TvChannelsPresenter_Factory implements Provider {
  public static TvChannelsPresenter newInstance(final DataManager dataManager,
      final TvChannelsRepository tvChannelsRepository, final Scheduler ioScheduler,
      final SportFilterProvider sportFilterProvider, final DateFormatter dateFormatter,
      final AppConfigProvider appConfigProvider, final ConfigHelper configHelper,
      final Context context, final AppVariants appVariants, final LocaleHelper localeHelper,
      final LanguageHelper languageHelper) {
    // The presenter returned here does not get its analyticsLogger field from this constructor
    // call; TvChannelsPresenter_MembersInjector assigns that field separately, so a presenter
    // built only through newInstance still lacks it.
    return new TvChannelsPresenter(dataManager, tvChannelsRepository, ioScheduler, sportFilterProvider, dateFormatter, appConfigProvider, configHelper, context, appVariants, localeHelper, languageHelper);
  }
}
