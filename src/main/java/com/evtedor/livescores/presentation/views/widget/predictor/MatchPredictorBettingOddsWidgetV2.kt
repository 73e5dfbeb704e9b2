/*
 * A ConstraintLayout widget that shows, for one predictor market, a vertical list of bookmaker
 * rows with the outcome odds, plus a button that switches between showing one bookmaker and all of
 * them. Callers first register listeners and the current market row, then call setParentPollItem,
 * which loads the bookmaker link, logo and bonus maps from the matching market. bindBettingWidgets
 * then stores the outcomes and builds one PredictorPartnerWithMarketsRow per bookmaker kept. The
 * collapse flag set through setMarketListVisibility decides whether only the first logo entry or
 * the whole logo map is placed, and it also drives the button's text and icon. If
 * setParentPollItem has not filled the logo map, binding places nothing.
 */
package com.evtedor.livescores.presentation.views.widget.predictor

import androidx.constraintlayout.widget.ConstraintLayout
import dagger.hilt.android.AndroidEntryPoint
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.predictor.PredictorListener
import com.evtedor.livescores.data.entities.shared.bettingV2.PredictorMarketOutcomeItem
import com.evtedor.livescores.databinding.CardviewPredictorOutcomesWithOddsWidgetV2Binding
import com.evtedor.livescores.domain.capabilities.shared.predicator.PollContent
import com.evtedor.livescores.domain.capabilities.shared.predicator.PredictorMarket
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.PredictorMarketOutcomeEventListener
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.PredictorEventListener
import com.evtedor.livescores.presentation.ui.shared.predictor.row.PredictorMatchMarketCardRow
import com.evtedor.livescores.presentation.views.widget.predictor.adapter.PredictorPartnersAdapter
import com.evtedor.livescores.presentation.views.widget.predictor.adapter.row.PredictorPartnerWithMarketsRow
import com.evtedor.livescores.utils.RTLUtils
import java.util.Locale
import javax.inject.Inject

/**
 * Hilt fills languageHelper through the generated base class, so changeShowMoreButtonStatus can
 * only read it after injection has run.
 */
@AndroidEntryPoint(ConstraintLayout::class)
class MatchPredictorBettingOddsWidgetV2 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0):
    Hilt_MatchPredictorBettingOddsWidgetV2(context,attrs, defStyleAttr) {

    @Inject
    lateinit var languageHelper: LanguageHelper

    /**
     * Passing this as parent attaches the inflated layout directly under the widget.
     */
    private val binding = CardviewPredictorOutcomesWithOddsWidgetV2Binding.inflate(LayoutInflater.from(context), this)
    var predictorPartnersAdapter: PredictorPartnersAdapter? = null
    private var predictorMarketAnswerListener: PredictorListener? = null
    private var predictorEventListener: PredictorEventListener? = null
    /**
     * Replaced only by a non-empty list in bindBettingWidgets, so an empty rebind redraws with the
     * outcomes stored earlier.
     */
    private var outcomes: List<PredictorMarketOutcomeItem>? = emptyList()
    private var eventId: String? = null
    private var predictorMarket: String? = null
    private var predictorBettingMarket: String? = null
    private var pollItem: PollContent? = null
    private var currentMarket: PredictorMatchMarketCardRow? = null
    private var isPollClosed: Boolean = true
    private var isPollMarketVoted: Boolean = false
    /**
     * Starts true, so the first bind shows a single bookmaker.
     */
    private var isOddsCollapse: Boolean = true
    /**
     * Copied into every row built by startPlacement, with null turned into an empty string.
     */
    private var pollMarketAnswerId: String? = ""
    private var predictorMarketOutcomeEventListener: PredictorMarketOutcomeEventListener? = null
    private var updateMarketCallback: (PredictorMarketOutcomeItem) -> Unit = {}
    /**
     * Defaults to a lambda that ignores both arguments, so the button click has no effect until
     * setBettingWidgetListener replaces it.
     */
    private var onBottomMarketListButtonCallback: ( (PredictorMatchMarketCardRow, Boolean) -> Unit) = { _, _->{} }

    /**
     * The four maps are keyed by partner id and are replaced as a group in setParentPollItem.
     */
    private var bookmakerLinks: Map<String, String> = hashMapOf()
    private var bookmakerLogos: Map<String, String> = hashMapOf()
    private var bookmakerBonus: Map<String, Boolean> = hashMapOf()
    private var bookmakerBonusLogos: Map<String, String> = hashMapOf()

    /**
     * Only the button is updated here; the rows change on the next bindBettingWidgets call.
     */
    fun setMarketListVisibility(isOddsCollapse: Boolean) {
        this.isOddsCollapse = isOddsCollapse
        changeShowMoreButtonStatus()
    }

    fun bindBettingWidgets(outcomes: List<PredictorMarketOutcomeItem>?) {
        // Both null and empty input leave the stored outcomes unchanged.
        if(outcomes?.isNullOrEmpty() == false)
            this.outcomes = outcomes
        invalidate()
        val chunkOddsPartners = bookmakerLogos.keys.toList()
        // Rebuilds the logo map in the key order of bookmakerLogos, so the first entry is
        // whichever bookmaker that map iterates first.
        val map = chunkOddsPartners.associateWith { bookmakerLogos[it] }
        // Collapsed mode keeps just the first entry, for example {a→logoA} out of {a→logoA,
        // b→logoB}. If that entry's logo is null, the map stays empty and startPlacement leaves
        // the current rows in place.
        if (isOddsCollapse) {
            val minimalPartnerPair = hashMapOf<String, String>()
            if (map.isNotEmpty()) {
                val firstPartner = map.entries.firstOrNull()
                if (firstPartner?.value != null)
                    minimalPartnerPair[firstPartner.key] = firstPartner.value!!
            }
            startPlacement(minimalPartnerPair)
        } else { startPlacement(map) }
    }

    fun setParentPollItem(pollItem: PollContent?) {
        this.pollItem = pollItem
        // A null poll hides the button but keeps whatever bookmaker maps were loaded before.
        if(pollItem!=null) {
            if (!pollItem.markets.isNullOrEmpty()) {
                // The market is chosen by the title of currentMarket, so setCurrentMarket should
                // be called before this method.
                val market = getCurrentMarket()

                bookmakerLinks = market?.bookmakerLinks ?: emptyMap()
                bookmakerLogos = market?.bookmakerLogos ?: emptyMap()
                bookmakerBonus = market?.bookmakerBonus ?: emptyMap()
                bookmakerBonusLogos = market?.bookmakerBonusLogos ?: emptyMap()

                // hide the button when there is at most one bookmaker
                if (bookmakerLogos.isEmpty() || bookmakerLogos.size == 1){
                    binding.showMoreButton.visibility = View.GONE
                } else {
                    binding.showMoreButton.visibility = View.VISIBLE
                }
            } else {
                bookmakerLinks = emptyMap()
                bookmakerLogos = emptyMap()
                bookmakerBonus = emptyMap()
                bookmakerBonusLogos = emptyMap()
                binding.showMoreButton.visibility = View.GONE
            }
        } else {
            binding.showMoreButton.visibility = View.GONE
        }
    }

    /**
     * Falls back to the first market when no title matches or currentMarket is null. Its only
     * caller first checks that the market list is non-empty, and get(0) relies on that.
     */
    private fun getCurrentMarket(): PredictorMarket? {
        val selectedMarket = pollItem
            ?.markets
            ?.firstOrNull { it.title == currentMarket?.title }
        return selectedMarket ?: pollItem?.markets?.get(0)
    }

    fun getCurrentMarketRow(): PredictorMatchMarketCardRow? {
        return currentMarket
    }

    private fun startPlacement(partnerOdds: Map<String, String?>) {
        // In a right-to-left locale the rows are built from a reversed copy of the stored outcomes
        // list.
        var rowOutcomes = outcomes
        if (RTLUtils.isRTL(Locale.getDefault())) {
            rowOutcomes = rowOutcomes?.reversed()
        }
        // With no partners or no outcomes, nothing is rebuilt and the adapter keeps its previous
        // rows.
        if (partnerOdds.isNotEmpty() && !rowOutcomes.isNullOrEmpty()) {
            val list: MutableList<DisplayableItem> = ArrayList<DisplayableItem>()
            partnerOdds.entries.forEach { pair ->
                val partnerId = pair.key
                val partnerLogo = pair.value
                // A partner missing from the bonus map counts as having no bonus.
                val partnerBonus = bookmakerBonus[partnerId] ?: false
                // the bonus logo is only used for partners with a bonus
                val bonusLogo = if (partnerBonus && bookmakerBonusLogos.isNotEmpty()) {
                    bookmakerBonusLogos[partnerId] ?: ""
                } else {
                    ""
                }
                // Every row gets the full outcome list. A missing link, logo or answer id becomes
                // an empty string, so two partners produce two rows sharing the same outcomes.
                list.add(
                    PredictorPartnerWithMarketsRow(
                        rowOutcomes ?: emptyList(),
                        bookmakerLinks[partnerId] ?: "",
                        partnerLogo ?: "",
                        pollMarketAnswerId ?: "",
                        partnerId,
                        partnerBonus,
                        partnerBonus,
                        bonusLogo
                    )
                )
            }
            placeBettingOddItem(list)
        }
    }
    /**
     * An empty list returns early, so the old adapter and click listener stay in place.
     */
    private fun placeBettingOddItem(list: List<DisplayableItem>) {
        if (list.isEmpty()) {
            return
        }
        // A new adapter is made on every placement. It captures the outcome listener as it is at
        // that moment, so setBettingWidgetListener has to run before binding.
        predictorPartnersAdapter = PredictorPartnersAdapter(predictorMarketOutcomeEventListener)
        val recyclerView = binding.recyclerViewPredictorOdds
        val linearLayoutManager = LinearLayoutManager(recyclerView.context)
        linearLayoutManager.orientation = RecyclerView.VERTICAL
        recyclerView.layoutManager = linearLayoutManager
        recyclerView.adapter = predictorPartnersAdapter
        predictorPartnersAdapter?.submitItems(list)
        predictorPartnersAdapter?.notifyDataSetChanged()
        // The click handler is only attached here, so the button does nothing until rows have been
        // placed once. The collapse state is not changed here; the callback is handed the current
        // row and false.
        binding.showMoreButton.setOnClickListener {
            currentMarket?.let{
                onBottomMarketListButtonCallback.invoke(it,false)
            }
        }
    }
    /**
     * The text comes from languageHelper keys, so this needs the injected field. It is currently
     * reached only through setMarketListVisibility.
     */
    private fun changeShowMoreButtonStatus(){
        val icon: Drawable?
        if(isOddsCollapse){
            binding.showMoreButton.text = languageHelper.getStrKey("show_more_survey")
            icon = ContextCompat.getDrawable(context, R.drawable.ic_show_more_white)
        } else {
            binding.showMoreButton.text = languageHelper.getStrKey("show_less_survey")
            icon = ContextCompat.getDrawable(context, R.drawable.ic_show_less_white)
        }
        // In right-to-left locales the icon goes on the left, the start side; otherwise it goes on
        // the right.
        if (RTLUtils.isRTL(Locale.getDefault())) {
            binding.showMoreButton.layoutDirection = View.LAYOUT_DIRECTION_RTL
            binding.showMoreButton.textDirection = View.TEXT_DIRECTION_RTL
            // Set the icon on the left
            binding.showMoreButton.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null)
        } else {
            binding.showMoreButton.setCompoundDrawablesWithIntrinsicBounds(null, null, icon, null)
        }

    }

    /**
     * Only the outcome listener, which reaches the adapter, and the bottom-list callback, which
     * reaches the button, are read elsewhere in this class. The other three are stored.
     */
    fun setBettingWidgetListener(
            predictorMarketOutcomeEventListener: PredictorMarketOutcomeEventListener,
            predictorEventListener: PredictorEventListener,
            predictorMarketAnswerListener: PredictorListener,
            updateMarketCallback: ((PredictorMarketOutcomeItem) -> Unit),
            onBottomMarketListButtonCallback: ((PredictorMatchMarketCardRow, Boolean) -> Unit)
    ) {
        this.predictorMarketAnswerListener = predictorMarketAnswerListener
        this.predictorEventListener = predictorEventListener
        this.updateMarketCallback = updateMarketCallback
        this.predictorMarketOutcomeEventListener = predictorMarketOutcomeEventListener
        this.onBottomMarketListButtonCallback = onBottomMarketListButtonCallback
    }

    /**
     * Assigns the same field as setCurrentMarketInfo, so calling either one has the same effect.
     */
    fun setCurrentMarket(currentMarket: PredictorMatchMarketCardRow?) {
        this.currentMarket = currentMarket
    }

    fun setCurrentMarketInfo(currentMarket: PredictorMatchMarketCardRow?) {
        this.currentMarket = currentMarket
    }

    fun setEventId(eventId: String?) {
        this.eventId = eventId
    }

    fun setPredictorBettingMarket(predictorBettingMarket: String?) {
        this.predictorBettingMarket = predictorBettingMarket
    }

    fun setPredictorIsClosed(isPollClosed: Boolean) {
        this.isPollClosed = isPollClosed
    }

    fun setPredictorMarket(market: String) {
        this.predictorMarket = market
    }

    /**
     * The answer id reaches the rows only on the next placement, not the rows already shown.
     */
    fun setPredictorMarketVoted(isPollMarketVoted: Boolean, pollMarketAnswerId: String?) {
        this.isPollMarketVoted = isPollMarketVoted
        this.pollMarketAnswerId = pollMarketAnswerId
    }
}
