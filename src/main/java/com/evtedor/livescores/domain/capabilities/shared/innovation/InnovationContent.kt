/*
 * Wraps a list of Innovation items; the Builder starts with an empty list, so build without
 * setInnovationList gives an empty list, never null.
 */
package com.evtedor.livescores.domain.capabilities.shared.innovation

import com.evtedor.livescores.data.entities.shared.Innovation

class InnovationContent private constructor(val innovationList: List<Innovation>) {
    class Builder {
        private var innovationList: List<Innovation> = emptyList()

        fun setInnovationList(innovationList: List<Innovation>) = apply { this.innovationList = innovationList }

        fun build() = InnovationContent(innovationList)
    }
}
