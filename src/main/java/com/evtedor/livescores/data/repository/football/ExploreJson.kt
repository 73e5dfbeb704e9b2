/*
 * Gson helpers that read explore answers leniently, giving empty values instead of throwing on
 * wrong types.
 */
package com.evtedor.livescores.data.repository.football

import com.evtedor.livescores.domain.capabilities.shared.area.AreaContent
import com.google.gson.JsonElement
import com.google.gson.JsonObject

/** Reading the explore answers: lists of objects and their text fields, absent ones as empty. */
internal fun JsonObject.objects(key: String): List<JsonObject> =
    get(key)?.takeIf { it.isJsonArray }?.asJsonArray?.filter(JsonElement::isJsonObject)?.map { it.asJsonObject }.orEmpty()

/**
 * JsonNull, objects and arrays give an empty string; numbers and booleans come back as their text.
 */
internal fun JsonObject.text(key: String): String =
    get(key)?.takeIf { it.isJsonPrimitive }?.asString.orEmpty()

/**
 * isInternational is false when "international" is missing or not a primitive.
 */
internal fun JsonObject.area(): AreaContent =
    AreaContent.Builder().setId(text("id")).setUuid(text("uuid")).setName(text("name")).build()
        .also { it.isInternational = get("international")?.takeIf { e -> e.isJsonPrimitive }?.asBoolean ?: false }

/**
 * Prefers a nested "area" object; otherwise builds the area from flat areaUuid and areaName, with
 * no id.
 */
internal fun JsonObject.areaOf(): AreaContent =
    get("area")?.takeIf { it.isJsonObject }?.asJsonObject?.area() ?: AreaContent.Builder().setUuid(text("areaUuid")).setName(text("areaName")).build()
