/*
 * Wraps one CotesBooteesResponse; the Builder starts with a default-constructed response, so build
 * without setCotesBootees yields that instead of null.
 */
package com.evtedor.livescores.domain.capabilities.shared.cotes_bootees

import com.evtedor.livescores.data.entities.shared.cotes_bootees.CotesBooteesResponse

class CotesBooteesContent private constructor(val cotesBootees: CotesBooteesResponse) {
    class Builder {
        private var cotesBootees: CotesBooteesResponse = CotesBooteesResponse()

        fun setCotesBootees(cotesBootees: CotesBooteesResponse) = apply { this.cotesBootees = cotesBootees }

        fun build() = CotesBooteesContent(cotesBootees)
    }
}
