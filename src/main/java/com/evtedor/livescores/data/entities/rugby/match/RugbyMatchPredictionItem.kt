/*
 * Holds one prediction and parcels it as its JSON through JsonParcelable. The alternates let Gson
 * read each field from either spelling, such as predictor_image for predictorImage or text for
 * comment. Parcelled JSON always uses the value names.
 */
package com.evtedor.livescores.data.entities.rugby.match

import com.evtedor.livescores.data.entities.shared.JsonParcelable
import com.evtedor.livescores.data.entities.shared.betting.Market
import com.evtedor.livescores.data.entities.shared.jsonCreator
import com.google.gson.annotations.SerializedName

/** An expert's prediction on a rugby match; market_2 and outcomeKey_2 name the pick when it is on a second market. */
class RugbyMatchPredictionItem(
    var predictor: String? = null,
    @SerializedName(value = "predictorImage", alternate = ["predictor_image"]) var predictorImage: String? = null,
    @SerializedName(value = "comment", alternate = ["text"]) var comment: String? = null,
    @SerializedName(value = "marketId", alternate = ["market_id"]) var marketId: Int = 0,
    var market: Market? = null,
    @SerializedName(value = "market_2", alternate = ["market2"]) var market_2: Market? = null,
    @SerializedName(value = "outcomeKey_2", alternate = ["outcomeKey2", "outcome_key_2"]) var outcomeKey_2: String? = null
) : JsonParcelable {
    companion object {
        @JvmField
        val CREATOR = jsonCreator<RugbyMatchPredictionItem>()
    }
}
