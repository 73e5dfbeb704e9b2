package com.evtedor.livescores.domain.factory.football.match

import com.evtedor.components.content.Converter
import com.evtedor.livescores.domain.capabilities.football.match.OddContentV2
import org.json.JSONArray
import java.util.Hashtable
import javax.inject.Inject

/** The betting room's `odds` message: each changed outcome, keyed by its outcome id; one without an id is skipped. */
class BettingOddsConverter @Inject constructor() : Converter<JSONArray, Hashtable<String, OddContentV2>> {

    override fun convert(input: JSONArray): Hashtable<String, OddContentV2> = Hashtable<String, OddContentV2>().apply {
        for (i in 0 until input.length()) {
            val odd = input.optJSONObject(i) ?: continue
            val outcomeId = odd.optString("outcomeId", odd.optString("outcome_id")).ifEmpty { null } ?: continue
            put(outcomeId, OddContentV2(outcomeId, odd.optString("odd", odd.optString("value")), odd.optBoolean("isActive", true)))
        }
    }
}
