/*
 * Specializes the match details screen by building its own adapter and attaching it to the
 * inherited recycler view once an activity exists. New data is held back until the fragment
 * becomes visible, and paper updates that carry match content are passed to the presenter.
 */
package com.evtedor.livescores.presentation.ui.football.match.details

import android.os.Bundle

import com.evtedor.livescores.domain.dto.match.PaperMatchDto
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.FragmentVisibilityListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(MatchDetailsFragment::class)
class MackolikMatchDetailsFragment : Hilt_MackolikMatchDetailsFragment() {

    private lateinit var mackolikMatchDetailAdapter: MackolikMatchDetailAdapter

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (activity != null) {
            // The adapter is kept in a field so that setData and showContent act on the same
            // instance the recycler view displays.
            mackolikMatchDetailAdapter = matchDetailFragmentAdapter
            recyclerView.adapter = mackolikMatchDetailAdapter
        }
    }

    override fun setData(data: List<DisplayableItem>) {
        // Items are applied only in didBecomeVisible, so data that arrives while the fragment is
        // hidden waits in the listener; setItems runs before notifyDataSetChanged in showContent.
        setFragmentVisibilityListener(object : FragmentVisibilityListener {
            override fun didBecomeVisible() {
                mackolikMatchDetailAdapter.setItems(data)
                showContent()
            }
        })
    }

    override fun showContent() {
        mackolikMatchDetailAdapter.notifyDataSetChanged()
    }

    override fun getMatchDetailFragmentAdapter(): MackolikMatchDetailAdapter {
        return MackolikMatchDetailAdapter()
    }

    override fun updatePaper(paperMatchDto: PaperMatchDto?) {
        // Nothing reaches the presenter when the fragment is not added, or when the dto or its
        // matchContent is null.
        if (isAdded) {
            paperMatchDto?.matchContent?.let{ content ->
                presenter.getMatchDetails(content)
            }
        }
    }

    companion object {}
}
