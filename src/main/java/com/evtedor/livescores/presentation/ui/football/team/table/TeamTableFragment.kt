package com.evtedor.livescores.presentation.ui.football.team.table

import dagger.hilt.android.AndroidEntryPoint
import com.evtedor.livescores.presentation.ui.base.BaseMvpFragment

import android.content.Context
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
import com.evtedor.livescores.domain.capabilities.football.table.TableRankingsContent
import com.evtedor.livescores.domain.capabilities.football.table.TableRowContent
import com.evtedor.livescores.domain.capabilities.football.team.TeamContent
import com.evtedor.livescores.domain.dto.team.PaperTeamDto
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.FragmentVisibilityListener
import com.evtedor.livescores.presentation.ui.football.team.TeamFragment
import com.evtedor.livescores.presentation.ui.football.team.TeamUpdatable
import com.evtedor.livescores.presentation.ui.shared.sponsor.SponsorListener
import com.evtedor.livescores.presentation.ui.shared.table.delegate.GenericTableFilterDelegate
import com.evtedor.livescores.utils.GlideApp
import com.evtedor.livescores.utils.StickyHeaderItemDecoration
import com.evtedor.livescores.utils.StringUtils
import com.safedk.android.utils.Logger
import javax.inject.Inject

@AndroidEntryPoint(BaseMvpFragment::class)
class TeamTableFragment : Hilt_TeamTableFragment<TeamTableContract.View, TeamTablePresenter>(), TeamTableContract.View, TeamTablesListener, TeamUpdatable<PaperTeamDto>, SponsorListener {


    /**
     * Set once the filter-table analytics event has been logged, so
     * eventsAnalyticsLogger.filterTable fires at most once per fragment instance.
     */
    private var logged = false
    /**
     * Becomes true after the first updateTable call. That first call counts as the initial filter
     * selection and is never logged.
     */
    private var initialized = false


    @Inject
    lateinit var adapterFactory: TeamTableAdapterFactory

    /**
     * Stays null until onActivityCreated builds it for a team with a non-empty id. Every use goes
     * through ?., so calls made before then, or for an empty id, do nothing.
     */
    private var teamTableAdapter: TeamTableAdapter? = null

    override fun getPageNameForAnalytics(): AnalyticsDataContainer =
        AnalyticsDataContainer("Team Tables", "Team_Tables")

    /**
     * Non-null only after updatePaper has accepted a payload with tables content. onDisplay uses
     * it as the sign that there is paper data to request again.
     */
    private var tableRankingsContent: TableRankingsContent? = null

    /**
     * Starts as EMPTY_TEAM and is replaced by each accepted updatePaper payload. updateTable and
     * onDisplay pass it to the presenter.
     */
    private var paperTeamDto: PaperTeamDto = PaperTeamDto.EMPTY_TEAM

    @Inject
    lateinit var eventsAnalyticsLogger: EventsAnalyticsLogger

    @Inject
    lateinit var teamAnalyticsLogger: TeamAnalyticsLogger

    @Inject
    lateinit var languageHelper: LanguageHelper

    /**
     * The list, header decoration and sponsor styling are set up only when an activity and a team
     * with a non-empty id are present.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        activity?.let {
            teamContent?.let { teamContent ->
                if (StringUtils.isNotNullOrEmpty(teamContent.id)) {
                    teamTableAdapter = adapterFactory.create(this, this).apply {
                        recyclerView.adapter = this
                    }
                    // The decoration asks the adapter, through sectionCallback, which rows are
                    // headers and which views to draw for them.
                    recyclerView.addItemDecoration(StickyHeaderItemDecoration(sectionCallback))
                    val lp = recyclerView.layoutParams
                    // Only ConstraintLayout params get the top margin; any other layout params
                    // leave the list as it is.
                    if (lp is ConstraintLayout.LayoutParams) {
                        // Converts 10dp to pixels and truncates the result: density 2.0 gives
                        // 20px, and density 1.75 gives 17px.
                        lp.topMargin = (10 * resources.displayMetrics.density).toInt()
                        recyclerView.layoutParams = lp
                    }

                    // Sponsor styling uses the shared TeamFragment.teamId, not this fragment's
                    // teamContent. It applies only when sponsor ads are flagged visible and the
                    // config has an entry for that id.
                    if (TeamFragment.isTeamSponsorAdsVisible) {
                        configHelper.config.teamSponsoredTabs[TeamFragment.teamId]?.let {
                            // The colour and the image are applied independently; a missing or
                            // empty value keeps the default look.
                            if (it.tables?.bgColor?.isNotEmpty() == true) listMainBgView.setBackgroundColor(Color.parseColor(it.tables?.bgColor))
                            if (it.tables?.bgImage?.isNotEmpty() == true) {
                                listMainImageViewBg.visibility = View.VISIBLE
                                GlideApp.with(requireContext()).load(it.tables?.bgImage).into(listMainImageViewBg)
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * A getter builds a new stateless callback on each access. It reads teamTableAdapter when
     * called, not when created.
     */
    private val sectionCallback: StickyHeaderItemDecoration.SectionCallback
        get() = object : StickyHeaderItemDecoration.SectionCallback {
            override fun isHeader(itemPosition: Int): Boolean {
                // Every position counts as a non-header while no adapter exists.
                return (teamTableAdapter?.isHeader(itemPosition) ?: false)
            }

            override fun getHeaderLayoutView(list: RecyclerView, position: Int): View? {
                return teamTableAdapter?.getHeaderView(list, position, languageHelper)
            }
        }

    override fun updatePaper(data: PaperTeamDto) {
        // Payloads are ignored while the fragment is detached or when they have no tables content,
        // so the earlier state is kept.
        if (isAdded && data.tablesRankingsContent != null) {
            // The live indicator is on only when the direct parent is a TeamFragment with an
            // active season; any other parent turns it off.
            val isActiveSeason = if (parentFragment is TeamFragment) (parentFragment as TeamFragment).isActiveSeason else false
            teamTableAdapter?.enableLiveTableIndicator(isActiveSeason)
            presenter.getTables(data, teamContent?.id!!)
            // The content and payload are stored so that onDisplay and updateTable can repeat
            // requests with the same data.
            this.tableRankingsContent = data.tablesRankingsContent

            paperTeamDto = data
        }
    }

    /**
     * Each display after the first accepted payload asks the presenter for the tables again, using
     * the latest stored payload.
     */
    override fun onDisplay() {
        super.onDisplay()
        if (tableRankingsContent != null) {
            presenter.getTables(paperTeamDto, teamContent?.id!!)
        }
    }

    /**
     * The items are not shown at once. They are captured in a visibility listener and given to the
     * adapter, then redrawn, when the fragment reports that it became visible.
     */
    override fun setData(items: List<DisplayableItem>) {
        setFragmentVisibilityListener(object : FragmentVisibilityListener {
            override fun didBecomeVisible() {
                teamTableAdapter?.setData(items)
                showContent()
            }
        })
    }

    /**
     * Redraws every row, not only the changed ones.
     */
    override fun showContent() {
        teamTableAdapter?.notifyDataSetChanged()
    }

    override fun onScreenEnter() {
        // The sport is fixed as "FOOTBALL". The team's id and name are both required here.
        teamAnalyticsLogger.enterTablesPage(CommonPageContent(teamContent?.id!!, teamContent?.name!!, "FOOTBALL"))
    }

    override fun onTeamClicked(tableRow: TableRowContent?) {
        // Clicks without a row, or while the parent is not a TeamFragment, are dropped.
        if (tableRow != null && parentFragment is TeamFragment) {
            (parentFragment as TeamFragment).onTeamClicked(tableRow)
        }
    }

    /**
     * The presenter is asked to refilter on every call. Only the second call logs the event: the
     * first sets initialized, the second logs and sets logged, and later calls log nothing.
     */
    override fun updateTable(enumFilter: GenericTableFilterDelegate.EnumFilter) {
        presenter.updateFilterTable(paperTeamDto, enumFilter, teamContent?.id!!)
        if (initialized && !logged) {
            eventsAnalyticsLogger.filterTable()
            logged = true
        }
        initialized = true
    }

    override fun onGameWeekSelected(gameWeek: Int, compGroup: String, month: Int) {
        presenter.getWeekStanding(gameWeek, compGroup, month)
    }

    /**
     * Empty URLs are ignored. Other URLs open with ACTION_VIEW in a new task through the logging
     * wrapper below.
     */
    override fun onSponsorImageClicked(redirectURL: String) {
        if (redirectURL.isNotEmpty()) {
            val i = Intent(Intent.ACTION_VIEW, Uri.parse(redirectURL))
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            safedk_Context_startActivity(requireContext(), i)
        }
    }

    /**
     * The ad page name is fixed, the screen is not a match paper, and it never gets a bottom
     * banner.
     */
    override fun getPageNameForAds() = "livescores_paper_tables"

    override fun isFootballMatchPaper() = false

    override fun shouldHaveBottomBanner(): Boolean {
        return false
    }

    companion object {
        @JvmField
        val TAG: String = TeamTableFragment::class.java.simpleName

        @JvmStatic
        fun newInstance(teamContent: TeamContent): TeamTableFragment {
            val fragment = TeamTableFragment()
            val bundle = Bundle()
            bundle.putParcelable("team", teamContent)
            fragment.arguments = bundle
            return fragment
        }

        // Logs the call before starting the activity; does nothing for a null intent.
        @JvmStatic
        fun safedk_Context_startActivity(p0: Context, p1: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            if (p1 == null) {
                return
            }
            p0.startActivity(p1)
        }
    }
}
