/*
 * Builds title-row view holders for adapter code that sees only TitleViewHolderFactory, handing
 * each one the injected formatter and language helper it needs to turn a title key into text.
 */
package com.evtedor.livescores.adapter.delegate.title

import android.view.ViewGroup
import com.evtedor.android.adapter.AdapterClickListener
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.android.adapter.title.TitleViewHolderFactory
import com.evtedor.android.format.HeaderTextFormatter
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.shared.title.row.TitleRow
import javax.inject.Inject

class BaseTitleViewHolderFactory @Inject constructor(
    private val textFormatter: HeaderTextFormatter,
    private val languageHelper: LanguageHelper
) : TitleViewHolderFactory {

    /**
     * Each call builds a new holder; a null listener leaves its clicks inert.
     */
    override fun create(viewGroup: ViewGroup, listener: AdapterClickListener?): BaseViewHolder<TitleRow> = TitleViewHolder(viewGroup, textFormatter, listener, languageHelper)
}
