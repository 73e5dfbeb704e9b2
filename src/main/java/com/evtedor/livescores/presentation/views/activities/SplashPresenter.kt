/*
 * Drives the splash screen's startup work: it fetches remote pre-configuration, works out the
 * user's country and UI language, checks a stored pro purchase and picks an ad provider before the
 * view moves on. requestPreConfig starts a chain. That chain runs requestLocation when no real
 * country is stored, then languageCheck. languageCheck either downloads language strings through
 * requestLanguage or applies the selected locale, and ends in view.readyPreConfig. checkProAccount
 * either calls verifyProPurchase or a periodic pro-account check, and every path it takes reaches
 * view.paymentControlSuccess, directly or through performBounded. Results are kept through
 * DataManager, ConfigHelper, LocaleHelper and LanguageHelper rather than in presenter fields,
 * apart from the context.
 */
package com.evtedor.livescores.presentation.views.activities

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.evtedor.livescores.ads.dfp.AdProviderName
import com.evtedor.livescores.data.entities.shared.AdProvider
import com.evtedor.livescores.data.entities.shared.LanguageKeyValue
import com.evtedor.livescores.data.repository.shared.LocationRestRepository
import com.evtedor.livescores.deeplinking.NetmeraManager
import com.evtedor.livescores.domain.capabilities.config.PreConfig
import com.evtedor.livescores.domain.capabilities.config.ProAccountPaymentInfo
import com.evtedor.livescores.domain.interactors.FetchLocationUseCase
import com.evtedor.livescores.domain.interactors.FetchPreConfigUseCase
import com.evtedor.livescores.domain.interactors.language.FetchLanguageUseCase
import com.evtedor.livescores.domain.interactors.payment.FetchCheckProAccountUseCase
import com.evtedor.livescores.domain.interactors.payment.FetchVerifyPurchaseUseCase
import com.evtedor.livescores.jobs.RetryWithDelay
import com.evtedor.livescores.preferences.DataManager
import com.evtedor.livescores.preferences.advertising.AdvertisingIdHelper
import com.evtedor.livescores.preferences.config.ConfigHelper
import com.evtedor.livescores.preferences.favourite.football.FavoriteCompetitionHelper
import com.evtedor.livescores.preferences.favourite.football.FavoriteTeamHelper
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.preferences.locale.LocaleHelper
import com.evtedor.livescores.presentation.mvp.base.performBounded
import com.evtedor.livescores.presentation.ui.splash.FirstLaunchBehaviour
import com.evtedor.livescores.rx.AndroidSchedulerProvider
import com.evtedor.livescores.utils.Utils
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import java.util.Random
import javax.inject.Inject

class SplashPresenter @Inject constructor(
    private val dataManager: DataManager,
    private val favoriteTeamHelper: FavoriteTeamHelper,
    private val favoriteCompetitionHelper: FavoriteCompetitionHelper,
    private val firstLaunchBehaviour: FirstLaunchBehaviour,
    private val fetchPreConfigUseCase: FetchPreConfigUseCase,
    private val applicationManager: ApplicationManager,
    private val configHelper: ConfigHelper,
    private val localeHelper: LocaleHelper,
    private val sharedPreferences: SharedPreferences,
    private val fetchCheckProAccountUseCase: FetchCheckProAccountUseCase,
    private val advertisingIdHelper: AdvertisingIdHelper,
    private val androidSchedulerProvider: AndroidSchedulerProvider,
    private val fetchVerifyPurchaseUseCase: FetchVerifyPurchaseUseCase,
    private val languageHelper: LanguageHelper,
    private val fetchLanguageUseCase: FetchLanguageUseCase,
    private val netmeraManager: NetmeraManager
) : SplashContract.Presenter() {

    /**
     * Set by requestPreConfig and read by languageCheck and requestLanguage, so requestPreConfig
     * must run before either of them, or the lateinit access throws.
     */
    lateinit var context: Context

    /**
     * Routes the user once the splash work is done. Only a launch where DataManager reports no
     * previous launch and no favourite team or competition exists goes to the first-launch flow;
     * any other case opens the main screen.
     */
    override fun skip() {
        Log.d(
            "splashfav",
            "skip: ${dataManager.getAssignedAdProvider().assignedMpuBottomBanner}"
        )
        Log.d(
            "SplashPresenter",
            "paymentControlSuccess: hasBeenLaunched: ${dataManager.hasBeenLaunched()}hasFavourites: ${hasFavourites()}"
        )
        if (!dataManager.hasBeenLaunched() && !hasFavourites()) {
            // Stores the news flags with the values just read from DataManager before handing the
            // view to the first-launch flow.
            dataManager.setIsNewsOpen(dataManager.isNewsOpen())
            dataManager.setIsNewsAdOpen(dataManager.isNewsAdOpen())
            firstLaunchBehaviour.doAfterSplashScreen(view)
        } else {
            view.launchMainScreen()
        }
    }

    override fun requestPreConfig(context: Context) {
        this.context = context

        // The fetch runs on the io scheduler and is retried through RetryWithDelay. A failure that
        // outlasts the retries is replaced by an empty PreConfig, so the success branch still runs
        // and startup continues with that empty config.
        fetchPreConfigUseCase.execute()
            .retryWhen(RetryWithDelay(5, 2))
            .subscribeOn(Schedulers.io())
            .onErrorReturn {
                PreConfig("", "", null)
            }
            .observeOn(androidSchedulerProvider.uiThread())
            .subscribe({
                // Saved first because requestLocation reads the pre-config back from ConfigHelper
                // to build its repository, and requestLanguage reads its supported languages.
                configHelper.savePreConfig(it)
                dataManager.setIsNewsOpen(dataManager.isNewsOpen())
                Log.d("helper", "requestPreConfig: preConfig ${it.locationService}")

                // A country that is already stored skips the location lookup. Otherwise
                // requestLocation finds one and then calls languageCheck itself.
                if (localeHelper.hasRealCountry()) {
                    Log.d("helper", "requestPreConfig: hasRealCountry ${localeHelper.hasRealCountry()}")

                    languageCheck(localeHelper.getRealCountry())
                } else {
                    requestLocation()

                }
            }
                , { throwable ->
                    Log.d("helper", "requestPreConfig: error${throwable?.message}")

                    // Only records the error; nothing here notifies the view, so the startup chain
                    // does not reach readyPreConfig from this branch.
                    throwable?.let {
                        FirebaseCrashlytics.getInstance().recordException(throwable)
                    }
                })

    }

    /**
     * Builds a new use case on each call from the stored pre-config and the device's default
     * country code, so it must run after requestPreConfig has saved the config.
     */
    private fun requestLocation() {
        FetchLocationUseCase(
            LocationRestRepository(
                applicationManager,
                configHelper.getPreConfig(),
                localeHelper.getDefaultCountryCode()
            ),
            sharedPreferences,
            applicationManager,
            localeHelper.getDefaultCountryCode()
        ).execute()
            .retryWhen(RetryWithDelay(5, 2))
            .subscribeOn(Schedulers.io())
            .observeOn(androidSchedulerProvider.uiThread())
            .subscribe({
                Log.d("helper", "location: $it")
                // Compares before saving so NetmeraManager hears only of an actual change. With DE
                // stored and FR returned, the change is pushed and FR saved; with FR returned
                // again, only the save and languageCheck run.
                if (!it.isNullOrEmpty()) {
                    if (localeHelper.getRealCountry() != it)
                        netmeraManager.setChangeUserRealCountry(it)
                    localeHelper.saveRealCountry(it)
                    languageCheck(it)
                } else {
                    // An empty result, like the error branch below, keeps whatever real country is
                    // already stored and goes on with it, so the splash never waits on location.
                    languageCheck(localeHelper.getRealCountry())
                }
            }, {
                it?.let {
                    FirebaseCrashlytics.getInstance().recordException(it)
                }
                languageCheck(localeHelper.getRealCountry())
            })
    }

    /**
     * Records the real country and device language, then decides the language step. When
     * LanguageHelper's newVersionControl asks for a fetch, requestLanguage takes over and later
     * calls readyPreConfig or comes back here. Otherwise the selected language is applied as the
     * locale and the view is told the pre-config is ready.
     */
    private fun languageCheck(realCountry: String) {
        Log.d("helper", "languageCheck realCountry: $realCountry")

        languageHelper.setDeviceLanguageAndRealCountry(realCountry, localeHelper.getDeviceLanguage())

        languageHelper.setSelectedLanguageCode("fr")

        if (languageHelper.newVersionControl()) {
            requestLanguage()
        } else {
            (context as? SplashActivity)?.runOnUiThread {
                val locale = Locale(languageHelper.getSelectedLanguageCode())
                Locale.setDefault(locale)
                val configuration = context.resources?.configuration
                configuration?.setLocale(locale)
                configuration?.setLayoutDirection(locale)
            }

            view.readyPreConfig()
        }
    }

    private fun requestLanguage() {

        // Downloads the strings for the selected language code. A failure that outlasts the
        // retries becomes an empty map, which takes the same path as an empty download.
        fetchLanguageUseCase.init(languageHelper.getSelectedLanguageCode()).execute()
            .retryWhen(RetryWithDelay(2, 2))
            .subscribeOn(Schedulers.io())
            .onErrorReturn {
                linkedMapOf()
            }
            .observeOn(androidSchedulerProvider.uiThread())
            .subscribe({
            if (it!!.isNotEmpty()) {
                Log.d("helper", "requestLanguage: not empty ${languageHelper.getSelectedLanguageCode()}")
                // findLast picks the last supported language whose code matches the selection; a
                // missing pre-config, list or match stores null.
                languageHelper.saveSelectedLanguageInfo(configHelper.getPreConfig()?.supportedLanguages?.findLast {
                    it.code == languageHelper.getSelectedLanguageCode()
                })
                languageHelper.saveSelectedLanguage(LanguageKeyValue(it))

                view.readyPreConfig()
            } else {
                Log.d("helper", "requestLanguage: empty ${languageHelper.getSelectedLanguageCode()}")

                // Falls back to the fr code, stores its language info and runs languageCheck
                // again, which decides afresh whether to download strings.
                languageHelper.saveSelectedLanguageCode("fr", false, context)
                languageHelper.saveSelectedLanguageInfo(configHelper.getPreConfig()?.supportedLanguages?.findLast {
                    it.code == "fr"
                })
                languageCheck(localeHelper.getRealCountry())
            }

            },{
                it?.let {
                    FirebaseCrashlytics.getInstance().recordException(it)
                }
            }
        )
    }

    /**
     * Settles the pro-account state before the view goes on. With no stored payment info nothing
     * is requested, and the null-disposable check below reports success. An unverified purchase
     * goes to verifyProPurchase; a verified one is checked again only when
     * checkIfNeedToDelayProAccountControl allows it.
     */
    override fun checkProAccount() {

        if (dataManager.isProAccountControlIgnorable) {
            view.paymentControlSuccess()
        } else {
            var disposable: Disposable? = null

            dataManager.getProAccountPaymentInfo()?.let { proAccountPaymentInfo ->
                 if (!dataManager.getLastPaymentVerifyStatus()) {
                    verifyProPurchase(proAccountPaymentInfo)
                    return
                } else {
                    if (checkIfNeedToDelayProAccountControl()) {
                        disposable = fetchCheckProAccountUseCase.init(
                            advertisingIdHelper.getId(),
                            proAccountPaymentInfo.receipt ?: "",
                            proAccountPaymentInfo.transactionId ?: ""
                        ).execute()
                            .subscribeOn(androidSchedulerProvider.backgroundThread())
                            .observeOn(androidSchedulerProvider.uiThread())
                            .subscribe({ paymentValidationResponse ->
                                if (paymentValidationResponse.isValid == null) {
                                    // A null verdict clears the check time so the next launch
                                    // checks again, while ad blocking stays on.
                                    dataManager.saveLastProAccountCheckDateTime(null)
                                    dataManager.saveAdBlockedPurchase()
                                    performBounded { view.paymentControlSuccess() }
                                } else {
                                    // A definite verdict stamps the current time, which holds off
                                    // further checks until three hours have passed. An invalid
                                    // verdict then clears that time, the payment info and ad
                                    // blocking.
                                    dataManager.saveLastProAccountCheckDateTime(Utils.getCurrentDate())
                                    if (paymentValidationResponse.isValid == true) {
                                        dataManager.saveAdBlockedPurchase()
                                    } else {
                                        dataManager.saveLastProAccountCheckDateTime(null)
                                        dataManager.saveProAccountPaymentInfo(null)
                                        dataManager.removeAdBlockedPurchase()
                                    }

                                    performBounded { view.paymentControlSuccess() }
                                }
                            }, {
                                // A request failure is handled like a null verdict: the check time
                                // is cleared and ad blocking is kept.
                                dataManager.saveLastProAccountCheckDateTime(null)
                                dataManager.saveAdBlockedPurchase()
                                performBounded { view.paymentControlSuccess() }
                            })
                    } else {
                        view.paymentControlSuccess()
                        return
                    }

                }

            }

            // Non-null only when a request was subscribed, and that request's callbacks report to
            // the view; the branches that reported already have returned early.
            if (disposable == null) {
                view.paymentControlSuccess()
            }
        }
    }

    /**
     * Returns true on every path. It reassigns through assignAdProvider when nothing valid is
     * assigned, when the all field differs, when the config has no MPU bottom banner, when that
     * banner differs, or when the config has a usable percent (not null or -1) that differs. For
     * example, a config percent of 30 against an assigned 50 reassigns, while -1 never triggers a
     * reassignment on its own. Otherwise the config's own provider gets the current banner written
     * into assignedMpuBottomBanner.
     */
    override fun adProviderControl(): Boolean {
        val assignedProvider = dataManager.getAssignedAdProvider()
            ?: AdProvider("-", "-", -10, "xx")
        val mainProvider = configHelper.getConfig().adProvider ?: AdProvider("", "", -1, "", "")
        
        // Force Applovin for all ad types
        mainProvider.all = "Applovin"
        
        Log.d("adProviderControl", "assigned ${assignedProvider.assignedMpuBottomBanner}")
        
        // If not assigned or invalid, create new assignment
        if (assignedProvider.assignedMpuBottomBanner == null ||
            assignedProvider.assignedMpuBottomBanner.equals("xx", false)
        ) {
            return assignAdProvider(mainProvider)
        } else {
            if (mainProvider.all != assignedProvider.all) {
                return assignAdProvider(mainProvider)
            } else {
                // Check if banner types have changed
                if (mainProvider.mpuBottomBanner.isNullOrEmpty()) {
                    return assignAdProvider(mainProvider)
                }
                
                // Check if percentage or provider has changed
                if ((mainProvider.mpuBottomBanner != assignedProvider.mpuBottomBanner) ||
                    (mainProvider.mpuBottomBannerPercent != null &&
                        mainProvider.mpuBottomBannerPercent != -1 &&
                        mainProvider.mpuBottomBannerPercent != assignedProvider.mpuBottomBannerPercent)
                ) {
                    return assignAdProvider(mainProvider)
                } else {
                    // Keep the assigned provider
                    configHelper.getConfig().adProvider?.assignedMpuBottomBanner = mainProvider.mpuBottomBanner
                }
            }
        }
        return true
    }

    /**
     * Draws a number from 1 to 100 inclusive. With all empty, a draw at or below the banner
     * percent keeps the configured banner, or APPLOVIN if none is set. A higher draw takes the
     * alternate, IRONSOURCE unless the banner already is IRONSOURCE. A null percent counts as 0,
     * so the alternate is always taken. For a percent of 30, a draw of 25 keeps the banner and 80
     * swaps it. The result is saved and true is returned.
     */
    private fun assignAdProvider(mainAdProvider: AdProvider): Boolean {
        val random = Random().nextInt(100) + 1
        
        // adProviderControl sets all before calling here, so its calls take the else branch, which
        // copies all into both slots.
        if (mainAdProvider.all.isNullOrEmpty()) {
            if (random <= (mainAdProvider.mpuBottomBannerPercent ?: 0)) {
                mainAdProvider.all = ""
                mainAdProvider.assignedMpuBottomBanner =
                    if (mainAdProvider.mpuBottomBanner.isNullOrEmpty()) {
                        AdProviderName.APPLOVIN.type
                    } else mainAdProvider.mpuBottomBanner

                // Fallback to applovin
                mainAdProvider.detailTopBanner =
                    if (mainAdProvider.detailTopBanner.isNullOrEmpty()) {
                        AdProviderName.APPLOVIN.type
                    } else mainAdProvider.detailTopBanner
            } else {
                mainAdProvider.assignedMpuBottomBanner =
                    if (mainAdProvider.mpuBottomBanner == AdProviderName.IRONSOURCE.type)
                        AdProviderName.APPLOVIN.type else AdProviderName.IRONSOURCE.type

                // Fallback to applovin
                mainAdProvider.detailTopBanner =
                    if (mainAdProvider.detailTopBanner.isNullOrEmpty()) {
                        AdProviderName.APPLOVIN.type
                    } else mainAdProvider.detailTopBanner
            }
        } else {
            mainAdProvider.assignedMpuBottomBanner = mainAdProvider.all
            mainAdProvider.detailTopBanner = mainAdProvider.all
        }
        Log.d("SplashPresenter", "RANDOM: $random")
        Log.d("SplashPresenter", "all: ${mainAdProvider.all}")
        Log.d("SplashPresenter", "mpuBottom: ${mainAdProvider.mpuBottomBanner}")
        Log.d("SplashPresenter", "percent: ${mainAdProvider.mpuBottomBannerPercent}")
        Log.d("SplashPresenter", "detailTopBanner: ${mainAdProvider.detailTopBanner}")
        Log.d("SplashPresenter", "assigned provider: ${mainAdProvider.assignedMpuBottomBanner}")
        dataManager.saveAdProviderAssigned(mainAdProvider)
        return true
    }

    /**
     * Asks the server to verify a stored purchase against the configured product ID. The
     * last-verify flag is set true only when a definite verdict arrives, so a null verdict or a
     * failure leaves it false and the next checkProAccount verifies again. Ad blocking stays on in
     * those cases.
     */
    private fun verifyProPurchase(proAccountPaymentInfo: ProAccountPaymentInfo) {
        val proProductConfig = configHelper.getConfig().proProductConfig
        fetchVerifyPurchaseUseCase.init(
            advertisingIdHelper.getId(),
            proProductConfig?.productID ?: "",
            proAccountPaymentInfo.receipt ?: "",
            proAccountPaymentInfo.transactionId ?: ""
        )
            .execute()
            .subscribeOn(androidSchedulerProvider.backgroundThread())
            .observeOn(androidSchedulerProvider.uiThread())
            .subscribe({ paymentValidationResponse ->
                if (paymentValidationResponse.isValid == null) {
                    dataManager.saveLastPaymentVerifyStatus(false)
                    dataManager.saveAdBlockedPurchase()
                    performBounded { view.paymentControlSuccess() }
                } else {
                    dataManager.saveLastPaymentVerifyStatus(true)
                    dataManager.saveLastProAccountCheckDateTime(Utils.getCurrentDate())
                    // A valid verdict keeps ad blocking; an invalid one clears the check time, the
                    // payment info and ad blocking.
                    if (paymentValidationResponse.isValid == true) {
                        dataManager.saveAdBlockedPurchase()
                    } else {
                        dataManager.saveLastProAccountCheckDateTime(null)
                        dataManager.saveProAccountPaymentInfo(null)
                        dataManager.removeAdBlockedPurchase()
                    }

                    performBounded { view.paymentControlSuccess() }
                }

            }, {
                dataManager.saveLastPaymentVerifyStatus(false)
                dataManager.saveAdBlockedPurchase()
                performBounded { view.paymentControlSuccess() }
            })
    }

    /**
     * True means the periodic check is due: either no check time is stored, or Utils reports at
     * least 3.0 hours since the last check. A check 1.5 hours old returns false, and
     * checkProAccount then reports success without a request.
     */
    private fun checkIfNeedToDelayProAccountControl(): Boolean {

        dataManager.getLastProAccountCheckDateTime()?.let { lastCheckDate ->
            val hourDiff = Utils.getHourDifferenceBetweenDates(Utils.getCurrentDate(), lastCheckDate)
            return hourDiff >= 3.0
        }

        return true
    }

    /**
     * True when at least one favourite team or competition is stored.
     */
    private fun hasFavourites() =
        (favoriteTeamHelper.getTeamFavoritesCount() > 0 || favoriteCompetitionHelper.getCompetitionFavoritesCount() > 0)

}
