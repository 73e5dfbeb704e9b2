/*
 * Watches a RecyclerView's scroll position and asks a subclass to load the next page once the end
 * of the list comes into view. After each request the listener stays idle until setLoading(true)
 * is called. resetEndlessScrollListener returns all counters to zero for a fresh list.
 */
package com.evtedor.commenting.view

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

abstract class EndlessRecyclerOnScrollListener(private val mLinearLayoutManager: LinearLayoutManager):
    RecyclerView.OnScrollListener() {

    private var visibleItemCount = 0
    private var totalItemCount = 0
    private var pastVisiblesItems = 0
    private var previousTotalItemCount = 0
    private var current_page = 0
    private var loading = true

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        visibleItemCount = mLinearLayoutManager.childCount
        totalItemCount = mLinearLayoutManager.itemCount
        pastVisiblesItems = mLinearLayoutManager.findFirstVisibleItemPosition()

        if (loading) {
            // Fires when the visible range reaches the last item: 5 children with first visible
            // position 15 and 20 items gives 5 + 15 >= 20. A total smaller than the last recorded
            // one does not fire.
            if ((visibleItemCount + pastVisiblesItems) >= totalItemCount
                && previousTotalItemCount <= totalItemCount
            ) {
                loading = false
                // The page number is pre-incremented, so the first request is page 1.
                onLoadMore(++current_page)
                previousTotalItemCount = totalItemCount
            }
        }
    }

    fun resetEndlessScrollListener() {
        pastVisiblesItems = 0
        visibleItemCount = 0
        totalItemCount = 0
        previousTotalItemCount = 0
        current_page = 0
        loading = true
    }

    fun setLoading(loading: Boolean) {
        this.loading = loading
    }

    abstract fun onLoadMore(current_page: Int)
}
