/*
 * Lets a component take new content of type T through updatePaper.
 */
package com.evtedor.livescores.presentation.ui.rugby.match

interface RugbyMatchUpdatable<T : Any> {
    fun updatePaper(content: T)
}
