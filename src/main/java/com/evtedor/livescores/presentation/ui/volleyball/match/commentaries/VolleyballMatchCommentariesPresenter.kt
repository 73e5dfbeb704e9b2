/*
 * Turns a volleyball match's commentary entries into display rows and hands them to the bound
 * view, with MPU ad rows placed between them. getCommentaries reloads the ad unit ids and builds
 * both ad providers under the presenter's lock, then calls setRowsMed. setRowsMed builds the rows
 * on an io thread and delivers them on the main thread through setData. After each commentary,
 * getMpu decides whether an ad follows, using addedMpuCount, which is reset at the start of every
 * build.
 */
package com.evtedor.livescores.presentation.ui.volleyball.match.commentaries

import android.annotation.SuppressLint
import com.evtedor.livescores.ads.config.AdMostConfig
import com.evtedor.livescores.ads.mpu.ListMpuItemManager
import com.evtedor.livescores.data.entities.volleyball.match.VolleyballCommentary
import com.evtedor.livescores.domain.capabilities.volleyball.match.VolleyballMatchCommentaryContent
import com.evtedor.livescores.domain.capabilities.volleyball.match.VolleyballMatchPageContent
import com.evtedor.livescores.preferences.DataManager
import com.evtedor.livescores.preferences.betting.BettingHelper
import com.evtedor.livescores.preferences.config.ConfigHelper
import com.evtedor.livescores.presentation.mvp.base.BaseMvpPresenter
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.shared.ads.row.AdsMpuRow3
import com.evtedor.livescores.presentation.ui.volleyball.match.commentaries.row.VolleyballCommentaryRow
import com.evtedor.livescores.utils.AdsProvider
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class VolleyballMatchCommentariesPresenter(private val configHelper: ConfigHelper,
                                           private val bettingHelper: BettingHelper,
                                           private val adMostConfig: AdMostConfig,
                                           private val dataManager: DataManager,
                                           private val listMpuItemManager: ListMpuItemManager) : BaseMvpPresenter<VolleyballMatchCommentaryContract.View>() {

    private var dfpMpuUnitId: String? = null
    private var admobMpuUnitId: String? = null
    private var admostMpuUnitId: String? = null
    private var admostMpuUnitId2: String? = null
    private var adUnit: String? = null
    private var adUnit2: String? = null
    /**
     * Reading either provider before getCommentaries has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mpuAdsProvider: AdsProvider
    lateinit var mpuAdsProvider2: AdsProvider
    /**
     * Counts the MPU rows matched so far in the current build, and also serves as the index of the
     * next configured place to look for.
     */
    private var addedMpuCount: Int = 0
    private val configMpuIndexList: List<Int>?
    private var contentUrl: String? = null
    lateinit var volleyballMatchPageContent: VolleyballMatchPageContent

    init {
        // Places are read only once, here, so later config changes affect the unit ids but not
        // where ads go.
        this.configMpuIndexList = configHelper.config.commentariesMpuPlaces

    }

    @SuppressLint("CheckResult")
    fun getCommentaries(commentaryContents: List<VolleyballCommentary>) {
        // The row-building map uses the same lock, so the unit ids and providers are not replaced
        // while rows are being built from them.
        synchronized(this) {
        admobMpuUnitId = configHelper.config.AdmobHomeMpuUnitId
        dfpMpuUnitId = configHelper.config.DfpHomeMpuUnitId
        admostMpuUnitId = configHelper.config.AdmostMatchMpuUnitId
        admostMpuUnitId2 = configHelper.config.AdmostMatchMpuSecondUnitId
        mpuAdsProvider = AdsProvider.getProvider(dfpMpuUnitId, admobMpuUnitId, admostMpuUnitId)
        mpuAdsProvider2= AdsProvider.getProvider(dfpMpuUnitId, admobMpuUnitId, admostMpuUnitId2)
        contentUrl = configHelper.config.contentUrl
        }
        setRowsMed(commentaryContents)
    }

    fun getVolleyMatchPageContent(data: VolleyballMatchPageContent) {
        volleyballMatchPageContent = data
    }

    private fun setRowsMed(list: List<VolleyballCommentary>) {
        // If no view is bound, no rows are built at all.
        if (isBoundToView) {
            Observable.fromIterable(list)
                    .subscribeOn(Schedulers.io())
                    .toList()
                    .map { commentaryContents ->
                        synchronized(this) {
                        val rows = ArrayList<DisplayableItem>()
                        // Resetting the count makes every build start matching from the first
                        // configured place.
                        clearMpuIndexData()
                        for ((i, commentary) in commentaryContents.withIndex()) {
                            // A null commentary text becomes an empty string, and a null set
                            // becomes 0.
                            val commentaryMinuteRow = VolleyballMatchCommentaryContent.Builder()
                                    .setCommentary(commentary.commentary ?: "")
                                    .setMinute(commentary.set ?: 0)
                                    .setType(commentary.type)
                                    .build()
                            rows.add(VolleyballCommentaryRow(false, commentaryMinuteRow))

                            val item = getMpu(i)
                            item?.let { rows.add(it) }

                        }
                        rows
                        }
                    }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { data -> setData(data) }
        }
    }

    // Uses the configured MPU places when present, otherwise a single MPU after the fifth row
    private fun getMpu(i: Int): DisplayableItem? {
        // Only the next unused place is compared, so places are matched in list order. With [3,
        // 8], i = 2 adds the first MPU after the third commentary and i = 7 adds the second after
        // the eighth. A place lower than the one before it, or beyond the list length, stops all
        // later ads.
        if (configMpuIndexList != null && configMpuIndexList.isNotEmpty()) {
            if (configMpuIndexList.size > addedMpuCount) {
                val mpuPlace = configMpuIndexList[addedMpuCount]
                if (mpuPlace == i + 1) {
                    addedMpuCount++
                    return if (addedMpuCount == 1) {
                        mpuItemFirst()
                    } else {
                        mpuItemSecond()
                    }
                }
            }
        } else if (i == 4) {
            return mpuItemFirst()
        }
        return null
    }

    private fun setData(list: List<DisplayableItem>) {
        // The view is checked again on the main thread because it may have been detached while the
        // rows were built.
        if (isBoundToView) {
            view!!.setData(list)
            view!!.showContent()
        }
    }

    private fun mpuItemFirst(): AdsMpuRow3? {
        // When ads are blocked no row is added, but getMpu has already counted the place, so the
        // next place still gets the second MPU.
        return if (!dataManager.isAdBlocked) {
            // With no view attached the unit id stays null. isFirst tells the view which ad slot
            // is being asked for.
            adUnit = view?.getMPUUnitId(mpuAdsProvider,dfpMpuUnitId,admobMpuUnitId,admostMpuUnitId,true)
            AdsMpuRow3(mpuAdsProvider, VolleyballMatchCommentariesFragment::class.java.simpleName, null, adUnit, contentUrl, bettingHelper.currentBettingPartnerId.toInt(), null, null, false,true)
        } else null
    }

    private fun mpuItemSecond(): AdsMpuRow3? {
        return if (!dataManager.isAdBlocked) {
            adUnit2 = view?.getMPUUnitId(mpuAdsProvider2,dfpMpuUnitId,admobMpuUnitId,admostMpuUnitId2,false)
            AdsMpuRow3(mpuAdsProvider2, VolleyballMatchCommentariesFragment::class.java.simpleName, null, adUnit2, contentUrl, bettingHelper.currentBettingPartnerId.toInt(), null, null, false,true)
        } else null
    }

    private fun clearMpuIndexData() {
        addedMpuCount = 0
    }
}
