/*
 * Renders the competition header rows of a volleyball match list for an adapter built from
 * delegates. The delegate claims each position holding a VolleyballCompetitionRow and creates a
 * CompetitionViewHolder that shares the delegate's listener and favourite helper. Binding sizes
 * the title widget from the screen width and fills in the flag and name. It then paints the
 * background from the header colour, or a fixed grey if there is no header, loads any sponsor
 * image and sets the favourite star. Taps on the title and the star go to the listener, and a tap
 * on the sponsor image opens its URL.
 */
package com.evtedor.livescores.presentation.ui.home.delegate.volleyball

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.databinding.VolleyballMatchCompetitionRowBinding
import com.evtedor.livescores.domain.capabilities.CompetitionHeader
import com.evtedor.livescores.domain.capabilities.volleyball.competition.VolleyballCompetitionContent
import com.evtedor.livescores.preferences.favourite.volleyball.VolleyballFavoriteManagerHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.home.MatchesListener
import com.evtedor.livescores.presentation.ui.home.row.volleyball.VolleyballCompetitionRow
import com.evtedor.livescores.utils.GlideApp
import com.evtedor.livescores.utils.Utils
import com.evtedor.livescores.utils.gone
import com.safedk.android.utils.Logger

/**
 * Adapter delegate for the competition header rows of the volleyball matches list.
 */
class VolleyballCompetitionDelegate : AdapterDelegate<List<DisplayableItem>> {
    /**
     * Both stay null when the no-argument constructor is used; the holders then receive null, so
     * title and star taps skip their callbacks and the star icon is never updated.
     */
    private var mMatchesListener: MatchesListener? = null
    private var volleyballCompetitionFavoriteHandler: VolleyballFavoriteManagerHelper? = null

    constructor() : super()

    constructor(listener: MatchesListener?, volleyballCompetitionFavoriteHandler: VolleyballFavoriteManagerHelper?) : this() {
        mMatchesListener = listener
        this.volleyballCompetitionFavoriteHandler = volleyballCompetitionFavoriteHandler
    }

    /**
     * Claims a position only when its item is a VolleyballCompetitionRow; onBindViewHolder casts
     * the item and the holder without checking, so a mismatch throws ClassCastException.
     */
    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean =
        items[position] is VolleyballCompetitionRow

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<VolleyballCompetitionRow?> {
        return CompetitionViewHolder(parent, mMatchesListener, volleyballCompetitionFavoriteHandler)
    }

    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        val itemHolder: CompetitionViewHolder = holder as CompetitionViewHolder
        itemHolder.bind(items[position] as VolleyballCompetitionRow)
    }

    class CompetitionViewHolder(
        parent: ViewGroup,
        listener: MatchesListener?,
        volleyballCompetitionFavoriteHandler: VolleyballFavoriteManagerHelper?
    ) : BaseViewHolder<VolleyballCompetitionRow?>(parent, R.layout.volleyball_match_competition_row),
        View.OnClickListener {
        /**
         * Content from the most recent bind; onClick reads it at tap time, so a recycled holder
         * reports the competition it currently shows.
         */
        private var volleyballCompetitionRow: VolleyballCompetitionContent? = null
        private val binding = VolleyballMatchCompetitionRowBinding.bind(itemView)
        private var mMatchesListener: MatchesListener? = null
        private var volleyballCompetitionFavoriteHandler: VolleyballFavoriteManagerHelper? = null

        init {
            if (listener != null)
                mMatchesListener = listener
            if (volleyballCompetitionFavoriteHandler != null)
                this.volleyballCompetitionFavoriteHandler = volleyballCompetitionFavoriteHandler
            // Registered once per holder; because onClick reads the stored content when tapped,
            // rebinding needs no new title listener.
            binding.competitionTitleWidget.setOnClickListener(this)
        }

        override fun bind(item: VolleyballCompetitionRow?) {
            // A null item leaves the holder showing whatever an earlier bind put there.
            item?.let {
                volleyballCompetitionRow = it.volleyballCompetitionContent
                bindItem(it)
                setFavoriteActionListener(it.volleyballCompetitionContent)
                // The star changes only when the content has a competitionId and a favourite
                // helper exists; otherwise the icon from an earlier bind stays.
                getFavouriteStatus(it.volleyballCompetitionContent)
            }

        }

        fun bindItem(row: VolleyballCompetitionRow) {
            calculateWidgetSize()
            displayFlag(row.volleyballCompetitionContent)
            displayName(row.volleyballCompetitionContent?.competitionName.orEmpty())
            bindCompetition(row.competitionHeader)
        }

        private fun bindCompetition(competitionHeader: CompetitionHeader?) {
            competitionHeader?.let {
                setColor(
                    context,
                    binding.clHeaderRow,
                    it.color
                )
                // The sponsor click listener is replaced on every bind, so a recycled holder opens
                // this header's URL and not an earlier one.
                setSponsorActionListener(it.url)
                if (competitionHeader.imageUrl != null) {
                    binding.ivSponsor.visibility = View.VISIBLE
                    GlideApp.with(context)
                        .load(competitionHeader.imageUrl)
                        .fitCenter()
                        .into(binding.ivSponsor)
                } else {
                    binding.ivSponsor.visibility = View.GONE
                }
            } ?: run {
                // With no header, the row falls back to a fixed dark grey background and hides the
                // sponsor image.
                setColor(
                    context,
                    binding.clHeaderRow,
                    "#414141"
                )
                binding.ivSponsor.gone()
            }
        }

        private fun setSponsorActionListener(url: String?) {
            binding.ivSponsor.setOnClickListener {
                // A null or empty URL makes the tap do nothing; if no installed app handles the
                // intent, the ActivityNotFoundException is caught and the tap is ignored.
                if (url != null && url.isNotEmpty()) {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    try {
                        safedk_Context_startActivity(context, intent)
                    } catch (e: ActivityNotFoundException) {
                    }
                }
            }
        }

        private fun setColor(context: Context, layout: ConstraintLayout, color: String?) {
            var bgShape: GradientDrawable? = null
            // mutate() gives this row its own drawable state, so recolouring one header does not
            // recolour other views that use the same resource.
            val shape: Drawable? =
                ContextCompat.getDrawable(context, R.drawable.new_title_competition_sponsor_bg)?.mutate()

            if (shape is GradientDrawable) {
                bgShape = shape
            }
            // If the resource is not a GradientDrawable, bgShape stays null and the layout's
            // background is cleared.
            bgShape?.setColor(Color.parseColor(color))
            layout.background = bgShape
        }

        private fun calculateWidgetSize() {
            // Takes the full display width from the system resources, not the width of the parent
            // view.
            val displayMetrics = Resources.getSystem().displayMetrics
            // Space taken by paddings, flag and sponsor area around the title
            val exterior =
                Utils.convertDpToPixel(10.0f) + Utils.convertDpToPixel(20.0f) + Utils.convertDpToPixel(
                    10.0f
                ) + Utils.convertDpToPixel(22.0f) + Utils.convertDpToPixel(15.0f) + Utils.convertDpToPixel(
                    80.0f
                )
            // The six dp values total 157 dp. For example, if the conversion doubles each value, a
            // 1080 px screen leaves 1080 − 314 = 766 px for the title widget.
            val totalSpace = displayMetrics.widthPixels - exterior
            binding.competitionTitleWidget.calculateItemSizeConfigs(totalSpace)
        }

        private fun displayName(name: String) {
            binding.competitionTitleWidget.setTitle(name)
        }

        private fun displayFlag(competition: VolleyballCompetitionContent?) {
            binding.competitionTitleWidget.setFlag(competition)
        }

        override fun onClick(v: View) {
            if (mMatchesListener != null
                && volleyballCompetitionRow != null
                && mMatchesListener != null) {
                mMatchesListener?.onVolleyballCompetitionClicked(volleyballCompetitionRow!!)
            }
        }

        private fun getFavouriteStatus(volleyballCompetitionRow: VolleyballCompetitionContent?) {
            if (volleyballCompetitionRow?.competitionId != null) {
                volleyballCompetitionFavoriteHandler?.let {
                    if (
                        it.isVolleyCompetitionFavorite(volleyballCompetitionRow.competitionId!!)
                    ) {
                        setFavoriteSelected()
                    } else {
                        setFavoriteUnSelected()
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

        private fun setFavoriteActionListener(content: VolleyballCompetitionContent?) {
            // The content is captured when the row is bound; the callback receives it together
            // with the star view, which the listener can update.
            binding.ivMatchCompetitionFav.setOnClickListener {
                if (mMatchesListener != null)
                    mMatchesListener?.onVolleyballCompetitionFavClicked(
                        content,
                        binding.ivMatchCompetitionFav
                    )
            }
        }

        companion object {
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
