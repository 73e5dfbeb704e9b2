/*
 * Describes a match's prediction poll as Gson reads it. Each annotated field accepts either a
 * camelCase or a snake_case key through its alternate name, while catchphrase and markets match
 * only their own property names. Every field defaults to null, so a missing key leaves that field
 * null.
 */
package com.evtedor.livescores.domain.capabilities.shared.predicator

import com.google.gson.annotations.SerializedName

/** A match's prediction poll: the two sides, the catchphrase, whether voting is closed, and its markets. */
class PollContent(
    @SerializedName(value = "teamAId", alternate = ["team_a_id"]) val teamAId: String? = null,
    @SerializedName(value = "teamBId", alternate = ["team_b_id"]) val teamBId: String? = null,
    @SerializedName(value = "teamAName", alternate = ["team_a_name"]) val teamAName: String? = null,
    @SerializedName(value = "teamBName", alternate = ["team_b_name"]) val teamBName: String? = null,
    val catchphrase: String? = null,
    @SerializedName(value = "isClosed", alternate = ["is_closed"]) val isClosed: Boolean? = null,
    val markets: List<PredictorMarket>? = null,
    @SerializedName(value = "firstContestantPlayerIds", alternate = ["first_contestant_player_ids"]) val firstContestantPlayerIds: List<String>? = null,
    @SerializedName(value = "secondContestantPlayerIds", alternate = ["second_contestant_player_ids"]) val secondContestantPlayerIds: List<String>? = null,
    @SerializedName(value = "firstContestantPlayerNames", alternate = ["first_contestant_player_names"]) val firstContestantPlayerNames: List<String>? = null,
    @SerializedName(value = "secondContestantNames", alternate = ["second_contestant_names"]) val secondContestantNames: List<String>? = null
) {
    /**
     * A poll with every field null, exposed to Java as a static field.
     */
    companion object {
        @JvmField
        val EMPTY_PREDICTOR = PollContent()
    }
}
