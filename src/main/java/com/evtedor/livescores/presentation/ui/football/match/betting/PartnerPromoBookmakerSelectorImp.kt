/*
 * Tracks a selected promo bookmaker, both by id and by list position, in a list built once from
 * the betting helper's partners. The list is fixed at construction and left empty when
 * geo-restricted betting is disabled. The selected id starts at the first bookmaker while the
 * position stays -1 until set. setSelectedPosition and setByMatchStatus update both values, and
 * the getters resolve the selection by id.
 */
package com.evtedor.livescores.presentation.ui.football.match.betting

import com.evtedor.livescores.preferences.betting.BettingHelper
import com.evtedor.livescores.presentation.ui.dazn.GeoRestrictedFeaturesManager

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PartnerPromoBookmakerSelectorImp @Inject constructor(private val bettingHelper: BettingHelper, private val geoRestrictedFeaturesManager: GeoRestrictedFeaturesManager) : PartnerPromoBookmakerSelector {

    /**
     * This is declared before bookMakerList because that initialiser reads it; it is therefore
     * computed during construction and fixed for this singleton's life.
     */
    private val bettingEnabled by lazy {
        geoRestrictedFeaturesManager.isBettingEnabled()
    }
    /**
     * For example, partners with ids 4, 17 and 20 yield two entries, "4" and "20", with cotes
     * types "BettingType_4" and "BettingType_20".
     */
    private val bookMakerList: List<PartnerPromoBookmaker> = if (isBettingEnabled()) {
        bettingHelper.getBettingPartners()
            .filter { betting -> betting.id != 17 && betting.id != 18 }.map { betting ->
                PartnerPromoBookmaker(betting.id.toString(), betting.name, "BettingType_${betting.id}")
            }
    } else emptyList()

    private var selectedPosition = -1

    private var selectedBookMakerId = if (bookMakerList.isNotEmpty()) {
        bookMakerList.first().id
    } else ""

    private fun isBettingEnabled() = bettingEnabled

    fun filterBookMakers(filterString: String): List<PartnerPromoBookmaker> {
        // The title must match exactly, case-sensitively; a substring gives no match.
        return bookMakerList.filterTo(mutableListOf()) { it.title.equals(filterString, false) }
    }

    fun getSelection(): PartnerPromoBookmaker? {
        if (bookMakerList.isEmpty() || !isBettingEnabled()) return null
        return bookMakerList.firstOrNull { it.id == selectedBookMakerId }
    }

    fun setSelectedPosition(position: Int) {
        if (bookMakerList.isNotEmpty() && isBettingEnabled()) {
            // The position must be a valid index into the list, or the lookup throws.
            selectedBookMakerId = bookMakerList[position].id
            selectedPosition = position
        }
    }

    override fun setByMatchStatus(isPreMatch: Boolean, selectedPartnerId: String) {
        if (bookMakerList.isNotEmpty() && isBettingEnabled()) {
            if (isPreMatch) {
                selectedBookMakerId = bookMakerList[0].id
                selectedPosition = 0
            } else {
                // For live matches, a non-empty partner id wins over the current one. If no entry
                // matches, the id becomes empty while the position keeps its old value, so
                // getSelection returns null and getCotesType returns "".
                val bookmaker = if (selectedPartnerId.isEmpty()) bookMakerList.firstOrNull { it.id == selectedBookMakerId }
                else bookMakerList.firstOrNull { it.id == selectedPartnerId }
                bookmaker?.let {
                    selectedPosition = bookMakerList.indexOf(it)
                }
                selectedBookMakerId = bookmaker?.id ?: ""
            }
        }
    }

    fun getCotesType(): String {
        if (bookMakerList.isEmpty() || !isBettingEnabled()) return ""
        return bookMakerList.firstOrNull { it.id == selectedBookMakerId }?.cotesType ?: ""
    }

    fun getBookMakers(): List<PartnerPromoBookmaker> = bookMakerList

    fun getSelectionIndex() = selectedPosition
}
