/*
 * Turns a list of commentary entries into display rows and inserts MPU ad rows at positions taken
 * from the remote config. getCommentaries first reads the ad unit ids and content URL and builds
 * two ad providers; setRowsMed then builds the rows on an io thread and hands them to the bound
 * view on the main thread. Within each build, getMpu decides after every commentary row whether an
 * ad follows, using addedMpuCount, which is reset at the start. The first placement uses the first
 * provider and later placements use the second. Both steps lock on the presenter, so the config
 * fields and the counter stay consistent during a build.
 */
package com.evtedor.livescores.presentation.ui.football.match.commentaries

import android.annotation.SuppressLint
import com.evtedor.livescores.ads.config.AdMostConfig
import com.evtedor.livescores.ads.mpu.ListMpuItemManager
import com.evtedor.livescores.domain.capabilities.football.match.CommentaryContent
import com.evtedor.livescores.preferences.DataManager
import com.evtedor.livescores.preferences.betting.BettingHelper
import com.evtedor.livescores.preferences.config.ConfigHelper
import com.evtedor.livescores.presentation.mvp.base.BaseMvpPresenter
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.match.commentaries.row.CommentaryRow
import com.evtedor.livescores.presentation.ui.shared.ads.row.AdsMpuRow3
import com.evtedor.livescores.utils.AdsProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.Observable

class MatchCommentariesPresenter(
    private val configHelper: ConfigHelper,
    private val bettingHelper: BettingHelper,
    private val adMostConfig: AdMostConfig,
    private val dataManager: DataManager,
    private val listMpuItemManager: ListMpuItemManager
) : BaseMvpPresenter<MatchCommentaryContract.View>() {
    private var contentUrl: String? = null
    private var dfpMpuUnitId: String? = null
    private var admobMpuUnitId: String? = null
    private var admostMpuUnitId: String? = null
    private var admostMpuUnitId2: String? = null
    private var adUnit: String? = null
    private var adUnit2: String? = null
    /**
     * Read once at construction. Entries are 1-based row positions, and getMpu only checks the
     * next unused entry, so they must be in ascending order.
     */
    private val configMpuIndexList: MutableList<Int>? = configHelper.getConfig().commentariesMpuPlaces
    private var addedMpuCount = 0
    /**
     * Both are assigned in getCommentaries and read by mpuItemFirst and mpuItemSecond, so
     * getCommentaries must run before any ad row is built.
     */
    lateinit var mpuAdsProvider: AdsProvider
    lateinit var mpuAdsProvider2: AdsProvider

    @SuppressLint("CheckResult")
    fun getCommentaries(commentaryContents: List<CommentaryContent>) {
        // The same lock guards the row-building map, so a build cannot see ids that are only
        // partly updated.
        synchronized(this) {
        admobMpuUnitId = configHelper.getConfig().AdmobHomeMpuUnitId
        dfpMpuUnitId = configHelper.getConfig().DfpHomeMpuUnitId
        admostMpuUnitId = configHelper.getConfig().AdmostMatchMpuUnitId
        admostMpuUnitId2 = configHelper.getConfig().AdmostMatchMpuSecondUnitId
        // The two providers share the DFP and AdMob ids and differ only in the Admost unit id.
        mpuAdsProvider = AdsProvider.getProvider(dfpMpuUnitId, admobMpuUnitId, admostMpuUnitId)
        mpuAdsProvider2 = AdsProvider.getProvider(dfpMpuUnitId, admobMpuUnitId, admostMpuUnitId2)
        contentUrl = configHelper.getConfig().contentUrl
        }
        setRowsMed(commentaryContents)
    }

    private fun setRowsMed(commentaryList: List<CommentaryContent>) {

        // Nothing is built while no view is attached.
        if (isBoundToView) {
            Observable.fromIterable(commentaryList)
                .subscribeOn(Schedulers.io())
                .toList()
                .map { items ->
                    synchronized(this) {
                    val newItems = mutableListOf<DisplayableItem>()
                    // Resetting the counter makes every rebuild start again from the first
                    // configured placement.
                    clearMpuIndexData()
                    for ((index, content) in items.withIndex()) {
                        newItems.add(CommentaryRow(content))
                        // The ad is checked after the commentary is added, so an ad always appears
                        // below the row at its position.
                        val mpuItem: DisplayableItem? = getMpu(index)
                        mpuItem?.let {
                            newItems.add(it)
                        }
                    }
                    newItems
                    }
                }.observeOn(AndroidSchedulers.mainThread())
                .subscribe { items ->
                    setData(items)
                }
        }
    }

    /**
     * Example with places [3, 8]: index 2 matches 3, the counter becomes 1 and the first MPU
     * follows the third commentary. Index 7 matches 8 and gives the second MPU. The counter
     * advances even when the ad comes back null, so a blocked placement is skipped and not
     * retried.
     */
    private fun getMpu(i: Int): DisplayableItem? {
        if (!configMpuIndexList.isNullOrEmpty()) {
            if (configMpuIndexList.size > addedMpuCount) {
                val placeIndex = configMpuIndexList[addedMpuCount]
                if (placeIndex == i + 1) {
                    addedMpuCount++
                    return if ((addedMpuCount == 1)) mpuItemFirst() else mpuItemSecond()
                }
            }
        } else {
            // With no configured places, a single ad follows the fifth commentary, and only
            // mpuItemFirst is used.
            if (i == 4) {
                return mpuItemFirst()
            }
        }
        return null
    }

    private fun clearMpuIndexData() {
        addedMpuCount = 0
    }

    private fun setData(commentaryList: List<DisplayableItem>) {
        // Checked again because the view may have detached while the list was being built off the
        // main thread.
        if (isBoundToView) {
            view.setData(commentaryList)
            view.showContent()
        }
    }

    private fun mpuItemFirst(): AdsMpuRow3? {
        // Returns null when ads are blocked, so no ad row is added.
        dataManager.isAdBlocked.let {
            if (!it) {
                // true marks the first slot. If no view is attached, adUnit becomes null and the
                // row is still created.
                adUnit = view?.getMPUUnitId(
                    mpuAdsProvider,
                    dfpMpuUnitId,
                    admobMpuUnitId,
                    admostMpuUnitId,
                    true
                )
                return AdsMpuRow3(
                    mpuAdsProvider,
                    MatchCommentariesFragment::class.java.simpleName,
                    null,
                    adUnit,
                    contentUrl,
                    bettingHelper.currentBettingPartnerId.toInt(),
                    null,
                    null,
                    false,
                    true
                )
            }
        }
        return null
    }

    private fun mpuItemSecond(): AdsMpuRow3? {
        // Works like mpuItemFirst but uses the second provider and Admost id with the flag false.
        // It serves every placement after the first.
        dataManager.isAdBlocked.let {
            if (!it) {
                adUnit2 = view?.getMPUUnitId(
                    mpuAdsProvider2,
                    dfpMpuUnitId,
                    admobMpuUnitId,
                    admostMpuUnitId2,
                    false
                )
                return AdsMpuRow3(
                    mpuAdsProvider2,
                    MatchCommentariesFragment::class.java.simpleName,
                    null,
                    adUnit2,
                    contentUrl,
                    bettingHelper.currentBettingPartnerId.toInt(),
                    null,
                    null,
                    false,
                    true
                )
            }
        }
        return null
    }
}
