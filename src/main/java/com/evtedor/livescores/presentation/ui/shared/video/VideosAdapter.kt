/*
 * Supplies a two-page pager of video lists: each position maps to a VideoType, getItem builds a
 * VideosListFragment for it, and getPageTitle and getTabView give the matching localised label and
 * custom tab view.
 */
package com.evtedor.livescores.presentation.ui.shared.video

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.evtedor.livescores.ads.R
import com.evtedor.livescores.preferences.language.LanguageHelper

class VideosAdapter(private val context: Context, fm: FragmentManager, private val languageHelper: LanguageHelper) : FragmentStatePagerAdapter(fm) {
    /**
     * Page count; positions 0 and 1 are the ones mapped below, and any other position falls to
     * UNKNOWN or an empty title.
     */
    private val COUNT_VIDEO_PAGE = 2

    override fun getItem(position: Int): Fragment {
        val videoType = when (position) {
            0 -> VideoType.TOP_RATED_GOALS_VIDEOS
            1 -> VideoType.LATEST_VIDEOS
            else -> VideoType.UNKNOWN
        }
        return VideosListFragment.newInstance(videoType)
    }

    override fun getCount(): Int {
        return COUNT_VIDEO_PAGE
    }

    override fun getPageTitle(position: Int): String {
        return when (position) {
            0 -> languageHelper.getStrKey("top_rated_goals")
            1 -> languageHelper.getStrKey("latest_videos")
            else -> ""
        }
    }

    /**
     * Inflates the custom tab layout with no parent and sets its title text from getPageTitle, so
     * tab labels match the pager's page titles.
     */
    fun getTabView(position: Int): View {
        val customTab = LayoutInflater.from(context).inflate(R.layout.custom_tab_paper, null) as ConstraintLayout
        customTab.findViewById<TextView>(com.activaweb.matchendirect.R.id.title_tab).text = getPageTitle(position)
        return customTab
    }
}
