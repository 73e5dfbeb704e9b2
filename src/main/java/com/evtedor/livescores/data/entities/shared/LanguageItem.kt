package com.evtedor.livescores.data.entities.shared

/** A language the app offers, from the pre-config: its code, label, flag icon and file version. */
data class LanguageItem(val code: String?, val label: String?, val icon: String?, val version: Int?)
