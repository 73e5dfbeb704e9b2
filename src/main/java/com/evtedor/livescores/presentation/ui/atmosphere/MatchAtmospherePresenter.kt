/*
 * Drives a match's atmosphere screen by fetching atmosphere posts, turning them into list rows
 * with MPU ad rows mixed in, and handing the list to the bound view. Fetch and like requests run
 * on the background scheduler and report on the UI scheduler. Each kind keeps one live
 * subscription, which is disposed before a new one starts and on pause. displayableItems is the
 * one list shared by fetches, likes and re-sends, and a successful fetch either replaces or
 * extends it. The match id must be set before the first resume, which is also the only time ad
 * unit ids are chosen.
 */
package com.evtedor.livescores.presentation.ui.atmosphere

import android.content.Context

import com.activaweb.matchendirect.R
import com.evtedor.livescores.ads.dfp.AdProviderName
import com.evtedor.livescores.domain.capabilities.football.match.atmosphere.MatchAtmosphere
import com.evtedor.livescores.domain.interactors.football.FetchFootballAtmosphereLikeUseCase
import com.evtedor.livescores.domain.interactors.football.FetchFootballAtmosphereUseCase
import com.evtedor.livescores.jobs.RetryWithDelay
import com.evtedor.livescores.preferences.DataManager
import com.evtedor.livescores.preferences.config.ConfigHelper
import com.evtedor.livescores.presentation.mvp.base.BaseMvpPresenter
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.atmosphere.row.MatchAtmosphereRow
import com.evtedor.livescores.presentation.ui.shared.ads.row.AdsMpuRow
import com.evtedor.livescores.rx.AndroidSchedulerProvider
import com.evtedor.livescores.utils.AdsProvider

import io.reactivex.disposables.Disposable

class MatchAtmospherePresenter(private val context: Context,
                               private val androidSchedulerProvider: AndroidSchedulerProvider,
                               private val fetchAtmosphereUseCase: FetchFootballAtmosphereUseCase,
                               private val fetchAtmosphereLikeUseCase: FetchFootballAtmosphereLikeUseCase,
                               private val dataManager: DataManager,
                               private val configHelper: ConfigHelper
) : BaseMvpPresenter<MatchAtmosphereContract.View>() {

    private var matchAtmosphereSubscription: Disposable? = null
    private var atmosphereLikeUseCaseSubscription: Disposable? = null
    /**
     * Stays empty until setMatchUuId runs, and every fetch and like request uses the value held
     * when it is made.
     */
    private var matchUUID: String = ""
    private var page: Int = 1
    private var first = true
    /**
     * Non-null only while a fetch is outstanding, and then it holds that fetch's typePage so a
     * resume after a pause can restart it with the same replace-or-append choice.
     */
    private var pendingTypePage: Boolean? = null
    /**
     * Kept across fetches and resumes, so resume can re-send it and likes can update its rows in
     * place.
     */
    private val displayableItems = mutableListOf<DisplayableItem>()

    /**
     * Stays false until the first ad row is added and is never reset, so only the very first ad
     * row in the list's lifetime uses adUnitId2.
     */
    private var addFirstMpu = false
    /**
     * Stays at this default when the assigned provider is empty or matches none of the branches in
     * resume.
     */
    private var assignedMpuBottomBanner: String? = AdProviderName.APPLOVIN.type
    /**
     * Holds an empty string when the config lacks the id; with ADMOST only adUnitId is set, so
     * adUnitId2 stays empty.
     */
    private var adUnitId: String = ""
    private var adUnitId2: String = ""

    // for atmosphere
    private val tenant: String = context.getString(R.string.native_forum_tenant_identifier)


    override fun resume() {
        // Only the first resume fetches and picks ad unit ids. Later resumes repeat a fetch that a
        // pause stopped, or else re-send the list already held, without a new request.
        if (first) {
            // The first load appends its rows (typePage false) rather than replacing the list.
            getAtmosphereData(matchUUID, page, false)

            when {
                dataManager.assignedAdProvider?.assignedMpuBottomBanner.isNullOrEmpty() -> {
                    // no MPU provider assigned, keep the defaults
                }
                dataManager.assignedAdProvider?.assignedMpuBottomBanner == AdProviderName.ADMOST.type -> {
                    assignedMpuBottomBanner = AdProviderName.ADMOST.type
                    adUnitId = configHelper.config?.AdmostAtmosphereMpuUnitId ?: ""
                }
                dataManager.assignedAdProvider?.assignedMpuBottomBanner == AdProviderName.APPLOVIN.type -> {
                    assignedMpuBottomBanner = AdProviderName.APPLOVIN.type
                    adUnitId = configHelper.config!!.applovinUnitIds?.homeMpuUnitId ?: ""
                    adUnitId2 = configHelper.config!!.applovinUnitIds?.secondHomeMpuUnitId ?: ""
                }
                dataManager.assignedAdProvider?.assignedMpuBottomBanner == AdProviderName.IRONSOURCE.type -> {
                    assignedMpuBottomBanner = AdProviderName.IRONSOURCE.type
                    adUnitId = configHelper.config!!.ironSourceUnitIds?.secondHome ?: ""
                }
            }

            // Set even when the fetch was skipped for lack of a bound view, so a later resume
            // posts the held list instead of fetching.
            first = false
        } else {
            // The local copy gives a non-null Boolean to pass when restarting the fetch.
            val pending = pendingTypePage
            if (pending != null) {
                getAtmosphereData(matchUUID, page, pending)
            } else {
                postList(null, false)
            }
        }
    }


    override fun pause() {
        // Cancels in-flight requests but leaves pendingTypePage set, which is how resume knows to
        // restart the interrupted fetch.
        disposeMatchAtmosphereSubscription()
        disposeAtmosphereLikeUseCaseSubscription()
    }

    fun swipeRefresh() {
        // Resets to page 1 with typePage true, so a successful result clears the list before
        // adding rows.
        page = 1
        getAtmosphereData(matchUUID, page, true)
    }

    fun onClickLike(atmosphereId: Int) {
        // Only one like or unlike request lives at a time, so a quick like then unlike cancels the
        // like before it reports.
        disposeAtmosphereLikeUseCaseSubscription()
        atmosphereLikeUseCaseSubscription = fetchAtmosphereLikeUseCase
            .init(matchUUID, atmosphereId).liked()
            .execute()
            .retryWhen(RetryWithDelay(3, 5))
            .subscribeOn(androidSchedulerProvider.backgroundThread())
            .observeOn(androidSchedulerProvider.uiThread())
            .subscribe({
                // The count changes only after the request succeeds; on error the list is left as
                // it was.
                updateListForLike(atmosphereId, true)
            }, {
                print("onClickLike: throwable")
            })
    }

    fun onClickUnlike(atmosphereId: Int) {
        disposeAtmosphereLikeUseCaseSubscription()
        atmosphereLikeUseCaseSubscription = fetchAtmosphereLikeUseCase
            .init(matchUUID, atmosphereId).likedDelete()
            .execute()
            .retryWhen(RetryWithDelay(3, 5))
            .subscribeOn(androidSchedulerProvider.backgroundThread())
            .observeOn(androidSchedulerProvider.uiThread())
            .subscribe({
                updateListForLike(atmosphereId, false)
            }, {
                print("onClickUnlike: throwable")
            })
    }

    /**
     * Must be called before the first resume, whose fetch reads this id.
     */
    fun setMatchUuId(uuid: String) {
        this.matchUUID = uuid
    }

    private fun getAtmosphereData(matchUuId: String, page: Int, typePage: Boolean) {
        // With no bound view nothing is requested, and pendingTypePage keeps its old value.
        if (isBoundToView) {
            disposeMatchAtmosphereSubscription()
            // Set before subscribing, so a pause before the result arrives leaves it in place for
            // resume to retry.
            pendingTypePage = typePage
            matchAtmosphereSubscription = fetchAtmosphereUseCase
                .init(matchUuId, page, tenant).execute()
                .retryWhen(RetryWithDelay(3, 5))
                .subscribeOn(androidSchedulerProvider.backgroundThread())
                .observeOn(androidSchedulerProvider.uiThread())
                .subscribe({ matchAtmospheres ->
                    pendingTypePage = null
                    postList(matchAtmospheres, typePage)
                }, {
                    pendingTypePage = null
                    print("getAtmosphereData: throwable")
                    view.error()
                })
        }
    }

    private fun postList(matchAtmospheres: List<MatchAtmosphere>?, typePage: Boolean) {
        // When typePage is true the list is replaced; when false the new rows are appended.
        if (typePage) {
            displayableItems.clear()
        }
        // With null input nothing is added and the held list is just re-sent, as resume does when
        // no fetch is pending.
        if (matchAtmospheres != null) {
            var pos = 0
            matchAtmospheres.forEach { matchAtmosphere ->
                pos++
                displayableItems.add(MatchAtmosphereRow(matchAtmosphere))
                // A batch of one item gets no ads, and pos counts from 1 within this batch, not
                // within the whole list.
                if (matchAtmospheres.size > 1 && !dataManager.isAdBlocked) {
                    addMpu(pos)
                }
            }
        }
        view.setData(displayableItems)
    }

    private fun addMpu(pos: Int) {
        // Ads go after rows 1, 5, 9 and so on of each batch, so a batch of six gives row1, ad,
        // row2, row3, row4, row5, ad, row6.
        if ((pos % 4) == 1) {
            val adsMpuRow = mpuItemFirst()
            if (adsMpuRow != null) {
                displayableItems.add(adsMpuRow)
                addFirstMpu = true
                addFirstMpu.toString()
            }
        }
    }

    private fun mpuItemFirst(): AdsMpuRow? {
        // The first ad row ever gets adUnitId2, and every later one gets adUnitId.
        val adsMpuRow = AdsMpuRow(AdsProvider.NONE, MatchAtmosphereFragment::class.java.simpleName,
            if (addFirstMpu) adUnitId else adUnitId2, "", 0, emptyList(), emptyList(), false)
        return adsMpuRow
    }

    private fun updateListForLike(atmosphereId: Int, like: Boolean) {
        for (displayableItem in displayableItems) {
            if (displayableItem is MatchAtmosphereRow) {
                // The Int argument is turned into a string to match the row's id.
                if (atmosphereId.toString() == displayableItem.data.id) {
                    // A missing value counts as zero.
                    var currentCount: Int = displayableItem.data.likeCount.getValue() ?: 0
                    if (like) {
                        displayableItem.data.likeCount.postValue(currentCount + 1)
                    } else {
                        // Unlike never drops below zero: a count of 0 stays 0, and a count of 3
                        // becomes 2.
                        if (currentCount > 0) {
                            displayableItem.data.likeCount.postValue(currentCount - 1)
                        } else {
                            displayableItem.data.likeCount.postValue(0)
                        }
                    }
                }
            }
        }
        // Called whether or not any row matched the id.
        view.showContent()
    }

    private fun disposeMatchAtmosphereSubscription() {
        // The field is not nulled after dispose, so the isDisposed check lets repeated pauses skip
        // a subscription that is already disposed.
        if (matchAtmosphereSubscription != null && !matchAtmosphereSubscription!!.isDisposed) {
            matchAtmosphereSubscription?.dispose()
        }
    }

    private fun disposeAtmosphereLikeUseCaseSubscription() {
        if (atmosphereLikeUseCaseSubscription != null && !atmosphereLikeUseCaseSubscription!!.isDisposed) {
            atmosphereLikeUseCaseSubscription?.dispose()
        }
    }
}
