package com.evtedor.livescores.data.entities.shared

/** A downloaded language file: each text key with its text. */
class LanguageKeyValue(val localizeData: LinkedHashMap<String, String>?)
