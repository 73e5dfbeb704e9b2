/*
 * Groups a selection's id, name, optional event id and two optional tab lists, tabs and liveTabs,
 * and unlike its sibling models is not Parcelable. Equality is structural down the tree: tabs
 * compare their groups, groups their markets, and markets their odds. Any changed odd therefore
 * makes two selections unequal, and a null list or event id adds 0 to the hash.
 */
package com.evtedor.livescores.presentation.ui.football.match.betting.model

class BettingSelectionModel(
    val id: Int,
    val name: String,
    val eventId: String?,
    val tabs: List<BettingTabModel?>?,
    val liveTabs: List<BettingTabModel?>?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is BettingSelectionModel) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (eventId != other.eventId) return false
        if (tabs != other.tabs) return false
        if (liveTabs != other.liveTabs) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id
        result = 31 * result + name.hashCode()
        result = 31 * result + (eventId?.hashCode() ?: 0)
        result = 31 * result + (tabs?.hashCode() ?: 0)
        result = 31 * result + (liveTabs?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "BettingSelectionModel(id=$id, name=$name, eventId=$eventId, tabs=$tabs, liveTabs=$liveTabs)"
    }

}
