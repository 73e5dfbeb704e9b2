/*
 * Binds the More page games row. It loads the row's image URL into the image view with Glide and
 * forwards taps on that image to onGamesClick, which does nothing by default.
 */
package com.evtedor.livescores.presentation.ui.more.holder

import android.annotation.SuppressLint
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.presentation.ui.more.row.MorePageGamesRow
import com.evtedor.more.page.R

class MorePageGamesViewHolder(
    parent: ViewGroup,
    private val onGamesClick: () ->  Unit = {}
) : BaseViewHolder<MorePageGamesRow>(parent, R.layout.more_page_games_row) {

    private val ivGames: ImageView = itemView.findViewById(R.id.ivGames)

    @SuppressLint("DefaultLocale", "StringFormatInvalid")
    override fun bind(item: MorePageGamesRow) {
        // Loading is skipped for a null or empty URL, which leaves the view's current content
        // unchanged.
        if (item.imageUrl.isNullOrEmpty().not()) {
            Glide.with(ivGames).load(item.imageUrl).into(ivGames)
        }
        ivGames.setOnClickListener {
            onGamesClick.invoke()
        }
    }

}
