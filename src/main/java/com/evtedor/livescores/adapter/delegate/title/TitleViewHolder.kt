/*
 * Shows one title row and restyles it on every bind, since a recycled holder may have held the
 * other kind of row. bind stores the row, resolves its string key through the language helper and
 * formatter, then applies the paper style (white, no side margins) or the regular style. The
 * margins found before paper style first zeroes them are kept and written back by the regular
 * style.
 */
package com.evtedor.livescores.adapter.delegate.title

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterClickListener
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.android.format.HeaderTextFormatter
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.shared.title.row.TitleRow

class TitleViewHolder(
    viewGroup: ViewGroup,
    private val textFormatter: HeaderTextFormatter,
    private val clickListener: AdapterClickListener? = null,
    private val languageHelper: LanguageHelper
) : BaseViewHolder<TitleRow>(viewGroup, R.layout.cardview_title) {
    /**
     * Updated by each bind so the click handler, installed once in init, reports the row shown
     * now; before any bind, clicks do nothing.
     */
    private var titleRow: TitleRow? = null
    private val container = itemView.findViewById<View>(R.id.cardview_title_layout)
    private val title = itemView.findViewById<TextView>(R.id.cardview_title)
    private var regularMargins: Pair<Int, Int>? = null

    init {
        itemView.setOnClickListener {
            titleRow?.let {
                clickListener?.onItemClicked(it)
            }
        }
    }

    override fun bind(item: TitleRow) {
        titleRow = item
        val titleRes: String = item.titleRes
        bindTitle(titleRes)
        
        if (item.isPaperTitle) {
            setupPaperStyle()
        } else {
            setupRegularStyle()
        }
    }

    private fun bindTitle(s: String) {
        // An empty key clears any text from an earlier bind.
        if (s != "") {
            title.text =
                textFormatter.format(languageHelper.getStrKey(s))
        } else {
            title.text = ""
        }
    }

    private fun setupPaperStyle() {
        // Paper 스타일: 좌우 전체 width 사용
        container.setBackgroundColor(ContextCompat.getColor(context, com.evtedor.livescores.ads.R.color.DesignColorWhite))
        title.setBackgroundColor(ContextCompat.getColor(context, com.evtedor.livescores.ads.R.color.DesignColorWhite))
        
        // Margin을 0으로 설정
        val params = container.layoutParams as RecyclerView.LayoutParams
        // Saved only once, because a second paper bind in a row would read the zeros set below.
        // The cast needs the container to be a direct RecyclerView child.
        if (regularMargins == null) {
            regularMargins = params.leftMargin to params.rightMargin
        }
        params.leftMargin = 0
        params.rightMargin = 0
        // Reassigning the params makes the view apply the new margins.
        container.layoutParams = params
    }

    private fun setupRegularStyle() {
        // 기본 스타일
        container.setBackgroundColor(ContextCompat.getColor(context, com.evtedor.livescores.ads.R.color.DesignColorBackground))
        title.setBackgroundColor(ContextCompat.getColor(context, com.evtedor.livescores.ads.R.color.DesignColorBackground))
        // Without a saved pair, paper style never ran on this holder, so the inflated margins are
        // still in place.
        regularMargins?.let { (left, right) ->
            val params = container.layoutParams as RecyclerView.LayoutParams
            params.leftMargin = left
            params.rightMargin = right
            container.layoutParams = params
        }
    }
}
