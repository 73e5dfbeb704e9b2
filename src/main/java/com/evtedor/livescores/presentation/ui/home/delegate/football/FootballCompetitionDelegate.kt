/*
 * Builds the header row for each football competition in the list: the delegate claims
 * FootballCompetitionRow positions and creates a CompetitionViewHolder from the listeners and
 * helpers it holds at that moment. On every bind the holder sizes and fills the title widget with
 * flag and name, applies the header colour and an optional sponsor image with its link, wires the
 * favourite star to the matches listener, and sets the star icon from the favourite helper.
 * Tapping the title goes to the matches listener if present, otherwise to the betting listener.
 */
package com.evtedor.livescores.presentation.ui.home.delegate.football

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.view.View
import android.view.ViewGroup

import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.android.ui.PopupManager
import com.evtedor.livescores.databinding.MatchCompetitionRowV2Binding
import com.evtedor.livescores.domain.capabilities.CompetitionHeader
import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionContent
import com.evtedor.livescores.preferences.config.ConfigHelper
import com.evtedor.livescores.preferences.favourite.football.FootballFavoriteManagerHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.betting.BettingListener
import com.evtedor.livescores.presentation.ui.home.MatchesListener
import com.evtedor.livescores.presentation.ui.home.row.football.FootballCompetitionRow
import com.evtedor.livescores.utils.GlideApp
import com.evtedor.livescores.utils.Utils
import com.evtedor.livescores.utils.gone
import com.evtedor.livescores.utils.visible

/**
 * The setters must run before the adapter creates holders, because onCreateViewHolder copies the
 * current favourite helper into each new holder and later changes don't reach holders already
 * made.
 */
class FootballCompetitionDelegate : AdapterDelegate<List<DisplayableItem>> {

    private var mMatchesListener: MatchesListener? = null
    private var mConfigHelper: ConfigHelper? = null
    private var mBettingListener: BettingListener? = null
    private var mPopupManager: PopupManager? = null
    private var footballFavoriteManagerHelper: FootballFavoriteManagerHelper? = null

    /**
     * With the no-argument constructor both listeners stay null, so title and star taps do
     * nothing.
     */
    constructor()

    constructor(mMatchesListener: MatchesListener?) {
        this.mMatchesListener = mMatchesListener
    }

    constructor(mBettingListener: BettingListener?) {
        this.mBettingListener = mBettingListener
    }

    override fun isForViewType(items: List<DisplayableItem>, position: Int) = items[position] is FootballCompetitionRow

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<FootballCompetitionRow> {
        return CompetitionViewHolder(parent, mMatchesListener, mBettingListener, mPopupManager, footballFavoriteManagerHelper)
    }

    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        val competitionViewHolder = holder as CompetitionViewHolder
        val competitionRow = items[position] as FootballCompetitionRow

        competitionViewHolder.bind(competitionRow)
    }

    fun setConfigHelper(configHelper: ConfigHelper) {
        this.mConfigHelper = configHelper
    }

    fun setFootballFavoriteManagerHelper(footballFavoriteManagerHelper: FootballFavoriteManagerHelper) {
        this.footballFavoriteManagerHelper = footballFavoriteManagerHelper
    }

    fun setPopupManager(mPopupManager: PopupManager?) {
        this.mPopupManager = mPopupManager
    }

    class CompetitionViewHolder internal constructor(group: ViewGroup?, matchesListener: MatchesListener?, bettingListener: BettingListener?,
                                                     manager: PopupManager?, footballFavoriteManagerHelper: FootballFavoriteManagerHelper?) : BaseViewHolder<FootballCompetitionRow>(group!!, R.layout.match_competition_row_v2), View.OnClickListener {

        private val binding: MatchCompetitionRowV2Binding = MatchCompetitionRowV2Binding.bind(itemView)
        private var competitionContent: CompetitionContent? = null
        private var mMatchesListener: MatchesListener? = null
        private var mBettingListener: BettingListener? = null
        private var footballFavoriteManagerHelper: FootballFavoriteManagerHelper? = null

        init {
            matchesListener?.let {
                mMatchesListener = it
            }

            bettingListener?.let {
                mBettingListener = it
            }

            footballFavoriteManagerHelper?.let {
                this.footballFavoriteManagerHelper = it
            }
            // The title click listener is set once per holder; onClick reads competitionContent,
            // which bindCompetition replaces on each bind, so taps follow the row currently shown.
            binding.competitionTitleWidget.setOnClickListener(this)
        }

        /**
         * Each step rewrites views a recycled holder still shows from its previous row, so all of
         * them run on every bind.
         */
        override fun bind(item: FootballCompetitionRow) {
            item?.let {
                bindItem(it)
                bindCompetition(it.competitionContent, it.competitionHeader)
                setFavoriteActionListener(it.competitionContent)
                getFavouriteStatus(it.competitionContent)
            }
        }

        fun bindItem(footballCompetitionRow: FootballCompetitionRow) {
            val competitionContent = footballCompetitionRow.competitionContent
            calculateWidgetSize()
            displayFlag(competitionContent)
            displayName(competitionContent)
        }

        private fun displayName(competition: CompetitionContent?) {
            // A blank competition name gives an empty title even if the area has a name.
            if (competition?.name.isNullOrBlank()) {
                binding.competitionTitleWidget.setTitle("")
            } else {
                val areaName = competition?.areaContent?.name
                val competitionName = competition?.name
                if (!(areaName).isNullOrBlank()) {
                    // For example area "England" and name "Premier League" give "England - Premier
                    // League"; with a blank area only "Premier League" is shown.
                    val title = String.format("%s - %s", competition?.areaContent?.name, competition?.name)
                    binding.competitionTitleWidget.setTitle(title)
                } else {
                    binding.competitionTitleWidget.setTitle(competitionName.orEmpty())
                }
            }
        }

        private fun displayFlag(competition: CompetitionContent?) {
            binding.competitionTitleWidget.setFlag(competition)
        }

        private fun calculateWidgetSize() {
            // Uses the full display width from system resources, not the parent's width.
            val screenWidth = Resources.getSystem().displayMetrics.widthPixels
            val padding1 = Utils.convertDpToPixel(10f)
            val padding2 = Utils.convertDpToPixel(20f)
            val padding3 = Utils.convertDpToPixel(10f)
            val mpIconSize = Utils.convertDpToPixel(22f)
            val mpRightPadding = Utils.convertDpToPixel(15f)
            val htRate = Utils.convertDpToPixel(80f)

            // The six dp arguments add up to 157; the widget gets the screen width minus the sum
            // of their converted values as its width.
            binding.competitionTitleWidget.calculateItemSizeConfigs(screenWidth - (padding1 + padding2 + padding3 + mpIconSize + mpRightPadding + htRate))
        }

        private fun getFavouriteStatus(competitionContent: CompetitionContent?) {
            competitionContent?.let {
                // If the competition has no id or no helper was supplied, the star icon is left as
                // it was.
                it.id?.let { competitionId ->
                    footballFavoriteManagerHelper?.let { footballFavHelper ->
                        if (footballFavHelper.isFavoriteCompetition(competitionId)) {
                            setFavoriteSelected()
                        } else {
                            setFavoriteUnSelected()
                        }
                    }
                }
            }
        }

        private fun setFavoriteSelected() {
            binding.ivMatchCompetitionFav.setImageResource(R.drawable.ic_star_fill_new)
        }

        private fun setFavoriteUnSelected() {
            binding.ivMatchCompetitionFav.setImageResource(R.drawable.ic_star_new_white)
        }

        private fun setFavoriteActionListener(entity: CompetitionContent?) {
            binding.ivMatchCompetitionFav.setOnClickListener {
                // The entity is captured at bind time, and the star ImageView is passed along with
                // it.
                mMatchesListener?.onCompetitionFavClicked(entity, binding.ivMatchCompetitionFav)
            }
        }

        private fun bindCompetition(competitionContent: CompetitionContent?, competitionHeader: CompetitionHeader?) {
            // With null content nothing here changes, so colour, sponsor and competitionContent
            // stay from the previous bind.
            competitionContent?.let {
                this.competitionContent = competitionContent
                if (competitionHeader != null) {
                    // A header without a colour falls back to the same dark grey used when there
                    // is no header at all.
                    setColor(competitionHeader.color ?: "#414141")
                    // The sponsor click handler is set even without an image, but a view hidden
                    // with gone cannot be tapped.
                    setSponsorActionListener(competitionHeader.url)
                    if (competitionHeader.imageUrl != null) {
                        binding.ivSponsor.visible()
                        // Glide loads the image asynchronously into the sponsor view, scaled with
                        // fitCenter.
                        GlideApp.with(context)
                            .load(competitionHeader.imageUrl)
                            .fitCenter()
                            .into(binding.ivSponsor)
                    } else {
                        binding.ivSponsor.gone()
                    }
                } else {
                    // No header: default colour and no sponsor
                    setColor("#414141")
                    binding.ivSponsor.gone()
                }
            }
        }

        private fun setSponsorActionListener(sponsorUrl: String?) {
            binding.ivSponsor.setOnClickListener {
                // A null or empty URL makes the tap do nothing; if no app can open the URL,
                // ActivityNotFoundException is caught and the tap is dropped.
                if (!sponsorUrl.isNullOrEmpty()) {
                    try {
                        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(sponsorUrl)))
                    } catch (e: ActivityNotFoundException) {
                    }
                }
            }
        }

        private fun setColor(color: String) {
            // mutate() gives this view its own drawable state, so recolouring one header doesn't
            // recolour others sharing the resource; the cast requires the background to be a
            // GradientDrawable.
            val drawable = binding.clHeaderRow.background.mutate() as GradientDrawable
            // Color.parseColor reads strings such as "#414141" and throws IllegalArgumentException
            // on a format it can't read.
            drawable.setColor(Color.parseColor(color))
        }

        override fun onClick(view: View) {
            val content = competitionContent
            // The matches listener wins when both are set; before the first bind with content,
            // competitionContent is null and the tap does nothing.
            if (mMatchesListener != null && content != null) {
                mMatchesListener?.onCompetitionClicked(content)
            } else if (mBettingListener != null && content != null) {
                mBettingListener?.onCompetitionClicked(content)
            }
        }

    }

}
