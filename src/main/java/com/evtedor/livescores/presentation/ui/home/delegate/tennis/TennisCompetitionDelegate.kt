/*
 * Draws the header row for a tennis competition inside a list built from adapter delegates. The
 * delegate claims positions holding a TennisCompetitionRow and binds them through
 * CompetitionViewHolder. Binding clears the title widget's background, gives the widget a width
 * derived from the screen, sets the flag and a joined tournament title, and then applies the
 * header colour and sponsor image. Taps on the title widget go to the listener, and taps on the
 * sponsor image open the sponsor URL.
 */
package com.evtedor.livescores.presentation.ui.home.delegate.tennis

import android.content.ActivityNotFoundException
import android.content.Context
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
import com.evtedor.livescores.databinding.TennisMatchCompetitionRowBinding
import com.evtedor.livescores.domain.capabilities.CompetitionHeader
import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionContent
import com.evtedor.livescores.domain.capabilities.tennis.match.TennisMatchContent
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.home.MatchesListener
import com.evtedor.livescores.presentation.ui.home.row.tennis.TennisCompetitionRow
import com.evtedor.livescores.utils.GlideApp
import com.evtedor.livescores.utils.Utils
import com.evtedor.livescores.utils.gone
import com.safedk.android.utils.Logger

class TennisCompetitionDelegate() : AdapterDelegate<List<DisplayableItem>>() {
    private var mMatchesListener: MatchesListener? = null
    private var mPopupManager: PopupManager? = null

    /**
     * Only the listener is set here, and the popup manager keeps its initial null.
     */
    constructor(mMatchesListener: MatchesListener?) : this() {
        this.mMatchesListener = mMatchesListener
    }

    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is TennisCompetitionRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<TennisCompetitionRow> {
        return CompetitionViewHolder( parent, mMatchesListener, mPopupManager)
    }

    /**
     * Both casts assume isForViewType matched this position; any other holder or item type throws
     * ClassCastException.
     */
    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        (holder as CompetitionViewHolder).bind(items[position] as TennisCompetitionRow)
    }

    class CompetitionViewHolder(parent: ViewGroup, mMatchesListener: MatchesListener?, manager: PopupManager?) :
        BaseViewHolder<TennisCompetitionRow>(parent, R.layout.tennis_match_competition_row),
        View.OnClickListener {

        private val binding: TennisMatchCompetitionRowBinding = TennisMatchCompetitionRowBinding.bind(itemView)
        private var mMatchesListener: MatchesListener? = null
        private var competitionContent: CompetitionContent? = null

        /**
         * Unlike a whole-row listener, only the title widget responds to taps.
         */
        init {
            mMatchesListener?.let {
                this.mMatchesListener = it
            }
            binding.competitionTitleWidget.setOnClickListener(this)
        }
        override fun bind(row: TennisCompetitionRow) {
            row?.let {
                bindItem(it)
            }
        }

        /**
         * The widget is cleared and sized before the flag and title are set, so both are laid out
         * with the width for the current screen.
         */
        fun bindItem(tennisCompetitionRow: TennisCompetitionRow) {
            val matchContent = tennisCompetitionRow.tennisMatchContent
            setupCompetitionWidget()
            calculateWidgetSize()
            displayFlag(matchContent)
            displayName(matchContent)
            bindCompetition(matchContent, tennisCompetitionRow.competitionHeader)
        }

        /**
         * A null match content leaves the colour and sponsor image unchanged. A null header gives
         * the default grey and hides the sponsor image through the gone extension.
         */
        private fun bindCompetition(tennisMatchContent: TennisMatchContent?, header: CompetitionHeader?) {
            tennisMatchContent?.let {
                header?.let {
                    setColor(header.color ?: "#414141")
                    setSponsorActionListener(header.url)
                    if (header.imageUrl != null) {
                        binding.ivSponsor.visibility = View.VISIBLE
                        GlideApp.with(context)
                            .load(header.imageUrl)
                            .fitCenter()
                            .into(binding.ivSponsor)
                    } else {
                        binding.ivSponsor.visibility = View.GONE
                    }
                } ?: run {
                    setColor("#414141")
                    binding.ivSponsor.gone()
                }
            }
        }

        /**
         * Each bind replaces the listener together with its captured URL; a null or empty URL is
         * ignored.
         */
        private fun setSponsorActionListener(s: String?) {
            binding.ivSponsor.setOnClickListener {
                s?.let { url ->
                    if (url.isNotEmpty()) {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        // If no app can view the URL, the tap does nothing.
                        try {
                            safedk_Context_startActivity(context, intent)
                        } catch (e: ActivityNotFoundException) {
                        }
                    }
                }
            }
        }

        /**
         * mutate keeps the colour change local to this row's drawable. The cast needs a
         * GradientDrawable background, and an unparsable colour string throws
         * IllegalArgumentException.
         */
        private fun setColor(s: String) {
            val background = binding.clHeaderRow.background.mutate() as GradientDrawable
            background.setColor(Color.parseColor(s))
        }

        private fun calculateWidgetSize() {
            // The width is that of the whole display, not of the parent view. The amounts 10, 20,
            // 10, 22, 15 and 80 go through convertDpToPixel. Their
            // sum is subtracted from the pixel width, for example 1080 minus that sum on a 1080 px
            // screen.
            val displaySize = Resources.getSystem().displayMetrics.widthPixels -
                    (
                            Utils.convertDpToPixel(10.0f) +
                                    Utils.convertDpToPixel(20.0f) +
                                    Utils.convertDpToPixel(10.0f) +
                                    Utils.convertDpToPixel(22.0f) +
                                    Utils.convertDpToPixel(15.0f) +
                                    Utils.convertDpToPixel(80.0f)
                            )
            // Recomputed on each bind, although the result depends only on the screen width.
            binding.competitionTitleWidget.calculateItemSizeConfigs(displaySize)
        }

        /**
         * Null parts are dropped before joining. For example, country "France", name null,
         * category "ATP" and round "Final" give "France - ATP - Final". Empty strings are kept and
         * produce an empty segment.
         */
        private fun displayName(tennisMatchContent: TennisMatchContent) {
            listOfNotNull(
                tennisMatchContent.tournament.countryName,
                tennisMatchContent.tournament.name,
                tennisMatchContent.tournament.categoryName,
                tennisMatchContent.tournament.round.name
            ).joinToString(" - ").let {
                binding.competitionTitleWidget.setTitle(it)
            }
        }

        private fun setupCompetitionWidget() {
            binding.competitionTitleWidget.clearBackground()
        }

        private fun displayFlag(tennisMatchContent: TennisMatchContent?) {
            // A null content leaves the flag from the earlier bind in place.
            tennisMatchContent?.let { binding.competitionTitleWidget.setFlag(it) }
        }

        /**
         * Forwards the stored competition content to onCompetitionClicked. Nothing happens while
         * the listener or that field is null.
         */
        override fun onClick(view: View) {
            this.mMatchesListener?.apply {
                this@CompetitionViewHolder.competitionContent?.let {
                    this.onCompetitionClicked(it)
                }
            }
        }

        companion object {
            // Logs the call, then starts the activity unless the intent is null
            @JvmStatic
            fun safedk_Context_startActivity(context: Context, intent: Intent?) {
                Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
                if (intent == null) {
                    return
                }
                context.startActivity(intent)
            }
        }
    }
}
