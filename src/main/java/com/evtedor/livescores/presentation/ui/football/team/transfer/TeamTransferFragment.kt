/*
 * Shows a team's transfers as a list with sticky section headers, optionally skinned with a
 * sponsor background colour and image. Data comes in through updatePaper: when the team paper
 * carries transfers and the list is still empty, the presenter maps them into rows and calls back
 * setData, which replaces the adapter contents. The adapter only exists after onViewCreated, so a
 * paper delivered earlier changes nothing. Player and team row clicks go to the parent
 * TeamFragment with an analytics event, and sponsor image clicks open their URL.
 */
package com.evtedor.livescores.presentation.ui.football.team.transfer

import dagger.hilt.android.AndroidEntryPoint
import com.evtedor.livescores.presentation.ui.base.BaseMvpFragment

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.evtedor.framework.analytics.AnalyticsDataContainer
import com.evtedor.framework.analytics.data.CommonPageContent
import com.evtedor.framework.analytics.events.EventsAnalyticsLogger
import com.evtedor.framework.analytics.team.TeamAnalyticsLogger
import com.evtedor.livescores.domain.capabilities.football.player.PlayerContent
import com.evtedor.livescores.domain.capabilities.football.table.TableRowContent
import com.evtedor.livescores.domain.capabilities.football.team.TeamContent
import com.evtedor.livescores.domain.capabilities.football.team.transfers.TeamTransferPlayer
import com.evtedor.livescores.domain.capabilities.football.team.transfers.TeamTransferToTeam
import com.evtedor.livescores.domain.dto.team.PaperTeamDto
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.team.TeamFragment
import com.evtedor.livescores.presentation.ui.football.team.TeamUpdatable
import com.evtedor.livescores.presentation.ui.football.team.table.TeamTableFragment
import com.evtedor.livescores.presentation.ui.shared.sponsor.SponsorListener
import com.evtedor.livescores.utils.GlideApp
import com.evtedor.livescores.utils.StickyHeaderItemDecoration
import javax.inject.Inject

@AndroidEntryPoint(BaseMvpFragment::class)
class TeamTransferFragment : Hilt_TeamTransferFragment<TeamTransferContract.View, TeamTransferPresenter>(), TeamTransferContract.View, TeamUpdatable<PaperTeamDto>, TeamTransferListener,
        SponsorListener {
    @Inject
    lateinit var adapterFactory: TeamTransferAdapterFactory
    @Inject
    lateinit var eventsAnalyticsLogger: EventsAnalyticsLogger
    @Inject
    lateinit var languageHelper: LanguageHelper
    @Inject
    lateinit var teamAnalyticsLogger: TeamAnalyticsLogger
    /**
     * Null until onViewCreated; setData, updatePaper and the header callback all use safe calls,
     * so they do nothing before the view exists.
     */
    private var transferAdapter: TeamTransferDelegateAdapter? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fragment is passed twice, next to the language helper; it implements both
        // TeamTransferListener and SponsorListener.
        transferAdapter = adapterFactory.create(this, languageHelper, this)
        recyclerView.adapter = transferAdapter
        // The decoration asks the callback per position, and the callback reads transferAdapter on
        // each call, so it always uses the current adapter.
        val headerItemDecoration = StickyHeaderItemDecoration(getSectionCallback())
        recyclerView.addItemDecoration(headerItemDecoration)
        val lP = recyclerView.layoutParams
        if (lP is ConstraintLayout.LayoutParams) {
            // Converts 10 dp to pixels, e.g. density 2.0 gives 20 px; only applied when the list
            // sits in a ConstraintLayout, and reassigning layoutParams makes the new margin take
            // effect.
            lP.topMargin = (10 * resources.displayMetrics.density).toInt()
            recyclerView.layoutParams = lP
        }
        // The skin applies only when the sponsor flag is on and the remote config has an entry for
        // the current TeamFragment.teamId with a transfers section.
        if (TeamFragment.isTeamSponsorAdsVisible) {
            val teamDetailItem = configHelper.getConfig().teamSponsoredTabs[TeamFragment.teamId]
            if (teamDetailItem?.transfers != null) {
                if (teamDetailItem.transfers?.bgColor != null && !teamDetailItem.transfers?.bgColor.isNullOrEmpty()) {
                    listMainBgView.setBackgroundColor(Color.parseColor(teamDetailItem.transfers?.bgColor))
                }
                if (teamDetailItem.transfers?.bgImage != null && !teamDetailItem.transfers?.bgImage.isNullOrEmpty()) {

                    // The background image view stays hidden unless a non-empty bgImage is
                    // configured; Glide loads it asynchronously.
                    listMainImageViewBg.visibility = View.VISIBLE
                    GlideApp.with(requireContext()).load(teamDetailItem.transfers?.bgImage).into(listMainImageViewBg)

                }
            }
        }
    }

    override fun getPageNameForAnalytics() = AnalyticsDataContainer("Team_Transfers", "Team_Transfers")

    private fun getSectionCallback(): StickyHeaderItemDecoration.SectionCallback {
        return object : StickyHeaderItemDecoration.SectionCallback {
            override fun isHeader(position: Int): Boolean {
                // Reports no headers while the adapter is not yet created.
                return transferAdapter?.isHeader(position) == true
            }

            override fun getHeaderLayoutView(list: RecyclerView, position: Int): View? {
                return transferAdapter?.getHeaderView(list, position)
            }
        }
    }

    override fun setData(transferItems: List<DisplayableItem>) {
        transferAdapter?.setData(transferItems)
        // The whole list is rebound, since setData replaces every row.
        transferAdapter?.notifyDataSetChanged()
    }

    override fun onScreenEnter() {
        super.onScreenEnter()
        // The sport is fixed to football for this page.
        teamAnalyticsLogger.enterTransferPage(CommonPageContent(teamContent.id, teamContent.name, "FOOTBALL"))
    }

    override fun updatePaper(data: PaperTeamDto) {
        // Ignores papers that arrive while the fragment is not attached.
        if (!isAdded) return
        if (data.teamTransfers != null) {
            // Only fills the list once: later papers are ignored while the adapter already holds
            // rows, and nothing happens at all if the adapter has not been created yet.
            if (transferAdapter != null && transferAdapter!!.itemCount == 0) {
                presenter.setTransferData(data.teamTransfers!!)
            }
        }

    }

    /**
     * Ad settings for this page: its own ad page name, not a match paper, with a bottom banner.
     */
    override fun getPageNameForAds(): String? = "livescores_paper_transfers"

    override fun isFootballMatchPaper(): Boolean = false

    override fun shouldHaveBottomBanner(): Boolean = true

    override fun onPlayerClick(transferPlayer: TeamTransferPlayer) {
        // Clicks are dropped, analytics included, unless the parent is a TeamFragment; the numeric
        // id is passed on as a string.
        if (parentFragment is TeamFragment) {
            val playerContent = PlayerContent.Builder().setId(transferPlayer.id.toString()).setName(transferPlayer.matchName).build()
            (parentFragment as TeamFragment).onPlayerClicked(playerContent)
            //analytics
            eventsAnalyticsLogger.teamTransferPlayerClicked(teamContent.name, transferPlayer.matchName)
        }
    }

    override fun onTeamClick(transferTeam: TeamTransferToTeam) {
        // Same rule as player clicks, using the destination team's id and display name.
        if (parentFragment is TeamFragment) {
            val tableRowContent = TableRowContent.Builder().setTeamId(transferTeam.id.toString()).setTeamName(transferTeam.displayName).build()
            (parentFragment as TeamFragment).onTeamClicked(tableRowContent)
            //analytics
            eventsAnalyticsLogger.teamTransferTeamClicked(teamContent.name, transferTeam.displayName)
        }
    }

    companion object {
        @JvmField
        val TAG: String = TeamTransferFragment::class.java.simpleName
        @JvmStatic
        fun newInstance(teamContent: TeamContent): TeamTransferFragment {
            return TeamTransferFragment().apply {
                arguments = Bundle().apply {
                    // The team travels in the arguments under the key "team", so that key must
                    // match wherever the arguments are read.
                    putParcelable("team", teamContent)
                }
            }
        }
    }

    override fun onSponsorImageClicked(redirectURL: String) {
        // Null or empty URLs are ignored; otherwise the URL opens with ACTION_VIEW in a new task.
        if (!redirectURL.isNullOrEmpty()) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(redirectURL));
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context!!.startActivity(intent);
        }
    }
}
