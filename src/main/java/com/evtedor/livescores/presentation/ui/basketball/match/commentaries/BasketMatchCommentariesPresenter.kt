/*
 * Turns a basketball match's commentary entries into the display rows for its view, inserting up
 * to the configured number of MPU ad rows between them. getCommentaries first reads the ad unit
 * ids and content URL from config and builds two ad providers, then setRowsMed builds the rows on
 * an io thread and hands them to the view on the main thread. The ad providers must be set before
 * any row is built, because the ad row builders read them. addedMpuCount is shared state that
 * counts the ads placed so far in one build, and each build resets it to zero.
 */
package com.evtedor.livescores.presentation.ui.basketball.match.commentaries

import android.annotation.SuppressLint

import com.evtedor.livescores.ads.config.AdMostConfig
import com.evtedor.livescores.ads.mpu.ListMpuItemManager
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketCommentaryContent
import com.evtedor.livescores.preferences.DataManager
import com.evtedor.livescores.preferences.betting.BettingHelper
import com.evtedor.livescores.preferences.config.ConfigHelper
import com.evtedor.livescores.presentation.mvp.base.BaseMvpPresenter
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.basketball.match.commentaries.row.CommentaryRow
import com.evtedor.livescores.presentation.ui.shared.ads.row.AdsMpuRow3
import com.evtedor.livescores.utils.AdsProvider

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class BasketMatchCommentariesPresenter (private val configHelper: ConfigHelper,
                                   private val bettingHelper: BettingHelper,
                                   private val adMostConfig: AdMostConfig,
                                   private val dataManager: DataManager,
                                   private val listMpuItemManager: ListMpuItemManager) : BaseMvpPresenter<BasketMatchCommentaryContract.View>() {


    /**
     * These are 1-based row positions after which ads go, read once when the presenter is created.
     * A null or empty list falls back to one ad after the fifth commentary.
     */
    private val configMpuIndexList: MutableList<Int>? = configHelper.getConfig().commentariesMpuPlaces

    private var admobMpuUnitId: String? = null
    private var admostMpuUnitId: String? = null
    private var admostMpuUnitId2: String? = null
    private var dfpMpuUnitId: String? = null
    /**
     * Assigned only in getCommentaries, so building an ad row before that call throws.
     */
    lateinit var mpuAdsProvider: AdsProvider
    lateinit var mpuAdsProvider2: AdsProvider
    private var adUnit: String? = null
    private var adUnit2: String? = null
    private var contentUrl: String? = null

    /**
     * Index into configMpuIndexList of the next ad place still waiting. It also decides whether
     * the first or the second provider is used.
     */
    private var addedMpuCount: Int = 0

    @SuppressLint("CheckResult")
    fun getCommentaries(commentaryContents: List<BasketCommentaryContent>) {
        // Config reads and provider choice are locked on the presenter, the same lock the row
        // builder takes on the io thread.
        synchronized(this) {
        admobMpuUnitId = configHelper.getConfig().AdmobHomeMpuUnitId
        dfpMpuUnitId = configHelper.getConfig().DfpHomeMpuUnitId
        admostMpuUnitId = configHelper.getConfig().AdmostMatchMpuUnitId
        admostMpuUnitId2 = configHelper.getConfig().AdmostMatchMpuSecondUnitId
        mpuAdsProvider = AdsProvider.getProvider(dfpMpuUnitId, admobMpuUnitId, admostMpuUnitId)
        mpuAdsProvider2 = AdsProvider.getProvider(dfpMpuUnitId, admobMpuUnitId, admostMpuUnitId2)
        contentUrl = configHelper.getConfig().contentUrl
        }
        setRowsMed(commentaryContents)
    }

    /**
     * Does nothing when no view is bound, so commentaries that arrive while detached are dropped.
     */
    private fun setRowsMed(list: List<BasketCommentaryContent>) {
        if (isBoundToView) {
            Observable.fromIterable(list)
                    .subscribeOn(Schedulers.io())
                    .toList()

                    .map { commentaryContents ->
                        synchronized(this) {
                        val result = ArrayList<DisplayableItem>()

                        // Placement restarts for every build; without the reset a second load
                        // would start past the ads already placed and show none.
                        clearMpuIndexData()

                        commentaryContents.forEachIndexed { index, content ->

                            result.add(CommentaryRow(content))

                            // An ad row, when one is returned, goes right after the commentary at
                            // this index.
                            getMpu(index)?.apply {
                                result.add(this)
                            }
                        }

                        result
                        }

                    }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { data ->
                        setData(data)
                    }
        }

    }

    /**
     * Places are matched in order, one at a time. With places [3, 8], index 2 matches 3 and raises
     * the count to 1, giving the first ad. Index 7 matches 8 and raises it to 2, giving the second
     * ad. Because only the current place is checked, a place lower than an earlier one is never
     * reached.
     */
    private fun getMpu(index: Int): DisplayableItem? {

        if (configMpuIndexList == null || configMpuIndexList.isEmpty()) {

              if (index == 4) {
                  return mpuItemFirst()
              }

        } else if (configMpuIndexList.size > addedMpuCount) {

            if (configMpuIndexList[addedMpuCount] == index + 1) {
                return when {
                    // The count grows even if the builder returns null because ads are blocked.
                    // That keeps later places matching.
                    ++addedMpuCount == 1 -> mpuItemFirst()
                    else -> mpuItemSecond()
                }
            }
        }

        return null
    }

    private fun setData(list: List<DisplayableItem>) {
        if (isBoundToView) {
            // The isBoundToView check above guards these non-null assertions.
            view!!.setData(list)
            view!!.showContent()
        }
    }

    /**
     * Returns null when ads are blocked. The unit id is asked of the view and is null if the view
     * has gone.
     */
    private fun mpuItemFirst(): AdsMpuRow3? {
        if (!dataManager.isAdBlocked) {
            adUnit = view?.getMPUUnitId(mpuAdsProvider, dfpMpuUnitId, admobMpuUnitId, admostMpuUnitId, true)
            return AdsMpuRow3(mpuAdsProvider,
                    BasketMatchCommentariesFragment::class.java.simpleName,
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
        return null
    }

    /**
     * Same as mpuItemFirst, but it uses the second provider and second Admost id, and passes false
     * as the last flag to getMPUUnitId.
     */
    private fun mpuItemSecond(): AdsMpuRow3? {
        if (!dataManager.isAdBlocked) {
            adUnit2 = view?.getMPUUnitId(mpuAdsProvider2, dfpMpuUnitId, admobMpuUnitId, admostMpuUnitId2, false)
            return AdsMpuRow3(mpuAdsProvider2,
                    BasketMatchCommentariesFragment::class.java.simpleName,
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
        return null
    }

    /**
     * Called under the lock at the start of each build.
     */
    private fun clearMpuIndexData() {
        addedMpuCount = 0
    }
}
