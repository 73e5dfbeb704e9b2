package com.evtedor.livescores.presentation.ui.news

import androidx.fragment.app.Fragment

import com.evtedor.livescores.ui.news.BaseNewsListFragment

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint(Fragment::class)
class CommonCompetitionNewsFragment : Hilt_CommonCompetitionNewsFragment() {
    @Inject internal lateinit var competitionPresenter: CompetitionNewsPresenter
    /**
     * Reads the lateinit injected field, so accessing presenter before Hilt injection throws.
     */
    override val presenter: CommonNewsPresenter get() = competitionPresenter
    override fun getFragmentTag(): String = CommonCompetitionNewsFragment::class.java.simpleName

    companion object {
        fun getInstance(
            competitionId: String,
            competitionName: String,
            sportName: String,
            isSponsored: Boolean,
            sponsorUUID: String
        ): Fragment {
            // Hands a fresh fragment and the competition-specific no-news message to the shared
            // base factory, along with the ids and sponsor flags.
            return BaseNewsListFragment.getInstance(
                competitionId,
                competitionName,
                sportName,
                "error_message_no_competition_news",
                CommonCompetitionNewsFragment(),
                isSponsored,
                sponsorUUID
            )
        }
    }
}
