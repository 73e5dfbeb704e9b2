/*
 * Renders a numbered card with a title, an HTML-converted body and a banner image for
 * OnedioType11Row items, and opens the row's url in a browser when the card is tapped. Unlike the
 * type 10 and type 12 delegates, this one takes no listener, so taps are not reported anywhere.
 */
package com.evtedor.livescores.onedio.news.delegates

import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.activaweb.matchendirect.R
import com.bumptech.glide.Glide
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.databinding.OneDioType11Binding
import com.evtedor.livescores.onedio.news.model.OnedioType11Row
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.utils.NewUtils
import com.evtedor.livescores.utils.Utils

class OnedioType11Delegate constructor() : AdapterDelegate<List<DisplayableItem>>() {
    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is OnedioType11Row
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<OnedioType11Row> {
        return ViewHolder(parent)
    }

    /**
     * The casts depend on isForViewType having claimed this position; any other holder or item
     * type throws ClassCastException.
     */
    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        val item = items[position]
        (holder as ViewHolder).bind(item as OnedioType11Row)

    }


    private inner class ViewHolder constructor(parent: ViewGroup) : BaseViewHolder<OnedioType11Row>(parent, R.layout.one_dio_type_11) {
        private val binding = OneDioType11Binding.bind(itemView)
        override fun bind(row: OnedioType11Row) {
            row?.let {
                // The number comes from the holder's absolute adapter position, so it counts every
                // row in the adapter, rows of other types included, and the first row shows 0.
                binding.tvCount.text = absoluteAdapterPosition.toString()
                binding.tvTitle.text = row.headline
                binding.tvTitle.typeface = Utils.getFont(context, context.getString(com.evtedor.livescores.ads.R.string.font_bold))
                binding.tvDescription.text = NewUtils.convertHTMLtoString(row.body)
                binding.tvDescription.typeface = Utils.getFont(context, context.getString(com.evtedor.livescores.ads.R.string.font_regular))
                // Glide loads a banner only when the image is non-empty.
                if (!row.image.isNullOrEmpty()) {
                    Glide.with(context).load(row.image).into(binding.ivBanner)
                }
                binding.cardviewParent.setOnClickListener {
                    if (!row.url.isNullOrEmpty()) {
                        val url = row.url!!
                        val finalUrl =
                            if (!url.startsWith("http://") && !url.startsWith("https://"))
                                "https://$url" else url
                        val browserIntent =
                            Intent(Intent.ACTION_VIEW, Uri.parse(finalUrl))
                        ContextCompat.startActivity(context, browserIntent, null)
                    }
                }
            }
        }
    }
}
