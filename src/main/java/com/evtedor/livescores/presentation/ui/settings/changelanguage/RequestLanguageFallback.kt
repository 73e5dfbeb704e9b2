package com.evtedor.livescores.presentation.ui.settings.changelanguage

/**
 * The empty map means failure, so the subscriber skips saving the strings and only reloads.
 */
internal object RequestLanguageFallback : (Throwable) -> LinkedHashMap<String, String> {
    override fun invoke(it: Throwable) = linkedMapOf<String, String>()
}
