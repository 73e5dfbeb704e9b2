/*
 * Loads the transfer agenda and turns it into the rows of a report list. getReportList fetches the
 * agenda off the UI thread, stores the response in transferAgendaData and then calls
 * updateFilterRepostList. That method builds a header row, a tab row and one row per transfer of
 * the selected group, and hands them to the view through setData. A tab change calls
 * updateFilterRepostList again on the stored response without fetching again. The view is touched
 * only while it is bound, and detachView disposes the pending fetch.
 */
package com.evtedor.livescores.presentation.ui.report

import android.content.Context
import android.text.TextUtils

import com.activaweb.matchendirect.R
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.evtedor.livescores.data.entities.shared.transfer_agenda.TransferAgendaResponse
import com.evtedor.livescores.domain.interactors.FetchTransferAgendaUseCase
import com.evtedor.livescores.jobs.RetryWithDelay
import com.evtedor.livescores.preferences.config.ConfigHelper
import com.evtedor.livescores.preferences.locale.LocaleHelper
import com.evtedor.livescores.presentation.mvp.base.BaseMvpPresenter
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.ranking.delegate.RankingFilterDelegate
import com.evtedor.livescores.presentation.ui.report.row.ReportHeaderRow
import com.evtedor.livescores.presentation.ui.report.row.ReportRow
import com.evtedor.livescores.presentation.ui.report.row.ReportTabFilterRow
import com.evtedor.livescores.rx.AndroidSchedulerProvider

import io.reactivex.disposables.Disposable

class ReportListPresenter constructor(
        private val androidSchedulerProvider: AndroidSchedulerProvider,
        private val localeHelper: LocaleHelper,
        private val reportListUseCase: FetchTransferAgendaUseCase,
        private val configHelper: ConfigHelper,
        private val context: Context) : BaseMvpPresenter<ReportListContract.View>() {

    //fields
    private var getRankingSubscription: Disposable? = null
    private var enumFilter = RankingFilterDelegate.EnumFilter.COUNTRY
    /**
     * Set by either callback of getReportList and read by updateFilterRepostList, so calling that
     * method before a fetch has finished throws because the property is still uninitialized.
     */
    lateinit var transferAgendaData : TransferAgendaResponse
    private val displayableItems = ArrayList<DisplayableItem>()

    //region :: getReportList
    fun getReportList(agenda: String) {
        view.displayLoader()
        // Disposing the previous fetch first keeps an older, slower response from replacing a
        // newer one.
        getRankingSubscription?.dispose()
        getRankingSubscription = reportListUseCase.init(localeHelper.language, context.getString(R.string.native_forum_tenant_identifier)).execute()
                .retryWhen(RetryWithDelay(3, 5))
                .subscribeOn(androidSchedulerProvider.backgroundThread())
                .observeOn(androidSchedulerProvider.uiThread())
                .subscribe({ data ->
                    data?.let {
                        transferAgendaData = it
                        // Each new result rebuilds the list with the given agenda as the selected
                        // tab.
                        updateFilterRepostList(agenda, 0)
                    }
                },
                        { t ->
                            FirebaseCrashlytics.getInstance().recordException(t)
                            // Assigning a fresh response keeps the lateinit property initialized
                            // after a failed fetch, so later calls to updateFilterRepostList can
                            // still read it.
                            transferAgendaData  = TransferAgendaResponse()
                            if(isBoundToView) view.hideLoader()
                        })
    }
    //endregion

    fun updateFilterRepostList(selectedItem: String, scrollPosition: Int) {
        if(transferAgendaData.groups != null && transferAgendaData.groups!!.isNotEmpty()){
            val rows = ArrayList<DisplayableItem>()
             // Tabs are numbered from 1, and an empty selection means the first tab. For example,
             // "2" looks up groups[1] and marks tab index 1. A non-numeric string makes toInt
             // throw.
             val selectedFilter = if(!TextUtils.isEmpty(selectedItem)) selectedItem.toInt() else 1
          val isSponsor = configHelper.config?.transferAgenda?.isSponser ?: false
            val border_color = configHelper.config?.transferAgenda?.borderColor ?: "#FFFFFF"
            val sponsor_border_color = configHelper.config?.transferAgenda?.sponsorBorderColor ?: "#FFFFFF"

            var selectedRowBgImage : String?  = null

            // Sponsor mode swaps the header image, adds the sponsor link to the header and gives
            // every transfer row the sponsor background. In both modes the header row is added
            // only when its image is non-empty.
            if(isSponsor){
                selectedRowBgImage = configHelper.config!!.transferAgenda!!.listSponsorProfileBgV2
                val headerImage = configHelper.config?.transferAgenda?.sponserHeaderImage

                if(!headerImage.isNullOrEmpty())
                    rows.add(ReportHeaderRow(configHelper.config!!.transferAgenda!!.sponserHeaderImage, configHelper.config!!.transferAgenda!!.sponserUrl))
            }else{
                val headerImage = configHelper.config?.transferAgenda?.headerImage
                if(!headerImage.isNullOrEmpty())
                    rows.add(ReportHeaderRow(configHelper.config!!.transferAgenda!!.headerImage))
                selectedRowBgImage =  configHelper.config?.transferAgenda?.listProfileBgV2
            }

            if(transferAgendaData.groups!=null && transferAgendaData.groups!!.isNotEmpty()){
                // The selected group is found again by title, so when two groups share a title the
                // earlier one supplies the transfers.
                val tabList = ArrayList<String>()

                // first group whose title matches the selected tab
                val selectedTeam = transferAgendaData.groups?.firstOrNull { item ->
                    item?.title.equals(transferAgendaData.groups!![selectedFilter-1]?.title)
                }
                // Only non-null titles become tab labels.
                transferAgendaData.groups?.forEachIndexed { index,  item ->
                    item?.title?.let { tabList.add(it) }
                }
                // Rows go in this order: the optional header, then this tab row, then the
                // transfers.
                rows.add(ReportTabFilterRow(selectedFilter-1, tabList))


                var columns : ArrayList<String>? = null
               if(transferAgendaData.columns!=null){
                   columns = ArrayList()
                   transferAgendaData.columns?.forEachIndexed { index,  item ->
                       item?.let { columns.add(it) }
                   }
               }

                // A missing group or an empty transfer list leaves only the header and tab rows,
                // and null transfers are skipped.
                if(selectedTeam!=null){
                    if(selectedTeam.transfers!=null && selectedTeam.transfers!!.isNotEmpty()){
                        selectedTeam.transfers?.forEach { transfer ->
                            transfer?.let {
                                rows.add(ReportRow(it.playerMid, it.playerGsmId, it.playerUuid, it.playerName,
                                        it.transferType, it.fromTeamMid, it.fromTeamGsmId, it.fromTeamUuid, it.fromTeamName, it.toTeamMid, it.toTeamGsmId,
                                        it.toTeamName, it.toTeamUuid, it.price, it.hasReport, it.videoUrl, selectedRowBgImage, isSponsor, border_color, sponsor_border_color))
                            }
                        }
                    }
                }
            }
            setData(rows)
        }else {
            // With no groups, the view keeps whatever rows it already shows and only the loader is
            // hidden.
            if(isBoundToView) view.hideLoader()
        }
    }

    private fun setData(items: List<DisplayableItem>) {
            // Results that arrive after the view is unbound are dropped, and so is the loader
            // hide.
            if (isBoundToView) {
                view.setData(items)
                view.hideLoader()
            }
    }



    override fun resume() {
    }

    override fun detachView() {
        // Disposing before the base detach stops the fetch callbacks from reaching a view that is
        // going away.
        getRankingSubscription?.dispose()
        super.detachView()
    }
}
