package com.evtedor.livescores.presentation.ui.news

import androidx.fragment.app.Fragment

import com.evtedor.livescores.ui.news.BaseNewsListFragment

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint(Fragment::class)
class CommonTeamNewsFragment : Hilt_CommonTeamNewsFragment() {
    @Inject internal lateinit var teamNewsPresenter: TeamNewsPresenter
    /**
     * The getter reads the lateinit field on every call, so using it before injection throws.
     */
    override val presenter: CommonNewsPresenter get() = teamNewsPresenter
    override fun getFragmentTag(): String = CommonTeamNewsFragment::class.java.simpleName

    companion object {
        fun getInstance(
            teamId: String,
            teamName: String,
            sportName: String,
            isSponsored: Boolean,
            sponsorUUID: String
        ): Fragment {
            // Uses the same base factory as competitions, with the team id and name in those slots
            // and a team-specific no-news message.
            return BaseNewsListFragment.getInstance(
                teamId,
                teamName,
                sportName,
                "error_message_no_team_news",
                CommonTeamNewsFragment(), isSponsored, sponsorUUID
            )
        }
    }
}
