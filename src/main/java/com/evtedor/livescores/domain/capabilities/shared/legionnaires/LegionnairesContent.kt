/*
 * Wraps one LegionnairesResponse; the Builder begins with a default-constructed response, so
 * building without setLegionnaires still gives a non-null value.
 */
package com.evtedor.livescores.domain.capabilities.shared.legionnaires

import com.evtedor.livescores.data.entities.shared.legionnaires.LegionnairesResponse

class LegionnairesContent private constructor(val legionnaires: LegionnairesResponse) {
    class Builder {
        private var legionnaires: LegionnairesResponse = LegionnairesResponse()

        fun setLegionnaires(legionnaires: LegionnairesResponse) = apply { this.legionnaires = legionnaires }

        fun build() = LegionnairesContent(legionnaires)
    }
}
