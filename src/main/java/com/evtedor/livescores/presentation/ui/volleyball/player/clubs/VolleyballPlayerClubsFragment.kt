package com.evtedor.livescores.presentation.ui.volleyball.player.clubs

import android.content.Context
import android.os.Bundle
import com.evtedor.framework.analytics.AnalyticsDataContainer
import com.evtedor.livescores.data.entities.volleyball.player.profile.PlayerData
import com.evtedor.livescores.domain.capabilities.football.team.TeamContent
import com.evtedor.livescores.domain.capabilities.volleyball.player.VolleyballPlayerContent
import com.evtedor.livescores.domain.capabilities.volleyball.team.VolleyBallTeamContent
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.TeamClickListener
import com.evtedor.livescores.presentation.ui.base.BaseMvpFragment
import com.evtedor.livescores.presentation.ui.volleyball.player.career.VolleyballPlayerCareerFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/** The volleyball player's clubs and national teams, season by season. */
@AndroidEntryPoint(BaseMvpFragment::class)
class VolleyballPlayerClubsFragment : Hilt_VolleyballPlayerClubsFragment<VolleyballPlayerClubsContract.View, VolleyballPlayerClubsPresenter>(),
    VolleyballPlayerClubsContract.View, TeamClickListener {

    @Inject
    lateinit var adapterFactory: VolleyballPlayerClubsAdapterFactory

    private var clubsAdapter: VolleyballPlayerClubsAdapter? = null
    private var callback: VolleyballPlayerCareerFragment.OnTeamListener? = null

    companion object {
        fun newInstance(content: VolleyballPlayerContent?) = VolleyballPlayerClubsFragment().apply {
            arguments = Bundle().apply { putParcelable("volleyball_player", content) }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        callback = context as? VolleyballPlayerCareerFragment.OnTeamListener
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        clubsAdapter = adapterFactory.create(this)
        recyclerView.adapter = clubsAdapter
    }

    /** Content given before the fragment is added is ignored; the page pushes it again on reload. */
    fun updatePaper(content: PlayerData?) {
        if (isAdded && content != null) presenter.getCareerData(content)
    }

    override fun setData(data: List<DisplayableItem>) {
        setFragmentVisibilityListener {
            clubsAdapter?.submitItems(data)
            showContent()
        }
    }

    override fun showContent() {
        clubsAdapter?.notifyDataSetChanged()
    }

    override fun onTeamClick(teamContent: TeamContent) {
        val fragmentManager = parentFragment?.parentFragmentManager ?: return
        callback?.onVolleyballTeamClicked(VolleyBallTeamContent(teamContent.uuid), fragmentManager)
    }

    override fun getPageNameForAnalytics() = AnalyticsDataContainer("Player Clubs", "Player_Clubs")

    override fun getPageNameForAds() = "livescores_paper_clubs"

    override fun isFootballMatchPaper() = false

    override fun shouldHaveBottomBanner() = true
}
