/*
 * Shows the transfer-agenda carousel cards in a RecyclerView and fills each card's like and
 * dislike counts from the vote stored in DataManager. The adapter keeps the list given to setList.
 * Each bound ViewHolder calls setLikeDislikeCount, and the card's buttons pass the item id and
 * vote, or a close request, to the SlidingTransferAgendaListener.
 */
package com.evtedor.livescores.presentation.ui.home.slidingtransferagenda

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evtedor.livescores.ads.R
import com.evtedor.livescores.data.entities.shared.transferagendahomepage.LikeDislikeObject
import com.evtedor.livescores.data.entities.shared.transferagendahomepage.TransferAgendaHomePageResponse
import com.evtedor.livescores.databinding.SlidingTransferAgendaCardItemBinding
import com.evtedor.livescores.preferences.DataManager
import com.evtedor.livescores.preferences.config.ConfigHelper
import com.evtedor.livescores.presentation.ui.home.delegate.SlidingTransferAgendaListener
import com.evtedor.livescores.utils.Utils
import com.evtedor.livescores.utils.visible
import perform.goal.android.ui.main.GoalTextView

/**
 * The counts appear only once a stored vote for this item exists, and then the voted side shows
 * the item's count plus one, which adds the user's own vote to the counts the item carries.
 */
fun setLikeDislikeCount(likeTTextView: GoalTextView, dislikeTextView: GoalTextView, itemResponse: TransferAgendaHomePageResponse, dataManager : DataManager) {
    val likedList = dataManager.getLikedDislikedTransferAgendaPlayerList()
    // With no stored votes at all, both views become INVISIBLE, which keeps their space in the
    // layout, and the method returns early.
    if (likedList.isEmpty()) {
        likeTTextView.visibility = View.INVISIBLE
        dislikeTextView.visibility = View.INVISIBLE
        return
    }
    // Collects every stored entry whose agendaId equals this item's id; duplicates are kept, but
    // only the first one is read below.
    val filtered = ArrayList<LikeDislikeObject>()
    for (obj in likedList) {
        if (obj.agendaId == itemResponse.id) {
            filtered.add(obj)
        }
    }

    // When no stored entry matches this item, both counts are hidden.
    if (filtered.isNotEmpty()) {
        // The first match's flag picks the side, and true means liked. Example: like 10, dislike 3
        // and flag true show 11 and 3; with flag false they show 10 and 4.
        if (filtered[0].flag) {
            likeTTextView.text = (itemResponse.like?.plus(1)).toString()
            dislikeTextView.text = (itemResponse.dislike).toString()
        } else {
            dislikeTextView.text = (itemResponse.dislike?.plus(1)).toString()
            likeTTextView.text = (itemResponse.like).toString()
        }

        likeTTextView.visible()
        dislikeTextView.visible()

        likeTTextView.typeface = Utils.getFont(likeTTextView.context, likeTTextView.context.getString(R.string.font_medium))
        dislikeTextView.typeface = Utils.getFont(dislikeTextView.context, dislikeTextView.context.getString(R.string.font_medium))
    } else {
        likeTTextView.visibility = View.INVISIBLE
        dislikeTextView.visibility = View.INVISIBLE
    }
}

/**
 * The cards of the transfer-agenda carousel: like and dislike counts and buttons, and the close
 * button that hides the carousel.
 */
class SlideTransnferAgendaHorizontalAdapter(
    private val listener: SlidingTransferAgendaListener,
    private val configHelper: ConfigHelper,
    private val dataManager: DataManager
) : RecyclerView.Adapter<SlideTransnferAgendaHorizontalAdapter.ViewHolder>() {

    private var items: List<TransferAgendaHomePageResponse> = emptyList()

    /**
     * Replaces the whole list by reference and redraws every card, with no per-item diff.
     */
    fun setList(list: List<TransferAgendaHomePageResponse>) {
        items = list
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(SlidingTransferAgendaCardItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(items[position])

    inner class ViewHolder(private val binding: SlidingTransferAgendaCardItemBinding) : RecyclerView.ViewHolder(binding.root) {
        // Listeners are set again on every bind, so a recycled holder always reports the id of the
        // item it now shows.
        fun bind(item: TransferAgendaHomePageResponse) {
            setLikeDislikeCount(binding.slideItemLikeCountText, binding.slideItemDislikeCountText, item, dataManager)
            binding.slideItemLike.setOnClickListener { listener.actionLikeDislike(item.id, true) }
            binding.slideItemDislike.setOnClickListener { listener.actionLikeDislike(item.id, false) }
            binding.transferSliderCloseButton.setOnClickListener { listener.closeTransferAgendaSlider() }
        }
    }
}
