package com.evtedor.livescores.presentation.ui.report

import com.evtedor.android.adapter.ListDelegateAdapter
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.report.delegate.ReportDelegate
import com.evtedor.livescores.presentation.ui.report.delegate.ReportFilterDelegate
import com.evtedor.livescores.presentation.ui.report.delegate.ReportHeaderDelegate

class ReportListAdapter(
    val listener: ReportTabClickListener,
    val languageHelper: LanguageHelper
) :
    ListDelegateAdapter() {

    init {

        // The filter and report delegates send clicks through the same listener, and the report
        // delegate also receives languageHelper.
        delegatesManager.addDelegate(ReportHeaderDelegate())
        delegatesManager.addDelegate(ReportFilterDelegate(listener))
        delegatesManager.addDelegate(ReportDelegate(listener, languageHelper))

    }


}
