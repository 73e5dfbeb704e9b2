/*
 * Builds the list adapter for a basketball competition's matches page by registering four row
 * delegates on the inherited delegates manager. The listener and language helper go only to the
 * match row delegate; the date title, empty and ad banner delegates take no arguments.
 */
package com.evtedor.livescores.presentation.ui.basketball.competition.matches

import com.evtedor.android.adapter.ListDelegateAdapter
import com.evtedor.livescores.ads.mpu.delegate.AdsBannerDelegate
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.basketball.competition.matches.delegate.BasketballCompetitionMatchDelegate
import com.evtedor.livescores.presentation.ui.shared.date.delegate.FixtureDateTitleDelegate
import com.evtedor.livescores.presentation.ui.shared.empty.delegate.EmptyDelegate

class BasketCompetitionMatchesAdapter(
        listener: BasketCompetitionMatchesListener?,
        languageHelper: LanguageHelper
) : ListDelegateAdapter() {

    init {
        // The listener may be null and is passed on unchanged, so the match delegate decides how
        // to handle a missing listener.
        delegatesManager.addDelegate(BasketballCompetitionMatchDelegate(listener, languageHelper))
        delegatesManager.addDelegate(FixtureDateTitleDelegate())
        delegatesManager.addDelegate(EmptyDelegate())
        delegatesManager.addDelegate(AdsBannerDelegate())
    }
}
