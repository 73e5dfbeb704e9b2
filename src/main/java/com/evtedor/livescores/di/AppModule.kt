/*
 * Provides application-level objects: the context and resources taken from the Application,
 * logging, time, scheduling, country and formatting helpers, and bindings from interfaces to their
 * implementations. The AndroidScheduler singleton is built once and also exposed under two
 * scheduler interfaces, so all three types resolve to one object. The logger singleton is passed
 * to the date formatter here and to the match date formatter in ApiConfigurationModule. Providers
 * without @Singleton hand out a fresh object on every injection.
 */
package com.evtedor.livescores.di

import android.app.Application
import android.content.Context
import android.content.res.Resources

import com.evtedor.android.scheduler.Scheduler
import com.evtedor.android.model.Scheme
import com.evtedor.components.analytics.ExceptionLogger
import com.evtedor.components.content.Provider
import com.evtedor.livescores.AppVariants
import com.evtedor.livescores.LivescoresApp
import com.evtedor.livescores.NewsTypeController
import com.evtedor.livescores.ads.R
import com.evtedor.livescores.analytics.CrashlyticsExceptionLogger
import com.evtedor.livescores.application.AppVariantsImpl
import com.evtedor.livescores.application.LivescoresAppImplementation
import com.evtedor.livescores.deeplinking.ApplicationSchemeProvider
import com.evtedor.livescores.domain.interactors.BuildBaseUrlImpl
import com.evtedor.livescores.onedio.news.NewsTypeControllerImpl
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.preferences.language.LanguageManager
import com.evtedor.livescores.preferences.locale.LocaleHelper
import com.evtedor.livescores.presentation.views.activities.ApplicationManager
import com.evtedor.livescores.presentation.views.activities.LivescoresManager
import com.evtedor.livescores.utils.CurrentTime
import com.evtedor.livescores.utils.CurrentTimeProvider
import com.evtedor.livescores.utils.DateFormatter
import com.evtedor.livescores.utils.ForceRealCountry
import com.evtedor.livescores.utils.RealCountry
import com.evtedor.livescores.utils.ScreenUtils
import com.evtedor.registration.view.BuildBaseUrl

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.Provides

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Named
import javax.inject.Singleton

import perform.goal.android.AndroidScheduler
import perform.goal.application.ApplicationScheduler

@Module
@InstallIn(SingletonComponent::class)
class AppModule {

    @Singleton
    @Provides
    internal fun provideApplicationManager(): ApplicationManager {
        return LivescoresManager()
    }

    @Singleton
    @Provides
    internal fun provideContext(application: Application): Context =
        application.applicationContext

    @Singleton
    @Provides
    internal fun provideResources(application: Application): Resources =
        application.resources

    /**
     * This is unscoped, so each injection site gets its own LivescoresAppImplementation.
     */
    @Provides
    internal fun provideLivescoresApp(): LivescoresApp =
        LivescoresAppImplementation()

    @Provides
    @Named("GIGYA_API_KEY")
    internal fun provideApiKey(resources: Resources): String =
            resources.getString(R.string.gigya_key)

    @Provides
    @Named("GIGYA_DATA_CENTER")
    internal fun provideDataCenter(resources: Resources): String =
            resources.getString(R.string.gigya_data_center)

    @Singleton
    @Provides
    internal fun provideExceptionLogger(): ExceptionLogger =
        CrashlyticsExceptionLogger()

    @Singleton
    @Provides
    internal fun provideCurrentTimeProvider(): CurrentTimeProvider =
        CurrentTime()

    @Singleton
    @Provides
    internal fun provideForceRealCountry(localeHelper: LocaleHelper): ForceRealCountry =
        ForceRealCountry.DefaultImplementation(localeHelper)

    /** The country this build pins the app to. */
    @Provides
    internal fun provideRealCountry(): RealCountry = RealCountry.FRANCE

    @Singleton
    @Provides
    fun providesAndroidScheduler(): AndroidScheduler {
        // The main-thread scheduler is passed first and the IO scheduler second.
        return AndroidScheduler(AndroidSchedulers.mainThread(), Schedulers.io())
    }

    @Singleton
    @Provides
    fun providesDateFormatter(exceptionLogger: ExceptionLogger): DateFormatter {
        // The formatter gets the same ExceptionLogger singleton provided above.
        return DateFormatter.DefaultImplementation(exceptionLogger)
    }

    @Provides
    fun providesAppVariants(): AppVariants {
        return AppVariantsImpl()
    }

    @Provides
    fun providesNewsTypeController(): NewsTypeController {
        return NewsTypeControllerImpl()
    }

    @Provides
    fun providesBuildBaseUrl(): BuildBaseUrl {
        return BuildBaseUrlImpl()
    }

    @Singleton
    @Provides
    fun provideLanguageHelper(languageManager: LanguageManager): LanguageHelper {
        return languageManager
    }

    @Provides
    @Singleton
    fun providesApplicationScheduler(scheduler: AndroidScheduler): ApplicationScheduler =
        scheduler

    @Provides
    @Singleton
    fun providesScheduler(scheduler: AndroidScheduler): Scheduler =
        scheduler

    /**
     * This binding is unscoped, so each injection gets whatever Dagger builds for
     * DefaultImplementation.
     */
    @Provides
    fun provideScreenUtils(screenUtils: ScreenUtils.DefaultImplementation): ScreenUtils = screenUtils

    /**
     * Consumers can depend on Provider<Scheme> alone while receiving the
     * ApplicationSchemeProvider.
     */
    @Provides
    fun provideSchemeProvider(provider: ApplicationSchemeProvider): Provider<Scheme> = provider
}
