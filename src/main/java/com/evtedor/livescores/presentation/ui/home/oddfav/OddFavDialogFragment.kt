/*
 * Shows a dialog where the user picks odds from one betting market to be notified about, and then
 * saves, updates or clears those picks. The launching code passes the market row, match and
 * competition data, sport type and status through the fragment arguments. Taps in the two lists
 * reach the fragment as add, remove or update events from the shared selection manager. The
 * fragment forwards these to the presenter, resizes the selected-odds list and switches the title
 * and buttons. The presenter sends lists and mode changes back through the view contract, and each
 * save, update or clear is logged to analytics by status.
 */
package com.evtedor.livescores.presentation.ui.home.oddfav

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
import androidx.recyclerview.widget.RecyclerView
import com.activaweb.matchendirect.R
import com.evtedor.framework.analytics.data.SportType
import com.evtedor.framework.analytics.data.events.OddPushEvent
import com.evtedor.framework.analytics.events.EventsAnalyticsLogger
import com.evtedor.livescores.notification.NotificationStatusController
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.football.match.betting.rowV2.BettingOddRowV2
import com.evtedor.livescores.presentation.ui.home.oddfav.event.AddFavOddEvent
import com.evtedor.livescores.presentation.ui.home.oddfav.event.FavOddSelectionManager
import com.evtedor.livescores.presentation.ui.home.oddfav.event.RemoveFavOddEvent
import com.evtedor.livescores.presentation.ui.home.oddfav.event.UpdateFavOddEvent
import com.evtedor.livescores.presentation.ui.home.oddfav.market.odd.SelectedFavMarketOddListAdapter
import com.evtedor.livescores.presentation.ui.home.oddfav.market.odd.SelectedFavMarketOddRow
import com.evtedor.livescores.presentation.ui.home.oddfav.odd.SelectedFavOddListAdapter
import com.evtedor.livescores.presentation.ui.home.oddfav.odd.SelectedFavOddRow
import com.evtedor.livescores.utils.Utils
import com.evtedor.livescores.utils.ViewHeightAnimator
import com.evtedor.livescores.utils.gone
import com.evtedor.livescores.utils.visible
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import perform.goal.android.ui.main.GoalTextView
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@AndroidEntryPoint(DialogFragment::class)
class OddFavDialogFragment: Hilt_OddFavDialogFragment(), OddFavDialogContract.View {

    private var dismissListener: FavOddDialogDismissListener? = null

    private lateinit var arg : BettingOddRowV2
    private lateinit var status: FavOddStatus
    private lateinit var matchId : String
    private lateinit var marketTitle: GoalTextView
    private lateinit var title: TextView
    private lateinit var selectedOddsRecyclerView : RecyclerView
    private lateinit var root: View
    private lateinit var close: View
    private lateinit var selectedFavOddDelegateAdapter: SelectedFavOddListAdapter

    /**
     * Shows the whole market's odds. It is filled by setMarketOdds and scrolled once as a hint
     * when more than three odds are listed.
     */
    lateinit var marketOddsRecyclerView : RecyclerView
    private lateinit var selectedMarketAdapter: SelectedFavMarketOddListAdapter
    private lateinit var saveBtn: GoalTextView
    private lateinit var updateBtn: GoalTextView
    private lateinit var clearBtn: GoalTextView
    /**
     * Becomes true only after the hint scroll has run to its end, so a later setMarketOdds call
     * does not replay it. If the scroll is disposed first, it stays false.
     */
    private var animated = false
    /**
     * Holds the pending hint-scroll chain so onPause and dismiss can cancel it.
     */
    private var disposable: Disposable? = null

    private lateinit var matchLocalName : String
    private lateinit var competitionLocalName : String
    private lateinit var competitionLocalId : String
    private lateinit var sportType: SportType

    /**
     * Runs when the notification check sends the user to notification settings. It is cleared in
     * dismiss.
     */
    private var navigateToNotificationCallBack: (()-> Unit)? = null

    @Inject
    lateinit var eventsAnalyticsLogger: EventsAnalyticsLogger

    @Inject
    lateinit var oddFavDialogPresenter: OddFavDialogPresenter

    @Inject
    lateinit var favOddCache : FavOddCache

    @Inject
    lateinit var languageHelper: LanguageHelper

    @Inject
    lateinit var notificationStatusController: NotificationStatusController

    @Inject
    lateinit var favOddSelectionManager: FavOddSelectionManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Uses a full-screen light theme with no title. The dimmed backdrop comes from the
        // transparent window background set in onCreateView, and the root view acts as a
        // tap-outside area.
        setStyle(DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_DeviceDefault_Light_NoActionBar)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Makes the window background transparent so the dialog's own layout sets what shows
        // around the content.
        dialog?.window?.setBackgroundDrawable(context?.let {
            ColorDrawable(ContextCompat.getColor(it, com.evtedor.livescores.ads.R.color.c_transparent_dialog))
        })
        return inflater.inflate(R.layout.dialog_odd_fav, container, false)
    }

    /**
     * Must run after arg is read, because it sets the market title from arg.marketDetail. It must
     * also run before any other setup step, because those steps use the lateinit views it assigns.
     */
    fun initUi(view: View){
        close = view.findViewById(R.id.iv_fav_odd_close)
        root = view.findViewById(R.id.fav_odd_dialog_root)
        saveBtn = view.findViewById<GoalTextView>(R.id.tv_odd_push_save)
        updateBtn = view.findViewById<GoalTextView>(R.id.tv_odd_push_update)
        clearBtn = view.findViewById<GoalTextView>(R.id.tv_odd_push_clear)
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

        // Each missing argument falls back to a default. A missing row becomes an empty, non-live
        // row with no outcomes, missing strings become "", the sport becomes NONE and the status
        // becomes POST. With POST, none of the analytics calls below send anything.
        arg = requireArguments().getParcelable<Parcelable>(TAG) as? BettingOddRowV2 ?: BettingOddRowV2(
            bettingContent = null,
            marketDetail = null,
            outcomes = listOf(),
            hasLiveBetting = false,
            isPostMatch = false,
            isLiveMatch = false
        )
        matchId = requireArguments().getString(MATCH_ID, "")
        matchLocalName = requireArguments().getString(MATCH_LOCAL_NAME, "")
        competitionLocalName = requireArguments().getString(COMPETITION_LOCAL_NAME, "")
        competitionLocalId = requireArguments().getString(COMPETITION_LOCAL_ID, "")
        sportType = requireArguments().getParcelable<Parcelable>(SPORT_TYPE) as? SportType ?: SportType.NONE
        status = requireArguments().getParcelable<Parcelable>(STATUS) as? FavOddStatus ?: FavOddStatus.POST

        initUi(view)
        // The order of these steps matters. Both adapters must exist before the presenter starts,
        // because setMarketOdds and addSelectedOdd write straight into them. The listeners are set
        // and the presenter attached before init is called.
        observeSelectionManager()
        createMarketOdds()
        createSelectedOdds()

        handleClickListener(matchId)
        oddFavDialogPresenter.attachView(this)
        // Orders the outcomes by their string form before they go to the presenter. A null
        // outcomes list stays null.
        val items = arg.outcomes?.sortedBy{
            it.toString()
        }
        oddFavDialogPresenter.init(arg, items , matchId, sportType)
    }

    private fun createMarketOdds(){
        selectedMarketAdapter = SelectedFavMarketOddListAdapter(favOddSelectionManager)
        marketOddsRecyclerView.adapter = selectedMarketAdapter
    }

    private fun createSelectedOdds(){
        selectedFavOddDelegateAdapter =
            SelectedFavOddListAdapter(
                favOddSelectionManager,
                languageHelper = languageHelper
            )
        selectedOddsRecyclerView.adapter = selectedFavOddDelegateAdapter
    }

    private fun observeSelectionManager(){
        // Tied to the view lifecycle, so events stop once the dialog's view is destroyed. Each
        // event first updates the presenter's selection, and the new selected count then drives
        // the list height.
        favOddSelectionManager.observe(viewLifecycleOwner){ event ->
            when(event){
                is AddFavOddEvent -> {
                    oddFavDialogPresenter.addSelectedOdd(event.outcomeId)
                    val(initialHeight, requiredHeight) = calculateRequiredHeight(
                        oddFavDialogPresenter.selectedOddCount()
                    )
                    // Grows the list only while its current height is under MAX_HEIGHT. When the
                    // list is already at the cap, adding a row leaves the size alone and the list
                    // scrolls instead.
                    if(initialHeight < MAX_HEIGHT) {
                        ViewHeightAnimator.animate(
                            selectedOddsRecyclerView,
                            initialHeight,
                            requiredHeight
                        )
                    }

                    title.text = languageHelper.getStrKey("fav_odd_dialog_title_after_selected")
                }
                is RemoveFavOddEvent -> {
                    oddFavDialogPresenter.removeSelectedOdd(event.outcomeId)
                    val(initialHeight, requiredHeight) = calculateRequiredHeight(
                        oddFavDialogPresenter.selectedOddCount()
                    )
                    // Here the target height is checked, not the current one. For example, going
                    // from two picks to one gives a target of 100dp, which is under the cap, so
                    // the list shrinks.
                    if(requiredHeight < MAX_HEIGHT) {
                        ViewHeightAnimator.animate(
                            selectedOddsRecyclerView,
                            initialHeight,
                            requiredHeight
                        )
                    }
                    // Once the last pick is removed, save and update are disabled and the title
                    // goes back to its prompt text.
                    if(oddFavDialogPresenter.selectedOdds().isEmpty()) {
                        enableActionButton(false)
                        title.text = languageHelper.getStrKey("fav_odd_dialog_title")
                    }
                }
                is UpdateFavOddEvent -> {
                    // Both action buttons are enabled only when the presenter reports that every
                    // selected odd has its value set for this update.
                    enableActionButton(oddFavDialogPresenter.checkAllSelectedOddValueUpdated(event))
                }
            }
        }
    }

    /**
     * Buttons are only enabled or disabled, never hidden, here. Which of them shows is decided by
     * showSaveView and showUpdateView.
     */
    private fun enableActionButton(enabled: Boolean){
        saveBtn.isEnabled = enabled
        updateBtn.isEnabled = enabled
    }

    private fun handleClickListener(matchId: String){
        saveBtn.setOnClickListener {
            val notificationEnable = { dismiss() }
            // If the notification check returns false, the click stops here and nothing is saved
            // or logged. The check receives dismiss and the settings callback to use.
            if(!notificationStatusController.check(requireContext(), notificationEnable, navigateToNotificationCallBack)) return@setOnClickListener
            oddFavDialogPresenter.saveFavOdds(sportType, matchId)

            sendSaveAction()

        }
        updateBtn.setOnClickListener {
            val notificationEnable = { dismiss() }
            if(!notificationStatusController.check(requireContext(), notificationEnable, navigateToNotificationCallBack))  return@setOnClickListener
            // In update mode, pressing update with an empty selection clears the stored picks
            // instead of saving an empty set. It then logs a cancel event, not an update event.
            val shouldClearButton = oddFavDialogPresenter.selectedOdds().isEmpty()
            if(shouldClearButton){
                oddFavDialogPresenter.clearFavOdds(sportType, matchId)
                sendClearAction()
            } else {
                oddFavDialogPresenter.saveFavOdds(sportType, matchId)
                sendUpdateAction()
            }

        }
        clearBtn.setOnClickListener {
            oddFavDialogPresenter.clearFavOdds(sportType, matchId)
            sendClearAction()

        }
        close.setOnClickListener {
            dismiss()
        }
        // A tap on the root view outside the dialog content also closes the dialog.
        root.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Only the LIVE and PRE statuses send an analytics event. Every other status, including the
     * POST default, sends nothing. The same rule holds for the clear and update events below.
     */
    private fun sendSaveAction(){
        when(status){
            FavOddStatus.LIVE ->
                eventsAnalyticsLogger.sendFavOddEvent("IddaaNotifications_Created_Live",getOddPushEvent() )
            FavOddStatus.PRE ->
                eventsAnalyticsLogger.sendFavOddEvent("IddaaNotification_Created_Pre",getOddPushEvent() )
            else -> {

            }
        }
    }

    private fun sendClearAction(){
        when(status){
            FavOddStatus.LIVE ->
                eventsAnalyticsLogger.sendFavOddEvent("IddaaNotification_Cancelled_Live",getOddPushEvent() )
            FavOddStatus.PRE ->
                eventsAnalyticsLogger.sendFavOddEvent("IddaaNotification_Cancelled_Pre",getOddPushEvent() )
            else -> {

            }
        }
    }

    private fun sendUpdateAction(){
        when(status){
            FavOddStatus.LIVE ->
                eventsAnalyticsLogger.sendFavOddEvent("IddaaNotification_Updated_Live",getOddPushEvent() )
            FavOddStatus.PRE ->
                eventsAnalyticsLogger.sendFavOddEvent("IddaaNotification_Updated_Pre",getOddPushEvent() )
            else -> {

            }
        }
    }

    override fun setMarketOdds(data: List<SelectedFavMarketOddRow>) {
        // toList passes a new list instance, so the ListAdapter diffs against the new data even
        // when the caller reuses and changes the same list.
        selectedMarketAdapter.submitList(data.toList())
        // With more than three odds, the row probably runs past the screen. After 500 ms the list
        // scrolls 750 px right over 5 s with a slowing curve. A timer of 150 ms, started right
        // after that scroll call, then issues a 750 px scroll back to the left.
        if(!animated && data.size > 3) {
            disposable =  Observable.timer(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .map {
                    marketOddsRecyclerView.smoothScrollBy(750,0, DecelerateInterpolator(), 5000)
                }
                .flatMap {
                    Observable.timer(150,TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .map {
                            marketOddsRecyclerView.smoothScrollBy(-750,0, DecelerateInterpolator(), 5000)
                        }
                }
                .subscribe{
                    animated = true
                }
        }
    }

    override fun addSelectedOdd(data: List<SelectedFavOddRow>) {
        selectedFavOddDelegateAdapter.submitList(data)
    }

    override fun removeSelectedOdd(data: List<SelectedFavOddRow>) {
        selectedFavOddDelegateAdapter.submitList(data)
    }

    /**
     * Update mode is for a market that already has saved picks. Update and clear replace save, and
     * the selected list is sized for the current count, as on an add.
     */
    override fun showUpdateView() {
        saveBtn.gone()
        updateBtn.visible()
        clearBtn.visible()

        val (initialHeight, requiredHeight) = calculateRequiredHeight(oddFavDialogPresenter.selectedOddCount())
        if(initialHeight < MAX_HEIGHT) {
            ViewHeightAnimator.animate(
                selectedOddsRecyclerView,
                initialHeight,
                requiredHeight
            )
        }

        title.text = languageHelper.getStrKey("fav_odd_dialog_title_after_selected")
    }

    override fun showSaveView() {
        saveBtn.visible()
        updateBtn.gone()
        clearBtn.gone()

        title.text = languageHelper.getStrKey("fav_odd_dialog_title")

    }

    override fun dismissView() {
        dismiss()
    }

    override fun onPause() {
        super.onPause()
        // Cancels a pending hint scroll so it cannot touch the list while the fragment is paused.
        disposable?.dispose()
    }

    override fun dismiss() {
        super.dismiss()
        disposable?.dispose()
        // Drops the settings callback so the dismissed dialog no longer holds it.
        navigateToNotificationCallBack = null
    }

    /**
     * Returns the list's current layout height and the height to animate to. With three picks, a
     * list shorter than two rows (200dp) jumps to MAX_HEIGHT (275dp), and any taller list gains
     * 75dp. Any other count gets 100dp per row, so one pick gives 100dp, two give 200dp and zero
     * give 0.
     */
    private fun calculateRequiredHeight(optionCount: Int) : Pair<Int,Int> {
        val lp = selectedOddsRecyclerView.layoutParams as ConstraintLayout.LayoutParams
        val initialHeight = lp.height
        return initialHeight to if(optionCount == 3) {
                                if(initialHeight < (SELECTED_ROW_HEIGHT * 2)) {MAX_HEIGHT }
                                else { (initialHeight + SELECTED_ROW_HEIGHT_HALF_SIZE) }
        }else { optionCount*SELECTED_ROW_HEIGHT}
    }

    private fun getOddPushEvent():OddPushEvent{
        val matchSportType = sportType.name
        // The analytics value is the market name shown in the title, or an empty string if the row
        // had no market detail.
        val value = marketTitle.text.toString()
        return OddPushEvent(matchSportType, matchLocalName, competitionLocalName, competitionLocalId, value)
    }

    fun setDismissCallback(listener: FavOddDialogDismissListener) {
    }

    fun setNotificationCallBack(callBack: (() -> Unit)?){
        this.navigateToNotificationCallBack = callBack
    }

    companion object {
        /**
         * These are the argument keys read in onViewCreated. TAG is also the key for the
         * parcelable market row.
         */
        const val SPORT_TYPE = "sportType"
        const val MATCH_ID = "matchId"
        const val MATCH_LOCAL_NAME = "matchLocalName"
        const val COMPETITION_LOCAL_NAME = "competitionLocalName"
        const val COMPETITION_LOCAL_ID = "competitionLocalId"
        const val STATUS = "status"
        const val TAG = "OddFavDialogFragment"

        /**
         * Row heights are converted from dp to pixels once, so they match the pixel values used in
         * the layout params.
         */
        private val SELECTED_ROW_HEIGHT = Utils.convertDpToPixel(100f)
        private val SELECTED_ROW_HEIGHT_HALF_SIZE = Utils.convertDpToPixel(75f)
        /**
         * The maximum height of the selected list is two 100dp rows plus 75dp, which comes to
         * 275dp in pixels.
         */
        private val MAX_HEIGHT = (SELECTED_ROW_HEIGHT*2) + SELECTED_ROW_HEIGHT_HALF_SIZE
    }
}
