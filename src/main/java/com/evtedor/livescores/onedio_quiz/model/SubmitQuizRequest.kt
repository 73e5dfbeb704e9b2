/*
 * Gson-serialized quiz submission body: chosen option ids, device id and logged-in user id, each
 * null by default.
 */
package com.evtedor.livescores.onedio_quiz.model

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class SubmitQuizRequest(
    @SerializedName("options") val options: ArrayList<String>? = null,
     @SerializedName("deviceId") val deviceId: String? = null,
     @SerializedName("loggedInUserId") val loggedInUserId: Int?= null
)
