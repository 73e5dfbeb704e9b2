package com.evtedor.livescores.presentation.ui.home.slidingtransferagenda

import android.view.View
import com.evtedor.livescores.ads.R
import com.evtedor.livescores.data.entities.shared.transferagendahomepage.LikeDislikeObject
import com.evtedor.livescores.data.entities.shared.transferagendahomepage.TransferAgendaHomePageResponse
import com.evtedor.livescores.preferences.DataManager
import com.evtedor.livescores.utils.Utils
import com.evtedor.livescores.utils.visible
import perform.goal.android.ui.main.GoalTextView

fun setLikeDislikeCount(likeTTextView: GoalTextView, dislikeTextView: GoalTextView, itemResponse: TransferAgendaHomePageResponse, dataManager : DataManager) {
    val likedList = dataManager.getLikedDislikedTransferAgendaPlayerList()
    // With no stored votes at all, both counts are hidden and nothing else is set.
    if (likedList.isEmpty()) {
        likeTTextView.visibility = View.INVISIBLE
        dislikeTextView.visibility = View.INVISIBLE
        return
    }
    val filtered = ArrayList<LikeDislikeObject>()
    for (obj in likedList) {
        if (obj.agendaId == itemResponse.id) {
            filtered.add(obj)
        }
    }

    // When no stored entry matches this item, the views keep their earlier text and visibility.
    if (filtered.isNotEmpty()) {
        // Only the first stored entry for this agenda id counts. A true flag adds the user's own
        // like, so like 10 is shown as 11; otherwise dislike 4 is shown as 5.
        if (filtered[0].flag) {
            // A null like or dislike makes the safe call yield null, which toString() shows as the
            // text "null".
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
    }
}
