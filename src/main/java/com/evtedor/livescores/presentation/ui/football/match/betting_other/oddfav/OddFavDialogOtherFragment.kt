/*
 * Shows one betting market's odds in a dialog, lets the user pick outcomes for odds notifications,
 * and offers save, update and clear actions. Arguments packed by newInstance are read in
 * onViewCreated before any view is bound, because initUi and both adapters depend on the market
 * model. Selection events from the shared selection manager go to the presenter. The public
 * methods push new rows into the two lists and switch between the save button set and the update
 * button set. Every dismissal path disposes the pending scroll hint, notifies the dismiss listener
 * and drops the notification callback.
 */
package com.evtedor.livescores.presentation.ui.football.match.betting_other.oddfav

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
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import com.activaweb.matchendirect.R
import com.evtedor.framework.analytics.data.SportType
import com.evtedor.framework.analytics.data.events.OddPushEvent
import com.evtedor.framework.analytics.events.EventsAnalyticsLogger
import com.evtedor.livescores.notification.NotificationStatusController
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.mvp.base.MvpView
import com.evtedor.livescores.presentation.ui.football.match.betting.model.BettingMarketModel
import com.evtedor.livescores.presentation.ui.football.match.betting_other.oddfav.event.AddFavOddOtherEvent
import com.evtedor.livescores.presentation.ui.football.match.betting_other.oddfav.event.FavOddSelectionOtherManager
import com.evtedor.livescores.presentation.ui.football.match.betting_other.oddfav.event.OtherBettingEvent
import com.evtedor.livescores.presentation.ui.football.match.betting_other.oddfav.event.RemoveFavOddOtherEvent
import com.evtedor.livescores.presentation.ui.football.match.betting_other.oddfav.event.UpdateFavOddOtherEvent
import com.evtedor.livescores.presentation.ui.football.match.betting_other.oddfav.market.odd.SelectedFavMarketOddListOtherAdapter
import com.evtedor.livescores.presentation.ui.football.match.betting_other.oddfav.market.odd.SelectedFavMarketOddOtherRow
import com.evtedor.livescores.presentation.ui.football.match.betting_other.oddfav.odd.SelectedFavOddListOtherAdapter
import com.evtedor.livescores.presentation.ui.football.match.betting_other.oddfav.odd.SelectedFavOddOtherRow
import com.evtedor.livescores.utils.Utils
import com.evtedor.livescores.utils.gone
import com.evtedor.livescores.utils.visible
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import perform.goal.android.ui.main.GoalTextView

/**
 * Hilt dialog fragment that takes its injected collaborators from the generated base class and
 * acts as the MvpView for OddFavDialogOtherPresenter.
 */
@AndroidEntryPoint(DialogFragment::class)
class OddFavDialogOtherFragment : Hilt_OddFavDialogOtherFragment(), MvpView {
    private lateinit var root : View
    private lateinit var close : View
    private lateinit var saveBtn : GoalTextView
    private lateinit var updateBtn : GoalTextView
    private lateinit var clearBtn : GoalTextView
    private lateinit var marketTitle: GoalTextView
    private lateinit var title : TextView

    /**
     * Decides which analytics event names the buttons log; only LIVE and PRE log anything, and any
     * other status, including the POST default, logs nothing.
     */
    private lateinit var status : FavOddOtherStatus
    private lateinit var marketOddsRecyclerView : RecyclerView
    private lateinit var selectedOddsRecyclerView : RecyclerView

    private lateinit var selectedMarketAdapter: SelectedFavMarketOddListOtherAdapter
    private lateinit var selectedFavOddDelegateAdapter: SelectedFavOddListOtherAdapter
    /**
     * Never null once onViewCreated has run, because a missing or wrong-typed parcel is replaced
     * with a placeholder model.
     */
    private lateinit var arg: BettingMarketModel
    private lateinit var matchId: String
    private lateinit var matchLocalName: String
    private lateinit var competitionLocalId: String
    private lateinit var competitionLocalName: String
    private lateinit var sportType: SportType

    /**
     * Set only when the scroll hint chain emits, so the hint plays at most once per fragment
     * instance unless it is disposed before finishing.
     */
    private var animated = false

    /**
     * Holds the scroll hint chain so onPause, onCancel and dismiss can stop it before it touches a
     * detached RecyclerView.
     */
    private var disposable: Disposable? = null
    private var dismissListener: FavOddOtherDialogDismissListener? = null
    /**
     * Passed to every notification status check and cleared on cancel or dismiss, so it cannot
     * fire after the dialog has closed.
     */
    private var navigateToNotificationCallBack: (() -> Unit)? = null

    @Inject
    lateinit var languageHelper: LanguageHelper

    @Inject
    lateinit var oddFavDialogPresenter: OddFavDialogOtherPresenter

    @Inject
    lateinit var favOddCache : FavOddOtherCache

    @Inject
    lateinit var eventsAnalyticsLogger: EventsAnalyticsLogger

    @Inject
    lateinit var favOddSelectionManager: FavOddSelectionOtherManager

    @Inject
    lateinit var notificationStatusController: NotificationStatusController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run in onCreate, before the dialog is built, for the style and theme to apply to
        // it.
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_DeviceDefault_Light_NoActionBar);
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Replaces the window background with a colour resource; when there is no context, a null
        // drawable is passed instead.
        dialog?.window?.setBackgroundDrawable(context?.let { ContextCompat.getColor(it, com.evtedor.livescores.ads.R.color.c_transparent_dialog) }?.let { ColorDrawable(it) })
        return inflater.inflate(R.layout.dialog_other_odd_fav, container, false )
    }

    /**
     * Needs arg to be assigned first, because it reads the market name; called earlier, the
     * lateinit property would throw.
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

        saveBtn.text = languageHelper.getStrKey("fav_odd_dialog_confirm_rate")
        updateBtn.text = languageHelper.getStrKey("fav_odd_dialog_update_rate")
        clearBtn.text = languageHelper.getStrKey("fav_odd_dialog_cancel_rate")

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing or mistyped parcel yields a placeholder with id -1 and null fields, so
        // itemPerRow and the market name are null from here on.
        arg = requireArguments().getParcelable<Parcelable>(TAG) as? BettingMarketModel
            ?: BettingMarketModel(-1, null, null, null, null, null, null, false)
        // Missing string arguments default to empty strings, and those empty values then reach the
        // analytics events unchanged.
        matchId = requireArguments().getString(MATCH_ID,"")
        matchLocalName = requireArguments().getString(MATCH_LOCAL_NAME,"")
        competitionLocalName = requireArguments().getString(COMPETITION_LOCAL_NAME,"")
        competitionLocalId = requireArguments().getString(COMPETITION_LOCAL_ID,"")
        sportType = requireArguments().getParcelable<Parcelable>(SPORT_TYPE) as? SportType ?: SportType.NONE
        status = requireArguments().getParcelable<Parcelable>(STATUS) as? FavOddOtherStatus ?: FavOddOtherStatus.POST

        // Order matters: views are bound first, then the observer, then both adapters, and only
        // then the presenter starts. setMarketOdds and addSelectedOdd touch the lateinit adapters
        // without any check.
        initUi(view)
        observeSelectionManager()
        createMarketOdds()
        createSelectedOdds()
        handleClickListener(matchId)
        oddFavDialogPresenter.initializing()

    }

    private fun createMarketOdds(){
        selectedMarketAdapter = SelectedFavMarketOddListOtherAdapter(
            favOddSelectionManager,
            arg
        )

        marketOddsRecyclerView.layoutManager = LinearLayoutManager(context).apply {
            // Only itemPerRow == 1 gives a vertical list; any other value, or null, gives a
            // horizontal one. For example, itemPerRow 3 gives HORIZONTAL.
            orientation = if(arg.itemPerRow == 1) {
                LinearLayoutManager.VERTICAL
            } else {
                LinearLayoutManager.HORIZONTAL
            }
        }

        marketOddsRecyclerView.adapter = selectedMarketAdapter

    }

    private fun createSelectedOdds(){
        // A null itemPerRow is passed to the adapter as 1.
        selectedFavOddDelegateAdapter = SelectedFavOddListOtherAdapter(favOddSelectionManager, arg.itemPerRow ?: 1)
        selectedOddsRecyclerView.adapter = selectedFavOddDelegateAdapter
    }

    private fun observeSelectionManager() {
        // Observing with viewLifecycleOwner stops callbacks once the view is destroyed. Each event
        // subtype maps to exactly one presenter call, and other subtypes are ignored.
        favOddSelectionManager.getBettingEvent().observe(viewLifecycleOwner, Observer<OtherBettingEvent> { event ->
            if(event is AddFavOddOtherEvent) {
                oddFavDialogPresenter.addSelectedOdd(event.outcomeId)
            }

            if(event is RemoveFavOddOtherEvent) {
                oddFavDialogPresenter.removeSelectedOdd(event.outcomeId)
            }

            if(event is UpdateFavOddOtherEvent) {
                oddFavDialogPresenter.updateView(event)
            }
        })
    }

    /**
     * Toggles save and update together and leaves clear untouched.
     */
    private fun enableActionButton(enable : Boolean) {
        saveBtn.isEnabled = enable
        updateBtn.isEnabled = enable
    }


    private fun handleClickListener(matchId : String){

        saveBtn.setOnClickListener {
            // Logging and saving happen only when the check returns true. The check receives a
            // lambda that closes this dialog and also the navigation callback, which may be null.
            if(notificationStatusController.check(requireContext(), {dismiss()}, navigateToNotificationCallBack)) {
                sendSaveAction()
                oddFavDialogPresenter.saveGaPush(matchId, sportType)
            }
        }

        updateBtn.setOnClickListener {

            // Same gate as save: nothing is logged or sent unless the notification check passes.
            if(notificationStatusController.check(requireContext(), {
                    dismiss()
                }, navigateToNotificationCallBack)) {
                sendUpdateAction()
                oddFavDialogPresenter.updateGaPush(matchId)
            }
        }

        // Clear skips the notification check, so it works even when notifications are off.
        clearBtn.setOnClickListener {
            sendClearAction()
            oddFavDialogPresenter.clearGaPush(matchId, sportType)
        }

        close.setOnClickListener {
            dismiss()
        }
        // A tap on the root view that no child consumes closes the dialog, just like the close
        // icon.
        root.setOnClickListener {
            dismiss()
        }
    }

    private fun sendSaveAction() {
        // For example, status LIVE sends the first event name with the current match and market
        // data, PRE sends the second, and POST sends nothing.
        when(status) {
            FavOddOtherStatus.LIVE -> {
                eventsAnalyticsLogger.sendFavOddEvent("IddaaNotifications_Created_Live" , getOddPushEvent())
            }

            FavOddOtherStatus.PRE -> {
                eventsAnalyticsLogger.sendFavOddEvent("IddaaNotification_Created_Pre" , getOddPushEvent())
            }

            else -> Unit
        }
    }

    private fun sendClearAction() {
        when(status) {
            FavOddOtherStatus.LIVE -> {
                eventsAnalyticsLogger.sendFavOddEvent("IddaaNotification_Cancelled_Live" , getOddPushEvent())
            }

            FavOddOtherStatus.PRE -> {
                eventsAnalyticsLogger.sendFavOddEvent("IddaaNotification_Cancelled_Pre" , getOddPushEvent())
            }

            else -> Unit
        }
    }

    /**
     * Follows the same status mapping as save and clear, only with the update event names.
     */
    private fun sendUpdateAction() {
        when(status) {
            FavOddOtherStatus.LIVE -> {
                eventsAnalyticsLogger.sendFavOddEvent("IddaaNotification_Updated_Live" , getOddPushEvent())
            }

            FavOddOtherStatus.PRE -> {
                eventsAnalyticsLogger.sendFavOddEvent("IddaaNotification_Updated_Pre" , getOddPushEvent())
            }

            else -> Unit
        }
    }

    fun setMarketOdds(data : List<SelectedFavMarketOddOtherRow>){
        // toList() hands the adapter a new list instance, so later changes to the caller's list do
        // not alter what was submitted.
        selectedMarketAdapter.submitList(data.toList())
        // Scroll the market list forth and back once to hint that it is scrollable
        if(!animated && data.size > 3){
            // Timeline: after 500 ms the list scrolls 750 px right over 5000 ms, and 150 ms after
            // that call a 750 px left scroll is issued. The hint only runs when more than three
            // rows are present.
            disposable = Observable.timer(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .map { marketOddsRecyclerView.smoothScrollBy(750,0, DecelerateInterpolator(),5000) }
                .flatMap { Observable.timer(150, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .map { marketOddsRecyclerView.smoothScrollBy(-750,0, DecelerateInterpolator(),5000) }
                }.subscribe { animated = true}
        }
    }

    /**
     * Adding and removing both replace the whole selected list with the rows they are given; the
     * adapter works out the change.
     */
    fun addSelectedOdd(data : List<SelectedFavOddOtherRow>){
        selectedFavOddDelegateAdapter.submitList(data)
    }

    fun removeSelectedOdd(data : List<SelectedFavOddOtherRow>){
        selectedFavOddDelegateAdapter.submitList(data)
    }


    /**
     * Puts the dialog in update mode: save is hidden, update and clear are shown, and the
     * presenter is asked to recompute the row height. The title is left unchanged.
     */
    fun showUpdateView(){
        saveBtn.gone()
        updateBtn.visible()
        clearBtn.visible()
        oddFavDialogPresenter.calculateRowHeight()
    }

    /**
     * Puts the dialog in save mode and also resets the title, which showUpdateView does not do.
     */
    fun showSaveView(){
        saveBtn.visible()
        updateBtn.gone()
        clearBtn.gone()
        title.text = languageHelper.getStrKey("fav_odd_dialog_title")
    }

    fun dismissView(){
        dismiss()
    }

    override fun onPause() {
        super.onPause()
        disposable?.dispose()
    }

    /**
     * Handles the cancel path, such as the back key. It repeats the cleanup in dismiss() so that
     * the listener is notified on either path.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        disposable?.dispose()
        dismissListener?.onDismiss()
        navigateToNotificationCallBack = null
    }

    /**
     * The close icon, the root tap, the notification check lambda and dismissView all end here.
     */
    override fun dismiss() {
        super.dismiss()
        disposable?.dispose()
        dismissListener?.onDismiss()
        navigateToNotificationCallBack = null
    }

    // Returns the current height of the selected odds list and the height it needs for the given row count
    private fun calculateRequiredHeight(itemCount : Int) : Pair<Int,Int>{
        // Reads the height from the layout params rather than the measured height, so it can be a
        // special value such as a negative wrap constant.
        var selectedOdRowHeight = (selectedOddsRecyclerView.layoutParams as ConstraintLayout.LayoutParams).height
        // Worked case: with 3 rows and a current height below two 110 dp rows, including a
        // negative special value, the result is MAX_HEIGHT, which is 295 dp in pixels. At two rows
        // or taller it is the current height plus 75 dp. Any other count gives 110 dp per row, so
        // 2 rows give 220 dp and 0 rows give 0.
        val requiredHeight = when(itemCount){
            3 -> when {
                selectedOdRowHeight < SELECTED_ROW_HEIGHT * 2 -> MAX_HEIGHT
                else -> selectedOdRowHeight + SELECTED_ROW_HEIGHT_HALF_SIZE
            }
            else -> SELECTED_ROW_HEIGHT * itemCount
        }
        return Pair(selectedOdRowHeight, requiredHeight)
    }

    /**
     * The market name is read back from marketTitle, which initUi filled from the model, so a null
     * name is logged as an empty string.
     */
    private fun getOddPushEvent() : OddPushEvent {
        return OddPushEvent(
            sportType.name,
            matchLocalName,
            competitionLocalName,
            competitionLocalId,
            marketTitle.text.toString()
        )
    }

    /**
     * The listener is kept only in this field and is never put into the arguments bundle.
     */
    fun setDismissCallback(dismissListener: FavOddOtherDialogDismissListener?){
        this.dismissListener = dismissListener
    }

    fun setNotificationCallBack(navigateToNotificationCallBack: (() -> Unit)?){
        this.navigateToNotificationCallBack = navigateToNotificationCallBack
    }

    /**
     * These keys link newInstance to onViewCreated; a renamed key makes onViewCreated fall back to
     * its defaults.
     */
    companion object {
        const val TAG = "OddFavDialogOtherFragment"
        const val MATCH_ID = "matchId"
        const val MATCH_LOCAL_NAME = "matchLocalName"
        const val COMPETITION_LOCAL_NAME = "competitionLocalName"
        const val COMPETITION_LOCAL_ID = "competitionLocalId"
        const val SPORT_TYPE = "sportType"
        const val STATUS = "status"

        /**
         * Converted from dp to pixels once, when the companion object is first initialised.
         */
        private val SELECTED_ROW_HEIGHT = Utils.convertDpToPixel(110f)
        private val SELECTED_ROW_HEIGHT_HALF_SIZE = Utils.convertDpToPixel(75f)
        /**
         * Two full rows plus a 75 dp part, so 2 × 110 + 75 = 295 dp in pixels.
         */
        private val MAX_HEIGHT = SELECTED_ROW_HEIGHT * 2 + SELECTED_ROW_HEIGHT_HALF_SIZE

        private val SELECTED_ODD_ROW_HEIGHT = Utils.convertDpToPixel(30f)
        /**
         * Three odd rows of 30 dp each, which is 90 dp in pixels.
         */
        private val MAX_ODDS_HEIGHT = SELECTED_ODD_ROW_HEIGHT * 3

        /**
         * block is called once, right here, and its status is frozen into the bundle. The model
         * goes under the TAG key, and the listeners are set separately through the setters.
         */
        fun newInstance(item: BettingMarketModel, matchId: String, matchLocalName: String, competitionLocalName: String, competitionLocalId: String, sportType: SportType, block: () -> FavOddOtherStatus): OddFavDialogOtherFragment {
            val args = Bundle()
            val dialogFragment = OddFavDialogOtherFragment()
            args.putParcelable(TAG ,item)
            args.putString(MATCH_ID, matchId)
            args.putString(MATCH_LOCAL_NAME, matchLocalName)
            args.putString(COMPETITION_LOCAL_NAME, competitionLocalName)
            args.putString(COMPETITION_LOCAL_ID, competitionLocalId)
            args.putParcelable(SPORT_TYPE, sportType)
            args.putParcelable(STATUS, block.invoke())
            dialogFragment.arguments = args
            return dialogFragment
        }
    }
}
