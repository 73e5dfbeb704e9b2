/*
 * Injectable factory that forwards the form, head-to-head and category listeners, MpuViewCreator
 * and LanguageHelper to the HeadToHeadAdapter constructor.
 */
package com.evtedor.livescores.presentation.ui.football.match.headtohead

import com.evtedor.livescores.ads.mpu.MpuViewCreator
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.football.match.teamstats.MatchTeamStatListener

import javax.inject.Inject

class HeadToHeadAdapterFactory @Inject constructor(){
    /**
     * Returns a new adapter on every call, so each screen gets its own delegate set.
     */
    fun create(
        formListener: MatchFormListener,
        mListener: MatchHeadToHeadListener,
        categoryListener: HeadToHeadCategoryListener,
        matchTeamStatListener: MatchTeamStatListener,
        mpuViewCreator: MpuViewCreator,
        languageHelper: LanguageHelper
    ) = HeadToHeadAdapter(
        formListener,
        mListener,
        categoryListener,
        mpuViewCreator,
        languageHelper
    )
}
