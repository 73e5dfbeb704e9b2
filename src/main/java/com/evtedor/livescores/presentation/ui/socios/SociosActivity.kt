/*
 * Loads a list of Socios entries through FetchSociosUseCase, shows them as rows, and sends
 * buy/sell taps to a store page. onCreate sets up the back button and the RecyclerView adapter,
 * which gets this activity as its SociosListener. It then reads both store URLs from config and
 * starts the first fetch. Results are mapped to SociosRow objects on the UI thread and handed to
 * the adapter. onPause and onResume share sociosUseCaseSubscription and fetchInterrupted, so a
 * fetch cut off by pausing is started again once the screen returns.
 */
package com.evtedor.livescores.presentation.ui.socios

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

import androidx.recyclerview.widget.RecyclerView

import com.activaweb.matchendirect.R
import com.netmera.NMMainModule
import com.evtedor.framework.analytics.socios.SociosAnalyticsLogger
import com.evtedor.livescores.domain.capabilities.socios.SociosItem
import com.evtedor.livescores.domain.interactors.socios.FetchSociosUseCase
import com.evtedor.livescores.jobs.RetryWithDelay
import com.evtedor.livescores.preferences.config.ConfigHelper
import com.evtedor.livescores.presentation.ui.socios.row.SociosRow
import com.evtedor.livescores.rx.AndroidSchedulerProvider

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.disposables.Disposable

import javax.inject.Inject

import perform.goal.android.ui.main.GoalTextView

@AndroidEntryPoint(AppCompatActivity::class)
class SociosActivity: Hilt_SociosActivity(), SociosListener {

    @Inject
    lateinit var configHelper: ConfigHelper

    @Inject
    lateinit var sociosAnalyticsLogger: SociosAnalyticsLogger

    private var sociosRecyclerView: RecyclerView? = null
    /**
     * Stays null until onCreate, and setData skips the update while it is null.
     */
    private var sociosAdapter: SociosDelegateAdapter? = null

    @Inject
    lateinit var fetchSociosUseCase: FetchSociosUseCase

    @Inject
    lateinit var androidSchedulerProvider: AndroidSchedulerProvider
    /**
     * Holds the running fetch. Each getData call replaces it, and onPause disposes it.
     */
    private var sociosUseCaseSubscription: Disposable? = null
    /**
     * Set only when onPause disposed a fetch that was still running. onResume clears it before
     * fetching again, so one interruption causes exactly one new fetch.
     */
    private var fetchInterrupted = false

    /**
     * Set in onCreate. It is an empty string when config has no sociosUrls or the field is null,
     * and openUrl then ignores it.
     */
    private lateinit var googlePlayUrl:String
    private lateinit var appGalleryUrl:String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_socios)
        // Logged on every onCreate, so recreating the activity logs the page again.
        sociosAnalyticsLogger.openedSociosDetailPage()
        val clbBack = findViewById<GoalTextView>(com.evtedor.livescores.ads.R.id.navigation_icon)

        sociosRecyclerView = findViewById(R.id.rv_activity_socios)
        sociosAdapter = SociosDelegateAdapter(this)
        // The adapter calls back into buySellClick on this activity.
        sociosRecyclerView!!.adapter = sociosAdapter
        clbBack.setOnClickListener {
            finish()
        }

        googlePlayUrl = configHelper.config.sociosUrls?.sociosGooglePlayUrl?:""
        appGalleryUrl = configHelper.config.sociosUrls?.sociosAppGalleryUrl?:""

        getData()
    }

    /**
     * teamName goes only to analytics. The store URL opened depends only on the app's installer
     * package.
     */
    override fun buySellClick(teamName:String) {
        sociosAnalyticsLogger.buySellClick("Socios_Detail", teamName)
        installerMarketControlAndGoUrl()
    }

    // Opens the store page of the market the app was installed from
    private fun installerMarketControlAndGoUrl() {

        // API 30 and later read the initiating installer through getInstallSourceInfo. Older
        // releases use getInstallerPackageName below.
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
            val installSourceInfo =
                NMMainModule.getContext().packageManager.getInstallSourceInfo(NMMainModule.getContext().packageName)
            // A null name, or any package other than the two constants, falls through to the
            // Google Play URL.
            val initiatingPackageName = installSourceInfo.initiatingPackageName

            initiatingPackageName?.let {
                if (it.equals(installGooglePlay)) {
                    openUrl(googlePlayUrl)
                    return
                } else if (it.equals(installHuaweiAppGallery)) {
                    openUrl(appGalleryUrl)
                    return
                }
            }

            //Open google play
            openUrl(googlePlayUrl)

        } else {
            // Applies the same matching as the branch above to the installer package that the
            // older API reports.
            var installerMarketPackageName: String? = null
            val pm = NMMainModule.getContext().packageManager
            installerMarketPackageName = pm.getInstallerPackageName(NMMainModule.getContext().packageName)

            installerMarketPackageName?.let {
                if (it.equals(installGooglePlay)) {
                    openUrl(googlePlayUrl)
                    return
                } else if (it.equals(installHuaweiAppGallery)) {
                    openUrl(appGalleryUrl)
                    return
                }
            }

            //Open google play
            openUrl(googlePlayUrl)

        }

    }

    private fun openUrl(url: String) {
        // An empty URL, which comes from missing config, makes the tap do nothing.
        if (url.isNotEmpty()){
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }

    }

    override fun onPause() {
        super.onPause()
        // Disposing here stops setData from running on a paused screen. onResume fetches again
        // when a fetch was cut off here.
        sociosUseCaseSubscription?.let { if (!it.isDisposed) { it.dispose(); fetchInterrupted = true } }
    }

    override fun onResume() {
        super.onResume()
        if (fetchInterrupted) {
            fetchInterrupted = false
            getData()
        }
    }

    /**
     * Replaces the adapter's whole content on each call, so an empty list clears the screen.
     */
    private fun setData(items : List<SociosItem>){

        val rowList: MutableList<Any> = ArrayList()
        rowList.addAll(
            items.map {item->
                SociosRow(
                    item.logoUrl,
                    item.title,
                    item.price,
                    item.changeLabel,
                    item.changeColor,
                    item.buttonLabelText,
                    item.buttonBgColor,
                    item.buttonClickUrl,
                    item.teamName
                )
            })

        sociosAdapter?.takeIf { it != null }?.run {
            submitItems(rowList)
            notifyDataSetChanged()
        }
    }
    private fun getData() {

        // The work runs on the background scheduler and results arrive on the UI thread, so
        // setData can update views. Errors that remain after RetryWithDelay go to the error
        // handler and leave the list as it was.
        sociosUseCaseSubscription =
            fetchSociosUseCase.execute()
                .retryWhen(RetryWithDelay(3, 5))
                .subscribeOn(androidSchedulerProvider.backgroundThread())
                .observeOn(androidSchedulerProvider.uiThread())
                .subscribe(
                    {items->
                        setData(items)
                    },
                    {
                        print("Error")
                    }
                )

    }

    companion object {
        /**
         * Compared with equals against the package name that PackageManager reports.
         */
        const val installGooglePlay = "com.android.vending"
        const val installHuaweiAppGallery = "com.huawei.appmarket"
    }
}
