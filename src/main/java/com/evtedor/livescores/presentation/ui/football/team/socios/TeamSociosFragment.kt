/*
 * Shows a team's Socios page: a header with a background image, a logo, two price labels, two
 * change labels and a buy/sell button, above a RecyclerView of tile rows. When updatePaper
 * receives team data that carries socios, setTopPanel fills the header directly, and the presenter
 * maps the tiles to rows and passes them back through setData to the adapter. The header views
 * must be looked up in onCreateView and the adapter created in onViewCreated before data arrives;
 * until then the safe calls skip them. Clicks on the button and votes in the rows are logged
 * through the injected analytics loggers.
 */
package com.evtedor.livescores.presentation.ui.football.team.socios

import dagger.hilt.android.AndroidEntryPoint
import com.evtedor.livescores.presentation.ui.base.BaseMvpFragment
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.activaweb.matchendirect.R
import com.evtedor.framework.analytics.AnalyticsDataContainer
import com.evtedor.framework.analytics.data.CommonPageContent
import com.evtedor.framework.analytics.events.EventsAnalyticsLogger
import com.evtedor.framework.analytics.socios.SociosAnalyticsLogger
import com.evtedor.framework.analytics.team.TeamAnalyticsLogger
import com.evtedor.livescores.domain.capabilities.football.team.socios.TeamSocios
import com.evtedor.livescores.domain.dto.team.PaperTeamDto
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.team.TeamUpdatable
import com.evtedor.livescores.utils.GlideApp
import com.safedk.android.utils.Logger

import javax.inject.Inject

import perform.goal.android.ui.main.GoalTextView

@AndroidEntryPoint(BaseMvpFragment::class)
class TeamSociosFragment :
        Hilt_TeamSociosFragment<TeamSociosContract.View, TeamSociosPresenter>(),
        TeamSociosContract.View, TeamSociosListener, TeamUpdatable<PaperTeamDto> {

    /**
     * Header views, found in onCreateView and null before that, so each setter in setTopPanel is
     * skipped for a view that is missing.
     */
    private var ivPanelBg: ImageView? = null
    private var ivIcon: ImageView? = null
    private var gtvPrice1: GoalTextView? = null
    private var gtvPrice2: GoalTextView? = null
    private var gtvPercent1: GoalTextView? = null
    private var gtvPercent2: GoalTextView? = null
    private var gtvButton: GoalTextView? = null
    /**
     * Created in onViewCreated; if setData runs earlier, the rows are dropped because of the safe
     * call.
     */
    private var adapter: TeamSociosDelegateAdapter? = null

    @Inject
    lateinit var eventsAnalyticsLogger: EventsAnalyticsLogger

    @Inject
    lateinit var teamAnalyticsLogger: TeamAnalyticsLogger

    @Inject
    lateinit var sociosAnalyticsLogger: SociosAnalyticsLogger

    override fun getPageNameForAnalytics(): AnalyticsDataContainer {
        return AnalyticsDataContainer(
            "Team Socios",
            "Team_Socios"
        )
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_paper_socios, container, false)
        // Assigns the inherited recyclerView so that onViewCreated can attach the adapter to it.
        recyclerView = view.findViewById(R.id.paper_socios_recyclerview)

        ivPanelBg = view.findViewById(R.id.iv_paper_socios_top_bg)
        ivIcon = view.findViewById(R.id.iv_paper_socios_top_icon)
        gtvPrice1 = view.findViewById(R.id.gtv_paper_socios_price_1)
        gtvPrice2 = view.findViewById(R.id.gtv_paper_socios_price_2)
        gtvPercent1 = view.findViewById(R.id.gtv_paper_socios_percent_1)
        gtvPercent2 = view.findViewById(R.id.gtv_paper_socios_percent_2)
        gtvButton = view.findViewById(R.id.gtv_paper_socios_top_button)

        return view
    }

    /**
     * Logs the buy/sell click with the team's name under the page name "Team_Socios"; nothing is
     * logged while teamContent is null.
     */
    private fun buySellClick() {
        teamContent?.let { mContent ->
            val playerName = mContent.name
            sociosAnalyticsLogger.buySellClick("Team_Socios", playerName)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fragment is passed in as the TeamSociosListener, so votes made in a row come back
        // through voteClick.
        adapter = TeamSociosDelegateAdapter(this)
        recyclerView.adapter = adapter
    }

    override fun onScreenEnter() {
        // Logs entry to the page with the team's id, its name and the fixed sport "FOOTBALL".
        teamAnalyticsLogger.enterSociosPage(CommonPageContent(teamContent.id, teamContent.name, "FOOTBALL"))
    }

    override fun getPageNameForAds(): String {
        return "livescores_paper_socios"
    }

    override fun updatePaper(data: PaperTeamDto) {
        // Data that arrives while the fragment is not attached is ignored, because its views and
        // context may not be usable.
        if (!isAdded) return
        // When the team has no socios data, the header and the list keep what they showed before.
        data.teamSocios?.let {
            // The header is filled first; the presenter then calls back into setData with one row
            // for each tile.
            setTopPanel(it)
            presenter.setTeamSocios(it)
        }
    }

    /**
     * Called by the presenter; it replaces the adapter's rows and then redraws the whole list.
     */
    override fun setData(data: List<DisplayableItem>) {
        adapter?.setData(data)
        showContent()
    }

    fun showContent() {
        adapter?.notifyDataSetChanged()
    }

    /**
     * The position is zero-based but is logged one-based, so a vote on the first row (position 0)
     * is logged as 1.
     */
    override fun voteClick(position: Int) {
        if (teamContent != null) {
            sociosAnalyticsLogger.voteClick(teamContent.name, position + 1)
        }
    }

    override fun isFootballMatchPaper(): Boolean {
        return false
    }

    override fun shouldHaveBottomBanner(): Boolean {
        return false
    }

    private fun setTopPanel(teamSocios: TeamSocios) {
        // load background panel image
        ivPanelBg?.let { loadImage(it, teamSocios.backgroundImageUrl) }

        // load logo image
        ivIcon?.let { loadImage(it, teamSocios.teamLogoUrl) }

        // set price1
        gtvPrice1?.text = teamSocios.price1Label
        // set price2
        gtvPrice2?.text = teamSocios.price2Label

        gtvPercent1?.let { percent1 ->
            // set percent1 label
            percent1.text = teamSocios.change1Label
            // set percent1 color
            if (teamSocios.change1Color.isNotEmpty()) {
                // Color.parseColor accepts codes such as "#RRGGBB" or "#AARRGGBB" and throws
                // IllegalArgumentException on an unknown code; an empty code keeps the color set
                // in the layout.
                percent1.setTextColor(Color.parseColor(teamSocios.change1Color))
            }
        }
        gtvPercent2?.let { percent2 ->
            // set percent2 label
            percent2.text = teamSocios.change2Label
            // set percent2 color
            if (teamSocios.change2Color.isNotEmpty()) {
                percent2.setTextColor(Color.parseColor(teamSocios.change2Color))
            }
        }

        gtvButton?.let { button ->
            // set button label text
            button.text = teamSocios.buttonLabelText
            // set button text color
            if (teamSocios.buttonLabelColor.isNotEmpty()) {
                button.setTextColor(Color.parseColor(teamSocios.buttonLabelColor))
            }
            // set button bg color
            button.setButtonColor(teamSocios.buttonBgColor)
            // set button click action
            button.setOnClickListener {
                // The click is logged before the link is opened, so it is counted even when no app
                // can open the link.
                buySellClick()
                // The context is null once the fragment is detached; the click is then only
                // logged.
                context?.let { ctx ->
                    try {
                        // ACTION_VIEW lets the system pick an app that can handle the URI.
                        safedk_Context_startActivity(ctx,
                            Intent(Intent.ACTION_VIEW, Uri.parse(teamSocios.buttonClickUrl))
                        )
                    } catch (e: ActivityNotFoundException) {
                        // No installed app handles the link; nothing is opened.
                    }
                }
            }
        }
    }

    private fun loadImage(imageView: ImageView, imageUrl: String?) {
        // Glide loads the image in the background and places it into the view when the load
        // completes.
        GlideApp.with(context)
            .load(imageUrl)
            .into(imageView)
    }

    private fun GoalTextView.setButtonColor(colorCode: String) {
        if (colorCode.isNotEmpty()) {
            // Only shape, gradient and plain color backgrounds are recolored; any other kind of
            // background is left as it is.
            when (val drawable = background) {
                is ShapeDrawable -> drawable.paint.color = Color.parseColor(colorCode)
                is GradientDrawable -> drawable.setColor(Color.parseColor(colorCode))
                is ColorDrawable -> drawable.color = Color.parseColor(colorCode)
            }
        }
    }

    companion object {
        @JvmStatic
        fun safedk_Context_startActivity(context: Context, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
            if (intent == null) { return; }
            context.startActivity(intent);
        }
    }
}
