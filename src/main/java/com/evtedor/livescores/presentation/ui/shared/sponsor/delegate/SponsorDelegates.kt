/*
 * Shows a sponsor's banner image from a SponsorRow and passes taps on to a listener.
 * SponsorImageDelegate claims every SponsorRow, inflates the layout given to it, loads adImage
 * into the image view with Glide, and on a tap calls its abstract onClick with that row. The two
 * subclasses differ only in the layout they pass and in what a tap sends: SponsorDelegate sends
 * the row's url, and BracketSponsorDelegate sends url and webviewUrl. Both claim the same row
 * type.
 */
package com.evtedor.livescores.presentation.ui.shared.sponsor.delegate

import android.view.ViewGroup
import android.widget.ImageView
import com.activaweb.matchendirect.R
import com.bumptech.glide.Glide
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.shared.sponsor.BracketSponsorListener
import com.evtedor.livescores.presentation.ui.shared.sponsor.SponsorListener
import com.evtedor.livescores.presentation.ui.shared.sponsor.row.SponsorRow

/**
 * Shows a SponsorRow's image; a tap hands the row to onClick.
 */
abstract class SponsorImageDelegate(private val layoutRes: Int) : AdapterDelegate<List<DisplayableItem>>() {

    /**
     * Called with the row that was bound when the tap happened. Each subclass turns that row into
     * its listener's call.
     */
    protected abstract fun onClick(row: SponsorRow)

    override fun isForViewType(items: List<DisplayableItem>, position: Int) = items[position] is SponsorRow

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> = SponsorViewHolder(parent)

    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        (holder as SponsorViewHolder).bind(items[position] as SponsorRow)
    }

    /**
     * An inner class, so the holder can use the delegate's layoutRes and call its onClick.
     */
    private inner class SponsorViewHolder(parent: ViewGroup) : BaseViewHolder<SponsorRow>(parent, layoutRes) {
        private val image: ImageView = itemView.findViewById(R.id.iv_sponsor_view)

        override fun bind(model: SponsorRow) {
            Glide.with(context).load(model.adImage).into(image)
            // The click listener is replaced on every bind and keeps that bind's model, so a
            // recycled view reports the row it shows now.
            itemView.setOnClickListener { onClick(model) }
        }
    }
}

class SponsorDelegate(private val listener: SponsorListener) : SponsorImageDelegate(R.layout.competition_sponsor_header_view) {
    override fun onClick(row: SponsorRow) = listener.onSponsorImageClicked(row.url)
}

class BracketSponsorDelegate(private val listener: BracketSponsorListener) :
    SponsorImageDelegate(R.layout.competition_sponsor_bracket_header_view) {
    override fun onClick(row: SponsorRow) = listener.onSponsorImageClicked(row.url, row.webviewUrl)
}
