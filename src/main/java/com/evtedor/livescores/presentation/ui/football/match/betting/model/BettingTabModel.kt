/*
 * Holds a tab's id, its name and an optional list of groups whose entries may be null. Only this
 * class can change name, while any caller can reassign groups.
 */
package com.evtedor.livescores.presentation.ui.football.match.betting.model

class BettingTabModel(
    val id: Int,
    name: String,
    var groups: List<BettingGroupModel?>?
) {
    var name: String = name
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is BettingTabModel) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (groups != other.groups) return false

        return true
    }

    /**
     * The hash uses whatever groups holds at call time, so reassigning groups changes both this
     * and equals.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + name.hashCode()
        result = 31 * result + (groups?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "BettingTabModel(id=$id, name=$name, groups=$groups)"
    }

}
