/*
 * Binds CardContent items to latest-news card rows. Through attachTo, it installs itself on a
 * RecyclerView with a linear layout and a scroll listener that asks for more cards near the end.
 */
package com.evtedor.livescores.ui.news

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evtedor.livescores.databinding.CardviewLatestNewsBinding
import perform.goal.android.ui.shared.ImageLoader
import perform.goal.android.ui.shared.card.CardContent

/**
 * Shows news and video cards; a tap runs the card's action.
 */
class CardContentAdapter(private val imageLoader: ImageLoader) : RecyclerView.Adapter<CardContentAdapter.Holder>() {

    /**
     * Every assignment replaces the whole list and redraws all rows, even when only a page was
     * appended.
     */
    var cards: List<CardContent> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    class Holder(val binding: CardviewLatestNewsBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(CardviewLatestNewsBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = cards.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val card = cards[position]
        with(holder.binding) {
            cardviewLatestNewsTitle.text = card.title
            cardviewLatestNewsCategory.text = card.section
            cardviewLatestNewsDate.text = card.info
            imageLoader.loadImage(root.context, card.imageUri, cardviewLatestNewsPicture)
            // Set on each bind, so a recycled row runs the action of the card it now shows.
            root.setOnClickListener { card.cardAction() }
        }
    }

    /**
     * Lists the cards in recyclerView; onNearEnd runs when the user scrolls to within
     * NEAR_END cards of the end.
     */
    fun attachTo(recyclerView: RecyclerView, onNearEnd: () -> Unit) {
        val layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = this
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Checked on every downward scroll. With 20 cards the call fires once the last
                // visible position reaches 17, and again on each further scroll event while it
                // stays there, so onNearEnd must tolerate repeats.
                if (dy > 0 && layoutManager.findLastVisibleItemPosition() >= itemCount - NEAR_END) onNearEnd()
            }
        })
    }

    companion object {
        private const val NEAR_END = 3
    }
}
