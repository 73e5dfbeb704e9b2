/*
 * Shows a bottom-sheet dialog where the user picks outcomes of one betting market to be notified
 * about, then saves, updates or clears that choice. newInstance packs the market, match,
 * competition, sport and status into the arguments, and onViewCreated reads them back before it
 * builds anything. Two lists share one selection manager: the market list and the selected list
 * emit add, remove and update events, and the fragment forwards them to the presenter. The
 * presenter then calls back through the View methods to refill the lists and switch between the
 * save and update layouts. Button taps log analytics events chosen by the status argument.
 */
package com.evtedor.livescores.presentation.ui.football.match.oddfav

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import dagger.hilt.android.AndroidEntryPoint

import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.activaweb.matchendirect.R
import com.evtedor.framework.analytics.data.SportType
import com.evtedor.framework.analytics.data.events.OddPushEvent
import com.evtedor.framework.analytics.events.EventsAnalyticsLogger
import com.evtedor.livescores.notification.NotificationStatusController
import com.evtedor.livescores.presentation.ui.football.match.betting.model.BettingMarketModel
import com.evtedor.livescores.presentation.ui.football.match.oddfav.event.AddFavOddMedEvent
import com.evtedor.livescores.presentation.ui.football.match.oddfav.event.FavOddSelectionMedManager
import com.evtedor.livescores.presentation.ui.football.match.oddfav.event.RemoveFavOddMedEvent
import com.evtedor.livescores.presentation.ui.football.match.oddfav.event.UpdateFavOddMedEvent
import com.evtedor.livescores.presentation.ui.football.match.oddfav.market.odd.SelectedFavMarketOddListMedAdapter
import com.evtedor.livescores.presentation.ui.football.match.oddfav.market.odd.SelectedFavMarketOddMedRow
import com.evtedor.livescores.presentation.ui.football.match.oddfav.odd.SelectedFavOddListMedAdapter
import com.evtedor.livescores.presentation.ui.football.match.oddfav.odd.SelectedFavOddMedRow
import com.evtedor.livescores.utils.Utils
import com.evtedor.livescores.utils.ViewHeightAnimator
import com.evtedor.livescores.utils.gone
import com.evtedor.livescores.utils.visible
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import perform.goal.android.ui.main.GoalTextView

@AndroidEntryPoint(BottomSheetDialogFragment::class)
class OddFavDialogMedFragment: Hilt_OddFavDialogMedFragment(), OddFavDialogMedContract.View {
    /**
     * The same instance is handed to both adapters, and its events reach the presenter only
     * through observeSelectionManager.
     */
    @Inject
    lateinit var favOddSelectionManager: FavOddSelectionMedManager

    @Inject
    lateinit var favOddCache: FavOddMedCache

    @Inject
    lateinit var oddFavDialogPresenter: OddFavDialogMedPresenter

    @Inject
    lateinit var notificationStatusController: NotificationStatusController

    @Inject
    lateinit var eventsAnalyticsLogger: EventsAnalyticsLogger

    /**
     * Both adapters are built in onViewCreated before presenter.init runs, because the presenter's
     * callbacks submit lists to them straight away.
     */
    private lateinit var selectedMarketAdapter: SelectedFavMarketOddListMedAdapter
    private lateinit var selectedFavOddDelegateAdapter: SelectedFavOddListMedAdapter
    private lateinit var selectedOddsRecyclerView: RecyclerView
    internal lateinit var marketOddsRecyclerView: RecyclerView

    private lateinit var saveBtn: View
    private lateinit var updateBtn: View
    private lateinit var clearBtn: View
    private lateinit var close: View
    private lateinit var root: View
    private lateinit var title: TextView
    private lateinit var marketTitle: GoalTextView
    /**
     * Set in onViewCreated before initUi, which reads arg.marketDetail for the market title.
     */
    private lateinit var arg: BettingMarketModel
    private lateinit var matchId: String
    private lateinit var matchLocalName: String
    private lateinit var competitionLocalName: String
    private lateinit var competitionLocalId: String
    private lateinit var sportType: SportType
    /**
     * Picks the analytics event names; only LIVE and PRE log anything.
     */
    private lateinit var status: FavOddMedStatus
    /**
     * Becomes true only when the scroll hint chain completes, so a chain disposed early lets the
     * hint run again on the next setMarketOdds.
     */
    private var animated = false
    private var disposable: Disposable? = null

    private var dismissListener: FavOddMedDialogDismissListener? = null
    /**
     * Passed to notificationStatusController.check on save and update taps, and set to null on
     * dismiss and cancel.
     */
    private var navigateToNotificationCallBack: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_DeviceDefault_Light_NoActionBar)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Gives the dialog window a transparent background; with no context the drawable passed is
        // null.
        dialog?.window?.setBackgroundDrawable(
            context?.let { ColorDrawable(ContextCompat.getColor(it, com.evtedor.livescores.ads.R.color.c_transparent_dialog)) }
        )
        return inflater.inflate(R.layout.dialog_med_odd_fav, container, false)
    }

    /**
     * Requires arg to be set already, since it reads arg.marketDetail; every view field used later
     * is assigned here.
     */
    fun initUi(view: View) {
        close = view.findViewById(R.id.iv_fav_odd_close)
        root = view.findViewById(R.id.fav_odd_dialog_root)
        saveBtn = view.findViewById(R.id.tv_odd_push_save)
        updateBtn = view.findViewById(R.id.tv_odd_push_update)
        clearBtn = view.findViewById(R.id.tv_odd_push_clear)

        marketTitle = view.findViewById(R.id.tv_odd_push_selected_odd_title)
        marketTitle.text = arg.marketDetail?.marketName
        title = view.findViewById(R.id.tv_odd_push_title)
        marketOddsRecyclerView = view.findViewById(R.id.rv_odd_push_selected_market)
        selectedOddsRecyclerView = view.findViewById(R.id.rv_odd_push_selected_odd_list)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With a missing or wrong-typed parcelable it falls back to an empty model with id -1 and
        // null outcomes, so presenter.init then receives a null outcome list.
        arg = (requireArguments().getParcelable<Parcelable>(TAG) as? BettingMarketModel)
            ?: BettingMarketModel(-1, null, null, null, null, null, null, false)
        // Missing strings become empty, so matchId can reach the presenter as "".
        matchId = requireArguments().getString(MATCH_ID, "")
        matchLocalName = requireArguments().getString(MATCH_LOCAL_NAME, "")
        competitionLocalName = requireArguments().getString(COMPETITION_LOCAL_NAME, "")
        competitionLocalId = requireArguments().getString(COMPETITION_LOCAL_ID, "")
        sportType = (requireArguments().getParcelable<Parcelable>(SPORT_TYPE) as? SportType) ?: SportType.NONE
        // A missing status defaults to POST, which makes every send*Action call log nothing.
        status = (requireArguments().getParcelable<Parcelable>(STATUS) as? FavOddMedStatus) ?: FavOddMedStatus.POST

        // The order matters: views must exist before the observer, the adapters and the click
        // listeners touch them, and all of these must exist before the presenter starts calling
        // back.
        initUi(view)
        observeSelectionManager()
        createMarketOdds()
        createSelectedOdds()
        handleClickListener(matchId)

        // The view is attached before init so that callbacks fired during init find it.
        oddFavDialogPresenter.attachView(this)
        // Null outcomes are dropped and the rest are ordered by selectionId, so outcomes with ids
        // 3, null and 1 reach the presenter as 1, 3.
        oddFavDialogPresenter.init(arg, arg.outcomes?.filterNotNull()?.sortedBy { it.selectionId }, matchId, sportType)
    }

    private fun createMarketOdds() {
        selectedMarketAdapter = SelectedFavMarketOddListMedAdapter(
            favOddSelectionManager,
            arg
        )
        val layoutManager = LinearLayoutManager(context)
        // Exactly one item per row gives a vertical list; any other value, including null, scrolls
        // horizontally.
        if (arg.itemPerRow == 1) layoutManager.orientation = LinearLayoutManager.VERTICAL
        else layoutManager.orientation = LinearLayoutManager.HORIZONTAL

        marketOddsRecyclerView.layoutManager = layoutManager
        marketOddsRecyclerView.adapter = selectedMarketAdapter
    }

    private fun createSelectedOdds() {
        // A null itemPerRow falls back to 1.
        selectedFavOddDelegateAdapter = SelectedFavOddListMedAdapter(favOddSelectionManager, arg.itemPerRow ?: 1)
        selectedOddsRecyclerView.adapter = selectedFavOddDelegateAdapter
    }

    private fun observeSelectionManager() {
        // Bound to the view lifecycle, so no events are handled after the view is destroyed.
        favOddSelectionManager.observe(viewLifecycleOwner) {
            if (it is AddFavOddMedEvent) {
                oddFavDialogPresenter.addSelectedOdd(it.outcomeId)
                // With the dp sizes below, a first pick gives 0 to 110 and a second gives 110 to
                // 220; a third gives 220 to 295, which is the maximum.
                val (oldHeight, newHeight) = calculateRequiredHeight(oddFavDialogPresenter.selectedOddCount())
                // Grows only while still under the maximum, so from the fourth pick on the list
                // keeps its capped height and scrolls.
                if (oldHeight < MAX_HEIGHT) ViewHeightAnimator.animate(selectedOddsRecyclerView, oldHeight, newHeight)
                title.text = context?.getString(com.evtedor.livescores.ads.R.string.fav_odd_dialog_title_after_selected)
            } else if (it is RemoveFavOddMedEvent) {
                oddFavDialogPresenter.removeSelectedOdd(it.outcomeId)
                val (oldHeight, newHeight) = calculateRequiredHeight(oddFavDialogPresenter.selectedOddCount())
                // On removal it animates only when the new height falls below the cap. For
                // example, going from 4 picks back to 3 computes 295+75=370, so nothing moves,
                // while 2 picks shrinks 295 to 220.
                if (newHeight < MAX_HEIGHT) ViewHeightAnimator.animate(selectedOddsRecyclerView, oldHeight, newHeight)
                // With nothing left selected, save and update are disabled and the title goes back
                // to its initial text.
                if (oddFavDialogPresenter.selectedOdds().isEmpty()) {
                    enableActionButton(false)
                    title.text = context?.getString(com.evtedor.livescores.ads.R.string.fav_odd_dialog_title)
                }
            } else if (it is UpdateFavOddMedEvent) {
                // Update is enabled only when the presenter reports that every selected odd has
                // had its value updated.
                val isEnabled = oddFavDialogPresenter.checkAllSelectedOddValueUpdated(it)
                enableActionButton(isEnabled)
            }
        }
    }

    /**
     * The clear button is never disabled here.
     */
    private fun enableActionButton(enable: Boolean) {
        saveBtn.isEnabled = enable
        updateBtn.isEnabled = enable
    }

    private fun handleClickListener(matchId: String) {
        saveBtn.setOnClickListener {
            // When check returns false the tap stops here; check gets dismiss and the navigation
            // callback to use in that case.
            if (!notificationStatusController.check(requireContext(), { dismiss() }, navigateToNotificationCallBack)) return@setOnClickListener
            oddFavDialogPresenter.saveFavOdds(sportType, matchId)
            sendSaveAction()
        }
        updateBtn.setOnClickListener {
            if (!notificationStatusController.check(requireContext(), { dismiss() }, navigateToNotificationCallBack)) return@setOnClickListener
            // An update with an empty selection is treated as a clear and logged as a cancel.
            val isEmpty = oddFavDialogPresenter.selectedOdds().isEmpty()
            if (isEmpty) {
                oddFavDialogPresenter.clearFavOdds(sportType, matchId)
                sendClearAction()
            } else {
                oddFavDialogPresenter.saveFavOdds(sportType, matchId)
                sendUpdateAction()
            }
        }
        // Clearing skips the notification status check.
        clearBtn.setOnClickListener {
            oddFavDialogPresenter.clearFavOdds(sportType, matchId)
            sendClearAction()
        }
        close.setOnClickListener { dismiss() }
        // A tap on the dimmed root area closes the dialog as well.
        root.setOnClickListener { dismiss() }
    }

    /**
     * Event names depend only on status; POST and any other value send nothing.
     */
    private fun sendSaveAction() {
        when (status) {
            FavOddMedStatus.LIVE -> {
                eventsAnalyticsLogger.sendFavOddEvent("IddaaNotifications_Created_Live", getOddPushEvent())
            }
            FavOddMedStatus.PRE -> {
                eventsAnalyticsLogger.sendFavOddEvent("IddaaNotification_Created_Pre", getOddPushEvent())
            }
            else -> {}
        }
    }

    private fun sendClearAction() {
        when (status) {
            FavOddMedStatus.LIVE -> {
                eventsAnalyticsLogger.sendFavOddEvent("IddaaNotification_Cancelled_Live", getOddPushEvent())
            }
            FavOddMedStatus.PRE -> {
                eventsAnalyticsLogger.sendFavOddEvent("IddaaNotification_Cancelled_Pre", getOddPushEvent())
            }
            else -> {}
        }
    }

    private fun sendUpdateAction() {
        when (status) {
            FavOddMedStatus.LIVE -> {
                eventsAnalyticsLogger.sendFavOddEvent("IddaaNotification_Updated_Live", getOddPushEvent())
            }
            FavOddMedStatus.PRE -> {
                eventsAnalyticsLogger.sendFavOddEvent("IddaaNotification_Updated_Pre", getOddPushEvent())
            }
            else -> {}
        }
    }

    /**
     * toList hands the adapter a new list instance, so its diff runs even if the presenter reuses
     * and mutates one list.
     */
    override fun setMarketOdds(data: List<SelectedFavMarketOddMedRow>) {
        selectedMarketAdapter.submitList(data.toList())
        // The hint runs only once per fragment and only when more than three market odds are
        // shown.
        if (!animated && data.size > 3) {
            // Scroll the market list forward and back once to hint that it is scrollable
            disposable = Observable.timer(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .map { marketOddsRecyclerView.smoothScrollBy(750, 0, DecelerateInterpolator(), 5000) }
                .flatMap {
                    // The back scroll starts 150 ms after the forward one, well before its 5000 ms
                    // duration ends.
                    Observable.timer(150, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .map { marketOddsRecyclerView.smoothScrollBy(-750, 0, DecelerateInterpolator(), 5000) }
                }
                .subscribe { animated = true }
        }
    }

    /**
     * Adding and removing both simply replace the adapter's whole list with the presenter's
     * current rows.
     */
    override fun addSelectedOdd(data: List<SelectedFavOddMedRow>) {
        selectedFavOddDelegateAdapter.submitList(data)
    }

    override fun removeSelectedOdd(data: List<SelectedFavOddMedRow>) {
        selectedFavOddDelegateAdapter.submitList(data)
    }

    /**
     * Used when odds are already saved: save is hidden, update and clear are shown, and the
     * selected list grows to fit the count.
     */
    override fun showUpdateView() {
        saveBtn.gone()
        updateBtn.visible()
        clearBtn.visible()
        val (oldHeight, newHeight) = calculateRequiredHeight(oddFavDialogPresenter.selectedOddCount())
        if (oldHeight < MAX_HEIGHT) ViewHeightAnimator.animate(selectedOddsRecyclerView, oldHeight, newHeight)
        title.text = context?.getString(com.evtedor.livescores.ads.R.string.fav_odd_dialog_title_after_selected)
    }

    override fun showSaveView() {
        saveBtn.visible()
        updateBtn.gone()
        clearBtn.gone()
        title.text = context?.getString(com.evtedor.livescores.ads.R.string.fav_odd_dialog_title)
    }

    /**
     * Closes the dialog through dismiss, so the same clean-up runs.
     */
    override fun dismissView() {
        dismiss()
    }

    /**
     * Stops a pending scroll hint; animated stays false, so the hint can replay.
     */
    override fun onPause() {
        super.onPause()
        disposable?.dispose()
    }

    /**
     * Clean-up runs after super.dismiss, and the listener is told on every dismiss, including ones
     * the presenter triggers.
     */
    override fun dismiss() {
        super.dismiss()
        disposable?.dispose()
        dismissListener?.onDismiss()
        navigateToNotificationCallBack = null
    }

    /**
     * Back press, a swipe down and a tap outside cancel the dialog without calling dismiss(), so
     * the same clean-up runs here.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        disposable?.dispose()
        dismissListener?.onDismiss()
        navigateToNotificationCallBack = null
    }

    /**
     * Returns the height currently in the layout params together with the target height. Three
     * picks is special: an old height under two rows jumps straight to the cap, and otherwise half
     * a row (75 dp) is added. Any other count gives count times 110 dp, so 0 gives 0.
     */
    private fun calculateRequiredHeight(selectedOddSize: Int): Pair<Int, Int> {
        val oldHeight = (selectedOddsRecyclerView.layoutParams as ConstraintLayout.LayoutParams).height
        val newHeight = when (selectedOddSize) {
            3 -> if (oldHeight < SELECTED_ROW_HEIGHT * 2) MAX_HEIGHT else oldHeight + SELECTED_ROW_HEIGHT_HALF_SIZE
            else -> selectedOddSize * SELECTED_ROW_HEIGHT
        }
        return oldHeight to newHeight
    }

    /**
     * Reads the market name from marketTitle, so it needs initUi to have run.
     */
    private fun getOddPushEvent(): OddPushEvent {
        return OddPushEvent(sportType.name, matchLocalName, competitionLocalName, competitionLocalId, marketTitle.text.toString())
    }

    /**
     * Argument keys shared by newInstance and onViewCreated; TAG also keys the market model.
     */
    companion object {
        const val TAG = "OddFavDialogMedFragment"
        const val MATCH_ID = "matchId"
        const val MATCH_LOCAL_NAME = "matchLocalName"
        const val COMPETITION_LOCAL_NAME = "competitionLocalName"
        const val COMPETITION_LOCAL_ID = "competitionLocalId"
        const val SPORT_TYPE = "sportType"
        const val STATUS = "status"

        /**
         * Converted to pixels once; the cap works out to 2×110+75 = 295 dp.
         */
        private val SELECTED_ROW_HEIGHT = Utils.convertDpToPixel(110f)
        private val SELECTED_ROW_HEIGHT_HALF_SIZE = Utils.convertDpToPixel(75f)
        private val MAX_HEIGHT = SELECTED_ROW_HEIGHT * 2 + SELECTED_ROW_HEIGHT_HALF_SIZE
        private val SELECTED_ODD_ROW_HEIGHT = Utils.convertDpToPixel(30f)
        private val MAX_ODDS_HEIGHT = SELECTED_ODD_ROW_HEIGHT * 3

        /**
         * block is called once, here, and its result is stored as the status argument.
         */
        fun newInstance(
            item: BettingMarketModel,
            matchId: String,
            matchLocalName: String,
            competitionLocalName: String,
            competitionLocalId: String,
            sportType: SportType,
            block: () -> FavOddMedStatus
        ) = OddFavDialogMedFragment().apply {
            arguments = Bundle().apply {
                putParcelable(TAG, item)
                putString(MATCH_ID, matchId)
                putString(MATCH_LOCAL_NAME, matchLocalName)
                putString(COMPETITION_LOCAL_NAME, competitionLocalName)
                putString(COMPETITION_LOCAL_ID, competitionLocalId)
                putParcelable(SPORT_TYPE, sportType)
                putParcelable(STATUS, block())
            }
        }
    }

    /**
     * This listener and the callback below are not kept in arguments, so a recreated fragment has
     * neither until they are set again.
     */
    fun setDismissCallback(dismissCallback: FavOddMedDialogDismissListener?) {
        dismissListener = dismissCallback
    }

    fun setNotificationCallBack(callBack: (() -> Unit)?) {
        navigateToNotificationCallBack = callBack
    }
}
