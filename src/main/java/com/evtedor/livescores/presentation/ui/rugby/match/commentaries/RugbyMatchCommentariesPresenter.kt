/*
 * Builds the rows of the rugby commentary list, mixing commentary rows with MPU ad rows and spacer
 * or timeline separators. getCommentaries first reads ad unit ids, ad providers and the content
 * URL from config under a lock, then setRows builds the rows on the io scheduler and hands them to
 * the view on the main thread. No rows are built while no view is bound or a commentary video is
 * playing. addedMpuCount is reset at the start of each build and advanced by getMpu, so ad slots
 * are filled in the order of the configured positions.
 */
package com.evtedor.livescores.presentation.ui.rugby.match.commentaries

import android.annotation.SuppressLint

import com.evtedor.livescores.ads.config.AdMostConfig
import com.evtedor.livescores.ads.mpu.ListMpuItemManager
import com.evtedor.livescores.domain.capabilities.rugby.match.RugbyCommentaryContent
import com.evtedor.livescores.preferences.DataManager
import com.evtedor.livescores.preferences.betting.BettingHelper
import com.evtedor.livescores.preferences.config.ConfigHelper
import com.evtedor.livescores.presentation.mvp.base.BaseMvpPresenter
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.match.commentaries.row.CommentaryTimeLineRow
import com.evtedor.livescores.presentation.ui.rugby.match.commentaries.row.RugbyCommentaryInfoRow
import com.evtedor.livescores.presentation.ui.rugby.match.commentaries.row.RugbyCommentaryVideoRow
import com.evtedor.livescores.presentation.ui.shared.ads.row.AdsMpuRow3
import com.evtedor.livescores.presentation.ui.shared.empty.row.EmptyRow
import com.evtedor.livescores.utils.AdsProvider

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class RugbyMatchCommentariesPresenter(
        private val configHelper: ConfigHelper,
        private val bettingHelper: BettingHelper,
        private val adMostConfig: AdMostConfig,
        private val dataManager: DataManager,
        private val listMpuItemManager: ListMpuItemManager
) : BaseMvpPresenter<RugbyMatchCommentaryContract.View>() {
    /**
     * One-based commentary positions after which an ad goes, read once at construction and matched
     * strictly in list order.
     */
    private val configMpuIndexList = configHelper.config.commentariesMpuPlaces
    private var admostMpuUnitId: String? = null
    private var admostMpuUnitId2: String? = null
    private var dfpMpuUnitId: String? = null
    private var admobMpuUnitId: String? = null
    private var contentUrl: String? = null
    private var adUnit: String? = null
    private var adUnit2: String? = null
    /**
     * Assigned in getCommentaries, which must run before any row build that reaches mpuItemFirst
     * or mpuItemSecond.
     */
    lateinit var mpuAdsProvider: AdsProvider
    lateinit var mpuAdsProvider2: AdsProvider
    /**
     * Counts the configured positions already matched in the current build, and is the index of
     * the next entry in configMpuIndexList to match.
     */
    private var addedMpuCount = 0

    @SuppressLint("CheckResult")
    fun getCommentaries(commentaryContents: List<RugbyCommentaryContent>) {
        // Locks on the presenter, as the row-building map step does, so a build never reads the ad
        // ids while they are half updated.
        synchronized(this) {
        admobMpuUnitId = configHelper.config.AdmobHomeMpuUnitId
        dfpMpuUnitId = configHelper.config.DfpHomeMpuUnitId
        admostMpuUnitId = configHelper.config.AdmostMatchMpuUnitId
        admostMpuUnitId2 = configHelper.config.AdmostMatchMpuSecondUnitId
        mpuAdsProvider = AdsProvider.getProvider(dfpMpuUnitId, admobMpuUnitId, admostMpuUnitId)
        mpuAdsProvider2 = AdsProvider.getProvider(dfpMpuUnitId, admobMpuUnitId, admostMpuUnitId2)
        contentUrl = configHelper.config.contentUrl
        }

        setRows(commentaryContents)
    }

    private fun setRows(list: List<RugbyCommentaryContent>) {
        // Leaves the current rows in place while a video is playing, so a running video row is not
        // replaced.
        if (isBoundToView && !RugbyCommentaryVideoStatus.isVideoPlaying()) {
            // toList gathers the whole list into one emission, so the rows are built in a single
            // pass on the io thread.
            Observable.fromIterable(list)
                    .subscribeOn(Schedulers.io())
                    .toList()
                    .map { commentaryContents ->
                        synchronized(this) {
                        val rows = mutableListOf<DisplayableItem>()
                        // Restarts matching from the first configured position, because the
                        // counter persists across builds.
                        clearMpuIndexData()
                        rows.add(EmptyRow())
                        commentaryContents.forEachIndexed { index, thisCommentary ->
                            if (thisCommentary.type.isVideoType()) {
                                // Video rows get the VAST tag, which is an empty string when ads
                                // are blocked or none is configured.
                                rows.add(RugbyCommentaryVideoRow(thisCommentary, getVideoVastTag()))
                            } else {
                                rows.add(RugbyCommentaryInfoRow(thisCommentary))
                            }
                            // When getMpu gives an ad, it is framed by spacers; otherwise a
                            // separator follows the commentary.
                            getMpu(index)?.run {
                                rows.add(EmptyRow())
                                rows.add(this)
                                rows.add(EmptyRow())
                            } ?: run {
                                val nextCommentary = commentaryContents.getOrNull(index + 1)
                                // A timeline row needs a minute on both this and the next
                                // commentary; the last commentary, or one either side of a missing
                                // minute, is followed by a spacer instead.
                                if (thisCommentary.minute.isNullOrEmpty() || nextCommentary == null || nextCommentary.minute.isNullOrEmpty())
                                    rows.add(EmptyRow())
                                else
                                    rows.add(CommentaryTimeLineRow())
                            }
                        }
                        return@map rows
                        }
                    }.observeOn(AndroidSchedulers.mainThread())
                    .subscribe { rows ->
                        setData(rows)
                    }
        }
    }

    private fun getVideoVastTag() = if (dataManager.isAdBlocked) {
        null
    } else {
        configHelper.config?.videoVastTag
    } ?: ""

    // Without configured MPU places, a single MPU follows the fifth commentary
    private fun getMpu(index: Int): DisplayableItem? {
        // With places [3, 8], index 2 matches 3 and gives the first ad, and index 7 matches 8 and
        // gives the second; any later place also uses the second ad.
        if (!configMpuIndexList.isNullOrEmpty()) {
            if (configMpuIndexList.size > addedMpuCount && configMpuIndexList[addedMpuCount] == (index + 1))
                // The counter advances before the ad-blocked check in the item builders, so a
                // blocked slot still counts as used and the caller adds a separator instead.
                return if (++addedMpuCount == 1) mpuItemFirst() else mpuItemSecond()
        } else if (index == 4) {
            return mpuItemFirst()
        }

        return null
    }

    private fun setData(rows: MutableList<DisplayableItem>) {
        // The view may have unbound between the build on the io thread and this delivery on the
        // main thread.
        if (isBoundToView) {

            view!!.setData(rows)

            view!!.showContent()
        }
    }

    private fun mpuItemFirst(): AdsMpuRow3? {
        val isAdBlocked = dataManager.isAdBlocked
        if (!isAdBlocked) {
            // The view decides which unit id this slot uses; isFirst tells it that this is the
            // first slot.
            adUnit = view?.getMPUUnitId(mpuAdsProvider, dfpMpuUnitId, admobMpuUnitId, admostMpuUnitId, true)

            return AdsMpuRow3(mpuAdsProvider, RugbyMatchCommentariesFragment::class.java.simpleName, null, adUnit, contentUrl,
                    bettingHelper.currentBettingPartnerId.toInt(), null, null, false, true)

        }

        // A null return, when ads are blocked, makes setRows add a separator in place of the ad.
        return null
    }

    private fun mpuItemSecond(): AdsMpuRow3? {
        val isAdBlocked = dataManager.isAdBlocked
        if (!isAdBlocked) {
            // The second slot uses its own provider and second Admost unit id, with isFirst set to
            // false.
            adUnit2 = view?.getMPUUnitId(mpuAdsProvider2, dfpMpuUnitId, admobMpuUnitId, admostMpuUnitId2, false)

            return AdsMpuRow3(mpuAdsProvider2, RugbyMatchCommentariesFragment::class.java.simpleName, null, adUnit2, contentUrl,
                    bettingHelper.currentBettingPartnerId.toInt(), null, null, false, true)

        }

        return null
    }

    private fun clearMpuIndexData() {
        addedMpuCount = 0
    }


}
