/*
 * Binds the More page row that holds the video and news boxes. Bind always sets both box titles
 * from localized keys. It wires each box to its callback only when no news-close animation is
 * pending. Both callbacks default to no-ops. Clickability depends on isNewsCloseClicked, fixed at
 * construction, and on DataManager's animation-done flag, read at each bind.
 */
package com.evtedor.livescores.presentation.ui.more.holder

import android.annotation.SuppressLint
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.preferences.DataManager
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.more.row.MorePageNewsVideoRow
import com.evtedor.more.page.R
import perform.goal.android.ui.main.GoalTextView

class MorePageNewsVideoViewHolder(parent: ViewGroup,
                                  private val onNewsClick: (() -> Unit) = {},
                                  private val onVideoClick: (() -> Unit) = {},
                                  private val isNewsCloseClicked: Boolean,
                                  private val dataManager: DataManager,
                                  private val languageHelper: LanguageHelper
) : BaseViewHolder<MorePageNewsVideoRow>(parent, R.layout.more_page_news_video_boxes_row) {

    private val videoBox = itemView.findViewById<RelativeLayout>(R.id.more_page_video_box)
    private val newsBox = itemView.findViewById<RelativeLayout>(R.id.more_page_news_box)
    private val videoTitle = itemView.findViewById<GoalTextView>(R.id.more_page_video_title)
    private val newsTitle = itemView.findViewById<GoalTextView>(R.id.more_page_news_title)
    private val newsBody = itemView.findViewById<GoalTextView>(R.id.more_page_news_title_body)

    @SuppressLint("DefaultLocale", "StringFormatInvalid")
    override fun bind(item: MorePageNewsVideoRow) {
        // Titles are set on every bind, whatever the animation state.
        videoTitle.text = languageHelper.getStrKey("video_upper")
        newsTitle.text = languageHelper.getStrKey("news_singular")

        // For example, if isNewsCloseClicked is true and the animation is not done, no listeners
        // are set on this bind, and listeners set by an earlier bind are not removed.
        if (!isNewsCloseClicked || dataManager.isNewsCloseAnimationDone()) {
            videoBox.setOnClickListener { onVideoClick.invoke() }
            newsBox.setOnClickListener { onNewsClick.invoke() }
        }
    }
}
