/*
 * Gson fills the private nullable fields by their serialised names. The public getters are
 * computed on each read, so they always reflect those fields as parsed.
 */
package com.evtedor.livescores.data.entities.shared

import com.google.gson.annotations.SerializedName

/**
 * A "what's new" entry of an app version. Missing texts read as empty strings.
 */
class Innovation(
    @SerializedName("headline") private val headlineValue: String? = null,
    @SerializedName("text") private val textValue: String? = null,
    @SerializedName("version") private val versionValue: String? = null,
    @SerializedName("imageUrl") private val imageUrlValue: String? = null,
    @SerializedName("videoUrl") private val videoUrlValue: String? = null,
    @SerializedName("createdAt") private val createdAtValue: String? = null
) {
    val headline: String get() = headlineValue.orEmpty()
    val text: String get() = textValue.orEmpty()
    val version: String get() = versionValue.orEmpty()
    val imageUrl: String get() = imageUrlValue.orEmpty()
    val videoUrl: String get() = videoUrlValue.orEmpty()
    val createdAt: String get() = createdAtValue.orEmpty()
    @Transient var zebra: Boolean = false
}
