/*
 * Draws the header row for a rugby competition inside a list built from adapter delegates. The
 * delegate claims list positions that hold a RugbyCompetitionRow, creates a CompetitionViewHolder
 * with the shared MatchesListener and favourite helper, and hands each row to bind. bind stores
 * the row's content, then fills in the flag and title, applies the header colour and sponsor
 * image, wires the star icon and reads the favourite state. Taps on the whole row and on the star
 * are forwarded to the listener, and taps on the sponsor image open the sponsor URL.
 */
package com.evtedor.livescores.presentation.ui.home.delegate.rugby

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.view.View
import android.view.ViewGroup

import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.databinding.VolleyballMatchCompetitionRowBinding
import com.evtedor.livescores.domain.capabilities.CompetitionHeader
import com.evtedor.livescores.domain.capabilities.rugby.competition.RugbyCompetitionContent
import com.evtedor.livescores.preferences.favourite.rugby.RugbyCompetitionFavoriteHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.home.MatchesListener
import com.evtedor.livescores.presentation.ui.home.row.rugby.RugbyCompetitionRow
import com.evtedor.livescores.utils.GlideApp
import com.safedk.android.utils.Logger

class RugbyCompetitionDelegate() : AdapterDelegate<List<DisplayableItem>>() {
    private var mMatchesListener: MatchesListener? = null
    private var rugbyCompetitionFavoriteHelper: RugbyCompetitionFavoriteHelper? = null

    /**
     * Both arguments may be null; with the no-argument constructor they stay null, so holders
     * built from it ignore taps and never update the star icon.
     */
    constructor(mMatchesListener: MatchesListener?, rugbyCompetitionFavoriteHelper: RugbyCompetitionFavoriteHelper?) : this() {
        this.mMatchesListener = mMatchesListener
        this.rugbyCompetitionFavoriteHelper = rugbyCompetitionFavoriteHelper
    }

    /**
     * Routing is by runtime type only, so any RugbyCompetitionRow at this position is claimed,
     * whatever its content.
     */
    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is RugbyCompetitionRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<RugbyCompetitionRow> {
        return CompetitionViewHolder(parent, mMatchesListener, rugbyCompetitionFavoriteHelper)
    }

    /**
     * Both casts rely on isForViewType having routed this position here; a holder or item of
     * another type throws ClassCastException.
     */
    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        (holder as CompetitionViewHolder).bind(items[position] as RugbyCompetitionRow)
    }

    /**
     * Reuses the volleyball competition row layout and its generated binding class, so the view
     * ids used below must exist in that layout.
     */
    class CompetitionViewHolder(
        parent: ViewGroup,
        mMatchesListener: MatchesListener?,
        rugbyCompetitionFavoriteHelper: RugbyCompetitionFavoriteHelper?
    ) : BaseViewHolder<RugbyCompetitionRow>(parent, R.layout.volleyball_match_competition_row),
        View.OnClickListener {

        private val binding: VolleyballMatchCompetitionRowBinding = VolleyballMatchCompetitionRowBinding.bind(itemView)
        private var mMatchesListener: MatchesListener? = null
        private var rugbyCompetitionContent: RugbyCompetitionContent? = null
        private var rugbyCompetitionFavoriteHelper: RugbyCompetitionFavoriteHelper? = null

        /**
         * Only non-null values are copied. The click listener is set on the whole row view, not
         * just the title.
         */
        init {
            mMatchesListener?.let {
                this.mMatchesListener = it
            }
            rugbyCompetitionFavoriteHelper?.let {
                this.rugbyCompetitionFavoriteHelper = it
            }
            itemView.setOnClickListener(this)
        }

        /**
         * The content is stored first so that onClick, which reads the field, sees the row bound
         * most recently. The star listener and icon are set again on each bind because a recycled
         * holder still shows the previous row.
         */
        override fun bind(row: RugbyCompetitionRow) {
            row?.let {
                rugbyCompetitionContent = it.rugbyCompetitionContent
                bindItem(it)
                setFavoriteActionListener(it.rugbyCompetitionContent)
                getFavouriteStatus(it.rugbyCompetitionContent)
            }
        }

        private fun bindItem(row: RugbyCompetitionRow) {
            displayFlag(row.rugbyCompetitionContent)
            displayName(row.rugbyCompetitionContent?.competitionName ?: "")
            bindCompetition(row.rugbyCompetitionContent,row.competitionHeader)
        }

        /**
         * When the content is null, the header colour and sponsor image are left as they were.
         * When only the header is null, the default grey is used and the sponsor image is hidden.
         */
        private fun bindCompetition(rugbyCompetitionContent: RugbyCompetitionContent?, header: CompetitionHeader?) {
            rugbyCompetitionContent?.let {
                this.rugbyCompetitionContent = it
                header?.let {
                    // A header without a colour falls back to "#414141", the same grey used when
                    // there is no header at all.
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
                    binding.ivSponsor.visibility = View.GONE
                }
            }
        }

        /**
         * The URL is captured when the listener is set, so each bind replaces it. A null or empty
         * URL makes the tap do nothing.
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
         * mutate gives this view its own drawable, so changing the colour does not recolour other
         * rows that share the same background state. The cast requires the header background to be
         * a GradientDrawable, and Color.parseColor throws IllegalArgumentException on a string it
         * cannot parse.
         */
        private fun setColor(s: String) {
            val background = binding.clHeaderRow.background.mutate() as GradientDrawable
            background.setColor(Color.parseColor(s))
        }

        private fun displayName(s: String) {
            binding.competitionTitleWidget.setTitle(s)
        }

        private fun displayFlag(rugbyCompetitionContent: RugbyCompetitionContent?) {
            binding.competitionTitleWidget.setFlag(rugbyCompetitionContent)
        }

        /**
         * If the competition id or the helper is null, the star icon keeps whatever image it
         * showed before.
         */
        private fun getFavouriteStatus(rugbyCompetitionContent: RugbyCompetitionContent?) {
            rugbyCompetitionContent?.run {
                if (competitionId != null && rugbyCompetitionFavoriteHelper != null)
                    if (rugbyCompetitionFavoriteHelper!!.isRugbyCompetitionFavorite(competitionId))
                        setFavoriteSelected()
                    else
                        setFavoriteUnSelected()

            }
        }

        private fun setFavoriteSelected() {
            binding.ivMatchCompetitionFav.setImageResource(R.drawable.ic_star_fill_new)
        }

        private fun setFavoriteUnSelected() {
            binding.ivMatchCompetitionFav.setImageResource(R.drawable.ic_star_new_white)
        }

        /**
         * The star view is passed along with the content so that the listener can change the icon
         * itself after toggling the favourite.
         */
        private fun setFavoriteActionListener(rugbyCompetitionContent: RugbyCompetitionContent?) {
            binding.ivMatchCompetitionFav.setOnClickListener {
                this.mMatchesListener?.onRugbyCompetitionFavClicked(rugbyCompetitionContent,binding.ivMatchCompetitionFav)
            }
        }

        /**
         * Does nothing until bind has stored some content or while no listener was supplied.
         */
        override fun onClick(view: View) {
            this.mMatchesListener?.apply {
                this@CompetitionViewHolder.rugbyCompetitionContent?.let {
                    this.onRugbyCompetitionClicked(it)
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
